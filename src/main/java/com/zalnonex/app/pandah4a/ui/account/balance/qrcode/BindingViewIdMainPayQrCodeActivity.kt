/*
 * Gives the pay-code activity typed access to its layout's views through extension properties,
 * each reading one field of a binding that a shared factory supplies for this activity. The layout
 * is inflated with attachToParent false, so the factory's container decides where it is placed;
 * every view getter depends on holder and does no other work.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalnonex.app.pandah4a.databinding.ActivityPayQrCodeBinding
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val PayQrCodeActivity.holder: ActivityPayQrCodeBinding
    get() {
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, container ->
                ActivityPayQrCodeBinding.inflate(inflater, container, false)
            }
    }

/**
 * Each getter below reads holder again on every access instead of keeping its own reference to the
 * view.
 */
val PayQrCodeActivity.clQr: ConstraintLayout
    get() {
        return holder.clQr
    }

val PayQrCodeActivity.ivBarCode: ImageView
    get() {
        return holder.ivBarCode
    }

val PayQrCodeActivity.ivQrCode: ImageView
    get() {
        return holder.ivQrCode
    }

val PayQrCodeActivity.toolbarExtMainView: ToolbarExt
    get() {
        return holder.toolbarExtMainView
    }

val PayQrCodeActivity.tvQrChina: TextView
    get() {
        return holder.tvQrChina
    }

val PayQrCodeActivity.tvQrCodeHint: TextView
    get() {
        return holder.tvQrCodeHint
    }

val PayQrCodeActivity.tvQrInternational: TextView
    get() {
        return holder.tvQrInternational
    }

val PayQrCodeActivity.tvRefresh: TextView
    get() {
        return holder.tvRefresh
    }

val PayQrCodeActivity.vLine: View
    get() {
        return holder.vLine
    }

val PayQrCodeActivity.vScan: View
    get() {
        return holder.vScan
    }
