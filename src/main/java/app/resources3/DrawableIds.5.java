package app.resources3;

// One part of a larger class. It declares drawable resource id constants
// for the ic_ icons from ic_en_cart_saving_tip_icon through ic_member_benefit_icon_fast_delivery.
public final class DrawableIds {
    /**
     * Every field here is static but not final, so none is a compile-time constant. javac does not
     * inline the values into callers, a switch cannot use them as case labels, and any code can
     * reassign one, which every later reader of the field then sees. In this listing the values
     * strictly rise in the same order as the field names sort by character code, so no two are
     * equal. Every value starts with 0x7f, which is below 0x80, so all are positive ints and a
     * signed comparison orders them the same way as their hex.
     */
    public static int ic_en_cart_saving_tip_icon = 0x7f080a09;

    public static int ic_en_checkout_add_photos = 0x7f080a0a;

    public static int ic_en_checkout_pay_method_add = 0x7f080a0b;

    public static int ic_en_checkout_promote_tip = 0x7f080a0c;

    public static int ic_en_collect_order_item_add_cart = 0x7f080a0d;

    public static int ic_en_collect_order_item_del_cart = 0x7f080a0e;

    public static int ic_en_country_selected = 0x7f080a0f;

    public static int ic_en_dialog_close = 0x7f080a10;

    public static int ic_en_goods_add = 0x7f080a11;

    public static int ic_en_goods_count_add = 0x7f080a12;

    public static int ic_en_goods_count_delete = 0x7f080a13;

    public static int ic_en_goods_count_reduce = 0x7f080a14;

    public static int ic_en_home_auto_banner_indicator_sel = 0x7f080a15;

    public static int ic_en_home_auto_banner_indicator_un_sel = 0x7f080a16;

    public static int ic_en_home_search = 0x7f080a17;

    public static int ic_en_home_sort_distance = 0x7f080a18;

    public static int ic_en_home_sort_pick = 0x7f080a19;

    public static int ic_en_home_sort_popular = 0x7f080a1a;

    public static int ic_en_home_sort_sel = 0x7f080a1b;

    public static int ic_en_home_sort_spend = 0x7f080a1c;

    public static int ic_en_home_store_filter_offers = 0x7f080a1d;

    public static int ic_en_item_red_list_ticket_star = 0x7f080a1e;

    public static int ic_en_main_search_recent = 0x7f080a1f;

    public static int ic_en_member_benefit_collect_order = 0x7f080a20;

    public static int ic_en_member_benefit_customer_service = 0x7f080a21;

    public static int ic_en_member_benefit_exclusive_day = 0x7f080a22;

    public static int ic_en_member_benefit_fast_delivery = 0x7f080a23;

    public static int ic_en_member_benefit_flash_sale = 0x7f080a24;

    public static int ic_en_member_benefit_fresh = 0x7f080a25;

    public static int ic_en_member_benefit_inflate_coupon = 0x7f080a26;

    public static int ic_en_member_benefit_national = 0x7f080a27;

    public static int ic_en_member_benefit_platform_coupon = 0x7f080a28;

    public static int ic_en_member_benefit_priority_delivery = 0x7f080a29;

    public static int ic_en_member_benefit_quality_rider = 0x7f080a2a;

    public static int ic_en_member_benefit_service_fee = 0x7f080a2b;

    public static int ic_en_member_benefit_shipping_coupon = 0x7f080a2c;

    public static int ic_en_member_benefit_shipping_favor = 0x7f080a2d;

    public static int ic_en_member_benefit_special_product = 0x7f080a2e;

    public static int ic_en_member_benefit_store_member_coupon = 0x7f080a2f;

    public static int ic_en_member_benefit_store_union_coupon = 0x7f080a30;

    public static int ic_en_modify_mobile_chevron = 0x7f080a31;

    public static int ic_en_payment_add_card_plus = 0x7f080a32;

    public static int ic_en_payment_bank = 0x7f080a33;

    public static int ic_en_payment_method_arrow = 0x7f080a34;

    public static int ic_en_product_detail_add_big = 0x7f080a35;

