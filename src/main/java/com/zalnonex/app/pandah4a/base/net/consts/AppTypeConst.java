/*
 * Integer codes 1 to 3 for the app type. IntDef lets lint check that annotated ints take only
 * these values, and source retention means the annotation does not exist at runtime.
 */
package com.zalnonex.app.pandah4a.base.net.consts;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({AppTypeConst.USER, AppTypeConst.STORE, AppTypeConst.DELIVERY})
@Retention(RetentionPolicy.SOURCE)
public @interface AppTypeConst {
    int USER = 1;
    int STORE = 2;
    int DELIVERY = 3;
}
