/*
 * Turns a shop's cached promotion data into the ordered rows of label and value text that a store
 * coupon dialog shows. The public builder reads the promotion bean for a shop from
 * PromotionCollectionCache and first adds its discount tags. Then, for each known promote type code,
 * it calls a private step that appends at most the rows that type yields. Each step filters the
 * collection list by type, formats amounts through BusinessPrice, and takes its wording from
 * string resources via the held Context. The builder's call order fixes the order of rows in the
 * returned list.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon

import android.content.Context
import app.store.promotion.PromotionCollectionCache
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDiscountInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDiscountInfoCollectionBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.ActivitiesPromoteItemModel
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolMath
import java.util.function.Consumer

/**
 * Holds only the Context used to resolve string resources, so each call to the builder works on
 * its own new list and calls share no state.
 */
class StoreCouponDialogHelper(private val context: Context) {

    /**
     * Returns a new mutable list on every call. If the shop has no promotion bean it returns an
     * empty list. If the bean has no promotion list it returns only the tag rows.
     */
    fun createPromoteItemModelList(
        shopId: Long,
        metricUnit: String,
        isMember: Boolean,
    ): MutableList<ActivitiesPromoteItemModel> {
        val promoteModelList = ArrayList<ActivitiesPromoteItemModel>()

        val promotionCollectionBean: StorePromotionCollectionDateBean? =
            PromotionCollectionCache.getCollectionDate(shopId)

        // Tag rows use the tag's own name and desc. They always come first, even when the
        // promotion list below is missing.
        promotionCollectionBean?.let {
            it.shopDiscountTagList?.forEach { item ->
                promoteModelList += ActivitiesPromoteItemModel(item.name, item.desc)
            }
        }

        // The Elvis operator ends the call here with whatever tags were added, so every step below
        // can assume a non-null list.
        val collectionList = promotionCollectionBean?.shopPromotionList ?: return promoteModelList

        // promote type 2: platform first order
        addItemPromoteContent(collectionList, 2) {
            // The platform scan runs before the store scan, so platform first-order rows always
            // precede store first-order rows. Every discount entry of every matching collection
            // gives its own row.
            promoteModelList += createFirstOrderPromote(false, it.value)
        }

        // promote type 1: store first order
        addItemPromoteContent(collectionList, 1) {
            promoteModelList += createFirstOrderPromote(true, it.value)
        }

        // After the first-order rows, the rows follow this fixed order: newcomer (601), store
        // exclusive (6), full reduction (9), shipping (11), member free shipping (10).
        addNewcomerPromoteNew(collectionList, promoteModelList)
        addStoreExclusiveNew(collectionList, promoteModelList)
        addDiscountPromoteNew(collectionList, promoteModelList)
        addShippingPromoteNew(metricUnit, collectionList, promoteModelList)
        addMemberFreeShipping(metricUnit, collectionList, promoteModelList, isMember)
        return promoteModelList
    }

    /**
     * Keeps the list order. It visits the discount entries of matching collections one after
     * another and hands each to the consumer, so a collection with an empty entry list adds
     * nothing.
     */
    private fun addItemPromoteContent(
        collectionList: MutableList<StoreDiscountInfoCollectionBean>,
        promoteType: Int,
        consumer: Consumer<StoreDiscountInfoBean>,
    ) {
        collectionList.filter { it.promoteType == promoteType }
            .flatMap { it.discountInfoList }
            .forEach(consumer::accept)
    }

    /**
     * Both branches build the same shape of row: a fixed label plus a value string holding the
     * price formatted by BusinessPrice.parsePrice. They differ only in the resource pair chosen by
     * isStore.
     */
    private fun createFirstOrderPromote(
        isStore: Boolean,
        price: Int,
    ): ActivitiesPromoteItemModel =
        if (isStore) {
            ActivitiesPromoteItemModel(
                context.getString(R.string.store_promote_store_first_label),
                context.getString(
                    R.string.store_promote_store_first_label_value,
                    BusinessPrice.parsePrice(price)
                ),
            )
        } else {
            ActivitiesPromoteItemModel(
                context.getString(R.string.store_promote_platform_first_label),
                context.getString(
                    R.string.store_promote_platform_first_value,
                    BusinessPrice.parsePrice(price)
                )
            )
        }

