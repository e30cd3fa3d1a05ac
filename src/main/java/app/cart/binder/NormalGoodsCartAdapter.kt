/*
 * Binds one plain cart goods row in a mixed-type cart list: name, spec, expiry hint, rounded
 * picture, price block, quantity stepper and optional labels. The row's background shape, margins
 * and bottom divider depend on its neighbours. convert therefore looks at the adapter items just
 * before and after the row to decide whether it is alone, first, middle or last in a card-like
 * group. Each bind gives the stepper a fresh chain from the interceptor holder, and the stepper
 * reports count changes to the injected listener.
 */
package app.cart.binder

import android.graphics.Paint
import android.text.Spannable
import android.text.style.RelativeSizeSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.intercept.InterceptorChainHolder
import app.provider.ComponentLocator
import app.resources3.R
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartCombineSaleTitleModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartNormalTitleModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import lanvario.business.LanvaRioBusiness
import transform.RoundedCornersTransform

class NormalGoodsCartAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) : QuickItemBinder<NormalShopCartBean>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_cart_normal_goods

    override fun convert(holder: BaseViewHolder, shopCartBean: NormalShopCartBean) {
        // resolveBackground also sets the margins and divider visibility as side effects. It runs
        // on every bind so that a recycled row never keeps the layout of the row it last showed.
        holder.itemView.background = ContextCompat.getDrawable(context, resolveBackground(holder, shopCartBean))
        holder.setText(R.id.tv_goods_name, shopCartBean.goodsName)
        holder.setText(R.id.tv_goods_sku, shopCartBean.specValue)
        holder.setGone(R.id.tv_goods_sku, StringUtils.isNullOrEmpty(shopCartBean.specValue))
        holder.setGone(R.id.tv_bbd_hint, StringUtils.isNullOrEmpty(shopCartBean.expireDate))
        holder.setText(R.id.tv_bbd_hint, context.getString(R.string.bbd_goods_hint, shopCartBean.expireDate))
        // The placeholder and the loaded picture both get 6 dp rounded corners, so the corners do
        // not change when loading finishes.
        ComponentLocator.getInstance()
            .forContext(context)
            .load(shopCartBean.goodsPic)
            .placeholder(GlideImages.loadRoundedImage(context, 6))
            .transform(RoundedCornersTransform(DensityUtils.dpToPx(6f)))
            .into(holder.getView<ImageView>(R.id.iv_goods))
        bindPrice(holder, shopCartBean)
        bindCountController(holder, shopCartBean)
        holder.setGone(R.id.tv_goods_label, StringUtils.isEmptyOrNull(shopCartBean.tobaccoAlcoholDesc))
        holder.setText(R.id.tv_goods_label, shopCartBean.tobaccoAlcoholDesc)
        holder.setGone(R.id.tv_pre_sale_time, StringUtils.isEmptyOrNull(shopCartBean.deliveryTimeText))
        holder.setText(R.id.tv_pre_sale_time, shopCartBean.deliveryTimeText)
        shopCartBean
            .preferentialMutualExclusion
            .let {
                // The limit text is hidden when there is no exclusion info, when it is marked
                // available, or when its description is empty. Text is only set for a non-null
                // value.
                holder.setGone(R.id.tv_promotion_limit, it == null || it.isAvailable || StringUtils.isNullOrEmpty(it.description))
                if (it != null) {
                    holder.setText(R.id.tv_promotion_limit, it.description)
                }
            }
        // The stepper is hidden for specialTopicType 9 rows, which isLastInGroup always treats as
        // the end of a group.
        holder.setVisible(R.id.gccv_cart_count, shopCartBean.specialTopicType != 9)
        holder.setGone(R.id.pre_sale_label, shopCartBean.goodsType != 8)
    }

    /**
     * The checks run in a fixed order, and a row takes the first match. A special-topic row (type
     * 6 or 9) never matches single or first, because both checks reject it, so it can only end up
     * last or middle.
     */
    private fun resolveBackground(holder: BaseViewHolder, bean: NormalShopCartBean): Int {
        return when {
            isSingleInGroup(holder, bean) -> R.drawable.bg_ripple_ffffff_rect_10.also {
                applyItemMargins(holder, true)
                holder.setVisible(R.id.v_line_bottom, false)
            }

            isFirstInGroup(holder, bean) -> R.drawable.bg_ripple_ffffff_top_radius_10.also {
                applyItemMargins(holder, true)
                holder.setVisible(R.id.v_line_bottom, true)
            }

            isLastInGroup(holder, bean) -> R.drawable.bg_ripple_ffffff_bottom_radius_10.also {
                applyItemMargins(holder, false)
                holder.setVisible(R.id.v_line_bottom, false)
            }

            else -> R.drawable.bg_ripple_ffffff.also {
                applyItemMargins(holder, false)
                holder.setVisible(R.id.v_line_bottom, true)
            }
        }
    }

    /**
     * getItemOrNull returns null past either end of the list, so the top row has a null neighbour
     * and counts as starting a group. A row below a special-topic row is alone only if the next
     * item is not a cart row. Otherwise it is alone only if nothing but a non-title, non-cart item
     * precedes it and no cart row follows.
     */
    private fun isSingleInGroup(holder: BaseViewHolder, bean: NormalShopCartBean): Boolean {
        if (isSpecialTopicItem(bean)) return false
        val preItem = adapter.getItemOrNull(holder.bindingAdapterPosition - 1)
        val nextItem = adapter.getItemOrNull(holder.bindingAdapterPosition + 1)
        if (preItem is NormalShopCartBean) {
            return isSpecialTopicItem(preItem) && nextItem !is NormalShopCartBean
        }
        // A row right under a title is never alone here. The title already opens its card, so
        // isLastInGroup will give the row bottom-rounded corners instead.
        return preItem !is CartCombineSaleTitleModel && preItem !is CartNormalTitleModel && nextItem !is NormalShopCartBean
    }

    private fun isFirstInGroup(holder: BaseViewHolder, bean: NormalShopCartBean): Boolean {
        if (isSpecialTopicItem(bean)) return false
        val preItem = adapter.getItemOrNull(holder.bindingAdapterPosition - 1)
        val nextItem = adapter.getItemOrNull(holder.bindingAdapterPosition + 1)
        if (preItem is NormalShopCartBean) {
            // A row directly after a special-topic row opens a new card when another cart row
            // follows.
            return isSpecialTopicItem(preItem) && nextItem is NormalShopCartBean
        }
        return preItem !is CartCombineSaleTitleModel && preItem !is CartNormalTitleModel && nextItem is NormalShopCartBean
    }

    private fun isLastInGroup(holder: BaseViewHolder, bean: NormalShopCartBean): Boolean {
        // Type 9 rows always close their group.
        if (bean.specialTopicType == 9) return true
        val nextItem = adapter.getItemOrNull(holder.bindingAdapterPosition + 1)
        if (bean.specialTopicType == 6) {
            // Consecutive type-6 rows form one group. For example, in a run of 6, 6, 0 the second
            // type-6 row is last and the first is a middle row.
            return nextItem !is NormalShopCartBean || nextItem.specialTopicType != 6
        }
        val preItem = adapter.getItemOrNull(holder.bindingAdapterPosition - 1)
        // For example, a plain row with a title above and a footer below gets bottom-rounded
        // corners and no divider.
        return (preItem is NormalShopCartBean || preItem is CartCombineSaleTitleModel || preItem is CartNormalTitleModel) &&
            nextItem !is NormalShopCartBean
    }

    private fun isSpecialTopicItem(bean: NormalShopCartBean): Boolean =
        bean.specialTopicType == 6 ||
            bean.specialTopicType == 9

    private fun bindCountController(holder: BaseViewHolder, bean: NormalShopCartBean) {
        // The plus button is disabled when the business check says the current count is not below
        // the limit set by stock and goods type.
        val canPlus = LanvaRioBusiness.isBelowLimit(bean.goodsCount, bean.stock, bean.goodsType)
        holder.getView<GoodsCountControllerView>(R.id.gccv_cart_count)
            .setGoods(bean)
            .setInterceptorChain(interceptorChainHelper.getChain())
            .setOnSizeChangeListener(onCountChangedListener)
            .setAddDisabled(!canPlus)
            .setCount(bean.goodsCount)
            .setSoldOut(false)
        holder.setGone(R.id.cl_limit_num_can_buy, StringUtils.isNullOrEmpty(bean.restrictionText))
        holder.setText(R.id.tv_limit_can_buy, bean.restrictionText)
    }

    private fun bindPrice(holder: BaseViewHolder, bean: NormalShopCartBean) {
        val price = bean.price
        val originalPrice = bean.originalPrice
        holder.setText(R.id.tv_goods_price, GoodsPriceFormatter.formatPrice(price, originalPrice, bean.currency))
        // The main price uses the c_ff4622 color when there is no estimated price and the theme
        // font color when there is one.
        holder.setTextColorRes(
            R.id.tv_goods_price,
            if (StringUtils.isNullOrEmpty(bean.estimatedPrice)) R.color.c_ff4622 else R.color.theme_font
        )
        if (StringUtils.hasContent(bean.estimatedPrice)) {
            val estimatedPrice = GoodsPriceFormatter.formatEstimatedPrice(bean.estimatedPrice, bean.currency)
            // The unit label is appended at 80% of the estimated price's text size.
            estimatedPrice.append(" " + context.getString(R.string.estimated_unit_price_cart), RelativeSizeSpan(0.8f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.tv_estimated_price, estimatedPrice)
        }
        holder.setGone(R.id.tv_estimated_price, StringUtils.isNullOrEmpty(bean.estimatedPrice))

        holder.getView<TextView>(R.id.tv_goods_original_price).apply {
            text = String.format("%s%s", bean.currency, bean.originalPrice)
            // OR-ing the strike-through flag keeps any flags the paint already has, and repeating
            // it on rebind has no further effect.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // The struck-out original price appears only when the price is discounted and no
            // estimated price is shown.
            ViewUtils.setViewsVisibleIf(
                GoodsPriceFormatter.isPriceDiscounted(price, originalPrice)
                    && StringUtils.isNullOrEmpty(bean.estimatedPrice),
                this
            )
        }
    }

    /**
     * 左右margin 12，底部margin 0
     *
     * 头部margin 8 或 0
     */
    private fun applyItemMargins(holder: BaseViewHolder, hasTopMargin: Boolean) {
        val layoutParams = holder.itemView.layoutParams
        // Margins are changed only when the row's layout params support them. Otherwise the row
        // keeps its existing spacing.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(
                DensityUtils.dpToPx(12f),
                DensityUtils.dpToPx(if (hasTopMargin) 8f else 0f),
                DensityUtils.dpToPx(12f),
                0
            )
            // Assigning the params back makes the view apply the new margins.
            holder.itemView.layoutParams = layoutParams
        }
    }
}
