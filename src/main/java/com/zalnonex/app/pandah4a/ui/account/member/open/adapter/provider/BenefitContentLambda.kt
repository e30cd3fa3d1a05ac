/*
 * Renders a benefit's content composable inside AppComposeTheme. On each composition it passes the
 * stored detail and provider to BenefitContentSwitch.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.runtime.Composable
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail

/**
 * Shows the benefit content inside the app theme.
 */
private class BenefitContentLambda(
    private val detail: OpenVipBenefitDetail,
    private val provider: OpenVipCouponBenefitProvider,
) {
    @Composable
    fun content() {
        AppComposeTheme {
            BenefitContentSwitch(detail, provider).Content()
        }
    }
}
