/*
 * Shows a store's products as three linked lists: an optional horizontal row of top-level menu
 * groups (stalls), a vertical list of sub-menus, and a product list with sticky headers. bindData
 * builds them in the order stalls, menus, products from the view params' menu list, then runs any
 * requested jumps. Choosing a stall rebuilds the menu and product lists, clicking a menu scrolls
 * the products to that menu's start index, and scrolling the products highlights the menu of the
 * top row. Count changes from product rows go to the cart through StoreProductHelper, then the
 * per-product and per-menu added counts are rewritten and the CartChangeListener is told whether
 * goods were added or removed.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment;
import app.cylara.CylaRaHelper;
import com.zalnonex.app.pandah4a.biz.promotion.check.helper.PromotionHelper;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuDialogViewParams;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.SkuInfoModel;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.CartChangeListener;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.adapter.StoreProductContentAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.adapter.StoreProductMenuAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.adapter.StoreProductStallAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.entity.StoreMenuShowModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.entity.StoreProductShowModel;
import com.zalnonex.app.pandah4a.widget.decoration.StoreProductContentDecoration;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;
import com.zalnonex.app.pandah4a.widget.recycleview.CenterSmoothScroller;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.thread.executor.TaskExecutor;
import com.hungrypanda.waimai.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

/**
 * @Description 商品页
 */
@Route(path = "/app/ui/sale/store/detail/product/StoreProductFragment")
public class StoreProductFragment extends BaseViewPagerFragment<StoreProductViewParams, StoreProductViewModel> {
    /**
     * These three views are assigned by StoreProductFragment_ViewBinding from the layout ids
     * below.
     */
    @BindView(R.id.rv_store_product_menu)
    RecyclerView rvMenuContent;
    @BindView(R.id.rv_store_product_stall)
    RecyclerView rvStallContent;
    @BindView(R.id.rv_store_product_content)
    RecyclerView rvProductContent;

    /**
     * Each adapter is created on its first bind and reused afterwards; stallAdapter stays null
     * when the store has fewer than two stalls, so code that touches it checks for null first.
     */
    private StoreProductStallAdapter stallAdapter;
    private StoreProductMenuAdapter menuAdapter;
    private StoreProductContentAdapter contentAdapter;

    private StoreProductHelper productHelper;
    private CartChangeListener listener;

    /**
     * Created lazily so every caller shares one helper instance.
     */
    private StoreProductHelper getProductHelper() {
        if (productHelper == null) {
            productHelper = new StoreProductHelper();
        }
        return productHelper;
    }

    /**
     * Stall taps switch the whole menu and product content, while menu taps only select and scroll
     * within the current content.
     */
    private final OnItemClickListener stallClickListener = (adapter, view, position) -> onMenuSelected(position);
    private final OnItemClickListener menuClickListener = (adapter, view, position) -> onMenuClick(position);
    /**
     * Opens details for the tapped row's product, then tracks the click with the page name, store
     * id and name, and the row position.
     */
    private final OnItemClickListener contentClickListener = (adapter, view, position) -> {
        ProductModel productModel = contentAdapter.getData().get(position).getProductModel();
        getViewModel().openProductDetails(productModel);

        getProductHelper().trackProductClick(contentAdapter.getData().get(position), params -> params.putString("pagename", getScreenName())
                .putLong("merchant_id", getViewParams().getStoreId())
                .putString("merchant_name", getViewParams().getStoreName())
                .putInt("location", position));
    };

