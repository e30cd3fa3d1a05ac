package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherRuleBean;

import java.util.List;

/**
 * The purchase-rules row of the voucher detail list: the rule items of the detail data.
 */
public class VoucherRuleBinderModel extends BaseVoucherBinderModel {

    private final List<VoucherRuleBean> ruleItemList;

    public VoucherRuleBinderModel(List<VoucherRuleBean> ruleItemList) {
        this.ruleItemList = ruleItemList;
    }

    public List<VoucherRuleBean> getRuleItemList() {
        return ruleItemList;
    }
}
