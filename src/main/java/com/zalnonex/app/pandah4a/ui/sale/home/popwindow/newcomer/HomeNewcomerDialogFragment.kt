package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.advert.PriceFormatter
import app.flags.LoginManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.databinding.FragmentDialogHomeNewcomerBinding
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.base.BaseHomePopDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.adapter.HomeNewcomerAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean
import login.LoginHelper

/**
 * The newcomer red packet dialog (fragment_dialog_home_newcomer): the packets of the view params'
 * container with their total, and one button that collects them (logging in first when needed)
 * or, once collected (collectStatus 1), opens the page they are used on.
 */
@Route(path = HomeNewcomerDialogFragment.PATH)
class HomeNewcomerDialogFragment : BaseHomePopDialogFragment<HomeNewcomerViewParams, HomeNewcomerViewModel>(),
    ReceivedListenerOwner {

    companion object {
        const val PATH = "/app/ui/sale/home/popwindow/newcomer/HomeNewcomerDialogFragment"
    }

    private lateinit var binding: FragmentDialogHomeNewcomerBinding
    private var receivedListener: NewcomerReceivedListener? = null
    private var redContainer: NewcomerRedContainerDataBean? = null
    private val redAdapter by lazy { HomeNewcomerAdapter(false) }

    override fun setReceivedListener(receivedListener: NewcomerReceivedListener?) {
        this.receivedListener = receivedListener
    }

    override fun getViewModelClass(): Class<HomeNewcomerViewModel> = HomeNewcomerViewModel::class.java

    override fun createContentView(): View {
        binding = FragmentDialogHomeNewcomerBinding.inflate(LayoutInflater.from(activityCtx))
        return binding.root
    }

    override fun initView(argsBundle: Bundle) {
        isCancelable = false
        binding.rvHomeNewcomerContent.layoutManager = LinearLayoutManager(activityCtx)
        binding.rvHomeNewcomerContent.adapter = redAdapter
        showRedContainer(viewParams.redContainerBean)
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.ivHomeNewcomerClose, binding.tvHomeNewcomerBottomUse)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.redContainerLiveData.observe(viewLifecycleOwner, Observer {
            showRedContainer(it)
            receivedListener?.onReceived(it)
        })
        viewModel.resultCodeLiveData.observe(viewLifecycleOwner, Observer {
            receivedListener?.onReceiveFailed()
            // The same codes close the revision dialog: the packets can no longer be collected.
            when (it) {
                160034, 160035, 160036 -> closeDialog()
            }
        })
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            binding.ivHomeNewcomerClose.id -> closeDialog()
            binding.tvHomeNewcomerBottomUse.id -> onUseClick()
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
    }

    private fun showRedContainer(container: NewcomerRedContainerDataBean?) {
        redContainer = container
        binding.tvHomeNewcomerTopTitleRedValue.text =
            "${container?.currency.orEmpty()}${PriceFormatter.parsePrice(container?.amount ?: 0)}"
        redAdapter.setReceived(container?.collectStatus == 1)
        redAdapter.setNewInstance(container?.redPackets?.toMutableList())
    }

    private fun onUseClick() {
        val container = redContainer
        if (container?.collectStatus == 1) {
            val outUrl = container.outUrl.orEmpty()
            if (outUrl.isNotEmpty()) {
                WebProtocolUtils.callPage(this, outUrl)
            }
            closeDialog()
            return
        }
        if (LoginManager.getInstance().isLoggedIn) {
            viewModel.requestRedContainer()
        } else {
            LoginHelper.navigateToLogin(this)
            closeDialog()
        }
    }
}
