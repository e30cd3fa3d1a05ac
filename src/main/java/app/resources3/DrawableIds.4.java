package app.resources3;

/**
 * Holds drawable ids as public static int fields that are not final. Any code can reassign them at
 * runtime, and each read returns the current value. Because they are not compile-time constants,
 * they cannot be used as switch case labels or annotation arguments. The class is final but
 * declares no constructor, so Java gives it an implicit public one, even though all members are
 * static.
 */
public final class DrawableIds {
  /**
   * This is the lowest value in the class. The 371 fields run from 2131232881 to 2131233288. That
   * span holds 408 numbers (2131233288 − 2131232881 + 1), so 37 numbers in it are bound to no
   * field here. Values are distinct and rise in the same order as the alphabetical names. An id
   * must not be computed by adding an offset to a neighbour's value.
   */
  public static int ic_account_member_level_default = 2131232881;

  /**
   * The default, v1, v2 and v3 ids are consecutive (2131232881 to 2131232884). Nothing in the
   * class keeps them adjacent, so picking a level by adding 1, 2 or 3 to the default depends on
   * this exact assignment.
   */
  public static int ic_account_member_level_v1 = 2131232882;

  public static int ic_account_member_level_v2 = 2131232883;

  public static int ic_account_member_level_v3 = 2131232884;

  public static int ic_account_member_top_shadow_v1 = 2131232885;

  public static int ic_account_message = 2131232886;

  public static int ic_account_setting = 2131232887;

  public static int ic_add_pic = 2131232888;

  public static int ic_add_remark = 2131232889;

  public static int ic_address_authorization_top = 2131232890;

  public static int ic_address_building_type_selected = 2131232891;

  public static int ic_address_can_not_check = 2131232892;

  public static int ic_address_edit = 2131232893;

  public static int ic_address_edit_black = 2131232894;

  public static int ic_address_edit_map_nearby_point = 2131232895;

  public static int ic_address_edit_map_selected_point = 2131232896;

  public static int ic_address_input_clear = 2131232897;

  public static int ic_address_line = 2131232898;

  public static int ic_address_location_icon = 2131232899;

  public static int ic_address_logo = 2131232900;

  public static int ic_address_map_anchor = 2131232901;

  public static int ic_address_phone_code_down = 2131232902;

  public static int ic_address_recommend_tip_arrow = 2131232903;

  public static int ic_address_recommend_tip_arrow_en = 2131232904;

  public static int ic_address_sex_sel = 2131232905;

  public static int ic_address_sex_un_sel = 2131232906;

  public static int ic_alcoho_goods_label = 2131232907;

  public static int ic_alipay_hk = 2131232908;

  public static int ic_alipay_logo = 2131232909;

  public static int ic_arrow_back = 2131232910;

  /**
   * The value jumps from 2131232910 to 2131232914. The numbers 2131232911 to 2131232913 belong to
   * no field in this class.
   */
  public static int ic_arrow_black_down = 2131232914;

  public static int ic_arrow_down = 2131232915;

  public static int ic_arrow_down_12 = 2131232916;

  public static int ic_arrow_down_1a1a1a_12 = 2131232917;

  public static int ic_arrow_down_1a1a1a_12_two = 2131232918;

  public static int ic_arrow_down_666666_12 = 2131232919;

  public static int ic_arrow_down_8 = 2131232920;

  public static int ic_arrow_down_999999_12 = 2131232921;

  public static int ic_arrow_down_9a9d9f_12 = 2131232922;

  public static int ic_arrow_down_9a9d9f_8 = 2131232923;

  public static int ic_arrow_down_cccccc_12 = 2131232924;

  public static int ic_arrow_down_discount = 2131232925;

  public static int ic_arrow_down_en_20 = 2131232926;

  public static int ic_arrow_down_ffffff_12_two = 2131232927;

  public static int ic_arrow_down_grey = 2131232928;

  public static int ic_arrow_grey_down = 2131232929;

  public static int ic_arrow_grey_right_42_42 = 2131232930;

  public static int ic_arrow_left_black_24_24 = 2131232931;

  public static int ic_arrow_more_en = 2131232932;

  public static int ic_arrow_right = 2131232933;

  public static int ic_arrow_right_1a1a1a_12 = 2131232934;

