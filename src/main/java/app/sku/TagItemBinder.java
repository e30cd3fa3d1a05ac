/*
 * Binds one SKU tag row with a name, prices and a quantity stepper. convert runs a fixed sequence:
 * it configures the stepper, fills text from the stepper's count, shows prices, reports an
 * exceeded limit and then picks a visual state from group and per-tag limits. Stepper buttons and
 * row taps go to applyIncrease or applyDecrease. These update the model through BuyLimitHelper,
 * notify the TagItemListener, may show a one-time discount toast and rebind every row. The host
 * must set the listener, currency symbol and edit mode before rows are bound.
 */
package app.sku;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.widget.AddOrReduceView;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.advert.PriceFormatter;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;

import buylimit.BuyLimitHelper;

import org.jetbrains.annotations.NotNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * Binder: 商品Sku标签
 */
public class TagItemBinder extends QuickItemBinder<TagItemModel> {

    /**
     * Used only to reach getMsgBox for toasts.
     */
    private final IBaseView<?> host;

    private TagItemListener listener;
    private String currencySymbol;

    private boolean inEditMode;
    /**
     * Every limit check, discount check and count update in this binder goes through this helper.
     */
    private final BuyLimitHelper priceCalculator;

    public TagItemBinder(IBaseView<?> host) {
        this.host = host;
        this.priceCalculator = new BuyLimitHelper();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_en_product_detail_tag;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, TagItemModel binderModel) {
        // The stepper is configured first because bindTagInfo reads the count back from it, and
        // checkBuyLimit runs before bindStateByLimits.
        AddOrReduceView addOrReduceView = createAddOrReduceView(baseViewHolder, binderModel);
        TagBean tagBean = binderModel.getTagBean();
        bindTagInfo(baseViewHolder, tagBean, addOrReduceView);

        bindPriceViews(baseViewHolder, tagBean);
        checkBuyLimit(baseViewHolder, binderModel);
        bindStateByLimits(baseViewHolder, binderModel, addOrReduceView);
        bindClickListener(baseViewHolder, binderModel, addOrReduceView);
    }

    @NotNull
    private AddOrReduceView createAddOrReduceView(@NotNull BaseViewHolder helper, TagItemModel model) {
        TagBean tagBean = model.getTagBean();
        AddOrReduceView addOrReduceView = helper.getView(app.resources3.ViewIds.arv_tag);
        // The stepper gets no cap of its own; the limit checks are left to priceCalculator.
        int maxBuyCount = Integer.MAX_VALUE;
        addOrReduceView
            .setReduceIcon(DrawableIds.ic_en_store_shop_car_add)
            .setCount(model.getCount(), model.getCount() > 0, maxBuyCount)
            .setCountTextSize(14f)
            .setCountTextColor(app.resources3.ResourceIds.theme_font)
            .setCountVisible(model.getCount() > 0)
            .setAddIcon(DrawableIds.ic_en_product_detail_reduce)
            .setAddVisible(model.getCount() > 0);

        // A new listener is attached on each bind so that it captures the model of the row the
        // recycled view now shows.
        addOrReduceView.setCountChangeListener(new AddOrReduceView.CountChangeListener() {
            @Override
            public void reduce(int needCount) {
                applyDecrease(needCount, model);
            }

            @Override
            public void add(int needCount) {
                applyIncrease(needCount, model);
            }
        });

        return addOrReduceView;
    }

    public void bindTagInfo(@NotNull BaseViewHolder helper,
                            TagBean tagBean,
                            AddOrReduceView addOrReduceView) {
        int count = addOrReduceView.getCount();
        // Exactly one of the stepper and the unselected icon is visible: the stepper when the
        // count is above 0, the icon when it is 0.
        ViewUtils.setViewsVisibleIf(count > 0, addOrReduceView);
        ViewUtils.setViewsVisibleIf(addOrReduceView.getCount() == 0, helper.getView(app.resources3.ViewIds.iv_tag_unselect));

        helper.setText(app.resources3.ViewIds.tv_tag_name, tagBean.getProductTagName());
        // currencySymbol is read at bind time, so it has to be set before rows bind; the tag price
        // goes through NumberUtils.toInt and then formatCents.
        helper.setText(app.resources3.ViewIds.tv_tag_sale_price, "+" + currencySymbol + PriceFormatter.formatCents(NumberUtils.toInt(tagBean.getTagPrice())));

        boolean isSelect = addOrReduceView.getCount() > 0;
        helper.getView(app.resources3.ViewIds.tv_tag_name).setSelected(isSelect);    // 改变颜色
        helper.getView(app.resources3.ViewIds.tv_tag_sale_price).setSelected(isSelect);    // 改变颜色
        helper.getView(app.resources3.ViewIds.tv_tag_org_price).setSelected(isSelect);    // 改变颜色
        helper.getView(app.resources3.ViewIds.tv_discount_limit_count).setSelected(isSelect);    // 改变颜色
    }

