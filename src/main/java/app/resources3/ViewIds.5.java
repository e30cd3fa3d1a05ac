package app.resources3;

// Resource identifiers for layouts, list views and other widgets.
public final class ViewIds {

  /**
   * These fields are public static but not final, so none is a compile-time constant. They cannot
   * serve as switch case labels or annotation values. Any code can reassign one, and callers read
   * whatever value it holds at run time. All values here are distinct, and they rise strictly in
   * the order the fields are listed. Keep both properties when adding an entry, because the number
   * is all that tells two entries apart.
   */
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

  public static int layou_check_out_voucher = 2131364281;

  /**
   * The numbers are not contiguous. layou_check_out_voucher above holds 2131364281 and this field
   * holds 2131364283, so 2131364282 belongs to no field here. Never compute one id from a
   * neighbour by adding an offset.
   */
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

  /**
   * The number words in layout_one to layout_six do not follow their values: five is 2131364290,
   * four 2131364291, one 2131364297, six 2131364299, three 2131364309 and two 2131364310. A loop
   * stepping from layout_one would reach 2131364298, which no field holds.
   */
  public static int layout_one = 2131364297;

  public static int layout_six = 2131364299;

  /**
   * layout_tab1 to layout_tab8 run without a gap from 2131364300 to 2131364307. So tab n equals
   * layout_tab1 + (n - 1), for example 2131364300 + 7 = 2131364307 for tab8. That holds only for
   * the values as they stand; nothing in this class enforces it.
   */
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

  /**
   * Single-word names such as left, right, line and number share this one table with the prefixed
   * widget ids. Each must still carry a value no other field uses.
   */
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

  /**
   * node_first, node_second and node_third are consecutive, at 2131364646, 2131364647 and
   * 2131364648.
   */
  public static int node_first = 2131364646;

  public static int node_second = 2131364647;

  public static int node_third = 2131364648;

  /**
   * This run is ordered by name, not by time unit. Day is 2131364656, hour 657, minute 658, month
   * 659, second 660 and year 661, counting from 2131364600. An index built on numeric order would
   * put month between minute and second. Map each unit to its field by name.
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
   * Names sort by character code, and an uppercase letter sorts before an underscore. That is why
   * numberPassword (2131364680) sits between number (2131364679) and number_add (2131364681). The
   * same rule puts mapViewRoute before map_order. A new name must go where this ordering places
   * it, or the rising values stop matching the field order.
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
   * This entry follows the same ordering rule: pay_View sorts by its characters as written and
   * holds 2131364732.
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

  /**
   * rv_content holds 2131364935 and rv_country_info 2131364937, leaving 2131364936 unused. Gaps
   * like this occur throughout the rv_ run, for example 2131364959 between rv_exchange_record and
   * rv_favor.
   */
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

  /**
   * This is the highest value in the class, 2131365064. It lies 16118583 below Integer.MAX_VALUE
   * (2147483647), so every value here is a positive int, and comparing or sorting them as signed
   * ints keeps their listed order.
   */
  public static int rv_second_category_grid = 2131365064;
}
