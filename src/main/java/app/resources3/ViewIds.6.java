package app.resources3;

// Integer view identifier constants for the layout resources.
public final class ViewIds {
  /**
   * The fields are static but not final, so none of them is a compile-time constant. Every reader
   * loads the current value at run time instead of having the number copied into its own code. Any
   * assignment to a field changes what all later readers see, because there is only one shared
   * copy per field.
   */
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
  /**
   * The value jumps from 2131365107 on the line above to 2131365113 here. That is a difference of
   * 6, so the five numbers in between belong to no field in this class. Gaps like this recur
   * throughout the list, and ordering is the only thing that relates neighbouring values.
   */
  public static int sb_content = 2131365113;
  public static int sb_delivery = 2131365114;
  public static int scdtv_goods_details_count_down = 2131365116;
  public static int scnv_sku = 2131365117;
  public static int scroll_view = 2131365123;
  public static int search_text = 2131365135;
  public static int search_text_content = 2131365136;
  public static int search_text_type = 2131365137;
  /**
   * Upper-case letters sort before the underscore and before lower-case letters. This camel-case
   * name therefore lands after search_text_type and before sgiv_advert_picture. Its number,
   * 2131365145, still fits that sorted position.
   */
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
  /**
   * start and start_state are 2131365299 and 2131365303, so three numbers are unused between them.
   * Adjacent names can still be several apart.
   */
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
  /**
   * task_red_three sorts before task_red_two, so the numbers run one = 2131365364, three =
   * 2131365365, two = 2131365366. The order of the values does not follow the counting words.
   */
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
  /**
   * In the sort, 'A' comes before '_', so textAlignCenter through textPassword sit ahead of
   * text_content. Renaming one of them to snake case would move it in the order.
   */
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
  /**
   * The tv_ block runs without gaps from 2131365481 through 2131365652. Inserting a name inside
   * that block in sorted position leaves no free number between its neighbours.
   */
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
  /**
   * These four names differ only in their last word. Sorting by that word puts content, left,
   * right and title in this order, as 2131365535 to 2131365538, and not in the order the parts may
   * appear on screen.
   */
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
  /**
   * The _1 and _2 suffixes sort ahead of tv_bottom_status because '1' and '2' come before 's'.
   * Their numbers, 2131365596 and 2131365597, follow that order.
   */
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
  /**
   * tv_cancel_subscription is 2131365652 and tv_capita is 2131365654, so 2131365653 is unused
   * here. A single missing number does not break the ascending order.
   */
  public static int tv_capita = 2131365654;
  public static int tv_card_1_buy_member_tip = 2131365655;
  public static int tv_card_account = 2131365656;
  public static int tv_card_country = 2131365657;
  public static int tv_card_discount_hint = 2131365658;
  /**
   * tv_card_info is 2131365660, two past tv_card_discount_hint at 2131365658. The skipped number
   * is unused by this class.
   */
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
   * The names sort as text, not as numbers, so tv_cat_10 and its _1 and _2 variants follow
   * tv_cat_1 and come before tv_cat_2. That gives tv_cat_1 = 2131365681, tv_cat_10 = 2131365682
   * and tv_cat_2 = 2131365685. Code that walks these ids by adding to tv_cat_1 would reach
   * tv_cat_10, not tv_cat_2.
   */
  public static int tv_cat_1 = 2131365681;
  public static int tv_cat_10 = 2131365682;
  public static int tv_cat_10_1 = 2131365683;
  public static int tv_cat_10_2 = 2131365684;
  /**
   * tv_cat_2 is 2131365685, three past tv_cat_1 at 2131365681. The three tv_cat_10 entries take
   * the numbers in between.
   */
  public static int tv_cat_2 = 2131365685;
  public static int tv_cat_3 = 2131365686;
  public static int tv_cat_4 = 2131365687;
  public static int tv_cat_5 = 2131365688;
  /**
   * tv_cat_5_1 and tv_cat_5_2 follow tv_cat_5 directly, as 2131365689 and 2131365690. tv_cat_6 is
   * then 2131365691, so the plain tv_cat_n values in this run are not evenly spaced.
   */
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
  /**
   * tv_check is 2131365704, two past tv_change_msd at 2131365702. This is another single-number
   * gap within the sorted run.
   */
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
  /**
   * This is the last and highest value in the class, 2131365740. A name that sorts after it needs
   * a larger number to keep the ascending order.
   */
  public static int tv_checkout_favor_coupon = 2131365740;
}
