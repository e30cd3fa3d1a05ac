/*
 * Maps each view name to a fixed int identifier, with one public static int field per name and no
 * methods or other logic. Other code reads a field as ViewIds.name. Nothing in this class reads,
 * writes or checks a value after its initializer has run. None of the fields is final, so they are
 * shared static state: the class initializer stores the literals the first time the class is used,
 * and any later assignment would be seen by every reader. In the long list, values climb as the
 * names sort by character code, for example tv_label at 2131366522 followed by tv_label_company at
 * 2131366523.
 */
package app.resources3;

/**
 * Static view resource identifiers used by the app's layouts.
 */
public final class ViewIds {
    /**
     * CENTER, LEFT and RIGHT come first because upper-case letters have lower character codes than
     * lower-case ones. They are separate fields from center, left and right further down and hold
     * different values: CENTER is 2131361800 while center is 2131362250.
     */
    public static int CENTER = 2131361800;
    public static int LEFT = 2131361805;
    public static int RIGHT = 2131361809;
    /**
     * None of these fields is final, so none is a constant expression. A reference such as
     * ViewIds.abl_title cannot be a case label in a switch statement or an annotation value, so
     * callers have to compare ids with == or if chains.
     */
    public static int abl_bargain_product = 2131361826;
    /**
     * These fields are not compile-time constants, so javac does not copy the numbers into calling
     * classes; each read fetches the current value from this class at run time. A changed value
     * here therefore reaches callers without recompiling them, while renaming or deleting a field
     * breaks their compilation.
     */
    public static int abl_cart_title = 2131361827;
    /**
     * The first read of any field here runs the class initializer, which stores every literal in
     * declaration order. Each initializer is a plain literal, so that order never changes a value.
     */
    public static int abl_category = 2131361828;
    public static int abl_channel_container = 2131361829;
    public static int abl_coupon = 2131361830;
    public static int abl_en_product_detail_header = 2131361831;
    public static int abl_fresh_main = 2131361832;
    public static int abl_goods_details = 2131361833;
    public static int abl_header = 2131361834;
    public static int abl_home_title_container = 2131361835;
    public static int abl_market = 2131361836;
    public static int abl_market_store = 2131361837;
    public static int abl_meal_deal = 2131361838;
    public static int abl_member_benefit = 2131361839;
    public static int abl_member_benefit_header = 2131361840;
    public static int abl_open_vip = 2131361841;
    public static int abl_product_content = 2131361842;
    public static int abl_product_detail = 2131361843;
    public static int abl_store = 2131361844;
    public static int abl_store_advert = 2131361845;
    public static int abl_store_detail_header = 2131361846;
    public static int abl_store_topic = 2131361847;
    public static int abl_title = 2131361848;
    public static int abl_top = 2131361849;
    public static int abl_voucher = 2131361850;
    public static int abl_voucher_order_detail_title = 2131361851;
    public static int address_info_layout = 2131361944;
    public static int ai_et_code = 2131361951;
    public static int ai_input_amount = 2131361952;
    public static int ai_tv_code1 = 2131361953;
    public static int ai_tv_code2 = 2131361954;
    public static int ai_tv_code3 = 2131361955;
    public static int align = 2131361960;
    public static int anchored = 2131361972;
    public static int apl_take_self = 2131361983;
    public static int aret_access_code = 2131361985;
    public static int aret_building_place_name = 2131361986;
    public static int aret_house_num = 2131361987;
    public static int aret_zipcode = 2131361988;
    public static int arv_num = 2131361989;
    public static int arv_product_count = 2131361990;
    public static int arv_tag = 2131361991;
    public static int ascending = 2131361993;
    public static int auto = 2131362004;
    public static int b_discount_icon = 2131362014;
    public static int b_home_top_auto_banner = 2131362015;
    public static int b_item_en_home_auto_banner = 2131362016;
    public static int b_price = 2131362017;
    public static int bank_layout_main = 2131362019;
    public static int banner_category = 2131362025;
    public static int banner_channel_container = 2131362026;
    public static int banner_top = 2131362028;
    public static int barrier = 2131362029;
    public static int barrier_advert_title = 2131362030;
    public static int barrier_bottom = 2131362031;
    public static int barrier_bulletin = 2131362032;
    public static int barrier_checkout_coupon = 2131362033;
    public static int barrier_common_advertise_store = 2131362034;
    public static int barrier_content_bottom = 2131362035;
    public static int barrier_coupon = 2131362036;
    public static int barrier_coupon_name_end = 2131362037;
    public static int barrier_delivery_info = 2131362038;
    public static int barrier_discount_time = 2131362039;
    public static int barrier_end = 2131362040;
    public static int barrier_eval = 2131362041;
    public static int barrier_exchange_goods = 2131362042;
    public static int barrier_goods = 2131362043;
    public static int barrier_goods_ranking = 2131362044;
    public static int barrier_info = 2131362045;
    public static int barrier_label_container = 2131362046;
    public static int barrier_login_input = 2131362047;
    public static int barrier_member_order_combined_float = 2131362048;
    public static int barrier_month_sale = 2131362049;
    public static int barrier_name_end = 2131362050;
    public static int barrier_open_vip_bottom = 2131362051;
    public static int barrier_order = 2131362052;
    public static int barrier_order_title = 2131362053;
    public static int barrier_price = 2131362054;
    public static int barrier_price_bottom = 2131362055;
    public static int barrier_price_label = 2131362056;
    public static int barrier_price_start = 2131362057;
    public static int barrier_product_info_bottom = 2131362058;
    public static int barrier_promote = 2131362059;
    public static int barrier_refund_status = 2131362060;
    public static int barrier_relate_goods_type = 2131362061;
    public static int barrier_reset_pwd_input = 2131362062;
    public static int barrier_sale = 2131362063;
    public static int barrier_score_and_marketing_tag = 2131362064;
    public static int barrier_sku_bottom = 2131362065;
    public static int barrier_start_send = 2131362066;
    public static int barrier_store_sales_info = 2131362067;
    public static int barrier_sub_title_end = 2131362068;
    public static int barrier_title = 2131362069;
    public static int barrier_total = 2131362070;
    public static int barrier_verify_phone_input = 2131362071;
    public static int bg_coupon = 2131362076;
    public static int bg_en_goods_num = 2131362077;
    public static int bg_red = 2131362078;
    /**
     * btNumber sorts ahead of btn_bottom_store_pay_order because 'N' (78) has a lower character
     * code than 'n' (110). That is why its value, 2131362105, sits below the btn_ run, which
     * starts at 2131362155.
     */
    public static int btNumber = 2131362105;
    public static int btn_bottom_store_pay_order = 2131362155;
    public static int btn_cancel = 2131362156;
    public static int btn_click_retry = 2131362157;
    public static int btn_commit = 2131362159;
    public static int btn_complete = 2131362160;
    public static int btn_cpy = 2131362161;
    public static int btn_dialog_prompt_negative = 2131362162;
    public static int btn_dialog_prompt_positive = 2131362163;
    public static int btn_dialog_to_evaluation = 2131362164;
    public static int btn_exchange = 2131362165;
    public static int btn_feedback = 2131362166;
    public static int btn_feedback_commit = 2131362167;
    public static int btn_go_to_exchange = 2131362168;
    public static int btn_home_red_dialog_look_more = 2131362169;
    public static int btn_item_home_red_dialog_to_use = 2131362170;
    public static int btn_know = 2131362171;
    public static int btn_loading_fail_again = 2131362172;
    public static int btn_pay = 2131362175;
    public static int btn_recycler_shop_car_empty_to_shop = 2131362178;
    public static int btn_remark_commit = 2131362179;
    public static int btn_shop_car_empty_to_shop = 2131362184;
    public static int btn_store_member_dialog_join = 2131362185;
    public static int btn_submit = 2131362186;
    public static int btn_sure = 2131362187;
    public static int btn_task_action = 2131362188;
    public static int btn_tip_input_cancel = 2131362189;
    public static int btn_tip_input_sure = 2131362190;
    public static int btn_user_input_submit = 2131362191;
    public static int btn_voucher_detail_buy = 2131362192;
    public static int btn_voucher_detail_buy_online = 2131362193;
    public static int btn_voucher_order_detail_buy = 2131362194;
    public static int button_know = 2131362198;
    public static int card_info_list = 2131362227;
    public static int cb_check = 2131362239;
    public static int cb_checkout_coupon = 2131362240;
    public static int cb_madam = 2131362241;
    public static int cb_men = 2131362242;
    public static int cb_number_protection = 2131362243;
    public static int cb_terms = 2131362244;
    public static int cb_walks = 2131362245;
    public static int cbx_evaluate_anonymous = 2131362246;
    public static int cdtv_newcomer_time = 2131362247;
    public static int cdtv_newcomer_time_empty = 2131362248;
    /**
     * Java names are case-sensitive, so center (2131362250) and CENTER (2131361800) are two
     * fields. Writing one where the other was meant still compiles and yields a different id.
     */
    public static int center = 2131362250;
    public static int center_vertical = 2131362256;
    public static int cet_phone_num = 2131362257;
    public static int cf_goods_list_footer = 2131362258;
    public static int cg_delivery_method = 2131362259;
    public static int cgsv_sort = 2131362260;
    public static int ch_goods_list_header = 2131362261;
    public static int check_protocol_state = 2131362275;
    public static int cl_account_function_address = 2131362290;
    public static int cl_account_function_favorites = 2131362291;
    public static int cl_account_function_language = 2131362292;
    public static int cl_account_function_partner = 2131362293;
    public static int cl_account_function_pay_method = 2131362294;
    public static int cl_account_function_receipt = 2131362295;
    public static int cl_account_function_service = 2131362296;
    public static int cl_account_logoff_agreement = 2131362297;
    public static int cl_action_bar = 2131362298;
    public static int cl_activity_desc = 2131362299;
    public static int cl_add_and_reduce = 2131362300;
    public static int cl_address = 2131362301;
    public static int cl_address_content = 2131362302;
    public static int cl_address_map = 2131362303;
    public static int cl_advertise_store_goods = 2131362304;
    public static int cl_all_bottom = 2131362305;
    public static int cl_amount = 2131362306;
    public static int cl_bag_container = 2131362307;
    public static int cl_balance_amount = 2131362308;
    public static int cl_balance_pay_desc = 2131362309;
    public static int cl_banner = 2131362310;
    public static int cl_base_info = 2131362311;
    public static int cl_bg = 2131362312;
    public static int cl_bottom = 2131362313;
    public static int cl_bottom_loading = 2131362314;
    public static int cl_bottom_shop_info = 2131362315;
    public static int cl_bought_container = 2131362316;
    public static int cl_brand = 2131362317;
    public static int cl_brand_league_area = 2131362318;
    public static int cl_brand_zone = 2131362319;
    public static int cl_btn = 2131362320;
    public static int cl_business = 2131362321;
    public static int cl_call_phone = 2131362322;
    public static int cl_card_1 = 2131362323;
    public static int cl_cart_bottom = 2131362324;
    public static int cl_cart_content = 2131362325;
    public static int cl_cart_list = 2131362326;
    public static int cl_cat = 2131362327;
    public static int cl_category_grid = 2131362328;
    public static int cl_channel_container = 2131362329;
    public static int cl_check_out_member = 2131362330;
    public static int cl_check_out_member_delivery_fee = 2131362331;
    public static int cl_check_out_red_pkg = 2131362332;
    public static int cl_check_out_voucher = 2131362333;
    public static int cl_checkout_address = 2131362334;
    public static int cl_checkout_address_info = 2131362335;
    public static int cl_checkout_bottom = 2131362336;
    public static int cl_checkout_contact = 2131362337;
    public static int cl_checkout_content = 2131362338;
    public static int cl_checkout_delivery = 2131362339;
    public static int cl_checkout_delivery_method = 2131362340;
    public static int cl_checkout_delivery_type = 2131362341;
    public static int cl_checkout_fee = 2131362342;
    public static int cl_checkout_map = 2131362343;
    public static int cl_checkout_order_remark = 2131362344;
    public static int cl_checkout_payment_method = 2131362345;
    public static int cl_checkout_take_self_phone = 2131362346;
    public static int cl_choose_hint = 2131362347;
    public static int cl_collect_order_root = 2131362348;
    public static int cl_combo = 2131362349;
    public static int cl_combo_item_product = 2131362350;
    public static int cl_common_advertise_store = 2131362351;
    public static int cl_common_wheel_view = 2131362352;
    public static int cl_complaint_desc = 2131362353;
    public static int cl_complaint_info = 2131362354;
    public static int cl_complaint_photo = 2131362355;
    public static int cl_container = 2131362356;
    public static int cl_content = 2131362357;
    public static int cl_content_container = 2131362358;
    public static int cl_convert_member = 2131362359;
    public static int cl_coupon = 2131362360;
    public static int cl_coupon_condition = 2131362361;
    public static int cl_coupon_price = 2131362362;
    public static int cl_coupon_root = 2131362363;
    public static int cl_coupon_timer = 2131362364;
    public static int cl_customer_info = 2131362365;
    public static int cl_daily_area = 2131362366;
    public static int cl_delivery = 2131362367;
    public static int cl_delivery_address_header = 2131362368;
    public static int cl_delivery_fee_details = 2131362369;
    public static int cl_delivery_time = 2131362370;
    public static int cl_delivery_time_switch = 2131362371;
    public static int cl_desc = 2131362372;
    public static int cl_detail_container = 2131362373;
    public static int cl_dialog_prompt_container = 2131362374;
    public static int cl_dialog_prompt_content = 2131362375;
    public static int cl_discount = 2131362376;
    public static int cl_discount_price = 2131362377;
    public static int cl_distance = 2131362378;
    public static int cl_empty = 2131362379;
    public static int cl_en_add_cart_container = 2131362380;
    public static int cl_en_home_address = 2131362381;
    public static int cl_en_home_search = 2131362382;
    public static int cl_en_main_search_title = 2131362383;
    public static int cl_en_product_detail_title_bar = 2131362384;
    public static int cl_en_search_goods_title = 2131362385;
    public static int cl_en_search_result_shop = 2131362386;
    public static int cl_en_store_home_menu_tab = 2131362387;
    public static int cl_en_store_home_root_view = 2131362388;
    public static int cl_en_store_home_toolbar = 2131362389;
    public static int cl_eval = 2131362390;
    public static int cl_eval_content = 2131362391;
    public static int cl_evaluate = 2131362392;
    public static int cl_fast_delivery = 2131362393;
    public static int cl_fast_delivery_refund = 2131362394;
    public static int cl_fee = 2131362395;
    public static int cl_feedback_base_info = 2131362396;
    public static int cl_feedback_delivery_info = 2131362397;
    public static int cl_filter = 2131362398;
    public static int cl_flash_sale_add_cart = 2131362399;
    public static int cl_flash_sale_title = 2131362400;
    public static int cl_float_ad = 2131362401;
    public static int cl_float_video = 2131362402;
    public static int cl_forget_passwd = 2131362403;
    public static int cl_fresh_coupon_count = 2131362404;
    public static int cl_fresh_main = 2131362405;
    public static int cl_fresh_main_header = 2131362406;
    public static int cl_front_payment_container = 2131362407;
    public static int cl_goods_base_info_container = 2131362408;
    public static int cl_goods_container = 2131362409;
    public static int cl_goods_details = 2131362410;
    public static int cl_goods_details_count_down_container = 2131362411;
    public static int cl_goods_details_empty_container = 2131362412;
    public static int cl_goods_details_order_now_container = 2131362413;
    public static int cl_goods_details_top = 2131362414;
    public static int cl_goods_footer = 2131362415;
    public static int cl_goods_price = 2131362416;
    public static int cl_goods_ranking = 2131362417;
    public static int cl_grid_content = 2131362418;
    public static int cl_group_buy_shop = 2131362419;
    public static int cl_group_checkout_module = 2131362420;
    public static int cl_group_container = 2131362421;
    public static int cl_group_recommend_product_p = 2131362422;
    public static int cl_group_voucher_code = 2131362423;
    public static int cl_group_voucher_shop = 2131362424;
    public static int cl_header = 2131362425;
    public static int cl_header_content = 2131362426;
    public static int cl_home_act_combo = 2131362427;
    public static int cl_home_bottom_auto_banner_img = 2131362428;
    public static int cl_home_common_theme_act_container = 2131362429;
    public static int cl_home_container = 2131362430;
    public static int cl_home_content = 2131362431;
    public static int cl_home_daily_specials_container = 2131362432;
    public static int cl_home_filter_container = 2131362433;
    public static int cl_home_header_address = 2131362434;
    public static int cl_home_hot_area = 2131362435;
    public static int cl_home_login_tip_container = 2131362436;
    public static int cl_home_nav_tab_container = 2131362437;
    public static int cl_home_new_store_special = 2131362438;
    public static int cl_home_newcomer_banner_revision = 2131362439;
    public static int cl_home_newcomer_red_to_used = 2131362440;
    public static int cl_home_order_tip = 2131362441;
    public static int cl_home_parent = 2131362442;
    public static int cl_home_reduction_act_container = 2131362443;
    public static int cl_home_search_container = 2131362444;
    public static int cl_home_second_floor = 2131362445;
    public static int cl_home_second_floor_header = 2131362446;
    public static int cl_home_second_floor_header_content = 2131362447;
    public static int cl_home_special_task = 2131362448;
    public static int cl_home_special_task_new = 2131362449;
    public static int cl_home_spell_group = 2131362450;
    public static int cl_home_topic_card_act_container = 2131362451;
    public static int cl_home_un_open_city = 2131362452;
    public static int cl_horizontal_menu = 2131362453;
    public static int cl_hot_sale = 2131362454;
    public static int cl_hot_sale_menu = 2131362455;
    public static int cl_include_goods = 2131362456;
    public static int cl_inflate_after = 2131362457;
    public static int cl_inflate_before = 2131362458;
    public static int cl_inflate_before_coupon_content = 2131362459;
    public static int cl_inflate_now = 2131362460;
    public static int cl_input_code_root_view = 2131362461;
    public static int cl_invitation_code = 2131362462;
    public static int cl_invite_ad = 2131362463;
    public static int cl_item_account_activity_entry = 2131362464;
    public static int cl_item_account_function_entry = 2131362465;
    public static int cl_item_act_store_container = 2131362466;
    public static int cl_item_coupon_container = 2131362467;
    public static int cl_item_en_home_area = 2131362468;
    public static int cl_item_en_home_special = 2131362469;
    public static int cl_item_en_red_list_content = 2131362470;
    public static int cl_item_group_store_service = 2131362471;
    public static int cl_item_group_store_staff = 2131362472;
    public static int cl_item_home_act_product = 2131362473;
    public static int cl_item_home_newcomer_red = 2131362474;
    public static int cl_item_product_view = 2131362475;
    public static int cl_item_recharge_content = 2131362476;
    public static int cl_item_recommend_store_container = 2131362477;
    public static int cl_item_recommend_store_more_label = 2131362478;
    public static int cl_item_red_container = 2131362479;
    public static int cl_item_root = 2131362480;
    public static int cl_item_search_foods_container = 2131362481;
    public static int cl_item_sku = 2131362482;
    public static int cl_item_store_activities_voucher_container = 2131362483;
    public static int cl_item_store_eval_container = 2131362484;
    public static int cl_item_store_product_content = 2131362485;
    public static int cl_item_store_product_menu = 2131362486;
    public static int cl_item_takeaway_voucher_order_detail_container = 2131362487;
    public static int cl_item_view = 2131362488;
    public static int cl_item_voucher = 2131362489;
    public static int cl_item_voucher_detail_takeaway_shop_container = 2131362490;
    public static int cl_item_voucher_order_detail_info_container = 2131362491;
    public static int cl_king_area_item = 2131362492;
    public static int cl_league_area = 2131362493;
    public static int cl_left = 2131362494;
    public static int cl_limit_num_can_buy = 2131362495;
    public static int cl_location_detail = 2131362496;
    public static int cl_login_passwd = 2131362497;
    public static int cl_login_root_view = 2131362498;
    public static int cl_long_distance_notice_container = 2131362499;
    public static int cl_main_search = 2131362500;
    public static int cl_map_container = 2131362501;
    public static int cl_market_store = 2131362502;
    public static int cl_market_store_title = 2131362503;
    public static int cl_market_store_topic = 2131362504;
    public static int cl_meal_deal_add_cart = 2131362505;
    public static int cl_meal_deal_content = 2131362506;
    public static int cl_meal_deal_invalid = 2131362507;
    public static int cl_meal_deal_title = 2131362508;
    public static int cl_member_benefit_container = 2131362509;
    public static int cl_member_benefit_detail = 2131362510;
    public static int cl_member_benefit_notice = 2131362511;
    public static int cl_member_combined_order_container = 2131362512;
    public static int cl_member_order_combined_float = 2131362513;
    public static int cl_member_payment_container = 2131362514;
    public static int cl_member_payment_content = 2131362515;
    public static int cl_member_protocol = 2131362516;
    public static int cl_member_voucher = 2131362517;
    public static int cl_menu = 2131362518;
    public static int cl_merchant_content = 2131362519;
    public static int cl_merchant_info = 2131362520;
    public static int cl_my_balance = 2131362521;
    public static int cl_network_error = 2131362522;
    public static int cl_new_customer_multi_coupon = 2131362523;
    public static int cl_new_customer_single_coupon = 2131362524;
    public static int cl_new_user_coupon_container = 2131362525;
    public static int cl_new_user_title = 2131362526;
    public static int cl_newcomer_new_tip_label = 2131362527;
    public static int cl_newcomer_special_offer = 2131362528;
    public static int cl_newcomer_tip_container = 2131362529;
    public static int cl_newcomer_tip_empty = 2131362530;
    public static int cl_non_local_phone = 2131362531;
    public static int cl_not_open = 2131362532;
    public static int cl_note_item = 2131362533;
    public static int cl_notice = 2131362534;
    public static int cl_number_protection = 2131362535;
    public static int cl_number_view = 2131362536;
    public static int cl_online_voucher_detail_bottom = 2131362537;
    public static int cl_open_notification_hint = 2131362538;
    public static int cl_open_vip = 2131362539;
    public static int cl_open_vip_card_type = 2131362540;
    public static int cl_open_vip_container = 2131362541;
    public static int cl_open_vip_coupons = 2131362542;
    public static int cl_open_vip_notice = 2131362543;
    public static int cl_open_vip_payment_content = 2131362544;
    public static int cl_open_vip_price = 2131362545;
    public static int cl_order = 2131362546;
    public static int cl_order_point = 2131362547;
    public static int cl_order_progress = 2131362548;
    public static int cl_order_top = 2131362549;
    public static int cl_order_top_bottom = 2131362550;
    public static int cl_order_voucher_item_package = 2131362551;
    public static int cl_other_tip_container = 2131362552;
    public static int cl_pay = 2131362553;
    public static int cl_pay_bottom = 2131362554;
    public static int cl_pay_offer_tips = 2131362555;
    public static int cl_pay_status = 2131362556;
    public static int cl_phone = 2131362557;
    public static int cl_phone_code = 2131362558;
    public static int cl_pick_up_order_code = 2131362559;

    /**
     * cl_picker_top (2131362560) follows cl_pick_up_order_code (2131362559) because the
     * underscore, code 95, sorts before 'e', code 101, so the stem cl_pick_ comes first.
     */
    public static int cl_picker_top = 2131362560;

    public static int cl_picture_advertise_store = 2131362561;

    public static int cl_popup_spell_group = 2131362562;

    public static int cl_price = 2131362563;

    public static int cl_price_group = 2131362564;

    public static int cl_price_info = 2131362565;

    public static int cl_product = 2131362566;

    public static int cl_product_bottom = 2131362567;

    public static int cl_product_container = 2131362568;

    public static int cl_product_content = 2131362569;

    public static int cl_product_desc = 2131362570;

    public static int cl_product_detail = 2131362571;

    public static int cl_product_detail_header = 2131362572;

    public static int cl_product_detail_header_label = 2131362573;

    public static int cl_product_detail_header_price = 2131362574;

    public static int cl_product_detail_root = 2131362575;

    public static int cl_product_detail_title = 2131362576;

    public static int cl_product_form_advertise = 2131362577;

    public static int cl_product_form_advertise_product = 2131362578;

    public static int cl_product_info = 2131362579;

    public static int cl_product_name = 2131362580;

    public static int cl_product_special_area = 2131362581;

    public static int cl_product_title = 2131362582;

    public static int cl_promotion_label = 2131362583;

    public static int cl_qr = 2131362584;

    public static int cl_quality_label = 2131362585;

    public static int cl_rebate_balance = 2131362586;

    public static int cl_rebate_card = 2131362587;

    public static int cl_recharge_content = 2131362588;

    public static int cl_recharge_item = 2131362589;

    public static int cl_recommend_food_element = 2131362590;

    public static int cl_recommend_meal_deal = 2131362591;

    public static int cl_recommend_title = 2131362592;

    public static int cl_red_address = 2131362593;

    public static int cl_red_book_evaluate = 2131362594;

    public static int cl_red_container = 2131362595;

    public static int cl_refund_info = 2131362596;

    public static int cl_refund_process = 2131362597;

    public static int cl_refund_tip = 2131362598;

    public static int cl_relate_goods = 2131362599;

    public static int cl_reset_pwd = 2131362600;

    public static int cl_reset_pwd_root_view = 2131362601;

    public static int cl_right = 2131362602;

    public static int cl_robot_issue_content = 2131362603;

    public static int cl_robot_order_top = 2131362604;

    public static int cl_root = 2131362605;

    public static int cl_save_money_red_container = 2131362606;

    public static int cl_search = 2131362607;

    public static int cl_search_history_title = 2131362608;

    public static int cl_search_input = 2131362609;

    public static int cl_search_option = 2131362610;

    public static int cl_search_panel_top = 2131362611;

    public static int cl_search_result_container = 2131362612;

    public static int cl_search_text_header = 2131362613;

    public static int cl_search_title_container = 2131362614;

    public static int cl_second_floor_red_anim = 2131362615;

    public static int cl_second_order_tips = 2131362616;

    public static int cl_select_goods_status = 2131362617;

    public static int cl_selected_payment = 2131362618;

    public static int cl_service = 2131362619;

    public static int cl_shop_info = 2131362620;

    public static int cl_simple_shop_bag = 2131362621;

    public static int cl_single_main_benefit = 2131362622;

    public static int cl_sku_bottom = 2131362623;

    public static int cl_sku_selected = 2131362624;

    public static int cl_sms_login_root_view = 2131362625;

    public static int cl_sort = 2131362626;

    public static int cl_special = 2131362627;

    public static int cl_special_time = 2131362628;

    public static int cl_spell_order = 2131362629;

    public static int cl_spell_order_discount = 2131362630;

    public static int cl_spell_product_container = 2131362631;

    public static int cl_store_advert_container = 2131362632;

    public static int cl_store_advert_header = 2131362633;

    public static int cl_store_bottom_multi_button = 2131362634;

    public static int cl_store_bottom_skeleton = 2131362635;

    public static int cl_store_car_container = 2131362636;

    public static int cl_store_car_container_content = 2131362637;

    public static int cl_store_container = 2131362638;

    public static int cl_store_detail_container = 2131362639;

    public static int cl_store_detail_content_container = 2131362640;

    public static int cl_store_detail_title_bar = 2131362641;

    public static int cl_store_eval_container = 2131362642;

    public static int cl_store_header_skeleton = 2131362643;

    public static int cl_store_info = 2131362644;

    public static int cl_store_info_container = 2131362645;

    public static int cl_store_product_content = 2131362646;

    public static int cl_store_red_label_container = 2131362647;

    public static int cl_store_result_search = 2131362648;

    public static int cl_store_search_title = 2131362649;

    public static int cl_store_shop_car_content = 2131362650;

    public static int cl_store_shop_car_member_combined_order = 2131362651;

    public static int cl_store_shop_car_offer_details = 2131362652;

    public static int cl_store_shop_car_promote_container = 2131362653;

    public static int cl_store_topic_container = 2131362654;

    public static int cl_store_topic_header = 2131362655;

    public static int cl_store_type = 2131362656;

    public static int cl_story = 2131362657;

    public static int cl_submit = 2131362658;

    public static int cl_tab = 2131362659;

    public static int cl_tab_container = 2131362660;

    public static int cl_table_ware = 2131362661;

    public static int cl_tag_group_limit_condition = 2131362662;

    public static int cl_take_self = 2131362663;

    public static int cl_takeout = 2131362664;

    public static int cl_task = 2131362665;

    public static int cl_task_center_container_view = 2131362666;

    public static int cl_theme_item_red_container = 2131362667;

    public static int cl_theme_item_red_container_one = 2131362668;

    public static int cl_theme_item_red_container_two = 2131362669;

    public static int cl_theme_item_red_container_view_pager = 2131362670;

    public static int cl_theme_red_container = 2131362671;

    public static int cl_third_login_bind = 2131362672;

    public static int cl_tip_container = 2131362673;

    public static int cl_title = 2131362674;

    public static int cl_title_bar = 2131362675;

    public static int cl_title_container = 2131362676;

    public static int cl_top_content = 2131362677;

    public static int cl_top_header = 2131362678;

    public static int cl_topic_content = 2131362679;

    public static int cl_total_price_details = 2131362680;

    public static int cl_ver_code = 2131362682;

    public static int cl_verify_phone_root_view = 2131362683;

    public static int cl_view_limit = 2131362684;

    public static int cl_view_required = 2131362685;

    public static int cl_vip_notice = 2131362686;

    public static int cl_voucher = 2131362687;

    public static int cl_voucher_detail_bottom = 2131362688;

    public static int cl_voucher_goods = 2131362689;

    public static int cl_voucher_order_detail_top = 2131362690;

    public static int cl_voucher_service = 2131362691;

    public static int cl_voucher_tb = 2131362692;

    public static int cl_we_chat_share = 2131362693;

    public static int cl_wine = 2131362694;

    public static int cl_wine_code = 2131362695;

    public static int cl_work_time = 2131362696;

    public static int collapsed = 2131362711;

    public static int compose_account_member = 2131362726;

    public static int compose_card_type = 2131362727;

    public static int compose_card_type_other = 2131362728;

    public static int compose_category = 2131362729;

    public static int compose_category_nav = 2131362730;

    public static int compose_checkout_exchange = 2131362731;

    public static int compose_content = 2131362732;

    public static int compose_daily_content = 2131362733;

    public static int compose_flash_sale = 2131362734;

    public static int compose_league_content = 2131362735;

    public static int compose_marketing_section = 2131362736;

    public static int compose_normal = 2131362737;

    public static int compose_product_grid = 2131362738;

    public static int content_container = 2131362754;

    public static int controllerWrapper = 2131362757;

    public static int cotv_progress = 2131362760;

    public static int countDownView = 2131362761;

    public static int count_down_view = 2131362762;

    public static int coupon_expand_layout = 2131362769;

    public static int cql_voucher = 2131362771;

    public static int cs_cart_list_end = 2131362789;

    public static int cs_cart_list_start = 2131362790;

    public static int cs_delivery_fee_details_end = 2131362791;

    public static int cs_delivery_fee_details_start = 2131362792;

    public static int csl_content = 2131362793;

    public static int csl_fresh_home = 2131362794;

    public static int ct_header = 2131362795;

    public static int ctl_bargain_product = 2131362796;

    public static int ctl_en_product_detail_title_bar = 2131362797;

    public static int ctl_fresh_main = 2131362798;

    public static int ctl_meal_deal = 2131362799;

    public static int ctl_member_benefit = 2131362800;

    public static int ctl_open_vip = 2131362801;

    public static int ctl_store_advert = 2131362802;

    public static int ctl_store_topic = 2131362803;

    public static int ctl_voucher_order_detail_title = 2131362804;

    public static int ctv_time = 2131362805;

    public static int custom_tv_end_time = 2131362813;

    public static int custom_tv_next_pay_price = 2131362814;

    public static int custom_tv_next_pay_time = 2131362815;

    public static int custom_tv_next_pay_type = 2131362816;

    public static int cv_benefit_content = 2131362818;

    public static int cv_compose = 2131362819;

    public static int cv_container = 2131362820;

    public static int cv_content = 2131362821;

    public static int cv_delivery_overtime_info = 2131362822;

    public static int cv_exchange_goods_list_category = 2131362823;

    public static int cv_filter_sort = 2131362824;

    public static int cv_goods_cart = 2131362825;

    public static int cv_header_notes = 2131362826;

    public static int cv_item_en_home_special_store = 2131362827;

    public static int cv_item_search_foods_icon = 2131362828;

    public static int cv_item_store_bought_product_add = 2131362829;

    public static int cv_item_store_product_add = 2131362830;

    public static int cv_menu = 2131362831;

    public static int cv_modify_content = 2131362832;

    public static int cv_overtime_compensation = 2131362833;

    public static int cv_popup_content = 2131362834;

    public static int cv_price = 2131362835;

    public static int cv_prioritize_calling_riders = 2131362836;

    public static int cv_product = 2131362837;

    public static int cv_product_add = 2131362838;

    public static int cv_refresh = 2131362839;

    public static int cv_safe_delivery = 2131362840;

    public static int cv_search_btn = 2131362841;

    public static int cv_search_recommend = 2131362842;

    public static int cv_store_icon = 2131362843;

    public static int cv_tip_selection = 2131362844;

    public static int cv_weather = 2131362845;

    public static int cvt_time = 2131362848;

    public static int ddv_content = 2131362865;

    public static int delivery_tab = 2131362872;

    public static int descending = 2131362876;

    public static int diver = 2131362894;

    public static int divider = 2131362895;

    public static int dt_date_picker = 2131362910;

    public static int edit_amount = 2131362918;

    public static int edt_remark = 2131362922;

