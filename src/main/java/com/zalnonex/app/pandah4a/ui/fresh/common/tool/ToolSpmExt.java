/*
 * Static helpers for analytics SPM data: one joins a module position and name with a fixed
 * separator, the other copies selected fields of an SpmParams into a new object.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.tool;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

public interface ToolSpmExt {

    String APPEND_SPM_MODULE_NAME_SPLIT = "@&";

    /**
     * Example: position 3 and name "banner" give "3@&banner".
     */
    static String buildSpmModule(int modulePosition, String moduleName) {
        return modulePosition + APPEND_SPM_MODULE_NAME_SPLIT + moduleName;
    }

    static String buildSpmModule(String modulePosition, String moduleName) {
        return modulePosition + APPEND_SPM_MODULE_NAME_SPLIT + moduleName;
    }

    /**
     * Copies only page name, module, tab, location and rotation; a null argument throws
     * NullPointerException at getPageName().
     */
    static SpmParams cloneSpmParams(SpmParams spmParams) {
        return new SpmParams(spmParams.getPageName())
                .setModule(spmParams.getModule())
                .setTab(spmParams.getTab())
                .setLocation(spmParams.getLocation())
                .setRotation(spmParams.getRotation());
    }
}
