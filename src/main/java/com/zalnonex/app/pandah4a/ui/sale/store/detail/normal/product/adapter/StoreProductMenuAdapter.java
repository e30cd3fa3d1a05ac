/*
 * Binds a store's menu list, one row per menu. Each row shows the name, an icon chosen by the
 * mandatory flag or the menu type, a background that depends on whether the row or a neighbour is
 * selected, and a cart count badge. Counts arrive through LiveData observed per holder in
 * bindLiveData. Row height and text size are cached per menu name after the first layout and
 * reapplied, clamped to 40–58 dp, on later binds. The first discount menu bound posts its
 * on-screen rectangle once through a shared LiveData event.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import app.cart.CartCacheManager;
import app.qualalix.AppPreferences;
import app.flags.LiveDataCache;
import app.resources3.ResourceIds;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter;
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 商家首页的菜单adapter
 */
public class StoreProductMenuAdapter extends BaseLifecycleQuickAdapter<StoreMenuShowModel, BaseLifecycleViewHolder> {

    /**
     * 折扣菜单的弹窗是否已显示
     */
    private boolean discountPopupShown = AppPreferences.getInstance().isStoreDiscountMenuHighlight();
    /**
     * Keyed by menu name, so menus with the same name share one entry. cacheMenuSize fills both
     * maps after a row has been laid out.
     */
    private Map<String, Integer> menuHeights = new HashMap<>();
    private Map<String, Float> menuTextSizes = new HashMap<>();
    /**
     * Row height, text size and autosize settings as first inflated, used to reset a recycled row.
     */
    private boolean menuDefaultsSaved;
    /**
     * Taken from the inflated layout params, so it may be a MATCH_PARENT or WRAP_CONTENT constant
     * rather than a pixel height.
     */
    private int defaultMenuHeight;
    private float defaultMenuTextSize;
    private int defaultAutoSizeType;
    /**
     * Preset autosize sizes in pixels. They are reapplied only when the inflated type is not NONE
     * and the array is non-empty.
     */
    private int[] defaultAutoSizeSizes;


    /**
     * Instantiates a new Store product menu adapter.
     *
     * @param data the data
     */
    public StoreProductMenuAdapter(@Nullable List<StoreMenuShowModel> data) {
        super(LayoutIds.item_recycler_store_product_menu_revision, data);
    }

    @Override
    public void bindLiveData(BaseLifecycleViewHolder holder, StoreMenuShowModel item) {
        // A menu without sub menus observes its own cart count. Otherwise the sub menu ids are
        // collected and observed together. The observation is tied to the holder's lifecycle.
        if (CollectionUtils.isEmpty(item.getSubMenuList())) {
            CartCacheManager.getInstance().countMenuLive(item.getShopId(), item.getMenuId()).observe(holder, addNum -> onMenuAddNumChanged(holder, item, addNum));
        } else {
            // Each sub menu's getMenuInfo() is dereferenced to read its id.
            List<Integer> subMenuIds = item.getSubMenuList()
                    .stream()
                    .map(subMenuContainerBean -> subMenuContainerBean.getMenuInfo().getMenuId())
                    .collect(Collectors.toList());

            CartCacheManager.getInstance().countMenusLive(item.getShopId(), subMenuIds).observe(holder, addNum -> onSubMenusAddNumChanged(holder, item, addNum));
        }
    }

    private void onMenuAddNumChanged(BaseLifecycleViewHolder holder, StoreMenuShowModel item, Integer addNum) {
        bindAddNum(holder, item, addNum);
    }

    private void onSubMenusAddNumChanged(BaseLifecycleViewHolder holder, StoreMenuShowModel item, Integer addNum) {
        bindAddNum(holder, item, addNum);
    }

