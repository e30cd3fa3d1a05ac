/*
 * Binds each store evaluation row. It loads the avatar, shows the name with an anonymous fallback
 * and the time, turns the composite score into a star level and tip text, shows the shop reply
 * block only when a reply exists, and builds an image grid from a comma-separated URL string. The
 * background and divider depend on the item's position. Image taps go to an optional listener set
 * through setImageClickListener, and each tap is reported to Sensors analytics. All grid images
 * share one lazily built LayoutParams instance.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.EvaDetailListBean;
import com.zalnonex.app.pandah4a.widget.StarBarView;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.advert.AppStartupHelper;

import app.push.ImageStyleHelper;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.provider.ComponentLocator;

import app.util3.ImageLoadingKt;

import org.jetbrains.annotations.NotNull;

import transform.RoundedCornersTransform;

import evaluate.EvaluateTextHelper;

/**
 * @description 店铺评价Adapter
 */
public class StoreEvaluateAdapter extends BaseQuickAdapter<EvaDetailListBean, BaseViewHolder> {

    /**
     * Built once by getImageLayoutParams and shared by every image view this adapter creates.
     */
    private FlexboxLayout.LayoutParams imageLayoutParams;
    /**
     * May stay null; onImageClick then only records the analytics event.
     */
    private OnImageClickListener imageClickListener;

    /**
     * One helper per adapter, used only to map a star level of 1 to 5 to its tip text.
     */
    private EvaluateTextHelper ratingTipHelper = new EvaluateTextHelper();

    public StoreEvaluateAdapter() {
        super(LayoutIds.item_recycler_store_eval);
    }

    /**
     * Every view field is set on each bind, so a recycled row keeps nothing from the item it
     * showed before.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, EvaDetailListBean item) {
        // The avatar gets a placeholder and a RoundedCornersTransform built from 17dp.
        ComponentLocator.getInstance()
                .forContext(getContext())
                .load(item.getUserPic())
                .placeholder(DrawableIds.bg_rect_f2f3f7_radius_17)
                .transform(new RoundedCornersTransform(
                        DimenUtilsKt.dpToPx(17.0F), 0))
                .into(helper.getView(ViewIds.iv_item_store_eval_icon));

        // A null or empty name falls back to the localized anonymous-user string.
        String name = item.getUserName();
        helper.setText(ViewIds.tv_item_store_eval_user_name,
                StringUtilsKt.isEmptyOrNull(name) ? getContext().getString(StringIds.store_anonymous_user) : name);

        helper.setText(ViewIds.tv_item_store_eval_time, item.getCreateTimeStr());

        StarBarView ratingBar = helper.getView(ViewIds.rb_item_store_eval_rating);
        // The composite is divided by 20 through DoubleUtils.divide and then rounded up. A
        // composite of 90 gives 4.5, which becomes 5 stars. A composite of 60 gives exactly 3. Any
        // result above 5 is capped at 5.
        int level = (int) Math.ceil(DoubleUtils.divide(item.getComposite(), 20.0, 1));
        if (level > 5) {
            level = 5;
        }
        ratingBar.setStarRating(level);
        // Level 0 shows no tip text instead of asking the helper for a level text.
        String ratingText = level == 0 ? "" : ratingTipHelper.getEvaluateLevelText(getContext(), level);
        helper.setText(ViewIds.tv_item_store_eval_rating_tip, ratingText);

        String replay = StringUtilsKt.trim(item.getShopRemark());
        // The reply text is always formatted, but the whole reply layer is hidden when the trimmed
        // shop remark is empty.
        boolean isCallbackEmpty = TextUtils.isEmpty(replay);
        helper.setText(ViewIds.tv_item_store_eval_content, StringUtilsKt.trim(item.getRemark()))
                .setText(ViewIds.tv_item_store_eval_merchant_call_back_content,
                        String.format("%s：%s", getContext().getString(StringIds.store_shop_reply), replay))
                .setGone(ViewIds.layer_item_store_eval_call_back, isCallbackEmpty);

        bindImages(helper, item);

        setItemBackground(helper.getView(ViewIds.cl_item_store_eval_container), item);

        // The divider is hidden only for the row whose absolute adapter position is the last one
        // counted by getItemCount.
        helper.setGone(ViewIds.v_line, helper.getAbsoluteAdapterPosition() == getItemCount() - 1);
    }

    /**
     * Clears old children before adding images, because a recycled row would otherwise keep the
     * previous item's pictures. Empty segments are skipped, so ",a.jpg,,b.jpg" produces two
     * images.
     */
    private void bindImages(@NotNull BaseViewHolder helper, EvaDetailListBean item) {
        FlexboxLayout imageLayout = helper.getView(ViewIds.fl_item_store_eval_image_container);
        if (StringUtilsKt.isEmptyOrNull(item.getEvaluationImg())) {
            ViewUtils.setViewsGone(imageLayout);
        } else {
            ViewUtils.setViewsVisible(imageLayout);
            imageLayout.removeAllViews();
            String[] images = item.getEvaluationImg().split(",");
            for (String image : images) {
                if (!TextUtils.isEmpty(image)) {
                    View imageView = createImageView(image);
                    imageLayout.addView(imageView, getImageLayoutParams());
                }
            }
        }
    }

