/*
 * Maps each name prefixed activity_, dialog_, fragment_, item_, layout_ and a few others to a
 * fixed int, held in a public static field of one final class, so other code can pass
 * LayoutIds.name wherever such an int is wanted. No method computes anything: callers read fields
 * by name, and the whole table is assigned in one step when the class is first initialized. The
 * long first run of fields rises strictly in value, with gaps. The shorter run after the inline
 * note adds values that fall in several of those gaps or above them. No two of the 1356 fields
 * hold the same value.
 */
package app.resources3;

/**
 * Final, with only static members, so callers reach every value as LayoutIds.field and never need
 * an instance. The fields are static but not final, so javac does not copy their values into
 * callers. Each use is a real field read and sees whatever value the field holds at that moment.
 * The first read of any one of them runs this class's static initializer, which assigns all 1356
 * fields before that read returns.
 */
public final class LayoutIds {
    /**
     * Lowest value in the first run, but not the lowest in the class.
     * activity_add_or_edit_address, near the end, holds 2131558429, one less. Code that takes this
     * field as the lower bound of every value here would leave that entry out.
     */
    public static int activity_address_authorization = 2131558430;

    /**
     * One above the field before it (2131558430 + 1). The consecutive run stops here, because the
     * next field skips two values.
     */
    public static int activity_address_list = 2131558431;

    /**
     * Two values are skipped just before this one: 2131558432 and 2131558433.
     * activity_address_map, in the later run, holds 2131558432. No field in this class holds
     * 2131558433, so a reverse lookup by that number finds nothing here.
     */
    public static int activity_balance_home = 2131558434;

    /**
     * From activity_balance_home on, twelve fields in a row take consecutive values. Each is its
     * neighbour above plus one, ending with activity_card_list at 2131558445.
     */
    public static int activity_balance_pay_setting = 2131558435;

    public static int activity_balance_success = 2131558436;

    public static int activity_balance_trading_details = 2131558437;

    public static int activity_balance_trading_list = 2131558438;

    public static int activity_bank_manager = 2131558439;

    public static int activity_bargain_product_container = 2131558440;

    public static int activity_binding_phone = 2131558441;

    public static int activity_biometrics_switch = 2131558442;

    public static int activity_bought_store_list = 2131558443;

    public static int activity_card_info = 2131558444;

    /**
     * Last of the twelve consecutive values that start at activity_balance_home (2131558434
     * through 2131558445).
     */
    public static int activity_card_list = 2131558445;

    /**
     * Skips 2131558446 and 2131558447, and neither appears anywhere in this class. From here
     * thirteen fields run consecutively up to activity_checkout_list at 2131558460.
     */
    public static int activity_category_landing = 2131558448;

    /**
     * Its value differs from activity_category_landing one line up (2131558449 against
     * 2131558448). The two names differ only by the word single, so a caller gets the value it
     * means only by spelling the exact name.
     */
    public static int activity_category_single_landing = 2131558449;

    public static int activity_change_phone = 2131558450;

    public static int activity_channel_landing = 2131558451;

    /**
     * activity_channel_landing holds 2131558451 and this container holds 2131558452. Passing one
     * where the other is meant still gives a valid int, so nothing fails at compile time.
     */
    public static int activity_channel_landing_container = 2131558452;

    public static int activity_chat_window = 2131558453;

    /**
     * Three check-out names sit together with adjacent values: this one at 2131558454,
     * activity_check_out_order_english at 2131558455 and activity_check_out_revision at
     * 2131558456. Each is separate, so switching a caller between them means changing which field
     * it reads.
     */
    public static int activity_check_out = 2131558454;

    public static int activity_check_out_order_english = 2131558455;

    public static int activity_check_out_revision = 2131558456;

    public static int activity_check_phone = 2131558457;

    public static int activity_check_pin_payment = 2131558458;

    public static int activity_checkout_coupon = 2131558459;

    /**
     * Ends a run of thirteen consecutive values, 2131558448 through 2131558460.
     */
    public static int activity_checkout_list = 2131558460;

    /**
     * Skips 2131558461, which no field in this class holds. Ten consecutive values follow, up to
     * activity_default_deep_link at 2131558471.
     */
    public static int activity_checkout_remark = 2131558462;

    public static int activity_choose_order = 2131558463;

    public static int activity_collect_list = 2131558464;

    public static int activity_common_verify = 2131558465;

    public static int activity_complaint_edit = 2131558466;

    public static int activity_complaints = 2131558467;

    public static int activity_country_select = 2131558468;

    public static int activity_create_refund_order = 2131558469;

    public static int activity_daily_special_list = 2131558470;

    public static int activity_default_deep_link = 2131558471;

    /**
     * Skips 2131558472, which no field in this class holds. The consecutive run that starts here
     * reaches activity_feedback at 2131558494, twenty-two fields in all.
     */
    public static int activity_easi_card_detail = 2131558473;

    public static int activity_easi_card_open = 2131558474;

    public static int activity_easi_card_recharege = 2131558475;

    public static int activity_easi_card_setting = 2131558476;

    public static int activity_edit_user_info_input = 2131558477;

    public static int activity_en_address_contact = 2131558478;

    public static int activity_en_address_list = 2131558479;

    /**
     * This field and activity_en_product_details, the next one, differ by a single trailing letter
     * and hold 2131558480 and 2131558481. A typo between them compiles and quietly selects the
     * other value.
     */
    public static int activity_en_product_detail = 2131558480;

    public static int activity_en_product_details = 2131558481;

    /**
     * activity_red_appliance_store, further down, holds 2131558579, far from this field's
     * 2131558482. The en_ and plain names are two separate entries, not a pair of adjacent ids.
     */
    public static int activity_en_red_appliance_store = 2131558482;

    public static int activity_en_red_list = 2131558483;

    public static int activity_en_search_address = 2131558484;

    public static int activity_en_search_goods_result = 2131558485;

    public static int activity_en_search_result = 2131558486;

    public static int activity_en_select_address = 2131558487;

    public static int activity_en_store_cart = 2131558488;

    public static int activity_entry_address = 2131558489;

    public static int activity_evaluate = 2131558490;

    public static int activity_evaluate_finish = 2131558491;

    public static int activity_exchange_record = 2131558492;

    public static int activity_exchange_red = 2131558493;

    public static int activity_feedback = 2131558494;

    /**
     * Skips 2131558495, which no field in this class holds. The next twenty-three fields run
     * consecutively, through activity_home_container at 2131558518.
     */
    public static int activity_forget_password = 2131558496;

    public static int activity_forget_pwd_verify_phone = 2131558497;

    public static int activity_forum_webview = 2131558498;

    public static int activity_fresh_address_list = 2131558499;

    public static int activity_fresh_main = 2131558500;

    public static int activity_fresh_refund_order_detail = 2131558501;

    public static int activity_fresh_search = 2131558502;

    public static int activity_fresh_store_category = 2131558503;

    public static int activity_fresh_webview = 2131558504;

    public static int activity_gift_card = 2131558505;

    public static int activity_gift_card_recharge_result = 2131558506;

    public static int activity_goods_details = 2131558507;

    public static int activity_group_checkout_container = 2131558508;

    public static int activity_group_eval = 2131558509;

    public static int activity_group_search = 2131558510;

    public static int activity_group_service_project = 2131558511;

    public static int activity_group_service_project_detail = 2131558512;

    public static int activity_group_service_staff = 2131558513;

    public static int activity_group_store_detail = 2131558514;

    public static int activity_group_store_list = 2131558515;

    public static int activity_group_store_list_with_map = 2131558516;

    public static int activity_guide_ad = 2131558517;

    public static int activity_home_container = 2131558518;

    /**
     * Skips 2131558519, which no field in this class holds. From here thirty fields run
     * consecutively, to activity_modify_order_remark at 2131558549.
     */
    public static int activity_input_code_login = 2131558520;

    public static int activity_integral_detail = 2131558521;

    public static int activity_integral_exchange = 2131558522;

    public static int activity_integral_mall = 2131558523;

    public static int activity_integral_products = 2131558524;

    public static int activity_invalid_coupon = 2131558525;

    public static int activity_invoice_history = 2131558526;

    public static int activity_invoice_list = 2131558527;

    public static int activity_login = 2131558528;

    public static int activity_logoff = 2131558529;

    public static int activity_main_search = 2131558530;

    public static int activity_make_up = 2131558531;

    public static int activity_make_up_favor = 2131558532;

    public static int activity_market_group = 2131558533;

    public static int activity_market_main = 2131558534;

    public static int activity_market_new_customer_topic = 2131558535;

    public static int activity_market_store_advert = 2131558536;

    /**
     * This field holds 2131558537 and activity_market_store_category_2 holds 2131558538. The
     * suffix _2 is part of the name and gives a different value, not an index into a list.
     */
    public static int activity_market_store_category = 2131558537;

    public static int activity_market_store_category_2 = 2131558538;

    public static int activity_market_store_topic_container = 2131558539;

    public static int activity_meal_deal = 2131558540;

    public static int activity_member_benefits = 2131558541;

    /**
     * activity_member_benefits holds 2131558541 and this revision holds 2131558542. Each name
     * keeps its own value, so callers that pick between them must read the one they intend.
     */
    public static int activity_member_benefits_revision = 2131558542;

    public static int activity_member_buy_record = 2131558543;

    public static int activity_member_center = 2131558544;

    public static int activity_member_pay_success = 2131558545;

    public static int activity_message_center = 2131558546;

    public static int activity_modify_mobile = 2131558547;

    public static int activity_modify_order_infomation = 2131558548;

    /**
     * The value 2131558549 differs from activity_checkout_remark (2131558462) and from
     * activity_order_remark in the later run (2131558645). All three remark names are separate
     * entries.
     */
    public static int activity_modify_order_remark = 2131558549;

    /**
     * Skips 2131558550, which no field in this class holds. Five consecutive values follow, up to
     * activity_no_password_pay_setting at 2131558555.
     */
    public static int activity_my_evaluate = 2131558551;

    public static int activity_my_integral = 2131558552;

    public static int activity_my_red_list = 2131558553;

    public static int activity_my_voucher = 2131558554;

    public static int activity_no_password_pay_setting = 2131558555;

    /**
     * Skips 2131558556, which no field in this class holds. Eight consecutive values follow,
     * through activity_order_voucher_list at 2131558564.
     */
    public static int activity_open_invoice_success = 2131558557;

    public static int activity_open_vip = 2131558558;

    public static int activity_open_vip_revision = 2131558559;

    public static int activity_order_cancle_feed_back = 2131558560;

    public static int activity_order_detail = 2131558561;

    public static int activity_order_list = 2131558562;

    public static int activity_order_red_list = 2131558563;

    public static int activity_order_voucher_list = 2131558564;

    /**
     * Skips 2131558565, which no field in this class holds, then takes 2131558566 with
     * activity_pay_success one above it.
     */
    public static int activity_pay_qr_code = 2131558566;

    public static int activity_pay_success = 2131558567;

    /**
     * Skips 2131558568, which no field in this class holds.
     */
    public static int activity_payment = 2131558569;

    /**
     * Skips four values, 2131558570 through 2131558573. Of these, only 2131558571 is held in this
     * class, by activity_cardscan in the later run. From this field, thirteen values run
     * consecutively to activity_scan_pay_qr_result at 2131558586.
     */
    public static int activity_pf_checkout = 2131558574;

    public static int activity_point_order_detail = 2131558575;

    public static int activity_point_pay_success = 2131558576;

    public static int activity_product_coupon_details = 2131558577;

    public static int activity_product_detail = 2131558578;

    public static int activity_red_appliance_store = 2131558579;

    public static int activity_red_store_list = 2131558580;

    public static int activity_reduction_act_list = 2131558581;

    public static int activity_refund_detail = 2131558582;

    public static int activity_reset_password = 2131558583;

    public static int activity_robot = 2131558584;

    public static int activity_scan_code = 2131558585;

    public static int activity_scan_pay_qr_result = 2131558586;

    /**
     * Skips 2131558587, which no field in this class holds.
     */
    public static int activity_second_order_shop_list = 2131558588;

    public static int activity_select_address = 2131558589;

    /**
     * Skips 2131558590, which no field in this class holds. Four consecutive values follow, ending
     * at activity_shop_story with 2131558594.
     */
    public static int activity_select_language = 2131558591;

    public static int activity_setting = 2131558592;

    public static int activity_shop_car = 2131558593;

    public static int activity_shop_story = 2131558594;

    /**
     * Skips 2131558595, which activity_en_add_edit_address holds in the later run. Ten consecutive
     * values start here and run to activity_take_self at 2131558605.
     */
    public static int activity_start = 2131558596;

