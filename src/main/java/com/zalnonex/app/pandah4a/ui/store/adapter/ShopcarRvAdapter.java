/*
 * Shows cart entries with name, SKU name, price and a quantity stepper. Entries matched by the
 * ProductOverDue list given to setOverDueProductIdList are drawn with a gray name and an overdue
 * icon, and the list is only read when rows are bound. When the stepper reaches its minimum, the
 * row is removed from the adapter before ShopcarNumChangedListener hears of the change.
 * isHasStoreNull scans the current items for a store value of 0.
 */
package com.zalnonex.app.pandah4a.ui.store.adapter;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;
import com.zalnonex.app.pandah4a.ui.store.listener.ShopcarNumChangedListener;
import com.zalnonex.app.pandah4a.ui.store.model.ProductOverDue;
import com.zalnonex.app.pandah4a.widget.AnimNumView;
import com.zalnonex.app.pandah4a.widget.NormalNumView;

import java.util.List;

public class ShopcarRvAdapter extends BaseListRvAdapter<ShopcarItem> {
    private ShopcarNumChangedListener shopcarNumChangedListener;
    private List<ProductOverDue> overDueProductIdList;

    public ShopcarRvAdapter(List<ShopcarItem> data) {
        super(data);
    }

    @Override
    public int getItemResId() {
        return R.layout.item_shopcar;
    }

    public void setShopcarNumChangedListener(ShopcarNumChangedListener shopcarNumChangedListener) {
        this.shopcarNumChangedListener = shopcarNumChangedListener;
    }

    @Override
    public void bindBodyData(AutoViewHolder helper, final int bodyPos, final ShopcarItem data) {
        String aliasName = data.getName();

        helper.text(R.id.item_tv_sku_name, data.getSkuName());
        helper.text(R.id.item_tv_name,aliasName);
        // The SKU name view is hidden when the SKU name is an empty string.
        helper.visibility(R.id.item_tv_sku_name,!data.getSkuName().equals(""));

        helper.text(R.id.item_tv_price,data.getPriceStr());

        AnimNumView numView = (AnimNumView) helper.get(R.id.item_num);
        // An overdue entry with a product id but no SKU and no tags marks every cart item of that
        // product; one with a SKU but no tags needs both product and SKU to match. One with a SKU
        // and tags marks any item whose tag list holds one of those tags. Entries whose product id
        // is 0 never match. For example, {product 7, sku 0, no tags} marks an item of product 7
        // with SKU 3.
        boolean  contans = false;
        if(overDueProductIdList != null ){
            for (int i = 0; i < overDueProductIdList.size(); i++) {
                if(overDueProductIdList.get(i).getProductId() != 0
                        && overDueProductIdList.get(i).getSkuId() == 0 && overDueProductIdList.get(i).getTagId().size() == 0 ){
                    if(data.getProductId() == overDueProductIdList.get(i).getProductId()){
                        contans = true;
                        break;
                    }

                }else if(overDueProductIdList.get(i).getProductId() != 0
                        && overDueProductIdList.get(i).getSkuId() != 0 &&  overDueProductIdList.get(i).getTagId().size() == 0){
                    if ((data.getProductId() == overDueProductIdList.get(i).getProductId() ) && data.getSkuId() == overDueProductIdList.get(i).getSkuId()){
                        contans = true;
                        break;
                    }
                }else if(overDueProductIdList.get(i).getProductId() != 0
                        && overDueProductIdList.get(i).getSkuId() != 0 &&  overDueProductIdList.get(i).getTagId().size() > 0){
                    for (long tagId:overDueProductIdList.get(i).getTagId()) {
                        if (data.getTagId().contains(tagId)){
                            contans = true;
                        }
                    }
                }

            }
        }

        // Gray name text marks an overdue entry; all others use black.
        helper.textColorId(R.id.item_tv_name, contans ? R.color.status_img_color_gray : R.color.text_color_black);
        helper.visibility(R.id.iv_product_overdue,contans);
        numView.setCurNumber(data.getCount());
        // bodyPos and data are captured at bind time and used for removal and for the listener
        // callback.
        numView.setOnNumChangedListener(new NormalNumView.DefaultOnNumChangedListener(){
            @Override
            public void onNumChanged(int curNumber, boolean isMin, boolean isShowAnim) {
                super.onNumChanged(curNumber, isMin, isShowAnim);

                // At the minimum the row is dropped from the adapter first, and the listener then
                // still receives the removed item and its number.
                if (isMin) {
                    remove(bodyPos);
                }
                if(shopcarNumChangedListener != null){
                    shopcarNumChangedListener.onNumChanged(data,curNumber,isMin,isShowAnim);
                }
            }
        });
    }


    //是否有 store 为 0 的商品
    public boolean isHasStoreNull() {
        // Stops at the first item with a store value of 0; null or empty data gives false.
        boolean retVal = false;
        List<ShopcarItem> data = getData();
        if(data != null){
            int size = data.size();
            for(int i = 0 ; i < size ; i++){
                if(data.get(i).getStore() == 0){
                    retVal = true;
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * Does not refresh the list; rows pick up the new list only when they are bound again.
     */
    public void setOverDueProductIdList(List<ProductOverDue> overDueProductIdList) {
        this.overDueProductIdList = overDueProductIdList;
    }
}
