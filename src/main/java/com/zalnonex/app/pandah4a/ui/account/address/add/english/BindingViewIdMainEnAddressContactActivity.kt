package com.zalnonex.app.pandah4a.ui.account.address.add.english

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.zalnonex.app.pandah4a.databinding.ActivityEnAddressContactBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * 添加地址页面中的联系人编辑页面
 */

val EnAddressContactActivity.holder: ActivityEnAddressContactBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        ActivityEnAddressContactBinding.inflate(inflater, root, false)
    }

/**
 * 用户姓名
 */
val EnAddressContactActivity.etName: EditText get() = holder.etName

/**
 * 用户电话
 */
val EnAddressContactActivity.etPhone: EditText get() = holder.etPhone

/**
 * 返回按钮
 */
val EnAddressContactActivity.ivBack: ImageView get() = holder.ivBack

/**
 * 姓名警告
 */
val EnAddressContactActivity.ivNameErrorTip: ImageView get() = holder.ivNameErrorTip

/**
 * 电话警告
 */
val EnAddressContactActivity.ivPhoneErrorTip: ImageView get() = holder.ivPhoneErrorTip

/**
 * 上方的色块按钮
 */
val EnAddressContactActivity.ivTop: ImageView get() = holder.ivTop

/**
 * 姓名栏标题
 */
val EnAddressContactActivity.tvNameLabel: CustomSpaceTextView get() = holder.tvNameLabel

/**
 * 电话区号
 */
val EnAddressContactActivity.tvPhoneCode: CustomSpaceTextView get() = holder.tvPhoneCode

/**
 * 电话栏标题
 */
val EnAddressContactActivity.tvPhoneLabel: CustomSpaceTextView get() = holder.tvPhoneLabel

/**
 * 保存按钮
 */
val EnAddressContactActivity.tvSave: CustomSpaceTextView get() = holder.tvSave

/**
 * 先生/女士定义栏
 */
val EnAddressContactActivity.tvSex: CustomSpaceTextView get() = holder.tvSex

/**
 * 添加姓名页标题
 */
val EnAddressContactActivity.tvTitle: CustomSpaceTextView get() = holder.tvTitle

/**
 * 用户姓名下方的线条色块
 */
val EnAddressContactActivity.vLineOne: View get() = holder.vLineOne

/**
 * 用户电话下方的线条色块
 */
val EnAddressContactActivity.vLineTwo: View get() = holder.vLineTwo

/**
 * 状态栏
 */
val EnAddressContactActivity.vStatusBar: View get() = holder.vStatusBar

/**
 * 页面标题色块背景
 */
val EnAddressContactActivity.vTitleBg: View get() = holder.vTitleBg
