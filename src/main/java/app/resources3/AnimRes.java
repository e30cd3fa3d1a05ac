package app.resources3;

/**
 * The anim resources the code names (R.anim), read by name. The values are the linked ids, pinned in
 * tools/res/stable-ids.txt.
 */
public final class AnimRes {
    public static int activity_bottom_in = 2130771980;
    public static int activity_bottom_out = 2130771981;
    public static int activity_bottom_silent = 2130771982;
    public static int activity_login_in = 2130771983;
    public static int activity_login_out = 2130771984;
    public static int anim_push_down = 2130771985;
    public static int bottom_sheet_slide_in = 2130771986;
    public static int bottom_sheet_slide_out = 2130771987;
    public static int dialog_enter = 2130771992;
    public static int dialog_exit = 2130771993;
    public static int dialog_push_in = 2130772006;
    public static int dialog_push_out = 2130772008;
    public static int fade_in = 2130772010;
    public static int fade_out = 2130772011;
    public static int shake = 2130772022;
    public static int swing_vertical = 2130772027;
    public static int text_banner_view_anim_in = 2130772028;
    public static int text_banner_view_anim_out = 2130772038;
    public static int top_in_translate = 2130772039;
    public static int top_out_translate = 2130772040;
}
