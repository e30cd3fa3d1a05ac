package app.resources3;

// Integer resource IDs of views.
public final class ViewIds {

    /**
     * These fields are public, static and not final, so they are not constant expressions. They
     * cannot be switch case labels or annotation values. Every read fetches the field's current
     * value at run time, and an assignment from any class changes the ID that every later reader
     * sees. Names are sorted by character code and the values rise in the same order, so the value
     * of a name can be judged from its neighbours.
     */
    public static int cl_picker_top = 2131362560;

    public static int cl_picture_advertise_store = 2131362561;

    public static int cl_popup_spell_group = 2131362562;

    public static int cl_price = 2131362563;

    public static int cl_price_group = 2131362564;

    public static int cl_price_info = 2131362565;

    public static int cl_product = 2131362566;

    public static int cl_product_bottom = 2131362567;

    public static int cl_product_container = 2131362568;

    public static int cl_product_content = 2131362569;

    public static int cl_product_desc = 2131362570;

    public static int cl_product_detail = 2131362571;

    public static int cl_product_detail_header = 2131362572;

    public static int cl_product_detail_header_label = 2131362573;

    public static int cl_product_detail_header_price = 2131362574;

    public static int cl_product_detail_root = 2131362575;

    public static int cl_product_detail_title = 2131362576;

    public static int cl_product_form_advertise = 2131362577;

    public static int cl_product_form_advertise_product = 2131362578;

    public static int cl_product_info = 2131362579;

    public static int cl_product_name = 2131362580;

    public static int cl_product_special_area = 2131362581;

    public static int cl_product_title = 2131362582;

    public static int cl_promotion_label = 2131362583;

    public static int cl_qr = 2131362584;

    public static int cl_quality_label = 2131362585;

    public static int cl_rebate_balance = 2131362586;

    public static int cl_rebate_card = 2131362587;

    public static int cl_recharge_content = 2131362588;

    public static int cl_recharge_item = 2131362589;

    public static int cl_recommend_food_element = 2131362590;

    public static int cl_recommend_meal_deal = 2131362591;

    public static int cl_recommend_title = 2131362592;

    public static int cl_red_address = 2131362593;

    public static int cl_red_book_evaluate = 2131362594;

    public static int cl_red_container = 2131362595;

    public static int cl_refund_info = 2131362596;

    public static int cl_refund_process = 2131362597;

    public static int cl_refund_tip = 2131362598;

    public static int cl_relate_goods = 2131362599;

    public static int cl_reset_pwd = 2131362600;

    public static int cl_reset_pwd_root_view = 2131362601;

    public static int cl_right = 2131362602;

    public static int cl_robot_issue_content = 2131362603;

    public static int cl_robot_order_top = 2131362604;

    public static int cl_root = 2131362605;

    public static int cl_save_money_red_container = 2131362606;

    public static int cl_search = 2131362607;

    public static int cl_search_history_title = 2131362608;

    public static int cl_search_input = 2131362609;

    public static int cl_search_option = 2131362610;

    public static int cl_search_panel_top = 2131362611;

    public static int cl_search_result_container = 2131362612;

    public static int cl_search_text_header = 2131362613;

    public static int cl_search_title_container = 2131362614;

    public static int cl_second_floor_red_anim = 2131362615;

    public static int cl_second_order_tips = 2131362616;

    public static int cl_select_goods_status = 2131362617;

    public static int cl_selected_payment = 2131362618;

    public static int cl_service = 2131362619;

    public static int cl_shop_info = 2131362620;

    public static int cl_simple_shop_bag = 2131362621;

    public static int cl_single_main_benefit = 2131362622;

    public static int cl_sku_bottom = 2131362623;

    public static int cl_sku_selected = 2131362624;

    public static int cl_sms_login_root_view = 2131362625;

    public static int cl_sort = 2131362626;

    public static int cl_special = 2131362627;

    public static int cl_special_time = 2131362628;

    public static int cl_spell_order = 2131362629;

    public static int cl_spell_order_discount = 2131362630;

    public static int cl_spell_product_container = 2131362631;

    public static int cl_store_advert_container = 2131362632;

    public static int cl_store_advert_header = 2131362633;

