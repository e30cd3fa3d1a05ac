/*
 * RecyclerView adapter that renders one row per ShopModel. Each row shows the logo, name,
 * minimum-order text, a discount line with red text, the predicted delivery time, full-sub tags, a
 * horizontal product list and an optional evaluation. The discount is a single value shared by
 * every row. updateData either replaces the list or appends to it, together with a new discount,
 * and then redraws everything. Shop and product clicks are forwarded to the OnShopItemListener
 * given to setListener.
 */
package com.zalnonex.app.pandah4a.ui.account.order.other;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import app.image.ImageLoader;
import com.zalnonex.app.pandah4a.model.store.shop.FullSub;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.model.store.shop.ShopModel;
import com.zalnonex.app.pandah4a.ui.sale.search.main.adapter.SearchFoodsAdapter;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SecondHalfAdapter extends RecyclerView.Adapter<SecondHalfAdapter.ShopViewHolder> {

    private Context context;
    /**
     * Dereferenced without a null check in the click handlers, so setListener must be called
     * before any row or product is tapped.
     */
    private OnShopItemListener listener;
    private List<ShopModel> shopList; //店铺信息
    /**
     * One discount percentage used for every row; it is replaced on each updateData call.
     */
    private long discount;

    public SecondHalfAdapter(Context context, List<ShopModel> shopList, long discount) {
        this.context = context;
        this.shopList = shopList;
        this.discount = discount;
    }

    /**
     * 获取string值
     */
    private String getString2(int sourceRid) {
        return context.getResources().getString(sourceRid);
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, final int position) {
        ShopModel shopModel = shopList.get(position);
        ImageLoader.loadImage(context, shopModel.getShopLogo(),
                R.drawable.icon_shop_defauld_image,
                holder.logoView);
        holder.nameView.setText(shopModel.getShopName());
        String strSendMoney = getString2(R.string.起送) + shopModel.getStartSendMoneyStr(); // 起送价
        holder.sendView.setText(strSendMoney);
        // The discount is appended as a number followed by "%off". For example, discount 20 adds
        // "20%off" after the label resource text.
        String strSendPrice = getString2(R.string.配送) + discount + "%" + "off";
        SpannableStringBuilder strb = new SpannableStringBuilder(strSendPrice);
        // Red is applied from character index 2 to the end. This can never run out of range,
        // because the appended discount and "%off" alone make the text at least five characters
        // long.
        strb.setSpan(new ForegroundColorSpan(Color.RED), 2, strSendPrice.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.sendPriceView.setText(strb);

        holder.deliveryTimeView.setText(context.getString(R.string.pay_send_time, String.valueOf(shopModel.getPredictDeliveryTime())));

        //定单优惠
        holder.tagLayout.removeAllTags();
        // The tags were cleared just above because holders are recycled; without clearing, a
        // previous shop's tags would remain. getFullSubList must not return null, since its size
        // is read directly.
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < shopModel.getFullSubList().size(); i++) {
            tags.add(shopModel.getFullSubList().get(i).getFullSubName());
            holder.tagLayout.setTagBackgroundResource(R.drawable.fullsub_red_stroke);
            holder.tagLayout.setTagTextColor(context.getResources().getColor(R.color.stroke_red));
            holder.tagLayout.addTag(tags.get(i)); //新增单个TAG
        }
        // With no full-sub entries, a single blank tag is added and the layout is made INVISIBLE.
        // Unlike GONE, INVISIBLE keeps the space it occupies.
        if (tags.size() == 0) {
            //如果活动为空，则不显示
            tags.add(" ");
            holder.tagLayout.addTag(tags.get(0)); //新增单个TAG
            holder.tagLayout.setVisibility(View.INVISIBLE);
        } else {
            // With one or more tags, the container is limited to a single line and made visible
            // again, since a recycled holder may have been hidden.
            holder.tagLayout.setMaxLines(1);
            holder.tagLayout.setVisibility(View.VISIBLE);
        }

        // A new layout manager and SearchFoodsAdapter are created on every bind and fed this
        // shop's product list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.foodsRecycler.setLayoutManager(layoutManager);
        SearchFoodsAdapter foodAdapter = new SearchFoodsAdapter();
        foodAdapter.setList(shopModel.getProductList());
        holder.foodsRecycler.setAdapter(foodAdapter);
        // The tapped product is looked up by its position in the inner adapter and handed to the
        // listener.
        foodAdapter.setOnItemClickListener((adapter, view, productPosition) -> listener.onProductClick(foodAdapter.getItem(productPosition)));

        //评价
        if (TextUtils.isEmpty(shopModel.getEvaluation())) {
            // Reached when the evaluation is null or empty; GONE removes the view from the layout
            // entirely.
            holder.evaluateView.setVisibility(View.GONE);
        } else {
            holder.evaluateView.setVisibility(View.VISIBLE);
            holder.evaluateText.setText(shopModel.getEvaluation());
        }

        // The tap is forwarded to the listener with this row's shop and then reported to Sensors
        // Data auto-tracking.
        holder.shopView.setOnClickListener(v -> {
            listener.onShopClick(shopModel);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data arrives.
        return shopList == null || shopList.size() == 0 ? 0 : shopList.size();
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for correct layout params, with attachToRoot set to false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_shop_list, parent, false);
        return new ShopViewHolder(view);

    }

    /**
     * 更新shop信息
     *
     * @param toAdd    待更新
     */
    public void updateData(List<ShopModel> toAdd, int isMoreLv, long discount) {
        // isMoreLv 1 replaces the list with the caller's own list object, and any other value
        // appends to the current list. For example, a refresh with 5 shops gives 5 rows, and a
        // later append of 5 more gives 10. A null toAdd is skipped when appending, but on a
        // refresh it leaves the list null, which getItemCount reports as 0.
        this.discount = discount;
        if (isMoreLv == 1) {//刷新
            this.shopList = toAdd;
        } else {
            if (null != toAdd)
                this.shopList.addAll(toAdd);
        }
        notifyDataSetChanged();
    }

    /**
     * 监听接口
     */
    public interface OnShopItemListener {
        /**
         * onShopClick receives the whole tapped ShopModel, and onProductClick receives the tapped
         * product from the row's inner list.
         */
        void onShopClick(ShopModel shopModel);

        void onProductClick(ProductBean product);
    }

    public void setListener(OnShopItemListener listener) {
        this.listener = listener;
    }

    class ShopViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout shopView;
        ImageView logoView;//商店logo
        TextView nameView;//商店名
        TextView sendView;
        TextView sendPriceView;
        TextView deliveryTimeView;
        TagContainerLayout tagLayout;//优惠
        RecyclerView foodsRecycler;
        LinearLayout evaluateView;
        TextView evaluateText;

        /**
         * Views are looked up once per holder here, so binding only sets their contents.
         */
        public ShopViewHolder(View view) {
            super(view);
            shopView = view.findViewById(R.id.shop_view);
            logoView = (ImageView) view.findViewById(R.id.item_shop_logo);
            nameView = (TextView) view.findViewById(R.id.item_shop_name);
            sendView = (TextView) view.findViewById(R.id.item_hm_tv_send);
            sendPriceView = (TextView) view.findViewById(R.id.item_hm_tv_send_price);
            deliveryTimeView = view.findViewById(R.id.item_delivery_time);
            tagLayout = (TagContainerLayout) view.findViewById(R.id.labelsView);
            ImageView imageView = (ImageView) view.findViewById(R.id.item_act_more);
            foodsRecycler = view.findViewById(R.id.item_foods_recycle);
            evaluateView = view.findViewById(R.id.item_evaluate_view);
            evaluateText = view.findViewById(R.id.item_evaluate_tv);
        }
    }
}
