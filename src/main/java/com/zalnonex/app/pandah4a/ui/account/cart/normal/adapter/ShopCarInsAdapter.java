/*
 * Renders one card per Ins entry in a cart list, showing the shop name, a nested list of that
 * shop's products, a fee breakdown, the gap and total price, and one action button.
 * onBindViewHolder splits the entry's items into the first three and the rest. It passes the
 * visible subset to bindProductList, which builds a fresh ShopCarItemAdapter for the nested
 * RecyclerView and wires long-press deletion and shop navigation. Deleting a product or clearing a
 * shop goes through CartManager first. The adapter then edits its in-memory lists and reports
 * outward through InsCallback. The pay path reports through onCollectRequested instead of
 * navigating.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.common.utils.PriceStringUtil;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.manager.CartManager;
import com.zalnonex.app.pandah4a.ui.account.cart.entity.Ins;
import com.zalnonex.app.pandah4a.ui.account.cart.entity.ShopCarItems;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter keeps the caller's list by reference, so when the clear action removes an entry,
 * that entry is gone from the caller's list too.
 */
public class ShopCarInsAdapter extends RecyclerView.Adapter<ShopCarInsAdapter.InsViewHolder> {

    private Context context;
    /**
     * Only the most recently built nested adapter is held here; bindProductList overwrites it on
     * every call, so it does not belong to any particular row.
     */
    private ShopCarItemAdapter itemAdapter;
    private List<Ins> insList;
    //定义接口，用于回调
    public interface InsCallback {
        void onInsRemoved();
        void onDataChanged();
        void onCollectRequested(Ins ins);
    }
    private InsCallback callback;
    /**
     * The callback needs to be set before a user can confirm a deletion, confirm a clear or press
     * the action button, because those handlers call it without checking for null.
     */
    public void setCallback(InsCallback callback) {
        this.callback = callback;
    }
    public ShopCarInsAdapter(Context context, List<Ins> insList) {
        this.context = context;
        this.insList = insList;
    }

