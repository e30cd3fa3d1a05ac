/*
 * Holds stateless view and analytics helpers for the group-buy store page. It builds and restyles
 * the dot indicator for the header images, sends the store browse event and creates the score text
 * and rating tag views. showHeadIndicatorViews must build the dots before resetIndicatorView can
 * restyle them, because resetIndicatorView only changes children that already exist. The browse
 * event uses the two private voucher lookups for its yes/no flags, then fillCategoryInfo appends
 * the joined category names and ids to the same parameter map.
 */
package com.zalnonex.app.pandah4a.ui.group.store.helper

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenInfoBean
import com.zalnonex.app.pandah4a.ui.group.store.const_.GroupStoreTagConst
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupCategoryContainerBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreDataBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreLabelTagBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherListBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * Description: 团购商家公共逻辑封装
 */
class GroupStoreHelper {

    /**
     * Returns the first entry with voucherType 2 and a non-empty tabList. It gives null when the
     * list is null or nothing matches, and sendBrowseEvent reduces that result to the combo_or_not
     * flag.
     */
    private fun getComboData(voucherList: List<GroupVoucherListBean>?): GroupVoucherListBean? {

        return voucherList?.firstOrNull {
            it.voucherType == 2 && ToolList.isNotEmpty2(it.tabList)
        }
    }

    /**
     * Works like getComboData but matches voucherType 1, and it feeds the voucher_or_not flag.
     */
    private fun getVoucherData(voucherList: List<GroupVoucherListBean>?): GroupVoucherListBean? {

        return voucherList?.firstOrNull {
            it.voucherType == 1 && ToolList.isNotEmpty2(it.tabList)
        }
    }

    /**
     * 头部图片指示器初始化
     */
    fun showHeadIndicatorViews(llIndicator: LinearLayout, count: Int) {
        // With zero or one image there is nothing to page through, so the strip is hidden and no
        // dots are built.
        if (count <= 1) {
            ToolView.hideView(llIndicator)
            return
        }

        // Old dots are cleared first so that calling this again with a new count does not stack
        // dots from the earlier call.
        llIndicator.removeAllViews()
        llIndicator.visibility = View.VISIBLE
        // Every dot is 8dp by 3dp with a 4dp start margin.
        val layoutParams = LinearLayout.LayoutParams(ToolSize.dp2px(8f), ToolSize.dp2px(3f))
        layoutParams.marginStart = ToolSize.dp2px(4f)
        for (i in 0 until count) {
            val imageView = ImageView(llIndicator.context)
            // The first dot starts bright to match the first image shown, and all the others start
            // dimmed.
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.bg_rect_ffffff_radius_2)
            } else {
                imageView.setBackgroundResource(R.drawable.bg_rect_99ffffff_radius_2)
            }