    public static int ic_en_product_detail_add_big_gray = 0x7f080a36;

    public static int ic_en_product_detail_add_gray = 0x7f080a37;

    public static int ic_en_product_detail_close = 0x7f080a38;

    public static int ic_en_product_detail_close_gray = 0x7f080a39;

    public static int ic_en_product_detail_reduce = 0x7f080a3a;

    public static int ic_en_product_detail_reduce_big = 0x7f080a3b;

    public static int ic_en_product_detail_reduce_big_gray = 0x7f080a3c;

    public static int ic_en_product_detail_selected = 0x7f080a3d;

    public static int ic_en_product_detail_unselected = 0x7f080a3e;

    public static int ic_en_product_details_add = 0x7f080a3f;

    public static int ic_en_product_details_reduce = 0x7f080a40;

    public static int ic_en_product_details_reduce_unable = 0x7f080a41;

    public static int ic_en_promotion_coupon = 0x7f080a42;

    public static int ic_en_promotion_coupon_delivery = 0x7f080a43;

    public static int ic_en_promotion_coupon_vip = 0x7f080a44;

    public static int ic_en_remark = 0x7f080a45;

    public static int ic_en_save_money_tag = 0x7f080a46;

    public static int ic_en_schedule_selected = 0x7f080a47;

    public static int ic_en_schedule_unselected = 0x7f080a48;

    public static int ic_en_search_clear = 0x7f080a49;

    public static int ic_en_search_code_flag = 0x7f080a4a;

    public static int ic_en_search_result_discount = 0x7f080a4b;

    public static int ic_en_search_result_empty = 0x7f080a4c;

    public static int ic_en_search_result_expend = 0x7f080a4d;

    public static int ic_en_search_shop_star = 0x7f080a4e;

    public static int ic_en_search_title_back = 0x7f080a4f;

    public static int ic_en_select_address_location = 0x7f080a50;

    public static int ic_en_shop_image_default = 0x7f080a51;

    public static int ic_en_shop_loading_default = 0x7f080a52;

    public static int ic_en_sku_tag_add = 0x7f080a53;

    public static int ic_en_sku_tag_add_unable = 0x7f080a54;

    public static int ic_en_sku_tag_group_limit = 0x7f080a55;

    public static int ic_en_sku_tag_group_match = 0x7f080a56;

    public static int ic_en_sku_tag_reduce = 0x7f080a57;

    public static int ic_en_star = 0x7f080a58;

    public static int ic_en_store_cart_discount_tip_icon = 0x7f080a59;

    public static int ic_en_store_cart_icon = 0x7f080a5a;

    public static int ic_en_store_cart_member_tip_icon = 0x7f080a5b;

    public static int ic_en_store_cart_promote_tip = 0x7f080a5c;

    public static int ic_en_store_cart_vip_price_v1 = 0x7f080a5d;

    public static int ic_en_store_cart_vip_price_v2 = 0x7f080a5e;

    public static int ic_en_store_cart_vip_price_v3 = 0x7f080a5f;

    public static int ic_en_store_coupon_received = 0x7f080a60;

    public static int ic_en_store_detail_offers_red_label = 0x7f080a61;

    public static int ic_en_store_detail_right_arrow = 0x7f080a62;

    public static int ic_en_store_home_back_black = 0x7f080a63;

    public static int ic_en_store_home_back_white = 0x7f080a64;

    public static int ic_en_store_home_red_split = 0x7f080a65;

    public static int ic_en_store_list_empty = 0x7f080a66;

    public static int ic_en_store_list_score_star = 0x7f080a67;

    public static int ic_en_store_merchant_address_copy = 0x7f080a68;

    public static int ic_en_store_merchant_address_icon = 0x7f080a69;

    public static int ic_en_store_merchant_business_icon = 0x7f080a6a;

    public static int ic_en_store_merchant_delivery_icon = 0x7f080a6b;

    public static int ic_en_store_merchant_down_arrow = 0x7f080a6c;

    public static int ic_en_store_merchant_eval_icon = 0x7f080a6d;

    public static int ic_en_store_merchant_hour_icon = 0x7f080a6e;

