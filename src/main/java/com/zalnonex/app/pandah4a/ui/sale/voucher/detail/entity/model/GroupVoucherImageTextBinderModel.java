/*
 * Holds the header entry of the picture-detail section: the full list of detail image URLs, the
 * voucher type, and whether the section shows its tab. VoucherDetailHelper turns the tab off when
 * group-buy products are listed above this section.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

import java.util.List;

/**
 * @description: 图文详情header
 */
public class GroupVoucherImageTextBinderModel extends BaseVoucherBinderModel {
    /**
     * 是否显示tab：true为显示，false为隐藏
     */
    private boolean isShowTab;

    /**
     * 详情图集合
     */
    private List<String> pictureIntroList;

    private int voucherType;

    public boolean isShowTab() {
        return isShowTab;
    }

    public void setShowTab(boolean showTab) {
        isShowTab = showTab;
    }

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
