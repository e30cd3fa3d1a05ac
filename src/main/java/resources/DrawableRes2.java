/*
 * Holds a flat table of public static int fields, each tying one drawable name to a fixed integer,
 * with no methods, so callers read or assign the fields directly. None of the fields is final, so
 * none is a compile-time constant: each reader loads the current value at run time, and the first
 * such read triggers initialization of the class. The values fall in three runs that each ascend
 * in declaration order. In file order the runs are 2131231528 to 2131231870, then 2131234235 to
 * 2131234271, then 2131233891 to 2131234234, so file order is not numeric order. The three ranges
 * do not overlap and each run strictly ascends, so no two fields share a value.
 */
package resources;

// Drawable resource ids.
public final class DrawableRes2 {
    /**
     * First run: from here each field is exactly one above the field before it, so a field n lines
     * down holds 2131231528 + n until bg_invalid_part_goods_coupon_hint. For example,
     * bg_home_banner_indicator, four fields down, is 2131231528 + 4 = 2131231532.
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
    public static int bg_hone_new_user_coupon_progress = 2131231612;
    /**
     * Last field of the opening one-step stretch, 85 fields below the top of the run: 2131231528 +
     * 85 = 2131231613, which agrees with the value written here.
     */
    public static int bg_hot_sale_product_recommend_tip = 2131231613;
    /**
     * The value steps by four here, from 2131231613 to 2131231617, so offsets counted from the top
     * of the run stop matching at this field. Later fields in this run equal 2131231617 plus their
     * distance from it; bg_loading, fifteen fields down, is 2131231617 + 15 = 2131231632.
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
    /**
     * Plain static fields without volatile: a value assigned after class initialization has no
     * happens-before edge to reads on other threads. Another thread may keep seeing the old number
     * until some synchronization, such as a lock or a volatile write and read, links the two.
     */
    public static int bg_marketing_member_coupon_inflate_original_en = 2131231675;
    public static int bg_meal_deal_details_cart_number_enable = 2131231676;
    public static int bg_member_benefit_coupon_quantity = 2131231677;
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
    /**
     * Because these fields are not constant expressions, none of them can be used as a case label
     * in a switch statement. Code that branches on one of these ids has to compare with if/else or
     * look the id up in a map instead.
     */
    public static int bg_oval_80ff5f15_radius_10 = 2131231798;
    public static int bg_oval_a6000000_radius_72 = 2131231799;
    public static int bg_oval_ab000000_radius_14 = 2131231800;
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
    public static int bg_rect_4cbf5a_bottom_radius_10 = 2131231864;
    public static int bg_rect_4cbf5a_bottom_radius_12 = 2131231865;
    public static int bg_rect_4cbf5a_bottom_radius_6 = 2131231866;
    public static int bg_rect_4cbf5a_left_radius_4 = 2131231867;
    public static int bg_rect_4cbf5a_radius_16 = 2131231868;
    public static int bg_rect_4cbf5a_radius_4 = 2131231869;
    /**
     * Last field of the first run, 253 fields below bg_invalid_part_goods_coupon_hint: 2131231617
     * + 253 = 2131231870, matching the value here.
     */
    public static int bg_rect_4d000000_radius_12 = 2131231870;

    /**
     * Second run: it starts 2131234235 − 2131231870 = 2365 above the end of the first run. It also
     * sits above every value of the third run declared after it. Class.getFields gives no
     * guaranteed order, so code that needs these ids sorted must sort them itself and not rely on
     * declaration order.
     */
    public static int ic_settings = 2131234235;
    public static int ic_share_icon_close = 2131234236;

    /**
     * The run continues by one per field from 2131234237 here to ic_signboard at 2131234237 + 9 =
     * 2131234246.
     */
    public static int ic_share_product_name_ellipse = 2131234237;
    public static int ic_shi_han_logo = 2131234238;
    public static int ic_shop = 2131234239;
    public static int ic_shop_car_have = 2131234240;
    public static int ic_shop_car_nor = 2131234241;
    public static int ic_shop_defauld_image = 2131234242;
    public static int ic_shop_icon = 2131234243;
    public static int ic_shop_marker = 2131234244;
    public static int ic_shortcuts_search = 2131234245;
    public static int ic_signboard = 2131234246;