    public static int activity_store_about_evaluate = 2131558597;

    public static int activity_store_location_map = 2131558598;

    public static int activity_store_main = 2131558599;

    public static int activity_store_product_rank = 2131558600;

    public static int activity_store_search_container = 2131558601;

    public static int activity_switch_language = 2131558602;

    public static int activity_take_meal_route_map = 2131558603;

    public static int activity_take_out_online_voucher = 2131558604;

    public static int activity_take_self = 2131558605;

    /**
     * Skips 2131558606 and 2131558607. activity_en_store_merchant, in the later run, holds
     * 2131558607; 2131558606 belongs to no field in this class. Sixteen consecutive values follow,
     * up to 2131558623.
     */
    public static int activity_u_desk_webview = 2131558608;

    public static int activity_union_channel = 2131558609;

    public static int activity_user_account_soft = 2131558610;

    public static int activity_user_info = 2131558611;

    public static int activity_valid_coupon = 2131558612;

    public static int activity_verify_phone = 2131558613;

    public static int activity_voucher_bag_history = 2131558614;

    public static int activity_voucher_checkout = 2131558615;

    public static int activity_voucher_create_order = 2131558616;

    public static int activity_voucher_detail_container = 2131558617;

    public static int activity_voucher_order_detail = 2131558618;

    public static int activity_voucher_pay_success = 2131558619;

    public static int activity_voucher_shop_nav = 2131558620;

    /**
     * activity_webview holds 2131558621. It is a separate entry from activity_forum_webview
     * (2131558498), activity_fresh_webview (2131558504) and activity_u_desk_webview (2131558608).
     */
    public static int activity_webview = 2131558621;

    public static int activity_zoom = 2131558622;

    /**
     * One above activity_zoom (2131558622 + 1). It ends the first-run values below the dialog
     * entries, and the next field starts 84 values higher.
     */
    public static int actvitiy_city_select = 2131558623;

    /**
     * Skips 84 values, 2131558624 through 2131558707. Only two of them are held in this class,
     * both in the later run: 2131558629 by activity_group_store and 2131558645 by
     * activity_order_remark. From here twenty consecutive values run to
     * dialog_fragment_home_promotional at 2131558727.
     */
    public static int dialog_checkout_shipping_addon_product = 2131558708;

    public static int dialog_fragment_add_quick_reply = 2131558709;

    public static int dialog_fragment_biometrics_auth_enable = 2131558710;

    public static int dialog_fragment_card_holder_info = 2131558711;

    public static int dialog_fragment_check_out_remark = 2131558712;

    public static int dialog_fragment_check_out_table_ware = 2131558713;

    public static int dialog_fragment_checkout_fee_details = 2131558714;

    public static int dialog_fragment_checkout_stay = 2131558715;

    public static int dialog_fragment_confirm_pay_authorization = 2131558716;

    public static int dialog_fragment_cvc_expiry_date = 2131558717;

    public static int dialog_fragment_en_address_sex = 2131558718;

    public static int dialog_fragment_en_red_detail = 2131558719;

    public static int dialog_fragment_en_store_detail_closed_tip = 2131558720;

    public static int dialog_fragment_en_store_detail_menu = 2131558721;

    public static int dialog_fragment_en_store_merchant = 2131558722;

    public static int dialog_fragment_enable_no_password_pay = 2131558723;

    public static int dialog_fragment_enter_cvc = 2131558724;

    public static int dialog_fragment_exchange_goods_list = 2131558725;

    public static int dialog_fragment_explanation = 2131558726;

    public static int dialog_fragment_home_promotional = 2131558727;

    /**
     * Skips 2131558728, which no field in this class holds. Twenty-seven consecutive values
     * follow, up to dialog_pay_auth_loading at 2131558755.
     */
    public static int dialog_fragment_invite_common = 2131558729;

    public static int dialog_fragment_marketing_coupon_inflate = 2131558730;

    public static int dialog_fragment_member_benefit_tip = 2131558731;

    public static int dialog_fragment_member_cancel_renew = 2131558732;

    public static int dialog_fragment_member_cancel_renew_verify_phone = 2131558733;

    public static int dialog_fragment_nps = 2131558734;

    public static int dialog_fragment_pay_authorization_failure = 2131558735;

    public static int dialog_fragment_pay_subscribe_tips = 2131558736;

    public static int dialog_fragment_preview_image = 2131558737;

    public static int dialog_fragment_request_location_tip = 2131558738;

    public static int dialog_fragment_request_permission_tip = 2131558739;

    public static int dialog_fragment_robot_order_list = 2131558740;

    public static int dialog_fragment_second_half = 2131558741;

    public static int dialog_fragment_selected_sku = 2131558742;

    public static int dialog_fragment_sku = 2131558743;

    public static int dialog_fragment_spell_luck = 2131558744;

    public static int dialog_fragment_store_buy_member = 2131558745;

    public static int dialog_fragment_store_detail_promotional = 2131558746;

    public static int dialog_fragment_take_self_filter = 2131558747;

    public static int dialog_fragment_tip_explain = 2131558748;

    public static int dialog_fragment_tip_select = 2131558749;

    public static int dialog_fragment_verify_device_safety = 2131558750;

    public static int dialog_goods_favor = 2131558751;

    public static int dialog_home_save_money_coupon = 2131558752;

    public static int dialog_one_button = 2131558753;

    public static int dialog_order_create_delivery_fee_tip = 2131558754;

    public static int dialog_pay_auth_loading = 2131558755;

    /**
     * Skips 2131558756, which no field in this class holds. Four consecutive values follow, ending
     * at dialog_view_paypass_dialog.
     */
    public static int dialog_second_over_time = 2131558757;

    public static int dialog_select_delivery_method_revision = 2131558758;

    public static int dialog_tip_input = 2131558759;

    /**
     * Highest dialog_ value in the first run. layout_view_paypass, much lower in the list, holds
     * 2131559922, so the two paypass names are unrelated entries.
     */
    public static int dialog_view_paypass_dialog = 2131558760;

    /**
     * Skips 59 values, 2131558761 through 2131558819. Only 2131558765 is held in this class, by
     * checkout_paymentmethod_list_fragment in the later run. Five consecutive values start here
     * and run to en_item_recylcer_store_home_v_product_line at 2131558824.
     */
    public static int empty_fresh_list_address = 2131558820;

    public static int empty_list_coupon = 2131558821;

    public static int empty_list_goods = 2131558822;

    /**
     * The value 2131558823 is unrelated to fragment_store_detail_english (2131558979) and to
     * fragment_store_detail in the later run (2131559975). Store-detail names with different
     * prefixes each point at their own entry.
     */
    public static int en_activity_store_detail = 2131558823;

    public static int en_item_recylcer_store_home_v_product_line = 2131558824;

    /**
     * Skips fifteen values, 2131558825 through 2131558839, and none of them appears in this class.
     */
    public static int fragemnt_easi_card_payment = 2131558840;

    public static int fragemnt_my_voucher = 2131558841;

    public static int fragment_account = 2131558842;

    /**
     * Skips 2131558843, which no field in this class holds.
     */
    public static int fragment_add_or_edit_address = 2131558844;

    public static int fragment_address_edit_map = 2131558845;

    public static int fragment_balance_payment = 2131558846;

    public static int fragment_bargain_product_list = 2131558847;

    /**
     * Skips 2131558848 and 2131558849, neither held in this class. From here 119 fields run
     * consecutively, up to fragment_password_login at 2131558968.
     */
    public static int fragment_category_store_list = 2131558850;

    public static int fragment_channel_category_list = 2131558851;

    public static int fragment_checkout_map = 2131558852;

    public static int fragment_delivery_address = 2131558853;

    public static int fragment_delivery_man_remark = 2131558854;

    public static int fragment_dialog_add_cart_recommend = 2131558855;

    public static int fragment_dialog_address_building_type = 2131558856;

    public static int fragment_dialog_app_evaluation_tips = 2131558857;

    public static int fragment_dialog_app_notice_open_tip = 2131558858;

    public static int fragment_dialog_balance_backtrack = 2131558859;

    public static int fragment_dialog_balance_pay_amount_detail = 2131558860;

    public static int fragment_dialog_bbd_goods_prompt = 2131558861;

    public static int fragment_dialog_bottom_bbd_goods = 2131558862;

    public static int fragment_dialog_cart_prompt = 2131558863;

    public static int fragment_dialog_check_error_tip = 2131558864;

    public static int fragment_dialog_check_out_address = 2131558865;

    public static int fragment_dialog_check_out_newcomer_error_tip = 2131558866;

    public static int fragment_dialog_checkout_order_time = 2131558867;

    public static int fragment_dialog_checkout_prompt = 2131558868;

    public static int fragment_dialog_checkout_tips = 2131558869;

    public static int fragment_dialog_contact_delivery_or_store = 2131558870;

    public static int fragment_dialog_convert_vip = 2131558871;

    public static int fragment_dialog_convert_vip_fail = 2131558872;

    public static int fragment_dialog_convert_vip_success = 2131558873;

    public static int fragment_dialog_create_order_alcohol_tobacco = 2131558874;

    public static int fragment_dialog_create_order_choose_time = 2131558875;

    public static int fragment_dialog_create_order_custom_tip = 2131558876;

    /**
     * fragment_dialog_custom_service_type_select holds 2131558877 and the next two delivery-dialog
     * names hold 2131558878 and 2131558879. Every fragment_dialog_ name in this run is one above
     * the one before it.
     */
    public static int fragment_dialog_custom_service_type_select = 2131558877;

    public static int fragment_dialog_delivery_method = 2131558878;

    public static int fragment_dialog_delivery_time = 2131558879;

    public static int fragment_dialog_edit_authentication_info = 2131558880;

    public static int fragment_dialog_en_home_sort = 2131558881;

    public static int fragment_dialog_en_red_address = 2131558882;

    public static int fragment_dialog_en_store_offers = 2131558883;

    public static int fragment_dialog_en_store_shop_car = 2131558884;

    public static int fragment_dialog_evaluation = 2131558885;

    public static int fragment_dialog_evaluation_big_image = 2131558886;

    public static int fragment_dialog_feedback_success = 2131558887;

    public static int fragment_dialog_fresh_goods_sku = 2131558888;

    public static int fragment_dialog_fresh_new_user_coupon = 2131558889;

    public static int fragment_dialog_go_location_setting = 2131558890;

    public static int fragment_dialog_goods_details_add_cart_recommend = 2131558891;

    public static int fragment_dialog_group_choose_address = 2131558892;

    public static int fragment_dialog_group_recommend_product_desc = 2131558893;

    public static int fragment_dialog_group_voucher_service_info = 2131558894;

    /**
     * fragment_dialog_home_ad holds 2131558895 and fragment_dialog_home_advert, next, holds
     * 2131558896. Their names share a prefix, but each is its own entry.
     */
    public static int fragment_dialog_home_ad = 2131558895;

    public static int fragment_dialog_home_advert = 2131558896;

    public static int fragment_dialog_home_red = 2131558897;

    public static int fragment_dialog_home_sky_red = 2131558898;

    public static int fragment_dialog_home_theme_red = 2131558899;

    public static int fragment_dialog_invitation_tips = 2131558900;

    public static int fragment_dialog_invoice_filter_date = 2131558901;

    public static int fragment_dialog_invoice_receive_info = 2131558902;

    public static int fragment_dialog_list_can_cancel = 2131558903;

    /**
     * This field (2131558904) and fragment_dialog_store_long_distance_notice (2131558928) are two
     * entries whose names differ by the word store.
     */
    public static int fragment_dialog_long_distance_notice = 2131558904;

    public static int fragment_dialog_look_convert_code = 2131558905;

    public static int fragment_dialog_map_navigation = 2131558906;

    public static int fragment_dialog_market_store_coupon = 2131558907;

    public static int fragment_dialog_market_store_recover = 2131558908;

    public static int fragment_dialog_meal_deal_cart = 2131558909;

    public static int fragment_dialog_navigation_select = 2131558910;

    public static int fragment_dialog_newcomer_red_prompt = 2131558911;

    public static int fragment_dialog_newcomer_red_prompt_success = 2131558912;

    public static int fragment_dialog_no_bank_card = 2131558913;

    public static int fragment_dialog_normal_prompt_bottom = 2131558914;

    public static int fragment_dialog_order_detail_help = 2131558915;

    public static int fragment_dialog_order_pay_amount_detail = 2131558916;

    public static int fragment_dialog_order_progress = 2131558917;

    public static int fragment_dialog_order_tax_tip = 2131558918;

    public static int fragment_dialog_pay_way = 2131558919;

