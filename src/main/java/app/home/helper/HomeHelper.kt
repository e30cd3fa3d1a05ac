/*
 * Gathers home-page helpers in a singleton object. Most of them fill analytics parameter maps or
 * build strings from store, product and venue beans. Others derive pixel sizes from the screen
 * width, pick the task to show from a broadcast bean and a locally stored record, choose dialog
 * routes from a config switch, and send a delete request for a recommended store. The only mutable
 * state is the dialog tag list: dismissHomeDialogs builds it on first use and reuses it to look
 * dialogs up in the fragment's child manager first and the activity's manager second.
 */
package app.home.helper

import app.analytics.params.MapBuilder
import android.content.Context
import api.MainApi
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBrandAllianceBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeProductSpecialAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeTaskBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.VenueBrandCardItemBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeTaskRecordModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad.HomeAdDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.HomeNewcomerDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.prompt.NewcomerRedPromptDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.revision.HomeNewcomerRevisionDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.HomeRedDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.HomeSkyDescendsRedDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.HomeThemeRedDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.config2.PropertiesConfig
import net.jalvovia.RequestHelper
import app.qualalix.AppPreferences
import app.advert.AppStartupHelper
import app.util3.StatusBarUtil
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsParamsJson as TrackingParams

/**
 * 首页辅助工具类
 *
 * ║ 职责：
 * ║ - 提供首页数据处理方法
 * ║ - 构建埋点追踪数据
 * ║ - 处理各种业务逻辑判断
 * ║ - 管理首页弹窗
 */
object HomeHelper {

    /**
     * 弹窗标签列表
     */
    private var dialogTags: ArrayList<String>? = null

    /**
     * 将推荐店铺的基础信息添加到参数中
     *
     * @param storeBean 店铺数据
     * @param builder Map构建器
     */
    private fun addRecommendStoreParams(
        storeBean: RecommendStoreBean,
        builder: MapBuilder<String, Any>
    ): MapBuilder<String, Any> {
        // Returns the same builder after adding the two store keys, so callers can keep chaining.
        return builder
            .put("merchant_id", storeBean.shopId)
            .put("ad_types", storeBean.saType)
    }

    /**
     * 获取新人弹窗的路由路径
     *
     * @return 新人弹窗路径
     */
    @JvmStatic
    fun getNewcomerDialogPath(): String {
        // Both route getters read the same switch. When it is on, the newcomer route and the
        // prompt route resolve to the same revision dialog.
        return if (PropertiesConfig.isNewComerOptSwitch()) {
            "/app/ui/sale/home/popwindow/newcomer/revision/HomeNewcomerRevisionDialogFragment"
        } else {
            "/app/ui/sale/home/popwindow/newcomer/HomeNewcomerDialogFragment"
        }
    }

    /**
     * 获取新人提示弹窗的路由路径
     *
     * @return 新人提示弹窗路径
     */
    @JvmStatic
    fun getNewcomerPromptPath(): String {
        return if (PropertiesConfig.isNewComerOptSwitch()) {
            "/app/ui/sale/home/popwindow/newcomer/revision/HomeNewcomerRevisionDialogFragment"
        } else {
            "/app/ui/sale/home/popwindow/newcomer/prompt/NewcomerRedPromptDialogFragment"
        }
    }

    /**
     * 将实时传感器参数添加到埋点参数中
     *
     * @param params 埋点参数Map
     * @param storeBean 店铺数据
     */
    fun putRealTimeSensorParams(
        params: MutableMap<String, Any?>,
        storeBean: RecommendStoreBean,
    ) {

        // Nothing is added when realTimeSensor is null. The factor keys are added only when
        // factorList is non-null, as comma-joined names and comma-joined values in the same order,
        // so the i-th name matches the i-th value.
        storeBean.realTimeSensor?.run {
            params.put("model_name", modelName)
            params.put("score", score)
            params.put("factor_activeornot", isTrigger)

            this.factorList?.let {
                params.put("factor_name", it.joinToString(",") { bean -> bean.factorName })
                params.put("factor_value", it.joinToString(",") { bean -> bean.factorValue })
            }
        }
    }

