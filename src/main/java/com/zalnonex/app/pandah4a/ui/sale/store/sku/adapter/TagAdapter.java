/*
 * Shows the selectable tags of a product's sku dialog as a list with sticky group headers. Each
 * row combines an add/reduce counter, the tag price, an optional struck-through original price and
 * temporary limit tips. Every count change goes through TagItemHelper to update the model, then to
 * TagCountListener, then refreshes the whole list, because headers and sibling rows depend on the
 * group's selected count. Red limit highlights and tips are cleared by tasks scheduled 3 seconds
 * later, which act only while the screen is still active. setListener must be called before the
 * first count change.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.business.CurrencyUtils;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel;
import com.zalnonex.app.pandah4a.ui.dialog.sku.widget.AddOrReduceView;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import scheduler.TaskScheduler;
import stickyheader.StickyHeaderAdapter;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

import org.jetbrains.annotations.NotNull;

/**
 * @desc Sku Tag适配器
 */
public class TagAdapter extends BaseQuickAdapter<TagItemModel, BaseViewHolder> implements StickyHeaderAdapter<BaseViewHolder> {

    /**
     * Supplies the toast box and the isActive check that the delayed reset tasks consult before
     * touching views or data.
     */
    private final IBaseView<?> screen;
    /**
     * @desc 限制规则
     */
    private final TagItemHelper ruleChecker;
    /**
     * @desc 是否限制加法
     */
    private boolean limitAddEnabled;
    /**
     * Called directly on every add and reduce, with no null check.
     */
    private TagCountListener listener;
    /**
     * While true, header rows colour the max text and selected count red once the group is full.
     * resetLimitColors turns it back off 3 seconds after a highlight.
     */
    private boolean maxLimitEnabled;
    /**
     * While true, header rows colour the min text and selected count red while the group is below
     * its minimum.
     */
    private boolean minLimitEnabled;

    public TagAdapter(IBaseView<?> screen) {
        super(R.layout.item_recycler_tag);
        this.screen = screen;
        ruleChecker = new TagItemHelper();
    }

    /**
     * Used when the group still has room. The add icon turns grey if this tag alone is past its
     * own max, or if limitAddEnabled is set. The name and price are re-enabled because a recycled
     * view may have been dimmed by the disabled path.
     */
    private void bindEnabledAddButton(@NotNull BaseViewHolder holder,
                                      TagItemModel item, AddOrReduceView arvTag) {
        int res = R.drawable.ic_goods_add;
        int count = item.getCount();
        if (ruleChecker.isExceedLimitMax(item.getCount(),
                item.getTagBean().getBuyLimitMax()) || limitAddEnabled) {
            res = R.drawable.ic_sku_tag_add_blue_gray;
        }
        if (count == 0 || arvTag.getCount() > 0) {
            holder.setEnabled(R.id.tv_tag_name, true);
            holder.setEnabled(R.id.tv_tag_price, true);
        }

        arvTag.setAddIcon(res);
    }

    /**
     * Used when the group is full. Only tags already chosen keep their name and price enabled, and
     * every row gets the grey add icon.
     */
    private void bindDisabledAddButton(@NotNull BaseViewHolder holder, TagItemModel item, AddOrReduceView arvTag) {
        holder.setEnabled(R.id.tv_tag_name, item.getCount() != 0);
        holder.setEnabled(R.id.tv_tag_price, item.getCount() != 0);
        item.getCount();
        arvTag.setAddIcon(R.drawable.ic_sku_tag_add_blue_gray);
    }

    /**
     * 绑定原价
     */
    private void bindOrgPrice(final BaseViewHolder holder, final TagBean bean) {
        TextView view = holder.getView(R.id.tv_tag_org_price);
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        view.setText(CurrencyUtils.formatCurrencyPrice(bean.getCurrency(), bean.getOrgTagPrice()));
        holder.setText(R.id.tv_discount_limit_count,
                getContext().getString(R.string.sku_dialog_discount_limit_count, bean.getDiscountLimitNum()));
        // The original price shows only when it is above the current price. For example, 5.00
        // against 4.00 shows it, and equal prices hide it.
        holder.setGone(R.id.tv_tag_org_price, (bean.getOrgTagPrice() <= bean.getTagPrice()));
        // The discount-limit text and its divider show only for tags that TagItemHelper reports as
        // discounted.
        holder.setGone(R.id.tv_discount_limit_count, !ruleChecker.isExistDiscountTag(bean));
        holder.setGone(R.id.v_price, !ruleChecker.isExistDiscountTag(bean));
    }