    /**
     * Opens the SKU dialog for the product, passing the store id, product id, image, name and the
     * cart's promotion flag. Its result is handled only for code 2052 with data: the count comes
     * from the returned SKU info, or, when none is returned, from the view's parameter count minus
     * its current count (for example 3 and 1 give 2), in which case a promotion check runs too.
     * The cart, row counts, listener and add-cart tracking are then updated, in that order.
     */
    private void showSkuDialog(GoodsCountControllerView goodsCountControllerView, @NonNull ProductModel productModel) {

        SkuDialogViewParams skuDialogViewParams = new SkuDialogViewParams(getScreenName(), getViewParams().getStoreId(), productModel.getProductBean().getProductId());
        skuDialogViewParams.setProductImg(productModel.getProductBean().getProductImg());
        skuDialogViewParams.setProductName(productModel.getProductBean().getProductName());
        skuDialogViewParams.setHasPromote(StoreShopCarManager.getInstance().hasPromote());

        getNavi().showDialog("/app/ui/dialog/sku/SkuDialogFragment", skuDialogViewParams, f -> f.showForResult(getChildFragmentManager(), (r, i, it) -> {
            if (i == 2052 && it != null) {
                SkuInfoModel skuInfoModel = it.getParcelableExtra("key_sku_info");
                int count = 0;
                if (skuInfoModel == null) {
                    // Without SKU info the change is taken from the count view itself rather than
                    // from the dialog.
                    count = goodsCountControllerView.getGoodsParamsModel().getCount() - goodsCountControllerView.getCurrentCount();
                } else {
                    count = skuInfoModel.getCount();
                }
                if (skuInfoModel == null) {
                    StoreProductShowModel productShowModel = (StoreProductShowModel) goodsCountControllerView.getGoods();
                    PromotionHelper.checkPromotion(this,
                            getViewParams().getStoreId(), productShowModel.getProductBean(),
                            productShowModel.getAddNum(), count);
                }

                // The cart is updated before notifyCartChanged so that updateProductCount reads
                // the new cart count when computing its difference.
                getProductHelper().updateCart(productModel, skuInfoModel, count);
                notifyCartChanged(goodsCountControllerView, productModel);
                com.zalnonex.app.pandah4a.biz.track.cart.CartEventTracker.trackAddCart(getScreenName(), productModel.getProductBean(), skuInfoModel);

            }
        }));
    }


    /**
     * Increase and decrease share onCountChanged; bulk add instead opens the SKU dialog, and only
     * for goods that are StoreProductShowModel rows, so other goods are ignored.
     */
    private final GoodsCountControllerView.OnSizeChangeListener countListener = new GoodsCountControllerView.OnSizeChangeListener() {

        @Override
        public void onIncrease(@NonNull GoodsCountControllerView v) {
            onCountChanged(v, true);
        }

        @Override
        public void onBulkAdd(@NonNull GoodsCountControllerView goodsCountControllerView) {
            if (goodsCountControllerView.getGoodsParamsModel().getGoods() instanceof StoreProductShowModel) {
                StoreProductShowModel productShowModel = (StoreProductShowModel) goodsCountControllerView.getGoodsParamsModel().getGoods();
                showSkuDialog(goodsCountControllerView, productShowModel.getProductModel());
            }
        }

        @Override
        public void onDecrease(@NonNull GoodsCountControllerView v) {
            onCountChanged(v, false);
        }
    };
    /**
     * Keeps the menu list in step with the product list: the top visible product row's menuIndex
     * decides which menu is highlighted.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (!isActive()) {
                return;
            }
            LinearLayoutManager plm = (LinearLayoutManager) rvProductContent.getLayoutManager();
            if (plm == null) {
                return;
            }
            int firstCompletelyVisibleItemPosition = plm.findFirstVisibleItemPosition();
            // A negative position means nothing is laid out, for example an empty list, and
            // indexing the data with it would fail.
            if (firstCompletelyVisibleItemPosition < 0) {
                return;
            }
            int menuIndex = contentAdapter.getData().get(firstCompletelyVisibleItemPosition).getMenuIndex();
            // Returning when that menu is already selected avoids a full menu refresh and a new
            // centering scroll on every scrolled pixel.
            if (menuAdapter.getData().get(menuIndex).isSel()) {
                return;
            }

            selectMenu(menuIndex);
        }
    };

    /**
     * 增加商品角标和改变菜单数量
     */
    private int updateProductCount(long productId) {
        if (contentAdapter == null) {
            return 0;
        }
        int diff = 0;
        List<StoreProductShowModel> items = getProductHelper().findProductShowModels(contentAdapter, productId);
        if (CollectionUtils.isNotEmpty(items)) {
            for (StoreProductShowModel item : items) {
                // The cart count is read inside the loop but depends only on the store and
                // product, so every matching row ends at the same value.
                int addNum = CylaRaHelper.getCartCount(getViewParams().getStoreId(), productId);
                diff = addNum - item.getAddNum();
                if (diff != 0) {
                    item.setAddNum(addNum);
                    contentAdapter.notifyItemChanged(contentAdapter.getData().indexOf(item));
                    updateMenuAddNum(item.getMenuIndex(), diff);
                }
            }
        }
        return diff;
    }

