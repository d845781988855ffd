package com.melbetec.tegy;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheTwelveTilesInOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        String[] titles = {"CAKE", "MEATPIE", "SPRINGROLL", "SAMOSA", "SHAWAMA", "DOUGHNUT", "PIZZA",
                "SAUSAGE ROLL", "CHINCHIN", "VIDEO TUTORIAL", "RATE US", "MORE APP"};
        assertEquals(titles.length, grid.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = (TextView) grid.getChildAt(i).findViewById(R.id.text);
            assertEquals(titles[i], title.getText().toString());
        }
    }
}
