/*
 * Maps each name to a fixed int id through public static fields, with no logic, so callers just
 * read a field by name. The ids are all different and rise in the same order as the alphabetical
 * names. Some values in the range have no name: for example, nothing holds 2132279301 to
 * 2132279303.
 */
package app.resources3;

/**
 * The fields are static but not final, so they are not compile-time constants. Readers get the
 * current value at run time, and these fields cannot be used as switch case labels. An assignment
 * anywhere changes what every reader sees.
 */
public final class LayoutResourceIds {
    /**
     * The smallest id in the class. Each later name gets a larger value than the one before it.
     */
    public static int activity_check_out_revision_scene = 2132279296;
    public static int activity_en_cart_scene = 2132279297;
    public static int activity_en_product_details_scene = 2132279298;
    public static int activity_group_checkout_container_scene = 2132279299;
    public static int activity_market_main_scene = 2132279300;
    public static int en_store_home_toolbar_scene = 2132279304;
    public static int file_paths = 2132279305;
    public static int filter_nfc = 2132279306;
    public static int group_motion_voucher_detail = 2132279308;
    public static int locales_config = 2132279310;
    public static int motion_marketing_coupon_inflate = 2132279311;
    public static int motion_scene_bargain_product_time_filter = 2132279312;
    public static int motion_scene_en_goods_count_controller = 2132279313;
    public static int motion_scene_fresh_cart_delivery_fee_detail = 2132279314;
    public static int motion_scene_fresh_cart_goods_list = 2132279315;
    public static int motion_scene_fresh_cart_price_details = 2132279316;
    public static int motion_scene_market_store_category_goods = 2132279317;
    public static int motion_scene_member_payment = 2132279318;
    public static int motion_scene_normal_order_detail_top = 2132279319;
    public static int motion_scene_open_vip_revision = 2132279320;
    public static int motion_scene_store_shop_car_list = 2132279321;
    public static int motion_scene_store_shop_car_list_revision = 2132279322;
    public static int motion_scene_store_shop_car_member_combined_order = 2132279323;
    public static int motion_scene_store_shop_car_offer_total = 2132279324;
    public static int motion_store_detail_english_menu = 2132279325;
    public static int motion_store_detail_header = 2132279326;
    public static int motion_store_detail_header_english = 2132279327;
    public static int motion_store_detail_header_revision = 2132279328;
    public static int motion_voucher_detail_takeaway = 2132279329;
    public static int network_security_config = 2132279330;
}
