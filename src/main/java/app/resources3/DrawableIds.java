package app.resources3;

/**
 * Holds one int per drawable name, all static, so it is read without an instance. The fields are
 * not final, so they are not compile-time constants. Readers fetch the current field value rather
 * than having it inlined, and a switch case label cannot use them. Any code can reassign a field,
 * and every later reader then sees the new value.
 */
public final class DrawableIds {
  /**
   * Values ascend in the same order as the names sort. The step from this field to the next is 8
   * (2131231197 to 2131231205). After that, every field is exactly one above the one before it.
   */
  public static int ali_pay_by_bank = 2131231197;

  /**
   * From here to the end the values have no gaps: 2131231205 through 2131231527 is 2131231527 -
   * 2131231205 + 1 = 323 fields, one per declaration. No two fields in the class share a value, so
   * a lookup keyed by value finds at most one name.
   */
  public static int bd_group_buy_money_dotter_line = 2131231205;

  public static int bd_store_header_long_distance_tips = 2131231206;

  public static int bg_28ff520b_radius_2 = 2131231207;

  public static int bg_57c182_radius_2 = 2131231208;

  public static int bg_66000000_bottom_radius_8 = 2131231209;

  public static int bg_99252628_radius_4 = 2131231210;

  public static int bg_999999_radius_12 = 2131231211;

  public static int bg_99ffffff_radius_4 = 2131231212;

  public static int bg_a6000000_radius_20 = 2131231213;

  public static int bg_a6000000_radius_6 = 2131231214;

  public static int bg_a6000000_top_radius_10 = 2131231215;

  public static int bg_aa000000_radius_7_5 = 2131231216;

  public static int bg_account_level_v1 = 2131231217;

  public static int bg_account_level_v2 = 2131231218;

  public static int bg_account_level_v3 = 2131231219;

  public static int bg_account_member_benefit_mask = 2131231220;

  public static int bg_account_member_benefit_mask_v2 = 2131231221;

  public static int bg_account_member_benefit_mask_v3 = 2131231222;

  public static int bg_account_member_guide_look_btn_v1 = 2131231223;

  public static int bg_account_member_guide_look_btn_v2 = 2131231224;

  public static int bg_account_member_guide_look_btn_v3 = 2131231225;

  public static int bg_account_recharge_tip = 2131231226;

  public static int bg_add_cart_pop = 2131231227;

  public static int bg_add_cart_recommend_goods_label = 2131231228;

  public static int bg_add_cart_recommend_time_label = 2131231229;

  public static int bg_address_detail_location_module = 2131231230;

  public static int bg_address_list_tag_company = 2131231231;

  public static int bg_address_list_tag_home = 2131231232;

  public static int bg_address_list_tag_school = 2131231233;

  public static int bg_address_required_warning = 2131231234;

  public static int bg_advert_item_hot_sale = 2131231235;

  public static int bg_advert_picture_goods = 2131231236;

  public static int bg_arrival_notice = 2131231237;

  public static int bg_balance_filter = 2131231238;

  public static int bg_balance_pay_recommend = 2131231239;

  public static int bg_balance_pay_recommend_member = 2131231240;

  public static int bg_bargain_product_price_tag = 2131231241;

  public static int bg_bargain_product_stock_progress = 2131231242;

  public static int bg_bargain_product_tab_indicator = 2131231243;

  public static int bg_big_discount_receive_btn = 2131231244;

  public static int bg_big_discount_red_receive = 2131231245;

  public static int bg_big_discount_store_red = 2131231246;

  public static int bg_border_1_999999_radius_16 = 2131231247;

  public static int bg_border_40ffffff_radius_12 = 2131231248;

  public static int bg_border_4cbf5a_radius_4 = 2131231249;

  public static int bg_border_88f25353_radius_1 = 2131231250;

  public static int bg_border_8e5400_radius_45 = 2131231251;

  public static int bg_border_97d2ff_f3faff_radius_4 = 2131231252;

  public static int bg_border_999999_radius_4 = 2131231253;

