/*
 * Callback with no inputs or result, run only for its effect.
 */
package com.zalnonex.app.pandah4a.base.tool.lamda;

public interface Action {
    /**
     * Runs this action.
     */
    void run();
}
