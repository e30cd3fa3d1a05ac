package com.zalnonex.app.pandah4a.ui.sale.store.detail.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.function.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.analytics.track.event.TrackParams;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.SkuInfoModel;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.adapter.StoreProductContentAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.adapter.StoreProductMenuAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.adapter.StoreProductStallAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.entity.StoreMenuShowModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.entity.StoreProductShowModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import app.cylara.CylaRaHelper;
import app.shortcut.CylaRaCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the stall, menu and product rows of the product page from the store's menu tree, keeps
 * their cart counts in step with the bag, and finds products and menus in them.
 */
public class StoreProductHelper {

    /**
     * One stall row per top-level menu group; the first is selected.
     */
    @NonNull
    public List<StoreMenuShowModel> createStallList(@Nullable List<MenuContainerBean> menuList) {
        List<StoreMenuShowModel> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(menuList)) {
            return list;
        }
        for (int i = 0; i < menuList.size(); i++) {
            StoreMenuInfoBean info = menuList.get(i).getMenuInfo();
            StoreMenuShowModel model = info == null ? new StoreMenuShowModel(0, null)
                    : new StoreMenuShowModel(info.getMenuId(), info.getMenuName(), info.getIsMandatory());
            list.add(model.setSel(i == 0));
        }
        return list;
    }

    /**
     * One menu row per sub menu, with its first product's position in the product list, its
     * product total and how many of its products the bag holds. The first row is selected.
     */
    @NonNull
    public List<StoreMenuShowModel> createMenuList(long storeId, @Nullable List<SubMenuContainerBean> subMenuList) {
        List<StoreMenuShowModel> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(subMenuList)) {
            return list;
        }
        int startIndex = 0;
        for (int i = 0; i < subMenuList.size(); i++) {
            SubMenuContainerBean subMenu = subMenuList.get(i);
            StoreMenuInfoBean info = subMenu.getMenuInfo();
            StoreMenuShowModel model = info == null ? new StoreMenuShowModel(0, null)
                    : new StoreMenuShowModel(info.getMenuId(), info.getMenuName(), info.getIsMandatory())
                    .setMenuDesc(info.getMenuDesc()).setMenuType(info.getMenuType());
            int total = CollectionUtils.size(subMenu.getProductList());
            model.setProductStartIndex(startIndex).setGoodsTotal(total)
                    .setAddNum(countInBag(storeId, subMenu.getProductList())).setSel(i == 0);
            startIndex += total;
            list.add(model);
        }
        return list;
    }

    /**
     * The products of every sub menu in order, each tagged with its menu's index, name and
     * description and its count in the bag; the last product of a menu is marked.
     */
    @NonNull
    public List<StoreProductShowModel> createProductList(long storeId, @Nullable String stallName,
                                                         @Nullable List<SubMenuContainerBean> subMenuList) {
        List<StoreProductShowModel> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(subMenuList)) {
            return list;
        }
        for (int i = 0; i < subMenuList.size(); i++) {
            SubMenuContainerBean subMenu = subMenuList.get(i);
            StoreMenuInfoBean info = subMenu.getMenuInfo();
            List<ProductBean> products = subMenu.getProductList();
            if (CollectionUtils.isEmpty(products)) {
                continue;
            }
            for (int j = 0; j < products.size(); j++) {
                ProductBean productBean = products.get(j);
                StoreProductShowModel model = new StoreProductShowModel(new ProductModel(productBean, storeId),
                        info == null ? stallName : info.getMenuName(), info == null ? null : info.getMenuDesc(), i);
                model.setMenuType(info == null ? 0 : info.getMenuType());
                model.setAddNum(CylaRaHelper.getCartCount(storeId, productBean.getProductId()));
                model.setLast4Menu(j == products.size() - 1);
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Rebuilds the stall rows for a new menu tree, keeping the selected stall when it still
     * exists. Returns the selected stall's index (0 without a stall row).
     */
    public int updateStallList(@Nullable StoreProductStallAdapter stallAdapter, @NonNull List<MenuContainerBean> menuList) {
        if (stallAdapter == null) {
            return 0;
        }
        int index = 0;
        List<StoreMenuShowModel> old = stallAdapter.getData();
        for (int i = 0; i < old.size(); i++) {
            if (old.get(i).isSel()) {
                index = i;
                break;
            }
        }
        if (index >= menuList.size()) {
            index = 0;
        }
        List<StoreMenuShowModel> list = createStallList(menuList);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSel(i == index);
        }
        stallAdapter.setList(list);
        stallAdapter.notifyDataSetChanged();
        return index;
    }

    /**
     * Rebuilds the menu rows for new sub menus, keeping the selected row when it still exists.
     */
    public void refreshMenuList(long storeId, @Nullable StoreProductMenuAdapter menuAdapter,
                                @Nullable List<SubMenuContainerBean> subMenuList) {
        if (menuAdapter == null) {
            return;
        }
        int index = 0;
        List<StoreMenuShowModel> old = menuAdapter.getData();
        for (int i = 0; i < old.size(); i++) {
            if (old.get(i).isSel()) {
                index = i;
                break;
            }
        }
        List<StoreMenuShowModel> list = createMenuList(storeId, subMenuList);
        if (index >= list.size()) {
            index = 0;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSel(i == index);
        }
        menuAdapter.setList(list);
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Reads every shown product's count from the bag again and sums the menus' counts from them.
     */
    public void refreshCartCount(long storeId, @Nullable StoreProductContentAdapter contentAdapter,
                                 @Nullable StoreProductMenuAdapter menuAdapter) {
        if (contentAdapter == null) {
            return;
        }
        List<StoreProductShowModel> products = contentAdapter.getData();
        int[] menuCounts = new int[menuAdapter == null ? 0 : menuAdapter.getData().size()];
        for (StoreProductShowModel model : products) {
            model.setAddNum(CylaRaHelper.getCartCount(storeId, model.getProductBean().getProductId()));
            if (model.getMenuIndex() >= 0 && model.getMenuIndex() < menuCounts.length) {
                menuCounts[model.getMenuIndex()] += model.getAddNum();
            }
        }
        contentAdapter.notifyDataSetChanged();
        if (menuAdapter != null) {
            for (int i = 0; i < menuCounts.length; i++) {
                menuAdapter.getData().get(i).setAddNum(menuCounts[i]);
            }
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The shown rows of one product (a product can be listed under several menus).
     */
    @NonNull
    public List<StoreProductShowModel> findProductShowModels(@NonNull StoreProductContentAdapter contentAdapter, long productId) {
        List<StoreProductShowModel> list = new ArrayList<>();
        for (StoreProductShowModel model : contentAdapter.getData()) {
            if (model.getProductBean().getProductId() == productId) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * The product to open on arrival, searched in every menu group; null when the store does not
     * list it.
     */
    @Nullable
    public ProductModel findJumpProduct(long productId, long storeId, @Nullable List<MenuContainerBean> menuList) {
        if (CollectionUtils.isEmpty(menuList)) {
            return null;
        }
        for (MenuContainerBean container : menuList) {
            ProductBean productBean = findProduct(productId, container.getSubMenuList());
            if (productBean != null) {
                return new ProductModel(productBean, storeId);
            }
        }
        return null;
    }

    /**
     * The index of the first menu group holding a mandatory menu, or -1.
     */
    public int findMandatoryStallIndex(@Nullable List<MenuContainerBean> menuList) {
        if (CollectionUtils.isEmpty(menuList)) {
            return -1;
        }
        for (int i = 0; i < menuList.size(); i++) {
            if (hasMandatoryMenu(menuList.get(i).getSubMenuList())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The index of the menu group listing the product, or -1.
     */
    public int findStallIndex(long productId, @Nullable List<MenuContainerBean> menuList) {
        if (CollectionUtils.isEmpty(menuList)) {
            return -1;
        }
        for (int i = 0; i < menuList.size(); i++) {
            if (findProduct(productId, menuList.get(i).getSubMenuList()) != null) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The product's first position in the shown product list, or -1.
     */
    public int findProductPosition(long productId, @Nullable List<StoreProductShowModel> list) {
        if (CollectionUtils.isEmpty(list)) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getProductBean().getProductId() == productId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Jumps (no animation) so the row at position is at the top of the list.
     */
    public void scrollToPosition(@NonNull RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Applies a count change of a product without SKU choices to the bag: count units are added,
     * or removed when count is negative. A change made in the SKU dialog (skuInfo set) is already
     * in the bag, saved by the dialog.
     */
    public void updateCart(@NonNull ProductModel productModel, @Nullable SkuInfoModel skuInfo, int count) {
        if (skuInfo != null || count == 0) {
            return;
        }
        ProductBean productBean = productModel.getProductBean();
        CylaRaCacheItemModel item = new CylaRaCacheItemModel();
        item.setShopId(productModel.getShopId());
        item.setProductId(productBean.getProductId());
        item.setProductName(productBean.getProductName());
        item.setMenuId(productBean.getMenuId());
        item.setSecKillFlag(productBean.getSecKillFlag());
        item.setSalePrice(productBean.getProductPrice());
        item.setOriginPrice(productBean.getOrgProductPrice());
        item.setBuyLimitMin(productBean.getBuyLimitMin());
        item.setLimitNum(productBean.getLimitNum());
        item.setDiscountLimitNum(productBean.getDiscountLimitNum());
        item.setProductSaleType(productBean.getProductSaleType());
        if (count > 0) {
            CylaRaCache.getInstance().addItems(item, count);
        } else {
            CylaRaCache.getInstance().trimToCount(item, -count);
        }
    }

    /**
     * Reports the click on a product row, with the product's id, name and menu besides the
     * caller's page fields.
     */
    public void trackProductClick(@NonNull StoreProductShowModel model, @Nullable Consumer<TrackParams> pageParams) {
        ProductBean productBean = model.getProductBean();
        EventTracker.getInstance().track("product_click", params -> {
            if (pageParams != null) {
                pageParams.accept(params);
            }
            params.putLong("item_id", productBean.getProductId())
                    .putString("product_name", productBean.getProductName())
                    .putString("menu_name", model.getMenuName());
        });
    }

    private int countInBag(long storeId, @Nullable List<ProductBean> products) {
        int count = 0;
        if (products != null) {
            for (ProductBean productBean : products) {
                count += CylaRaHelper.getCartCount(storeId, productBean.getProductId());
            }
        }
        return count;
    }

    @Nullable
    private ProductBean findProduct(long productId, @Nullable List<SubMenuContainerBean> subMenuList) {
        if (CollectionUtils.isEmpty(subMenuList)) {
            return null;
        }
        for (SubMenuContainerBean subMenu : subMenuList) {
            if (subMenu.getProductList() != null) {
                for (ProductBean productBean : subMenu.getProductList()) {
                    if (productBean.getProductId() == productId) {
                        return productBean;
                    }
                }
            }
            ProductBean inChild = findProduct(productId, subMenu.getSubMenuList());
            if (inChild != null) {
                return inChild;
            }
        }
        return null;
    }

    private boolean hasMandatoryMenu(@Nullable List<SubMenuContainerBean> subMenuList) {
        if (CollectionUtils.isEmpty(subMenuList)) {
            return false;
        }
        for (SubMenuContainerBean subMenu : subMenuList) {
            if (subMenu.getMenuInfo() != null && subMenu.getMenuInfo().getIsMandatory() == 1) {
                return true;
            }
        }
        return false;
    }
}
