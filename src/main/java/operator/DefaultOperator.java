package operator;

import androidx.annotation.NonNull;

import velsabex.GoodsItem;

/** Applies every count change at once, with no checks. */
public class DefaultOperator implements Operator {

    @Override
    public void operate(@NonNull GoodsItem item, int opsType) {
        item.notifyRefresh(opsType);
    }
}
