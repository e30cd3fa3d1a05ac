/*
 * Supplies fixed analytics event name strings; @JvmStatic lets Java callers call each getter on
 * the class without going through INSTANCE.
 */
package app.analytics3

/**
 * 事件名常量。
 */
object AfEventNames {
    @JvmStatic
    fun getAfLanguage(): String = "af_language"

    @JvmStatic
    fun getAfOlduserPurchase(): String = "af_olduser_purchase"

    @JvmStatic
    fun getAfAppstart(): String = "af_appstart"

    @JvmStatic
    fun getFirstPurchase(): String = "first_purchase"

    @JvmStatic
    fun getFirstPurchase7dRepurchase(): String = "first_purchase_7d_repurchase"
}