    public static int el_en_shop_cart = 2131362923;

    public static int empty_layout_empty = 2131362938;

    public static int empty_view = 2131362939;

    public static int en_account_function_promotion = 2131362940;

    public static int en_store_home_car_shop_layout = 2131362941;

    public static int end = 2131362943;

    public static int end_state = 2131362946;

    public static int epv_estimated = 2131362949;

    public static int epv_estimated_price = 2131362950;

    public static int et_access_code = 2131362953;

    public static int et_building_place_name = 2131362957;

    public static int et_card_number = 2131362958;

    public static int et_check_phone_code = 2131362959;

    public static int et_checkout_remark = 2131362960;

    public static int et_checkout_tips = 2131362961;

    public static int et_code = 2131362963;

    public static int et_complaint_contact = 2131362964;

    public static int et_complaint_phone = 2131362965;

    public static int et_contact = 2131362966;

    public static int et_content = 2131362967;

    public static int et_custom_tip_money = 2131362968;

    public static int et_customer_name = 2131362969;

    public static int et_cvc = 2131362970;

    public static int et_delivery_remark = 2131362972;

    public static int et_email = 2131362973;

    public static int et_en_goods_search = 2131362974;

    public static int et_en_main_search = 2131362975;

    public static int et_evaluate_desc = 2131362976;

    public static int et_feedback = 2131362979;

    public static int et_first_name = 2131362980;

    public static int et_floor = 2131362981;

    public static int et_forget_pwd = 2131362982;

    public static int et_forget_pwd_code = 2131362983;

    public static int et_gift_card_num = 2131362985;

    public static int et_gift_card_pwd = 2131362986;

    public static int et_input = 2131362987;

    public static int et_input_email = 2131362988;

    public static int et_input_name = 2131362989;

    public static int et_invitation_code = 2131362990;

    public static int et_last_name = 2131362991;

    public static int et_login_pwd = 2131362992;

    public static int et_middle_name = 2131362993;

    public static int et_modify_mobile_phone_num = 2131362994;

    public static int et_name = 2131362995;

    public static int et_normal_card_info = 2131362997;

    public static int et_notes = 2131362998;

    public static int et_other_reason = 2131362999;

    public static int et_other_tag_content = 2131363000;

    public static int et_phone = 2131363001;

    public static int et_reason = 2131363005;

    public static int et_remark = 2131363006;

    public static int et_reset_pwd = 2131363007;

    public static int et_search = 2131363008;

    public static int et_search_title = 2131363009;

    public static int et_store_goods_search = 2131363012;

    public static int et_tip_input_amount = 2131363013;

    public static int et_user_info_input = 2131363014;

    public static int et_verify_code = 2131363015;

    public static int et_zipcode = 2131363016;

    public static int evv_video_player = 2131363018;

    public static int exo_player_progress_default = 2131363078;

    public static int expanded = 2131363102;

    public static int fbl_eval_tags = 2131363113;

    public static int fbl_filter_type = 2131363114;

    public static int fl_account_member = 2131363141;

    public static int fl_ad_mod = 2131363142;

    public static int fl_amount = 2131363143;

    public static int fl_bar = 2131363144;

    public static int fl_collection_container = 2131363145;

    public static int fl_container = 2131363146;

    public static int fl_content = 2131363147;

    public static int fl_coupon_action = 2131363148;

    public static int fl_cqrcl_code = 2131363149;

    public static int fl_date_info = 2131363151;

    public static int fl_delivery_container = 2131363152;

    public static int fl_delivery_date = 2131363153;

    public static int fl_delivery_member_label = 2131363154;

    public static int fl_detail_shop_bag = 2131363155;

    public static int fl_discount = 2131363156;

    public static int fl_discount_container = 2131363157;

    public static int fl_discount_item_container = 2131363158;

    public static int fl_discount_label_value = 2131363159;

    public static int fl_fee_detail_item_name = 2131363160;

    public static int fl_filter_sort = 2131363161;

    public static int fl_fresh_cart = 2131363162;

    public static int fl_fresh_cart_clear = 2131363163;

    public static int fl_go_coupon_list = 2131363164;

    public static int fl_goods_discount = 2131363165;

    public static int fl_goods_favor = 2131363166;

    public static int fl_goods_label = 2131363167;

    public static int fl_google_ad = 2131363168;

    public static int fl_group_checkout_container = 2131363169;

    public static int fl_group_max = 2131363170;

    public static int fl_group_name = 2131363171;

    public static int fl_header_container = 2131363172;

    public static int fl_home_container_content = 2131363173;

    public static int fl_home_hot_search = 2131363174;

    public static int fl_home_newcomer_red_to_used = 2131363175;

    public static int fl_home_order_tip = 2131363176;

    public static int fl_home_second_floor_content = 2131363177;

    public static int fl_hot_word_container = 2131363178;

    public static int fl_indicator_container = 2131363179;

    public static int fl_info_tips_first_line = 2131363180;

    public static int fl_item_name = 2131363182;

    public static int fl_item_product_removed_view = 2131363183;

    public static int fl_item_store_eval_image_container = 2131363184;

    public static int fl_item_store_product_content_marketing = 2131363185;

    public static int fl_item_store_product_content_rank = 2131363186;

    public static int fl_item_store_product_content_tag = 2131363187;

    public static int fl_item_store_product_discount_tip = 2131363188;

    public static int fl_item_store_product_member_discount_tip = 2131363189;

    public static int fl_item_store_product_member_tip = 2131363190;

    public static int fl_jump_take_self_tip = 2131363191;

    public static int fl_label = 2131363192;

    public static int fl_line = 2131363193;

    public static int fl_load_complete_view = 2131363194;

    public static int fl_load_end_view = 2131363195;

    public static int fl_load_fail_view = 2131363196;

    public static int fl_load_more_load_complete_view = 2131363197;

    public static int fl_load_more_load_end_view = 2131363198;

    public static int fl_load_more_load_fail_view = 2131363199;

    public static int fl_location = 2131363200;

    public static int fl_login_fragment_container = 2131363201;

    public static int fl_main_benefit = 2131363202;

    public static int fl_map = 2131363203;

    public static int fl_map_container = 2131363204;

    public static int fl_mapview_container = 2131363205;

    public static int fl_market_store_content = 2131363206;

    public static int fl_member_benefit_content = 2131363207;

    public static int fl_my_voucher_container = 2131363208;

    public static int fl_order_content = 2131363209;

    public static int fl_order_list_container = 2131363210;

    public static int fl_order_status = 2131363211;

    public static int fl_pay_fragment_container = 2131363212;

    public static int fl_pay_method_desc = 2131363213;

    public static int fl_pay_time = 2131363214;

    public static int fl_pick_up_map = 2131363215;

    public static int fl_process_web = 2131363216;

    public static int fl_product = 2131363217;

    public static int fl_product_content_marketing = 2131363218;

    public static int fl_product_detail_discount_tip = 2131363219;

    public static int fl_product_detail_tag = 2131363220;

    public static int fl_product_discount_tip = 2131363221;

    public static int fl_product_marketing = 2131363222;

    public static int fl_product_price = 2131363223;

    public static int fl_product_tag = 2131363224;

    public static int fl_promote_top_bg = 2131363225;

    public static int fl_promotion = 2131363226;

    public static int fl_promotion_limit = 2131363227;

    public static int fl_quick_replay_header = 2131363228;

    public static int fl_red_use_tip = 2131363229;

    public static int fl_result_container = 2131363230;

    public static int fl_robot_order_line = 2131363231;

    public static int fl_root = 2131363232;

    public static int fl_sale_tag = 2131363233;

    public static int fl_score_detail = 2131363234;

    public static int fl_search = 2131363235;

    public static int fl_search_container = 2131363236;

    public static int fl_search_history = 2131363237;

    public static int fl_search_home_hot_search_anima = 2131363238;

    public static int fl_search_hot = 2131363239;

    public static int fl_search_hot_key_word_anima = 2131363240;

    public static int fl_search_key_word_anima = 2131363241;

    public static int fl_second_tips = 2131363242;

    public static int fl_shop_car = 2131363243;

    public static int fl_shop_car_hide_view = 2131363244;

    public static int fl_shop_info = 2131363245;

    public static int fl_sku_item_name = 2131363246;

    public static int fl_status_tip = 2131363247;

    public static int fl_store_detail_promote_container = 2131363248;

    public static int fl_store_detail_voucher_container = 2131363249;

    public static int fl_store_eval_image_container = 2131363250;

    public static int fl_store_header = 2131363251;

    public static int fl_store_label = 2131363252;

    public static int fl_store_marketing_label = 2131363253;

    public static int fl_store_name = 2131363254;

    public static int fl_store_promote_label = 2131363255;

    public static int fl_store_search = 2131363256;

    public static int fl_store_shop_bag = 2131363257;

    public static int fl_store_shop_car_clear = 2131363258;

    public static int fl_store_status = 2131363259;

    public static int fl_store_tag = 2131363260;

    public static int fl_tab_container = 2131363261;

    public static int fl_tab_float_container = 2131363262;

    public static int fl_take_self = 2131363263;

    public static int fl_tip = 2131363264;

    public static int fl_title = 2131363265;

    public static int fl_title_left = 2131363266;

    public static int fl_topic_benefit = 2131363267;

    public static int fl_topic_title = 2131363268;

    public static int fl_vip_save = 2131363269;

    public static int fl_voucher_order_detail_bottom = 2131363270;

    public static int fl_voucher_use_tip = 2131363271;

    public static int fl_web_view_loading = 2131363272;

    public static int float_tab = 2131363277;

    public static int flow_easi_recharge = 2131363280;

    public static int g_benefits = 2131363295;

    public static int g_bind_wechat = 2131363296;

    public static int g_bottom = 2131363297;

    public static int g_bottom_write_eval = 2131363298;

    public static int g_brand = 2131363299;

    public static int g_btn = 2131363300;

    public static int g_cash_back = 2131363301;

    public static int g_closed = 2131363302;

    public static int g_combined_bottom = 2131363303;

    public static int g_content = 2131363304;

    public static int g_count_down = 2131363305;

    public static int g_daily_sub_title = 2131363306;

    public static int g_delivery = 2131363307;

    public static int g_delivery_tip = 2131363308;

    public static int g_email = 2131363309;

    public static int g_en_home_load_more_reload = 2131363310;

    public static int g_exchange = 2131363311;

    public static int g_fee_info = 2131363312;

    public static int g_goods = 2131363313;

    public static int g_group_coupons = 2131363314;

    public static int g_header_map = 2131363315;

    public static int g_home_container_nav_tab_home = 2131363316;

    public static int g_home_container_nav_tab_home_anim = 2131363317;

    public static int g_home_container_nav_tab_pay = 2131363318;

    public static int g_home_container_nav_tab_super_market = 2131363319;

    public static int g_home_container_nav_tab_take_self = 2131363320;

    public static int g_home_pay_tab_tip = 2131363321;

    public static int g_horizontal_sub_menu = 2131363322;
    public static int g_hot_sell_type = 2131363323;
    public static int g_item_home_red_dialog_value = 2131363324;
    public static int g_jump_take_self_tip = 2131363325;
    public static int g_limited_time = 2131363326;
    public static int g_line = 2131363327;
    public static int g_locked_hidden = 2131363328;
    public static int g_locked_show = 2131363329;
    public static int g_member = 2131363330;
    public static int g_member_benefit_tip = 2131363331;
    public static int g_navigate = 2131363332;
    public static int g_newcomer_collect_order = 2131363333;
    public static int g_newcomer_tip_empty = 2131363334;
    public static int g_normal_type = 2131363335;
    public static int g_num = 2131363336;
    public static int g_pay_my_account = 2131363337;
    public static int g_pay_my_balance = 2131363338;
    public static int g_phone = 2131363339;
    public static int g_preheat_tip = 2131363340;
    public static int g_price = 2131363341;
    public static int g_product = 2131363342;
    public static int g_promote_tip_collect_order = 2131363343;
    public static int g_rebate = 2131363344;
    public static int g_rebate_expire = 2131363345;
    public static int g_recommend_type = 2131363346;
    public static int g_refund = 2131363347;
    public static int g_sale = 2131363348;
    public static int g_score = 2131363349;
    public static int g_search_history = 2131363350;
    public static int g_search_hot = 2131363351;
    public static int g_show_full_views = 2131363352;
    public static int g_show_short_views = 2131363353;
    public static int g_status_tip = 2131363354;
    public static int g_store = 2131363355;
    public static int g_store_shop_car_closed = 2131363356;
    public static int g_tab = 2131363357;
    public static int g_time = 2131363358;
    public static int g_title = 2131363359;
    public static int g_un_login_tip = 2131363360;
    public static int g_validity = 2131363361;
    public static int g_wechat = 2131363362;
    public static int g_zipcode = 2131363363;
    public static int gccv_add_cart = 2131363364;
    public static int gccv_cart_count = 2131363365;
    public static int gccv_count = 2131363366;
    public static int gccv_product_detail_count = 2131363367;
    public static int gl_open_vip_coupons = 2131363370;
    public static int gl_take_up_name = 2131363371;
    public static int gl_top = 2131363372;
    public static int group_address_detail = 2131363389;
    public static int group_allergen = 2131363390;
    public static int group_category_content = 2131363391;
    public static int group_checkout_address_info = 2131363392;
    public static int group_checkout_contact_info = 2131363393;
    public static int group_checkout_not_use_coupon = 2131363394;
    public static int group_content = 2131363395;
    public static int group_discount = 2131363396;
    public static int group_en_cart = 2131363398;
    public static int group_flash_sale = 2131363399;
    public static int group_invoice_list = 2131363400;
    public static int group_long_distance_tips = 2131363401;
    public static int group_meal_deal_title = 2131363402;
    public static int group_message_three = 2131363403;
    public static int group_no_upstairs = 2131363404;
    public static int group_order_tips = 2131363405;
    public static int group_other_fee = 2131363406;
    public static int group_packing = 2131363407;
    public static int group_pay_discount = 2131363408;
    public static int group_pay_tips = 2131363409;
    public static int group_premium_price = 2131363410;
    public static int group_product_coupon = 2131363411;
    public static int group_promotion_label = 2131363412;
    public static int group_red_packet = 2131363413;
    public static int group_reduce_cart = 2131363414;
    public static int group_reserve_delivery = 2131363415;
    public static int group_right_now = 2131363416;
    public static int group_root = 2131363417;
    public static int group_second_half_hint = 2131363418;
    public static int group_store_category = 2131363419;
    public static int group_store_eval_header_pack_taste = 2131363420;
    public static int group_store_status = 2131363421;
    public static int group_switch_country = 2131363422;
    public static int group_switch_country_code = 2131363423;
    public static int group_tableware_remark = 2131363424;
    public static int group_time = 2131363425;
    public static int group_tip = 2131363426;
    public static int group_user_item = 2131363427;
    public static int group_vip_tip = 2131363428;
    public static int group_voucher = 2131363429;
    public static int group_voucher_tab_key = 2131363430;
    public static int group_weather = 2131363431;
    public static int grp_access_code = 2131363434;
    public static int grp_building_place = 2131363435;
    public static int grp_cart_num = 2131363436;
    public static int grp_goods_detail = 2131363437;
    public static int grp_hand_fee = 2131363438;
    public static int grp_house_num = 2131363439;
    public static int grp_red_book = 2131363440;
    public static int grp_refund_amount = 2131363441;
    public static int grp_refund_fee = 2131363442;
    public static int grp_search_history = 2131363443;
    public static int grp_search_hot = 2131363444;
    public static int grp_sort = 2131363445;
    public static int grp_takeout = 2131363446;
    public static int gsrd_merchant = 2131363447;
    public static int gsrd_netizens = 2131363448;
    public static int guide_checkout_coupon = 2131363449;
    public static int guide_coupon = 2131363450;
    public static int guide_split = 2131363451;
    public static int guideline = 2131363452;
    public static int guideline2 = 2131363453;
    public static int guideline5 = 2131363454;
    public static int guideline_bottom_cart = 2131363455;
    public static int guideline_cart_logo = 2131363456;
    public static int guideline_coupon = 2131363457;
    public static int guideline_flash_sale_price = 2131363458;
    public static int guideline_sale_price = 2131363459;
    public static int gv_pass = 2131363460;
    public static int h_scroll = 2131363461;
    public static int hidden = 2131363469;
    public static int horizontal = 2131363479;
    public static int hs_scrollview = 2131363482;
    public static int hsl_group_goods = 2131363483;
    public static int hsl_home_channel_act = 2131363484;
    public static int hsl_market_group = 2131363485;
    public static int hsl_newcomer_special_offer = 2131363486;
    public static int hsl_spell_group = 2131363487;
    public static int hsl_store_content = 2131363488;
    public static int hsl_store_goods = 2131363489;
    public static int hsv_en_search_sort = 2131363490;
    public static int hsv_store_marketing_label = 2131363491;
    public static int hsv_tab = 2131363492;
    /**
     * The ic_cat_ values follow text order, not the numeric order of the suffix: ic_cat_10 is
     * 2131363495 and ic_cat_2 is 2131363498, with ic_cat_10_1 and ic_cat_10_2 in between.
     */
    public static int ic_cat_1 = 2131363494;
    public static int ic_cat_10 = 2131363495;
    public static int ic_cat_10_1 = 2131363496;
    public static int ic_cat_10_2 = 2131363497;
    public static int ic_cat_2 = 2131363498;
    public static int ic_cat_3 = 2131363499;
    public static int ic_cat_4 = 2131363500;
    public static int ic_cat_5 = 2131363501;
    public static int ic_cat_5_1 = 2131363502;
    public static int ic_cat_5_2 = 2131363503;
    public static int ic_cat_6 = 2131363504;
    public static int ic_cat_7 = 2131363505;
    public static int ic_cat_8 = 2131363506;
    public static int ic_cat_9 = 2131363507;
    public static int ifv_background = 2131363515;
    public static int ifv_store_detail_back = 2131363516;
    public static int ifv_store_detail_collect = 2131363517;
    public static int img_btn_back = 2131363523;
    public static int include_checkout_delivery_method = 2131363525;
    public static int include_checkout_delivery_type = 2131363526;
    public static int include_checkout_order_cost = 2131363527;
    public static int include_checkout_time_and_goods = 2131363528;
    public static int include_empty = 2131363529;
    public static int include_title_bar = 2131363530;
    public static int item_five = 2131363546;
    public static int item_four = 2131363547;
    public static int item_one = 2131363548;
    public static int item_six = 2131363549;
    public static int item_three = 2131363550;
    public static int item_two = 2131363552;
    public static int item_view_line = 2131363553;
    public static int itv_origin_price = 2131363554;
    public static int itv_product_original_price = 2131363555;
    public static int iv_access_code_error_tip = 2131363556;
    public static int iv_account_logoff_agreement = 2131363557;
    public static int iv_act_more = 2131363558;
    public static int iv_act_record_close = 2131363559;
    public static int iv_action = 2131363560;
    public static int iv_activity_label = 2131363562;
    public static int iv_add = 2131363563;
    public static int iv_add_cart = 2131363564;
    public static int iv_add_number = 2131363565;
    public static int iv_add_recommend_up = 2131363566;
    public static int iv_add_tag_number = 2131363567;
    public static int iv_add_voucher = 2131363568;
    public static int iv_address = 2131363569;
    public static int iv_address_copy = 2131363570;
    public static int iv_address_edit = 2131363571;
    public static int iv_address_icon = 2131363572;
    public static int iv_advert = 2131363573;
    public static int iv_advert_goods = 2131363574;
    public static int iv_advert_image = 2131363575;
    public static int iv_advertise_store_goods = 2131363576;
    public static int iv_agreement = 2131363577;
    public static int iv_allergen_right_arrow = 2131363578;
    public static int iv_amex_support = 2131363579;
    public static int iv_anim = 2131363580;
    public static int iv_answer = 2131363581;
    public static int iv_app_icon = 2131363582;
    public static int iv_app_logo = 2131363583;
    public static int iv_append = 2131363584;
    public static int iv_apply_refund = 2131363585;
    public static int iv_arrow = 2131363586;
    public static int iv_arrow_down = 2131363587;
    public static int iv_arrow_right = 2131363588;
    public static int iv_avatar = 2131363589;
    public static int iv_back = 2131363590;
    public static int iv_back_qi_yu = 2131363591;
    public static int iv_background = 2131363592;
    public static int iv_bank_card_logo = 2131363593;
    public static int iv_banner = 2131363594;
    public static int iv_banner_info_icon = 2131363595;
    public static int iv_bar_code = 2131363596;
    public static int iv_bargain_product_topic = 2131363597;
    public static int iv_benefit_icon = 2131363598;
    public static int iv_benefits_arrow = 2131363599;
    public static int iv_bg = 2131363600;
    public static int iv_bg_member_card_vip = 2131363601;
    public static int iv_border = 2131363602;
    public static int iv_bottom = 2131363603;
    public static int iv_bottom_icon = 2131363604;
    public static int iv_bottom_loading = 2131363605;
    public static int iv_bought = 2131363606;
    public static int iv_brand_logo = 2131363607;
    public static int iv_brand_title = 2131363608;
    public static int iv_brand_type = 2131363609;
    public static int iv_brand_zone_image = 2131363610;
    public static int iv_brand_zone_logo = 2131363611;
    public static int iv_btn_back = 2131363612;
    public static int iv_building_icon = 2131363613;
    public static int iv_building_place_name_error_tip = 2131363614;
    public static int iv_building_type_error_tip = 2131363615;
    public static int iv_business_icon = 2131363616;
    public static int iv_buy = 2131363617;
    public static int iv_buy_btn = 2131363618;
    public static int iv_call_phone = 2131363619;
    public static int iv_call_store = 2131363620;
    public static int iv_card_icon = 2131363621;
    public static int iv_card_scan = 2131363622;
    public static int iv_card_support = 2131363623;
    public static int iv_card_type = 2131363624;
    public static int iv_cart = 2131363625;
    public static int iv_cart_logo = 2131363626;
    public static int iv_cash_back = 2131363627;
    public static int iv_cash_back_label = 2131363628;
    public static int iv_category = 2131363629;
    public static int iv_category_close = 2131363630;
    public static int iv_category_logo = 2131363631;
    public static int iv_category_name = 2131363632;
    public static int iv_chat_entry = 2131363633;
    public static int iv_check = 2131363634;
    public static int iv_check_all = 2131363635;
    public static int iv_check_my_balance = 2131363636;
    public static int iv_check_pay_account = 2131363637;
    public static int iv_checkout_address_more = 2131363638;
    public static int iv_checkout_amount_prompt = 2131363639;
    public static int iv_checkout_contact_more = 2131363640;
    public static int iv_checkout_coupon_more = 2131363641;
    public static int iv_checkout_delivery_time_more = 2131363642;
    public static int iv_checkout_discount = 2131363643;
    public static int iv_checkout_discount_prompt = 2131363644;
    public static int iv_checkout_favor_coupon_more = 2131363645;
    public static int iv_checkout_goods = 2131363646;
    public static int iv_checkout_list_goods = 2131363647;
    public static int iv_choose_flag = 2131363648;
    public static int iv_clear = 2131363649;
    public static int iv_clear_address = 2131363650;
    public static int iv_clear_history = 2131363651;
    public static int iv_clear_picture = 2131363652;
    public static int iv_close = 2131363653;
    public static int iv_close_bind = 2131363654;
    public static int iv_close_checkout = 2131363655;
    public static int iv_close_dialog = 2131363656;
    public static int iv_close_total_price_details = 2131363657;
    public static int iv_close_window = 2131363658;
    public static int iv_code_flag = 2131363659;
    public static int iv_collapse = 2131363660;
    public static int iv_collected = 2131363661;
    public static int iv_collected_tag = 2131363662;
    public static int iv_collection = 2131363663;
    public static int iv_content = 2131363664;
    public static int iv_convert_title = 2131363665;
    public static int iv_copy_address = 2131363666;
    public static int iv_copy_delivery_number = 2131363667;
    public static int iv_corner_bottom = 2131363668;
    public static int iv_corner_top = 2131363669;
    public static int iv_coupon = 2131363670;
    public static int iv_coupon_bg = 2131363671;
    public static int iv_coupon_container = 2131363672;
    public static int iv_coupon_count = 2131363673;
    public static int iv_coupon_count_bg = 2131363674;
    public static int iv_coupon_got = 2131363675;
    public static int iv_coupon_inflate = 2131363676;
    public static int iv_coupon_inflate_arrow = 2131363677;
    public static int iv_coupon_inflated = 2131363678;
    public static int iv_coupon_label = 2131363679;
    public static int iv_coupon_status = 2131363680;
    public static int iv_coupon_tag = 2131363681;
    public static int iv_coupon_used = 2131363682;
    public static int iv_coupons_expended = 2131363683;
    public static int iv_coupons_product = 2131363684;
    public static int iv_cpy_order_sn = 2131363685;
    public static int iv_create_order_close_dialog = 2131363686;
    public static int iv_current_location = 2131363687;
    public static int iv_custom_service = 2131363688;
    public static int iv_custom_tip_add = 2131363689;
    public static int iv_custom_tip_minus = 2131363690;
    public static int iv_cvc_desc = 2131363691;
    public static int iv_daily_icon = 2131363692;
    public static int iv_date_desc = 2131363693;
    public static int iv_date_tip = 2131363694;
    public static int iv_default_deeplink = 2131363695;
    public static int iv_delete = 2131363696;
    public static int iv_delivery = 2131363697;
    public static int iv_delivery_fee_details_close = 2131363698;
    public static int iv_delivery_header = 2131363699;
    public static int iv_delivery_header_loading_finish = 2131363700;
    public static int iv_delivery_icon = 2131363701;
    public static int iv_delivery_img = 2131363702;
    public static int iv_delivery_person_icon = 2131363703;
    public static int iv_delivery_remark = 2131363704;
    public static int iv_delivery_time_close = 2131363705;
    public static int iv_delivery_time_selected = 2131363706;
    public static int iv_delivery_tool = 2131363707;
    public static int iv_deliveryman = 2131363708;
    public static int iv_desc = 2131363709;
    public static int iv_dialog_close = 2131363710;
    public static int iv_dialog_shop_img = 2131363711;
    public static int iv_discount = 2131363712;
    public static int iv_discount_expand_collapse_status = 2131363713;
    public static int iv_discount_icon = 2131363714;
    public static int iv_distance_icon = 2131363715;
    public static int iv_double_add = 2131363716;
    public static int iv_double_main_benefit_left = 2131363717;
    public static int iv_double_main_benefit_right = 2131363718;
    public static int iv_down = 2131363719;
    public static int iv_edit = 2131363721;
    public static int iv_empty = 2131363722;
    public static int iv_empty_back = 2131363723;
    public static int iv_empty_hint = 2131363724;
    public static int iv_empty_image = 2131363725;
    public static int iv_empty_red_appliance_store = 2131363726;
    public static int iv_empty_star = 2131363727;
    public static int iv_en_empty_icon = 2131363728;
    public static int iv_en_home_item_auto_banner = 2131363729;
    public static int iv_en_home_sort_close = 2131363730;
    public static int iv_en_main_search_history_item_icon = 2131363731;
    public static int iv_en_red_detail_close = 2131363732;
    public static int iv_en_search_clear = 2131363733;
    public static int iv_en_search_result_empty_icon = 2131363734;
    public static int iv_en_search_result_shop = 2131363735;
    public static int iv_en_search_result_tags_expend = 2131363736;
    public static int iv_en_title_back = 2131363737;
    public static int iv_estimated_price_splice = 2131363738;
    public static int iv_eval_delivery_avatar = 2131363739;
    public static int iv_eval_icon = 2131363740;
    public static int iv_evaluate_store_pic = 2131363741;
    public static int iv_evaluation_image = 2131363742;
    public static int iv_exchange_goods_list_close = 2131363743;
    public static int iv_exchange_goods_logo = 2131363744;
    public static int iv_exchange_record = 2131363745;
    public static int iv_exclamation_mark = 2131363746;
    public static int iv_exclamation_mark_distance = 2131363747;
    public static int iv_expansion = 2131363748;
    public static int iv_expend_collapse_category = 2131363749;
    public static int iv_fast_delivery_vip = 2131363753;
    public static int iv_fb_login = 2131363754;
    public static int iv_fee_detail_item_name = 2131363755;
    public static int iv_fee_hint = 2131363756;
    public static int iv_fee_info_tip = 2131363757;
    public static int iv_fee_vip_label = 2131363758;
    public static int iv_filter_icon = 2131363759;
    public static int iv_filter_img = 2131363760;
    public static int iv_filter_sort = 2131363761;
    public static int iv_finish_icon = 2131363762;
    public static int iv_flag = 2131363763;
    public static int iv_flash_sale_add_cart = 2131363764;
    public static int iv_float_advert = 2131363765;
    public static int iv_floating_close = 2131363766;
    public static int iv_floating_icon = 2131363767;
    public static int iv_floor_error_tip = 2131363768;
    public static int iv_forget_passed_clear = 2131363769;
    public static int iv_forget_passwd_eye = 2131363770;
    public static int iv_fresh_activity = 2131363771;
    public static int iv_fresh_coupon = 2131363772;
    public static int iv_fresh_module_bg = 2131363773;
    public static int iv_fresh_navigation = 2131363774;
    public static int iv_gift_bag = 2131363775;
    public static int iv_go_map = 2131363776;
    public static int iv_go_top = 2131363777;
    public static int iv_go_user_address = 2131363778;
    public static int iv_goods = 2131363779;
    public static int iv_goods_add = 2131363780;
    public static int iv_goods_add_1 = 2131363781;
    public static int iv_goods_add_2 = 2131363782;
    public static int iv_goods_add_3 = 2131363783;
    public static int iv_goods_details_empty = 2131363784;
    public static int iv_goods_flag = 2131363785;
    public static int iv_goods_icon = 2131363786;
    public static int iv_goods_img = 2131363787;
    public static int iv_goods_logo = 2131363788;
    public static int iv_goods_property_label = 2131363789;
    public static int iv_goods_ranking = 2131363790;
    public static int iv_goods_ranking_more = 2131363791;
    public static int iv_goods_sale_type_label = 2131363792;
    public static int iv_goods_tag = 2131363793;
    public static int iv_goods_type = 2131363794;
    public static int iv_google_login = 2131363795;
    public static int iv_group_more = 2131363796;
    public static int iv_group_name_bg = 2131363797;
    public static int iv_group_voucher_image_text = 2131363798;
    public static int iv_header = 2131363799;
    public static int iv_header_bg = 2131363800;
    public static int iv_header_icon = 2131363801;
    public static int iv_header_img = 2131363802;
    public static int iv_hom_module_newcomer_sub_title = 2131363803;
    public static int iv_hom_module_newcomer_title = 2131363804;
    public static int iv_home_ad_bg = 2131363805;
    public static int iv_home_ad_close = 2131363806;
    public static int iv_home_ad_content = 2131363807;
    public static int iv_home_bottom_auto_banner_img = 2131363808;
    public static int iv_home_channel_act_more = 2131363809;
    public static int iv_home_container_nav_tab_account = 2131363810;
    public static int iv_home_container_nav_tab_home = 2131363811;
    public static int iv_home_container_nav_tab_home_icon = 2131363812;
    public static int iv_home_container_nav_tab_order = 2131363813;
    public static int iv_home_container_nav_tab_pay = 2131363814;
    public static int iv_home_container_nav_tab_super_market = 2131363815;
    public static int iv_home_container_nav_tab_take_self = 2131363816;
    public static int iv_home_container_nav_tab_take_self_tip = 2131363817;
    public static int iv_home_faraway_banner = 2131363818;
    public static int iv_home_filter_sort = 2131363819;
    public static int iv_home_flow_goods = 2131363820;
    public static int iv_home_hot_area = 2131363821;
    public static int iv_home_message = 2131363822;
    public static int iv_home_order_tip_arrow = 2131363823;
    public static int iv_home_order_tip_icon = 2131363824;
    public static int iv_home_pay_tab_tip_down = 2131363825;
    public static int iv_home_red_dialog_bg = 2131363826;
    public static int iv_home_red_dialog_close = 2131363827;
    public static int iv_home_scan = 2131363828;
    public static int iv_home_second_floor_top_bg = 2131363829;

