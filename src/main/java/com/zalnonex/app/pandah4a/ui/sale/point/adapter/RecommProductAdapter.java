/*
 * Binds products into a strip of cards showing name, price, original price, product image and shop
 * logo. Tapping a card passes its product to the ProductClickListener and then reports the click
 * to the Sensors analytics helper. updateProducts replaces the list and rebinds every card, and a
 * null or empty list yields no cards.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RecommProductAdapter extends RecyclerView.Adapter<RecommProductAdapter.ProductViewHolder> {

    private Context context;
    private List<Product> products;
    private ProductClickListener clickListener;

    public RecommProductAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_point_hot_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // Held final so the click lambda below passes this row's product.
        final Product product = products.get(position);
        holder.nameText.setText(product.getName());
        // The currency string is placed directly before the formatted price, with nothing between
        // them.
        holder.priceText.setText(product.getCurrency() + PriceFormatter.formatPrice(product.getPrice()));
        // Gets both the original and current price, so the view can compare them itself.
        holder.originPriceText.updateAmount(product.getCurrency(), product.getOrgProductPrice(), product.getPrice());
        // Each image has its own placeholder resource, shown while loading or when the image is
        // missing.
        ImageLoader.loadWithPlaceholder(context, product.getImg(), R.mipmap.img_food_default, holder.productImage);
        ImageLoader.loadWithPlaceholder(context, product.getShopLogo(), R.drawable.icon_product_default, holder.shopLogo);

        // The listener runs before the analytics call and must have been set through
        // setClickListener.
        holder.container.setOnClickListener(v -> {
            clickListener.onProductClick(product);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }


    public void updateProducts(List<Product> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 for null as well as empty, so onBindViewHolder is never reached with a null
        // list.
        if (products == null || products.size() == 0) {
            return 0;
        } else {
            return products.size();
        }
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView shopLogo;
        InvalidationTextView originPriceText;
        TextView nameText, priceText;
        ImageView productImage;
        LinearLayout container;

        public ProductViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_fix_product_view);
            productImage = itemView.findViewById(R.id.iv_product_image);
            shopLogo = itemView.findViewById(R.id.iv_shop_image);
            nameText = itemView.findViewById(R.id.tv_name);
            priceText = itemView.findViewById(R.id.tv_price);
            originPriceText = itemView.findViewById(R.id.tv_point_hot_origin_price);
            TextView buyText = itemView.findViewById(R.id.btn_again);
        }
    }


    public void setClickListener(ProductClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public interface ProductClickListener {
        void onProductClick(Product product);
    }


}
