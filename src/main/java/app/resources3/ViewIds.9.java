package app.resources3;

/*
 * Resource ID values of text views.
 */
public final class ViewIds {
    /**
     * None of these fields is final, so none is a constant expression. A switch case label cannot
     * name one, and every use reads the field at run time. An assignment anywhere therefore
     * changes the value for every later reader in the process.
     */
    public static int tv_label_company = 2131366523;
    /**
     * This value is exactly one above tv_label_company. That adjacency comes from the name order,
     * not from any link between the two fields, and a change of name would move it.
     */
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
    /**
     * 2131366537 has no field. Adding 1 to tv_left_content (2131366536) gives a value that names
     * nothing here, not tv_light.
     */
    public static int tv_light = 2131366538;
    public static int tv_light_desc = 2131366539;
    public static int tv_like_num = 2131366540;
    public static int tv_limit_can_buy = 2131366541;
    public static int tv_limit_max_count = 2131366542;
    public static int tv_limit_min_count = 2131366543;
    public static int tv_limited_time = 2131366544;
    public static int tv_load_history = 2131366545;
    public static int tv_loading = 2131366546;
    /**
     * 2131366547 has no field, so tv_loading_text is 2 above tv_loading, not 1.
     */
    public static int tv_loading_text = 2131366548;
    /**
     * 2131366549 and 2131366550 have no field. This step from tv_loading_text is 3, the widest in
     * the class.
     */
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
    /**
     * tv_max and tv_max_inflate_hint are adjacent because one name is a prefix of the other. A
     * shorter name always sorts before every name it begins, so it takes the lower value.
     */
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
     * This sorts before tv_member_auto_renew_pay_desc because 'E' (69) has a lower code than '_'
     * (95). A case-insensitive or locale-aware ordering would place it elsewhere, so a search that
     * assumes such an ordering would miss it or break the rising values.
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
    /**
     * tv_more takes a lower value than tv_more_goods and tv_more_tip for the same prefix reason.
     * Any field whose name begins with this one follows it directly in value order.
     */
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
    /**
     * tv_name is lower than tv_name_label, tv_name_other and tv_name_tel, because a name sorts
     * before all longer names that begin with it.
     */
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
    /**
     * 2131366691 has no field, so tv_net_error_tip is 2 above tv_negative.
     */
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
    /**
     * 2131366703 has no field, so tv_no_password_pay_setting is 2 above tv_nfc_hint.
     */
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
    /**
     * 2131366714 has no field, so tv_normal_card_info_title is 2 above tv_non_member_price_label.
     */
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
    /**
     * tv_ok sits between tv_offers and tv_one_price because 'k' (107) lies between 'f' (102) and
     * 'n' (110). Its value follows that order, not any grouping of the fields by use.
     */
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
    /**
     * tv_pass1 through tv_pass6 take six consecutive values, 2131366865 to 2131366870, so tv_pass1
     * + 5 equals tv_pass6. That sum holds only because no unused number falls inside this run. It
     * does not carry over to other runs, such as tv_loading to tv_lock_btn, where the same kind of
     * sum lands on a number that names nothing.
     */
    public static int tv_pass1 = 2131366865;
    public static int tv_pass2 = 2131366866;
    public static int tv_pass3 = 2131366867;
    public static int tv_pass4 = 2131366868;
    public static int tv_pass5 = 2131366869;
    public static int tv_pass6 = 2131366870;
    /**
     * This comes after tv_pass6 and before tv_passwd_login because 'T' (84) lies between '6' (54)
     * and 'w' (119). Its value 2131366871 follows that order.
     */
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
    /**
     * 2131366901 has no field, so tv_pay_value is 2 above tv_pay_time_out_hint.
     */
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
    /**
     * 2131366930 has no field, so tv_platform_service_price is 2 above tv_pick_up_type.
     */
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
    /**
     * This is the largest value in the class. At 2131366945 it sits about 16 million below the int
     * limit of 2147483647, so it stays positive and needs no widening when stored or compared as
     * an int.
     */
    public static int tv_pre_sale_time = 2131366945;
}
