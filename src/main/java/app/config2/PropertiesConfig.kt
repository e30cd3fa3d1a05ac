/*
 * Keeps the server-supplied feature and A/B-test configuration in memory and persisted as a JSON
 * string under the preference key "PROPERTIES_OBJ". Every flag getter goes through
 * getProperties(), which lazily parses the stored JSON into a PropertiesDataBean the first time
 * the cache is empty. saveProperties() marks the first request as done and, for a non-null bean,
 * replaces the cache and rewrites the stored JSON. Because getters compare with true, 1 or 0, a
 * missing bean or a null field reads as false rather than failing.
 */
package app.config2

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean
import com.ixrotix.panda.android.lib.tool.StringUtils

import app.prefs.PreferencesEditor
import app.flags.LanguageManager
import location.LocationCache

/**
 * 功能配置
 */
object PropertiesConfig : PreferencesEditor(BaseApplication.getInstance(), "properties_config", 0) {

    /**
     * In-memory copy shared by all getters; stays null while nothing is stored, so getProperties()
     * retries reading preferences on each call until a value appears.
     */
    private var propertiesList: PropertiesDataBean? = null
    /**
     * Set only by saveProperties(), even when the response bean is null, and never cleared here.
     */
    private var alreadyRequest = false

    /**
     * 是否第一次请求过properties
     */
    @JvmStatic
    fun isInitialized(): Boolean {
        return alreadyRequest
    }

    fun isNewComerOptSwitch(): Boolean {
        // The "== true" form turns both a null bean and a null field into false; the getters below
        // rely on the same pattern.
        return getProperties()?.isNewComerOptSwitch == true
    }

    @JvmStatic
    fun isMemberCompliance(): Boolean {
        return getProperties()?.isMemberCompliance == true
    }

    @JvmStatic
    fun isMemberEnabled(): Boolean {
        return getProperties()?.isMemberEnabled == true
    }

    /**
     * 会员列表优化 ab
     */
    fun isMemberCenterABTest(): Boolean {
        return getProperties()?.isMemberCenterABTest == true
    }

    fun isStyleOptimizationTest(): Boolean {
        return getProperties()?.isStyleOptimizationTest == true
    }

    /**
     * 新的上报是否打开
     */
    fun isNewTrackingEnabled(): Boolean {
        // The field is numeric, so only exactly 1 means on; 0, any other value or no config gives
        // false.
        return getProperties()?.newTrackingEnabled == 1
    }

    @JvmStatic
    fun getFatigueStrengthOfMemberCombine(): Long {
        // Falls back to 0 when no configuration has been loaded or the field is null.
        return getProperties()?.fatigueStrengthOfMemberCombine ?: 0
    }

    /**
     * 是否在商铺内隐藏购物车ab test
     */
    @JvmStatic
    fun isShoppingCartHiddenABTest(): Boolean {
        return getProperties()?.isShoppingCartHiddenABTest == true
    }

    /**
     * 固定返回 false
     */
    @JvmStatic
    fun isDisabledFeature(): Boolean {
        return false
    }

    /**
     * 判断是否可以启用新英文确认单
     */
    @JvmStatic
    fun isNewEnglishConfirmOrderEnabled(): Boolean {
        // 新旧确认单切换
        return getProperties()?.isNewEnglishConfirmOrderTest == true && LocationCache.AppConfig.isEnglishLocale()
    }

    /**
     * ABtest 购物车商品模板 新模板 true / 旧模板 false
     */
    @JvmStatic
    fun isEnShopCardNewEnabled(): Boolean {
        return getProperties()?.isEnShopCardNew == true
    }

    /**
     * AB测试 确认单新增UI布局结构
     */
    @JvmStatic
    fun isConfirmOrderABTestEnabled(): Boolean {
        // Needs the flag to equal 1 and the app locale to be Chinese or English; for example flag
        // 1 with any other locale returns false.
        return getProperties()?.confirmOrderABTest == 1 && (LanguageManager.getInstance().isAppLocaleChinese || LocationCache.AppConfig.isEnglishLocale())
    }

