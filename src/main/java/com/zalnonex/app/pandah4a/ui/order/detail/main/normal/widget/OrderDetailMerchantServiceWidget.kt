/*
 * Shows the order's merchant service as a Compose card on the order detail screen, built only when
 * the order carries one. initView decides whether to fill the Compose container, and onDataChanged
 * reruns it so the card follows later order updates. The card has a title and one clickable row
 * that opens a React Native page for this order. The row's description swaps placeholder keys in
 * the content for highlighted parameter values.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.MerchantServiceBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import com.zalnonex.app.pandah4a.ui.other.react.BusinessReact
import com.ixrotix.panda.android.lib.tool.ToolView

class OrderDetailMerchantServiceWidget(widgetParentView: ViewGroup) :
    OrderDetailAbsDefaultWidget(widgetParentView) {
    override fun initView() {
        ToolView.toggle(orderBean.merchantService != null, holder.composeView)
        // setContent runs only for a non-null service, so a later null leaves any earlier
        // composition in place inside the container.
        if (orderBean.merchantService != null) {
            holder.composeView.setContent {
                // The lambda reads orderBean again when it composes; the check just above is what
                // the non-null assertion relies on.
                MerchantServiceCard(orderBean.merchantService!!)
            }
        }
    }

    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)
        // initView runs after the base handling, so it sees whatever that handling stores for the
        // new model.
        initView()
    }

    @Composable
    private fun MerchantServiceCard(merchantService: MerchantServiceBean) {
        // Top padding comes before background, so the 8dp gap stays outside the white area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 标题
            Text(
                text = stringResource(R.string.merchant_service),
                modifier = Modifier.padding(16.dp),
                color = colorResource(R.color.c_242526),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // Overtime compensation 栏目
            OvertimeCompensationItem(merchantService)
        }
    }

    @Composable
    private fun OvertimeCompensationItem(merchantService: MerchantServiceBean) {
        // clickable sits before padding, so the tap area also covers the 16dp bottom padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The route carries requireLogin=1 and the order serial number as query
                    // parameters.
                    BusinessReact.go2RN(
                        iBaseView,
                        "overtimeCompensation?requireLogin=1&orderSn=${orderBean.orderInfo?.orderSn}"
                    )
                }
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The service name keeps its natural width; the weighted inner row takes the rest.
            Text(
                text = merchantService.serviceName,
                modifier = Modifier.padding(start = 16.dp),
                color = colorResource(R.color.c_9a9d9f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )


            // weight(1f) stretches this row over the space left after the name, so the end
            // arrangement pins the text and arrow to the right edge.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null content becomes empty, which takes the else branch and appends nothing.
                val content = merchantService.content ?: ""
                val noticeParam = merchantService.noticeParam

                val annotatedText = buildAnnotatedString {
                    // Example: content "Save {a} in {b}" with params {a}→"£2" and {b}→"10 min"
                    // yields plain "Save ", red "£2", plain " in ", red "10 min". Only the first
                    // occurrence of each key is replaced. Keys are handled in the order they appear
                    // in content, and a key missing from content adds neither text nor value.
                    if (content.isNotEmpty() && noticeParam != null && noticeParam.isNotEmpty()) {
                        var currentIndex = 0

                        noticeParam.entries.sortedBy { content.indexOf(it.key) }.forEach { (key, value) ->
                            val startIndex = content.indexOf(key, currentIndex)
                            if (startIndex != -1) {
                                // 添加 key 之前的普通文本
                                if (startIndex > currentIndex) {
                                    val substring = content.substring(currentIndex,startIndex)
                                    append(substring)
                                }
                                // 添加带样式的 value 文本
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(R.color.c_f73b3b),
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    append(value)
                                }
                                // 移动当前索引到key的结束位置
                                currentIndex = startIndex + key.length
                            }
                        }
                        // 添加剩下的文本
                        if (currentIndex < content.length) {
                            val substring = content.substring(currentIndex)
                            append(substring)
                        }
                    } else {
                        // 如果没有需要替换的内容，直接添加原始文本
                        append(content)
                    }
                }
                // weight(1f) lets long text wrap inside the leftover width instead of pushing the
                // arrow off screen.
                Text(
                    text = annotatedText,
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.c_242526),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.End
                )

                // The empty contentDescription marks the arrow as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_999999_12),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 4.dp, end = 16.dp)
                )
            }


        }
    }

}
