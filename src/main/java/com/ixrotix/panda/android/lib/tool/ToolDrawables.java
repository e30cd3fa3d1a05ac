/*
 * Maps drawable names to fixed int identifiers held in public static fields that other code reads
 * by name. The twelve notification-related names share their values with ToolbarDrawables, for
 * example notification_bg is 2131234701 in both, so a change must be made in both classes.
 */
package com.ixrotix.panda.android.lib.tool;

public final class ToolDrawables {
    public static int bg_tool_toast = 2131232431;
    public static int notification_action_background = 2131234700;
    public static int notification_bg = 2131234701;
    public static int notification_bg_low = 2131234702;
    public static int notification_bg_low_normal = 2131234703;
    public static int notification_bg_low_pressed = 2131234704;
    public static int notification_bg_normal = 2131234705;
    public static int notification_bg_normal_pressed = 2131234706;
    public static int notification_icon_background = 2131234707;
    public static int notification_template_icon_bg = 2131234709;
    public static int notification_template_icon_low_bg = 2131234710;
    public static int notification_tile_bg = 2131234711;
    public static int notify_panel_notification_icon_bg = 2131234712;
}
