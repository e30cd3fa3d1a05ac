/*
 * Source-only int constants for payment choices; NONE is -1, outside the 0 to 2 range of the
 * others.
 */
package com.zalnonex.app.pandah4a.ui.search.androidenum;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentType {
    /**
     * none
     */
    int NONE = -1;

    /**
     * all
     */
    int ALL = 0;

    /**
     * online
     */
    int ONLINE = 1;

    /**
     * delivery
     */
    int DELIVERY = 2;
}
