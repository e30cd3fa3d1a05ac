/*
 * Shows one newcomer-exclusive goods card with image, name, sale and struck-through original
 * prices, tags and a cart count controller. postBindView parses the cell's extras into a GoodsBean
 * and reads the currency from the parent card. It wires the count controller with services from
 * the cell's service manager and starts observing the cart count. postUnBindView removes that
 * observer, so bind and unbind calls must pair. SPM binding covers both the card and the
 * controller.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.fresh.util.GlideImages;
import app.fresh.util.GoodsTagHelper;
import app.fresh.util.GoodsPriceFormatter;

import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeNewUserGoodsBinding;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import lanvario.business.LanvaRioBusiness;

import app.intercept.InterceptorChainHolder;

import cell.CellLifecycleListener;

import com.tmall.wireless.tangram.structure.BaseCell;

import app.tangram.TangramCellHelper;

import app.provider.ComponentLocator;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;
import spm.SpmUtils;

import topic.TopicTitleHelper;

import app.home.TrackingKt;

/**
 * 新人专享商品 Cell。
 * <p>
 * 展示价格对比和原价，提供加入购物车按钮。
 *
 */
public class NewUserGoodsCell extends ConstraintLayout implements CellLifecycleListener {

    private LayoutFreshHomeNewUserGoodsBinding binding;
    /**
     * Kept as fields so postUnBindView can detach the exact observer registered in postBindView;
     * observeForever is not lifecycle-aware.
     */
    private LiveData<Integer> cartCountLiveData;
    private GoodsCartNumObserver cartNumObserver;

    public NewUserGoodsCell(Context context) {
        this(context, null);
    }

    public NewUserGoodsCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewUserGoodsCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutFreshHomeNewUserGoodsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        GoodsBean goodsBean = JsonUtils.fromJson(cell.extras.toString(),
                GoodsBean.class);
        // If extras cannot be parsed, nothing on the view is updated and no observer is
        // registered.
        if (goodsBean == null) {
            return;
        }
        ComponentLocator.getInstance().with(getContext())
                .load(goodsBean.getGoodsPic())
                .placeholder(GlideImages.loadRoundedImage(getContext(),
                        6))
                .cornerRadius(DimenUtilsKt.dp2px(6.0F))
                .build()
                .into(binding.goodsImage);

        GoodsTagHelper.bindGoodsName(binding.goodsNameText,
                goodsBean);

        // The currency comes from the parent card, not from the goods bean.
        String currency = cell.parent.optStringParam("currency");
        String price = goodsBean.getPrice();
        String originalPrice = goodsBean.getOriginalPrice();
        binding.salePriceText.setText(
                GoodsPriceFormatter.formatSalePrice(price, originalPrice, currency));
        // Only visibility depends on GoodsPriceFormatter; the original-price text and
        // strike-through are set in every case.
        ViewUtils.setVisible(
                GoodsPriceFormatter.isShowOriginalPrice(price, originalPrice),
                binding.strikeThroughPriceText);
        // Plain concatenation: currency "$" and original price "3.50" give "$3.50".
        binding.strikeThroughPriceText.setText(currency + originalPrice);
        // OR-ing keeps the existing paint flags and adds strike-through, so reapplying it on
        // rebind changes nothing.
        binding.strikeThroughPriceText.getPaint().setFlags(binding.strikeThroughPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        GoodsTagHelper.bindDiscountMark(binding.discountMarkText,
                goodsBean.getGoodsTag());
        GoodsTagHelper.loadGoodsLabelImage(binding.propertyLabelImage,
                goodsBean);

        // Both services are looked up on each bind. chainHolder is used without a null check, so
        // the hosting page has to register InterceptorChainHolder.
        InterceptorChainHolder chainHolder = cell.serviceManager
                .getService(InterceptorChainHolder.class);
        GoodsCountControllerView.OnSizeChangeListener listener = cell.serviceManager
                .getService(GoodsCountControllerView.OnSizeChangeListener.class);
        binding.countController
                .setGoods(goodsBean)
                .setInterceptorChain(chainHolder.getChain())
                .setStartCountEnabled(true)
                .setOnSizeChangeListener(listener);

        // This may be null; then no observer is registered and postUnBindView returns early.
        cartCountLiveData = LanvaRioBusiness.observeCartCount(goodsBean);
        if (cartCountLiveData != null) {
            cartNumObserver = new GoodsCartNumObserver(binding.countController);
            cartCountLiveData.observeForever(cartNumObserver);
        }

        String topicName = "新人专区商品";
        // The module name combines the cell's position with the fixed topic name, and the same
        // topic name labels the goods exposure.
        String positionName = TopicTitleHelper.buildTitle(TangramCellHelper.cellPosition(cell), topicName);
        SpmParams spmParams = new SpmParams("PF首页")
                .moduleName(positionName)
                .position(cell.position);
        SpmUtils.bindViews(spmParams, this, binding.countController);
        TrackingKt.trackGoodsExposure(this, cell.position, topicName, goodsBean.getGoodsId(), spmParams);
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        if (cartCountLiveData == null || cartNumObserver == null) {
            return;
        }
        cartCountLiveData.removeObserver(cartNumObserver);
    }
}
