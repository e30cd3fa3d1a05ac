/*
 * For order types 1 and 2, blocks the operation with a message formatted with the params' position
 * when that position is above 0 and below count plus section; every other case calls proceed.
 */
package app.sale.interceptor;

import velsabex.GoodsParamsModel;

import app.resources3.StringIds;

import operator.GoodsOperator;
import operator.GoodsOperatorInterceptor;

public class ProductLimitInterceptor implements GoodsOperatorInterceptor {
    @Override
    public void handle(GoodsOperator operator) {
        GoodsParamsModel paramsModel = operator.getGoodsParams();
        int count = paramsModel.getCount();
        int orderType = operator.getOrderType();
        // Example: count 2 and section 1 give a bound of 3, so position 2 blocks and position 3
        // proceeds.
        if ((1 == orderType || 2 == orderType)
                && paramsModel.getPosition() > 0 && paramsModel.getPosition() < count + paramsModel.getSection()) {
            operator.getHost().getMsgBox().displayMessage(operator.getHost().getActivityCtx().getString(StringIds.product_limit_num, paramsModel.getPosition()));
        } else {
            operator.proceed(operator);
        }
    }
}