    public static int ic_en_store_merchant_map_icon = 0x7f080a6f;

    public static int ic_en_store_merchant_tel_icon = 0x7f080a70;

    public static int ic_en_store_merchant_up_arrow = 0x7f080a71;

    public static int ic_en_store_merchant_wine_icon = 0x7f080a72;

    public static int ic_en_store_shop_car_add = 0x7f080a73;

    public static int ic_en_store_shop_car_reduce = 0x7f080a74;

    public static int ic_en_tableware = 0x7f080a75;

    public static int ic_en_take_self_go_map = 0x7f080a76;

    public static int ic_en_voucher_card = 0x7f080a77;

    public static int ic_eval_displeasure = 0x7f080a78;

    public static int ic_eval_satisfaction = 0x7f080a79;

    public static int ic_exclamation_mark = 0x7f080a7a;

    public static int ic_expiry_date_img = 0x7f080a7b;

    /**
     * The ids are not contiguous. ic_expiry_date_img is 0x7f080a7b, and 0x7f080a7b + 1 =
     * 0x7f080a7c belongs to no field here, so adding 1 to an id does not reach the next icon in
     * the list.
     */
    public static int ic_eye_close = 0x7f080a7d;

    public static int ic_eye_open = 0x7f080a7e;

    public static int ic_fast_delivery = 0x7f080a7f;

    public static int ic_fast_delivery_tip = 0x7f080a80;

    public static int ic_favor_coupon = 0x7f080a81;

    public static int ic_fb_login = 0x7f080a82;

    public static int ic_fee_info_tip = 0x7f080a83;

    public static int ic_feedback_phone = 0x7f080a84;

    public static int ic_feedback_service = 0x7f080a85;

    public static int ic_filter_sel_tip = 0x7f080a86;

    public static int ic_finish = 0x7f080a87;

    public static int ic_first_order_checkout_revision = 0x7f080a88;

    public static int ic_first_order_discount = 0x7f080a89;

    public static int ic_first_order_red_pack = 0x7f080a8a;

    public static int ic_first_order_red_pack_version = 0x7f080a8b;

    /**
     * The ids jump from 0x7f080a8b on the line above to 0x7f080b63 here, a step of 0xd8 (216). The
     * difference between two ids therefore says nothing about how many fields lie between them.
     */
    public static int ic_fresh_home_new_user_third_coupon_top = 0x7f080b63;

    public static int ic_fresh_store_category_all = 0x7f080b64;

    public static int ic_fresh_store_category_all_shadow = 0x7f080b65;

    public static int ic_fresh_store_category_item_sel = 0x7f080b66;

    public static int ic_fresh_store_category_sort = 0x7f080b67;

    public static int ic_fresh_store_category_sort_shadow = 0x7f080b68;

    public static int ic_fresh_store_category_tab_discount = 0x7f080b69;

    public static int ic_fresh_store_category_tab_flash_sale = 0x7f080b6a;

    public static int ic_fresh_store_category_tab_hot_sell = 0x7f080b6b;

    public static int ic_fresh_store_category_tab_recommend = 0x7f080b6c;

    /**
     * ic_fresh_store_category_tab_recommend is 0x7f080b6c and this one is 0x7f080b6f, two values
     * apart with no field between them here.
     */
    public static int ic_gifcard_fail = 0x7f080b6f;

    public static int ic_gifcard_success = 0x7f080b70;

    public static int ic_go_open_vip = 0x7f080b71;

    public static int ic_goods_add = 0x7f080b72;

    public static int ic_goods_add_anim = 0x7f080b73;

    public static int ic_goods_add_revision = 0x7f080b74;

    public static int ic_goods_add_unable = 0x7f080b75;

    public static int ic_goods_details_back_transparent = 0x7f080b76;

    public static int ic_goods_ranking = 0x7f080b77;

    public static int ic_goods_reduce = 0x7f080b78;

    public static int ic_goods_reduce_revision = 0x7f080b79;

    public static int ic_goods_reduce_unable = 0x7f080b7a;

    public static int ic_goods_tag_favor_coupon = 0x7f080b7b;

