/*
 * Binds each staff job group to one list row. The job name goes in the row title, and each staff
 * member of that job gets a separately inflated card in the row's LinearLayout. convert starts the
 * chain, addStaffViews rebuilds the cards, and createStaffView fills one card with name, work
 * years, feature text and photo.
 */
package com.zalnonex.app.pandah4a.ui.group.staff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.staff.entity.GroupStaffJobBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStaffItemBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.AppStartupHelper
import app.util3.loadPlaceholder
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

class GroupServiceStaffAdapter : BaseQuickAdapter<GroupStaffJobBean, BaseViewHolder>(LayoutIds.item_recycler_group_service_staff) {

    private fun createStaffView(bean: GroupStaffItemBean): View {
        // The card is inflated with no parent, so its root size attributes are dropped;
        // addStaffViews supplies the layout params when it adds the card.
        val staffView = LayoutInflater.from(context)
            .inflate(LayoutIds.layout_group_service_staff_personal, null)
        staffView.findViewById<TextView>(ViewIds.tv_name).text = bean.staffName
        staffView.findViewById<TextView>(ViewIds.tv_work_time).run {
            // The work-years line shows only for a positive workYear, and its text is set even
            // when it is hidden.
            ViewUtils.setViewsVisibleIf(bean.workYear > 0, this)
            text = context.getString(StringIds.group_service_staff_work_year, bean.workYear)
        }
        staffView.findViewById<TextView>(ViewIds.tv_work_tip).run {
            ViewUtils.setViewsVisibleIf(bean.featureIntroduce.hasContent(), this)
            text = bean.featureIntroduce
        }
        staffView.context.loadPlaceholder(
            staffView.findViewById<ImageView>(ViewIds.iv_icon),
            bean.staffImg,
            AppStartupHelper.getDefaultImageRes(1),
            24
        )
        return staffView
    }

    private fun addStaffViews(contentLayout: LinearLayout, staffList: List<GroupStaffItemBean>) {
        // Rows are recycled, so the cards left from the row's earlier item must be removed first
        // or they would pile up.
        contentLayout.removeAllViews()
        staffList.forEachIndexed { index, bean ->
            val staffView = createStaffView(bean)
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    // Every card except the first gets a 16dp gap above it; for example, three
                    // staff get top margins of 0, 16 and 16dp.
                    if (index != 0) {
                        topMargin = 16f.dpToPx()
                    }
                }
                .let {
                    contentLayout.addView(staffView, it)
                }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GroupStaffJobBean) {
        holder.setText(ViewIds.tv_module_name, item.staffJob)
        val contentLayout = holder.getView<LinearLayout>(ViewIds.ll_content)
        addStaffViews(contentLayout, item.staffList)
    }

}