    /**
     * 增加菜单数量
     */
    private void updateMenuAddNum(int menuIndex, int addNum) {
        // Skips the update when the menu list is missing or too short to hold menuIndex; a menu's
        // count is changed by a relative amount, so it stays right only if each diff is applied
        // once.
        if (menuAdapter != null && CollectionUtils.size(menuAdapter.getData()) > menuIndex) {
            StoreMenuShowModel showModel = menuAdapter.getItem(menuIndex);
            showModel.setAddNum(showModel.getAddNum() + addNum);
            menuAdapter.notifyItemChanged(menuIndex);
        }
    }

    /**
     * Handed to other components through getProductListener: a single product change recalculates
     * that product's rows, while onRefreshCart recounts every row and menu of the store. Unlike
     * refreshCart, onRefreshCart does not check isActive first.
     */
    private final ProductScrollListener productListener = new ProductScrollListener() {

        @Override
        public void onProductCountChanged(int productId) {
            updateProductCount(productId);
        }

        @Override
        public void onRefreshCart() {
            getProductHelper().refreshCartCount(getViewParams().getStoreId(), contentAdapter, menuAdapter);
        }
    };

    public ProductScrollListener getProductListener() {
        return productListener;
    }

    public void refreshCart() {
        if (!isActive()) {
            return;
        }
        getProductHelper().refreshCartCount(getViewParams().getStoreId(), contentAdapter, menuAdapter);
    }