    public static int ic_google_login = 0x7f080b7c;

    public static int ic_google_pay = 0x7f080b7d;

    public static int ic_gray_logo = 0x7f080b7e;

    public static int ic_gray_unlike = 0x7f080b7f;

    public static int ic_grey_arrow_down_cccccc_12 = 0x7f080b80;

    public static int ic_grey_arrow_up_12 = 0x7f080b81;

    public static int ic_grey_arrow_up_cccccc_12 = 0x7f080b82;

    public static int ic_grey_tip = 0x7f080b83;

    public static int ic_group_buy_coupon = 0x7f080b84;

    public static int ic_group_buy_custom_service = 0x7f080b85;

    public static int ic_group_buy_default_medium = 0x7f080b86;

    public static int ic_group_buy_phone = 0x7f080b87;

    public static int ic_group_buy_success_title_start_drawable = 0x7f080b88;

    public static int ic_group_checkout_rule_hint = 0x7f080b89;

    public static int ic_group_checkout_scan = 0x7f080b8a;

    public static int ic_group_default_coupon = 0x7f080b8b;

    public static int ic_group_location = 0x7f080b8c;

    public static int ic_group_search_store_label_category = 0x7f080b8d;

    public static int ic_group_search_store_label_google = 0x7f080b8e;

    public static int ic_group_search_store_label_red_book = 0x7f080b8f;

    public static int ic_group_search_tab_product_sel = 0x7f080b90;

    public static int ic_group_search_tab_product_un_sel = 0x7f080b91;

    public static int ic_group_search_tab_store_sel = 0x7f080b92;

    public static int ic_group_search_tab_store_un_sel = 0x7f080b93;

    public static int ic_group_star_dark = 0x7f080b94;

    public static int ic_group_star_dark_search = 0x7f080b95;

    public static int ic_group_star_light = 0x7f080b96;

    public static int ic_group_star_light_search = 0x7f080b97;

    public static int ic_group_store_eval_pic = 0x7f080b98;

    public static int ic_group_store_evaluate_empty = 0x7f080b99;

    public static int ic_group_store_evaluate_filled = 0x7f080b9a;

    public static int ic_group_store_like_empty = 0x7f080b9b;

    public static int ic_group_store_list_guide_sparkle = 0x7f080b9c;

    public static int ic_group_store_list_guide_sparkle_3 = 0x7f080b9d;

    public static int ic_group_store_list_guide_step_1 = 0x7f080b9e;

    public static int ic_group_store_list_guide_step_2 = 0x7f080b9f;

    public static int ic_group_store_list_guide_step_3 = 0x7f080ba0;

    public static int ic_group_store_list_map = 0x7f080ba1;

    public static int ic_group_store_list_rebate_coin = 0x7f080ba2;

    public static int ic_group_store_list_rebate_guide = 0x7f080ba3;

    public static int ic_group_store_list_title_rebate = 0x7f080ba4;

    public static int ic_group_store_non_meal_write_eval = 0x7f080ba5;

    public static int ic_group_store_single_discount = 0x7f080ba6;

    public static int ic_group_store_single_voucher = 0x7f080ba7;

    public static int ic_group_store_tag_google = 0x7f080ba8;

    public static int ic_group_store_tag_love = 0x7f080ba9;

    public static int ic_group_store_top_mask = 0x7f080baa;

    public static int ic_group_store_video = 0x7f080bab;

    public static int ic_group_store_we_chat = 0x7f080bac;

    public static int ic_group_store_write_eval_white = 0x7f080bad;

    public static int ic_group_tell = 0x7f080bae;

    public static int ic_group_voucher_arrow_right = 0x7f080baf;

    public static int ic_hana_logo = 0x7f080bb0;

    public static int ic_hint = 0x7f080bb1;

    public static int ic_home_act_record_icon = 0x7f080bb2;

    public static int ic_home_advert_close = 0x7f080bb3;

    public static int ic_home_banner_indicator_focus = 0x7f080bb4;

    public static int ic_home_banner_indicator_normal = 0x7f080bb5;

