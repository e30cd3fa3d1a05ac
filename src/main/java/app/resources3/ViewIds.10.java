package app.resources3;

// This file is an excerpt of a larger class. It holds a run of public static int view id constants, covering the tv_preheat_time through tv_store_promote entries. The rest of the class is in other excerpts.
public final class ViewIds {

    /**
     * The fields are static but not final, so javac does not treat them as constant expressions.
     * Every use reads the current value at run time, and any code that reassigns one changes it
     * for all later readers. For the same reason none of them can be a switch case label; compare
     * them with if/else instead.
     */
    public static int tv_preheat_time = 2131366946;

    public static int tv_preheat_tip = 2131366947;

    public static int tv_premium_price = 2131366948;

    public static int tv_premium_price_signal = 2131366949;

    /**
     * The values are not contiguous: 2131366950 falls between tv_premium_price_signal and tv_price
     * and is not used. The excerpt spans 2131366946 to 2131367375, which is 430 values, but it has
     * only 423 fields because seven values are skipped. A field's value cannot be worked out from
     * its position in the list.
     */
    public static int tv_price = 2131366951;

    public static int tv_price_begin = 2131366952;

    public static int tv_price_label = 2131366953;

    public static int tv_price_range = 2131366954;

    public static int tv_price_start_flag = 2131366955;

    public static int tv_price_tip = 2131366956;

    public static int tv_price_unit = 2131366957;

    /**
     * tv_price_value, tv_price_value1 and tv_price_value2 are three different ints (2131366958,
     * 2131366959, 2131366960). Renaming a use from one to another changes which id it compares
     * against.
     */
    public static int tv_price_value = 2131366958;

    public static int tv_price_value1 = 2131366959;

    public static int tv_price_value2 = 2131366960;

    public static int tv_prioritize_calling_riders = 2131366961;

    public static int tv_product = 2131366962;

    /**
     * Values rise strictly in the order the fields are listed, and no two fields here share a
     * value. A new field given a value that is already used would make both names compare equal.
     */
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

    /**
     * tv_product_market_tag2 is a separate id from tv_product_market_tag; the suffix does not
     * derive its value from the other field.
     */
    public static int tv_product_market_tag2 = 2131366983;

    public static int tv_product_name = 2131366984;

    /**
     * tv_product_org_price, tv_product_origin_price and tv_product_original_price are three
     * distinct ints (2131366985, 2131366986, 2131366987). A lookup using one name will not match
     * anything tagged with either of the others.
     */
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

    /**
     * The expire hour, minute and second fields and their colon fields each have their own int,
     * 2131367035 through 2131367040. Their order in the list is not tied to any display order.
     */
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

    /**
     * Listing follows the spelling of the names, not their meaning. tv_red_tip_three (2131367083)
     * is lower than tv_red_tip_two (2131367084), so sorting these ids by value gives one, three,
     * two.
     */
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

    /**
     * 2131367179 between tv_sales_tag and tv_save is skipped. Code that steps through ids by
     * adding 1 would reach a value that no field here holds.
     */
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

    /**
     * 2131367241 between tv_service_value and tv_set_meal_detail is skipped. This is the last of
     * the seven gaps in the excerpt.
     */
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

    /**
     * tv_shopName and tv_shop_name (line 631) differ only in case and underscore, yet hold
     * different ints, 2131367259 and 2131367265. Mixing them up silently targets the wrong id
     * instead of failing to compile.
     */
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

    /**
     * As with the tv_red_tip fields, value order here is one, three, two: tv_station_message_three
     * is 2131367328 and tv_station_message_two is 2131367329.
     */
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

    /**
     * All values here are positive and below Integer.MAX_VALUE (2147483647), so comparisons and
     * differences between any two of them cannot overflow an int. The largest difference in the
     * excerpt is 429.
     */
    public static int tv_store_promote = 2131367375;
}
