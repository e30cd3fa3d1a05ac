/*
 * Builds pieces of a group store page and reports a browse event for it. The page indicator works
 * in two steps: setupIndicator creates one dot per page with the first highlighted, and
 * selectIndicatorDot then recolors those same dots, so setup must run before any selection.
 * createEvalTextView and createLabelTagView each build a standalone view that the caller must add
 * to a container. trackVouchersBrowse copies store fields into one analytics event, using the
 * private helpers for the voucher and combo flags and for the slash-joined category lists.
 */
package groupstore

import app.advert.PriceFormatter
import app.analytics.params.MapBuilder
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenInfoBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupCategoryContainerBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreDataBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreLabelTagBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherListBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import resources.R

class GroupStoreViewHelper() {

    fun setupIndicator(llIndicator: LinearLayout, childCount: Int) {
        // With zero or one page the row is only hidden: earlier dots are not removed, so a later
        // selectIndicatorDot still recolors them.
        if (childCount <= 1) {
            ViewUtils.setViewsGone(llIndicator)
            return
        }

        // Clearing first keeps repeated setup calls from stacking extra dots.
        llIndicator.removeAllViews()
        ViewUtils.setViewsVisible(llIndicator)

        val indicatorSize = DisplayUtils.dpToPx(8F)
        val indicatorSpace = DisplayUtils.dpToPx(4F)

        // Each dot is 8dp wide and 3dp tall with a 4dp start margin, so three pages give a row 3 ×
        // (8 + 4) = 36dp wide.
        val lp = LinearLayout.LayoutParams(indicatorSize, DisplayUtils.dpToPx(3F))
        lp.marginStart = indicatorSpace

        for (i in 0 until childCount) {
            val itemView = ImageView(llIndicator.context)
            // The opaque drawable marks the current page and the translucent one marks the rest,
            // the same pair selectIndicatorDot uses.
            if (i == 0) {
                itemView.setBackgroundResource(R.drawable.bg_rect_ffffff_radius_2)
            } else {
                itemView.setBackgroundResource(R.drawable.bg_rect_99ffffff_radius_2)
            }
            llIndicator.addView(itemView, lp)
        }
    }

    fun selectIndicatorDot(llIndicator: LinearLayout, index: Int) {
        // An index outside 0 until childCount matches no dot, which leaves every dot translucent.
        for (itemIndex in 0 until llIndicator.childCount) {
            val drawableRes = if (itemIndex == index) {
                R.drawable.bg_rect_ffffff_radius_2
            } else {
                R.drawable.bg_rect_99ffffff_radius_2
            }
            llIndicator[itemIndex].setBackgroundResource(drawableRes)
        }
    }

    fun createEvalTextView(context: Context, soldaRenInfo: SoldaRenInfoBean): TextView {
        val tvEval = CustomSpaceTextView(context)
        tvEval.setTextSize(12F)
        tvEval.setTextColor(ContextCompat.getColor(context, R.color.theme_font))
        tvEval.gravity = Gravity.CENTER_HORIZONTAL
        tvEval.setCustomStyle(2)
        // The label is the name and the score joined by ": ", so name "Taste" with score 4 shows
        // "Taste: 4".
        tvEval.text = soldaRenInfo.evaluateName + ": " + soldaRenInfo.evaluateScore
        return tvEval
    }

    fun createLabelTagView(context: Context, tagInfo: GroupStoreLabelTagBean): View? {
        // The view is inflated with no parent, so it carries no layout params until the caller
        // adds it.
        val contentView = View.inflate(context, R.layout.layout_group_store_rating_rank_tag, null)
        contentView.let {
            val ivIcon = it.findViewById<ImageView>(R.id.iv_icon)
            val tvContent = it.findViewById<TextView>(R.id.tv_content)
            // Only labelType 2 and 3 get their own icon, text color and background. Any other
            // value, including unknown ones, falls through to the category style.
            when (tagInfo.labelType) {
                2 -> {
                    // 爱心
                    ivIcon.setBackgroundResource(R.drawable.ic_group_store_tag_love)
                    tvContent.text = tagInfo.label
                    tvContent.setTextColor(ContextCompat.getColor(context, R.color.c_fe2349))
                    it.setBackgroundResource(R.drawable.bg_rect_ffe9ed_radius_4)
                }

                3 -> {
                    ivIcon.setBackgroundResource(R.drawable.ic_group_store_tag_google)
                    tvContent.text = tagInfo.label
                    tvContent.setTextColor(ContextCompat.getColor(context, R.color.c_945400))
                    it.setBackgroundResource(R.drawable.bg_rect_fff4e6_radius_4)
                }

                else -> {
                    ivIcon.setBackgroundResource(R.drawable.ic_group_search_store_label_category)
                    tvContent.text = tagInfo.label
                    tvContent.setTextColor(ContextCompat.getColor(context, R.color.c_944622))
                    it.setBackgroundResource(R.drawable.bg_rect_ffefe8_radius_4)
                }
            }
        }
        return contentView
    }

