/*
 * One goods entry with its parameter model and a refresh hook.
 */
package velsabex;

import androidx.annotation.NonNull;

public interface GoodsItem {
    void notifyRefresh(int newCount);

    @NonNull
    Object getGoods();

    @NonNull
    GoodsParamsModel getGoodsParamsModel();
}
