/*
 * Keeps per-store status markers in the shared AppState.slotCache and turns product, label and
 * benefit flags into display values for store and cart views. When a seckill countdown reaches
 * zero, it marks its store with statuses 1, 2 and 3 through initCartCache. observeCheckoutReturn
 * later finds such a marker through containsCartStatus, runs the caller's refresh and clears the
 * marker with updateCartCache. CartDisplayImpl holds the logic, and the outer object forwards part
 * of it as static methods for Java callers.
 */
package app.cart.actions

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.flags.LiveDataCache
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.shortcut.AppState
import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopQualityLabelBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import countdown.CountDownManager

object CartDisplayHelper {

    object CartDisplayImpl {

        /**
         * Status 1 drops the store's whole list, so any other markers go with it. Any other status
         * removes every copy of itself, e.g. [1, 2, 3, 2] with status 2 becomes [1, 3].
         */
        fun updateCartCache(storeId: Long, statusType: Int) {
            if (statusType == 1) {
                AppState.slotCache.remove(storeId)
            } else {
                AppState.slotCache.computeIfAbsent(storeId) { arrayListOf() }
                    .removeIf { it == statusType }
            }
        }

        /**
         * Appends without checking for existing entries, so two calls give [1, 2, 3, 1, 2, 3].
         * updateCartCache still clears a status fully because removeIf drops all copies.
         */
        fun initCartCache(storeId: Long) {
            AppState.slotCache.computeIfAbsent(storeId) { arrayListOf() }.apply {
                add(1)
                add(2)
                add(3)
            }
        }

        /**
         * Example: store 7 and product 42 give storeDetailProduct_7_42, so each product gets its
         * own countdown per store.
         */
        fun getCountdownKey(storeId: Long, productBean: ProductBean): String {
            return "${buildStorePrefix(storeId)}_${productBean.productId}"
        }

        fun buildStorePrefix(storeId: Long): String {
            return "storeDetailProduct_$storeId"
        }

        /**
         * Returns one of two fixed labels, the first only when the shared cart manager's count is
         * exactly 2.
         */
        fun getOrderTypeText(): String {
            return if (StoreShopCarManager.getInstance().count == 2) {
                "自取"
            } else {
                "外卖"
            }
        }

        /**
         * Returns (background drawable, text color, icon drawable) for label types 1 to 3; a null
         * label, a null type or any other type gives null.
         */
        fun getQualityLabelStyle(shopQualityLabel: ShopQualityLabelBean?): Triple<Int, Int, Int>? {
            return when (shopQualityLabel?.labelType) {
                3 -> Triple(
                    DrawableIds.bg_rect_fff7df_radius_4,
                    ResourceIds.c_aa792e,
                    DrawableIds.ic_store_detail_quality_gold
                )
                2 -> Triple(
                    DrawableIds.bg_rect_efeff7_radius_4,
                    ResourceIds.c_83828d,
                    DrawableIds.ic_store_detail_quality_silver
                )
                1 -> Triple(
                    DrawableIds.bg_rect_d6f4e9_radius_4,
                    ResourceIds.c_40c997,
                    DrawableIds.ic_store_detail_quality_vigor
                )
                else -> null
            }
        }

        fun buildBenefitText(
            context: Context,
            overdueRefund: Int,
            returnAtAnyTime: Int,
            noAppointment: Int
        ): String {
            val punctuation = context.getString(StringIds.point)
            val benefit = StringBuilder()
            // Set only when the last item is appended, because that item is added without a
            // trailing separator.
            var isPunctuation = false
            if (overdueRefund == 1) {
                benefit.append(context.getString(StringIds.overdue_refund))
                benefit.append(punctuation)
            }
            if (returnAtAnyTime == 1) {
                benefit.append(context.getString(StringIds.return_at_any_time))
                benefit.append(punctuation)
            }
            if (noAppointment == 1) {
                benefit.append(context.getString(StringIds.no_appointment))
                isPunctuation = true
            }
            // Example with separator P: only the first two flags at 1 build "A P B P", which is
            // trimmed to "A P B"; all three at 1 give "A P B P C" unchanged; any value other than
            // 1 counts as off.
            return when {
                benefit.isEmpty() -> ""
                isPunctuation -> benefit.toString()
                else -> benefit.delete(
                    benefit.length - punctuation.length,
                    benefit.length
                ).toString()
            }
        }