    public static int cl_store_bottom_multi_button = 2131362634;

    public static int cl_store_bottom_skeleton = 2131362635;

    public static int cl_store_car_container = 2131362636;

    public static int cl_store_car_container_content = 2131362637;

    public static int cl_store_container = 2131362638;

    public static int cl_store_detail_container = 2131362639;

    public static int cl_store_detail_content_container = 2131362640;

    public static int cl_store_detail_title_bar = 2131362641;

    public static int cl_store_eval_container = 2131362642;

    public static int cl_store_header_skeleton = 2131362643;

    public static int cl_store_info = 2131362644;

    public static int cl_store_info_container = 2131362645;

    public static int cl_store_product_content = 2131362646;

    public static int cl_store_red_label_container = 2131362647;

    public static int cl_store_result_search = 2131362648;

    public static int cl_store_search_title = 2131362649;

    public static int cl_store_shop_car_content = 2131362650;

    public static int cl_store_shop_car_member_combined_order = 2131362651;

    public static int cl_store_shop_car_offer_details = 2131362652;

    public static int cl_store_shop_car_promote_container = 2131362653;

    public static int cl_store_topic_container = 2131362654;

    public static int cl_store_topic_header = 2131362655;

    public static int cl_store_type = 2131362656;

    public static int cl_story = 2131362657;

    public static int cl_submit = 2131362658;

    public static int cl_tab = 2131362659;

    public static int cl_tab_container = 2131362660;

    public static int cl_table_ware = 2131362661;

    public static int cl_tag_group_limit_condition = 2131362662;

    public static int cl_take_self = 2131362663;

    public static int cl_takeout = 2131362664;

    public static int cl_task = 2131362665;

    public static int cl_task_center_container_view = 2131362666;

    public static int cl_theme_item_red_container = 2131362667;

    public static int cl_theme_item_red_container_one = 2131362668;

    public static int cl_theme_item_red_container_two = 2131362669;

    public static int cl_theme_item_red_container_view_pager = 2131362670;

    public static int cl_theme_red_container = 2131362671;

    public static int cl_third_login_bind = 2131362672;

    public static int cl_tip_container = 2131362673;

    public static int cl_title = 2131362674;

    public static int cl_title_bar = 2131362675;

    public static int cl_title_container = 2131362676;

    public static int cl_top_content = 2131362677;

    public static int cl_top_header = 2131362678;

    public static int cl_topic_content = 2131362679;

    /**
     * cl_picker_top through this field take the 121 consecutive values 2131362560 to 2131362680
     * without a gap (2131362680 − 2131362560 = 120).
     */
    public static int cl_total_price_details = 2131362680;

    /**
     * The value 2131362681 is skipped, so no field in this class holds it. Gaps like this recur
     * further down; collapsed (2131362711) follows cl_work_time (2131362696), for example. A value
     * cannot be assumed to be its predecessor plus one.
     */
    public static int cl_ver_code = 2131362682;

    public static int cl_verify_phone_root_view = 2131362683;

    public static int cl_view_limit = 2131362684;

    public static int cl_view_required = 2131362685;

    public static int cl_vip_notice = 2131362686;

    public static int cl_voucher = 2131362687;

    public static int cl_voucher_detail_bottom = 2131362688;

    public static int cl_voucher_goods = 2131362689;

    public static int cl_voucher_order_detail_top = 2131362690;

    public static int cl_voucher_service = 2131362691;

    public static int cl_voucher_tb = 2131362692;

    public static int cl_we_chat_share = 2131362693;

    public static int cl_wine = 2131362694;

    public static int cl_wine_code = 2131362695;

    public static int cl_work_time = 2131362696;

    public static int collapsed = 2131362711;

    public static int compose_account_member = 2131362726;

    public static int compose_card_type = 2131362727;

    public static int compose_card_type_other = 2131362728;

    public static int compose_category = 2131362729;

    public static int compose_category_nav = 2131362730;

    public static int compose_checkout_exchange = 2131362731;

    public static int compose_content = 2131362732;

    public static int compose_daily_content = 2131362733;

    public static int compose_flash_sale = 2131362734;

