/*
 * Row model carrying a voucher list and a checkout discount module, both marked nullable, so any
 * reader must handle each being absent on its own. Both are given at construction and can be
 * swapped later through setters, and the row type goes to the superclass.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupCheckoutDiscountModuleBean;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherListBean;

import java.util.List;

public class GroupVoucherBinderModel extends BaseGroupStoreBinderModel {

    @Nullable
    private List<GroupVoucherListBean> voucherList;

    @Nullable
    private GroupCheckoutDiscountModuleBean buyOrderDiscountModuleVO;

    /**
     * Both values are stored as given without copying, so a null list or module stays null and a
     * caller's later edits to the list show through.
     */
    public GroupVoucherBinderModel(String itemType, @Nullable List<GroupVoucherListBean> voucherList, @Nullable GroupCheckoutDiscountModuleBean buyOrderDiscountModuleVO) {
        super(itemType);
        this.voucherList = voucherList;
        this.buyOrderDiscountModuleVO = buyOrderDiscountModuleVO;
    }

    @Nullable
    public GroupCheckoutDiscountModuleBean getBuyOrderDiscountModuleVO() {
        return buyOrderDiscountModuleVO;
    }

    @Nullable
    public List<GroupVoucherListBean> getVoucherList() {
        return voucherList;
    }

    public void setBuyOrderDiscountModuleVO(@Nullable GroupCheckoutDiscountModuleBean buyOrderDiscountModuleVO) {
        this.buyOrderDiscountModuleVO = buyOrderDiscountModuleVO;
    }

    public void setVoucherList(@Nullable List<GroupVoucherListBean> voucherList) {
        this.voucherList = voucherList;
    }
}