    private fun addNewcomerPromoteNew(
        collectionList: MutableList<StoreDiscountInfoCollectionBean>,
        promoteModelList: MutableList<ActivitiesPromoteItemModel>,
    ) {
        // promote type 1: store first order
        val hasFirstStore =
            collectionList.any { it.promoteType == 1 }

        // promote type 601: newcomer discount
        collectionList.firstOrNull { it.promoteType == 601 }
            ?.let {
                // Only the first type-601 collection and the first of its discount entries are
                // read, so one newcomer row at most is added.
                val first = it.discountInfoList.firstOrNull() ?: return@let
                val currency = it.currency
                // The store first-order check only looks for a type-1 collection. It does not look
                // at that collection's entries.
                addNewcomerPromote(hasFirstStore, currency, first.value, promoteModelList)
            }
    }

    private fun addNewcomerPromote(
        hasFirstStore: Boolean,
        currency: String,
        price: Int,
        promoteModelList: MutableList<ActivitiesPromoteItemModel>,
    ) {
        // Uses the same label either way. When a store first-order offer exists, it switches to
        // the value wording meant for that case, filled with the amount formatted in the
        // collection's currency.
        var valueRes = R.string.store_newcomer_discount_desc
        if (hasFirstStore) {
            valueRes = R.string.store_newcomer_discount_desc_with_store_first
        }
        promoteModelList +=
            ActivitiesPromoteItemModel(
                context.getString(R.string.new_products),
                context.getString(valueRes, BusinessPrice.parseMoneyWithCurrency(currency, price))
            )
    }

    /**
     * Tiers from every type-9 collection are merged into one list of (threshold, value) pairs, so
     * all full reductions end up in a single row.
     */
    private fun addDiscountPromoteNew(
        collectionList: MutableList<StoreDiscountInfoCollectionBean>,
        promoteModelList: MutableList<ActivitiesPromoteItemModel>,
    ) {
        // promote type 9: full reduction
        collectionList.filter { it.promoteType == 9 }
            .flatMap { it.discountInfoList }
            .map { Pair(it.threshold, it.value) }
            .let { addDiscountPromoteValue(it, promoteModelList) }
    }

    private fun addDiscountPromoteValue(
        fullReductionList: List<Pair<Int, Int>>,
        promoteModelList: MutableList<ActivitiesPromoteItemModel>,
    ) {
        // Each tier is formatted and followed by a comma. For tiers (2000, 500) and (3000, 800)
        // this gives "tip(2000,500),tip(3000,800),".
        val sbValue = StringBuilder()
        fullReductionList.forEach {
            sbValue.append(
                context.getString(
                    R.string.store_detail_full_discount_tip,
                    BusinessPrice.parsePrice(it.first), BusinessPrice.parsePrice(it.second)
                )
            ).append(",")
        }

        // An empty builder means no tiers, so no row is added. Otherwise the last trailing comma
        // is removed before the text is stored.
        if (sbValue.isNotEmpty()) {
            promoteModelList += ActivitiesPromoteItemModel(
                context.getString(R.string.store_promote_full_label),
                sbValue.deleteCharAt(sbValue.length - 1).toString(),
            )
        }
    }

    private fun addStoreExclusiveNew(
        collectionList: MutableList<StoreDiscountInfoCollectionBean>,
        promoteModelList: MutableList<ActivitiesPromoteItemModel>,
    ) {
        // promote type 6: store exclusive
        collectionList.firstOrNull { it.promoteType == 6 }
            ?.let { promoteModelList += ActivitiesPromoteItemModel(it.name, it.desc) }
    }