    public static int compose_league_content = 2131362735;

    public static int compose_marketing_section = 2131362736;

    public static int compose_normal = 2131362737;

    public static int compose_product_grid = 2131362738;

    public static int content_container = 2131362754;

    /**
     * Ordering is by character, not by word. controllerWrapper follows content_container because
     * 'e' < 'r' at the fifth character, and it precedes cotv_progress because 'n' < 't' at the
     * third.
     */
    public static int controllerWrapper = 2131362757;

    public static int cotv_progress = 2131362760;

    /**
     * countDownView and count_down_view are two distinct fields with distinct values, 2131362761
     * and 2131362762. The camel-case name sorts first because 'D' (68) comes before '_' (95).
     * Using one in place of the other refers to a different view.
     */
    public static int countDownView = 2131362761;

    /**
     * Only this spelling and countDownView exist here, so a lookup written with another variant of
     * the name does not compile against this class.
     */
    public static int count_down_view = 2131362762;

    public static int coupon_expand_layout = 2131362769;

    public static int cql_voucher = 2131362771;

    /**
     * cs_cart_list_end comes before cs_cart_list_start only because "end" sorts before "start".
     * The values 2131362789 and 2131362790 follow that name order; the same holds for the
     * cs_delivery_fee_details pair at 2131362791 and 2131362792.
     */
    public static int cs_cart_list_end = 2131362789;

    public static int cs_cart_list_start = 2131362790;

    public static int cs_delivery_fee_details_end = 2131362791;

    public static int cs_delivery_fee_details_start = 2131362792;

    public static int csl_content = 2131362793;

    public static int csl_fresh_home = 2131362794;

    public static int ct_header = 2131362795;

    public static int ctl_bargain_product = 2131362796;

    public static int ctl_en_product_detail_title_bar = 2131362797;

    public static int ctl_fresh_main = 2131362798;

    public static int ctl_meal_deal = 2131362799;

    public static int ctl_member_benefit = 2131362800;

    public static int ctl_open_vip = 2131362801;

    public static int ctl_store_advert = 2131362802;

    public static int ctl_store_topic = 2131362803;

    public static int ctl_voucher_order_detail_title = 2131362804;

    public static int ctv_time = 2131362805;

    public static int custom_tv_end_time = 2131362813;

    public static int custom_tv_next_pay_price = 2131362814;

    public static int custom_tv_next_pay_time = 2131362815;

    public static int custom_tv_next_pay_type = 2131362816;

    public static int cv_benefit_content = 2131362818;

    public static int cv_compose = 2131362819;

    public static int cv_container = 2131362820;

    public static int cv_content = 2131362821;

    public static int cv_delivery_overtime_info = 2131362822;

    public static int cv_exchange_goods_list_category = 2131362823;

    public static int cv_filter_sort = 2131362824;

    public static int cv_goods_cart = 2131362825;

    public static int cv_header_notes = 2131362826;

    public static int cv_item_en_home_special_store = 2131362827;

    public static int cv_item_search_foods_icon = 2131362828;

    public static int cv_item_store_bought_product_add = 2131362829;

    public static int cv_item_store_product_add = 2131362830;

    public static int cv_menu = 2131362831;

    public static int cv_modify_content = 2131362832;

    public static int cv_overtime_compensation = 2131362833;

    public static int cv_popup_content = 2131362834;

    public static int cv_price = 2131362835;

    public static int cv_prioritize_calling_riders = 2131362836;

    public static int cv_product = 2131362837;

    public static int cv_product_add = 2131362838;

    public static int cv_refresh = 2131362839;

    public static int cv_safe_delivery = 2131362840;

    public static int cv_search_btn = 2131362841;

    public static int cv_search_recommend = 2131362842;

    public static int cv_store_icon = 2131362843;

    public static int cv_tip_selection = 2131362844;

    public static int cv_weather = 2131362845;

    public static int cvt_time = 2131362848;

    public static int ddv_content = 2131362865;

    public static int delivery_tab = 2131362872;

    public static int descending = 2131362876;

    /**
     * diver and divider are separate fields with adjacent values, 2131362894 and 2131362895.
     * Neither one is an alias of the other.
     */
    public static int diver = 2131362894;