        /**
         * A null view is ignored. Visibility follows isRestrictedGoods, and the image is replaced
         * only for types 3 and 2, so other types keep whatever image the view already had.
         */
        fun bindTagImage(imgTag: ImageView?, tagType: Int) {
            imgTag?.also {
                ViewUtils.setViewsVisibilityByFlag(isRestrictedGoods(tagType), it)
                if (isTobaccoGoods(tagType)) {
                    it.setImageResource(DrawableIds.ic_tobacco_goods_label)
                } else if (isAlcoholGoods(tagType)) {
                    it.setImageResource(DrawableIds.ic_alcoho_goods_label)
                }
            }
        }

        fun isRestrictedGoods(tagType: Int): Boolean {
            return isAlcoholGoods(tagType) || isTobaccoGoods(tagType)
        }

        fun isAlcoholGoods(tagType: Int): Boolean {
            return tagType == 2
        }

        fun isTobaccoGoods(tagType: Int): Boolean {
            return tagType == 3
        }

        /**
         * Side effect: a store with no entry gets an empty list inserted before the check.
         */
        fun containsCartStatus(storeId: Long, statusType: Int): Boolean {
            return AppState.slotCache.computeIfAbsent(storeId) { arrayListOf() }
                .contains(statusType)
        }

        /**
         * Subscribes to the app-wide LiveData under key_return_from_checkout. Each emission of 1,
         * or any emission while the store still holds statusType, runs the refresh and then clears
         * that status. A later emission therefore refreshes again only if it is 1 or the status
         * was set anew.
         */
        fun observeCheckoutReturn(
            owner: LifecycleOwner,
            storeId: Long,
            statusType: Int,
            refreshRunnable: Runnable
        ) {
            val data: ProtectedUnPeekLiveData<Int?> =
                LiveDataCache.getInstance().getLiveData("key_return_from_checkout")
            data.observe(owner) {
                if (it == 1 || containsCartStatus(storeId, statusType)) {
                    refreshRunnable.run()
                    updateCartCache(storeId, statusType)
                }
            }
        }

        /**
         * If an unexpired countdown already exists under this key, it is resumed with the bean's
         * remaining time and no new observer is added. Otherwise a countdown starts only for
         * flag-1 products with time left; on reaching zero it marks the store with statuses 1 to 3
         * and removes its own entry.
         */
        fun startSeckillCountdown(storeId: Long, productBean: ProductBean) {
            val countdownKey = getCountdownKey(storeId, productBean)
            val isExist = CountDownManager.getInstance()
                .contains(countdownKey) && !CountDownManager.getInstance().isExpired(countdownKey)
            if (isExist) {
                CountDownManager.getInstance()
                    .resume(countdownKey, productBean.secKillRemainTimeMs)
                return
            }
            if (productBean.secKillFlag == 1 && productBean.secKillRemainTimeMs > 0) {
                CountDownManager.getInstance()
                    .observeCountDown(countdownKey, productBean.secKillRemainTimeMs, 1000)
                    .observeForever { remaining ->
                    if (remaining <= 0) {
                        initCartCache(storeId)
                        CountDownManager.getInstance().remove(countdownKey)
                    }
                }
            }
        }
    }

    @JvmField
    val impl: CartDisplayImpl = CartDisplayImpl

    @JvmStatic
    fun getBenefitText(
        context: Context,
        overdueRefund: Int,
        returnAtAnyTime: Int,
        noAppointment: Int
    ): String {
        return impl.buildBenefitText(context, overdueRefund, returnAtAnyTime, noAppointment)
    }

    @JvmStatic
    fun bindSaleTypeLabel(imgTag: ImageView?, tagType: Int) {
        impl.bindTagImage(imgTag, tagType)
    }

    @JvmStatic
    fun isRestricted(tagType: Int): Boolean {
        return impl.isRestrictedGoods(tagType)
    }

    @JvmStatic
    fun isTobacco(tagType: Int): Boolean {
        return impl.isTobaccoGoods(tagType)
    }

    @JvmStatic
    fun isAlcohol(tagType: Int): Boolean {
        return impl.isAlcoholGoods(tagType)
    }

    @JvmStatic
    fun getOrderTypeText(): String {
        return impl.getOrderTypeText()
    }
}
