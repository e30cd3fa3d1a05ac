/*
 * Shows the stores of a pickup point as cards. Each card has a logo, name, closed status, rating,
 * a quoted review, a row of colored promotion, payment and self-pickup tags that can be expanded,
 * a store-type badge and up to three product previews. onBindViewHolder builds each card from its
 * Store and resets every view it may change, because holders are reused between stores. The tag
 * row's expanded state is stored on the Store through isShow and setShow; the arrow flips it and
 * rebinds. Card taps go to StoreClickListener when one is set, and setStores swaps the list and
 * rebinds.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import app.image.ImageLoader;
import com.zalnonex.app.pandah4a.model.common.Store;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;
import com.zalnonex.app.pandah4a.widget.StarBar;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 取餐点页面主内容展示
 */
public class GetFoodAdapter extends RecyclerView.Adapter<GetFoodAdapter.StoreViewHolder> {

    private Context context;
    /**
     * Backing list; getItemCount treats null as no rows.
     */
    private List<Store> stores;
    private StoreClickListener listener;
    private String currency;

    /**
     * currency is stored on the adapter; every product slot uses each product's own currency.
     */
    public GetFoodAdapter(Context context, List<Store> stores, String currency) {
        this.context = context;
        this.stores = stores;
        this.currency = currency;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_get_food_main_body, parent, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StoreViewHolder holder, final int position) {
        final Store store = stores.get(position);
        //标签控件相关操作
        List<String> mteEntitieslist = new ArrayList<String>();
        holder.tagContainer.setVisibility(View.VISIBLE);
        holder.labelsLayout.setVisibility(View.VISIBLE);
        // Closed stores show the status text; open stores hide it.
        holder.statusText.setVisibility(store.isShopOpen()?View.GONE:View.VISIBLE);
        if (!TextUtils.isEmpty(store.getEvaluation())) {
            holder.evaluateLayout.setVisibility(View.VISIBLE);
            // The review is wrapped in curly quotes; an empty or null review hides its whole frame
            // instead.
            holder.evaluateText.setText("“" + store.getEvaluation() + "”");
        } else {
            holder.evaluateLayout.setVisibility(View.GONE);
        }
        // A missing or empty logo still goes through ImageLoader with the default drawable, so the
        // reused ImageView is reloaded rather than left as it was.
        if (store.getShopLogo() != null && !store.getShopLogo().equals("")) {
            ImageLoader.loadImage(context, store.getShopLogo(), R.drawable.icon_product_default, holder.logo);
        } else {
            ImageLoader.loadImage(context, "", R.drawable.icon_product_default, holder.logo);
        }

        holder.name.setText(store.getStoreName());
        //是否显示标签
        holder.pandaSendText.setVisibility(store.getIsShowDelivery() == 1 ? View.VISIBLE : View.GONE);

        // The average praise string is parsed by IdConverter.parseNumber and cast to float for the
        // star bar.
        holder.ratingBar.setCurProgress((float) IdConverter.parseNumber(store.getPraiseAverage()));
        holder.evaluateNum.setText(store.getFivePraiseAverage());

        TagContainerLayout mTabContainerTem = holder.tagContainer;
        // An expanded store gets setMaxLines(0) and a collapsed one gets 1; the same choice is
        // made again below together with the arrow icon.
        if (store.isShow()) {//显示标签展开用
            mTabContainerTem.setMaxLines(0);
        } else {
            mTabContainerTem.setMaxLines(1);
        }
        // The temporary list is emptied and all tags are removed, so no tag from the holder's
        // previous store remains.
        mteEntitieslist.clear();
        holder.tagContainer.removeAllTags();

        // Each addTag comes right after its own background and text color calls, so tags of
        // different kinds get different colors; keep each pair directly before its addTag.
        if (store.isFirstOrderDiscounts()) {
            holder.tagContainer.setTagBackgroundResource(R.drawable.first_order_yellow_stroke);
            holder.tagContainer.setTagTextColor(context.getResources().getColor(R.color.stroke_yellow));
            holder.tagContainer.addTag(context.getString(R.string.store_first_order_activity, store.getFirstOrderDiscountsStr()));
        }

        if (store.isFullSubList()) {
            // Because the list was cleared above, mteEntitieslist.get(i) is the name added in this
            // same pass. Each full-reduction activity gets its own red tag.
            for (int i = 0; i < store.getFullSubActivity().size(); i++) {
                mteEntitieslist.add(store.getFullSubActivity().get(i).getFullSubName());
                holder.tagContainer.setTagBackgroundResource(R.drawable.fullsub_red_stroke);
                holder.tagContainer.setTagTextColor(context.getResources().getColor(R.color.stroke_red));
                holder.tagContainer.addTag(mteEntitieslist.get(i));
            }
        }
        // An onlinePay value of 0 adds both an online-payment tag and a cash-on-delivery tag, 1
        // adds only online, and 2 adds only cash. Other values add neither tag.
        if (store.getOnlinePay() == 0) {
            holder.tagContainer.setTagBackgroundResource(R.drawable.pay_online_blue_stroke);
            holder.tagContainer.setTagTextColor(context.getResources().getColor(R.color.stroke_blue));
            holder.tagContainer.addTag(getStringRes(R.string.pay_on_line));
            holder.tagContainer.setTagBackgroundResource(R.drawable.pay_underline_purple_stroke);
            holder.tagContainer.setTagTextColor(context.getResources().getColor(R.color.stroke_purple));
            holder.tagContainer.addTag(getStringRes(R.string.cash_on_delivery));
        } else if (store.getOnlinePay() == 1) {
            holder.tagContainer.setTagBackgroundResource(R.drawable.pay_online_blue_stroke);
            holder.tagContainer.setTagTextColor(context.getResources().getColor(R.color.stroke_blue));
            holder.tagContainer.addTag(getStringRes(R.string.pay_on_line));
        } else if (store.getOnlinePay() == 2) {
            holder.tagContainer.setTagBackgroundResource(R.drawable.pay_underline_purple_stroke);
            holder.tagContainer.setTagTextColor(context.getResources().getColor(R.color.stroke_purple));
            holder.tagContainer.addTag(getStringRes(R.string.cash_on_delivery));
        }

        if (store.getTakeOutAble() == 1) {
            holder.tagContainer.setTagBackgroundResource(R.drawable.pay_online_blue_stroke);
            holder.tagContainer.setTagTextColor(context.getResources().getColor(R.color.stroke_blue));
            holder.tagContainer.addTag(getStringRes(R.string.take_yourself));
        }

        // Under five tags the arrow is made INVISIBLE rather than GONE, so it keeps its space.
        // Example: a first-order offer, two discounts, onlinePay 0 and takeOutAble 1 give 1+2+2+1
        // = 6 tags, so the arrow shows.
        if (holder.tagContainer.getTags().size() < 5) {
            holder.clickBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.clickBottom.setVisibility(View.VISIBLE);
        }

        if (store.isShow()) {
            holder.tagContainer.setMaxLines(0);
            holder.clickBottom.setImageResource(R.mipmap.ic_top_gray);
        } else {
            holder.tagContainer.setMaxLines(1);
            holder.clickBottom.setImageResource(R.drawable.ic_bottom_gray);
        }

        // The flag is flipped on the Store object itself, so the expanded state survives scrolling
        // and recycling. notifyDataSetChanged then rebinds every card to apply it.
        holder.clickBottom.setOnClickListener(v -> {
            if (store.isShow()) {
                store.setShow(false);
            } else {
                store.setShow(true);
            }
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A shopLabel of 0 hides the badge; the values 1 to 4 each choose a badge drawable.
        holder.statusIcon.setVisibility(store.getShopLabel() == 0 ? View.GONE : View.VISIBLE);
        //商户类型图标操作
        switch (store.getShopLabel()) {
            case 1:
                holder.statusIcon.setImageResource(R.drawable.icon_brand);
                break;
            case 2:
                holder.statusIcon.setImageResource(R.drawable.icon_hot);
                break;
            case 3:
                holder.statusIcon.setImageResource(R.drawable.icon_busy);
                break;
            case 4:
                holder.statusIcon.setImageResource(R.drawable.icon_alone);
                break;
            case 0:
            default:
                break;
        }

        // A tap on the whole card reaches the listener only if one was set; the click is tracked
        // either way.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStoreClick(store);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //商品操作
        holder.productLayout.setVisibility(View.GONE);
        // The product row starts GONE and all three slots start INVISIBLE, so a store with fewer
        // products never shows slots filled for an earlier store.
        holder.pic1Layout.setVisibility(View.INVISIBLE);
        holder.pic2Layout.setVisibility(View.INVISIBLE);
        holder.pic3Layout.setVisibility(View.INVISIBLE);
        if (store.getProductList() != null) {
            int productSize = store.getProductList().size();
            // Slots fill in order from the first three products, and any further products are not
            // shown. Example: two products make slots 1 and 2 visible, while slot 3 stays
            // INVISIBLE and holds its place.
            if (productSize > 0) {
                holder.productLayout.setVisibility(View.VISIBLE);
                holder.pic1Layout.setVisibility(View.VISIBLE);
                Product product1 = store.getProductList().get(0);

                if (product1.getProductImg() != null && !product1.getProductImg().equals("")) {
                    ImageLoader.loadImage(context, product1.getProductImg(), R.drawable.icon_product_default, holder.pic1);
                } else {
                    ImageLoader.loadImage(context, "", R.drawable.icon_product_default, holder.pic1);
                }
                holder.name1.setText(product1.getProductName());
                holder.price1.setText(product1.getProductPriceStr());
                // The previous-price view is updated from this product's currency, original price
                // and current price in one call.
                holder.priceBefore1.updateAmountInt(product1.getCurrency(), product1.getOrgProductPrice(), product1.getProductPrice());
                if (productSize > 1) {
                    holder.pic2Layout.setVisibility(View.VISIBLE);
                    Product product2 = store.getProductList().get(1);

                    if (product2.getProductImg() != null && !product2.getProductImg().equals("")) {
                        ImageLoader.loadImage(context, product2.getProductImg(), R.drawable.icon_product_default, holder.pic2);
                    } else {
                        ImageLoader.loadImage(context, "", R.drawable.icon_product_default, holder.pic2);
                    }
                    holder.name2.setText(product2.getProductName());
                    holder.price2.setText(product2.getProductPriceStr());
                    holder.priceBefore2.updateAmountInt(product2.getCurrency(), product2.getOrgProductPrice(), product2.getProductPrice());
                    if (productSize > 2) {
                        holder.pic3Layout.setVisibility(View.VISIBLE);
                        Product product3 = store.getProductList().get(2);

                        if (product3.getProductImg() != null && !product3.getProductImg().equals("")) {
                            ImageLoader.loadImage(context, product3.getProductImg(), R.drawable.icon_product_default, holder.pic3);
                        } else {
                            ImageLoader.loadImage(context, "", R.drawable.icon_product_default, holder.pic3);
                        }
                        holder.name3.setText(product3.getProductName());
                        holder.price3.setText(product3.getProductPriceStr());
                        holder.priceBefore3.updateAmountInt(product3.getCurrency(), product3.getOrgProductPrice(), product3.getProductPrice());
                    }
                }

            }
        }
    }

    /**
     * Loads a string resource through the adapter's Context.
     */
    private String getStringRes(int resId) {
        return context.getResources().getString(resId);
    }

    @Override
    public int getItemCount() {
        if (stores == null || stores.size() == 0) {
            return 0;
        }
        return stores.size();
    }

    /**
     * Holds the card's views, found once per inflated card and reused on every later bind.
     */
    class StoreViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        ImageView statusIcon;
        TextView statusText;
        TextView name;
        TextView pandaSendText;
        StarBar ratingBar;
        TextView evaluateNum;
        FrameLayout evaluateLayout;
        TextView evaluateText;
        LinearLayout labelsLayout;
        TagContainerLayout tagContainer;
        ImageView clickBottom;
        LinearLayout productLayout;
        LinearLayout pic1Layout;
        ImageView pic1;
        TextView name1;
        TextView price1;
        InvalidationTextView priceBefore1;
        LinearLayout pic2Layout;
        ImageView pic2;
        TextView name2;
        TextView price2;
        InvalidationTextView priceBefore2;
        LinearLayout pic3Layout;
        ImageView pic3;
        TextView name3;
        TextView price3;
        InvalidationTextView priceBefore3;

        public StoreViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.item_hm_sdv_logo);
            statusIcon = itemView.findViewById(R.id.img_shop_status);
            statusText = itemView.findViewById(R.id.item_tv_status);
            name = itemView.findViewById(R.id.item_hm_tv_name);
            LinearLayout rating = itemView.findViewById(R.id.item_hm_layout_label);
            TextView punctual = itemView.findViewById(R.id.item_hm_tv_punctual);
            TextView overtime = itemView.findViewById(R.id.item_hm_tv_overtime);
            pandaSendText = itemView.findViewById(R.id.item_hm_tv_panda_send);
            LinearLayout starView = itemView.findViewById(R.id.item_hm_star_view);
            ratingBar = itemView.findViewById(R.id.item_hm_star);
            evaluateNum = itemView.findViewById(R.id.item_hm_evaluate_num);
            evaluateLayout = itemView.findViewById(R.id.item_hm_evaluate);
            evaluateText = itemView.findViewById(R.id.item_hm_tv_evaluate);
            AutoLinearLayout act = itemView.findViewById(R.id.item_hm_layout_act);
            labelsLayout = itemView.findViewById(R.id.ll_labelsView);
            tagContainer = itemView.findViewById(R.id.labelsView);
            clickBottom = itemView.findViewById(R.id.img_click_bottom);
            productLayout = itemView.findViewById(R.id.ll_product_view);
            pic1Layout = itemView.findViewById(R.id.ll_pic1);
            pic1 = itemView.findViewById(R.id.iv_pic1);
            name1 = itemView.findViewById(R.id.tv_name1);
            price1 = itemView.findViewById(R.id.tv_price1);
            priceBefore1 = itemView.findViewById(R.id.tv_fix_point_before_price_first);
            pic2Layout = itemView.findViewById(R.id.ll_pic2);
            pic2 = itemView.findViewById(R.id.iv_pic2);
            name2 = itemView.findViewById(R.id.tv_name2);
            price2 = itemView.findViewById(R.id.tv_price2);
            priceBefore2 = itemView.findViewById(R.id.tv_fix_point_before_price_second);
            pic3Layout = itemView.findViewById(R.id.ll_pic3);
            pic3 = itemView.findViewById(R.id.iv_pic3);
            name3 = itemView.findViewById(R.id.tv_name3);
            price3 = itemView.findViewById(R.id.tv_price3);
            priceBefore3 = itemView.findViewById(R.id.tv_fix_point_before_price_third);
        }
    }

    /**
     * Replaces the list and rebinds every card; a null list shows no cards.
     */
    public void setStores(List<Store> stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }

    public void setOnStoreClickListener(StoreClickListener listener) {
        this.listener = listener;
    }

    public interface StoreClickListener {
        void onStoreClick(Store store);
    }

}
