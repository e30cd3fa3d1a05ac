/*
 * Shows product search results as rows with an image, name, price, an optional label icon and a
 * quantity stepper. Each stepper starts at the total quantity of matching cart entries. The cart
 * list is held beside the results and replaced together with them in notifyData, so counts follow
 * the latest cart on the next bind. Stepper changes and row taps go to OnClickListener with the
 * row's product, and the adapter never changes the cart list itself.
 */
package com.zalnonex.app.pandah4a.ui.store.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;
import com.zalnonex.app.pandah4a.ui.store.model.ShopProductSearch;
import com.zalnonex.app.pandah4a.widget.AnimNumView;
import com.zalnonex.app.pandah4a.widget.NormalNumView;

import java.util.List;

/**
 * 商品搜索结果 适配器
 */
public class SearchGoodsResultRvAdapter extends BaseListRvAdapter<ShopProductSearch> {
    /**
     * Used only to work out the stepper's starting count; a null list makes every count zero.
     */
    private List<ShopcarItem> mShopcarItemData;
    private OnClickListener onClickListener;

    public SearchGoodsResultRvAdapter( List<ShopProductSearch> data ,List<ShopcarItem> shopcarItemData) {
        super(data);
        this.mShopcarItemData = shopcarItemData;
    }

    @Override
    public int getItemResId() {
        return R.layout.item_search_goods_result;
    }

    @Override
    public void bindBodyData(AutoViewHolder helper, int position, ShopProductSearch data) {
        helper.sdvSmall(R.id.item_sdv_logo,data.getProuctImg());
        helper.text(R.id.item_tv_name,data.getProductName());
        // isSpecial == 1 shows the special tag and hides item_tv_count. Any other value hides
        // the tag and shows item_tv_count.
        if(data.getIsSpecial() == 1){
            helper.visibility(R.id.item_tv_specil, true);
            helper.visibility(R.id.item_tv_count, false);
        }else{
            helper.visibility(R.id.item_tv_specil, false);
            helper.visibility(R.id.item_tv_count, true);
        }
        helper.text(R.id.item_tv_price,data.getProductPriceStr());
        ImageView status_img = (ImageView) helper.get(R.id.img_product_status);
        // Label 0 hides the icon; labels 1, 2 and 3 each pick a different icon.
        status_img.setVisibility(data.getProductLabel() == 0 ? View.GONE : View.VISIBLE);
        switch (data.getProductLabel()){
            case 1:
                //热销
                status_img.setImageResource(R.mipmap.hot_ic);
                break;
            case 2:
                //新品
                status_img.setImageResource(R.mipmap.new_product_ic);
                break;
            case 3:
                //招牌
                status_img.setImageResource(R.mipmap.signboard_ic);
                break;
        }
        final AnimNumView numView = (AnimNumView) helper.get(R.id.item_num);
        numView.setCurNumber(getProductSelectCount(data));
        // The listener is replaced on every bind, so a recycled stepper reports the product it is
        // currently bound to. The super calls keep the default stepper behaviour before the event
        // is forwarded.
        numView.setOnNumChangedListener(new NormalNumView.DefaultOnNumChangedListener(){
            @Override
            public void onNumAdd(int num) {
                super.onNumAdd(num);

                if(onClickListener != null){
                    onClickListener.numAdd(numView,data,num);
                }
            }

            @Override
            public void onNumReduce(int num) {
                super.onNumReduce(num);

                if(onClickListener != null){
                    onClickListener.numReduce(numView,data,num);
                }
            }
        });
        // A tap anywhere on the row asks the listener to open that product's details.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null){
                    onClickListener.dishesDetails(data);
                }
            }
        });
    }

    /**
     * The cart is stored before super.notifyData, so a rebind triggered by the refresh already
     * counts against the new cart.
     */
    public void notifyData(List<ShopProductSearch> data, List<ShopcarItem> shopcarItemData,boolean isNotifyUi){
        this.mShopcarItemData = shopcarItemData;
        super.notifyData(data,isNotifyUi);
    }

    //得到商品所有被选的数量
    private int getProductSelectCount(ShopProductSearch data) {
        // Adds up the counts of every cart entry whose shop id and product id both match. For
        // example, two entries for the same product with counts 2 and 3 give 5.
        int retVal = 0 ;
        if(mShopcarItemData != null){
            int size = mShopcarItemData.size();
            for(int i = 0 ; i < size ; i++){
                ShopcarItem sci = mShopcarItemData.get(i);
                if((sci.getShopId() == data.getShopId()) && (sci.getProductId() == data.getProductId())){
                    retVal += sci.getCount();
                }
            }
        }
        return retVal;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * numAdd and numReduce receive the stepper and its new number, letting the caller update the
     * cart and the view.
     */
    public interface OnClickListener{
        void numAdd(AnimNumView view,ShopProductSearch data,int curNumber);
        void numReduce(AnimNumView view,ShopProductSearch data,int curNumber);
        void dishesDetails(ShopProductSearch data);
    }
}