    public static int fragment_dialog_privacy_statement = 2131558920;

    public static int fragment_dialog_prompt = 2131558921;

    public static int fragment_dialog_red_address = 2131558922;

    public static int fragment_dialog_refund_reason = 2131558923;

    public static int fragment_dialog_secure_pay = 2131558924;

    public static int fragment_dialog_short_stock = 2131558925;

    public static int fragment_dialog_spell_order_invite = 2131558926;

    public static int fragment_dialog_store_fee_description = 2131558927;

    public static int fragment_dialog_store_long_distance_notice = 2131558928;

    public static int fragment_dialog_store_member = 2131558929;

    public static int fragment_dialog_theme_activity_finish_hint = 2131558930;

    public static int fragment_dialog_tobacco_alcohol_check_tip = 2131558931;

    /**
     * fragment_dialog_update_versioin holds 2131558932. fragment_dialog_server_update, in the
     * later run, holds 2131559955, so the two update dialogs do not share a value.
     */
    public static int fragment_dialog_update_versioin = 2131558932;

    public static int fragment_dialog_vertical_button_style = 2131558933;

    public static int fragment_dialog_voucher_service_info = 2131558934;

    public static int fragment_dialog_wx_share = 2131558935;

    /**
     * The value 2131558936 differs from activity_en_add_edit_address (2131558595) and
     * fragment_add_or_edit_address (2131558844). Callers choose among these three add-or-edit
     * names by exact field.
     */
    public static int fragment_en_add_edit_address = 2131558936;

    public static int fragment_en_home = 2131558937;

    public static int fragment_fresh_cart = 2131558938;

    public static int fragment_fresh_category = 2131558939;

    public static int fragment_fresh_first_category = 2131558940;

    public static int fragment_fresh_home = 2131558941;

    public static int fragment_fresh_store_product_list = 2131558942;

    public static int fragment_front_payment = 2131558943;

    public static int fragment_goods_relate = 2131558944;

    public static int fragment_group_checkout_result = 2131558945;

    public static int fragment_group_search = 2131558946;

    public static int fragment_group_search_result = 2131558947;

    public static int fragment_group_search_result_container = 2131558948;

    public static int fragment_group_store_list = 2131558949;

    public static int fragment_group_voucher_search_result = 2131558950;

    public static int fragment_home = 2131558951;

    public static int fragment_home_recommend = 2131558952;

    public static int fragment_home_take_self_fragment = 2131558953;

    public static int fragment_hot_search = 2131558954;

    public static int fragment_main_search = 2131558955;

    public static int fragment_main_search_container = 2131558956;

    public static int fragment_main_search_relation_word = 2131558957;

    public static int fragment_main_search_result = 2131558958;

    public static int fragment_market_store_category_goods = 2131558959;

    public static int fragment_market_store_category_goods_2 = 2131558960;

    public static int fragment_market_store_content = 2131558961;

    public static int fragment_market_store_details = 2131558962;

    public static int fragment_market_store_topic = 2131558963;

    public static int fragment_member_payment = 2131558964;

    public static int fragment_order_detail_map = 2131558965;

    /**
     * This _new field holds 2131558966. fragment_order_list_container, without the suffix, sits in
     * the later run at 2131559969. The two differ by exactly 1003, and each name keeps its own
     * value.
     */
    public static int fragment_order_list_container_new = 2131558966;

    public static int fragment_order_list_content = 2131558967;

    /**
     * Ends the 119-value consecutive run that began at fragment_category_store_list (2131558850).
     */
    public static int fragment_password_login = 2131558968;

    /**
     * Skips 2131558969 and 2131558970, which no field in this class holds. The similar-looking
     * 2131559969 and 2131559970, held by fragment_order_list_container and
     * fragment_order_list_tab, are exactly 1000 higher and not the same numbers.
     */
    public static int fragment_pick_up_mapview = 2131558971;

    /**
     * Skips 2131558972, which no field in this class holds. From here thirty-three values run
     * consecutively, to fragment_voucher_payment at 2131559005.
     */
    public static int fragment_relate_goods_list = 2131558973;

    public static int fragment_search_address = 2131558974;

    public static int fragment_search_result = 2131558975;

    public static int fragment_second_floor = 2131558976;

    public static int fragment_select_delivery_method_dialog = 2131558977;

    public static int fragment_sms_login = 2131558978;

    /**
     * fragment_store_detail_english (2131558979) and fragment_store_detail_revision (2131558981)
     * sit two apart with fragment_store_detail_header between. fragment_store_detail itself lives
     * in the later run at 2131559975.
     */
    public static int fragment_store_detail_english = 2131558979;

    public static int fragment_store_detail_header = 2131558980;

    public static int fragment_store_detail_revision = 2131558981;

    public static int fragment_store_eat_in = 2131558982;

    public static int fragment_store_evaluate = 2131558983;

    public static int fragment_store_full_product = 2131558984;

    public static int fragment_store_header_english = 2131558985;

    public static int fragment_store_header_revision = 2131558986;

    public static int fragment_store_location_map = 2131558987;

    public static int fragment_store_merchant_revision = 2131558988;

    public static int fragment_store_paging_product = 2131558989;

    public static int fragment_store_product_container = 2131558990;

    public static int fragment_store_product_english = 2131558991;

    public static int fragment_store_product_english_container = 2131558992;

    public static int fragment_store_product_english_paging = 2131558993;

    public static int fragment_store_search = 2131558994;

    public static int fragment_store_search_result = 2131558995;

    public static int fragment_store_shop_car = 2131558996;

    public static int fragment_take_self_map_view = 2131558997;

    public static int fragment_take_self_search = 2131558998;

    public static int fragment_takeout_store_collect = 2131558999;

    public static int fragment_union_channel = 2131559000;

    public static int fragment_union_channel_store = 2131559001;

    public static int fragment_valid_coupon = 2131559002;

    public static int fragment_voucher_bag_history = 2131559003;

    public static int fragment_voucher_detail = 2131559004;

    /**
     * Highest fragment_ value in the first run. Four fragment_ names in the later run sit higher
     * still, from 2131559944 to 2131559975.
     */
    public static int fragment_voucher_payment = 2131559005;

    /**
     * Skips 2131559006 through 2131559008, three values that no field in this class holds.
     */
    public static int include_order_cancel_reason = 2131559009;

    /**
     * Starts the longest unbroken run in the class. The 532 fields from here to
     * item_widget_point_order_info take every value from 2131559010 to 2131559541, each one above
     * the field before it.
     */
    public static int item_address_top = 2131559010;

    public static int item_bottom_order = 2131559011;

    public static int item_cart_group_sale_title = 2131559012;

    public static int item_check_out_vouchers_items = 2131559013;

    public static int item_checkout_fee_child_fee = 2131559014;

    public static int item_checkout_fee_revision = 2131559015;

    public static int item_checkout_shipping_fee = 2131559016;

    public static int item_default_img = 2131559017;

    public static int item_en_recycler_search_code = 2131559018;

    public static int item_en_recycler_search_code_default = 2131559019;

    public static int item_exchange_record = 2131559020;

    public static int item_fresh_store_category_nav = 2131559021;

    public static int item_fresh_store_flash_sale = 2131559022;

    public static int item_fresh_store_marketing_section = 2131559023;

    public static int item_group_voucher_detail_basic_info = 2131559024;

    public static int item_group_voucher_order_detail_store = 2131559025;

    public static int item_header_member_payment_layout = 2131559026;

    public static int item_header_shop_car = 2131559027;

    public static int item_layout_account_activity_entry = 2131559028;

    public static int item_layout_home_bottom_auto = 2131559029;

    public static int item_layout_order_group = 2131559030;

    public static int item_layout_store_detail_english_middle_skeleton = 2131559031;

    public static int item_layout_store_detail_middle_skeleton = 2131559032;

    public static int item_logoff_warning_card = 2131559033;

    public static int item_market_store_advert_picture = 2131559034;

    public static int item_my_integral = 2131559035;

    public static int item_order_detail_refund_detail = 2131559036;

    public static int item_payment_method_common_renew_header = 2131559037;

    public static int item_payment_method_order_renew_header = 2131559038;

    public static int item_recycelr_order_create_refund_detail = 2131559039;

    public static int item_recycler_account_activity = 2131559040;

    public static int item_recycler_account_function = 2131559041;

    public static int item_recycler_account_member_new = 2131559042;

    public static int item_recycler_account_middle = 2131559043;

    public static int item_recycler_account_notice = 2131559044;

    public static int item_recycler_account_recharge = 2131559045;

    public static int item_recycler_account_recharge_content = 2131559046;

    public static int item_recycler_account_space = 2131559047;

    public static int item_recycler_account_top = 2131559048;

    public static int item_recycler_add_cart_goods_vertical = 2131559049;

    public static int item_recycler_add_cart_recommend_all = 2131559050;

    public static int item_recycler_add_picture = 2131559051;

    public static int item_recycler_address_authorization_city = 2131559052;

    public static int item_recycler_address_building_type_option = 2131559053;

    public static int item_recycler_address_delivery_body = 2131559054;

    public static int item_recycler_address_list = 2131559055;

    public static int item_recycler_address_list_skeleton = 2131559056;

    /**
     * The three advert-goods names hold 2131559057 (horizontal), 2131559058 (list) and 2131559059
     * (vertical). The market-store versions further down hold 2131559294, 2131559295 and
     * 2131559296, separate entries with similar names.
     */
    public static int item_recycler_advert_goods_horizontal = 2131559057;

    public static int item_recycler_advert_goods_list = 2131559058;

    public static int item_recycler_advert_goods_vertical = 2131559059;

    public static int item_recycler_advert_picture = 2131559060;

    public static int item_recycler_advert_picture_pager = 2131559061;

    public static int item_recycler_advertise_store_goods = 2131559062;

    public static int item_recycler_advertise_store_goods_revision = 2131559063;

    public static int item_recycler_balance_trading = 2131559064;

    public static int item_recycler_bargain_product_list = 2131559065;

    public static int item_recycler_bargain_product_list_skeleton = 2131559066;

    public static int item_recycler_bbd_goods = 2131559067;

    public static int item_recycler_binder_group_tab = 2131559068;

    public static int item_recycler_binder_my_red_list_normal = 2131559069;

    public static int item_recycler_braintree_card_list = 2131559070;

    public static int item_recycler_brand_zone_brand = 2131559071;

    public static int item_recycler_brand_zone_product = 2131559072;

    public static int item_recycler_brand_zone_product_list = 2131559073;

    public static int item_recycler_card_list = 2131559074;

    public static int item_recycler_card_list_skeleton = 2131559075;

    public static int item_recycler_cart_collection_order_product = 2131559076;

    public static int item_recycler_cart_exchange = 2131559077;

    public static int item_recycler_cart_normal_goods = 2131559078;

    public static int item_recycler_cart_normal_title = 2131559079;

    public static int item_recycler_cart_prompt_goods_list = 2131559080;

    public static int item_recycler_cart_total_price_details = 2131559081;

    public static int item_recycler_category_add_cart_recommend = 2131559082;

    public static int item_recycler_category_add_cart_recommend_goods = 2131559083;

    public static int item_recycler_category_channel_sort = 2131559084;

    public static int item_recycler_category_group_name = 2131559085;

    public static int item_recycler_category_landing_type = 2131559086;

    public static int item_recycler_category_landing_type_icon = 2131559087;

    public static int item_recycler_category_merchant = 2131559088;

    public static int item_recycler_category_merchant_with_goods_skeleton = 2131559089;

    public static int item_recycler_category_more_goods = 2131559090;

    public static int item_recycler_category_name = 2131559091;

    public static int item_recycler_category_picture_advertise_store = 2131559092;

    public static int item_recycler_category_store_with_goods = 2131559093;

    public static int item_recycler_channel_category_name = 2131559094;

    public static int item_recycler_check_out_address = 2131559095;

    public static int item_recycler_check_out_address_title = 2131559096;

    public static int item_recycler_checkout_addon_product = 2131559097;

    public static int item_recycler_checkout_amount = 2131559098;

    public static int item_recycler_checkout_discount = 2131559099;

    public static int item_recycler_checkout_discount_detail = 2131559100;

    public static int item_recycler_checkout_discount_revision = 2131559101;

    /**
     * item_recycler_checkout_fee_detail holds 2131559102 and item_recycler_checkout_fee_details,
     * next, holds 2131559103. A trailing s in the name is the only thing separating two distinct
     * values.
     */
    public static int item_recycler_checkout_fee_detail = 2131559102;

    public static int item_recycler_checkout_fee_details = 2131559103;