    public static int divider = 2131362895;

    public static int dt_date_picker = 2131362910;

    public static int edit_amount = 2131362918;

    public static int edt_remark = 2131362922;

    public static int el_en_shop_cart = 2131362923;

    public static int empty_layout_empty = 2131362938;

    public static int empty_view = 2131362939;

    public static int en_account_function_promotion = 2131362940;

    public static int en_store_home_car_shop_layout = 2131362941;

    /**
     * end (2131362943) and end_state (2131362946) are different IDs with two values between them
     * that no field here holds.
     */
    public static int end = 2131362943;

    public static int end_state = 2131362946;

    public static int epv_estimated = 2131362949;

    public static int epv_estimated_price = 2131362950;

    public static int et_access_code = 2131362953;

    public static int et_building_place_name = 2131362957;

    public static int et_card_number = 2131362958;

    public static int et_check_phone_code = 2131362959;

    public static int et_checkout_remark = 2131362960;

    public static int et_checkout_tips = 2131362961;

    public static int et_code = 2131362963;

    public static int et_complaint_contact = 2131362964;

    public static int et_complaint_phone = 2131362965;

    public static int et_contact = 2131362966;

    public static int et_content = 2131362967;

    public static int et_custom_tip_money = 2131362968;

    public static int et_customer_name = 2131362969;

    public static int et_cvc = 2131362970;

    public static int et_delivery_remark = 2131362972;

    public static int et_email = 2131362973;

    public static int et_en_goods_search = 2131362974;

    public static int et_en_main_search = 2131362975;

    public static int et_evaluate_desc = 2131362976;

    public static int et_feedback = 2131362979;

    public static int et_first_name = 2131362980;

    public static int et_floor = 2131362981;

    public static int et_forget_pwd = 2131362982;

    public static int et_forget_pwd_code = 2131362983;

    public static int et_gift_card_num = 2131362985;

    public static int et_gift_card_pwd = 2131362986;

    public static int et_input = 2131362987;

    public static int et_input_email = 2131362988;

    public static int et_input_name = 2131362989;

    public static int et_invitation_code = 2131362990;

    public static int et_last_name = 2131362991;

    public static int et_login_pwd = 2131362992;

    public static int et_middle_name = 2131362993;

    public static int et_modify_mobile_phone_num = 2131362994;

    public static int et_name = 2131362995;

    public static int et_normal_card_info = 2131362997;

    public static int et_notes = 2131362998;

    public static int et_other_reason = 2131362999;

    public static int et_other_tag_content = 2131363000;

    public static int et_phone = 2131363001;

    public static int et_reason = 2131363005;

    public static int et_remark = 2131363006;

    public static int et_reset_pwd = 2131363007;

    public static int et_search = 2131363008;

    public static int et_search_title = 2131363009;

    public static int et_store_goods_search = 2131363012;

    public static int et_tip_input_amount = 2131363013;

    public static int et_user_info_input = 2131363014;

    public static int et_verify_code = 2131363015;

    public static int et_zipcode = 2131363016;

    public static int evv_video_player = 2131363018;

    /**
     * This value, 2131363078, lies 60 above evv_video_player (2131363018). Values between them
     * have no field in this class.
     */
    public static int exo_player_progress_default = 2131363078;

    /**
     * expanded (2131363102) and collapsed (2131362711) are independent entries far apart in value,
     * because each sits at its own name's place in the sort order.
     */
    public static int expanded = 2131363102;

    public static int fbl_eval_tags = 2131363113;

    public static int fbl_filter_type = 2131363114;

    public static int fl_account_member = 2131363141;

    public static int fl_ad_mod = 2131363142;

    public static int fl_amount = 2131363143;

    public static int fl_bar = 2131363144;

    public static int fl_collection_container = 2131363145;

    public static int fl_container = 2131363146;

    public static int fl_content = 2131363147;

    public static int fl_coupon_action = 2131363148;

    public static int fl_cqrcl_code = 2131363149;

    public static int fl_date_info = 2131363151;

    public static int fl_delivery_container = 2131363152;

    public static int fl_delivery_date = 2131363153;