	public static int iv_home_super_market_tip = 2131363830;
	public static int iv_home_top_auto_banner = 2131363831;
	public static int iv_hot = 2131363832;
	public static int iv_hot_sale_bg = 2131363833;
	public static int iv_hot_sell_label = 2131363834;
	public static int iv_hw_login = 2131363835;
	public static int iv_icon = 2131363836;
	public static int iv_icon_label = 2131363837;
	public static int iv_image = 2131363838;
	public static int iv_indicator = 2131363839;
	public static int iv_inflate_after_bg = 2131363840;
	public static int iv_inflate_after_close = 2131363841;
	public static int iv_inflate_before_close = 2131363842;
	public static int iv_inflate_before_coupon_max = 2131363843;
	public static int iv_inflate_before_coupon_original = 2131363844;
	public static int iv_inflate_btn = 2131363845;
	public static int iv_inflate_now_btn_arrow = 2131363846;
	public static int iv_integral = 2131363847;
	public static int iv_integral_product = 2131363848;
	public static int iv_investment_promotion_tag = 2131363849;
	public static int iv_invite = 2131363850;
	public static int iv_invite_ad = 2131363851;
	public static int iv_invite_banner = 2131363852;
	public static int iv_invite_close = 2131363853;
	public static int iv_invite_expand_icon = 2131363854;
	public static int iv_invite_icon = 2131363855;
	public static int iv_item_choose_flag = 2131363856;
	public static int iv_item_choose_voucher_select_state = 2131363857;
	public static int iv_item_choose_voucher_store_logo = 2131363858;
	public static int iv_item_delete = 2131363859;
	public static int iv_item_en_home_area = 2131363860;
	public static int iv_item_en_home_empty_store = 2131363861;
	public static int iv_item_en_home_special_arrow = 2131363862;
	public static int iv_item_en_home_special_store_icon = 2131363863;
	public static int iv_item_en_home_store_icon = 2131363864;
	public static int iv_item_en_store_dish_pic = 2131363865;
	public static int iv_item_home_act_product_logo = 2131363866;
	public static int iv_item_home_red_dialog_shop_icon = 2131363867;
	public static int iv_item_home_red_dialog_shop_product_one = 2131363868;
	public static int iv_item_home_red_dialog_shop_product_two = 2131363869;
	public static int iv_item_ins_clear = 2131363870;
	public static int iv_item_ins_more_img = 2131363871;
	public static int iv_item_my_voucher_logo = 2131363872;
	public static int iv_item_name = 2131363873;
	public static int iv_item_outs_clear = 2131363874;
	public static int iv_item_outs_more_img = 2131363875;
	public static int iv_item_outs_show_bt_img = 2131363876;
	public static int iv_item_pic = 2131363877;
	public static int iv_item_product_picture = 2131363878;
	public static int iv_item_recommend_store_label_down = 2131363879;
	public static int iv_item_sdv = 2131363880;
	public static int iv_item_search_foods_icon = 2131363881;
	public static int iv_item_store_activities_voucher_icon = 2131363882;
	public static int iv_item_store_eval_icon = 2131363883;
	public static int iv_item_store_member_icon = 2131363884;
	public static int iv_item_store_product_content_icon = 2131363885;
	public static int iv_item_store_product_content_sale_type_label = 2131363886;
	public static int iv_item_store_product_img = 2131363887;
	public static int iv_item_store_shop_car_icon = 2131363888;
	public static int iv_item_store_shop_car_type_label = 2131363889;
	public static int iv_item_voucher_icon = 2131363890;
	public static int iv_item_voucher_image = 2131363891;
	public static int iv_item_voucher_mask = 2131363892;
	public static int iv_item_voucher_order_detail_info_icon = 2131363893;
	public static int iv_jump_take_self_tip_down = 2131363894;
	public static int iv_label = 2131363895;
	public static int iv_league_icon = 2131363896;
	public static int iv_left = 2131363897;
	public static int iv_left_icon = 2131363898;
	public static int iv_left_light = 2131363899;
	public static int iv_left_next = 2131363900;
	public static int iv_left_ornamental = 2131363901;
	public static int iv_like = 2131363902;
	public static int iv_line = 2131363903;
	public static int iv_line_apply_pass = 2131363904;
	public static int iv_line_pass_finish = 2131363905;
	public static int iv_loading = 2131363906;
	public static int iv_loading_progress = 2131363907;
	public static int iv_location = 2131363908;
	public static int iv_lock = 2131363909;
	public static int iv_login_clear = 2131363910;
	public static int iv_login_red_icon = 2131363911;
	public static int iv_logo = 2131363912;
	public static int iv_logo_bg = 2131363913;
	public static int iv_long_distance_desc = 2131363914;
	public static int iv_look_more = 2131363915;
	public static int iv_madam = 2131363916;
	public static int iv_madam_sel = 2131363917;
	public static int iv_man = 2131363918;
	public static int iv_man_sel = 2131363919;
	public static int iv_map = 2131363920;
	public static int iv_map_direction = 2131363921;
	public static int iv_map_icon_bg = 2131363922;
	public static int iv_map_location = 2131363923;
	public static int iv_map_navigation = 2131363924;
	public static int iv_map_store_icon = 2131363925;
	public static int iv_mark = 2131363926;
	public static int iv_market_group_bg = 2131363927;
	public static int iv_market_group_more = 2131363928;
	public static int iv_market_store = 2131363929;
	public static int iv_market_store_collect = 2131363930;
	public static int iv_marketing_coupon_inflate_arrow = 2131363931;
	public static int iv_marking_venue_bg = 2131363932;
	public static int iv_mask = 2131363933;
	public static int iv_meal_deal = 2131363934;
	public static int iv_meal_deal_invalid = 2131363935;
	public static int iv_member_benefit_coupon_ic = 2131363936;
	public static int iv_member_benefit_head_content_background = 2131363937;
	public static int iv_member_benefit_header_background = 2131363938;
	public static int iv_member_benefit_notice_icon = 2131363939;
	public static int iv_member_benefit_title_background = 2131363940;
	public static int iv_member_benefit_user_avatar = 2131363941;
	public static int iv_member_coupon_inflate_arrow = 2131363942;
	public static int iv_member_order_combined_float = 2131363943;
	public static int iv_member_pay_success = 2131363944;
	public static int iv_member_protocol_prompt_arrow = 2131363945;
	public static int iv_member_protocol_sel_tip = 2131363946;
	public static int iv_member_red_type = 2131363947;
	public static int iv_member_renew_status = 2131363948;
	public static int iv_member_vip_avatar = 2131363949;
	public static int iv_menu = 2131363950;
	public static int iv_menu_more = 2131363951;
	public static int iv_message = 2131363952;
	public static int iv_more = 2131363953;
	public static int iv_more_goods = 2131363954;
	public static int iv_name_error_tip = 2131363955;
	public static int iv_navigate = 2131363956;
	public static int iv_navigation = 2131363957;
	public static int iv_net_error = 2131363958;
	public static int iv_new_customer_gift = 2131363959;
	public static int iv_new_label = 2131363960;
	public static int iv_new_label_empty = 2131363961;
	public static int iv_new_msg_flag = 2131363962;
	public static int iv_newcomer_collect_order_arrow = 2131363963;
	public static int iv_newcomer_tip_empty_shadow = 2131363964;
	public static int iv_no_upstairs_icon = 2131363965;
	public static int iv_note_image = 2131363966;
	public static int iv_notice = 2131363967;
	public static int iv_notification_more = 2131363968;
	public static int iv_num_add = 2131363969;
	public static int iv_num_reduce = 2131363970;
	public static int iv_number_protection = 2131363971;
	public static int iv_offer_details_close = 2131363972;
	public static int iv_open = 2131363973;
	public static int iv_open_gallery = 2131363974;
	public static int iv_open_notification_negative = 2131363975;
	public static int iv_open_vip = 2131363976;
	public static int iv_open_vip_bottom = 2131363977;
	public static int iv_open_vip_city_icon = 2131363978;
	public static int iv_open_vip_coupons_bg = 2131363979;
	public static int iv_open_vip_coupons_product = 2131363980;
	public static int iv_open_vip_coupons_x = 2131363981;
	public static int iv_open_vip_discount_flag = 2131363982;
	public static int iv_open_vip_head_content_background = 2131363983;
	public static int iv_open_vip_header_background = 2131363984;
	public static int iv_open_vip_member_logo = 2131363985;
	public static int iv_open_vip_notice_icon = 2131363986;
	public static int iv_open_vip_title_background = 2131363987;
	public static int iv_order_cancel_header_background = 2131363988;
	public static int iv_order_empty = 2131363989;
	public static int iv_order_feedback = 2131363990;
	public static int iv_other_close_store_arrow = 2131363991;
	public static int iv_packet_community = 2131363992;
	public static int iv_packet_invite = 2131363993;
	public static int iv_packet_share = 2131363994;
	public static int iv_panel_top_bg = 2131363995;
	public static int iv_passwd_eye = 2131363996;
	public static int iv_pay_status = 2131363997;
	public static int iv_pay_tips = 2131363998;
	public static int iv_pay_type = 2131363999;
	public static int iv_payment = 2131364000;
	public static int iv_payment_icon = 2131364001;
	public static int iv_payment_switch = 2131364002;
	public static int iv_phone_error_tip = 2131364003;
	public static int iv_phone_icon = 2131364004;
	public static int iv_phone_login = 2131364005;
	public static int iv_photo = 2131364006;
	public static int iv_pin_check = 2131364007;
	public static int iv_point_pocket = 2131364008;
	public static int iv_popup_arrow = 2131364009;
	public static int iv_portrait = 2131364010;
	public static int iv_price_asc = 2131364011;
	public static int iv_price_desc = 2131364012;
	public static int iv_product = 2131364013;
	public static int iv_product_content_sale_type_label = 2131364014;
	public static int iv_product_coupon = 2131364015;
	public static int iv_product_details_back = 2131364016;
	public static int iv_product_icon = 2131364017;
	public static int iv_product_image = 2131364018;
	public static int iv_product_img = 2131364019;
	public static int iv_product_img_skeleton = 2131364020;
	public static int iv_product_sale_progress_indicator = 2131364021;
	public static int iv_product_sale_type_label = 2131364022;
	public static int iv_product_share = 2131364023;
	public static int iv_progress_point = 2131364024;
	public static int iv_promote_tip_collect_order_arrow = 2131364025;
	public static int iv_promote_top_bg = 2131364026;
	public static int iv_promotion_label = 2131364027;
	public static int iv_promotion_limit_more = 2131364028;
	public static int iv_promotion_more = 2131364029;
	public static int iv_pull_tab = 2131364030;
	public static int iv_pull_tab_icon = 2131364031;
	public static int iv_qr = 2131364032;
	public static int iv_qr_code = 2131364033;
	public static int iv_quality_icon = 2131364034;
	public static int iv_quick_meal = 2131364035;
	public static int iv_rebate_eat_in = 2131364037;
	public static int iv_received = 2131364038;
	public static int iv_received_icon = 2131364039;
	public static int iv_recharge_balance_logo = 2131364040;
	public static int iv_recommend_meal_deal = 2131364041;
	public static int iv_recommend_up_arrow = 2131364042;
	public static int iv_recommended_food_image = 2131364043;
	public static int iv_record_icon = 2131364044;
	public static int iv_recover_newer = 2131364045;
	public static int iv_red = 2131364046;
	public static int iv_red_icon = 2131364047;
	public static int iv_red_label = 2131364048;
	public static int iv_red_packet = 2131364049;
	public static int iv_red_packet_status = 2131364050;
	public static int iv_reduce = 2131364051;
	public static int iv_reduce_cart = 2131364052;
	public static int iv_reduce_instruct = 2131364053;
	public static int iv_reduce_number = 2131364054;
	public static int iv_reduce_tag_number = 2131364055;
	public static int iv_reduce_voucher = 2131364056;
	public static int iv_refund_flag = 2131364057;
	public static int iv_refund_pass = 2131364058;
	public static int iv_refund_right = 2131364059;
	public static int iv_refund_success = 2131364060;
	public static int iv_remark_right_arrow = 2131364061;
	public static int iv_reserve_delivery = 2131364062;
	public static int iv_reset_pwd_clear = 2131364063;
	public static int iv_reset_pwd_eye = 2131364064;
	public static int iv_return = 2131364065;
	public static int iv_return_top = 2131364066;
	public static int iv_right = 2131364067;
	public static int iv_right_arrow = 2131364068;
	public static int iv_right_icon = 2131364069;
	public static int iv_right_next = 2131364070;
	public static int iv_right_now_delivery = 2131364071;
	public static int iv_right_ornamental = 2131364072;
	public static int iv_robot_issue_logo = 2131364073;
	public static int iv_rules = 2131364074;
	public static int iv_safe_delivery_question = 2131364075;
	public static int iv_safe_delivery_shield = 2131364076;
	public static int iv_scan = 2131364077;
	public static int iv_scan_code_back = 2131364078;
	public static int iv_scooter = 2131364079;
	public static int iv_score = 2131364080;
	public static int iv_search = 2131364081;
	public static int iv_search_bg = 2131364082;
	public static int iv_search_clear = 2131364083;
	public static int iv_search_flag = 2131364084;
	public static int iv_search_history_delete = 2131364085;
	public static int iv_search_input_flag = 2131364086;
	public static int iv_search_panel_reset = 2131364087;
	public static int iv_search_sort = 2131364088;
	public static int iv_search_title_left = 2131364089;
	public static int iv_second_floor_anim_first = 2131364090;
	public static int iv_second_half = 2131364091;
	public static int iv_second_half_logo = 2131364092;
	public static int iv_second_symbol = 2131364093;
	public static int iv_sel = 2131364094;
	public static int iv_sel_status = 2131364095;
	public static int iv_select_address = 2131364096;
	public static int iv_select_status = 2131364097;
	public static int iv_selected = 2131364098;
	public static int iv_serial_number = 2131364099;
	public static int iv_service_icon = 2131364100;
	public static int iv_service_right_arrow = 2131364101;
	public static int iv_setting = 2131364102;
	public static int iv_share = 2131364103;
	public static int iv_share_background = 2131364104;
	public static int iv_share_content = 2131364105;
	public static int iv_shop = 2131364106;
	public static int iv_shop_car_item_sale_type_label = 2131364107;
	public static int iv_shop_flag_icon = 2131364108;
	public static int iv_shop_icon = 2131364109;
	public static int iv_shop_logo = 2131364111;
	public static int iv_shop_phone = 2131364112;
	public static int iv_shop_story_content = 2131364113;
	public static int iv_shopping_icon = 2131364114;
	public static int iv_sku_close = 2131364115;
	public static int iv_sku_goods = 2131364116;
	public static int iv_sku_item_selected = 2131364117;
	public static int iv_sku_selected = 2131364118;
	public static int iv_sort_price = 2131364119;
	public static int iv_special_icon = 2131364120;
	public static int iv_special_task_close = 2131364121;
	public static int iv_split = 2131364122;
	public static int iv_star = 2131364123;
	public static int iv_station_one_icon = 2131364124;
	public static int iv_station_three_icon = 2131364125;
	public static int iv_station_two_icon = 2131364126;
	public static int iv_status = 2131364127;
	public static int iv_store = 2131364128;
	public static int iv_store_call = 2131364129;
	public static int iv_store_close = 2131364130;
	public static int iv_store_detail_search = 2131364131;
	public static int iv_store_eval_icon = 2131364132;
	public static int iv_store_eval_item_pic = 2131364133;
	public static int iv_store_header = 2131364134;
	public static int iv_store_home_tab_more = 2131364135;
	public static int iv_store_icon = 2131364136;
	public static int iv_store_label_down = 2131364137;
	public static int iv_store_list_banner = 2131364138;
	public static int iv_store_list_member_tag = 2131364139;
	public static int iv_store_location = 2131364140;
	public static int iv_store_logo = 2131364141;
	public static int iv_store_member_dialog_close = 2131364142;
	public static int iv_store_member_dialog_top_bg = 2131364143;
	public static int iv_store_shop_car_logo = 2131364144;
	public static int iv_store_shop_car_promote_label = 2131364145;
	public static int iv_success = 2131364146;
	public static int iv_success_icon = 2131364147;
	public static int iv_swell_btn = 2131364148;
	public static int iv_swell_status = 2131364149;
	public static int iv_swell_tip = 2131364150;
	public static int iv_tab_default = 2131364151;
	public static int iv_tab_selected = 2131364152;
	public static int iv_table_ware_right_arrow = 2131364153;
	public static int iv_tag = 2131364154;
	public static int iv_tag_group_limit_condition = 2131364155;
	public static int iv_tag_unselect = 2131364156;
	public static int iv_take_self_go_map = 2131364157;
	public static int iv_takeout_more = 2131364158;
	public static int iv_task_close = 2131364159;
	public static int iv_tip_flag = 2131364160;
	public static int iv_tip_input = 2131364161;
	public static int iv_tip_renew = 2131364162;
	public static int iv_tips = 2131364163;
	public static int iv_tips_flag = 2131364164;
	public static int iv_title_back = 2131364165;
	public static int iv_title_content = 2131364166;
	public static int iv_title_customer_service = 2131364167;
	public static int iv_title_icon = 2131364168;
	public static int iv_title_left = 2131364169;
	public static int iv_title_red_packet = 2131364170;
	public static int iv_title_return = 2131364171;
	public static int iv_top = 2131364172;
	public static int iv_top_bg = 2131364173;
	public static int iv_top_header = 2131364174;
	public static int iv_top_icon = 2131364175;
	public static int iv_top_img = 2131364176;
	public static int iv_top_logo = 2131364177;
	public static int iv_top_red_tip = 2131364178;
	public static int iv_top_sale = 2131364179;
	public static int iv_topic = 2131364180;
	public static int iv_topic_benefit = 2131364181;
	public static int iv_topic_bg = 2131364182;
	public static int iv_topic_goods = 2131364183;
	public static int iv_topic_goods1 = 2131364184;
	public static int iv_topic_goods2 = 2131364185;
	public static int iv_topic_label = 2131364186;
	public static int iv_topic_name = 2131364187;
	public static int iv_topic_rule = 2131364188;
	public static int iv_topic_title_default = 2131364189;
	public static int iv_topic_title_sticky = 2131364190;
	public static int iv_total_price_details = 2131364191;
	public static int iv_transaction_details_more = 2131364192;
	public static int iv_triangle = 2131364193;
	public static int iv_ui_switch_ori = 2131364194;
	public static int iv_un_login_tip = 2131364195;
	public static int iv_universal = 2131364196;
	public static int iv_unlike = 2131364197;
	public static int iv_up_update = 2131364199;
	public static int iv_upload_delivery_picture = 2131364200;
	public static int iv_user_info_icon = 2131364201;
	public static int iv_video_tag = 2131364203;
	public static int iv_vip_benefit_icon = 2131364204;
	public static int iv_vip_bg_logo = 2131364205;
	public static int iv_vip_card = 2131364206;
	public static int iv_vip_card_add = 2131364207;
	public static int iv_vip_card_reduce = 2131364208;
	public static int iv_vip_cart = 2131364209;
	public static int iv_vip_convert_fail = 2131364210;
	public static int iv_vip_convert_fail_hint = 2131364211;
	public static int iv_vip_convert_success = 2131364212;
	public static int iv_vip_convert_success_hint = 2131364213;
	public static int iv_vip_logo = 2131364214;
	public static int iv_vip_notice_icon = 2131364215;
	public static int iv_voucher = 2131364217;
	public static int iv_voucher_flag = 2131364218;
	public static int iv_voucher_icon = 2131364219;
	public static int iv_voucher_label = 2131364220;
	public static int iv_voucher_pay_success = 2131364221;
	public static int iv_voucher_status_flag = 2131364222;
	public static int iv_weak_other_tip = 2131364223;
	public static int iv_weather = 2131364224;
	public static int iv_weather_img = 2131364225;
	public static int iv_wechat_icon = 2131364226;
	public static int iv_welcome = 2131364227;
	public static int iv_wine_code = 2131364228;
	public static int iv_work = 2131364229;
	public static int iv_x = 2131364230;
	public static int iv_zip_error_tip = 2131364231;
	public static int iv_zoom = 2131364232;
	public static int key_tangram_card_background = 2131364235;
	public static int l_en_store_home_to_detail = 2131364236;
	public static int l_person_info = 2131364237;
	public static int l_qr_code = 2131364238;
	public static int l_store_header = 2131364239;
	public static int lav_choose_sku = 2131364244;
	public static int lav_goods_add = 2131364245;
	public static int lav_goods_reduce = 2131364246;
	public static int lav_header_loading = 2131364247;
	public static int lav_inflate_after = 2131364248;
	public static int lav_loading = 2131364249;
	public static int lav_receive = 2131364250;
	public static int lav_success = 2131364251;
	public static int lav_swell = 2131364252;
	public static int layer = 2131364253;
	public static int layer2 = 2131364254;
	public static int layer3 = 2131364255;
	public static int layer_border = 2131364256;
	public static int layer_bottom = 2131364257;
	public static int layer_checkout_coupon = 2131364258;
	public static int layer_checkout_delivery_time = 2131364259;
	public static int layer_checkout_favor_coupon = 2131364260;
	public static int layer_checkout_tips = 2131364261;

  public static int layer_choose_voucher_bottom = 2131364262;

  public static int layer_content = 2131364263;

  public static int layer_evaluate_top = 2131364264;

  public static int layer_goods_favor = 2131364265;

  public static int layer_history = 2131364266;

  public static int layer_hot = 2131364267;

  public static int layer_invoice_bottom = 2131364268;

  public static int layer_item_store_eval_call_back = 2131364269;

  public static int layer_my_integral = 2131364270;

  public static int layer_open_vip_bottom = 2131364271;

  public static int layer_open_vip_bottom_gray = 2131364272;

  public static int layer_order_tips = 2131364273;

  public static int layer_promotion_limit = 2131364274;

  public static int layer_ranking_list = 2131364275;

  public static int layer_recharge = 2131364276;

  public static int layer_store_eval_call_back = 2131364277;

  public static int layer_table_ware = 2131364278;

  public static int layer_total_price = 2131364279;

  public static int layer_voucher = 2131364280;

  /**
   * layou_check_out_voucher (2131364281) lands before layout_account_logoff_warning_cards
   * (2131364283) because layou_ sorts ahead of layout: '_' (95) is below 't' (116).
   */
  public static int layou_check_out_voucher = 2131364281;

  public static int layout_account_logoff_warning_cards = 2131364283;

  public static int layout_button = 2131364284;

  public static int layout_delivery_method = 2131364287;

  public static int layout_delivery_time = 2131364288;

  public static int layout_empty = 2131364289;

  public static int layout_five = 2131364290;

  public static int layout_four = 2131364291;

  public static int layout_free_shipping = 2131364292;

  public static int layout_header = 2131364293;

  public static int layout_loading = 2131364294;

  public static int layout_logoff_bottom = 2131364295;

  public static int layout_one = 2131364297;

  public static int layout_six = 2131364299;

  public static int layout_tab1 = 2131364300;

  public static int layout_tab2 = 2131364301;

  public static int layout_tab3 = 2131364302;

  public static int layout_tab4 = 2131364303;

  public static int layout_tab5 = 2131364304;

  public static int layout_tab6 = 2131364305;

  public static int layout_tab7 = 2131364306;

  public static int layout_tab8 = 2131364307;

  public static int layout_take_self_user_info = 2131364308;

  public static int layout_three = 2131364309;

  public static int layout_two = 2131364310;

  public static int left = 2131364311;

  public static int lf_market_store_label = 2131364317;

  public static int lfl_en_search_result_tags = 2131364318;

  public static int lfl_other_search = 2131364319;

  public static int lfl_store_label_container = 2131364320;

  public static int line = 2131364322;

  public static int ll_activity_container = 2131364332;

  public static int ll_activity_label_container = 2131364333;

  public static int ll_address_content = 2131364334;

  public static int ll_advert_goods = 2131364335;

  public static int ll_bg = 2131364336;

  public static int ll_bottom = 2131364339;

  public static int ll_btn_container = 2131364340;

  public static int ll_card = 2131364341;

  public static int ll_card_info = 2131364342;

  public static int ll_card_number = 2131364343;

  public static int ll_category_empty = 2131364344;

  public static int ll_checkout_coupon = 2131364345;

  public static int ll_choose_day = 2131364346;

  public static int ll_container = 2131364347;

  public static int ll_content = 2131364348;

  public static int ll_count_down_time = 2131364349;

  public static int ll_coupon_content = 2131364350;

  public static int ll_coupon_label_container = 2131364351;

  public static int ll_coupons_product_price = 2131364352;

  public static int ll_deliver = 2131364354;

  public static int ll_delivery_fee_details_infos = 2131364355;

  public static int ll_delivery_header_location = 2131364356;

  public static int ll_delivery_method = 2131364357;

  public static int ll_discount = 2131364358;

  public static int ll_discount_container = 2131364359;

  public static int ll_en_red_detail_details = 2131364360;

  public static int ll_en_red_detail_info = 2131364361;

  public static int ll_eval_container = 2131364362;

  public static int ll_eval_images = 2131364363;

  public static int ll_exchange_record = 2131364364;

  public static int ll_fee = 2131364366;

  public static int ll_fee_desc_items = 2131364367;

  public static int ll_filter = 2131364368;

  public static int ll_goods = 2131364369;

  public static int ll_goods_price = 2131364370;

  public static int ll_group_buy_goods = 2131364371;

  public static int ll_header_indicator = 2131364372;

  public static int ll_home_top_auto_indicator_container = 2131364373;

  public static int ll_info_tips_list = 2131364374;

  public static int ll_integral_image = 2131364375;

  public static int ll_issue_evaluate = 2131364376;

  public static int ll_item = 2131364377;

  public static int ll_item_en_home_auto_banner_indicator_container = 2131364378;

  public static int ll_item_ins_more_view = 2131364379;

  public static int ll_item_outs_more_view = 2131364380;

  public static int ll_item_outs_show = 2131364381;

  public static int ll_item_outs_view = 2131364382;

  public static int ll_item_recommend_store_label_container = 2131364383;

  public static int ll_item_search_store_label_container = 2131364384;

  public static int ll_item_voucher_detail_goods_container = 2131364385;

  public static int ll_label = 2131364386;

  public static int ll_layout_act_view = 2131364387;

  public static int ll_load_more_loading_view = 2131364388;

  public static int ll_loading_fail_container = 2131364390;

  public static int ll_loading_view = 2131364391;

  public static int ll_look_more = 2131364392;

  public static int ll_main = 2131364393;

  public static int ll_map = 2131364394;

  public static int ll_marking_venue_area = 2131364395;

  public static int ll_member_benefit_container = 2131364396;

  public static int ll_member_benefit_coupon_expand = 2131364397;

  public static int ll_member_benefit_expiration = 2131364398;

  public static int ll_menu_images = 2131364399;

  public static int ll_my_integral = 2131364400;

  public static int ll_node_container = 2131364401;

  public static int ll_open_vip_coupons_product_price = 2131364402;

  public static int ll_open_week_container = 2131364403;

  public static int ll_order_cancel_choose_reason = 2131364404;

  public static int ll_order_cancel_reason = 2131364405;

  public static int ll_order_cancel_reason_item = 2131364406;

  public static int ll_other = 2131364407;

  public static int ll_other_desc = 2131364408;

  public static int ll_pay_switch = 2131364409;

  public static int ll_pay_way_tag = 2131364410;

  public static int ll_problem_type = 2131364411;

  public static int ll_process = 2131364412;

  public static int ll_product = 2131364413;

  public static int ll_product_container = 2131364414;

  public static int ll_product_coupon_price = 2131364415;

  public static int ll_product_detail_combo_container = 2131364416;

  public static int ll_product_detail_introduction_container = 2131364417;

  public static int ll_progress = 2131364418;

  public static int ll_rebate_guide = 2131364419;

  public static int ll_recycler_shop_car_empty = 2131364420;

  public static int ll_refund = 2131364421;

  public static int ll_right_now = 2131364422;

  public static int ll_robot_issue_text_parent = 2131364423;

  public static int ll_root = 2131364424;

  public static int ll_rule = 2131364425;

  public static int ll_safe_delivery = 2131364427;

  public static int ll_score_info = 2131364428;

  public static int ll_search_layout_empty = 2131364429;

  public static int ll_selected_tag = 2131364430;

  public static int ll_shop = 2131364431;

  public static int ll_shop_car_discount_repel = 2131364432;

  public static int ll_shop_car_empty = 2131364433;

  public static int ll_sku_selected = 2131364434;

  public static int ll_sort_price = 2131364435;

  public static int ll_special_time = 2131364436;

  public static int ll_store_base_info = 2131364437;

  public static int ll_store_list_bisection_banner = 2131364438;

  public static int ll_store_list_trisection_banner = 2131364439;

  public static int ll_store_marketing_label = 2131364440;

  public static int ll_store_product_content_header_name = 2131364441;

  public static int ll_store_promote_label = 2131364442;

  public static int ll_third_bind_container = 2131364443;

  public static int ll_tip_input_content = 2131364444;

  public static int ll_title = 2131364445;

  public static int ll_title_rebate = 2131364446;

  public static int ll_union_login = 2131364448;

  public static int ll_vip_benefit = 2131364449;

  public static int ll_voucher_service_info_content = 2131364450;

  public static int ll_work_time = 2131364451;

  public static int llayout_red_container = 2131364453;

  public static int loading_fail_binding = 2131364458;

  public static int main_content = 2131364481;

  public static int mapViewRoute = 2131364485;

  public static int map_order = 2131364486;

  public static int mbiv_container = 2131364514;

  public static int mcv_map = 2131364515;

  public static int member_view = 2131364517;

  public static int ml_bargain_product = 2131364525;

  public static int ml_cart_list = 2131364526;

  public static int ml_category_goods = 2131364527;

  public static int ml_channel_container = 2131364528;

  public static int ml_checkout_container = 2131364529;

  public static int ml_delivery_fee_details = 2131364530;

  public static int ml_goods_count = 2131364531;

  public static int ml_horizontal_menu = 2131364532;

  public static int ml_market = 2131364533;

  public static int ml_marketing_coupon_inflate = 2131364534;

  public static int ml_open_vip_payment = 2131364535;

  public static int ml_order_title = 2131364536;

  public static int ml_product_details = 2131364537;

  public static int ml_store_shop_car_member_combined_order = 2131364538;

  public static int ml_store_shop_car_offer_details = 2131364539;

  public static int ml_store_title = 2131364540;

  public static int ml_title = 2131364541;

  public static int ml_total_price_details = 2131364542;

  public static int mv_map = 2131364591;

  public static int nnv_buy_amount = 2131364642;

  public static int node_first = 2131364646;

  public static int node_second = 2131364647;

  public static int node_third = 2131364648;

  /**
   * The np_datetime_ fields are ordered by name, not by time unit. The values end in 656 for day,
   * 657 for hour, 658 for minute, 659 for month, 660 for second and 661 for year.
   */
  public static int np_datetime_day = 2131364656;

  public static int np_datetime_hour = 2131364657;

  public static int np_datetime_minute = 2131364658;

  public static int np_datetime_month = 2131364659;

  public static int np_datetime_second = 2131364660;

  public static int np_datetime_year = 2131364661;

  public static int np_numberpicker_input = 2131364662;

  public static int ns_choose_voucher_recycler = 2131364663;

  public static int nsv_checkout = 2131364664;

  public static int nsv_content = 2131364665;

  public static int nsv_delivery_method = 2131364666;

  public static int nsv_hot_and_history = 2131364667;

  public static int nsv_login = 2131364668;

  public static int nsv_logoff_content = 2131364669;

  public static int nsv_normal_prompt_content = 2131364670;

  public static int nsv_order = 2131364671;

  public static int nsv_order_detail = 2131364672;

  public static int nsv_service = 2131364673;

  public static int num_item_store_product_content_add = 2131364676;

  public static int num_item_store_shop_car = 2131364677;

  public static int num_product_add = 2131364678;

  /**
   * number, numberPassword and number_add hold 2131364679, 2131364680 and 2131364681. 'P' (80)
   * sorts before '_' (95), so the camel-case name falls between the bare name and the underscore
   * names.
   */
  public static int number = 2131364679;

  public static int numberPassword = 2131364680;

  public static int number_add = 2131364681;

  public static int number_add_view = 2131364682;

  public static int number_hassku = 2131364683;

  public static int number_hassku_num = 2131364684;

  public static int number_num = 2131364685;

  public static int number_reduce = 2131364686;

  public static int number_view = 2131364687;

  public static int outmost_container = 2131364714;

  /**
   * pay_View (2131364732) falls between outmost_container and pb_coupon_progress, since pa sorts
   * before pb whatever letters follow, the capital V included.
   */
  public static int pay_View = 2131364732;

  public static int pb_coupon_progress = 2131364763;

  public static int pb_delivery_address_header_loading = 2131364764;

  public static int pb_en_home_load_more = 2131364765;

  public static int pb_goods_details_web = 2131364766;

  public static int pb_loading = 2131364768;

  public static int pb_loading_category = 2131364769;

  public static int pb_loading_sku = 2131364771;

  public static int pb_product_sale_progress = 2131364772;

  public static int pb_red_book = 2131364773;

  public static int pb_store_eval_header_pack = 2131364774;

  public static int pb_store_eval_header_taste = 2131364775;

  public static int pre_sale_label = 2131364795;

  public static int progress_bar = 2131364811;

  public static int progress_bar_view = 2131364812;

  public static int pv_show = 2131364817;

  public static int qiv_char_index = 2131364818;

  public static int rb_checkout_delivery_type_driver = 2131364822;

  public static int rb_checkout_delivery_type_self = 2131364823;

  public static int rb_checkout_has_address = 2131364824;

  public static int rb_checkout_has_contact = 2131364825;

  public static int rb_drive = 2131364826;

  public static int rb_eval_rating = 2131364827;

  public static int rb_item_store_eval_rating = 2131364828;

  public static int rb_ride = 2131364829;

  public static int rb_store_eval_header_complex = 2131364830;

  public static int rb_store_eval_rating = 2131364831;

  public static int rb_walks = 2131364832;

  public static int rdo_btn_switch_country = 2131364833;

  public static int remove_top_blank = 2131364839;

  public static int remove_vertical_blank = 2131364840;

  public static int rg_checkout_delivery_type = 2131364846;

  public static int rg_checkout_has_address_or_contact = 2131364847;

  public static int rg_checkout_tips = 2131364848;

  public static int rg_content = 2131364849;

  public static int right = 2131364850;

  public static int rl_address = 2131364859;

  public static int rl_checkout_tips = 2131364861;

  public static int rl_discount_container = 2131364862;

  public static int rl_header = 2131364864;

  public static int rl_item_ins_view = 2131364865;

  public static int rl_item_store_shop_car_sku_tag = 2131364866;

  public static int rl_list_title = 2131364867;

  public static int rl_search = 2131364870;

  public static int rl_search_title = 2131364871;

  public static int rl_second_down = 2131364872;

  public static int rl_shop_view = 2131364873;

  public static int rl_title = 2131364874;

  public static int rl_transaction_details = 2131364875;

  public static int rn_view = 2131364886;

