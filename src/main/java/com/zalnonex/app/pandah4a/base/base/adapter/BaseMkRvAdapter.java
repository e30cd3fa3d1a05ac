/*
 * A base RecyclerView adapter that hands a shared ItemClickListener to each AutoViewHolder as it
 * is bound; subclasses supply the holders and the count.
 */
package com.zalnonex.app.pandah4a.base.base.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseMkRvAdapter extends RecyclerView.Adapter<AutoViewHolder> {
    protected AutoViewHolder.ItemClickListener clickListener;

    @Override
    public void onBindViewHolder(AutoViewHolder holder, int position) {
        // With no listener set, a recycled holder keeps whatever listener it had before.
        if (clickListener != null) {
            holder.setItemClickListener(clickListener);
        }
    }

    @Override
    public AutoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
