/*
 * Shows a theme's red packets as a popup view: one or two fixed item views, or a looping pager for
 * any other count. showContainer is the entry point. It clears old items, stores the model, builds
 * the items, and then sets the title and subtitle, tracks the show, watches login changes and may
 * schedule an auto-dismiss. An operate tap either sends a collect request and applies the response
 * to the items, or sends a view request and opens the red packet list. Loading, messages,
 * navigation, tracking and auto-dismiss all go through the host screen, which is the context cast
 * to BaseView; when the context is not one, these steps are skipped.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.common.utils.showMsg
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.adapter.ThemeRedItemAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.LookThemeRedItemParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.LookThemeRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ReceivedThemeRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedCollectDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedContainerBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedContainerModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedShowModel
import com.zalnonex.app.pandah4a.widget.InfiniteLoopViewPager2
import com.zalnonex.app.pandah4a.widget.red.ThemeRedItem4CnView
import com.zalnonex.app.pandah4a.widget.red.ThemeRedItem4EnView
import com.zalnonex.app.pandah4a.widget.red.ThemeRedPageTransformer
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.analytics.params.MapBuilder
import app.api2.RedPacketApi
import app.resources3.AnimRes as AnimIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.flags.LanguageManager
import app.flags.LiveDataCache
import net.jalvovia.RequestHelper
import app.advert.PriceFormatter
import scheduler.SchedulerProvider
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import scheduler.TaskScheduler
import app.theme.popup.ThemeRedShowListener

/**
 * Implements OnClickListener so the close button, the subtitle and the fixed items' operate
 * buttons all go through one onClick.
 */
@StabilityInferred(parameters = 0)
class ThemeRedContainerView : ConstraintLayout, View.OnClickListener {

    /**
     * The lookup is deferred until updateTitle first reads tvTitle, which is after initViews has
     * inflated the layout.
     */
    private val tvTitleLazy = lazy { findViewById<TextView>(ViewIds.tv_title) }
    /**
     * Set by the first dismiss and never reset, so later calls from close, subtitle, operate or
     * the timer do nothing.
     */
    private var isDismissing = false
    /**
     * Holds the model of the latest showContainer and is null before it; title, result handling,
     * requests and tracking all read this field.
     */
    private var containerModel: ThemeRedContainerModel? = null

    /**
     * Set only by setupPager; clearItemViews leaves it as it is, so it can outlive the pager it
     * belonged to.
     */
    private var adapter: ThemeRedItemAdapter? = null

    private val tvTitle: TextView
        get() = tvTitleLazy.value

