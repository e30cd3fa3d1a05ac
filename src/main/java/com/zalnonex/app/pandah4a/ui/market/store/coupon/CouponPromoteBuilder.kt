/*
 * Builds the promotion rows shown for a store from the promotion data cached under a shop id.
 * buildPromoteItems reads that data from PromotionCollectionCache and turns each discount tag into
 * its own row. It then runs a fixed sequence of add helpers over the promotion list. Each helper
 * selects entries by a numeric promoteType and appends zero or more ActivitiesPromoteItemModel
 * title/text pairs to one shared mutable list, so the call order decides the row order. Row texts
 * come from string resources, with amounts passed through PriceFormatter's cent formatting.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon

import android.content.Context
import app.advert.PriceFormatter
import app.resources3.StringIds
import app.store.promotion.PromotionCollectionCache
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDiscountInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDiscountInfoCollectionBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.ActivitiesPromoteItemModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import java.util.function.Consumer

/**
 * Holds only the Context used to resolve strings. Each buildPromoteItems call starts a fresh list,
 * so one instance can serve repeated calls.
 */
class CouponPromoteBuilder(private val context: Context) {

    private fun addNewProductDiscount(
        discountCollection: List<StoreDiscountInfoCollectionBean>,
        items: MutableList<ActivitiesPromoteItemModel>,
    ) {
        // Picks the description variant: when any store-first entry (type 1) exists, the
        // new-product row uses the with_store_first resource instead of the plain one.
        val hasShopFirst = discountCollection.any { it.promoteType == 1 }
        // Only the first type-601 collection is read, and only the first discount info inside it;
        // any later ones are ignored.
        val newProduct = discountCollection.firstOrNull { it.promoteType == 601 }

        newProduct?.let { bean ->
            val value = bean.discountInfoList.firstOrNull()?.value ?: return
            val currency = bean.currency

            if (hasShopFirst) {
                items.add(
                    ActivitiesPromoteItemModel(
                        context.getString(StringIds.new_products),
                        context.getString(
                            StringIds.store_newcomer_discount_desc_with_store_first,
                            PriceFormatter.concatPriceTextInt(currency, value),
                        ),
                    ),
                )
            } else {
                items.add(
                    ActivitiesPromoteItemModel(
                        context.getString(StringIds.new_products),
                        context.getString(StringIds.store_newcomer_discount_desc, PriceFormatter.concatPriceTextInt(currency, value)),
                    ),
                )
            }
        }
    }

    private fun addFullDiscount(
        discountCollection: List<StoreDiscountInfoCollectionBean>,
        items: MutableList<ActivitiesPromoteItemModel>,
    ) {
        // Type-9 entries from every collection are merged into one threshold/value pair list, so
        // several full-discount collections still yield a single row.
        val fullDiscounts = discountCollection.filter { it.promoteType == 9 }
        val discountList = fullDiscounts.flatMap { it.discountInfoList }
        val pairList = discountList.map { it.threshold to it.value }
        appendFullDiscountItem(pairList, items)
    }

    private fun addPlatformFirstItem(
        items: MutableList<ActivitiesPromoteItemModel>,
        discountCollection: List<StoreDiscountInfoCollectionBean>,
    ) {
        // Every discount info of every type-2 collection becomes its own platform-first row, so
        // two entries give two rows.
        discountCollection.forEachDiscountOfType(2) {
            items.add(createShippingFirstItem(false, it.value))
        }
    }

    private fun addNamedPromotion(
        discountCollection: List<StoreDiscountInfoCollectionBean>,
        items: MutableList<ActivitiesPromoteItemModel>,
    ) {
        // Only the first type-6 collection counts, and its name and desc are shown as they are.
        discountCollection.firstOrNull { it.promoteType == 6 }
            ?.let {
                items.add(ActivitiesPromoteItemModel(it.name, it.desc))
            }
    }

    private fun addStoreFirstItem(
        items: MutableList<ActivitiesPromoteItemModel>,
        discountCollection: List<StoreDiscountInfoCollectionBean>,
    ) {
        discountCollection.forEachDiscountOfType(1) {
            items.add(createShippingFirstItem(true, it.value))
        }
    }

