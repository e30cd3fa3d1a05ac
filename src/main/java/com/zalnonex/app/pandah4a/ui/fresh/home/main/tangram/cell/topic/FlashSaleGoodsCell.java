/*
 * Renders one flash-sale or topic goods item from a Tangram cell whose extras JSON parses to a
 * GoodsBean. Binding fills the image, name, sale and struck-through prices, discount mark and
 * property label. It then wires the cart count control to services taken from the cell's service
 * manager. A cart-count LiveData is observed while the cell is bound, and the observer is kept in
 * fields so postUnBindView can detach the same instance. Finally the parent card type picks a
 * label that feeds the SPM title and the goods exposure event.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.fresh.util.GlideImages;
import app.fresh.util.GoodsPriceFormatter;
import app.fresh.util.GoodsTagHelper;

import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeFlashSaleGoodsBinding;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.provider.ComponentLocator;

import app.tangram.TangramCellHelper;

import app.home.TrackingKt;

import topic.TopicTitleHelper;

import lanvario.business.LanvaRioBusiness;

import app.intercept.InterceptorChainHolder;

import com.tmall.wireless.tangram.structure.BaseCell;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;
import spm.SpmUtils;

import cell.CellLifecycleListener;

/**
 * <p>
 * fresh 版闪购商品条目
 * </p>
 */
public class FlashSaleGoodsCell extends ConstraintLayout implements CellLifecycleListener {
    private LayoutFreshHomeFlashSaleGoodsBinding binding;
    /**
     * Set on each bind and read on unbind; observeForever has no lifecycle owner, so without that
     * removal the observer would stay attached after the cell is recycled.
     */
    private LiveData<Integer> cartNumLiveData;
    private GoodsCartNumObserver cartNumObserver;

    public FlashSaleGoodsCell(Context context) {
        this(context, null);
    }

    public FlashSaleGoodsCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashSaleGoodsCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutFreshHomeFlashSaleGoodsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void cellInited(@NonNull BaseCell tangramCell) {
        setOnClickListener(tangramCell);
    }

    @Override
    public void postBindView(@NonNull BaseCell tangramCell) {
        String jsonStrData = tangramCell.extras.toString();
        GoodsBean item = JsonUtils.fromJson(jsonStrData, GoodsBean.class);
        // An unparsable payload leaves the views showing whatever an earlier bind put there.
        if (item == null) {
            return;
        }

        // Image
        ComponentLocator.getInstance()
                .forContext(getContext())
                .load(item.getGoodsPic())
                .placeholder(GlideImages.loadRoundedImage(getContext(), 6))
                .centerCrop()
                .cornerRadius(DimenUtilsKt.dpToPxWithContext(getContext(), 6.0F))
                .into(binding.goodsImage);

        // Base Info
        GoodsTagHelper.bindGoodsName(binding.goodsName, item);

        // Price
        String currency = tangramCell.parent.optStringParam("currency");
        // The currency prefix comes from the parent card's params, not from the goods item, so
        // every item of one card shares it.
        String salePrice = item.getPrice();
        String originPrice = item.getOriginalPrice();
        binding.salePrice.setText(GoodsPriceFormatter.formatSalePrice(salePrice, originPrice, currency));

        boolean hasDiscount = GoodsPriceFormatter.hasDiscount(salePrice, originPrice);
        // The original price is only shown when the formatter reports a discount, but its text and
        // strike flag are set either way.
        ViewUtils.setViewsVisibleIf(hasDiscount, binding.strikeThroughPrice);
        binding.strikeThroughPrice.setText(currency + originPrice);
        // OR-ing keeps the paint's existing flags and only adds strike-through.
        binding.strikeThroughPrice.getPaint().setFlags(binding.strikeThroughPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Discount
        GoodsTagHelper.bindDiscountMark(binding.discountMark, item.getGoodsTag());
        // Goods Property Label
        GoodsTagHelper.loadGoodsLabelImage(binding.goodsPropertyLabel, item);

        // Bind Count Controller View
        InterceptorChainHolder chainHolder = tangramCell.serviceManager.getService(InterceptorChainHolder.class);
        GoodsCountControllerView.OnSizeChangeListener onSizeChangeListener = tangramCell.serviceManager.getService(
                GoodsCountControllerView.OnSizeChangeListener.class);
        // The chain holder must be registered as a service, since its chain is read here; the
        // chain and the size listener are handed to the count control, which starts enabled.
        binding.cartCountView.setGoods(item)
                .setChain(chainHolder.getChain())
                .setStartCountEnabled(true)
                .setOnSizeChangeListener(onSizeChangeListener);

        // May be null, in which case no observer is made and unbind skips the removal.
        cartNumLiveData = LanvaRioBusiness.observeCartCount(item);
        if (cartNumLiveData != null) {
            cartNumObserver = new GoodsCartNumObserver(binding.cartCountView);
            cartNumLiveData.observeForever(cartNumObserver);
        }

        String cardType = TangramCellHelper.resolveCell(tangramCell).stringType;
        // Cards of type seckill or seckill_waterfalls_flow_ne_image get the first label and all
        // other types the second; the label feeds both the title lookup and the exposure event.
        String label = "seckill".equals(cardType) || "seckill_waterfalls_flow_ne_image".equals(cardType)
                ? "限时秒杀" : "专题推荐无图";
        String title = TopicTitleHelper.resolveTitle(TangramCellHelper.cellPosition(tangramCell), label);
        SpmParams spmParams = new SpmParams("PF首页").setTitle(title)
                .setCellId(tangramCell.id);
        // Tracks the whole cell and the count control with the same SPM parameters.
        SpmUtils.trackSpm(spmParams, this, binding.cartCountView);
        // Exposure uses the cell's own position field, while the title above uses the helper's
        // computed position.
        TrackingKt.trackGoodsExposure(this, tangramCell.position, label, item.getGoodsId(), spmParams);
    }

    @Override
    public void postUnBindView(@NonNull BaseCell tangramCell) {
        if (cartNumLiveData != null && cartNumObserver != null) {
            cartNumLiveData.removeObserver(cartNumObserver);
        }
    }
}