  public static int rpv_refund = 2131364895;

  public static int rv_add_pic = 2131364897;

  public static int rv_addon_product = 2131364898;

  public static int rv_address = 2131364899;

  public static int rv_address_list = 2131364900;

  public static int rv_advert_picture_pager = 2131364901;

  public static int rv_amount = 2131364902;

  public static int rv_answer = 2131364903;

  public static int rv_balance_pay_way = 2131364904;

  public static int rv_balance_recharge = 2131364905;

  public static int rv_bank_list = 2131364906;

  public static int rv_banner = 2131364907;

  public static int rv_bbd_goods = 2131364908;

  public static int rv_benefits = 2131364909;

  public static int rv_brand_logo_list = 2131364910;

  public static int rv_brand_product_list = 2131364911;

  public static int rv_building_type = 2131364912;

  public static int rv_card = 2131364913;

  public static int rv_cart_content = 2131364914;

  public static int rv_cart_dialog_goods = 2131364915;

  public static int rv_cart_list = 2131364916;

  public static int rv_cart_price_detail = 2131364917;

  public static int rv_category = 2131364918;

  public static int rv_category_icon = 2131364919;

  public static int rv_channel_category = 2131364920;

  public static int rv_checkout_amount = 2131364921;

  public static int rv_checkout_coupon = 2131364922;

  public static int rv_checkout_discount = 2131364923;

  public static int rv_checkout_fee_details = 2131364924;

  public static int rv_checkout_fee_explanations = 2131364925;

  public static int rv_checkout_goods = 2131364926;

  public static int rv_checkout_list = 2131364927;

  public static int rv_checkout_prompt = 2131364928;

  public static int rv_city = 2131364929;

  public static int rv_city_select = 2131364930;

  public static int rv_code = 2131364931;

  public static int rv_collect = 2131364932;

  public static int rv_collect_order_product = 2131364933;

  public static int rv_complaint_photo = 2131364934;

  public static int rv_content = 2131364935;

  public static int rv_country_info = 2131364937;

  public static int rv_coupon = 2131364938;

  public static int rv_coupon_list = 2131364939;

  public static int rv_create_order_day = 2131364940;

  public static int rv_create_order_time = 2131364941;

  public static int rv_day_content = 2131364942;

  public static int rv_delivery_address = 2131364943;

  public static int rv_delivery_date = 2131364944;

  public static int rv_delivery_info = 2131364945;

  public static int rv_delivery_time = 2131364946;

  public static int rv_discount_container = 2131364947;

  public static int rv_dish = 2131364948;

  public static int rv_en_home_content = 2131364949;

  public static int rv_en_main_search_recent = 2131364950;

  public static int rv_en_red_list = 2131364951;

  public static int rv_en_search_goods = 2131364952;

  public static int rv_en_search_result = 2131364953;

  public static int rv_en_store_home_menu = 2131364954;

  public static int rv_en_store_home_menu_tab = 2131364955;

  public static int rv_en_store_home_new_sell = 2131364956;

  public static int rv_exchange_goods_list = 2131364957;

  public static int rv_exchange_record = 2131364958;

  public static int rv_favor = 2131364960;

  public static int rv_fee_detail_items = 2131364961;

  public static int rv_filter_sort = 2131364962;

  public static int rv_first_category = 2131364963;

  public static int rv_first_category_grid = 2131364964;

  public static int rv_foods_recycle = 2131364965;

  public static int rv_fresh_home = 2131364966;

  public static int rv_goods = 2131364967;

  public static int rv_goods_list = 2131364968;

  public static int rv_grou_voucher = 2131364969;

  public static int rv_group_code = 2131364970;

  public static int rv_group_goods = 2131364971;

  public static int rv_help = 2131364972;

  public static int rv_home_channel_act_content = 2131364973;

  public static int rv_home_content = 2131364974;

  public static int rv_home_module_newcomer_content = 2131364975;

  public static int rv_home_recommend = 2131364976;

  public static int rv_home_red_dialog_content = 2131364977;

  public static int rv_hot_and_history = 2131364978;

  public static int rv_hot_sale = 2131364979;

  public static int rv_hot_search = 2131364980;

  public static int rv_include_goods = 2131364981;

  public static int rv_integral_mall = 2131364983;

  public static int rv_integral_product = 2131364984;

  public static int rv_invoice_list = 2131364985;

  public static int rv_item_en_home_area_container = 2131364986;

  public static int rv_item_en_home_special_data = 2131364987;

  public static int rv_item_ins = 2131364988;

  public static int rv_item_ins_recycle = 2131364989;

  public static int rv_item_outs = 2131364990;

  public static int rv_item_outs_shop = 2131364991;

  public static int rv_item_red_container = 2131364992;

  public static int rv_language = 2131364993;

  public static int rv_list = 2131364994;

  public static int rv_login = 2131364995;

  public static int rv_make_up = 2131364996;

  public static int rv_market = 2131364997;

  public static int rv_market_group = 2131364998;

  public static int rv_market_store_content = 2131364999;

  public static int rv_meal_deal = 2131365000;

  public static int rv_meal_deal_cart = 2131365001;

  public static int rv_meal_deal_goods = 2131365002;

  public static int rv_meal_deal_menu = 2131365003;

  public static int rv_member_benefit = 2131365004;

  public static int rv_member_benefit_collect_order = 2131365005;

  public static int rv_member_benefit_coupon = 2131365006;

  public static int rv_member_benefit_icon = 2131365007;

  public static int rv_member_buy_record = 2131365008;

  public static int rv_menu_goods = 2131365009;

  public static int rv_merge_amount = 2131365011;

  public static int rv_message = 2131365012;

  public static int rv_module_content = 2131365013;

  public static int rv_my_integral = 2131365014;

  public static int rv_my_voucher = 2131365015;

  public static int rv_navigation_pager = 2131365016;

  public static int rv_note = 2131365017;

  public static int rv_notification = 2131365018;

  public static int rv_offer_details_content = 2131365019;

  public static int rv_open_vip_payment = 2131365020;

  public static int rv_order = 2131365021;

  public static int rv_order_action = 2131365022;

  public static int rv_order_detail = 2131365023;

  public static int rv_order_detail_auto_price_content = 2131365024;

  public static int rv_order_detail_auto_price_name = 2131365025;

  public static int rv_order_info = 2131365026;

  public static int rv_order_list = 2131365027;

  public static int rv_order_pay_way = 2131365028;

  public static int rv_pay = 2131365029;

  public static int rv_pay_no_password_setting = 2131365030;

  public static int rv_pay_success = 2131365031;

  public static int rv_pay_way = 2131365032;

  public static int rv_point_amount = 2131365033;

  public static int rv_popup_goods = 2131365034;

  public static int rv_price_range = 2131365035;

  public static int rv_product = 2131365036;

  public static int rv_product_content = 2131365037;

  public static int rv_product_detail = 2131365038;

  public static int rv_product_detail_tag = 2131365039;

  public static int rv_product_details = 2131365040;

  public static int rv_progress = 2131365041;

  public static int rv_quick_reply = 2131365042;

  public static int rv_reason = 2131365043;

  public static int rv_reason_images = 2131365044;

  public static int rv_recommend_meal_deal = 2131365045;

  public static int rv_recommend_rank = 2131365046;

  public static int rv_record = 2131365047;

  public static int rv_red = 2131365048;

  public static int rv_red_appliance_store = 2131365049;

  public static int rv_red_content = 2131365050;

  public static int rv_red_list = 2131365051;

  public static int rv_refund = 2131365052;

  public static int rv_relate_goods_list = 2131365053;

  public static int rv_reserve_info = 2131365054;

  public static int rv_robot_order = 2131365055;

  public static int rv_save_money_red = 2131365056;

  public static int rv_scrollable_hot_area = 2131365057;

  public static int rv_search_panel = 2131365058;

  public static int rv_search_result = 2131365059;

  public static int rv_search_shop = 2131365060;

  public static int rv_search_sort = 2131365061;

  public static int rv_search_words = 2131365062;

  public static int rv_second_category = 2131365063;

  public static int rv_second_category_grid = 2131365064;

  public static int rv_select_map = 2131365065;
  public static int rv_selected_sku = 2131365066;
  public static int rv_shop_car_goods = 2131365067;
  public static int rv_shop_list = 2131365068;
  public static int rv_shop_product = 2131365069;
  public static int rv_short_stock = 2131365070;
  public static int rv_sku = 2131365071;
  public static int rv_sku_group = 2131365072;
  public static int rv_stall = 2131365073;
  public static int rv_store = 2131365074;
  public static int rv_store_content = 2131365075;
  public static int rv_store_detail_eat_in = 2131365076;
  public static int rv_store_evaluate = 2131365077;
  public static int rv_store_goods = 2131365078;
  public static int rv_store_horizontal_menu_tab = 2131365079;
  public static int rv_store_horizontal_sub_menu_tab = 2131365080;
  public static int rv_store_list = 2131365081;
  public static int rv_store_member_dialog_content = 2131365082;
  public static int rv_store_product_content = 2131365083;
  public static int rv_store_product_menu = 2131365084;
  public static int rv_store_product_stall = 2131365085;
  public static int rv_store_search = 2131365086;
  public static int rv_store_shop_car_content = 2131365087;
  public static int rv_store_topic = 2131365088;
  public static int rv_support_subscription_payment = 2131365089;
  public static int rv_takeout_online = 2131365090;
  public static int rv_tax_dialog_fee = 2131365091;
  public static int rv_time_content = 2131365092;
  public static int rv_topic = 2131365093;
  public static int rv_topic_goods = 2131365094;
  public static int rv_topic_goods_pager = 2131365095;
  public static int rv_topic_issue = 2131365096;
  public static int rv_total_price_details = 2131365097;
  public static int rv_trading_list = 2131365098;
  public static int rv_union_red = 2131365099;
  public static int rv_vip_open = 2131365100;
  public static int rv_voucher = 2131365101;
  public static int rv_voucher_available = 2131365102;
  public static int rv_voucher_detail = 2131365103;
  public static int rv_voucher_items = 2131365104;
  public static int rv_voucher_order_detail_content = 2131365105;
  public static int rv_voucher_unavailable = 2131365106;
  public static int rv_work_tag = 2131365107;
  public static int sb_content = 2131365113;
  public static int sb_delivery = 2131365114;
  public static int scdtv_goods_details_count_down = 2131365116;
  public static int scnv_sku = 2131365117;
  public static int scroll_view = 2131365123;
  public static int search_text = 2131365135;
  public static int search_text_content = 2131365136;
  public static int search_text_type = 2131365137;
  public static int selectedTextAlignCenter = 2131365145;
  public static int selectedTextAlignLeft = 2131365146;
  public static int selectedTextAlignRight = 2131365147;
  public static int sgiv_advert_picture = 2131365178;
  public static int sgiv_store_goods = 2131365179;
  public static int show_cart_product = 2131365191;
  public static int show_collect_order_product = 2131365192;
  public static int side_lines = 2131365194;
  public static int sliding_order_detail = 2131365201;
  public static int sp_store = 2131365211;
  public static int sp_take_self = 2131365212;
  public static int space = 2131365213;
  public static int space_add_cart = 2131365214;
  public static int space_bottom = 2131365217;
  public static int space_combined_bottom = 2131365218;
  public static int space_coupon_margin_end = 2131365219;
  public static int space_coupon_margin_start = 2131365220;
  public static int space_fee_desc = 2131365222;
  public static int space_horizontal_center = 2131365223;
  public static int space_member = 2131365224;
  public static int space_member_benefit_title = 2131365225;
  public static int space_open_vip_price = 2131365226;
  public static int space_open_vip_title = 2131365227;
  public static int space_price = 2131365228;
  public static int space_price_horizontal = 2131365229;
  public static int spl_category = 2131365233;
  public static int spl_home = 2131365234;
  public static int spl_search = 2131365235;
  public static int spl_store = 2131365236;
  public static int spl_union_channel = 2131365237;
  public static int sr_voucher = 2131365244;
  public static int srl_bargain_product = 2131365248;
  public static int srl_category_goods = 2131365249;
  public static int srl_checkout_coupon = 2131365250;
  public static int srl_container = 2131365257;
  public static int srl_content = 2131365258;
  public static int srl_coupon = 2131365259;
  public static int srl_delivery_address = 2131365260;
  public static int srl_en_home_content = 2131365261;
  public static int srl_en_red_list = 2131365262;
  public static int srl_en_search_goods = 2131365263;
  public static int srl_en_search_result_refresh = 2131365264;
  public static int srl_exchange_goods_list = 2131365265;
  public static int srl_exchange_record = 2131365266;
  public static int srl_home = 2131365267;
  public static int srl_integral_product = 2131365268;
  public static int srl_invoice_list = 2131365269;
  public static int srl_market = 2131365270;
  public static int srl_market_group = 2131365271;
  public static int srl_my_integral = 2131365272;
  public static int srl_my_voucher = 2131365273;
  public static int srl_record = 2131365274;
  public static int srl_red_appliance_store = 2131365275;
  public static int srl_red_list = 2131365276;
  public static int srl_refresh = 2131365277;
  public static int srl_robot = 2131365278;
  public static int srl_search_result = 2131365279;
  public static int srl_shop_list = 2131365280;
  public static int srl_store = 2131365281;
  public static int srl_store_advert = 2131365282;
  public static int srl_store_evaluate = 2131365283;
  public static int srl_store_list = 2131365284;
  public static int srl_store_product_content = 2131365285;
  public static int srl_store_search = 2131365286;
  public static int srl_topic_goods = 2131365288;
  public static int srl_trading_list = 2131365289;
  public static int srl_voucher_order_detail = 2131365290;
  public static int stall_name = 2131365293;
  public static int star_evaluate_all = 2131365295;
  public static int star_evaluate_package = 2131365296;
  public static int star_evaluate_taste = 2131365297;
  public static int star_goods = 2131365298;
  public static int start = 2131365299;
  public static int start_state = 2131365303;
  public static int sure = 2131365330;
  public static int sv_address = 2131365332;
  public static int sv_content = 2131365333;
  public static int sv_en_red_detail = 2131365334;
  public static int sv_filter = 2131365335;
  public static int sv_goods_list = 2131365336;
  public static int sv_make_up = 2131365337;
  public static int sv_merchant_content = 2131365338;
  public static int sv_store_merchant = 2131365339;
  public static int tab_container = 2131365343;
  public static int tag_action = 2131365348;
  public static int task_red_one = 2131365364;
  public static int task_red_three = 2131365365;
  public static int task_red_two = 2131365366;
  public static int tb_btn_value = 2131365367;
  public static int tb_en_product_detail_title_bar = 2131365368;
  public static int tb_home_search_content = 2131365369;
  public static int tb_search_content = 2131365371;
  public static int tb_title_container = 2131365372;
  public static int temp = 2131365375;
  public static int text = 2131365379;
  public static int textAlignCenter = 2131365381;
  public static int textAlignLeft = 2131365382;
  public static int textAlignRight = 2131365383;
  public static int textPassword = 2131365385;
  public static int text_content = 2131365392;
  public static int text_title = 2131365400;
  public static int tl_banner = 2131365422;
  public static int tl_bargain_product = 2131365423;
  public static int tl_category = 2131365425;
  public static int tl_channel_container = 2131365426;
  public static int tl_collect_store = 2131365428;
  public static int tl_collocation_goods_indicator = 2131365429;
  public static int tl_coupon_list = 2131365430;
  public static int tl_fresh_home = 2131365433;
  public static int tl_fresh_main = 2131365434;
  public static int tl_fresh_main_header = 2131365435;
  public static int tl_goods_relate = 2131365436;
  public static int tl_member_benefit = 2131365437;
  public static int tl_module = 2131365438;
  public static int tl_open_vip = 2131365440;
  public static int tl_open_vip_payment = 2131365441;
  public static int tl_product_detail = 2131365445;
  public static int tl_product_filter = 2131365446;
  public static int tl_similar_goods_indicator = 2131365447;
  public static int tl_store_advert_title = 2131365449;
  public static int tl_store_topic = 2131365450;
  public static int tl_store_topic_title = 2131365451;
  public static int tl_time_filter = 2131365452;
  public static int tl_voucher = 2131365453;
  public static int tl_voucher_detail_container = 2131365454;
  public static int toolbar_bargain_product = 2131365458;
  public static int toolbar_ext_main_view = 2131365459;
  public static int toolbar_member_benefit = 2131365460;
  public static int tv_access_code_label = 2131365481;
  public static int tv_account_balance = 2131365482;
  public static int tv_account_balance_value = 2131365483;
  public static int tv_account_coupon = 2131365484;
  public static int tv_account_coupon_value = 2131365485;
  public static int tv_account_function = 2131365486;
  public static int tv_account_logoff_account = 2131365487;
  public static int tv_account_logoff_agreement = 2131365488;
  public static int tv_account_logoff_agreement_desc = 2131365489;
  public static int tv_account_logoff_confirm = 2131365490;
  public static int tv_account_logoff_country = 2131365491;
  public static int tv_account_logoff_desc = 2131365492;
  public static int tv_account_voucher = 2131365493;
  public static int tv_account_voucher_value = 2131365494;
  public static int tv_action = 2131365496;
  public static int tv_action_search = 2131365498;
  public static int tv_activity_desc = 2131365499;
  public static int tv_activity_label = 2131365500;
  public static int tv_activity_label_price = 2131365501;
  public static int tv_activity_product_name = 2131365502;
  public static int tv_activity_sale_label = 2131365503;
  public static int tv_add = 2131365504;
  public static int tv_add_cart = 2131365505;
  public static int tv_add_goods = 2131365506;
  public static int tv_add_items = 2131365507;
  public static int tv_add_new_card = 2131365508;
  public static int tv_added_num = 2131365509;
  public static int tv_addon_product_hint = 2131365510;
  public static int tv_addon_product_title = 2131365511;
  public static int tv_address = 2131365512;
  public static int tv_address_delivery_label = 2131365513;
  public static int tv_address_detail = 2131365514;
  public static int tv_address_info = 2131365516;
  public static int tv_address_name = 2131365517;
  public static int tv_address_tel = 2131365518;
  public static int tv_address_tip_detail = 2131365519;
  public static int tv_address_tip_name = 2131365520;
  public static int tv_advert_action = 2131365521;
  public static int tv_advert_subtitle = 2131365522;
  public static int tv_advert_title = 2131365523;
  public static int tv_advertise_store_goods_name = 2131365524;
  public static int tv_advertise_store_goods_price = 2131365525;
  public static int tv_advertise_store_goods_stroke_price = 2131365526;
  public static int tv_advertise_tip = 2131365527;
  public static int tv_agree = 2131365528;
  public static int tv_agreement = 2131365529;
  public static int tv_all_amount = 2131365530;
  public static int tv_all_category = 2131365531;
  public static int tv_all_sel = 2131365532;
  public static int tv_allergen_label = 2131365533;
  public static int tv_allergen_value = 2131365534;
  public static int tv_alter_dialog_two_button_content = 2131365535;
  public static int tv_alter_dialog_two_button_left = 2131365536;
  public static int tv_alter_dialog_two_button_right = 2131365537;
  public static int tv_alter_dialog_two_button_title = 2131365538;
  public static int tv_amount = 2131365539;
  public static int tv_amount_desc = 2131365540;
  public static int tv_amount_label = 2131365541;
  public static int tv_amount_name = 2131365542;
  public static int tv_amount_tip = 2131365543;
  public static int tv_amount_tips = 2131365544;
  public static int tv_amount_total = 2131365545;
  public static int tv_answer = 2131365546;
  public static int tv_apply_refund = 2131365547;
  public static int tv_apply_refund_time = 2131365548;
  public static int tv_area_code = 2131365549;
  public static int tv_ask_other = 2131365550;
  public static int tv_author = 2131365551;
  public static int tv_authorize_again = 2131365552;
  public static int tv_authorize_success = 2131365553;
  public static int tv_auto_vip_or_manger = 2131365554;
  public static int tv_back = 2131365555;
  public static int tv_back_btn = 2131365556;
  public static int tv_bag_num = 2131365557;
  public static int tv_balance = 2131365558;
  public static int tv_balance_amount = 2131365559;
  public static int tv_balance_amount_title = 2131365560;
  public static int tv_balance_desc = 2131365561;
  public static int tv_balance_pay = 2131365562;
  public static int tv_balance_payment_protocol_rule = 2131365563;
  public static int tv_balance_tips = 2131365564;
  public static int tv_balance_value = 2131365565;
  public static int tv_bank = 2131365566;
  public static int tv_basic_price = 2131365567;
  public static int tv_basic_price_label = 2131365568;
  public static int tv_bbd_hint = 2131365569;
  public static int tv_begin = 2131365570;
  public static int tv_begin_daily_price = 2131365571;
  public static int tv_benefit_content = 2131365572;
  public static int tv_benefit_desc = 2131365573;
  public static int tv_benefit_explain = 2131365574;
  public static int tv_benefit_intro = 2131365575;
  public static int tv_benefit_name = 2131365576;
  public static int tv_benefit_remain_label = 2131365577;
  public static int tv_benefit_serial = 2131365578;
  public static int tv_benefit_tip = 2131365579;
  public static int tv_benefit_title = 2131365580;
  public static int tv_benefit_used_count = 2131365581;
  public static int tv_benefit_value = 2131365582;
  public static int tv_benefits_label = 2131365583;
  public static int tv_bind_card_tip = 2131365584;
  public static int tv_bind_wechat = 2131365585;
  public static int tv_bind_wechat_tip = 2131365586;
  public static int tv_binding_phone_text = 2131365587;
  public static int tv_biometric_login_label = 2131365588;
  public static int tv_biometric_login_status = 2131365589;
  public static int tv_biometric_login_switch = 2131365590;
  public static int tv_biometrics_enable = 2131365591;
  public static int tv_biometrics_enable_title = 2131365592;
  public static int tv_biometrics_next_time = 2131365593;
  public static int tv_bottom = 2131365594;
  public static int tv_bottom_btn = 2131365595;
  public static int tv_bottom_skeleton_1 = 2131365596;
  public static int tv_bottom_skeleton_2 = 2131365597;
  public static int tv_bottom_status = 2131365598;
  public static int tv_bottom_store_reserve = 2131365599;
  public static int tv_bottom_tip = 2131365600;
  public static int tv_bottom_write_eval = 2131365601;
  public static int tv_bought_count = 2131365602;
  public static int tv_bought_info = 2131365603;
  public static int tv_bought_tip = 2131365604;
  public static int tv_bought_title = 2131365605;
  public static int tv_brand_introduce = 2131365606;
  public static int tv_brand_name = 2131365607;
  public static int tv_brand_sub_title = 2131365608;
  public static int tv_brand_title = 2131365609;
  public static int tv_brand_zone_activity = 2131365610;
  public static int tv_brand_zone_ad = 2131365611;
  public static int tv_brand_zone_enter = 2131365612;
  public static int tv_brand_zone_name = 2131365613;
  public static int tv_build_name = 2131365614;
  public static int tv_building_name = 2131365615;
  public static int tv_building_place_name_label = 2131365616;
  public static int tv_building_type = 2131365617;
  public static int tv_building_type_label = 2131365618;
  public static int tv_building_type_name = 2131365619;
  public static int tv_bulletin = 2131365620;
  public static int tv_business = 2131365621;
  public static int tv_business_consulting = 2131365622;
  public static int tv_business_hours = 2131365623;
  public static int tv_business_status = 2131365624;
  public static int tv_business_time = 2131365625;
  public static int tv_business_tip = 2131365626;
  public static int tv_buy = 2131365627;
  public static int tv_buy_again = 2131365628;
  public static int tv_buy_label = 2131365629;
  public static int tv_buy_limit_time = 2131365630;
  public static int tv_buy_limit_tip = 2131365631;
  public static int tv_buy_member = 2131365632;
  public static int tv_buy_org_price = 2131365633;
  public static int tv_buy_sale_price = 2131365634;
  public static int tv_buy_times = 2131365635;
  public static int tv_buy_tip = 2131365636;
  public static int tv_buy_value = 2131365637;
  public static int tv_cache_size = 2131365638;
  public static int tv_call = 2131365639;
  public static int tv_call_deliver = 2131365640;
  public static int tv_call_delivery = 2131365641;
  public static int tv_call_phone = 2131365642;
  public static int tv_call_phone_extension = 2131365643;
  public static int tv_call_phone_extension_hint = 2131365644;
  public static int tv_call_phone_extension_title = 2131365645;
  public static int tv_call_phone_tip = 2131365646;
  public static int tv_call_service = 2131365647;
  public static int tv_call_service_label = 2131365648;
  public static int tv_call_shop = 2131365649;
  public static int tv_call_store = 2131365650;
  public static int tv_cancel = 2131365651;
  public static int tv_cancel_subscription = 2131365652;
  public static int tv_capita = 2131365654;
  public static int tv_card_1_buy_member_tip = 2131365655;
  public static int tv_card_account = 2131365656;
  public static int tv_card_country = 2131365657;
  public static int tv_card_discount_hint = 2131365658;
  public static int tv_card_info = 2131365660;
  public static int tv_card_locked = 2131365661;
  public static int tv_card_num = 2131365662;
  public static int tv_card_num_title = 2131365663;
  public static int tv_card_number = 2131365664;
  public static int tv_card_number_title = 2131365665;
  public static int tv_card_show_desc = 2131365666;
  public static int tv_card_switch = 2131365667;
  public static int tv_card_type = 2131365668;
  public static int tv_cart_empty_tip = 2131365669;
  public static int tv_cart_list_subtitle = 2131365670;
  public static int tv_cart_list_title = 2131365671;
  public static int tv_cart_num = 2131365672;
  public static int tv_cart_price_amount = 2131365673;
  public static int tv_cart_price_title = 2131365674;
  public static int tv_cart_prompt_negative = 2131365675;
  public static int tv_cart_prompt_positive = 2131365676;
  public static int tv_cart_prompt_title = 2131365677;
  public static int tv_cash_back = 2131365678;
  public static int tv_cash_back_value = 2131365679;
  public static int tv_cashback_amount = 2131365680;
  /**
   * Each tv_cat_ field equals the ic_cat_ field with the same suffix plus 2187. For example,
   * tv_cat_1 is 2131365681 against ic_cat_1 at 2131363494, and tv_cat_9 is 2131365694 against
   * 2131363507. Both runs list the same 14 suffixes in the same order.
   */
  public static int tv_cat_1 = 2131365681;
  public static int tv_cat_10 = 2131365682;
  public static int tv_cat_10_1 = 2131365683;
  public static int tv_cat_10_2 = 2131365684;
  public static int tv_cat_2 = 2131365685;
  public static int tv_cat_3 = 2131365686;
  public static int tv_cat_4 = 2131365687;
  public static int tv_cat_5 = 2131365688;
  public static int tv_cat_5_1 = 2131365689;
  public static int tv_cat_5_2 = 2131365690;
  public static int tv_cat_6 = 2131365691;
  public static int tv_cat_7 = 2131365692;
  public static int tv_cat_8 = 2131365693;
  public static int tv_cat_9 = 2131365694;
  public static int tv_category = 2131365695;
  public static int tv_category_expand = 2131365696;
  public static int tv_category_group = 2131365697;
  public static int tv_category_name = 2131365698;
  public static int tv_change = 2131365699;
  public static int tv_change_another = 2131365700;
  public static int tv_change_btn = 2131365701;
  public static int tv_change_msd = 2131365702;
  public static int tv_check = 2131365704;
  public static int tv_check_all = 2131365705;
  public static int tv_check_desc = 2131365706;
  public static int tv_check_phone_commit = 2131365707;
  public static int tv_check_phone_desc = 2131365708;
  public static int tv_check_phone_get_code = 2131365709;
  public static int tv_check_phone_num = 2131365710;
  public static int tv_check_phone_text = 2131365711;
  public static int tv_check_tip = 2131365712;
  public static int tv_check_title_desc = 2131365713;
  public static int tv_checkout = 2131365714;
  public static int tv_checkout_address_contact = 2131365715;
  public static int tv_checkout_address_info = 2131365716;
  public static int tv_checkout_address_mobile = 2131365717;
  public static int tv_checkout_amount = 2131365718;
  public static int tv_checkout_amount_desc = 2131365719;
  public static int tv_checkout_amount_desc_red = 2131365720;
  public static int tv_checkout_amount_title = 2131365721;
  public static int tv_checkout_cart = 2131365722;
  public static int tv_checkout_contact_email = 2131365723;
  public static int tv_checkout_contact_phone = 2131365724;
  public static int tv_checkout_contact_wechat = 2131365725;
  public static int tv_checkout_coupon = 2131365726;
  public static int tv_checkout_coupon_amount = 2131365727;
  public static int tv_checkout_coupon_condition = 2131365728;
  public static int tv_checkout_coupon_count = 2131365729;
  public static int tv_checkout_coupon_label = 2131365730;
  public static int tv_checkout_coupon_title = 2131365731;
  public static int tv_checkout_coupon_valid_period = 2131365732;
  public static int tv_checkout_delivery_method = 2131365733;
  public static int tv_checkout_delivery_remark = 2131365734;
  public static int tv_checkout_delivery_time = 2131365735;
  public static int tv_checkout_delivery_time_title = 2131365736;
  public static int tv_checkout_discount_desc = 2131365737;
  public static int tv_checkout_discount_fee = 2131365738;
  public static int tv_checkout_discount_title = 2131365739;
  public static int tv_checkout_favor_coupon = 2131365740;

    public static int tv_checkout_favor_coupon_count = 2131365741;

    public static int tv_checkout_favor_coupon_title = 2131365742;

    public static int tv_checkout_fee_dialog_title = 2131365743;

    public static int tv_checkout_free_shipping_tips = 2131365744;

    public static int tv_checkout_goods_count = 2131365745;

    public static int tv_checkout_goods_hint = 2131365746;

    public static int tv_checkout_invalid_reason = 2131365747;

    public static int tv_checkout_label = 2131365748;

    public static int tv_checkout_list_count = 2131365749;

    public static int tv_checkout_list_count_title = 2131365750;

    public static int tv_checkout_list_goods_count = 2131365751;

    public static int tv_checkout_list_goods_count_title = 2131365752;

    public static int tv_checkout_list_goods_name = 2131365753;

    public static int tv_checkout_list_goods_price = 2131365754;

    public static int tv_checkout_list_goods_sku = 2131365755;

    public static int tv_checkout_list_goods_strike_price = 2131365756;

    public static int tv_checkout_list_purchase_limit_hint = 2131365757;

    public static int tv_checkout_not_use_coupon = 2131365758;

    public static int tv_checkout_null_address_hint = 2131365759;

    public static int tv_checkout_null_contact_hint = 2131365760;

    public static int tv_checkout_old_amount = 2131365761;

    public static int tv_checkout_product_coupon_hint = 2131365762;

    public static int tv_checkout_prompt = 2131365763;

    public static int tv_checkout_prompt_negative = 2131365764;

    public static int tv_checkout_prompt_positive = 2131365765;

    public static int tv_checkout_prompt_title = 2131365766;

    public static int tv_checkout_rate_hint = 2131365767;

    public static int tv_checkout_remark = 2131365768;

    public static int tv_checkout_remark_title = 2131365769;

    public static int tv_checkout_small_order_remind = 2131365770;

    public static int tv_checkout_tips = 2131365771;

    public static int tv_checkout_tips_currency = 2131365772;

    public static int tv_checkout_tips_negative = 2131365773;

    public static int tv_checkout_tips_positive = 2131365774;

    public static int tv_checkout_tips_title = 2131365775;

    public static int tv_chinese = 2131365776;

    public static int tv_choose = 2131365777;

    public static int tv_choose_address = 2131365778;

    public static int tv_choose_address_hint = 2131365779;

    public static int tv_choose_name_hint = 2131365780;

    public static int tv_choose_sku = 2131365781;

    public static int tv_choose_tel_hint = 2131365782;

    public static int tv_choose_voucher_empty = 2131365783;

    public static int tv_city_label = 2131365784;

    public static int tv_city_name = 2131365785;

    public static int tv_clear_cache = 2131365786;

    public static int tv_click_receive = 2131365787;

    public static int tv_close = 2131365788;

    public static int tv_closed_tip = 2131365789;

    public static int tv_code = 2131365790;

    public static int tv_code_error = 2131365791;

    public static int tv_code_help = 2131365792;

    public static int tv_collect_order_coupon_price = 2131365794;

    public static int tv_collection_title = 2131365795;

    public static int tv_colon_hour_minutes = 2131365796;

    public static int tv_colon_minutes_seconds = 2131365797;

    public static int tv_combined = 2131365798;

    public static int tv_combo_buy = 2131365799;

    public static int tv_combo_group_name = 2131365800;

    public static int tv_combo_group_repeat = 2131365801;

    public static int tv_combo_item_name = 2131365802;

    public static int tv_combo_item_price = 2131365803;

    public static int tv_combo_item_quantity = 2131365804;

    public static int tv_combo_item_spec = 2131365805;

    public static int tv_commit = 2131365806;

    public static int tv_commit_btn = 2131365807;

    public static int tv_common_use_tip = 2131365808;

    public static int tv_compensate_label = 2131365809;

    public static int tv_complaint = 2131365810;

    public static int tv_complaint_commit = 2131365811;

    public static int tv_complaint_contact = 2131365812;

    public static int tv_complaint_name = 2131365813;

    public static int tv_complaint_object = 2131365814;

    public static int tv_complaint_order_sn = 2131365815;

    public static int tv_complaint_order_sn_value = 2131365816;

    public static int tv_complaint_phone = 2131365817;

    public static int tv_complaint_upload = 2131365818;

    public static int tv_condition = 2131365819;

    public static int tv_confirm = 2131365820;

    public static int tv_confirm_address_tip = 2131365821;

