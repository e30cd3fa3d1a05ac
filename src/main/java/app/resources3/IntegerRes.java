package app.resources3;

/**
 * The integer resources the code names (R.integer), read by name. The values are the linked ids, pinned in
 * tools/res/stable-ids.txt.
 */
public final class IntegerRes {
    public static int home_store_list_logo_radius = 2131427341;
    public static int home_store_list_logo_radius_new = 2131427342;
}