  /**
   * A name that is a prefix of another sorts first, so "..._radius_4" takes 2131231253 and
   * "..._radius_4_1" takes the next value, 2131231254.
   */
  public static int bg_border_999999_radius_4_1 = 2131231254;

  public static int bg_border_99c58d1c_radius_4 = 2131231255;

  public static int bg_border_9a9d9f_radius_2 = 2131231256;

  public static int bg_border_abf084a0_radius_4 = 2131231257;

  public static int bg_border_ade38c_f6fcf2_radius_4 = 2131231258;

  public static int bg_border_c2c4c7_radius_4 = 2131231259;

  public static int bg_border_ccaf74_solid_80ffe3ae_radius_4 = 2131231260;

  public static int bg_border_cccccc_radius_2 = 2131231261;

  public static int bg_border_cccccc_radius_24 = 2131231262;

  public static int bg_border_cccccc_radius_6 = 2131231263;

  public static int bg_border_e6e7ec_radius_14 = 2131231264;

  public static int bg_border_e6e7ec_radius_34 = 2131231265;

  public static int bg_border_e8e8e8_radius_12 = 2131231266;

  public static int bg_border_e8e8e8_radius_13 = 2131231267;

  public static int bg_border_e8e8e8_radius_2 = 2131231268;

  public static int bg_border_e8e8e8_radius_24 = 2131231269;

  public static int bg_border_e8e8e8_radius_4 = 2131231270;

  public static int bg_border_e8e8e8_radius_6 = 2131231271;

  public static int bg_border_e8e8e8_radius_8 = 2131231272;

  public static int bg_border_e8e8e8_radius_8_1 = 2131231273;

  public static int bg_border_e8e8e8_solid_f1f1f1_radius_8 = 2131231274;

  public static int bg_border_e8e8e8_top_radius_6 = 2131231275;

  public static int bg_border_e8e8e8_top_radius_8 = 2131231276;

  public static int bg_border_edf7ff_radius_4 = 2131231277;

  public static int bg_border_f1f1f1_radius_8 = 2131231278;

  public static int bg_border_f73b3b_radius_4 = 2131231279;

  public static int bg_border_f7f7f7_radius_12 = 2131231280;

  public static int bg_border_f7f7f7_radius_4 = 2131231281;

  public static int bg_border_f7f7f7_radius_8 = 2131231282;

  public static int bg_border_faafaf_ffebed_radius_20 = 2131231283;

  public static int bg_border_faafaf_ffebed_radius_8 = 2131231284;

  public static int bg_border_faafaf_radius_4 = 2131231285;

  public static int bg_border_fb4450_radius_23 = 2131231286;

  public static int bg_border_ff5f15_radius_24 = 2131231287;

  public static int bg_border_ff9e2f_radius_4 = 2131231288;

  public static int bg_border_ffac9c_radius_4 = 2131231289;

  public static int bg_border_fff9e2_ffdb00_radius_8 = 2131231290;

  public static int bg_border_ffffff_e8e8e8_radius_4 = 2131231291;

  public static int bg_border_ffffff_radius_40 = 2131231292;

  public static int bg_border_fo840a_radius_99 = 2131231293;

  public static int bg_border_theme_font_radius_4 = 2131231294;

  public static int bg_bought_store_list_top = 2131231295;

  /**
   * The order compares raw characters, not meaning. "bord" < "boug" < "brod" because 'o' sorts
   * before 'r', so every bg_broder_* name comes after bg_bought_store_list_top (2131231295) rather
   * than beside the bg_border_* group.
   */
  public static int bg_broder_4d5e3e13_radius_4 = 2131231296;

  public static int bg_broder_999999_radius_18 = 2131231297;

  public static int bg_broder_9a9d9f_radius_2_ripper = 2131231298;

  public static int bg_broder_cccccc_radius_12 = 2131231299;

  public static int bg_broder_ff4487_radius_45 = 2131231300;

  public static int bg_broder_fff8cc_stroke_radius_2 = 2131231301;

