/*
 * Marks the end of the picture-detail section. VoucherDetailHelper adds it with the default
 * constructor after the last image entry and sets none of its fields.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

import java.util.List;

public class GroupVoucherImageTextBottomBinderModel extends BaseVoucherBinderModel {
    /**
     * 详情图集合
     */
    private List<String> pictureIntroList;

    private int voucherType;

    public List<String> getPictureIntroList() {
        return pictureIntroList;
    }

    public void setPictureIntroList(List<String> pictureIntroList) {
        this.pictureIntroList = pictureIntroList;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }
}
