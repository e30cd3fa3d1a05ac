/*
 * Sink for tracker output. Page views are committed with an activity, fragment or other type and
 * an enter flag. Event commits may be left as the default no-op by implementations.
 */
package com.ixrotix.panda.android.lib.bi.tracker;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public interface IDataCommit {

    int ACTIVITY_PV = 0;
    int FRAGMENT_PV = 1;
    int OTHER_PV = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            ACTIVITY_PV,
            FRAGMENT_PV,
            OTHER_PV
    })
    public @interface PV_TYPE {
    }

    void commitPageEvent(Map<String, String> pageProps, @PV_TYPE int pvType, boolean isEnter);

    default void commitEvent(Map<String, String> pageProps, Map<String, String> segmentProps) {
    }
}
