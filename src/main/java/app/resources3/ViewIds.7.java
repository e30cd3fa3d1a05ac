package app.resources3;

// View id constants for checkout, coupon, delivery, discount and evaluation screens.
public final class ViewIds {

    /**
     * These fields are static but not final, so Java does not treat them as constant expressions.
     * Callers read each value at run time instead of copying it in when they are compiled, and
     * none of them can be used as a case label in a switch. Any code that can see the class can
     * also reassign a field, and every later read then gets the new value.
     */
    public static int tv_checkout_favor_coupon_count = 2131365741;

    /**
     * Neighbouring fields here hold consecutive values. A new field slotted between two of them by
     * name therefore has no unused number between its neighbours, and any value it takes will
     * break the rising order or repeat an existing value.
     */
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

    /**
     * The sequence skips a number here. tv_code_help holds 2131365792 and this field holds
     * 2131365794, and no field in this class holds 2131365793. From this point on, a field's value
     * is one more than its position from the first field would give. For example, this is field
     * 51: 2131365741 + 50 + 1 = 2131365794.
     */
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

    /**
     * This is the second skip. tv_cvc_title holds 2131365881, this field holds 2131365883, and
     * 2131365882 belongs to no field here. Offsets from the first value now run two ahead of field
     * positions.
     */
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

    /**
     * This is the third skip, at 2131365901, between tv_deliver_man_name and tv_delivery. The
     * order of those two names also follows character codes: '_' sorts before 'y', so
     * "tv_deliver_man_name" comes before "tv_delivery".
     */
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

    /**
     * "tv_easi_" sorts ahead of "tv_edit_" because 'a' comes before 'd', which is why the easi
     * fields come just before tv_edit_address.
     */
    public static int tv_easi_card_recharge_reminder = 2131365998;

    public static int tv_easi_card_string_recharge_amount = 2131365999;

    public static int tv_easi_open_card_protocol = 2131366000;

    /**
     * This is the fourth and last skip. tv_easi_open_card_protocol holds 2131366000, and
     * 2131366001 is held by no field here. After it, a value equals 2131365741 plus the field's
     * zero-based position plus four. For example, tv_fee_name is position 398: 2131365741 + 398 +
     * 4 = 2131366143.
     */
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

    /**
     * Names starting tv_en_ come after tv_empty_ because "em" sorts before "en", and the values
     * follow that order.
     */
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

    /**
     * tv_enable comes after every tv_en_ name because '_' has a lower character code than any
     * lowercase letter. A name placed by a case-insensitive or locale-aware sort would land
     * somewhere else and break the rising order of the values.
     */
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

    /**
     * This is the last and highest value in the class. A field added after it by name would
     * continue from 2131366144 only if nothing else already uses that number, and nothing in this
     * class shows whether it does.
     */
    public static int tv_fee_name = 2131366143;

}
