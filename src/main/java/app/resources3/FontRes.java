package app.resources3;

/**
 * The font resources the code names (R.font), read by name. The values are the linked ids, pinned in
 * tools/res/stable-ids.txt.
 */
public final class FontRes {
    public static int ali_pu_hui_bold = 2131296256;
    public static int digit_font = 2131296257;
    public static int en_default_font = 2131296258;
    public static int inter_bold = 2131296261;
    public static int inter_medium = 2131296262;
    public static int inter_regular = 2131296263;
}