  public static int bg_broder_theme_radius_2 = 2131231302;

  public static int bg_broder_theme_radius_6 = 2131231303;

  public static int bg_btn_red = 2131231304;

  public static int bg_btn_vip_renew_manger = 2131231305;

  public static int bg_c0000000_radius_8 = 2131231306;

  public static int bg_c6c9cc_dash_line = 2131231307;

  public static int bg_card_holder_info_submit_btn = 2131231308;

  public static int bg_cart_normal_title_label = 2131231309;

  public static int bg_cash_back_label = 2131231310;

  public static int bg_category_second_first_item = 2131231311;

  public static int bg_category_second_item = 2131231312;

  public static int bg_ccad7d_radius_40 = 2131231313;

  public static int bg_cccccc_bottom_radius_10 = 2131231314;

  public static int bg_cccccc_bottom_radius_4 = 2131231315;

  public static int bg_cccccc_radius_2 = 2131231316;

  public static int bg_cccccc_radius_20 = 2131231317;

  public static int bg_channel_container_header = 2131231318;

  public static int bg_check_box_address_sex = 2131231319;

  public static int bg_check_out_common_more_btn = 2131231320;

  public static int bg_check_out_radio_btn_selector = 2131231321;

  public static int bg_check_out_revision_tip_item = 2131231322;

  public static int bg_check_out_take_self_map_distance = 2131231323;

  public static int bg_check_out_take_self_tab_discount_tips = 2131231324;

  public static int bg_check_out_tip_item = 2131231325;

  public static int bg_check_out_voucher_items = 2131231326;

  public static int bg_checkout_addon_product_save_price = 2131231327;

  public static int bg_checkout_coupon_countdown = 2131231328;

  public static int bg_checkout_delivery_type = 2131231329;

  public static int bg_checkout_delivery_type_left = 2131231330;

  public static int bg_checkout_delivery_type_right = 2131231331;

  public static int bg_checkout_member_combined_order = 2131231332;

  public static int bg_checkout_member_combined_order_v2 = 2131231333;

  public static int bg_checkout_member_combined_order_v3 = 2131231334;

  public static int bg_checkout_member_protocol_promote_tip = 2131231335;

  public static int bg_checkout_member_protocol_promote_tip_v2 = 2131231336;

  public static int bg_checkout_member_protocol_promote_tip_v3 = 2131231337;

  public static int bg_checkout_member_protocol_tip = 2131231338;

  public static int bg_checkout_member_protocol_tip_v2 = 2131231339;

  public static int bg_checkout_member_protocol_tip_v3 = 2131231340;

  public static int bg_checkout_member_protocol_vip_label = 2131231341;

  public static int bg_checkout_member_protocol_vip_label_v2 = 2131231342;

  public static int bg_checkout_member_protocol_vip_label_v3 = 2131231343;

  public static int bg_checkout_member_red_desc_label = 2131231344;

  public static int bg_checkout_red_num_use_tip = 2131231345;

  public static int bg_checkout_red_num_use_tip_new = 2131231346;

  public static int bg_checkout_red_num_use_tip_version = 2131231347;

  public static int bg_checkout_red_use_tip_label = 2131231348;

  public static int bg_checkout_stay = 2131231349;

  public static int bg_checkout_stay_coupon = 2131231350;

  public static int bg_checkout_stay_dialog = 2131231351;

  public static int bg_circle_666666_border_1 = 2131231352;

  public static int bg_circle_80000000 = 2131231353;

  public static int bg_circle_a6000000 = 2131231354;

  public static int bg_circle_cccccc_border_1 = 2131231355;

  public static int bg_circle_corner_40_solid_fbe5a3 = 2131231356;

  public static int bg_circle_ffdb00_border_1 = 2131231357;

  public static int bg_circle_ffffff = 2131231358;

  public static int bg_collect_order_used = 2131231359;

  public static int bg_complain_order_point = 2131231360;

  public static int bg_convert_vip_input = 2131231361;

  public static int bg_coupon_inflate_btn = 2131231362;