    public static int tv_confirm_delivery_time = 2131365822;

    public static int tv_contact = 2131365823;

    public static int tv_contact_phone = 2131365824;

    public static int tv_content = 2131365825;

    public static int tv_convert_content = 2131365826;

    public static int tv_convert_price = 2131365827;

    public static int tv_convert_tips = 2131365828;

    public static int tv_convert_title = 2131365829;

    public static int tv_copy = 2131365830;

    public static int tv_copy_order_sn = 2131365831;

    public static int tv_copy_refund_sn = 2131365832;

    public static int tv_count = 2131365833;

    public static int tv_count_down = 2131365834;

    public static int tv_count_down_tip = 2131365835;

    public static int tv_count_price = 2131365836;

    public static int tv_countdown = 2131365837;

    public static int tv_country_code = 2131365838;

    public static int tv_country_first_letter = 2131365839;

    public static int tv_country_name = 2131365840;

    public static int tv_coupon_action = 2131365841;

    public static int tv_coupon_amount = 2131365842;

    public static int tv_coupon_condition = 2131365843;

    public static int tv_coupon_condition_limit = 2131365844;

    public static int tv_coupon_count = 2131365845;

    public static int tv_coupon_count_or_unused_count = 2131365846;

    public static int tv_coupon_currency = 2131365847;

    public static int tv_coupon_desc = 2131365848;

    public static int tv_coupon_detail = 2131365849;

    public static int tv_coupon_get_all = 2131365850;

    public static int tv_coupon_label = 2131365851;

    public static int tv_coupon_name = 2131365852;

    public static int tv_coupon_num = 2131365853;

    public static int tv_coupon_original_price = 2131365854;

    public static int tv_coupon_portal_info = 2131365855;

    public static int tv_coupon_price = 2131365856;

    public static int tv_coupon_price_or_count = 2131365857;

    public static int tv_coupon_product_price = 2131365858;

    public static int tv_coupon_quantity = 2131365859;

    public static int tv_coupon_receive = 2131365860;

    public static int tv_coupon_sn = 2131365861;

    public static int tv_coupon_status = 2131365862;

    public static int tv_coupon_threshold = 2131365863;

    public static int tv_coupon_title = 2131365864;

    public static int tv_coupon_to_use = 2131365865;

    public static int tv_coupon_total = 2131365866;

    public static int tv_coupon_valid_period = 2131365867;

    public static int tv_coupon_valid_times = 2131365868;

    public static int tv_create_order_choose_time_title = 2131365869;

    public static int tv_create_time = 2131365870;

    public static int tv_cumulative_save = 2131365871;

    public static int tv_currency = 2131365872;

    public static int tv_currency_unit = 2131365873;

    public static int tv_current = 2131365874;

    public static int tv_current_city = 2131365875;

    public static int tv_current_city_title = 2131365876;

    public static int tv_custom_service = 2131365877;

    public static int tv_custom_tip_cancel = 2131365878;

    public static int tv_custom_tip_content = 2131365879;

    public static int tv_custom_tip_sure = 2131365880;

    public static int tv_cvc_title = 2131365881;

    public static int tv_daily_sub_title = 2131365883;

    public static int tv_daily_time_value = 2131365884;

    public static int tv_data = 2131365885;

    public static int tv_data_time = 2131365886;

    public static int tv_date = 2131365887;

    public static int tv_date_amount = 2131365888;

    public static int tv_date_label = 2131365889;

    public static int tv_date_tip = 2131365890;

    public static int tv_date_title = 2131365891;

    public static int tv_date_value = 2131365892;

    public static int tv_day_tip = 2131365893;

    public static int tv_day_value = 2131365894;

    public static int tv_default_deeplink_action = 2131365895;

    public static int tv_default_deeplink_content = 2131365896;

    public static int tv_del = 2131365897;

    public static int tv_delete = 2131365898;

    public static int tv_deliver = 2131365899;

    public static int tv_deliver_man_name = 2131365900;

    public static int tv_delivery = 2131365902;

    public static int tv_delivery_address = 2131365903;

    public static int tv_delivery_address_header_title = 2131365904;

    public static int tv_delivery_address_title = 2131365905;

    public static int tv_delivery_date = 2131365906;

    public static int tv_delivery_desc = 2131365907;

    public static int tv_delivery_desc2 = 2131365908;

    public static int tv_delivery_desc3 = 2131365909;

    public static int tv_delivery_distance = 2131365910;

    public static int tv_delivery_duration = 2131365911;

    public static int tv_delivery_fee = 2131365912;

    public static int tv_delivery_fee_details_title = 2131365913;

    public static int tv_delivery_fee_details_total_label = 2131365914;

    public static int tv_delivery_fee_details_total_value = 2131365915;

    public static int tv_delivery_fee_hint = 2131365916;

    public static int tv_delivery_fee_label = 2131365917;

    public static int tv_delivery_free = 2131365918;

    public static int tv_delivery_label = 2131365919;

    public static int tv_delivery_method_info = 2131365920;

    public static int tv_delivery_method_title = 2131365921;

    public static int tv_delivery_method_type = 2131365922;

    public static int tv_delivery_name = 2131365923;

    public static int tv_delivery_name_label = 2131365924;

    public static int tv_delivery_panda = 2131365925;

    public static int tv_delivery_person = 2131365926;

    public static int tv_delivery_remain_num = 2131365927;

    public static int tv_delivery_remain_txt = 2131365928;

    public static int tv_delivery_remark_title = 2131365929;

    public static int tv_delivery_saved = 2131365930;

    public static int tv_delivery_saved_txt = 2131365931;

    public static int tv_delivery_take_up = 2131365932;

    public static int tv_delivery_time = 2131365933;

    public static int tv_delivery_time_info = 2131365934;

    public static int tv_delivery_time_title = 2131365935;

    public static int tv_delivery_time_type = 2131365936;

    public static int tv_delivery_tip = 2131365937;

    public static int tv_delivery_title = 2131365938;

    public static int tv_delivery_to_accurate_location = 2131365939;

    public static int tv_delivery_type = 2131365940;

    public static int tv_delivery_used_num = 2131365941;

    public static int tv_delivery_value = 2131365942;

    public static int tv_desc = 2131365943;

    public static int tv_desc_other = 2131365944;

    public static int tv_desc_second = 2131365945;

    public static int tv_description = 2131365946;

    public static int tv_detail_title = 2131365947;

    public static int tv_dev_phone = 2131365948;

    public static int tv_dialog_create_order_tobacco_tip_agree = 2131365949;

    public static int tv_dialog_create_order_tobacco_tip_cancel = 2131365950;

    public static int tv_dialog_create_order_tobacco_tip_content = 2131365951;

    public static int tv_dialog_create_order_tobacco_tip_title = 2131365952;

    public static int tv_dialog_order_delivery_fee_tip_btn = 2131365953;

    public static int tv_dialog_order_delivery_fee_tip_content = 2131365954;

    public static int tv_dialog_order_delivery_fee_tip_title = 2131365955;

    public static int tv_dialog_order_time = 2131365956;

    public static int tv_dialog_prompt_content = 2131365957;

    public static int tv_dialog_prompt_description = 2131365958;

    public static int tv_dialog_prompt_line = 2131365959;

    public static int tv_dialog_shop_name = 2131365960;

    public static int tv_dialog_sure = 2131365961;

    public static int tv_difference_price = 2131365962;

    public static int tv_difference_price_label = 2131365963;

    public static int tv_disclaimer = 2131365964;

    public static int tv_disclaimer_hint = 2131365965;

    public static int tv_discount = 2131365966;

    public static int tv_discount_amount = 2131365967;

    public static int tv_discount_container_desc = 2131365968;

    public static int tv_discount_container_name = 2131365969;

    public static int tv_discount_container_price = 2131365970;

    public static int tv_discount_content = 2131365971;

    public static int tv_discount_count = 2131365972;

    public static int tv_discount_icon = 2131365973;

    public static int tv_discount_item_name = 2131365974;

    public static int tv_discount_item_price = 2131365975;

    public static int tv_discount_label = 2131365976;

    public static int tv_discount_limit_count = 2131365977;

    public static int tv_discount_mark = 2131365978;

    public static int tv_discount_max = 2131365979;

    public static int tv_discount_name = 2131365980;

    public static int tv_discount_num = 2131365981;

    public static int tv_discount_price = 2131365982;

    public static int tv_discount_price_tips = 2131365983;

    public static int tv_discount_tip = 2131365984;

    public static int tv_discount_title = 2131365985;

    public static int tv_dismiss = 2131365986;

    public static int tv_distance = 2131365987;

    public static int tv_distance_price = 2131365988;

    public static int tv_distance_tip = 2131365989;

    public static int tv_divinity_store = 2131365990;

    public static int tv_double_main_benefit_content_left = 2131365991;

    public static int tv_double_main_benefit_content_right = 2131365992;

    public static int tv_double_main_benefit_title_left = 2131365993;

    public static int tv_double_main_benefit_title_right = 2131365994;

    public static int tv_double_member_price = 2131365995;

    public static int tv_double_stamp_desc_left = 2131365996;

    public static int tv_double_stamp_desc_right = 2131365997;

    public static int tv_easi_card_recharge_reminder = 2131365998;

    public static int tv_easi_card_string_recharge_amount = 2131365999;

    public static int tv_easi_open_card_protocol = 2131366000;

    public static int tv_edit_address = 2131366002;

    public static int tv_edit_user_info_sub_title = 2131366003;

    public static int tv_efficacious_amount = 2131366004;

    public static int tv_efficacious_currency = 2131366005;

    public static int tv_email_label = 2131366006;

    public static int tv_email_tip = 2131366007;

    public static int tv_empty = 2131366008;

    public static int tv_empty_action = 2131366009;

    public static int tv_empty_content = 2131366010;

    public static int tv_empty_hint = 2131366011;

    public static int tv_empty_label = 2131366012;

    public static int tv_empty_operation_tip = 2131366013;

    public static int tv_empty_red_appliance_store = 2131366014;

    public static int tv_en_add_cart = 2131366015;

    public static int tv_en_cart_busy_tip = 2131366016;

    public static int tv_en_cart_discount_tip = 2131366017;

    public static int tv_en_cart_num = 2131366018;

    public static int tv_en_cart_origin_price = 2131366019;

    public static int tv_en_cart_sale_price = 2131366020;

    public static int tv_en_cart_send_tip = 2131366021;

    public static int tv_en_cart_tip = 2131366022;

    public static int tv_en_empty_hint = 2131366023;

    public static int tv_en_home_address = 2131366024;

    public static int tv_en_home_filter_title = 2131366025;

    public static int tv_en_home_load_more_failed = 2131366026;

    public static int tv_en_home_load_more_reload = 2131366027;

    public static int tv_en_home_search = 2131366028;

    public static int tv_en_home_sel_sort = 2131366029;

    public static int tv_en_home_sort_clear = 2131366030;

    public static int tv_en_home_sort_distance = 2131366031;

    public static int tv_en_home_sort_done = 2131366032;

    public static int tv_en_home_sort_picked = 2131366033;

    public static int tv_en_home_sort_popular = 2131366034;

    public static int tv_en_home_sort_spend = 2131366035;

    public static int tv_en_home_sort_tip = 2131366036;

    public static int tv_en_home_sort_title = 2131366037;

    public static int tv_en_home_store_evel_label = 2131366038;

    public static int tv_en_home_store_score = 2131366039;

    public static int tv_en_main_search_history_item_content = 2131366040;

    public static int tv_en_main_search_recent = 2131366041;

    public static int tv_en_red_detail_delivery_tip = 2131366042;

    public static int tv_en_red_detail_details = 2131366043;

    public static int tv_en_red_detail_info_label = 2131366044;

    public static int tv_en_red_detail_info_tip = 2131366045;

    public static int tv_en_red_detail_location = 2131366046;

    public static int tv_en_red_detail_location_point = 2131366047;

    public static int tv_en_red_detail_location_tip = 2131366048;

    public static int tv_en_red_detail_name = 2131366049;

    public static int tv_en_red_detail_title = 2131366050;

    public static int tv_en_red_detail_use_btn = 2131366051;

    public static int tv_en_red_detail_validity = 2131366052;

    public static int tv_en_red_detail_validity_point = 2131366053;

    public static int tv_en_red_detail_validity_tip = 2131366054;

    public static int tv_en_red_detail_value = 2131366055;

    public static int tv_en_search_result_discount = 2131366056;

    public static int tv_en_search_result_filter = 2131366057;

    public static int tv_en_search_result_filter_distance = 2131366058;

    public static int tv_en_search_result_filter_popularity = 2131366059;

    public static int tv_en_search_result_filter_spend_and_save = 2131366060;

    public static int tv_en_search_result_hint = 2131366061;

    public static int tv_en_search_result_shop_delivery = 2131366062;

    public static int tv_en_search_result_shop_delivery_time = 2131366063;

    public static int tv_en_search_result_shop_title = 2131366064;

    public static int tv_en_search_shop_bookable = 2131366065;

    public static int tv_en_search_shop_close = 2131366066;

    public static int tv_en_store_home_new_sell_title = 2131366067;

    public static int tv_en_store_home_tab = 2131366068;

    public static int tv_enable = 2131366069;

    public static int tv_end = 2131366070;

    public static int tv_end_daily_price = 2131366071;

    public static int tv_end_date = 2131366072;

    public static int tv_end_tip = 2131366073;

    public static int tv_end_tip_en = 2131366074;

    public static int tv_english = 2131366075;

    public static int tv_enter_address = 2131366076;

    public static int tv_error = 2131366077;

    public static int tv_error_msg = 2131366078;

    public static int tv_error_tip = 2131366079;

    public static int tv_est_price_label = 2131366080;

    public static int tv_estimate_label = 2131366081;

    public static int tv_estimated_price = 2131366082;

    public static int tv_estimated_price_flag = 2131366083;

    public static int tv_estimated_tip = 2131366084;

    public static int tv_eval = 2131366085;

    public static int tv_eval_content = 2131366086;

    public static int tv_eval_count = 2131366087;

    public static int tv_eval_displeasure = 2131366088;

    public static int tv_eval_label = 2131366089;

    public static int tv_eval_num = 2131366090;

    public static int tv_eval_satisfaction = 2131366091;

    public static int tv_eval_score = 2131366092;

    public static int tv_eval_sore = 2131366093;

    public static int tv_evaluate = 2131366094;

    public static int tv_evaluate_anonymous = 2131366095;

    public static int tv_evaluate_count = 2131366096;

    public static int tv_evaluate_desc_remain = 2131366097;

    public static int tv_evaluate_finish_back_home = 2131366098;

    public static int tv_evaluate_finish_view_reviews = 2131366099;

    public static int tv_evaluate_package = 2131366100;

    public static int tv_evaluate_state = 2131366101;

    public static int tv_evaluate_store_name = 2131366102;

    public static int tv_evaluate_taste = 2131366103;

    public static int tv_evaluation = 2131366104;

    public static int tv_exchange_goods_list_subtitle = 2131366105;

    public static int tv_exchange_goods_list_title = 2131366106;

    public static int tv_exchange_goods_name = 2131366107;

    public static int tv_exchange_goods_number = 2131366108;

    public static int tv_exchange_goods_spec = 2131366109;

    public static int tv_exchange_label = 2131366110;

    public static int tv_exchange_record = 2131366111;

    public static int tv_exchange_record_count = 2131366112;

    public static int tv_exchange_record_price = 2131366113;

    public static int tv_exchange_record_time = 2131366114;

    public static int tv_exchange_record_title = 2131366115;

    public static int tv_exclusive_label = 2131366116;

    public static int tv_expand = 2131366117;

    public static int tv_expand_or_close = 2131366118;

    public static int tv_expand_tip = 2131366119;

    public static int tv_expend_collapse_payment = 2131366120;

    public static int tv_expiry_date = 2131366121;

    public static int tv_explain = 2131366122;

    public static int tv_fast_delivery = 2131366123;

    public static int tv_fast_delivery_number = 2131366124;

    public static int tv_fast_delivery_price = 2131366125;

    public static int tv_fast_delivery_refund = 2131366126;

    public static int tv_fast_delivery_refund_content = 2131366127;

    public static int tv_fast_delivery_refund_title = 2131366128;

    public static int tv_fast_delivery_time = 2131366129;

    public static int tv_fast_delivery_vip_price = 2131366130;

    public static int tv_favorite = 2131366131;

    public static int tv_feature = 2131366132;

    public static int tv_fee = 2131366133;

    public static int tv_fee_detail_desc = 2131366134;

    public static int tv_fee_detail_explanation = 2131366135;

    public static int tv_fee_detail_item_amount = 2131366136;

    public static int tv_fee_detail_item_explanation = 2131366137;

    public static int tv_fee_detail_item_name = 2131366138;

    public static int tv_fee_detail_name = 2131366139;

    public static int tv_fee_info = 2131366140;

    public static int tv_fee_label = 2131366141;

    public static int tv_fee_msg = 2131366142;

    public static int tv_fee_name = 2131366143;


  /**
   * From here to tv_label the values are written as hexadecimal int literals. They are the same
   * type and continue the same count: 0x7f0a1100 is 2131366144, one above tv_fee_name's
   * 2131366143.
   */
  public static int tv_fee_original = 0x7f0a1100;

  public static int tv_fee_price = 0x7f0a1101;

  public static int tv_filter = 0x7f0a1105;

  public static int tv_filter_sort_count = 0x7f0a1106;

  public static int tv_filter_type = 0x7f0a1107;

  public static int tv_first_add_cart = 0x7f0a1108;

  public static int tv_first_name = 0x7f0a1109;

  public static int tv_first_name_title = 0x7f0a110a;

  public static int tv_fix = 0x7f0a110b;

  public static int tv_flash_sale_status = 0x7f0a110c;

  public static int tv_flash_sale_title = 0x7f0a110d;

  public static int tv_flash_time_hour = 0x7f0a110e;

  public static int tv_flash_time_hour_unit = 0x7f0a110f;

  public static int tv_flash_time_minute = 0x7f0a1110;

  public static int tv_flash_time_minute_unit = 0x7f0a1111;

  public static int tv_flash_time_seconds = 0x7f0a1112;

  public static int tv_floor_header_status_tip = 0x7f0a1113;

  public static int tv_food = 0x7f0a1114;

  public static int tv_food_name = 0x7f0a1115;

  public static int tv_food_store_write_eval = 0x7f0a1116;

  public static int tv_forget = 0x7f0a1117;

  public static int tv_forget_password = 0x7f0a1118;

  public static int tv_forget_pwd_commit = 0x7f0a1119;

  public static int tv_forget_pwd_get_code = 0x7f0a111a;

  public static int tv_forget_pwd_text = 0x7f0a111b;

  public static int tv_france = 0x7f0a111e;

  public static int tv_fresh_coupon_count = 0x7f0a111f;

  public static int tv_fresh_coupon_more = 0x7f0a1120;

  public static int tv_fresh_main_search = 0x7f0a1121;

  public static int tv_fresh_navigation = 0x7f0a1122;

  public static int tv_from = 0x7f0a1123;

  public static int tv_front_tip = 0x7f0a1124;

  public static int tv_get = 0x7f0a1125;

  public static int tv_get_code = 0x7f0a1126;

  public static int tv_gift_card = 0x7f0a1127;

  public static int tv_gift_card_num_error = 0x7f0a1128;

  public static int tv_gift_card_protocol_rule = 0x7f0a1129;

  public static int tv_gift_card_pwd_error = 0x7f0a112a;

  public static int tv_gift_card_pwd_title = 0x7f0a112b;

  public static int tv_go_activity = 0x7f0a112c;

  public static int tv_go_buy = 0x7f0a112d;

  public static int tv_go_cart = 0x7f0a112e;

  public static int tv_go_favor = 0x7f0a112f;

  public static int tv_go_home = 0x7f0a1130;

  public static int tv_go_pay = 0x7f0a1131;

  public static int tv_go_promotion = 0x7f0a1132;

  public static int tv_goods_activity_name = 0x7f0a1133;

  public static int tv_goods_content_label = 0x7f0a1134;

  public static int tv_goods_content_market = 0x7f0a1135;

  public static int tv_goods_count = 0x7f0a1136;

  public static int tv_goods_count_and_cost = 0x7f0a1137;

  public static int tv_goods_desc = 0x7f0a1138;

  public static int tv_goods_details_count_down_label = 0x7f0a1139;

  public static int tv_goods_details_delivery_time = 0x7f0a113a;

  public static int tv_goods_details_desc = 0x7f0a113b;

  public static int tv_goods_details_indicator = 0x7f0a113c;

  public static int tv_goods_details_name = 0x7f0a113d;

  public static int tv_goods_details_order_new_label = 0x7f0a113e;

  public static int tv_goods_details_original_price = 0x7f0a113f;

  public static int tv_goods_details_price = 0x7f0a1140;

  public static int tv_goods_discount_tips = 0x7f0a1141;

  public static int tv_goods_discount_value = 0x7f0a1142;

  public static int tv_goods_expend = 0x7f0a1143;

  public static int tv_goods_label = 0x7f0a1144;

  public static int tv_goods_limit_can_buy = 0x7f0a1145;

  public static int tv_goods_limit_desc = 0x7f0a1146;

  public static int tv_goods_name = 0x7f0a1147;

  public static int tv_goods_num = 0x7f0a1148;

  public static int tv_goods_number = 0x7f0a1149;

  public static int tv_goods_org_price = 0x7f0a114a;

  public static int tv_goods_origin_price = 0x7f0a114b;

  public static int tv_goods_original_price = 0x7f0a114c;

  public static int tv_goods_price = 0x7f0a114d;

  public static int tv_goods_ranking = 0x7f0a114e;

  public static int tv_goods_reserve_num = 0x7f0a114f;

  public static int tv_goods_sale_price = 0x7f0a1150;

  public static int tv_goods_sku = 0x7f0a1151;

  public static int tv_goods_spec = 0x7f0a1152;

  public static int tv_goods_strike_through_price = 0x7f0a1153;

  public static int tv_goods_tag = 0x7f0a1154;

  public static int tv_google_map = 0x7f0a1155;

  public static int tv_group_checkout_buy = 0x7f0a1156;

  public static int tv_group_checkout_title = 0x7f0a1157;

  public static int tv_group_coupons_price = 0x7f0a1158;

  public static int tv_group_coupons_tip = 0x7f0a1159;

  public static int tv_group_desc = 0x7f0a115a;

  public static int tv_group_name = 0x7f0a115b;

  public static int tv_group_wait_pay = 0x7f0a115c;

  public static int tv_h_pay_cashback_desc = 0x7f0a115d;

  public static int tv_h_pay_order_title = 0x7f0a115e;

  public static int tv_hand_fee = 0x7f0a115f;

  public static int tv_hand_fee_amount = 0x7f0a1160;

  public static int tv_help = 0x7f0a1161;

  public static int tv_hint = 0x7f0a1162;

  public static int tv_history_label = 0x7f0a1163;

  public static int tv_home_ad_tip = 0x7f0a1165;

  public static int tv_home_channel_act_sub_title = 0x7f0a1166;

  public static int tv_home_channel_act_title = 0x7f0a1167;

  public static int tv_home_city_un_open_address = 0x7f0a1168;

  public static int tv_home_city_un_open_change = 0x7f0a1169;

  public static int tv_home_city_un_open_tip_one = 0x7f0a116a;

  public static int tv_home_city_un_open_tip_two = 0x7f0a116b;

  public static int tv_home_container_nav_tab_account = 0x7f0a116c;

  public static int tv_home_container_nav_tab_home = 0x7f0a116d;

  public static int tv_home_container_nav_tab_order = 0x7f0a116e;

  public static int tv_home_container_nav_tab_super_market = 0x7f0a116f;

  public static int tv_home_container_nav_tab_take_self = 0x7f0a1170;

  public static int tv_home_flow_goods_desc = 0x7f0a1171;

  public static int tv_home_flow_goods_name = 0x7f0a1172;

  public static int tv_home_hot_area = 0x7f0a1173;

  public static int tv_home_label = 0x7f0a1174;

  public static int tv_home_location = 0x7f0a1175;

  public static int tv_home_login = 0x7f0a1176;

  public static int tv_home_module_newcomer_label = 0x7f0a1177;

  public static int tv_home_module_newcomer_receive = 0x7f0a1178;

  public static int tv_home_module_newcomer_value = 0x7f0a1179;

  public static int tv_home_order_tip_info = 0x7f0a117a;

  public static int tv_home_order_tip_status = 0x7f0a117b;

  public static int tv_home_overdue_red_bag = 0x7f0a117c;

  public static int tv_home_pay_tab_tip = 0x7f0a117d;

  public static int tv_home_record_info = 0x7f0a117e;

  public static int tv_home_search_content = 0x7f0a117f;

  public static int tv_hot_call = 0x7f0a1181;

  public static int tv_hot_label = 0x7f0a1182;

  public static int tv_hot_sale_sub_title = 0x7f0a1183;

  public static int tv_hot_sale_title = 0x7f0a1184;

  public static int tv_hot_sell_name = 0x7f0a1185;

  public static int tv_hot_word = 0x7f0a1186;

  public static int tv_hour = 0x7f0a1187;

  public static int tv_hour_colon = 0x7f0a1188;

  public static int tv_hour_unit = 0x7f0a1189;

  public static int tv_hours = 0x7f0a118a;

  public static int tv_house_num_label = 0x7f0a118b;

  public static int tv_icon_tip = 0x7f0a118c;

  public static int tv_image_num = 0x7f0a118d;

  public static int tv_include_goods = 0x7f0a118e;

  public static int tv_include_specials_label = 0x7f0a118f;

  public static int tv_income_label = 0x7f0a1190;

  public static int tv_income_num = 0x7f0a1191;

  public static int tv_inflate_after_coupon_name = 0x7f0a1192;

  public static int tv_inflate_after_coupon_price = 0x7f0a1193;

  public static int tv_inflate_after_coupon_remaining_time = 0x7f0a1194;

  public static int tv_inflate_after_coupon_threshold = 0x7f0a1195;

  public static int tv_inflate_after_title = 0x7f0a1196;

  public static int tv_inflate_before_coupon_max_hint = 0x7f0a1197;

  public static int tv_inflate_before_coupon_max_price = 0x7f0a1198;

  public static int tv_inflate_before_coupon_max_threshold = 0x7f0a1199;

  public static int tv_inflate_before_coupon_original_price = 0x7f0a119a;

  public static int tv_inflate_before_coupon_original_threshold = 0x7f0a119b;

  public static int tv_inflate_before_hint = 0x7f0a119c;

  public static int tv_inflate_before_title = 0x7f0a119d;

  public static int tv_inflate_btn = 0x7f0a119e;

  public static int tv_inflate_now = 0x7f0a119f;

  public static int tv_info = 0x7f0a11a0;

  public static int tv_info_tip = 0x7f0a11a1;

  public static int tv_info_tips_first_line = 0x7f0a11a2;

  public static int tv_input_code_send = 0x7f0a11a3;

  public static int tv_input_code_time_count_down = 0x7f0a11a4;

  public static int tv_input_code_welcome = 0x7f0a11a6;

  public static int tv_input_desc = 0x7f0a11a7;

  public static int tv_input_email_title = 0x7f0a11a8;

  public static int tv_input_hint = 0x7f0a11a9;

  public static int tv_input_invitation_code = 0x7f0a11aa;

  public static int tv_input_name_title = 0x7f0a11ab;

  public static int tv_input_title = 0x7f0a11ac;

  public static int tv_integral_can_sell = 0x7f0a11ad;

  public static int tv_integral_count = 0x7f0a11ae;

  public static int tv_integral_detail = 0x7f0a11af;

  public static int tv_integral_detail_title = 0x7f0a11b0;

  public static int tv_integral_name = 0x7f0a11b1;

  public static int tv_integral_need = 0x7f0a11b2;

  public static int tv_integral_product_name = 0x7f0a11b3;

  public static int tv_integral_time = 0x7f0a11b4;

  public static int tv_integral_title = 0x7f0a11b5;

  public static int tv_integral_unit = 0x7f0a11b6;

  public static int tv_intro = 0x7f0a11b7;

  public static int tv_invalid_amount = 0x7f0a11b8;

  public static int tv_invalid_coupon_count = 0x7f0a11b9;

  public static int tv_invalid_coupon_count_title = 0x7f0a11ba;

  public static int tv_invalid_currency = 0x7f0a11bb;

  public static int tv_invalid_store = 0x7f0a11bc;

  public static int tv_invite = 0x7f0a11bd;

  public static int tv_invite_ad_subtitle = 0x7f0a11be;

  public static int tv_invite_ad_title = 0x7f0a11bf;

  public static int tv_invite_friend_tips = 0x7f0a11c0;

  public static int tv_invoice_list_next = 0x7f0a11c1;

  public static int tv_invoice_list_tip = 0x7f0a11c2;

  public static int tv_invoice_sel_tip = 0x7f0a11c3;

  public static int tv_invoice_time_filter = 0x7f0a11c4;

  public static int tv_is_required = 0x7f0a11c5;

  public static int tv_issue = 0x7f0a11c6;

  public static int tv_item = 0x7f0a11c7;

  public static int tv_item_choose_day = 0x7f0a11c8;

  public static int tv_item_choose_time = 0x7f0a11c9;

  public static int tv_item_choose_voucher_count = 0x7f0a11ca;

  public static int tv_item_choose_voucher_currency = 0x7f0a11cb;

  public static int tv_item_choose_voucher_date = 0x7f0a11cc;

  public static int tv_item_choose_voucher_desc = 0x7f0a11cd;

  public static int tv_item_choose_voucher_store_name = 0x7f0a11ce;

  public static int tv_item_choose_voucher_threshold = 0x7f0a11cf;

  public static int tv_item_choose_voucher_value = 0x7f0a11d0;

  public static int tv_item_content = 0x7f0a11d1;

  public static int tv_item_en_home_area_name = 0x7f0a11d2;

  public static int tv_item_en_home_record_info = 0x7f0a11d3;

  public static int tv_item_en_home_special_name = 0x7f0a11d4;

  public static int tv_item_en_home_special_store_bookable = 0x7f0a11d5;

  public static int tv_item_en_home_special_store_closed_tip = 0x7f0a11d6;

  public static int tv_item_en_home_special_store_discount = 0x7f0a11d7;

  public static int tv_item_en_home_special_store_fee = 0x7f0a11d8;

  public static int tv_item_en_home_special_store_name = 0x7f0a11d9;

  public static int tv_item_en_home_special_store_time = 0x7f0a11da;

  public static int tv_item_en_home_special_tip = 0x7f0a11db;

  public static int tv_item_en_home_store_bookable = 0x7f0a11dc;

  public static int tv_item_en_home_store_closed_tip = 0x7f0a11dd;

  public static int tv_item_en_home_store_discount = 0x7f0a11de;

  public static int tv_item_en_home_store_fee = 0x7f0a11df;

  public static int tv_item_en_home_store_list_title = 0x7f0a11e0;

  public static int tv_item_en_home_store_name = 0x7f0a11e1;

  public static int tv_item_en_home_store_time = 0x7f0a11e2;

  public static int tv_item_en_red_list_detail_btn = 0x7f0a11e3;

  public static int tv_item_en_red_list_name = 0x7f0a11e4;

  public static int tv_item_en_red_list_threshold = 0x7f0a11e5;

  public static int tv_item_en_red_list_title = 0x7f0a11e6;

  public static int tv_item_en_red_list_type_tip = 0x7f0a11e7;

  public static int tv_item_en_red_list_use_btn = 0x7f0a11e8;

  public static int tv_item_en_red_list_use_range = 0x7f0a11e9;

  public static int tv_item_en_red_list_valid_period = 0x7f0a11ea;

  public static int tv_item_en_red_list_value = 0x7f0a11eb;

  public static int tv_item_en_store_car_exclusive = 0x7f0a11ec;

  public static int tv_item_en_store_dish_exclusive = 0x7f0a11ed;

  public static int tv_item_en_store_dish_limit = 0x7f0a11ee;

  public static int tv_item_en_store_dish_org_price = 0x7f0a11ef;

  public static int tv_item_en_store_dish_price = 0x7f0a11f0;

  public static int tv_item_en_store_dishes_desc = 0x7f0a11f1;

  public static int tv_item_en_store_dishes_title = 0x7f0a11f2;

  public static int tv_item_en_store_shop_car_name = 0x7f0a11f3;

  public static int tv_item_en_store_shop_car_num = 0x7f0a11f4;

  public static int tv_item_en_store_shop_car_origin_price = 0x7f0a11f5;

  public static int tv_item_en_store_shop_car_sale_price = 0x7f0a11f6;

  public static int tv_item_en_store_shop_car_sku_tag = 0x7f0a11f7;

  public static int tv_item_en_store_shop_car_specials_tip = 0x7f0a11f8;

  public static int tv_item_filter = 0x7f0a11f9;

  public static int tv_item_has_bean_removed = 0x7f0a11fa;

  public static int tv_item_home_red_dialog_shop_name = 0x7f0a11fb;

  public static int tv_item_home_red_dialog_threshold = 0x7f0a11fc;

  public static int tv_item_home_red_dialog_value = 0x7f0a11fd;

  public static int tv_item_ins_differ = 0x7f0a11fe;

  public static int tv_item_ins_favour = 0x7f0a11ff;

  public static int tv_item_ins_more_tv = 0x7f0a1200;

  public static int tv_item_ins_pack_charge = 0x7f0a1201;

  public static int tv_item_ins_rest = 0x7f0a1202;

  public static int tv_item_ins_shop_name = 0x7f0a1203;

  public static int tv_item_ins_sure = 0x7f0a1204;

  public static int tv_item_ins_tax = 0x7f0a1205;

