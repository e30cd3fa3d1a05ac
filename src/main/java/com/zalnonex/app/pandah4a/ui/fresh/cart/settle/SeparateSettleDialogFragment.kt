/*
 * A bottom dialog that lists the cart split into settle groups and lets the user check out one
 * group at a time. Each group comes from viewParams.records and shows a pre-sale or normal label,
 * an optional delivery-time chip, a row of goods thumbnails, a price row and a pay button. A tap
 * on the button sends the group to the view model's settleCart, and the observed result picks one
 * outcome: close and refresh the cart on a failed or empty result, open the short-stock dialog
 * when goods are short, or go to checkout and log the checkout events.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.fresh.util.AnalyticsEvents
import app.fresh.util.AppsFlyerEvents
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ShortStockGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleViewParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.stock.entity.ShorStockViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import fresh.cart.LanvaRioManager
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ResourceIds as BaseColorIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The router finds this fragment by PATH, so the string in the annotation and the constant must
 * stay the same.
 */
@Route(path = SeparateSettleDialogFragment.PATH)
class SeparateSettleDialogFragment : BaseAnalyticsDialogFragment<SeparateSettleViewParams, SeparateSettleViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/cart/settle/SeparateSettleDialogFragment"
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun getViewModelClass(): Class<SeparateSettleViewModel> {
        return SeparateSettleViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        // With isCancelable false, back presses and outside touches do not close the dialog. It
        // closes only through the close icon or one of the outcomes in doSettleSingleCart.
        isCancelable = false
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // The base layout params are applied first, so the gravity, animation and size set below
        // override whatever the base sets.
        super.setDialogLayoutParams(params)
        // Bottom gravity, full width and wrap-content height make the dialog act as a bottom
        // sheet. Its height is bounded by the 52dp title plus CartList's 600dp cap.
        params.gravity = Gravity.BOTTOM
        params.windowAnimations = StyleIds.anim_push_down
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun createContentView(): View? {
        // The content reads viewParams while it composes, so the params must already be set when
        // the view is created.
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        DialogTitle()
                        CartList()
                    }
                }
            }
        }
    }

    @Composable
    internal fun DialogTitle() {
        // The title is linked between the parent start and the close icon with bias 0.5, so it is
        // centred in the space left of the icon rather than across the full width.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
        ) {
            val (
                title, ivClose,
            ) = createRefs()
            Text(
                modifier = Modifier
                    .constrainAs(title) {
                        linkTo(
                            start = parent.start,
                            end = ivClose.start,
                            bias = 0.5f
                        )
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                text = stringResource(id = StringIds.app_fresh_initiate_separate_shipping_and_checkout),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = BaseColorIds.m_base_c_1a1a1a)
            )
            // The close icon sits 14dp after the title and 12dp from the end. A tap on it only
            // dismisses the dialog, with no settle call and no cart refresh.
            Image(
                modifier = Modifier
                    .constrainAs(ivClose) {
                        start.linkTo(
                            anchor = title.end,
                            margin = 14.dp,
                        )
                        end.linkTo(
                            anchor = parent.end,
                            margin = 12.dp,
                        )
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable { dismiss() },
                painter = painterResource(id = DrawableIds.ic_black_close),
                contentDescription = "",
            )
        }
    }

    @Composable
    internal fun CartList() {
        // The height is held between 150dp and 600dp. One group still gets a sensible area, while
        // many groups scroll inside the list instead of stretching the dialog.
        LazyColumn(
            modifier = Modifier
                .heightIn(min = 150.dp, max = 600.dp)
        ) {
            // Null records fall back to an empty list, which leaves only the 150dp minimum of
            // blank space. With records present, a divider separates each pair of neighbouring
            // groups.
            itemsWithDivider(viewParams.records ?: ArrayList()) {
                SingleCartItem(it)
            }
        }
    }

    @Composable
    internal fun SingleCartItem(bean: SeparateSettleCartBean) {
        Column {
            Row(
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Any settleType other than 1 gets the normal-sale label.
                Text(
                    // settle type 1 is the pre-sale cart
                    text = stringResource(
                        id = if (bean.settleType == 1) StringIds.pre_sale_products else StringIds.normal_sale_products
                    ),
                    color = colorResource(id = BaseColorIds.m_base_c_1a1a1a),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The green delivery-time chip appears only when fastDeliveryTime is non-empty.
                // The elvis fallback just satisfies the non-null text parameter.
                if (StringUtils.isNotEmpty(bean.fastDeliveryTime)) {
                    Text(
                        text = bean.fastDeliveryTime ?: "",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically)
                            .background(colorResource(id = ResourceIds.c_f6fcf2), RoundedCornerShape(4.dp))
                            .border(0.5.dp, colorResource(id = ResourceIds.c_ade38c), RoundedCornerShape(4.dp))
                            .height(16.dp)
                            .padding(horizontal = 4.dp),
                        color = colorResource(id = ResourceIds.c_4cbf5a),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp),
            ) {
                // A goods entry with an empty torroZaList shows its own goodsPic. Otherwise it
                // shows one thumbnail per torroZaList entry in place of its own picture. For
                // example, goods A with no entries and goods B with three entries give four
                // thumbnails. A null goodsList leaves the row empty.
                bean.goodsList?.forEach {
                    if (CollectionUtils.isEmpty(it.torroZaList)) {
                        this.item {
                            GoodsImageItem(
                                it.goodsPic
                            )
                        }
                    } else {
                        items(it.torroZaList) { torroZaBean ->
                            GoodsImageItem(torroZaBean.goodsPic)
                        }
                    }
                }
            }
            // The price sits at the start. The button is linked between the price's end and the
            // parent end with bias 0.7, so it lands about 70% of the way into the space that
            // remains.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 16.dp)
            ) {
                val (
                    tvPrice, btnDoSettleWrapper
                ) = createRefs()
                // False is passed here, so this dialog never asks for a price-off marker.
                GoodsPriceView(
                    goodsBean = bean,
                    isShowPriceOff = false,
                    modifier = Modifier
                        .constrainAs(tvPrice) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                )
                ButtonSettle(
                    cartBean = bean,
                    modifier = Modifier
                        .constrainAs(btnDoSettleWrapper) {
                            linkTo(
                                start = tvPrice.end,
                                end = parent.end,
                                bias = 0.7f
                            )
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    buttonCornerRadius = 10f,
                    onTryClick = {
                        doSettleSingleCart(bean)
                    }
                )
            }
        }
    }

    /**
     * The group's goods count, then its settle price (currency at 14sp, amount at 18sp) and, when
     * underLinePrice has content, the struck-through price with the same currency. No price-off
     * marker is drawn here, whatever isShowPriceOff says: this dialog passes false.
     */
    @Composable
    private fun GoodsPriceView(goodsBean: SeparateSettleCartBean, isShowPriceOff: Boolean, modifier: Modifier = Modifier) {
        // Bottom alignment keeps the 14sp count and the mixed 14sp/18sp price resting on the same
        // bottom edge.
        Row(modifier = modifier, verticalAlignment = Alignment.Bottom) {
            Text(
                text = stringResource(StringIds.order_list_product_number, goodsBean.goodsSettleTotalCount),
                color = colorResource(ResourceIds.c_666666),
                fontSize = 14.sp,
            )
            Text(
                text = buildAnnotatedString {
                    // Currency and amount go into one annotated string, so only the amount is
                    // enlarged. For example, currency "£" and settlePrice "12.50" render as
                    // "£12.50", with "12.50" at 18sp. Null parts become empty text.
                    append(goodsBean.currency ?: "")
                    withStyle(SpanStyle(fontSize = 18.sp)) {
                        append(goodsBean.settlePrice ?: "")
                    }
                },
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(ResourceIds.c_f73b3b),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            // The struck-through price repeats the currency prefix and appears only when
            // underLinePrice has content.
            if (StringUtils.hasContent(goodsBean.underLinePrice)) {
                Text(
                    text = (goodsBean.currency ?: "") + goodsBean.underLinePrice,
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorResource(ResourceIds.c_999999),
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.LineThrough,
                )
            }
        }
    }

    /**
     * The yellow "go to pay" button of one settle group; a tap runs onTryClick.
     */
    @Composable
    private fun ButtonSettle(cartBean: SeparateSettleCartBean, modifier: Modifier = Modifier, buttonCornerRadius: Float, onTryClick: () -> Unit) {
        // Background and clickable are applied before height and padding, so the 32dp pill with
        // its 20dp side padding is entirely tappable. buttonCornerRadius is read as dp.
        Box(
            modifier = modifier
                .background(colorResource(ResourceIds.c_ffdb00), RoundedCornerShape(buttonCornerRadius.dp))
                .clickable(onClick = onTryClick)
                .height(32.dp)
                .padding(horizontal = 20.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(StringIds.go_to_pay),
                color = colorResource(BaseColorIds.m_base_c_1a1a1a),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    internal fun GoodsImageItem(url: String) {
        // Each picture is a 64dp square loaded asynchronously from the URL. It is clipped to 8dp
        // corners, and a matching 0.5dp border is drawn over the same shape.
        AsyncImage(
            model = url,
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .width(64.dp)
                .height(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 0.5.dp,
                    color = colorResource(id = ResourceIds.c_e8e8e8),
                    shape = RoundedCornerShape(8.dp)
                )
        )
    }

    /**
     * Emits one lazy item per element, with [divider] drawn after every element except the last.
     */
    private fun <T> LazyListScope.itemsWithDivider(
        list: List<T>,
        divider: @Composable (T) -> Unit = { Divider() },
        itemContent: @Composable (T) -> Unit,
    ) {
        items(list) { item ->
            itemContent(item)
            // The item's position is looked up with indexOf and compared to lastIndex. With three
            // groups, dividers follow the first and second group but not the third.
            if (list.indexOf(item) < list.lastIndex) {
                divider(item)
            }
        }
    }

    /**
     * A tap observes the LiveData returned by settleCart with this fragment as lifecycle owner, so
     * results stop arriving once the fragment's lifecycle ends.
     */
    internal fun doSettleSingleCart(bean: SeparateSettleCartBean) {
        viewModel.settleCart(bean).observe(this) {
            // A null cartSettleBean or an isLogicOk that is not true both land here. The dialog
            // closes and the cart manager refreshes so the cart shows current data.
            if (it.cartSettleBean?.isLogicOk != true) {
                dismiss()
                LanvaRioManager.getInstance().refresh()
                return@observe
            }

            // When goods are short, the stock dialog is opened before this dialog dismisses
            // itself, and checkout is not reached.
            if (CollectionUtils.isNotEmpty(it.cartSettleBean.shortStockGoodsList)) {
                showOpenGoodsNumDialog(it.cartSettleBean.shortStockGoodsList)
                dismiss()
                return@observe
            }

            // Only a successful result with no short stock reaches this point. The app navigates
            // to the checkout screen by route path, then logs the initiated checkout with the
            // whole result and the checkout click with normalShopCartList.
            navi.navigate("/app/ui/fresh/checkout/main/FreshCheckoutActivity")
            AppsFlyerEvents.logInitiatedCheckout(it)
            AnalyticsEvents.trackCheckoutClick(this, it.normalShopCartList)
        }
    }

    /**
     * The stock list goes to the short-stock dialog inside ShorStockViewParams. Its result
     * callback ignores the request code, result code and intent, and refreshes the cart however
     * that dialog closes.
     */
    private fun showOpenGoodsNumDialog(shortStockGoodsList: List<ShortStockGoodsBean>) {
        navi.showDialog(
            "/app/ui/fresh/cart/stock/ShortStockDialogFragment", ShorStockViewParams(shortStockGoodsList)
        ) { _: Int, _: Int, _: Intent? -> LanvaRioManager.getInstance().refresh() }
    }

}
