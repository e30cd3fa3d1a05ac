/*
 * Holds vouchers for one voucher row in the store activities list. The list to show is given at
 * construction, and the full list is supplied separately through its setter, so the full list is
 * null until set.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean;

import java.util.List;

/**
 * <p>
 *     门店详情，代金券列表
 */

public class StoreActivitiesVoucherBinderModel implements BaseItemBinderModel {

    private List<VoucherBean> showVoucherBeanList;
    /**
     * Only setAllVoucherBeanList fills this list; getAllVoucherBeanList returns null before then.
     */
    private List<VoucherBean> allVoucherBeanList;

    public StoreActivitiesVoucherBinderModel(List<VoucherBean> showVoucherBeanList) {
        this.showVoucherBeanList = showVoucherBeanList;
    }

    public List<VoucherBean> getAllVoucherBeanList() {
        return allVoucherBeanList;
    }

    public List<VoucherBean> getShowVoucherBeanList() {
        return showVoucherBeanList;
    }

    public void setAllVoucherBeanList(List<VoucherBean> allVoucherBeanList) {
        this.allVoucherBeanList = allVoucherBeanList;
    }

    public void setShowVoucherBeanList(List<VoucherBean> showVoucherBeanList) {
        this.showVoucherBeanList = showVoucherBeanList;
    }
}