  public static int tv_item_ins_total_price = 0x7f0a1206;

  public static int tv_item_ins_total_text = 0x7f0a1207;

  public static int tv_item_invoice_order_sn = 0x7f0a1208;

  public static int tv_item_invoice_price = 0x7f0a1209;

  public static int tv_item_invoice_shop_name = 0x7f0a120a;

  public static int tv_item_invoice_status = 0x7f0a120b;

  public static int tv_item_invoice_time = 0x7f0a120c;

  public static int tv_item_my_voucher_deadline = 0x7f0a120d;

  public static int tv_item_my_voucher_deadline_prompt = 0x7f0a120e;

  public static int tv_item_my_voucher_detail = 0x7f0a120f;

  public static int tv_item_my_voucher_name = 0x7f0a1210;

  public static int tv_item_my_voucher_price = 0x7f0a1211;

  public static int tv_item_my_voucher_threshold = 0x7f0a1212;

  public static int tv_item_name = 0x7f0a1213;

  public static int tv_item_notice = 0x7f0a1214;

  public static int tv_item_origin_price = 0x7f0a1215;

  public static int tv_item_outs_address = 0x7f0a1216;

  public static int tv_item_outs_more_tv = 0x7f0a1217;

  public static int tv_item_outs_num = 0x7f0a1218;

  public static int tv_item_outs_shop_name = 0x7f0a1219;

  public static int tv_item_outs_show_bt_tv = 0x7f0a121a;

  public static int tv_item_phone = 0x7f0a121b;

  public static int tv_item_price = 0x7f0a121c;

  public static int tv_item_product_combo_items = 0x7f0a121d;

  public static int tv_item_product_name = 0x7f0a121e;

  public static int tv_item_product_number = 0x7f0a121f;

  public static int tv_item_product_price = 0x7f0a1220;

  public static int tv_item_product_sku_name = 0x7f0a1221;

  public static int tv_item_red_rule = 0x7f0a1222;

  public static int tv_item_sale_price = 0x7f0a1223;

  public static int tv_item_search_foods_name = 0x7f0a1224;

  public static int tv_item_search_foods_price = 0x7f0a1225;

  public static int tv_item_shop_car_out_discount_tip = 0x7f0a1226;

  public static int tv_item_store_activities_voucher_buy = 0x7f0a1227;

  public static int tv_item_store_activities_voucher_buy_num = 0x7f0a1228;

  public static int tv_item_store_activities_voucher_origin_price = 0x7f0a1229;

  public static int tv_item_store_activities_voucher_pre_value = 0x7f0a122a;

  public static int tv_item_store_activities_voucher_threshold = 0x7f0a122b;

  public static int tv_item_store_activities_voucher_total_num = 0x7f0a122c;

  public static int tv_item_store_activities_voucher_valid_time = 0x7f0a122d;

  public static int tv_item_store_eval_content = 0x7f0a122e;

  public static int tv_item_store_eval_merchant_call_back_content = 0x7f0a122f;

  public static int tv_item_store_eval_rating_tip = 0x7f0a1230;

  public static int tv_item_store_eval_time = 0x7f0a1231;

  public static int tv_item_store_eval_user_name = 0x7f0a1232;

  public static int tv_item_store_member_value = 0x7f0a1233;

  public static int tv_item_store_member_value_label = 0x7f0a1234;

  public static int tv_item_store_name = 0x7f0a1235;

  public static int tv_item_store_product_buy_limit = 0x7f0a1236;

  public static int tv_item_store_product_content_delivery = 0x7f0a1237;

  public static int tv_item_store_product_content_desc = 0x7f0a1238;

  public static int tv_item_store_product_content_discount_tip = 0x7f0a1239;

  public static int tv_item_store_product_content_label = 0x7f0a123a;

  public static int tv_item_store_product_content_limit = 0x7f0a123b;

  public static int tv_item_store_product_content_market = 0x7f0a123c;

  public static int tv_item_store_product_content_name = 0x7f0a123d;

  public static int tv_item_store_product_content_origin_price = 0x7f0a123e;

  public static int tv_item_store_product_content_sale_price = 0x7f0a123f;

  public static int tv_item_store_product_content_tip = 0x7f0a1240;

  public static int tv_item_store_product_content_top = 0x7f0a1241;

  public static int tv_item_store_product_content_user_market = 0x7f0a1242;

  public static int tv_item_store_product_menu = 0x7f0a1243;

  public static int tv_item_store_product_menu_num = 0x7f0a1244;

  public static int tv_item_store_product_name = 0x7f0a1245;

  public static int tv_item_store_product_stall_name = 0x7f0a1246;

  public static int tv_item_store_shop_car_combo_items = 0x7f0a1247;

  public static int tv_item_store_shop_car_delivery_limited_flag = 0x7f0a1248;

  public static int tv_item_store_shop_car_discount_flag = 0x7f0a1249;

  public static int tv_item_store_shop_car_name = 0x7f0a124a;

  public static int tv_item_store_shop_car_origin_price = 0x7f0a124b;

  public static int tv_item_store_shop_car_sale_price = 0x7f0a124c;

  public static int tv_item_store_shop_car_sku_name = 0x7f0a124d;

  public static int tv_item_store_shop_car_sku_tag = 0x7f0a124e;

  public static int tv_item_third_login_bind_name = 0x7f0a124f;

  public static int tv_item_third_login_bind_status = 0x7f0a1250;

  public static int tv_item_voucher_buy = 0x7f0a1251;

  public static int tv_item_voucher_detail_goods_tip = 0x7f0a1252;

  public static int tv_item_voucher_detail_info_goods_price = 0x7f0a1253;

  public static int tv_item_voucher_detail_info_name = 0x7f0a1254;

  public static int tv_item_voucher_detail_info_rebate = 0x7f0a1255;

  public static int tv_item_voucher_detail_info_sale_price = 0x7f0a1256;

  public static int tv_item_voucher_detail_info_service = 0x7f0a1257;

  public static int tv_item_voucher_detail_info_service_tip = 0x7f0a1258;

  public static int tv_item_voucher_detail_money_name = 0x7f0a1259;

  public static int tv_item_voucher_detail_money_time_tip = 0x7f0a125a;

  public static int tv_item_voucher_detail_takeaway_num_price = 0x7f0a125b;

  public static int tv_item_voucher_detail_takeaway_shop_label = 0x7f0a125c;

  public static int tv_item_voucher_detail_takeaway_shop_name = 0x7f0a125d;

  public static int tv_item_voucher_detail_takeaway_threshold = 0x7f0a125e;

  public static int tv_item_voucher_detail_takeaway_total_price = 0x7f0a125f;

  public static int tv_item_voucher_discount = 0x7f0a1260;

  public static int tv_item_voucher_name = 0x7f0a1261;

  public static int tv_item_voucher_order_detail_info_goods_price = 0x7f0a1262;

  public static int tv_item_voucher_order_detail_info_label = 0x7f0a1263;

  public static int tv_item_voucher_order_detail_info_mobile = 0x7f0a1264;

  public static int tv_item_voucher_order_detail_info_mobile_title = 0x7f0a1265;

  public static int tv_item_voucher_order_detail_info_name = 0x7f0a1266;

  public static int tv_item_voucher_order_detail_info_order_price = 0x7f0a1267;

  public static int tv_item_voucher_order_detail_info_price = 0x7f0a1268;

  public static int tv_item_voucher_order_detail_info_refund = 0x7f0a1269;

  public static int tv_item_voucher_order_detail_info_service_tip = 0x7f0a126a;

  public static int tv_item_voucher_order_detail_info_sn = 0x7f0a126b;

  public static int tv_item_voucher_order_detail_info_time = 0x7f0a126c;

  public static int tv_item_voucher_order_detail_info_time_tip = 0x7f0a126d;

  public static int tv_item_voucher_order_detail_info_tip = 0x7f0a126e;

  public static int tv_item_voucher_origin_price = 0x7f0a126f;

  public static int tv_item_voucher_sale_price = 0x7f0a1270;

  public static int tv_item_voucher_service_info_content_title = 0x7f0a1271;

  public static int tv_item_voucher_service_info_content_value = 0x7f0a1272;

  public static int tv_japan = 0x7f0a1273;

  public static int tv_jump = 0x7f0a1274;

  public static int tv_jump_take_self = 0x7f0a1275;

  public static int tv_jump_take_self_tip = 0x7f0a1276;

  public static int tv_kind = 0x7f0a1277;

  public static int tv_kind_label = 0x7f0a1278;

  public static int tv_korea = 0x7f0a1279;

  public static int tv_label = 0x7f0a127a;

    /**
     * Decimal literals resume here with no break. tv_label's 0x7f0a127a is 2131361792 + 4730 =
     * 2131366522, so tv_label_company at 2131366523 is the next number.
     */
    public static int tv_label_company = 2131366523;
    public static int tv_label_home = 2131366524;
    public static int tv_label_label = 2131366525;
    public static int tv_label_left = 2131366526;
    public static int tv_label_other = 2131366527;
    public static int tv_label_right = 2131366528;
    public static int tv_label_school = 2131366529;
    public static int tv_label_tip = 2131366530;
    public static int tv_language = 2131366531;
    public static int tv_last_name = 2131366532;
    public static int tv_last_name_title = 2131366533;
    public static int tv_leaf = 2131366534;
    public static int tv_league_sub_title = 2131366535;
    public static int tv_left_content = 2131366536;
    public static int tv_light = 2131366538;
    public static int tv_light_desc = 2131366539;
    public static int tv_like_num = 2131366540;
    public static int tv_limit_can_buy = 2131366541;
    public static int tv_limit_max_count = 2131366542;
    public static int tv_limit_min_count = 2131366543;
    public static int tv_limited_time = 2131366544;
    public static int tv_load_history = 2131366545;
    public static int tv_loading = 2131366546;
    public static int tv_loading_text = 2131366548;
    public static int tv_lock_btn = 2131366551;
    public static int tv_locked = 2131366552;
    public static int tv_login_forget_pwd = 2131366553;
    public static int tv_login_protocol = 2131366554;
    public static int tv_login_quick_login = 2131366555;
    public static int tv_login_with_password = 2131366556;
    public static int tv_logoff_warning_card_content = 2131366557;
    public static int tv_logoff_warning_card_title = 2131366558;
    public static int tv_long_distance_tag = 2131366559;
    public static int tv_long_distance_tips = 2131366560;
    public static int tv_look = 2131366561;
    public static int tv_look_all = 2131366562;
    public static int tv_look_all_bottom = 2131366563;
    public static int tv_look_all_dish = 2131366564;
    public static int tv_look_benefit = 2131366565;
    public static int tv_look_evaluate = 2131366566;
    public static int tv_look_more = 2131366567;
    public static int tv_lot_name = 2131366568;
    public static int tv_madam = 2131366569;
    public static int tv_main_title = 2131366570;
    public static int tv_man = 2131366571;
    public static int tv_market_group_desc = 2131366572;
    public static int tv_market_group_name = 2131366573;
    public static int tv_market_store = 2131366574;
    public static int tv_market_store_reserve_tip = 2131366575;
    public static int tv_market_store_search = 2131366576;
    public static int tv_marketing_discount_hint = 2131366577;
    public static int tv_marketing_discount_value = 2131366578;
    public static int tv_marketing_tag = 2131366579;
    public static int tv_matched_discount = 2131366580;
    public static int tv_max = 2131366581;
    public static int tv_max_inflate_hint = 2131366582;
    public static int tv_meal_deal_add_cart = 2131366583;
    public static int tv_meal_deal_cart = 2131366584;
    public static int tv_meal_deal_desc = 2131366585;
    public static int tv_meal_deal_invalid = 2131366586;
    public static int tv_meal_deal_menu = 2131366587;
    public static int tv_meal_deal_more = 2131366588;
    public static int tv_meal_deal_name = 2131366589;
    public static int tv_meal_deal_price = 2131366590;
    /**
     * tv_memberExpireStr (2131366591) sits before tv_member_auto_renew_pay_desc (2131366592)
     * because 'E' (69) sorts ahead of '_' (95).
     */
    public static int tv_memberExpireStr = 2131366591;
    public static int tv_member_auto_renew_pay_desc = 2131366592;
    public static int tv_member_benefit_benefit_count = 2131366593;
    public static int tv_member_benefit_collect_count = 2131366594;
    public static int tv_member_benefit_coupon_expand = 2131366595;
    public static int tv_member_benefit_coupon_name = 2131366596;
    public static int tv_member_benefit_coupon_total_count = 2131366597;
    public static int tv_member_benefit_coupon_valid_count = 2131366598;
    public static int tv_member_benefit_expiration = 2131366599;
    public static int tv_member_benefit_explain = 2131366600;
    public static int tv_member_benefit_location = 2131366601;
    public static int tv_member_benefit_manage_action = 2131366602;
    public static int tv_member_benefit_name = 2131366603;
    public static int tv_member_benefit_notice = 2131366604;
    public static int tv_member_benefit_order_name = 2131366605;
    public static int tv_member_benefit_save_hint = 2131366606;
    public static int tv_member_benefit_text = 2131366607;
    public static int tv_member_benefit_title = 2131366608;
    public static int tv_member_benefit_user_nickname = 2131366609;
    public static int tv_member_benefits_save_hint = 2131366610;
    public static int tv_member_btn = 2131366611;
    public static int tv_member_combined_order_settle_hint = 2131366612;
    public static int tv_member_discount = 2131366613;
    public static int tv_member_expand_tip = 2131366614;
    public static int tv_member_limited_time_price_bottom_tip = 2131366615;
    public static int tv_member_limited_time_price_tip = 2131366616;
    public static int tv_member_money = 2131366617;
    public static int tv_member_only = 2131366618;
    public static int tv_member_order_combined_float = 2131366619;
    public static int tv_member_order_combined_float_label = 2131366620;
    public static int tv_member_price_label = 2131366621;
    public static int tv_member_protocol_label = 2131366622;
    public static int tv_member_protocol_promote_tip = 2131366623;
    public static int tv_member_protocol_prompt_value = 2131366624;
    public static int tv_member_protocol_tip_value = 2131366625;
    public static int tv_member_rule = 2131366626;
    public static int tv_member_ship_tip = 2131366627;
    public static int tv_member_threshold = 2131366628;
    public static int tv_member_tip = 2131366629;
    public static int tv_member_vip_invalid_date = 2131366630;
    public static int tv_member_vip_name = 2131366631;
    public static int tv_member_voucher = 2131366632;
    public static int tv_menu = 2131366633;
    public static int tv_menu_desc = 2131366634;
    public static int tv_menu_label = 2131366635;
    public static int tv_menu_name = 2131366636;
    public static int tv_menu_subtitle = 2131366637;
    public static int tv_menu_title = 2131366638;
    public static int tv_merchant = 2131366639;
    public static int tv_middle_name = 2131366640;
    public static int tv_millisecond = 2131366641;
    public static int tv_millisecond_unit = 2131366642;
    public static int tv_minute = 2131366643;
    public static int tv_minute_unit = 2131366644;
    public static int tv_minutes = 2131366645;
    public static int tv_minutes_colon = 2131366646;
    public static int tv_model_title = 2131366647;
    public static int tv_modify_address = 2131366648;
    public static int tv_modify_address_amount = 2131366649;
    public static int tv_modify_address_fee_subtitle = 2131366650;
    public static int tv_modify_address_fee_title = 2131366651;
    public static int tv_modify_address_service_fee = 2131366652;
    public static int tv_modify_instructions = 2131366653;
    public static int tv_modify_mobile_area_code = 2131366654;
    public static int tv_modify_reserve_info = 2131366655;
    public static int tv_module_name = 2131366656;
    public static int tv_module_promotion = 2131366657;
    public static int tv_month_discount_price = 2131366658;
    public static int tv_month_flag = 2131366659;
    public static int tv_month_original_price = 2131366660;
    public static int tv_month_price_name = 2131366661;
    public static int tv_month_sale_value = 2131366662;
    public static int tv_month_vip_type_name = 2131366663;
    public static int tv_more = 2131366664;
    public static int tv_more_goods = 2131366665;
    public static int tv_more_tip = 2131366666;
    public static int tv_must_no = 2131366667;
    public static int tv_my_balance = 2131366668;
    public static int tv_my_balance_explain = 2131366669;
    public static int tv_my_balance_explain_click = 2131366670;
    public static int tv_my_balance_title = 2131366671;
    public static int tv_my_card = 2131366672;
    public static int tv_my_integral = 2131366673;
    public static int tv_my_integral_title = 2131366674;
    public static int tv_my_pay_account = 2131366675;
    public static int tv_my_pay_account_explain = 2131366676;
    public static int tv_my_voucher_dine = 2131366677;
    public static int tv_my_voucher_empty = 2131366678;
    public static int tv_my_voucher_option = 2131366679;
    public static int tv_my_voucher_takeout = 2131366680;
    public static int tv_name = 2131366681;
    public static int tv_name_label = 2131366682;
    public static int tv_name_other = 2131366683;
    public static int tv_name_tel = 2131366684;
    public static int tv_navigate = 2131366685;
    public static int tv_need_integral = 2131366686;
    public static int tv_need_integral_amount = 2131366687;
    public static int tv_need_integral_amount_label = 2131366688;
    public static int tv_need_integral_count = 2131366689;
    public static int tv_negative = 2131366690;
    public static int tv_net_error_tip = 2131366692;
    public static int tv_new_tip_value = 2131366693;
    public static int tv_new_tip_value_empty = 2131366694;
    public static int tv_new_user = 2131366695;
    public static int tv_new_user_price = 2131366696;
    public static int tv_new_user_price_label = 2131366697;
    public static int tv_new_user_title = 2131366698;
    public static int tv_newbie_price_tag = 2131366699;
    public static int tv_newcomer_collect_order_btn = 2131366700;
    public static int tv_newcomer_get_coupons = 2131366701;
    public static int tv_nfc_hint = 2131366702;
    public static int tv_no_password_pay_setting = 2131366704;
    public static int tv_no_password_title = 2131366705;
    public static int tv_no_pay_qr_code_num = 2131366706;
    public static int tv_no_recommend_data_tip = 2131366707;
    public static int tv_no_sku_matched_hint = 2131366708;
    public static int tv_no_upstairs_tip = 2131366709;
    public static int tv_non_active_tag = 2131366710;
    public static int tv_non_local_phone = 2131366711;
    public static int tv_non_meal_write_eval = 2131366712;
    public static int tv_non_member_price_label = 2131366713;
    public static int tv_normal_card_info_title = 2131366715;
    public static int tv_normal_prompt_content = 2131366716;
    public static int tv_normal_prompt_negative = 2131366717;
    public static int tv_normal_prompt_positive = 2131366718;
    public static int tv_normal_prompt_title = 2131366719;
    public static int tv_normal_status = 2131366720;
    public static int tv_normal_time = 2131366721;
    public static int tv_not_agree = 2131366722;
    public static int tv_not_open = 2131366723;
    public static int tv_not_support_tips = 2131366724;
    public static int tv_note_content = 2131366725;
    public static int tv_note_label = 2131366726;
    public static int tv_notes_label = 2131366727;
    public static int tv_notice = 2131366728;
    public static int tv_notice_label = 2131366729;
    public static int tv_notice_value = 2131366730;
    public static int tv_num = 2131366731;
    public static int tv_num_of_recommend = 2131366732;
    public static int tv_num_one = 2131366733;
    public static int tv_num_three = 2131366734;
    public static int tv_num_two = 2131366735;
    public static int tv_num_unit = 2131366736;
    public static int tv_num_value = 2131366737;
    public static int tv_number_choose_sku = 2131366738;
    public static int tv_number_protection_check_tip = 2131366739;
    public static int tv_number_protection_label = 2131366740;
    public static int tv_number_protection_tip = 2131366741;
    public static int tv_offer_content_label = 2131366742;
    public static int tv_offer_content_value = 2131366743;
    public static int tv_offer_details_after_offer_total = 2131366744;
    public static int tv_offer_details_after_offer_total_tip = 2131366745;
    public static int tv_offer_details_after_offer_total_value = 2131366746;
    public static int tv_offer_details_offer_total = 2131366747;
    public static int tv_offer_details_offer_total_value = 2131366748;
    public static int tv_offer_details_packaging_fee = 2131366749;
    public static int tv_offer_details_product_total = 2131366750;
    public static int tv_offer_details_product_total_value = 2131366751;
    public static int tv_offer_details_sub_title = 2131366752;
    public static int tv_offer_details_title = 2131366753;
    public static int tv_offers = 2131366754;
    public static int tv_ok = 2131366755;
    public static int tv_one_price = 2131366756;
    public static int tv_online_concat = 2131366757;
    public static int tv_open = 2131366758;
    public static int tv_open_city = 2131366759;
    public static int tv_open_notification_hint = 2131366760;
    public static int tv_open_notification_positive = 2131366761;
    public static int tv_open_origin_price = 2131366762;
    public static int tv_open_origin_price_bottom = 2131366763;
    public static int tv_open_price = 2131366764;
    public static int tv_open_time = 2131366765;
    public static int tv_open_type = 2131366766;
    public static int tv_open_vip = 2131366767;
    public static int tv_open_vip_benefit_count = 2131366768;
    public static int tv_open_vip_btn_price = 2131366769;
    public static int tv_open_vip_btn_price_bottom = 2131366770;
    public static int tv_open_vip_buy = 2131366771;
    public static int tv_open_vip_convert_code = 2131366772;
    public static int tv_open_vip_coupons_count = 2131366773;
    public static int tv_open_vip_coupons_expect_cut = 2131366774;
    public static int tv_open_vip_coupons_money = 2131366775;
    public static int tv_open_vip_coupons_title = 2131366776;
    public static int tv_open_vip_coupons_type = 2131366777;
    public static int tv_open_vip_coupons_used_rule = 2131366778;
    public static int tv_open_vip_detail_title = 2131366779;
    public static int tv_open_vip_disclaimer = 2131366780;
    public static int tv_open_vip_discount_flag = 2131366781;
    public static int tv_open_vip_member_slogan = 2131366782;
    public static int tv_open_vip_notice = 2131366783;
    public static int tv_open_vip_org_price = 2131366784;
    public static int tv_open_vip_original_price = 2131366785;
    public static int tv_open_vip_price = 2131366786;
    public static int tv_open_vip_price_label = 2131366787;
    public static int tv_open_vip_price_timer = 2131366788;
    public static int tv_open_vip_right_info = 2131366789;
    public static int tv_open_vip_save_hint = 2131366790;
    public static int tv_opened_city_name = 2131366791;
    public static int tv_operate_btn = 2131366792;
    public static int tv_operation_words = 2131366793;
    public static int tv_order = 2131366794;
    public static int tv_order_action = 2131366795;
    public static int tv_order_amount = 2131366796;
    public static int tv_order_appointment_person = 2131366797;
    public static int tv_order_appointment_time = 2131366798;
    public static int tv_order_btn_action = 2131366799;
    public static int tv_order_cancel = 2131366800;
    public static int tv_order_cancel_reason_tag = 2131366801;
    public static int tv_order_complaint = 2131366802;
    public static int tv_order_create_time = 2131366803;
    public static int tv_order_create_time_title = 2131366804;
    public static int tv_order_delete = 2131366805;
    public static int tv_order_detail = 2131366806;
    public static int tv_order_discount_amount = 2131366807;
    public static int tv_order_discount_tips = 2131366808;
    public static int tv_order_empty = 2131366809;
    public static int tv_order_info = 2131366810;
    public static int tv_order_info_title = 2131366811;
    public static int tv_order_info_value = 2131366812;
    public static int tv_order_num = 2131366813;
    public static int tv_order_num_label = 2131366814;
    public static int tv_order_pay_type = 2131366815;
    public static int tv_order_pay_type_title = 2131366816;
    public static int tv_order_price = 2131366817;
    public static int tv_order_process = 2131366818;
    public static int tv_order_progress = 2131366819;
    public static int tv_order_progress_detail = 2131366820;
    public static int tv_order_recipient = 2131366821;
    public static int tv_order_refund_sn = 2131366822;
    public static int tv_order_refund_sn_title = 2131366823;
    public static int tv_order_sn = 2131366824;
    public static int tv_order_sn_label = 2131366825;
    public static int tv_order_sn_line = 2131366826;
    public static int tv_order_sn_title = 2131366827;
    public static int tv_order_status = 2131366828;
    public static int tv_order_status_desc = 2131366829;
    public static int tv_order_tax_price = 2131366830;
    public static int tv_order_tax_tip_know = 2131366831;
    public static int tv_order_tax_tip_platform_fee = 2131366832;
    public static int tv_order_tax_tip_rate_price = 2131366833;
    public static int tv_order_tax_tip_title = 2131366834;
    public static int tv_order_time = 2131366835;
    public static int tv_order_tips = 2131366836;
    public static int tv_ordered = 2131366837;
    public static int tv_org_amount = 2131366838;
    public static int tv_org_price = 2131366839;
    public static int tv_org_price_other = 2131366840;
    public static int tv_origin_pay = 2131366841;
    public static int tv_origin_price = 2131366842;
    public static int tv_original_price = 2131366843;
    public static int tv_other_close_store = 2131366844;
    public static int tv_other_issue = 2131366845;
    public static int tv_other_label = 2131366846;
    public static int tv_other_login_title = 2131366847;
    public static int tv_other_map = 2131366848;
    public static int tv_other_pay = 2131366849;
    public static int tv_other_pay_amount = 2131366850;
    public static int tv_other_recharge_amount = 2131366851;
    public static int tv_other_search = 2131366852;
    public static int tv_other_tip = 2131366853;
    public static int tv_other_tip_price = 2131366854;
    public static int tv_overlay_tip = 2131366855;
    public static int tv_overtime_compensation = 2131366856;
    public static int tv_pack_price = 2131366857;
    public static int tv_pack_price_label = 2131366858;
    public static int tv_packing = 2131366859;
    public static int tv_packing_value = 2131366860;
    public static int tv_page_all_sel = 2131366861;
    public static int tv_page_count = 2131366862;
    public static int tv_part_goods_available = 2131366863;
    public static int tv_participate_again = 2131366864;
    public static int tv_pass1 = 2131366865;
    public static int tv_pass2 = 2131366866;
    public static int tv_pass3 = 2131366867;
    public static int tv_pass4 = 2131366868;
    public static int tv_pass5 = 2131366869;
    public static int tv_pass6 = 2131366870;
    public static int tv_passText = 2131366871;
    public static int tv_passwd_login = 2131366872;
    public static int tv_pay_amount_desc = 2131366873;
    public static int tv_pay_amount_price = 2131366874;
    public static int tv_pay_amount_title = 2131366875;
    public static int tv_pay_before = 2131366876;
    public static int tv_pay_discount = 2131366877;
    public static int tv_pay_discount_amount = 2131366878;
    public static int tv_pay_fail_tips = 2131366879;
    public static int tv_pay_label = 2131366880;
    public static int tv_pay_method_desc = 2131366881;
    public static int tv_pay_method_name = 2131366882;
    public static int tv_pay_money = 2131366883;
    public static int tv_pay_name = 2131366884;
    public static int tv_pay_now = 2131366885;
    public static int tv_pay_num = 2131366886;
    public static int tv_pay_offer = 2131366887;
    public static int tv_pay_offer_tips = 2131366888;
    public static int tv_pay_price = 2131366889;
    public static int tv_pay_pwd = 2131366890;
    public static int tv_pay_pwd_status = 2131366891;
    public static int tv_pay_recommend = 2131366892;
    public static int tv_pay_safe = 2131366893;
    public static int tv_pay_state = 2131366894;
    public static int tv_pay_status = 2131366895;
    public static int tv_pay_switch = 2131366896;
    public static int tv_pay_time = 2131366897;
    public static int tv_pay_time_count = 2131366898;
    public static int tv_pay_time_desc = 2131366899;
    public static int tv_pay_time_out_hint = 2131366900;
    public static int tv_pay_value = 2131366902;
    public static int tv_pay_way = 2131366903;
    public static int tv_pay_way_bind_card = 2131366904;
    public static int tv_pay_way_name = 2131366905;
    public static int tv_pay_way_no_card_tip = 2131366906;
    public static int tv_pay_way_no_card_title = 2131366907;
    public static int tv_pay_way_switch = 2131366908;
    public static int tv_payment = 2131366909;
    public static int tv_payment_code = 2131366910;
    public static int tv_payment_discount_price = 2131366911;
    public static int tv_payment_per_price = 2131366912;
    public static int tv_payment_price = 2131366913;
    public static int tv_payment_price_label = 2131366914;
    public static int tv_payment_type = 2131366915;
    public static int tv_per_sale_time = 2131366916;
    public static int tv_percapitaconsumption = 2131366917;
    public static int tv_pf_presale_delivery_time_tag = 2131366918;
    public static int tv_phone = 2131366919;
    public static int tv_phone_code = 2131366920;
    public static int tv_phone_error = 2131366921;
    public static int tv_phone_label = 2131366922;
    public static int tv_phone_prompt = 2131366923;
    public static int tv_phone_title = 2131366924;
    public static int tv_phone_value = 2131366925;
    public static int tv_photo_album = 2131366926;
    public static int tv_pick_up_order_code = 2131366927;
    public static int tv_pick_up_order_code_hint = 2131366928;
    public static int tv_pick_up_type = 2131366929;
    public static int tv_platform_service_price = 2131366931;
    public static int tv_platform_service_price_label = 2131366932;
    public static int tv_point_name = 2131366933;
    public static int tv_point_time = 2131366934;
    public static int tv_policy_tip = 2131366935;
    public static int tv_popup_sub_title = 2131366936;
    public static int tv_popup_title = 2131366937;
    public static int tv_portal_address = 2131366938;
    public static int tv_position_city = 2131366939;
    public static int tv_positive = 2131366940;
    public static int tv_postcode_build_name = 2131366941;
    public static int tv_praise_average = 2131366942;
    public static int tv_pre_info_btn = 2131366943;
    public static int tv_pre_sale_order_tip = 2131366944;
    public static int tv_pre_sale_time = 2131366945;

    public static int tv_preheat_time = 2131366946;

    public static int tv_preheat_tip = 2131366947;

    public static int tv_premium_price = 2131366948;

    public static int tv_premium_price_signal = 2131366949;

    public static int tv_price = 2131366951;

    public static int tv_price_begin = 2131366952;

    public static int tv_price_label = 2131366953;

    public static int tv_price_range = 2131366954;

    public static int tv_price_start_flag = 2131366955;

    public static int tv_price_tip = 2131366956;

    public static int tv_price_unit = 2131366957;

    public static int tv_price_value = 2131366958;

    public static int tv_price_value1 = 2131366959;

    public static int tv_price_value2 = 2131366960;

    public static int tv_prioritize_calling_riders = 2131366961;

    public static int tv_product = 2131366962;

    public static int tv_product_can_sell_store = 2131366964;

    public static int tv_product_content_label = 2131366965;

    public static int tv_product_content_top = 2131366966;

    public static int tv_product_desc = 2131366967;

    public static int tv_product_detail_introduction_content = 2131366968;

    public static int tv_product_detail_introduction_label = 2131366969;

    public static int tv_product_detail_introduction_title = 2131366970;

    public static int tv_product_detail_label = 2131366971;

    public static int tv_product_detail_name = 2131366972;

    public static int tv_product_detail_newcomer_price_tip = 2131366973;

    public static int tv_product_detail_original_price = 2131366974;

    public static int tv_product_detail_recommend_label = 2131366975;

    public static int tv_product_detail_sale_price = 2131366976;

    public static int tv_product_detail_tag = 2131366977;

    public static int tv_product_discount_start = 2131366978;

    public static int tv_product_discount_tip = 2131366979;

    public static int tv_product_label = 2131366980;

    public static int tv_product_limit = 2131366981;

    public static int tv_product_market_tag = 2131366982;

    public static int tv_product_market_tag2 = 2131366983;

    public static int tv_product_name = 2131366984;

    public static int tv_product_org_price = 2131366985;

    public static int tv_product_origin_price = 2131366986;

    public static int tv_product_original_price = 2131366987;

    public static int tv_product_price = 2131366988;

    public static int tv_product_price_tag = 2131366989;

    public static int tv_product_promote = 2131366990;

    public static int tv_product_recommend_label = 2131366991;

    public static int tv_product_sale_price = 2131366992;

    public static int tv_product_sales = 2131366993;

    public static int tv_product_sku_info = 2131366994;

    public static int tv_product_sku_name = 2131366995;

    public static int tv_product_stock = 2131366996;

    public static int tv_product_sub_title = 2131366997;

    public static int tv_product_tip = 2131366998;

    public static int tv_product_title = 2131366999;

    public static int tv_progress_name = 2131367000;

    public static int tv_progress_time = 2131367001;

    public static int tv_promote_tip_collect_order_btn = 2131367002;

    public static int tv_promote_value = 2131367003;

    public static int tv_promotion_desc = 2131367004;

    public static int tv_promotion_label = 2131367005;

    public static int tv_promotion_limit = 2131367006;

    public static int tv_promotion_limit_title = 2131367007;

    public static int tv_promotion_value = 2131367008;

    public static int tv_promotions = 2131367009;

    public static int tv_prompt = 2131367010;

    public static int tv_prompt_content = 2131367011;

    public static int tv_prompt_title = 2131367012;

    public static int tv_protocol_reminder = 2131367013;

    public static int tv_protocol_reminder_other = 2131367014;

    public static int tv_pwd_login_title = 2131367015;

    public static int tv_qi_yu = 2131367016;

    public static int tv_qr_china = 2131367017;

    public static int tv_qr_code_hint = 2131367018;

    public static int tv_qr_code_title = 2131367019;

    public static int tv_qr_international = 2131367020;

    public static int tv_quality_label = 2131367021;

    public static int tv_quantity = 2131367022;

