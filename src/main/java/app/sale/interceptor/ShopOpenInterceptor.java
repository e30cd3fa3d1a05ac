/*
 * handle is the only caller here of the abstract isShopOpen, and it calls it only for order types
 * 1 and 2, so subclasses decide openness without any other order type reaching the check.
 */
package app.sale.interceptor;

import operator.GoodsOperator;
import operator.GoodsOperatorInterceptor;

import app.resources3.StringIds;

/**
 * 门店是否营业的处理：订单类型为 1 或 2 时，门店未营业则提示并中断，否则继续。
 */
public abstract class ShopOpenInterceptor implements GoodsOperatorInterceptor {

    @Override
    public void handle(GoodsOperator operator) {
        int orderType = operator.getOrderType();
        if (1 == orderType || 2 == orderType) {
            if (isShopOpen()) {
                operator.proceed(operator);
            }else{
                operator.getHost().getMsgBox().showMessage(StringIds.car_shop_is_closed);
            }
        } else {
            operator.proceed(operator);
        }
    }

    /**
     * Evaluated again on each matching handle call; nothing here caches the answer.
     */
    public abstract boolean isShopOpen();
}