            llIndicator.addView(imageView, layoutParams)
        }
    }

    /**
     * 还原指示器
     */
    fun resetIndicatorView(llIndicator: LinearLayout, selPos: Int) {
        // Only the existing children are restyled, and exactly the one at selPos is bright. For
        // example, with 3 dots and selPos 1, only the middle dot is bright. A selPos outside 0
        // until childCount leaves every dot dimmed.
        val childCount = llIndicator.childCount

        for (i in 0 until childCount) {
            if (i == selPos) {
                llIndicator.get(i).setBackgroundResource(R.drawable.bg_rect_ffffff_radius_2)
            } else {
                llIndicator.get(i).setBackgroundResource(R.drawable.bg_rect_99ffffff_radius_2)
            }
        }
    }

    /**
     * 商家主页浏览事件
     */
    fun sendBrowseEvent(baseView: IBaseView<*>, storeDataBean: GroupStoreDataBean) {
        // The source page name comes from the view's page, and every other value comes from the
        // store bean or is derived from it.
        baseView.analy.sendEvent("vouchers_detailpage_browse") {
                it.put(
                    "source_page",
                    baseView.page.getSourcePage()
                ).put(
                    "merchant_id",
                    storeDataBean.shopId
                ).put(
                    "merchant_name",
                    storeDataBean.shopName
                ).put(
                    "merchant_score",
                    storeDataBean.score
                ).put(
                    "merchant_address_scope",
                    storeDataBean.address
                ).put(
                    "per_price",
                    BusinessPrice.parsePrice(storeDataBean.perCapitaConsumption)
                ).put(
                    "voucher_or_not",
                    if (getVoucherData(storeDataBean.voucherList) != null) 1 else 0
                ).put(
                    "combo_or_not",
                    if (getComboData(storeDataBean.voucherList) != null) 1 else 0
                ).put(
                    "distance",
                    storeDataBean.distanceStr
                ).put(
                    "advertisement_store",
                    if (storeDataBean.secondShopType == 1) "是" else "否"
                ).put(
                    "pay_store_not",
                    if (storeDataBean.buyOrderDiscountModuleVO != null) 1 else 0
                ).put(
                    "cashback_ratio",
                    storeDataBean.buyOrderDiscountModuleVO?.cashbackRatio ?: "0"
                ).put(
                    "cashback_rate_new",
                    storeDataBean.buyOrderDiscountModuleVO?.cashbackRatioNew ?: "0"
                )

                // The category keys are added last and only when there is category data, so the
                // event may carry none of them.
                fillCategoryInfo(it, storeDataBean.categoryList)
            }

    }

    private fun fillCategoryInfo(
        paramMap: EventParamMap<String, Any>,
        categoryList: List<GroupCategoryContainerBean>?
    ) {
        // A null or empty list adds no category keys at all.
        if (categoryList.isNullOrEmpty()) {
            return
        }

        val appendSplit = "/"
        val firstCategoryName = StringBuilder()
        val firstCategoryId = StringBuilder()
        val secondCategoryName = StringBuilder()
        val secondCategoryId = StringBuilder()

        // Each name and id is followed by "/", and the last slash is removed later. For example,
        // category A (id 1) with subcategories B (2) and C (3), plus category D (4) with no
        // subcategories, gives first "A/D" and "1/4", and second "B/C" and "2/3".
        categoryList.forEach {
            firstCategoryName.append(it.categoryName).append(appendSplit)
            firstCategoryId.append(it.categoryId).append(appendSplit)

            it.sublist?.forEach { secondCategory -> //二级分类
                secondCategoryName.append(secondCategory.categoryName).append(appendSplit)
                secondCategoryId.append(secondCategory.categoryId).append(appendSplit)
            }
        }

        // The name and id builders always grow in step, so checking only the name builder is
        // enough before deleteCharAt removes each trailing slash.
        if (firstCategoryName.isNotEmpty()) {
            paramMap.put(
                "merchant_first_type",
                firstCategoryName.deleteCharAt(firstCategoryName.length - 1)
            ).put(
                "merchant_first_type_id",
                firstCategoryId.deleteCharAt(firstCategoryId.length - 1)
            )
        }

        // These keys are left out when no top-level category had any subcategory entries.
        if (secondCategoryName.isNotEmpty()) {
            paramMap.put(
                "merchant_second_type",
                secondCategoryName.deleteCharAt(secondCategoryName.length - 1)
            ).put(
                "merchant_second_type_id",
                secondCategoryId.deleteCharAt(secondCategoryId.length - 1)
            )
        }
    }

    /**
     * Builds a standalone 12sp centered label whose text reads "name: score", for example "Taste:
     * 4.5"; the caller adds it to a layout.
     */
    fun createGroupStoreScoreItemView(context: Context, soldaRenInfo: SoldaRenInfoBean): TextView {
        val textView = CustomSpaceTextView(context)
        textView.textSize = 12.0F
        textView.setTextColor(ContextCompat.getColor(context, R.color.theme_font))
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.setCustomStyle(2)
        textView.text = "${soldaRenInfo.evaluateName}: ${soldaRenInfo.evaluateScore}"
        return textView
    }

    /**
     * 团购门店评分榜单 tag view
     */
    fun createGroupStoreRatingRankTagView(context: Context, tagInfo: GroupStoreLabelTagBean): View {
        // The view is inflated without a parent, so the caller must attach it. labelType picks the
        // icon, text color and background, and every branch sets the same label text.
        val layoutView = View.inflate(context, R.layout.layout_group_store_rating_rank_tag, null)
        val ivIcon = layoutView.findViewById<ImageView>(R.id.iv_icon)
        val tvContent = layoutView.findViewById<TextView>(R.id.tv_content)
        when (tagInfo.labelType) {
            GroupStoreTagConst.TAG_GOOGLE -> {
                ivIcon.setBackgroundResource(R.drawable.ic_group_store_tag_google)
                tvContent.text = tagInfo.label
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.c_945400))
                layoutView.setBackgroundResource(R.drawable.bg_rect_fff4e6_radius_4)
            }
            GroupStoreTagConst.TAG_RED_BOOK_LIKE -> {
                ivIcon.setBackgroundResource(R.drawable.ic_group_store_tag_love)
                tvContent.text = tagInfo.label
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.c_fe2349))
                layoutView.setBackgroundResource(R.drawable.bg_rect_ffe9ed_radius_4)
            }
            else -> {
                ivIcon.setBackgroundResource(R.drawable.ic_group_search_store_label_category)
                tvContent.text = tagInfo.label
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.c_944622))
                layoutView.setBackgroundResource(R.drawable.bg_rect_ffefe8_radius_4)
            }
        }

        return layoutView
    }
}