    /**
     * The product list gets a zero change duration so that notifyItemChanged after a count update
     * redraws the row without a change animation. The content bottom padding is 48dp when the
     * params carry no promotion list and 76dp when they do.
     */
    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        rvMenuContent.setLayoutManager(new LinearLayoutManager(getActivityCtx()));
        rvStallContent.setLayoutManager(new LinearLayoutManager(getActivityCtx(), LinearLayoutManager.HORIZONTAL, false));
        rvProductContent.setLayoutManager(new LinearLayoutManager(getActivityCtx()));
        // getItemAnimator can return null, so the duration is set only when an animator exists.
        if (rvProductContent.getItemAnimator() != null) {
            rvProductContent.getItemAnimator().setChangeDuration(0);
        }
        int bottomPadding = CollectionUtils.isEmpty(getViewParams().getPromoteList()) ? DimenUtils.dp2px(getActivityCtx(), 48) : DimenUtils.dp2px(getActivityCtx(), 76);
        getViews().getView(R.id.cl_store_product_content).setPadding(0, 0, 0, bottomPadding);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        rvProductContent.addOnScrollListener(scrollListener);
    }

    /**
     * Cancels any touch gesture in progress on the product list with a synthetic ACTION_CANCEL
     * event, then scrolls back to the first row, so a drag or fling already underway is stopped
     * before the reset.
     */
    public void resetScroll() {
        if (!isActive()) {
            return;
        }
        rvProductContent.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
        getProductHelper().scrollToPosition(rvProductContent, 0);
    }

    /**
     * 测算菜单，以及定位当前商品、各商品类目定位初始化
     */
    private void initMenuData() {
        // With no menus nothing is bound, so all three adapters stay null and later calls that
        // check for null skip their work.
        if (CollectionUtils.isEmpty(getViewParams().getMenuList())) {
            return;
        }
        // 测算固定菜单
        bindStallList();
        // 测算菜单
        if (CollectionUtils.size(getViewParams().getMenuList()) >= 1) {
            // The first menu group's name, or null when it has no menu info, becomes the stall
            // name for the first product list.
            bindMenuList(getViewParams().getMenuList().get(0).getMenuInfo() == null ? null : getViewParams().getMenuList().get(0).getMenuInfo().getMenuName(),
                    getViewParams().getMenuList().get(0).getSubMenuList());
        }
        // 跳转操作
        handleJump();
    }

    private void handleJump() {
        // The three jump requests are independent and can all apply. The mandatory-menu scroll is
        // posted 200 ms later, after the lists bound above; a jump product opens its details only
        // if the helper finds it in the menus; a clicked product id scrolls the product list to
        // that product.
        if (getViewParams().isJump2MandatoryMenu()) {
            TaskExecutor.getInstance().postDelayed(this::scrollToMandatoryMenu, 200L);
        }
        if (getViewParams().getProductId4Jump() > 0) {
            ProductModel productModel = getProductHelper().findJumpProduct(getViewParams().getProductId4Jump(),
                    getViewParams().getStoreId(), getViewParams().getMenuList());
            if (productModel != null) {
                getViewModel().openProductDetails(productModel);
            }
        }
        if (getViewParams().getClickProductId() > 0) {
            scrollToClickedProduct();
        }
    }

    /**
     * Without stalls the current menus are checked at once. With stalls, the helper's mandatory
     * stall index is selected (a negative index means none, and then nothing happens), and the
     * menu check waits 200 ms so that it sees the menus loaded for that stall.
     */
    public void scrollToMandatoryMenu() {
        if (!isActive()) {
            return;
        }
        if (stallAdapter == null || !CollectionUtils.isNotEmpty(stallAdapter.getData())) {
            checkMandatoryMenu();
            return;
        }
        // 更新固定菜单状态
        int index = getProductHelper().findMandatoryStallIndex(getViewParams().getMenuList());
        if (index >= 0) {
            onMenuSelected(index);
            TaskExecutor.getInstance().postDelayed(this::checkMandatoryMenu, 200L);
        }
    }

    /**
     * Shows a tip naming the first menu whose isMandatory equals 1 and scrolls to that menu; only
     * the first such menu is handled, and nothing happens when the fragment is inactive or no
     * menus are bound.
     */
    private void checkMandatoryMenu() {
        // 是否定位固定必须菜单，如果有提示用户未选择的弹窗
        if (!isActive() || menuAdapter == null || CollectionUtils.isEmpty(menuAdapter.getData())) {
            return;
        }
        for (int i = 0; i < menuAdapter.getData().size(); i++) {
            StoreMenuShowModel showModel = menuAdapter.getData().get(i);
            if (showModel.getIsMandatory() == 1) {
                getMsgBox().showToast(getString(R.string.store_mandatory_menu_un_sel_tip, showModel.getMenuName()));
                onMenuClick(i);
                return;
            }
        }
    }

    /**
     * 滚动到指定菜单
     */
    private void onMenuClick(int menuIndex) {
        List<StoreMenuShowModel> list = menuAdapter.getData();

        selectMenu(menuIndex);
        int topPosition = list.get(menuIndex).getProductStartIndex();
        getProductHelper().scrollToPosition(rvProductContent, topPosition);

        StoreMenuShowModel menuShowModel = list.get(menuIndex);
        EventTracker.getInstance().track("merchant_menu_click", params -> params
                .putLong("merchant_id", getViewParams().getStoreId())
                .putString("merchant_name", getViewParams().getStoreName())
                .putInt("menu_id", menuShowModel.getMenuId())
                .putString("menu_name", menuShowModel.getMenuName())
                .putBoolean("menu_required", menuShowModel.getIsMandatory() == 1)
                .putString("menu_detailed", menuShowModel.getMenuDesc())
                .putInt("menu_items_cart", menuShowModel.getAddNum())
                .putInt("menu_items", menuShowModel.getGoodsTotal())
                .putInt("menu_order", menuIndex).putInt("menu_special", menuShowModel.getMenuType()));
    }

    /**
     * 滚动到指定菜单
     */
    private void selectMenu(int menuIndex) {
        List<StoreMenuShowModel> list = menuAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSel(menuIndex == i);
        }
        menuAdapter.notifyDataSetChanged();
        // 居中有动画
        LinearLayoutManager manager = (LinearLayoutManager) rvMenuContent.getLayoutManager();
        if (manager != null) {
            RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(getActivityCtx());
            smoothScroller.setTargetPosition(menuIndex);
            manager.startSmoothScroll(smoothScroller);
        }
    }

    /**
     * 菜单变化时候
     *
     * @param menuList
     */
    public void updateMenuList(@NonNull List<MenuContainerBean> menuList) {
        if (!isActive()) {
            return;
        }
        // 更新数据
        getViewParams().setMenuList(menuList);

        if (CollectionUtils.isEmpty(menuList)) {
            return;
        }
        // 更新固定菜单状态
        int index = getProductHelper().updateStallList(stallAdapter, menuList);
        // 更新菜单状态
        getProductHelper().refreshMenuList(getViewParams().getStoreId(), menuAdapter, menuList.get(index).getSubMenuList());
        // 更新商品详情
        if (contentAdapter != null) {
            // Without a stall adapter there is no stall name, and null is passed to the product
            // list builder.
            String menuStallName = stallAdapter == null ? null : stallAdapter.getData().get(index).getMenuName();
            List<StoreProductShowModel> list = getProductHelper().createProductList(getViewParams().getStoreId(), menuStallName, menuList.get(index).getSubMenuList());
            contentAdapter.setList(list);
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 增加点击的商品当前滚动到初始位置
     */
    private void scrollToClickedProduct() {
        if (getViewParams().getClickProductId() <= 0) {
            return;
        }
        int index = getProductHelper().findStallIndex(getViewParams().getClickProductId(), getViewParams().getMenuList());
        TaskExecutor.getInstance().postDelayed(() -> scrollToProductPosition(index), 100L);
    }

    /**
     * 商品定位到菜单中
     */
    private void scrollToProductPosition(int index) {
        if (!isActive()) {
            return;
        }
        if (getViewParams().getClickProductId() <= 0 || contentAdapter == null) {
            return;
        }
        if (index >= 0 && stallAdapter != null) {
            // 自动选中菜单
            onMenuSelected(index);
        }
        if (CollectionUtils.isNotEmpty(contentAdapter.getData())) {
            // 重新定位商品
            int positionProduct = getProductHelper().findProductPosition(getViewParams().getClickProductId(), contentAdapter.getData());
            if (positionProduct >= 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvProductContent.getLayoutManager();
                if (layoutManager != null) {
                    TaskExecutor.getInstance().postDelayed(() -> layoutManager.scrollToPositionWithOffset(positionProduct, DimenUtils.dp2px(getActivityCtx(), 42)),
                            index >= 0 ? 100L : 0L);
                }
            }
        }
    }

    /**
     * 点击固定头部
     */
    private void onMenuSelected(int index) {
        List<StoreMenuShowModel> list = stallAdapter.getData();
        if (list.get(index).isSel()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSel(index == i);
        }
        stallAdapter.notifyDataSetChanged();

        // 加载菜单商品
        loadMenuContent(index);
    }

    /**
     * 加载菜单商品
     */
    private void loadMenuContent(int index) {
        if (CollectionUtils.size(getViewParams().getMenuList()) > index) {
            MenuContainerBean menuContainerBean = getViewParams().getMenuList().get(index);
            bindMenuList(menuContainerBean.getMenuInfo().getMenuName(), menuContainerBean.getSubMenuList());
        }
    }

    /**
     * 数量变化
     */
    private void onCountChanged(GoodsCountControllerView goodsCountControllerView, boolean isAdd) {
        if (goodsCountControllerView.getGoodsParamsModel().getGoods() instanceof StoreProductShowModel) {
            StoreProductShowModel productShowModel = (StoreProductShowModel) goodsCountControllerView.getGoodsParamsModel().getGoods();

            int count = goodsCountControllerView.getGoodsParamsModel().getCount() - goodsCountControllerView.getCurrentCount();

            if (isAdd) {
                PromotionHelper.checkPromotion(this,
                        getViewParams().getStoreId(), productShowModel.getProductBean(),
                        productShowModel.getAddNum(), count);
                com.zalnonex.app.pandah4a.biz.track.cart.CartEventTracker.trackAddCart(getScreenName(), productShowModel.getProductBean(), null);
            }
            getProductHelper().updateCart(productShowModel.getProductModel(), null, count);
            notifyCartChanged(goodsCountControllerView, productShowModel.getProductModel());
        }
    }

    /**
     * 加减购物车
     */
    private void notifyCartChanged(GoodsCountControllerView displayView, @NonNull ProductModel productModel) {
        int diff = updateProductCount(productModel.getProductBean().getProductId());
        if (listener != null) {
            if (diff > 0) {
                listener.onGoodsAdd(displayView);
            } else if (diff < 0) {
                listener.onCartChange();
            }
        }
    }

    /**
     * 绘制固定菜单列表
     */
    private void bindStallList() {
        List<StoreMenuShowModel> list = getProductHelper().createStallList(getViewParams().getMenuList());
        if (CollectionUtils.size(list) <= 1) {
            // 只显示一组不需要绘制固定菜单
            return;
        }
        getViews().setVisible(true, R.id.g_store_product_stall);
        if (stallAdapter == null) {
            stallAdapter = new StoreProductStallAdapter(list);
            stallAdapter.setOnItemClickListener(stallClickListener);
            rvStallContent.setAdapter(stallAdapter);
        } else {
            stallAdapter.setList(list);
            stallAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 绘制菜单列表
     *
     * @param stallName
     * @param subMenuList
     */
    private void bindMenuList(@Nullable String stallName, @NonNull List<SubMenuContainerBean> subMenuList) {
        List<StoreMenuShowModel> menuShowList = getProductHelper().createMenuList(getViewParams().getStoreId(), subMenuList);
        if (menuAdapter == null) {
            menuAdapter = new StoreProductMenuAdapter(menuShowList);
            menuAdapter.setOnItemClickListener(menuClickListener);
            rvMenuContent.setAdapter(menuAdapter);
        } else {
            menuAdapter.setList(menuShowList);
            menuAdapter.notifyDataSetChanged();
            // 重置菜单为初始状态
            getProductHelper().scrollToPosition(rvMenuContent, 0);
        }
        // 加载商品
        bindProductList(stallName, subMenuList);
    }

    /**
     * 绘制商品列表
     *
     * @param stallName
     * @param subMenuList
     */
    private void bindProductList(String stallName, @NonNull List<SubMenuContainerBean> subMenuList) {
        List<StoreProductShowModel> list = getProductHelper().createProductList(getViewParams().getStoreId(), stallName, subMenuList);
        if (contentAdapter == null) {
            contentAdapter = new StoreProductContentAdapter(this, list, getViewParams().getCurrency(), countListener);
            contentAdapter.setOnItemClickListener(contentClickListener);
            contentAdapter.setSelectedProductId(getViewParams().getClickProductId());
            contentAdapter.setExposureEnabled(getViewParams().getIsCloseCanBuy() == 1 || getViewParams().getShopStatus() == 0);
            StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(contentAdapter);
            rvProductContent.addItemDecoration(decoration);
            rvProductContent.addItemDecoration(new StoreProductContentDecoration());
            rvProductContent.setAdapter(contentAdapter);
        } else {
            contentAdapter.setList(list);
            contentAdapter.notifyDataSetChanged();
            // 重置菜单为初识状态
            getProductHelper().scrollToPosition(rvProductContent, 0);
        }
    }

    /**
     * Everything is built from the view params alone, so the no-network path below binds the same
     * way.
     */
    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        initMenuData();
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
        bindData(savedInstanceState);
    }

    @Override
    protected Class<StoreProductViewModel> getViewModelClass() {
        return StoreProductViewModel.class;
    }

    public void setListener(CartChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_store_product;
    }

    /**
     * Result codes 20050 and 20057 both trigger a cart recount; other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if ((resultCode == 20050) || (resultCode == 20057)) {
            // 更新购物车
            refreshCart();
        }
    }

    @Override
    public int getViewCode() {
        return 20054;
    }
}
