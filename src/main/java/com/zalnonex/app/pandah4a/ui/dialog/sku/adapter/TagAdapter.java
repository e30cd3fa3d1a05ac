/*
 * Renders the SKU tag rows of the dialog: price, discount-limit badge, over-limit tip and an
 * add/reduce counter for each row. It also supplies sticky group headers showing the group name,
 * min/max limits and selected count. Each count change goes through SkuTagHelper, then the
 * TagCountListener, then a full notifyDataSetChanged that redraws both rows and headers. Header
 * methods read the data item at position minus one. Red limit colours and tips are cleared by
 * delayed tasks after 3000 ms, but only while the host is still active.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.TagItemModel;
import com.zalnonex.app.pandah4a.ui.dialog.sku.widget.AddOrReduceView;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.thread.ThreadHelper;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

/**
 * SKU 弹窗标签列表，按标签分组显示吸顶标题
 */
public class TagAdapter extends BaseQuickAdapter<TagItemModel, BaseViewHolder> implements StickyRecyclerHeadersAdapter<BaseViewHolder> {
    /**
     * Supplies the toast box and the isActive check used by the delayed reset tasks.
     */
    private final IBaseView<?> host;
    private final SkuTagHelper helper;
    /**
     * When true, the add icon is drawn gray and helper.addCount receives the flag.
     */
    private boolean addDisabled;
    /**
     * Set by the caller. flashSelectedCount sets it back to false after the 3000 ms flash, so
     * later binds stop colouring the max label red.
     */
    private boolean showLimitMax;
    private boolean showLimitMin;
    /**
     * Called with no null check, so it must be set before the first tap or add/reduce.
     */
    private TagCountListener listener;

    public TagAdapter(IBaseView<?> host) {
        super(R.layout.item_recycler_tag);
        this.host = host;
        helper = new SkuTagHelper();
    }

    public void setShowLimitMax(boolean showLimitMax) {
        this.showLimitMax = showLimitMax;
    }

    public void setShowLimitMin(boolean showLimitMin) {
        this.showLimitMin = showLimitMin;
    }

    public void setListener(@NonNull TagCountListener listener) {
        this.listener = listener;
    }

    public void setAddDisabled(boolean addDisabled) {
        this.addDisabled = addDisabled;
    }

    /**
     * The order matters. bindTagInfo reads the count that bindAddReduceView has just set on the
     * counter. bindAddButtonState runs later, so its icon replaces the one from helper.getAddIcon.
     */
    @Override
    protected void convert(BaseViewHolder holder, TagItemModel model) {
        AddOrReduceView arvNum = bindAddReduceView(holder, model);
        bindTagInfo(holder, model.getTagBean(), arvNum);
        bindPrice(holder, model.getTagBean());
        bindOverLimitTip(holder, model);
        bindAddButtonState(holder, model, arvNum);
        bindClickListener(holder, model, arvNum);
    }

    /**
     * Adapter position p maps to data index p - 1, so position 3 returns the group id of data item
     * 2. Rows with equal group ids share one header, and position 0 gets -1.
     */
    @Override
    public long getHeaderId(int position) {
        if (position > 0) {
            TagItemModel model = getData().get(position - 1);
            return model.getTagGroupId();
        }
        return -1;
    }