    private fun addShippingDiscount(
        unitKm: String,
        discountCollection: List<StoreDiscountInfoCollectionBean>,
        items: MutableList<ActivitiesPromoteItemModel>,
    ) {
        val shippingTextBuilder = StringBuilder()
        // Maps distanceStart to its entries; the LinkedHashMap keeps insertion order, so bands
        // stay in the ascending order produced by the sort below.
        val shippingMap = LinkedHashMap<Double, MutableList<StoreDiscountInfoBean>>()
        val shippingList = discountCollection
            .filter { it.promoteType == 11 }
            .flatMap { it.discountInfoList }
            .sortedWith { a, b -> compareByDistanceStart(a, b) }

        // Groups sorted entries by exact distanceStart key. For example, starts 0.0, 0.0 and 3.0
        // give two groups: {0.0: [a, b], 3.0: [c]}.
        shippingList.forEach { discountInfo ->
            if (shippingMap.containsKey(discountInfo.distanceStart)) {
                shippingMap[discountInfo.distanceStart]?.add(discountInfo)
            } else {
                shippingMap[discountInfo.distanceStart] = mutableListOf(discountInfo)
            }
        }

        shippingTextBuilder.append(buildShippingText(shippingMap, unitKm))

        // The text is empty only when there are no type-11 entries, and then no shipping row is
        // added.
        if (shippingTextBuilder.isNotEmpty()) {
            items.add(
                ActivitiesPromoteItemModel(
                    context.getString(StringIds.store_shipping_label),
                    shippingTextBuilder.toString(),
                ),
            )
        }
    }

    private fun addMemberDiscountDesc(
        discountCollection: List<StoreDiscountInfoCollectionBean>?,
        items: MutableList<ActivitiesPromoteItemModel>,
        fromHasTip: Boolean,
    ) {
        // The first call in buildPromoteItems passes a list that may be null, so this guard is
        // needed there.
        if (discountCollection == null) {
            return
        }

        discountCollection.firstOrNull { it.promoteType == 12 }
            ?.let {
                val itemModel = ActivitiesPromoteItemModel(
                    context.getString(StringIds.member_discount_label),
                    it.desc,
                )
                // Marks the row as a member row and carries the collection's member level for
                // display.
                itemModel.isMemberLabel = true
                itemModel.memberLevel = it.memberLevel
                items.add(itemModel)
            }
    }

    private fun addMemberDiscount(
        unitKm: String,
        discountCollection: List<StoreDiscountInfoCollectionBean>,
        items: MutableList<ActivitiesPromoteItemModel>,
        fromHasTip: Boolean,
    ) {
        // Only the first type-10 collection is used, and from it only the first discount info; an
        // empty list adds nothing.
        discountCollection.find { it.promoteType == 10 }?.let { memberShipping ->
            if (!CollectionUtils.isNotEmpty(memberShipping.discountInfoList)) {
                return
            }

            val itemText = memberShipping.discountInfoList[0]

            val itemModel = ActivitiesPromoteItemModel(
                context.getString(StringIds.store_detail_member_discount_label),
                buildMemberDistanceText(unitKm, itemText).toString(),
            )
            itemModel.isMemberLabel = true
            // The open-VIP prompt is requested only when the caller did not come from the tip
            // path.
            itemModel.isNeedShowOpenVip = !fromHasTip
            itemModel.memberLevel = memberShipping.memberLevel
            items.add(itemModel)
        }
    }

    private fun appendFullDiscountItem(
        list: List<Pair<Int, Int>>,
        items: MutableList<ActivitiesPromoteItemModel>,
    ) {
        val fullDiscountTextBuilder = StringBuilder()
        // Each pair becomes one tip text followed by a comma. For example, (1000, 200) and (2000,
        // 500) give "tip1,tip2," before trimming.
        list.forEach {
            fullDiscountTextBuilder.append(
                context.getString(
                    StringIds.store_detail_full_discount_tip,
                    PriceFormatter.formatCentsInt(it.first),
                    PriceFormatter.formatCentsInt(it.second)
                )
            ).append(",")
        }

        // The builder is non-empty only if at least one pair existed; the trailing comma after the
        // last tip is then dropped.
        if (fullDiscountTextBuilder.isNotEmpty()) {
            items.add(
                ActivitiesPromoteItemModel(
                    context.getString(StringIds.store_promote_full_label),
                    fullDiscountTextBuilder.deleteCharAt(fullDiscountTextBuilder.length - 1).toString(),
                ),
            )
        }
    }

