/*
 * Renders a store's information card as the single top item of a list whose body rows draw
 * nothing: the body layout id is zero and the body bind is empty. Binding the top item fills in
 * several parts of the card from a StoreDetails: the follow button, logo, name, delivery figures,
 * notice, address, phone and opening time. It then rebuilds the promotion rows and attaches click
 * handlers. Clicks are forwarded to an OnItemClickListener set from outside, and with none set
 * they do nothing.
 */
package com.zalnonex.app.pandah4a.ui.store.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.ShopDataUtils;
import com.zalnonex.app.pandah4a.model.store.shop.Store;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;

import java.util.List;

public class BusinessRvAdapter extends BaseHasTopListRvAdapter<StoreDetails, Integer> {

    /**
     * Receives follow, phone and location taps; it may stay null, in which case each click handler
     * skips the call.
     */
    private OnItemClickListener onItemClickListener;

    public BusinessRvAdapter() {
    }

    public BusinessRvAdapter(StoreDetails topData) {
        super(topData);
    }

    public BusinessRvAdapter(List<Integer> data) {
        super(data);
    }

    public BusinessRvAdapter(StoreDetails topData, List<Integer> data) {
        super(topData, data);
    }

    @Override
    public int getTopItemResId() {
        return R.layout.adapter_shop_business;
    }

    @Override
    public int getBodyItemResId() {
        return 0;
    }

    @Override
    public void bindTopData(AutoViewHolder holder, int position, StoreDetails data) {
        bindData(holder, data);
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, Integer data) {

    }

    /**
     * Rebuilds the promotion rows inside item_layout_act from scratch. removeAllViews comes first
     * so that a rebind does not stack a second copy of the rows. Rows are added in a fixed order:
     * make time, full-sub list, pay type, first discount. The make-time and pay-type rows need the
     * shop and are skipped when it is null, while the other two read StoreDetails directly.
     */
    private void addAct(AutoViewHolder holder, StoreDetails storeDetails) {
        ViewGroup group = (ViewGroup) holder.get(R.id.item_layout_act);
        group.removeAllViews();
        Store shop = storeDetails.getShop();
        boolean hasMake = false;
        if (shop != null) {
            // hasMake is true for any nonzero predicted delivery time: 0 gives false and 30 gives
            // true. It is passed to addMakeTime together with the time itself.
            hasMake = shop.getPredictDeliveryTime() != 0;
        } else {
            hasMake = false;
        }
        if (shop != null) {
            ShopDataUtils.addMakeTime(hasMake, group, shop.getPredictDeliveryTime());
        }
        ShopDataUtils.addFullSub(group, storeDetails.getFullSubListStr());
        if (shop != null) {
            ShopDataUtils.addPayTypeItem(shop.getIsOnlinePay(), group);
        }
        ShopDataUtils.addFirstDiscount(group, storeDetails.getDiscount());
    }

    private void bindData(final AutoViewHolder holder, StoreDetails data) {
        // A null StoreDetails leaves the views untouched, so whatever a previous bind wrote stays
        // visible.
        if (data == null) {
            return;
        }
        initCollectBtn(holder, data.isCollect());
        Store shop = data.getShop();
        if (shop != null) {
            holder.sdvSmall(R.id.item_sdv_logo, shop.getShopLogo());
            holder.text(R.id.item_tv_store_name, shop.getShopName());

            String ydjeStr = shop.getStartSendMoneyStr();
            // The fee text is the shop's send-money string with a literal suffix appended. The
            // time text is the average delivery time followed by a string resource; both are built
            // by plain concatenation.
            String psStr = shop.getSendMoneyStr() + "起";
            String psTime = shop.getDeliveryTimeAvg() + getString(R.string.分钟);
            holder.text(R.id.item_tv_delivery_amount, ydjeStr);
            holder.text(R.id.item_tv_avg_time, psTime);
            holder.text(R.id.item_tv_delivery_fee, psStr);
            holder.text(R.id.item_tv_notice_content, shop.getShopNotice());

            holder.text(R.id.item_tv_address, shop.getAddress());
            holder.text(R.id.item_tv_service_phone, shop.getServicePhone());
        }
        // Promotion rows, opening time and listeners are still set when the shop is null, because
        // they read from StoreDetails rather than from the shop.
        addAct(holder, data);
        holder.text(R.id.item_tv_open_time, data.getOperationTimeStr());
        setListener(holder, data);
    }

    /**
     * Sets the follow button's selected flag and its label from the same isCollect value, so the
     * two always agree.
     */
    private void initCollectBtn(AutoViewHolder holder, boolean isCollect) {
        Button tvCollect = (Button) holder.get(R.id.item_btn_follow);
        int tvStrId = isCollect ? R.string.已关注 : R.string.关注;
        tvCollect.setSelected(isCollect);
        tvCollect.setText(tvStrId);
    }

    /**
     * Reinstalls all three click handlers on each bind, replacing those from the previous bind, so
     * each handler captures the holder and data of the current bind.
     */
    private void setListener(final AutoViewHolder holder, final StoreDetails data) {
        holder.get(R.id.item_btn_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The listener gets two callbacks instead of returning a result. It runs the
                    // first to redraw the button as followed or the second to redraw it as not
                    // followed, once it knows the outcome. The adapter itself does not change the
                    // button on click.
                    onItemClickListener.onClickCollect(data, new Runnable() {
                        @Override
                        public void run() {
                            initCollectBtn(holder, true);
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            initCollectBtn(holder, false);
                        }
                    });
                }
            }
        });

        holder.get(R.id.item_iv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickCallPhone(data);
                }
            }
        });

        holder.get(R.id.item_iv_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickLocation(data);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Contract for the card's three tappable views; every method receives the StoreDetails that
     * was bound when the click happened.
     */
    public interface OnItemClickListener {
        void onClickCollect(StoreDetails data, Runnable collectRun, Runnable noCollectRun);

        void onClickCallPhone(StoreDetails data);

        void onClickLocation(StoreDetails data);
    }
}