  /**
   * The value 2131232935 is skipped, so ic_arrow_right_1a1a1a_12 and ic_arrow_right_666666_12 are
   * not adjacent.
   */
  public static int ic_arrow_right_666666_12 = 2131232936;

  /**
   * The name differs from the previous field only by the trailing _1, yet it has its own value
   * (2131232937 against 2131232936). Code must not treat the two ids as interchangeable.
   */
  public static int ic_arrow_right_666666_12_1 = 2131232937;

  public static int ic_arrow_right_666666_14 = 2131232938;

  public static int ic_arrow_right_666666_16 = 2131232939;

  public static int ic_arrow_right_666666_stroke_2 = 2131232940;

  public static int ic_arrow_right_696b6e_12 = 2131232941;

  public static int ic_arrow_right_8 = 2131232942;

  public static int ic_arrow_right_999999_12 = 2131232943;

  public static int ic_arrow_right_addon_product = 2131232944;

  public static int ic_arrow_right_advert = 2131232945;

  public static int ic_arrow_right_c2c4c7 = 2131232946;

  public static int ic_arrow_right_f73b3b_12 = 2131232947;

  public static int ic_arrow_right_ffffff_12 = 2131232948;

  public static int ic_arrow_right_ffffff_stroke_2 = 2131232949;

  public static int ic_arrow_right_gray = 2131232950;

  public static int ic_arrow_right_group_store = 2131232951;

  public static int ic_arrow_right_order_status = 2131232952;

  public static int ic_arrow_right_setting = 2131232953;

  public static int ic_arrow_up = 2131232954;

  public static int ic_arrow_up_666666_12_2 = 2131232955;

  public static int ic_arrow_up_8 = 2131232956;

  public static int ic_arrow_up_999999_12 = 2131232957;

  public static int ic_arrow_up_999999_12_2 = 2131232958;

  public static int ic_arrow_up_9a9d9f_12 = 2131232959;

  public static int ic_arrow_up_9a9d9f_8 = 2131232960;

  public static int ic_arrow_up_cccccc_12 = 2131232961;

  public static int ic_arrow_up_grey = 2131232962;

  /**
   * The value 2131232963 is skipped here.
   */
  public static int ic_back_qiyu = 2131232964;

  public static int ic_balance_logo = 2131232965;

  public static int ic_bank_card_scan = 2131232966;

  public static int ic_banner_default = 2131232967;

  public static int ic_bargain_product_add_cart = 2131232968;

  /**
   * The value 2131232969 is skipped, so ic_bargain_product_add_cart and the ic_before_benefit ids
   * do not form one contiguous run.
   */
  public static int ic_before_benefit_collect = 2131232970;

  public static int ic_before_benefit_coupon = 2131232971;

  public static int ic_before_benefit_delivery = 2131232972;

  public static int ic_before_benefit_shop = 2131232973;

  public static int ic_bg_front_pay_item = 2131232974;

  public static int ic_bg_left = 2131232975;

  public static int ic_bg_left_right_radius = 2131232976;

  public static int ic_bg_store_detail_collect_black = 2131232977;

  public static int ic_bg_store_detail_collect_red = 2131232978;

  public static int ic_bg_voucher_mask = 2131232979;

  public static int ic_big_discount_received = 2131232980;

  public static int ic_big_discount_store_red_circle_left = 2131232981;

  public static int ic_big_discount_store_red_circle_right = 2131232982;

  public static int ic_black_arrow_left_16 = 2131232983;

  public static int ic_black_arrow_right_16 = 2131232984;

  public static int ic_blue_arrow_right = 2131232985;

  public static int ic_blue_ellipse = 2131232986;

  public static int ic_blue_like = 2131232987;

  public static int ic_bottom_gray = 2131232988;

  public static int ic_brand_zone_buy = 2131232989;

  public static int ic_building_type_apart = 2131232990;

  public static int ic_building_type_hotel = 2131232991;

  public static int ic_building_type_office = 2131232992;

  public static int ic_building_type_other = 2131232993;

  public static int ic_building_type_school = 2131232994;

  public static int ic_business = 2131232995;

  public static int ic_call_444444_14 = 2131232996;