    @Override
    protected void convert(@NotNull BaseLifecycleViewHolder helper, StoreMenuShowModel item) {
        // Runs first so the row already has either its cached fixed size or the inflated defaults
        // when the text is set.
        applyCachedMenuSize(helper, item);

        AppCompatTextView tvMenu = helper.getView(ViewIds.tv_item_store_product_menu);
        tvMenu.setText(item.getMenuName());

        helper.setText(ViewIds.tv_item_store_product_menu, item.getMenuName());
        // The mandatory flag overrides the type icon; 0 leaves no start drawable.
        tvMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(getMenuIcon(item.getMenuType(), item.getIsMandatory() == 1), 0, 0, 0);

        helper.setBackgroundResource(ViewIds.cl_item_store_product_menu, item.isSel() ? DrawableIds.bg_item_store_product_menu_sel : getNeighborBackground(item));
        applySelectedStyle(item.isSel(), helper.getView(ViewIds.tv_item_store_product_menu));
        // The badge starts hidden. bindAddNum shows it when the LiveData delivers a count.
        helper.setVisible(ViewIds.tv_item_store_product_menu_num, false);

        showDiscountMenuPopup(helper, item);
    }


    @Override
    protected void convert(@NonNull BaseLifecycleViewHolder helper, StoreMenuShowModel item, @NonNull List<?> payloads) {
        helper.setBackgroundResource(ViewIds.cl_item_store_product_menu, item.isSel() ? DrawableIds.bg_item_store_product_menu_sel : getNeighborBackground(item));
        applySelectedStyle(item.isSel(), helper.getView(ViewIds.tv_item_store_product_menu));
    }

    private void showDiscountMenuPopup(BaseLifecycleViewHolder helper, StoreMenuShowModel item) {
        // discountPopupShown starts from the saved preference and is set before posting, so only
        // the first discount row bound by this adapter fires the event. This class never writes
        // the preference back.
        if (item.getMenuType() == 1 && !discountPopupShown) {
            discountPopupShown = true;
            // The 500 ms delay lets the row lay out, so getGlobalVisibleRect gives its visible
            // area in screen coordinates.
            helper.getView(ViewIds.cl_item_store_product_menu).postDelayed(() -> {
                Rect rect = new Rect();
                helper.getView(ViewIds.cl_item_store_product_menu).getGlobalVisibleRect(rect);
                LiveDataCache.getInstance().getTypedLiveData("event_show_store_discount_menu_popup", Rect.class)
                        .postValue(rect);
            }, 500);
        }
    }

    private int getNeighborBackground(StoreMenuShowModel item) {
        // When the item is not found, the index is -1 and both checks below fail, so the row gets
        // the transparent colour.
        int index = getItemPosition(item);
        if (!item.isSel()) {
            // An unselected row just after the selected one gets the "next" drawable and one just
            // before it gets the "pre" drawable. For example, with row 2 selected, row 3 gets
            // un_sel_next, row 1 gets un_sel_pre, and the other rows stay transparent.
            if (index > 0 && index - 1 < getData().size() - 1 && getItem(index - 1).isSel()) {
                return DrawableIds.bg_item_store_product_menu_un_sel_next;
            }
            if (index >= 0 && index + 1 < getData().size() && getItem(index + 1).isSel()) {
                return DrawableIds.bg_item_store_product_menu_un_sel_pre;
            }
        }
        return ResourceIds.c_00000000;
    }

    @DrawableRes
    private int getMenuIcon(int menuType, boolean isMandatory) {
        // The mandatory flag wins over the type. Types 11 and 23 share one icon, and any unlisted
        // type returns 0, meaning no icon.
        if (isMandatory) {
            return DrawableIds.ic_store_product_menu_must_order;
        }
        switch (menuType) {
            case 1:
                return DrawableIds.ic_store_menu_discount;
            case 3:
                return DrawableIds.ic_store_menu_new;
            case 10:
                return DrawableIds.ic_store_menu_newcomer;
            case 11:
                return DrawableIds.ic_store_menu_buy;
            case 12:
                return DrawableIds.ic_store_menu_like;
            case 16:
                return DrawableIds.ic_store_menu_recommend;
            case 21:
                return DrawableIds.ic_store_menu_hot_sale;
            case 22:
                return DrawableIds.ic_store_menu_kill_instantly;
            case 23:
                return DrawableIds.ic_store_menu_buy;
            case 25:
                return DrawableIds.ic_store_menu_search;
            default:
                return 0;
        }
    }