    @JvmStatic
    fun isShopCardDeliveryFeeOptimize(): Boolean {
        return getProperties()?.isShopCardDeliveryFeeOptimize == true
    }

    /**
     * 获取超值换购过滤
     */
    @JvmStatic
    fun isSuperValueExchangeOff(): Boolean {
        // Inverted meaning: true only when the value is exactly 0, so with no config this returns
        // false and the exchange is treated as not switched off.
        return getProperties()?.superValueExchangeConfig == 0
    }

    /**
     * 商家UI改版
     */
    @JvmStatic
    fun isShopCardUiTest(): Boolean {
        return getProperties()?.isShopCardUiTest == true
    }

    /**
     * 获取商品详情优化ab实验
     */
    @JvmStatic
    fun isProductInfoOptimizeTest(): Boolean {
        return getProperties()?.isProductInfoOptimizeTest == true
    }

    /**
     * 获取搜索商品列表优化ab实验
     */
    fun isSearchProductTest(): Boolean {
        return getProperties()?.isSearchProductTest == true
    }

    /**
     * 获取搜索联想产品功能
     */
    fun isSearchSuggestTest(): Boolean {
        return getProperties()?.isSearchSuggestTest == true
    }

    /**
     * 获取购物车优化ab实验
     */
    fun isShopCardOptimizationTest(): Boolean {
        return getProperties()?.isShopCardOptimizationTest == true
    }

    @JvmStatic
    fun isShopCardStyleTest(): Boolean {
        return getProperties()?.isShopCardStyleTest == true
    }

    @JvmStatic
    fun isTobaccoAlcoholSwitch(): Boolean {
        return getProperties()?.isTobaccoAlcoholSwitch == true
    }

    /**
     * 商家月销量开关
     */
    @JvmStatic
    fun isShopMonthSaleShow(): Boolean {
        return getProperties()?.isShopMonthSaleShow == true
    }

    /**
     * Safe Delivery UI & copy
     */
    @JvmStatic
    fun isShowSafeDeliveryText(): Boolean {
        return getProperties()?.isShowSafeDeliveryText == true
    }

    @JvmStatic
    fun isShopLinkOptimization(): Boolean {
        return getProperties()?.isShopLinkOptimization == true
    }

    /**
     * 虚拟商品优化ab
     */
    @JvmStatic
    fun isVirtualOrderOptimizationTest(): Boolean {
        return getProperties()?.isVirtualOrderOptimizationTest == true
    }

    /** 保存接口返回的配置 */
    @JvmStatic
    fun saveProperties(bean: PropertiesDataBean?) {
        // Set before the null check, so a request that returned nothing still counts as
        // initialized.
        alreadyRequest = true
        // A null bean leaves the earlier cached and stored configuration in place.
        bean ?: return
        persistProperties(bean)
    }

    @JvmStatic
    fun getProperties(): PropertiesDataBean? {
        if (null == propertiesList) {
            val str: String = getString("PROPERTIES_OBJ", "")
            // An empty stored string skips parsing and leaves the cache null, so getters return
            // false.
            if (StringUtils.hasContent(str)) {
                try {
                    propertiesList = JSON.parseObject(str, PropertiesDataBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On a parse failure a default bean is cached, so later calls stop re-parsing
                    // the bad string and flags read that bean's default values.
                    propertiesList = PropertiesDataBean()
                }
            }
        }
        return propertiesList
    }

    @JvmStatic
    private fun persistProperties(bean: PropertiesDataBean?) {
        // The cache is updated before serializing, so the new values are served for the rest of
        // the process even if the write below throws.
        propertiesList = bean
        try {
            val str: String = JSON.toJSONString(bean)
            // Writes only for a non-null bean; through saveProperties() the bean is always
            // non-null here.
            bean?.let { putString("PROPERTIES_OBJ", str).apply() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