    private void bindPriceViews(@NotNull BaseViewHolder helper, TagBean tagBean) {
        TextView tvOrgPrice = helper.getView(app.resources3.ViewIds.tv_tag_org_price);
        // 删除线
        tvOrgPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOrgPrice.setText("+" + PriceFormatter.concatPriceTextInt(this.currencySymbol, tagBean.getOrgTagPrice()));
        helper.setText(app.resources3.ViewIds.tv_discount_limit_count,
            getContext().getString(StringIds.en_buy_limit_to, tagBean.getDiscountLimitNum()));

        // The original price shows only when it is higher than the tag price, for example 500
        // against 400; equal prices hide it.
        ViewUtils.setViewsVisibleIf(tagBean.getOrgTagPrice() > tagBean.getTagPrice(), tvOrgPrice);
        ViewUtils.setViewsVisibleIf(priceCalculator.hasDiscountPrice(tagBean), helper.getView(app.resources3.ViewIds.tv_discount_limit_count));
    }

    private void bindClickListener(
            @NotNull BaseViewHolder helper,
            TagItemModel model,
            AddOrReduceView addOrReduceView) {
        // Tapping the unselected icon, the name or the price area adds one, so a count of 0 calls
        // applyIncrease(1).
        ViewUtils.setOnClickListeners(v -> {
            applyIncrease(addOrReduceView.getCount() + 1, model);
        }, helper.getView(app.resources3.ViewIds.iv_tag_unselect), helper.getView(app.resources3.ViewIds.tv_tag_name), helper.getView(app.resources3.ViewIds.cl_price));
    }

    private void bindStateByLimits(
            @NotNull BaseViewHolder helper,
            TagItemModel model,
            AddOrReduceView addOrReduceView) {
        // Re-enabled on every bind because a recycled view may still carry the disabled state set
        // by bindSelectableState.
        helper.setEnabled(app.resources3.ViewIds.tv_tag_name, true)
                .setEnabled(app.resources3.ViewIds.tv_tag_sale_price, true);
        // The group limit is checked first, so a full group grays every row, including rows with a
        // count of 0; edit-mode styling applies only when neither limit is reached.
        if (priceCalculator.isReachedLimit(model.getGroupSelectedCount(), model.getGroupBuyLimitMax())) {
            bindDisabledState(helper, model, addOrReduceView);
            return;
        }

        TagBean tagBean = model.getTagBean();
        if (priceCalculator.isReachedLimit(model.getCount(), tagBean.getBuyLimitMax())) {
            bindDisabledState(helper, model, addOrReduceView);
            return;
        }

        if (this.inEditMode) {
            bindSelectableState(helper, model, addOrReduceView);
            return;
        }

        bindUnselectedState(helper, model, addOrReduceView);
    }

    private void checkBuyLimit(
            @NotNull BaseViewHolder helper,
            TagItemModel model) {
        // The toast appears when the model was flagged over its maximum by an earlier count
        // update.
        if (model.isOverBuyLimitMax()) {
            String tip = getContext()
                .getString(
                    StringIds.sku_dialog_tag_add_max_count, model.getTagBean().getBuyLimitMax());
            this.host.getMsgBox().showToast(tip);
        }

        if (isOverLimit(model)) {
            // The flag is cleared after the toast so the next rebind does not repeat it; when only
            // the lower-minimum flag is set, this assignment changes nothing.
            model.setOverBuyLimitMax(false);
        }
    }

    private boolean isOverLimit(TagItemModel model) {
        // 超过最大购买数 or 低于起购数
        return model.isOverBuyLimitMax() || model.isLowerBuyLimitMin();
    }