    private void cacheMenuSize(StoreMenuShowModel item, ConstraintLayout clMenu, AppCompatTextView tvMenuName) {
        // Called from a post after layout, so it stores the measured pixel height and the text
        // size in pixels under the menu name.
        menuHeights.put(item.getMenuName(), clMenu.getHeight());
        menuTextSizes.put(item.getMenuName(), tvMenuName.getTextSize());
    }

    private void applyCachedMenuSize(@NotNull BaseLifecycleViewHolder holder, StoreMenuShowModel item) {
        // A missing entry gives 0, and so does a measured height of 0. Either case takes the
        // reset-and-measure branch.
        int cachedHeight = menuHeights.containsKey(item.getMenuName()) ? menuHeights.get(item.getMenuName()) : 0;
        ConstraintLayout clMenu = holder.getView(ViewIds.cl_item_store_product_menu);
        AppCompatTextView tvMenuName = holder.getView(ViewIds.tv_item_store_product_menu);
        // Defaults come from the first row bound and are then reused for every row, since all rows
        // come from the same layout.
        if (!menuDefaultsSaved) {
            menuDefaultsSaved = true;
            defaultMenuHeight = clMenu.getLayoutParams().height;
            defaultMenuTextSize = tvMenuName.getTextSize();
            defaultAutoSizeType = TextViewCompat.getAutoSizeTextType(tvMenuName);
            defaultAutoSizeSizes = TextViewCompat.getAutoSizeTextAvailableSizes(tvMenuName);
        }
        if (cachedHeight > 0) {
            int targetMaxHeight = DimenUtilsKt.dpToPx(58.0F);
            int targetMinHeight = DimenUtilsKt.dpToPx(40.0F);
            // Clamps between 40 dp and 58 dp. At a density of 3 the bounds are 120 px and 174 px,
            // so a cached 200 px becomes 174 px and 90 px becomes 120 px.
            int targetHeight = Math.max(Math.min(cachedHeight, targetMaxHeight), targetMinHeight);
            // Replaces the params with plain ViewGroup params that match the parent width and use
            // the clamped height.
            clMenu.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, targetHeight));
            if (menuTextSizes.containsKey(item.getMenuName())) {
                // Autosize is switched off so the cached pixel size is not overridden.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(tvMenuName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                tvMenuName.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSizes.get(item.getMenuName()));
            }
        } else {
            // A recycled row may carry another menu's fixed size, so the inflated settings are
            // restored before measuring.
            ViewGroup.LayoutParams params = clMenu.getLayoutParams();
            params.height = defaultMenuHeight;
            clMenu.setLayoutParams(params);
            tvMenuName.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultMenuTextSize);
            if (defaultAutoSizeType != TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE && defaultAutoSizeSizes.length > 0) {
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(tvMenuName, defaultAutoSizeSizes, TypedValue.COMPLEX_UNIT_PX);
            }
            // Posting defers caching until after layout, so the next bind of this menu name finds
            // a measured size.
            tvMenuName.post(() -> cacheMenuSize(item, clMenu, tvMenuName));
        }
    }

    private void applySelectedStyle(boolean isSel, TextView textView) {
        // Selected rows use the theme font colour and bold; others use grey and normal weight.
        textView.setTextColor(ContextCompat.getColor(getContext(), isSel ? ResourceIds.theme_font : ResourceIds.c_666666));
        ViewUtils.setBoldText(isSel, textView);
    }

    private void bindAddNum(@NotNull BaseLifecycleViewHolder holder, StoreMenuShowModel item, int sumNum) {
        // The latest count is written into the model, so the item keeps it beyond this view.
        item.setAddNum(sumNum);
        // The badge is shown only for menu type 0 with a count above zero.
        holder.setVisible(ViewIds.tv_item_store_product_menu_num, item.getMenuType() == 0 && sumNum > 0);
        // Counts above 99 collapse to "99+", so 150 shows "99+" and 42 shows "42".
        String addNum = sumNum > 99 ? "99+" : String.valueOf(sumNum);
        holder.setText(ViewIds.tv_item_store_product_menu_num, addNum);
    }
}