    private fun buildMemberDistanceText(
        unitKm: String,
        bean: StoreDiscountInfoBean,
    ): StringBuilder {
        val resultBuilder = StringBuilder()
        // A band with both start and end equal to 0 is shown as unlimited distance. Otherwise the
        // text is the formatted start, a dash, the formatted end, unitKm and a space.
        if (DoubleUtils.isEqual(0.0, bean.distanceStart) && DoubleUtils.isEqual(0.0, bean.distanceEnd)) {
            resultBuilder.append(context.getString(StringIds.sotre_detail_member_unlimited_distance))
        } else {
            resultBuilder.append(PriceFormatter.formatPriceText("${bean.distanceStart}"))
                .append("-")
                .append(PriceFormatter.formatPriceText("${bean.distanceEnd}"))
                .append(unitKm)
                .append(" ")
        }

        // There are four cases. Zero threshold with zero maxValue gives free shipping. Both
        // positive gives both amounts. A zero threshold with a positive maxValue gives the cap
        // only. Every other combination, such as a positive threshold with a zero maxValue, falls
        // to the threshold-only text.
        val distanceText: String = when {
            bean.threshold == 0 && bean.maxValue == 0 ->
                context.getString(StringIds.store_detail_member_no_threshold_free_shipping)
            bean.threshold > 0 && bean.maxValue > 0 ->
                context.getString(
                    StringIds.store_detail_member_has_threshold_has_shipping,
                    PriceFormatter.formatCentsInt(bean.threshold),
                    PriceFormatter.formatCentsInt(bean.maxValue),
                )
            bean.threshold == 0 && bean.maxValue > 0 ->
                context.getString(
                    StringIds.store_detail_member_no_threshold_has_shipping,
                    PriceFormatter.formatCentsInt(bean.maxValue),
                )
            else ->
                context.getString(
                    StringIds.store_detail_member_has_threshold_no_shipping,
                    PriceFormatter.formatCentsInt(bean.threshold),
                )
        }

        return resultBuilder.append(distanceText)
    }

    /**
     * A nonzero threshold shows both the threshold and the value; a zero threshold shows only the
     * value.
     */
    private fun buildThresholdText(bean: StoreDiscountInfoBean): String = if (bean.threshold != 0) {
        context.getString(
            StringIds.store_detail_full_discount_details_tip,
            PriceFormatter.formatCentsInt(bean.threshold),
            PriceFormatter.formatCentsInt(bean.value),
        )
    } else {
        context.getString(StringIds.store_shipping_value_no_threshold, PriceFormatter.formatCentsInt(bean.value))
    }

    private fun buildShippingText(
        shippingMap: LinkedHashMap<Double, MutableList<StoreDiscountInfoBean>>,
        unitKm: String,
    ): StringBuilder {
        // An empty map returns an empty builder, which makes addShippingDiscount skip the row; the
        // trimming below assumes the map is non-empty.
        if (shippingMap.isEmpty()) {
            return StringBuilder()
        }

        // The heading is chosen from the crowd of the first entry of the first group only. Crowd 5
        // uses the store label, crowd 10 uses the newcomer label, and any other value adds no
        // heading.
        val crowd = shippingMap.values.first()[0].crowd
        val prefix: String = when (crowd) {
            5 -> context.getString(StringIds.store_shipping_label_store) + "\n"
            10 -> context.getString(StringIds.store_shipping_label_newcomer) + "\n"
            else -> ""
        }
        val shippingBuilder = StringBuilder(prefix)

        shippingMap.forEach { (_, shippingValue) ->
            val distanceStart = shippingValue[0].distanceStart
            val distanceEnd = shippingValue[0].distanceEnd

            // A band starting at 0 and ending at 9999 or more is shown as unlimited distance. Any
            // other band gets a start-end range title with unitKm.
            val distanceTitle = if (DoubleUtils.isEqual(0.0, distanceStart) &&
                DoubleUtils.isGreaterOrEqual(distanceEnd, 9999.0)
            ) {
                context.getString(StringIds.sotre_detail_member_unlimited_distance) + " "
            } else {
                PriceFormatter.formatPriceText("$distanceStart") + "-" +
                    PriceFormatter.formatPriceText("$distanceEnd") +
                    unitKm + "：" // Use the full-width punctuation mark
            }
            shippingBuilder.append(distanceTitle)

            shippingValue.forEach { bean ->
                val thresholdText = buildThresholdText(bean)
                shippingBuilder.append(thresholdText).append(",")
            }

            // Drops the comma after the band's last threshold text and ends the band with a
            // newline. For example, {0.0: [a, b], 3.0: [c]} gives "title0 a,b\ntitle3 c\n".
            shippingBuilder.deleteCharAt(shippingBuilder.length - 1).append("\n")
        }
        // Removes the final newline, so bands are joined by newlines with none at the end.
        return shippingBuilder.deleteCharAt(shippingBuilder.length - 1)
    }