    public static int ic_home_cart = 0x7f080bb6;

    public static int ic_home_category_default_icon = 0x7f080bb7;

    public static int ic_home_combo_act_icon = 0x7f080bb8;

    public static int ic_home_container_tab_pay = 0x7f080bb9;

    public static int ic_home_coupon = 0x7f080bba;

    public static int ic_home_coupon_tag = 0x7f080bbb;

    public static int ic_home_filter_icon_test = 0x7f080bbc;

    public static int ic_home_filter_icon_top_test = 0x7f080bbd;

    public static int ic_home_free_shipping_clock = 0x7f080bbe;

    public static int ic_home_free_shipping_lock = 0x7f080bbf;

    public static int ic_home_free_shipping_scooter = 0x7f080bc0;

    public static int ic_home_location_black = 0x7f080bc1;

    public static int ic_home_location_white = 0x7f080bc2;

    public static int ic_home_login_tip_red_new = 0x7f080bc3;

    public static int ic_home_module_newcomer_sub_title_test = 0x7f080bc4;

    public static int ic_home_module_newcomer_title_test = 0x7f080bc5;

    public static int ic_home_nav_home_normal = 0x7f080bc6;

    public static int ic_home_new_user_free_shipping = 0x7f080bc7;

    public static int ic_home_newcomer_dialog_red_append_num = 0x7f080bc8;

    public static int ic_home_newcomer_dialog_revision_close = 0x7f080bc9;

    public static int ic_home_notice = 0x7f080bca;

    public static int ic_home_order_tip_arrow = 0x7f080bcb;

    public static int ic_home_order_tip_icon_horseman = 0x7f080bcc;

    public static int ic_home_order_tip_icon_pay = 0x7f080bcd;

    public static int ic_home_order_tip_icon_store = 0x7f080bce;

    public static int ic_home_pay_tab_tip_down = 0x7f080bcf;

    public static int ic_home_right_arrow = 0x7f080bd0;

    public static int ic_home_scan = 0x7f080bd1;

    public static int ic_home_search_black = 0x7f080bd2;

    public static int ic_home_search_white = 0x7f080bd3;

    public static int ic_home_second_member_red_split = 0x7f080bd4;

    public static int ic_home_second_red_split = 0x7f080bd5;

    public static int ic_home_self_take_tip_down = 0x7f080bd6;

    public static int ic_home_sky_member_red_split = 0x7f080bd7;

    public static int ic_home_sky_red_split = 0x7f080bd8;

    public static int ic_home_special_task_lock = 0x7f080bd9;

    public static int ic_home_special_task_new_arrow = 0x7f080bda;

    public static int ic_home_special_task_new_red_highlight_shadow = 0x7f080bdb;

    public static int ic_home_special_task_new_red_shadow = 0x7f080bdc;

    public static int ic_home_special_task_unlock = 0x7f080bdd;

    public static int ic_home_spell_group_module_arrow = 0x7f080bde;

    public static int ic_hot = 0x7f080bdf;

    public static int ic_hot_phone = 0x7f080be0;

    public static int ic_hot_search_word = 0x7f080be1;

    public static int ic_hw_login = 0x7f080be2;

    /**
     * ic_hw_login is 0x7f080be2 and this is 0x7f080be6, so three values lie between them that
     * belong to no field here. Likewise this id and ic_info_alert, 0x7f080bed, are seven apart
     * with no field between.
     */
    public static int ic_im_read = 0x7f080be6;

    public static int ic_info_alert = 0x7f080bed;

    public static int ic_integral_mall_tab_integral = 0x7f080bee;

    public static int ic_integral_mall_tab_record = 0x7f080bef;

    public static int ic_invoice_list_bottom_shadow = 0x7f080bf0;

    public static int ic_invoice_list_time_sel_tip = 0x7f080bf1;

    public static int ic_invoice_select_status_normal = 0x7f080bf2;

    public static int ic_invoice_select_status_sel = 0x7f080bf3;

    public static int ic_item_address_search_icon = 0x7f080bf4;

    public static int ic_item_address_search_icon_unable = 0x7f080bf5;

