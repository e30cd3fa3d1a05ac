// Stand-in for Tencent's GDT (Guangdiantong) conversion-tracking SDK GDTAction (no Maven Central artifact).
// It keeps the action types it is given and sends nothing.
package com.qq.gdt.action;

import java.util.ArrayList;
import java.util.List;

public final class GDTAction {

    private static final List<String> ACTIONS = new ArrayList<>();

    private GDTAction() {
    }

    public static void logAction(String actionType) {
        synchronized (ACTIONS) {
            ACTIONS.add(actionType);
        }
    }

    /** The action types logged so far. */
    public static List<String> loggedActions() {
        synchronized (ACTIONS) {
            return new ArrayList<>(ACTIONS);
        }
    }
}