    /**
     * 获取卡片图片高度
     *
     * @param context 上下文
     * @return 卡片图片高度(像素)
     */
    fun getCardImageHeight(context: Context): Int {
        val screenWidth = ScreenUtils.getScreenWidth(context)
        // Scales a reference layout 390 wide with an image 208 high to the screen width, using
        // integer math that truncates; e.g. 1080 px wide gives 1080*208/390 = 576.
        return screenWidth * 208 / 390
    }

    /**
     * 获取卡片内容高度
     *
     * @param context 上下文
     * @return 卡片内容高度(像素)
     */
    fun getCardContentHeight(context: Context): Int {
        val cardImageHeight = getCardImageHeight(context)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        val offset = DensityUtils.dpToPx(75.0f)
        val padding = DensityUtils.dpToPx(4.0f)
        // For example, at density 3 (75 dp = 225 px, 4 dp = 12 px), an image height of 576 and a
        // 72 px status bar give 576 - 72 - 225 + 12 = 291.
        return cardImageHeight - statusBarHeight - offset + padding
    }

    /**
     * 获取当前任务
     *
     * @param data 任务广播数据
     * @return 当前任务
     */
    fun getCurrentTask(data: HomeTaskBroadcastBean?): OrderTaskDetailDataBean? {
        // A null broadcast yields no task.
        data ?: return null

        // The operation record is stored as JSON. When the parse yields null, a fresh default
        // record is used for the checks below.
        val recordModel = AppStartupHelper.jsonToObject(
            AppPreferences.getInstance().homeTaskOperateRecord,
            HomeTaskRecordModel::class.java
        ) ?: HomeTaskRecordModel()

        // 任务是否关闭且是否是当天（关闭之后当天不显示）
        if (recordModel.closedTime > 0 && DateUtils.isSameDay(recordModel.closedTime, System.currentTimeMillis())) {
            // Closing hides the task only for the rest of the calendar day containing closedTime.
            // A closedTime of 0 or less counts as not closed.
            return null
        }
        // Priority is processing, then complete, then waiting. A complete task whose taskSn is
        // already in the recorded list falls back to waitTask, which may itself be null.
        val task: OrderTaskDetailDataBean? = when {
            // 1、processingTask(进行中，显示)
            data.processingTask != null -> data.processingTask

            // 2、completeTask(未记录为已完成时显示)
            data.completeTask != null -> {
                when {
                    // The !! on the next branch relies on this emptiness check having returned
                    // false.
                    CollectionUtils.isEmpty(recordModel.completedTaskSnList) -> data.completeTask
                    !recordModel.completedTaskSnList!!.contains(data.completeTask.taskSn) -> data.completeTask
                    else -> data.waitTask
                }

            }

            // 3、waitTask(前面条件都不满足则展示待开始)
            else -> data.waitTask
        }

        return task
    }

    /**
     * 获取网格项宽度
     *
     * @param context 上下文
     * @return 网格项宽度(像素)
     */
    fun getGridItemWidth(context: Context): Int {
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val padding = DensityUtils.dpToPx(12.0f)
        val buttonWidth = 72
        val maxWidth = 366
        val margin = DensityUtils.dpToPx(8.0f)
        // Scales the 72-of-366 ratio to the width left after 12 dp padding on each side, then adds
        // an 8 dp margin. E.g. 1080 px at density 3: (1080 - 72) * 72 / 366 = 198, plus 24 = 222.
        return (screenWidth - padding * 2) * buttonWidth / maxWidth + margin
    }

    /**
     * 构建埋点模块名称
     *
     * @param moduleName 原始模块名称
     * @param storeBean 店铺数据
     * @return 构建后的模块名称
     */
    fun buildModuleName(moduleName: String, storeBean: RecommendStoreBean): String {
        // Only saType 2 with a non-empty saKey changes the name; e.g. "Home" with key "k1" becomes
        // "Home@&广告@&k1".
        return if (storeBean.saType == 2
            && StringUtils.isNotEmpty(storeBean.saKey)
        ) {
            val adValue = "广告@&" + storeBean.saKey
            moduleName + "@&" + adValue
        } else {
            moduleName
        }
    }