    /**
     * Each call creates a new layout manager and a new ShopCarItemAdapter, so expanding or
     * collapsing replaces the nested adapter wholesale rather than notifying it; clickState 1
     * makes the nested rows clickable so they open the shop.
     */
    private void bindProductList(InsViewHolder holder, Ins ins, List<ShopCarItems> products, int position) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.productList.setLayoutManager(linearLayoutManager);
        // The symbol and shop id are read from insList at the row position, which is the same
        // entry as ins when called from onBindViewHolder.
        itemAdapter = new ShopCarItemAdapter(context, products, insList.get(position).getSymbol(),
                insList.get(position).getShopId(), 1);
        holder.productList.setAdapter(itemAdapter);
        itemAdapter.setListener(new ShopCarItemAdapter.ItemListener() {
            @Override
            public void onItemLongClick(CylaRaCacheItemModel bagItemModel, int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.car_delete_one_data_tip);
                builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Puts the owning shop's id onto the model before it is handed to
                    // CartManager.removeItem, because the model is built from the item alone.
                    bagItemModel.setShopId(ins.getShopId());
                    CartManager.getInstance().removeItem(bagItemModel);
                    // 更新UI
                    ShopCarItems product = null;
                    // Matching uses the product id only and keeps the last match, so if two
                    // displayed lines share a product id, the later one is removed.
                    for (ShopCarItems p : products) {
                        if (p.getProductId() == bagItemModel.getProductId()) {
                            product = p;
                        }
                    }
                    // products is the row's currentShow copy, not ins.getItems(), so only the
                    // displayed list shrinks here; the callback then signals the change outward.
                    products.remove(product);
                    //通知外面刷新总Adapter
                    callback.onDataChanged();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });
                builder.setNegativeButton(R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });
                builder.show();
            }
            @Override
            public void onShopClick(long shopId) {
                // Navigation happens only when the context implements IBaseView; otherwise the tap
                // opens nothing.
                if (context instanceof IBaseView) {
                    ((IBaseView) context).getNavi().navigateTo(
                            "/app/ui/sale/store/detail/StoreDetailActivity",
                            new StoreDetailViewParams.Builder(shopId).builder()
                    );
                }
            }
        });
    }
    /**
     * A null list and an empty list both give zero rows.
     */
    @Override
    public int getItemCount() {
        //判断商铺数据是否为空
        return (insList != null && insList.size() != 0) ? insList.size() : 0;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(@NonNull InsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each bind creates new firstThree, afterThree and currentShow lists that the click
        // handlers below capture, so the expanded or collapsed state resets whenever the row is
        // rebound.
        Ins ins = insList.get(position);

        List<ShopCarItems> firstThree = new ArrayList<>();
        List<ShopCarItems> afterThree = new ArrayList<>();
        List<ShopCarItems> currentShow = new ArrayList<>();
        // With 5 items, indexes 0 to 2 go to firstThree and 3 to 4 go to afterThree; the row
        // starts showing 3 and the more bar counts 2. With 3 or fewer items, all are shown and the
        // bar is hidden.
        if (insList.get(position).getItems().size() > 3){
            for (int i = 0; i < insList.get(position).getItems().size(); i++){
                if (i > 2){
                    afterThree.add(insList.get(position).getItems().get(i));
                }else {
                    firstThree.add(insList.get(position).getItems().get(i));
                }
            }
            currentShow.addAll(firstThree);
        }else {
            currentShow.addAll(ins.getItems());
        }
        bindProductList(holder, ins, currentShow, position);

        //判断展示更多
        if (insList.get(position).getItems().size() > 3) {
            holder.moreLayout.setVisibility(View.VISIBLE);
            holder.moreImage.setImageResource(R.drawable.icon_down);
            holder.moreText.setText(PriceStringUtil.getString(R.string.还有N个商品, afterThree.size()));
        } else {
            holder.moreLayout.setVisibility(View.GONE);
        }

        holder.shopNameText.setText(ins.getShopName());
        //判断是否休息状态，判断是否还有差额
        if (ins.getIsClosed() == 1 || ins.getGap() > 0) {
            holder.otherChargeLayout.setVisibility(View.GONE);
        } else {
            holder.otherChargeLayout.setVisibility(View.VISIBLE);
        }
        //各类费用
        if (ins.getTax() != 0 || ins.getPackingCharges() != 0 || (ins.getDiscount() != 0 && ins.getPromoteType() != 1)) {
            holder.otherChargeLayout.setVisibility(ins.getIsClosed() == 1 || ins.getGap() > 0 ? View.GONE : View.VISIBLE);
            //税
            String noPay = ShopCarInsAdapter.this.context.getString(R.string.暂无);
            holder.taxLayout.setVisibility(ins.getTax() == 0 ? View.GONE : View.VISIBLE);
            holder.taxPriceText.setText(ins.getTax() == 0 ? noPay
                    : ins.getSymbol() + PriceFormatter.format(ins.getTax()));
            //打包费
            holder.packChargePriceText.setText(ins.getSymbol()
                    + PriceFormatter.format(ins.getPackingCharges()));
            holder.packChargeLayout.setVisibility(ins.getPackingCharges() == 0 ? View.GONE : View.VISIBLE);
            //优惠
            holder.favourLayout.setVisibility(ins.getPromoteType() == 1 ? View.GONE : View.VISIBLE);
            holder.favourPriceText.setText(ins.getDiscount() != 0
                    ? "-" + ins.getSymbol() + PriceFormatter.format(ins.getDiscount()) : noPay);
        }else{
            holder.otherChargeLayout.setVisibility(View.GONE);
        }
        holder.differPriceText.setText(ins.getSymbol() + PriceFormatter.format(ins.getGap()));
        holder.totalPriceText.setText(ins.getSymbol() + PriceFormatter.format(ins.getTotalPrice()));
        holder.discountRepelLayout.setVisibility(ins.getIsShowDiscountNotice() == 1 ? View.VISIBLE : View.GONE);
        //去凑单
        if (ins.getGap() > 0) {
            holder.differLayout.setVisibility(View.VISIBLE);
            holder.sureButton.setText(context.getResources().getString(R.string.去凑单));
            holder.sureButton.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            holder.sureButton.setBackgroundResource(R.drawable.shape_bt_circle_blue);
        } else {
            holder.differLayout.setVisibility(View.INVISIBLE);
            // hasMandatory 0 gives the label shown when a required product is missing; tapping
            // then opens the store with setJump2MandatoryMenu(true).
            if (ins.getHasMandatory() == 0) {
                holder.sureButton.setText(R.string.shop_cart_not_need_product);
            } else {
                holder.sureButton.setText(context.getResources().getString(R.string.go_to_pay));
            }
            holder.sureButton.setBackgroundResource(R.drawable.shape_bt_blue_circle);
            holder.sureButton.setTextColor(context.getResources().getColor(R.color.white));
        }
        // The visibility set just above acts as the flag: when the gap was not positive, the
        // INVISIBLE bar becomes GONE and the already-discounted amount is shown instead, even when
        // that discount is 0.
        if (holder.differLayout.getVisibility() == View.VISIBLE) {
            holder.discountAlreadyText.setVisibility(View.GONE);
        } else {
            holder.differLayout.setVisibility(View.GONE);
            holder.discountAlreadyText.setVisibility(View.VISIBLE);
            holder.discountAlreadyText.setText(context.getString(R.string.super_car_discount_amount,
                    ins.getSymbol() + PriceFormatter.format(ins.getDiscount())));
        }

        // A closed shop hides the clear button and price area and shows the rest text and
        // hideView; an open shop reverses all four.
        if (ins.getIsClosed() == 1) {
            //店铺休息
            holder.clearButton.setVisibility(View.GONE);
            holder.restText.setVisibility(View.VISIBLE);
            holder.priceLayout.setVisibility(View.GONE);
            holder.hideView.setVisibility(View.VISIBLE);
        } else {
            //店铺营业中
            holder.clearButton.setVisibility(View.VISIBLE);
            holder.restText.setVisibility(View.GONE);
            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.hideView.setVisibility(View.GONE);
        }

        // Tapping anywhere on the card opens the store detail page for this row's shop id.
        holder.rootLayout.setOnClickListener(v -> {
            if (context instanceof IBaseView) {
                ((IBaseView) context).getNavi().navigateTo(
                        "/app/ui/sale/store/detail/StoreDetailActivity",
                        new StoreDetailViewParams.Builder(insList.get(position).getShopId()).builder()
                );
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //清除店铺和购物车数据
        holder.clearButton.setOnClickListener(v -> {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
            builder1.setMessage(R.string.car_clear_all_data_tip);
            builder1.setNegativeButton(R.string.no, (dialog, which) -> {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            // Confirming clears the shop in CartManager first, then finds the matching entry by
            // shop id (the last match if there are duplicates), removes it from insList and calls
            // onInsRemoved.
            builder1.setPositiveButton(R.string.yes, (dialog, which) -> {
                CartManager.getInstance().clearShop(ins.getShopId());
                Ins removeIns = null;
                for (Ins i : insList) {
                    if (ins.getShopId() == i.getShopId()) {
                        notifyDataSetChanged();
                        removeIns = i;
                    }
                }
                insList.remove(removeIns);
                callback.onInsRemoved();
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            builder1.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //折叠按钮
        holder.moreLayout.setOnClickListener(v -> {
            // The row counts as expanded when currentShow holds more than firstThree. With 5
            // items, the first tap appends the 2 extra items and flips the icon up; the next tap
            // trims back to 3 and shows "2 more". Both paths rebuild the nested adapter.
            if (currentShow.size() > firstThree.size()) {
                // Collapse
                currentShow.clear();
                currentShow.addAll(firstThree);
                holder.moreImage.setImageResource(R.drawable.icon_down);
                int size = afterThree.size();
                bindProductList(holder, ins, currentShow, position);
                holder.moreText.setText(PriceStringUtil.getString(R.string.还有N个商品, size));
            } else {
                    // Expand
                currentShow.addAll(afterThree);
                holder.moreImage.setImageResource(R.drawable.icon_up);
                holder.moreText.setText(context.getResources().getString(R.string.收起展开的商品));
                bindProductList(holder, ins, currentShow, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //去凑单按钮
        holder.sureButton.setOnClickListener(v -> {
            // The button opens the store when the gap is positive or a mandatory product is
            // missing, jumping to the mandatory menu only in the latter case. For example, gap 0
            // and hasMandatory 1 go to onCollectRequested instead.
            if (ins.getGap() > 0 || ins.getHasMandatory() == 0) {
                if (context instanceof IBaseView) {
                    ((IBaseView) context).getNavi().navigateTo(
                            "/app/ui/sale/store/detail/StoreDetailActivity",
                            new StoreDetailViewParams.Builder(insList.get(position).getShopId())
                                    .setJump2MandatoryMenu(ins.getHasMandatory() == 0)
                                    .builder());
                }
            } else {
                //付款或者其他
                callback.onCollectRequested(ins);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @NonNull
    @Override
    public InsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent means the inflater does not apply the root view's XML layout_
        // attributes.
        View item = LayoutInflater.from(context).inflate(R.layout.item_shop_car_ins_adapter, null);
        return new ShopCarInsAdapter.InsViewHolder(item);
    }


    /**
     * Every view the bind step touches is looked up once, when the row is inflated.
     */
    class InsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootLayout;
        TextView shopNameText, restText; // 店铺名称和休息文本
        FrameLayout clearButton; // 清除按钮
        RecyclerView productList; // 商品列表
        LinearLayout moreLayout; // 更多布局
        TextView moreText; // 更多文本
        ImageView moreImage; // 更多图片
        LinearLayout otherChargeLayout; // 其他费用布局
        LinearLayout taxLayout, packChargeLayout, favourLayout; // 税费、打包费、优惠布局
        TextView taxPriceText, packChargePriceText, favourPriceText; // 各项费用金额
        FlexboxLayout differLayout; // 差异布局
        TextView differPriceText, totalPriceText; // 差异金额和总金额
        TextView sureButton; // 确定按钮
        LinearLayout priceLayout; // 价格布局
        FrameLayout hideView; // 隐藏视图
        LinearLayout discountRepelLayout; //优惠提示布局
        TextView discountAlreadyText;   //已优惠金额文本

        public InsViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.item_view);
            shopNameText = itemView.findViewById(R.id.item_ins_shop_name);
            clearButton = itemView.findViewById(R.id.item_ins_clear);
            restText = itemView.findViewById(R.id.item_ins_rest);
            RelativeLayout itemIns = itemView.findViewById(R.id.item_ins_view);
            productList = itemView.findViewById(R.id.item_ins_recycle);
            moreLayout = itemView.findViewById(R.id.item_ins_more_view);
            moreText = itemView.findViewById(R.id.item_ins_more_tv);
            moreImage = itemView.findViewById(R.id.item_ins_more_img);
            otherChargeLayout = itemView.findViewById(R.id.item_ins_other_charge);
            taxLayout = itemView.findViewById(R.id.item_ins_tax_view);
            taxPriceText = itemView.findViewById(R.id.item_ins_tax_price);
            packChargeLayout = itemView.findViewById(R.id.item_ins_pack_charge_view);
            packChargePriceText = itemView.findViewById(R.id.item_ins_pack_charge_price);
            favourLayout = itemView.findViewById(R.id.item_ins_favour_view);
            favourPriceText = itemView.findViewById(R.id.item_ins_favour_price);
            differLayout = itemView.findViewById(R.id.item_ins_differ_view);
            differPriceText = itemView.findViewById(R.id.item_ins_differ_price);
            totalPriceText = itemView.findViewById(R.id.item_ins_tatal_price);
            sureButton = itemView.findViewById(R.id.tv_item_ins_sure);
            priceLayout = itemView.findViewById(R.id.item_ins_price_view);
            hideView = itemView.findViewById(R.id.hide_view);
            discountRepelLayout = itemView.findViewById(R.id.ll_shop_car_discount_repel);
            discountAlreadyText = itemView.findViewById(R.id.tv_shop_card_already_discount);
        }
    }

}
