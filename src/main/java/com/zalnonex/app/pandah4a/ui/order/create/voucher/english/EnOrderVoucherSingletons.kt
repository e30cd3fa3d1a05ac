/*
 * Keeps the voucher list page's confirm button label and close icon as composable lambdas stored
 * once in an object, so each getter returns the same instance on every call. Each lambda calls a
 * render function in its own private nested object. The two close icon getters return separate
 * lambdas that draw the same icon.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.resources3.DrawableIds
import app.resources3.StringIds

/**
 * 优惠券列表页静态 composable lambda 缓存。
 */
internal object EnOrderVoucherSingletons {

    /**
     * render is a RowScope extension declared as a member of this object, so a caller needs both
     * this object and a RowScope receiver in scope.
     */
    private object ConfirmButtonContent {
        @Composable
        fun RowScope.render() {
            Text(
                text = stringResource(StringIds.confirm),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }

    /**
     * with supplies the object, and the lambda's own RowScope receiver becomes render's extension
     * receiver.
     */
    private val confirmButtonContent: @Composable RowScope.() -> Unit = {
        with(ConfirmButtonContent) { render() }
    }

    fun getConfirmButtonContent(): @Composable RowScope.() -> Unit = confirmButtonContent

    private object CloseIconContent {
        @Composable
        fun render() {
            // A null description leaves the icon unlabeled for accessibility, and
            // Color.Unspecified applies no tint.
            androidx.compose.material.Icon(
                painter = painterResource(id = DrawableIds.ic_close_theme_font_24),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }

    private val closeIconContent: @Composable () -> Unit = {
        CloseIconContent.render()
    }

    fun getCloseIconContent(): @Composable () -> Unit = closeIconContent

    /** 与 [closeIconContent] 内容相同的第二个关闭图标 */
    private object CloseIconContentAlt {
        @Composable
        fun render() {
            androidx.compose.material.Icon(
                painter = painterResource(id = DrawableIds.ic_close_theme_font_24),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }

    private val closeIconContentAlt: @Composable () -> Unit = {
        CloseIconContentAlt.render()
    }

    fun getCloseIconContentAlt(): @Composable () -> Unit = closeIconContentAlt
}