    /**
     * 构建埋点值
     *
     * @param value1 第一个值
     * @param value2 第二个值
     * @param value3 第三个值
     * @return 构建后的埋点值
     */
    fun buildTrackingValue(value1: String?, value2: String?, value3: Any? = null): Any? {
        // A non-empty value1 is joined to value2 with "@&", e.g. ("a", "b") gives "a@&b". An empty
        // value1 gives null.
        val firstValue = if (StringUtils.isNotEmpty(value1)) {
            "${value1}@&${value2}"
        } else {
            null
        }

        // The return type is Any? because value3 passes through with its own type when firstValue
        // is empty. E.g. ("", "b", 3) returns the Int 3, while ("a", "b", 3) returns "3@&a@&b".
        if (value3 == null) {
            return firstValue
        }

        return if (StringUtils.isNotEmpty(firstValue)) {
            "${value3}@&${firstValue}"
        } else {
            value3
        }
    }

    /**
     * 将运营区域和配送区域添加到参数中
     *
     * @param operatingArea 运营区域
     * @param deliveryArea 配送区域
     * @param builder 埋点参数
     */
    private fun addAreaParams(
        operatingArea: String?,
        deliveryArea: String?,
        builder: TrackingParams
    ): TrackingParams {
        // Null areas are sent as empty strings, so both profile properties are written on every
        // call.
        return builder
            .put("operating_area", operatingArea.orEmpty())
            .put("delivery_area", deliveryArea.orEmpty())
    }

    /**
     * 上报运营区域和配送区域
     *
     * @param operatingArea 运营区域
     * @param deliveryArea 配送区域
     */
    fun trackDeliveryArea(operatingArea: String? = null, deliveryArea: String? = null) {
        // Both areas default to null, so a call with no arguments sets both profile properties to
        // empty strings.
        SensorsManager.getInstance().profileSet { params -> addAreaParams(operatingArea, deliveryArea, params) }
    }


    /**
     * 初始化弹窗标签列表
     */
    private fun initDialogTags() {
        // The list is built only once for the process's lifetime. Each tag is a dialog class's
        // simple name, which dismissHomeDialogs matches against fragment tags.
        if (dialogTags == null) {
            dialogTags = ArrayList()
            dialogTags?.add(HomeAdDialogFragment::class.java.simpleName)
            dialogTags?.add(HomeRedDialogFragment::class.java.simpleName)
            dialogTags?.add(HomeNewcomerDialogFragment::class.java.simpleName)
            dialogTags?.add(HomeNewcomerRevisionDialogFragment::class.java.simpleName)
            dialogTags?.add(NewcomerRedPromptDialogFragment::class.java.simpleName)
            dialogTags?.add(HomeThemeRedDialogFragment::class.java.simpleName)
            dialogTags?.add(HomeSkyDescendsRedDialogFragment::class.java.simpleName)
        }
    }

    /**
     * 关闭首页所有弹窗
     *
     * @param homeFragment 首页Fragment
     */
    fun dismissHomeDialogs(homeFragment: BaseMvvmFragment<*, *>) {
        initDialogTags()
        // Each tag is looked up first among the fragment's child fragments, then in the host
        // activity's manager. Only BaseMvvmDialogFragment instances are dismissed; other matches
        // and misses are skipped.
        dialogTags?.forEach { tag ->
            var fragment = homeFragment.childFragmentManager.findFragmentByTag(tag)
            if (fragment == null && homeFragment.activity != null) {
                fragment = homeFragment.activity?.supportFragmentManager?.findFragmentByTag(tag)
            }
            // 处理 BaseMvvmDialogFragment 类型的弹窗
            (fragment as? BaseMvvmDialogFragment<*, *>)?.dismiss()
        }
    }

