package app.resources3;

/*
 * View identifiers for text and view widgets, from tv_store_promotion through v_combo_discount_skin_bg.
 */
public final class ViewIds {

    /**
     * Every field is static but not final, so none is a constant expression. None can serve as a
     * case label in a switch. Callers read the stored value at run time instead of a copy the
     * compiler inlined, so an assignment made anywhere changes what every later reader sees. The
     * 408 values are distinct and lie in 2131367376 through 2131367800, a span of 425 numbers with
     * 17 of them held by no field. Declaration order does not follow numeric order: this first
     * group of eight holds the top values 2131367793 through 2131367800, yet it comes before
     * tv_store_promotion. No initializer reads another field, so moving a declaration changes no
     * value.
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
     * tv_store_promotion holds the lowest value in the class. From here the values climb by one
     * per field, apart from the jumps noted further down.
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

    /**
     * tv_subtitle (2131367409) and tv_sub_title (2131367402) are separate ids, so one cannot stand
     * in for the other.
     */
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

    /**
     * tv_switch_paymethod is 2131367426 and tv_switch_pay_method is 2131367425. The two names do
     * not share a value.
     */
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

    /**
     * tv_tableware (2131367442) is a separate id from tv_table_ware (2131367439).
     */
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

    /**
     * The three amount ids are consecutive, so tv_tip_amount_1 + 2 equals tv_tip_amount_3
     * (2131367469 + 2 = 2131367471). tv_tip_amount_other follows at 2131367472. This only holds
     * while the values stay as shown.
     */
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

    /**
     * Skeleton titles 1 to 4 sit at 2131367493 through 2131367496, so number n is
     * tv_title_skeleton_1 + (n - 1).
     */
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

    /**
     * The sequence jumps here from 2131367507 to 2131367510. Offset arithmetic across this point
     * fails: tv_today_time + 1 = 2131367508, and no field holds that value.
     */
    public static int tv_toolbar_title = 2131367510;

    public static int tv_top_label = 2131367511;

    public static int tv_top_sub_title = 2131367512;

    public static int tv_top_tip = 2131367513;

    public static int tv_top_title = 2131367514;

    public static int tv_topic = 2131367515;

    public static int tv_topic_benefit = 2131367516;

    /**
     * The two topic goods prices are adjacent, at 2131367517 and 2131367518.
     */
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

    /**
     * No field holds 2131367578, so tv_user_phone + 1 is not tv_valid_count_flag.
     */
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

    /**
     * No field holds 2131367669, 2131367670 or 2131367672 through 2131367682. underline sits
     * between these gaps, and v_Line lands 15 above tv_zipcode_label (2131367668 + 15 =
     * 2131367683).
     */
    public static int underline = 2131367671;

    /**
     * v_Line has a capital L. Java names are case-sensitive, so a reflective lookup such as
     * getField("v_line") finds nothing and throws NoSuchFieldException.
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

    /**
     * Goods names 1 to 3 sit at 2131367700 through 2131367702, and the matching prices start right
     * after them. So v_bar_goods_price_n = v_bar_goods_name_n + 3. For example, name 2 at
     * 2131367701 pairs with price 2 at 2131367704.
     */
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

    /**
     * No field holds 2131367715, so v_bind_wechat_bg is v_bg_sub_title + 2.
     */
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
     * The card grid uses a fixed stride. Each cell id is followed by its four sub-ids, so a cell
     * takes 5 values and a row of four cells takes 20. The cell for row r, column c is 2131367729
     * + 20*(r-1) + 5*(c-1), and its sub-id k adds k. For example, row 2, column 3, sub 2 gives
     * 2131367729 + 20 + 10 + 2 = 2131367761, which is v_card_row_2_col_3_2. The formula depends on
     * the values staying exactly as shown.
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

    /**
     * v_cat_all and its two numbered variants are consecutive, at 2131367773 through 2131367775.
     */
    public static int v_cat_all = 2131367773;

    public static int v_cat_all_1 = 2131367774;

    public static int v_cat_all_2 = 2131367775;

    /**
     * Icons 1 to 7 occupy 2131367776 through 2131367782, and names 1 to 7 follow directly. So
     * v_cat_name_n = v_cat_icon_n + 7. For example, icon 3 at 2131367778 pairs with name 3 at
     * 2131367785.
     */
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

}
