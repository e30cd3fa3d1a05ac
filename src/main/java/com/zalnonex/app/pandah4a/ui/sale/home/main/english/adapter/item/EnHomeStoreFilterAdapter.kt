/*
 * Draws each store filter chip with Jetpack Compose inside the row's ComposeView instead of
 * inflated child views. On each bind, convert replaces the view's content, so a recycled holder
 * shows the new item's state. isSel chooses between two colour resources for the rounded
 * background. An optional left icon is drawn before the sort label.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeStoreFilterModel
import app.resources3.FontRes

class EnHomeStoreFilterAdapter(private val filterModels: List<EnHomeStoreFilterModel>? = null) :
    BaseQuickAdapter<EnHomeStoreFilterModel, BaseViewHolder>(LayoutIds.item_recycler_en_home_store_filter, filterModels?.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: EnHomeStoreFilterModel) {
        val composeView: ComposeView = holder.getView(ViewIds.cv_filter_sort)

        // Calling setContent on every bind discards the previous composition for this holder and
        // builds one from the current item.
        composeView.setContent {
            AppComposeTheme {
                Row(
                    Modifier
                        .background(
                            colorResource(id = if (item.isSel) ResourceIds.c_ffdb00 else ResourceIds.c_f1f1f1),
                            RoundedCornerShape(25.dp)
                        )
                        .padding(12.dp, 10.dp)
                ) {
                    // 图标
                    val leftIcon = item.leftIcon
                    // leftIcon is treated as a drawable resource id. Null, zero or negative values
                    // skip the icon, so painterResource is never given an invalid id.
                    if (null != leftIcon && leftIcon > 0) {
                        Image(
                            painter = painterResource(leftIcon),
                            contentDescription = "left icon",
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }

                    // A null sortText becomes an empty string because Text needs a non-null value,
                    // so the chip still renders with only its padding and icon.
                    val sortText = item.sortText ?: ""
                    Text(
                        sortText, color = colorResource(
                            id = ResourceIds.theme_font
                        ), fontSize = 14.sp, fontFamily = FontFamily(
                            Font(FontRes.en_default_font, FontWeight.Medium, FontStyle.Normal)
                        )
                    )
                }
            }
        }
    }
}