    public static int ic_item_theme_red_icon = 0x7f080bf6;

    public static int ic_iv_item_choose_flag = 0x7f080bf7;

    public static int ic_kakao_pay = 0x7f080bf8;

    /**
     * ic_kakao_pay is 0x7f080bf8 and this is 0x7f080bfa, so 0x7f080bf9 belongs to no field here.
     */
    public static int ic_king_area_popup_arrow = 0x7f080bfa;

    public static int ic_king_area_popup_arrow_test = 0x7f080bfb;

    public static int ic_kook_min_logo = 0x7f080bfc;

    /**
     * ic_kook_min_logo is 0x7f080bfc and this is 0x7f080c09, a step of 13 with no field between.
     * The five loading_bottom ids that follow are consecutive in suffix order en, jp, kor, zh,
     * zh_rtw, because zh_rtw sorts right after zh.
     */
    public static int ic_loading_bottom_en = 0x7f080c09;

    public static int ic_loading_bottom_jp = 0x7f080c0a;

    public static int ic_loading_bottom_kor = 0x7f080c0b;

    public static int ic_loading_bottom_zh = 0x7f080c0c;

    public static int ic_loading_bottom_zh_rtw = 0x7f080c0d;

    public static int ic_local_life_navigate = 0x7f080c0e;

    public static int ic_location = 0x7f080c0f;

    public static int ic_location_address_normal = 0x7f080c10;

    public static int ic_location_address_select = 0x7f080c11;

    public static int ic_location_black = 0x7f080c12;

    public static int ic_location_solid = 0x7f080c13;

    public static int ic_location_stroke = 0x7f080c14;

    public static int ic_login_agreement_checked = 0x7f080c15;

    public static int ic_login_arrow_right = 0x7f080c16;

    public static int ic_login_by_phone_icon = 0x7f080c17;

    public static int ic_login_country_code_arrow = 0x7f080c18;

    public static int ic_login_country_code_end = 0x7f080c19;

    public static int ic_login_switch_login_mode = 0x7f080c1a;

    public static int ic_login_un_sel_agreement_tip = 0x7f080c1b;

    public static int ic_login_x_colse = 0x7f080c1c;

    public static int ic_look_more_down = 0x7f080c1d;

    public static int ic_look_more_left_arrow = 0x7f080c1e;

    public static int ic_look_more_up = 0x7f080c1f;

    public static int ic_low_price_tag = 0x7f080c20;

    /**
     * ic_low_price_tag is 0x7f080c20 and this is 0x7f080c24, so 0x7f080c21 through 0x7f080c23
     * belong to no field here.
     */
    public static int ic_main_search = 0x7f080c24;

    public static int ic_main_search_empty = 0x7f080c25;

    public static int ic_main_search_left_arrow_more = 0x7f080c26;

    public static int ic_map_anchor = 0x7f080c27;

    public static int ic_map_current_location = 0x7f080c28;

    public static int ic_map_go_user_address = 0x7f080c29;

    public static int ic_mark_background_circle = 0x7f080c2a;

    public static int ic_mark_icon_down = 0x7f080c2b;

    public static int ic_mark_icon_location_bottom_bg = 0x7f080c2c;

    public static int ic_mark_icon_shop_default = 0x7f080c2d;

    public static int ic_market_arrow_right = 0x7f080c2e;

    public static int ic_market_bought_menu = 0x7f080c2f;

    public static int ic_market_cart = 0x7f080c30;

    public static int ic_market_category_arrow_down = 0x7f080c31;

    public static int ic_market_collapse_arrow = 0x7f080c32;

    public static int ic_market_coupon_got = 0x7f080c33;

    public static int ic_market_coupon_received = 0x7f080c34;

    public static int ic_market_expend_arrow = 0x7f080c35;

    public static int ic_market_new_customer_gift = 0x7f080c36;

    public static int ic_market_product_default = 0x7f080c37;

    public static int ic_market_sort_asc = 0x7f080c38;

    public static int ic_market_sort_desc = 0x7f080c39;

    public static int ic_market_store_category_all = 0x7f080c3a;

