/*
 * Source-only int constants for the two search sources, numbered from 1 rather than 0.
 */
package com.zalnonex.app.pandah4a.ui.search.androidenum;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchFromType {

    /**
     * STORE
     */
    int STORE = 1;

    /**
     * SUPERMARKET
     */
    int SUPERMARKET = 2;
}
