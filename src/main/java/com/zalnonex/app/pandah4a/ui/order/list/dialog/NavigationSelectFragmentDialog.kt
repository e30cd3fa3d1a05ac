/*
 * Shows a bottom dialog that lists the navigation apps found on the device and hands the chosen
 * one to NavigationLauncher, along with the shop name, logo and address from the view params.
 * initView fills the list from NavigationLauncher.getNavigationApps. The adapter reports taps back
 * to this dialog, which is its item click listener. Choosing an app or pressing cancel both end by
 * dismissing the dialog.
 */
package com.zalnonex.app.pandah4a.ui.order.list.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.common.utils.map.NavigationAppModel
import com.zalnonex.app.pandah4a.ui.order.list.adapter.SelectMapAdapter
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import lazyinit.LazyFactory
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import app.navigation.NavigationLauncher
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = NavigationSelectFragmentDialog.PATH)
class NavigationSelectFragmentDialog : BaseMvvmDialogFragment<NavigationSelectViewParams, NavigationSelectViewModel>(),
    ItemClickListener {
    /**
     * 选择地图列表适配器
     */
    private val selectMapAdapter: SelectMapAdapter by LazyFactory.create {
        SelectMapAdapter().apply {
            setOnItemClickListener(this@NavigationSelectFragmentDialog)
        }
    }

    override fun getContentViewResId() = LayoutIds.fragment_dialog_navigation_select

    override fun getViewModelClass() = NavigationSelectViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.tv_select_map_cancel)
    }

    override fun initView(argsBundle: Bundle) {
        views.findView<RecyclerView>(ViewIds.rv_select_map).run {
            adapter = selectMapAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // If the fragment has no context, the list is set to null and the apps are not queried.
        selectMapAdapter.setList(context?.run {
            NavigationLauncher.getNavigationApps(this)
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val navigationAppModel = adapter.getItem(position)

        // Navigation starts only while the fragment still has an activity, but the dialog is
        // dismissed either way. The item is cast to NavigationAppModel, so the adapter must only
        // hold that type.
        activity?.run {
            NavigationLauncher.navigate(
                this,
                viewParams.shopName,
                viewParams.shopLogo,
                viewParams.address,
                navigationAppModel as NavigationAppModel,
            )
        }
        dismiss()
    }

    override fun onViewClick(v: View) {
        // Reports the click to RUM tracking before the view id is checked.
        TrackInstrument.trackViewOnClick(NavigationSelectFragmentDialog::class.java, v);
        if (v.id == ViewIds.tv_select_map_cancel) {
            dismiss()
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // The width leaves a 20dp margin on each side. For example, on a 1080px-wide screen
            // where 20dp is 60px, the width is 1080 - 60 * 2 = 960px.
            width = ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(20.0f) * 2
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    companion object {
        const val PATH = "/app/ui/order/list/dialog/NavigationSelectFragmentDialog"
    }
}