  public static int bg_coupon_list_coupon_count = 2131231363;

  public static int bg_coupon_list_swell = 2131231364;

  public static int bg_coupon_state = 2131231365;

  public static int bg_create_order_custom_tip_input_broder = 2131231366;

  public static int bg_create_order_custom_tip_v2 = 2131231367;

  public static int bg_daily_special_discount_default = 2131231368;

  public static int bg_daily_special_discount_left = 2131231369;

  public static int bg_daily_special_discount_round = 2131231370;

  public static int bg_daily_special_goods_activity_name = 2131231371;

  public static int bg_daily_special_goods_add = 2131231372;

  public static int bg_daily_special_status = 2131231373;

  public static int bg_daily_special_time = 2131231374;

  public static int bg_daily_specials_product_promote_red = 2131231375;

  public static int bg_daily_specials_product_promote_revision = 2131231376;

  public static int bg_delivery_to_accurate_location = 2131231377;

  public static int bg_discount_mark = 2131231378;

  public static int bg_discount_pay = 2131231379;

  public static int bg_displeasure_sel = 2131231380;

  public static int bg_divider_2 = 2131231381;

  public static int bg_divider_4 = 2131231382;

  public static int bg_divider_hot_search_tag = 2131231383;

  public static int bg_divider_search_tag = 2131231384;

  public static int bg_divider_spell_order = 2131231385;

  public static int bg_double_main_benefit_left = 2131231386;

  public static int bg_double_main_benefit_left_v2 = 2131231387;

  public static int bg_double_main_benefit_left_v3 = 2131231388;

  public static int bg_double_main_benefit_right = 2131231389;

  public static int bg_double_main_benefit_right_v2 = 2131231390;

  public static int bg_double_main_benefit_right_v3 = 2131231391;

  public static int bg_e6ff4622_bottom_radius_6 = 2131231392;

  public static int bg_e6ff4622_bottom_radius_8 = 2131231393;

  public static int bg_e8e8e8_radius_4 = 2131231394;

  public static int bg_en_dialog_close = 2131231395;

  public static int bg_en_goods_count = 2131231396;

  public static int bg_en_home_item_sort_selected = 2131231397;

  public static int bg_en_product_detail_select = 2131231398;

  public static int bg_en_red_detail_mask = 2131231399;

  public static int bg_en_red_item_sel = 2131231400;

  public static int bg_en_search_result_discount = 2131231401;

  public static int bg_en_search_result_discount_tag = 2131231402;

  public static int bg_en_search_result_filter = 2131231403;

  public static int bg_en_shop_close = 2131231404;

  public static int bg_en_store_home_top = 2131231405;

  public static int bg_en_store_shop_car_top = 2131231406;

  public static int bg_en_theme_red_dialog_item = 2131231407;

  public static int bg_estimated_price_splice = 2131231408;

  public static int bg_f0f1f2_radius_10 = 2131231409;

  public static int bg_f0f1f2_radius_15 = 2131231410;

  public static int bg_f6f6f6_radius_15 = 2131231411;

  public static int bg_f6f6f6_radius_4 = 2131231412;

  public static int bg_f6f6f6_top_left_radius_12 = 2131231413;

  public static int bg_f6f7f8_radius_4 = 2131231414;

  public static int bg_f7f7f7_radius_15 = 2131231415;

  public static int bg_f7f7f7_top_radius_16 = 2131231416;

  public static int bg_f7f8fb_radius_23 = 2131231417;

  public static int bg_f7f8fb_radius_24 = 2131231418;

  public static int bg_f7f8fb_radius_6 = 2131231419;

  public static int bg_fa541c_circle = 2131231420;

  public static int bg_fd3051_radius_4 = 2131231421;

  public static int bg_fef1f1_right_radius_2 = 2131231422;

  public static int bg_ff4622_bottom_radius_6 = 2131231423;

  public static int bg_ff4622_left_radius_4 = 2131231424;

  public static int bg_ff4622_radius_18 = 2131231425;

  public static int bg_ff4622_radius_4 = 2131231426;

