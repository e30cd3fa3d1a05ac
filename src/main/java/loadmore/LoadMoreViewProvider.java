/*
 * Supplies the load-more footer for the BaseQuickAdapter library. getRootView inflates one layout,
 * and each state getter returns one child of it, found through the holder, for the base class to
 * show or hide by load state.
 */
package loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

import org.jetbrains.annotations.NotNull;

/**
 * 加载更多提供者
 *
 */
public class LoadMoreViewProvider extends BaseLoadMoreView {

    /**
     * All four state views are children of layout_load_more_view inflated in getRootView, so these
     * IDs must exist in that layout.
     */
    @NotNull
    @Override
    public View getLoadFailView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(ViewIds.fl_load_fail_view);
    }

    @NotNull
    @Override
    public View getLoadComplete(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(ViewIds.fl_load_complete_view);
    }

    @NotNull
    @Override
    public View getLoadEndView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(ViewIds.fl_load_end_view);
    }

    @NotNull
    @Override
    public View getLoadingView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(ViewIds.ll_loading_view);
    }

    @NotNull
    @Override
    public View getRootView(@NotNull ViewGroup viewGroup) {
        // attachToRoot is false because the adapter attaches the footer itself; passing the parent
        // still gives the view its layout params.
        return LayoutInflater.from(viewGroup.getContext())
            .inflate(LayoutIds.layout_load_more_view, viewGroup, false);
    }

}
