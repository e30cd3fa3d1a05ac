package com.zalnonex.app.pandah4a.ui.account.address.add.english.dialog

import android.widget.ImageView
import com.zalnonex.app.pandah4a.databinding.DialogFragmentEnAddressSexBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 添加地址页面中的联系人编辑页面中的先生/女士弹窗页面
 */

val EnAddressSexDialogFragment.holder: DialogFragmentEnAddressSexBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        DialogFragmentEnAddressSexBinding.inflate(inflater, root, false)
    }

/**
 * 女士图标
 */
val EnAddressSexDialogFragment.ivMadam: ImageView get() = holder.ivMadam

/**
 * 女士单选选中勾勾
 */
val EnAddressSexDialogFragment.ivMadamSel: ImageView get() = holder.ivMadamSel

/**
 * 先生图标
 */
val EnAddressSexDialogFragment.ivMan: ImageView get() = holder.ivMan

/**
 * 先生单选选中勾勾
 */
val EnAddressSexDialogFragment.ivManSel: ImageView get() = holder.ivManSel

/**
 * 女士
 */
val EnAddressSexDialogFragment.tvMadam: CustomSpaceTextView get() = holder.tvMadam

/**
 * 先生
 */
val EnAddressSexDialogFragment.tvMan: CustomSpaceTextView get() = holder.tvMan

/**
 * 标题
 */
val EnAddressSexDialogFragment.tvTitle: CustomSpaceTextView get() = holder.tvTitle
