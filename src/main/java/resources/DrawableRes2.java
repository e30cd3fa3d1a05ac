package resources;

// Drawable resource ids.
public final class DrawableRes2 {
    /**
     * These fields are public static but not final, so they are not compile-time constants.
     * Callers read them at run time instead of copying the value in, they cannot be used as switch
     * case labels, and any code that assigns one changes what every later reader sees.
     */
    public static int bg_group_store_pay_btn_tip = 2131231528;
    public static int bg_group_store_works_mask = 2131231529;
    public static int bg_home_add_cart_recommend = 2131231530;
    public static int bg_home_advertise_store_evaluation_radius_8 = 2131231531;
    public static int bg_home_banner_indicator = 2131231532;
    public static int bg_home_banner_indicator_default = 2131231533;
    public static int bg_home_banner_indicator_focus = 2131231534;
    public static int bg_home_brand_laegue_red_item = 2131231535;
    public static int bg_home_brand_recommend_red = 2131231536;
    public static int bg_home_combo_act = 2131231537;
    /**
     * The _en variants sit directly after their base names and take the next id. For example,
     * bg_home_combo_act is 2131231537 and bg_home_combo_act_en is 2131231538. The two are separate
     * ids, so choosing between them is up to the caller.
     */
    public static int bg_home_combo_act_en = 2131231538;
    public static int bg_home_combo_act_test = 2131231539;
    public static int bg_home_combo_act_test_en = 2131231540;
    public static int bg_home_combo_list_top_act = 2131231541;
    public static int bg_home_combo_rush_buy = 2131231542;
    public static int bg_home_coupon = 2131231543;
    public static int bg_home_filter_sel = 2131231544;
    public static int bg_home_filter_un_sel = 2131231545;
    public static int bg_home_filter_un_sel_sticky = 2131231546;
    public static int bg_home_flash_sale = 2131231547;
    public static int bg_home_flash_sale_timer = 2131231548;
    public static int bg_home_flow_tab = 2131231549;
    public static int bg_home_flow_tab_indicator = 2131231550;
    public static int bg_home_king_area = 2131231551;
    public static int bg_home_king_area_item_tip = 2131231552;
    public static int bg_home_king_area_popup = 2131231553;
    public static int bg_home_login_btn = 2131231554;
    public static int bg_home_login_tip_new = 2131231555;
    public static int bg_home_member_dialog_join = 2131231556;
    public static int bg_home_member_join_tip = 2131231557;
    public static int bg_home_newcomer_container_test = 2131231558;
    public static int bg_home_newcomer_receive_module = 2131231559;
    public static int bg_home_newcomer_red_dialog = 2131231560;
    public static int bg_home_newcomer_red_dialog_small = 2131231561;
    public static int bg_home_newcomer_red_dialog_top = 2131231562;
    public static int bg_home_newcomer_red_dialog_top_decoration = 2131231563;
    public static int bg_home_newcomer_red_item = 2131231564;
    public static int bg_home_newcomer_red_right_content = 2131231565;
    public static int bg_home_newcomer_red_right_content_small = 2131231566;
    public static int bg_home_newcomer_special_offer_red = 2131231567;
    public static int bg_home_newcomer_special_offer_red_receive = 2131231568;
    public static int bg_home_newcomer_special_offer_sub_title = 2131231569;
    public static int bg_home_newcomer_special_offer_top = 2131231570;
    public static int bg_home_newcomer_special_offer_top_gradient = 2131231571;
    public static int bg_home_newcomer_special_offer_top_gradient_en = 2131231572;
    public static int bg_home_order_tip_pop = 2131231573;
    public static int bg_home_product_special_area_sub_title = 2131231574;
    public static int bg_home_save_money_coupon = 2131231575;
    public static int bg_home_save_money_coupon_btn = 2131231576;
    public static int bg_home_save_money_coupon_header = 2131231577;
    public static int bg_home_search_container_revision = 2131231578;
    public static int bg_home_second_floor_bottom = 2131231579;
    public static int bg_home_second_floor_go_home = 2131231580;
    public static int bg_home_second_floor_go_home_unreceived = 2131231581;
    public static int bg_home_second_floor_go_home_unreceived_trans = 2131231582;
    public static int bg_home_second_member_red_right = 2131231583;
    public static int bg_home_sky_member_red_right = 2131231584;
    public static int bg_home_special_task = 2131231585;
    public static int bg_home_spell_group_module = 2131231586;
    public static int bg_home_spell_group_sale_num = 2131231587;
    public static int bg_home_store_member_label_received_revision = 2131231588;
    public static int bg_home_store_member_label_revision = 2131231589;
    public static int bg_home_store_normal_english_label = 2131231590;
    public static int bg_home_store_normal_new_label = 2131231591;
    public static int bg_home_store_normal_red_label_revision = 2131231592;
    public static int bg_home_store_normal_revision_label = 2131231593;
    public static int bg_home_store_normal_test_label = 2131231594;
    public static int bg_home_store_product_form_discount = 2131231595;
    public static int bg_home_store_product_form_discount_revision = 2131231596;
    public static int bg_home_store_promote_label = 2131231597;
    public static int bg_home_store_promote_red_label = 2131231598;
    public static int bg_home_store_red_style_label = 2131231599;
    public static int bg_home_store_red_style_label_revision = 2131231600;
    public static int bg_home_store_revision_module = 2131231601;
    public static int bg_home_tab_home = 2131231602;
    public static int bg_home_task_member_received_red = 2131231603;
    public static int bg_home_task_member_red = 2131231604;
    public static int bg_home_task_normal_recvied_red = 2131231605;
    public static int bg_home_task_normal_red = 2131231606;
    public static int bg_home_task_receive = 2131231607;
    public static int bg_home_task_view_rewards = 2131231608;
    public static int bg_home_theme_red = 2131231609;
    public static int bg_home_topic_goods_price = 2131231610;
    public static int bg_home_topic_revision_module = 2131231611;
    /**
     * "hone" sorts after every "home" name because 'n' follows 'm'. That is why this field comes
     * after bg_home_topic_revision_module and takes the next id, 2131231612.
     */
    public static int bg_hone_new_user_coupon_progress = 2131231612;
    /**
     * This is the last id of the first run of consecutive values. The 86 fields up to here cover
     * 2131231528 through 2131231613 with no gaps.
     */
    public static int bg_hot_sale_product_recommend_tip = 2131231613;
    /**
     * The sequence breaks here: the previous field holds 2131231613 and this one holds 2131231617.
     * No field in this class uses the values in between. A new field cannot take "the next number"
     * on the assumption that the series has no gaps.
     */
    public static int bg_invalid_part_goods_coupon_hint = 2131231617;
    public static int bg_invite_default = 2131231618;
    public static int bg_item_home_red_dialog_bg = 2131231619;
    public static int bg_item_home_theme_red = 2131231620;
    public static int bg_item_my_voucher = 2131231621;
    public static int bg_item_order_red_check = 2131231622;
    public static int bg_item_red_store_content = 2131231623;
    public static int bg_item_red_store_price = 2131231624;
    public static int bg_item_store_activities_voucher_icon = 2131231625;
    public static int bg_item_store_eval_merchant_call_back = 2131231626;
    public static int bg_item_store_product_menu_sel = 2131231627;
    public static int bg_item_store_product_menu_un_sel_next = 2131231628;
    public static int bg_item_store_product_menu_un_sel_pre = 2131231629;
    /**
     * The _dash_1 and _dash_3 names differ only in their suffix and hold consecutive ids,
     * 2131231630 and 2131231631. A typo in the suffix still compiles and silently selects the
     * other drawable.
     */
    public static int bg_line_e8e8e8_dash_1 = 2131231630;
    public static int bg_line_e8e8e8_dash_3 = 2131231631;
    public static int bg_loading = 2131231632;
    public static int bg_login_get_again_phone_code = 2131231633;
    public static int bg_login_get_code = 2131231634;
    public static int bg_login_get_code_not_click = 2131231635;
    public static int bg_main_search_recommend_word = 2131231636;
    public static int bg_main_search_store_icon_mantle = 2131231637;
    public static int bg_main_search_store_icon_mantle_test = 2131231638;
    public static int bg_map_selected_address_single = 2131231639;
    public static int bg_map_selected_address_with_top = 2131231640;
    public static int bg_market_bought_group = 2131231641;
    public static int bg_market_category_add_cart_recommend = 2131231642;
    public static int bg_market_first_category_text = 2131231643;
    public static int bg_market_fresh_double_row = 2131231644;
    public static int bg_market_fresh_module_promotion = 2131231645;
    public static int bg_market_fresh_single_row = 2131231646;
    public static int bg_market_goods_discount = 2131231647;
    public static int bg_market_main_add_cart_recommend = 2131231648;
    public static int bg_market_main_header = 2131231649;
    public static int bg_market_new_customer_coupon_action = 2131231650;
    public static int bg_market_new_customer_group = 2131231651;
    public static int bg_market_new_customer_group_coupon = 2131231652;
    public static int bg_market_new_customer_group_new = 2131231653;
    public static int bg_market_new_customer_topic_header = 2131231654;
    public static int bg_market_normal_group = 2131231655;
    public static int bg_market_recommend_store_status = 2131231656;
    public static int bg_market_store_advert_item_goods_list = 2131231657;
    public static int bg_market_store_advert_picture_goods = 2131231658;
    public static int bg_market_store_category_shadow = 2131231659;
    public static int bg_market_store_product_discount_value = 2131231660;
    public static int bg_market_store_topic_header_hot_sale = 2131231661;
    public static int bg_market_store_topic_header_promotion_sale = 2131231662;
    public static int bg_market_store_topic_item_hot_sale = 2131231663;
    public static int bg_market_store_topic_item_promotion_sale = 2131231664;
    public static int bg_marketing_coupon_inflate_after = 2131231665;
    public static int bg_marketing_coupon_inflate_before = 2131231666;
    public static int bg_marketing_coupon_inflate_btn = 2131231667;
    public static int bg_marketing_coupon_inflate_max_hint = 2131231668;
    public static int bg_marketing_coupon_inflate_original = 2131231669;
    public static int bg_marketing_coupon_inflate_original_en = 2131231670;
    public static int bg_marketing_member_coupon_inflate_after = 2131231671;
    public static int bg_marketing_member_coupon_inflate_before = 2131231672;
    public static int bg_marketing_member_coupon_inflate_btn = 2131231673;
    public static int bg_marketing_member_coupon_inflate_original = 2131231674;
    public static int bg_marketing_member_coupon_inflate_original_en = 2131231675;
    public static int bg_meal_deal_details_cart_number_enable = 2131231676;
    public static int bg_member_benefit_coupon_quantity = 2131231677;
    /**
     * A _revision name is its own field with its own id, 2131231678 here, one above the base
     * name's 2131231677. Swapping one for the other changes which drawable is used.
     */
    public static int bg_member_benefit_coupon_quantity_revision = 2131231678;
    public static int bg_member_benefit_icon_container_v1 = 2131231679;
    public static int bg_member_benefit_icon_container_v2 = 2131231680;
    public static int bg_member_benefit_icon_container_v3 = 2131231681;
    public static int bg_member_benefit_normal = 2131231682;
    public static int bg_member_benefit_remain_label = 2131231683;
    public static int bg_member_benefit_serial = 2131231684;
    public static int bg_member_benefit_shop_coupon_max_reduce_hint = 2131231685;
    public static int bg_member_benefit_tip_reduce_value = 2131231686;
    public static int bg_member_benefit_tip_title = 2131231687;
    public static int bg_member_benefit_tip_update_content = 2131231688;
    public static int bg_member_benefit_tip_update_rectangle = 2131231689;
    public static int bg_member_benefit_user_info = 2131231690;
    public static int bg_member_buy_item_bottom = 2131231691;
    public static int bg_member_buy_item_top = 2131231692;
    public static int bg_member_buy_limit_time = 2131231693;
    public static int bg_member_buy_record_cancel_btn = 2131231694;
    public static int bg_member_buy_record_dialog_cancel = 2131231695;
    public static int bg_member_buy_record_dialog_sure = 2131231696;
    public static int bg_member_buy_record_subscription_info = 2131231697;
    public static int bg_member_buy_record_vip_tag = 2131231698;
    public static int bg_member_cancel_renew = 2131231699;
    public static int bg_member_cancel_renew_close = 2131231700;
    public static int bg_member_card_vip = 2131231701;
    public static int bg_member_center_coupon = 2131231702;
    public static int bg_member_center_header = 2131231703;
    public static int bg_member_center_open_tip_header = 2131231704;
    public static int bg_member_combined_benefit_coupon = 2131231705;
    /**
     * The _v2 and _v3 variants follow their base name in string order and are separate consecutive
     * ids, 2131231705 through 2131231707 here. Looking up one version never yields another.
     */
    public static int bg_member_combined_benefit_coupon_v2 = 2131231706;
    public static int bg_member_combined_benefit_coupon_v3 = 2131231707;
    public static int bg_member_combined_benefit_coupoon_count = 2131231708;
    public static int bg_member_combined_benefit_coupoon_count_v2 = 2131231709;
    public static int bg_member_combined_benefit_coupoon_count_v3 = 2131231710;
    public static int bg_member_combined_inflate_coupon = 2131231711;
    public static int bg_member_combined_inflate_coupon_count = 2131231712;
    public static int bg_member_combined_inflate_coupon_v2 = 2131231713;
    public static int bg_member_combined_inflate_coupon_v3 = 2131231714;
    public static int bg_member_coupon_inflate_btn = 2131231715;
    public static int bg_member_coupon_inflate_btn_v2 = 2131231716;
    public static int bg_member_coupon_inflate_btn_v3 = 2131231717;
    public static int bg_member_coupon_item = 2131231718;
    public static int bg_member_delivery_remain_count = 2131231719;
    public static int bg_member_dialog_content_v1 = 2131231720;
    public static int bg_member_dialog_content_v2 = 2131231721;
    public static int bg_member_dialog_content_v3 = 2131231722;
    public static int bg_member_limited_time_price_tip = 2131231723;
    public static int bg_member_open_buy_btn_price_v2 = 2131231724;
    public static int bg_member_open_buy_btn_price_v3 = 2131231725;
    public static int bg_member_open_buy_btn_v1 = 2131231726;
    public static int bg_member_open_buy_btn_v2 = 2131231727;
    /**
     * The v1, v2 and v3 buttons are three distinct ids, 2131231726 to 2131231728. Code that picks
     * a version must map each case to its own field, since no shared value exists to fall back on.
     */
    public static int bg_member_open_buy_btn_v3 = 2131231728;
    public static int bg_member_price = 2131231729;
    public static int bg_member_price_label_default = 2131231730;
    public static int bg_member_price_label_v2 = 2131231731;
    public static int bg_member_price_label_v3 = 2131231732;
    public static int bg_member_red_use_btn = 2131231733;
    public static int bg_member_red_use_btn_v2 = 2131231734;
    public static int bg_member_red_use_btn_v3 = 2131231735;
    public static int bg_member_redpkg_bg = 2131231736;
    public static int bg_member_top = 2131231737;
    public static int bg_message_content_num = 2131231738;
    /**
     * The _6 and _9 suffixes sort as characters, giving 2131231739 and 2131231740. Adding a _10
     * variant would place it before _6 in this order.
     */
    public static int bg_message_entry_un_read_tip_6 = 2131231739;
    public static int bg_message_entry_un_read_tip_9 = 2131231740;
    public static int bg_message_notify_tip_view = 2131231741;
    public static int bg_multi_member_coupon = 2131231742;
    public static int bg_my_voucher_deadline_prompt = 2131231743;
    public static int bg_new_user_coupon = 2131231744;
    public static int bg_new_user_coupon_active = 2131231745;
    public static int bg_new_user_coupon_inactive = 2131231746;
    public static int bg_new_user_coupon_total = 2131231747;
    public static int bg_newcomer_received_use_btn = 2131231748;
    public static int bg_newcomer_red_prompt = 2131231749;
    public static int bg_newcomer_red_prompt_num = 2131231750;
    public static int bg_newcomer_red_prompt_success = 2131231751;
    public static int bg_newcomer_red_prompt_success_btn = 2131231752;
    public static int bg_newcomer_red_prompt_success_tip = 2131231753;
    public static int bg_newcomer_red_prompt_top = 2131231754;
    public static int bg_newcomer_special_offer_en = 2131231755;
    public static int bg_newcomer_special_offer_label_tip = 2131231756;
    public static int bg_non_active_coupon_tag = 2131231757;
    /**
     * Digits sort before letters, so bg_num_tip_7 takes 2131231758 and bg_num_tip_f73b3b_6 takes
     * the next id, 2131231759.
     */
    public static int bg_num_tip_7 = 2131231758;
    public static int bg_num_tip_f73b3b_6 = 2131231759;
    public static int bg_num_view_red_bagde = 2131231760;
    public static int bg_open_vip_benefit_count = 2131231761;
    public static int bg_open_vip_benefit_inflate_oupon = 2131231762;
    public static int bg_open_vip_bottom_price_shadow = 2131231763;
    public static int bg_open_vip_buy_btn = 2131231764;
    public static int bg_open_vip_buy_btn_v2 = 2131231765;
    public static int bg_open_vip_buy_btn_v3 = 2131231766;
    public static int bg_open_vip_card = 2131231767;
    public static int bg_open_vip_coupon_yellow = 2131231768;
    public static int bg_open_vip_discount_hint = 2131231769;
    public static int bg_open_vip_head_content = 2131231770;
    public static int bg_open_vip_member_coupon_yellow = 2131231771;
    public static int bg_open_vip_normal_benefit_item = 2131231772;
    public static int bg_open_vip_normal_coupon = 2131231773;
    public static int bg_open_vip_notice = 2131231774;
    public static int bg_open_vip_notice_revision = 2131231775;
    public static int bg_open_vip_payment_tab_checked = 2131231776;
    public static int bg_open_vip_payment_tab_checked_v2 = 2131231777;
    public static int bg_open_vip_payment_tab_checked_v3 = 2131231778;
    public static int bg_open_vip_price_info = 2131231779;
    public static int bg_open_vip_price_timer = 2131231780;
    public static int bg_open_vip_total_save_hint = 2131231781;
    public static int bg_order_cancel_feedback_line = 2131231782;
    public static int bg_order_exchange_dotted_line = 2131231783;
    public static int bg_order_invite_default = 2131231784;
    public static int bg_order_list_eat_in_voucher_flag = 2131231785;
    public static int bg_order_list_go_login = 2131231786;
    public static int bg_order_list_operate_light = 2131231787;
    public static int bg_order_list_price_and_num = 2131231788;
    public static int bg_order_list_tab_indicator = 2131231789;
    public static int bg_order_list_voucher_flag = 2131231790;
    public static int bg_order_refund_red_packet_tip = 2131231791;
    public static int bg_order_refund_tip = 2131231792;
    public static int bg_order_voucher_available_leaf = 2131231793;
    public static int bg_order_voucher_item_detail = 2131231794;
    public static int bg_order_voucher_item_info = 2131231795;
    public static int bg_order_voucher_list_package_container = 2131231796;
    public static int bg_order_voucher_list_package_info = 2131231797;
    public static int bg_oval_80ff5f15_radius_10 = 2131231798;
    public static int bg_oval_a6000000_radius_72 = 2131231799;
    public static int bg_oval_ab000000_radius_14 = 2131231800;
    /**
     * bg_oval_border... follows bg_oval_ab000000... because 'b' sorts after 'a'. Both the suffix
     * and the id order follow the name, not the shape or size in it.
     */
    public static int bg_oval_border_05_solid_ffffff = 2131231801;
    public static int bg_oval_border_05_solid_ffffff_w_40_h_40 = 2131231802;
    public static int bg_oval_f1f1f1_radius_11 = 2131231803;
    public static int bg_oval_f1f1f1_radius_17 = 2131231804;
    public static int bg_oval_f1f1f1_radius_22 = 2131231805;
    public static int bg_oval_f73b3b_radius_5 = 2131231806;
    public static int bg_oval_f83c3c_6 = 2131231807;
    public static int bg_overdue_red_bag_hint = 2131231808;
    public static int bg_panda_card_detail_icon = 2131231809;
    public static int bg_panda_pass_drive_traffic = 2131231810;
    public static int bg_panda_pass_drive_traffic_action = 2131231811;
    public static int bg_pay_offer_bg = 2131231812;
    public static int bg_pay_offer_tips = 2131231813;
    public static int bg_pay_pwd_input = 2131231814;
    public static int bg_pay_success_shop_list_item = 2131231815;
    public static int bg_pay_view_btn_selector = 2131231816;
    public static int bg_phone = 2131231817;
    public static int bg_picker_view_top_circle_gray = 2131231818;
    public static int bg_pink_circle = 2131231819;
    public static int bg_pop_with_shadow = 2131231820;
    public static int bg_price_range = 2131231821;
    public static int bg_product_count_down_time_space = 2131231822;
    public static int bg_product_label_hot = 2131231823;
    public static int bg_product_label_hot_store = 2131231824;
    public static int bg_product_label_new = 2131231825;
    public static int bg_product_label_new_store = 2131231826;
    public static int bg_product_label_sign = 2131231827;
    public static int bg_product_label_sign_store = 2131231828;
    public static int bg_product_rank_list_first_three_tip = 2131231829;
    public static int bg_product_rank_list_other_tip = 2131231830;
    public static int bg_radius_12 = 2131231831;
    public static int bg_radius_28_f1f1f1 = 2131231832;
    public static int bg_radius_67_f1f1f1 = 2131231833;
    public static int bg_rank_list_top_tip = 2131231834;
    public static int bg_rb_select = 2131231835;
    public static int bg_rb_spu = 2131231836;
    public static int bg_rebate = 2131231837;
    public static int bg_rebate_group_buy = 2131231838;
    public static int bg_recharge_balance_new = 2131231839;
    public static int bg_recommend_product_label_hot = 2131231840;
    public static int bg_recommend_product_label_new = 2131231841;
    public static int bg_recommend_product_label_sign = 2131231842;
    public static int bg_rect_16d941_radius_10 = 2131231843;
    public static int bg_rect_16d941_radius_14 = 2131231844;
    /**
     * Names are compared character by character, not by the number they end in. So radius_100
     * comes before radius_14, and radius_2 comes after radius_18. Inserting a name means placing
     * it by string order, not numeric order.
     */
    public static int bg_rect_1a1a1a_radius_100 = 2131231845;
    public static int bg_rect_1a1a1a_radius_14 = 2131231846;
    public static int bg_rect_1a1a1a_radius_15 = 2131231847;
    public static int bg_rect_1a1a1a_radius_18 = 2131231848;
    public static int bg_rect_1a1a1a_radius_2 = 2131231849;
    public static int bg_rect_1a1a1a_radius_24 = 2131231850;
    public static int bg_rect_1aab7800_radius_4 = 2131231851;
    public static int bg_rect_1ab18c00_radius_4 = 2131231852;
    public static int bg_rect_1affdb00_radius_2 = 2131231853;
    public static int bg_rect_1f1f1f_radius_8 = 2131231854;
    public static int bg_rect_2752c41a_radius_2 = 2131231855;
    public static int bg_rect_33ff5f15_radius_24 = 2131231856;
    public static int bg_rect_33ffffff_radius_2 = 2131231857;
    public static int bg_rect_40000000_radius_18 = 2131231858;
    public static int bg_rect_40000000_radius_2 = 2131231859;
    public static int bg_rect_40000000_radius_26 = 2131231860;
    public static int bg_rect_401a1a1a_radius_20 = 2131231861;
    public static int bg_rect_444444_radius_8 = 2131231862;
    public static int bg_rect_49c000_radius_4 = 2131231863;
    /**
     * bottom_radius_10, _12 and _6 are ordered as strings. "6" sorts after "1", so the _6 field
     * gets the larger id, 2131231866.
     */
    public static int bg_rect_4cbf5a_bottom_radius_10 = 2131231864;
    public static int bg_rect_4cbf5a_bottom_radius_12 = 2131231865;
    public static int bg_rect_4cbf5a_bottom_radius_6 = 2131231866;
    public static int bg_rect_4cbf5a_left_radius_4 = 2131231867;
    public static int bg_rect_4cbf5a_radius_16 = 2131231868;
    public static int bg_rect_4cbf5a_radius_4 = 2131231869;
    /**
     * This is the largest value here. It is 16,251,777 below Integer.MAX_VALUE (2147483647), so
     * every id is a positive int. Adding an offset of more than that to any of these values
     * overflows into negatives.
     */
    public static int bg_rect_4d000000_radius_12 = 2131231870;
}
