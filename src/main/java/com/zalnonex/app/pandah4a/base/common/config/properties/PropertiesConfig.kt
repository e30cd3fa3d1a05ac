/*
 * Keeps a PropertiesDataBean of feature and A/B switches, stored as JSON in the properties_config
 * SharedPreferences file and cached in memory. getProperties loads the cache on first use, and
 * saveProperties updates both the cache and storage. Every flag accessor reads through
 * getProperties and returns false, or 0 for the cycle time, when no properties exist.
 */
package com.zalnonex.app.pandah4a.base.common.config.properties

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper
import kotlin.jvm.JvmStatic

object PropertiesConfig :
    SharedPreferenceHelper(BaseApplication.getInstance(), "properties_config", 0) {
    private const val PROPERTIES_OBJ = "PROPERTIES_OBJ"
    /**
     * In-memory cache; stays null until a non-empty stored string is read or a non-null bean is
     * saved.
     */
    private var properties: PropertiesDataBean? = null

    /**
     * Set to true on every saveProperties call, even when the passed bean is null, so it records
     * that a save was attempted rather than that data exists.
     */
    @JvmStatic
    var isSaveData = false

    @JvmStatic
    fun getProperties(): PropertiesDataBean? {
        // Storage is only read while the cache is null; an empty stored string leaves it null, so
        // later calls read storage again.
        if (properties == null) {
            val data = getString(PROPERTIES_OBJ, "")
            if (ToolText.isNotEmpty2(data)) {
                properties = try {
                    JSON.parseObject(data, PropertiesDataBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Unparseable JSON falls back to a default bean, which is cached, so the bad
                    // string is not parsed again.
                    PropertiesDataBean()
                }
            }
        }
        return properties
    }

    private fun setProperties(properties: PropertiesDataBean?) {
        PropertiesConfig.properties = properties
        try {
            val propertiesData = JSON.toJSONString(properties)
            if (properties != null) {
                // apply writes to disk asynchronously; the cache already holds the new value.
                setString(PROPERTIES_OBJ, propertiesData).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun saveProperties(properties: PropertiesDataBean?) {
        isSaveData = true
        properties ?: return
        setProperties(properties)
    }

    @JvmStatic
    fun needCheckTobaccoAlcohol(): Boolean {
        val propertiesDataBean = getProperties()
        return propertiesDataBean != null && propertiesDataBean.isTobaccoAlcoholSwitch
    }

    @JvmStatic
    fun isCheckoutABTest(): Boolean {
        val properties = getProperties()
        // Requires both confirmOrderABTest equal to 1 and a Chinese app language; either alone
        // gives false.
        return properties != null && properties.confirmOrderABTest == 1 && LanguageManager.getInstance().isAppChineseLanguage
    }

    @JvmStatic
    fun isStoreListLabelABTest(): Boolean {
        val properties = getProperties()
        return properties != null && properties.isShopCardUiTest
    }

    fun isHomeComboActABTest(): Boolean {
        val properties = getProperties()
        return properties != null && properties.isStyleOptimizationTest
    }

    @JvmStatic
    fun isStoreCartEmptyShowABTest(): Boolean {
        val properties = getProperties()
        return properties != null && properties.isShoppingCartHiddenABTest
    }

    @JvmStatic
    fun isAddonProductAboveMember(): Boolean {
        val properties = getProperties()
        // True only when superValueExchangeConfig is exactly 0, and false when properties are
        // absent.
        return properties != null && properties.superValueExchangeConfig == 0
    }

    @JvmStatic
    fun isStoreListLabelNew(): Boolean {
        val properties = getProperties()
        return properties != null && properties.isShopCardStyleTest
    }

    fun isStoreCardNewType(): Boolean {
        val properties = getProperties()
        return properties != null && properties.isShopCardOptimizationTest
    }

    @JvmStatic
    fun getAutoMemberCombineCycleTime(): Long {
        val properties = getProperties()
        return properties?.fatigueStrengthOfMemberCombine ?: 0L
    }

    fun isMemberCenterABTest(): Boolean {
        return getProperties()?.isMemberCenterABTest ?: false
    }

    @JvmStatic
    fun isProductInfoABTest(): Boolean {
        return getProperties()?.isProductInfoOptimizeTest ?: false
    }

    @JvmStatic
    fun isVirtualOrderOptimizationTest(): Boolean {
        return getProperties()?.isVirtualOrderOptimizationTest ?: false
    }

    @JvmStatic
    fun isShowShopMonthSale(): Boolean {
        return getProperties()?.isShopMonthSaleShow ?: false
    }

    @JvmStatic
    fun isShopLinkOptimizationTest(): Boolean {
        return getProperties()?.isShopLinkOptimization ?: false
    }

    fun isSearchProductTest(): Boolean {
        // The safe call yields null without properties, and comparing with true turns that into
        // false.
        return getProperties()?.isSearchProductTest == true
    }

    fun isShowMemberCombineProtocolSelect(): Boolean {
        return getProperties()?.isMemberCombineEnhanceProtocolABTest == true
    }
}