    private View createImageView(String image) {
        ImageView imageView = new ImageView(getContext());
        imageView.setId(ViewIds.iv_store_eval_item_pic);
        // The URL is stored as a tag on the view, so the view itself carries the image it shows.
        imageView.setTag(ViewIds.v_tag_object, image);
        // The URL first goes through applyStyleType2, and the placeholder comes from
        // AppStartupHelper.
        ImageLoadingKt.loadPlaceholder(
                getContext(),
                imageView,
                ImageStyleHelper.INSTANCE.applyStyleType2(image),
                AppStartupHelper.getPlaceholderRes(1),
                10
        );
        imageView.setOnClickListener(v -> onImageClick(image, v));
        return imageView;
    }

    /**
     * Each image is a square one third of the screen width after subtracting 18dp twice. For
     * example, at 1080px wide and density 3 that is (1080 − 108) / 3 = 324px. The size is computed
     * only on the first call.
     */
    private FlexboxLayout.LayoutParams getImageLayoutParams() {
        if (imageLayoutParams == null) {
            int viewSize = (ScreenUtils.getScreenWidth(getContext()) - DimenUtilsKt.dpToPx(18.0F) * 2) / 3;
            imageLayoutParams = new FlexboxLayout.LayoutParams(viewSize, viewSize);
            imageLayoutParams.leftMargin = DimenUtilsKt.dpToPx(3.0F);
            imageLayoutParams.rightMargin = DimenUtilsKt.dpToPx(3.0F);
            imageLayoutParams.topMargin = DimenUtilsKt.dpToPx(6.0F);
        }
        return imageLayoutParams;
    }

    private void setItemBackground(View container, EvaDetailListBean item) {
        // getItemPosition gives the item's index in the data list. A negative index leaves the
        // background unchanged.
        int itemPos = getItemPosition(item);
        if (itemPos < 0) return;

        // The first item gets a top-rounded background and every other item gets plain white, so
        // the background is reset whenever a view is rebound at a new position.
        container.setBackgroundResource(
                itemPos == 0 ? DrawableIds.bg_rect_ffffff_top_radius_12 : ResourceIds.c_ffffff
        );
    }

    /**
     * The listener is called first, and then the click is reported to the Sensors tracker whether
     * or not a listener exists.
     */
    @SensorsDataInstrumented
    private void onImageClick(String image, View v) {
        if (imageClickListener != null) {
            imageClickListener.onClick(image);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 图片点击监听
     *
     * @param imageClickListener {@link OnImageClickListener}
     */
    public void setImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public interface OnImageClickListener {

        /**
         * click item
         *
         * @param url image url
         */
        void onClick(String url);
    }
}