    /**
     * The value restarts at 2131234248, two above ic_signboard's 2131234246, then rises by one per
     * field to ic_sky_red_supply_split at 2131234252.
     */
    public static int ic_sku_edit = 2131234248;
    public static int ic_sku_tag_add_blue_gray = 2131234249;
    public static int ic_sku_tag_group_limit = 2131234250;
    public static int ic_sku_tag_group_match = 2131234251;
    public static int ic_sky_red_supply_split = 2131234252;

    /**
     * The value restarts at 2131234254, two above 2131234252, then rises by one per field to
     * ic_star_fill at 2131234254 + 13 = 2131234267.
     */
    public static int ic_special_task_member_label = 2131234254;
    public static int ic_special_task_member_month_revision = 2131234255;
    public static int ic_special_task_member_week_revision = 2131234256;
    public static int ic_special_task_new_highlight_red_member_month = 2131234257;
    public static int ic_special_task_new_highlight_red_member_week = 2131234258;
    public static int ic_spell_empty_portrait = 2131234259;
    public static int ic_spell_unknown_portrait = 2131234260;
    public static int ic_star_20 = 2131234261;
    public static int ic_star_32 = 2131234262;
    public static int ic_star_666666_14 = 2131234263;
    public static int ic_star_empty = 2131234264;
    public static int ic_star_f1f1f1_16 = 2131234265;
    public static int ic_star_ff8000 = 2131234266;
    public static int ic_star_fill = 2131234267;
    /**
     * The value steps by three, from 2131234267 to 2131234270. The next field, at 2131234271, is
     * the largest value in the file: it is 2147483647 − 2131234271 = 16249376 below
     * Integer.MAX_VALUE, so every value here fits in a positive int. Adding more than that to it
     * would wrap to a negative number.
     */
    public static int ic_store_add_recommend_up = 2131234270;
    public static int ic_store_card_list_member_tip_default = 2131234271;