    public static int item_recycler_checkout_fee_explanation = 2131559104;

    public static int item_recycler_checkout_fee_term = 2131559105;

    public static int item_recycler_checkout_goods_image = 2131559106;

    public static int item_recycler_checkout_invalid_coupon = 2131559107;

    public static int item_recycler_checkout_invalid_title = 2131559108;

    public static int item_recycler_checkout_list_count = 2131559109;

    public static int item_recycler_checkout_list_goods = 2131559110;

    public static int item_recycler_checkout_prompt = 2131559111;

    public static int item_recycler_checkout_shipping_addon_product = 2131559112;

    public static int item_recycler_checkout_time_date = 2131559113;

    public static int item_recycler_checkout_time_day = 2131559114;

    public static int item_recycler_checkout_total_fee_revision = 2131559115;

    public static int item_recycler_checkout_valid_coupon = 2131559116;

    public static int item_recycler_choose_day = 2131559117;

    public static int item_recycler_choose_time = 2131559118;

    public static int item_recycler_choose_voucher = 2131559119;

    public static int item_recycler_collect_list_skeleton = 2131559120;

    public static int item_recycler_complain_order = 2131559121;

    public static int item_recycler_complaint_img = 2131559122;

    public static int item_recycler_compose_vertical_default = 2131559123;

    public static int item_recycler_coupon_invalid = 2131559124;

    public static int item_recycler_coupon_qr = 2131559125;

    public static int item_recycler_coupon_valid = 2131559126;

    public static int item_recycler_create_refund_food_goods = 2131559127;

    public static int item_recycler_create_refund_voucher_goods = 2131559128;

    public static int item_recycler_daily_special = 2131559129;

    public static int item_recycler_delivery_date = 2131559130;

    public static int item_recycler_delivery_time = 2131559131;

    public static int item_recycler_easi_detail_record = 2131559132;

    public static int item_recycler_en_address_item = 2131559133;

    public static int item_recycler_en_collect_list_skeleton = 2131559134;

    public static int item_recycler_en_first_menu = 2131559135;

    public static int item_recycler_en_home_area = 2131559136;

    public static int item_recycler_en_home_area_container = 2131559137;

    public static int item_recycler_en_home_auto_banner = 2131559138;

    public static int item_recycler_en_home_empty_store_list = 2131559139;

    public static int item_recycler_en_home_newcomer_red_urge = 2131559140;

    public static int item_recycler_en_home_record_info = 2131559141;

    public static int item_recycler_en_home_special = 2131559142;

    public static int item_recycler_en_home_special_container = 2131559143;

    public static int item_recycler_en_home_store_filter = 2131559144;

    public static int item_recycler_en_home_store_filter_container = 2131559145;

    public static int item_recycler_en_home_store_list_content = 2131559146;

    public static int item_recycler_en_home_store_list_filter_title = 2131559147;

    public static int item_recycler_en_home_store_list_title = 2131559148;

    public static int item_recycler_en_hot_sale_menu = 2131559149;

    public static int item_recycler_en_hot_sale_product = 2131559150;

    public static int item_recycler_en_main_search_history = 2131559151;

    public static int item_recycler_en_product_detail_sku = 2131559152;

    public static int item_recycler_en_product_detail_sku_title = 2131559153;

    public static int item_recycler_en_product_detail_tag = 2131559154;

    public static int item_recycler_en_red_appliance_store_title_tip = 2131559155;

    public static int item_recycler_en_red_list_content = 2131559156;

    public static int item_recycler_en_red_list_skeleton = 2131559157;

    public static int item_recycler_en_red_list_title = 2131559158;

    /**
     * item_recycler_en_search_result holds 2131559159 and item_recycler_en_search_result_goods
     * holds 2131559160, adjacent but separate values.
     */
    public static int item_recycler_en_search_result = 2131559159;

    public static int item_recycler_en_search_result_goods = 2131559160;

    public static int item_recycler_en_second_menu = 2131559161;

    public static int item_recycler_en_sku_group = 2131559162;

    public static int item_recycler_en_sku_item = 2131559163;

    public static int item_recycler_en_sku_tag = 2131559164;

    public static int item_recycler_en_sku_tag_title = 2131559165;

    public static int item_recycler_en_store_bought_info = 2131559166;

    public static int item_recycler_en_store_bought_product = 2131559167;

    public static int item_recycler_en_store_detail_menu_dialog = 2131559168;

    public static int item_recycler_en_store_home_benefits_discount = 2131559169;

    public static int item_recycler_en_store_home_benefits_red = 2131559170;

    public static int item_recycler_en_store_home_dishes_info = 2131559171;

    public static int item_recycler_en_store_home_feature_product = 2131559172;

    public static int item_recycler_en_store_home_h_dishes_info = 2131559173;

    public static int item_recycler_en_store_home_h_menu_type = 2131559174;

    public static int item_recycler_en_store_home_menu_type = 2131559175;

    public static int item_recycler_en_store_home_product = 2131559176;

    public static int item_recycler_en_store_offers = 2131559177;

    public static int item_recycler_en_store_offers_red = 2131559178;

    public static int item_recycler_en_store_offers_title = 2131559179;

    public static int item_recycler_en_store_product = 2131559180;

    public static int item_recycler_en_store_shop_car = 2131559181;

    public static int item_recycler_exchange_goods_list = 2131559182;

    public static int item_recycler_foot_en_product_details = 2131559183;

    public static int item_recycler_foot_en_store_cart = 2131559184;

    public static int item_recycler_footer_member_city = 2131559185;

    public static int item_recycler_free_pay_setting = 2131559186;

    public static int item_recycler_fresh_address_list = 2131559187;

    public static int item_recycler_fresh_bbd_goods = 2131559188;

    public static int item_recycler_fresh_category_add_cart_recommend = 2131559189;

    public static int item_recycler_fresh_category_add_cart_recommend_goods = 2131559190;

    public static int item_recycler_fresh_category_goods = 2131559191;

    public static int item_recycler_fresh_category_name = 2131559192;

    public static int item_recycler_fresh_first_category = 2131559193;

    public static int item_recycler_fresh_first_category_grid = 2131559194;

    public static int item_recycler_fresh_footer_more_goods = 2131559195;

    public static int item_recycler_fresh_home_banner = 2131559196;

    public static int item_recycler_fresh_home_grid_topic_goods = 2131559197;

    public static int item_recycler_fresh_home_hot_area = 2131559198;

    public static int item_recycler_fresh_home_notice = 2131559199;

    public static int item_recycler_fresh_home_recommend_goods = 2131559200;

    public static int item_recycler_fresh_home_topic_goods = 2131559201;

    public static int item_recycler_fresh_new_user_third_coupon = 2131559202;

    public static int item_recycler_fresh_second_category = 2131559203;

    public static int item_recycler_fresh_store_category_product = 2131559204;

    public static int item_recycler_goods_details_add_cart_recommend = 2131559205;

    public static int item_recycler_goods_details_meal_deal = 2131559206;

    public static int item_recycler_goods_favor_coupon = 2131559207;

    public static int item_recycler_goods_favor_title = 2131559208;

    public static int item_recycler_goods_ins = 2131559209;

    public static int item_recycler_group_address = 2131559210;

    public static int item_recycler_group_address_tip = 2131559211;

    public static int item_recycler_group_coupon_code_info = 2131559212;

    public static int item_recycler_group_create_refund_order_goods = 2131559213;

    public static int item_recycler_group_refund_detail_voucher = 2131559214;

    public static int item_recycler_group_search = 2131559215;

    public static int item_recycler_group_search_discount = 2131559216;

    public static int item_recycler_group_search_english = 2131559217;

    public static int item_recycler_group_selected_works = 2131559218;

    public static int item_recycler_group_selected_works_tag = 2131559219;

    public static int item_recycler_group_service_project = 2131559220;

    public static int item_recycler_group_service_staff = 2131559221;

    public static int item_recycler_group_store_element_note = 2131559222;

    public static int item_recycler_group_store_eval_score = 2131559223;

    public static int item_recycler_group_store_header_bg = 2131559224;

    public static int item_recycler_group_store_list = 2131559225;

    public static int item_recycler_group_store_list_english_skeleton = 2131559226;

    public static int item_recycler_group_store_list_skeleton = 2131559227;

    public static int item_recycler_group_store_module_brand_intro = 2131559228;

    public static int item_recycler_group_store_module_discount = 2131559229;

    public static int item_recycler_group_store_module_evaluate = 2131559230;

    public static int item_recycler_group_store_module_note = 2131559231;

    public static int item_recycler_group_store_module_rec_shop_title = 2131559232;

    public static int item_recycler_group_store_module_recommended_dishes = 2131559233;

    public static int item_recycler_group_store_recommend_product = 2131559234;

    public static int item_recycler_group_store_recommended_food_element = 2131559235;

    public static int item_recycler_group_store_service = 2131559236;

    public static int item_recycler_group_store_staff = 2131559237;

    public static int item_recycler_group_voucher_detail_goods = 2131559238;

    public static int item_recycler_group_voucher_group_image_text_binder = 2131559239;

    public static int item_recycler_group_voucher_group_image_text_bottom_binder = 2131559240;

    public static int item_recycler_group_voucher_group_image_text_item_binder = 2131559241;

    public static int item_recycler_group_voucher_order_detail_order_info = 2131559242;

    public static int item_recycler_header_bargain_product_list = 2131559243;

    public static int item_recycler_header_free_pay_setting = 2131559244;

    public static int item_recycler_header_member_city = 2131559245;

    public static int item_recycler_header_sku_tag = 2131559246;

    public static int item_recycler_home_act_product = 2131559247;

    public static int item_recycler_home_act_store = 2131559248;

    public static int item_recycler_home_add_cart_recommend = 2131559249;

    public static int item_recycler_home_filter = 2131559250;

    public static int item_recycler_home_grid_topic_coupon = 2131559251;

    public static int item_recycler_home_grid_topic_goods = 2131559252;

    public static int item_recycler_home_new_user_coupon = 2131559253;

    public static int item_recycler_home_newcommer_red = 2131559254;

    public static int item_recycler_home_red_dialog = 2131559255;

    public static int item_recycler_home_save_money_coupon = 2131559256;

    public static int item_recycler_home_second_red = 2131559257;

    public static int item_recycler_home_sky_red = 2131559258;

    public static int item_recycler_home_spell_product = 2131559259;

    public static int item_recycler_home_theme_red = 2131559260;

    public static int item_recycler_hot_sale_menu_goods = 2131559261;

    public static int item_recycler_hot_search_header = 2131559262;

    public static int item_recycler_include_goods = 2131559263;

    public static int item_recycler_integral_mall_product = 2131559264;

    public static int item_recycler_integral_mall_top_banner = 2131559265;

    public static int item_recycler_integral_mall_top_category = 2131559266;

    /**
     * The one-column and two-column integral product names hold 2131559267 and 2131559268. The
     * digit is part of each name, so callers switch layouts by reading the other field.
     */
    public static int item_recycler_integral_product_1_column = 2131559267;

    public static int item_recycler_integral_product_2_column = 2131559268;

    public static int item_recycler_invoice_history = 2131559269;

    public static int item_recycler_invoice_list = 2131559270;

    public static int item_recycler_king_area = 2131559271;

    public static int item_recycler_king_area_popup_goods = 2131559272;

    public static int item_recycler_list_dialog = 2131559273;

    public static int item_recycler_main_search_close_info = 2131559274;

    public static int item_recycler_main_search_empty = 2131559275;

    public static int item_recycler_main_search_header = 2131559276;

    public static int item_recycler_main_search_recommend_title = 2131559277;

    public static int item_recycler_main_search_result_store_card = 2131559278;

    public static int item_recycler_main_search_result_store_card_english = 2131559279;

    public static int item_recycler_main_search_store_skeleton = 2131559280;

    public static int item_recycler_main_search_store_skeleton_english = 2131559281;

    public static int item_recycler_make_up_goods = 2131559282;

    public static int item_recycler_market_fresh_activity = 2131559283;

    public static int item_recycler_market_fresh_module = 2131559284;

    public static int item_recycler_market_fresh_navigation = 2131559285;

    public static int item_recycler_market_fresh_navigation_pager = 2131559286;

    public static int item_recycler_market_goods = 2131559287;

    public static int item_recycler_market_group = 2131559288;

    public static int item_recycler_market_group_list = 2131559289;

    public static int item_recycler_market_recommend_group = 2131559290;

    public static int item_recycler_market_second_category_grid = 2131559291;

    public static int item_recycler_market_second_category_horizontal = 2131559292;

    public static int item_recycler_market_store_add_cart_recommend = 2131559293;

