/*
 * Bottom-sheet dialog that lists the addresses passed in its view params, using a Chinese or
 * English layout depending on the app locale. initView copies each address entry into an
 * AddressBean for the shared address search result adapter. Tapping the close icon or the top area
 * dismisses the sheet.
 */
package com.zalnonex.app.pandah4a.ui.account.red.dialog.address

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flags.LanguageManager
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.search.adapter.AddressSearchResultListAdapter
import com.zalnonex.app.pandah4a.ui.account.red.dialog.address.entity.RedAddressViewParams
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 红包可用地址列表弹框
 */
@Route(path = "/app/ui/account/red/dialog/address/RedAddressDialogFragment")
class RedAddressDialogFragment :
    BaseMvvmBottomSheetDialogFragment<RedAddressViewParams, RedAddressViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/red/dialog/address/RedAddressDialogFragment"
    }

    /**
     * Resolved lazily, so the lookup runs only after the content view exists.
     */
    private val rvContent: RecyclerView by lazy {
        getViews().getView(ViewIds.rv_content) as RecyclerView
    }

    /**
     * Both layouts must contain rv_content, iv_close and v_top, because the code looks them up by
     * the same ids.
     */
    override fun getContentViewResId(): Int =
        if (LanguageManager.getInstance().isAppLocaleChinese()) {
            LayoutIds.fragment_dialog_red_address
        } else {
            LayoutIds.fragment_dialog_en_red_address
        }

    override fun getViewModelClass(): Class<RedAddressViewModel> {
        return RedAddressViewModel::class.java
    }


    override fun initListener(argsBundle: Bundle) {
        getViews().setOnClickListeners(ViewIds.iv_close, ViewIds.v_top)
    }

    override fun initView(argsBundle: Bundle) {
        rvContent.layoutManager = LinearLayoutManager(activityCtx)
        val adapter = AddressSearchResultListAdapter()
        rvContent.adapter = adapter
        // Only buildingName and addLocation carry over, and every other AddressBean field keeps
        // its default; an empty addressBeanList gives an empty list.
        adapter.setList(viewParams.addressBeanList.map {
            val data = AddressBean()
            data.buildingName = it.buildingName
            data.address = it.addLocation
            data
        })
    }



    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_close, ViewIds.v_top -> dismiss()
            else -> {}
        }
    }

}
