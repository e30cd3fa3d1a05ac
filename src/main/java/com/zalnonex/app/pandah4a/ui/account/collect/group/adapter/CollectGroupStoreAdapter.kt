/*
 * Binds each collected group-buy store record into a recycler row. The store logo is loaded with a
 * rounded-corner request, the text fields and their visibility come from the bean, and the voucher
 * list is drawn by Compose inside a ComposeView in the same row. convert runs on every bind and
 * ends by calling bindGroupStoreVoucher. That method stops early for a null or empty list and
 * otherwise sets content that emits one voucherItem row per voucher. The two lazy image fields are
 * built on the first bind and then shared by every row.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.group.adapter

import android.widget.ImageView
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.collect.group.entity.CollectGroupStoreBean
import com.zalnonex.app.pandah4a.ui.account.collect.group.entity.CollectGroupStoreVoucherBean
import app.util3.ImageLoadUtils
import com.zalnonex.app.pandah4a.ui.other.business.PriceFormatUtil
import com.zalnonex.app.pandah4a.widget.StarBarView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.CollectionUtils

import app.image.ImageLoader

import com.bumptech.glide.request.RequestOptions as ImageOptions

import app.resources3.ResourceIds as ColorRes
import app.resources3.DrawableIds as DrawableRes
import app.resources3.ViewIds as IdRes
import app.resources3.LayoutIds
import app.resources3.StringIds as StringRes

class CollectGroupStoreAdapter :
    BaseQuickAdapter<CollectGroupStoreBean, BaseViewHolder>(LayoutIds.item_recycler_collect_group_store) {

    /**
     * Lazy so that context is read at the first bind rather than at construction; 6 dp is
     * converted to pixels for the corner radius.
     */
    private val roundedImageRequest by lazy {
        ImageLoadUtils.roundedCornerRequest(context, DensityUtils.dp2px(6F))
    }

    /**
     * Default options object, created once and passed to every logo load.
     */
    private val placeholderOptions by lazy {
        ImageOptions()
    }

    /**
     * Runs again for recycled rows, so each setGone call gets a condition that can go either way
     * and a reused row never keeps the previous store's visibility.
     */
    override fun convert(holder: BaseViewHolder, item: CollectGroupStoreBean) {
        // 门店logo
        ImageLoader.getInstance()
            .with(context)
            .load(item.shopImg)
            .requestBuilder(roundedImageRequest)
            .options(placeholderOptions)
            .into(holder.getView<ImageView>(IdRes.iv_group_store))
        // 已关闭提示
        holder.setGone(IdRes.tv_closed_tip, item.businessStatus != 0)
        // 门店名
        holder.setText(IdRes.tv_group_store_name, item.shopName)
        // 评分
        holder.setText(IdRes.tv_eval_score, item.score.toString())
        // Gets the same score value that is shown as text beside it, so the stars and the number
        // agree.
        holder.getView<StarBarView>(IdRes.rb_eval_rating).apply {
            setStarRating(item.score)
        }
        // 人均消费
        holder.setText(
            IdRes.tv_per_capita_consumption,
            context.getString(
                StringRes.group_store_pre_capita,
                PriceFormatUtil.formatPriceWithCurrency(item.currency, item.perCapitaConsumption)
            )
        )
        // The text is formatted first and then hidden when the value is not positive; for example,
        // perCapitaConsumption 0 makes the view gone.
        holder.setGone(IdRes.tv_per_capita_consumption, item.perCapitaConsumption <= 0)
        // 位置
        holder.setText(IdRes.tv_distance, item.distanceStr)
        // 商圈
        holder.setText(IdRes.tv_group_store_location, item.lotName)
        // 营业时间
        holder.setText(IdRes.tv_group_store_business_hours, item.businessStatusStr)
        // 近期销量
        holder.setText(
            IdRes.tv_group_store_recent_sales,
            context.getString(StringRes.group_store_recent_sales, item.recentSales)
        )
        // Same rule as the per-capita line: recentSales of 0 or below hides the sales text.
        holder.setGone(IdRes.tv_group_store_recent_sales, item.recentSales <= 0)
        // 调整营业时间布局
        (holder.getViewOrNull<View>(IdRes.tv_group_store_business_hours)
            ?.layoutParams as? ConstraintLayout.LayoutParams)
            ?.apply {
                // Both branches assign a value so recycled rows are reset. With recentSales 0 the
                // hours view wraps its content and bias 1 pushes it to the end. With recentSales 5
                // the width becomes 0 (match constraints) and bias 0 fills from the start.
                horizontalBias = if (item.recentSales <= 0) 1F else 0F
                width = if (item.recentSales <= 0) ConstraintLayout.LayoutParams.WRAP_CONTENT else 0
            }
        // 团购消费券
        bindGroupStoreVoucher(holder.getView(IdRes.cv_group_store_voucher), item.voucherList)
    }

    /**
     * Receives the row's ComposeView and the store's nullable voucher list.
     */
    private fun bindGroupStoreVoucher(
        view: ComposeView,
        list: List<CollectGroupStoreVoucherBean>?
    ) {
        // Visibility is set before the early return so a recycled row whose earlier store had
        // vouchers has its visibility reset too.
        ViewUtils.setVisible(CollectionUtils.isNotEmpty(list), view)
        if (!CollectionUtils.isNotEmpty(list)) {
            return
        }
        // Called on each bind, so the composition is rebuilt from the current list every time.
        view.setContent {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Divider(
                    color = colorResource(id = ColorRes.c_f2f3f7),
                    thickness = 0.5.dp
                )
                // One modifier is shared by all voucher rows, giving each an 8 dp top gap,
                // including the first row under the divider.
                val itemModifier = Modifier.padding(top = 8.dp)
                // The safe call is still needed: the CollectionUtils check does not smart-cast the
                // parameter to non-null.
                list?.forEach { voucherItem(it, itemModifier) }
            }
        }
    }

    @Composable
    private fun voucherItem(bean: CollectGroupStoreVoucherBean, modifier: Modifier) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // productType 2 picks the purchase icon; any other value, unknown ones included, picks
            // the deduction icon.
            val drawableRes = if (bean.productType == 2)
                DrawableRes.ic_group_store_purchase_voucher else
                DrawableRes.ic_group_store_deduction_voucher
            Image(
                painter = painterResource(id = drawableRes),
                contentDescription = "类型标识",
            )
            // Currency and price are separate Text elements aligned by baseline, so the 12 sp
            // currency sits on the same line as the 14 sp price.
            Row(
                modifier = Modifier.padding(start = 4.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = bean.currency,
                    modifier = Modifier.alignByBaseline(),
                    color = colorResource(id = ColorRes.c_ff520b),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = PriceFormatUtil.formatPrice(bean.salePrice),
                    modifier = Modifier.alignByBaseline(),
                    color = colorResource(id = ColorRes.c_ff520b),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // 采购券显示原价
            if (bean.productType == 2
                && bean.salePrice < bean.originalPrice
            ) {
                // Shown only when the sale price is strictly lower; with salePrice equal to
                // originalPrice no struck-through price appears.
                Text(
                    text = PriceFormatUtil.formatPriceWithCurrency(bean.currency, bean.originalPrice),
                    modifier = Modifier.padding(start = 2.dp),
                    color = colorResource(id = ColorRes.c_9a9d9f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    style = TextStyle(textDecoration = TextDecoration.LineThrough)
                )
            }
            // Modifier order matters: the 4 dp start padding sits outside the border and the 2 dp
            // horizontal padding sits inside it.
            if (StringUtils.isNotEmpty(bean.discountDesc)) {
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .border(
                            width = 0.5.dp,
                            color = colorResource(id = ColorRes.c_ff520b),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 2.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = bean.discountDesc,
                        color = colorResource(id = ColorRes.c_ff520b),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            // Comes last in the row and is limited to one line with an ellipsis, so a long name is
            // cut off in the remaining width.
            Text(
                text = bean.voucherName,
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(id = ColorRes.c_242526),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
