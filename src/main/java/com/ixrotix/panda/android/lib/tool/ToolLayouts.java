/*
 * Names eight layouts with fixed int identifiers. The six notification_ entries have close but not
 * consecutive values, so none can be computed from a neighbor.
 */
package com.ixrotix.panda.android.lib.tool;

public final class ToolLayouts {
    public static int custom_dialog = 2131558689;
    public static int layout_tool_toast = 2131559914;
    public static int notification_action = 2131560022;
    public static int notification_action_tombstone = 2131560023;
    public static int notification_template_custom_big = 2131560030;
    public static int notification_template_icon_group = 2131560031;
    public static int notification_template_part_chronometer = 2131560035;
    public static int notification_template_part_time = 2131560036;
}