    public static int item_recycler_market_store_advert_goods_horizontal = 2131559294;

    public static int item_recycler_market_store_advert_goods_lsit = 2131559295;

    public static int item_recycler_market_store_advert_goods_vertical = 2131559296;

    public static int item_recycler_market_store_advert_picture_pager = 2131559297;

    public static int item_recycler_market_store_coupon_title = 2131559298;

    public static int item_recycler_market_store_first_category = 2131559299;

    public static int item_recycler_market_store_first_category_grid = 2131559300;

    public static int item_recycler_market_store_goods_group = 2131559301;

    public static int item_recycler_market_store_goods_recommend = 2131559302;

    public static int item_recycler_market_store_group_coupon = 2131559303;

    public static int item_recycler_market_store_group_goods = 2131559304;

    public static int item_recycler_market_store_navigation_module = 2131559305;

    public static int item_recycler_market_store_new_customer_group = 2131559306;

    public static int item_recycler_market_store_new_customer_group_coupon = 2131559307;

    public static int item_recycler_market_store_new_customer_group_goods = 2131559308;

    public static int item_recycler_market_store_notice = 2131559309;

    public static int item_recycler_market_store_product_content = 2131559310;

    public static int item_recycler_market_store_promotion = 2131559311;

    public static int item_recycler_market_store_recommend_goods = 2131559312;

    public static int item_recycler_market_store_recommend_topic = 2131559313;

    public static int item_recycler_market_store_show_all = 2131559314;

    public static int item_recycler_market_store_topic_goods = 2131559315;

    public static int item_recycler_market_store_topic_pager = 2131559316;

    public static int item_recycler_market_store_topic_tab_title = 2131559317;

    public static int item_recycler_meal_deal_cart_container = 2131559318;

    public static int item_recycler_meal_deal_cart_dialog_container = 2131559319;

    public static int item_recycler_meal_deal_cart_goods = 2131559320;

    public static int item_recycler_meal_deal_goods = 2131559321;

    public static int item_recycler_meal_deal_menu = 2131559322;

    public static int item_recycler_meal_deal_menu_scroll = 2131559323;

    public static int item_recycler_meal_deal_show_all = 2131559324;

    public static int item_recycler_member_benefit_collect_order_coupon = 2131559325;

    public static int item_recycler_member_benefit_icon = 2131559326;

    public static int item_recycler_member_benefit_shop_coupon = 2131559327;

    public static int item_recycler_member_buy_record = 2131559328;

    public static int item_recycler_member_city = 2131559329;

    public static int item_recycler_member_collect_order = 2131559330;

    public static int item_recycler_member_combined_order_benefit = 2131559331;

    public static int item_recycler_member_combined_order_inflate_coupon = 2131559332;

    public static int item_recycler_member_coupon = 2131559333;

    public static int item_recycler_member_coupon_inflate = 2131559334;

    public static int item_recycler_member_coupon_revision = 2131559335;

    public static int item_recycler_member_normal_benefit = 2131559336;

    public static int item_recycler_message_center_content_chat = 2131559337;

    public static int item_recycler_message_list_skeleton = 2131559338;

    public static int item_recycler_message_quick_reply = 2131559339;

    public static int item_recycler_message_station_content_more = 2131559340;

    public static int item_recycler_message_station_content_simple = 2131559341;

    public static int item_recycler_my_voucher = 2131559342;

    public static int item_recycler_my_voucher_skeleton = 2131559343;

    public static int item_recycler_new_main_search_goods = 2131559344;

    public static int item_recycler_newcomer_received_pop = 2131559345;

    public static int item_recycler_newcomer_red_prompt = 2131559346;

    public static int item_recycler_newcomer_special_offer_product = 2131559347;

    public static int item_recycler_newcomer_special_offer_red = 2131559348;

    public static int item_recycler_open_vip_auto_renew_price = 2131559349;

    public static int item_recycler_open_vip_coupons = 2131559350;

    public static int item_recycler_open_vip_coupons_title = 2131559351;

    public static int item_recycler_open_vip_header = 2131559352;

    /**
     * item_recycler_open_vip_multiple_price holds 2131559353 and item_recycler_open_vip_price
     * holds 2131559354. Each name maps to its own value.
     */
    public static int item_recycler_open_vip_multiple_price = 2131559353;

    public static int item_recycler_open_vip_price = 2131559354;

    public static int item_recycler_open_vip_submit = 2131559355;

    public static int item_recycler_order_create_refund_model = 2131559356;

    public static int item_recycler_order_create_refund_reason = 2131559357;

    public static int item_recycler_order_create_refund_reason_image = 2131559358;

    public static int item_recycler_order_detail_action = 2131559359;

    public static int item_recycler_order_detail_auto_price = 2131559360;

    public static int item_recycler_order_detail_delivery_item_driver_remark = 2131559361;

    public static int item_recycler_order_detail_delivery_item_normal = 2131559362;

    public static int item_recycler_order_detail_goods = 2131559363;

    public static int item_recycler_order_detail_help = 2131559364;

    public static int item_recycler_order_detail_meger_auto_price = 2131559365;

    public static int item_recycler_order_detail_progress = 2131559366;

    /**
     * item_recycler_order_history_skeleton holds 2131559367. The plain item_recycler_order_history
     * and item_recycler_order_history_title sit in the later run at 2131560097 and 2131560098.
     */
    public static int item_recycler_order_history_skeleton = 2131559367;

    public static int item_recycler_order_list_bought_store = 2131559368;

    public static int item_recycler_order_list_group = 2131559369;

    public static int item_recycler_order_list_normal = 2131559370;

    public static int item_recycler_order_list_product = 2131559371;

    public static int item_recycler_order_list_with_map = 2131559372;

    public static int item_recycler_order_red_list_content = 2131559373;

    public static int item_recycler_order_red_list_title = 2131559374;

    public static int item_recycler_order_refund_detail_sn = 2131559375;

    public static int item_recycler_order_voucher_detail = 2131559376;

    public static int item_recycler_order_voucher_package = 2131559377;

    public static int item_recycler_order_voucher_package_container = 2131559378;

    public static int item_recycler_order_voucher_status_title = 2131559379;

    public static int item_recycler_pay = 2131559380;

    public static int item_recycler_pay_success_banner = 2131559381;

    public static int item_recycler_point_order_detail_auto_price = 2131559382;

    public static int item_recycler_point_order_detail_discount = 2131559383;

    public static int item_recycler_point_order_detail_goods = 2131559384;

    public static int item_recycler_point_order_info = 2131559385;

    public static int item_recycler_preview_image = 2131559386;

    public static int item_recycler_price_favor_details = 2131559387;

    public static int item_recycler_price_range = 2131559388;

    public static int item_recycler_product_coupon_invalid = 2131559389;

    public static int item_recycler_product_coupon_valid = 2131559390;

    public static int item_recycler_product_detail_introduction = 2131559391;

    public static int item_recycler_product_detail_label_title = 2131559392;

    public static int item_recycler_product_detail_tag = 2131559393;

    public static int item_recycler_product_form_advertise = 2131559394;

    public static int item_recycler_product_form_advertise_new = 2131559395;

    public static int item_recycler_product_marketing_tag = 2131559396;

    public static int item_recycler_promotion_text = 2131559397;

    public static int item_recycler_reboot_text_issue = 2131559398;

    public static int item_recycler_recharge_list = 2131559399;

    public static int item_recycler_recommend_meal_deal_horizontal = 2131559400;

    public static int item_recycler_recommend_meal_deal_vertical_container = 2131559401;

    public static int item_recycler_recommend_meal_deal_vertical_content = 2131559402;

    public static int item_recycler_recommend_title = 2131559403;

    public static int item_recycler_red_list_skeleton = 2131559404;

    public static int item_recycler_red_store_coupon = 2131559405;

    public static int item_recycler_reduction_act_store = 2131559406;

    public static int item_recycler_reduction_act_store_red = 2131559407;

    public static int item_recycler_refund_detail_food_goods = 2131559408;

    public static int item_recycler_refund_detail_goods = 2131559409;

    public static int item_recycler_refund_detail_goods_detail = 2131559410;

    public static int item_recycler_refund_detail_voucher_goods = 2131559411;

    public static int item_recycler_refund_exchange_goods = 2131559412;

    public static int item_recycler_refund_reason = 2131559413;

    public static int item_recycler_refund_state_detail = 2131559414;

    public static int item_recycler_relate_goods_list = 2131559415;

    public static int item_recycler_robot_issue_default = 2131559416;

    public static int item_recycler_robot_issue_login = 2131559417;

    public static int item_recycler_robot_issue_multiple_msg = 2131559418;

    public static int item_recycler_robot_order_msg = 2131559419;

    public static int item_recycler_robot_text_receiver_msg = 2131559420;

    public static int item_recycler_robot_text_send_msg = 2131559421;

    public static int item_recycler_robot_topic = 2131559422;

    public static int item_recycler_search_address_header = 2131559423;

    public static int item_recycler_search_address_list = 2131559424;

    /**
     * Four search-code names follow one another with consecutive values: 2131559425 here,
     * 2131559426 for _default, 2131559427 for _store and 2131559428 for _store_new.
     * item_en_recycler_search_code and its _default variant, far above, hold 2131559018 and
     * 2131559019.
     */
    public static int item_recycler_search_code = 2131559425;

    public static int item_recycler_search_code_default = 2131559426;

    public static int item_recycler_search_code_store = 2131559427;

    public static int item_recycler_search_code_store_new = 2131559428;

    public static int item_recycler_search_empty_header = 2131559429;

    public static int item_recycler_search_panel_options = 2131559430;

    public static int item_recycler_search_panel_options_image = 2131559431;

    public static int item_recycler_search_panel_options_title = 2131559432;

    public static int item_recycler_search_recommend = 2131559433;

    public static int item_recycler_search_recommend_goods = 2131559434;

    public static int item_recycler_search_recommend_rank = 2131559435;

    public static int item_recycler_search_recommend_words = 2131559436;

    public static int item_recycler_search_result_empty = 2131559437;

    public static int item_recycler_search_sort = 2131559438;

    public static int item_recycler_second_order_shop_list = 2131559439;

    public static int item_recycler_select_country = 2131559440;

    public static int item_recycler_select_country_title = 2131559441;

    public static int item_recycler_select_language = 2131559442;

    public static int item_recycler_selected_sku = 2131559443;

    public static int item_recycler_selected_tag = 2131559444;

    public static int item_recycler_serach_result_group_voucher = 2131559445;

    public static int item_recycler_shop_car_ins = 2131559446;

    public static int item_recycler_shop_car_item = 2131559447;

    /**
     * item_recycler_shop_car_outs holds 2131559448 and item_recycler_shop_car_outs_adapter, next,
     * holds 2131559449, two entries that share a prefix.
     */
    public static int item_recycler_shop_car_outs = 2131559448;

    public static int item_recycler_shop_car_outs_adapter = 2131559449;

    public static int item_recycler_shop_coupons_title = 2131559450;

    public static int item_recycler_shop_coupons_view = 2131559451;

    public static int item_recycler_shop_list_title_view = 2131559452;

    public static int item_recycler_shop_product = 2131559453;

    public static int item_recycler_shop_view = 2131559454;

    public static int item_recycler_short_stock_cart_goods = 2131559455;

    public static int item_recycler_short_stock_goods = 2131559456;

    public static int item_recycler_short_stock_meal_deal_goods = 2131559457;

    public static int item_recycler_sku_group = 2131559458;

    public static int item_recycler_sku_item = 2131559459;

    public static int item_recycler_sku_tag = 2131559460;

    public static int item_recycler_spu = 2131559461;

    public static int item_recycler_store_activities_voucher_list = 2131559462;

    public static int item_recycler_store_activities_voucher_list_new = 2131559463;

    public static int item_recycler_store_add_recommend_product = 2131559464;

    public static int item_recycler_store_add_recommend_revision = 2131559465;

    public static int item_recycler_store_bought_content = 2131559466;

    public static int item_recycler_store_bought_info = 2131559467;

    /**
     * The four store-card names run consecutively: 2131559468 here, 2131559469 for _english,
     * 2131559470 for _english_new and 2131559471 for _new. Each combination of suffixes is its own
     * entry.
     */
    public static int item_recycler_store_card = 2131559468;

    public static int item_recycler_store_card_english = 2131559469;

    public static int item_recycler_store_card_english_new = 2131559470;

    public static int item_recycler_store_card_new = 2131559471;

    public static int item_recycler_store_detail_english_menu = 2131559472;

    public static int item_recycler_store_detail_english_stall = 2131559473;

    public static int item_recycler_store_detail_english_sub_menu = 2131559474;

