/*
 * Binds a flat list of Store rows using the same merchant layout as the home list. Each row gets
 * its name, sales, fees, distance and rating, a set of promotion and payment tags, and a shop
 * label icon; the title view is hidden. Each row's tag expand state lives on its Store, so
 * toggling it and calling notifyDataSetChanged keeps the choice across rebinds. Row taps go to an
 * optional OnItemClickListener.
 */
package com.zalnonex.app.pandah4a.ui.homepager.adapter;

import android.view.View;
import android.widget.ImageView;

import co.lujun.androidtagview.TagContainerLayout;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.model.common.Store;
import com.zalnonex.app.pandah4a.widget.StarBar;

import java.util.ArrayList;
import java.util.List;

public class ProductListRvAdapter extends BaseListRvAdapter <Store> {

    /**
     * Null until setOnItemClickListener is called; row taps are ignored until then.
     */
    private OnItemClickListener onItemClickListener;

    public ProductListRvAdapter(List<Store> data) {
        super(data);
    }

    /**
     * Shares the merchant row layout with FoodRvAdapter's body rows.
     */
    @Override
    public int getItemResId() {
        return R.layout.item_home_me_merchant;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, Store itemData) {
        initMerchant(holder, position, itemData);
    }
    /**
     * Rows are reused between stores, so each field, tag and icon is set again on every bind.
     */
    private void initMerchant(AutoViewHolder holder, int position, Store itemData) {

        //不显示活动标
        holder.visibility(R.id.item_hm_layout_act_line, false);
        holder.visibility(R.id.ll_labelsView,true);
        holder.visibility(R.id.item_tv_status, !itemData.isShopOpen());
        // Unlike the home list, this list hides the title view.
        holder.visibility(R.id.item_hm_tv_title, false);

        String stMSName = StringUtils.stringFormat(R.string.split_sold, itemData.getStoreMonthSalesStr());//月对售
        String stStartSM = getString(R.string.起送价) + itemData.getStartSendMoneyStr();//起送费
        String stSM = StringUtils.stringFormat(R.string.配送费加标点, itemData.getSendMoneyStr());//配送费
        // A null distance gives an empty prefix. Example: distance "800m" and time 25 give "800m |
        // 25分钟".
        String stDichance = (itemData.getDistance()==null?"":itemData.getDistance())+" | "+itemData.getPredictDeliveryTime()+"分钟";//距离 | 时长

        // An empty or null logo URL shows the bundled empty-logo image instead.
        if (itemData.getShopLogo() != null && !itemData.getShopLogo().isEmpty()) {
            holder.sdvSmall(R.id.item_hm_sdv_logo, itemData.getShopLogo());
        } else {
            holder.sdvSmall(R.id.item_hm_sdv_logo, R.mipmap.ic_empty_logo);
        }

        holder.text(R.id.item_hm_tv_name, itemData.getStoreName());
        holder.text(R.id.item_hm_tv_sold, stMSName);
        holder.text(R.id.item_hm_tv_send, stStartSM);
        holder.text(R.id.item_hm_tv_send_price, stSM);
        holder.text(R.id.item_hm_tv_distance_delivery_time, stDichance);
        holder.visibility(R.id.item_hm_tv_panda_send_show,itemData.getIsShowDelivery() == 1);
        ((StarBar)holder.get(R.id.item_hm_star)).setCurProgress(itemData.getStoreGrade());

        //活动标签区
        TagContainerLayout labelsView = holder.get(R.id.labelsView);
        //显示标签
        List<String> nameList = new ArrayList();                //设计用于装载标签文字
        // Drops tags left from the store this reused row showed last.
        labelsView.removeAllTags();                             //清除标签
        nameList.clear();                                       //清除list里面所有信息

        // Adds one full-sub tag per activity; nameList grows with i, so get(i) is the name just
        // added.
        if (itemData.isFullSubList()){
            for (int i = 0;i < itemData.getFullSubActivity().size();i++) {

                nameList.add(itemData.getFullSubActivity().get(i).getFullSubName());       //添加全减
                labelsView.setTagBackgroundResource(R.drawable.fullsub_red_stroke);       //设置标签颜色
                labelsView.setTagTextColor(getColor(R.color.stroke_red));       //设置标签文本颜色
                labelsView.addTag(nameList.get(i));                                       //添加标签
            }
        }

        if (itemData.isFirstOrderDiscounts()){
            labelsView.setTagBackgroundResource(R.drawable.first_order_yellow_stroke);                  //设置标签颜色
            labelsView.setTagTextColor(getColor(R.color.stroke_yellow));                  //设置标签文本颜色
            labelsView.addTag("首单减" + itemData.getFirstOrderDiscountsStr());                  //添加首单减标签
        }

        // 0 adds both payment tags, 1 only 在线支付, 2 only 货到付款, and other values add none.
        if (itemData.getOnlinePay() == 0){
            labelsView.setTagBackgroundResource(R.drawable.pay_online_blue_stroke);                    //设置标签颜色
            labelsView.setTagTextColor(getColor(R.color.stroke_blue));                    //设置标签文本颜色
            labelsView.addTag(getString(R.string.在线支付));        //支持在线支付
            labelsView.setTagBackgroundResource(R.drawable.pay_underline_purple_stroke);                    //设置标签颜色
            labelsView.setTagTextColor(getColor(R.color.stroke_purple));                    //设置标签文本颜色
            labelsView.addTag(getString(R.string.货到付款));        //支持货到付款
        }else if (itemData.getOnlinePay() == 1) {
            labelsView.setTagBackgroundResource(R.drawable.pay_online_blue_stroke);                  //设置标签颜色
            labelsView.setTagTextColor(getColor(R.color.stroke_blue));                    //设置标签文本颜色
            labelsView.addTag(getString(R.string.在线支付));        //支持在线支付
        }else if (itemData.getOnlinePay() == 2) {
            labelsView.setTagBackgroundResource(R.drawable.pay_underline_purple_stroke);                  //设置标签颜色
            labelsView.setTagTextColor(getColor(R.color.stroke_purple));                  //设置标签文本颜色
            labelsView.addTag(getString(R.string.货到付款));        //支持货到付款

        }
        ImageView imgbtn= holder.get(R.id.img_click_bottom);

        //少于5个标签时隐藏展开按钮
        if (labelsView.getTags().size() < 5) {
            // Example: two full-sub tags, one first-order tag and onlinePay 0 make 5 tags, so the
            // button shows.
            imgbtn.setVisibility(View.INVISIBLE);
        } else{
            imgbtn.setVisibility(View.VISIBLE);
        }

        //判断状态设置
        if(itemData.isShow()){
            // Line limit and arrow icon follow the Store's isShow flag.
            labelsView.setMaxLines(0);
            imgbtn.setImageResource(R.mipmap.ic_top_gray);
        }else{
            labelsView.setMaxLines(1);
            imgbtn.setImageResource(R.mipmap.ic_bottom_gray);
        }

        // Flips isShow on the Store, so the choice survives recycling, then redraws the list.
        holder.get(R.id.img_click_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemData.isShow()){
                    itemData.setShow(false);
                    notifyDataSetChanged();
                }else{
                    itemData.setShow(true);
                    notifyDataSetChanged();
                }

            }
        });

        //网红店，排队 标签
        ImageView shopStatus= holder.get(R.id.img_shop_status);
        // Values other than 0 to 3 leave the icon visible with the image from the view's previous
        // use.
        shopStatus.setVisibility(itemData.getShopLabel() == 0? View.GONE :View.VISIBLE);
        switch(itemData.getShopLabel()) {
            case 1:
                shopStatus.setImageResource(R.mipmap.brand_ic);
                break;
            case 2:
                shopStatus.setImageResource(R.mipmap.hot_ic);
                break;
            case 3:
                shopStatus.setImageResource(R.mipmap.busy_ic);
                break;
        }

        // Reports the Store bound in this pass to the listener, if one is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickStore(itemData);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onClickStore(Store itemData);
    }

    public void setOnItemClickListener(ProductListRvAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
