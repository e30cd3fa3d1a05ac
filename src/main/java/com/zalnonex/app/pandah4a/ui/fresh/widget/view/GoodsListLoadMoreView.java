/*
 * Supplies the footer view for the list adapter's load-more feature. The root is inflated from one
 * layout, and each state getter returns a child of that root, found by ID.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;

public class GoodsListLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false because the adapter adds the view to the parent itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_load_more_view, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // Each getter looks its child up through the holder, so these IDs must exist in
        // layout_load_more_view.
        return holder.findView(R.id.ll_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.fl_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.fl_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.fl_load_fail_view);
    }
}