    public static int item_recycler_store_eval = 2131559475;

    public static int item_recycler_store_home_tab = 2131559476;

    /**
     * Three store-list-base names take 2131559477, 2131559478 (_new) and 2131559479
     * (_test_revision), consecutive values for separate entries.
     */
    public static int item_recycler_store_list_base = 2131559477;

    public static int item_recycler_store_list_base_new = 2131559478;

    public static int item_recycler_store_list_base_test_revision = 2131559479;

    public static int item_recycler_store_list_english_skeleton = 2131559480;

    public static int item_recycler_store_member_colleciton = 2131559481;

    public static int item_recycler_store_member_dialog = 2131559482;

    public static int item_recycler_store_product_content = 2131559483;

    public static int item_recycler_store_product_content_new = 2131559484;

    public static int item_recycler_store_product_menu = 2131559485;

    public static int item_recycler_store_product_menu_revision = 2131559486;

    public static int item_recycler_store_product_stall = 2131559487;

    public static int item_recycler_store_red_list = 2131559488;

    public static int item_recycler_store_shop_car = 2131559489;

    public static int item_recycler_store_shop_car_head_vip_card = 2131559490;

    public static int item_recycler_store_shop_car_offer_content = 2131559491;

    public static int item_recycler_store_shop_car_revision = 2131559492;

    public static int item_recycler_store_topic_goods = 2131559493;

    public static int item_recycler_table_ware = 2131559494;

    public static int item_recycler_take_self_dialog = 2131559495;

    /**
     * item_recycler_take_self_store holds 2131559496. Its _revision counterpart sits in the later
     * run at 2131560116, the first value there above every first-run value.
     */
    public static int item_recycler_take_self_store = 2131559496;

    public static int item_recycler_task = 2131559497;

    public static int item_recycler_tax_amount = 2131559498;

    public static int item_recycler_title_view = 2131559499;

    public static int item_recycler_union_channel_filter_english_skeleton = 2131559500;

    public static int item_recycler_union_channel_filter_skeleton = 2131559501;

    public static int item_recycler_union_channel_red = 2131559502;

    public static int item_recycler_union_channel_save_money_bag = 2131559503;

    public static int item_recycler_union_channel_store_skeleton = 2131559504;

    public static int item_recycler_valid_coupon_footer = 2131559505;

    public static int item_recycler_vip_free_delivery_benfenfit = 2131559506;

    public static int item_recycler_vip_service_fee_reduce_benfenfit = 2131559507;

    public static int item_recycler_voucher_bag_history = 2131559508;

    public static int item_recycler_voucher_english = 2131559509;

    public static int item_recycler_voucher_image = 2131559510;

    public static int item_recycler_voucher_order_detail_binder = 2131559511;

    public static int item_recycler_voucher_revision = 2131559512;

    public static int item_recyler_en_store_cart_product = 2131559513;

    public static int item_recyler_member_collect_order_benefits = 2131559514;

    public static int item_recyler_member_coupon_benefits = 2131559515;

    public static int item_recyler_member_kernel_benefits = 2131559516;

    public static int item_recyler_open_vip_coupon_benefits = 2131559517;

    public static int item_recyler_open_vip_kernel_benefits = 2131559518;

    public static int item_recyler_open_vip_normal_benefits = 2131559519;

    public static int item_remark_label = 2131559520;

    public static int item_search_foods = 2131559521;

    public static int item_select_map = 2131559522;

    public static int item_store_header_tab = 2131559523;

    public static int item_store_header_tab_revision = 2131559524;

    public static int item_vertical_button_dialog = 2131559525;

    public static int item_vip_benefit = 2131559526;

    public static int item_voucher_detail_basic_info_online = 2131559527;

    public static int item_voucher_detail_goods = 2131559528;

    public static int item_voucher_detail_goods_online = 2131559529;

    public static int item_voucher_detail_gourp = 2131559530;

    public static int item_voucher_detail_money_group_buy = 2131559531;

    public static int item_voucher_detail_takeaway = 2131559532;

    public static int item_voucher_detail_takeaway_shop = 2131559533;

    public static int item_voucher_detail_takeaway_shop_online = 2131559534;

    public static int item_voucher_group_buy_menu = 2131559535;

    public static int item_voucher_group_buy_shop = 2131559536;

    public static int item_voucher_order_detail_basice_info = 2131559537;

    public static int item_voucher_order_detail_order_info = 2131559538;

    public static int item_vp_goods_details_banner = 2131559539;

    public static int item_vp_integral_mall_category = 2131559540;

    /**
     * Last and highest value of the 532-field item run, 2131559541.
     */
    public static int item_widget_point_order_info = 2131559541;

    /**
     * Continues straight on from the item run with no gap (2131559541 + 1). From here seventy-four
     * layout_ fields run consecutively, up to layout_date_picker at 2131559615.
     */
    public static int layout_add_or_decrease = 2131559542;

    public static int layout_address_edit_map_nearby_point = 2131559543;

    public static int layout_address_edit_map_selected_address = 2131559544;

    public static int layout_address_edit_map_selected_point = 2131559545;

    public static int layout_address_required_edit_text = 2131559546;

    public static int layout_alter_dialog_two_button = 2131559547;

    public static int layout_amount_input = 2131559548;

    public static int layout_banner_image = 2131559549;

    public static int layout_bargain_product_tab = 2131559550;

    public static int layout_bargain_product_time_filter = 2131559551;

    public static int layout_basepickerview = 2131559552;

    public static int layout_big_discount_more_red = 2131559553;

    public static int layout_big_discount_simple_red = 2131559554;

    public static int layout_card_cvc = 2131559555;

    public static int layout_card_info_empty_view = 2131559556;

    public static int layout_card_number = 2131559557;

    public static int layout_card_phone = 2131559558;

    public static int layout_cart_num_view = 2131559559;

    public static int layout_category_landing_english_skeleton = 2131559560;

    public static int layout_category_landing_skeleton = 2131559561;

    public static int layout_category_sort_operation = 2131559562;

    public static int layout_category_store_empty = 2131559563;

    public static int layout_chat_window_delete_pop_window = 2131559564;

    public static int layout_chat_window_send_message = 2131559565;

    public static int layout_check_common_more_button = 2131559566;

    public static int layout_check_out_addon_product_container = 2131559567;

    public static int layout_check_out_address_delivery_panda = 2131559568;

    public static int layout_check_out_address_delivery_panda_revision = 2131559569;

    public static int layout_check_out_delivery_method = 2131559570;

    public static int layout_check_out_delivery_method_revision = 2131559571;

    public static int layout_check_out_delivery_tab = 2131559572;

    public static int layout_check_out_delivery_time = 2131559573;

    public static int layout_check_out_delivery_time_revision = 2131559574;

    public static int layout_check_out_fee = 2131559575;

    public static int layout_check_out_goods_item = 2131559576;

    public static int layout_check_out_item_delivery_tab = 2131559577;

    public static int layout_check_out_member_delivery_fee = 2131559578;

    public static int layout_check_out_member_subscribe = 2131559579;

    public static int layout_check_out_number_protection_tableware_remark = 2131559580;

    public static int layout_check_out_number_protection_tableware_remark_new = 2131559581;

    public static int layout_check_out_number_protection_tableware_remark_revision = 2131559582;

    public static int layout_check_out_pay = 2131559583;

    public static int layout_check_out_pay_method_revision = 2131559584;

    public static int layout_check_out_red_pkg = 2131559585;

    public static int layout_check_out_red_pkg_revision = 2131559586;

    public static int layout_check_out_red_sel_desc = 2131559587;

    public static int layout_check_out_red_sel_desc_revision = 2131559588;

    public static int layout_check_out_safe_delivery = 2131559589;

    public static int layout_check_out_shop = 2131559590;

    public static int layout_check_out_shop_revision = 2131559591;

    public static int layout_check_out_take_self_map = 2131559592;

    public static int layout_check_out_take_self_map_distance = 2131559593;

    public static int layout_check_out_take_self_user_info = 2131559594;

    public static int layout_check_out_take_self_user_info_revision = 2131559595;

    public static int layout_check_out_tip = 2131559596;

    public static int layout_check_out_voucher = 2131559597;

    public static int layout_check_out_voucher_items = 2131559598;

    public static int layout_check_out_voucher_revision = 2131559599;

    public static int layout_check_out_voucher_sel_revision = 2131559600;

    public static int layout_checkout_delivery_type = 2131559601;

    public static int layout_checkout_member_combined_order = 2131559602;

    public static int layout_checkout_order_cost = 2131559603;

    public static int layout_checkout_red_voucher_use_tip = 2131559604;

    public static int layout_checkout_time_and_goods = 2131559605;

    public static int layout_common_empty = 2131559606;

    public static int layout_common_wheel_view = 2131559607;

    public static int layout_component_point_order_detail_amount = 2131559608;

    public static int layout_component_point_order_detail_body = 2131559609;

    public static int layout_component_point_top_base_common = 2131559610;

    public static int layout_componnent_order_detail_root = 2131559611;

    public static int layout_count_down = 2131559612;

    public static int layout_coupon_qr_code_pager = 2131559613;

    public static int layout_cus_number = 2131559614;

    /**
     * Ends the seventy-four consecutive layout_ values that start at layout_add_or_decrease.
     */
    public static int layout_date_picker = 2131559615;

    /**
     * Skips 2131559616, which no field in this class holds. The 225 fields from here to
     * layout_share_we_chat_mini_program_product take every value from 2131559617 to 2131559841.
     */
    public static int layout_default_load_more_view = 2131559617;

    public static int layout_dynamic_discount_view = 2131559618;

    public static int layout_empty_list_complaint_order = 2131559619;

    public static int layout_empty_list_market_default = 2131559620;

    public static int layout_empty_member_reocrd = 2131559621;

    public static int layout_empty_red_appliance_store = 2131559622;

    public static int layout_empty_store_eval = 2131559623;

    public static int layout_empty_store_list = 2131559624;

    public static int layout_empty_voucher_detail = 2131559625;

    public static int layout_en_address_list_empty = 2131559626;

    public static int layout_en_cart_button = 2131559627;

    public static int layout_en_cart_shop = 2131559628;

    public static int layout_en_common_empty_view = 2131559629;

    public static int layout_en_goods_count_controller = 2131559630;

    /**
     * Four load-more names hold four different values: layout_default_load_more_view 2131559617,
     * this field 2131559631, layout_home_load_more 2131559733 and layout_load_more_view
     * 2131559761. Choosing one means reading that exact field.
     */
    public static int layout_en_home_load_more = 2131559631;

    public static int layout_en_home_store_evel_label = 2131559632;

    public static int layout_en_product_detail_foot = 2131559633;

    public static int layout_en_product_detail_header = 2131559634;

    public static int layout_en_product_detail_title_bar = 2131559635;

    public static int layout_en_red_details_item_info = 2131559636;

    public static int layout_en_search_result_empty = 2131559637;

    public static int layout_en_select_address_header = 2131559638;

    public static int layout_en_store_cart = 2131559639;

    public static int layout_en_store_detail_header_new = 2131559640;

    public static int layout_en_store_home_tool_bar = 2131559641;

    public static int layout_en_store_merchant_business_item_hour = 2131559642;

    public static int layout_estimated_price_revision = 2131559643;

    public static int layout_expend_coupon_detail = 2131559644;

    public static int layout_expiry_date = 2131559645;

    public static int layout_first_last_name = 2131559646;

    public static int layout_float_video = 2131559647;

    public static int layout_footer_balance_payment_protocol_rule = 2131559648;

    public static int layout_footer_recycler_card_list = 2131559649;

    public static int layout_footer_recycler_card_list_braintree = 2131559650;

    public static int layout_freight_discount = 2131559651;

    public static int layout_fresh_goods_tag = 2131559652;

    public static int layout_fresh_goods_tag_normal = 2131559653;

    public static int layout_fresh_home_banner = 2131559654;

    public static int layout_fresh_home_flash_sale_goods = 2131559655;

    public static int layout_fresh_home_flash_sale_title = 2131559656;

    public static int layout_fresh_home_grid_topic = 2131559657;

    public static int layout_fresh_home_hot_area = 2131559658;

    public static int layout_fresh_home_new_user_coupon_container = 2131559659;

    public static int layout_fresh_home_new_user_free_shipping_bar = 2131559660;

    public static int layout_fresh_home_new_user_free_shipping_node = 2131559661;

    public static int layout_fresh_home_new_user_goods = 2131559662;

    public static int layout_fresh_home_new_user_select_goods = 2131559663;

    public static int layout_fresh_home_new_user_third_coupon = 2131559664;

