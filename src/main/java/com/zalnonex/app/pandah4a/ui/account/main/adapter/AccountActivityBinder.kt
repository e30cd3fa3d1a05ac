/*
 * Renders the account page's activity-entry row. Each convert call clears a LinearLayout
 * container, inflates one 60dp-high row per entry bean and fills in its icon, name and optional
 * highlight text, then registers an exposure tracker for each row. Rows are matched to beans by
 * child index, so all views must be added in list order before tracking runs. A row click is
 * forwarded to the adapter's item-child click listener, with the bean stored as a view tag, and is
 * then reported to Sensors analytics.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.advert.AppStartupHelper
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.main.entity.AccountFunEntryBean
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountActivityBinderModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import exposure.ExposureTracker

/**
 * 个人中心活动入口区域绑定器
 * 负责活动入口区域的布局和交互
 */
class AccountActivityBinder : QuickItemBinder<AccountActivityBinderModel>() {

    /**
     * 添加活动入口视图
     */
    private fun BaseViewHolder.addEntryViews(list: List<AccountFunEntryBean>) {
        list.forEach { bean ->
            val view = createEntryView()
            // The inflated root has no parent, so its XML layout params are dropped. These
            // explicit params give each row full width and a fixed 60dp height, converted to
            // pixels for the device density.
            getView<LinearLayout>(ViewIds.ll_activity_container).addView(
                view,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(60F)
                )
            )
            bindEntryView(view, bean)
        }
    }

    /**
     * 创建活动入口视图
     */
    private fun BaseViewHolder.createEntryView(): View {
        // Inflating with a null root returns a detached view, which addEntryViews attaches itself.
        return LayoutInflater.from(context).inflate(
            LayoutIds.item_layout_account_activity_entry,
            null
        )
    }

    /**
     * 绑定活动入口埋点
     */
    private fun BaseViewHolder.bindEntryTracking(list: List<AccountFunEntryBean>) {
        val container = getView<LinearLayout>(ViewIds.ll_activity_container)
        // The index fetches the matching child. This only works because convert emptied the
        // container and addEntryViews appended one child per bean in the same order; an extra or
        // missing child would pair a row with the wrong bean.
        list.forEachIndexed { index, bean ->
            ExposureTracker.track(
                container.getChildAt(index),
                bindingAdapterPosition
            ) { params ->
                trackEntryExposure(bean, params)
            }
        }
    }

    /**
     * 填充活动入口埋点参数
     */
    private fun trackEntryExposure(bean: AccountFunEntryBean, params: MutableMap<String?, Any?>) {
        params["module_name"] = "个人中心活动入口"
        params["element_click"] = bean.type.toString()
        // For example, a bean with type 3 and highlight text "New" yields element_click "3",
        // popover_ornot 1 and popover_content "New". With empty highlight text, popover_ornot is 0
        // and popover_content is left out.
        params["popover_ornot"] = if (StringUtils.hasContent(bean.highlightText)) 1 else 0
        params["link_id"] = bean.linkId

        if (StringUtils.hasContent(bean.highlightText)) {
            params["popover_content"] = bean.highlightText
        }

        AppStartupHelper.putLocationIntoParams(params)
    }

    /**
     * 绑定单个活动入口视图
     */
    private fun BaseViewHolder.bindEntryView(view: View, bean: AccountFunEntryBean) {
        ComponentLocator.getInstance().forContext(context).load(bean.iconUrl)
            .into(view.findViewById<ImageView>(ViewIds.iv_icon))

        view.findViewById<CustomSpaceTextView>(ViewIds.tv_name).text = bean.name

        // Only a non-empty highlight sets and shows the description. Otherwise the view keeps its
        // inflated visibility, which never carries over from earlier binds because rows are
        // inflated anew on each convert.
        if (StringUtils.hasContent(bean.highlightText)) {
            view.findViewById<CustomSpaceTextView>(ViewIds.tv_light_desc).text = bean.highlightText
            ViewUtils.setViewsVisibleIf(true, view.findViewById<View>(ViewIds.tv_light_desc))
        }

        // Storing the bean under v_tag_object lets a listener that receives only the view read
        // back which entry was tapped.
        view.setTag(ViewIds.v_tag_object, bean)
        // The position passed on belongs to the whole activity item, not to the row; the row is
        // identified only by v and its tag.
        view.setOnClickListener { v ->
            // 只有在 onItemChildClickListener 不为 null 时才调用它
            adapter.onItemChildClickListener?.onItemChildClick(
                adapter, v, bindingAdapterPosition
            )

            // 记录数据分析
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_account_activity
    }

    override fun convert(holder: BaseViewHolder, data: AccountActivityBinderModel) {
        // Holders are recycled, so without clearing, each rebind would append another set of rows
        // after the existing ones.
        holder.getView<LinearLayout>(ViewIds.ll_activity_container).removeAllViews()
        holder.addEntryViews(data.entranceList)
        // Must follow addEntryViews, since tracking looks up the rows that call added.
        holder.bindEntryTracking(data.entranceList)
    }
}