  /**
   * This is the second-largest gap. After 2131232996 the next value is 2131233004, leaving the 7
   * numbers 2131232997 to 2131233003 unbound.
   */
  public static int ic_can_not_select = 2131233004;

  public static int ic_cancel_black = 2131233005;

  public static int ic_car_collect_order_btn_arrow = 2131233006;

  public static int ic_card_info_hint = 2131233007;

  public static int ic_card_info_hint_select = 2131233008;

  public static int ic_card_logo = 2131233009;

  public static int ic_card_support = 2131233010;

  public static int ic_card_type_amex = 2131233011;

  public static int ic_cart_combined_order_vip_logo = 2131233012;

  /**
   * The v1, v2 and v3 ids follow the base logo id without gaps (2131233012 to 2131233015). As with
   * the member level ids, that adjacency is a fact of this assignment, not a rule the class
   * enforces.
   */
  public static int ic_cart_combined_order_vip_logo_v1 = 2131233013;

  public static int ic_cart_combined_order_vip_logo_v2 = 2131233014;

  public static int ic_cart_combined_order_vip_logo_v3 = 2131233015;

  public static int ic_cart_price_detail_down = 2131233016;

  public static int ic_cart_price_detail_up = 2131233017;

  public static int ic_cart_select_checked = 2131233018;

  public static int ic_cart_select_normal = 2131233019;

  public static int ic_cash_back_account_label = 2131233020;

  public static int ic_cash_back_label_english_icon = 2131233021;

  public static int ic_cash_back_store_list_label = 2131233022;

  public static int ic_cashback_coin = 2131233023;

  public static int ic_category_arrow_down = 2131233024;

  public static int ic_category_close = 2131233025;

  public static int ic_chat_default_delivery = 2131233026;

  public static int ic_chat_default_merchant = 2131233027;

  /**
   * The values 2131233028 and 2131233030 are each skipped, on either side of ic_chat_right.
   */
  public static int ic_chat_right = 2131233029;

  public static int ic_chat_window_camera = 2131233031;

  public static int ic_chat_window_phone = 2131233032;

  public static int ic_chat_window_pic = 2131233033;

  public static int ic_chat_window_send_order = 2131233034;

  /**
   * The value 2131233035 is skipped before this field, and 2131233038 is skipped after
   * ic_check_box_selected.
   */
  public static int ic_check_box_normal = 2131233036;

  public static int ic_check_box_selected = 2131233037;

  public static int ic_check_member_status_checked = 2131233039;

  public static int ic_check_member_status_default = 2131233040;

  public static int ic_check_out_arrow_down = 2131233041;

  public static int ic_check_out_arrow_up = 2131233042;

  public static int ic_check_out_member_protocol_prompt_arrow = 2131233043;

  public static int ic_check_out_member_ship_tip = 2131233044;

  public static int ic_check_out_pay_method_flag = 2131233045;

  public static int ic_check_out_pay_method_swap = 2131233046;

  public static int ic_check_out_shadow = 2131233047;

  public static int ic_check_out_take_self_user_phone = 2131233048;

  public static int ic_check_out_take_self_user_phone_revision = 2131233049;

  public static int ic_check_out_tip_flag = 2131233050;

  /**
   * The value 2131233051 is skipped.
   */
  public static int ic_checkout_address = 2131233052;

  public static int ic_checkout_address_hint_revision = 2131233053;

  public static int ic_checkout_address_more = 2131233054;

  public static int ic_checkout_address_revision = 2131233055;

  public static int ic_checkout_address_sel_hint_revision = 2131233056;

  public static int ic_checkout_address_take_self = 2131233057;

  public static int ic_checkout_address_take_self_navigation = 2131233058;

  public static int ic_checkout_delivery_method_add = 2131233059;

  public static int ic_checkout_delivery_tab_panda_default = 2131233060;

  public static int ic_checkout_delivery_tab_panda_select = 2131233061;

  public static int ic_checkout_delivery_tab_take_self_default = 2131233062;

  public static int ic_checkout_delivery_tab_take_self_select = 2131233063;

  public static int ic_checkout_delivery_time = 2131233064;

  public static int ic_checkout_delivery_time_revision = 2131233065;

  public static int ic_checkout_delivery_type_left = 2131233066;

  public static int ic_checkout_delivery_type_right = 2131233067;

