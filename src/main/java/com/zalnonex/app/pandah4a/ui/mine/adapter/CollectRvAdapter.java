/*
 * Renders a user's collected stores as rows inside a sliding-delete container. Each row shows
 * logo, rating, fees, monthly sales, a distance line or a delete label, a label badge, and a
 * rebuilt strip of promotion tags. Taps on a row go to onClickStore. Taps on the sliding area go
 * to onClickDelete along with a Runnable that removes the row, so the listener decides whether and
 * when the row leaves the list. setShowDelete flips a shared flag and rebinds every row.
 */
package com.zalnonex.app.pandah4a.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.common.utils.ShopDataUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.model.common.Store;
import com.zalnonex.app.pandah4a.widget.StarBar;

import java.util.List;

public class CollectRvAdapter extends BaseListRvAdapter<Store> {
    private OnItemClickListener onItemClickListener;
    boolean isShowDelete;

    public CollectRvAdapter(List<Store> lsData) {
        super(lsData);
    }

    @Override
    public int getItemResId() {
        return R.layout.item_collect;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int pos, Store itemData) {

        // The status label is visible only for stores that are not open.
        holder.visibility(R.id.item_tv_status,!itemData.isShopOpen());
        SimpleDraweeView logo = (SimpleDraweeView) holder.get(R.id.item_hm_sdv_logo);
        StarBar starBar = (StarBar) holder.get(R.id.item_hm_star);
        ViewGroup group = (ViewGroup) holder.get(R.id.item_hm_layout_act);
        holder.visibility(R.id.item_hm_tv_distance_delivery_time,!isShowDelete);
        holder.visibility(R.id.item_tv_delete,isShowDelete);
        // The section title is shown only on the row at position 0, so it heads the list once.
        holder.visibility(R.id.item_hm_tv_title,pos == 0);

        String sold = StringUtils.stringFormat(R.string.split_sold, itemData.getStoreMonthSalesStr());
        String send = getString(R.string.起送费) + itemData.getStartSendMoneyStr();
        String sendPrice = getString(R.string.配送费) + itemData.getSendMoneyStr();
        String distance = ShopDataUtils.getDistanceMinute(getContext(), itemData.getDistance(), itemData.getTime());
        // The average rating arrives as text and is converted with NumberUtils.parseInt before it
        // sets the star bar.
        starBar.setCurProgress(NumberUtils.parseInt(itemData.getPraiseAverage()));
        // A null or empty picture path falls back to the bundled empty logo, which also replaces
        // any image left from a recycled row.
        if (itemData.getStorePic() != null && !itemData.getStorePic().isEmpty()){
            FrescoUtils.sdvSmall(logo, itemData.getStorePic());
        }else {
            logo.setImageResource(R.mipmap.ic_empty_logo);
        }

        ImageView imgShopStatus = (ImageView) holder.get(R.id.img_shop_status);
        // Label 0 hides the badge, and 1, 2 and 3 pick the brand, hot and busy icons; any other
        // value leaves the badge visible with whatever image it already had.
        imgShopStatus.setVisibility(itemData.getShopLabel() == 0 ? View.GONE : View.VISIBLE);
        switch (itemData.getShopLabel()){
            case 0:
                break;
            case 1:
                imgShopStatus.setImageResource(R.mipmap.brand_ic);
                break;
            case 2:
                imgShopStatus.setImageResource(R.mipmap.hot_ic);
                break;
            case 3:
                imgShopStatus.setImageResource(R.mipmap.busy_ic);
                break;
        }

        holder.text(R.id.item_hm_tv_name, itemData.getStoreName());
        holder.text(R.id.item_hm_tv_sold, sold);
        holder.text(R.id.item_hm_tv_send, send);
        holder.text(R.id.item_hm_tv_send_price, sendPrice);
        holder.text(R.id.item_hm_tv_distance_delivery_time, distance);

        // The tag strip is cleared before it is refilled because rows are recycled; without this,
        // tags from earlier stores would pile up. The tags are then appended through ShopDataUtils
        // in the order below.
        group.removeAllViews();
        //添加满减
        ShopDataUtils.addFullSub(itemData.isFullSubList(), group, itemData.getFullSubListStr());
        //添加支付方式
        ShopDataUtils.addPayTypeItem(itemData.getOnlinePay(), group);
        //添加首购减免
        String discountStr = StringUtils.stringFormat(R.string.新用户首单立减多少,itemData.getFirstOrderDiscounts());
        ShopDataUtils.addFirstDiscount(itemData.isFirstOrderDiscounts(), group, discountStr);

        holder.get(R.id.item_rl_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onClickStore(itemData);
                }
            }
        });
        // The Runnable removes the row at the position captured at bind time, and only when the
        // listener chooses to run it.
        holder.get(R.id.lay_sliding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onClickDelete(itemData, new Runnable() {
                        @Override
                        public void run() {
                            remove(pos);
                        }
                    });
                }
            }
        });

    }

    @Override
    public void customBindView(AutoViewHolder holder, int position) {
        super.customBindView(holder, position);
        // Runs for every row after the base binding: the content row takes the full screen width,
        // and the sliding container is enabled.
        holder.get(R.id.item_rl_collect).getLayoutParams().width= ScreenUtils.getScreenWidth(getContext());
        holder.get(R.id.slidingDeleteView).setEnabled(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Every row reads the flag, so the whole list is rebound; true swaps the distance line for the
     * delete label in each row.
     */
    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClickStore(Store itemData);

        void onClickDelete(Store data, Runnable callback);
    }
}
