/*
 * Shows one featured new-user product. postBindView parses the cell data into a GoodsBean, fills
 * the image, name and prices, and ties the look of the cart-status area to a live cart count from
 * the local database. It also registers click and exposure tracking. The LiveData and its observer
 * are kept in fields because observeForever has no lifecycle owner, so postUnBindView must remove
 * the observer. cellInited only wires clicks, forwarding taps on the cell and on the status area
 * to the cell.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import cell.CellLifecycleListener
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase
import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeNewUserSelectGoodsBinding
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.qualalix.AppPreferences
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.home.trackGoodsExposure
import lazyinit.LazyFactory
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.tangram.TangramCellHelper
import topic.TopicTitleHelper

/**
 * 新人专区 精选商品
 */
class NewUserSelectGoodsCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), CellLifecycleListener {

    /**
     * The binding is inflated into this layout on the first read of viewBinding, in cellInited or
     * postBindView.
     */
    private val viewBindingLazy = LazyFactory.create {
        LayoutFreshHomeNewUserSelectGoodsBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    private val viewBinding
        get() = viewBindingLazy.value

    private var cartStatusObserver: CartStatusObserver? = null

    private var cartStatusLiveData: LiveData<Int>? = null

    override fun cellInited(cell: TangramCell<*>?) {
        setOnClickListener(cell)
        viewBinding.clSelectGoodsStatus.setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>) {
        // If the cell data does not parse to a GoodsBean, the method returns before touching any
        // view, which leaves whatever the previous bind showed.
        val goods = JsonUtils.parseObject(cell.data.toString(), GoodsBean::class.java)
        goods ?: return

        // The loaded picture's corners are rounded by 6 dp, converted to pixels.
        ComponentLocator.getInstance().forContext(context)
            .load(goods.goodsPic)
            .placeholder(GlideImages.loadRoundedImage(context, 6))
            .centerCrop()
            .cornerRadius(DensityUtils.dpToPx(6F))
            .into(viewBinding.ivGoods)

        viewBinding.tvGoodsName.text = goods.goodsName

        val currency = cell.params.getString("currency")

        viewBinding.tvGoodsPrice.text =
            GoodsPriceFormatter.formatGoodsPrice(goods.price, goods.originalPrice, currency)

        // The raw originalPrice is prefixed with the currency param. The strike-through flag is
        // ORed in so that the other paint flags survive. showOriginalPrice decides whether this
        // view is shown at all.
        viewBinding.strikeThroughPriceText.run {
            text = currency + goods.originalPrice
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            ViewUtils.setViewsVisibleIf(GoodsPriceFormatter.showOriginalPrice(goods), this)
        }

        // Queries the cart count for the current user, this SKU and this special topic.
        // observeForever delivers updates even while the view is off screen, until removeObserver
        // runs in postUnBindView.
        val db = AppDataBase.getInstance(context)
        cartStatusLiveData = db.lanvaRioDao()
            .getCartCountLive(AppPreferences.getInstance().userId, goods.goodsSkuId, goods.specialTopicId)
        val observer = CartStatusObserver(viewBinding.clSelectGoodsStatus)
        cartStatusLiveData?.observeForever(observer)
        cartStatusObserver = observer

        // The section name is built from the cell's position and a fixed label. The params go to
        // the click binding on the cell and its status area, and to the goods exposure call with
        // the cell position and goodsId.
        val title = TopicTitleHelper.formatTitle(TangramCellHelper.cellPosition(cell), "新人专区商品")
        SpmParams("PF首页")
            .sectionName(title)
            .position(cell.position)
            .run {
                SpmUtils.bind(this, this@NewUserSelectGoodsCell, viewBinding.clSelectGoodsStatus)
                this@NewUserSelectGoodsCell.trackGoodsExposure(
                    cell.position,
                    "新人专区商品",
                    goods.goodsId,
                    this
                )
            }
    }

    override fun postUnBindView(cell: TangramCell<*>?) {
        super.postUnBindView(cell)
        // Only the observer and LiveData from the most recent bind are held, so removal acts on
        // those.
        cartStatusObserver?.run {
            cartStatusLiveData?.removeObserver(this)
        }
    }

    /**
     * Switches the status area between two states as the cart count changes. A count of 3 gives
     * the active background and makes the area non-clickable, so it stops handling taps. A count
     * of 0, or null (treated as 0), restores the inactive background and makes the area clickable
     * again.
     */
    class CartStatusObserver(clCartStatus: ConstraintLayout) : Observer<Int?> {
        private val cartLayout = clCartStatus
        override fun onChanged(cartCount: Int?) {
            val cartCount = cartCount ?: 0
            if (cartCount > 0) {
                cartLayout.setBackgroundResource(DrawableIds.bg_select_goods_active)
                cartLayout.isClickable = false
            } else {
                cartLayout.setBackgroundResource(DrawableIds.bg_select_goods_inactive)
                cartLayout.isClickable = true
            }
        }
    }
}