    /**
     * An empty subclass used as the subscriber in requestData, so the response is handled only by
     * SimpleObserver's own behavior.
     */
    class RequestObserver : SimpleObserver<DefaultDataBean>()

    /**
     * 从推荐列表删除店铺
     *
     * @param shopId 店铺ID
     * @param index 索引
     */
    fun requestData(shopId: Long, index: Int) {
        /**
         * Subscribes and returns; nothing about the request's outcome is passed back to the
         * caller.
         */
        RequestHelper.request(MainApi.removeIndexShop(shopId, index))
            .subscribe(RequestObserver())
    }

    /**
     * 跟踪关闭按钮点击事件
     *
     * @param mBase 基础视图
     * @param storeBean 店铺数据
     */
    fun trackCloseButton(mBase: BaseView<*>?, storeBean: RecommendStoreBean) {
        // A null view skips the report. The segment parameters carry merchant_id and ad_types
        // taken from the store.
        mBase?.analy?.reportSegment("click_close_button") { params ->
            HomeHelper.addRecommendStoreParams(storeBean, params)
        }
    }

    /**
     * 获取商品状态文本
     *
     * @param product 商品数据
     * @return 商品状态文本
     */
    private fun getProductStatusText(product: SpecialProductAreaBean): String {
        // Order matters: a resting shop (status 2) wins over sold-out stock, and only in-stock
        // products with status 1 or 3 reach the last label. E.g. status 3 with stock 0 gives the
        // sold-out label.
        return when {
            product.shopStatus == 2 -> "休息中"
            product.stock == 0 -> "已售罄"
            product.shopStatus != 3 && product.shopStatus != 1 -> "营业中"
            else -> "接受预定"
        }
    }

    /**
     * 构建品牌联盟场次卡片埋点参数
     *
     * @param params 埋点参数Map
     * @param venueBean 场次数据
     * @param bean 品牌数据
     * @param moduleName 模块名称
     */
    fun putBrandAllianceParams(
        params: MutableMap<String, Any?>,
        venueBean: HomeBrandAllianceBroadcastBean,
        bean: VenueBrandCardItemBean?,
        moduleName: String
    ) {
        // module_name, subtitle and venueId are written as given, even when null. brand_id is set
        // only for a positive brandId, as a string; otherwise any value already in the map is
        // kept.
        params["module_name"] = moduleName
        params["key_theme"] = venueBean.subtitle
        params["special_id"] = venueBean.venueId
        if (bean != null) {
            bean.brandId.takeIf { it > 0 }?.let {
                params["brand_id"] = it.toString()
            }
        }
        // templateType 0 maps to the big-promotion label; any other value maps to the
        // brand-alliance label.
        params["template_type"] =
            if (venueBean.templateType == 0) "大促会场" else "大牌联盟"
    }

    /**
     * 构建专区卡片埋点参数
     *
     * @param params 埋点参数Map
     * @param specialBean 专区数据
     * @param product 商品数据
     * @param displayForm 展示形式
     * @param index 位置索引
     */
    fun putSpecialAreaParams(
        params: MutableMap<String, Any?>,
        specialBean: HomeProductSpecialAreaBean,
        product: SpecialProductAreaBean,
        displayForm: String,
        index: Int
    ) {
        params["module_name"] = "APP首页_菜品专区"
        params["key_theme_id"] = specialBean.themeId
        params["shop_id"] = product.shopId
        params["shop_name"] = product.shopName
        params["product_name"] = product.productName
        params["item_id"] = product.productId
        params["key_theme"] = specialBean.themeName
        // location is 1-based, so index 0 reports 1.
        params["location"] = index + 1
        params["item_status"] = getProductStatusText(product)
        // Recommended themes (isRecommend 1) report theme_type 0, while theme_type_ori keeps the
        // product's own value.
        params["theme_type"] =
            if (specialBean.isRecommend == 1) 0 else product.themeType
        params["theme_type_ori"] = product.themeType
        params["display_form"] = displayForm
        product.brandId.takeIf { it > 0 }?.let {
            params["brand_id"] = it.toString()
        }
    }
}
