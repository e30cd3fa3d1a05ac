package com.zalnonex.app.pandah4a.ui.account.address.add.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentDialogAddressBuildingTypeBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 选择楼宇类型弹框
 */

val AddressBuildingTypeDialogFragment.holder: FragmentDialogAddressBuildingTypeBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        FragmentDialogAddressBuildingTypeBinding.inflate(inflater, root, false)
    }

/**
 * 关闭按钮
 */
val AddressBuildingTypeDialogFragment.ivClose: ImageView get() = holder.ivClose

/**
 * 楼宇类型列表
 */
val AddressBuildingTypeDialogFragment.rvBuildingType: RecyclerView get() = holder.rvBuildingType

/**
 * 标题
 */
val AddressBuildingTypeDialogFragment.tvTitle: TextView get() = holder.tvTitle
