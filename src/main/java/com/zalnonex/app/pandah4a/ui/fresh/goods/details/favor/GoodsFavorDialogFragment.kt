/*
 * Shows a bottom sheet that lists a product's promotion and coupons, loaded once through the view
 * model and drawn by binders chosen by item class. Items arrive in a fixed order: the promotion
 * first, then a title string, then the coupon list. Tapping a promotion opens its deep link, and
 * tapping a coupon either navigates onward or claims it, updating that row in place when the claim
 * result arrives. Closing, cancelling or a 3005 result from a child page each report 2053 while
 * any listed coupon has a status other than 2, and 2052 otherwise.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor

import goods.adapter.FavorCouponBinder
import goods.adapter.PromotionTextBinder
import goods.adapter.TitleBinder
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.entity.MakeUpFavorViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsCombineBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity.GoodsFavorViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = GoodsFavorDialogFragment.PATH)
class GoodsFavorDialogFragment :
    BaseAnalyticsDialogFragment<GoodsFavorViewParams, GoodsFavorViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/goods/details/favor/GoodsFavorDialogFragment"
    }

    /**
     * The adapter picks a binder by the item's class, so a plain String always renders as a
     * section title.
     */
    private val favorAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(FreshCouponBean::class.java, FavorCouponBinder(getString(StringIds.go_use)))
            addItemBinder(String::class.java, TitleBinder())
            addItemBinder(GoodsCombineBean::class.java, PromotionTextBinder())
        }
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, getBinding().ivClose)
    }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding().rvFavor.run {
            adapter = favorAdapter
        }

        // Clicks go to onItemClick, which acts on the type of the tapped item.
        favorAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.loadFavorInfo().observe(this) {
            ViewUtils.setViewsGone(getBinding().pbLoading)
            // A null result means no favor data came back, so the dialog closes at once with 2053.
            if (it == null) {
                dismissForResult(2053, null)
                return@observe
            }
            it.promotionCombination?.let { promotion ->
                favorAdapter.addData(promotion)
            }
            // The title is added only when coupons exist, so an empty coupon list leaves just the
            // promotion, if there is one.
            if (CollectionUtils.isNotEmpty(it.redPacketList)) {
                favorAdapter.addData(getString(StringIds.favor_coupon))
                favorAdapter.addData(it.redPacketList)
            }
        }
    }

    override fun getMsgBox(): LoadingView {
        if (messageBox == null) {
            messageBox = LoadingBoxPresenter(this)
        }
        return messageBox
    }

    override fun getViewModelClass(): Class<GoodsFavorViewModel> {
        return GoodsFavorViewModel::class.java
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(GoodsFavorDialogFragment::class.java, view)
        if (view?.id == ViewIds.iv_close) {
            // Example: coupons with statuses 2 and 1 give true because the 1 differs from 2, so
            // the result is 2053. Only status-2 coupons, or no coupons, give 2052.
            val isCoupon = favorAdapter.data.any { it is FreshCouponBean && it.redPacketStatus != 2 }
            dismissForResult(if (isCoupon) 2053 else 2052, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reuses the close button's path, so a 3005 result dismisses with the same coupon-based
        // code.
        if (resultCode == 3005) {
            getBinding().ivClose.performClick()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Same check as the close button, but the code is reported through callback instead of
        // dismissForResult.
        val isCoupon = favorAdapter.data.any { it is FreshCouponBean && it.redPacketStatus != 2 }
        callback(if (isCoupon) 2053 else 2052, null)
    }

    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(DrawableIds.bg_f7f7f7_top_radius_16)
        window.attributes.windowAnimations = StyleIds.anim_push_down
        // The attributes are read, adjusted by setDialogLayoutParams, then assigned back so the
        // window applies them.
        val layoutParams = window.attributes
        setDialogLayoutParams(layoutParams)
        window.attributes = layoutParams
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // 显示在底部
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Half the screen height: for example, a 2400 px screen gives a 1200 px sheet.
        params.height = (ScreenUtils.getScreenHeight(activityCtx) * 0.5).toInt()
        params.dimAmount = 0.6F
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (val item = adapter.getItem(position)) {
            is GoodsCombineBean -> {
                WebProtocolUtils.callPage(this, item.deepLink)
            }
            is FreshCouponBean -> {
                // Status 2 opens the make-up page for this coupon, status 1 claims it, and any
                // other status does nothing.
                if (item.redPacketStatus == 2) {
                    navi.navigate("/app/ui/fresh/cart/makeup/favor/MakeUpFavorActivity", MakeUpFavorViewParams(item))
                } else if (item.redPacketStatus == 1) {
                    viewModel.receiveCoupon(item).observe(this) {
                        // Matches by id against the adapter's current data, since the posted bean
                        // may be a new object from the server.
                        val index = favorAdapter.data.indexOfFirst { it1 ->
                            it1 is FreshCouponBean && it1.redPacketId == it.redPacketId
                        }
                        // Coupons always come after the title string, so a found coupon sits at
                        // index 1 or later, and -1 means no match.
                        if (index > 0) {
                            (favorAdapter.getItemOrNull(index) as? FreshCouponBean)?.let { itBean ->
                                itBean.redPacketStatus = it.redPacketStatus
                                itBean.validTime = it.validTime
                                itBean.isTodayExpire = it.isTodayExpire
                            }
                            favorAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }
}
