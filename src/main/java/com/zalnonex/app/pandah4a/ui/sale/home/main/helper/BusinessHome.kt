/*
 * Helpers for the home screen: they set the area fields on the analytics user profile, add store
 * ranking fields to exposure events, and size the top banner and the campaign-venue background
 * from the screen width. They also build spm rotation values, dismiss the known home popups, send
 * the store-card removal request and its click event, and pick which order task to announce. The
 * only shared state is the dialog tag list, which is built the first time removeAllPopupDialog
 * runs and reused after that. getShowTaskDetail reads the task record saved in UserConfig on every
 * call and does not write it back.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.content.Context
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.common.api.ISaleApi
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeTaskBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeTaskRecordModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad.HomeAdDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.HomeNewcomerDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.prompt.NewcomerRedPromptDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.HomeRedDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.HomeSkyDescendsRedDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.HomeThemeRedDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.tool.ToolDate
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * home dialog fragment common logic.
 *
 */
object BusinessHome {
    const val REQUEST_REMOVE_STORE_TYPE_HOME = 1
    const val REQUEST_REMOVE_STORE_TYPE_CATEGORY = 2

    /**
     * Null until registerTagList first runs. After that it holds the simple class names of the
     * home popups, used as fragment tags for lookup.
     */
    private var dialogTagList: MutableList<String>?=null

    /**
     * set user profile
     *
     * @param addArea String?
     * @param addDeliveryArea String?
     */
    fun profileSet4Area(addArea: String? = null, addDeliveryArea: String? = null) {
        SensorsManager.getInstance().profileSet {
            // A missing area is sent as an empty string, so both properties are always present in
            // the profile call.
            it.put("operating_area", addArea ?: "")
                .put("delivery_area", addDeliveryArea ?: "")
        }
    }

    /**
     * 获取曝光数据
     *
     * @param params Map<String, Any?>
     * @param storeBean RecommendStoreBean
     */
    fun fillStoreExposureData(params: MutableMap<String, Any?>, storeBean: RecommendStoreBean) {
        // Nothing is added when realTimeSensor is null, and the factor keys are added only when
        // factorList is non-null.
        storeBean.realTimeSensor?.run {
            //神策记录
            params["model_name"] = modelName
            params["score"] = score
            params["factor_activeornot"] = isTrigger
            factorList?.let {
                // Names and values are joined in the same list order, so their positions match:
                // two factors give names "a,b" and values "1,2".
                params["factor_name"] = it.joinToString(",") { f -> f.factorName }
                params["factor_value"] = it.joinToString(",") { f -> f.factorValue }
            }
        }
    }

    /**
     *  获取顶部Banner高度
     * @param context Context
     * @return Int
     */
    fun getTopAutoBannerHeight(context: Context): Int {
        // The banner spans the screen less 12dp on each side, with integer maths. For example,
        // with a 1080px screen and 36px per 12dp, the width is 1008, the height is 1008*72/366 =
        // 198, and the result is 198 plus the 8dp gap.
        val bannerWidth = ToolScreen.getScreenWidth(context) - 2 * ToolSize.dp2px(12f)
        // banner高度：366：72
        val height = bannerWidth * 72 / 366
        // 过渡区域高度：8dp
        return height + ToolSize.dp2px(8f)
    }

    fun getMarkingVenueModuleHeight(context: Context): Int {
        // The venue background height less the status bar and the same 75dp header band that
        // HeaderModuleHelper adds for the ordinary promo background, plus 4dp.
        return getMarkingVenueBgHeight(context) - StatusBarUtil.getStatusBarHeight(context) - ToolSize.dp2px(75f) + ToolSize.dp2px(4f)
    }

    fun getMarkingVenueBgHeight(context: Context): Int {
        // 营销会场背景高度：208/390
        return ToolScreen.getScreenWidth(context) * 208 / 390
    }

