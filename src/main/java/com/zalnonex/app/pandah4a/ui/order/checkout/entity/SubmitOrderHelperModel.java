/*
 * Bundles what an order submission needs into one mutable holder with no logic of its own: the
 * chosen payment option, the checkout result, the create-order request and view parameters, a
 * checkout helper and a view. Callers fill it through the setters and read it back through the
 * getters. Every field starts null and stays null until its setter is called, so readers must
 * handle missing parts.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import com.zalnonex.app.pandah4a.ui.order.checkout.common.CheckOutOrderHelper;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class SubmitOrderHelperModel {

    /**
     * 选择的支付方式
     */
    private PayItemBean curPayMethod;
    private CheckOutOrderBean checkOutOrderBean;
    private CreateOrderRequestParam orderRequestParam;
    private CreateOrderViewParams orderViewParams;
    private CheckOutOrderHelper checkOutOrderHelper;
    /**
     * Held with a wildcard type, so any IBaseView parameterization fits; this holder only stores
     * the reference and hands it back.
     */
    private IBaseView<?> iBaseView;


    public PayItemBean getCurPayMethod() {
        return curPayMethod;
    }

    public CheckOutOrderBean getCheckOutOrderBean() {
        return checkOutOrderBean;
    }

    public CreateOrderRequestParam getOrderRequestParam() {
        return orderRequestParam;
    }

    public CreateOrderViewParams getOrderViewParams() {
        return orderViewParams;
    }

    public CheckOutOrderHelper getCheckOutOrderHelper() {
        return checkOutOrderHelper;
    }

    /**
     * Returns whatever was last passed to setiBaseView, or null if that setter was never called.
     */
    public IBaseView<?> getiBaseView() {
        return iBaseView;
    }

    public void setCurPayMethod(PayItemBean curPayMethod) {
        this.curPayMethod = curPayMethod;
    }

    public void setCheckOutOrderBean(CheckOutOrderBean checkOutOrderBean) {
        this.checkOutOrderBean = checkOutOrderBean;
    }

    public void setOrderRequestParam(CreateOrderRequestParam orderRequestParam) {
        this.orderRequestParam = orderRequestParam;
    }

    public void setOrderViewParams(CreateOrderViewParams orderViewParams) {
        this.orderViewParams = orderViewParams;
    }

    public void setCheckOutOrderHelper(CheckOutOrderHelper checkOutOrderHelper) {
        this.checkOutOrderHelper = checkOutOrderHelper;
    }

    public void setiBaseView(IBaseView<?> iBaseView) {
        this.iBaseView = iBaseView;
    }
}