    /**
     * Third run: it begins 2131234271 − 2131233891 = 380 below the field just above, so a range
     * test such as id >= 2131234235 selects the second run alone. From here the values rise by one
     * per field to ic_message_quick_add at 2131233891 + 81 = 2131233972.
     */
    public static int ic_member_benefit_icon_fast_delivery_v2 = 2131233891;
    public static int ic_member_benefit_icon_fast_delivery_v3 = 2131233892;
    public static int ic_member_benefit_icon_fresh = 2131233893;
    public static int ic_member_benefit_icon_fresh_v2 = 2131233894;
    public static int ic_member_benefit_icon_fresh_v3 = 2131233895;
    public static int ic_member_benefit_icon_inflate_coupon = 2131233896;
    public static int ic_member_benefit_icon_inflate_coupon_v2 = 2131233897;
    public static int ic_member_benefit_icon_inflate_coupon_v3 = 2131233898;
    public static int ic_member_benefit_icon_platform_coupon = 2131233899;
    public static int ic_member_benefit_icon_platform_coupon_v2 = 2131233900;
    public static int ic_member_benefit_icon_platform_coupon_v3 = 2131233901;
    public static int ic_member_benefit_icon_priority_delivery = 2131233902;
    public static int ic_member_benefit_icon_priority_delivery_v2 = 2131233903;
    public static int ic_member_benefit_icon_priority_delivery_v3 = 2131233904;
    public static int ic_member_benefit_icon_quality_rider = 2131233905;
    public static int ic_member_benefit_icon_quality_rider_v2 = 2131233906;
    public static int ic_member_benefit_icon_quality_rider_v3 = 2131233907;
    public static int ic_member_benefit_icon_service_fee_favor = 2131233908;
    public static int ic_member_benefit_icon_service_fee_favor_v2 = 2131233909;
    public static int ic_member_benefit_icon_service_fee_favor_v3 = 2131233910;
    public static int ic_member_benefit_icon_shipping_coupon = 2131233911;
    public static int ic_member_benefit_icon_shipping_coupon_v2 = 2131233912;
    public static int ic_member_benefit_icon_shipping_coupon_v3 = 2131233913;
    public static int ic_member_benefit_icon_shipping_favor = 2131233914;
    public static int ic_member_benefit_icon_shipping_favor_v2 = 2131233915;
    public static int ic_member_benefit_icon_shipping_favor_v3 = 2131233916;
    public static int ic_member_benefit_icon_special_product = 2131233917;
    public static int ic_member_benefit_icon_special_product_v2 = 2131233918;
    public static int ic_member_benefit_icon_special_product_v3 = 2131233919;
    public static int ic_member_benefit_icon_store_member_coupon = 2131233920;
    public static int ic_member_benefit_icon_store_member_coupon_small = 2131233921;
    public static int ic_member_benefit_icon_store_member_coupon_v2 = 2131233922;
    public static int ic_member_benefit_icon_store_member_coupon_v3 = 2131233923;
    public static int ic_member_benefit_icon_store_union_coupon = 2131233924;
    public static int ic_member_benefit_icon_store_union_coupon_v2 = 2131233925;
    public static int ic_member_benefit_icon_store_union_coupon_v3 = 2131233926;
    public static int ic_member_benefit_icon_universal = 2131233927;
    public static int ic_member_benefit_icon_universal_small = 2131233928;
    public static int ic_member_benefit_icon_universal_v2 = 2131233929;
    public static int ic_member_benefit_icon_universal_v3 = 2131233930;
    public static int ic_member_benefit_inflate_coupon = 2131233931;
    public static int ic_member_benefit_tip_reduce = 2131233932;
    public static int ic_member_combined_inflate_coupon = 2131233933;
    public static int ic_member_combined_order_coupon_inflate = 2131233934;
    public static int ic_member_combined_order_coupon_inflate_v2 = 2131233935;
    public static int ic_member_combined_order_coupon_inflate_v3 = 2131233936;
    public static int ic_member_coupon_inflated_arrow = 2131233937;
    public static int ic_member_coupon_swell_arrow = 2131233938;
    public static int ic_member_coupon_swell_arrow_v2 = 2131233939;
    public static int ic_member_coupon_swell_arrow_v3 = 2131233940;
    public static int ic_member_dialog_title_tip_left = 2131233941;
    public static int ic_member_dialog_title_tip_right = 2131233942;
    public static int ic_member_dialog_update_vip_icon_v1 = 2131233943;
    public static int ic_member_dialog_update_vip_icon_v2 = 2131233944;
    public static int ic_member_dialog_update_vip_icon_v3 = 2131233945;
    public static int ic_member_dialog_vip_icon_v1 = 2131233946;
    public static int ic_member_dialog_vip_icon_v2 = 2131233947;
    public static int ic_member_dialog_vip_icon_v3 = 2131233948;
    public static int ic_member_label_icon = 2131233949;
    public static int ic_member_limited_price_tip_arrow = 2131233950;
    public static int ic_member_payment_renew_tip = 2131233951;
    public static int ic_member_protocol_tip_sel = 2131233952;
    public static int ic_member_protocol_tip_un_sel = 2131233953;
    public static int ic_member_protocol_tip_un_sel_v2 = 2131233954;
    public static int ic_member_protocol_tip_un_sel_v3 = 2131233955;
    public static int ic_member_renew_status_close = 2131233956;
    public static int ic_member_renew_status_fail = 2131233957;
    public static int ic_member_renew_status_valid = 2131233958;
    public static int ic_member_vip = 2131233959;
    public static int ic_member_vip_go_record = 2131233960;
    public static int ic_member_vip_stamp = 2131233961;
    public static int ic_member_vip_stamp_v2 = 2131233962;
    public static int ic_member_vip_stamp_v3 = 2131233963;
    public static int ic_menu_popup_left_light = 2131233964;
    public static int ic_menu_popup_right_light = 2131233965;
    public static int ic_merchant_icon_20 = 2131233966;
    public static int ic_merchant_member_discount_label = 2131233967;
    public static int ic_merchant_other_discount_test_label = 2131233968;
    public static int ic_merchant_score_black_star = 2131233969;
    public static int ic_merchant_score_new_label = 2131233970;
    public static int ic_message_center_empty = 2131233971;
    public static int ic_message_quick_add = 2131233972;
    /**
     * The value steps by two, from 2131233972 to 2131233974, and ic_msg follows at 2131233975.
     */
    public static int ic_more_goods = 2131233974;
    public static int ic_msg = 2131233975;
    /**
     * The value steps by five, from 2131233975 to 2131233980, and the next field is one above at
     * 2131233981.
     */
    public static int ic_my_red_list_be_overdue_flag = 2131233980;
    public static int ic_my_red_packet_list_delivery_icon = 2131233981;
    /**
     * The value steps by two to 2131233983, then rises by one per field for 87 fields, reaching
     * ic_order_voucher_item_info_append at 2131233983 + 87 = 2131234070.
     */
    public static int ic_network_error = 2131233983;
    public static int ic_new_product = 2131233984;
    public static int ic_new_user_coupon_progress_checked = 2131233985;
    public static int ic_new_user_coupon_progress_default = 2131233986;
    public static int ic_newcomer_received_pop_bottom_shadow = 2131233987;
    public static int ic_newcomer_red_prompt_icon = 2131233988;
    public static int ic_newcomer_red_prompt_success_top = 2131233989;
    public static int ic_newcomer_red_prompt_top = 2131233990;
    public static int ic_newcomer_red_prompt_welcome = 2131233991;
    public static int ic_newcomer_red_prompt_welcome_en = 2131233992;
    public static int ic_newcomer_red_to_used_red = 2131233993;
    public static int ic_newcomer_special_offer_product_buy = 2131233994;
    public static int ic_nfc = 2131233995;
    public static int ic_no_sku_matched = 2131233996;
    public static int ic_no_upstairs_warning = 2131233997;
    public static int ic_none_table_ware = 2131233998;
    public static int ic_one_tap_login_icon = 2131233999;
    public static int ic_open_member_delivery_discount = 2131234000;
    public static int ic_open_member_monthly_save_tip_v1 = 2131234001;
    public static int ic_open_member_reward_collect = 2131234002;
    public static int ic_open_member_reward_coupon = 2131234003;
    public static int ic_open_member_reward_shop = 2131234004;
    public static int ic_open_offline_universal = 2131234005;
    public static int ic_open_quick_payment = 2131234006;
    public static int ic_open_reward_cash_back = 2131234007;
    public static int ic_open_vip_benefit_count_left_arrow = 2131234008;
    public static int ic_open_vip_benefit_count_right_arrow = 2131234009;
    public static int ic_open_vip_coupons_x_yellow = 2131234010;
    public static int ic_open_vip_detail_title_right = 2131234011;
    public static int ic_open_vip_header = 2131234012;
    public static int ic_open_vip_member_logo = 2131234013;
    public static int ic_open_vip_notice = 2131234014;
    public static int ic_open_vip_type_triangle = 2131234015;
    public static int ic_order_again_buy_selected_normal = 2131234016;
    public static int ic_order_amount_delete_icon = 2131234017;
    public static int ic_order_cancel_feedback_header = 2131234018;
    public static int ic_order_check_out_shopping = 2131234019;
    public static int ic_order_comment_empty = 2131234020;
    public static int ic_order_confirm_delivery_finish = 2131234021;
    public static int ic_order_contact_delivery = 2131234022;
    public static int ic_order_contact_store = 2131234023;
    public static int ic_order_create_total_tax_tip = 2131234024;
    public static int ic_order_customer_service_white = 2131234025;
    public static int ic_order_default_map = 2131234026;
    public static int ic_order_detail_call_phone = 2131234027;
    public static int ic_order_detail_cancel = 2131234028;
    public static int ic_order_detail_edit = 2131234029;
    public static int ic_order_detail_fast_delivery = 2131234030;
    public static int ic_order_detail_header_collection_red = 2131234031;
    public static int ic_order_detail_new_msg_flag = 2131234032;
    public static int ic_order_detail_notice = 2131234033;
    public static int ic_order_detail_pay_selected = 2131234034;
    public static int ic_order_detail_refund_red_packet = 2131234035;
    public static int ic_order_detail_user_head = 2131234036;
    public static int ic_order_details_coupon = 2131234037;
    public static int ic_order_details_discount = 2131234038;
    public static int ic_order_evaluate_close = 2131234039;
    public static int ic_order_go_evaluat_selected = 2131234040;
    public static int ic_order_info_modify_location = 2131234041;
    public static int ic_order_info_modify_phone = 2131234042;
    public static int ic_order_info_modify_remark = 2131234043;
    public static int ic_order_list_arrow_down = 2131234044;
    public static int ic_order_list_location_tag = 2131234045;
    public static int ic_order_list_location_tag_wat_pay = 2131234046;
    public static int ic_order_list_shop_img = 2131234047;
    public static int ic_order_list_status_shadow_bg_a = 2131234048;
    public static int ic_order_list_status_wait_pay = 2131234049;
    public static int ic_order_list_status_wait_shop_time_out = 2131234050;
    public static int ic_order_map_location = 2131234051;
    public static int ic_order_map_refresh = 2131234052;
    public static int ic_order_navigation = 2131234053;
    public static int ic_order_pay_discount_flag = 2131234054;
    public static int ic_order_pay_success = 2131234055;
    public static int ic_order_point_location = 2131234056;
    public static int ic_order_progress_point = 2131234057;
    public static int ic_order_red_pocket = 2131234058;
    public static int ic_order_red_pocket_min = 2131234059;
    public static int ic_order_refund = 2131234060;
    public static int ic_order_refund_phone = 2131234061;
    public static int ic_order_reminder = 2131234062;
    public static int ic_order_reward_delivery = 2131234063;
    public static int ic_order_see_evaluat = 2131234064;
    public static int ic_order_shop = 2131234065;
    public static int ic_order_shop_logo = 2131234066;
    public static int ic_order_tag_discount = 2131234067;
    public static int ic_order_third_delivery_info = 2131234068;
    public static int ic_order_top_red_pocket = 2131234069;
    public static int ic_order_voucher_item_info_append = 2131234070;
    /**
     * The value steps by two, from 2131234070 to 2131234072, and rises by one to
     * ic_panda_details_card_locked at 2131234075.
     */
    public static int ic_other_suggest = 2131234072;
    public static int ic_over_time = 2131234073;
    public static int ic_panda_card_open_top = 2131234074;
    public static int ic_panda_details_card_locked = 2131234075;
    /**
     * The value steps by two to 2131234077, then rises by one per field to
     * ic_panda_pass_highlight_store_guide_next_en at 2131234077 + 8 = 2131234085.
     */
    public static int ic_panda_pass_drive_traffic_deduction = 2131234077;
    public static int ic_panda_pass_highlight_cashback_guide_done = 2131234078;
    public static int ic_panda_pass_highlight_cashback_guide_done_en = 2131234079;
    public static int ic_panda_pass_highlight_cashback_guide_next = 2131234080;
    public static int ic_panda_pass_highlight_cashback_guide_next_en = 2131234081;
    public static int ic_panda_pass_highlight_store_guide_done = 2131234082;
    public static int ic_panda_pass_highlight_store_guide_done_en = 2131234083;
    public static int ic_panda_pass_highlight_store_guide_next = 2131234084;
    public static int ic_panda_pass_highlight_store_guide_next_en = 2131234085;
    /**
     * The value steps by four, from 2131234085 to 2131234089, then rises by one per field to
     * ic_phone_call at 2131234089 + 15 = 2131234104.
     */
    public static int ic_pay_auth_loading = 2131234089;
    public static int ic_pay_auth_loading_en = 2131234090;
    public static int ic_pay_del_gray = 2131234091;
    public static int ic_pay_del_white = 2131234092;
    public static int ic_pay_offer_tips = 2131234093;
    public static int ic_pay_offer_tips_en = 2131234094;
    public static int ic_pay_safe = 2131234095;
    public static int ic_pay_success = 2131234096;
    public static int ic_pay_tips = 2131234097;
    public static int ic_pay_way_enable = 2131234098;
    public static int ic_pay_way_selected = 2131234099;
    public static int ic_pay_way_unenable_unselect = 2131234100;
    public static int ic_pay_way_unselected = 2131234101;
    public static int ic_paypal_logo = 2131234102;
    public static int ic_pf_invite_newer_ad = 2131234103;
    public static int ic_phone_call = 2131234104;
    /**
     * The value steps by two to 2131234106 and rises by one to ic_placeholder_shortcut at
     * 2131234108.
     */
    public static int ic_pin_rewrite = 2131234106;
    public static int ic_placehold_bargain_product_tab = 2131234107;
    public static int ic_placeholder_shortcut = 2131234108;
    /**
     * The value steps by three to 2131234111, then rises by one per field to ic_quick_meal at
     * 2131234111 + 10 = 2131234121.
     */
    public static int ic_point_location = 2131234111;
    public static int ic_praise_with_star = 2131234112;
    public static int ic_privacy_agree_scroll_tip_arrow = 2131234113;
    public static int ic_product_discount_label = 2131234114;
    public static int ic_progress_indicator = 2131234115;
    public static int ic_pull_tab = 2131234116;
    public static int ic_pull_tab_icon = 2131234117;
    public static int ic_qr_unionpay = 2131234118;
    public static int ic_question = 2131234119;
    public static int ic_question_16 = 2131234120;
    public static int ic_quick_meal = 2131234121;