  public static int ic_checkout_english_address_label = 2131233068;

  public static int ic_checkout_english_allergen = 2131233069;

  public static int ic_checkout_english_chevron_down = 2131233070;

  public static int ic_checkout_english_delivery_method_label = 2131233071;

  public static int ic_checkout_english_delivery_time_label = 2131233072;

  public static int ic_checkout_english_map_current_mark = 2131233073;

  public static int ic_checkout_english_note = 2131233074;

  public static int ic_checkout_english_number_protection = 2131233075;

  public static int ic_checkout_english_number_protection_off = 2131233076;

  public static int ic_checkout_english_number_protection_on = 2131233077;

  public static int ic_checkout_english_payment_label = 2131233078;

  public static int ic_checkout_english_phone_label = 2131233079;

  public static int ic_checkout_english_red_label = 2131233080;

  public static int ic_checkout_english_right_arrow = 2131233081;

  public static int ic_checkout_english_shop_address_label = 2131233082;

  public static int ic_checkout_english_utensils = 2131233083;

  public static int ic_checkout_fee_hint = 2131233084;

  public static int ic_checkout_free_shipping_gift = 2131233085;

  public static int ic_checkout_hint = 2131233086;

  public static int ic_checkout_hint_12 = 2131233087;

  public static int ic_checkout_member_more = 2131233088;

  public static int ic_checkout_member_vip_logo = 2131233089;

  public static int ic_checkout_number_protection = 2131233090;

  /**
   * The value 2131233091 is skipped.
   */
  public static int ic_checkout_red_divine_tag = 2131233092;

  public static int ic_checkout_red_pkg = 2131233093;

  public static int ic_checkout_redpkg_tips = 2131233094;

  public static int ic_checkout_redpkg_vip_tag = 2131233095;

  public static int ic_checkout_remark = 2131233096;

  public static int ic_checkout_right_arrow = 2131233097;

  public static int ic_checkout_right_arrow_10 = 2131233098;

  public static int ic_checkout_selector_radio_btn_checked = 2131233099;

  public static int ic_checkout_selector_radio_btn_checked_other = 2131233100;

  public static int ic_checkout_selector_radio_btn_default = 2131233101;

  public static int ic_checkout_time_choose_flag = 2131233102;

  public static int ic_checkout_tip_tips = 2131233103;

  public static int ic_checkout_tip_weak_tips = 2131233104;

  public static int ic_checkout_voucher = 2131233105;

  /**
   * The value 2131233106 is skipped.
   */
  public static int ic_circle_fafafa = 2131233107;

  public static int ic_clear = 2131233108;

  /**
   * The two values 2131233109 and 2131233110 are skipped after ic_clear, and 2131233113 is skipped
   * before ic_close.
   */
  public static int ic_clear_trash_can = 2131233111;

  public static int ic_clear_upload_picture = 2131233112;

  public static int ic_close = 2131233114;

  public static int ic_close_16 = 2131233115;

  public static int ic_close_1a1a1a_12 = 2131233116;

  public static int ic_close_1a1a1a_16 = 2131233117;

  public static int ic_close_1a1a1a_18 = 2131233118;

  public static int ic_close_1a1a1a_20 = 2131233119;

  public static int ic_close_1a1a1a_8 = 2131233120;

  public static int ic_close_1a1a1a_en_18 = 2131233121;

  /**
   * The value 2131233122 is skipped.
   */
  public static int ic_close_242526 = 2131233123;

  public static int ic_close_666666_12 = 2131233124;

  public static int ic_close_8 = 2131233125;

  public static int ic_close_black = 2131233126;

  public static int ic_close_black_16 = 2131233127;

  public static int ic_close_black_24 = 2131233128;

  public static int ic_close_cccccc_16 = 2131233129;

  public static int ic_close_cccccc_8 = 2131233130;

  public static int ic_close_circle = 2131233131;

  public static int ic_close_ffffff_24 = 2131233132;

  public static int ic_close_gray = 2131233133;

  public static int ic_close_grey_16 = 2131233134;

  public static int ic_close_store_member_dialog = 2131233135;

  public static int ic_close_theme_font_24 = 2131233136;

  public static int ic_close_white = 2131233137;

  public static int ic_close_white_12 = 2131233138;

