package app.resources3;

/**
 * The dimen resources the code names (R.dimen), read by name. The values are the linked ids, pinned in
 * tools/res/stable-ids.txt.
 */
public final class DimenIds {
    public static int fresh_bottom_cart_height = 2131165385;
    public static int fresh_bottom_discount_height = 2131165386;
    public static int m_base_title_height = 2131165786;
    public static int sp_13 = 2131166027;
}
