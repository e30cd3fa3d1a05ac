/*
 * Shows a bottom sheet list of building types and hands the tapped one back to the caller. The
 * route params carry the list and the currently selected type. initAdapter connects the
 * RecyclerView to the adapter, and initData then pushes the selection and the list into it. A row
 * tap packs that row's bean into an Intent and dismisses with result code 2052, while the close
 * icon dismisses without a result.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.account.address.add.dialog.adapter.AddressBuildingTypeAdapter
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressBuildingTypeViewParams
import app.resources3.ViewIds
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = AddressBuildingTypeDialogFragment.PATH)
class AddressBuildingTypeDialogFragment :
    BaseMvvmBottomSheetDialogFragment<AddressBuildingTypeViewParams, AddressBuildingTypeDialogViewModel>(),
    ItemClickListener {
    companion object {
        const val PATH = "/app/ui/account/address/add/dialog/AddressBuildingTypeDialogFragment"
    }

    /**
     * Lazy, so initAdapter and initData work on the same adapter instance.
     */
    private val buildingTypeAdapter: AddressBuildingTypeAdapter by lazy {
        AddressBuildingTypeAdapter()
    }

    override fun getViewModelClass(): Class<AddressBuildingTypeDialogViewModel> = AddressBuildingTypeDialogViewModel::class.java
    override fun initAdapter(argsBundle: Bundle) {
        binding.rvBuildingType.run {
            layoutManager = LinearLayoutManager(context)
            adapter = buildingTypeAdapter
        }
        buildingTypeAdapter.setOnItemClickListener(this)
    }

    override fun initData(argsBundle: Bundle) {
        super.initData(argsBundle)
        buildingTypeAdapter.run {
            // The selection must be set before setList. setSelectedBuildingType only stores the
            // value and does not refresh rows, so the check mark is correct only for rows bound
            // after this call.
            setSelectedBuildingType(viewParams.selectBuildingType)
            setList(viewParams.buildingTypeList)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(binding.ivClose)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's own data. The listener is registered only on this
        // adapter, so the position always refers to its list.
        val item = buildingTypeAdapter.data[position]
        Intent().run {
            // The caller reads the chosen bean back under this key.
            putExtra("key_select_address_building_type", item)
            dismissForResult(2052, this)
        }
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(AddressBuildingTypeDialogFragment::class.java, view)
        when (view?.id) {
            // Closing this way returns no result, unlike a row tap.
            ViewIds.iv_close -> dismiss()
            else -> Unit
        }
    }

    override fun createContentView(): ConstraintLayout = binding.root
}