    /**
     * spm rotation字段值 追加活动id
     * @param activityType String?
     * @param activityId String?
     * @param originRotation Any?
     */
    fun appendVenueSpmRotationValue(activityType: String?, activityId: String?, originRotation: Any? = null): Any? {
        // Example: type "A", id "7" and origin "R" give "A@&7", then "R@&A@&7". With an empty
        // type, the origin comes back unchanged, or null if there is no origin.
        val preValue = if (ToolText.isNotEmpty2(activityType)) "$activityType@&$activityId" else null
        if (originRotation == null) return preValue
        return if (ToolText.isNotEmpty2(preValue)) {
            "$originRotation@&$preValue"
        } else originRotation
    }

    /**
     * 关闭所有弹窗
     * @param homeFragment BaseMvvmFragment<*, *>
     */
    fun removeAllPopupDialog(homeFragment: BaseMvvmFragment<*, *>) {
        registerTagList()
        dialogTagList?.forEach {
            // Looks in the fragment's child manager first and then falls back to the activity's
            // manager, so a popup is found whichever of the two showed it.
            var dialog = homeFragment.childFragmentManager.findFragmentByTag(it)
            if (dialog == null&& homeFragment.activity!=null){
                dialog =  homeFragment.activity?.supportFragmentManager?.findFragmentByTag(it)
            }
            // Only BaseMvvmDialogFragment instances are dismissed. Any other fragment under the
            // same tag is left alone.
            if (dialog is BaseMvvmDialogFragment<*, *>) {
                dialog.dismiss()
            }
        }
    }

    /**
     * 商户卡片移除请求
     * @param shopId Long
     * @param source Int
     */
    fun requestStoreCardRemove(shopId: Long, source: Int) {
        // Fire-and-forget: the anonymous observer overrides nothing, so the response is not used
        // by this code.
        Http.postBody(ISaleApi.requestRemoveShop(shopId, source))
            .subscribe(object : NoToastNetObserver<DefaultDataBean>() {})
    }

    /**
     * 发送商户卡片移除事件
     * @param baseView IBaseView<*>?
     * @param storeBean RecommendStoreBean
     */
    fun sendStoreCardRemoveEvent(baseView: IBaseView<*>?, storeBean: RecommendStoreBean) {
        // No event is sent when baseView or its analy is null.
        baseView?.analy?.sendEvent("click_close_button") {
            it.put("merchant_id", storeBean.shopId)
                .put("ad_types", storeBean.saType)
        }
    }

    /**
     * 注册弹出对话框类型
     */
    private fun registerTagList(){
        // Fills the list only on the first call, so later calls reuse the same tags.
        if (dialogTagList==null){
            dialogTagList= mutableListOf<String>().apply {
                add(HomeAdDialogFragment::class.java.simpleName)
                add(HomeRedDialogFragment::class.java.simpleName)
                add(HomeNewcomerDialogFragment::class.java.simpleName)
                add(NewcomerRedPromptDialogFragment::class.java.simpleName)
                add(HomeThemeRedDialogFragment::class.java.simpleName)
                add(HomeSkyDescendsRedDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Checks run in a fixed order. A close recorded today hides everything. Otherwise an
     * in-progress task wins, then a completed task not yet in the record, and then the waiting
     * task, which may be null.
     */
    fun getShowTaskDetail(taskBroadcastBean: HomeTaskBroadcastBean): OrderTaskDetailDataBean? {
        var record = BusinessCommon.parseObject(
            UserConfig.getInstance().homeTaskOperateRecord, HomeTaskRecordModel::class.java
        )

        if (record == null) {
            // With no saved or parsable record, an empty record is used, which has no close time
            // and no completed tasks.
            record = HomeTaskRecordModel()
        }

        // A closedTime of 0 or less skips the same-day check.
        if (record.closedTime > 0 && ToolDate.isSameDay(record.closedTime, System.currentTimeMillis())) {
            return null
        }

        if (taskBroadcastBean.processingTask != null) {
            return taskBroadcastBean.processingTask
        }

        if (taskBroadcastBean.completeTask != null) {
            if (ToolList.isNullOrEmpty(record.completedTaskSnList)) {
                return taskBroadcastBean.completeTask
            }
            // A completed task is shown again only while its taskSn is absent from the recorded
            // list.
            if (!record.completedTaskSnList.contains(taskBroadcastBean.completeTask?.taskSn)) {
                return taskBroadcastBean.completeTask
            }
        }

        return taskBroadcastBean.waitTask
    }
}
