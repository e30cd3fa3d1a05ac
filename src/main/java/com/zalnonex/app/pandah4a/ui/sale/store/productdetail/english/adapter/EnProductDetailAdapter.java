/*
 * Renders a product's SKU and tag option items in a list, with a sticky header for each option
 * group that shows the group title and, for tag groups, the minimum and maximum choice limits and
 * how many are selected. Items are drawn by binders registered per model class in the constructor,
 * while header ids and header content come from the group ids on the models. Callers set the min
 * and max highlight flags before the list rebinds. A tag header that reaches its max then flashes
 * its count, and resetCountColors later clears the max flag and rebinds. Tag settings are
 * forwarded to the shared tag binder.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.entity.SkuItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.sku.SkuItemBinder;
import app.sku.TagItemBinder;

import scheduler.TaskScheduler;

import org.jetbrains.annotations.NotNull;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class EnProductDetailAdapter extends BaseBinderAdapter implements StickyRecyclerHeadersAdapter<BaseViewHolder> {

    /**
     * Checked before the delayed color reset touches any views, so the reset is skipped once this
     * scope is no longer active.
     */
    private final IBaseView<?> scope;

    /**
     * Kept in a field so the setters at the end can forward the listener, edit mode and currency
     * symbol to the binder that draws tag items.
     */
    private final TagItemBinder tagBinder;
    /**
     * When true, a tag header whose selected count is below its minimum shows the min text and the
     * count in the highlight color; it is read only at bind time, so a change shows on the next
     * rebind.
     */
    private boolean minLimitHighlight;
    /**
     * When true, a tag header at or above its max highlights the max text and flashes the count;
     * resetCountColors sets it back to false.
     */
    private boolean maxLimitHighlight;

    public EnProductDetailAdapter(IBaseView<?> scope) {
        super();
        this.scope = scope;
        tagBinder = new TagItemBinder(scope);
        // Each data item is drawn by the binder registered for its class, which lets the list mix
        // SkuItemModel and TagItemModel entries.
        addItemBinder(SkuItemModel.class, new SkuItemBinder());
        addItemBinder(TagItemModel.class, tagBinder);
    }

    // Highlights the selected count, then restores the normal colors after a delay
    private void flashSelectedCount(@NotNull BaseViewHolder holder) {
        holder.setTextColor(ViewIds.tv_selected_count, ContextCompat.getColor(getContext(), ResourceIds.c_fb4450));
        EnProductDetailAdapter adapter = this;
        // After 3000 ms, resetCountColors restores the colors on this same holder through the
        // adapter captured above.
        TaskScheduler.getInstance().postDelayed(() -> adapter.resetCountColors(holder), 3000);
    }

    /**
     * A SKU item belongs to a header group only when its group id is positive; instanceof is false
     * for a null entry, so null gives false too.
     */
    private boolean isSkuGroupAt(int position) {
        if (getData().get(position) instanceof SkuItemModel) {
            SkuItemModel obj = (((SkuItemModel) getData().get(position)));
            return obj != null && obj.getSkuGroupId() > 0;
        }
        return false;
    }

    /**
     * Same test as isSkuGroupAt, applied to tag items and their tag group id.
     */
    private boolean isTagGroupAt(int position) {
        if (getData().get(position) instanceof TagItemModel) {
            TagItemModel obj = (((TagItemModel) getData().get(position)));
            return obj != null && obj.getTagGroupId() > 0;
        }
        return false;
    }

    /**
     * Clears the max flag before notifyDataSetChanged; otherwise the rebind would find the group
     * still full, flash again and schedule yet another reset.
     */
    private void resetCountColors(BaseViewHolder holder) {
        final boolean isAlive = scope.isActive();
        if (isAlive) {
            maxLimitHighlight = false;
            holder.setTextColor(ViewIds.tv_selected_count, ContextCompat.getColor(getContext(), ResourceIds.c_9a9d9f))
                    .setTextColor(ViewIds.tv_limit_max_count, ContextCompat.getColor(getContext(), ResourceIds.c_9a9d9f));
            notifyDataSetChanged();
        }
    }

    /**
     * A min of 0 hides the required label and the min text, and a max of 0 hides the max text.
     */
    private void bindTagTitle(@NotNull BaseViewHolder holder, TagItemModel tagItemModel) {
        holder.setText(ViewIds.tv_sku_title_name, tagItemModel.getTagGroupName());

        boolean isGoneRequired = tagItemModel.getGroupBuyLimitMin() == 0;
        boolean isLimitMinNull = tagItemModel.getGroupBuyLimitMax() == 0;

        // The required container's visibility is read from tv_required, which was set earlier in
        // this same chain, so that order must be kept. The limit container shows only when both
        // limits are positive. Example: min 0 and max 3 hide the required label, the min text and
        // both containers.
        holder.setGone(ViewIds.tv_required, isGoneRequired)
                .setGone(ViewIds.tv_limit_min_count, isGoneRequired)
                .setGone(ViewIds.tv_limit_max_count, isLimitMinNull)
                .setGone(ViewIds.cl_view_required, holder.getView(ViewIds.tv_required).getVisibility() == View.GONE)
                .setGone(ViewIds.cl_view_limit, isGoneRequired || isLimitMinNull);
    }

    /**
     * Fills the max text only for a positive max. The highlight applies only when the flag is set
     * and the group is full, e.g. max 3 with 3 selected; the normal color comes back through
     * resetCountColors.
     */
    private void bindMaxLimit(@NotNull BaseViewHolder holder, TagItemModel tagItemModel) {
        if (tagItemModel.getGroupBuyLimitMax() > 0) {
            holder.setText(ViewIds.tv_limit_max_count,
                    getContext().getString(StringIds.en_product_detail_choose_up, tagItemModel.getGroupBuyLimitMax()));
            if (maxLimitHighlight && tagItemModel.getGroupSelectedCount() >= tagItemModel.getGroupBuyLimitMax()) {
                holder.setTextColor(ViewIds.tv_limit_max_count, ContextCompat.getColor(getContext(), ResourceIds.c_fb4450));
            }
        }
    }

    private void bindMinLimit(@NotNull BaseViewHolder holder, TagItemModel tagItemModel) {
        if (tagItemModel.getGroupBuyLimitMin() > 0) {
            holder.setText(ViewIds.tv_limit_min_count,
                    getContext().getString(StringIds.en_product_detail_at_least, tagItemModel.getGroupBuyLimitMin()));
            holder.setTextColor(ViewIds.tv_limit_min_count, ContextCompat.getColor(getContext(), ResourceIds.c_9a9d9f));

            // Example: min 2 with 1 selected and the flag set gives the highlight color; with 2
            // selected it stays normal.
            boolean isNeed = minLimitHighlight && tagItemModel.getGroupSelectedCount() < tagItemModel.getGroupBuyLimitMin();
            holder.setTextColor(ViewIds.tv_limit_min_count,
                    ContextCompat.getColor(getContext(), isNeed ?
                            ResourceIds.c_fb4450 : ResourceIds.c_9a9d9f));
        }
    }

    private void bindSelectedCount(@NotNull BaseViewHolder holder, TagItemModel tagItemModel) {
        // isMax also needs a positive max, so a group with no max never counts as full. isMin
        // needs no such check, because a min of 0 is never greater than a non-negative count.
        boolean isMax = maxLimitHighlight && tagItemModel.getGroupBuyLimitMax() > 0 && tagItemModel.getGroupSelectedCount() >= tagItemModel.getGroupBuyLimitMax();
        boolean isMin = minLimitHighlight && tagItemModel.getGroupSelectedCount() < tagItemModel.getGroupBuyLimitMin();
        holder.setTextColor(ViewIds.tv_selected_count,
                ContextCompat.getColor(getContext(), isMin ? ResourceIds.c_fb4450 : ResourceIds.c_9a9d9f));

        // Example: max 3 with 3 selected and the flag set flashes the count, which resets after
        // the delay.
        if (isMax) {
            flashSelectedCount(holder);
        }
        // A count of 0 hides the view, though its text is still set.
        holder.setGone(ViewIds.tv_selected_count, 0 == tagItemModel.getGroupSelectedCount())
                .setText(ViewIds.tv_selected_count,
                        getContext().getString(StringIds.sku_dialog_tag_selected_count, tagItemModel.getGroupSelectedCount()));
    }

    @Override
    public long getHeaderId(int i) {
        // Adjacent items with the same group id share one header. Positions past the end of the
        // data, and items without a positive group id, get -1.
        if (i < getData().size()) {
            if (isSkuGroupAt(i)) {
                return ((SkuItemModel) getData().get(i)).getSkuGroupId();
            }

            if (isTagGroupAt(i)) {
                return ((TagItemModel) getData().get(i)).getTagGroupId();
            }
        }
        return -1L;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int i) {
        // SKU headers fill only the title; tag headers also get the limit texts and the selected
        // count, with visibility set first by bindTagTitle.
        if (isSkuGroupAt(i)) {
            holder.setText(ViewIds.tv_sku_title_name, ((SkuItemModel) getData().get(i)).getSkuGroupName());
            return;
        }

        if (isTagGroupAt(i)) {
            TagItemModel tagItemModel = (TagItemModel) getData().get(i);
            bindTagTitle(holder, tagItemModel);
            bindMinLimit(holder, tagItemModel);
            bindMaxLimit(holder, tagItemModel);
            bindSelectedCount(holder, tagItemModel);
        }
    }

    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // One title layout serves both SKU and tag headers. It is inflated with attachToRoot
        // false, so the parent only supplies layout params.
        return new BaseViewHolder(LayoutInflater.from(getContext())
                .inflate(LayoutIds.item_recycler_en_product_detail_sku_title, viewGroup, false));
    }

    /**
     * Takes effect only when headers are next bound, so callers must trigger a rebind.
     */
    public void setMaxLimitHighlight(boolean maxLimitHighlight) {
        this.maxLimitHighlight = maxLimitHighlight;
    }

    public void setMinLimitHighlight(boolean minLimitHighlight) {
        this.minLimitHighlight = minLimitHighlight;
    }

    /**
     * Passes the given string to the tag binder as its currency symbol.
     */
    public void setKeyword(String keyword) {
        tagBinder.setCurrencySymbol(keyword);
    }

    public void setTagClickListener(TagItemBinder.TagItemListener tagClickListener) {
        tagBinder.setListener(tagClickListener);
    }

    /**
     * Forwards the flag to the tag binder as its edit mode.
     */
    public void setTagSelectable(boolean selectable) {
        tagBinder.setInEditMode(selectable);
    }
}
