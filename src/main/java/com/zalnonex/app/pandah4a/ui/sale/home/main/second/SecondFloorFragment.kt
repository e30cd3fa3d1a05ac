/*
 * Shows the home screen's second floor: a full-screen placeholder image, then a one-shot PAG
 * animation and a list of union red packets the user can claim in one tap. The parent
 * HomeFragment's HomeSecondFloorModule drives it through the SecondFloorCallback methods, which
 * resize or shift the placeholder as the refresh gesture moves and start the animation once the
 * floor is fully open. When the animation ends, the placeholder is hidden and the red packet list
 * fades in. If the animation fails to load, the list is shown at once instead. Claim results and
 * list exposure are reported through analytics using the same module name and coupon parameters.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.second

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HomeSecondFloorModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.second.entity.SecondFloorViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ReceivedThemeRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.union.UnionCouponPolicyHelper
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionReceivedRedRequestParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import exposure.trackExposure
import kotlin.math.max
import org.libpag.PAGFile
import org.libpag.PAGView
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.StatusBarUtil

@Route(path = SecondFloorFragment.PATH)
class SecondFloorFragment : BaseMvvmFragment<SecondFloorViewParams, SecondFloorViewModel>(),
    SecondFloorCallback {

    companion object {
        const val PATH = "/app/ui/sale/home/main/second/SecondFloorFragment"
    }

    private val channelHelper by lazy { UnionCouponPolicyHelper() }

    // [0] = width, [1] = height
    private val screenSizeArr by lazy { ScreenUtils.getScreenSize(activityCtx) }

    private val redAdapter by lazy { SecondFloorRedAdapter() }

    /**
     * Largest refresh distance seen so far. It is the denominator in processView4RefreshReleased,
     * which keeps that division above zero.
     */
    private var maxReleasedOffset = 0

    /**
     * Negative top margin for the placeholder at the end of the release. For a 1716 px screen it
     * is -1716 * 250 / 858 = -500.
     */
    private val bgImgTopValue4Refreshing by lazy {
        -ScreenUtils.getScreenHeight(activityCtx) * 250 / 858
    }

    /**
     * Backing field for the pagView getter. It is null until the animation is first needed and is
     * set back to null by reductionViewStatus, so the next full open builds a new view.
     */
    private var vPag: PAGView? = null

    override fun initView(argsBundle: Bundle) {
        // Stretches the placeholder to the full screen height so it fills the floor before the
        // animation loads.
        secondFloorBinding.ivSecondFloorAnimFirst.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = ScreenUtils.getScreenHeight(activityCtx)
        }
        secondFloorBinding.ivBtnBack.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = StatusBarUtil.getStatusBarHeight(activityCtx)
        }

        secondFloorBinding.rvRed.layoutManager = LinearLayoutManager(activityCtx)
        secondFloorBinding.rvRed.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // Sets the list padding before the adapter receives its first list.
        resetRedListParams()
        secondFloorBinding.rvRed.adapter = redAdapter
        redAdapter.setList(viewParams.redPacketList)

        sendRedModuleExposure()
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(secondFloorBinding.ivBtnBack, secondFloorBinding.vClickArea, secondFloorBinding.tvClickReceive)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.mChannelLiveData.observe(this) {
            // Hands each channel result to the home module. The `!!` throws if a null value is
            // ever posted.
            secondModule?.showUnionRedOnHome(it!!)
        }

        viewModel.mDefaultLiveData.observe(this, this::processReceivedSuccess)
    }

    override fun getViewCode(): Int {
        return 20036
    }

    override fun processFullOpen() {
        // Each callback returns early when isActive() is false, so module calls that arrive while
        // the fragment is inactive leave the views alone.
        if (!isActive()) return
        addPagView()
    }

    override fun processViews4HomeSecond(showMainHome: Boolean, alphaPercent: Int) {
        if (!isActive()) return
        ViewUtils.setViewsVisibleIf(!showMainHome, secondFloorBinding.ivBtnBack)
    }

    override fun processRefreshFinish() {
        if (!isActive()) return
        secondFloorBinding.ivSecondFloorAnimFirst.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = 0
        }
    }

    override fun closeGuideView(offset: Int) {
        if (!isActive()) return
        secondFloorBinding.ivSecondFloorAnimFirst.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = -offset
        }
    }

    override fun processView4RefreshReleased(refreshingDistance: Int) {
        if (!isActive()) return

        // The maximum is updated before the zero check, so a 0 or negative distance leaves the
        // placeholder untouched but is still compared.
        if (refreshingDistance > maxReleasedOffset) maxReleasedOffset = refreshingDistance
        if (refreshingDistance <= 0) return

        secondFloorBinding.ivSecondFloorAnimFirst.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Moves the margin linearly from 0 at the largest distance toward
            // bgImgTopValue4Refreshing as the distance shrinks. Example: with max 400, distance
            // 100 and a top value of -500, the margin is -500 * 300 / 400 = -375 (integer
            // division).
            topMargin = bgImgTopValue4Refreshing * (maxReleasedOffset - refreshingDistance) /
                    maxReleasedOffset
        }
    }

    override fun reductionViewStatus() {
        if (!isActive()) return
        ViewUtils.setViewsVisibleIf(true, secondFloorBinding.ivSecondFloorAnimFirst)
        ViewUtils.setViewsVisibleIf(false, secondFloorBinding.rvRed)
        secondFloorBinding.rvRed.scrollToPosition(0)
        // Stops and detaches the animation and drops the reference, so the next processFullOpen
        // plays it from the start.
        if (vPag?.isPlaying == true) vPag?.stop()
        secondFloorBinding.clSecondFloorRedAnim.removeView(pagView)
        vPag = null
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.iv_btn_back -> secondModule?.triggerSmartRefresh()
            R.id.v_click_area, R.id.tv_click_receive -> viewModel.receiveUnionRed(
                UnionReceivedRedRequestParams().apply {
                    // Claims every packet currently in the adapter in one request, paired as group
                    // id and packet id.
                    redPacketList = redAdapter.data.map { receivedRed ->
                        ReceivedThemeRedRequestParams(
                            receivedRed.redPacketGroupId,
                            receivedRed.redPacketId
                        )
                    }
                }
            )
        }
    }

    override fun createContentView(): ConstraintLayout {
        return secondFloorBinding.root
    }

    private fun addPagView() {
        try {
            val pagFile = PAGFile.Load(activityCtx.assets, "pag_home_second_floor.pag")
            // Inserts the animation at child index 1 of the container, with its size computed
            // below.
            secondFloorBinding.clSecondFloorRedAnim.addView(pagView, 1, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = R.id.cl_second_floor_red_anim
                topToTop = R.id.cl_second_floor_red_anim
                val flexRateH = screenSizeArr[1].toFloat() / pagFile.height()
                val flexRateW = screenSizeArr[0].toFloat() / pagFile.width()
                // Takes the larger ratio so the animation covers the whole screen and overflows on
                // one axis. Example: on a 1080x2340 screen with a 750x1334 file, the ratios are
                // 1.44 and about 1.754. That gives a size of 1316x2340 and a marginStart of (1080
                // - 1316) / 2 = -118, which centres it horizontally.
                val flexRate = max(flexRateW, flexRateH)
                width = NumberUtils.round(pagFile.width() * flexRate)
                height = NumberUtils.round(pagFile.height() * flexRate)
                marginStart = (screenSizeArr[0] - width) / 2
                // The tap and red areas are placed relative to the scaled animation height.
                resetAreaView(height)
            })
            pagView.setComposition(pagFile)
            pagView.play()
        } catch (e: Exception) {
            // Any failure while loading or adding the animation falls back to showing the list and
            // the receive button directly.
            showLoadPagErrorView()
        }
    }

    private val pagView: PAGView
        get() {
            if (vPag == null) {
                vPag = PAGView(activityCtx).apply {
                    // Set to a single play, so onAnimationEnd is where the floor switches from the
                    // animation to the list.
                    setRepeatCount(1)
                    addListener(object : PAGView.PAGViewListener {
                        override fun onAnimationStart(view: PAGView?) {}

                        override fun onAnimationEnd(view: PAGView?) {
                            ViewUtils.setViewsVisibleIf(false, secondFloorBinding.ivSecondFloorAnimFirst)
                            secondFloorBinding.rvRed.alpha = 0f
                            ViewUtils.setViewsVisibleIf(true, secondFloorBinding.rvRed)
                            // Fades the list in from fully transparent over 200 ms, then tells the
                            // home module so it can update its status.
                            ObjectAnimator.ofFloat(secondFloorBinding.rvRed, "alpha", 0f, 1f)
                                .apply {
                                    duration = 200
                                    start()
                                }
                            secondModule?.updateStatus()
                        }

                        override fun onAnimationCancel(view: PAGView?) {}

                        override fun onAnimationRepeat(view: PAGView?) {}

                        override fun onAnimationUpdate(view: PAGView?) {}

                    })
                }
            }
            return vPag!!
        }

    private fun resetAreaView(height: Int) {
        val screenHeight = screenSizeArr[1]
        views.findView<View>(R.id.v_click_area).updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Scales the fixed offsets by screenHeight / height. On the fallback path, height
            // equals the screen height, so the margins are exactly 1820 px and 726 px. A taller
            // animation gives proportionally smaller margins.
            topMargin = screenHeight * 1820 / height
        }

        views.findView<View>(R.id.v_red_area).updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = screenHeight * 726 / height
        }
    }

    private val secondModule: HomeSecondFloorModule?
        get() {
            val fragment = parentFragment
            // Returns null when the parent is not a HomeFragment or has no such module. Every
            // caller uses `?.`, so that case makes the call do nothing.
            val module = (fragment as? HomeFragment)?.getListenerModule<HomeSecondFloorModule> { it is HomeSecondFloorModule }
            return module
        }

    private fun processReceivedSuccess(data: DefaultDataBean?) {
        // A claim counts as successful only when a result arrived and its isLogicOk is true. The
        // failure reason is added only otherwise.
        val onSuccess = data != null && data.isLogicOk
        analy.trackEvent("panda_module_click") {
            it.put("module_name", getRedModuleName())
            it.map.putAll(channelHelper.buildCouponParams(viewParams.redPacketList))
            it.put("success_ornot", onSuccess)
            it.put("element_click", "领取按钮")
            if (!onSuccess) {
                it.put("failure_reason", data?.errorMsg)
            }
        }
    }

    private fun resetRedListParams() {
        // Adds 20 dp of top padding only when there are more than two packets. An empty or null
        // list gets none.
        secondFloorBinding.rvRed.setPadding(0,
            if (CollectionUtils.getSize(viewParams.redPacketList) > 2)
                20f.dpToPx() else 0, 0, 0)
    }

    private fun showLoadPagErrorView() {
        resetAreaView(screenSizeArr[1])
        secondFloorBinding.rvRed.alpha = 1f
        ViewUtils.setViewsVisibleIf(true, secondFloorBinding.rvRed)
        ViewUtils.setViewsVisibleIf(true, secondFloorBinding.tvClickReceive)
    }

    override fun refreshUnionRed(data: UnionChannelRedDataBean?) {
        if (!isActive() || data == null) return

        // Stores the new list in viewParams too, so later clicks, analytics and padding use the
        // refreshed packets.
        viewParams.redPacketList = data.redPacketList
        redAdapter.setList(data.redPacketList)
        resetRedListParams()
    }

    private fun sendRedModuleExposure() {
        // Attaches exposure tracking to the list. The map is filled with the module name, the
        // coupon parameters of the current packets and a module status of 0.
        secondFloorBinding.rvRed.trackExposure { arrayMap ->
            arrayMap["module_name"] = getRedModuleName()
            arrayMap.putAll(channelHelper.buildCouponParams(viewParams.redPacketList))
            arrayMap["module_status"] = 0
        }
    }

    private fun getRedModuleName(): String {
        return "首页二楼@&熊猫联盟红包模块"
    }

}
