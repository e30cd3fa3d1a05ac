package app.resources3;

/**
 * The window-animation and dialog styles the code names (R.style), read by name. The values are the linked ids, pinned in
 * tools/res/stable-ids.txt.
 */
public final class StyleIds {
    public static int anim_push_down = 2132083871;
    public static int dialog_theme = 2132083882;
    public static int shop_anim_style = 2132083884;
}
