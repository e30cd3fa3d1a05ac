package app.resources3;

/*
 * Static integer identifiers for view resources.
 */
public final class ViewIds {

  /**
   * These fields are static but not final, so none is a compile-time constant. Each is read at run
   * time, any code with access can reassign it, and none can serve as a case label in a switch
   * statement. Every value here shares the upper half 0x7f0a and differs only in the lower 16
   * bits. This first one, 0x7f0a1100, is 2131366144 in decimal, below Integer.MAX_VALUE, so every
   * value in this class is a positive int.
   */
  public static int tv_fee_original = 0x7f0a1100;

  /**
   * Fields are listed in alphabetical order of name, and their values rise strictly in the same
   * order. A value's place in this list therefore matches its name's place among the names. All
   * values are distinct; a new field must not reuse one, or two views would share an identifier.
   */
  public static int tv_fee_price = 0x7f0a1101;

  /**
   * The values are not contiguous: this one jumps from 0x7f0a1101 to 0x7f0a1105. An identifier
   * must never be derived by adding an offset to a neighbouring field.
   */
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

  /**
   * This is another gap, 0x7f0a111b to 0x7f0a111e; no field in this class holds 0x7f0a111c or
   * 0x7f0a111d.
   */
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

  /**
   * tv_goods_num and tv_goods_number are separate fields with different values, 0x7f0a1148 and
   * 0x7f0a1149. Pick the one whose exact name matches the layout.
   */
  public static int tv_goods_num = 0x7f0a1148;

  public static int tv_goods_number = 0x7f0a1149;

  /**
   * Three near-synonyms follow, tv_goods_org_price, tv_goods_origin_price and
   * tv_goods_original_price, each with its own value. Swapping one for another still compiles but
   * targets a different view.
   */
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

  /**
   * The value skips from 0x7f0a1163 to 0x7f0a1165, so no field in this class holds 0x7f0a1164.
   */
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

  /**
   * The value skips from 0x7f0a117f to 0x7f0a1181, so no field in this class holds 0x7f0a1180.
   */
  public static int tv_hot_call = 0x7f0a1181;

  public static int tv_hot_label = 0x7f0a1182;

  public static int tv_hot_sale_sub_title = 0x7f0a1183;

  public static int tv_hot_sale_title = 0x7f0a1184;

  public static int tv_hot_sell_name = 0x7f0a1185;

  public static int tv_hot_word = 0x7f0a1186;

  /**
   * tv_hour, tv_hour_unit and tv_hours are distinct fields, 0x7f0a1187, 0x7f0a1189 and 0x7f0a118a.
   * tv_flash_time_hour and tv_flash_time_hour_unit above are a separate pair again.
   */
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

  /**
   * The value skips from 0x7f0a11a4 to 0x7f0a11a6, so no field in this class holds 0x7f0a11a5.
   */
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

  /**
   * The low 16 bits roll from 0x11ff to 0x1200 here with no gap. Comparisons on the full int value
   * still order correctly, since the upper half stays 0x7f0a.
   */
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

  /**
   * This is the last and highest value, 0x7f0a127a, which is 2131366522 in decimal. All fields in
   * this class lie between 0x7f0a1100 and 0x7f0a127a, with the gaps noted above.
   */
  public static int tv_label = 0x7f0a127a;
}