    private void applyIncrease(int count, @NotNull TagItemModel model) {
        // The over-limit flag is updated before applyBuyLimit, and the listener then sees the
        // model after both calls; setListener must have been called before any tap.
        priceCalculator.updateOverBuyLimit(count, model);
        priceCalculator.applyBuyLimit(count, inEditMode, model);
        this.listener.onIncrease(model);
        // showedToast limits the discount toast to once per model until applyDecrease clears it.
        if (priceCalculator.isDiscountApplicable(model) && !model.isShowedToast()) {
            // 加满折扣的弹窗提醒
            model.setShowedToast(true);
            String tip = getContext()
                .getString(
                    StringIds.product_add_out_discount_limit_tip,
                        model.getTagBean().getDiscountLimitNum());
            this.host.getMsgBox().showToast(tip);
        }
        // A full refresh is needed because group selected counts drive the state of other rows,
        // not just this one.
        getAdapter().notifyDataSetChanged();
    }

    private void applyDecrease(int count, TagItemModel model) {
        priceCalculator.updateOverBuyLimit(count, model);
        // The count is set directly here, while the increase path leaves the count update to
        // applyBuyLimit.
        model.setCount(count);
        this.listener.onDecrease(model);
        // Clearing the flag once the discount no longer applies lets the toast fire again the next
        // time the count crosses back.
        if (!priceCalculator.isDiscountApplicable(model) && model.isShowedToast()) {
            model.setShowedToast(false);
        }
        // 改变价格
        getAdapter().notifyDataSetChanged();
    }

    private void bindUnselectedState(
            @NotNull BaseViewHolder helper,
            TagItemModel model,
            AddOrReduceView addOrReduceView) {
        setTagTextColor(helper, ResourceIds.theme_font);
        if (model.getCount() == 0) {
            // A count of 0 hides the stepper; otherwise the active icon is restored in place of
            // the gray one a disabled or selectable bind may have left.
            addOrReduceView.setVisibility(View.GONE);
        } else {
            addOrReduceView.setReduceIcon(DrawableIds.ic_en_store_shop_car_add);
        }
    }

    private void bindSelectableState(
            @NotNull BaseViewHolder helper,
            TagItemModel model,
            AddOrReduceView addOrReduceView) {
        setTagTextColor(helper, ResourceIds.c_cccccc);
        // In edit mode the text is grayed, and the name and sale price stay enabled only for tags
        // already chosen.
        helper.setEnabled(app.resources3.ViewIds.tv_tag_name, model.getCount() > 0)
                .setEnabled(app.resources3.ViewIds.tv_tag_sale_price, model.getCount() > 0);
        addOrReduceView.setReduceIcon(DrawableIds.ic_en_product_detail_add_gray);
    }

    private void bindDisabledState(
            @NotNull BaseViewHolder helper,
            TagItemModel model,
            AddOrReduceView addOrReduceView) {
        setTagTextColor(helper, ResourceIds.c_c6c9cc);
        addOrReduceView.setReduceIcon(DrawableIds.ic_en_product_detail_add_gray);
    }

    private void setTagTextColor(@NotNull BaseViewHolder helper, int colorId) {
        int color = ContextCompat.getColor(getContext(), colorId);
        helper.setTextColor(app.resources3.ViewIds.tv_tag_name, color);
        helper.setTextColor(app.resources3.ViewIds.tv_tag_sale_price, color);
        // For theme_font the discount and original prices take the subtitle color; any other color
        // applies to all four texts.
        if (colorId == app.resources3.ResourceIds.theme_font) {
            color = ContextCompat.getColor(getContext(), app.resources3.ResourceIds.theme_text_subtitle);
        }
        helper.setTextColor(app.resources3.ViewIds.tv_discount_limit_count, color);
        helper.setTextColor(app.resources3.ViewIds.tv_tag_org_price, color);
    }

    /**
     * Read when a row binds, so a change shows only after the rows are bound again.
     */
    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setListener(@NonNull TagItemListener listener) {
        this.listener = listener;
    }

    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
    }

    /**
     * Both callbacks run after the model has been updated and before the adapter refreshes.
     */
    public interface TagItemListener {

        /**
         * 增加数量监听<br/>
         *
         * @param tagItemModel model
         */
        void onIncrease(@NonNull TagItemModel tagItemModel);

        /**
         * 减少数量监听<br/>
         *
         * @param tagItemModel model
         */
        void onDecrease(@NonNull TagItemModel tagItemModel);
    }
}