    public static int ic_market_store_recommend_topic_more = 0x7f080c3b;

    public static int ic_market_store_shortcut_placeholder = 0x7f080c3c;

    public static int ic_market_store_topic_hot_sale_benefit = 0x7f080c3d;

    public static int ic_market_store_topic_hot_sale_title = 0x7f080c3e;

    public static int ic_market_store_topic_promotion_sale_title = 0x7f080c3f;

    /**
     * Field names sort by character code, so ic_market_top_sale_10 comes right after _1 and takes
     * 0x7f080c41, while _2 is 0x7f080c42. Turning a rank n into ic_market_top_sale_1 + (n - 1) is
     * right only for rank 1. For example, rank 2 gives 0x7f080c41, which is _10, and rank 10 gives
     * 0x7f080c49, which is _9.
     */
    public static int ic_market_top_sale_1 = 0x7f080c40;

    public static int ic_market_top_sale_10 = 0x7f080c41;

    public static int ic_market_top_sale_2 = 0x7f080c42;

    public static int ic_market_top_sale_3 = 0x7f080c43;

    public static int ic_market_top_sale_4 = 0x7f080c44;

    public static int ic_market_top_sale_5 = 0x7f080c45;

    public static int ic_market_top_sale_6 = 0x7f080c46;

    public static int ic_market_top_sale_7 = 0x7f080c47;

    public static int ic_market_top_sale_8 = 0x7f080c48;

    public static int ic_market_top_sale_9 = 0x7f080c49;

    public static int ic_market_vertical_place_holder = 0x7f080c4a;

    public static int ic_marketin_member_coupon_inflate_btn_arrow = 0x7f080c4b;

    public static int ic_marketing_coupon_inflate_arrow = 0x7f080c4c;

    public static int ic_marketing_member_coupon_inflate_arrow = 0x7f080c4d;

    public static int ic_marketing_open_vip_coupon_inflate_arrow = 0x7f080c4e;

    public static int ic_meal_deal_add_cart = 0x7f080c4f;

    public static int ic_member_benefit_arrow_down = 0x7f080c50;

    public static int ic_member_benefit_coupon_expended = 0x7f080c51;

    public static int ic_member_benefit_coupon_used = 0x7f080c52;

    public static int ic_member_benefit_detail_text_left = 0x7f080c53;

    public static int ic_member_benefit_detail_text_right = 0x7f080c54;

    /**
     * The plain, _v2 and _v3 reward icons sit on consecutive ids, 0x7f080c55, 0x7f080c56 and
     * 0x7f080c57. That spacing does not carry over to other benefits, so finding a variant by
     * adding an offset to the plain id breaks for customer service.
     */
    public static int ic_member_benefit_icon_collect_order_reward = 0x7f080c55;

    public static int ic_member_benefit_icon_collect_order_reward_v2 = 0x7f080c56;

    public static int ic_member_benefit_icon_collect_order_reward_v3 = 0x7f080c57;

    public static int ic_member_benefit_icon_customer_service = 0x7f080c58;

    /**
     * The _small name sorts between the plain name and _v2. So here _v2 is 0x7f080c5a, the plain
     * id 0x7f080c58 plus 2, not plus 1 as with the collect order reward icons above.
     */
    public static int ic_member_benefit_icon_customer_service_small = 0x7f080c59;

    public static int ic_member_benefit_icon_customer_service_v2 = 0x7f080c5a;

    public static int ic_member_benefit_icon_customer_service_v3 = 0x7f080c5b;

    public static int ic_member_benefit_icon_exclusive_day = 0x7f080c5c;

    public static int ic_member_benefit_icon_exclusive_day_v2 = 0x7f080c5d;

    public static int ic_member_benefit_icon_exclusive_day_v3 = 0x7f080c5e;

    public static int ic_member_benefit_icon_false_sale = 0x7f080c5f;

    public static int ic_member_benefit_icon_false_sale_v2 = 0x7f080c60;

    public static int ic_member_benefit_icon_false_sale_v3 = 0x7f080c61;

    public static int ic_member_benefit_icon_fast_delivery = 0x7f080c62;

}