    public static int fl_delivery_member_label = 2131363154;

    public static int fl_detail_shop_bag = 2131363155;

    public static int fl_discount = 2131363156;

    public static int fl_discount_container = 2131363157;

    public static int fl_discount_item_container = 2131363158;

    public static int fl_discount_label_value = 2131363159;

    public static int fl_fee_detail_item_name = 2131363160;

    public static int fl_filter_sort = 2131363161;

    public static int fl_fresh_cart = 2131363162;

    public static int fl_fresh_cart_clear = 2131363163;

    public static int fl_go_coupon_list = 2131363164;

    public static int fl_goods_discount = 2131363165;

    public static int fl_goods_favor = 2131363166;

    public static int fl_goods_label = 2131363167;

    public static int fl_google_ad = 2131363168;

    public static int fl_group_checkout_container = 2131363169;

    public static int fl_group_max = 2131363170;

    public static int fl_group_name = 2131363171;

    public static int fl_header_container = 2131363172;

    public static int fl_home_container_content = 2131363173;

    public static int fl_home_hot_search = 2131363174;

    public static int fl_home_newcomer_red_to_used = 2131363175;

    public static int fl_home_order_tip = 2131363176;

    public static int fl_home_second_floor_content = 2131363177;

    public static int fl_hot_word_container = 2131363178;

    public static int fl_indicator_container = 2131363179;

    public static int fl_info_tips_first_line = 2131363180;

    public static int fl_item_name = 2131363182;

    public static int fl_item_product_removed_view = 2131363183;

    public static int fl_item_store_eval_image_container = 2131363184;

    public static int fl_item_store_product_content_marketing = 2131363185;

    public static int fl_item_store_product_content_rank = 2131363186;

    public static int fl_item_store_product_content_tag = 2131363187;

    public static int fl_item_store_product_discount_tip = 2131363188;

    public static int fl_item_store_product_member_discount_tip = 2131363189;

    public static int fl_item_store_product_member_tip = 2131363190;

    public static int fl_jump_take_self_tip = 2131363191;

    public static int fl_label = 2131363192;

    public static int fl_line = 2131363193;

    /**
     * The fl_load_* and fl_load_more_load_* fields are six separate IDs with the consecutive
     * values 2131363194 to 2131363199. The longer name is not a variant of the shorter one.
     */
    public static int fl_load_complete_view = 2131363194;

    public static int fl_load_end_view = 2131363195;

    public static int fl_load_fail_view = 2131363196;

    public static int fl_load_more_load_complete_view = 2131363197;

    public static int fl_load_more_load_end_view = 2131363198;

    public static int fl_load_more_load_fail_view = 2131363199;

    public static int fl_location = 2131363200;

    public static int fl_login_fragment_container = 2131363201;

    public static int fl_main_benefit = 2131363202;

    public static int fl_map = 2131363203;

    public static int fl_map_container = 2131363204;

    public static int fl_mapview_container = 2131363205;

    public static int fl_market_store_content = 2131363206;

    public static int fl_member_benefit_content = 2131363207;

    public static int fl_my_voucher_container = 2131363208;

    public static int fl_order_content = 2131363209;

    public static int fl_order_list_container = 2131363210;

    public static int fl_order_status = 2131363211;

    public static int fl_pay_fragment_container = 2131363212;

    public static int fl_pay_method_desc = 2131363213;

    public static int fl_pay_time = 2131363214;

    public static int fl_pick_up_map = 2131363215;

    public static int fl_process_web = 2131363216;

    public static int fl_product = 2131363217;

    public static int fl_product_content_marketing = 2131363218;

    public static int fl_product_detail_discount_tip = 2131363219;

    public static int fl_product_detail_tag = 2131363220;

    public static int fl_product_discount_tip = 2131363221;

    public static int fl_product_marketing = 2131363222;

    public static int fl_product_price = 2131363223;

    public static int fl_product_tag = 2131363224;

    public static int fl_promote_top_bg = 2131363225;

    public static int fl_promotion = 2131363226;

    public static int fl_promotion_limit = 2131363227;

    public static int fl_quick_replay_header = 2131363228;

    public static int fl_red_use_tip = 2131363229;

