package operator;

import androidx.annotation.NonNull;

import velsabex.GoodsItem;

/**
 * Carries out a change of a goods count. The operation type is the change the count view asks
 * for: {@link #DECREASE}, {@link #INCREASE} or {@link #BULK_ADD}; when it is done the goods item
 * is told with that type.
 */
public interface Operator {

    int DECREASE = -1;
    int INCREASE = 1;
    int BULK_ADD = 2;

    void operate(@NonNull GoodsItem item, int opsType);
}
