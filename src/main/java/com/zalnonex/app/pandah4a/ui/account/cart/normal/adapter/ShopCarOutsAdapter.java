/*
 * Shows the cart grouped by shop in a RecyclerView, one row per Outs entry, each row holding a
 * nested RecyclerView of that shop's items driven by ShopCarItemAdapter. A row with more than
 * three items first shows three and offers a toggle that reveals or hides the rest. The clear
 * button removes the whole shop from CartManager and from outsList and then calls
 * OnOutsClearedListener. A long press on a nested item goes through ItemClearedCallback, which
 * removes that single product. Both paths edit the caller's list in place and rebind every row.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.common.utils.PriceStringUtil;
import com.zalnonex.app.pandah4a.manager.CartManager;
import com.zalnonex.app.pandah4a.ui.account.cart.entity.Outs;
import com.zalnonex.app.pandah4a.ui.account.cart.entity.ShopCarItems;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ShopCarOutsAdapter extends RecyclerView.Adapter<ShopCarOutsAdapter.OutsViewHolder> {

    /**
     * The caller's list, kept by reference: both delete paths remove entries from it, so the
     * caller sees the changes too.
     */
    private List<Outs> outsList;
    /**
     * Replaced on every bind, so it refers only to the nested adapter of the row bound last.
     */
    private ShopCarItemAdapter itemAdapter;
    private Context context;
    private OnOutsClearedListener onClearedListener;

    public ShopCarOutsAdapter(Context context, List<Outs> outsList) {
        this.context = context;
        this.outsList = outsList;
    }

    @Override
    public OutsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_car_outs_adapter, null);
        return new OutsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OutsViewHolder viewHolder, final int positions) {
        final Outs outs = outsList.get(positions);
        viewHolder.shopNameText.setText(outs.getShopName());
        // Each bind makes fresh lists and a fresh open flag, so a row that is bound again starts
        // collapsed.
        List<ShopCarItems> itemsShort = new ArrayList<>();
        List<ShopCarItems> itemsLong = new ArrayList<>();
        List<ShopCarItems> items = new ArrayList<>();
        // A one-element array so the click lambda below can flip the flag, which a captured local
        // could not be.
        final boolean[] open = {false};
        // Indices 0–2 go to itemsShort and the rest to itemsLong; with 5 items that is 3 shown and
        // 2 hidden, and the label reads with N = 2.
        if (outsList.get(positions).getItems().size() > 3) {
            for (int i = 0; i < outsList.get(positions).getItems().size(); i++) {
                if (i > 2) {
                    itemsLong.add(outsList.get(positions).getItems().get(i));
                } else {
                    itemsShort.add(outsList.get(positions).getItems().get(i));
                }
            }
            items.addAll(itemsShort);
        } else {
            // With three or fewer items, itemsShort and itemsLong stay empty and the toggle is
            // hidden below, so it can never run for this row.
            items.addAll(outs.getItems());
        }

        // Passes the list that the expand toggle later edits.
        bindShopItems(viewHolder,items, positions);
        if (outsList.get(positions).getItems().size() > 3) {
            viewHolder.moreLayout.setVisibility(View.VISIBLE);
            viewHolder.moreImg.setImageResource(R.drawable.icon_down);
            viewHolder.moreText.setText(PriceStringUtil.formatString(R.string.还有N个商品, itemsLong.size()));
        } else {
            viewHolder.moreLayout.setVisibility(View.GONE);
        }

        // 打开门店详情
        viewHolder.shopView.setOnClickListener(v -> {
            // Navigation happens only when the context implements IBaseView; otherwise the tap is
            // just tracked.
            if (context instanceof IBaseView) {
                ((IBaseView) context).getNavi()
                        .navigateTo("/app/ui/sale/store/detail/StoreDetailActivity", new StoreDetailViewParams.Builder(outsList.get(positions).getShopId()).builder());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //删除
        viewHolder.clear.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(R.string.car_clear_all_data_tip)
                    .setNegativeButton(R.string.no, (dialog, id) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                    })
                    .setPositiveButton(R.string.yes, (dialog, id) -> {
                        // The cart store is updated before the local list, so CartManager no
                        // longer holds the shop when onCleared runs.
                        CartManager.getInstance().removeShop(outs.getShopId());
                        Outs outsRemove = null;
                        // Scans every entry and keeps the last one whose shop id matches.
                        for (Outs o : outsList) {
                            if (outs.getShopId() == o.getShopId()) {
                                // This only schedules a relayout, so the removal two lines down
                                // still shows in the redrawn list.
                                ShopCarOutsAdapter.this.notifyDataSetChanged();
                                outsRemove = o;
                            }
                        }
                        outsList.remove(outsRemove);
                        // Called with no null check, so setOnClearedListener must be called before
                        // any shop can be cleared.
                        onClearedListener.onCleared();
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                    });
            builder.show();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Expanding appends itemsLong to items, and collapsing resets items to itemsShort. Both
        // then refresh this row's own nested adapter rather than building a new one.
        viewHolder.moreLayout.setOnClickListener(v -> {
            // Uses the row's own adapter because the itemAdapter field may belong to a different
            // row.
            RecyclerView.Adapter<?> rowAdapter = viewHolder.itemRecycler.getAdapter();
            // open[0] true means the full list is shown and the tap collapses it back to the first
            // three.
            if (open[0]) {
                items.clear();
                items.addAll(itemsShort);
                viewHolder.moreImg.setImageResource(R.drawable.icon_down);
                viewHolder.moreText.setText(PriceStringUtil.formatString(R.string.还有N个商品, itemsLong.size()));
                rowAdapter.notifyDataSetChanged();
                open[0] = false;
            } else {
                items.addAll(itemsLong);
                viewHolder.moreImg.setImageResource(R.drawable.icon_up);
                viewHolder.moreText.setText(context.getResources().getString(R.string.收起展开的商品));
                rowAdapter.notifyDataSetChanged();
                open[0] = true;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Builds a new vertical layout manager and a new ShopCarItemAdapter on every bind, passing the
     * row's currency symbol and shop id. Every row gets its own ItemClearedCallback, each tied to
     * this adapter.
     */
    private void bindShopItems(OutsViewHolder viewHolder,List<ShopCarItems> items, int positions) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewHolder.itemRecycler.setLayoutManager(manager);
        itemAdapter = new ShopCarItemAdapter(context, items, outsList.get(positions).getSymbol(), outsList
                .get(positions).getShopId(), 1);
        viewHolder.itemRecycler.setAdapter(itemAdapter);
        itemAdapter.setListener(new ItemClearedCallback(this));
    }

    /**
     * Same route as the shop header tap, reached from nested items through
     * ItemClearedCallback.onShopClick.
     */
    public void openStoreDetail(long shopId) {
        if (context instanceof IBaseView) {
            ((IBaseView) context).getNavi()
                    .navigateTo("/app/ui/sale/store/detail/StoreDetailActivity", new StoreDetailViewParams.Builder(shopId).builder());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of throwing.
        if (outsList == null || outsList.size() == 0) {
            return 0;
        } else {
            return outsList.size();
        }
    }

    /**
     * Looks up the row's child views once so binding does not search the view tree again.
     */
    class OutsViewHolder extends RecyclerView.ViewHolder {

        RecyclerView itemRecycler;
        TextView shopNameText;
        FrameLayout clear;
        LinearLayout moreLayout;
        TextView moreText;
        ImageView moreImg;
        RelativeLayout shopView;


        public OutsViewHolder(View itemView) {
            super(itemView);
            shopView = (RelativeLayout) itemView.findViewById(R.id.item_outs_shop_view);
            LinearLayout dateView = (LinearLayout) itemView.findViewById(R.id.item_outs_view);
            shopNameText = (TextView) itemView.findViewById(R.id.item_outs_shop_name);
            itemRecycler = (RecyclerView) itemView.findViewById(R.id.item_outs_recycle);
            clear = (FrameLayout) itemView.findViewById(R.id.item_outs_clear);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.item_outs_more_view);
            moreText = (TextView) itemView.findViewById(R.id.item_outs_more_tv);
            moreImg = (ImageView) itemView.findViewById(R.id.item_outs_more_img);
        }
    }

    /**
     * Must be set before a shop clear is confirmed; see the clear dialog.
     */
    public void setOnClearedListener(OnOutsClearedListener onClearedListener) {
        this.onClearedListener = onClearedListener;
    }

    public interface OnOutsClearedListener {
        void onCleared();
    }

    /**
     * Listener of every shop's nested item list. A long press asks whether to delete that product;
     * yes removes it from the cart (under the shop whose row holds it) and from that shop's list,
     * then the rows are bound again. A tap opens the shop's store page.
     */
    static final class ItemClearedCallback implements ShopCarItemAdapter.ItemListener {

        /**
         * A static nested class has no implicit outer reference, so this field is how it reaches
         * the adapter's context and outsList.
         */
        private final ShopCarOutsAdapter outsAdapter;

        ItemClearedCallback(ShopCarOutsAdapter outsAdapter) {
            this.outsAdapter = outsAdapter;
        }

        @Override
        public void onItemLongClick(CylaRaCacheItemModel bagItemModel, int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(outsAdapter.context);
            builder.setMessage(R.string.car_delete_one_data_tip);
            builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                // Shops are checked in list order; within a shop the last item with a matching
                // productId is taken, and the first shop with a match wins. If product 42 is in
                // shops A and B, only A's copy is removed.
                for (Outs outs : outsAdapter.outsList) {
                    ShopCarItems product = null;
                    for (ShopCarItems item : outs.getItems()) {
                        if (item.getProductId() == bagItemModel.getProductId()) {
                            product = item;
                        }
                    }
                    if (product != null) {
                        // The model gets the owning shop's id before removeItem is called.
                        bagItemModel.setShopId(outs.getShopId());
                        CartManager.getInstance().removeItem(bagItemModel);
                        outs.getItems().remove(product);
                        break;
                    }
                }
                // Rebinds every row, which rebuilds the nested adapters from each shop's updated
                // items and collapses any expanded rows.
                outsAdapter.notifyDataSetChanged();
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
            outsAdapter.openStoreDetail(shopId);
        }
    }
}