    private fun addShippingPromoteNew(
        metricUnit: String,
        collectionList: MutableList<StoreDiscountInfoCollectionBean>,
        promoteModelList: MutableList<ActivitiesPromoteItemModel>,
    ) {

        // A LinkedHashMap keeps keys in insertion order. Because entries are inserted after
        // sorting, the groups stay in ascending distanceStart order.
        val promoteGroupMap = LinkedHashMap<Double, MutableList<StoreDiscountInfoBean>>()
        // promote type 11: shipping discount
        collectionList.filter { it.promoteType == 11 }
            .flatMap { it.discountInfoList }
            .sortedWith { promote1, promote2 ->
                val start1 = promote1.distanceStart
                val start2 = promote2.distanceStart

                // Orders entries only by distanceStart, compared through ToolMath. sortedWith is
                // stable, so entries with equal starts keep their original relative order.
                var compareDis = 0
                if (ToolMath.equalsThan(start1, start2)) {
                    compareDis = 0
                } else if (ToolMath.lessThan(start1, start2)) {
                    compareDis = -1
                } else {
                    compareDis = 1
                }

                if (compareDis == 0) {
                    val value1 = promote1.value
                    val value2 = promote2.value
                }
                compareDis
            }.forEach {
                // Groups the sorted entries by their exact distanceStart key. Starts of 0, 0 and 3
                // give two groups, [a, b] and [c].
                val promoteBeanList = promoteGroupMap[it.distanceStart]
                if (promoteBeanList != null) {
                    promoteBeanList += it
                } else {
                    promoteGroupMap[it.distanceStart] = mutableListOf(it)
                }
            }

        val sbValue = createShippingPromoteValueNew(promoteGroupMap, metricUnit)

        // A row is added only when at least one type-11 entry exists. The map is then non-empty
        // and the builder gets text.
        if (sbValue.isNotEmpty()) {
            promoteModelList += ActivitiesPromoteItemModel(
                context.getString(R.string.store_shipping_label),
                sbValue.toString(),
            )
        }
    }

    private fun addMemberFreeShipping(
        metricUnit: String,
        collectionList: MutableList<StoreDiscountInfoCollectionBean>,
        promoteModelList: MutableList<ActivitiesPromoteItemModel>,
        isMember: Boolean
    ) {
        // promote type 10: member free shipping
        collectionList.firstOrNull { it.promoteType == 10 }
            ?.discountInfoList
            ?.takeIf { ToolList.isNotEmpty2(it) }
            ?.let {
                // Only the first entry of the first type-10 collection is shown. Lists that
                // ToolList.isNotEmpty2 rejects skip the row completely.
                val model = ActivitiesPromoteItemModel(
                    context.getString(R.string.store_detail_member_discount_label),
                    createMemberShippingValue(metricUnit, it[0]).toString()
                )
                // Marks the row as the member shipping row and records whether the current user is
                // a member. The formatted text is the same for both.
                model.memberShippingLabel = true
                model.isMember = isMember
                promoteModelList += model
            }
    }

