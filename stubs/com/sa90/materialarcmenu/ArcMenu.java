// Stand-in for MaterialArcMenu (not served by a reachable registry): a small working menu whose own
// button opens it (its item views show) and closes it (they hide), and tells the listener.
package com.sa90.materialarcmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class ArcMenu extends FrameLayout {

    private final Button button;
    private StateChangeListener stateChangeListener;
    private boolean open;

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new Button(context);
        button.setText("Menu");
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                open = !open;
                showItems();
                if (stateChangeListener != null) {
                    if (open) {
                        stateChangeListener.onMenuOpened();
                    } else {
                        stateChangeListener.onMenuClosed();
                    }
                }
            }
        });
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showItems();
    }

    private void showItems() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != button) {
                getChildAt(i).setVisibility(open ? VISIBLE : GONE);
            }
        }
    }

    public void setStateChangeListener(StateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }
}
