/*
 * Builds the views in the header of a store detail screen: a flexbox of discount, red packet,
 * voucher and promotion labels, a card showing progress toward a collection order, and a shop
 * status tip that can scroll. It also builds the result intent used when leaving the screen.
 * createPromoteViews reads the current LiveData values of a BaseStoreDetailsViewModel and the
 * promotion data from PromotionCollectionCache, and adds labels in a fixed order. The only shared
 * mutable state is statusTipValueAnim. startStatusTipAnim creates it and createStatusTipView
 * cancels it, so a new tip view never scrolls alongside an old animator.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.helper

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.databinding.LayoutStoreDetailHeaderCollectionBinding
import com.zalnonex.app.pandah4a.ui.market.store.main.container.BaseStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailCollectionOrderBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDiscountInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreInvestmentPromotionBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreVoucherContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.helper.StoreDetailHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.helper.ProductListHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.StoreDetailRevisionFragment
import app.store.promotion.PromotionCollectionCache
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 * Helper bound to one fragment. Several labels and the promote container cast the fragment to
 * View.OnClickListener, so the fragment has to implement that interface or those casts throw
 * ClassCastException.
 */
class StoreDetailRevisionHelper(val fragment: BaseMvvmFragment<*, *>) : StoreDetailHelper() {
    /**
     * Read once at construction. Every inflation and string lookup below uses this activity
     * context.
     */
    private val context: Context = fragment.getActivityCtx()