    /**
     * After the blank line the value steps by three, from 2131234121 to 2131234124. It then rises
     * by one per field to ic_request_after_sales at 2131234124 + 32 = 2131234156.
     */
    public static int ic_radio_checked_18 = 2131234124;
    public static int ic_radio_default_18 = 2131234125;
    public static int ic_radio_unable_18 = 2131234126;
    public static int ic_rank_top_left_ornamental = 2131234127;
    public static int ic_rank_top_right_ornamental = 2131234128;
    public static int ic_ranking_1 = 2131234129;
    public static int ic_ranking_2 = 2131234130;
    public static int ic_ranking_3 = 2131234131;
    public static int ic_ranking_4 = 2131234132;
    public static int ic_ranking_5 = 2131234133;
    public static int ic_ranking_6 = 2131234134;
    public static int ic_rebate_balance_icon_tip = 2131234135;
    public static int ic_rebate_eat_in_label = 2131234136;
    public static int ic_recharge_balance_logo = 2131234137;
    public static int ic_recharge_success = 2131234138;
    public static int ic_rectangle_arrow_up = 2131234139;
    public static int ic_red_arrrow = 2131234140;
    public static int ic_red_book_bad_review = 2131234141;
    public static int ic_red_book_good_review = 2131234142;
    public static int ic_red_list_store_default_icon = 2131234143;
    public static int ic_red_newcomer_label = 2131234144;
    public static int ic_red_star = 2131234145;
    public static int ic_red_union_label = 2131234146;
    public static int ic_refund_line_finish = 2131234147;
    public static int ic_refund_line_no_start = 2131234148;
    public static int ic_refund_line_processing = 2131234149;
    public static int ic_refund_process_gray = 2131234150;
    public static int ic_refund_process_green = 2131234151;
    public static int ic_refund_success_gray = 2131234152;
    public static int ic_refund_success_green = 2131234153;
    public static int ic_remove_disable = 2131234154;
    public static int ic_remove_group_buy = 2131234155;
    public static int ic_request_after_sales = 2131234156;
    /**
     * The value steps by two, from 2131234156 to 2131234158. From here each field is one higher,
     * up to ic_search_9a9d9f_16 at 2131234158 + 45 = 2131234203.
     */
    public static int ic_reward_label = 2131234158;
    public static int ic_right = 2131234159;
    public static int ic_right_5e3e12_12 = 2131234160;
    public static int ic_right_666666_arrow_20 = 2131234161;
    public static int ic_right_arrow_666666_8 = 2131234162;
    public static int ic_right_arrow_696b6e = 2131234163;
    public static int ic_right_arrow_999999 = 2131234164;
    public static int ic_right_arrow_999999_10 = 2131234165;
    public static int ic_right_arrow_999999_12 = 2131234166;
    public static int ic_right_arrow_999999_12_2 = 2131234167;
    public static int ic_right_arrow_9a9d9f_16 = 2131234168;
    public static int ic_right_arrow_e57f09_8 = 2131234169;
    public static int ic_right_gray = 2131234170;
    public static int ic_right_grey_arrow_12 = 2131234171;
    public static int ic_right_grey_arrow_14 = 2131234172;
    public static int ic_right_grey_arrow_16 = 2131234173;
    public static int ic_right_more = 2131234174;
    public static int ic_right_product_form_advertise_buy = 2131234175;
    public static int ic_right_product_form_advertise_buy_new = 2131234176;
    public static int ic_robot_cs = 2131234177;
    public static int ic_robot_edit = 2131234178;
    public static int ic_robot_like = 2131234179;
    public static int ic_robot_order = 2131234180;
    public static int ic_robot_password = 2131234181;
    public static int ic_robot_person = 2131234182;
    public static int ic_robot_phone = 2131234183;
    public static int ic_robot_sync = 2131234184;
    public static int ic_robot_unlike = 2131234185;
    public static int ic_robot_warning = 2131234186;
    public static int ic_round_corner_bottom = 2131234187;
    public static int ic_round_corner_top = 2131234188;
    public static int ic_safe_delivery_question = 2131234189;
    public static int ic_safe_delivery_shield = 2131234190;
    public static int ic_safe_delivery_tag = 2131234191;
    public static int ic_safe_pay = 2131234192;
    public static int ic_satisfy = 2131234193;
    public static int ic_save_money_red_label = 2131234194;
    public static int ic_save_money_red_label_checkout = 2131234195;
    public static int ic_save_money_red_label_mem = 2131234196;
    public static int ic_scan_code_black = 2131234197;
    public static int ic_scan_code_pay_shop = 2131234198;
    public static int ic_scan_photo = 2131234199;
    public static int ic_scroll_position_medium = 2131234200;
    public static int ic_search = 2131234201;
    public static int ic_search_1a1a1a_20 = 2131234202;
    public static int ic_search_9a9d9f_16 = 2131234203;
    /**
     * The value steps by two, from 2131234203 to 2131234205, then rises by one per field to
     * ic_search_filter_price_normal at 2131234211.
     */
    public static int ic_search_clear = 2131234205;
    public static int ic_search_code_flag = 2131234206;
    public static int ic_search_delete = 2131234207;
    public static int ic_search_filter_more = 2131234208;
    public static int ic_search_filter_price_asc = 2131234209;
    public static int ic_search_filter_price_desc = 2131234210;
    public static int ic_search_filter_price_normal = 2131234211;


