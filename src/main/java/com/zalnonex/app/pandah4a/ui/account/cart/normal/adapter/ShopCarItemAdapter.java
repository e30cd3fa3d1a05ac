/*
 * Shows the products of one shop inside a cart card: name, SKU, quantity, current and original
 * price, off-shelf or sold-out state, image, sale-type label and an over-limit discount tip. The
 * owner supplies the currency symbol, shop id and clickState at construction, and an ItemListener
 * through setListener. A long press passes a CylaRaCacheItemModel built from the item to
 * onItemLongClick; a click calls onShopClick unless clickState is 2. The item list is kept by
 * reference, not copied, so the owner and this adapter share it.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.advert.PriceFormatter;
import app.cart.actions.CartDisplayHelper;
import com.zalnonex.app.pandah4a.ui.account.cart.entity.ShopCarItems;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ShopCarItemAdapter extends RecyclerView.Adapter<ShopCarItemAdapter.ItemViewHolder> {

    private Context context;
    private List<ShopCarItems> items;
    private String symbol;
    private long shopId;
    /**
     * Callers pass 1 or 2 as used below; 2 also stops the click handler from calling onShopClick.
     */
    private int clickState;

    public interface ItemListener {
        //长按删除
        void onItemLongClick(CylaRaCacheItemModel bagItemModel, int position);
        //点击跳转
        void onShopClick(long shopId);
    }

    /**
     * The listener needs to be set before a row can be long-pressed or clicked, since both
     * handlers call it without checking for null.
     */
    private ShopCarItemAdapter.ItemListener listener;

    public ShopCarItemAdapter(Context context, List<ShopCarItems> items, String symbol,
                              long shopId, int clickState) {
        this.context = context;
        this.items = items;
        this.symbol = symbol;
        this.shopId = shopId;
        this.clickState = clickState;
    }

    /**
     * The result is true only when discountLimitNum and promoteNum are both positive and the count
     * exceeds promoteNum; a positive promoteStockNum must also exceed discountLimitNum. For
     * example, limit 2, promoteNum 2 and count 3 give true with stock 0, but give false with stock
     * 1.
     */
    private boolean isDiscountLimited(ShopCarItems items) {

        int discountLimitNum = items.getDiscountLimitNum();
        if (discountLimitNum > 0 && items.getPromoteNum() > 0){
            if (items.getPromoteStockNum() > 0) {
                return items.getItemCount() > items.getPromoteNum() && items.getPromoteStockNum() > items.getDiscountLimitNum();
            } else {
                return items.getItemCount() > items.getPromoteNum();
            }
        }
        return false;
    }

    /**
     * The tip states promoteNum as the number of items that still get the discount.
     */
    private void bindOutDiscountTip(ItemViewHolder holder, ShopCarItems items){
        if (isDiscountLimited(items)){
            ViewUtils.show(holder.outDiscountTipText);
            holder.outDiscountTipText.setText(
                    context.getString(R.string.shop_car_out_discount_num_tip, items.getPromoteNum())
            );
        }else {
            ViewUtils.hide(holder.outDiscountTipText);
        }
    }

    @Override
    public void onBindViewHolder(ShopCarItemAdapter.ItemViewHolder holder, int position) {
        ShopCarItems item = items.get(position);
        holder.productNameText.setText(item.getProductName());
        //规格
        String skuNameString = "";
        if (StringUtils.isNotEmpty(item.getSkuName())) {
            skuNameString = item.getSkuName();
        }
        holder.skuNameText.setText(skuNameString);
        holder.skuNameText.setVisibility(StringUtils.isEmpty(skuNameString) ? View.GONE : View.VISIBLE);
        holder.productNumberText.setText("×" + item.getItemCount());
        //价格
        holder.priceText.setText(symbol + PriceFormatter.format(item.getItemPrice()));
        // The original price is passed with the current price so the view can decide its own
        // display; the discount flag shows only when isGreater reports the original price above
        // the current one.
        holder.originPriceText.updateAmount(symbol, item.getOrgItemPrice(), item.getItemPrice());
        holder.discountFlagText.setVisibility(NumberUtils.isGreater(item.getOrgItemPrice(), item.getItemPrice()) ? View.VISIBLE : View.GONE);
        //商品下架
        if (item.getIsOffShelves() == 1) {
            holder.removedLayout.setVisibility(View.VISIBLE);
            holder.beanRemovedText.setVisibility(View.VISIBLE);
            holder.beanRemovedText.setText(this.context.getString(R.string.has_been_removed));
        } else {
            holder.removedLayout.setVisibility(View.GONE);
            holder.beanRemovedText.setVisibility(View.GONE);
        }

        //商品售罄
        if (item.getIsSoldOut() == 1) {
            holder.removedLayout.setVisibility(View.VISIBLE);
            holder.beanRemovedText.setVisibility(View.VISIBLE);
            holder.beanRemovedText.setText(this.context.getString(R.string.已售罄));
        } else if (item.getIsOffShelves() != 1) {
            holder.removedLayout.setVisibility(View.GONE);
            holder.beanRemovedText.setVisibility(View.GONE);
        }
        //加载图片
        ImageLoader.load(
                this.context,
                item.getProductImg(),
                R.drawable.icon_product_default,
                holder.productImage
        );
        // 请点击跳转到商铺页面
        if (clickState == 1) {
            holder.itemLayout.setClickable(true);
        }
        if (clickState == 2) {
            holder.itemLayout.setClickable(false);
        }

        // Returning true consumes the long press so the click handler does not also fire; the
        // position passed is the one at bind time.
        holder.itemLayout.setOnLongClickListener(v -> {
            listener.onItemLongClick(new CylaRaCacheItemModel(item), position);
            return true;
        });
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickState != 2) {
                    listener.onShopClick(shopId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        CartDisplayHelper.bindSaleTypeLabel(holder.saleTypeImage, item.getProductSaleType());

        bindOutDiscountTip(holder, item);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return (items != null && items.size() != 0) ? items.size() : 0;
    }

    @NonNull
    @Override
    public ShopCarItemAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false keeps the row's XML layout params while
        // leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_car_item, parent, false);
        return new ShopCarItemAdapter.ItemViewHolder(view);
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Every view the bind step touches is looked up once per inflated row.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout itemLayout; // 商品项布局
        FrameLayout removedLayout; // 下架/售罄布局
        ImageView productImage, saleTypeImage; // 商品图片和销售类型标签
        TextView productNameText, beanRemovedText; // 商品名和下架/售罄文本
        TextView productNumberText, priceText; // 商品数量和价格
        TextView skuNameText; // 规格信息
        InvalidationTextView originPriceText; // 原有价格
        TextView discountFlagText; //减免
        TextView outDiscountTipText; //超出优惠数量

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item_product_view);
            productImage = itemView.findViewById(R.id.iv_item_product_picture);
            beanRemovedText = itemView.findViewById(R.id.tv_item_has_bean_removed);
            productNameText = itemView.findViewById(R.id.tv_item_product_name);
            productNumberText = itemView.findViewById(R.id.tv_item_product_number);
            skuNameText = itemView.findViewById(R.id.tv_item_product_sku_name);
            priceText = itemView.findViewById(R.id.tv_item_product_price);
            removedLayout = itemView.findViewById(R.id.fl_item_product_removed_view);
            saleTypeImage = itemView.findViewById(R.id.iv_shop_car_item_sale_type_label);
            originPriceText = itemView.findViewById(R.id.tv_item_origin_price);
            discountFlagText = itemView.findViewById(R.id.tv_shop_car_discount_flag);
            outDiscountTipText = itemView.findViewById(R.id.tv_item_shop_car_out_discount_tip);
        }
    }
}