    /**
     * @desc 绑定Tag Group名称，包括是否必选，最小，最大购买限制
     */
    private void bindGroupTitle(@NotNull BaseViewHolder holder, TagItemModel item) {
        holder.setText(R.id.tv_tag_title_name, item.getTagGroupName());
        // Going by the values: a group min of 0 hides the must-select and min texts, a group max
        // of 0 hides the max text, and either being 0 hides the whole limit container. For
        // example, min 1 with max 0 still hides the container.
        boolean isMandatory = item.getGroupBuyLimitMin() == 0;
        boolean hasMaxLimit = item.getGroupBuyLimitMax() == 0;
        holder.setGone(R.id.tv_must_selected, isMandatory);
        holder.setGone(R.id.tv_limit_min_count, isMandatory);
        holder.setGone(R.id.tv_limit_max_count, hasMaxLimit);
        holder.setGone(R.id.cl_view_limit, isMandatory || hasMaxLimit);
    }

    private void bindAddReduceState(@NotNull BaseViewHolder holder, TagItemModel item, AddOrReduceView arvTag) {
        // The group counts as full when TagItemHelper says its selected count exceeds the group
        // max. Every row of that group then takes the disabled look.
        boolean isEnableAdd = !ruleChecker.isExceedLimitMax(item.getGroupSelectedCount(), item.getGroupBuyLimitMax());
        if (!isEnableAdd) {
            bindDisabledAddButton(holder, item, arvTag);
        } else {
            bindEnabledAddButton(holder, item, arvTag);
        }
    }

    /**
     * 绑定最大购买数量
     */
    private void bindMaxLimitText(@NotNull BaseViewHolder holder, TagItemModel item) {
        // A max of 0 or less means no max text is written.
        if (item.getGroupBuyLimitMax() > 0) {
            holder.setText(R.id.tv_limit_max_count,
                    getContext().getString(R.string.sku_dialog_tag_buy_limit_max_count, item.getGroupBuyLimitMax()));
            // The red set here is reverted only by resetLimitColors after the highlight delay, not
            // by a later bind.
            if (maxLimitEnabled
                    && item.getGroupSelectedCount() >= item.getGroupBuyLimitMax()) {
                holder.setTextColor(R.id.tv_limit_max_count, ContextCompat.getColor(getContext(), R.color.c_fb4450));
            }
        }
    }

    /**
     * 绑定最小购买数量
     */
    private void bindMinLimitText(@NotNull BaseViewHolder holder, TagItemModel item) {
        if (item.getGroupBuyLimitMin() > 0) {
            holder.setText(R.id.tv_limit_min_count
                    , getContext().getString(R.string.sku_dialog_tag_buy_limit_min_count, item.getGroupBuyLimitMin()));
            // Unlike the max text, the colour is set on every bind. For example, with min 2 and 1
            // selected, the text is red only while minLimitEnabled is true.
            boolean changeColor = minLimitEnabled
                    && item.getGroupSelectedCount() < item.getGroupBuyLimitMin();
            holder.setTextColor(R.id.tv_limit_min_count, ContextCompat.getColor(getContext(), changeColor ? R.color.c_fb4450 : R.color.theme_text_subtitle));
        }
    }

    /**
     * 绑定选择的数量
     */
    private void bindSelectedCount(@NotNull BaseViewHolder holder, TagItemModel item) {
        // The max highlight needs a positive max and a count at or above it. The min case needs
        // only a count below the min, so a min of 0 never triggers it.
        boolean maxLimitValid = maxLimitEnabled && item.getGroupBuyLimitMax() > 0 && item.getGroupSelectedCount() >= item.getGroupBuyLimitMax();
        boolean minLimitValid = minLimitEnabled && item.getGroupSelectedCount() < item.getGroupBuyLimitMin();
        holder.setTextColor(R.id.tv_selected_count
                , ContextCompat.getColor(getContext(), minLimitValid ? R.color.c_fb4450 : com.hyphenate.easeui.R.color.c_6b6c70));
        if (maxLimitValid) {
            highlightSelectedCount(holder);
        }
        // The count label is hidden while nothing in the group is selected.
        holder.setGone(R.id.tv_selected_count, item.getGroupSelectedCount() == 0);
        holder.setText(R.id.tv_selected_count
                , getContext().getString(R.string.sku_dialog_tag_selected_count, item.getGroupSelectedCount()));
    }

