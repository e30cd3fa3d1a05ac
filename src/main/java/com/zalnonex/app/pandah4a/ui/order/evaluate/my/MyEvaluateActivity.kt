/*
 * Displays the user's own review of one order. bindData asks the view model to fetch the review by
 * orderSn and observes its LiveData. A null result switches to the empty state, while a bean fills
 * three areas: the user's avatar, time and star rating; the user's text and the shop's reply; and
 * a grid of review images. Each image opens a large-image dialog when tapped. The image cell size
 * is computed once from the screen width and cached in a field that every image view shares.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.my

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.order.evaluate.my.entity.MyEvaluateBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.entity.EvaluationBigImageViewParams
import com.zalnonex.app.pandah4a.widget.StarBarView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import evaluate.EvaluateTextHelper
import com.alibaba.android.arouter.facade.annotation.Route
import transform.RoundedCornersTransform
import kotlin.math.ceil

/**
 * 我的评价activity.
 */
@Route(path = MyEvaluateActivity.PATH)
class MyEvaluateActivity : BaseAnalyticsActivity<MyEvaluateViewParams, MyEvaluateViewModel>() {
    companion object {
        const val PATH = "/app/ui/order/evaluate/my/MyEvaluateActivity"

        private fun createRatingTipHelper(): EvaluateTextHelper {
            return EvaluateTextHelper()
        }
    }

    /**
     * Lazy, so the helper is created only when a non-zero rating needs tip text.
     */
    private val ratingTipHelper: EvaluateTextHelper by lazy { createRatingTipHelper() }

    /**
     * Written only by the itemLayoutParamsImpl getter. It stays null until the first image is
     * added, and the same instance is reused for every image after that.
     */
    private var itemLayoutParams: FlexboxLayout.LayoutParams? = null
    override fun getScreenName(): String {
        return "查看我的评价"
    }

    override fun getViewCode(): Int {
        return 20110
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_my_evaluate
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.requestEvaluate(viewParams.orderSn)
        viewModel.evaluateLiveData
                .observe(this, ::processEvaluate)
    }

    /**
     * The review card and the empty-state views are toggled as opposites, so exactly one group is
     * visible. Binding runs only for a non-null bean.
     */
    private fun processEvaluate(evaluate: MyEvaluateBean?) {
        views.setVisible(
            evaluate != null,
            ViewIds.cl_evaluate
        )
        views.setVisible(evaluate == null, ViewIds.iv_empty, ViewIds.tv_empty_hint)
        evaluate?.let { bindEvaluate(it) }
    }

    private fun bindEvaluate(evaluate: MyEvaluateBean) {
        bindUserEvaluation(evaluate)
        bindShopRemark(evaluate)
        bindEvaluateImages(evaluate)
    }

    private fun bindShopIcon(evaluate: MyEvaluateBean) {
        ComponentLocator.getInstance().forActivity(this)
                .load(evaluate.shopImg)
                .placeholder(DrawableIds.ic_store_eval_default_logo)
                .transform(RoundedCornersTransform(DisplayUtils.dpToPx(4f), 0))
                .into(views.findView<ImageView>(ViewIds.iv_shop_icon))
    }

    private fun bindShopRemark(evaluate: MyEvaluateBean) {
        views.setText(
            ViewIds.tv_store_eval_content,
            evaluate.userRemark
        )
        views.setText(
            ViewIds.tv_store_eval_merchant_call_back_content,
            evaluate.shopRemark
        )
        views.setText(
            ViewIds.tv_shop_time,
            evaluate.shopRemarkTimeStr
        )
        // The reply block, the reply time and the shop icon all appear only when shopRemark is
        // non-empty. Its text and time are still set before the check, even when they end up
        // hidden.
        views.setVisible(
            StringUtils.isNotEmpty(evaluate.shopRemark),
            ViewIds.layer_store_eval_call_back, ViewIds.tv_shop_time, ViewIds.iv_shop_icon
        )
        bindShopIcon(evaluate)
    }

