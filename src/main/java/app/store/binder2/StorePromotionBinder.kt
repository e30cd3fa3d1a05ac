/*
 * Binds one promotion row with a label and a value. For member labels, the text colour, label
 * background, icon and divider colour come from MemberBenefitLabelHelper's resources for the
 * member level. Other labels get fixed red text, a grey border and narrower padding. labelStyle is
 * a field that is refreshed only when the row is a member label, and it is read only under that
 * same condition. An app-wide flag can move the value below the label.
 */
package app.store.binder2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import location.LocationCache.AppConfig
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.ActivitiesPromoteItemModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

class StorePromotionBinder : QuickItemBinder<ActivitiesPromoteItemModel>() {

    /**
     * Its first, second and third parts are used below as the level icon, the label background
     * drawable and the colour resource.
     */
    private var labelStyle = MemberBenefitLabelHelper.getLabelResources(0)

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_market_store_promotion
    }

    override fun convert(holder: BaseViewHolder, data: ActivitiesPromoteItemModel) {
        if (data.isMemberLabel) {
            labelStyle = MemberBenefitLabelHelper.getLabelResources(data.memberLevel)
        }

        holder.setText(ViewIds.tv_promotion_label, data.label)
        holder.setText(ViewIds.tv_promotion_value, data.value)

        val isMember = data.isMemberLabel
        // 文字颜色
        holder.getView<TextView>(ViewIds.tv_promotion_label).setTextColor(
            ContextCompat.getColor(
                context, if (isMember) {
                    labelStyle.third
                } else {
                    ResourceIds.c_f73b3b
                }
            )
        )
        // 背景图片
        val labelContainer = holder.getView<ConstraintLayout>(ViewIds.cl_promotion_label)
        labelContainer.setBackgroundResource(
            if (isMember) {
                labelStyle.second
            } else {
                DrawableIds.bg_border_faafaf_radius_4
            }
        )
        // 6dp side padding for member labels and 4dp otherwise; the top and bottom padding are
        // kept as they are.
        val padding = dpToPx(if (isMember) 6F else 4F)
        labelContainer.setPadding(padding, labelContainer.paddingTop, padding, labelContainer.paddingBottom)

        ViewUtils.setViewsVisibleIf(data.isNeedShowOpenVip, holder.getView(ViewIds.tv_open_vip))
        // Setting a constraint to -1 clears it. This puts the value under the label, starting at
        // the label's start and ending at the parent's end, with the old side-by-side constraints
        // removed and a 2dp gap above.
        if (AppConfig.isMemberSwellEnabled) {
            // place the value below the label instead of beside it
            val view: View = holder.getView(ViewIds.tv_promotion_value)
            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = -1
                topToBottom = ViewIds.cl_promotion_label
                startToStart = ViewIds.cl_promotion_label
                startToEnd = -1
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = -1
                marginStart = 0
                topMargin = dpToPx(2F)
                view.layoutParams = this
            }
        }

        ViewUtils.setViewsVisibleIf(
            isMember && data.memberLevel > 0,
            holder.getView<View>(ViewIds.group_promotion_label)
        )
        // The icon and divider are set only for members with a level above 0, matching the group
        // visibility above; level 0 members show the coloured label without the icon group.
        if (isMember && data.memberLevel > 0) {
            holder.getView<ImageView>(ViewIds.iv_promotion_label).setImageResource(labelStyle.first)
            holder.getView<View>(ViewIds.v_promotion_label_line).setBackgroundColor(
                ContextCompat.getColor(context, labelStyle.third)
            )
        }
    }
}