    public static int layout_fresh_home_new_user_third_coupon_progress = 2131559665;

    public static int layout_fresh_home_new_user_title = 2131559666;

    public static int layout_fresh_home_normal_title = 2131559667;

    public static int layout_fresh_home_normal_topic = 2131559668;

    public static int layout_fresh_home_notice = 2131559669;

    public static int layout_fresh_home_scrollable_double_row_hot_area = 2131559670;

    public static int layout_fresh_home_scrollable_topic = 2131559671;

    public static int layout_fresh_main_tab = 2131559672;

    public static int layout_fresh_sort = 2131559673;

    public static int layout_fresh_store_category_product_grid_skeleton = 2131559674;

    public static int layout_fresh_store_category_product_skeleton = 2131559675;

    public static int layout_fresh_store_category_skeleton = 2131559676;

    public static int layout_fresh_store_product_list_skeleton = 2131559677;

    public static int layout_fresh_store_product_list_skeleton_product = 2131559678;

    public static int layout_goods_num_change_revision = 2131559679;

    public static int layout_group_address_header = 2131559680;

    public static int layout_group_combo_item_tab_view = 2131559681;

    public static int layout_group_coupon_qr_code = 2131559682;

    public static int layout_group_service_staff_personal = 2131559683;

    public static int layout_group_store_combo_container = 2131559684;

    public static int layout_group_store_detail_element_evaluate = 2131559685;

    public static int layout_group_store_detail_header_top = 2131559686;

    public static int layout_group_store_eval_bottom_look_all = 2131559687;

    public static int layout_group_store_eval_empty = 2131559688;

    public static int layout_group_store_eval_info = 2131559689;

    public static int layout_group_store_item_combo = 2131559690;

    public static int layout_group_store_item_voucher = 2131559691;

    public static int layout_group_store_list_filter_english_skeleton = 2131559692;

    public static int layout_group_store_list_filter_skeleton = 2131559693;

    public static int layout_group_store_list_rebate_card_skeleton = 2131559694;

    public static int layout_group_store_module_tab = 2131559695;

    public static int layout_group_store_pay_order_button = 2131559696;

    public static int layout_group_store_product_container = 2131559697;

    public static int layout_group_store_rating_rank_tag = 2131559698;

    public static int layout_group_store_recommend_dish_item_view = 2131559699;

    public static int layout_group_store_selected_works_container = 2131559700;

    public static int layout_group_store_service_container = 2131559701;

    public static int layout_group_store_tablayout = 2131559702;

    public static int layout_header_red_list = 2131559703;

    public static int layout_home_act_record = 2131559704;

    /**
     * layout_home_adderss_tip holds 2131559705 and layout_home_adderss_tip_en holds 2131559706.
     * The _en variant is a separate entry one value higher.
     */
    public static int layout_home_adderss_tip = 2131559705;

    public static int layout_home_adderss_tip_en = 2131559706;

    public static int layout_home_brand_league = 2131559707;

    public static int layout_home_channel_theme_activity = 2131559708;

    public static int layout_home_city_un_open = 2131559709;

    /**
     * layout_home_combo_acitivity holds 2131559710 and its _test variant 2131559711. The two
     * product-item names after them repeat the pattern with 2131559712 and 2131559713.
     */
    public static int layout_home_combo_acitivity = 2131559710;

    public static int layout_home_combo_acitivity_test = 2131559711;

    public static int layout_home_combo_act_item_product = 2131559712;

    public static int layout_home_combo_act_item_product_test = 2131559713;

    public static int layout_home_common_advertise_store = 2131559714;

    public static int layout_home_common_advertise_store_new = 2131559715;

    public static int layout_home_daily_and_league = 2131559716;

    public static int layout_home_faraway_list_banner = 2131559717;

    public static int layout_home_filter = 2131559718;

    public static int layout_home_first_floor_content = 2131559719;

    public static int layout_home_form_advertise_store = 2131559720;

    public static int layout_home_form_advertise_store_new = 2131559721;

    public static int layout_home_header = 2131559722;

    public static int layout_home_header_address_container = 2131559723;

    public static int layout_home_header_search_container = 2131559724;

    public static int layout_home_header_search_text = 2131559725;

    public static int layout_home_image_radio = 2131559726;

    public static int layout_home_item_trisection_banner = 2131559727;

    public static int layout_home_jump_take_self_tip_city_closed = 2131559728;

    public static int layout_home_jump_take_self_tip_data_less = 2131559729;

    public static int layout_home_king_area = 2131559730;

    public static int layout_home_king_area_popup_market_tips = 2131559731;

    public static int layout_home_king_area_popup_spell_group = 2131559732;

    public static int layout_home_load_more = 2131559733;

    public static int layout_home_location_unable_tip = 2131559734;

    public static int layout_home_marking_venue = 2131559735;

    public static int layout_home_member_floating = 2131559736;

    public static int layout_home_newcomer_red_to_used = 2131559737;

    public static int layout_home_newcomer_special_offer = 2131559738;

    public static int layout_home_newcommer = 2131559739;

    public static int layout_home_no_recommend_data = 2131559740;

    public static int layout_home_pictrue_advertise_store = 2131559741;

    public static int layout_home_pictrue_advertise_store_new = 2131559742;

    public static int layout_home_product_special_area = 2131559743;

    public static int layout_home_record_info = 2131559744;

    public static int layout_home_second_floor_content = 2131559745;

    public static int layout_home_second_header_content = 2131559746;

    public static int layout_home_special_task_red_revision = 2131559747;

    public static int layout_home_special_task_revision = 2131559748;

    public static int layout_home_spell_group = 2131559749;

    public static int layout_home_top_auto_banner = 2131559750;

    public static int layout_home_topic_test = 2131559751;

    public static int layout_integral_mall_category_tab_item = 2131559752;

    public static int layout_invoice_picker_date = 2131559753;

    public static int layout_item_delivery_method = 2131559754;

    public static int layout_item_evaluate_filter = 2131559755;

    public static int layout_item_main_search_hot_word = 2131559756;

    public static int layout_item_order_btn_action = 2131559757;

    public static int layout_item_store_evaluate_skeleton = 2131559758;

    public static int layout_item_take_self_filter = 2131559759;

    public static int layout_item_voucher_service_info_content = 2131559760;

    public static int layout_load_more_view = 2131559761;

    public static int layout_loading_fail = 2131559762;

    public static int layout_login_phone = 2131559763;

    public static int layout_login_un_sel_agreement_pop = 2131559764;

    public static int layout_market_sort_operation = 2131559765;

    public static int layout_market_store_category_product_header = 2131559766;

    public static int layout_market_store_topic_tab = 2131559767;

    public static int layout_max_lines_collapse = 2131559768;

    public static int layout_member_benefit_appbar = 2131559769;

    public static int layout_member_benefit_collect_order = 2131559770;

    public static int layout_member_benefit_coupon = 2131559771;

    public static int layout_member_benefit_tip_reduce_content = 2131559772;

    public static int layout_member_benefit_tip_update_content = 2131559773;

    public static int layout_member_benefit_tip_update_content_red = 2131559774;

    public static int layout_member_benefit_title_bar = 2131559775;

    public static int layout_member_buy_record_header = 2131559776;

    public static int layout_member_combined_double_benefit = 2131559777;

    public static int layout_member_combined_single_benefit = 2131559778;

    public static int layout_merge_recycler_recommend_store = 2131559779;

    public static int layout_merge_recycler_recommend_store_english = 2131559780;

    public static int layout_merge_recycler_recommend_store_english_new = 2131559781;

    public static int layout_merge_recycler_recommend_store_new = 2131559782;

    public static int layout_message_center_empty = 2131559783;

    public static int layout_message_chat_quick_replay = 2131559784;

    public static int layout_message_notify_tip = 2131559785;

    public static int layout_message_quick_reply_header = 2131559786;

    public static int layout_my_integral_head = 2131559787;

    public static int layout_network_error = 2131559788;

    public static int layout_newcomer_received_pop_tip = 2131559789;

    /**
     * Four newcomer-prompt title names run consecutively, 2131559790 through 2131559793. The first
     * two are for the prompt dialog and the last two for the success dialog, with cn before en in
     * each pair.
     */
    public static int layout_newcomer_red_prompt_dialog_cn_title = 2131559790;

    public static int layout_newcomer_red_prompt_dialog_en_title = 2131559791;

    public static int layout_newcomer_red_prompt_success_dialog_cn_title = 2131559792;

    public static int layout_newcomer_red_prompt_success_dialog_en_title = 2131559793;

    public static int layout_newcomer_tip_count_down_time = 2131559794;

    public static int layout_normal_card_info = 2131559795;

    public static int layout_number_picker_material = 2131559796;

    public static int layout_open_vip_payment_tab = 2131559797;

    public static int layout_order_detail_map_view_shop_mark = 2131559798;

    public static int layout_order_detail_user_tag = 2131559799;

    public static int layout_order_list_empty = 2131559800;

    public static int layout_order_list_simple_product = 2131559801;

    public static int layout_order_list_simple_voucher = 2131559802;

    public static int layout_order_list_status_delivery_go_to_shop = 2131559803;

    public static int layout_order_list_status_meal_pre = 2131559804;

    public static int layout_order_list_status_rider_delivery_ing = 2131559805;

    public static int layout_order_list_status_rider_pick_up_meal = 2131559806;

    public static int layout_order_list_status_shop_delivery = 2131559807;

    public static int layout_order_list_status_shop_take_meal = 2131559808;

    public static int layout_order_list_status_wait_allocation_delivery = 2131559809;

    public static int layout_order_list_status_wait_pay = 2131559810;

    public static int layout_order_list_status_wait_shop = 2131559811;

    public static int layout_order_list_store_info = 2131559812;

    public static int layout_order_pay_header = 2131559813;

    public static int layout_order_take_location = 2131559814;

    public static int layout_pay_success_foot_view = 2131559815;

    public static int layout_pf_checkout_delivery_method = 2131559816;

    public static int layout_picker_top_view = 2131559817;

    public static int layout_picker_view_date_select = 2131559818;

    public static int layout_picker_view_options = 2131559819;

    public static int layout_point_order_detail_delivery_user_info = 2131559820;

    public static int layout_point_pay_success_header = 2131559821;

    public static int layout_ponit_order_wait_pay_info = 2131559822;

    public static int layout_product_detail_combo_group = 2131559823;

    public static int layout_product_detail_combo_item = 2131559824;

    public static int layout_product_detail_introduction_item = 2131559825;

    public static int layout_product_paging_loaded_footer_view = 2131559826;

    public static int layout_product_rank_first_three_tip = 2131559827;

    public static int layout_product_rank_other_tip = 2131559828;

    public static int layout_quality_label = 2131559829;

    public static int layout_recharge_footer_view = 2131559830;

    public static int layout_recharge_top_view = 2131559831;

    public static int layout_refund_process_view = 2131559832;

    public static int layout_robot_order_list_dialog_empty_view = 2131559833;

    public static int layout_robot_service_header = 2131559834;

    public static int layout_scroll_view_more = 2131559835;

    public static int layout_search_goods_empty = 2131559836;

    public static int layout_search_goods_empty_revision = 2131559837;

    public static int layout_search_panel = 2131559838;

    public static int layout_service_fee_reduce = 2131559839;

    public static int layout_share_we_chat_mini_program = 2131559840;

    /**
     * Ends the 225-value consecutive run that began at layout_default_load_more_view (2131559617).
     */
    public static int layout_share_we_chat_mini_program_product = 2131559841;

    /**
     * Skips 2131559842, which no field in this class holds. Seventy-one consecutive values follow,
     * to layout_title_bar_customer_service at 2131559913.
     */
    public static int layout_skeleton_bargain_product_pager = 2131559843;

    public static int layout_skeleton_bargain_product_product_filter = 2131559844;

    public static int layout_skeleton_bargain_product_tab = 2131559845;

    public static int layout_skeleton_bargain_product_time_filter = 2131559846;

    public static int layout_skeleton_bargain_product_title = 2131559847;

    public static int layout_sky_red_supply_tip = 2131559848;

    public static int layout_sms_login_phone = 2131559849;

    public static int layout_spell_order_portrait = 2131559850;

    public static int layout_start_end_text = 2131559851;

    public static int layout_store_detail_discount_menu_popup = 2131559852;

    public static int layout_store_detail_header_collection = 2131559853;

    public static int layout_store_detail_header_delivery_tab = 2131559854;

    public static int layout_store_detail_header_delivery_tab_revision = 2131559855;

    public static int layout_store_detail_header_discount_divine_label = 2131559856;

    public static int layout_store_detail_header_discount_info = 2131559857;

