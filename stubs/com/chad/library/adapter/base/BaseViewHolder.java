/*
 * Stand-in for the holder of the quick adapter (see BaseQuickAdapter): view lookups and setters
 * by view id.
 */
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     * Child taps would go to an item child click listener, which nothing in this module sets, so
     * there is nothing to hand them to and item taps stay with the item click listener.
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        return this;
    }
}
