package app.resources3;

// This file is an excerpt of a larger class. It holds only the final block of static int
// view-id fields; the other members of the class are declared elsewhere.
public final class ViewIds {

    /**
     * Every field here is static int without final, so reading one is not a compile-time constant
     * expression. None can be a case label in a switch, each is read at run time, and an
     * assignment to any of them changes the value every later reader sees. Within this block,
     * values rise by one per field in the order the names sort as strings, starting at 2131367801.
     * v_complaint_second is 2131367802, so no free value lies between neighbours up to
     * v_voucher_success_status_bar. All values in the block are distinct, so a value maps back to
     * exactly one field here.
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
    /**
     * Names sort character by character, and '1' sorts before '_'. So v_divider1 (2131367817) and
     * v_divider2 (2131367818) come ahead of v_divider_bottom (2131367819), not after the other
     * v_divider names.
     */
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
    /**
     * The filter fields follow alphabetical order, not the order of the number words.
     * v_filter_five is 2131367854, v_filter_one 2131367856, v_filter_three 2131367857 and
     * v_filter_two 2131367858. Picking a filter view by index therefore needs an explicit
     * index-to-field mapping. v_filter_one + 1 is v_filter_three, not v_filter_two.
     */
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
    /**
     * v_line1 (2131367926) and v_line_1 (2131367928) are separate fields with separate values and
     * do not refer to the same id. The same holds for v_line2 and v_line_2.
     */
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
    /**
     * The word-numbered lines sort as text too: v_line_one is 2131367943, v_line_three 2131367950
     * and v_line_two 2131367953. Their values are not adjacent and not in counting order.
     */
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
    /**
     * Numbered suffixes sort as text, not as numbers. v_skeleton10 through v_skeleton12
     * (2131368075 to 2131368077) sit between v_skeleton1 (2131368074) and v_skeleton2
     * (2131368078). Adding an offset to v_skeleton1 gives the matching field only for offset 0.
     * For example, 2131368074 + 1 is v_skeleton10, not v_skeleton2, and v_skeleton9 is 2131368085.
     */
    public static int v_skeleton1 = 2131368074;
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
    /**
     * The v_space_<word> fields are ordered by spelling, and v_space_selected_payment (2131368096)
     * and v_space_table_ware (2131368099) fall among them. Their values are not a run in counting
     * order: v_space_one is 2131368095 and v_space_two is 2131368101.
     */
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
    /**
     * The star fields run backwards against their number words. v_star_five is 2131368104, four
     * 2131368105, one 2131368106, three 2131368107 and two 2131368108. v_star_one + 1 lands on
     * v_star_three.
     */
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
    /**
     * v_sub_cat_1 to v_sub_cat_9 are consecutive here, 2131368139 to 2131368147, so v_sub_cat_1 +
     * (n - 1) matches v_sub_cat_n for n from 1 to 9. A tenth name in the same order would sort
     * right after v_sub_cat_1 and shift the rest, as happens with the skeleton fields.
     */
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
    /**
     * v_tag_1 to v_tag_8 run consecutively from 2131368154 to 2131368161. The next value,
     * 2131368162, is v_tag_obj2, not a ninth numbered tag. An index beyond 8 added to v_tag_1
     * reaches the unrelated v_tag_ fields.
     */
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
    /**
     * vciv_code comes after every v_ field because '_' sorts before 'c'. All v_ names therefore
     * precede vciv_code, vertical and the later prefixes.
     */
    public static int vciv_code = 2131368200;
    public static int vertical = 2131368201;
    /**
     * From here the values have gaps. vertical is 2131368201 and vfam_layout is 2131368203, and no
     * field in this block holds 2131368202. Code must not step from one id to the next by adding
     * one past this point.
     */
    public static int vfam_layout = 2131368203;
    public static int vfv_scan_view = 2131368204;
    /**
     * Another gap: vfv_scan_view is 2131368204 and view_address_tip is 2131368206, so 2131368205
     * has no field here.
     */
    public static int view_address_tip = 2131368206;
    public static int view_arrow = 2131368207;
    /**
     * view_arrow is 2131368207 and view_space is 2131368212, and the next field,
     * vp_bargain_product, is 2131368226. The values between have no field in this block.
     */
    public static int view_space = 2131368212;
    /**
     * The vp_ fields are consecutive again, from 2131368226 to vp_vouchers at 2131368246, and the
     * vs_ fields continue the run up to vtv_more at 2131368251.
     */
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
    /**
     * After vtv_more (2131368251) the next value is webview_udesk at 2131368258, and wv_content
     * follows at 2131368279, so both steps skip values.
     */
    public static int webview_udesk = 2131368258;
    public static int wv_content = 2131368279;
    public static int wv_data_share = 2131368280;
    public static int wv_day = 2131368281;
    public static int wv_goods_details = 2131368282;
    public static int wv_month = 2131368283;
    /**
     * wv_month is 2131368283 and wv_tip_value is 2131368285, with no field here holding
     * 2131368284. wv_year, at 2131368287, is the largest value in the block and stays below
     * Integer.MAX_VALUE (2147483647).
     */
    public static int wv_tip_value = 2131368285;
    public static int wv_web_view_content = 2131368286;
    public static int wv_year = 2131368287;
}