    public static int tv_quick_edit = 2131367023;

    public static int tv_quit = 2131367025;

    public static int tv_rank_num = 2131367026;

    public static int tv_ranking_list = 2131367027;

    public static int tv_real_pay = 2131367028;

    public static int tv_real_pay_amount = 2131367029;

    public static int tv_reason_name = 2131367030;

    public static int tv_reason_title = 2131367031;

    public static int tv_rebate = 2131367032;

    public static int tv_rebate_balance = 2131367033;

    public static int tv_rebate_balance_label = 2131367034;

    public static int tv_rebate_expire_hour = 2131367035;

    public static int tv_rebate_expire_hour_colon = 2131367036;

    public static int tv_rebate_expire_label = 2131367037;

    public static int tv_rebate_expire_minute = 2131367038;

    public static int tv_rebate_expire_minute_colon = 2131367039;

    public static int tv_rebate_expire_second = 2131367040;

    public static int tv_rebate_how = 2131367041;

    public static int tv_receive = 2131367042;

    public static int tv_receive_swell_max_tip = 2131367043;

    public static int tv_received = 2131367044;

    public static int tv_received_status = 2131367045;

    public static int tv_received_tip = 2131367046;

    public static int tv_recharge = 2131367047;

    public static int tv_recharge_amount = 2131367048;

    public static int tv_recharge_balance = 2131367049;

    public static int tv_recharge_desc = 2131367050;

    public static int tv_recharge_hint = 2131367051;

    public static int tv_recharge_label = 2131367052;

    public static int tv_recharge_pay = 2131367053;

    public static int tv_recharge_right = 2131367054;

    public static int tv_recharge_tip = 2131367055;

    public static int tv_recipient_phone = 2131367056;

    public static int tv_recommend = 2131367057;

    public static int tv_recommend_flag = 2131367058;

    public static int tv_recommend_meal_deal_title = 2131367059;

    public static int tv_recommend_tip = 2131367060;

    public static int tv_recommend_title = 2131367061;

    public static int tv_recommend_words = 2131367062;

    public static int tv_recommended_dish_label = 2131367063;

    public static int tv_record_name = 2131367064;

    public static int tv_record_price = 2131367065;

    public static int tv_record_refund_sn = 2131367066;

    public static int tv_record_time = 2131367067;

    public static int tv_record_title = 2131367068;

    public static int tv_red_appliance_store_title_value = 2131367069;

    public static int tv_red_book_note_count = 2131367070;

    public static int tv_red_book_positive_rate = 2131367071;

    public static int tv_red_book_up_bad_review = 2131367072;

    public static int tv_red_book_up_good_review = 2131367073;

    public static int tv_red_desc = 2131367074;

    public static int tv_red_label = 2131367075;

    public static int tv_red_packet_explain = 2131367076;

    public static int tv_red_packet_name = 2131367077;

    public static int tv_red_price = 2131367078;

    public static int tv_red_threshold = 2131367079;

    public static int tv_red_time = 2131367080;

    public static int tv_red_tip = 2131367081;

    public static int tv_red_tip_one = 2131367082;

    public static int tv_red_tip_three = 2131367083;

    public static int tv_red_tip_two = 2131367084;

    public static int tv_red_title = 2131367085;

    public static int tv_red_title_num = 2131367086;

    public static int tv_red_value = 2131367087;

    public static int tv_redpkg_tips = 2131367088;

    public static int tv_reduce = 2131367089;

    public static int tv_reduce_tip = 2131367090;

    public static int tv_reduce_value = 2131367091;

    public static int tv_refresh = 2131367092;

    public static int tv_refund = 2131367093;

    public static int tv_refund_amount = 2131367094;

    public static int tv_refund_amount_explain = 2131367095;

    public static int tv_refund_cancel = 2131367096;

    public static int tv_refund_expand = 2131367097;

    public static int tv_refund_hint = 2131367098;

    public static int tv_refund_model = 2131367099;

    public static int tv_refund_model_title = 2131367100;

    public static int tv_refund_pass = 2131367101;

    public static int tv_refund_pass_time = 2131367102;

    public static int tv_refund_price = 2131367103;

    public static int tv_refund_price_label = 2131367104;

    public static int tv_refund_price_name = 2131367105;

    public static int tv_refund_price_title = 2131367106;

    public static int tv_refund_red_packet = 2131367107;

    public static int tv_refund_red_packet_title = 2131367108;

    public static int tv_refund_selected_price = 2131367109;

    public static int tv_refund_selected_price_title = 2131367110;

    public static int tv_refund_sn = 2131367111;

    public static int tv_refund_sn_label = 2131367112;

    public static int tv_refund_state = 2131367113;

    public static int tv_refund_state_info = 2131367114;

    public static int tv_refund_submit = 2131367115;

    public static int tv_refund_success = 2131367116;

    public static int tv_refund_success_time = 2131367117;

    public static int tv_refuse = 2131367118;

    public static int tv_register_login = 2131367119;

    public static int tv_register_prompt = 2131367120;

    public static int tv_relate_goods_type = 2131367121;

    public static int tv_remain_count = 2131367122;

    public static int tv_remain_hours = 2131367123;

    public static int tv_remain_minutes = 2131367124;

    public static int tv_remain_num = 2131367125;

    public static int tv_remain_seconds = 2131367126;

    public static int tv_remain_txt = 2131367127;

    public static int tv_remark = 2131367128;

    public static int tv_remark_count = 2131367129;

    public static int tv_remark_label = 2131367130;

    public static int tv_remark_label_value = 2131367131;

    public static int tv_remark_value = 2131367132;

    public static int tv_remarks_words_count_hint = 2131367133;

    public static int tv_reminder_status = 2131367134;

    public static int tv_renewal_discount_price = 2131367135;

    public static int tv_renewal_flag = 2131367136;

    public static int tv_renewal_manager = 2131367137;

    public static int tv_renewal_original_price = 2131367138;

    public static int tv_renewal_price_name = 2131367139;

    public static int tv_renewal_vip_type_name = 2131367140;

    public static int tv_request = 2131367141;

    public static int tv_required = 2131367142;

    public static int tv_reserve_delivery = 2131367143;

    public static int tv_reserve_delivery_tips = 2131367144;

    public static int tv_reserve_info_title = 2131367145;

    public static int tv_reset = 2131367146;

    public static int tv_reset_filter = 2131367147;

    public static int tv_reset_pwd_commit = 2131367148;

    public static int tv_reset_pwd_tip = 2131367149;

    public static int tv_reset_pwd_title = 2131367150;

    public static int tv_restocking = 2131367151;

    public static int tv_restocking_label = 2131367152;

    public static int tv_result_count = 2131367153;

    public static int tv_review_count = 2131367154;

    public static int tv_reward_delivery_success = 2131367155;

    public static int tv_right_content = 2131367156;

    public static int tv_right_now_delivery = 2131367157;

    public static int tv_right_now_delivery_tips = 2131367158;

    public static int tv_rights_and_interests = 2131367159;

    public static int tv_rush_buy = 2131367160;

    public static int tv_safe = 2131367161;

    public static int tv_safe_delivery = 2131367163;

    public static int tv_safe_pay = 2131367164;

    public static int tv_sale_label = 2131367166;

    public static int tv_sale_num = 2131367167;

    public static int tv_sale_out_action = 2131367168;

    public static int tv_sale_out_hint = 2131367169;

    public static int tv_sale_price = 2131367170;

    public static int tv_sale_price_bottom = 2131367171;

    public static int tv_sale_price_other = 2131367172;

    public static int tv_sale_price_top = 2131367173;

    public static int tv_sale_ranking = 2131367174;

    public static int tv_sale_start_time = 2131367175;

    public static int tv_sale_value = 2131367176;

    public static int tv_sales = 2131367177;

    public static int tv_sales_tag = 2131367178;

    public static int tv_save = 2131367180;

    public static int tv_save_desc = 2131367181;

    public static int tv_save_money_red_title = 2131367182;

    public static int tv_save_price = 2131367183;

    public static int tv_saved = 2131367184;

    public static int tv_saved_title = 2131367185;

    public static int tv_saved_txt = 2131367186;

    public static int tv_saving_tips = 2131367187;

    public static int tv_saving_tips_money = 2131367188;

    public static int tv_scan_code = 2131367189;

    public static int tv_school_label = 2131367190;

    public static int tv_score = 2131367191;

    public static int tv_score_unit = 2131367192;

    public static int tv_search = 2131367193;

    public static int tv_search_action = 2131367194;

    public static int tv_search_code = 2131367195;

    public static int tv_search_foods_price = 2131367196;

    public static int tv_search_history = 2131367197;

    public static int tv_search_history_label = 2131367198;

    public static int tv_search_history_title = 2131367199;

    public static int tv_search_hot = 2131367200;

    public static int tv_search_hot_label = 2131367201;

    public static int tv_search_input_anima = 2131367202;

    public static int tv_search_label = 2131367203;

    public static int tv_search_option = 2131367204;

    public static int tv_search_or_cancel = 2131367205;

    public static int tv_search_panel_confirm = 2131367206;

    public static int tv_search_title = 2131367207;

    public static int tv_sec_kill_stock = 2131367208;

    public static int tv_second = 2131367209;

    public static int tv_second_category_name = 2131367210;

    public static int tv_second_down = 2131367211;

    public static int tv_second_half_hint = 2131367212;

    public static int tv_second_half_time = 2131367213;

    public static int tv_second_half_time_down = 2131367214;

    public static int tv_second_order_remain_divider = 2131367215;

    public static int tv_second_order_remain_minute = 2131367216;

    public static int tv_second_order_remain_second = 2131367217;

    public static int tv_second_order_time = 2131367218;

    public static int tv_second_tips = 2131367219;

    public static int tv_second_unit = 2131367220;

    public static int tv_see_all_coupon = 2131367221;

    public static int tv_see_more = 2131367222;

    public static int tv_select = 2131367223;

    public static int tv_select_address = 2131367224;

    public static int tv_select_language_commit = 2131367225;

    public static int tv_select_language_title = 2131367226;

    public static int tv_select_map_cancel = 2131367227;

    public static int tv_select_map_name = 2131367228;

    public static int tv_select_pay_way = 2131367229;

    public static int tv_select_payment_subtitle = 2131367230;

    public static int tv_select_payment_title = 2131367231;

    public static int tv_select_reason = 2131367232;

    public static int tv_selected_count = 2131367233;

    public static int tv_selected_sku_name = 2131367234;

    public static int tv_send = 2131367235;

    public static int tv_send_order = 2131367236;

    public static int tv_send_price = 2131367237;

    public static int tv_service_fee_reduce_content = 2131367238;

    public static int tv_service_fee_reduce_title = 2131367239;

    public static int tv_service_value = 2131367240;

    public static int tv_set_meal_detail = 2131367242;

    public static int tv_setting = 2131367243;

    public static int tv_setting_about = 2131367244;

    public static int tv_setting_logout = 2131367245;

    public static int tv_setting_notification = 2131367246;

    public static int tv_setting_notification_status = 2131367247;

    public static int tv_setting_update = 2131367248;

    public static int tv_setting_user_account_and_soft = 2131367249;

    public static int tv_setting_user_agreement = 2131367250;

    public static int tv_setting_user_detail = 2131367251;

    public static int tv_setting_user_privacy_agreement = 2131367252;

    public static int tv_setting_version = 2131367253;

    public static int tv_sex = 2131367254;

    public static int tv_share_location = 2131367255;

    public static int tv_shipping_addon_product_action = 2131367256;

    public static int tv_shipping_addon_product_hint = 2131367257;

    public static int tv_shop = 2131367258;

    public static int tv_shopName = 2131367259;

    public static int tv_shop_car_discount_flag = 2131367260;

    public static int tv_shop_car_discount_repel = 2131367261;

    public static int tv_shop_card_already_discount = 2131367262;

    public static int tv_shop_delivery_info = 2131367263;

    public static int tv_shop_handle = 2131367264;

    public static int tv_shop_name = 2131367265;

    public static int tv_shop_score = 2131367266;

    public static int tv_shop_send = 2131367267;

    public static int tv_shop_send_price = 2131367268;

    public static int tv_shop_status = 2131367269;

    public static int tv_shop_time = 2131367270;

    public static int tv_shopping = 2131367271;

    public static int tv_shopping_title = 2131367272;

    public static int tv_short_stock_hint = 2131367273;

    public static int tv_show_all = 2131367274;

    public static int tv_single_main_benefit_content = 2131367275;

    public static int tv_single_main_benefit_title = 2131367276;

    public static int tv_single_stamp_desc = 2131367277;

    public static int tv_skip = 2131367278;

    public static int tv_sku = 2131367279;

    public static int tv_sku_goods_name = 2131367280;

    public static int tv_sku_group_name = 2131367281;

    public static int tv_sku_item_name = 2131367282;

    public static int tv_sku_name = 2131367283;

    public static int tv_sku_names = 2131367284;

    public static int tv_sku_num = 2131367285;

    public static int tv_sku_price = 2131367286;

    public static int tv_sku_purchase_limit_hint = 2131367287;

    public static int tv_sku_selected_content = 2131367288;

    public static int tv_sku_selected_number = 2131367289;

    public static int tv_sku_strike_through_price = 2131367290;

    public static int tv_sku_tag_discount_limit = 2131367291;

    public static int tv_sku_tag_name = 2131367292;

    public static int tv_sku_tag_origin_price = 2131367293;

    public static int tv_sku_tag_sale_price = 2131367294;

    public static int tv_sku_title_name = 2131367295;

    public static int tv_slogan = 2131367296;

    public static int tv_small_order_fee = 2131367297;

    public static int tv_small_order_fee_label = 2131367298;

    public static int tv_snap_up = 2131367299;

    public static int tv_sold_num = 2131367300;

    public static int tv_sold_out = 2131367301;

    public static int tv_sort_complex = 2131367302;

    public static int tv_sort_price = 2131367303;

    public static int tv_sort_sales = 2131367304;

    public static int tv_space = 2131367305;

    public static int tv_special = 2131367306;

    public static int tv_special_sale_price = 2131367307;

    public static int tv_special_time_label = 2131367308;

    public static int tv_special_tip = 2131367309;

    public static int tv_spell_discount = 2131367310;

    public static int tv_spell_tip = 2131367311;

    public static int tv_sponsor = 2131367312;

    public static int tv_spu = 2131367313;

    public static int tv_stackable_tag = 2131367314;

    public static int tv_stall_name = 2131367315;

    public static int tv_star = 2131367316;

    public static int tv_start = 2131367317;

    public static int tv_start_buy_number = 2131367318;

    public static int tv_start_date = 2131367319;

    public static int tv_start_flag = 2131367320;

    public static int tv_start_send = 2131367321;

    public static int tv_start_send_value = 2131367322;

    public static int tv_start_sub = 2131367323;

    public static int tv_state = 2131367324;

    public static int tv_state_sub_title = 2131367325;

    public static int tv_state_title = 2131367326;

    public static int tv_station_message_one = 2131367327;

    public static int tv_station_message_three = 2131367328;

    public static int tv_station_message_two = 2131367329;

    public static int tv_status = 2131367330;

    public static int tv_status_desc = 2131367331;

    public static int tv_status_info = 2131367332;

    public static int tv_status_label = 2131367333;

    public static int tv_status_subtitle = 2131367334;

    public static int tv_status_text = 2131367335;

    public static int tv_status_tip = 2131367336;

    public static int tv_status_tip_one = 2131367337;

    public static int tv_status_tip_two = 2131367338;

    public static int tv_stop_subscribe = 2131367339;

    public static int tv_store = 2131367340;

    public static int tv_store_address = 2131367341;

    public static int tv_store_bought_tip = 2131367342;

    public static int tv_store_category = 2131367343;

    public static int tv_store_delivery = 2131367344;

    public static int tv_store_detail_header_score = 2131367345;

    public static int tv_store_dish_label = 2131367346;

    public static int tv_store_eval_content = 2131367347;

    public static int tv_store_eval_header_complex = 2131367348;

    public static int tv_store_eval_header_count_lowest_tip = 2131367349;

    public static int tv_store_eval_header_count_lowest_tip_title = 2131367350;

    public static int tv_store_eval_header_pack_tip = 2131367351;

    public static int tv_store_eval_header_pack_value = 2131367352;

    public static int tv_store_eval_header_taste_tip = 2131367353;

    public static int tv_store_eval_header_taste_value = 2131367354;

    public static int tv_store_eval_merchant_call_back = 2131367355;

    public static int tv_store_eval_merchant_call_back_content = 2131367356;

    public static int tv_store_eval_rating_tip = 2131367357;

    public static int tv_store_eval_time = 2131367358;

    public static int tv_store_eval_user_name = 2131367359;

    public static int tv_store_evaluation = 2131367360;

    public static int tv_store_info = 2131367361;

    public static int tv_store_list_first_delivery = 2131367362;

    public static int tv_store_list_rank = 2131367363;

    public static int tv_store_list_start_send = 2131367364;

    public static int tv_store_list_time_distance = 2131367365;

    public static int tv_store_member_dialog_join_tip = 2131367366;

    public static int tv_store_member_dialog_title = 2131367367;

    public static int tv_store_name = 2131367368;

    public static int tv_store_notice = 2131367369;

    public static int tv_store_product_content_header_desc = 2131367370;

    public static int tv_store_product_content_header_name = 2131367371;

    public static int tv_store_product_content_header_special_desc = 2131367372;

    public static int tv_store_product_content_header_special_name = 2131367373;

    public static int tv_store_product_ranking_label = 2131367374;

    public static int tv_store_promote = 2131367375;

    /**
     * These eight v_ fields, 2131367793 through 2131367800, are declared among the tv_store
     * fields, but their values lie between v_checkout_mask (2131367792) and v_complaint_first
     * (2131367801). Declaration order has no effect on the numbers, so look a field up by name
     * rather than by its position.
     */
    public static int v_choose_address_hint_divider = 2131367793;

    public static int v_choose_mask = 2131367794;

    public static int v_clear_cache_line = 2131367795;

    public static int v_click_area = 2131367796;

    public static int v_click_intercept = 2131367797;

    public static int v_closed_tip_bg = 2131367798;

    public static int v_collect_bg = 2131367799;

    public static int v_combo_discount_skin_bg = 2131367800;

    /**
     * tv_store_promotion (2131367376) is one above tv_store_promote (2131367375), so the tv_store
     * run is unbroken once the eight v_ fields above are set aside.
     */
    public static int tv_store_promotion = 2131367376;

    public static int tv_store_sales_info = 2131367377;

    public static int tv_store_score = 2131367378;

    public static int tv_store_shop_car_closed_time_tip = 2131367379;

    public static int tv_store_shop_car_closed_tip = 2131367380;

    public static int tv_store_shop_car_commit = 2131367381;

    public static int tv_store_shop_car_empty_tip = 2131367382;

    public static int tv_store_shop_car_estimate_price = 2131367383;

    public static int tv_store_shop_car_goods_num = 2131367384;

    public static int tv_store_shop_car_offer_details = 2131367385;

    public static int tv_store_shop_car_out_discount_num_tip = 2131367386;

    public static int tv_store_shop_car_packing_charge = 2131367387;

    public static int tv_store_shop_car_pre_price = 2131367388;

    public static int tv_store_shop_car_price = 2131367389;

    public static int tv_store_shop_car_promote_tip = 2131367390;

    public static int tv_store_shop_car_title = 2131367391;

    public static int tv_store_start_send = 2131367392;

    public static int tv_store_status = 2131367393;

    public static int tv_store_status_tip_one = 2131367394;

    public static int tv_store_status_tip_two = 2131367395;

    public static int tv_store_time = 2131367396;

    public static int tv_story_label = 2131367397;

    public static int tv_story_value = 2131367398;

    public static int tv_strike_through_price = 2131367399;

    public static int tv_strike_through_price_bottom = 2131367400;

    public static int tv_sub_hint_title = 2131367401;

    public static int tv_sub_title = 2131367402;

    public static int tv_submit = 2131367403;

    public static int tv_submit_exchange = 2131367404;

    public static int tv_submit_order = 2131367405;

    public static int tv_submit_tip = 2131367406;

    public static int tv_subscription_tips = 2131367407;

    public static int tv_subsidy = 2131367408;

    public static int tv_subtitle = 2131367409;

    public static int tv_success = 2131367410;

    public static int tv_success_title = 2131367411;

    public static int tv_support_tips = 2131367412;

    public static int tv_sure = 2131367413;

    public static int tv_sure_btn = 2131367414;

    public static int tv_sure_pay = 2131367415;

    public static int tv_swell_btn = 2131367416;

    public static int tv_swell_store = 2131367417;

    public static int tv_swell_tip = 2131367418;

    public static int tv_swelled_tip = 2131367419;

    public static int tv_switch_country = 2131367420;

    public static int tv_switch_country_code = 2131367421;

    public static int tv_switch_country_code_value = 2131367422;

    public static int tv_switch_dev_environment = 2131367423;

    public static int tv_switch_dev_environment_value = 2131367424;

    public static int tv_switch_pay_method = 2131367425;

    public static int tv_switch_paymethod = 2131367426;

    public static int tv_symbol = 2131367427;

    public static int tv_tab_all = 2131367428;

    public static int tv_tab_buy_tips = 2131367429;

    public static int tv_tab_distance = 2131367430;

    public static int tv_tab_evaluate = 2131367431;

    public static int tv_tab_group = 2131367432;

    public static int tv_tab_image_detail = 2131367433;

    public static int tv_tab_name = 2131367434;

    public static int tv_tab_refund = 2131367435;

    public static int tv_tab_subTitle = 2131367436;

    public static int tv_tab_takeout = 2131367437;

    public static int tv_tab_title = 2131367438;

    public static int tv_table_ware = 2131367439;

    public static int tv_table_ware_label = 2131367440;

    public static int tv_table_ware_value = 2131367441;

    public static int tv_tableware = 2131367442;

    public static int tv_tag = 2131367443;

    public static int tv_tag_content = 2131367444;

    public static int tv_tag_group_limit_condition = 2131367445;

    public static int tv_tag_group_name = 2131367446;

    public static int tv_tag_group_status = 2131367447;

    public static int tv_tag_label = 2131367448;

    public static int tv_tag_name = 2131367449;

    public static int tv_tag_org_price = 2131367450;

    public static int tv_tag_sale_price = 2131367451;

    public static int tv_tag_selected_number = 2131367452;

    public static int tv_take_self_address = 2131367453;

    public static int tv_take_self_address_title = 2131367454;

    public static int tv_take_self_discount = 2131367455;

    public static int tv_takeout_coupon_title = 2131367456;

    public static int tv_takeout_label = 2131367457;

    public static int tv_talk_to_us = 2131367458;

    public static int tv_terms = 2131367459;

    public static int tv_text = 2131367460;

    public static int tv_threshold = 2131367461;

    public static int tv_time = 2131367462;

    public static int tv_time_day = 2131367463;

    public static int tv_time_distance = 2131367464;

    public static int tv_time_label = 2131367465;

    public static int tv_time_list = 2131367466;

    public static int tv_time_tip = 2131367467;

    public static int tv_tip = 2131367468;

    public static int tv_tip_amount_1 = 2131367469;

    public static int tv_tip_amount_2 = 2131367470;

    public static int tv_tip_amount_3 = 2131367471;

    public static int tv_tip_amount_other = 2131367472;

    public static int tv_tip_content = 2131367473;

    public static int tv_tip_desc = 2131367474;

    public static int tv_tip_error_msg = 2131367475;

    public static int tv_tip_input_symbol = 2131367476;

    public static int tv_tip_input_tip = 2131367477;

    public static int tv_tip_price_to_delivery_tips = 2131367478;

    public static int tv_tip_sticky = 2131367479;

    public static int tv_tip_title = 2131367480;

    public static int tv_tip_update_value = 2131367481;

    public static int tv_tip_value = 2131367482;

    public static int tv_tips = 2131367483;

    public static int tv_tips_label = 2131367484;

    public static int tv_title = 2131367485;

    public static int tv_title_action = 2131367486;

    public static int tv_title_center = 2131367487;

    public static int tv_title_content = 2131367488;

    public static int tv_title_hint = 2131367489;

    public static int tv_title_left = 2131367490;

    public static int tv_title_one = 2131367491;

    public static int tv_title_rebate = 2131367492;

    public static int tv_title_skeleton_1 = 2131367493;

    public static int tv_title_skeleton_2 = 2131367494;

    public static int tv_title_skeleton_3 = 2131367495;

    public static int tv_title_skeleton_4 = 2131367496;

    public static int tv_title_tip = 2131367497;

    public static int tv_title_two = 2131367498;

    public static int tv_title_unread_num = 2131367499;

    public static int tv_title_value = 2131367500;

    public static int tv_title_whole = 2131367501;

    public static int tv_to_balance = 2131367502;

    public static int tv_to_login = 2131367503;

    public static int tv_to_settle = 2131367504;

    public static int tv_to_want = 2131367505;

    public static int tv_today = 2131367506;

    public static int tv_today_time = 2131367507;

    public static int tv_toolbar_title = 2131367510;

    public static int tv_top_label = 2131367511;

    public static int tv_top_sub_title = 2131367512;

    public static int tv_top_tip = 2131367513;

    public static int tv_top_title = 2131367514;

    public static int tv_topic = 2131367515;

    public static int tv_topic_benefit = 2131367516;

    public static int tv_topic_goods1_price = 2131367517;

    public static int tv_topic_goods2_price = 2131367518;

    public static int tv_topic_name = 2131367519;

    public static int tv_topic_subtitle = 2131367520;

    public static int tv_topic_title = 2131367521;

    public static int tv_total = 2131367522;

    public static int tv_total_amount = 2131367523;

    public static int tv_total_count = 2131367524;

    public static int tv_total_discount = 2131367525;

    public static int tv_total_discount_amount = 2131367526;

    public static int tv_total_discount_amount_pre = 2131367527;

    public static int tv_total_discount_price = 2131367528;

    public static int tv_total_discount_title = 2131367529;

    public static int tv_total_fee_discount = 2131367530;

    public static int tv_total_fee_price = 2131367531;

    public static int tv_total_name = 2131367532;

    public static int tv_total_original_price = 2131367533;

    public static int tv_total_pay = 2131367534;

    public static int tv_total_price = 2131367535;

    public static int tv_total_price_details_subtitle = 2131367536;

    public static int tv_total_price_details_title = 2131367537;

    public static int tv_total_score = 2131367538;

    public static int tv_total_title = 2131367539;

    public static int tv_traditional_chinese = 2131367540;

    public static int tv_transaction_details = 2131367541;

    public static int tv_turn_on = 2131367542;

    public static int tv_tv_checkout_delivery_method_title = 2131367543;

    public static int tv_type_flag = 2131367544;

    public static int tv_type_tip = 2131367545;

    public static int tv_type_value = 2131367546;

    public static int tv_un_allow = 2131367547;

    public static int tv_un_receive_swell_max_tip = 2131367548;

    public static int tv_unauthorized = 2131367549;

    public static int tv_universal = 2131367550;

    public static int tv_update = 2131367551;

    public static int tv_upload_delivery_picture_hint = 2131367552;

    public static int tv_upload_delivery_picture_title = 2131367553;

    public static int tv_use = 2131367554;

    public static int tv_use_now = 2131367555;

    public static int tv_use_tip = 2131367556;

    public static int tv_use_tip_amount = 2131367557;

    public static int tv_use_tip_label = 2131367558;

    public static int tv_use_voucher_amount = 2131367559;

    public static int tv_use_voucher_tips = 2131367560;

    public static int tv_user_account_main = 2131367561;

    public static int tv_user_account_soft_edit_pwd = 2131367562;

    public static int tv_user_account_soft_logoff = 2131367563;

    public static int tv_user_account_soft_phone = 2131367564;

    public static int tv_user_account_soft_phone_title = 2131367565;

    public static int tv_user_info_email_address = 2131367566;

    public static int tv_user_info_email_address_title = 2131367567;

    public static int tv_user_info_icon = 2131367568;

    public static int tv_user_info_icon_title = 2131367569;

    public static int tv_user_info_input_count = 2131367570;

    public static int tv_user_info_nickname = 2131367571;

    public static int tv_user_info_nickname_title = 2131367572;

    public static int tv_user_info_user_name = 2131367573;

    public static int tv_user_info_user_name_title = 2131367574;

    public static int tv_user_info_wechat = 2131367575;

    public static int tv_user_info_wechat_title = 2131367576;

    public static int tv_user_phone = 2131367577;

    public static int tv_valid_count_flag = 2131367579;

    public static int tv_valid_time = 2131367580;

    public static int tv_value = 2131367581;

    public static int tv_verify_code_countdown = 2131367582;

    public static int tv_verify_code_hint = 2131367583;

    public static int tv_verify_device = 2131367584;

    public static int tv_verify_phone_title = 2131367585;

    public static int tv_verify_subtitle = 2131367586;

    public static int tv_verify_title = 2131367587;

    public static int tv_view = 2131367588;

    public static int tv_view_cart = 2131367589;

    public static int tv_view_detail = 2131367590;

    public static int tv_view_more = 2131367591;

    public static int tv_vip_benefit_additional = 2131367592;

    public static int tv_vip_benefit_content = 2131367593;

    public static int tv_vip_benefit_name = 2131367594;

    public static int tv_vip_card_desc = 2131367595;

    public static int tv_vip_card_name = 2131367596;

    public static int tv_vip_card_num = 2131367597;

    public static int tv_vip_convert_title = 2131367598;

    public static int tv_vip_desc = 2131367599;

    public static int tv_vip_notice = 2131367600;

    public static int tv_vip_pay_price = 2131367601;

    public static int tv_vip_pay_price_name = 2131367602;

    public static int tv_vip_price = 2131367603;

    public static int tv_vip_tag = 2131367604;

    public static int tv_vip_title = 2131367605;

    public static int tv_vip_type = 2131367606;

    public static int tv_voice_code = 2131367607;

    public static int tv_voucher_available_num = 2131367608;

    public static int tv_voucher_available_text = 2131367609;

    public static int tv_voucher_bag_empty = 2131367610;

    public static int tv_voucher_buy = 2131367611;

    public static int tv_voucher_buy_num = 2131367612;

    public static int tv_voucher_code = 2131367613;

    public static int tv_voucher_combined_label = 2131367614;

    public static int tv_voucher_combined_price = 2131367615;

    public static int tv_voucher_count = 2131367616;

    public static int tv_voucher_detail_goods_item_name = 2131367617;

    public static int tv_voucher_detail_goods_item_price = 2131367618;

    public static int tv_voucher_detail_origin_price = 2131367619;

    public static int tv_voucher_detail_origin_price_online = 2131367620;

    public static int tv_voucher_detail_rule_item_name = 2131367621;

    public static int tv_voucher_detail_rule_item_value = 2131367622;

    public static int tv_voucher_detail_sale_price = 2131367623;

    public static int tv_voucher_detail_sale_price_online = 2131367624;

    public static int tv_voucher_discount_tips = 2131367625;

    public static int tv_voucher_flag_name = 2131367626;

    public static int tv_voucher_label = 2131367627;

    public static int tv_voucher_name = 2131367628;

    public static int tv_voucher_num = 2131367629;

    public static int tv_voucher_order_detail_status = 2131367630;

    public static int tv_voucher_order_detail_status_tip = 2131367631;

    public static int tv_voucher_order_voucher_tips = 2131367632;

    public static int tv_voucher_pay_go_store = 2131367633;

    public static int tv_voucher_pay_look_detail = 2131367634;

    public static int tv_voucher_pay_success = 2131367635;

    public static int tv_voucher_premise = 2131367636;

    public static int tv_voucher_price = 2131367637;

    public static int tv_voucher_selected = 2131367638;

    public static int tv_voucher_service_info_ok = 2131367639;

    public static int tv_voucher_service_info_title = 2131367640;

    public static int tv_voucher_shop_address_detail = 2131367641;

    public static int tv_voucher_shop_distance = 2131367642;

    public static int tv_voucher_shop_name = 2131367643;

    public static int tv_voucher_shop_open_navigation = 2131367644;

    public static int tv_voucher_single_price = 2131367645;

    public static int tv_voucher_threshold = 2131367646;

    public static int tv_voucher_time = 2131367647;

    public static int tv_voucher_title = 2131367648;

    public static int tv_voucher_unavailable_text = 2131367649;

    public static int tv_wait_check = 2131367650;

    public static int tv_wait_pay_tips = 2131367651;

    public static int tv_we_chat_code = 2131367652;

    public static int tv_weak_other_tip = 2131367653;

    public static int tv_weather = 2131367654;

    public static int tv_weather_tips = 2131367655;

    public static int tv_wine_code = 2131367656;

    public static int tv_wine_code_tip = 2131367657;

    public static int tv_wine_value = 2131367658;

    public static int tv_work_label = 2131367659;

    public static int tv_work_name = 2131367660;

    public static int tv_work_time = 2131367661;

    public static int tv_work_time_label = 2131367662;

    public static int tv_work_tip = 2131367663;

    public static int tv_wx_friend = 2131367664;

    public static int tv_wx_friend_circle = 2131367665;

    public static int tv_year_month = 2131367666;

    public static int tv_zipcode_error_tip = 2131367667;

    public static int tv_zipcode_label = 2131367668;

    public static int underline = 2131367671;

    /**
     * v_Line (2131367683) is a different field from v_line (2131367925). The capital 'L' (76)
     * sorts ahead of every lower-case letter, which places it before v_account_balance.
     */
    public static int v_Line = 2131367683;

    public static int v_account_balance = 2131367684;

    public static int v_account_balance_line = 2131367685;

    public static int v_account_coupon = 2131367686;

    public static int v_account_voucher = 2131367687;

