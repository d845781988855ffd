/*
 * Feeds a RecyclerView from a list of AndroidVersion items. onCreateViewHolder inflates row_layout
 * and keeps its text and image views in a ViewHolder. onBindViewHolder copies the title and image
 * resource of the item at the given position into those views. The list is stored, not copied, so
 * getItemCount and binding always read its current contents.
 */
package com.melbetec.tegy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AndroidDataAdapter extends RecyclerView.Adapter<AndroidDataAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<AndroidVersion> androidVersions;

    public AndroidDataAdapter(Context context, ArrayList<AndroidVersion> androidVersions) {
        this.context = context;
        this.androidVersions = androidVersions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets row_layout's layout params resolve
        // against the RecyclerView, while the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Both values are set on every bind, so a recycled holder keeps no text or image from the
        // row it showed before.
        viewHolder.textView.setText(androidVersions.get(position).getrecyclerViewTitleText());
        viewHolder.imageView.setImageResource(androidVersions.get(position).getrecyclerViewImage());
    }

    @Override
    public int getItemCount() {
        return androidVersions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
            imageView = view.findViewById(R.id.image);
        }
    }
}
