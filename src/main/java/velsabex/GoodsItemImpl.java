/*
 * Goods item backed by a GoodsParamsModel. It delegates the goods lookup to the model and
 * refreshes to a supplied Runnable.
 */
package velsabex;

import androidx.annotation.NonNull;

public class GoodsItemImpl implements GoodsItem {

    private final GoodsParamsModel goodsParamsModel;
    private final Runnable refreshAction;

    public GoodsItemImpl(@NonNull GoodsParamsModel goodsItem, @NonNull Runnable refreshAction) {
        this.goodsParamsModel = goodsItem;
        this.refreshAction = refreshAction;
    }

    @Override
    public void notifyRefresh(int newCount) {
        // newCount is not passed on; the action runs with no arguments.
        this.refreshAction.run();
    }

    @NonNull
    @Override
    public Object getGoods() {
        return goodsParamsModel.getGoods();
    }

    @NonNull
    @Override
    public GoodsParamsModel getGoodsParamsModel() {
        return goodsParamsModel;
    }
}
