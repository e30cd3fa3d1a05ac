/*
 * Shows every product of a store as one flat list with a sticky header per menu, and maps
 * positions in that list back to menus and to the category side. Products come from
 * getAllProductsNew, menus from getAllMenus and the stall grouping from getDataSource, and
 * notifyData reloads all three together. getSortType turns a product position into a menu index
 * that serves as both the sticky header id and the title lookup. getLeftIndexPath turns a position
 * into a stall and row path. Each row shows its cart quantity summed from the shopcar items and
 * forwards quantity changes and taps to an OnClickListener.
 */
package com.zalnonex.app.pandah4a.ui.store.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.base.adapter.IndexPath;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.model.store.shop.Menu;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;
import com.zalnonex.app.pandah4a.ui.store.model.StallMenu;
import com.zalnonex.app.pandah4a.widget.AnimNumView;
import com.zalnonex.app.pandah4a.widget.NormalNumView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

public class CategoryContentAdapter extends BaseListRvAdapter<Product> implements StickyRecyclerHeadersAdapter<AutoViewHolder> {

    /**
     * Menus in product order; the size each one reports decides how many consecutive products fall
     * under it in getSortType and getLeftIndexPath.
     */
    private List<Menu> mMenus;
    private List<ShopcarItem> mShopcarItemData;
    private List<StallMenu> mDataSource;
    private OnClickListener onClickListener;
    /**
     * Last item view bound at each position, read by getTopOfPosition. It is created lazily in
     * bindBodyData and dropped in onDestroy.
     */
    private SparseArray<View> mViews;

    public CategoryContentAdapter(StoreDetails data, List<ShopcarItem> shopcarItemData) {
        super(data == null ? null : data.getAllProductsNew());
        this.mMenus = data != null ? data.getAllMenus() : null;
        mShopcarItemData = shopcarItemData;
        if (data != null) {
            mDataSource = data.getDataSource();
        }
    }

    @Override
    public int getItemResId() {
        return R.layout.item_store_menu;
    }

    /**
     * Adds up the counts of every cart entry with the same shop id and product id, so a product
     * found in several entries shows their total: entries of 2 and 1 give 3. A null cart gives 0.
     */
    private int getProductSelectCount(Product product) {
        int count = 0;
        if (mShopcarItemData != null) {
            int len = mShopcarItemData.size();
            for (int i = 0; i < len; i++) {
                ShopcarItem item = mShopcarItemData.get(i);
                if (item.getShopId() == product.getShopId() && item.getProductId() == product.getProductId()) {
                    count += item.getCount();
                }
            }
        }
        return count;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, final int position, final Product data) {
        if (mViews == null) {
            mViews = new SparseArray<>();
        }
        // Recorded on every bind so that getTopOfPosition can later read where this row sits.
        mViews.put(position, holder.itemView);
        String hotStr = StringUtils.stringFormat(R.string.split_hot, "" + data.getSellCount());
        holder.sdvSmall(R.id.item_sdv_logo, data.getProductImg());
        holder.text(R.id.item_tv_name, data.getProductName());
        holder.text(R.id.item_tv_count, hotStr);
        // Special products show the special label in place of the sold count. The count text is
        // still set, so it is ready when a later bind shows it again.
        if (data.getIsSpecial() == 1) {
            holder.visibility(R.id.item_tv_specil, true);
            holder.visibility(R.id.item_tv_count, false);
        } else {
            holder.visibility(R.id.item_tv_specil, false);
            holder.visibility(R.id.item_tv_count, true);
        }

        holder.text(R.id.item_tv_price, data.getProductPriceStr());
        ImageView productStatusImg = (ImageView) holder.get(R.id.img_product_status);
        // Label 0 hides the status icon, and labels 1, 2 and 3 each pick their own icon.
        productStatusImg.setVisibility(data.getProductLabel() == 0 ? View.GONE : View.VISIBLE);
        switch (data.getProductLabel()) {
            case 1:
                productStatusImg.setImageResource(R.mipmap.hot_ic);
                break;
            case 2:
                productStatusImg.setImageResource(R.mipmap.new_product_ic);
                break;
            case 3:
                productStatusImg.setImageResource(R.mipmap.signboard_ic);
                break;
            default:
                break;
        }
        final AnimNumView numView = (AnimNumView) holder.get(R.id.item_num);
        // The stepper starts from the cart quantity. Its listener is replaced on each bind, so
        // callbacks carry the product currently shown.
        numView.setCurNumber(getProductSelectCount(data));

        numView.setOnNumChangedListener(new NormalNumView.DefaultOnNumChangedListener() {
            @Override
            public void onNumAdd(int num) {
                // The default handling runs first, then the listener receives the view, the
                // product and the new number.
                super.onNumAdd(num);
                if (onClickListener != null) {
                    onClickListener.numAdd(numView, data, num);
                }
            }

            @Override
            public void onNumReduce(int num) {
                super.onNumReduce(num);
                if (onClickListener != null) {
                    onClickListener.numReduce(numView, data, num);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.dishesDetails(data);
                }
            }
        });

        // The bottom spacer shows only on the last product, when position + 1 equals the list
        // size.
        holder.visibility(R.id.view_bottom, getData().size() == position + 1);
    }