    /**
     * Null when the context does not implement BaseView, and every host call below is then
     * skipped.
     */
    private val mainPageBaseView: BaseView<*>?
        get() = context as? BaseView<*>

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The shorter constructors delegate here, so the layout is built on every construction
        // path.
        initViews()
    }

    private fun initViews() {
        // Passing this as the root adds the layout's children straight into this ConstraintLayout.
        inflate(context, LayoutIds.layout_theme_red_container, this)
        id = ViewIds.cl_theme_red_container
        ViewUtils.setOnClickListeners(
            this,
            findViewById<View>(ViewIds.iv_close),
            findViewById<View>(ViewIds.tv_sub_title)
        )
        // The empty click listener on the view itself consumes background taps, so they do not
        // reach views behind the popup.
        setBackgroundResource(DrawableIds.bg_theme_red_dialog)
        setOnClickListener {
            // 拦截背景点击
        }
    }

    /**
     * notFromOrderList has two effects: the subtitle shows only for a new-user theme when it is
     * false, and the auto-dismiss is scheduled only when it is true.
     */
    fun showContainer(containerModel: ThemeRedContainerModel, notFromOrderList: Boolean) {
        // Removes items from an earlier show so a repeated call does not stack views.
        clearItemViews()
        // Stored before the items and title are built, because isNewUserTheme and updateTitle read
        // the field.
        this.containerModel = containerModel
        val containerBean = containerModel.redContainerBean

        // Example: 1 packet gives one wide item, 2 give a side-by-side pair, and 3, or any other
        // count including 0, give the pager.
        when (CollectionUtils.count(containerBean.redPacketList)) {
            1 -> addSingleItem(containerBean, containerModel.themeType)
            2 -> addDoubleItems(containerBean, containerModel.themeType)
            else -> setupPager(containerBean, containerModel.themeType)
        }
        updateTitle(containerModel)
        // Example: themeType 4 with notFromOrderList false shows the subtitle; any other
        // combination hides it.
        val newUser = isNewUserTheme() && !notFromOrderList
        ViewUtils.setViewsVisibleIf(newUser, findViewById(ViewIds.tv_sub_title))

        trackPopupShow()
        // Each call registers another observer on the host.
        observeLoginStatus()

        if (notFromOrderList) {
            scheduleAutoDismiss()
        }
    }

    /**
     * Each bean is wrapped in a ThemeRedShowModel for the adapter. Tapping an item moves the pager
     * to that position. The operate button maps the looping position through toRealPosition before
     * it indexes the adapter data, so the model matches the visible page.
     */
    private fun setupPager(containerBean: ThemeRedContainerBean, themeType: Int) {
        val viewPager = createPager()
        val showModels = containerBean.redPacketList.map { ThemeRedShowModel(it) }
        adapter = ThemeRedItemAdapter(themeType, showModels.toMutableList())
        adapter!!.setOnItemClickListener { _, _, position ->
            viewPager.setOrgCurrentItem(position)
        }
        adapter!!.setOnItemChildClickListener { _, view, position ->
            if (view.id == ViewIds.tv_operate_btn) {
                val model = adapter?.data?.get(viewPager.toRealPosition(position))
                if (model != null) {
                    onOperateClick(model)
                }
            }
        }
        // The adapter is attached only after both listeners are set on it.
        viewPager.setAdapter(adapter!!)
    }

    /**
     * The pager is given a fixed id so clearItemViews can find and remove it on the next show.
     */
    private fun createPager(): InfiniteLoopViewPager2<BaseViewHolder> {
        val viewPager = InfiniteLoopViewPager2<BaseViewHolder>(context).apply {
            id = ViewIds.cl_theme_item_red_container_view_pager
        }
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ITEM_HEIGHT
        ).apply {
            topToBottom = ViewIds.tv_sub_title
            // Inside this apply, id is this container's id, so the pager's bottom is tied to the
            // popup's bottom.
            bottomToBottom = id
            topMargin = 12f.dpToPx()
            bottomMargin = 8f.dpToPx()
        }
        addView(viewPager, layoutParams)
        viewPager.setPagePadding(94f.dpToPx(), 8f.dpToPx())
        viewPager.addPageTransformer(ThemeRedPageTransformer())
        return viewPager
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.iv_close -> {
                trackPopupClick("关闭按钮")
                dismiss()
            }

            ViewIds.tv_operate_btn -> {
                // The model comes from the view's tag; a tap is ignored when the tag is missing or
                // holds another type.
                val item = v.getTag(ViewIds.v_tag_object) as? ThemeRedShowModel
                if (item != null) {
                    onOperateClick(item)
                }
            }

            ViewIds.tv_sub_title -> {
                reportAndOpenRedList(null)
                trackPopupClick("立即查看按钮")
                dismiss()
            }
        }
    }

    /**
     * Width is the screen width minus 80dp on each side. Example: a 1080px screen at 3x density
     * has a 240px margin and a 600px item, started 240px from the left edge.
     */
    private fun addSingleItem(containerBean: ThemeRedContainerBean, themeType: Int) {
        if (CollectionUtils.count(containerBean.redPacketList) >= 1) {
            val margin = 80f.dpToPx()
            val width = ScreenUtils.getScreenWidth(context) - margin * 2

            val container = createItemView().apply {
                id = ViewIds.cl_theme_item_red_container
                (this as? ThemeRedShowListener)?.onHidden()
            }
            val params = LayoutParams(width, ITEM_HEIGHT).apply {
                topToBottom = ViewIds.tv_sub_title
                // The item's apply block has closed, so id here is this container's id.
                bottomToBottom = id
                startToStart = id
                topMargin = 12f.dpToPx()
                marginStart = margin
                bottomMargin = 8f.dpToPx()
            }
            addView(container, params)

            // After clearItemViews this is the only item view, so the first tv_operate_btn found
            // in the hierarchy is its button.
            findViewById<View>(ViewIds.tv_operate_btn).setOnClickListener(this)
            (container as? ThemeRedShowListener)?.onItemSelected(
                themeType,
                ThemeRedShowModel(containerBean.redPacketList[0])
            )
        }
    }

    /**
     * The two items share the screen width minus 12dp on each side and an 8dp gap. Example: 1080px
     * at 3x gives (1080 − 72 − 24) / 2 = 492px each.
     */
    private fun addDoubleItems(containerBean: ThemeRedContainerBean, themeType: Int) {
        if (CollectionUtils.count(containerBean.redPacketList) >= 2) {
            val margin = 12f.dpToPx()
            val width =
                (ScreenUtils.getScreenWidth(context) - 24f.dpToPx() - 8f.dpToPx()) / 2
            val containerOne = createItemView().apply {
                id = ViewIds.cl_theme_item_red_container_one
                // Inside apply, findViewById searches only this item, so each item's own button is
                // wired; this@ThemeRedContainerView is needed because this is the item view.
                findViewById<View>(ViewIds.tv_operate_btn).setOnClickListener(this@ThemeRedContainerView)
            }
            val paramsOne = LayoutParams(width, ITEM_HEIGHT).apply {
                topToBottom = ViewIds.tv_sub_title
                bottomToBottom = id
                startToStart = id
                topMargin = 12f.dpToPx()
                marginStart = margin
                bottomMargin = 8f.dpToPx()
            }
            addView(containerOne, paramsOne)
            (containerOne as? ThemeRedShowListener)?.onItemSelected(
                themeType,
                ThemeRedShowModel(containerBean.redPacketList[0])
            )

            val containerTwo = createItemView().apply {
                id = ViewIds.cl_theme_item_red_container_two
                findViewById<View>(ViewIds.tv_operate_btn).setOnClickListener(this@ThemeRedContainerView)
            }
            val paramsTwo = LayoutParams(width, ITEM_HEIGHT).apply {
                // The second item is aligned to the first item's top and bottom and placed just
                // after its end, rather than being tied to the subtitle.
                topToTop = ViewIds.cl_theme_item_red_container_one
                bottomToBottom = ViewIds.cl_theme_item_red_container_one
                startToEnd = ViewIds.cl_theme_item_red_container_one
                marginStart = 8f.dpToPx()
            }
            addView(containerTwo, paramsTwo)

            (containerTwo as? ThemeRedShowListener)?.onItemSelected(
                themeType,
                ThemeRedShowModel(containerBean.redPacketList[1])
            )
        }
    }

    /**
     * Sold-out models ignore taps. needCollect 1 sends a collect request, and any other value
     * opens the list and closes the popup.
     */
    private fun onOperateClick(model: ThemeRedShowModel) {
        if (model.isSoldOut) return
        if (model.redBean.needCollect == 1) {
            collectRedPacket(model.redBean)
        } else {
            openRedListAndDismiss(model.redBean)
        }
    }

    /**
     * Callbacks run on the main thread. onStart shows the host's loading, and onLastCall hides it,
     * applies the response and reports the outcome. A null response changes no item but is still
     * tracked as a failure with no reason.
     */
    private fun collectRedPacket(bean: ThemeRedBean) {
        RequestHelper.dispatch(RedPacketApi.collectThemeRed(buildReceivedRequest(bean)))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<ThemeRedCollectDataBean>() {
                override fun onLastCall(
                    result: Boolean,
                    response: ThemeRedCollectDataBean?,
                    t: Throwable?
                ) {
                    mainPageBaseView?.apply {
                        msgBox?.dismissDialog()
                    }
                    handleCollectResult(bean.redPacketId, response)
                    trackRedGet(
                        bean,
                        response?.isLogicOk == true,
                        response?.errorMsg
                    )
                }

                override fun onStart() {
                    mainPageBaseView?.apply {
                        msgBox?.showLoading()
                    }
                }
            })
    }

    private fun openRedListAndDismiss(bean: ThemeRedBean) {
        // The view request is sent without an observer, so its result and errors are not handled
        // here.
        RequestHelper.dispatch(RedPacketApi.viewGroupRed(buildLookRequest())).subscribe()
        reportAndOpenRedList(bean)
        dismiss()
    }

    /**
     * The count in the title is the sum of unitSendNum for the new-user theme, and otherwise the
     * number of packets. Example: two packets sending 2 and 3 give 5 for theme 4 and 2 for any
     * other theme.
     */
    private fun updateTitle(model: ThemeRedContainerModel) {
        val sum = if (isNewUserTheme()) {
            model.redContainerBean.redPacketList.sumOf { it.unitSendNum }
        } else {
            CollectionUtils.count(model.redContainerBean.redPacketList)
        }

        val titleText = tvTitle
        val text = if (LanguageManager.getInstance().isAppLocaleChinese) {
            val content = "${sum}个"
            SpannableString(
                context.getString(
                    StringIds.theme_red_dialog_title,
                    content
                )
            ).apply {
                // In the Chinese locale, the span colours the first occurrence of the
                // number-and-suffix text inside the formatted title.
                val color = ContextCompat.getColor(context, ResourceIds.c_f25353)
                setSpan(
                    ForegroundColorSpan(color),
                    indexOf(content),
                    indexOf(content) + content.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            context.getString(StringIds.theme_red_dialog_title, sum.toString())
        }
        titleText.text = text
    }

    /**
     * Maps 0 to the first side-by-side item and any other index to the second, so it only fits the
     * two-item layout.
     */
    private fun findItemContainer(position: Int): ThemeRedShowListener {
        val containerId = if (position == 0) {
            ViewIds.cl_theme_item_red_container_one
        } else {
            ViewIds.cl_theme_item_red_container_two
        }
        return findViewById<View>(containerId) as ThemeRedShowListener
    }

    /**
     * A null response changes nothing. A failed response shows its message, or an empty one, and
     * is then still applied. The update branch uses the same count test as showContainer, so it
     * matches the way the items were built.
     */
    private fun handleCollectResult(
        redPacketId: Int,
        response: ThemeRedCollectDataBean?
    ) {
        if (response == null) return
        if (!response.isLogicOk) {
            mainPageBaseView?.showMsg(response.errorMsg ?: "")
        }

        when (CollectionUtils.count(containerModel?.redContainerBean?.redPacketList)) {
            1 -> updateSingleResult(response)
            2 -> updateMatchingResult(redPacketId, response)
            else -> updateShowModelResult(redPacketId, response)
        }
    }

    /**
     * In the pager, code 1021 marks the model sold out, a success clears its needCollect, and
     * anything else leaves the model as it is; the adapter row is refreshed in all three cases.
     */
    private fun updateShowModelResult(
        redPacketId: Int,
        response: ThemeRedCollectDataBean
    ) {
        adapter ?: return
        val model = findShowModel(redPacketId)
        // 1021 marks the red packet as sold out
        when {
            response.superResultCode == 1021 -> model?.isSoldOut = true
            response.isLogicOk -> model?.redBean?.needCollect = 0
        }
        refreshItemAt(redPacketId)
    }

    /**
     * Every packet with a matching id gets needCollect 0 on success or 1 otherwise. The item view
     * at the same index is then bound again, with the sold-out flag set from code 1021.
     */
    private fun updateMatchingResult(
        redPacketId: Int,
        response: ThemeRedCollectDataBean
    ) {
        containerModel?.redContainerBean?.redPacketList?.forEachIndexed { index, item ->
            if (item.redPacketId == redPacketId) {
                item.needCollect = if (response.isLogicOk) 0 else 1
                val container = findItemContainer(index)
                container.onItemSelected(
                    5,
                    ThemeRedShowModel(item, response.superResultCode == 1021)
                )
            }
        }
    }

    /**
     * Does the same for the single-item layout; an empty list or a missing item view leaves things
     * as they are.
     */
    private fun updateSingleResult(response: ThemeRedCollectDataBean) {
        val item = containerModel?.redContainerBean?.redPacketList?.get(0) ?: return
        item.needCollect = if (response.isLogicOk) 0 else 1
        val container = findViewById<View>(ViewIds.cl_theme_item_red_container) as? ThemeRedShowListener
        container?.onItemSelected(
            5,
            ThemeRedShowModel(item, response.superResultCode == 1021)
        )
    }

    /**
     * Refreshes only the first row with the id; an unknown id or a missing adapter does nothing.
     */
    private fun refreshItemAt(redPacketId: Int) {
        adapter ?: return
        val position = adapter!!.data.indexOfFirst { it.redBean.redPacketId == redPacketId }
        if (position >= 0) {
            adapter?.notifyItemChanged(position)
        }
    }

    private fun findShowModel(redPacketId: Int): ThemeRedShowModel? =
        adapter?.data?.firstOrNull { it.redBean.redPacketId == redPacketId }

    /**
     * The item class follows the app locale, which matches the locale test used for the title
     * span.
     */
    private fun createItemView(): View {
        return if (LanguageManager.getInstance().isAppLocaleChinese) {
            ThemeRedItem4CnView(context)
        } else {
            ThemeRedItem4EnView(context)
        }
    }

    private fun isNewUserTheme(): Boolean =
        containerModel?.themeType == 4

    /**
     * The packet id is widened to Long for the request.
     */
    private fun buildReceivedRequest(bean: ThemeRedBean): ReceivedThemeRedRequestParams {
        return ReceivedThemeRedRequestParams(bean.redPacketGroupId, bean.redPacketId.toLong())
    }

    /**
     * Only themeType 5 with a host page sends the SPM event. Its index is the bean's position in
     * the list, or null when no bean is given, as on the subtitle path. The red packet list then
     * opens with the bean's id as the top packet, or with none when the bean is null.
     */
    private fun reportAndOpenRedList(bean: ThemeRedBean?) {
        containerModel?.let {
            if (it.themeType == 5) {
                mainPageBaseView?.page?.let { page ->
                    val index =
                        if (bean == null || containerModel?.redContainerBean?.redPacketList == null) {
                            null
                        } else {
                            containerModel!!.redContainerBean.redPacketList.indexOf(
                                bean
                            )
                        }
                    SpmUtils.track(
                        page,
                        SpmParams(mainPageBaseView?.screenName ?: "")
                            .setModule("天降弹窗")
                            .setIndex(index)
                    )
                }
            }
        }

        mainPageBaseView?.navi?.openPageWithParams(
            "/app/ui/account/red/main/RedListActivity",
            RedListViewParams.Builder(0)
                .setTopRedPacketId(bean?.redPacketId?.toString())
                .setDeliveryType(-1)
                .builder()
        )
    }

    /**
     * Only a host that is also a LifecycleOwner is observed, so the observer follows that host's
     * lifecycle. Any value posted on the key removes the popup at once, with no animation.
     */
    private fun observeLoginStatus() {
        if (mainPageBaseView is LifecycleOwner) {
            LiveDataCache.getInstance()
                .getTypedLiveData("event_key_refresh_login_status", Int::class.java)
                .observe(mainPageBaseView as LifecycleOwner) {
                    removeFromParent()
                }
        }
    }

    /**
     * Uses milliseconds, the same unit that dismiss passes from the animation duration. The popup
     * closes after 3 seconds only if the host is still active, and the call is ignored when a
     * dismiss has already started.
     */
    private fun scheduleAutoDismiss() {
        mainPageBaseView?.let {
            TaskScheduler.getInstance().schedule(3_000) {
                if (it.isActive) {
                    this.dismiss()
                }
            }
        }
    }

    /**
     * Plays the slide-out animation and removes the view once the animation's duration has passed;
     * the flag keeps it from starting twice.
     */
    private fun dismiss() {
        if (isDismissing) return
        isDismissing = true
        val out = AnimationUtils.loadAnimation(context, AnimIds.bottom_sheet_slide_out)
        startAnimation(out)
        TaskScheduler.getInstance().schedule(out.duration) {
            removeSelf(this)
        }
    }

    /**
     * Lists only packets with needCollect 0. With no model, the list stays null.
     */
    private fun buildLookRequest(): LookThemeRedRequestParams {
        val params = LookThemeRedRequestParams()
        val unCollectedList =
            containerModel?.redContainerBean?.redPacketList?.filter { it.needCollect == 0 }
        params.redPacketGroupViews = unCollectedList?.map {
            LookThemeRedItemParams(it.redPacketGroupId, it.redPacketId)
        }
        return params
    }

    /**
     * Used by the login observer for an immediate removal.
     */
    private fun removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * Used by dismiss after the animation; it removes the given view from whatever parent it has
     * then.
     */
    private fun removeSelf(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Removes whichever of the four item layouts is present, matched by the ids assigned when the
     * items were built.
     */
    private fun clearItemViews() {
        findViewById<View>(ViewIds.cl_theme_item_red_container)?.run {
            removeView(this)
        }
        findViewById<View>(ViewIds.cl_theme_item_red_container_one)?.run {
            removeView(this)
        }
        findViewById<View>(ViewIds.cl_theme_item_red_container_two)?.run {
            removeView(this)
        }
        findViewById<View>(ViewIds.cl_theme_item_red_container_view_pager)?.run {
            removeView(this)
        }
    }

    /**
     * Joins each field across all packets with a full-width comma. Example: ids 11 and 12 become
     * "11，12". Type 12 reports its discount rate with "-" for price, and other types report "-"
     * with the formatted price. Without a model nothing is added.
     */
    private fun fillCommonProps(builder: MapBuilder<String, Any>) {
        containerModel?.redContainerBean?.let { containerBean ->
            val sbId = StringBuilder()
            val sbName = StringBuilder()
            val sbScore = StringBuilder()
            val sbDiscountS = StringBuilder()
            val sbPriceS = StringBuilder()
            val sbThresholdS = StringBuilder()
            val sbType = StringBuilder()
            containerBean.redPacketList.forEach {
                sbId.append(it.redPacketId).append("，")
                sbName.append(it.redPacketName).append("，")
                sbScore.append(it.redPacketScore).append("，")
                sbDiscountS.append(if (it.redPacketType == 12) it.discountRate else "-")
                    .append("，")
                sbPriceS.append(if (it.redPacketType == 12) "-" else PriceFormatter.parsePrice(it.redPacketPrice))
                    .append("，")
                sbThresholdS.append(PriceFormatter.parsePrice(it.thresholdPrice)).append("，")
                sbType.append(it.redPacketType).append("，")
            }

            // removeSuffix drops the trailing separator. An empty list leaves each builder empty,
            // and the value is then an empty string.
            builder.put("coupon_discount_id", sbId.removeSuffix("，").toString())
                .put("coupon_name", sbName.removeSuffix("，").toString())
                .put("coupon_price_s", sbPriceS.removeSuffix("，").toString())
                .put("coupon_discount_s", sbDiscountS.removeSuffix("，").toString())
                .put("coupon_threshold_s", sbThresholdS.removeSuffix("，").toString())
                .put("coupon_type_str", sbType.removeSuffix("，").toString())
                .put("red_packet_score", sbScore.removeSuffix("，").toString())
                .put("popup_type", getPopupTypeValue())
        }
    }

    /**
     * The label depends only on isNewUserTheme.
     */
    private fun getPopupTypeValue(): String {
        return if (isNewUserTheme()) {
            "新人弹窗"
        } else {
            "普通天降红包"
        }
    }

    /**
     * Adds the tapped element's label to the shared packet properties.
     */
    private fun trackPopupClick(elementClick: String) {
        mainPageBaseView?.analy?.reportSegment("sky_red_packet_popup_click") {
            fillCommonProps(it)
            it.put("element_click", elementClick)
        }
    }

    /**
     * Sent by showContainer each time items are built.
     */
    private fun trackPopupShow() {
        mainPageBaseView?.analy?.reportSegment("sky_red_packet_popup") {
            fillCommonProps(it)
        }
    }

    /**
     * Reports one packet's collect attempt. success_ornot follows isLogicOk,
     * success_ornot_recommend is true when sendRecordSn has content, and failure_reason is added
     * only for a non-empty message.
     */
    private fun trackRedGet(
        bean: ThemeRedBean,
        successOrNot: Boolean,
        errorMsg: String?
    ) {
        mainPageBaseView?.analy?.reportSegment("get_sky_red_packet") {
            it.put("success_ornot", successOrNot)
                .put("coupon_discount_id", bean.redPacketId)
                .put("coupon_name", bean.redPacketName)
                .put(
                    "coupon_discount_s",
                    if (bean.redPacketType == 12) bean.discountRate else "-"
                )
                .put("coupon_price_s", if (bean.redPacketType == 12) "-" else PriceFormatter.parsePrice(bean.redPacketPrice))
                .put("coupon_threshold_s", PriceFormatter.parsePrice(bean.thresholdPrice))
                .put("coupon_type", bean.redPacketType)
                .put("success_ornot_recommend", StringUtils.hasContent(bean.sendRecordSn))

            if (StringUtils.hasContent(errorMsg)) {
                it.put("failure_reason", errorMsg)
            }
        }
    }

    companion object {
        /**
         * Converted to pixels once and shared by the single, double and pager item heights.
         */
        private val ITEM_HEIGHT = 52f.dpToPx()
    }
}
