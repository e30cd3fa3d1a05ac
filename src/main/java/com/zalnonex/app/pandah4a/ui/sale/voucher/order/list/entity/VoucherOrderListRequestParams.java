/*
 * Query parameters for one page of voucher orders: page number, page size and the tab type sent as
 * type.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VoucherOrderListRequestParams {

    private Integer pageNo;
    /**
     * Default kept by the two-argument constructor, e.g. (2, 1) gives pageNo 2, pageSize 10, type
     * 1.
     */
    private Integer pageSize = 10;
    private Integer type;

    public VoucherOrderListRequestParams(Integer pageNo, Integer type) {
        this.pageNo = pageNo;
        this.type = type;
    }

    public VoucherOrderListRequestParams(Integer pageNo, Integer pageSize, Integer type) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.type = type;
    }
}