  public static int bg_ffa000_radius_4 = 2131231427;

  public static int bg_ffac9c_bottom_radius_4 = 2131231428;

  public static int bg_ffd48c_bottom_radius_4 = 2131231429;

  public static int bg_ffdb00_radius_15 = 2131231430;

  public static int bg_ffdb00_radius_2 = 2131231431;

  public static int bg_ffdb00_radius_20 = 2131231432;

  public static int bg_ffdb00_radius_4 = 2131231433;

  public static int bg_ffeae6_bottom_radius_8 = 2131231434;

  public static int bg_ffeae6_top_radius_8 = 2131231435;

  public static int bg_ffedf0_radius_10 = 2131231436;

  public static int bg_ffeeeb_radius_10 = 2131231437;

  public static int bg_fff2ef_radius_4 = 2131231438;

  public static int bg_fff4ef_radius_2 = 2131231439;

  public static int bg_fff5f6_left_radius_8 = 2131231440;

  public static int bg_fff6f4_left_radius_6 = 2131231441;

  public static int bg_fff6f4_radius_4 = 2131231442;

  public static int bg_fffae0_raduis_2 = 2131231443;

  public static int bg_fffae0_right_radius_2 = 2131231444;

  public static int bg_fffaec_radius_4 = 2131231445;

  public static int bg_ffffff_bottom_radius_10 = 2131231446;

  public static int bg_ffffff_bottom_radius_12 = 2131231447;

  public static int bg_ffffff_bottom_radius_16 = 2131231448;

  public static int bg_ffffff_radius_12 = 2131231449;

  public static int bg_ffffff_radius_20 = 2131231450;

  public static int bg_ffffff_top_left_radius_12 = 2131231451;

  public static int bg_ffffff_top_left_radius_6 = 2131231452;

  public static int bg_ffffff_top_radius_12 = 2131231453;

  public static int bg_ffffff_top_radius_20 = 2131231454;

  public static int bg_ffffff_top_radius_6 = 2131231455;

  public static int bg_filter_num_7 = 2131231456;

  public static int bg_first_category_grid_logo = 2131231457;

  public static int bg_foreground_ripple_ffffff = 2131231458;

  public static int bg_foreground_ripple_ffffff_radius_12 = 2131231459;

  public static int bg_foreground_ripple_ffffff_radius_2 = 2131231460;

  public static int bg_forget_pwd_get_phone_code = 2131231461;

  public static int bg_fresh_cart_commit_btn = 2131231462;

  public static int bg_fresh_goods_tag = 2131231463;

  public static int bg_fresh_home_new_user_free_shipping_node_countdown = 2131231464;

  public static int bg_fresh_home_new_user_third_stackable_tag = 2131231465;

  public static int bg_goods_detail_relate_goods_indicator = 2131231466;

  public static int bg_goods_details_bottom_corners = 2131231467;

  public static int bg_goods_details_indicator = 2131231468;

  public static int bg_goods_discount = 2131231469;

  public static int bg_goods_num_choose_sku = 2131231470;

  public static int bg_gradient_00000000_to_a6000000_radius_10 = 2131231471;

  public static int bg_gradient_00000000_to_a6000000_radius_8 = 2131231472;

  public static int bg_gradient_00000000_to_f94c6c = 2131231473;

  public static int bg_gradient_00000000_to_fef3e4 = 2131231474;

  public static int bg_gradient_00000000_to_ff4693 = 2131231475;

  public static int bg_gradient_00000000_to_fff9e2_0 = 2131231476;

  /**
   * Character-code order also places this name after the eight-zero names above. At the eighth
   * character '0' (code 48) sorts before '_' (code 95), so "bg_gradient_00000000_..." takes
   * 2131231471 to 2131231476 and this name takes 2131231477.
   */
  public static int bg_gradient_0000000_to_000000_90 = 2131231477;

  public static int bg_gradient_0000000_to_fff9e2_0 = 2131231478;

  public static int bg_gradient_0000000_to_ffffff = 2131231479;