    private void bindLimitTip(@NotNull BaseViewHolder holder, TagItemModel item) {
        // Only the over-max case writes tip text here, using the tag's own max, not the group's.
        if (item.isOverBuyLimitMax()) {
            holder.setText(R.id.tv_tag_tip,
                    getContext().getString(R.string.sku_dialog_tag_add_max_count, item.getTagBean().getBuyLimitMax()));
        }
        holder.setVisible(R.id.tv_tag_tip, hasLimitViolation(item));
        // Every bind while a flag is set posts another clear task. The first one to run clears
        // both flags, hides the tip through a refresh, and stops further posting.
        if (hasLimitViolation(item)) {
            TaskScheduler.SharedScheduler.getInstance().postDelayed(() -> clearLimitFlags(item), 3000L);
        }
    }

    private void highlightSelectedCount(@NotNull BaseViewHolder holder) {
        holder.setTextColor(R.id.tv_selected_count, ContextCompat.getColor(getContext(), R.color.c_fb4450));
        // The holder is captured, so the reset recolours whichever item that view shows 3 seconds
        // later.
        TaskScheduler.SharedScheduler.getInstance().schedule(3000L, () -> resetLimitColors(holder));
    }

    @NotNull
    private SpannableString buildPriceSpan(TagBean item) {
        // Builds a string such as "+" followed by the currency symbol and the formatted amount.
        // Only the leading plus sign, span 0 to 1, is set to 10dp; the boolean means the size is
        // in dip.
        String priceStr = '+' + item.getCurrency() + CurrencyUtils.formatAmount(NumberUtils.parseNumber(item.getTagPrice()));
        SpannableString spannableString = new SpannableString(priceStr);
        spannableString.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void bindItemClick(@NotNull BaseViewHolder holder, TagItemModel item, AddOrReduceView arvTag) {
        // Tapping anywhere on the row acts as the add button, with the counter's current count
        // plus one.
        holder.itemView.setOnClickListener(v -> {
            onAddClick(arvTag, item, v);
        });
    }

    /**
     * Reads the flags TagItemHelper set on the model when a count change crossed a limit.
     */
    private boolean hasLimitViolation(TagItemModel item) {
        return item.isOverBuyLimitMax() || item.isLowerBuyLimitMin();
    }

    private void resetLimitColors(BaseViewHolder holder) {
        // The check skips the reset once the screen is gone, since the task fires 3 seconds after
        // it was scheduled.
        if (screen.isActive()) {
            maxLimitEnabled = false;
            holder.setTextColor(R.id.tv_selected_count, ContextCompat.getColor(getContext(), com.hyphenate.easeui.R.color.c_6b6c70));
            holder.setTextColor(R.id.tv_limit_max_count, ContextCompat.getColor(getContext(), com.hyphenate.easeui.R.color.c_9a9d9f));
            // A full refresh rebinds the headers, so the cleared maxLimitEnabled stops them
            // turning red again.
            notifyDataSetChanged();
        }
    }

    @SensorsDataInstrumented
    private void onAddClick(AddOrReduceView arvTag, TagItemModel item, View v) {
        onAddCount(arvTag.getCount() + 1, item);
        // Reports the row tap to the Sensors Data analytics SDK, after the count change has been
        // applied.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void clearLimitFlags(TagItemModel item) {
        // Clears both tip flags and refreshes the list only if the screen is still active.
        if (screen.isActive()) {
            item.setOverBuyLimitMax(false);
            item.setLowerBuyLimitMin(false);
            notifyDataSetChanged();
        }
    }

    /**
     * @desc Sku Tag Count 添加和清除回调
     */
    public void setListener(@NonNull TagCountListener listener) {
        this.listener = listener;
    }

    /**
     * @desc 是否限制加号点击
     */
    public void setLimitAddEnabled(boolean limitAddEnabled) {
        this.limitAddEnabled = limitAddEnabled;
    }

    /**
     * The order matters. Tip flags are set from the requested count first, then TagItemHelper
     * applies the count within the rules and limitAddEnabled, and the listener sees the updated
     * model. The out-of-discount toast is shown once per item until a reduce brings it back into
     * range.
     */
    private void onAddCount(int count, TagItemModel item) {
        ruleChecker.setLimitTipsByCount(count, item);
        ruleChecker.changeTagBean(count, limitAddEnabled, item);
        listener.onAdd(item);
        if (ruleChecker.isOutTagDiscountRange(item) && !item.isShowedToast()) {
            item.setShowedToast(true);
            screen.getMsgBox().showToast(getContext().getString(R.string.product_add_out_discount_limit_tip,
                    item.getTagBean().getDiscountLimitNum()));
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike the add path, the count is stored as given without a TagItemHelper check. Dropping
     * back inside the discount range re-arms the toast.
     */
    private void onReduceCount(int count, TagItemModel item) {
        ruleChecker.setLimitTipsByCount(count, item);
        item.setCount(count);
        listener.onReduce(item);
        if (!ruleChecker.isOutTagDiscountRange(item) && item.isShowedToast()) {
            item.setShowedToast(false);
        }
        notifyDataSetChanged();
    }

    @NotNull
    private AddOrReduceView bindAddReduceView(@NotNull BaseViewHolder holder, TagItemModel item) {
        // 通用增减组件
        AddOrReduceView arvTag = holder.getView(R.id.arv_tag);
        // The counter's own cap is Integer.MAX_VALUE, so all limits come from TagItemHelper. The
        // reduce button and number show only above 0. The listener is replaced on every bind so a
        // recycled view acts on its current item.
        arvTag
                .setAddIcon(ruleChecker.getAddResId(item))
                .setCount(item.getCount(), item.getCount() > 0, Integer.MAX_VALUE)
                .setNumColor(R.color.theme_font)
                .setReduceVisible(item.getCount() > 0)
                .setReduceIcon(R.drawable.ic_goods_reduce)
                .setNumVisible(item.getCount() > 0)
                .setListener(new AddOrReduceView.AddOrReduceListener() {
                    @Override
                    public void reduce(int count) {
                        onReduceCount(count, item);
                    }

                    @Override
                    public void add(int count) {
                        onAddCount(count, item);
                    }
                });
        return arvTag;
    }

    public void setMinLimitEnabled(boolean minLimitEnabled) {
        this.minLimitEnabled = minLimitEnabled;
    }

    /**
     * 绑定数据
     */
    public void bindTagInfo(@NotNull BaseViewHolder holder, TagBean bean, AddOrReduceView arvTag) {
        holder.setText(R.id.tv_tag_name, bean.getProductTagName());
        holder.setText(R.id.tv_tag_price, buildPriceSpan(bean));
        holder.getView(R.id.cl_tag).setSelected(arvTag.getCount() > 0);
        holder.getView(R.id.tv_tag_name).setSelected(arvTag.getCount() > 0);
        holder.getView(R.id.tv_tag_price).setSelected(arvTag.getCount() > 0);
        holder.getView(R.id.tv_tag_org_price).setSelected(arvTag.getCount() > 0);
        holder.getView(R.id.tv_discount_limit_count).setSelected(arvTag.getCount() > 0);
        holder.getView(R.id.v_price).setBackgroundColor(ContextCompat.getColor(getContext(), arvTag.getCount() > 0 ? com.hyphenate.easeui.R.color.c_666666 : R.color.c_c2c3c7));
    }


    @Override
    public long getHeaderId(int position) {
        // The header id for a position comes from the item before it, so position 0 gets -1. For
        // example, position 3 takes the group id of item 2. bindHeaderView uses the same offset.
        if (position > 0) {
            return getData().get(position - 1).getTagGroupId();
        } else {
            return -1;
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TagItemModel item) {
        // The counter must be bound first because bindTagInfo reads its count. bindAddReduceState
        // runs after it to override the add icon that bindAddReduceView set.
        AddOrReduceView arvTag = bindAddReduceView(holder, item);
        bindTagInfo(holder, item.getTagBean(), arvTag);
        bindOrgPrice(holder, item.getTagBean());
        bindLimitTip(holder, item);
        bindAddReduceState(holder, item, arvTag);
        bindItemClick(holder, item, arvTag);
    }

    @Override
    public void bindHeaderView(BaseViewHolder holder, int position) {
        // Position 0 has no item before it, so its header is left unbound.
        if (position > 0) {
            TagItemModel bean = getData().get(position - 1);
            bindGroupTitle(holder, bean);
            bindMinLimitText(holder, bean);
            bindMaxLimitText(holder, bean);
            bindSelectedCount(holder, bean);
        }
    }

    @Override
    public BaseViewHolder createHeaderViewHolder(ViewGroup group) {
        return new BaseViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_recycler_tag_title, group, false));
    }

    /**
     * Both callbacks receive the model after its count has been updated, and before the list
     * refreshes.
     */
    public interface TagCountListener {
        /**
         * 减少数量
         *
         * @param model 商品tag model
         */
        void onReduce(@NonNull TagItemModel model);

        /**
         * 增加数量
         *
         * @param model 商品tag model
         */
        void onAdd(@NonNull TagItemModel model);
    }

    /**
     * Takes effect on the next header bind. It is switched back off 3 seconds after a max
     * highlight.
     */
    public void setMaxLimitEnabled(boolean maxLimitEnabled) {
        this.maxLimitEnabled = maxLimitEnabled;
    }
}
