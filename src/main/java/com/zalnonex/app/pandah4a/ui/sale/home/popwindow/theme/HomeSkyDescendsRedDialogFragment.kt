package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.provider.ComponentLocator
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.databinding.FragmentDialogHomeSkyRedBinding
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.base.BaseHomePopDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.adapter.HomeSkyDescendsRedAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.HomeThemeRedViewParams

/**
 * The "red packets from the sky" dialog (fragment_dialog_home_sky_red): the theme skin on top and
 * the container's packets below. A packet's use button collects all of them in one request; once
 * collected the received mark shows and the button opens the container's jump page. A failed
 * collect closes the dialog.
 */
@Route(path = HomeSkyDescendsRedDialogFragment.PATH)
class HomeSkyDescendsRedDialogFragment :
    BaseHomePopDialogFragment<HomeThemeRedViewParams, HomeSkyDescendsRedViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/home/popwindow/theme/HomeSkyDescendsRedDialogFragment"
    }

    private val redAdapter by lazy { HomeSkyDescendsRedAdapter() }
    private lateinit var binding: FragmentDialogHomeSkyRedBinding

    override fun getViewModelClass(): Class<HomeSkyDescendsRedViewModel> = HomeSkyDescendsRedViewModel::class.java

    override fun createContentView(): View {
        binding = FragmentDialogHomeSkyRedBinding.inflate(LayoutInflater.from(activityCtx), null, false)
        return binding.root
    }

    override fun initView(argsBundle: Bundle) {
        isCancelable = false
        ComponentLocator.getInstance().forFragment(this)
            .load(viewParams.redContainerBean.themeSkinPic).into(binding.ivHeaderImg)
        binding.rvRed.layoutManager = LinearLayoutManager(activityCtx)
        binding.rvRed.adapter = redAdapter
        redAdapter.setNewInstance(viewParams.redContainerBean.redPacketList?.toMutableList())
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.ivClose)
        redAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == ViewIds.tv_use) {
                onUseClick()
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.successState.observe(viewLifecycleOwner, Observer {
            ViewUtils.setViewsVisibleIf(true, binding.ivReceived)
        })
        viewModel.failureState.observe(viewLifecycleOwner, Observer {
            closeDialog()
        })
    }

    override fun onViewClick(view: View) {
        if (view.id == ViewIds.iv_close) {
            closeDialog()
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
    }

    private fun onUseClick() {
        if (viewModel.successState.value == true) {
            val jumpUrl = viewParams.redContainerBean.jumpUrl.orEmpty()
            if (jumpUrl.isNotEmpty()) {
                WebProtocolUtils.callPage(this, jumpUrl)
            }
            closeDialog()
            return
        }
        viewModel.receiveAllRedPackets()
    }
}