  public static int ic_close_white_12_1 = 2131233139;

  public static int ic_close_white_16 = 2131233140;

  public static int ic_close_white_24 = 2131233141;

  public static int ic_close_white_24_two = 2131233142;

  public static int ic_close_white_x_24_24 = 2131233143;

  public static int ic_colon = 2131233144;

  public static int ic_combined_member_logo_v1 = 2131233145;

  public static int ic_combined_member_logo_v2 = 2131233146;

  public static int ic_combined_member_logo_v3 = 2131233147;

  public static int ic_combo_product_add = 2131233148;

  public static int ic_combo_product_reduce = 2131233149;

  public static int ic_combo_product_sel_del = 2131233150;

  public static int ic_combo_product_single_sel = 2131233151;

  public static int ic_combo_product_single_un_sel = 2131233152;

  public static int ic_combo_product_unable_add = 2131233153;

  public static int ic_combo_product_unable_reduce = 2131233154;

  public static int ic_complaint = 2131233155;

  public static int ic_complete = 2131233156;

  public static int ic_convert_fail_red_packet = 2131233157;

  public static int ic_convert_vip_title = 2131233158;

  public static int ic_copy_order_sn = 2131233159;

  public static int ic_count_down_timer_unit = 2131233160;

  public static int ic_country_code_end = 2131233161;

  public static int ic_coupon_detail_open = 2131233162;

  public static int ic_coupon_detail_open_or_retract = 2131233163;

  public static int ic_coupon_detail_retract = 2131233164;

  public static int ic_coupon_invalid_hint = 2131233165;

  public static int ic_coupon_label_divine = 2131233166;

  public static int ic_coupon_label_member_divine = 2131233167;

  public static int ic_coupon_label_member_divine_v2 = 2131233168;

  public static int ic_coupon_label_member_divine_v3 = 2131233169;

  public static int ic_coupon_label_save_money = 2131233170;

  public static int ic_coupon_label_union = 2131233171;

  public static int ic_coupon_list_delivery_coupon_icon = 2131233172;

  public static int ic_coupon_list_member_coupon_icon = 2131233173;

  public static int ic_coupon_list_member_coupon_icon_v1 = 2131233174;

  public static int ic_coupon_list_member_coupon_icon_v2 = 2131233175;

  public static int ic_coupon_list_member_coupon_icon_v3 = 2131233176;

  public static int ic_coupon_list_normal_coupon_icon = 2131233177;

  public static int ic_coupon_received = 2131233178;

  public static int ic_coupon_refunded_flag = 2131233179;

  public static int ic_coupon_status_received = 2131233180;

  public static int ic_coupon_swell_arrow = 2131233181;

  public static int ic_coupon_used = 2131233182;

  public static int ic_coupon_used_flag = 2131233183;

  public static int ic_coupon_used_member_center = 2131233184;

  public static int ic_couponse_expire_flag = 2131233185;

  public static int ic_create_order_custom_tip_add = 2131233186;

  public static int ic_create_order_custom_tip_increase = 2131233187;

  public static int ic_create_order_pre_order_time_selected = 2131233188;

  public static int ic_credit_card = 2131233189;

  /**
   * This is the largest gap. The value goes from 2131233189 to 2131233203, so the 13 numbers
   * 2131233190 to 2131233202 are bound to no field here.
   */
  public static int ic_cvc_hint_img = 2131233203;

  public static int ic_daily_special_go_top = 2131233204;

  public static int ic_date_tip_icon = 2131233205;

  public static int ic_default_band_card_img = 2131233206;

  public static int ic_default_banner = 2131233207;

  public static int ic_default_delivery_man = 2131233208;

  public static int ic_default_empty_logo = 2131233209;

  public static int ic_default_new = 2131233210;

  public static int ic_default_pic = 2131233211;

  public static int ic_default_width_height_equal = 2131233212;

  public static int ic_delete_black = 2131233213;

  public static int ic_delete_image = 2131233214;

  public static int ic_deliver = 2131233215;

  public static int ic_delivery_time_selected = 2131233216;

  public static int ic_delivery_tip_arrow = 2131233217;

  public static int ic_delivery_tool_bike = 2131233218;

  public static int ic_delivery_tool_bike_left = 2131233219;

