/*
 * Describes one image of the picture-detail section. VoucherDetailHelper creates one per picture
 * URL and sets the URL and a tab key on each; urlPosition is a plain int with no range check.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

public class GroupVoucherImageTextItemBinderModel extends BaseVoucherBinderModel {


    /**
     * 图片链接
     */
    private String url;

    private int voucherType;

    private int urlPosition;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    public int getUrlPosition() {
        return urlPosition;
    }

    public void setUrlPosition(int urlPosition) {
        this.urlPosition = urlPosition;
    }
}