    public List<Menu> getCategoryList() {
        return mMenus;
    }

    @Override
    public AutoViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = inflater(parent, R.layout.header_team_list);
        return new AutoViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(AutoViewHolder holder, int position) {
        TextView tvGoodsItemTitle = (TextView) holder.get(R.id.tvGoodsItemTitle);
        // The title comes from the menu whose range holds this position, which is the same index
        // getHeaderId returns.
        tvGoodsItemTitle.setText(getCategoryList().get(getSortType(position)).getMenuName());
    }

    //组标题
    @Override
    public long getHeaderId(int position) {
        // Products with equal ids are drawn under one shared sticky header, so a new header starts
        // wherever getSortType moves on to the next menu.
        return getSortType(position);
    }

    /**
     * The first loop adds menu sizes while the position is still greater than the running total,
     * giving a menu index across all stalls that starts at -1. The second loop subtracts each
     * stall's menu count until that index fits, giving the stall index and the row inside it, and
     * -1 becomes row 0. Example: with menus of sizes 2 and 3 in one stall, position 3 passes
     * totals 0 and 2, giving menu 1 and the path (0,1). The menu list must be non-null.
     */
    public IndexPath getLeftIndexPath(int position) {
        int leftSelectPostion = 0;
        int categoryCount = 0;
        int indexPathSection = -1;
        int indexPathRow = 0;
        int len = getCategoryList().size();
        for (int i = 0; i < len; i++) {
            if (position > categoryCount) {
                categoryCount += getCategoryList().get(i).size();
                indexPathSection = indexPathSection + 1;
                continue;
            } else {
                break;
            }
        }
        if (mDataSource != null) {
            int categorySize = mDataSource.size();
            int temPostion = indexPathSection;
            a:
            for (int i = 0; i < categorySize; i++) {
                StallMenu stallMenu = mDataSource.get(i);
                if (stallMenu != null && stallMenu.getMenus() != null) {
                    int stallMenuSize = stallMenu.getMenus().size();
                    if (temPostion < stallMenuSize) {
                        indexPathRow = temPostion == -1 ? 0 : temPostion;
                        break a;
                    } else {
                        leftSelectPostion = leftSelectPostion + 1;
                        temPostion -= stallMenuSize;
                    }
                }
            }
        }
        return new IndexPath(leftSelectPostion, indexPathRow);
    }

    /**
     * Walks the menus, adding each size to a running total, and returns the index of the first
     * menu whose range contains the position. With sizes 2 and 3, positions 0 to 1 give 0 and
     * positions 2 to 4 give 1. Positions past the end give the last index, and an empty menu list
     * gives -1. The menu list must be non-null.
     */
    public int getSortType(int position) {
        int len = getCategoryList().size();
        int tempCount = 0;
        int normalizedSortType = -1;
        for (int i = 0; i < len; i++) {
            if (position < tempCount) {
                return normalizedSortType;
            } else {
                tempCount += getCategoryList().get(i).size();
                normalizedSortType = normalizedSortType + 1;
            }
        }
        return normalizedSortType;
    }

    /**
     * Returns the cached view's top offset, or 0 when nothing was stored for that position or the
     * cache was destroyed.
     */
    public int getTopOfPosition(int position) {
        View view = null;
        if (mViews != null) {
            view = mViews.get(position);
        }
        if (view != null) {
            return view.getTop();
        }
        return 0;
    }

    /**
     * When data is null, menus and products are cleared but the stall grouping keeps its previous
     * value. isFirst is passed straight to the base notifyData.
     */
    public void notifyData(StoreDetails data, List<ShopcarItem> shopcarItemData, boolean isFirst) {
        mShopcarItemData = shopcarItemData;
        mMenus = data == null ? null : data.getAllMenus();
        if (data != null) {
            mDataSource = data.getDataSource();
        }
        super.notifyData(data != null ? data.getAllProductsNew() : null, isFirst);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Releases the cached views, and a later bind recreates the cache.
     */
    public void onDestroy() {
        if (mViews != null) {
            mViews.clear();
        }
        mViews = null;
    }

    /**
     * Callbacks for the quantity stepper and for a tap on the whole row; num is the value reported
     * by the stepper.
     */
    public interface OnClickListener {
        void numAdd(AnimNumView numView, Product data, int num);

        void numReduce(AnimNumView numView, Product data, int num);

        void dishesDetails(Product data);
    }
}
