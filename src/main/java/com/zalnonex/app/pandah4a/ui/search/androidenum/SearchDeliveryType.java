package com.zalnonex.app.pandah4a.ui.search.androidenum;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only delivery filter codes; NONE is FilterData's initial value and the value reset()
 * restores.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SearchDeliveryType {
    /**
     * none
     */
    int NONE = -1;

    /**
     * to shop
     */
    int SHOP = 0;

    /**
     * Third party distribution
     */
    int THIRD = 1;

    /**
     * self lifting
     */
    int SELF = 2;
}
