/*
 * Shows a product detail sheet in which the user picks a spec and tag combination and a quantity,
 * then writes the choice to the cart. The view model loads the product, and onProductDetailLoaded
 * binds the image, price and description. It then applies the minimum buy count and hands the SKU
 * data to onSkuDetailLoaded, which reads matching cart entries and builds the list rows. The
 * shared fields selectedCount, cachedCount, validCombination, cartItems and skuManager's tag map
 * drive every refresh and the submit path. Source type 1 edits entries already in the cart, and
 * other sources add new ones. initVariable must run before initView and initAdapter, and initView
 * before initListener.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.adapter.EnProductDetailAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.entity.SkuItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.BaseProductDetailBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuValidCombinationBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.widget.AddOrReduceView;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import app.advert.AppStartupHelper;
import app.advert.PriceFormatter;

import app.shortcut.CylaRaCache;
import app.shortcut.StoreCartManager;

import app.provider.ComponentLocator;

import app.push.ImageStyleHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import productdetail.helper.ProductDetailHelper;

import app.resources3.AnimRes;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.cart.actions.CartDisplayHelper;
import app.cart.actions.PickUpTypes;

import com.alibaba.android.arouter.facade.annotation.Route;

import scheduler.TaskScheduler;

import app.cylara.CylaRaHelper;

import app.sku.tag.SkuTagHelper;

import app.sku.TagItemBinder;

import app.util3.StatusBarUtil;

@Deprecated(since = "EnProductDetailsActivity")
@Route(extras = 1, path = "")
public class EnProductDetailActivity extends BaseAnalyticsActivity<ProductDetailsViewParams, EnProductDetailsViewModel> {

    public static final String PATH = "/app/ui/sale/store/productdetail/english/EnProductDetailsActivity";
    private AppBarLayout appBarLayout;
    private RecyclerView recyclerView;
    private EnProductDetailAdapter adapter;
    private ProductDetailHelper detailHelper;
    private SkuTagHelper skuManager;
    private AddOrReduceView addOrReduceView;
    /**
     * Cart entries that match this shop, product, selected SKU and tag values, loaded only for
     * source type 1. Each entry counts as one unit, so the list size is the quantity already in
     * the cart. The field stays null for other sources.
     */
    private List<CylaRaCacheItemModel> cartItems;
    private ProductBean productDetail;
    private SkuDetailBean skuDetail;
    private String currency;
    private SkuValidCombinationBean validCombination;
    /**
     * Number of cart entries for this shop and product across all SKUs, counted once in
     * initVariable. It is added to selectedCount in the purchase-limit checks and is not recounted
     * after this screen changes the cart.
     */
    private int cachedCount;
    /**
     * Quantity shown in the footer. It starts at 1 and can be replaced by the minimum buy count or
     * by the cart quantity. Every refreshCountAndButton call copies it into skuManager's SkuInfo.
     */
    private int selectedCount;
    /**
     * List rows built in bindSkuList. They are only built when the SKU detail has valid
     * combinations, and the tag and spec helpers read and update them in place.
     */
    private List<BaseProductDetailBinderModel> binderModels;
    private TextView productDescView;
    private ImageView expandImageView;
    private boolean descExpanded;
  /**
   * The app bar offset is negative while collapsing, so onAppBarOffsetChanged passes its absolute
   * value on to updateHeaderAlpha.
   */
  private final AppBarLayout.OnOffsetChangedListener offsetListener =
      (layout, verticalOffset) ->
          this.onAppBarOffsetChanged(layout, verticalOffset);
    /**
     * 标签项监听实现（转发给对应处理方法）
     */
    private final TagItemBinder.TagItemListener tagListener = new TagItemBinder.TagItemListener() {
        @Override
        public void onIncrease(@NotNull TagItemModel tagItemModel) {
            // The tag is stored in skuManager before onTagSelectionChanged runs, so the total tag
            // count checked in checkSkuLimits already includes this increase.
            EnProductDetailActivity.this.onTagSelected(tagItemModel);
            EnProductDetailActivity.this.onTagSelectionChanged(tagItemModel, true);
            detailHelper.vibrate2(EnProductDetailActivity.this);
        }

        @Override
        public void onDecrease(@NotNull TagItemModel tagItemModel) {
            // The tag map is updated first, so the limit check and cart refresh that follow see
            // the lowered count.
            EnProductDetailActivity.this.removeTagSelection(tagItemModel);
            EnProductDetailActivity.this.onTagSelectionChanged(tagItemModel, false);
        }
    };

    /**
     * 加载商品详情数据
     */
    private void onProductDetailLoaded(ProductDetailBean data) {
        // All three fields are assigned before the null check, so skuDetail and currency are kept
        // even when no product came back. In that case nothing is bound and the footer keeps its
        // initial state.
        skuDetail = data.getSkuDetail();
        productDetail = data.getProductDetail();
        currency = data.getCurrency();
        if (productDetail == null) {
            return;
        }

        // The adapter receives the currency string through setKeyword before any rows are set.
        adapter.setKeyword(currency);
        bindProductInfo(productDetail);
        // The minimum buy count is applied before onSkuDetailLoaded. For source type 1,
        // loadCartItems can then overwrite selectedCount with the quantity already in the cart, so
        // the cart quantity wins.
        applyBuyLimit(productDetail);
        onSkuDetailLoaded(skuDetail);

        // The browse event is sent once per delivered detail, after the product and SKU views are
        // bound.
        detailHelper.trackBrowseEvent(this, getViewParams(), productDetail, skuDetail);

        // 滚动到底部
        this.collapseAndScrollToEnd();
    }

    /**
     * 购物车操作成功后返回（若成功）
     */
    private void backIfSuccess(boolean isSuccess) {
        if (isSuccess) {
            this.processBack();
        }
    }

    /**
     * 更新折扣标签显示
     */
    private void updateDiscountView() {
        // buildLimitText may return an empty builder, and the discount label is hidden in that
        // case.
        SpannableStringBuilder text = detailHelper.buildLimitText(this, productDetail, skuDetail, validCombination);
        getViews().setText(ViewIds.tv_product_discount_start, text);
        ViewUtils.setViewsVisibleIf(text.length() > 0, getViews().findView(ViewIds.tv_product_discount_start));

        // 独占角标显示
        int type = validCombination != null ? validCombination.getPromoteType() : productDetail.getPromoteType();
        ViewUtils.setViewsVisibleIf(type == 4, getViews().findView(ViewIds.tv_exclusive_label));
    }

    /**
     * 移除某个标签对应的已选数量（若为0则移除）
     */
    private void removeTagSelection(@NotNull TagItemModel itemModel) {
        // The model is stored and then read back under the same key, and it is dropped once its
        // count reaches zero, so the map holds only tags with a positive count. For example, when
        // a tag goes from 1 to 0 it is removed and no longer adds to getTotalTagCount.
        skuManager.getTagItems().put(NumberUtils.toKey(itemModel.getTagBean().getProductTagId()), itemModel);
        TagItemModel tagItemModel = skuManager.getTagItems().get(NumberUtils.toKey(itemModel.getTagBean().getProductTagId()));
        if (tagItemModel != null && tagItemModel.getCount() <= 0) {
            skuManager.getTagItems().remove(NumberUtils.toKey(itemModel.getTagBean().getProductTagId()));
        }
        // The group's selected count on the rows is recomputed only while the group still has
        // selections.
        if (tagItemModel != null && itemModel.getGroupSelectedCount() > 0) {
            detailHelper.updateTagSelectedCount(binderModels, itemModel.getTagGroupId());
            adapter.notifyDataSetChanged();
        }
    }

    // ========================= 数量与加购处理 =========================

    /**
     * 标签数量变化（增/减）回调处理
     */
    private void onTagSelectionChanged(@NotNull TagItemModel model, boolean isAdd) {
        // The count limits are checked only when the helper reports that the tag has no buy limit
        // of its own. The footer and cart state are refreshed in every case.
        if (skuManager.hasNoBuyLimit(model)) {
            checkSkuLimits(isAdd, true);
        }
        refreshCartState();
    }

    /**
     * 检查规格的数量限制（最大/最小）并提示
     */
    private void checkSkuLimits(boolean isAdd, boolean showToast) {
        // With no tags selected there is nothing to check and no toast is shown.
        if (skuManager.getTagItems().size() <= 0) {
            return;
        }
        int skuCount = skuManager.getTotalTagCount();
        // Tag selection is switched off before the checks and switched back on only on the
        // over-maximum path.
        adapter.setTagSelectable(false);
        if (detailHelper.isTagLimitExceeded(skuDetail, isAdd, skuCount)) {
            if (showToast) {
                getMsgBox().showToast(StringIds.sku_add_max_count_toast);
            }
            adapter.setTagSelectable(true);
            return;
        }
        // The minimum toast also needs showToast, so applyCartItem, which passes false, syncs the
        // cart counts without a message.
        if (detailHelper.isBelowTagLimitLower(skuDetail, isAdd, skuCount) && showToast) {
            getMsgBox().showToast(getString(StringIds.sku_add_min_count_toast, skuDetail.getTagLimitLower()));
        }
    }

    // ========================= 滚动与状态栏 =========================

    /**
     * 根据滚动偏移更新头部透明度与自定义关闭图标
     */
    private void updateHeaderAlpha(int verticalOffset, int totalScrollRange) {
        // The offset callback can arrive when the activity is not active, and nothing is changed
        // then.
        if (!isActive()) {
            return;
        }
        float alpha = detailHelper.calcScrollRatio(this, verticalOffset, totalScrollRange);
        // Once the ratio passes 0.5, the status bar icons and the close icon switch together to
        // their variants for the more opaque header.
        boolean isTransparentStatus = alpha > 0.5f;
        getViews().findView(ViewIds.v_header).setAlpha(alpha);
        StatusBarUtil.setActivityLightStatusBarIcons(this, isTransparentStatus);
        ((ImageView) getViews().findView(ViewIds.iv_close)).setImageResource(getCloseIconRes(isTransparentStatus));
    }

    /**
     * 增加数量
     */
    private void increaseCount() {
        // The limit covers this selection plus what is already in the cart. For example, 2
        // selected with 3 cart entries is checked as 5.
        if (detailHelper.isAtLimit(productDetail, getViewParams(), selectedCount + cachedCount)) {
            getMsgBox().showToast(getString(StringIds.en_buy_limit_to, productDetail.getLimitNum()));
            return;
        }
        // From zero, the count jumps straight to the minimum buy count. For example, with a
        // minimum of 3 a count of 0 becomes 3 rather than 1, and otherwise it grows by one.
        if (selectedCount == 0 && productDetail.getBuyLimitMin() > 0) {
            selectedCount = productDetail.getBuyLimitMin();
        } else {
            selectedCount++;
        }
        // The reduce button gets its active icon only once the count is above the minimum.
        if (selectedCount > productDetail.getBuyLimitMin()) {
            addOrReduceView.setReduceIcon(DrawableIds.ic_en_product_detail_reduce_big);
        }
        refreshCountAndButton();
    }

    /**
     * 更新数量增减按钮的显示/可用状态
     */
    private void updateCountButtons() {
        // The icons are chosen from the count before decrementQuantity lowers it, and the reduce
        // listener then calls refreshCountAndButton to show the new count.
        int reduceIcon = detailHelper.getReduceIconRes(getViewParams().getSourceType(), selectedCount, productDetail);
        addOrReduceView.setReduceIcon(reduceIcon);

        boolean atLimit = detailHelper.isLimitReached(productDetail, getViewParams(), selectedCount);
        addOrReduceView.setAddIcon(atLimit ? DrawableIds.ic_en_product_detail_add_big_gray : DrawableIds.ic_en_product_detail_add_big);
        selectedCount = detailHelper.decrementQuantity(getViewParams().getSourceType(), selectedCount, productDetail);
    }

    /**
     * 将 SKU 添加/更新至购物车（依据数量差）
     */
    private void addSkuToCart(int sourceType, SkuInfoModel skuInfo) {
        // diff is computed before the source check. It compares the helper's total with the cart
        // entries, and a total below the minimum buy count removes the product from the cart and
        // closes on success.
        int diff = detailHelper.calcTotalCount(getViewParams(), selectedCount) - CollectionUtils.sizeOf(cartItems);
        if (sourceType != 1) {
            return;
        }
        if (diff < productDetail.getBuyLimitMin()) {
            // 小于最小购买数，移除该商品
            StoreCartManager.Companion.getInstance()
                    .removeProductFromCart(getViewParams().getShopId(), getViewParams().getProductId(), this::backIfSuccess);
            return;
        }

        CardListItem4RequestModel requestModel = new CardListItem4RequestModel();
        requestModel.setProductId(getViewParams().getProductId());
        requestModel.setSkuId(skuInfo.getSkuId());
        requestModel.setTagIds(CylaRaHelper.getTagIdCountList(skuInfo.getTagList()));

        // Only the difference between the wanted count and the cart entries is sent. For example,
        // a count of 5 with 3 in the cart adds 2, and a count of 1 with 3 in the cart reduces by
        // 2. submitCartItems only calls this method when the two differ.
        int count = skuInfo.getCount() - CollectionUtils.sizeOf(cartItems);
        if (count > 0) {
            StoreCartManager.Companion.getInstance()
                    .addCartItems(getViewParams().getShopId(), requestModel, count, this::backIfSuccess);
        } else {
            StoreCartManager.Companion.getInstance()
                    .reduceCartItem(getViewParams().getShopId(), requestModel, Math.abs(count), this::backIfSuccess);
        }
    }

    /**
     * 收起 AppBar 并滚动到列表末尾（仅购物车来源）
     */
    private void collapseAndScrollToEnd() {
        // This applies only to source type 1. It collapses the header with animation and scrolls
        // to the last adapter position, the footer with the count control.
        if (getViewParams().getSourceType() == 1) {
            appBarLayout.setExpanded(false, true);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * 根据选择的标签组合更新当前所选 SKU 与 UI
     */
    private void updateSelectedSku() {
        // The number of spec dimensions is passed so that the helper can match a full selection. A
        // null result clears validCombination without refreshing the UI, and canSubmitCart then
        // rejects submission.
        validCombination = detailHelper.findValidCombination(skuDetail.getSku().size(), binderModels, skuDetail.getValidCombination());
        if (validCombination != null) {
            detailHelper.vibrate2(this);
            refreshCartState();
        }
    }

    /**
     * 适配状态栏高度给关闭按钮增加顶部边距
     */
    private void adjustCloseButtonMargin() {
        // The top margin equals the status bar height, so the close button sits below the status
        // bar.
        ImageView imageView = (ImageView) getViews().findView(ViewIds.iv_close);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 绑定商品描述并处理展开/收起
     */
    private void bindDescription(ProductBean data) {
        ViewUtils.setVisible(StringUtilsKt.isNotEmpty(data.getProductDesc()), productDescView);
        // Max lines are lifted before the line count is read, so the count reflects the full text.
        // More than 3 lines collapses to 3 with a down arrow unless the text is already expanded,
        // and 3 or fewer hides the arrow.
        productDescView.setMaxLines(Integer.MAX_VALUE);
        productDescView.setText(data.getProductDesc());
        if (productDescView.getLineCount() > 3) {
            if (!descExpanded) {
                expandImageView.setImageDrawable(ContextCompat.getDrawable(this, DrawableIds.ic_down));
                expandImageView.setVisibility(View.VISIBLE);
                productDescView.setMaxLines(3);
            }
        } else {
            expandImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载购物车中已存在的同 SKU 商品项（仅购物车来源）
     */
    private void loadCartItems() {
        // Cart entries are only read for source type 1.
        if (getViewParams().getSourceType() != 1) {
            return;
        }
        cartItems = CylaRaCache.getInstance()
                .getItemsBySku(getViewParams().getShopId(), getViewParams().getProductId(), getSelectedSkuId(), getViewParams().getSelectedTagValueList());
        // With no entries, or a null first entry, selectedCount keeps its value from
        // applyBuyLimit.
        if (!CollectionUtils.hasIndex(cartItems, 0) || cartItems.get(0) == null) {
            return;
        }
        selectedCount = cartItems.size();
        // Tag counts are synced from the first cart entry only when the SKU has valid
        // combinations.
        if (detailHelper.hasValidCombination(skuDetail)) {
            applyCartItem(cartItems.get(0));
        }
    }

    /**
     * 设置原价显示的删除线效果
     */
    private void setStrikeThroughPrice() {
        TextView orgPrice = (TextView) getViews().findView(ViewIds.tv_org_price);
        orgPrice.getPaint().setAntiAlias(true);
        // The paint flags are replaced by exactly anti-aliasing plus strike-through.
        orgPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    // ========================= 列表与文本 =========================

    /**
     * 初始化列表底部“加减”视图
     */
    private void initFooter() {
        // The footer is inflated without a parent and added as the adapter footer, so it scrolls
        // with the list. The adapter must exist before this method is called.
        View footview = getLayoutInflater().inflate(LayoutIds.layout_en_product_detail_foot, null);
        addOrReduceView = footview.findViewById(ViewIds.arv_product_count);
        adapter.setFooterView(footview);
        initCountView();
    }

    /**
     * 处理 SKU 规格项点击（切换选中与联动失效）
     */
    private void onSkuItemClick(BaseQuickAdapter<?, ?> adapter, int position) {
        // Only spec rows react to clicks, and headers and tag rows are ignored.
        if (!(adapter.getData().get(position) instanceof SkuItemModel)) {
            return;
        }
        SkuItemModel itemModel = (SkuItemModel) adapter.getData().get(position);
        // The clicked spec is toggled, conflicting specs in the list are deselected, and spec
        // availability is updated before the combination is looked up again.
        itemModel.setSelected(!itemModel.isSelected());
        detailHelper.deselectConflicting((List) adapter.getData(), itemModel);
        detailHelper.updateSkuEnable(binderModels, itemModel);
        adapter.notifyDataSetChanged();
        this.updateSelectedSku();
    }

    /**
     * 用购物车项同步标签数量并校验数量限制
     */
    private void applyCartItem(CylaRaCacheItemModel cylaRaCacheItemModel) {
        // The tag counts are synced from the cart entry, then the limits are checked without
        // toasts.
        skuManager.syncSelectedCounts(skuDetail, cylaRaCacheItemModel);
        checkSkuLimits(true, false);
    }

    // ========================= 事件处理 =========================

    private void initCountView() {
        // The starting icons show an active add button and a gray reduce button.
        addOrReduceView.setReduceEnabled(true);
        addOrReduceView.setCountTextSize(24.0F);
        addOrReduceView.setAddIcon(DrawableIds.ic_en_product_detail_add_big);
        addOrReduceView.setReduceIcon(DrawableIds.ic_en_product_detail_reduce_big_gray);
        addOrReduceView.setCountChangeListener(new AddOrReduceView.CountChangeListener() {
            @Override
            public void reduce(int count) {
                // Before the product loads, taps are ignored, and the count passed in by the view
                // is not used.
                ProductBean productBean1 = EnProductDetailActivity.this.productDetail;
                if (productBean1 == null) {
                    return;
                }
                EnProductDetailActivity.this.updateCountButtons();
                EnProductDetailActivity.this.refreshCountAndButton();
                EnProductDetailActivity.this.refreshCartState();
            }

            @Override
            public void add(int count) {
                ProductBean productBean1 = EnProductDetailActivity.this.productDetail;
                if (productBean1 == null) {
                    return;
                }
                EnProductDetailActivity.this.increaseCount();
                EnProductDetailActivity.this.refreshCartState();
            }
        });
    }

    /**
     * 刷新底部数量与“加入购物车/更新购物车”按钮文案
     */
    private void refreshCartState() {
        // With combinations, the SKU info is taken from the matched combination and the selected
        // SKU id. Without them it is filled from the product itself.
        if (detailHelper.hasValidCombination(skuDetail)) {
            skuManager.updateSkuInfo(skuDetail, validCombination, getSelectedSkuId());
        } else {
            detailHelper.fillSkuInfo(productDetail, skuManager.getSkuInfo());
        }
        updateDiscountView();
        refreshCountAndButton();
    }

    /**
     * 刷新数量与加入购物车按钮展示
     */
    private void refreshCountAndButton() {
        // A negative minimum is clamped to 0 for the reduce-enabled test.
        int buyLimit = Math.max(productDetail.getBuyLimitMin(), 0);
        skuManager.getSkuInfo().setCount(selectedCount);
        if (getViewParams().getSourceType() == 1) {
            // For source type 1, reduce stays enabled down to zero so that an item can be taken
            // out. Other sources allow reducing only above the minimum and gray the button exactly
            // at it.
            addOrReduceView.setCount(selectedCount, true, 100);
            addOrReduceView.setReduceIcon(selectedCount > 0 ? DrawableIds.ic_en_product_detail_reduce_big : DrawableIds.ic_en_product_detail_reduce_big_gray);
        } else {
            addOrReduceView.setCount(selectedCount, selectedCount > buyLimit, 100);
            if (productDetail.getBuyLimitMin() > 0 && selectedCount == productDetail.getBuyLimitMin()) {
                addOrReduceView.setReduceIcon(DrawableIds.ic_en_product_detail_reduce_big_gray);
            }
        }
        if (getViewParams().getSourceType() == 1) {
            getViews().setText(ViewIds.tv_add_cart, getString(StringIds.en_product_detail_update_cart));
        } else {
            // The add label caps the count text, so 150 shows "100..." and 7 shows "7".
            String count = selectedCount > 100 ? "100..." : String.valueOf(selectedCount);
            getViews().setText(ViewIds.tv_add_cart, getString(StringIds.en_product_detail_add_cart, count));
        }
    }

    /**
     * 切换商品描述展开/收起
     */
    private void toggleDescription() {
        // The icon and line limit are set from the current state before it flips.
        expandImageView.setImageDrawable(ContextCompat.getDrawable(this, descExpanded ? DrawableIds.ic_down : DrawableIds.ic_up));
        productDescView.setMaxLines(descExpanded ? 3 : Integer.MAX_VALUE);
        descExpanded = !descExpanded;
    }

    @Override
    protected Class<EnProductDetailsViewModel> getViewModelClass() {
        return EnProductDetailsViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_en_product_detail;
    }

    @Override
    public int getViewCode() {
        return 20006;
    }

    @Override
    public String getScreenName() {
        return "商品详情页";
    }

    /**
     * 初始化 RecyclerView 适配器与底部视图，注册监听
     */
    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        recyclerView = (RecyclerView) getViews().findView(ViewIds.rv_product_detail);
        adapter = new EnProductDetailAdapter(this);
        // The sticky headers are invalidated on every full data change, because the list is
        // refreshed with notifyDataSetChanged.
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headersDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        initFooter();
        adapter.setOnItemClickListener((quickAdapter, view, position) -> EnProductDetailActivity.this.onItemClick(quickAdapter, view, position));
        adapter.setTagClickListener(tagListener);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecoration.invalidateHeaders();
            }
        });

    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The load starts before the observer is added. LiveData still delivers its latest value
        // once the observer is active.
        getViewModel().loadProductDetail(getViewParams().getProductId());
        getViewModel()
                .getDetailLiveData()
                .observe(this, EnProductDetailActivity.this::onProductDetailLoaded);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListeners(ViewIds.iv_close, ViewIds.tv_add_cart, ViewIds.iv_expansion);
        // appBarLayout is assigned in initView, which must run first.
        appBarLayout.addOnOffsetChangedListener(offsetListener);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // The default quantity is 1 until the minimum buy count or the cart quantity replaces it.
        selectedCount = 1;
        skuManager = new SkuTagHelper(this);
        detailHelper = new ProductDetailHelper();
        // This count covers every SKU of the product in this shop.
        cachedCount = CylaRaCache.getInstance()
                .getItemsByShopProduct(getViewParams().getShopId(), getViewParams().getProductId()).size();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        appBarLayout = (AppBarLayout) getViews().findView(ViewIds.abl_en_product_detail_header);
        productDescView = (TextView) getViews().findView(ViewIds.tv_product_desc);
        expandImageView = (ImageView) getViews().findView(ViewIds.iv_expansion);
        // detailHelper comes from initVariable.
        detailHelper.setScreenHeight(this, getViews().findView(ViewIds.iv_product));
        adjustCloseButtonMargin();
        setStrikeThroughPrice();
    }

    @Override
    public void onCreateFirstCall(@Nullable Bundle savedInstanceState) {
        // The sheet slides in from the bottom, and the exit transition in onDestroyLastCall slides
        // it back out.
        overridePendingTransition(AnimRes.activity_bottom_in, AnimRes.activity_bottom_silent);
    }

    @Override
    protected void onDestroyLastCall() {
        super.onDestroyLastCall();
        overridePendingTransition(AnimRes.activity_bottom_silent, AnimRes.activity_bottom_out);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(getClass(), v);
        int id = v.getId();
        if (id == ViewIds.iv_close) {
            this.processBack();
        } else if (id == ViewIds.tv_add_cart) {
            // Restricted sale types first show a dialog, and confirming it continues to
            // onAddToCartClick.
            if (productDetail != null && CartDisplayHelper.isRestricted(productDetail.getProductSaleType())) {
                PickUpTypes.showSaleTypeDialog(this, productDetail.getProductSaleType(), view -> EnProductDetailActivity.this.onAddToCartConfirmed(view));
            } else {
                EnProductDetailActivity.this.onAddToCartClick();
            }
        } else if (id == ViewIds.iv_expansion) {
            this.toggleDescription();
        }
    }

    /**
     * 列表项点击入口（仅处理规格点击）
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.onSkuItemClick(adapter, position);
    }

    /**
     * AppBar 偏移变化回调，用于更新头部透明度
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        updateHeaderAlpha(Math.abs(verticalOffset), appBarLayout.getTotalScrollRange());
    }

    /**
     * 限制型履约确认后继续加入购物车
     */
    private void onAddToCartConfirmed(View v) {
        EnProductDetailActivity.this.onAddToCartClick();
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        StatusBarUtil.setDefaultActivityStatusBar(this);
        StatusBarUtil.setStatusBarPadding(getViews().findView(ViewIds.v_en_product_detail_status_bar));
        detailHelper.setHeightWithTitle(this, this.getViews().findView(ViewIds.v_header));
    }

    /**
     * 处理某个标签被选中（递增到对应标签项）
     */
    private void onTagSelected(@NotNull TagItemModel model) {
        skuManager.getTagItems().put(NumberUtils.toKey(model.getTagBean().getProductTagId()), model);
        // The group is at its maximum once its selected count reaches the group buy limit, and the
        // adapter highlights that.
        boolean groupMax = model.getGroupSelectedCount() >= model.getGroupBuyLimitMax();
        adapter.setMaxLimitHighlight(groupMax);
        // Over-limit selections do not update the group count on the rows.
        if (!model.isOverLimitCount()) {
            detailHelper.updateTagSelectedCount(binderModels, model.getTagGroupId());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 根据是否需要更新购物车将数据提交到购物车或直接返回
     */
    public void submitCartItems(int sourceType, @NotNull CylaRaCacheItemModel item,
                                SkuInfoModel skuInfoModel) {
        if (skuInfoModel == null) {
            return;
        }
        // When the SKU or tags changed, the first cart entry is replaced by the new SKU, its tags
        // and the full count.
        if (skuInfoModel.isChangeShopCarSku()) {
            CardListItem4RequestModel requestModel = new CardListItem4RequestModel();
            requestModel.setProductId(getViewParams().getProductId());
            requestModel.setSkuId(skuInfoModel.getSkuId());
            requestModel.setTagIds(CylaRaHelper.getTagIdCountList(skuInfoModel.getTagList()));
            StoreCartManager.Companion.getInstance()
                .replaceCartItem(item, requestModel, skuInfoModel.getCount(), this::backIfSuccess);
            return;
        }
        // When the count is unchanged there is nothing to send and the sheet just closes.
        if (skuInfoModel.getCount() != cartItems.size()) {
            addSkuToCart(sourceType, skuInfoModel);
        } else {
            this.processBack();
        }
    }

    private boolean canSubmitCart() {
        // Zero is accepted for source type 1, so it can take an item out of the bag without
        // satisfying any SKU rules.
        if (selectedCount == 0 && getViewParams().getSourceType() == 1) {
            return true;
        }
        if (validCombination == null) {
            return false;
        }
        // A true result from either helper check means a rule failed and submission stops.
        if (detailHelper.checkGroupBuyMinimum(binderModels, adapter, (RecyclerView) getViews().findView(ViewIds.rv_product_detail), appBarLayout)) {
            return false;
        }
        if (skuManager.checkCountLimits(skuDetail)) {
            return false;
        }
        // A zero footer count is rejected only for sources other than 1.
        if (getViewParams().getSourceType() != 1 && addOrReduceView.getCount() == 0) {
            getMsgBox().showToast(StringIds.sku_no_total_count);
            return false;
        }

        return true;
    }

    /**
     * 提交加购（含限制校验与关闭）
     */
    private void onAddToCartClick() {
        if (productDetail == null) {
            return;
        }
        // The combination rules are checked only for products that have valid combinations.
        if (detailHelper.hasValidCombination(skuDetail) && !canSubmitCart()) {
            return;
        }
        // The cart entries for this product are counted again here, as in increaseCount.
        if (detailHelper.isLimitExceeded(productDetail, getViewParams(), selectedCount + cachedCount)) {
            getMsgBox().showToast(getString(StringIds.en_buy_limit_to, productDetail.getLimitNum()));
            return;
        }

        // This flag decides whether submitCartItems replaces the existing cart entry instead of
        // adjusting its count.
        if (selectedCount > 0 && detailHelper.hasValidCombination(skuDetail)) {
            skuManager.getSkuInfo().setChangeShopCarSku(skuManager.needsUpdate(cartItems, false));
        }

        addToCartOrBack();
        // The event is sent as soon as the request starts, whatever its result.
        detailHelper.trackAddToCartEvent(this, selectedCount, getViewParams().getSourceType(), skuManager.getSkuInfo(),
                productDetail, skuDetail);
    }

    /**
     * 关闭按钮资源（根据是否透明状态栏选择图标）
     */
    private int getCloseIconRes(boolean isTransparentStatus) {
        return isTransparentStatus ? DrawableIds.ic_en_product_detail_close_gray : DrawableIds.ic_en_product_detail_close;
    }

    /**
     * 获取当前应使用的 SKU ID（用于校验与加入购物车）
     */
    private long getSelectedSkuId() {
        return detailHelper.resolveSkuId(getViewParams().getSkuId(), skuDetail, validCombination);
    }

    /**
     * 根据入口类型将选择结果加入购物车或直接返回
     */
    private void addToCartOrBack() {
        // Other sources add the full selected count as new entries. Source type 1 edits the first
        // matching cart entry, or just closes when there is none.
        if (getViewParams().getSourceType() != 1) {
            CardListItem4RequestModel requestModel = new CardListItem4RequestModel();
            requestModel.setProductId(getViewParams().getProductId());

            requestModel.setSkuId(skuManager.getSkuInfo().getSkuId());
            requestModel.setTagIds(CylaRaHelper.getTagIdCountList(skuManager.getSkuInfo().getTagList()));
            StoreCartManager.Companion.getInstance()
              .addCartItems(getViewParams().getShopId(), requestModel, skuManager.getSkuInfo().getCount(), this::onCartUpdated);
        } else {
            if (CollectionUtils.hasIndex(cartItems, 0)) {
                submitCartItems(getViewParams().getSourceType(), cartItems.get(0), skuManager.getSkuInfo());
            } else {
                processBack();
            }
        }
    }

    /**
     * 加车完成后延迟返回
     */
    private void onCartUpdated(Boolean success) {
        if (success) {
            // On success, the screen closes after a 10 ms delay posted to the background executor.
            TaskScheduler.BackgroundExecutor.getInstance().postDelayed(10L, () -> EnProductDetailActivity.this.processBack());
        }
    }

    /**
     * 绑定商品基本信息（图片/标题/价格/描述等）
     */
    private void bindProductInfo(ProductBean productBean) {
        ComponentLocator.getInstance().forActivity(this)
                .load(ImageStyleHelper.INSTANCE.applyStyleType3(productBean.getProductImg()))
                .transform(AppStartupHelper.roundedCorners(1))
                .build()
                .into((ImageView) getViews().findView(ViewIds.iv_product));
        getViews().setText(ViewIds.tv_product_name, productBean.getProductName());
        getViews().setText(ViewIds.tv_sale_price, PriceFormatter.concatPriceTextInt(currency, productDetail.getProductPrice()));
        getViews().setText(ViewIds.tv_org_price, currency + PriceFormatter.formatCents(NumberUtils.toDouble(productBean.getOrgProductPrice())));
        getViews().setVisible(productDetail.getHasPriceLabel() == 1, ViewIds.tv_from);
        // The original price is shown only when it is greater than the sale price.
        getViews().setVisible(productDetail.getOrgProductPrice() > productDetail.getProductPrice(), ViewIds.tv_org_price);
        this.bindDescription(productBean);
    }

    /**
     * 应用最小起购与数量限制
     */
    private void applyBuyLimit(ProductBean productBean) {
        // The minimum becomes the starting count only when skuManager reports it as a multiple
        // count.
        if (skuManager.isMultiCount(productBean.getBuyLimitMin())) {
            selectedCount = productBean.getBuyLimitMin();
        }
        refreshCountAndButton();
    }

    /**
     * 生成并展示 SKU 列表（规格与标签）
     */
    private void bindSkuList(SkuDetailBean skuDetailBean) {
        binderModels = detailHelper.buildBinderModels(skuManager, skuDetailBean);
        // Rows matching the resolved SKU id are preselected, then the combination lookup runs on
        // that selection.
        detailHelper.selectBySkuId(binderModels, getSelectedSkuId());
        adapter.setList(binderModels);
        this.updateSelectedSku();
    }

    /**
     * 处理 SKU 详情：首次绑定、联动禁用校验、加入购物车联动
     */
    private void onSkuDetailLoaded(SkuDetailBean data) {
        this.skuDetail = data;
        // Cart entries are read first, so selectedCount and the synced tag counts are in place
        // before the rows are built or the cart state is refreshed.
        this.loadCartItems();
        if (detailHelper.hasValidCombination(data)) {
            this.bindSkuList(data);
        } else {
            this.refreshCartState();
        }
    }

}