    private fun createShippingPromoteValueNew(
        promoteGroupMap: LinkedHashMap<Double, MutableList<StoreDiscountInfoBean>>,
        metricUnit: String,
    ): StringBuilder {
        // With no groups it returns an empty builder. That keeps the caller from adding a row and
        // keeps the deletions below from running.
        if (promoteGroupMap.isEmpty()) return StringBuilder()

        // The crowd prefix and its line break come only from the first entry of the first group.
        // Other crowds in later groups are not looked at.
        val promoteBeanList: MutableList<StoreDiscountInfoBean> =
            promoteGroupMap.values.first()

        // crowd 5: store users, crowd 10: newcomers
        val crowdValue: String = when (promoteBeanList[0].crowd) {
            5 ->
                context.getString(R.string.store_shipping_label_store) + "\n"
            10 ->
                context.getString(R.string.store_shipping_label_newcomer) + "\n"
            else -> ""
        }

        val sbValue = StringBuilder(crowdValue)
        // Each group's range label comes from its first entry. A group starting at 0 whose end is
        // at least 9999.0 gets the unlimited-distance text. Others get "start-end" followed by the
        // unit and a colon, for example "0-3km：".
        promoteGroupMap.values.forEach {
            sbValue.append(
                if (ToolMath.equalsThan(
                        0.0,
                        it[0].distanceStart
                    ) && ToolMath.greatEquals(it[0].distanceEnd, 9999.0)
                )
                    context.getString(R.string.sotre_detail_member_unlimited_distance) + " "
                else
                    BusinessPrice.deleteEndZero(it[0].distanceStart.toString()) + "-" +
                            BusinessPrice.deleteEndZero(it[0].distanceEnd.toString()) +
                            metricUnit + "：",
            )
            it.forEach { promoteBean ->
                sbValue.append(createShippingItemPromoteValueNew(promoteBean)).append(",")
            }
            // Replaces the group's trailing comma with a line break, so the groups show one per
            // line.
            sbValue.deleteCharAt(sbValue.length - 1).append("\n")
        }
        // Removes the line break after the last group, so the text ends with that group's last
        // item.
        return sbValue.deleteCharAt(sbValue.length - 1)
    }

    private fun createShippingItemPromoteValueNew(
        discountInfoBean: StoreDiscountInfoBean,
    ): String =
        if (discountInfoBean.threshold != 0) {
            context.getString(
                R.string.store_detail_full_discount_tip,
                BusinessPrice.parsePrice(discountInfoBean.threshold),
                BusinessPrice.parsePrice(discountInfoBean.value)
            )
        } else {
            context.getString(
                R.string.store_shipping_value_no_threshold,
                BusinessPrice.parsePrice(discountInfoBean.value)
            )
        }

    private fun createMemberShippingValue(
        metricUnit: String,
        discountInfoBean: StoreDiscountInfoBean
    ): StringBuilder {
        val sbValue = StringBuilder()
        // The unlimited-distance text is used only when start and end both compare equal to 0. Any
        // other pair gives "start-end", the unit and a space.
        if (ToolMath.equalsThan(
                0.0,
                discountInfoBean.distanceStart
            ) && ToolMath.equalsThan(0.0, discountInfoBean.distanceEnd)
        ) {
            sbValue.append(context.getString(R.string.sotre_detail_member_unlimited_distance))
        } else {
            sbValue.append(BusinessPrice.deleteEndZero(discountInfoBean.distanceStart.toString()))
                .append("-")
                .append(
                    BusinessPrice.deleteEndZero(discountInfoBean.distanceEnd.toString())
                ).append(metricUnit).append(" ")
        }

        // The cases depend only on threshold and maxValue. For example, threshold 0 with maxValue
        // 300 chooses the no-threshold, has-shipping text and fills in maxValue.
        val showValue: String = when {
            discountInfoBean.threshold == 0 && discountInfoBean.maxValue == 0 -> {
                context.getString(R.string.store_detail_member_no_threshold_free_shipping)
            }
            discountInfoBean.threshold > 0 && discountInfoBean.maxValue > 0 -> {
                context.getString(
                    R.string.store_detail_member_has_threshold_has_shipping,
                    BusinessPrice.parsePrice(discountInfoBean.threshold),
                    BusinessPrice.parsePrice(discountInfoBean.maxValue)
                )
            }
            discountInfoBean.threshold == 0 && discountInfoBean.maxValue > 0 -> {
                context.getString(
                    R.string.store_detail_member_no_threshold_has_shipping,
                    BusinessPrice.parsePrice(discountInfoBean.maxValue)
                )
            }
            else -> {
                // Reached when threshold is positive and maxValue is 0, or when either one is
                // negative. Only the threshold is formatted into the text.
                context.getString(
                    R.string.store_detail_member_has_threshold_no_shipping,
                    BusinessPrice.parsePrice(discountInfoBean.threshold)
                )
            }
        }

        sbValue.append(showValue)
        return sbValue
    }
}
