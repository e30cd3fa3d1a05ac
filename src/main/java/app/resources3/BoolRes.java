package app.resources3;

/**
 * The bool resources the code names (R.bool), read by name. The values are the linked ids, pinned in
 * tools/res/stable-ids.txt.
 */
public final class BoolRes {
    public static int main_search_filter_icon_status_enable = 2131034114;
    public static int robot_service_more_enable = 2131034117;
    public static int voucher_order_detail_dark_mode = 2131034118;
}