    private fun bindUserEvaluation(evaluate: MyEvaluateBean) {
        bindUserAvatar(evaluate)
        views.setText(
            ViewIds.tv_store_eval_time,
            evaluate.userRemarkTimeStr
        )
        val ratingView = views.findView<StarBarView>(ViewIds.rb_store_eval_rating)
        // The scaled composite is rounded up and then capped at 5. For example, a scaled value of
        // 3.2 becomes 4, and 5.4 becomes 6, which is then clamped to 5. A scaled value of 0 stays
        // 0.
        var rating = DoubleUtils.scaleRound(evaluate.composite, 20.0, 1)
                .let { ceil(it) }
                .toInt()
        if (rating > 5) {
            rating = 5
        }
        ratingView.setStarRating(rating.toFloat())
        // A rating of 0 gets an empty tip instead of a lookup in ratingTipHelper. Any value from 1
        // to 5 gets the helper's level text.
        views.setText(
            ViewIds.tv_store_eval_rating_tip,
            if (rating == 0) "" else ratingTipHelper.getEvaluateLevelText(
                this,
                rating.toFloat()
            )
        )
    }

    private fun bindUserAvatar(evaluate: MyEvaluateBean) {
        ComponentLocator.getInstance().forActivity(this)
                .load(evaluate.userImg)
                .placeholder(DrawableIds.ic_store_eval_default_logo)
                .transform(RoundedCornersTransform(DisplayUtils.dpToPx(4f), 0))
                .into(views.findView<ImageView>(ViewIds.iv_store_eval_icon))
    }

    private fun bindEvaluateImages(evaluate: MyEvaluateBean) {
        val imageContainer =
                views.findView<FlexboxLayout>(ViewIds.fl_store_eval_image_container)
        // A null or empty image string hides the whole container, so no empty grid remains.
        if (StringUtils.isEmptyOrNull(evaluate.evaluationImg)) {
            ViewUtils.setViewsGone(imageContainer)
        } else {
            ViewUtils.setViewsVisible(imageContainer)
            // Clears earlier children so that a repeated bind does not duplicate the images.
            imageContainer.removeAllViews()
            // Splits on commas and skips empty pieces. For example, "a,,b" adds two image views,
            // not three.
            evaluate.evaluationImg!!.split(Regex(",")).forEach {
                if (!TextUtils.isEmpty(it)) {
                    imageContainer.addView(
                            createEvaluateImageView(it),
                            itemLayoutParamsImpl
                    )
                }
            }
        }
    }

    private fun createEvaluateImageView(img: String) =
            ImageView(this).apply {
                id = ViewIds.iv_store_eval_item_pic
                // Stores the image URL on the view under a tag key, next to the click listener
                // that opens the same URL.
                setTag(ViewIds.v_tag_object, img)
                ComponentLocator.getInstance().forActivity(this@MyEvaluateActivity)
                        .load(img)
                        .centerCrop()
                        .placeholder(DrawableIds.ic_default_width_height_equal)
                        .transform(RoundedCornersTransform(DisplayUtils.dpToPx(6f), 0))
                        .into(this)
                setOnClickListener {
                    navi.showDialog(
                        "/app/ui/sale/store/detail/evaluate/big/EvaluationBigImageDialogFragment",
                        EvaluationBigImageViewParams(img)
                    )
                }
            }
    private val itemLayoutParamsImpl: FlexboxLayout.LayoutParams?
        get() {
            if (itemLayoutParams == null) {
                // Three square cells fit across the screen minus 18dp on each side. For example, a
                // 1080px-wide screen where 18dp is 54px gives (1080 - 108) / 3 = 324px per side.
                // Each cell has 3dp side margins and a 6dp top margin.
                val itemWh =
                    (ScreenUtils.getScreenWidth(this) - DisplayUtils.dpToPx(18f) * 2) / 3
                itemLayoutParams = FlexboxLayout.LayoutParams(itemWh, itemWh).apply {
                    leftMargin = DisplayUtils.dpToPx(3f)
                    rightMargin = DisplayUtils.dpToPx(3f)
                    topMargin = DisplayUtils.dpToPx(6f)
                }
            }
            return itemLayoutParams
        }

    override fun getViewModelClass(): Class<MyEvaluateViewModel> {
        return MyEvaluateViewModel::class.java
    }
}