    /**
     * Called with true for type-1 (store-first) entries and false for type-2 (platform-first)
     * entries; value is formatted as cents.
     */
    private fun createShippingFirstItem(isStoreFirst: Boolean, value: Int): ActivitiesPromoteItemModel = if (isStoreFirst) {
        ActivitiesPromoteItemModel(
            context.getString(StringIds.store_promote_store_first_label),
            context.getString(StringIds.store_promote_store_first_label_value, PriceFormatter.formatCentsInt(value)),
        )
    } else {
        ActivitiesPromoteItemModel(
            context.getString(StringIds.store_promote_platform_first_label),
            context.getString(StringIds.store_promote_platform_first_value, PriceFormatter.formatCentsInt(value)),
        )
    }

    fun buildPromoteItems(
        shopId: Long,
        metricUnit: String,
        fromHasTip: Boolean,
    ): List<ActivitiesPromoteItemModel> {
        val items = mutableListOf<ActivitiesPromoteItemModel>()
        // When nothing is cached for shopId, every step below is skipped and an empty list is
        // returned.
        val storeBean = PromotionCollectionCache.instance.getCollectionDate(shopId)

        // On the tip path, the member description row comes first, before the tags. Otherwise it
        // is added later, after the shipping row.
        if (fromHasTip) {
            addMemberDiscountDesc(storeBean?.shopPromotionList, items, true)
        }

        storeBean?.shopDiscountTagList?.let { discountTags ->
            discountTags.forEach {
                items.add(ActivitiesPromoteItemModel(it.name, it.desc))
            }
        }

        storeBean?.shopPromotionList?.let { discountCollection ->
            addPlatformFirstItem(items, discountCollection)
            addStoreFirstItem(items, discountCollection)
            addNewProductDiscount(discountCollection, items)
            addNamedPromotion(discountCollection, items)
            addFullDiscount(discountCollection, items)
            addShippingDiscount(metricUnit, discountCollection, items)

            if (!fromHasTip) {
                addMemberDiscountDesc(discountCollection, items, false)
            }

            // Runs on both paths whenever a promotion list exists, so the member shipping row is
            // always last.
            addMemberDiscount(metricUnit, discountCollection, items, fromHasTip)
        }

        return items
    }

    private companion object {
        private fun List<StoreDiscountInfoCollectionBean>.forEachDiscountOfType(
            type: Int,
            consumer: Consumer<StoreDiscountInfoBean>,
        ) {
            // Filters by type, then flattens the discount infos in list order, so the consumer
            // sees entries in the order they were stored.
            filter { it.promoteType == type }
                .flatMap { it.discountInfoList }
                .forEach { consumer.accept(it) }
        }

        // Ascending by distance start; entries with equal starts keep their order
        private fun compareByDistanceStart(
            infoBean1: StoreDiscountInfoBean,
            infoBean2: StoreDiscountInfoBean,
        ): Int = when {
            // Uses DoubleUtils comparisons, so starts that are near-equal by its tolerance count
            // as equal, even when they differ as raw Double keys.
            DoubleUtils.isEqual(infoBean1.distanceStart, infoBean2.distanceStart) -> 0
            DoubleUtils.isLess(infoBean1.distanceStart, infoBean2.distanceStart) -> -1
            else -> 1
        }.also { result ->
            if (result == 0) {
                infoBean1.value
                infoBean2.value
            }
        }
    }
}