    fun trackVouchersBrowse(baseView: BaseView<*>, storeDataBean: GroupStoreDataBean) {
        // Flags in this event are reported as 1 or 0. The store's voucher list is searched twice,
        // once for each voucher kind.
        baseView.analy.trackEvent("vouchers_detailpage_browse") {
            it.put("source_page", baseView.page.getPageName())
                .put("merchant_id", storeDataBean.shopId)
                .put("merchant_name", storeDataBean.shopName)
                .put("merchant_score", storeDataBean.score)
                .put("merchant_address_scope", storeDataBean.address)
                .put(
                    "per_price", PriceFormatter.formatCentsInt(storeDataBean.perCapitaConsumption)
                )
                .put("voucher_or_not", if (findDiscountVoucher(storeDataBean.voucherList) != null) 1 else 0)
                .put("combo_or_not", if (findComboVoucher(storeDataBean.voucherList) != null) 1 else 0)
                .put("distance", storeDataBean.distanceStr)
                .put("advertisement_store", if (storeDataBean.secondShopType == 1) "是" else "否")
                .put("pay_store_not", if (storeDataBean.buyOrderDiscountModuleVO != null) 1 else 0)
                .put(
                    "cashback_ratio", storeDataBean.buyOrderDiscountModuleVO?.cashbackRatio ?: "0"
                )
                .put(
                    "cashback_rate_new", storeDataBean.buyOrderDiscountModuleVO?.cashbackRatioNew ?: "0"
                )
            // The category keys go into the same builder after the fixed fields, and are left out
            // when the store has no categories.
            putCategoryTypes(it, storeDataBean.categoryList)
        }
    }

    private fun findDiscountVoucher(list: List<GroupVoucherListBean>?): GroupVoucherListBean? {
        // Returns the first type-1 voucher that has tabs. A null or empty list, or a voucher with
        // no tabs, gives null and so a 0 flag.
        return list?.find { it.voucherType == 1 && CollectionUtils.isNotEmpty(it.tabList) }
    }

    private fun findComboVoucher(list: List<GroupVoucherListBean>?): GroupVoucherListBean? {
        return list?.find { it.voucherType == 2 && CollectionUtils.isNotEmpty(it.tabList) }
    }

    /**
     * Joins first-level and second-level category names and ids with "/". For example, A(1) with
     * subs B(2) and C(3), followed by D(4) with no subs, gives "A/D", "1/4", "B/C" and "2/3".
     */
    private fun putCategoryTypes(
        analytics: MapBuilder<String, Any>, it: List<GroupCategoryContainerBean>?
    ) {
        var firstCategoryNames = StringBuilder()
        var firstCategoryIDs = StringBuilder()
        var secondCategoryNames = StringBuilder()
        var secondCategoryIDs = StringBuilder()
        if (it.isNullOrEmpty()) {
            return
        }
        for (item in it) {
            firstCategoryNames.append(item.categoryName).append("/")
            firstCategoryIDs.append(item.categoryId).append("/")
            // A null sublist adds nothing, so the second-level keys appear only if some category
            // has subcategories.
            item.sublist?.forEach { subItem ->
                secondCategoryNames.append(subItem.categoryName).append("/")
                secondCategoryIDs.append(subItem.categoryId).append("/")
            }
        }
        // Drop the trailing "/" separator before reporting
        if (firstCategoryNames.isNotEmpty()) {
            // Names and ids are appended in pairs, so one length check covers both builders.
            analytics.put(
                "merchant_first_type", firstCategoryNames.deleteCharAt(
                    firstCategoryNames.length - 1
                )
            ).put(
                "merchant_first_type_id", firstCategoryIDs.deleteCharAt(
                    firstCategoryIDs.length - 1
                )
            )
        }
        if (secondCategoryNames.isNotEmpty()) {
            analytics.put(
                "merchant_second_type", secondCategoryNames.deleteCharAt(
                    secondCategoryNames.length - 1
                )
            ).put(
                "merchant_second_type_id", secondCategoryIDs.deleteCharAt(
                    secondCategoryIDs.length - 1
                )
            )
        }
    }
}
