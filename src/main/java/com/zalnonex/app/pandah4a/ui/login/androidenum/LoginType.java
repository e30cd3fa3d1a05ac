/*
 * Limits ints annotated with it to the two login-mode constants, 1 and 2.
 */
package com.zalnonex.app.pandah4a.ui.login.androidenum;

import androidx.annotation.IntDef;

@IntDef({LoginType.PWD, LoginType.PHONECODE})
public @interface LoginType {

    int PWD = 1;

    int PHONECODE = 2;
}