    public static int v_address_content_bg = 2131367688;

    public static int v_address_divider = 2131367689;

    public static int v_address_indicator = 2131367690;

    public static int v_address_line = 2131367691;

    public static int v_advert_color = 2131367692;

    public static int v_alter_dialog_two_button_line = 2131367693;

    public static int v_amount_line = 2131367694;

    public static int v_background = 2131367695;

    public static int v_balance = 2131367696;

    public static int v_banner_info_bg = 2131367697;

    public static int v_bar_award = 2131367698;

    public static int v_bar_delivery = 2131367699;

    public static int v_bar_goods_name_1 = 2131367700;

    public static int v_bar_goods_name_2 = 2131367701;

    public static int v_bar_goods_name_3 = 2131367702;

    public static int v_bar_goods_price_1 = 2131367703;

    public static int v_bar_goods_price_2 = 2131367704;

    public static int v_bar_goods_price_3 = 2131367705;

    public static int v_bar_name = 2131367706;

    public static int v_bar_rating = 2131367707;

    public static int v_bar_status = 2131367708;

    public static int v_before_benefit = 2131367709;

    public static int v_bg = 2131367710;

    public static int v_bg_btn = 2131367711;

    public static int v_bg_daily_sub_title = 2131367712;

    public static int v_bg_league_sub_title = 2131367713;

    public static int v_bg_sub_title = 2131367714;

    public static int v_bind_wechat_bg = 2131367716;

    public static int v_border = 2131367717;

    public static int v_bottom_bar = 2131367718;

    public static int v_bottom_bg = 2131367719;

    public static int v_bottom_btn = 2131367720;

    public static int v_bottom_mask = 2131367721;

    public static int v_bottom_space = 2131367722;

    public static int v_bottom_write_eval = 2131367723;

    public static int v_brand_logo = 2131367724;

    public static int v_btn_bg = 2131367725;

    public static int v_call_phone = 2131367726;

    public static int v_card = 2131367727;

    public static int v_card_number = 2131367728;

    /**
     * The 40 card-grid fields are consecutive: v_card_row_R_col_C is 2131367729 + 20*(R-1) +
     * 5*(C-1), and the _K variant adds K. For example, v_card_row_2_col_3_2 is 2131367729 + 20 +
     * 10 + 2 = 2131367761.
     */
    public static int v_card_row_1_col_1 = 2131367729;

    public static int v_card_row_1_col_1_1 = 2131367730;

    public static int v_card_row_1_col_1_2 = 2131367731;

    public static int v_card_row_1_col_1_3 = 2131367732;

    public static int v_card_row_1_col_1_4 = 2131367733;

    public static int v_card_row_1_col_2 = 2131367734;

    public static int v_card_row_1_col_2_1 = 2131367735;

    public static int v_card_row_1_col_2_2 = 2131367736;

    public static int v_card_row_1_col_2_3 = 2131367737;

    public static int v_card_row_1_col_2_4 = 2131367738;

    public static int v_card_row_1_col_3 = 2131367739;

    public static int v_card_row_1_col_3_1 = 2131367740;

    public static int v_card_row_1_col_3_2 = 2131367741;

    public static int v_card_row_1_col_3_3 = 2131367742;

    public static int v_card_row_1_col_3_4 = 2131367743;

    public static int v_card_row_1_col_4 = 2131367744;

    public static int v_card_row_1_col_4_1 = 2131367745;

    public static int v_card_row_1_col_4_2 = 2131367746;

    public static int v_card_row_1_col_4_3 = 2131367747;

    public static int v_card_row_1_col_4_4 = 2131367748;

    public static int v_card_row_2_col_1 = 2131367749;

    public static int v_card_row_2_col_1_1 = 2131367750;

    public static int v_card_row_2_col_1_2 = 2131367751;

    public static int v_card_row_2_col_1_3 = 2131367752;

    public static int v_card_row_2_col_1_4 = 2131367753;

    public static int v_card_row_2_col_2 = 2131367754;

    public static int v_card_row_2_col_2_1 = 2131367755;

    public static int v_card_row_2_col_2_2 = 2131367756;

    public static int v_card_row_2_col_2_3 = 2131367757;

    public static int v_card_row_2_col_2_4 = 2131367758;

    public static int v_card_row_2_col_3 = 2131367759;

    public static int v_card_row_2_col_3_1 = 2131367760;

    public static int v_card_row_2_col_3_2 = 2131367761;

    public static int v_card_row_2_col_3_3 = 2131367762;

    public static int v_card_row_2_col_3_4 = 2131367763;

    public static int v_card_row_2_col_4 = 2131367764;

    public static int v_card_row_2_col_4_1 = 2131367765;

    public static int v_card_row_2_col_4_2 = 2131367766;

    public static int v_card_row_2_col_4_3 = 2131367767;

    public static int v_card_row_2_col_4_4 = 2131367768;

    public static int v_cart_bg = 2131367769;

    public static int v_cart_list_mask = 2131367770;

    public static int v_cash_back = 2131367771;

    public static int v_cash_back_line = 2131367772;

    public static int v_cat_all = 2131367773;

    public static int v_cat_all_1 = 2131367774;

    public static int v_cat_all_2 = 2131367775;

    public static int v_cat_icon_1 = 2131367776;

    public static int v_cat_icon_2 = 2131367777;

    public static int v_cat_icon_3 = 2131367778;

    public static int v_cat_icon_4 = 2131367779;

    public static int v_cat_icon_5 = 2131367780;

    public static int v_cat_icon_6 = 2131367781;

    public static int v_cat_icon_7 = 2131367782;

    public static int v_cat_name_1 = 2131367783;

    public static int v_cat_name_2 = 2131367784;

    public static int v_cat_name_3 = 2131367785;

    public static int v_cat_name_4 = 2131367786;

    public static int v_cat_name_5 = 2131367787;

    public static int v_cat_name_6 = 2131367788;

    public static int v_cat_name_7 = 2131367789;

    public static int v_category_selected = 2131367790;

    public static int v_change_tag_number_bg = 2131367791;

    public static int v_checkout_mask = 2131367792;


    /**
     * The jump from v_checkout_mask's 2131367792 to 2131367801 here is filled by the eight v_
     * fields declared earlier, between tv_store_promote and tv_store_promotion.
     */
    public static int v_complaint_first = 2131367801;
    public static int v_complaint_second = 2131367802;
    public static int v_container_bg = 2131367803;
    public static int v_content = 2131367804;
    public static int v_content_bg = 2131367805;
    public static int v_coupon = 2131367806;
    public static int v_cvc = 2131367807;
    public static int v_date = 2131367808;
    public static int v_delivery = 2131367809;
    public static int v_delivery_fee_details_mask = 2131367810;
    public static int v_delivery_panda = 2131367811;
    public static int v_delivery_take_self = 2131367812;
    public static int v_deliverytime_space = 2131367813;
    public static int v_dialog_create_order_tobacco_tip_line = 2131367814;
    public static int v_discount_bg = 2131367815;
    public static int v_divider = 2131367816;
    public static int v_divider1 = 2131367817;
    public static int v_divider2 = 2131367818;
    public static int v_divider_bottom = 2131367819;
    public static int v_divider_checkout_coupon = 2131367820;
    public static int v_divider_checkout_delivery_time = 2131367821;
    public static int v_divider_checkout_list = 2131367822;
    public static int v_divider_delivery_time = 2131367823;
    public static int v_divider_horizontal = 2131367824;
    public static int v_divider_line = 2131367825;
    public static int v_divider_product_shop = 2131367826;
    public static int v_divider_ranking = 2131367827;
    public static int v_divider_store_category = 2131367828;
    public static int v_divider_top = 2131367829;
    public static int v_divider_vertical = 2131367830;
    public static int v_divinity_store = 2131367831;
    public static int v_dotted_line = 2131367832;
    public static int v_drag_mark = 2131367833;
    public static int v_eight = 2131367834;
    public static int v_email = 2131367835;
    public static int v_empty = 2131367836;
    public static int v_en_product_detail_status_bar = 2131367837;
    public static int v_en_red_detail_mask = 2131367838;
    public static int v_en_search_shop_close_bg = 2131367839;
    public static int v_en_store_choose_flag = 2131367840;
    public static int v_en_store_home_toolbar = 2131367841;
    public static int v_end = 2131367842;
    public static int v_eval = 2131367843;
    public static int v_eval_displeasure = 2131367844;
    public static int v_eval_one = 2131367845;
    public static int v_eval_one_intro = 2131367846;
    public static int v_eval_satisfaction = 2131367847;
    public static int v_eval_split = 2131367848;
    public static int v_eval_two = 2131367849;
    public static int v_eval_two_intro = 2131367850;
    public static int v_exchange_record_divide = 2131367851;
    public static int v_expend_line = 2131367852;
    public static int v_expiry_date = 2131367853;
    public static int v_filter_five = 2131367854;
    public static int v_filter_four = 2131367855;
    public static int v_filter_one = 2131367856;
    public static int v_filter_three = 2131367857;
    public static int v_filter_two = 2131367858;
    public static int v_first_name = 2131367859;
    public static int v_five = 2131367860;
    public static int v_food_split = 2131367861;
    public static int v_foot_divider = 2131367862;
    public static int v_four = 2131367863;
    public static int v_freight_discount_split = 2131367864;
    public static int v_front_pay_status_bar = 2131367865;
    public static int v_gift_card_protocol_divider = 2131367866;
    public static int v_goods = 2131367867;
    public static int v_gradient_bg = 2131367868;
    public static int v_group_checkout_line = 2131367869;
    public static int v_group_voucher_bg = 2131367870;
    public static int v_hand_fee = 2131367871;
    public static int v_header = 2131367872;
    public static int v_header_skeleton = 2131367873;
    public static int v_header_space = 2131367874;
    public static int v_header_top = 2131367875;
    public static int v_home_container_line = 2131367876;
    public static int v_home_container_nav_tab_account = 2131367877;
    public static int v_home_container_nav_tab_account_tip = 2131367878;
    public static int v_home_container_nav_tab_home = 2131367879;
    public static int v_home_container_nav_tab_home_anim = 2131367880;
    public static int v_home_container_nav_tab_order = 2131367881;
    public static int v_home_container_nav_tab_pay = 2131367882;
    public static int v_home_container_nav_tab_pay_bg = 2131367883;
    public static int v_home_container_nav_tab_super_market = 2131367884;
    public static int v_home_container_nav_tab_take_self = 2131367885;
    public static int v_home_status_bar = 2131367886;
    public static int v_hot_sale_menu_bg = 2131367887;
    public static int v_hot_sell_bg = 2131367888;
    public static int v_hot_sell_start = 2131367889;
    public static int v_icon = 2131367890;
    public static int v_icon_bg = 2131367891;
    public static int v_icon_border = 2131367892;
    public static int v_img = 2131367893;
    public static int v_indicator = 2131367894;
    public static int v_indicator_slider = 2131367895;
    public static int v_indicator_track = 2131367896;
    public static int v_inflate_after_center = 2131367897;
    public static int v_inflate_after_top = 2131367898;
    public static int v_inflate_before_coupon_max_center = 2131367899;
    public static int v_inflate_before_coupon_original_center = 2131367900;
    public static int v_info_bg = 2131367901;
    public static int v_invalid_bg = 2131367902;
    public static int v_invalid_shop_left = 2131367903;
    public static int v_invalid_shop_right = 2131367904;
    public static int v_invoice_bottom_shadow = 2131367905;
    public static int v_invoice_time_filter_bg = 2131367906;
    public static int v_item_bg = 2131367907;
    public static int v_item_en_home_special_store_closed_bg = 2131367908;
    public static int v_item_en_home_store_closed_bg = 2131367909;
    public static int v_item_ins_first = 2131367910;
    public static int v_item_ins_second = 2131367911;
    public static int v_item_ins_third = 2131367912;
    public static int v_item_invoice_line = 2131367913;
    public static int v_item_invoice_sel_status = 2131367914;
    public static int v_item_store_activities_voucher_num_with = 2131367915;
    public static int v_item_voucher_order_detail_info_bottom = 2131367916;
    public static int v_item_voucher_order_detail_info_top = 2131367917;
    public static int v_item_voucher_order_detail_store_top_bg = 2131367918;
    public static int v_jump = 2131367919;
    public static int v_last_name = 2131367920;
    public static int v_left = 2131367921;
    public static int v_left_bg = 2131367922;
    public static int v_level_bg = 2131367923;
    public static int v_limit = 2131367924;
    public static int v_line = 2131367925;
    public static int v_line1 = 2131367926;
    public static int v_line2 = 2131367927;
    public static int v_line_1 = 2131367928;
    public static int v_line_2 = 2131367929;
    public static int v_line_3 = 2131367930;
    public static int v_line_4 = 2131367931;
    public static int v_line_amount = 2131367932;
    public static int v_line_base = 2131367933;
    public static int v_line_blue = 2131367934;
    public static int v_line_bottom = 2131367935;
    public static int v_line_business_status = 2131367936;
    public static int v_line_delivery = 2131367937;
    public static int v_line_dish = 2131367938;
    public static int v_line_goods = 2131367939;
    public static int v_line_introduction = 2131367940;
    public static int v_line_kind = 2131367941;
    public static int v_line_menu = 2131367942;
    public static int v_line_one = 2131367943;
    public static int v_line_order_sn = 2131367944;
    public static int v_line_price = 2131367945;
    public static int v_line_recommend = 2131367946;
    public static int v_line_remark = 2131367947;
    public static int v_line_sort_price = 2131367948;
    public static int v_line_tag = 2131367949;
    public static int v_line_three = 2131367950;
    public static int v_line_top_red_book_eval = 2131367951;
    public static int v_line_top_takeout = 2131367952;
    public static int v_line_two = 2131367953;
    public static int v_line_vertical = 2131367954;
    public static int v_lines = 2131367955;
    public static int v_list_bg = 2131367956;
    public static int v_mask = 2131367957;
    public static int v_meal_deal_menu_signal = 2131367958;
    public static int v_member_benefit_head_content_divide = 2131367959;
    public static int v_member_benefit_status_bar = 2131367960;
    public static int v_member_benefit_status_bar_app_bar = 2131367961;
    public static int v_member_bg = 2131367962;
    public static int v_member_combined_order_bg = 2131367963;
    public static int v_member_order_combined_float_bg = 2131367964;
    public static int v_member_price_label_space = 2131367965;
    public static int v_member_protocol_line = 2131367966;
    public static int v_member_view_bg = 2131367967;
    public static int v_menu_tab_below_shadow = 2131367968;
    public static int v_merchant_icon = 2131367969;
    public static int v_merchant_split = 2131367970;
    public static int v_message_entry_tip = 2131367971;
    public static int v_message_tip = 2131367972;
    public static int v_middle = 2131367973;
    public static int v_middle_name = 2131367974;
    public static int v_month_sale = 2131367975;
    public static int v_month_type_bg = 2131367976;
    public static int v_monthly_save_tip = 2131367977;
    public static int v_multi_member_coupon = 2131367978;
    public static int v_multi_member_coupon_shadow = 2131367979;
    public static int v_my_balance_click = 2131367980;
    public static int v_my_voucher_dine_tab_indicator = 2131367981;
    public static int v_my_voucher_takeout_tab_indicator = 2131367982;
    public static int v_name = 2131367983;
    public static int v_nav_bg = 2131367984;
    public static int v_navigate = 2131367985;
    public static int v_normal_card_info = 2131367986;
    public static int v_offer_details_line = 2131367987;
    public static int v_one = 2131367988;
    public static int v_open_vip_benefit_count_bg = 2131367989;
    public static int v_open_vip_bottom_shadow = 2131367990;
    public static int v_open_vip_buy = 2131367991;
    public static int v_open_vip_buy_divide = 2131367992;
    public static int v_open_vip_head_content_divide = 2131367993;
    public static int v_open_vip_mask = 2131367994;
    public static int v_order = 2131367995;
    public static int v_order_btn = 2131367996;
    public static int v_order_num = 2131367997;
    public static int v_order_price = 2131367998;
    public static int v_order_status = 2131367999;
    public static int v_order_tax_tip_line = 2131368000;
    public static int v_org_price_mask = 2131368001;
    public static int v_other_pay = 2131368002;
    public static int v_pay_account_click = 2131368003;
    public static int v_pay_discount = 2131368004;
    public static int v_pay_input = 2131368005;
    public static int v_pay_recommend = 2131368006;
    public static int v_payment_code = 2131368007;
    public static int v_payment_mask = 2131368008;
    public static int v_phone = 2131368009;
    public static int v_phone_code_divider = 2131368010;
    public static int v_pocket_bg = 2131368011;
    public static int v_point_top_bg = 2131368012;
    public static int v_portrait_background = 2131368013;
    public static int v_preheat_tip = 2131368014;
    public static int v_price_bg = 2131368015;
    public static int v_price_line = 2131368016;
    public static int v_price_mask = 2131368017;
    public static int v_price_num = 2131368018;
    public static int v_product = 2131368019;
    public static int v_product_1 = 2131368020;
    public static int v_product_2 = 2131368021;
    public static int v_product_3 = 2131368022;
    public static int v_product_border = 2131368023;
    public static int v_product_detail_label = 2131368024;
    public static int v_product_img_1 = 2131368025;
    public static int v_product_img_2 = 2131368026;
    public static int v_product_img_3 = 2131368027;
    public static int v_product_mask = 2131368028;
    public static int v_product_one = 2131368029;
    public static int v_product_price_bg = 2131368030;
    public static int v_product_recommend_label = 2131368031;
    public static int v_product_skeleton = 2131368032;
    public static int v_product_two = 2131368033;
    public static int v_progress = 2131368034;
    public static int v_progress_bg = 2131368035;
    public static int v_progress_line = 2131368036;
    public static int v_promotion_label_line = 2131368037;
    public static int v_real_pay = 2131368038;
    public static int v_rebate_bg = 2131368039;
    public static int v_received = 2131368040;
    public static int v_record = 2131368041;
    public static int v_record_bg = 2131368042;
    public static int v_red_area = 2131368043;
    public static int v_red_container_end_mask = 2131368044;
    public static int v_reduce_value_bg = 2131368045;
    public static int v_renewal_type_bg = 2131368046;
    public static int v_required = 2131368047;
    public static int v_reserve_delivery = 2131368048;
    public static int v_right = 2131368049;
    public static int v_right_bg = 2131368050;
    public static int v_robot_order_bg = 2131368051;
    public static int v_sale = 2131368052;
    public static int v_scan = 2131368053;
    public static int v_scan_code = 2131368054;
    public static int v_scan_view_status_bar = 2131368055;
    public static int v_search_bg = 2131368056;
    public static int v_search_panel_bottom = 2131368057;
    public static int v_separator_line = 2131368058;
    public static int v_setting_line = 2131368059;
    public static int v_setting_line_1 = 2131368060;
    public static int v_setting_line_2 = 2131368061;
    public static int v_setting_line_agreement = 2131368062;
    public static int v_setting_line_notification = 2131368063;
    public static int v_seven = 2131368064;
    public static int v_shadow = 2131368065;
    public static int v_shop_icon = 2131368066;
    public static int v_shop_name = 2131368067;
    public static int v_shop_name_line = 2131368068;
    public static int v_shop_tags_one = 2131368069;
    public static int v_shop_tags_three = 2131368070;
    public static int v_shop_tags_two = 2131368071;
    public static int v_six = 2131368072;
    public static int v_skeleton = 2131368073;
    public static int v_skeleton1 = 2131368074;
    /**
     * Suffix digits are compared as text, so v_skeleton10 (2131368075) through v_skeleton12
     * (2131368077) come right after v_skeleton1 (2131368074) and before v_skeleton2 (2131368078).
     */
    public static int v_skeleton10 = 2131368075;
    public static int v_skeleton11 = 2131368076;
    public static int v_skeleton12 = 2131368077;
    public static int v_skeleton2 = 2131368078;
    public static int v_skeleton3 = 2131368079;
    public static int v_skeleton4 = 2131368080;
    public static int v_skeleton5 = 2131368081;
    public static int v_skeleton6 = 2131368082;
    public static int v_skeleton7 = 2131368083;
    public static int v_skeleton8 = 2131368084;
    public static int v_skeleton9 = 2131368085;
    public static int v_sku_item_line = 2131368086;
    public static int v_sku_tag_discount_limit = 2131368087;
    public static int v_sku_tag_line = 2131368088;
    public static int v_slider = 2131368089;
    public static int v_space = 2131368090;
    public static int v_space_contact = 2131368091;
    public static int v_space_eight = 2131368092;
    public static int v_space_five = 2131368093;
    public static int v_space_four = 2131368094;
    public static int v_space_one = 2131368095;
    public static int v_space_selected_payment = 2131368096;
    public static int v_space_seven = 2131368097;
    public static int v_space_six = 2131368098;
    public static int v_space_table_ware = 2131368099;
    public static int v_space_three = 2131368100;
    public static int v_space_two = 2131368101;
    public static int v_spaces = 2131368102;
    public static int v_split = 2131368103;
    public static int v_star_five = 2131368104;
    public static int v_star_four = 2131368105;
    public static int v_star_one = 2131368106;
    public static int v_star_three = 2131368107;
    public static int v_star_two = 2131368108;
    public static int v_start_send = 2131368109;
    public static int v_station_message_one = 2131368110;
    public static int v_station_message_three = 2131368111;
    public static int v_station_message_two = 2131368112;
    public static int v_station_one_icon_bg = 2131368113;
    public static int v_station_three_icon_bg = 2131368114;
    public static int v_station_two_icon_bg = 2131368115;
    public static int v_status_bar = 2131368116;
    public static int v_status_tip_bg = 2131368117;
    public static int v_store = 2131368118;
    public static int v_store_bg = 2131368119;
    public static int v_store_border = 2131368120;
    public static int v_store_detail_member_label = 2131368121;
    public static int v_store_detail_status_bar = 2131368122;
    public static int v_store_detail_voucher_label = 2131368123;
    public static int v_store_eval_header_line = 2131368124;
    public static int v_store_icon = 2131368125;
    public static int v_store_icon_mantle = 2131368126;
    public static int v_store_info = 2131368127;
    public static int v_store_map = 2131368128;
    public static int v_store_name_bg = 2131368129;
    public static int v_store_shop_car_bottom_bg = 2131368130;
    public static int v_store_shop_car_bottom_container = 2131368131;
    public static int v_store_shop_car_closed = 2131368132;
    public static int v_store_shop_car_commit_bg = 2131368133;
    public static int v_store_shop_car_content = 2131368134;
    public static int v_store_shop_car_member_combined_order_mask = 2131368135;
    public static int v_store_shop_car_offer_details = 2131368136;
    public static int v_store_shop_car_title_bg = 2131368137;
    public static int v_store_status_mask = 2131368138;
    public static int v_sub_cat_1 = 2131368139;
    public static int v_sub_cat_2 = 2131368140;
    public static int v_sub_cat_3 = 2131368141;
    public static int v_sub_cat_4 = 2131368142;
    public static int v_sub_cat_5 = 2131368143;
    public static int v_sub_cat_6 = 2131368144;
    public static int v_sub_cat_7 = 2131368145;
    public static int v_sub_cat_8 = 2131368146;
    public static int v_sub_cat_9 = 2131368147;
    public static int v_sub_cat_sort = 2131368148;
    public static int v_sub_menu_line = 2131368149;
    public static int v_submit = 2131368150;
    public static int v_swell_store = 2131368151;
    public static int v_tab_indicator = 2131368152;
    public static int v_tab_line = 2131368153;
    public static int v_tag_1 = 2131368154;
    public static int v_tag_2 = 2131368155;
    public static int v_tag_3 = 2131368156;
    public static int v_tag_4 = 2131368157;
    public static int v_tag_5 = 2131368158;
    public static int v_tag_6 = 2131368159;
    public static int v_tag_7 = 2131368160;
    public static int v_tag_8 = 2131368161;
    public static int v_tag_obj2 = 2131368162;
    public static int v_tag_object = 2131368163;
    public static int v_tag_pos = 2131368164;
    public static int v_tag_spm_value = 2131368165;
    public static int v_tag_type = 2131368166;
    public static int v_temp = 2131368167;
    public static int v_temp_bottom = 2131368168;
    public static int v_three = 2131368169;
    public static int v_time_bg = 2131368170;
    public static int v_tips_divider = 2131368171;
    public static int v_title = 2131368172;
    public static int v_title_arrow = 2131368173;
    public static int v_title_bar_bg = 2131368174;
    public static int v_title_bg = 2131368175;
    public static int v_title_divider = 2131368176;
    public static int v_title_mark = 2131368177;
    public static int v_title_text = 2131368178;
    public static int v_top = 2131368179;
    public static int v_top_bg = 2131368180;
    public static int v_top_divider = 2131368181;
    public static int v_top_gradient_bg = 2131368182;
    public static int v_top_icon_mask = 2131368183;
    public static int v_top_line = 2131368184;
    public static int v_top_shadow = 2131368185;
    public static int v_top_space = 2131368186;
    public static int v_total_price_mask = 2131368187;
    public static int v_total_price_title_divider = 2131368188;
    public static int v_two = 2131368189;
    public static int v_un_read_tip = 2131368190;
    public static int v_un_read_tip_one = 2131368191;
    public static int v_un_read_tip_three = 2131368192;
    public static int v_un_read_tip_two = 2131368193;
    public static int v_used_mask = 2131368194;
    public static int v_user_info_email_address_title = 2131368195;
    public static int v_user_info_wechat_title = 2131368196;
    public static int v_vertical_line = 2131368197;
    public static int v_voucher_pay_status_bar = 2131368198;
    public static int v_voucher_success_status_bar = 2131368199;
    public static int vciv_code = 2131368200;
    public static int vertical = 2131368201;
    public static int vfam_layout = 2131368203;
    public static int vfv_scan_view = 2131368204;
    public static int view_address_tip = 2131368206;
    public static int view_arrow = 2131368207;
    public static int view_space = 2131368212;
    public static int vp_bargain_product = 2131368226;
    public static int vp_brand_product_list = 2131368227;
    public static int vp_channel = 2131368228;
    public static int vp_collect_store = 2131368229;
    public static int vp_content = 2131368230;
    public static int vp_coupon_list = 2131368231;
    public static int vp_evaluate_store = 2131368232;
    public static int vp_first_category = 2131368233;
    public static int vp_fresh_home = 2131368234;
    public static int vp_fresh_main = 2131368235;
    public static int vp_goods_details_banner = 2131368236;
    public static int vp_goods_relate = 2131368237;
    public static int vp_header = 2131368238;
    public static int vp_item_voucher_detail_group_image = 2131368239;
    public static int vp_qr = 2131368240;
    public static int vp_store = 2131368241;
    public static int vp_store_detail_content = 2131368242;
    public static int vp_store_topic = 2131368243;
    public static int vp_voucher = 2131368244;
    public static int vp_voucher_detail_container = 2131368245;
    public static int vp_vouchers = 2131368246;
    public static int vs_bottom = 2131368247;
    public static int vs_product_details_image = 2131368248;
    public static int vs_voucher = 2131368249;
    public static int vs_voucher_detail_empty = 2131368250;
    public static int vtv_more = 2131368251;
    public static int webview_udesk = 2131368258;
    public static int wv_content = 2131368279;
    public static int wv_data_share = 2131368280;
    public static int wv_day = 2131368281;
    public static int wv_goods_details = 2131368282;
    public static int wv_month = 2131368283;
    public static int wv_tip_value = 2131368285;
    public static int wv_web_view_content = 2131368286;
    public static int wv_year = 2131368287;

    // Names the closure reads; the values are the linked ids, pinned in tools/res/stable-ids.txt.
    public static int m_base_anim_loading = 2131365316;
    /**
     * The fields from here to the end follow neither the name order nor the value order of the
     * list above. Their numbers fall into gaps that list leaves, such as barrier_order_status at
     * 2131361945, between address_info_layout (2131361944) and ai_et_code (2131361951).
     */
    public static int m_base_click_max_interval = 2131365318;
    public static int m_base_status_bar = 2131365321;
    public static int m_base_tv_error_msg = 2131365323;
    public static int barrier_order_status = 2131361945;
    public static int camera_view = 2131362094;
    public static int cl_address_info = 2131362115;
    public static int cl_address_map_address = 2131362116;
    public static int cl_en_store_merchant_open = 2131362121;
    public static int cl_en_store_merchant_phone = 2131362122;
    public static int cl_en_store_merchant_special = 2131362123;
    public static int close_button = 2131362145;
    public static int cv_group_store_voucher = 2131362264;
    public static int et_address = 2131362788;
    public static int et_input_value = 2131362851;
    public static int fl_get_address_info = 2131363117;
    public static int fl_order_detail_container = 2131363121;
    public static int fl_order_list_layout_content = 2131363122;
    public static int g_add_address_empty = 2131363181;
    public static int g_address_label = 2131363274;
    public static int g_item_home_newcomer_num = 2131363279;
    public static int g_order_list_un_login_tip = 2131363289;
    /**
     * instructions takes 2131364426, the one number skipped between ll_rule (2131364425) and
     * ll_safe_delivery (2131364427) in the sorted list.
     */
    public static int instructions = 2131364426;
    public static int iv_activity_icon = 2131364756;
    public static int iv_add_address_empty = 2131364757;
    public static int iv_coupon_icon = 2131364779;
    public static int iv_down_arrow = 2131364784;
    public static int iv_en_store_merchant_discovery = 2131364790;
    public static int iv_en_store_merchant_open = 2131364791;
    public static int iv_group_store = 2131364796;
    public static int iv_item_home_newcomer_received = 2131364809;
    public static int iv_more_shop_tag = 2131364857;
    public static int iv_order_list_un_login_tip = 2131364869;
    public static int iv_temp = 2131365108;
    public static int layout_top = 2131365153;
    public static int lfl_shop_tags = 2131365156;
    public static int ll_en_store_merchant_open_week_container = 2131365171;
    public static int ll_item_order_btn_container = 2131365176;
    /**
     * m_base_btn_refresh is 2131365317, one above m_base_anim_loading at the top of this block.
     * The m_base_ fields take values from 2131365316 to 2131365324 but are spread across the
     * block, which changes nothing at run time.
     */
    public static int m_base_btn_refresh = 2131365317;
    public static int m_base_fl_title_left = 2131365319;
    public static int m_base_tv_title_center = 2131365324;
    public static int pb_address_map_loading = 2131368338;
    public static int pmlFgPaymentMethodListView = 2131368346;
    public static int pmlFgToolBar = 2131368347;
    public static int rv_add_address_list = 2131368469;
    public static int rv_nearby = 2131368478;
    public static int srl_order = 2131368609;
    public static int swap_camera_button = 2131368631;
    public static int tangram_linearscrollview_container = 2131368634;
    /**
     * title (2131365411) is its own field, separate from text_title (2131365400) and tv_title
     * (2131367485). Its value falls between text_title and tl_banner (2131365422) in the sorted
     * list.
     */
    public static int title = 2131365411;
    public static int torch_button = 2131368680;
    public static int tv_add_address_empty_tips = 2131368698;
    public static int tv_address_label = 2131368702;
    public static int tv_bottom_btn_booking = 2131368708;
    public static int tv_bottom_btn_contact = 2131368709;
    public static int tv_coupon_count_price = 2131368729;
    public static int tv_coupon_face_value = 2131368730;
    public static int tv_coupon_face_value_and_name_sheet = 2131368731;
    public static int tv_coupon_type_name = 2131368732;
    public static int tv_current_order = 2131368772;
    public static int tv_en_store_merchant_address = 2131368792;
    public static int tv_en_store_merchant_copy_address = 2131368793;
    public static int tv_en_store_merchant_deliver_info = 2131368794;
    public static int tv_en_store_merchant_distance = 2131368795;
    public static int tv_en_store_merchant_name = 2131368796;
    public static int tv_en_store_merchant_open_today_info = 2131368797;
    public static int tv_en_store_merchant_special_info = 2131368798;
    public static int tv_external_link_address = 2131368801;
    public static int tv_goods_count_price = 2131368814;
    public static int tv_group_store_business_hours = 2131368815;
    public static int tv_group_store_location = 2131368816;
    public static int tv_group_store_name = 2131368817;
    public static int tv_group_store_recent_sales = 2131368818;
    public static int tv_item_home_newcomer_name = 2131368842;
    public static int tv_item_home_newcomer_num = 2131368843;
    public static int tv_item_home_newcomer_threshold = 2131368844;
    public static int tv_item_home_newcomer_value = 2131368845;
    public static int tv_map = 2131368897;
    public static int tv_nearby_tip = 2131368914;
    public static int tv_order_end_time = 2131368938;
    public static int tv_order_goods_join_name = 2131368939;
    public static int tv_order_list_tab_all = 2131368941;
    public static int tv_order_list_tab_evaluate = 2131368942;
    public static int tv_order_list_tab_group = 2131368943;
    public static int tv_order_list_tab_refund = 2131368944;
    public static int tv_order_list_to_login = 2131368945;
    public static int tv_order_remark_title = 2131368950;
    public static int tv_order_status_name = 2131368953;
    public static int tv_per_capita_consumption = 2131368958;
    public static int tv_position = 2131368961;
    public static int tv_pre_order_type = 2131368962;
    public static int tv_product_number_and_price = 2131368967;
    public static int tv_rule = 2131368974;
    public static int tv_title_more = 2131369030;
    public static int tv_view_rewards = 2131369039;
    public static int v_address = 2131369080;
    public static int v_map_mask = 2131369102;
    public static int v_more_tip_bg = 2131369103;
    /**
     * wl_remark_wll holds 2131369140, the largest number in this block and above 2131368287, which
     * wv_year holds as the last value of the sorted list.
     */
    public static int wl_remark_wll = 2131369140;
}
