/*
 * Shows a status title row, an icon plus text, inflated from layout_home_store_status_title into
 * this ConstraintLayout. postBindView parses a HomeStatusDeliveryModel from the cell's JSON, picks
 * an icon from its deliveryAndStatus code and sets the description text.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeStatusDeliveryModel
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.hungrypanda.waimai.R
import com.tmall.wireless.tangram.structure.BaseCell

class StoreStatusTitleTangramView @JvmOverloads constructor(
    context: Context,
    @Nullable attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle {

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_home_store_status_title, this, true)
    }

    override fun postBindView(cell: BaseCell<*>) {
        // Adds an 8dp top padding only when cell.g is 0. Otherwise the padding is reset to zero,
        // so a reused view does not keep it.
        val firstPaddingTop = if (cell.g == 0) DensityUtils.dp2px(8f) else 0
        setPadding(0, firstPaddingTop, 0, 0)

        // If parsing returns null, the icon and text keep whatever the previous bind set.
        JsonUtils.parseObject(
            cell.w("key_object_json"),
            HomeStatusDeliveryModel::class.java
        )?.run {
            val iconRes = getStatusIconRes(deliveryAndStatus)
            // For statuses without an icon the ImageView is cleared.
            if (iconRes != 0) {
                findViewById<ImageView>(R.id.iv_status).setImageResource(iconRes)
            } else {
                findViewById<ImageView>(R.id.iv_status).setImageDrawable(null)
            }

            findViewById<TextView>(R.id.tv_status_value).text = this.deliveryAndStatusDesc
        }
    }

    @DrawableRes
    private fun getStatusIconRes(status: Int): Int {
        return when (status) {
            2 -> {
                R.drawable.ic_store_status_title_pick_up
            }
            3 -> {
                R.drawable.ic_store_status_title_reserve
            }
            4 -> {
                R.drawable.ic_store_status_title_closed
            }
            else -> 0
        }
    }
}