  public static int ic_delivery_tool_car = 2131233220;

  public static int ic_delivery_tool_car_left = 2131233221;

  public static int ic_delivery_tool_motorcycle = 2131233222;

  public static int ic_delivery_tool_motorcycle_left = 2131233223;

  public static int ic_delivery_way_icon = 2131233224;

  public static int ic_dialog_close = 2131233225;

  public static int ic_dine_in_rebate_tip_label = 2131233226;

  public static int ic_dining_fast = 2131233227;

  public static int ic_dining_fast_revision = 2131233228;

  public static int ic_dining_fast_test = 2131233229;

  public static int ic_dining_in_time = 2131233230;

  public static int ic_dining_in_time_revision = 2131233231;

  public static int ic_dining_in_time_test = 2131233232;

  public static int ic_discount_right_arrow = 2131233233;

  public static int ic_div_product_detail_tag = 2131233234;

  public static int ic_divine_checkout_red_version_label = 2131233235;

  public static int ic_divine_red_label = 2131233236;

  public static int ic_double_main_benefit_add = 2131233237;

  public static int ic_double_main_benefit_add_v2 = 2131233238;

  public static int ic_double_main_benefit_add_v3 = 2131233239;

  public static int ic_down = 2131233240;

  public static int ic_down_999999_10 = 2131233241;

  public static int ic_down_arrow = 2131233242;

  public static int ic_down_triangle = 2131233243;

  public static int ic_e6e7ec_line = 2131233244;

  public static int ic_easi_card_checked = 2131233245;

  public static int ic_easi_card_cheked_none = 2131233246;

  public static int ic_easi_card_lock_off = 2131233247;

  public static int ic_easi_card_lock_on = 2131233248;

  public static int ic_easi_card_payment_code = 2131233249;

  public static int ic_easi_card_scan_code = 2131233250;

  public static int ic_easi_detail_record_pay = 2131233251;

  public static int ic_easi_detail_record_recharge = 2131233252;

  public static int ic_easi_detail_record_refund = 2131233253;

  public static int ic_edit_text_cursor = 2131233254;

  public static int ic_edittext_clear = 2131233255;

  public static int ic_efbe7d_polygon_left = 2131233256;

  public static int ic_efbe7d_polygon_right = 2131233257;

  public static int ic_ele_pay_au_pay = 2131233258;

  public static int ic_ele_pay_pay = 2131233259;

  public static int ic_empty_address = 2131233260;

  public static int ic_empty_collect = 2131233261;

  public static int ic_empty_coupon = 2131233262;

  public static int ic_empty_exchange_record = 2131233263;

  public static int ic_empty_goods_details = 2131233264;

  public static int ic_empty_gray = 2131233265;

  public static int ic_empty_red_package = 2131233266;

  public static int ic_empty_search_result = 2131233267;

  public static int ic_empty_search_result_revision = 2131233268;

  public static int ic_empty_shop_car = 2131233269;

  public static int ic_empty_store = 2131233270;

  public static int ic_empty_view = 2131233271;

  public static int ic_en_add_tip_driver_avatar = 2131233272;

  public static int ic_en_address_contact_down = 2131233273;

  public static int ic_en_address_contact_top = 2131233274;

  public static int ic_en_address_edit_error_tip = 2131233275;

  public static int ic_en_address_item_edit = 2131233276;

  public static int ic_en_address_item_label = 2131233277;

  public static int ic_en_address_item_sel_label = 2131233278;

  public static int ic_en_address_sex_man = 2131233279;

  public static int ic_en_address_sex_sel_tip = 2131233280;

  public static int ic_en_address_sex_woman = 2131233281;

  public static int ic_en_arrow_right_8 = 2131233282;

  public static int ic_en_cart_add_items = 2131233283;

  public static int ic_en_cart_arrow_action = 2131233284;

  public static int ic_en_cart_item_add = 2131233285;

  public static int ic_en_cart_item_delete = 2131233286;

  public static int ic_en_cart_item_reduce = 2131233287;

  /**
   * This is the highest value in the class, 2131233288, well inside int range (maximum
   * 2147483647). A new field placed after it keeps the ascending order only if its value is
   * larger.
   */
  public static int ic_en_cart_promotions = 2131233288;
}
