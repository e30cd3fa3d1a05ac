package com.zalnonex.app.pandah4a.ui.order.checkout.tip.english

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipRatesBean
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * 英文版添加小费页：标题（可带说明图标）、副标题、小费档位（单选；可编辑档位打开自定义金额弹窗）、
 * 额外费用行或底部说明，以及确认按钮。
 * selectedRate is the index in tipBean.tipRates (-1: none); tipPriceCents is the custom amount that
 * the editable rate shows.
 */
@Composable
fun EnTipSelectScreen(
    tipBean: TipsClassBean?,
    ui: EnTipSelectUiState,
    @Suppress("UNUSED_PARAMETER") isMandatoryTip: Boolean,
    selectedRate: Int?,
    tipPriceCents: Int?,
    onBackClick: () -> Unit,
    onPresetTipClick: (Int) -> Unit,
    onCustomTipClick: () -> Unit,
    onTitleDescClick: () -> Unit,
    onTipDescriptionClick: () -> Unit,
    onInfoClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ResourceIds.c_ffffff))
            .statusBarsPadding(),
    ) {
        Image(
            painter = painterResource(DrawableIds.m_base_btn_back_black),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
                .clickable(onClick = onBackClick),
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = ui.mainTitle,
                    color = colorResource(ResourceIds.c_1a1a1a),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                )
                if (ui.hasTipTitleIcon) {
                    InfoIcon(onTitleDescClick)
                }
            }
            if (ui.subtitle.isNotEmpty()) {
                Text(
                    text = ui.subtitle,
                    color = colorResource(ResourceIds.c_666666),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            tipBean?.tipRates?.forEachIndexed { index, rate ->
                TipRateItem(
                    rate = rate,
                    selected = index == selectedRate,
                    customPriceText = PriceFormatter.concatPriceTextInt(tipBean.symbol.orEmpty(), tipPriceCents ?: 0),
                    onClick = {
                        // The editable rate takes its amount from the custom tip dialog.
                        if (rate.editStatus == 1) onCustomTipClick() else onPresetTipClick(index)
                    },
                )
            }
            ui.extraChargeRow?.let { row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = row.name, color = colorResource(ResourceIds.c_1a1a1a), fontSize = 14.sp)
                    if (row.hasNoticeInfo) {
                        InfoIcon(onInfoClick)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    Text(text = row.price, color = colorResource(ResourceIds.c_1a1a1a), fontSize = 14.sp)
                }
            }
            ui.footer?.let { footer ->
                Row(
                    modifier = Modifier.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = footer.text, color = colorResource(ResourceIds.c_666666), fontSize = 12.sp)
                    if (footer.hasIcon) {
                        InfoIcon(onTipDescriptionClick)
                    }
                }
            }
        }
        Text(
            text = stringResource(StringIds.confirm),
            color = colorResource(ResourceIds.c_ffffff),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(colorResource(ResourceIds.theme_font))
                .clickable(onClick = onConfirmClick)
                .padding(vertical = 12.dp),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}

@Composable
private fun TipRateItem(rate: TipRatesBean, selected: Boolean, customPriceText: String, onClick: () -> Unit) {
    val borderColor = colorResource(if (selected) ResourceIds.theme_font else ResourceIds.c_cccccc)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(if (selected) 2.dp else 1.dp, borderColor, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = rate.tipRate.orEmpty(),
            color = colorResource(ResourceIds.c_1a1a1a),
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = if (rate.editStatus == 1) customPriceText else rate.tipRatePriceStr.orEmpty(),
            color = colorResource(ResourceIds.c_666666),
            fontSize = 14.sp,
        )
    }
}

@Composable
private fun InfoIcon(onClick: () -> Unit) {
    Image(
        painter = painterResource(DrawableIds.ic_fee_info_tip),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 4.dp)
            .size(16.dp)
            .clickable(onClick = onClick),
    )
}