  public static int bg_gradient_0000000_to_ffffff_0 = 2131231480;

  public static int bg_gradient_20000000_to_00000000_270 = 2131231481;

  public static int bg_gradient_20000000_to_00000000_90 = 2131231482;

  public static int bg_gradient_22100a_to_4d3e29_radius_15 = 2131231483;

  public static int bg_gradient_22100a_to_4d3e29_radius_6 = 2131231484;

  public static int bg_gradient_4d3e29_to_22100a_45 = 2131231485;

  public static int bg_gradient_88ffebed_to_79fff0ef_0 = 2131231486;

  public static int bg_gradient_88ffebed_to_79fff0ef_0_4 = 2131231487;

  public static int bg_gradient_efefef_to_ffffff_bottom_radius_12 = 2131231488;

  public static int bg_gradient_f6e5d7_to_f7cfb6_radius_25 = 2131231489;

  public static int bg_gradient_f7f7f7_to_f1f1f1_90 = 2131231490;

  public static int bg_gradient_f9dba9_to_fddfb6 = 2131231491;

  public static int bg_gradient_fbedca_fff7e6 = 2131231492;

  public static int bg_gradient_fc3e3e_to_ff783e_45 = 2131231493;

  public static int bg_gradient_fd3051_ffffff_12 = 2131231494;

  public static int bg_gradient_ff4651_to_ff46d1_45 = 2131231495;

  public static int bg_gradient_ff5873_fd3051_radius_20 = 2131231496;

  public static int bg_gradient_ff5d22_to_ff8000_radius_24 = 2131231497;

  public static int bg_gradient_ff702d_to_f13a00 = 2131231498;

  public static int bg_gradient_ffcc7e_ffd89d = 2131231499;

  public static int bg_gradient_ffdb00_to_00000000_90 = 2131231500;

  public static int bg_gradient_ffe6a7_to_ffd88c_radius_25 = 2131231501;

  public static int bg_gradient_ffebed_to_fff0ef_0 = 2131231502;

  public static int bg_gradient_ffebed_to_fff6e6 = 2131231503;

  public static int bg_gradient_ffeef1_to_ffffff_10 = 2131231504;

  public static int bg_gradient_ffffff = 2131231505;

  public static int bg_gradient_ffffff_to_00000000 = 2131231506;

  public static int bg_gradient_ffffff_to_f1f1f1_90 = 2131231507;

  public static int bg_gradient_ffffff_to_f7f7f7_270_12 = 2131231508;

  public static int bg_gradient_ffffff_to_f7f7f7_90 = 2131231509;

  public static int bg_gradient_ffffff_to_f7f7f7_90_12 = 2131231510;

  public static int bg_gradient_ffffff_to_f7f7f7_90_top_20 = 2131231511;

  public static int bg_gradient_ffffff_to_fafbfc = 2131231512;

  public static int bg_gray_14 = 2131231513;

  public static int bg_grey_rect_20 = 2131231514;

  public static int bg_grid_topic_coupon = 2131231515;

  public static int bg_group_search_english_rebate_label = 2131231516;

  public static int bg_group_search_voucher_icon = 2131231517;

  public static int bg_group_store_list_map_panel = 2131231518;

  public static int bg_group_store_list_map_panel_full = 2131231519;

  public static int bg_group_store_list_map_rebate_balance = 2131231520;

  public static int bg_group_store_list_rebate_card = 2131231521;

  public static int bg_group_store_list_rebate_expire_time = 2131231522;

  public static int bg_group_store_list_rebate_guide = 2131231523;

  public static int bg_group_store_list_rebate_tag = 2131231524;

  public static int bg_group_store_list_rebate_tag_eat_in = 2131231525;

  public static int bg_group_store_list_title_rebate = 2131231526;

  /**
   * The highest value here, 2131231527, still fits in a Java int, whose maximum is 2147483647.
   * That leaves 16252120 of positive range, so every value stays positive when compared or stored
   * as an int.
   */
  public static int bg_group_store_list_top = 2131231527;
}