    /**
     * The blank lines around this field change nothing in the numbering: its value 2131234212 is
     * exactly one above ic_search_filter_price_normal's 2131234211.
     */
    public static int ic_search_filter_topic = 2131234212;

    /**
     * Again one above the previous field, 2131234212 + 1 = 2131234213, despite the blank lines on
     * either side.
     */
    public static int ic_search_grey_16 = 2131234213;

    /**
     * From here each field rises by one: 2131234214 + 15 = 2131234229 at ic_select_language_top.
     */
    public static int ic_search_history_delete = 2131234214;
    public static int ic_search_input_clear = 2131234215;
    public static int ic_search_main_en = 2131234216;
    public static int ic_search_pick_up = 2131234217;
    public static int ic_search_word_discount = 2131234218;
    public static int ic_search_word_store = 2131234219;
    public static int ic_second_floor_first = 2131234220;
    public static int ic_second_half_bg = 2131234221;
    public static int ic_second_half_logo = 2131234222;
    public static int ic_secure_pay = 2131234223;
    public static int ic_secure_pay_en = 2131234224;
    public static int ic_sel_collapse_expend = 2131234225;
    public static int ic_select_group_search_result_container_tab_product = 2131234226;
    public static int ic_select_group_search_result_container_tab_store = 2131234227;
    public static int ic_select_language_chinese_hot = 2131234228;
    public static int ic_select_language_top = 2131234229;

    /**
     * The value continues at 2131234230, one above ic_select_language_top, across the blank line.
     */
    public static int ic_selector_add = 2131234230;
    public static int ic_selector_en_reduce = 2131234231;

    /**
     * The value continues at 2131234232, one above ic_selector_en_reduce's 2131234231, across the
     * blank line.
     */
    public static int ic_selector_en_sku_tag_add = 2131234232;
    public static int ic_selector_reduce = 2131234233;
    /**
     * Last field of the file and of the third run. Its value 2131234234 is one below ic_settings's
     * 2131234235, so the third run ends just under where the second run begins numerically, even
     * though the second run is declared first.
     */
    public static int ic_selector_sku_tag_add = 2131234234;
}