    public static int layout_store_detail_header_discount_info_revision = 2131559858;

    public static int layout_store_detail_header_discount_normal_label = 2131559859;

    public static int layout_store_detail_header_discount_special_label = 2131559860;

    public static int layout_store_detail_header_discount_voucher_label = 2131559861;

    public static int layout_store_detail_header_english = 2131559862;

    public static int layout_store_detail_header_member_more_label = 2131559863;

    public static int layout_store_detail_header_member_single_label = 2131559864;

    public static int layout_store_detail_header_member_single_label_received = 2131559865;

    public static int layout_store_detail_header_member_un_received_label = 2131559866;

    public static int layout_store_detail_header_revision = 2131559867;

    public static int layout_store_detail_header_skeleton = 2131559868;

    public static int layout_store_detail_header_skeleton_english = 2131559869;

    public static int layout_store_detail_header_skeleton_revision = 2131559870;

    public static int layout_store_detail_header_voucher_label = 2131559871;

    public static int layout_store_detail_header_voucher_purchased_label = 2131559872;

    public static int layout_store_detail_middle_skeleton = 2131559873;

    public static int layout_store_detail_middle_skeleton_english = 2131559874;

    public static int layout_store_detail_middle_skeleton_revision = 2131559875;

    public static int layout_store_detail_normal_red_label = 2131559876;

    public static int layout_store_detail_normal_red_label_received = 2131559877;

    public static int layout_store_detail_status_tip = 2131559878;

    public static int layout_store_detail_title = 2131559879;

    public static int layout_store_detail_title_revision = 2131559880;

    public static int layout_store_detail_union_red_label = 2131559881;

    public static int layout_store_eval_header = 2131559882;

    public static int layout_store_evaluate_skeleton = 2131559883;

    public static int layout_store_list_activity_label = 2131559884;

    public static int layout_store_list_activity_label_english = 2131559885;

    public static int layout_store_list_activity_label_new = 2131559886;

    public static int layout_store_list_activity_label_test = 2131559887;

    public static int layout_store_list_card_shop_status_tip = 2131559888;

    public static int layout_store_list_card_shop_status_tip_english = 2131559889;

    public static int layout_store_list_first_promote_label_english = 2131559890;

    public static int layout_store_list_goods_container = 2131559891;

    /**
     * Five member-label names sit in a row: this one at 2131559892, then _english, _new, _revision
     * and _test at 2131559893 through 2131559896. Each suffix selects its own value.
     */
    public static int layout_store_list_member_label = 2131559892;

    public static int layout_store_list_member_label_english = 2131559893;

    public static int layout_store_list_member_label_new = 2131559894;

    public static int layout_store_list_member_label_revision = 2131559895;

    public static int layout_store_list_member_label_test = 2131559896;

    public static int layout_store_list_new_customer_label_revision = 2131559897;

    public static int layout_store_location_mark = 2131559898;

    public static int layout_store_merchant_work_time = 2131559899;

    public static int layout_store_product_content_header = 2131559900;

    public static int layout_store_product_content_sticky_header = 2131559901;

    public static int layout_store_product_count_down_time = 2131559902;

    public static int layout_store_product_footer_view = 2131559903;

    public static int layout_take_self_map_shop_default = 2131559904;

    public static int layout_take_self_not_open = 2131559905;

    public static int layout_take_self_store_empty = 2131559906;

    public static int layout_task_center = 2131559907;

    public static int layout_text_expand = 2131559908;

    public static int layout_theme_red_container = 2131559909;

    /**
     * layout_theme_red_item_for_cn holds 2131559910 and layout_theme_red_item_for_en, next, holds
     * 2131559911, one entry per suffix.
     */
    public static int layout_theme_red_item_for_cn = 2131559910;

    public static int layout_theme_red_item_for_en = 2131559911;

    public static int layout_third_login_bind_item = 2131559912;

    public static int layout_title_bar_customer_service = 2131559913;

    /**
     * Skips 2131559914, which no field in this class holds. From here twenty-nine values run
     * consecutively, through layout_widget_order_modify_address_fee at 2131559943.
     */
    public static int layout_union_channel_red_skeleton = 2131559915;

    public static int layout_union_channel_save_money_single_bag = 2131559916;

    public static int layout_union_channel_tab_english_skeleton = 2131559917;

    public static int layout_union_channel_tab_skeleton = 2131559918;

    public static int layout_video = 2131559919;

    public static int layout_video_controller = 2131559920;

    public static int layout_video_player = 2131559921;

    public static int layout_view_paypass = 2131559922;

    public static int layout_view_paypass_gridview_item = 2131559923;

    public static int layout_voucher_checkout_fee = 2131559924;

    public static int layout_voucher_checkout_phone = 2131559925;

    public static int layout_voucher_detail_item_goods = 2131559926;

    public static int layout_voucher_detail_item_rule = 2131559927;

    public static int layout_voucher_order_detail_group_qr_code = 2131559928;

    public static int layout_voucher_order_detail_refund_tip = 2131559929;

    public static int layout_voucher_tab_item = 2131559930;

    public static int layout_widget_order_detail_ad_mod_info = 2131559931;

    public static int layout_widget_order_detail_banner_info = 2131559932;

    public static int layout_widget_order_detail_delivery = 2131559933;

    public static int layout_widget_order_detail_footers = 2131559934;

    public static int layout_widget_order_detail_goods_detail = 2131559935;

    public static int layout_widget_order_detail_header = 2131559936;

    public static int layout_widget_order_detail_info = 2131559937;

    public static int layout_widget_order_detail_reserve_info = 2131559938;

    public static int layout_widget_order_detail_root = 2131559939;

    public static int layout_widget_order_detail_spell_order = 2131559940;

    /**
     * Holds 2131559941, between layout_widget_order_detail_spell_order (2131559940) and
     * layout_widget_order_detail_task (2131559942). Values follow declaration order here, not
     * alphabetical order of the names.
     */
    public static int layout_widget_order_detail_calsatec_info = 2131559941;

    public static int layout_widget_order_detail_task = 2131559942;

    /**
     * Highest layout_ value in the first run. fragment_cardscan, in the later run, holds the next
     * number, 2131559944.
     */
    public static int layout_widget_order_modify_address_fee = 2131559943;

    /**
     * Skips 121 values, 2131559944 through 2131560064. Eleven of them are held in the later run,
     * from fragment_cardscan at 2131559944 to item_order_list_status at 2131560057.
     */
    public static int pop_win_title_popup_window = 2131560065;

    /**
     * Last field and highest value of the first run. It skips 44 values, 2131560066 through
     * 2131560109. Six of those are held in the later run: 2131560070, 2131560085, 2131560091,
     * 2131560095, 2131560097 and 2131560098.
     */
    public static int toast_complaint_view = 2131560110;

    // Names the closure reads; the values are the linked ids, pinned in tools/res/stable-ids.txt.
    public static int m_base_activity_path_error = 2131560194;
    /**
     * One above m_base_activity_path_error (2131560194). With the two loading fields below, it
     * makes four consecutive values, 2131560194 through 2131560197. m_base_activity_net_error,
     * declared last, holds 2131560193, so all five m_base_ names together cover 2131560193 to
     * 2131560197.
     */
    public static int m_base_activity_reloading = 2131560195;
    /**
     * This field and m_base_layout_dialog_loading_strong, next, hold 2131560196 and 2131560197.
     * The two loading names are separate entries one value apart.
     */
    public static int m_base_layout_dialog_loading = 2131560196;
    public static int m_base_layout_dialog_loading_strong = 2131560197;
    /**
     * From this field to the end, values rise strictly again. They start at 2131558429, one below
     * the first run's lowest value, and end at 2131560193. This is the lowest value in the whole
     * class.
     */
    public static int activity_add_or_edit_address = 2131558429;
    /**
     * Takes 2131558432, one of the two values the first run skips between activity_address_list
     * (2131558431) and activity_balance_home (2131558434).
     */
    public static int activity_address_map = 2131558432;
    /**
     * Takes 2131558571, inside the first run's gap between activity_payment (2131558569) and
     * activity_pf_checkout (2131558574). fragment_cardscan, further down, holds the unrelated
     * 2131559944.
     */
    public static int activity_cardscan = 2131558571;
    /**
     * Takes 2131558595, the single value the first run skips between activity_shop_story
     * (2131558594) and activity_start (2131558596). fragment_en_add_edit_address holds a different
     * value, 2131558936.
     */
    public static int activity_en_add_edit_address = 2131558595;
    /**
     * Takes 2131558607, inside the first run's gap between activity_take_self (2131558605) and
     * activity_u_desk_webview (2131558608). dialog_fragment_en_store_merchant holds 2131558722, a
     * separate entry.
     */
    public static int activity_en_store_merchant = 2131558607;
    /**
     * Takes 2131558629, inside the 84-value gap that follows actvitiy_city_select. It is distinct
     * from activity_group_store_detail (2131558514) and activity_group_store_list (2131558515).
     */
    public static int activity_group_store = 2131558629;
    /**
     * Takes 2131558645, the other value held in the 84-value gap after actvitiy_city_select.
     * activity_checkout_remark (2131558462) and activity_modify_order_remark (2131558549) are
     * separate remark entries.
     */
    public static int activity_order_remark = 2131558645;
    /**
     * Takes 2131558765, the only value held from the 59-value gap between
     * dialog_view_paypass_dialog (2131558760) and empty_fresh_list_address (2131558820).
     */
    public static int checkout_paymentmethod_list_fragment = 2131558765;
    /**
     * One above layout_widget_order_modify_address_fee (2131559943 + 1). It is the first value in
     * the 121-value gap before pop_win_title_popup_window.
     */
    public static int fragment_cardscan = 2131559944;
    public static int fragment_dialog_can_input = 2131559946;
    /**
     * Holds 2131559950. item_recycler_newcomer_received_pop (2131559345) and
     * item_recycler_newcomer_received_red (2131560095) are separate names with newcomer_received
     * in them.
     */
    public static int fragment_dialog_newcomer_received = 2131559950;
    /**
     * Holds 2131559955. fragment_dialog_update_versioin, in the first run, holds 2131558932, so
     * the two update dialogs are separate entries.
     */
    public static int fragment_dialog_server_update = 2131559955;
    public static int fragment_get_address_info = 2131559958;
    /**
     * Holds 2131559969. Its _new counterpart in the first run is 2131558966, and
     * fragment_order_list_content is 2131558967. The next field, fragment_order_list_tab, is one
     * above this.
     */
    public static int fragment_order_list_container = 2131559969;
    public static int fragment_order_list_tab = 2131559970;
    /**
     * Holds 2131559975. The english, header and revision store-detail fragments in the first run
     * sit at 2131558979, 2131558980 and 2131558981.
     */
    public static int fragment_store_detail = 2131559975;
    /**
     * This field and item_layout_order_take_out hold 2131560012 and 2131560013, a consecutive pair
     * inside the first run's 121-value gap.
     */
    public static int item_layout_order_coupon = 2131560012;
    public static int item_layout_order_take_out = 2131560013;
    /**
     * Holds 2131560057. The layout_order_list_status_ names in the first run cover 2131559803
     * through 2131559811, separate entries.
     */
    public static int item_order_list_status = 2131560057;
    /**
     * Holds 2131560070, the first of six later-run values inside the 44-value gap between
     * pop_win_title_popup_window (2131560065) and toast_complaint_view (2131560110).
     */
    public static int item_recycler_collect_group_store = 2131560070;
    public static int item_recycler_home_newcomer_pop = 2131560085;
    public static int item_recycler_location_address = 2131560091;
    public static int item_recycler_newcomer_received_red = 2131560095;
    /**
     * This field and item_recycler_order_history_title hold 2131560097 and 2131560098.
     * item_recycler_order_history_skeleton, in the first run, holds 2131559367.
     */
    public static int item_recycler_order_history = 2131560097;
    public static int item_recycler_order_history_title = 2131560098;
    /**
     * Holds 2131560116, the first later-run value above toast_complaint_view (2131560110), the
     * first run's highest. Its counterpart without _revision holds 2131559496.
     */
    public static int item_recycler_take_self_store_revision = 2131560116;
    public static int layout_group_store_empty = 2131560160;
    /**
     * Holds 2131560187, six below m_base_activity_net_error (2131560193).
     */
    public static int loading_indicator = 2131560187;
    /**
     * Lowest of the five m_base_ values, one below m_base_activity_path_error (2131560194), though
     * it is declared after the other four. It ends the later run, which rises strictly from
     * activity_add_or_edit_address down to here.
     */
    public static int m_base_activity_net_error = 2131560193;
}
