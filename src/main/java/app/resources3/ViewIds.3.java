package app.resources3;

/**
 * Static resource identifiers for views and view groups.
 */
public final class ViewIds {
    /**
     * These fields are static but not final, so they are not compile-time constants. A switch case
     * label cannot use them, and every read fetches the current value rather than a copy fixed in
     * the caller. Any code may assign a new value, and all later readers then see it. As declared,
     * no two fields here share a value, so equality between two of them holds only for the same
     * field, as long as none is reassigned.
     */
    public static int g_horizontal_sub_menu = 2131363322;
    public static int g_hot_sell_type = 2131363323;
    public static int g_item_home_red_dialog_value = 2131363324;
    public static int g_jump_take_self_tip = 2131363325;
    public static int g_limited_time = 2131363326;
    public static int g_line = 2131363327;
    public static int g_locked_hidden = 2131363328;
    public static int g_locked_show = 2131363329;
    public static int g_member = 2131363330;
    public static int g_member_benefit_tip = 2131363331;
    public static int g_navigate = 2131363332;
    public static int g_newcomer_collect_order = 2131363333;
    public static int g_newcomer_tip_empty = 2131363334;
    public static int g_normal_type = 2131363335;
    public static int g_num = 2131363336;
    public static int g_pay_my_account = 2131363337;
    public static int g_pay_my_balance = 2131363338;
    public static int g_phone = 2131363339;
    public static int g_preheat_tip = 2131363340;
    public static int g_price = 2131363341;
    public static int g_product = 2131363342;
    public static int g_promote_tip_collect_order = 2131363343;
    public static int g_rebate = 2131363344;
    public static int g_rebate_expire = 2131363345;
    public static int g_recommend_type = 2131363346;
    public static int g_refund = 2131363347;
    public static int g_sale = 2131363348;
    public static int g_score = 2131363349;
    public static int g_search_history = 2131363350;
    public static int g_search_hot = 2131363351;
    public static int g_show_full_views = 2131363352;
    public static int g_show_short_views = 2131363353;
    public static int g_status_tip = 2131363354;
    public static int g_store = 2131363355;
    public static int g_store_shop_car_closed = 2131363356;
    public static int g_tab = 2131363357;
    public static int g_time = 2131363358;
    public static int g_title = 2131363359;
    public static int g_un_login_tip = 2131363360;
    public static int g_validity = 2131363361;
    public static int g_wechat = 2131363362;
    public static int g_zipcode = 2131363363;
    public static int gccv_add_cart = 2131363364;
    public static int gccv_cart_count = 2131363365;
    public static int gccv_count = 2131363366;
    public static int gccv_product_detail_count = 2131363367;
    /**
     * The previous field holds 2131363367, so this value jumps by 3 and leaves two numbers
     * unassigned in this class. Similar jumps occur before group_address_detail, group_en_cart,
     * grp_access_code, hidden, horizontal, ifv_background, iv_edit and iv_fast_delivery_vip. Code
     * must not reach the next identifier by adding 1 to the previous one.
     */
    public static int gl_open_vip_coupons = 2131363370;
    public static int gl_take_up_name = 2131363371;
    public static int gl_top = 2131363372;
    public static int group_address_detail = 2131363389;
    public static int group_allergen = 2131363390;
    public static int group_category_content = 2131363391;
    public static int group_checkout_address_info = 2131363392;
    public static int group_checkout_contact_info = 2131363393;
    public static int group_checkout_not_use_coupon = 2131363394;
    public static int group_content = 2131363395;
    public static int group_discount = 2131363396;
    public static int group_en_cart = 2131363398;
    public static int group_flash_sale = 2131363399;
    public static int group_invoice_list = 2131363400;
    public static int group_long_distance_tips = 2131363401;
    public static int group_meal_deal_title = 2131363402;
    public static int group_message_three = 2131363403;
    public static int group_no_upstairs = 2131363404;
    public static int group_order_tips = 2131363405;
    public static int group_other_fee = 2131363406;
    public static int group_packing = 2131363407;
    public static int group_pay_discount = 2131363408;
    public static int group_pay_tips = 2131363409;
    public static int group_premium_price = 2131363410;
    public static int group_product_coupon = 2131363411;
    public static int group_promotion_label = 2131363412;
    public static int group_red_packet = 2131363413;
    public static int group_reduce_cart = 2131363414;
    public static int group_reserve_delivery = 2131363415;
    public static int group_right_now = 2131363416;
    public static int group_root = 2131363417;
    public static int group_second_half_hint = 2131363418;
    public static int group_store_category = 2131363419;
    public static int group_store_eval_header_pack_taste = 2131363420;
    public static int group_store_status = 2131363421;
    public static int group_switch_country = 2131363422;
    public static int group_switch_country_code = 2131363423;
    public static int group_tableware_remark = 2131363424;
    public static int group_time = 2131363425;
    public static int group_tip = 2131363426;
    public static int group_user_item = 2131363427;
    public static int group_vip_tip = 2131363428;
    public static int group_voucher = 2131363429;
    public static int group_voucher_tab_key = 2131363430;
    public static int group_weather = 2131363431;
    public static int grp_access_code = 2131363434;
    public static int grp_building_place = 2131363435;
    public static int grp_cart_num = 2131363436;
    public static int grp_goods_detail = 2131363437;
    public static int grp_hand_fee = 2131363438;
    public static int grp_house_num = 2131363439;
    public static int grp_red_book = 2131363440;
    public static int grp_refund_amount = 2131363441;
    public static int grp_refund_fee = 2131363442;
    /**
     * grp_search_history (2131363443) and grp_search_hot (2131363444) are separate from
     * g_search_history (2131363350) and g_search_hot (2131363351). The names differ only in
     * prefix, so using the wrong one still compiles but yields a different identifier.
     */
    public static int grp_search_history = 2131363443;
    public static int grp_search_hot = 2131363444;
    public static int grp_sort = 2131363445;
    public static int grp_takeout = 2131363446;
    public static int gsrd_merchant = 2131363447;
    public static int gsrd_netizens = 2131363448;
    public static int guide_checkout_coupon = 2131363449;
    public static int guide_coupon = 2131363450;
    public static int guide_split = 2131363451;
    /**
     * guideline, guideline2 and guideline5 take consecutive values, 2131363452 to 2131363454, even
     * though the numbers in the names skip. The digit is part of the name only and gives no index
     * or count.
     */
    public static int guideline = 2131363452;
    public static int guideline2 = 2131363453;
    public static int guideline5 = 2131363454;
    public static int guideline_bottom_cart = 2131363455;
    public static int guideline_cart_logo = 2131363456;
    public static int guideline_coupon = 2131363457;
    public static int guideline_flash_sale_price = 2131363458;
    public static int guideline_sale_price = 2131363459;
    public static int gv_pass = 2131363460;
    public static int h_scroll = 2131363461;
    public static int hidden = 2131363469;
    public static int horizontal = 2131363479;
    public static int hs_scrollview = 2131363482;
    public static int hsl_group_goods = 2131363483;
    public static int hsl_home_channel_act = 2131363484;
    public static int hsl_market_group = 2131363485;
    public static int hsl_newcomer_special_offer = 2131363486;
    public static int hsl_spell_group = 2131363487;
    public static int hsl_store_content = 2131363488;
    public static int hsl_store_goods = 2131363489;
    public static int hsv_en_search_sort = 2131363490;
    public static int hsv_store_marketing_label = 2131363491;
    public static int hsv_tab = 2131363492;
    /**
     * Order follows the name as text, not the number inside it. ic_cat_10 (2131363495) and its _1
     * and _2 variants sit between ic_cat_1 (2131363494) and ic_cat_2 (2131363498). A loop over
     * these by rising value visits 1, 10, 10_1, 10_2, 2, and so on up to 9, not 1 to 10.
     */
    public static int ic_cat_1 = 2131363494;
    public static int ic_cat_10 = 2131363495;
    public static int ic_cat_10_1 = 2131363496;
    public static int ic_cat_10_2 = 2131363497;
    public static int ic_cat_2 = 2131363498;
    public static int ic_cat_3 = 2131363499;
    public static int ic_cat_4 = 2131363500;
    public static int ic_cat_5 = 2131363501;
    public static int ic_cat_5_1 = 2131363502;
    public static int ic_cat_5_2 = 2131363503;
    public static int ic_cat_6 = 2131363504;
    public static int ic_cat_7 = 2131363505;
    public static int ic_cat_8 = 2131363506;
    public static int ic_cat_9 = 2131363507;
    public static int ifv_background = 2131363515;
    public static int ifv_store_detail_back = 2131363516;
    public static int ifv_store_detail_collect = 2131363517;
    public static int img_btn_back = 2131363523;
    public static int include_checkout_delivery_method = 2131363525;
    public static int include_checkout_delivery_type = 2131363526;
    public static int include_checkout_order_cost = 2131363527;
    public static int include_checkout_time_and_goods = 2131363528;
    /**
     * include_empty (2131363529) is unrelated in value to iv_empty (2131363722) and the other
     * iv_empty fields. A shared word in the names implies no shared or neighbouring identifier.
     */
    public static int include_empty = 2131363529;
    public static int include_title_bar = 2131363530;
    /**
     * The six item fields are ordered by their spelled-out names, not by the count they spell.
     * item_five has the lowest value (2131363546) and item_two the highest (2131363552), and
     * 2131363551, between item_three and item_two, is not assigned here. The positions one to six
     * cannot be computed from these values.
     */
    public static int item_five = 2131363546;
    public static int item_four = 2131363547;
    public static int item_one = 2131363548;
    public static int item_six = 2131363549;
    public static int item_three = 2131363550;
    public static int item_two = 2131363552;
    public static int item_view_line = 2131363553;
    public static int itv_origin_price = 2131363554;
    public static int itv_product_original_price = 2131363555;
    public static int iv_access_code_error_tip = 2131363556;
    public static int iv_account_logoff_agreement = 2131363557;
    public static int iv_act_more = 2131363558;
    public static int iv_act_record_close = 2131363559;
    public static int iv_action = 2131363560;
    public static int iv_activity_label = 2131363562;
    public static int iv_add = 2131363563;
    public static int iv_add_cart = 2131363564;
    public static int iv_add_number = 2131363565;
    public static int iv_add_recommend_up = 2131363566;
    public static int iv_add_tag_number = 2131363567;
    public static int iv_add_voucher = 2131363568;
    public static int iv_address = 2131363569;
    public static int iv_address_copy = 2131363570;
    public static int iv_address_edit = 2131363571;
    public static int iv_address_icon = 2131363572;
    public static int iv_advert = 2131363573;
    public static int iv_advert_goods = 2131363574;
    public static int iv_advert_image = 2131363575;
    public static int iv_advertise_store_goods = 2131363576;
    public static int iv_agreement = 2131363577;
    public static int iv_allergen_right_arrow = 2131363578;
    public static int iv_amex_support = 2131363579;
    public static int iv_anim = 2131363580;
    public static int iv_answer = 2131363581;
    public static int iv_app_icon = 2131363582;
    public static int iv_app_logo = 2131363583;
    public static int iv_append = 2131363584;
    public static int iv_apply_refund = 2131363585;
    public static int iv_arrow = 2131363586;
    public static int iv_arrow_down = 2131363587;
    public static int iv_arrow_right = 2131363588;
    public static int iv_avatar = 2131363589;
    public static int iv_back = 2131363590;
    public static int iv_back_qi_yu = 2131363591;
    /**
     * iv_background (2131363592), iv_bg (2131363600) and ifv_background (2131363515) are three
     * distinct values whose names read alike. None of them is an alias for another.
     */
    public static int iv_background = 2131363592;
    public static int iv_bank_card_logo = 2131363593;
    public static int iv_banner = 2131363594;
    public static int iv_banner_info_icon = 2131363595;
    public static int iv_bar_code = 2131363596;
    public static int iv_bargain_product_topic = 2131363597;
    public static int iv_benefit_icon = 2131363598;
    public static int iv_benefits_arrow = 2131363599;
    public static int iv_bg = 2131363600;
    public static int iv_bg_member_card_vip = 2131363601;
    public static int iv_border = 2131363602;
    public static int iv_bottom = 2131363603;
    public static int iv_bottom_icon = 2131363604;
    public static int iv_bottom_loading = 2131363605;
    public static int iv_bought = 2131363606;
    public static int iv_brand_logo = 2131363607;
    public static int iv_brand_title = 2131363608;
    public static int iv_brand_type = 2131363609;
    public static int iv_brand_zone_image = 2131363610;
    public static int iv_brand_zone_logo = 2131363611;
    /**
     * iv_btn_back (2131363612) and img_btn_back (2131363523) differ only in prefix. iv_back,
     * iv_empty_back and iv_en_title_back are further separate values, so each name must be matched
     * exactly.
     */
    public static int iv_btn_back = 2131363612;
    public static int iv_building_icon = 2131363613;
    public static int iv_building_place_name_error_tip = 2131363614;
    public static int iv_building_type_error_tip = 2131363615;
    public static int iv_business_icon = 2131363616;
    public static int iv_buy = 2131363617;
    public static int iv_buy_btn = 2131363618;
    public static int iv_call_phone = 2131363619;
    public static int iv_call_store = 2131363620;
    public static int iv_card_icon = 2131363621;
    public static int iv_card_scan = 2131363622;
    public static int iv_card_support = 2131363623;
    public static int iv_card_type = 2131363624;
    public static int iv_cart = 2131363625;
    public static int iv_cart_logo = 2131363626;
    public static int iv_cash_back = 2131363627;
    public static int iv_cash_back_label = 2131363628;
    public static int iv_category = 2131363629;
    public static int iv_category_close = 2131363630;
    public static int iv_category_logo = 2131363631;
    public static int iv_category_name = 2131363632;
    public static int iv_chat_entry = 2131363633;
    public static int iv_check = 2131363634;
    public static int iv_check_all = 2131363635;
    public static int iv_check_my_balance = 2131363636;
    public static int iv_check_pay_account = 2131363637;
    public static int iv_checkout_address_more = 2131363638;
    public static int iv_checkout_amount_prompt = 2131363639;
    public static int iv_checkout_contact_more = 2131363640;
    public static int iv_checkout_coupon_more = 2131363641;
    public static int iv_checkout_delivery_time_more = 2131363642;
    public static int iv_checkout_discount = 2131363643;
    public static int iv_checkout_discount_prompt = 2131363644;
    public static int iv_checkout_favor_coupon_more = 2131363645;
    public static int iv_checkout_goods = 2131363646;
    public static int iv_checkout_list_goods = 2131363647;
    public static int iv_choose_flag = 2131363648;
    public static int iv_clear = 2131363649;
    public static int iv_clear_address = 2131363650;
    public static int iv_clear_history = 2131363651;
    public static int iv_clear_picture = 2131363652;
    public static int iv_close = 2131363653;
    public static int iv_close_bind = 2131363654;
    public static int iv_close_checkout = 2131363655;
    /**
     * iv_close_dialog (2131363656) and iv_dialog_close (2131363710) differ only in word order but
     * hold different values. The same goes for the other close fields, such as iv_close,
     * iv_close_window and iv_home_ad_close. Each is a separate identifier, and one cannot stand in
     * for another.
     */
    public static int iv_close_dialog = 2131363656;
    public static int iv_close_total_price_details = 2131363657;
    public static int iv_close_window = 2131363658;
    public static int iv_code_flag = 2131363659;
    public static int iv_collapse = 2131363660;
    public static int iv_collected = 2131363661;
    public static int iv_collected_tag = 2131363662;
    public static int iv_collection = 2131363663;
    public static int iv_content = 2131363664;
    public static int iv_convert_title = 2131363665;
    public static int iv_copy_address = 2131363666;
    public static int iv_copy_delivery_number = 2131363667;
    public static int iv_corner_bottom = 2131363668;
    public static int iv_corner_top = 2131363669;
    public static int iv_coupon = 2131363670;
    public static int iv_coupon_bg = 2131363671;
    public static int iv_coupon_container = 2131363672;
    public static int iv_coupon_count = 2131363673;
    public static int iv_coupon_count_bg = 2131363674;
    public static int iv_coupon_got = 2131363675;
    public static int iv_coupon_inflate = 2131363676;
    public static int iv_coupon_inflate_arrow = 2131363677;
    public static int iv_coupon_inflated = 2131363678;
    public static int iv_coupon_label = 2131363679;
    public static int iv_coupon_status = 2131363680;
    public static int iv_coupon_tag = 2131363681;
    public static int iv_coupon_used = 2131363682;
    public static int iv_coupons_expended = 2131363683;
    public static int iv_coupons_product = 2131363684;
    public static int iv_cpy_order_sn = 2131363685;
    public static int iv_create_order_close_dialog = 2131363686;
    public static int iv_current_location = 2131363687;
    public static int iv_custom_service = 2131363688;
    public static int iv_custom_tip_add = 2131363689;
    /**
     * iv_custom_tip_add (2131363689) and iv_custom_tip_minus (2131363690) sit next to each other
     * only because the names sort that way. The pairing is not enforced, so one cannot be derived
     * from the other.
     */
    public static int iv_custom_tip_minus = 2131363690;
    public static int iv_cvc_desc = 2131363691;
    public static int iv_daily_icon = 2131363692;
    public static int iv_date_desc = 2131363693;
    public static int iv_date_tip = 2131363694;
    public static int iv_default_deeplink = 2131363695;
    public static int iv_delete = 2131363696;
    public static int iv_delivery = 2131363697;
    public static int iv_delivery_fee_details_close = 2131363698;
    public static int iv_delivery_header = 2131363699;
    public static int iv_delivery_header_loading_finish = 2131363700;
    public static int iv_delivery_icon = 2131363701;
    public static int iv_delivery_img = 2131363702;
    public static int iv_delivery_person_icon = 2131363703;
    public static int iv_delivery_remark = 2131363704;
    public static int iv_delivery_time_close = 2131363705;
    public static int iv_delivery_time_selected = 2131363706;
    public static int iv_delivery_tool = 2131363707;
    public static int iv_deliveryman = 2131363708;
    public static int iv_desc = 2131363709;
    public static int iv_dialog_close = 2131363710;
    public static int iv_dialog_shop_img = 2131363711;
    public static int iv_discount = 2131363712;
    public static int iv_discount_expand_collapse_status = 2131363713;
    public static int iv_discount_icon = 2131363714;
    public static int iv_distance_icon = 2131363715;
    public static int iv_double_add = 2131363716;
    public static int iv_double_main_benefit_left = 2131363717;
    public static int iv_double_main_benefit_right = 2131363718;
    public static int iv_down = 2131363719;
    public static int iv_edit = 2131363721;
    public static int iv_empty = 2131363722;
    public static int iv_empty_back = 2131363723;
    public static int iv_empty_hint = 2131363724;
    public static int iv_empty_image = 2131363725;
    public static int iv_empty_red_appliance_store = 2131363726;
    public static int iv_empty_star = 2131363727;
    public static int iv_en_empty_icon = 2131363728;
    public static int iv_en_home_item_auto_banner = 2131363729;
    public static int iv_en_home_sort_close = 2131363730;
    public static int iv_en_main_search_history_item_icon = 2131363731;
    public static int iv_en_red_detail_close = 2131363732;
    public static int iv_en_search_clear = 2131363733;
    public static int iv_en_search_result_empty_icon = 2131363734;
    public static int iv_en_search_result_shop = 2131363735;
    public static int iv_en_search_result_tags_expend = 2131363736;
    public static int iv_en_title_back = 2131363737;
    public static int iv_estimated_price_splice = 2131363738;
    public static int iv_eval_delivery_avatar = 2131363739;
    public static int iv_eval_icon = 2131363740;
    public static int iv_evaluate_store_pic = 2131363741;
    public static int iv_evaluation_image = 2131363742;
    public static int iv_exchange_goods_list_close = 2131363743;
    public static int iv_exchange_goods_logo = 2131363744;
    public static int iv_exchange_record = 2131363745;
    public static int iv_exclamation_mark = 2131363746;
    public static int iv_exclamation_mark_distance = 2131363747;
    public static int iv_expansion = 2131363748;
    public static int iv_expend_collapse_category = 2131363749;
    public static int iv_fast_delivery_vip = 2131363753;
    public static int iv_fb_login = 2131363754;
    public static int iv_fee_detail_item_name = 2131363755;
    public static int iv_fee_hint = 2131363756;
    public static int iv_fee_info_tip = 2131363757;
    public static int iv_fee_vip_label = 2131363758;
    public static int iv_filter_icon = 2131363759;
    public static int iv_filter_img = 2131363760;
    public static int iv_filter_sort = 2131363761;
    public static int iv_finish_icon = 2131363762;
    public static int iv_flag = 2131363763;
    public static int iv_flash_sale_add_cart = 2131363764;
    public static int iv_float_advert = 2131363765;
    public static int iv_floating_close = 2131363766;
    public static int iv_floating_icon = 2131363767;
    public static int iv_floor_error_tip = 2131363768;
    public static int iv_forget_passed_clear = 2131363769;
    public static int iv_forget_passwd_eye = 2131363770;
    public static int iv_fresh_activity = 2131363771;
    public static int iv_fresh_coupon = 2131363772;
    public static int iv_fresh_module_bg = 2131363773;
    public static int iv_fresh_navigation = 2131363774;
    public static int iv_gift_bag = 2131363775;
    public static int iv_go_map = 2131363776;
    public static int iv_go_top = 2131363777;
    public static int iv_go_user_address = 2131363778;
    public static int iv_goods = 2131363779;
    /**
     * iv_goods_add and its _1 to _3 variants hold four consecutive values, 2131363780 to
     * 2131363783, but each is an independent field. Reassigning one does not move the others, and
     * the run is not guaranteed by anything in this class.
     */
    public static int iv_goods_add = 2131363780;
    public static int iv_goods_add_1 = 2131363781;
    public static int iv_goods_add_2 = 2131363782;
    public static int iv_goods_add_3 = 2131363783;
    public static int iv_goods_details_empty = 2131363784;
    public static int iv_goods_flag = 2131363785;
    public static int iv_goods_icon = 2131363786;
    public static int iv_goods_img = 2131363787;
    public static int iv_goods_logo = 2131363788;
    public static int iv_goods_property_label = 2131363789;
    public static int iv_goods_ranking = 2131363790;
    public static int iv_goods_ranking_more = 2131363791;
    public static int iv_goods_sale_type_label = 2131363792;
    public static int iv_goods_tag = 2131363793;
    public static int iv_goods_type = 2131363794;
    public static int iv_google_login = 2131363795;
    public static int iv_group_more = 2131363796;
    public static int iv_group_name_bg = 2131363797;
    public static int iv_group_voucher_image_text = 2131363798;
    public static int iv_header = 2131363799;
    public static int iv_header_bg = 2131363800;
    public static int iv_header_icon = 2131363801;
    public static int iv_header_img = 2131363802;
    public static int iv_hom_module_newcomer_sub_title = 2131363803;
    public static int iv_hom_module_newcomer_title = 2131363804;
    public static int iv_home_ad_bg = 2131363805;
    public static int iv_home_ad_close = 2131363806;
    public static int iv_home_ad_content = 2131363807;
    public static int iv_home_bottom_auto_banner_img = 2131363808;
    public static int iv_home_channel_act_more = 2131363809;
    public static int iv_home_container_nav_tab_account = 2131363810;
    public static int iv_home_container_nav_tab_home = 2131363811;
    public static int iv_home_container_nav_tab_home_icon = 2131363812;
    public static int iv_home_container_nav_tab_order = 2131363813;
    public static int iv_home_container_nav_tab_pay = 2131363814;
    public static int iv_home_container_nav_tab_super_market = 2131363815;
    public static int iv_home_container_nav_tab_take_self = 2131363816;
    public static int iv_home_container_nav_tab_take_self_tip = 2131363817;
    public static int iv_home_faraway_banner = 2131363818;
    public static int iv_home_filter_sort = 2131363819;
    public static int iv_home_flow_goods = 2131363820;
    public static int iv_home_hot_area = 2131363821;
    public static int iv_home_message = 2131363822;
    public static int iv_home_order_tip_arrow = 2131363823;
    public static int iv_home_order_tip_icon = 2131363824;
    public static int iv_home_pay_tab_tip_down = 2131363825;
    public static int iv_home_red_dialog_bg = 2131363826;
    public static int iv_home_red_dialog_close = 2131363827;
    public static int iv_home_scan = 2131363828;
    /**
     * The largest value here, 2131363829, is 16119818 below Integer.MAX_VALUE (2147483647). Adding
     * more than that to any of these values wraps around to a negative int.
     */
    public static int iv_home_second_floor_top_bg = 2131363829;
}