    public static int fl_result_container = 2131363230;

    public static int fl_robot_order_line = 2131363231;

    public static int fl_root = 2131363232;

    public static int fl_sale_tag = 2131363233;

    public static int fl_score_detail = 2131363234;

    public static int fl_search = 2131363235;

    public static int fl_search_container = 2131363236;

    public static int fl_search_history = 2131363237;

    public static int fl_search_home_hot_search_anima = 2131363238;

    public static int fl_search_hot = 2131363239;

    public static int fl_search_hot_key_word_anima = 2131363240;

    public static int fl_search_key_word_anima = 2131363241;

    public static int fl_second_tips = 2131363242;

    public static int fl_shop_car = 2131363243;

    public static int fl_shop_car_hide_view = 2131363244;

    public static int fl_shop_info = 2131363245;

    public static int fl_sku_item_name = 2131363246;

    public static int fl_status_tip = 2131363247;

    public static int fl_store_detail_promote_container = 2131363248;

    public static int fl_store_detail_voucher_container = 2131363249;

    public static int fl_store_eval_image_container = 2131363250;

    public static int fl_store_header = 2131363251;

    public static int fl_store_label = 2131363252;

    public static int fl_store_marketing_label = 2131363253;

    public static int fl_store_name = 2131363254;

    public static int fl_store_promote_label = 2131363255;

    public static int fl_store_search = 2131363256;

    public static int fl_store_shop_bag = 2131363257;

    public static int fl_store_shop_car_clear = 2131363258;

    public static int fl_store_status = 2131363259;

    public static int fl_store_tag = 2131363260;

    public static int fl_tab_container = 2131363261;

    public static int fl_tab_float_container = 2131363262;

    public static int fl_take_self = 2131363263;

    public static int fl_tip = 2131363264;

    public static int fl_title = 2131363265;

    public static int fl_title_left = 2131363266;

    public static int fl_topic_benefit = 2131363267;

    public static int fl_topic_title = 2131363268;

    public static int fl_vip_save = 2131363269;

    public static int fl_voucher_order_detail_bottom = 2131363270;

    public static int fl_voucher_use_tip = 2131363271;

    public static int fl_web_view_loading = 2131363272;

    public static int float_tab = 2131363277;

    public static int flow_easi_recharge = 2131363280;

    public static int g_benefits = 2131363295;

    public static int g_bind_wechat = 2131363296;

    public static int g_bottom = 2131363297;

    public static int g_bottom_write_eval = 2131363298;

    public static int g_brand = 2131363299;

    public static int g_btn = 2131363300;

    public static int g_cash_back = 2131363301;

    public static int g_closed = 2131363302;

    public static int g_combined_bottom = 2131363303;

    public static int g_content = 2131363304;

    public static int g_count_down = 2131363305;

    public static int g_daily_sub_title = 2131363306;

    public static int g_delivery = 2131363307;

    public static int g_delivery_tip = 2131363308;

    public static int g_email = 2131363309;

    public static int g_en_home_load_more_reload = 2131363310;

    public static int g_exchange = 2131363311;

    public static int g_fee_info = 2131363312;

    public static int g_goods = 2131363313;

    public static int g_group_coupons = 2131363314;

    public static int g_header_map = 2131363315;

    public static int g_home_container_nav_tab_home = 2131363316;

    /**
     * g_home_container_nav_tab_home_anim is its own ID, 2131363317, one above
     * g_home_container_nav_tab_home (2131363316).
     */
    public static int g_home_container_nav_tab_home_anim = 2131363317;

    public static int g_home_container_nav_tab_pay = 2131363318;

    public static int g_home_container_nav_tab_super_market = 2131363319;

    public static int g_home_container_nav_tab_take_self = 2131363320;

    /**
     * This is the largest value here. The range runs from 2131362560 (0x7F0A0300) to 2131363321
     * (0x7F0A05F9), so all values share the upper 16 bits 0x7F0A and differ only in the low 16
     * bits. All are positive and below Integer.MAX_VALUE (2147483647), so none wraps when stored
     * in an int.
     */
    public static int g_home_pay_tab_tip = 2131363321;
}
