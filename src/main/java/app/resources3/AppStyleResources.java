package app.resources3;

/**
 * The dialog themes and animation styles the code names (R.style), read by name. The values are the linked ids, pinned in
 * tools/res/stable-ids.txt.
 */
public final class AppStyleResources {
    public static int Anima_Base_Dialog = 2132082691;
    public static int Theme_Base_Dialog = 2132083284;
    public static int Theme_BottomSheet_Dialog = 2132083285;
    public static int Theme_Loading_Dialog = 2132083292;
    public static int m_base_transparent_dialog_theme = 2132083883;
}