    /**
     * Uses the same p - 1 offset as getHeaderId. For position 0 the holder is returned unbound.
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        if (position <= 0) {
            return;
        }
        TagItemModel model = getData().get(position - 1);
        bindGroupTitle(holder, model);
        bindMinLimitText(holder, model);
        bindMaxLimitText(holder, model);
        bindSelectedCount(holder, model);
    }

    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new BaseViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_recycler_tag_title, parent, false));
    }

    public void bindTagInfo(BaseViewHolder holder, TagBean bean, AddOrReduceView arvNum) {
        holder.setText(R.id.tv_tag_name, bean.getProductTagName());
        holder.setText(R.id.tv_tag_price, buildPriceText(bean));

        // A row counts as selected when its count is above zero, which drives the selected state
        // of all five views.
        holder.getView(R.id.cl_tag).setSelected(arvNum.getCount() > 0);
        holder.getView(R.id.tv_tag_name).setSelected(arvNum.getCount() > 0);
        holder.getView(R.id.tv_tag_price).setSelected(arvNum.getCount() > 0);
        holder.getView(R.id.tv_tag_org_price).setSelected(arvNum.getCount() > 0);
        holder.getView(R.id.tv_discount_limit_count).setSelected(arvNum.getCount() > 0);
        holder.getView(R.id.v_price).setBackgroundColor(ContextCompat.getColor(getContext(),
                arvNum.getCount() > 0 ? R.color.c_90dbff : R.color.c_c2c3c7));
    }

    /**
     * Builds "+" followed by the currency and the formatted tag price. The span covers only the
     * first character, drawing the "+" at 10dp.
     */
    private SpannableString buildPriceText(TagBean bean) {
        String price = "+" + bean.getCurrency() + PriceFormatter.formatPrice(IdConverter.convert(bean.getTagPrice()));
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * A tap anywhere on the row acts like the add button with the current count plus one.
     */
    private void bindClickListener(BaseViewHolder holder, TagItemModel model, AddOrReduceView arvNum) {
        holder.itemView.setOnClickListener(v -> {
            onAddCount(arvNum.getCount() + 1, model);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private boolean isOutOfLimit(TagItemModel model) {
        return model.isOverBuyLimitMax() || model.isLowerBuyLimitMin();
    }

    /**
     * First updates the group's selected count, then the tag count, with addDisabled passed to
     * helper.addCount. After that it notifies the listener. The discount toast appears only once
     * per crossing of the limit: showedToast stays true until onReduceCount sees the count back
     * under it.
     */
    private void onAddCount(int count, TagItemModel model) {
        helper.updateSelectedCount(count, model);
        helper.addCount(count, addDisabled, model);
        listener.onTagAdd(model);
        if (helper.isOverDiscountLimit(model) && !model.isShowedToast()) {
            model.setShowedToast(true);
            host.getMsgBox().showToast(getContext().getString(R.string.product_add_out_discount_limit_tip, model.getTagBean().getDiscountLimitNum()));
        }
        notifyDataSetChanged();
    }

    /**
     * Writes the count straight to the bean without helper.addCount's checks. It clears
     * showedToast once the count is under the discount limit, so the next crossing shows the toast
     * again.
     */
    private void onReduceCount(int count, TagItemModel model) {
        helper.updateSelectedCount(count, model);
        model.getTagBean().setCount(count);
        listener.onTagReduce(model);
        if (!helper.isOverDiscountLimit(model) && model.isShowedToast()) {
            model.setShowedToast(false);
        }
        notifyDataSetChanged();
    }

    /**
     * The group limit takes precedence. If it is reached, bindTagEnabled grays the row. Otherwise
     * the tag's own limit or addDisabled gives a blue-gray icon, and only after that does the
     * count pick the normal icon. Example: with a group max of 2 and 2 selected, a tag at count 0
     * gets the normal-gray icon and disabled text, and a tag at count 1 gets blue-gray.
     */
    private void bindAddButtonState(BaseViewHolder holder, TagItemModel model, AddOrReduceView arvNum) {
        boolean tagGroupLimit = helper.isReachLimit(model.getGroupSelectedCount(), model.getGroupBuyLimitMax());
        if (tagGroupLimit) {
            bindTagEnabled(holder, model.getTagBean(), arvNum);
        } else {
            boolean tagLimit = helper.isReachLimit(model.getTagBean().getCount(), model.getTagBean().getBuyLimitMax());
            if (tagLimit) {
                arvNum.setAddIcon(R.drawable.ic_sku_tag_add_blue_gray);
            } else {
                if (addDisabled) {
                    arvNum.setAddIcon(R.drawable.ic_sku_tag_add_blue_gray);
                } else {
                    bindAddIcon(holder, model.getTagBean().getCount(), arvNum);
                }
            }
        }
    }

    private AddOrReduceView bindAddReduceView(BaseViewHolder holder, TagItemModel model) {
        TagBean bean = model.getTagBean();
        AddOrReduceView arvNum = holder.getView(R.id.arv_tag);
        arvNum.setAddIcon(helper.getAddIcon(bean));
        // The counter is capped at Integer.MAX_VALUE, so limits come only from the helper and the
        // checks in this adapter.
        arvNum.setCount(bean.getCount(), bean.getCount() > 0, Integer.MAX_VALUE);
        arvNum.setNumColor(R.color.c_09afff);
        arvNum.setNumVisible(bean.getCount() > 0);
        arvNum.setReduceIcon(R.drawable.ic_sku_tag_reduce);
        arvNum.setReduceVisible(bean.getCount() > 0);
        // The listener is replaced on every bind, so a reused holder always acts on the model it
        // currently shows.
        arvNum.setListener(new AddOrReduceView.AddOrReduceListener() {
            @Override
            public void reduce(int count) {
                onReduceCount(count, model);
            }

            @Override
            public void add(int count) {
                onAddCount(count, model);
            }
        });
        return arvNum;
    }

    /**
     * Count 0 re-enables the name and price, which bindTagEnabled may have disabled on this reused
     * holder.
     */
    private void bindAddIcon(BaseViewHolder holder, int count, AddOrReduceView arvNum) {
        if (count == 0) {
            holder.setEnabled(R.id.tv_tag_name, true);
            holder.setEnabled(R.id.tv_tag_price, true);
            arvNum.setAddIcon(R.drawable.ic_sku_tag_add_normal);
        } else {
            arvNum.setAddIcon(R.drawable.ic_sku_tag_add_blue);
        }
    }

    /**
     * At the group limit, an unselected tag has its text disabled and a normal-gray icon. A
     * selected tag keeps enabled text and a blue-gray icon.
     */
    private void bindTagEnabled(BaseViewHolder holder, TagBean bean, AddOrReduceView arvNum) {
        holder.setEnabled(R.id.tv_tag_name, bean.getCount() != 0);
        holder.setEnabled(R.id.tv_tag_price, bean.getCount() != 0);
        arvNum.setAddIcon(bean.getCount() != 0 ? R.drawable.ic_sku_tag_add_blue_gray : R.drawable.ic_sku_tag_add_normal_gray);
    }

    private void bindPrice(BaseViewHolder holder, TagBean tagBean) {
        TextView priceOrg = holder.getView(R.id.tv_tag_org_price);
        // setFlags replaces all paint flags, leaving only strike-through and anti-aliasing.
        priceOrg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        priceOrg.setText(PriceFormatter.formatWithCurrency(tagBean.getCurrency(), tagBean.getOrgTagPrice()));
        holder.setText(R.id.tv_discount_limit_count,
                getContext().getString(R.string.sku_dialog_discount_limit_count, tagBean.getDiscountLimitNum()));
        // The original price is shown only when it is strictly higher than the current price. The
        // view stays invisible rather than gone, so it keeps its space.
        holder.setVisible(R.id.tv_tag_org_price, tagBean.getOrgTagPrice() > tagBean.getTagPrice());
        holder.setVisible(R.id.tv_discount_limit_count, helper.isShowDiscountLimit(tagBean));
        holder.setVisible(R.id.v_price, helper.isShowDiscountLimit(tagBean));
    }

    private void bindGroupTitle(BaseViewHolder holder, TagItemModel model) {
        holder.setText(R.id.tv_tag_title_name, model.getTagGroupName());
        // A limit of 0 means no limit, so its labels are removed. The limit container is shown
        // only when both a min and a max exist.
        boolean invisibleMin = model.getGroupBuyLimitMin() == 0;
        boolean invisibleMax = model.getGroupBuyLimitMax() == 0;
        holder.setGone(R.id.tv_must_selected, invisibleMin);
        holder.setGone(R.id.tv_limit_min_count, invisibleMin);
        holder.setGone(R.id.tv_limit_max_count, invisibleMax);
        holder.setGone(R.id.cl_view_limit, invisibleMin || invisibleMax);
    }

    private void bindSelectedCount(BaseViewHolder holder, TagItemModel model) {
        // max > 0 is required because 0 means no max, and without it any selected count would
        // satisfy >= 0. Example: with max 3 and 3 selected, the count flashes red.
        boolean outMaxLimit = showLimitMax && model.getGroupBuyLimitMax() > 0 &&
                model.getGroupSelectedCount() >= model.getGroupBuyLimitMax();
        // Example: with min 1 and nothing selected while showLimitMin is true, the count is drawn
        // red.
        boolean outMinLimit = showLimitMin && model.getGroupSelectedCount() < model.getGroupBuyLimitMin();
        holder.setTextColor(R.id.tv_selected_count, ContextCompat.getColor(getContext(),
                outMinLimit ? R.color.c_fb4450 : R.color.c_6b6c70));
        if (outMaxLimit) {
            flashSelectedCount(holder);
        }
        // The count label is removed while nothing in the group is selected.
        holder.setGone(R.id.tv_selected_count, model.getGroupSelectedCount() == 0);
        holder.setText(R.id.tv_selected_count, getContext().getString(
                R.string.sku_dialog_tag_selected_count, model.getGroupSelectedCount()));
    }

    private void bindMinLimitText(BaseViewHolder holder, TagItemModel model) {
        if (model.getGroupBuyLimitMin() > 0) {
            holder.setText(R.id.tv_limit_min_count, getContext().getString(
                    R.string.sku_dialog_tag_buy_limit_min_count, model.getGroupBuyLimitMin()));
            boolean outMinLimit = showLimitMin && model.getGroupSelectedCount() < model.getGroupBuyLimitMin();
            holder.setTextColor(R.id.tv_limit_min_count, ContextCompat.getColor(getContext(),
                    outMinLimit ? R.color.c_fb4450 : R.color.c_9a9d9f));
        }
    }

    private void bindMaxLimitText(BaseViewHolder holder, TagItemModel model) {
        if (model.getGroupBuyLimitMax() > 0) {
            holder.setText(R.id.tv_limit_max_count, getContext().getString(
                    R.string.sku_dialog_tag_buy_limit_max_count, model.getGroupBuyLimitMax()));
            // This only turns the label red. The reset to gray happens in flashSelectedCount's
            // delayed task.
            if (showLimitMax && model.getGroupSelectedCount() >= model.getGroupBuyLimitMax()) {
                holder.setTextColor(R.id.tv_limit_max_count, ContextCompat.getColor(getContext(), R.color.c_fb4450));
            }
        }
    }

    private void bindOverLimitTip(BaseViewHolder holder, TagItemModel model) {
        if (model.isOverBuyLimitMax()) {
            holder.setText(R.id.tv_tag_tip,
                    getContext().getString(R.string.sku_dialog_tag_add_max_count, model.getTagBean().getBuyLimitMax()));
        }
        holder.setVisible(R.id.tv_tag_tip, isOutOfLimit(model));
        // Every bind while a flag is set schedules another reset. When the first one fires, it
        // clears both flags and refreshes, which hides the tip. Skipping the reset when the host
        // is inactive avoids touching the list after the host has gone.
        if (isOutOfLimit(model)) {
            ThreadHelper.TaskExecutor.getInstance().postDelayed(() -> {
                if (host.isActive()) {
                    model.setOverBuyLimitMax(false);
                    model.setLowerBuyLimitMin(false);
                    notifyDataSetChanged();
                }
            }, 3000);
        }
    }

    /**
     * Turns the count red now. After 3000 ms it turns off showLimitMax for all headers, restores
     * both label colours on this holder and refreshes.
     */
    private void flashSelectedCount(BaseViewHolder holder) {
        holder.setTextColor(R.id.tv_selected_count, ContextCompat.getColor(getContext(), R.color.c_fb4450));
        ThreadHelper.TaskExecutor.getInstance().postDelayed(() -> {
            if (host.isActive()) {
                showLimitMax = false;
                holder.setTextColor(R.id.tv_selected_count, ContextCompat.getColor(getContext(), R.color.c_6b6c70));
                holder.setTextColor(R.id.tv_limit_max_count, ContextCompat.getColor(getContext(), R.color.c_9a9d9f));
                notifyDataSetChanged();
            }
        }, 3000);
    }

    /**
     * Both callbacks run after the model's counts are updated and before the list refreshes.
     */
    public interface TagCountListener {
        /**
         * 标签数量发生变化
         *
         * @param itemModel 标签
         */
        void onTagAdd(@NonNull TagItemModel itemModel);

        /**
         * 标签减少
         *
         * @param itemModel 标签
         */
        void onTagReduce(@NonNull TagItemModel itemModel);
    }

}
