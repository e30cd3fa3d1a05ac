/*
 * Shows a merchant-service card on the order detail page, but only when the order carries
 * merchantService; otherwise the compose view is hidden. Each render call runs the base render and
 * then initView, which sets visibility and, if there is data, the compose content inside
 * AppComposeTheme. The card holds a bold title and one clickable row. Tapping the row opens the
 * overtime-compensation React page for this order. The row's text is built as an AnnotatedString,
 * with noticeParam keys in content replaced by their values in red.
 */
package order.detail.widget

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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.react.navigation.ReactPageNavigator
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.MerchantServiceBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel

/**
 * 订单→商家服务 卡片 — 超时补偿入口
 */
class OrderDetailMerchantServiceWidget(
    widgetParentView: ViewGroup,
) : NormalOrderDetailWidget(widgetParentView) {

    /**
     * White full-width column with an 8dp gap above it, holding the title and then the single
     * compensation row.
     */
    @Composable
    private fun renderMerchantServiceCard(bean: MerchantServiceBean) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 标题：商家服务
            Text(
                text = stringResource(StringIds.merchant_service),
                modifier = Modifier.padding(16.dp),
                color = colorResource(ResourceIds.c_242526),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            renderOvertimeCompensationItem(bean)
        }
    }

    /**
     * Row: serviceName + content (noticeParam values highlighted red) + > arrow
     */
    @Composable
    private fun renderOvertimeCompensationItem(bean: MerchantServiceBean) {
        // clickable comes before padding, so the 16dp bottom padding is inside the tappable area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // orderSn goes into the route through a string template, so a null orderInfo
                    // or orderSn becomes the text null in the query.
                    ReactPageNavigator.openReactOn(
                        iBaseView,
                        "overtimeCompensation?requireLogin=1&orderSn=${orderBean.orderInfo?.orderSn}"
                    )
                }
                .padding(bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // tag: serviceName, color=9a9d9f
            Text(
                text = bean.serviceName,
                modifier = Modifier.padding(start = 16.dp),
                color = colorResource(ResourceIds.c_9a9d9f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )

            // content with red part, + arrow
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // Plain and red segments are appended in order into this builder. A null content
                // is treated as empty, so the else branch then appends nothing.
                val builder = AnnotatedString.Builder()
                val content = bean.content ?: ""
                val params = bean.noticeParam

                // Only the first occurrence of each key is replaced, and keys are handled in the
                // order they appear in content, whatever the map's iteration order. Example: "Late
                // {t}, get {c}" with {t}=10 min and {c}=2 gives "Late ", red "10 min", ", get ",
                // red "2".
                if (content.isNotEmpty() && params != null && params.isNotEmpty()) {
                    // 遍历 noticeParam，把文本中的 key 替换为红色的 value
                    var lastIndex = 0
                    // lastIndex is the end of the content already copied into the builder.
                    // Everything before it has been emitted as plain text or replaced.
                    content.let { c ->
                        for ((key, value) in params.entries.sortedBy { c.indexOf(it.key) }) {
                            // The search starts at lastIndex, so a match never overlaps text
                            // already emitted. Keys missing from content sort first, because
                            // indexOf gives -1, and are skipped here.
                            val idx = c.indexOf(key, lastIndex)
                            if (idx != -1) {
                                // Copies the plain text between the previous match's end and this
                                // key.
                                if (idx > lastIndex) builder.append(c.substring(lastIndex, idx))
                                builder.withStyle(
                                    SpanStyle(
                                        color = colorResource(ResourceIds.c_f73b3b),
                                        fontWeight = FontWeight.Normal,
                                    )
                                ) {
                                    append(value)
                                }
                                // Moves past the key text, not the value, because indices refer to
                                // content. For "Late {t}", key {t} is found at 5 with length 3, so
                                // lastIndex becomes 8.
                                lastIndex = idx + key.length
                            }
                        }
                        // Appends any trailing plain text after the last replaced key. For "Late
                        // {t} now", this is " now" from index 8.
                        if (lastIndex < c.length) builder.append(c.substring(lastIndex))
                    }
                } else {
                    // With no content or no params, the content is shown unchanged, with no red
                    // parts.
                    builder.append(content)
                }
                // weight(1f) with End alignment pushes the text right, against the arrow.
                Text(
                    text = builder.toAnnotatedString(),
                    modifier = Modifier.weight(1f),
                    color = colorResource(ResourceIds.c_242526),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.End,
                )
                Image(
                    painter = painterResource(DrawableIds.ic_arrow_right_999999_12),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 4.dp, end = 16.dp),
                )
            }
        }
    }

    /**
     * Visibility is updated on every call, so the card hides again when a later order has no
     * merchantService. Content is set only when the data exists.
     */
    fun initView() {
        ViewUtils.setViewsVisibleIf(orderBean.merchantService != null, getVerticalBinding().composeView)
        if (orderBean.merchantService != null) {
            getVerticalBinding().composeView.setContent {
                AppComposeTheme {
                    renderMerchantServiceCard(orderBean.merchantService)
                }
            }
        }
    }

    /**
     * initView runs after the base render and replaces the compose content each time.
     */
    override fun render(orderModel: OrderModel) {
        super.render(orderModel)
        initView()
    }
}