    /**
     * Scrolls the status tip text. startStatusTipAnim assigns it and createStatusTipView cancels
     * it before building a replacement tip; it stays null while no tip has needed scrolling.
     */
    private var statusTipValueAnim: ValueAnimator? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                statusTipValueAnim?.cancel()
            }
        })
    }

    /**
     * Navigates back with request code 2068. The result intent is null when no product was
     * clicked, so the receiver has to handle a missing intent.
     */
    fun processBack(storeDetailFragment: StoreDetailRevisionFragment) {
        storeDetailFragment.navi.goBackWithResult(
            2068, createBackIntent(storeDetailFragment)
        )
    }

    /**
     * Returns null when no product was clicked. If the menu has not loaded, it returns the cached
     * clicked product. Otherwise it looks the product up again in the current menu by product id
     * and shop id, so the caller gets the menu's version of it. A failed lookup yields an intent
     * with no extra instead of null.
     */
    private fun createBackIntent(storeDetailFragment: StoreDetailRevisionFragment): Intent? {
        val productCacheBean = storeDetailFragment.viewParams.getClickProduct() ?: return null
        // With the fragment as owner, the provider returns the StoreDetailViewModel scoped to that
        // fragment, which is the same instance that holds the loaded menu.
        val viewModel =
            ViewModelProvider(storeDetailFragment).get(StoreDetailViewModel::class.java)
        val menuInfoBean = viewModel.cachedMenuInfo
        val intent = Intent()
        if (menuInfoBean == null) {
            intent.putExtra(
                "key_product", storeDetailFragment.viewParams.getClickProduct() as Parcelable?
            )
        } else {
            val productSkuBeanList =
                ProductListHelper().getProductModelFromMenuContainer(
                    productCacheBean.productId,
                    productCacheBean.shopId,
                    menuInfoBean.menuList
                )

            // A product missing from the menu leaves the intent without the key_product extra.
            if (productSkuBeanList != null) {
                intent.putExtra(
                    "key_product", productSkuBeanList.getProductBean() as Parcelable?
                )
            }
        }

        return intent
    }


    /**
     * Inflates the discount container and fills its flexbox. Red packet, voucher and coupon labels
     * come first, then the promotion labels from PromotionCollectionCache. Returns null when nothing
     * was added, so the caller can skip the whole section.
     */
    fun createPromoteViews(viewModel: BaseStoreDetailsViewModel<*>): View? {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.layout_store_detail_header_discount_info_revision, null
        )

        val flPromote: FlexboxLayout =
            rootView.findViewById(R.id.fl_store_detail_promote_container)

        // Every label gets a height of 20dp, a wrap-content width and a 4dp right margin. This one
        // params object is passed to every addView call, so changing it would change all the
        // labels.
        val flLayoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(20f))

        flLayoutParams.rightMargin = ToolSize.dp2px(4f)

        addRedDiscountViews(viewModel, flPromote, flLayoutParams)

        val shopBaseInfoBean = viewModel.shopBaseInfoLiveData.value
        // A null base info passes a null shop id to PromotionCollectionCache.
        addFullDiscountViews(flPromote, flLayoutParams, shopBaseInfoBean?.shopId)

        // Taps on empty parts of the flexbox also reach the fragment's click handler.
        flPromote.setOnClickListener(fragment as View.OnClickListener?)

        return if (flPromote.childCount > 0) rootView else null
    }

    /**
     * Adds labels in this order: member red packet, union red packet, divine red packet, voucher,
     * normal coupon, discount coupon, then one label per remaining usable red packet. Every step
     * skips itself when its data is missing, so a view model that has not loaded yet adds nothing.
     */
    private fun addRedDiscountViews(
        viewModel: BaseStoreDetailsViewModel<*>,
        flPromote: FlexboxLayout,
        flLayoutParams: FlexboxLayout.LayoutParams
    ) {
        // These are snapshots of the current LiveData values. The views are not updated if the
        // data changes later, so the caller must rebuild the views to refresh them.
        val shopRedListBean = viewModel.redPacketListLiveData.value
        val voucherContainerBean = viewModel.voucherLiveData.value
        val memberRedView = createMemberRedLabel(shopRedListBean)
        if (memberRedView != null) {
            // Fixed ids let the fragment's onClick tell the member label and the voucher label
            // apart from the other labels.
            memberRedView.id = R.id.v_store_detail_member_label
            memberRedView.setOnClickListener(fragment as View.OnClickListener?)
            sendMemberLabelExposure(memberRedView, shopRedListBean)
            flPromote.addView(memberRedView, flLayoutParams)
        }

        // The union bean needs show type 1 or 2 and the divine bean needs 3 or 4, so at most one
        // of them is ever non-null.
        val unionRedBean = getUnionRedBean(shopRedListBean)
        val unionView = createUnionRedLabel(unionRedBean)
        if (unionView != null) {
            flPromote.addView(unionView, flLayoutParams)
        }
        val divineRedBean = getDivineRedBean(shopRedListBean)
        val divineView = createDivineRedLabel(divineRedBean)
        if (divineView != null) {
            flPromote.addView(divineView, flLayoutParams)
        }
        // The feature flag chooses the voucher style. createVoucherView also needs voucherListInfo
        // and shows package prices, while the revision style shows the total goods price.
        val voucherView: View?
        if (PropertiesConfig.isShopLinkOptimizationTest()){
           voucherView = createVoucherView(voucherContainerBean)
        }else{
            voucherView = createVoucherViewRevision(voucherContainerBean)
        }

        if (voucherView != null) {
            voucherView.id = R.id.v_store_detail_voucher_label
            voucherView.setOnClickListener(fragment as View.OnClickListener?)
            flPromote.addView(voucherView, flLayoutParams)
        }
        val normalCouponView = createNormalCouponLabel(shopRedListBean)
        if (normalCouponView != null) {
            flPromote.addView(normalCouponView, flLayoutParams)
        }
        val discountCouponView = createDiscountCouponLabel(shopRedListBean)
        if (discountCouponView != null) {
            flPromote.addView(discountCouponView, flLayoutParams)
        }

        // Red packets already shown as the union or divine label are left out, so they are not
        // shown twice. Example: usable list [id 5, id 7] with the union bean id 5 adds one plain
        // label, for id 7.
        val canUseRedList = shopRedListBean?.usableMaxRedPacketList
        if (canUseRedList != null) {
            val filterRedList = canUseRedList.filter {
                !(unionRedBean != null && it.redPacketId == unionRedBean.redPacketId)
                        && !(divineRedBean != null && it.redPacketId == divineRedBean.redPacketId)
            }
            for (redBean in filterRedList) {
                flPromote.addView(createCanUseRedLabel(redBean), flLayoutParams)
            }
        }
    }

    /**
     * Adds the promotion labels in four passes over the same collection. First the first type 10
     * entry that has a label, then one image per discount tag, then text labels for every type
     * other than 10 and 11, and last a single shipping label when any type 11 entry exists.
     * Nothing is added when PromotionCollectionCache has no collection for the shop.
     */
    private fun addFullDiscountViews(
        flPromote: FlexboxLayout,
        flLayoutParams: FlexboxLayout.LayoutParams,
        shopId: Long?,
    ) {
        val promotionCollectionBean = PromotionCollectionCache.getCollectionDate(shopId)
        if (promotionCollectionBean != null) {
            val promotionList = promotionCollectionBean.shopPromotionList
            if (promotionList != null) {
                // Only the first matching entry becomes a member discount label, even when several
                // type 10 entries carry labels.
                val vipPromotion =
                    promotionList.firstOrNull { it.promoteType == 10 && ToolText.isNotEmpty2(it.label) }

                if (vipPromotion != null) {
                    flPromote.addView(createMemberDiscountView(vipPromotion.label), flLayoutParams)
                }
            }
        }

        if (promotionCollectionBean != null) {
            val shopDiscountTagList = promotionCollectionBean.shopDiscountTagList
            if (shopDiscountTagList != null) {
                for (promotionBean in shopDiscountTagList) {
                    flPromote.addView(createInvestmentPromotion(promotionBean), flLayoutParams)
                }
            }
        }

        if (promotionCollectionBean != null) {
            val promotionList = promotionCollectionBean.shopPromotionList
            if (promotionList != null) {
                // Type 6 entries show their own label text. Every other entry adds one label per
                // discountInfoList item, with text from getItemDiscountValue. Example: a type 9
                // entry with two discount infos adds two labels.
                val itemPromotionList =
                    promotionList.filter { it.promoteType != 11 && it.promoteType != 10 }
                for (itemPromotion in itemPromotionList) {
                    if (itemPromotion.promoteType == 6) {
                        flPromote.addView(
                            createItemDiscountView(itemPromotion.label),
                            flLayoutParams
                        )
                    } else {
                        val discountInfoList = itemPromotion.discountInfoList
                        if (discountInfoList != null) {
                            for (discountInfo in discountInfoList) {
                                val value = getItemDiscountValue(
                                    itemPromotion.promoteType, itemPromotion.currency, discountInfo
                                )
                                flPromote.addView(createItemDiscountView(value), flLayoutParams)
                            }
                        }
                    }
                }
            }
        }

        // A missing collection or list counts as no shipping. Any number of type 11 entries adds
        // exactly one label.
        val hasShipping =
            promotionCollectionBean?.shopPromotionList?.any { it.promoteType == 11 }
                ?: false
        if (hasShipping) {
            flPromote.addView(
                createItemDiscountView(context.getString(R.string.store_shipping_label)),
                flLayoutParams
            )
        }
    }

    /**
     * Maps a promote type and one discount info to label text. Types 1, 2 and 601 format the value
     * with the currency. Type 9 formats the threshold and the value with parsePrice and no
     * currency. Any other type returns an empty string, which the caller still adds as a label
     * with no text.
     */
    private fun getItemDiscountValue(
        promoteType: Int,
        currency: String,
        discountInfo: StoreDiscountInfoBean
    ): String {
        return when (promoteType) {
            1 -> context.getString(
                R.string.shop_first_discount,
                BusinessPrice.parseMoneyWithCurrency(currency, discountInfo.value)
            )

            2 -> context.getString(
                R.string.store_detail_first_discount,
                BusinessPrice.parseMoneyWithCurrency(currency, discountInfo.value)
            )

            9 -> context.getString(
                R.string.store_detail_full_discount_tip,
                BusinessPrice.parsePrice(discountInfo.threshold),
                BusinessPrice.parsePrice(discountInfo.value)
            )

            601 -> context.getString(
                R.string.store_min_sku_goods_label,
                BusinessPrice.parseMoneyWithCurrency(currency, discountInfo.value)
            )

            else -> ""
        }
    }


    /**
     * Loads the icon image into an image view with 4dp rounded corners. The label's size comes
     * from the shared layout params the caller passes to addView.
     */
    private fun createInvestmentPromotion(storeInvestmentPromotionBean: StoreInvestmentPromotionBean): ImageView {

        val ivInvestmentImg = ImageView(context)

        ImageLoader.getIns().with(context).cornerAngle(ToolSize.dp2px(4f)).load(storeInvestmentPromotionBean.iconImg).fitCenter().into(ivInvestmentImg)

        return ivInvestmentImg

    }

    /**
     * Returns null when there is no list, or when there is neither a member benefit nor member
     * discount text. A non-member, or a benefit not yet collected, gets the unreceived style. A
     * member with a collected benefit gets the received style. Any other combination, such as a
     * member who has only memberDiscount text, returns null.
     */
    private fun createMemberRedLabel(shopRedListBean: StoreRedPacketListBean?): View? {
        if (shopRedListBean == null || (shopRedListBean.memberBenefitVO == null && ToolText.isNullOrEmpty2(shopRedListBean.memberDiscount))) {
            return null
        }
        //如果当前用户不是会员，显示未领取会员红包样式
        return if (shopRedListBean.isMember == 0 || shopRedListBean.memberBenefitVO?.isCollected == 0) {
            createMemberRedUnReceivedLabel(shopRedListBean)
        } else if (shopRedListBean.memberBenefitVO?.isCollected == 1 && shopRedListBean.isMember == 1) {
            // The isCollected == 1 check just above is only true when memberBenefitVO is non-null.
            createMemberRedReceivedLabel(shopRedListBean.memberBenefitVO!!)
        } else null
    }

    /**
     * Attaches exposure tracking data to the member label. member_packet_or_not defaults to 0 when
     * there is no benefit. member_equity_type holds up to two fixed strings: the first when a
     * benefit exists, the second when discount text exists, and a separator only when both are
     * present.
     */
    private fun sendMemberLabelExposure(
        vMemberLabel: View,
        redListBean: StoreRedPacketListBean?
    ) {
        vMemberLabel.setExposureData { contentValues ->
            contentValues["member_or_not"] = redListBean?.isMember ?: 0
            contentValues["member_packet_or_not"] =
                redListBean?.memberBenefitVO?.isCollected ?: 0
            val memberEquityTypeStr =
                StringBuilder(if (redListBean?.memberBenefitVO != null) "会员红包" else "")
            if (ToolText.isNotEmpty2(redListBean?.memberDiscount)) {
                memberEquityTypeStr
                    .append(if (ToolText.isNotEmpty2(memberEquityTypeStr.toString())) "，" else "")
                    .append("运费减免")
            }
            contentValues["member_equity_type"] = memberEquityTypeStr.toString()
        }
    }

    /**
     * Uses the special label layout. The receive text reads swell when the packet can still be
     * expanded and all received otherwise.
     */
    private fun createMemberRedReceivedLabel(redBean: StoreRedPacketBean): View {
        val vRedLabel = createDiscountSpecialLabelView()
        showMemberRedLabelInfos(vRedLabel, redBean)
        vRedLabel.findViewById<TextView>(R.id.tv_receive).setText(
            if (isCanSwellRed(redBean)) R.string.swell else R.string.coupon_all_received
        )
        return vRedLabel
    }

    /**
     * The value, expand tip and threshold appear only when a member benefit exists. The discount
     * text appears only when memberDiscount is non-empty. The divider appears only when both are
     * present, so it never sits next to a hidden half.
     */
    private fun createMemberRedUnReceivedLabel(thresholdRedBean: StoreRedPacketListBean): View {
        val memberRedView = LayoutInflater.from(context).inflate(
            R.layout.layout_store_detail_header_member_un_received_label, null,
        )

        val tvValue: View = memberRedView.findViewById(R.id.tv_value)
        val tvExpandTip: View = memberRedView.findViewById(R.id.tv_expand_tip)
        val tvThreshold: View = memberRedView.findViewById(R.id.tv_threshold)
        ToolView.toggle(
            thresholdRedBean.memberBenefitVO != null,
            tvValue,
            tvExpandTip,
            tvThreshold
        )
        if (thresholdRedBean.memberBenefitVO != null) {
            showMemberRedLabelInfos(memberRedView, thresholdRedBean.memberBenefitVO!!)
        }
        ToolView.toggle(
            ToolText.isNotEmpty2(thresholdRedBean.memberDiscount), memberRedView.findViewById(R.id.tv_discount)
        )
        memberRedView.findViewById<TextView>(R.id.tv_discount).text =
            thresholdRedBean.memberDiscount

        ToolView.toggle(
            thresholdRedBean.memberBenefitVO != null && ToolText.isNotEmpty2(thresholdRedBean.memberDiscount),
            memberRedView.findViewById(R.id.v_line)
        )

        return memberRedView
    }

    /**
     * Fills the expand tip, the threshold and the value of a member label. The threshold text is
     * empty for a packet that can expand. Otherwise it is the coupon text when thresholdPrice is
     * above 0 and no_threshold when it is 0 or less. Any subsidy content follows after a space.
     * The value passes isNormalRed = false, so an expandable packet shows its maximum amount or
     * minimum rate.
     */
    private fun showMemberRedLabelInfos(vLabel: View, redBean: StoreRedPacketBean) {
        val isCanSwellRed = isCanSwellRed(redBean)
        ToolView.toggle(isCanSwellRed, vLabel.findViewById(R.id.tv_expand_tip))
        // The tip string is formatted with an empty argument.
        vLabel.findViewById<TextView>(R.id.tv_expand_tip)
            .setText(context.getString(R.string.union_swell_max_value_tip, ""))
        vLabel.findViewById<TextView>(R.id.tv_threshold).apply {
            val redThre = StringBuilder(
                if (isCanSwellRed) ""
                else if (redBean.thresholdPrice > 0) context.getText(R.string.coupon)
                else context.getString(R.string.no_threshold)
            )
            if (ToolText.isNotEmpty2(redBean.subsidyContent)) redThre.append(" ").append(redBean.subsidyContent)
            text = redThre
        }
        vLabel.findViewById<TextView>(R.id.tv_value).setText(createRedShowValue(redBean, false))
    }


    /**
     * Picks the union red packet from usableMaxRedPacketList, only for show types 1 and 2. Type 2
     * takes the first packet with type id 12 and type 1 takes the first without it. Example: show
     * type 1 with a list of [type 12, type 3] returns the type 3 packet.
     */
    private fun getUnionRedBean(shopRedListBean: StoreRedPacketListBean?): StoreRedPacketBean? {
        shopRedListBean ?: return null
        shopRedListBean.usableMaxRedPacketList ?: return null
        if (shopRedListBean.shopHomeRedPacketShowType != 1
            && shopRedListBean.shopHomeRedPacketShowType != 2
        ) return null

        // 展示类型为2时取折扣红包，否则取非折扣红包
        if (shopRedListBean.shopHomeRedPacketShowType == 2) {
            return shopRedListBean.usableMaxRedPacketList.firstOrNull { it.redPacketTypeId == 12 }
        }
        return shopRedListBean.usableMaxRedPacketList.firstOrNull { it.redPacketTypeId != 12 }
    }

    /**
     * Builds the union label on the special layout with its expand tip hidden, its threshold and
     * subsidy text, its value, the union images, the received background and red text.
     */
    private fun createUnionRedLabel(showRedBean: StoreRedPacketBean?): View? {
        showRedBean ?: return null
        val vRedUnionLabel = createDiscountSpecialLabelView()
        ToolView.hideView(vRedUnionLabel.findViewById(R.id.tv_expand_tip))
        showThresholdAndSubsidy(vRedUnionLabel.findViewById(R.id.tv_threshold), showRedBean)

        vRedUnionLabel.findViewById<TextView>(R.id.tv_value).setText(createRedShowValue(showRedBean, false))
        val tvValue = vRedUnionLabel.findViewById<View>(R.id.tv_value)
        val layoutParams = tvValue.layoutParams as ConstraintLayout.LayoutParams
        // ConstraintLayout uses goneStartMargin only when the view that tv_value's start is
        // constrained to is GONE. In that case the value keeps a 42dp start inset.
        layoutParams.goneStartMargin = ToolSize.dp2px(42f)
        tvValue.layoutParams = layoutParams
        vRedUnionLabel.findViewById<ImageView>(R.id.iv_label).setImageResource(
            R.drawable.ic_store_detail_header_discount_uion_label
        )
        vRedUnionLabel.findViewById<ImageView>(R.id.iv_split).setImageResource(
            R.drawable.bg_store_detail_discount_normal_red_received_split
        )
        vRedUnionLabel.setBackgroundResource(R.drawable.bg_store_detail_discount_normal_red_received)
        ToolView.setTextColor(
            vRedUnionLabel.context, R.color.c_f73b3b,
            vRedUnionLabel.findViewById<TextView>(R.id.tv_value),
            vRedUnionLabel.findViewById<TextView>(R.id.tv_threshold),
            vRedUnionLabel.findViewById<TextView>(R.id.tv_receive)
        )
        return vRedUnionLabel
    }


    /**
     * Picks the divine red packet with the same rule as getUnionRedBean. Only show types 3 and 4
     * apply, and type 4 takes the packets with type id 12.
     */
    private fun getDivineRedBean(shopRedListBean: StoreRedPacketListBean?): StoreRedPacketBean? {
        shopRedListBean ?: return null
        shopRedListBean.usableMaxRedPacketList ?: return null

        if (shopRedListBean.shopHomeRedPacketShowType != 4
            && shopRedListBean.shopHomeRedPacketShowType != 3
        ) return null

        if (shopRedListBean.shopHomeRedPacketShowType == 4) {
            return shopRedListBean.usableMaxRedPacketList.firstOrNull { it.redPacketTypeId == 12 }
        }
        return shopRedListBean.usableMaxRedPacketList.firstOrNull { it.redPacketTypeId != 12 }
    }

    /**
     * An expandable packet gets the swell text and an animated shine image, and returns early with
     * the layout's own styling. Any other packet gets the all received text, the received images
     * and background, and red text.
     */
    private fun createDivineRedLabel(showRedBean: StoreRedPacketBean?): View? {
        showRedBean ?: return null
        val vRedDivineLabel = createDiscountDivineLabelView()
        showSwellTipView(vRedDivineLabel.findViewById(R.id.tv_expand_tip), showRedBean)
        showThresholdAndSubsidy(vRedDivineLabel.findViewById(R.id.tv_threshold), showRedBean)
        vRedDivineLabel.findViewById<TextView>(R.id.tv_value).setText(createRedShowValue(showRedBean, false))
        if (isCanSwellRed(showRedBean)) {
            vRedDivineLabel.findViewById<TextView>(R.id.tv_receive).setText(R.string.swell)
            val ivAnim = vRedDivineLabel.findViewById<ImageView>(R.id.iv_anim)
            ToolView.toggle(true, ivAnim)
            // With RELATIVE_TO_PARENT, the image moves horizontally from its start position by the
            // parent's full width, with no vertical movement.
            val translateAnim = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
            )
            translateAnim.duration = 1200L
            translateAnim.repeatCount = Animation.INFINITE
            // The animation repeats forever, and with fillAfter false the image is not held at the
            // end position once the animation stops.
            translateAnim.fillAfter = false
            ivAnim.startAnimation(translateAnim)
            return vRedDivineLabel
        }
        vRedDivineLabel.findViewById<TextView>(R.id.tv_receive)
            .setText(R.string.coupon_all_received)
        vRedDivineLabel.findViewById<ImageView>(R.id.iv_split).setImageResource(
            R.drawable.bg_store_detail_discount_normal_red_received_split
        )
        vRedDivineLabel.findViewById<ImageView>(R.id.iv_label).setImageResource(
            R.drawable.bg_store_detail_header_discount_divine_label
        )
        vRedDivineLabel.setBackgroundResource(R.drawable.bg_store_detail_discount_normal_red_received)
        ToolView.setTextColor(
            vRedDivineLabel.context,
            R.color.c_f73b3b,
            vRedDivineLabel.findViewById<TextView>(R.id.tv_value),
            vRedDivineLabel.findViewById<TextView>(R.id.tv_threshold),
            vRedDivineLabel.findViewById<TextView>(R.id.tv_receive),
            vRedDivineLabel.findViewById<TextView>(R.id.tv_expand_tip)
        )
        return vRedDivineLabel
    }


    /**
     * The tip shows when the packet can expand or its scope type is 2. Scope type 2 takes the
     * swelled text, which wins over the expand tip text.
     */
    private fun showSwellTipView(tvSwellTip: TextView, showRedBean: StoreRedPacketBean) {
        val isSwellRed = isCanSwellRed(showRedBean) || showRedBean.redPacketScopeType == 2
        ToolView.toggle(isSwellRed, tvSwellTip)
        if (!isSwellRed) return
        val tipValue = if (showRedBean.redPacketScopeType == 2)
            context.getString(R.string.store_detail_red_label_swelled_tip) else context.getString(
            R.string.union_swell_max_value_tip, ""
        )
        tvSwellTip.setText(tipValue)
    }


    /**
     * Returns null when there is no container or its list is empty. The value shows
     * totalGoodsPrice in the container's currency. When not everything has been bought, the label
     * uses the unreceived background, split, icon and white text. Otherwise it only changes the
     * received text to can_use.
     */
    private fun createVoucherViewRevision(voucherContainerBean: StoreVoucherContainerBean?): View? {
        voucherContainerBean ?: return null
        if (voucherContainerBean.list.isNullOrEmpty()) return null
        val isBuyAll = voucherContainerBean.isBuyAll == 1
        val vVoucherLabel = createDiscountNormalLabelView()
        ToolView.showView(
            vVoucherLabel.findViewById(R.id.iv_voucher_label),
            vVoucherLabel.findViewById(R.id.tv_threshold),
        )
        vVoucherLabel.findViewById<TextView>(R.id.tv_value).setText(
            BusinessPrice.processPriceShow(
                voucherContainerBean.currency,
                BusinessPrice.parsePrice(
                    voucherContainerBean.totalGoodsPrice
                ), 10, 14
            )
        )
        if (!isBuyAll) {
            vVoucherLabel.setBackgroundResource(R.drawable.bg_store_detail_discount_normal_red_un_receive)
            vVoucherLabel.findViewById<ImageView>(R.id.iv_split).setImageResource(R.drawable.bg_store_detail_discount_normal_red_split)
            vVoucherLabel.findViewById<ImageView>(R.id.iv_voucher_label)
                .setImageResource(R.drawable.ic_store_detail_discount_voucher_un_receive_label)
            ToolView.setTextColor(
                context,
                R.color.c_ffffff,
                vVoucherLabel.findViewById(R.id.tv_value),
                vVoucherLabel.findViewById(R.id.tv_received),
                vVoucherLabel.findViewById(R.id.tv_threshold)
            )
        } else {
            vVoucherLabel.findViewById<TextView>(R.id.tv_received).setText(R.string.can_use)
        }
        return vVoucherLabel
    }

    /**
     * Also returns null when voucherListInfo is missing. A bought package uses the normal layout
     * with the original price and the can_use text. An unbought one uses the voucher layout,
     * showing the original price in tv_value and the purchase price in tv_buy_value, each with
     * trailing zeros removed.
     */
    private fun createVoucherView(voucherContainerBean: StoreVoucherContainerBean?): View? {
        voucherContainerBean ?: return null
        if (voucherContainerBean.list.isNullOrEmpty()) return null

        val voucherListInfo = voucherContainerBean.voucherListInfo ?: return null

        val isBuy = voucherListInfo.isBuy == 1

        val vVoucherLabel: View
        if (isBuy) {
            vVoucherLabel = createDiscountNormalLabelView()
            ToolView.showView(
                vVoucherLabel.findViewById(R.id.iv_voucher_label),
                vVoucherLabel.findViewById(R.id.tv_threshold),
            )
            vVoucherLabel.findViewById<TextView>(R.id.tv_received).setText(R.string.can_use)
            vVoucherLabel.findViewById<TextView>(R.id.tv_value).setText(
                BusinessPrice.processPriceShow(
                    voucherContainerBean.currency,
                    BusinessPrice.deleteEndZero(
                        voucherListInfo.couponPackageOriginalPrice
                    ), 10, 14
                )
            )
            vVoucherLabel.findViewById<ImageView>(R.id.iv_voucher_label)
                .setImageResource(R.drawable.ic_store_detail_discount_voucher_received_label)
        } else {
            vVoucherLabel = createDiscountVoucherUnReceiveView()
            vVoucherLabel.findViewById<TextView>(R.id.tv_value).setText(
                BusinessPrice.processPriceShow(
                    voucherContainerBean.currency,
                    BusinessPrice.deleteEndZero(
                        voucherListInfo.couponPackageOriginalPrice
                    ), 10, 14
                )
            )

            vVoucherLabel.findViewById<TextView>(R.id.tv_buy_value).setText(
                BusinessPrice.processPriceShow(
                    voucherContainerBean.currency,
                    BusinessPrice.deleteEndZero(
                        voucherListInfo.couponPackagePrice
                    ), 10, 14
                )
            )
        }
        return vVoucherLabel
    }

    /**
     * Needs a non-empty redPacketList and discountRate text. The value is discountRate with
     * trailing zeros removed, followed by the discount flag.
     */
    private fun createDiscountCouponLabel(shopRedListBean: StoreRedPacketListBean?): View? {
        if (shopRedListBean == null || shopRedListBean.redPacketList.isNullOrEmpty() || ToolText.isNullOrEmpty2(
                shopRedListBean.discountRate
            )
        ) {
            return null
        }
        val discountCouponList = shopRedListBean.redPacketList.filter {
            it.redPacketTypeId == 12
        }
        // all() is true on an empty list, so when there are no type id 12 packets the label shows
        // all received.
        val isAllReceived = discountCouponList.all { it.isCollected == 1 }
        val vCouponLabel: View = createDiscountNormalLabelView()
        vCouponLabel.findViewById<TextView>(R.id.tv_value).setText(
            BusinessPrice.processPriceShow(
                BusinessPrice.deleteEndZero(shopRedListBean.discountRate),
                vCouponLabel.context.getString(R.string.shop_car_discount_flag),
                14, 10
            )
        )
        vCouponLabel.findViewById<TextView>(R.id.tv_received).setText(
            if (isAllReceived) R.string.coupon_all_received else R.string.receive
        )
        if (!isAllReceived) {
            vCouponLabel.setBackgroundResource(R.drawable.bg_store_detail_discount_normal_red_un_receive)
            vCouponLabel.findViewById<ImageView>(R.id.iv_split).setImageResource(
                R.drawable.bg_store_detail_discount_normal_red_split
            )
            ToolView.setTextColor(
                context, R.color.c_ffffff,
                vCouponLabel.findViewById<TextView>(R.id.tv_value),
                vCouponLabel.findViewById<TextView>(R.id.tv_received)
            )
        }
        return vCouponLabel
    }

    /**
     * Needs a non-empty redPacketList and shopPriceSum text. Only packets whose type id is not 12
     * and whose packetBenefitType is 1 decide the received state. As with the discount coupon, an
     * empty filtered list counts as all received.
     */
    private fun createNormalCouponLabel(shopRedListBean: StoreRedPacketListBean?): View? {
        if (shopRedListBean == null || shopRedListBean.redPacketList.isNullOrEmpty() || ToolText.isNullOrEmpty2(
                shopRedListBean.shopPriceSum
            )
        ) {
            return null
        }
        val normalCouponList = shopRedListBean.redPacketList.filter {
            it.redPacketTypeId != 12 && it.packetBenefitType == 1
        }
        val isAllReceived = normalCouponList.all { it.isCollected == 1 }
        val vCouponLabel: View = createDiscountNormalLabelView()
        vCouponLabel.findViewById<TextView>(R.id.tv_value).setText(
            BusinessPrice.processPriceShow(
                shopRedListBean.currency, shopRedListBean.shopPriceSum, 10, 14
            )
        )
        vCouponLabel.findViewById<TextView>(R.id.tv_received).setText(
            if (isAllReceived) R.string.coupon_all_received else R.string.receive
        )
        if (!isAllReceived) {
            vCouponLabel.setBackgroundResource(R.drawable.bg_store_detail_discount_normal_red_un_receive)
            vCouponLabel.findViewById<ImageView>(R.id.iv_split).setImageResource(
                R.drawable.bg_store_detail_discount_normal_red_split
            )
            ToolView.setTextColor(
                context, R.color.c_ffffff,
                vCouponLabel.findViewById<TextView>(R.id.tv_value),
                vCouponLabel.findViewById<TextView>(R.id.tv_received)
            )
        }
        return vCouponLabel
    }


    /**
     * Uses the default isNormalRed = true, so the value is never the expanded amount. The
     * threshold shows no_threshold only when thresholdPrice is 0 or less, and the receive text
     * always reads all received.
     */
    private fun createCanUseRedLabel(redBean: StoreRedPacketBean): View {
        val vRedNormalLabel = createDiscountNormalLabelView()
        vRedNormalLabel.findViewById<TextView>(R.id.tv_value).setText(createRedShowValue(redBean))
        val tvThreshold = vRedNormalLabel.findViewById<TextView>(R.id.tv_threshold)
        if (redBean.thresholdPrice <= 0) {
            ToolView.toggle(true, tvThreshold)
            tvThreshold.setText(R.string.no_threshold)
        } else ToolView.toggle(false, tvThreshold)
        vRedNormalLabel.findViewById<TextView>(R.id.tv_received)
            .setText(R.string.coupon_all_received)
        return vRedNormalLabel
    }

    /**
     * Type id 12 packets show a discount rate with trailing zeros removed and the discount flag.
     * Others show a money amount in their currency. Only when isNormalRed is false and the packet
     * can expand does it use minDiscountRate or maxRedPacketPrice instead of discountRate or
     * redPacketPricePenny.
     */
    private fun createRedShowValue(redBean: StoreRedPacketBean, isNormalRed: Boolean = true): SpannableStringBuilder {
        val isSwell = !isNormalRed && isCanSwellRed(redBean)
        return if (redBean.redPacketTypeId == 12) {
            BusinessPrice.processPriceShow(
                BusinessPrice.deleteEndZero(if (isSwell) redBean.minDiscountRate else redBean.discountRate),
                context.getString(R.string.shop_car_discount_flag),
                14, 10
            )
        } else {
            BusinessPrice.processPriceShow(
                redBean.currency,
                BusinessPrice.parsePrice((if (isSwell) redBean.maxRedPacketPrice else redBean.redPacketPricePenny).toDouble()),
                10,
                14
            )
        }
    }

    /**
     * Each part is appended with a trailing space. When showLabel is 3, the threshold text needs
     * scope type 1 with isExpand 0, and the subsidy needs a packet that cannot expand. Example:
     * showLabel 1, thresholdPrice 0 and non-empty subsidyContent give no_threshold, a space, then
     * the subsidy text. A result with no parts hides the view.
     */
    private fun showThresholdAndSubsidy(tvThreshold: TextView, showRedBean: StoreRedPacketBean) {
        val redTipSb = StringBuilder()
        var isShowThreshold = true
        if (showRedBean.showLabel == 3) {
            isShowThreshold =
                showRedBean.redPacketScopeType == 1 && showRedBean.isExpand == 0
        }
        if (isShowThreshold && showRedBean.thresholdPrice <= 0) {
            redTipSb.append(context.getString(R.string.no_threshold)).append(" ")
        }
        var isShowSubsidy = true
        if (showRedBean.showLabel == 3) {
            isShowSubsidy = !isCanSwellRed(showRedBean)
        }
        if (isShowSubsidy && ToolText.isNotEmpty2(showRedBean.subsidyContent)) {
            redTipSb.append(showRedBean.subsidyContent).append(" ")
        }
        if (redTipSb.isNotEmpty()) {
            ToolView.toggle(true, tvThreshold)
            // Removes the trailing space of the last part. The builder is known to be non-empty
            // here.
            redTipSb.deleteCharAt(redTipSb.length - 1)
            tvThreshold.setText(redTipSb)
        } else {
            ToolView.toggle(false, tvThreshold)
        }
    }


    /**
     * Builds a plain text label: 11sp red text on a bordered background, with 6dp horizontal
     * padding and the text centred vertically. A null text gives an empty label.
     */
    private fun createItemDiscountView(textValue: String?): CustomSpaceTextView {
        val label = CustomSpaceTextView(context)
        label.textSize = 11f
        label.setTextColor(ContextCompat.getColor(label.context, R.color.c_f73b3b))
        label.setBackgroundResource(R.drawable.bg_border_faafaf_radius_4)
        label.setCustomStyle(2)
        label.gravity = Gravity.CENTER_VERTICAL
        label.setPadding(ToolSize.dp2px(6f), 0, ToolSize.dp2px(6f), 0)
        label.text = textValue
        return label
    }

    /**
     * A LinearLayout, horizontal by default, holding the icon with a 6dp start margin and then a
     * bold label with 6dp end padding, both centred vertically.
     */
    private fun createMemberDiscountView(labelValue: String?): View {
        val vipIcon = ImageView(context)
        vipIcon.setImageResource(R.drawable.ic_store_detail_discount_vip_label)
        val labelView = CustomSpaceTextView(context)
        labelView.textSize = 11f
        labelView.setTextColor(ContextCompat.getColor(labelView.context, R.color.c_5e3e13))
        labelView.setPadding(0, 0, ToolSize.dp2px(6f), 0)
        labelView.text = labelValue
        labelView.setCustomStyle(2)
        labelView.paint.setFakeBoldText(true)
        val llContainer = LinearLayout(context)
        llContainer.setBackgroundResource(R.drawable.bg_broder_4d5e3e13_radius_4)
        val lineParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lineParams.gravity = Gravity.CENTER_VERTICAL
        lineParams.setMarginStart(ToolSize.dp2px(6f))
        llContainer.addView(vipIcon, lineParams)
        val lineLabelParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        lineLabelParams.gravity = Gravity.CENTER_VERTICAL
        llContainer.addView(labelView, lineLabelParams)
        return llContainer
    }

    /**
     * All the inflaters below pass a null parent, so the root's layout_ attributes from XML are
     * not applied. The size comes from the params given to addView.
     */
    private fun createDiscountSpecialLabelView(): View {
        return LayoutInflater.from(context).inflate(
            R.layout.layout_store_detail_header_discount_special_label, null
        )
    }

    private fun createDiscountNormalLabelView(): View {
        return LayoutInflater.from(context).inflate(
            R.layout.layout_store_detail_header_discount_normal_label, null
        )
    }

    private fun createDiscountDivineLabelView(): View {
        return LayoutInflater.from(context).inflate(
            R.layout.layout_store_detail_header_discount_divine_label, null
        )
    }

    private fun createDiscountVoucherUnReceiveView(): View {
        return LayoutInflater.from(context).inflate(
            R.layout.layout_store_detail_header_discount_voucher_label, null
        )
    }

    /**
     * A packet can expand only when its scope type is 1 and isExpand is 1. Every swell decision in
     * this helper goes through this check.
     */
    private fun isCanSwellRed(redBean: StoreRedPacketBean): Boolean {
        return (redBean.redPacketScopeType == 1) && (redBean.isExpand == 1)
    }

    /**
     * Builds the collection order card. The HTML title is formatted with needOrderNum, and the
     * optional subtitle follows. The progress row holds needOrderNum icons, and the first
     * completeOrderNum of them are marked done. Example: need 5 and complete 2 give two done icons
     * and three undone ones. Need 0 leaves the row empty. Only the title forwards clicks.
     */
    fun createCollectionView(
        collectionOrderBean: StoreDetailCollectionOrderBean,
        onClickListener: View.OnClickListener
    ): View {
        val collectionBinding =
            LayoutStoreDetailHeaderCollectionBinding.inflate(LayoutInflater.from(context))
        collectionBinding.root.setBackgroundResource(R.drawable.bg_store_detail_collection_revision)
        collectionBinding.collectionTitleText.setText(
            HtmlCompat.fromHtml(
                context.getString(
                    R.string.store_detail_collection_order_title,
                    collectionOrderBean.needOrderNum
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        showHtmlText(collectionBinding.tvSubtitle, collectionOrderBean.noticeInfoStr)
        // Clears any children the layout already holds, so the row holds only the icons for this
        // order.
        collectionBinding.processLayout.removeAllViews()
        for (i in 0 until collectionOrderBean.needOrderNum) {
            val processView = ImageView(context)
            var undoneResId = R.drawable.ic_store_detail_head_collecation_undone_revision
            if (i < collectionOrderBean.completeOrderNum) {
                undoneResId = R.drawable.ic_store_detail_head_collecation_done_revision
            }
            processView.setBackgroundResource(undoneResId)
            collectionBinding.processLayout.addView(processView)
            // The cast works because addView has already given the icon LinearLayout's default
            // params. Reading layoutParams before addView would return null.
            val params = processView.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = ToolSize.dp2px(8f)
            processView.layoutParams = params
        }
        val params = collectionBinding.processLayout.layoutParams as ConstraintLayout.LayoutParams
        params.marginEnd = ToolSize.dp2px(4f)
        collectionBinding.processLayout.layoutParams = params
        collectionBinding.collectionTitleText.setOnClickListener(onClickListener)
        return collectionBinding.root
    }

    /**
     * Blank text leaves the view unchanged. Text starting with the html$ prefix has the prefix
     * removed and the rest rendered as HTML. Anything else is set as plain text.
     */
    private fun showHtmlText(tvContent: TextView, htmlTxt: String) {
        if (ToolText.isEmptyOrNull(htmlTxt)) return
        val preFix = "html$"
        if (htmlTxt.startsWith(preFix)) {
            val htmlContent = htmlTxt.substring(preFix.length)
            tvContent.setText(HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY))
        } else {
            tvContent.setText(htmlTxt)
        }
    }


    /**
     * Cancels any running scroll animation first. It then picks the first delivery info that
     * matches the delivery type, has tabStatus 0 and has preOrder text. The shop status time
     * string takes priority. Next comes the far-away tip when a matching delivery exists and
     * isFaraway is 1, then the reservation tip. Returns null when none of these apply.
     */
    fun createStatusTipView(
        deliveryType: Int, baseInfoBean: ShopDetailBaseInfoDataBean
    ): View? {
        statusTipValueAnim?.cancel()
        val tipDeliveryBean = baseInfoBean.deliveryInfoList?.filter {
            it.deliveryType == deliveryType && it.tabStatus == 0
        }?.firstOrNull {
            ToolText.isNotEmpty2(it.preOrderInfo)
        }
        return if (ToolText.isNotEmpty2(baseInfoBean.shopStatusTimeStr)) {
            // The stop label has the reservation text appended only when preorderClosedSupport is
            // 1.
            val tipLabel = context.getString(R.string.store_detail_stop_status_tip) +
                    if (baseInfoBean.preorderClosedSupport == 1) context.getString(R.string.can_reservation) else ""

            return createStatusTip4ShopStatus(
                tipLabel, baseInfoBean.shopStatusTimeStr +
                        context.getString(R.string.store_stop_reset_receive)
            )
        } else if (tipDeliveryBean != null && baseInfoBean.isFaraway == 1) {
            createStatusTip4Faraway(tipDeliveryBean.preOrderInfo)
        } else if (tipDeliveryBean != null) {
            // An open shop (status 0) shows the booking tip, one wording for delivery type 1 and
            // another for all other types. Any other status shows the next open time instead.
            val tipValue =
                if (baseInfoBean.shopStatus == 0)
                    context.getString(
                        if (deliveryType == 1) R.string.store_detail_accept_booking_tip
                        else R.string.store_detail_accept_booking_delivery_tip,
                        tipDeliveryBean.preOrderInfo
                    )
                else context.getString(
                    R.string.store_shop_close_open_tip, baseInfoBean.nextOpenTime
                )
            createStatusTipItemView(context.getString(R.string.accept_reservation), tipValue)
        } else {
            null
        }
    }

    /**
     * Builds the shop status tip: the shared tip view with the stop tag background on the label
     * and the tip background on the text.
     */
    private fun createStatusTip4ShopStatus(labelValue: String, tipValue: String): View {
        val rootView = createStatusTipItemView(labelValue, tipValue)
        rootView.findViewById<TextView>(R.id.tv_label)
            .setBackgroundResource(R.drawable.bg_store_header_stop_status_tips_tag)
        rootView.findViewById<TextView>(R.id.tv_tip_value)
            .setBackgroundResource(R.drawable.bg_store_detail_faraway_tips)
        return rootView
    }

    /**
     * Builds the far-away tip: a long-distance label with the far-away tag and theme-coloured
     * text, and a question icon at the end of the tip text.
     */
    private fun createStatusTip4Faraway(tipValue: String): View {
        val rootView =
            createStatusTipItemView(context.getString(R.string.store_detail_long_distance), tipValue)
        val tvLabel = rootView.findViewById<TextView>(R.id.tv_label)
        tvLabel.setBackgroundResource(R.drawable.bg_store_header_faraway_tips_tag)
        tvLabel.setTextColor(ContextCompat.getColor(tvLabel.context, R.color.theme_font))
        val tvTipValue = rootView.findViewById<TextView>(R.id.tv_tip_value)
        tvTipValue.setBackgroundResource(R.drawable.bg_store_detail_faraway_tips)
        tvTipValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_store_detail_head_collection_question_black, 0
        )
        return rootView
    }

    /**
     * Inflates the shared status tip layout and sets the label and tip text. Both callers restyle
     * the result afterwards.
     */
    private fun createStatusTipItemView(labelValue: String, tipValue: String): View {
        val tipView =
            LayoutInflater.from(context).inflate(R.layout.layout_store_detail_status_tip, null)
        tipView.findViewById<TextView>(R.id.tv_label).text = labelValue
        tipView.findViewById<TextView>(R.id.tv_tip_value).text = tipValue
        return tipView
    }

    /**
     * Scrolls only when label width plus tip width is greater than itemWidth. The widths are 0
     * until the views are laid out, so calling this earlier never starts an animation. Example:
     * label 100 and tip 300 with itemWidth 350 scrolls the text from 0 to 150px over 5 seconds,
     * then restarts at 0.
     */
    fun startStatusTipAnim(itemWidth: Int, tipView: View) {
        //计算 text 是否可以显示完全，如果不行，采用滑动方式显示
        val measureWidth1 = tipView.findViewById<TextView>(R.id.tv_label).width
        val measureWidth2 =
            tipView.findViewById<TextView>(R.id.tv_tip_value).width
        if (measureWidth1 + measureWidth2 > itemWidth) {
            statusTipValueAnim?.cancel()
            statusTipValueAnim = ValueAnimator.ofInt(0, measureWidth2 / 2)
            statusTipValueAnim?.duration = 5000L
            // -1 is ValueAnimator.INFINITE, so with RESTART the scroll jumps back to 0 on every
            // cycle until createStatusTipView cancels it.
            statusTipValueAnim?.repeatCount = -1
            statusTipValueAnim?.repeatMode = ValueAnimator.RESTART
            // Each frame, the animated value is converted to an Int and used as the horizontal
            // scroll of the tip text's content.
            statusTipValueAnim?.addUpdateListener { animator ->
                tipView.findViewById<TextView>(R.id.tv_tip_value)?.scrollTo(
                    ToolNumber.toInt(
                        animator.animatedValue
                    ), 0
                )
            }
            statusTipValueAnim?.start()
        }
    }
}
