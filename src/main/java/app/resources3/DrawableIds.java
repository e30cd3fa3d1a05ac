/*
 * Maps field names to fixed int values and does nothing else: there are no methods, so every use
 * is a read or write of one public static int field. The values form runs of consecutive integers,
 * some written in decimal and some in hex. The runs join across the change of style: the hex run
 * ending at 0x7f0805ac (2131232172) is followed by a decimal field holding 2131232173. The closing
 * block fills numbers the earlier runs skip, such as 2131231536, which lies between the first
 * decimal run's end at 2131231527 and the first hex run's start at 2131231871. No field is final,
 * so the first read of any field initializes the class and assigns all fields in textual order.
 */
package app.resources3;

/**
 * The class is final, so no subclass can add or hide fields. No constructor is written, so Java
 * supplies a public no-argument one; an instance carries no state because every field is static.
 * None of the fields is final, so none is a compile-time constant. Callers compiled against this
 * class read the current field value at run time instead of a copy inlined when they were
 * compiled. For the same reason, none of these names can appear as a switch case label or in an
 * annotation.
 */
public final class DrawableIds {
  /**
   * 2131231197 is the same number as 0x7f0801dd: 2131231197 − 2131230720 (which is 0x7f080000) =
   * 477, and 477 = 0x1dd. So the decimal and hex literals in this class lie on one number line and
   * can be compared directly. Every literal here is below Integer.MAX_VALUE (2147483647). Each
   * therefore compiles to a positive int, whichever notation is used.
   */
  public static int ali_pay_by_bank = 2131231197;

  /**
   * Holds 2131231205, eight above the previous field's 2131231197. The seven values 2131231198
   * through 2131231204 belong to no field in this class. Numbering rises by one again from here,
   * since the next field holds 2131231206.
   */
  public static int bd_group_buy_money_dotter_line = 2131231205;

  /**
   * All fields are plain statics, not volatile. The JVM's class-initialization lock makes the
   * initial values assigned here visible to every thread that reads the class. If some code later
   * assigns a new value to one of them, another thread is not guaranteed to see it unless both
   * sides synchronize.
   */
  public static int bd_store_header_long_distance_tips = 2131231206;

  /**
   * From here the values rise by exactly one per field down to bg_group_store_list_top at
   * 2131231527 (0x7f080327). That is 321 fields for the 321 numbers 2131231207 to 2131231527. A
   * field inserted in the middle of this run with a fresh number cannot keep the one-step pattern;
   * it would have to reuse a neighbour's value or break the sequence.
   */
  public static int bg_28ff520b_radius_2 = 2131231207;

  /**
   * Names compare character by character, and digits sort below letters. So bg_28ff520b_radius_2,
   * bg_57c182_radius_2 and bg_66000000_bottom_radius_8 appear in that order ('2' < '5' < '6'), and
   * their values follow suit: 2131231207, 2131231208, 2131231209.
   */
  public static int bg_57c182_radius_2 = 2131231208;

  public static int bg_66000000_bottom_radius_8 = 2131231209;

  public static int bg_99252628_radius_4 = 2131231210;

  public static int bg_999999_radius_12 = 2131231211;

  public static int bg_99ffffff_radius_4 = 2131231212;

  public static int bg_a6000000_radius_20 = 2131231213;

  public static int bg_a6000000_radius_6 = 2131231214;

  /**
   * bg_a6000000_top_radius_10 (2131231215), bg_aa000000_radius_7_5 (2131231216) and
   * bg_account_level_v1 (2131231217) show the ordering at work. At the second letter after bg_,
   * '6' sorts below 'a', and at the third, 'a' sorts below 'c'.
   */
  public static int bg_a6000000_top_radius_10 = 2131231215;

  public static int bg_aa000000_radius_7_5 = 2131231216;

  public static int bg_account_level_v1 = 2131231217;

  /**
   * The three bg_account_level_ fields hold the consecutive values 2131231217, 2131231218 and
   * 2131231219. They are still independent fields: assigning a new value to one at run time leaves
   * the other two unchanged.
   */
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

  /**
   * The number inside a name is compared as characters, not as a quantity.
   * bg_border_1_999999_radius_16 precedes bg_border_40ffffff_radius_12 because '1' (0x31) sorts
   * below '4' (0x34). Their values keep that order: 2131231247, then 2131231248.
   */
  public static int bg_border_1_999999_radius_16 = 2131231247;

  public static int bg_border_40ffffff_radius_12 = 2131231248;

  public static int bg_border_4cbf5a_radius_4 = 2131231249;

  public static int bg_border_88f25353_radius_1 = 2131231250;

  public static int bg_border_8e5400_radius_45 = 2131231251;

  public static int bg_border_97d2ff_f3faff_radius_4 = 2131231252;

  public static int bg_border_999999_radius_4 = 2131231253;

  /**
   * bg_border_999999_radius_4_1 is a separate field from bg_border_999999_radius_4. It holds
   * 2131231254, while the shorter name holds 2131231253. The suffix does not make it an alias, so
   * a caller gets a different value depending on which name it uses.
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

  /**
   * Same pattern as the _4_1 field above: bg_border_e8e8e8_radius_8_1 (2131231273) sits one above
   * bg_border_e8e8e8_radius_8 (2131231272). A shorter name that is a prefix of a longer one always
   * sorts first, because comparison stops at the end of the shorter string.
   */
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
   * The bg_broder_ names form their own group after bg_bought_ and before bg_btn_ ('o' < 'r' <
   * 't'), holding 2131231296 to 2131231303. A search for bg_border_ does not find them. One more
   * bg_broder_ field, bg_broder_cccccc_radius_2, sits in the closing block with the much lower
   * value 2131230761.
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

  /**
   * bg_c0000000_radius_8 (2131231306) comes after bg_btn_vip_renew_manger (2131231305), since 'c'
   * follows 'b'. It comes before bg_c6c9cc_dash_line (2131231307), since '0' sorts below '6'. That
   * field in turn precedes bg_card_holder_info_submit_btn (2131231308), since '6' sorts below 'a'.
   */
  public static int bg_c0000000_radius_8 = 2131231306;

  public static int bg_c6c9cc_dash_line = 2131231307;

  public static int bg_card_holder_info_submit_btn = 2131231308;

  public static int bg_cart_normal_title_label = 2131231309;

  public static int bg_cash_back_label = 2131231310;

  public static int bg_category_second_first_item = 2131231311;

  public static int bg_category_second_item = 2131231312;

  /**
   * bg_ccad7d_radius_40 (2131231313) follows bg_category_second_item (2131231312). The two names
   * first differ at their second character after bg_, where 'a' sorts below 'c'.
   */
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

  /**
   * The bg_checkout_ names start here at 2131231327, after the last bg_check_out_ name
   * (2131231326), because '_' (0x5f) sorts below 'o' (0x6f). The two spellings form two separate
   * groups with separate values. For example, bg_check_out_tip_item and
   * bg_checkout_red_use_tip_label are unrelated fields.
   */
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

  /**
   * The tip fields hold 2131231345, 2131231346 and 2131231347, following their name order: the
   * bare name first, then _new, then _version.
   */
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

  /**
   * bg_e6ff4622_bottom_radius_6 opens a stretch ordered by the character after 'e': '6' < '8' <
   * 'n'. That gives bg_e6ff4622_ (2131231392, 2131231393), then bg_e8e8e8_radius_4 (2131231394),
   * then the bg_en_ names from 2131231395.
   */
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

  /**
   * bg_f0f1f2_radius_10 (2131231409) and bg_f0f1f2_radius_15 (2131231410) are the two bg_f0f1f2_
   * fields. The next field, bg_f6f6f6_radius_15 at 2131231411, is a different group even though
   * its radius segment matches.
   */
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

  /**
   * The four bg_ffdb00_ fields show that the trailing numbers sort as text. The order is _15, _2,
   * _20, _4 (2131231430 to 2131231433), because "15" < "2" < "20" < "4" when compared character by
   * character.
   */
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

  /**
   * bg_fffae0_raduis_2 (2131231443) comes before bg_fffae0_right_radius_2 (2131231444). The
   * segments "raduis" and "right" first differ at their second letter, where 'a' sorts below 'i'.
   */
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

  /**
   * bg_filter_num_7 (2131231456) follows the whole bg_ffffff_ group, which ends at 2131231455.
   * "ff" sorts below "fi" because 'f' is below 'i'.
   */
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

  /**
   * bg_gradient_ names run from here to bg_gradient_ffffff_to_fafbfc at 2131231512, all in one
   * consecutive stretch. The segments after the prefix sort as text, not as colors or angles.
   */
  public static int bg_gradient_00000000_to_a6000000_radius_10 = 2131231471;

  public static int bg_gradient_00000000_to_a6000000_radius_8 = 2131231472;

  public static int bg_gradient_00000000_to_f94c6c = 2131231473;

  public static int bg_gradient_00000000_to_fef3e4 = 2131231474;

  public static int bg_gradient_00000000_to_ff4693 = 2131231475;

  public static int bg_gradient_00000000_to_fff9e2_0 = 2131231476;

  /**
   * bg_gradient_0000000_to_000000_90 (2131231477) follows bg_gradient_00000000_to_fff9e2_0
   * (2131231476) although its leading segment is one character shorter. At the eighth position,
   * the longer name has '0' (0x30) and the shorter one has '_' (0x5f). '0' sorts lower, so the
   * eight-zero names come first.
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

  /**
   * bg_gradient_ffffff (2131231505) precedes bg_gradient_ffffff_to_00000000 (2131231506) because a
   * name that is a prefix of another sorts first.
   */
  public static int bg_gradient_ffffff = 2131231505;

  public static int bg_gradient_ffffff_to_00000000 = 2131231506;

  public static int bg_gradient_ffffff_to_f1f1f1_90 = 2131231507;

  public static int bg_gradient_ffffff_to_f7f7f7_270_12 = 2131231508;

  public static int bg_gradient_ffffff_to_f7f7f7_90 = 2131231509;

  public static int bg_gradient_ffffff_to_f7f7f7_90_12 = 2131231510;

  public static int bg_gradient_ffffff_to_f7f7f7_90_top_20 = 2131231511;

  public static int bg_gradient_ffffff_to_fafbfc = 2131231512;

  /**
   * bg_gray_14 (2131231513) follows every bg_gradient_ name. "grad" and "gray" first differ at the
   * fourth letter, where 'd' sorts below 'y'.
   */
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
   * Last field of the first decimal run: 2131231527 (0x7f080327). The next field written jumps to
   * 0x7f08047f (2131231871). Several numbers in between are held by fields in the closing block,
   * such as bg_home_brand_recommend_red at 2131231536 and bg_rect_4cbf5a_radius_4 at 2131231869.
   */
  public static int bg_group_store_list_top = 2131231527;

    /**
     * This run is written in hex and rises by one per field from 0x7f08047f (2131231871) to
     * 0x7f080516 (2131232022). After a single skipped value, it continues from 0x7f080518 to
     * 0x7f0805ac. Java reads a hex int literal up to 0x7fffffff as positive, so these values
     * compare with the decimal fields as ordinary ints. For example, 0x7f080480 on the next field
     * is 2131231872.
     */
    public static int bg_rect_59f7f8fb_radius_8 = 0x7f08047f;
    public static int bg_rect_5e3e13_radius_45 = 0x7f080480;
    public static int bg_rect_666666_radius_10 = 0x7f080481;
    public static int bg_rect_666666_radius_4 = 0x7f080482;
    public static int bg_rect_66ffdb00_radius_4 = 0x7f080483;
    public static int bg_rect_67401d_radius_4 = 0x7f080484;
    public static int bg_rect_73ffffff_radius_4 = 0x7f080485;
    public static int bg_rect_80000000_radius_16 = 0x7f080486;
    public static int bg_rect_80e5d0a9_radius_2 = 0x7f080487;
    public static int bg_rect_80ff5f15_0cff5f15_radius_8 = 0x7f080488;
    public static int bg_rect_80ff5f15_radius_2 = 0x7f080489;
    public static int bg_rect_8a000000_bottom_radius_12 = 0x7f08048a;
    public static int bg_rect_8af7f8fb_radius_2 = 0x7f08048b;
    public static int bg_rect_991a1a1a_bottom_radius_6 = 0x7f08048c;
    public static int bg_rect_994cbf5a_radius_16 = 0x7f08048d;
    public static int bg_rect_999999_left_radius_4 = 0x7f08048e;
    /**
     * bg_rect_999999_radius_100 (0x7f08048f = 2131231887) precedes bg_rect_999999_radius_4
     * (0x7f080490 = 2131231888) because '1' sorts below '4'. Text order puts 100 before 4.
     */
    public static int bg_rect_999999_radius_100 = 0x7f08048f;
    public static int bg_rect_999999_radius_4 = 0x7f080490;
    public static int bg_rect_99ffffff_radius_2 = 0x7f080491;
    public static int bg_rect_99ffffff_radius_4 = 0x7f080492;
    public static int bg_rect_99ffffff_radius_6 = 0x7f080493;
    public static int bg_rect_a6000000_bottom_raduis_10 = 0x7f080494;
    public static int bg_rect_a6000000_bottom_raduis_12 = 0x7f080495;
    public static int bg_rect_a6000000_raduis_2 = 0x7f080496;
    public static int bg_rect_a6000000_raduis_4 = 0x7f080497;
    public static int bg_rect_around_e6e7ec_radius_4 = 0x7f080498;
    public static int bg_rect_bf000000_radius_8 = 0x7f080499;
    public static int bg_rect_c2c3c7_radius_6 = 0x7f08049a;
    public static int bg_rect_c6c9cc_radius_16 = 0x7f08049b;
    public static int bg_rect_c6c9cc_radius_23 = 0x7f08049c;
    public static int bg_rect_c7abeb_radius_4 = 0x7f08049d;
    public static int bg_rect_c8a155_radius_1 = 0x7f08049e;
    public static int bg_rect_c8a155_radius_4 = 0x7f08049f;
    public static int bg_rect_cc1a1a1a_radius_2 = 0x7f0804a0;
    /**
     * The bg_rect_cccccc_ fields run 0x7f0804a1 to 0x7f0804a6 (2131231905 to 2131231910) in the
     * text order _14, _2, _20, _24, _25, _8. A caller that needs the field for a given trailing
     * number must use the exact name; counting from the first field does not work.
     */
    public static int bg_rect_cccccc_radius_14 = 0x7f0804a1;
    public static int bg_rect_cccccc_radius_2 = 0x7f0804a2;
    public static int bg_rect_cccccc_radius_20 = 0x7f0804a3;
    public static int bg_rect_cccccc_radius_24 = 0x7f0804a4;
    public static int bg_rect_cccccc_radius_25 = 0x7f0804a5;
    public static int bg_rect_cccccc_radius_8 = 0x7f0804a6;
    public static int bg_rect_d6f4e9_radius_4 = 0x7f0804a7;
    public static int bg_rect_d8000000_radius_2 = 0x7f0804a8;
    public static int bg_rect_d8ffffff_radius_16 = 0x7f0804a9;
    public static int bg_rect_ddae71_radius_4 = 0x7f0804aa;
    public static int bg_rect_e51a1a1_radius_2 = 0x7f0804ab;
    public static int bg_rect_e5ff4622_radius_10 = 0x7f0804ac;
    public static int bg_rect_e6e7ec_radius_14 = 0x7f0804ad;
    public static int bg_rect_e6e7ec_radius_27 = 0x7f0804ae;
    public static int bg_rect_e6e7ec_radius_6 = 0x7f0804af;
    /**
     * bg_rect_e6e7ec_solid_radius_2 (0x7f0804b0 = 2131231920) and bg_rect_e6e7ec_stroke_radius_2
     * (0x7f0804b1 = 2131231921) differ only in the word after the group prefix. "solid" sorts
     * before "stroke" because 'o' is below 't'.
     */
    public static int bg_rect_e6e7ec_solid_radius_2 = 0x7f0804b0;
    public static int bg_rect_e6e7ec_stroke_radius_2 = 0x7f0804b1;
    public static int bg_rect_e8e8e8_radius_24 = 0x7f0804b2;
    public static int bg_rect_e8e8e8_radius_4 = 0x7f0804b3;
    public static int bg_rect_e8e8e8_radius_6 = 0x7f0804b4;
    public static int bg_rect_e8e8e8_radius_8 = 0x7f0804b5;
    public static int bg_rect_e8e8e8_raduis_23 = 0x7f0804b6;
    public static int bg_rect_e8e8e8_transparent_radius_24 = 0x7f0804b7;
    public static int bg_rect_e8f9e8_radius_4 = 0x7f0804b8;
    public static int bg_rect_efeff7_radius_4 = 0x7f0804b9;
    public static int bg_rect_f0840a_bottom_radius_12 = 0x7f0804ba;
    public static int bg_rect_f0840a_bottom_radius_2 = 0x7f0804bb;
    public static int bg_rect_f0840a_bottom_radius_6 = 0x7f0804bc;
    public static int bg_rect_f0840a_left_radius_2 = 0x7f0804bd;
    public static int bg_rect_f0840a_radius_4 = 0x7f0804be;
    public static int bg_rect_f0840a_stoke_right_radius_2 = 0x7f0804bf;
    public static int bg_rect_f0f0f0_radius_2 = 0x7f0804c0;
    public static int bg_rect_f15654_bottom_radius_20 = 0x7f0804c1;
    public static int bg_rect_f1f1f1_left_top_radius_12 = 0x7f0804c2;
    /**
     * The bg_rect_f1f1f1_radius_ fields run 0x7f0804c3 to 0x7f0804d0 (2131231939 to 2131231952) in
     * the order 10, 12, 14, 16, 18, 2, 23, 24, 30, 34, 36, 4, 6, 8. That is text order again, so
     * _2 sits between _18 and _23.
     */
    public static int bg_rect_f1f1f1_radius_10 = 0x7f0804c3;
    public static int bg_rect_f1f1f1_radius_12 = 0x7f0804c4;
    public static int bg_rect_f1f1f1_radius_14 = 0x7f0804c5;
    public static int bg_rect_f1f1f1_radius_16 = 0x7f0804c6;
    public static int bg_rect_f1f1f1_radius_18 = 0x7f0804c7;
    public static int bg_rect_f1f1f1_radius_2 = 0x7f0804c8;
    public static int bg_rect_f1f1f1_radius_23 = 0x7f0804c9;
    public static int bg_rect_f1f1f1_radius_24 = 0x7f0804ca;
    public static int bg_rect_f1f1f1_radius_30 = 0x7f0804cb;
    public static int bg_rect_f1f1f1_radius_34 = 0x7f0804cc;
    public static int bg_rect_f1f1f1_radius_36 = 0x7f0804cd;
    public static int bg_rect_f1f1f1_radius_4 = 0x7f0804ce;
    public static int bg_rect_f1f1f1_radius_6 = 0x7f0804cf;
    public static int bg_rect_f1f1f1_radius_8 = 0x7f0804d0;
    public static int bg_rect_f1f1f1_right_top_radius_12 = 0x7f0804d1;
    public static int bg_rect_f1f1f1_top_radius_10 = 0x7f0804d2;
    public static int bg_rect_f1f1f1_top_radius_12 = 0x7f0804d3;
    /**
     * bg_rect_f25353_left_right_radius_2 (0x7f0804d4) and bg_rect_f25353_right_radius_2
     * (0x7f0804d7) are two distinct fields. The radius_14 and radius_2 names sit between them in
     * value.
     */
    public static int bg_rect_f25353_left_right_radius_2 = 0x7f0804d4;
    public static int bg_rect_f25353_radius_14 = 0x7f0804d5;
    public static int bg_rect_f25353_radius_2 = 0x7f0804d6;
    public static int bg_rect_f25353_right_radius_2 = 0x7f0804d7;
    public static int bg_rect_f2f3f7_radius_14 = 0x7f0804d8;
    public static int bg_rect_f2f3f7_radius_17 = 0x7f0804d9;
    public static int bg_rect_f2f3f7_radius_2 = 0x7f0804da;
    public static int bg_rect_f2f3f7_radius_24 = 0x7f0804db;
    public static int bg_rect_f2f3f7_radius_6 = 0x7f0804dc;
    public static int bg_rect_f2f3f7_top_radius_10 = 0x7f0804dd;
    public static int bg_rect_f6f6f6_top_radius_10 = 0x7f0804de;
    public static int bg_rect_f73b3b_left_right_radius_4 = 0x7f0804df;
    public static int bg_rect_f73b3b_radius_16 = 0x7f0804e0;
    public static int bg_rect_f73b3b_radius_2 = 0x7f0804e1;
    public static int bg_rect_f73b3b_radius_22 = 0x7f0804e2;
    public static int bg_rect_f73b3b_radius_34 = 0x7f0804e3;
    public static int bg_rect_f73b3b_radius_4 = 0x7f0804e4;
    public static int bg_rect_f73b3b_radius_45 = 0x7f0804e5;
    public static int bg_rect_f73b3b_radius_6 = 0x7f0804e6;
    public static int bg_rect_f73b3b_radius_7 = 0x7f0804e7;
    public static int bg_rect_f73b3b_radius_8 = 0x7f0804e8;
    /**
     * bg_rect_f73b3b_radius_bottom_8 (0x7f0804e9) comes after bg_rect_f73b3b_radius_8 (0x7f0804e8)
     * because the 'b' of bottom sorts above '8'. It is not grouped with any bottom_radius_
     * spelling in the class.
     */
    public static int bg_rect_f73b3b_radius_bottom_8 = 0x7f0804e9;
    public static int bg_rect_f7f7f7_bottom_radius_6 = 0x7f0804ea;
    public static int bg_rect_f7f7f7_fradius_2 = 0x7f0804eb;
    public static int bg_rect_f7f7f7_radius_12 = 0x7f0804ec;
    public static int bg_rect_f7f7f7_radius_14 = 0x7f0804ed;
    public static int bg_rect_f7f7f7_radius_2 = 0x7f0804ee;
    public static int bg_rect_f7f7f7_radius_27 = 0x7f0804ef;
    public static int bg_rect_f7f7f7_radius_4 = 0x7f0804f0;
    public static int bg_rect_f7f7f7_radius_40 = 0x7f0804f1;
    public static int bg_rect_f7f7f7_radius_8 = 0x7f0804f2;
    public static int bg_rect_f7f7f7_radius_top_12 = 0x7f0804f3;
    public static int bg_rect_f7f7f7_right_radius_2 = 0x7f0804f4;
    public static int bg_rect_f7f7f7_top_radius_10 = 0x7f0804f5;
    public static int bg_rect_f7f8fb_radius_10 = 0x7f0804f6;
    public static int bg_rect_f7f8fb_radius_23 = 0x7f0804f7;
    public static int bg_rect_f7f8fb_radius_4 = 0x7f0804f8;
    public static int bg_rect_f7f8fb_radius_6 = 0x7f0804f9;
    public static int bg_rect_f8f4fd_radius_8 = 0x7f0804fa;
    public static int bg_rect_faf3e3_radius_1 = 0x7f0804fb;
    public static int bg_rect_faf3e3_radius_4 = 0x7f0804fc;
    public static int bg_rect_faf5de_radius_1 = 0x7f0804fd;
    public static int bg_rect_fafafa_radius_2 = 0x7f0804fe;
    public static int bg_rect_fafafa_radius_20 = 0x7f0804ff;
    public static int bg_rect_fafafa_radius_4 = 0x7f080500;
    public static int bg_rect_fafafa_radius_6 = 0x7f080501;
    public static int bg_rect_faffe7e7_radius_20 = 0x7f080502;
    public static int bg_rect_fafff6e4_radius_20 = 0x7f080503;
    public static int bg_rect_fb4450_radius_6 = 0x7f080504;
    public static int bg_rect_fb4450_right_radius_12 = 0x7f080505;
    public static int bg_rect_fb4e44_radius_4 = 0x7f080506;
    public static int bg_rect_fcf3e2_radius_8 = 0x7f080507;
    public static int bg_rect_fdfdfd_bottom_radius_10 = 0x7f080508;
    public static int bg_rect_fed258_radius_16 = 0x7f080509;
    public static int bg_rect_feefef_radius_2 = 0x7f08050a;
    public static int bg_rect_fef1f1_radius_12 = 0x7f08050b;
    public static int bg_rect_ff001b_radius_16 = 0x7f08050c;
    public static int bg_rect_ff001b_radius_23 = 0x7f08050d;
    public static int bg_rect_ff4487_radius_8 = 0x7f08050e;
    public static int bg_rect_ff4622_radius_24 = 0x7f08050f;
    public static int bg_rect_ff4d51_radius_12 = 0x7f080510;
    public static int bg_rect_ff5e73_radius_28 = 0x7f080511;
    public static int bg_rect_ff5f15_radius_24 = 0x7f080512;
    public static int bg_rect_ff5f15_transparent_radius_24 = 0x7f080513;
    public static int bg_rect_ff6243_radius_1 = 0x7f080514;
    public static int bg_rect_ff9904_radius_10 = 0x7f080515;
    public static int bg_rect_ff9e2f_left_radius_4 = 0x7f080516;
    /**
     * The previous field holds 0x7f080516 and this one holds 0x7f080518. No field in this class
     * holds 0x7f080517 (2131232023). This field (2131232024) also precedes
     * bg_rect_ffdb00_radius_16 (0x7f080519), because "102" sorts below "16" as text.
     */
    public static int bg_rect_ffdb00_radius_102 = 0x7f080518;
    public static int bg_rect_ffdb00_radius_16 = 0x7f080519;
    public static int bg_rect_ffdb00_radius_18 = 0x7f08051a;
    public static int bg_rect_ffdb00_radius_2 = 0x7f08051b;
    public static int bg_rect_ffdb00_radius_27 = 0x7f08051c;
    public static int bg_rect_ffdb00_radius_4 = 0x7f08051d;
    public static int bg_rect_ffdb00_radius_6 = 0x7f08051e;
    public static int bg_rect_ffdb00_radius_8 = 0x7f08051f;
    public static int bg_rect_ffdb00_right_radius_52 = 0x7f080520;
    public static int bg_rect_ffdea6_bottom_radius_4 = 0x7f080521;
    public static int bg_rect_ffdfdf_radius_4 = 0x7f080522;
    public static int bg_rect_ffe3de_radius_24 = 0x7f080523;
    public static int bg_rect_ffe3de_radius_4 = 0x7f080524;
    public static int bg_rect_ffe3e0_radius_left_8 = 0x7f080525;
    public static int bg_rect_ffe3e0_radius_right_8 = 0x7f080526;
    public static int bg_rect_ffe6a7_left_radius_6 = 0x7f080527;
    public static int bg_rect_ffe6a7_left_radius_8 = 0x7f080528;
    public static int bg_rect_ffe8ed_radius_2 = 0x7f080529;
    public static int bg_rect_ffe9cf_radius_2 = 0x7f08052a;
    public static int bg_rect_ffe9ed_radius_4 = 0x7f08052b;
    public static int bg_rect_ffeae6_radius_8 = 0x7f08052c;
    public static int bg_rect_ffebed_radius_4 = 0x7f08052d;
    public static int bg_rect_ffebed_right_radius_4 = 0x7f08052e;
    public static int bg_rect_ffecec_bottom_radius_6 = 0x7f08052f;
    public static int bg_rect_ffed80_radius_52 = 0x7f080530;
    public static int bg_rect_ffedea_radius_4 = 0x7f080531;
    public static int bg_rect_ffeecf_radius_4 = 0x7f080532;
    public static int bg_rect_ffeecf_radius_8 = 0x7f080533;
    public static int bg_rect_ffeee8_radius_4 = 0x7f080534;
    public static int bg_rect_ffefe4_radius_2 = 0x7f080535;
    public static int bg_rect_ffefe8_radius_4 = 0x7f080536;
    public static int bg_rect_fff099_radius_2 = 0x7f080537;
    public static int bg_rect_fff1d6_radius_4 = 0x7f080538;
    public static int bg_rect_fff1e5_radius_4 = 0x7f080539;
    public static int bg_rect_fff1eb_radius_8 = 0x7f08053a;
    public static int bg_rect_fff4e6_radius_4 = 0x7f08053b;
    public static int bg_rect_fff4f4_radius_12 = 0x7f08053c;
    public static int bg_rect_fff5dd_radius_4 = 0x7f08053d;
    public static int bg_rect_fff6e6_radius_2 = 0x7f08053e;
    public static int bg_rect_fff6f4_radius_24 = 0x7f08053f;
    public static int bg_rect_fff6f7_radius_6 = 0x7f080540;
    public static int bg_rect_fff7dd_radius_8 = 0x7f080541;
    public static int bg_rect_fff7df_radius_4 = 0x7f080542;
    public static int bg_rect_fff7e8_radius_1 = 0x7f080543;
    public static int bg_rect_fff7eb_radius_4 = 0x7f080544;
    public static int bg_rect_fff8cc_radius_10 = 0x7f080545;
    public static int bg_rect_fff8dc_radius_17 = 0x7f080546;
    public static int bg_rect_fff9e2_bottom_radius_12 = 0x7f080547;
    public static int bg_rect_fff9e2_radius_12 = 0x7f080548;
    public static int bg_rect_fff9e2_radius_2 = 0x7f080549;
    public static int bg_rect_fff9e2_radius_4 = 0x7f08054a;
    public static int bg_rect_fff9e2_radius_8 = 0x7f08054b;
    public static int bg_rect_fffae0_radius_2 = 0x7f08054c;
    public static int bg_rect_fffbe0_radius_22 = 0x7f08054d;
    public static int bg_rect_fffbe6_radius_2 = 0x7f08054e;
    public static int bg_rect_fffbe6_radius_4 = 0x7f08054f;
    public static int bg_rect_fffbf3_radius_10 = 0x7f080550;
    public static int bg_rect_fffbfd_radius_12 = 0x7f080551;
    public static int bg_rect_fffceb_radius_2 = 0x7f080552;
    public static int bg_rect_fffceb_radius_8 = 0x7f080553;
    public static int bg_rect_ffffff_border_e6e7ec_radius_8 = 0x7f080554;
    public static int bg_rect_ffffff_bottom_radius_10 = 0x7f080555;
    public static int bg_rect_ffffff_bottom_radius_12 = 0x7f080556;
    public static int bg_rect_ffffff_bottom_radius_8 = 0x7f080557;
    public static int bg_rect_ffffff_left_radius_12 = 0x7f080558;
    public static int bg_rect_ffffff_left_radius_6 = 0x7f080559;
    public static int bg_rect_ffffff_left_radius_8 = 0x7f08055a;
    /**
     * bg_rect_ffffff_radius_0, _10 and _102 hold 0x7f08055b, 0x7f08055c and 0x7f08055d (2131232091
     * to 2131232093). A shorter digit string that is a prefix of a longer one sorts first, and '0'
     * sorts below every other digit.
     */
    public static int bg_rect_ffffff_radius_0 = 0x7f08055b;
    public static int bg_rect_ffffff_radius_10 = 0x7f08055c;
    public static int bg_rect_ffffff_radius_102 = 0x7f08055d;
    /**
     * bg_rect_ffffff_radius_12 (0x7f08055e = 2131232094) is a different field from
     * bg_ffffff_radius_12 (2131231449) and bg_rect_white_radius_12 (0x7f080591 = 2131232145).
     * These three similar names hold three different values, so using one name in place of another
     * changes which value a caller reads.
     */
    public static int bg_rect_ffffff_radius_12 = 0x7f08055e;
    public static int bg_rect_ffffff_radius_14 = 0x7f08055f;
    public static int bg_rect_ffffff_radius_16 = 0x7f080560;
    public static int bg_rect_ffffff_radius_18 = 0x7f080561;
    public static int bg_rect_ffffff_radius_2 = 0x7f080562;
    public static int bg_rect_ffffff_radius_20 = 0x7f080563;
    public static int bg_rect_ffffff_radius_24 = 0x7f080564;
    public static int bg_rect_ffffff_radius_36 = 0x7f080565;
    public static int bg_rect_ffffff_radius_4 = 0x7f080566;
    public static int bg_rect_ffffff_radius_40 = 0x7f080567;
    public static int bg_rect_ffffff_radius_6 = 0x7f080568;
    public static int bg_rect_ffffff_radius_8 = 0x7f080569;
    public static int bg_rect_ffffff_radius_top_16 = 0x7f08056a;
    public static int bg_rect_ffffff_right_radius_12 = 0x7f08056b;
    public static int bg_rect_ffffff_right_radius_2 = 0x7f08056c;
    public static int bg_rect_ffffff_right_radius_6 = 0x7f08056d;
    public static int bg_rect_ffffff_right_radius_8 = 0x7f08056e;
    public static int bg_rect_ffffff_top_left_radius_12 = 0x7f08056f;
    public static int bg_rect_ffffff_top_radius_10 = 0x7f080570;
    public static int bg_rect_ffffff_top_radius_12 = 0x7f080571;
    public static int bg_rect_ffffff_top_radius_20 = 0x7f080572;
    public static int bg_rect_ffffff_top_radius_8 = 0x7f080573;
    public static int bg_rect_ffffff_top_right_radius_12 = 0x7f080574;
    public static int bg_rect_linear_ffeddd_ffffff_radius_12 = 0x7f080575;
    public static int bg_rect_solid_57c182_radius_2 = 0x7f080576;
    public static int bg_rect_solid_c6c9cc_radius_2 = 0x7f080577;
    public static int bg_rect_stroke_80e8e8e8_radius_4 = 0x7f080578;
    public static int bg_rect_stroke_80faafaf_radius_4 = 0x7f080579;
    public static int bg_rect_stroke_cccccc_radius_34 = 0x7f08057a;
    public static int bg_rect_stroke_e8e8e8_radius_4 = 0x7f08057b;
    public static int bg_rect_stroke_e8e8e8_radius_8 = 0x7f08057c;
    public static int bg_rect_stroke_faafaf_radius_4 = 0x7f08057d;
    public static int bg_rect_theme_button_left_radius_2 = 0x7f08057e;
    public static int bg_rect_theme_button_pay_radius_2 = 0x7f08057f;
    /**
     * bg_rect_theme_button_radius_100 (0x7f080580 = 2131232128) precedes
     * bg_rect_theme_button_radius_14 (0x7f080581). In this group, as elsewhere, radius_2 falls
     * between _18 and _20 rather than at the start.
     */
    public static int bg_rect_theme_button_radius_100 = 0x7f080580;
    public static int bg_rect_theme_button_radius_14 = 0x7f080581;
    public static int bg_rect_theme_button_radius_16 = 0x7f080582;
    public static int bg_rect_theme_button_radius_18 = 0x7f080583;
    public static int bg_rect_theme_button_radius_2 = 0x7f080584;
    public static int bg_rect_theme_button_radius_20 = 0x7f080585;
    public static int bg_rect_theme_button_radius_23 = 0x7f080586;
    public static int bg_rect_theme_button_radius_24 = 0x7f080587;
    public static int bg_rect_theme_button_radius_31 = 0x7f080588;
    public static int bg_rect_theme_button_radius_36 = 0x7f080589;
    public static int bg_rect_theme_button_radius_4 = 0x7f08058a;
    public static int bg_rect_theme_button_radius_40 = 0x7f08058b;
    public static int bg_rect_theme_button_radius_43 = 0x7f08058c;
    public static int bg_rect_theme_button_radius_50 = 0x7f08058d;
    public static int bg_rect_theme_button_radius_6 = 0x7f08058e;
    public static int bg_rect_theme_button_radius_8 = 0x7f08058f;
    public static int bg_rect_white_bottom_radius_12 = 0x7f080590;
    public static int bg_rect_white_radius_12 = 0x7f080591;
    public static int bg_rect_white_radius_24 = 0x7f080592;
    public static int bg_rect_white_top_radius_12 = 0x7f080593;
    /**
     * bg_rects_f25353_radius_2 (0x7f080594 = 2131232148) comes after every bg_rect_ name because
     * '_' (0x5f) sorts below 's' (0x73). It is unrelated to bg_rect_f25353_radius_2 (0x7f0804d6 =
     * 2131231958) despite the near-identical name.
     */
    public static int bg_rects_f25353_radius_2 = 0x7f080594;
    /**
     * bg_red_left_radius_30 (0x7f080595) follows bg_rects_. The names first differ at their third
     * letter after bg_re, where 'c' sorts below 'd'.
     */
    public static int bg_red_left_radius_30 = 0x7f080595;
    public static int bg_red_list_urge_type = 0x7f080596;
    public static int bg_red_list_urge_type_en = 0x7f080597;
    public static int bg_refund_recommend_flag = 0x7f080598;
    public static int bg_relate_goods = 0x7f080599;
    public static int bg_relate_goods_indicator_focus = 0x7f08059a;
    public static int bg_ring_49c000_width_2 = 0x7f08059b;
    public static int bg_ring_ffffff_width_2 = 0x7f08059c;
    public static int bg_ripple_1a1a1a_rect_10 = 0x7f08059d;
    public static int bg_ripple_1a1a1a_rect_8 = 0x7f08059e;
    public static int bg_ripple_49c000_radius_20 = 0x7f08059f;
    public static int bg_ripple_49c000_rect_10 = 0x7f0805a0;
    public static int bg_ripple_border_cccccc_radius_22 = 0x7f0805a1;
    public static int bg_ripple_btn_open_vip = 0x7f0805a2;
    public static int bg_ripple_c2c4c7_radius_20 = 0x7f0805a3;
    public static int bg_ripple_cccccc_rect_8 = 0x7f0805a4;
    public static int bg_ripple_default_circle = 0x7f0805a5;
    public static int bg_ripple_default_transparent = 0x7f0805a6;
    public static int bg_ripple_e8e8e8_rect_4 = 0x7f0805a7;
    public static int bg_ripple_f1f1f1_radius_2 = 0x7f0805a8;
    public static int bg_ripple_f1f1f1_radius_20 = 0x7f0805a9;
    public static int bg_ripple_f1f1f1_radius_6 = 0x7f0805aa;
    public static int bg_ripple_f25353_radius_25 = 0x7f0805ab;
    /**
     * Last field of the hex run: 0x7f0805ac, which is 2131230720 + 1452 = 2131232172.
     */
    public static int bg_ripple_ffa000_rect_10 = 0x7f0805ac;

  /**
   * Returns to decimal with 2131232173, exactly one above the previous hex value 0x7f0805ac
   * (2131232172). The numbering runs unbroken across the change of literal style. From here it
   * rises by one per field to bg_title_pop at 2131232430: 258 fields for 258 numbers.
   */
  public static int bg_ripple_ffdb00_rect_25 = 2131232173;

  public static int bg_ripple_ffdb00_rect_44 = 2131232174;

  public static int bg_ripple_ffdb00_rect_8 = 2131232175;

  /**
   * bg_ripple_ffffff (2131232176) precedes its longer relatives such as
   * bg_ripple_ffffff_bottom_left_radius_10 (2131232177), because it is a prefix of them.
   */
  public static int bg_ripple_ffffff = 2131232176;

  public static int bg_ripple_ffffff_bottom_left_radius_10 = 2131232177;

  public static int bg_ripple_ffffff_bottom_radius_10 = 2131232178;

  public static int bg_ripple_ffffff_bottom_right_radius_10 = 2131232179;

  public static int bg_ripple_ffffff_rect_10 = 2131232180;

  public static int bg_ripple_ffffff_rect_4 = 2131232181;

  public static int bg_ripple_ffffff_top_left_radius_10 = 2131232182;

  public static int bg_ripple_ffffff_top_radius_10 = 2131232183;

  public static int bg_ripple_ffffff_top_right_radius_10 = 2131232184;

  public static int bg_ripple_home_filter_normal_item = 2131232185;

  public static int bg_ripple_home_filter_sticky_item = 2131232186;

  public static int bg_ripple_image_default = 2131232187;

  public static int bg_ripple_item = 2131232188;

  public static int bg_ripple_no_bg_default = 2131232189;

  public static int bg_ripple_no_bg_default_bottom_radius_6 = 2131232190;

  public static int bg_ripple_oval_radius_12 = 2131232191;

  public static int bg_ripple_oval_radius_22 = 2131232192;

  /**
   * The plain bg_ripple_radius_ fields follow text order: 10, 100, 12, 14, 18, 2, 24, 30, 4, 6, 8
   * (2131232193 to 2131232203). So bg_ripple_radius_100 holds the value right after
   * bg_ripple_radius_10.
   */
  public static int bg_ripple_radius_10 = 2131232193;

  public static int bg_ripple_radius_100 = 2131232194;

  public static int bg_ripple_radius_12 = 2131232195;

  public static int bg_ripple_radius_14 = 2131232196;

  public static int bg_ripple_radius_18 = 2131232197;

  public static int bg_ripple_radius_2 = 2131232198;

  public static int bg_ripple_radius_24 = 2131232199;

  public static int bg_ripple_radius_30 = 2131232200;

  public static int bg_ripple_radius_4 = 2131232201;

  public static int bg_ripple_radius_6 = 2131232202;

  public static int bg_ripple_radius_8 = 2131232203;

  public static int bg_ripple_radius_bottom_left_10 = 2131232204;

  public static int bg_ripple_search_filter_panel_item = 2131232205;

  public static int bg_ripple_search_group_tab = 2131232206;

  public static int bg_ripple_search_group_tab_grey = 2131232207;

  public static int bg_ripple_search_tab_text = 2131232208;

  public static int bg_ripple_theme_button_radius_2 = 2131232209;

  public static int bg_ripple_theme_button_radius_20 = 2131232210;

  public static int bg_ripple_theme_button_radius_24 = 2131232211;

  public static int bg_ripple_theme_button_radius_25 = 2131232212;

  public static int bg_ripple_theme_button_radius_6 = 2131232213;

  /**
   * The bg_ripple_transparent_ names hold 2131232214 to 2131232221 in the order _20, _36, _6, _8,
   * _item, _radius_4, _radius_6, _top_10. Digits come before letters, and within the letters 'i' <
   * 'r' < 't'.
   */
  public static int bg_ripple_transparent_20 = 2131232214;

  public static int bg_ripple_transparent_36 = 2131232215;

  public static int bg_ripple_transparent_6 = 2131232216;

  public static int bg_ripple_transparent_8 = 2131232217;

  public static int bg_ripple_transparent_item = 2131232218;

  public static int bg_ripple_transparent_radius_4 = 2131232219;

  public static int bg_ripple_transparent_radius_6 = 2131232220;

  public static int bg_ripple_transparent_top_10 = 2131232221;

  public static int bg_robot_service_receiver_msg = 2131232222;

  public static int bg_robot_service_send_msg = 2131232223;

  public static int bg_round_white = 2131232224;

  public static int bg_round_white_bottom = 2131232225;

  public static int bg_round_white_top = 2131232226;

  public static int bg_safe_delivery_dialog_banner = 2131232227;

  public static int bg_save_money_coupon_quantity = 2131232228;

  public static int bg_search_page = 2131232229;

  public static int bg_search_panel_layout = 2131232230;

  public static int bg_search_panel_layout_cancel = 2131232231;

  public static int bg_search_panel_layout_sure = 2131232232;

  public static int bg_search_recommend_title_1 = 2131232233;

  public static int bg_search_recommend_title_2 = 2131232234;

  public static int bg_search_recommend_title_3 = 2131232235;

  public static int bg_search_result_product_discount = 2131232236;

  public static int bg_search_result_product_member_discount_default = 2131232237;

  public static int bg_search_store_score = 2131232238;

  public static int bg_search_store_status_00b277 = 2131232239;

  public static int bg_search_store_status_a6000000 = 2131232240;

  public static int bg_search_store_status_e600b277 = 2131232241;

  public static int bg_search_store_status_theme = 2131232242;

  public static int bg_second_half_hint_frame = 2131232243;

  public static int bg_sel_delivery_method_type = 2131232244;

  public static int bg_sel_meal_deal_details_cart_number = 2131232245;

  public static int bg_sel_meal_deal_menu = 2131232246;

  public static int bg_select_address_sex = 2131232247;

  public static int bg_select_collect_store_tab = 2131232248;

  public static int bg_select_goods_active = 2131232249;

  public static int bg_select_goods_inactive = 2131232250;

  public static int bg_select_language_chinese_recommend = 2131232251;

  public static int bg_select_language_commit = 2131232252;

  public static int bg_select_language_item = 2131232253;

  public static int bg_select_login_btn = 2131232254;

  public static int bg_select_login_button = 2131232255;

  public static int bg_select_market_store_topic_tab = 2131232256;

  public static int bg_select_modify_remark_btn = 2131232257;

  public static int bg_select_pay_way = 2131232258;

  public static int bg_select_sms_get_code_button = 2131232259;

  public static int bg_select_store_tab_indicator = 2131232260;

  public static int bg_select_take_self_filter_item = 2131232261;

  /**
   * bg_selector_open_vip_type (2131232262) follows the whole bg_select_ group, which ends at
   * 2131232261. Compared at the character after "select", '_' sorts below 'o', so bg_select_ names
   * and bg_selector_ names form two separate runs.
   */
  public static int bg_selector_open_vip_type = 2131232262;

  public static int bg_selector_sku_add_cart = 2131232263;

  public static int bg_selector_sku_add_cart_en = 2131232264;

  public static int bg_selector_sku_item = 2131232265;

  public static int bg_shape_brown_circle = 2131232266;

  public static int bg_shape_btn_important_click = 2131232267;

  public static int bg_shape_btn_important_unclick = 2131232268;

  public static int bg_shape_c9c9c9_radius_40 = 2131232269;

  public static int bg_shape_dash_line = 2131232270;

  public static int bg_shape_drop_black = 2131232271;

  public static int bg_shape_ffffff_radius_15 = 2131232272;

  public static int bg_shape_gradient_ffffff = 2131232273;

  public static int bg_shape_home_tab_index_select = 2131232274;

  public static int bg_shape_home_tab_index_un_select = 2131232275;

  public static int bg_shape_integral_index = 2131232276;

  public static int bg_shape_rectangle_f8f8f8 = 2131232277;

  public static int bg_shape_rectangle_white = 2131232278;

  public static int bg_shape_solid_f2f3f5_radius_18 = 2131232279;

  public static int bg_shape_square_frame = 2131232280;

  public static int bg_shape_stroke_c4c4c4_radius_3 = 2131232281;

  public static int bg_shape_take_self_store = 2131232282;

  public static int bg_shape_take_self_store_full_screen = 2131232283;

  public static int bg_shape_white_bottom = 2131232284;

  public static int bg_shape_white_radius_2 = 2131232285;

  public static int bg_shape_white_radius_8 = 2131232286;

  public static int bg_share_sale_price = 2131232287;

  public static int bg_share_we_chat_mini_program = 2131232288;

  public static int bg_share_we_chat_title = 2131232289;

  public static int bg_shop_car_discount_flag = 2131232290;

  public static int bg_shop_car_red_dot = 2131232291;

  public static int bg_single_main_benefit = 2131232292;

  public static int bg_single_main_benefit_v2 = 2131232293;

  public static int bg_single_main_benefit_v3 = 2131232294;

  public static int bg_solid_ffe7a8_radius_30 = 2131232295;

  public static int bg_solid_ffffff_circle = 2131232296;

  public static int bg_solid_ffffff_radius_10 = 2131232297;

  /**
   * bg_solid_ffffff_radius_10_ripper (2131232298) is a separate field one above
   * bg_solid_ffffff_radius_10 (2131232297). It is not a variant that shares its value.
   */
  public static int bg_solid_ffffff_radius_10_ripper = 2131232298;

  public static int bg_solid_ffffff_radius_30 = 2131232299;

  public static int bg_special_task_new_content = 2131232300;

  public static int bg_special_task_new_highlight_red_content = 2131232301;

  public static int bg_special_task_new_highlight_red_right = 2131232302;

  public static int bg_special_task_new_highlight_red_right_member = 2131232303;

  public static int bg_spell_back_price_left = 2131232304;

  public static int bg_spu_checked = 2131232305;

  public static int bg_spu_default = 2131232306;

  public static int bg_stating_message_order = 2131232307;

  public static int bg_stating_message_system = 2131232308;

  public static int bg_stating_service_progress = 2131232309;

  public static int bg_store_activities_voucher_bought = 2131232310;

  public static int bg_store_activities_voucher_buy = 2131232311;

  public static int bg_store_activities_voucher_collection = 2131232312;

  public static int bg_store_activities_voucher_num = 2131232313;

  public static int bg_store_add_recommend_content = 2131232314;

  public static int bg_store_bag_commit_btn_enable = 2131232315;

  public static int bg_store_bag_commit_btn_un_enable = 2131232316;

  public static int bg_store_car_newcomer_tip_shadow = 2131232317;

  public static int bg_store_detail_collection_revision = 2131232318;

  public static int bg_store_detail_delivery_tab = 2131232319;

  public static int bg_store_detail_delivery_tab_discount = 2131232320;

  public static int bg_store_detail_discount_normal_red_received = 2131232321;

  public static int bg_store_detail_discount_normal_red_received_split = 2131232322;

  public static int bg_store_detail_discount_normal_red_split = 2131232323;

  public static int bg_store_detail_discount_normal_red_un_receive = 2131232324;

  public static int bg_store_detail_discount_voucher_un_receive = 2131232325;

  public static int bg_store_detail_discount_voucher_un_receive_split = 2131232326;

  public static int bg_store_detail_english_sel_menu = 2131232327;

  public static int bg_store_detail_english_sel_product = 2131232328;

  public static int bg_store_detail_english_sel_product_last = 2131232329;

  public static int bg_store_detail_faraway_tips = 2131232330;

  public static int bg_store_detail_header_discount_divine = 2131232331;

  public static int bg_store_detail_header_discount_divine_label = 2131232332;

  public static int bg_store_detail_header_discount_divine_split = 2131232333;

  public static int bg_store_detail_header_discount_divine_swell_label = 2131232334;

  public static int bg_store_detail_header_discount_member_received_split = 2131232335;

  public static int bg_store_detail_header_discount_member_received_split_v2 = 2131232336;

  public static int bg_store_detail_header_discount_member_received_split_v3 = 2131232337;

  public static int bg_store_detail_header_discount_member_un_receive_split = 2131232338;

  public static int bg_store_detail_header_discount_member_un_receive_split_v2 = 2131232339;

  public static int bg_store_detail_header_discount_member_un_receive_split_v3 = 2131232340;

  public static int bg_store_detail_header_member_received = 2131232341;

  public static int bg_store_detail_header_member_received_v2 = 2131232342;

  public static int bg_store_detail_header_member_received_v3 = 2131232343;

  public static int bg_store_detail_header_member_un_received = 2131232344;

  public static int bg_store_detail_header_member_un_received_v2 = 2131232345;

  public static int bg_store_detail_header_member_un_received_v3 = 2131232346;

  public static int bg_store_detail_header_rank_tag = 2131232347;

  public static int bg_store_detail_hot_menu_product_sale_num = 2131232348;

  public static int bg_store_detail_icon_frame = 2131232349;

  public static int bg_store_detail_icon_skeleton = 2131232350;

  public static int bg_store_detail_member_red_split = 2131232351;

  public static int bg_store_detail_normal_red_split = 2131232352;

  public static int bg_store_detail_reservation_tips = 2131232353;

  public static int bg_store_detail_sel_product = 2131232354;

  public static int bg_store_detail_take_self_map_icon = 2131232355;

  public static int bg_store_eval_progress = 2131232356;

  public static int bg_store_header_divine_un_swell_red_style = 2131232357;

  public static int bg_store_header_faraway_tips_tag = 2131232358;

  public static int bg_store_header_reservation_tips_tag = 2131232359;

  public static int bg_store_header_stop_status_tips_tag = 2131232360;

  public static int bg_store_header_tab_take_selef_discount = 2131232361;

  public static int bg_store_icon_frame_radius_2 = 2131232362;

  public static int bg_store_icon_frame_radius_6 = 2131232363;

  public static int bg_store_icon_frame_radius_8 = 2131232364;

  public static int bg_store_icon_frame_top_radius_6 = 2131232365;

  public static int bg_store_icon_frame_top_radius_8 = 2131232366;

  public static int bg_store_list_activity_label_new = 2131232367;

  public static int bg_store_list_activity_label_test = 2131232368;

  public static int bg_store_list_free_delivery_fee = 2131232369;

  public static int bg_store_list_member_label_border_v1 = 2131232370;

  public static int bg_store_list_member_label_border_v2 = 2131232371;

  public static int bg_store_list_member_label_border_v3 = 2131232372;

  public static int bg_store_list_member_label_new = 2131232373;

  public static int bg_store_list_member_label_test = 2131232374;

  public static int bg_store_list_member_label_v2 = 2131232375;

  public static int bg_store_list_member_label_v3 = 2131232376;

  public static int bg_store_list_rank = 2131232377;

  public static int bg_store_member_collection_num = 2131232378;

  public static int bg_store_member_dialog_item = 2131232379;

  public static int bg_store_member_dialog_top = 2131232380;

  public static int bg_store_member_discount_label = 2131232381;

  public static int bg_store_member_discount_label_v2 = 2131232382;

  public static int bg_store_member_discount_label_v3 = 2131232383;

  public static int bg_store_member_red_collection = 2131232384;

  public static int bg_store_member_red_collection_v2 = 2131232385;

  public static int bg_store_member_red_collection_v3 = 2131232386;

  public static int bg_store_menu_hot_sell = 2131232387;

  public static int bg_store_menu_hot_sell_start = 2131232388;

  public static int bg_store_menu_recommend_end = 2131232389;

  public static int bg_store_menu_recommend_start = 2131232390;

  public static int bg_store_product_bought_value = 2131232391;

  public static int bg_store_product_content_header = 2131232392;

  public static int bg_store_product_content_last = 2131232393;

  public static int bg_store_product_content_market = 2131232394;

  public static int bg_store_product_content_market_revision = 2131232395;

  public static int bg_store_product_content_market_sys_revision = 2131232396;

  public static int bg_store_product_discount_tips = 2131232397;

  public static int bg_store_product_discount_value = 2131232398;

  public static int bg_store_product_rank_top = 2131232399;

  public static int bg_store_product_tag_new = 2131232400;

  public static int bg_store_product_top_label = 2131232401;

  public static int bg_store_red_list_member = 2131232402;

  public static int bg_store_red_list_member_v2 = 2131232403;

  public static int bg_store_red_list_member_v3 = 2131232404;

  public static int bg_store_red_list_receive_btn = 2131232405;

  public static int bg_store_red_list_receive_btn_v2 = 2131232406;

  public static int bg_store_red_list_receive_btn_v3 = 2131232407;

  public static int bg_store_shop_car_clear = 2131232408;

  public static int bg_store_shop_car_clear_revision = 2131232409;

  public static int bg_store_shop_car_empty_newcomer_tip = 2131232410;

  public static int bg_store_shop_car_promote_tip = 2131232411;

  public static int bg_store_shop_car_promote_tip_revision = 2131232412;

  public static int bg_store_shop_car_tag_gray = 2131232413;

  public static int bg_store_shop_car_top_title = 2131232414;

  public static int bg_store_show_mask = 2131232415;

  public static int bg_store_tab_indicator = 2131232416;

  /**
   * The bg_stroke_ fields (2131232417 to 2131232423) follow bg_store_tab_indicator at 2131232416.
   * "store" and "stroke" first differ at their third letter, where 'o' sorts below 'r'.
   */
  public static int bg_stroke_8e5400_radius_20 = 2131232417;

  public static int bg_stroke_9a9d9f_radius_24 = 2131232418;

  public static int bg_stroke_e8e8e8_radius_2 = 2131232419;

  public static int bg_stroke_e8e8e8_radius_8 = 2131232420;

  public static int bg_stroke_f73b3b_radius_16 = 2131232421;

  public static int bg_stroke_ff7662_radius_3 = 2131232422;

  public static int bg_stroke_ffdb00_bg_radius_2 = 2131232423;

  public static int bg_take_meal_route_switch = 2131232424;

  public static int bg_task_center_card = 2131232425;

  public static int bg_theme_red_dialog = 2131232426;

  public static int bg_theme_red_item_left = 2131232427;

  public static int bg_theme_red_item_middle = 2131232428;

  public static int bg_theme_red_item_right = 2131232429;

  public static int bg_title_pop = 2131232430;

  /**
   * Holds 2131232432, two above bg_title_pop's 2131232430. No field in this class holds
   * 2131232431. From here numbering rises by one again up to bg_white_top_radius_8 at 2131232465.
   */
  public static int bg_topic_goods_price = 2131232432;

  public static int bg_tv_new_customers_flag = 2131232433;

  public static int bg_union_item_member_red_bg = 2131232434;

  public static int bg_union_item_member_red_bg_small = 2131232435;

  public static int bg_union_item_member_swell_btn = 2131232436;

  public static int bg_union_item_normal_red_bg = 2131232437;

  public static int bg_union_item_red_swell_btn = 2131232438;

  public static int bg_union_item_save_money_red_bg = 2131232439;

  public static int bg_union_item_save_red_bag = 2131232440;

  public static int bg_union_item_save_red_bag_small = 2131232441;

  public static int bg_union_page_top = 2131232442;

  public static int bg_union_receive_btn = 2131232443;

  public static int bg_update_version = 2131232444;

  public static int bg_v_code_paste = 2131232445;

  public static int bg_valid_part_goods_coupon_hint = 2131232446;

  public static int bg_video_controller = 2131232447;

  public static int bg_vip_coupon_type_hint = 2131232448;

  public static int bg_vip_delivery_free_benefit = 2131232449;

  public static int bg_vip_service_fee_reduce_benefit = 2131232450;

  public static int bg_voucher_bag_num = 2131232451;

  public static int bg_voucher_checkout_white = 2131232452;

  public static int bg_voucher_create_order_dotted_line = 2131232453;

  public static int bg_voucher_create_order_num = 2131232454;

  public static int bg_voucher_detail_buy = 2131232455;

  public static int bg_voucher_detail_groupbuy_tab_indicator = 2131232456;

  public static int bg_voucher_detail_takeaway = 2131232457;

  public static int bg_voucher_item_btn = 2131232458;

  public static int bg_voucher_success_group_buy = 2131232459;

  public static int bg_voucher_tab_indicator = 2131232460;

  public static int bg_we_chat_share_label = 2131232461;

  /**
   * bg_white (2131232462) precedes bg_white_bottom_radius_8 (2131232463) and the two bg_white_top_
   * fields, because it is a prefix of each of them.
   */
  public static int bg_white = 2131232462;

  public static int bg_white_bottom_radius_8 = 2131232463;

  public static int bg_white_top_radius_10 = 2131232464;

  /**
   * Last of the bg_ names in this stretch, at 2131232465. The next field starts a new prefix at
   * 2131232471, leaving 2131232466 through 2131232470 held by no field in this class.
   */
  public static int bg_white_top_radius_8 = 2131232465;

  /**
   * Begins the border_ names at 2131232471. border_ sorts after every bg_ name because 'g' is
   * below 'o'. The values rise by one through border_ripple_e6e7ec_radius_6 at 2131232485.
   */
  public static int border_996806_radius_25 = 2131232471;

  public static int border_cccccc_radius_20 = 2131232472;

  public static int border_checkout_discount_desc = 2131232473;

  public static int border_e6ece7_radius_2 = 2131232474;

  public static int border_e8e8e8_radius_6 = 2131232475;

  public static int border_et_checkout_tip = 2131232476;

  public static int border_fed0d3_radius_8 = 2131232477;

  public static int border_ff4622_radius_10 = 2131232478;

  public static int border_ff4622_radius_18 = 2131232479;

  public static int border_ff4622_right_radius_4 = 2131232480;

  public static int border_ffac9c_fff6f4_radius_4 = 2131232481;

  public static int border_ffac9c_fff6f4_radius_8 = 2131232482;

  public static int border_ffac9c_radius_6 = 2131232483;

  public static int border_ripple_c6c9cc_radius_16 = 2131232484;

  public static int border_ripple_e6e7ec_radius_6 = 2131232485;

  /**
   * Jumps to 2131232538. The 52 values from 2131232486 to 2131232537 are held by no field in this
   * class.
   */
  public static int btn_home_sky_red_received_default = 2131232538;

  public static int btn_new_user_coupon_receive = 2131232539;

  /**
   * Holds 2131232544. The four values 2131232540 through 2131232543, between the previous field's
   * 2131232539 and this one, are held by no field in this class.
   */
  public static int card_amex = 2131232544;

  public static int card_maestro = 2131232545;

  public static int card_mastercard = 2131232546;

  /**
   * Holds 2131232548, while the previous field holds 2131232546. No field in this class holds
   * 2131232547.
   */
  public static int card_visa = 2131232548;

  /**
   * Starts the div_ names at 2131232601 after a gap of 52 values (2131232549 to 2131232600) that
   * no field in this class holds.
   */
  public static int div_coupon = 2131232601;

  public static int div_goods_tag_flow = 2131232602;

  public static int div_group_store_eval_score_flow = 2131232603;

  public static int div_search_recommend_words = 2131232604;

  /**
   * divider_product_sale_tag (2131232606) follows all div_ names because '_' (0x5f) sorts below
   * 'i' (0x69). No field in this class holds 2131232605, the value between the two groups.
   */
  public static int divider_product_sale_tag = 2131232606;

  public static int divider_search_flow_tag = 2131232607;

  /**
   * ic_1a1a1a_down_16 (2131232852) is the first ic_ name because its first character after ic_ is
   * a digit, and digits sort below every lowercase letter.
   */
  public static int ic_1a1a1a_down_16 = 2131232852;

  /**
   * Holds 2131232854, leaving 2131232853 unheld between this field and ic_1a1a1a_down_16.
   */
  public static int ic_about_app_icon = 2131232854;

  public static int ic_account_address = 2131232855;

  public static int ic_account_bank = 2131232856;

  public static int ic_account_favorite = 2131232857;

  public static int ic_account_function_advert = 2131232858;

  public static int ic_account_function_agent = 2131232859;

  public static int ic_account_function_card = 2131232860;

  public static int ic_account_function_career_recruitment = 2131232861;

  public static int ic_account_function_comment = 2131232862;

  public static int ic_account_function_coupon = 2131232863;

  public static int ic_account_function_feed_back = 2131232864;

  public static int ic_account_function_integral = 2131232865;

  public static int ic_account_function_invite = 2131232866;

  public static int ic_account_function_invoice = 2131232867;

  public static int ic_account_function_language = 2131232868;

  public static int ic_account_function_merchants_enter = 2131232869;

  public static int ic_account_function_scan = 2131232870;

  public static int ic_account_function_service = 2131232871;

  public static int ic_account_function_task_center = 2131232872;

  public static int ic_account_icon_default = 2131232873;

  public static int ic_account_member_bubble_arrow = 2131232874;

  public static int ic_account_member_grace_tip_arrow_v1 = 2131232875;

  public static int ic_account_member_grace_tip_arrow_v2 = 2131232876;

  public static int ic_account_member_grace_tip_arrow_v3 = 2131232877;

  public static int ic_account_member_guide_v1 = 2131232878;

  public static int ic_account_member_guide_v2 = 2131232879;

  public static int ic_account_member_guide_v3 = 2131232880;

  public static int ic_account_member_level_default = 2131232881;

  public static int ic_account_member_level_v1 = 2131232882;

  public static int ic_account_member_level_v2 = 2131232883;

  public static int ic_account_member_level_v3 = 2131232884;

  public static int ic_account_member_top_shadow_v1 = 2131232885;

  public static int ic_account_message = 2131232886;

  public static int ic_account_setting = 2131232887;

  public static int ic_add_pic = 2131232888;

  public static int ic_add_remark = 2131232889;

  public static int ic_address_authorization_top = 2131232890;

  public static int ic_address_building_type_selected = 2131232891;

  public static int ic_address_can_not_check = 2131232892;

  public static int ic_address_edit = 2131232893;

  public static int ic_address_edit_black = 2131232894;

  public static int ic_address_edit_map_nearby_point = 2131232895;

  public static int ic_address_edit_map_selected_point = 2131232896;

  public static int ic_address_input_clear = 2131232897;

  public static int ic_address_line = 2131232898;

  public static int ic_address_location_icon = 2131232899;

  public static int ic_address_logo = 2131232900;

  public static int ic_address_map_anchor = 2131232901;

  public static int ic_address_phone_code_down = 2131232902;

  public static int ic_address_recommend_tip_arrow = 2131232903;

  public static int ic_address_recommend_tip_arrow_en = 2131232904;

  public static int ic_address_sex_sel = 2131232905;

  public static int ic_address_sex_un_sel = 2131232906;

  public static int ic_alcoho_goods_label = 2131232907;

  public static int ic_alipay_hk = 2131232908;

  public static int ic_alipay_logo = 2131232909;

  public static int ic_arrow_back = 2131232910;

  /**
   * Holds 2131232914. The three values 2131232911 to 2131232913, after ic_arrow_back's 2131232910,
   * are held by no field in this class.
   */
  public static int ic_arrow_black_down = 2131232914;

  public static int ic_arrow_down = 2131232915;

  /**
   * ic_arrow_down_12 (2131232916) precedes ic_arrow_down_1a1a1a_12 (2131232917). After the shared
   * "1", '2' (0x32) sorts below 'a' (0x61).
   */
  public static int ic_arrow_down_12 = 2131232916;

  public static int ic_arrow_down_1a1a1a_12 = 2131232917;

  public static int ic_arrow_down_1a1a1a_12_two = 2131232918;

  public static int ic_arrow_down_666666_12 = 2131232919;

  /**
   * ic_arrow_down_8 (2131232920) sits between ic_arrow_down_666666_12 (2131232919) and
   * ic_arrow_down_999999_12 (2131232921). Only the first character of the segment is compared, and
   * '6' < '8' < '9'.
   */
  public static int ic_arrow_down_8 = 2131232920;

  public static int ic_arrow_down_999999_12 = 2131232921;

  public static int ic_arrow_down_9a9d9f_12 = 2131232922;

  public static int ic_arrow_down_9a9d9f_8 = 2131232923;

  public static int ic_arrow_down_cccccc_12 = 2131232924;

  public static int ic_arrow_down_discount = 2131232925;

  public static int ic_arrow_down_en_20 = 2131232926;

  public static int ic_arrow_down_ffffff_12_two = 2131232927;

  public static int ic_arrow_down_grey = 2131232928;

  public static int ic_arrow_grey_down = 2131232929;

  public static int ic_arrow_grey_right_42_42 = 2131232930;

  public static int ic_arrow_left_black_24_24 = 2131232931;

  public static int ic_arrow_more_en = 2131232932;

  public static int ic_arrow_right = 2131232933;

  public static int ic_arrow_right_1a1a1a_12 = 2131232934;

  /**
   * Holds 2131232936, two above ic_arrow_right_1a1a1a_12's 2131232934. No field in this class
   * holds 2131232935.
   */
  public static int ic_arrow_right_666666_12 = 2131232936;

  public static int ic_arrow_right_666666_12_1 = 2131232937;

  public static int ic_arrow_right_666666_14 = 2131232938;

  public static int ic_arrow_right_666666_16 = 2131232939;

  public static int ic_arrow_right_666666_stroke_2 = 2131232940;

  public static int ic_arrow_right_696b6e_12 = 2131232941;

  public static int ic_arrow_right_8 = 2131232942;

  public static int ic_arrow_right_999999_12 = 2131232943;

  public static int ic_arrow_right_addon_product = 2131232944;

  public static int ic_arrow_right_advert = 2131232945;

  public static int ic_arrow_right_c2c4c7 = 2131232946;

  public static int ic_arrow_right_f73b3b_12 = 2131232947;

  public static int ic_arrow_right_ffffff_12 = 2131232948;

  public static int ic_arrow_right_ffffff_stroke_2 = 2131232949;

  public static int ic_arrow_right_gray = 2131232950;

  public static int ic_arrow_right_group_store = 2131232951;

  public static int ic_arrow_right_order_status = 2131232952;

  public static int ic_arrow_right_setting = 2131232953;

  public static int ic_arrow_up = 2131232954;

  public static int ic_arrow_up_666666_12_2 = 2131232955;

  public static int ic_arrow_up_8 = 2131232956;

  public static int ic_arrow_up_999999_12 = 2131232957;

  public static int ic_arrow_up_999999_12_2 = 2131232958;

  public static int ic_arrow_up_9a9d9f_12 = 2131232959;

  public static int ic_arrow_up_9a9d9f_8 = 2131232960;

  public static int ic_arrow_up_cccccc_12 = 2131232961;

  public static int ic_arrow_up_grey = 2131232962;

  /**
   * Holds 2131232964, leaving 2131232963 unheld between this field and ic_arrow_up_grey at
   * 2131232962.
   */
  public static int ic_back_qiyu = 2131232964;

  public static int ic_balance_logo = 2131232965;

  public static int ic_bank_card_scan = 2131232966;

  public static int ic_banner_default = 2131232967;

  public static int ic_bargain_product_add_cart = 2131232968;

  /**
   * Holds 2131232970, leaving 2131232969 unheld between this field and ic_bargain_product_add_cart
   * at 2131232968.
   */
  public static int ic_before_benefit_collect = 2131232970;

  public static int ic_before_benefit_coupon = 2131232971;

  public static int ic_before_benefit_delivery = 2131232972;

  public static int ic_before_benefit_shop = 2131232973;

  public static int ic_bg_front_pay_item = 2131232974;

  public static int ic_bg_left = 2131232975;

  public static int ic_bg_left_right_radius = 2131232976;

  public static int ic_bg_store_detail_collect_black = 2131232977;

  public static int ic_bg_store_detail_collect_red = 2131232978;

  public static int ic_bg_voucher_mask = 2131232979;

  public static int ic_big_discount_received = 2131232980;

  public static int ic_big_discount_store_red_circle_left = 2131232981;

  public static int ic_big_discount_store_red_circle_right = 2131232982;

  public static int ic_black_arrow_left_16 = 2131232983;

  public static int ic_black_arrow_right_16 = 2131232984;

  public static int ic_blue_arrow_right = 2131232985;

  public static int ic_blue_ellipse = 2131232986;

  public static int ic_blue_like = 2131232987;

  public static int ic_bottom_gray = 2131232988;

  public static int ic_brand_zone_buy = 2131232989;

  public static int ic_building_type_apart = 2131232990;

  public static int ic_building_type_hotel = 2131232991;

  public static int ic_building_type_office = 2131232992;

  public static int ic_building_type_other = 2131232993;

  public static int ic_building_type_school = 2131232994;

  public static int ic_business = 2131232995;

  public static int ic_call_444444_14 = 2131232996;

  /**
   * Holds 2131233004. The seven values 2131232997 to 2131233003, after ic_call_444444_14's
   * 2131232996, are held by no field in this class.
   */
  public static int ic_can_not_select = 2131233004;

  public static int ic_cancel_black = 2131233005;

  public static int ic_car_collect_order_btn_arrow = 2131233006;

  public static int ic_card_info_hint = 2131233007;

  public static int ic_card_info_hint_select = 2131233008;

  public static int ic_card_logo = 2131233009;

  public static int ic_card_support = 2131233010;

  public static int ic_card_type_amex = 2131233011;

  public static int ic_cart_combined_order_vip_logo = 2131233012;

  public static int ic_cart_combined_order_vip_logo_v1 = 2131233013;

  public static int ic_cart_combined_order_vip_logo_v2 = 2131233014;

  public static int ic_cart_combined_order_vip_logo_v3 = 2131233015;

  public static int ic_cart_price_detail_down = 2131233016;

  public static int ic_cart_price_detail_up = 2131233017;

  public static int ic_cart_select_checked = 2131233018;

  public static int ic_cart_select_normal = 2131233019;

  public static int ic_cash_back_account_label = 2131233020;

  public static int ic_cash_back_label_english_icon = 2131233021;

  public static int ic_cash_back_store_list_label = 2131233022;

  public static int ic_cashback_coin = 2131233023;

  public static int ic_category_arrow_down = 2131233024;

  public static int ic_category_close = 2131233025;

  public static int ic_chat_default_delivery = 2131233026;

  public static int ic_chat_default_merchant = 2131233027;

  /**
   * Holds 2131233029, leaving 2131233028 unheld. The next field skips 2131233030 in the same way.
   */
  public static int ic_chat_right = 2131233029;

  public static int ic_chat_window_camera = 2131233031;

  public static int ic_chat_window_phone = 2131233032;

  public static int ic_chat_window_pic = 2131233033;

  public static int ic_chat_window_send_order = 2131233034;

  /**
   * Holds 2131233036, leaving 2131233035 unheld between this field and ic_chat_window_send_order
   * at 2131233034.
   */
  public static int ic_check_box_normal = 2131233036;

  public static int ic_check_box_selected = 2131233037;

  /**
   * Holds 2131233039, leaving 2131233038 unheld between this field and ic_check_box_selected at
   * 2131233037.
   */
  public static int ic_check_member_status_checked = 2131233039;

  public static int ic_check_member_status_default = 2131233040;

  public static int ic_check_out_arrow_down = 2131233041;

  public static int ic_check_out_arrow_up = 2131233042;

  public static int ic_check_out_member_protocol_prompt_arrow = 2131233043;

  public static int ic_check_out_member_ship_tip = 2131233044;

  public static int ic_check_out_pay_method_flag = 2131233045;

  public static int ic_check_out_pay_method_swap = 2131233046;

  public static int ic_check_out_shadow = 2131233047;

  public static int ic_check_out_take_self_user_phone = 2131233048;

  public static int ic_check_out_take_self_user_phone_revision = 2131233049;

  public static int ic_check_out_tip_flag = 2131233050;

  /**
   * Starts the ic_checkout_ names at 2131233052, after every ic_check_out_ name, because '_' sorts
   * below 'o'. No field in this class holds 2131233051, between ic_check_out_tip_flag (2131233050)
   * and this one.
   */
  public static int ic_checkout_address = 2131233052;

  public static int ic_checkout_address_hint_revision = 2131233053;

  public static int ic_checkout_address_more = 2131233054;

  public static int ic_checkout_address_revision = 2131233055;

  public static int ic_checkout_address_sel_hint_revision = 2131233056;

  public static int ic_checkout_address_take_self = 2131233057;

  public static int ic_checkout_address_take_self_navigation = 2131233058;

  public static int ic_checkout_delivery_method_add = 2131233059;

  public static int ic_checkout_delivery_tab_panda_default = 2131233060;

  public static int ic_checkout_delivery_tab_panda_select = 2131233061;

  public static int ic_checkout_delivery_tab_take_self_default = 2131233062;

  public static int ic_checkout_delivery_tab_take_self_select = 2131233063;

  public static int ic_checkout_delivery_time = 2131233064;

  public static int ic_checkout_delivery_time_revision = 2131233065;

  public static int ic_checkout_delivery_type_left = 2131233066;

  public static int ic_checkout_delivery_type_right = 2131233067;

  public static int ic_checkout_english_address_label = 2131233068;

  public static int ic_checkout_english_allergen = 2131233069;

  public static int ic_checkout_english_chevron_down = 2131233070;

  public static int ic_checkout_english_delivery_method_label = 2131233071;

  public static int ic_checkout_english_delivery_time_label = 2131233072;

  public static int ic_checkout_english_map_current_mark = 2131233073;

  public static int ic_checkout_english_note = 2131233074;

  public static int ic_checkout_english_number_protection = 2131233075;

  public static int ic_checkout_english_number_protection_off = 2131233076;

  public static int ic_checkout_english_number_protection_on = 2131233077;

  public static int ic_checkout_english_payment_label = 2131233078;

  public static int ic_checkout_english_phone_label = 2131233079;

  public static int ic_checkout_english_red_label = 2131233080;

  public static int ic_checkout_english_right_arrow = 2131233081;

  public static int ic_checkout_english_shop_address_label = 2131233082;

  public static int ic_checkout_english_utensils = 2131233083;

  public static int ic_checkout_fee_hint = 2131233084;

  public static int ic_checkout_free_shipping_gift = 2131233085;

  public static int ic_checkout_hint = 2131233086;

  public static int ic_checkout_hint_12 = 2131233087;

  public static int ic_checkout_member_more = 2131233088;

  public static int ic_checkout_member_vip_logo = 2131233089;

  public static int ic_checkout_number_protection = 2131233090;

  /**
   * Holds 2131233092, leaving 2131233091 unheld between this field and
   * ic_checkout_number_protection at 2131233090.
   */
  public static int ic_checkout_red_divine_tag = 2131233092;

  public static int ic_checkout_red_pkg = 2131233093;

  public static int ic_checkout_redpkg_tips = 2131233094;

  public static int ic_checkout_redpkg_vip_tag = 2131233095;

  public static int ic_checkout_remark = 2131233096;

  public static int ic_checkout_right_arrow = 2131233097;

  public static int ic_checkout_right_arrow_10 = 2131233098;

  public static int ic_checkout_selector_radio_btn_checked = 2131233099;

  public static int ic_checkout_selector_radio_btn_checked_other = 2131233100;

  public static int ic_checkout_selector_radio_btn_default = 2131233101;

  public static int ic_checkout_time_choose_flag = 2131233102;

  public static int ic_checkout_tip_tips = 2131233103;

  public static int ic_checkout_tip_weak_tips = 2131233104;

  public static int ic_checkout_voucher = 2131233105;

  /**
   * Holds 2131233107, leaving 2131233106 unheld after ic_checkout_voucher at 2131233105.
   */
  public static int ic_circle_fafafa = 2131233107;

  public static int ic_clear = 2131233108;

  /**
   * Holds 2131233111. Two values, 2131233109 and 2131233110, lie between ic_clear (2131233108) and
   * this field, and no field in this class holds them.
   */
  public static int ic_clear_trash_can = 2131233111;

  public static int ic_clear_upload_picture = 2131233112;

  /**
   * Holds 2131233114, leaving 2131233113 unheld after ic_clear_upload_picture at 2131233112.
   */
  public static int ic_close = 2131233114;

  public static int ic_close_16 = 2131233115;

  public static int ic_close_1a1a1a_12 = 2131233116;

  public static int ic_close_1a1a1a_16 = 2131233117;

  public static int ic_close_1a1a1a_18 = 2131233118;

  public static int ic_close_1a1a1a_20 = 2131233119;

  public static int ic_close_1a1a1a_8 = 2131233120;

  public static int ic_close_1a1a1a_en_18 = 2131233121;

  /**
   * Holds 2131233123, leaving 2131233122 unheld after ic_close_1a1a1a_en_18 at 2131233121.
   */
  public static int ic_close_242526 = 2131233123;

  public static int ic_close_666666_12 = 2131233124;

  public static int ic_close_8 = 2131233125;

  public static int ic_close_black = 2131233126;

  public static int ic_close_black_16 = 2131233127;

  public static int ic_close_black_24 = 2131233128;

  public static int ic_close_cccccc_16 = 2131233129;

  public static int ic_close_cccccc_8 = 2131233130;

  public static int ic_close_circle = 2131233131;

  public static int ic_close_ffffff_24 = 2131233132;

  public static int ic_close_gray = 2131233133;

  public static int ic_close_grey_16 = 2131233134;

  public static int ic_close_store_member_dialog = 2131233135;

  public static int ic_close_theme_font_24 = 2131233136;

  public static int ic_close_white = 2131233137;

  public static int ic_close_white_12 = 2131233138;

  public static int ic_close_white_12_1 = 2131233139;

  public static int ic_close_white_16 = 2131233140;

  public static int ic_close_white_24 = 2131233141;

  public static int ic_close_white_24_two = 2131233142;

  public static int ic_close_white_x_24_24 = 2131233143;

  public static int ic_colon = 2131233144;

  public static int ic_combined_member_logo_v1 = 2131233145;

  public static int ic_combined_member_logo_v2 = 2131233146;

  public static int ic_combined_member_logo_v3 = 2131233147;

  public static int ic_combo_product_add = 2131233148;

  public static int ic_combo_product_reduce = 2131233149;

  public static int ic_combo_product_sel_del = 2131233150;

  public static int ic_combo_product_single_sel = 2131233151;

  public static int ic_combo_product_single_un_sel = 2131233152;

  public static int ic_combo_product_unable_add = 2131233153;

  public static int ic_combo_product_unable_reduce = 2131233154;

  public static int ic_complaint = 2131233155;

  public static int ic_complete = 2131233156;

  public static int ic_convert_fail_red_packet = 2131233157;

  public static int ic_convert_vip_title = 2131233158;

  public static int ic_copy_order_sn = 2131233159;

  public static int ic_count_down_timer_unit = 2131233160;

  public static int ic_country_code_end = 2131233161;

  public static int ic_coupon_detail_open = 2131233162;

  public static int ic_coupon_detail_open_or_retract = 2131233163;

  public static int ic_coupon_detail_retract = 2131233164;

  public static int ic_coupon_invalid_hint = 2131233165;

  public static int ic_coupon_label_divine = 2131233166;

  public static int ic_coupon_label_member_divine = 2131233167;

  public static int ic_coupon_label_member_divine_v2 = 2131233168;

  public static int ic_coupon_label_member_divine_v3 = 2131233169;

  public static int ic_coupon_label_save_money = 2131233170;

  public static int ic_coupon_label_union = 2131233171;

  public static int ic_coupon_list_delivery_coupon_icon = 2131233172;

  public static int ic_coupon_list_member_coupon_icon = 2131233173;

  public static int ic_coupon_list_member_coupon_icon_v1 = 2131233174;

  public static int ic_coupon_list_member_coupon_icon_v2 = 2131233175;

  public static int ic_coupon_list_member_coupon_icon_v3 = 2131233176;

  public static int ic_coupon_list_normal_coupon_icon = 2131233177;

  public static int ic_coupon_received = 2131233178;

  public static int ic_coupon_refunded_flag = 2131233179;

  public static int ic_coupon_status_received = 2131233180;

  public static int ic_coupon_swell_arrow = 2131233181;

  public static int ic_coupon_used = 2131233182;

  public static int ic_coupon_used_flag = 2131233183;

  public static int ic_coupon_used_member_center = 2131233184;

  public static int ic_couponse_expire_flag = 2131233185;

  public static int ic_create_order_custom_tip_add = 2131233186;

  public static int ic_create_order_custom_tip_increase = 2131233187;

  public static int ic_create_order_pre_order_time_selected = 2131233188;

  public static int ic_credit_card = 2131233189;

  /**
   * Holds 2131233203. The thirteen values 2131233190 to 2131233202, after ic_credit_card's
   * 2131233189, are held by no field in this class.
   */
  public static int ic_cvc_hint_img = 2131233203;

  public static int ic_daily_special_go_top = 2131233204;

  public static int ic_date_tip_icon = 2131233205;

  public static int ic_default_band_card_img = 2131233206;

  public static int ic_default_banner = 2131233207;

  public static int ic_default_delivery_man = 2131233208;

  public static int ic_default_empty_logo = 2131233209;

  public static int ic_default_new = 2131233210;

  public static int ic_default_pic = 2131233211;

  public static int ic_default_width_height_equal = 2131233212;

  public static int ic_delete_black = 2131233213;

  public static int ic_delete_image = 2131233214;

  public static int ic_deliver = 2131233215;

  public static int ic_delivery_time_selected = 2131233216;

  public static int ic_delivery_tip_arrow = 2131233217;

  public static int ic_delivery_tool_bike = 2131233218;

  public static int ic_delivery_tool_bike_left = 2131233219;

  public static int ic_delivery_tool_car = 2131233220;

  public static int ic_delivery_tool_car_left = 2131233221;

  public static int ic_delivery_tool_motorcycle = 2131233222;

  public static int ic_delivery_tool_motorcycle_left = 2131233223;

  public static int ic_delivery_way_icon = 2131233224;

  public static int ic_dialog_close = 2131233225;

  public static int ic_dine_in_rebate_tip_label = 2131233226;

  public static int ic_dining_fast = 2131233227;

  public static int ic_dining_fast_revision = 2131233228;

  public static int ic_dining_fast_test = 2131233229;

  public static int ic_dining_in_time = 2131233230;

  public static int ic_dining_in_time_revision = 2131233231;

  public static int ic_dining_in_time_test = 2131233232;

  public static int ic_discount_right_arrow = 2131233233;

  public static int ic_div_product_detail_tag = 2131233234;

  public static int ic_divine_checkout_red_version_label = 2131233235;

  public static int ic_divine_red_label = 2131233236;

  public static int ic_double_main_benefit_add = 2131233237;

  public static int ic_double_main_benefit_add_v2 = 2131233238;

  public static int ic_double_main_benefit_add_v3 = 2131233239;

  public static int ic_down = 2131233240;

  public static int ic_down_999999_10 = 2131233241;

  public static int ic_down_arrow = 2131233242;

  public static int ic_down_triangle = 2131233243;

  public static int ic_e6e7ec_line = 2131233244;

  public static int ic_easi_card_checked = 2131233245;

  public static int ic_easi_card_cheked_none = 2131233246;

  public static int ic_easi_card_lock_off = 2131233247;

  public static int ic_easi_card_lock_on = 2131233248;

  public static int ic_easi_card_payment_code = 2131233249;

  public static int ic_easi_card_scan_code = 2131233250;

  public static int ic_easi_detail_record_pay = 2131233251;

  public static int ic_easi_detail_record_recharge = 2131233252;

  public static int ic_easi_detail_record_refund = 2131233253;

  public static int ic_edit_text_cursor = 2131233254;

  public static int ic_edittext_clear = 2131233255;

  public static int ic_efbe7d_polygon_left = 2131233256;

  public static int ic_efbe7d_polygon_right = 2131233257;

  public static int ic_ele_pay_au_pay = 2131233258;

  public static int ic_ele_pay_pay = 2131233259;

  public static int ic_empty_address = 2131233260;

  public static int ic_empty_collect = 2131233261;

  public static int ic_empty_coupon = 2131233262;

  public static int ic_empty_exchange_record = 2131233263;

  public static int ic_empty_goods_details = 2131233264;

  public static int ic_empty_gray = 2131233265;

  public static int ic_empty_red_package = 2131233266;

  public static int ic_empty_search_result = 2131233267;

  public static int ic_empty_search_result_revision = 2131233268;

  public static int ic_empty_shop_car = 2131233269;

  public static int ic_empty_store = 2131233270;

  public static int ic_empty_view = 2131233271;

  public static int ic_en_add_tip_driver_avatar = 2131233272;

  public static int ic_en_address_contact_down = 2131233273;

  public static int ic_en_address_contact_top = 2131233274;

  public static int ic_en_address_edit_error_tip = 2131233275;

  public static int ic_en_address_item_edit = 2131233276;

  public static int ic_en_address_item_label = 2131233277;

  public static int ic_en_address_item_sel_label = 2131233278;

  public static int ic_en_address_sex_man = 2131233279;

  public static int ic_en_address_sex_sel_tip = 2131233280;

  public static int ic_en_address_sex_woman = 2131233281;

  public static int ic_en_arrow_right_8 = 2131233282;

  public static int ic_en_cart_add_items = 2131233283;

  public static int ic_en_cart_arrow_action = 2131233284;

  public static int ic_en_cart_item_add = 2131233285;

  public static int ic_en_cart_item_delete = 2131233286;

  public static int ic_en_cart_item_reduce = 2131233287;

  public static int ic_en_cart_promotions = 2131233288;

    /**
     * Switches to hex with 0x7f080a09, which is 2131230720 + 2569 = 2131233289. That is exactly
     * one above ic_en_cart_promotions at 2131233288, so the sequence continues unbroken across the
     * change of notation.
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

    /**
     * ic_en_goods_count_add, _delete and _reduce hold 0x7f080a12 to 0x7f080a14 in alphabetical
     * order of their last word.
     */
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
     * Holds 0x7f080a7d (2131233405). The previous field holds 0x7f080a7b (2131233403), so no field
     * in this class holds 0x7f080a7c (2131233404).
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

    /**
     * Last field of this hex stretch: 0x7f080a8b, that is 2131233419.
     */
    public static int ic_first_order_red_pack_version = 0x7f080a8b;

    /**
     * Jumps to 0x7f080b63, which is 2131230720 + 2915 = 2131233635. The 215 values from 0x7f080a8c
     * to 0x7f080b62 are held by no field in this class.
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
     * Holds 0x7f080b6f. The two values 0x7f080b6d and 0x7f080b6e, after
     * ic_fresh_store_category_tab_recommend at 0x7f080b6c, are held by no field in this class.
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
     * Holds 0x7f080be6 (2131233766). The three values 0x7f080be3 to 0x7f080be5, after ic_hw_login
     * at 0x7f080be2, are held by no field in this class.
     */
    public static int ic_im_read = 0x7f080be6;

    /**
     * Holds 0x7f080bed (2131233773), six past the previous field's 0x7f080be6. No field in this
     * class holds 0x7f080be7 through 0x7f080bec.
     */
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
     * Holds 0x7f080bfa (2131233786), leaving 0x7f080bf9 unheld between this field and the previous
     * one at 0x7f080bf8.
     */
    public static int ic_king_area_popup_arrow = 0x7f080bfa;

    public static int ic_king_area_popup_arrow_test = 0x7f080bfb;

    public static int ic_kook_min_logo = 0x7f080bfc;

    /**
     * Holds 0x7f080c09 (2131233801). The twelve values 0x7f080bfd to 0x7f080c08, after
     * ic_kook_min_logo at 0x7f080bfc, are held by no field in this class.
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
     * Holds 0x7f080c24 (2131233828). The three values 0x7f080c21 to 0x7f080c23, after
     * ic_low_price_tag at 0x7f080c20, are held by no field in this class.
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
     * The ten ic_market_top_sale_ fields run 0x7f080c40 to 0x7f080c49 (2131233856 to 2131233865)
     * in text order, so _10 holds 0x7f080c41, directly after _1. A caller that computes the field
     * for rank n by adding n − 1 to _1's value gets _10 for n = 2.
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

    public static int ic_member_benefit_icon_collect_order_reward = 0x7f080c55;

    public static int ic_member_benefit_icon_collect_order_reward_v2 = 0x7f080c56;

    public static int ic_member_benefit_icon_collect_order_reward_v3 = 0x7f080c57;

    public static int ic_member_benefit_icon_customer_service = 0x7f080c58;

    public static int ic_member_benefit_icon_customer_service_small = 0x7f080c59;

    public static int ic_member_benefit_icon_customer_service_v2 = 0x7f080c5a;

    public static int ic_member_benefit_icon_customer_service_v3 = 0x7f080c5b;

    public static int ic_member_benefit_icon_exclusive_day = 0x7f080c5c;

    public static int ic_member_benefit_icon_exclusive_day_v2 = 0x7f080c5d;

    public static int ic_member_benefit_icon_exclusive_day_v3 = 0x7f080c5e;

    public static int ic_member_benefit_icon_false_sale = 0x7f080c5f;

    public static int ic_member_benefit_icon_false_sale_v2 = 0x7f080c60;

    public static int ic_member_benefit_icon_false_sale_v3 = 0x7f080c61;

    /**
     * Last field of this hex stretch: 0x7f080c62, which is 2131230720 + 3170 = 2131233890. Its _v2
     * and _v3 siblings are in the closing block at 2131233891 and 2131233892, continuing the
     * numbering from this value.
     */
    public static int ic_member_benefit_icon_fast_delivery = 0x7f080c62;


  /**
   * Holds 2131234272, one above ic_store_card_list_member_tip_default (2131234271) in the closing
   * block. The stretch that starts here rises by one per field through ic_store_copy_address at
   * 2131234275.
   */
  public static int ic_store_card_list_member_tip_v1 = 2131234272;

  public static int ic_store_card_list_member_tip_v2 = 2131234273;

  public static int ic_store_card_list_member_tip_v3 = 2131234274;

  /**
   * Across this class, values rise in the same order as the field names sorted by character code.
   * Because '_' sorts before lowercase letters, ic_take_self_tea (2131234457) comes before
   * ic_calsatec_ui_switch (2131234460). A new field placed out of that order breaks the pattern
   * but nothing in this class depends on it.
   */
  public static int ic_store_copy_address = 2131234275;

  /**
   * Continues one above ic_store_copy_address's 2131234275. The values rise without a gap to
   * 2131234462 at ic_task_center_red_label: 187 fields for 187 numbers.
   */
  public static int ic_store_coupon_dialog_voucher_title_tip = 2131234276;

  public static int ic_store_coupon_red_collection_split = 2131234277;

  public static int ic_store_coupon_red_split = 2131234278;

  public static int ic_store_detail_black_collect = 2131234279;

  public static int ic_store_detail_black_message = 2131234280;

  public static int ic_store_detail_black_return = 2131234281;

  public static int ic_store_detail_black_return_fresh = 2131234282;

  public static int ic_store_detail_black_share = 2131234283;

  public static int ic_store_detail_collected_revision = 2131234284;

  public static int ic_store_detail_collection_revision = 2131234285;

  public static int ic_store_detail_discount_vip_label_v1 = 2131234286;

  public static int ic_store_detail_discount_vip_label_v2 = 2131234287;

  public static int ic_store_detail_discount_vip_label_v3 = 2131234288;

  public static int ic_store_detail_discount_voucher_received_label = 2131234289;

  public static int ic_store_detail_discount_voucher_un_receive_label = 2131234290;

  public static int ic_store_detail_divine_label = 2131234291;

  public static int ic_store_detail_favorable_down = 2131234292;

  public static int ic_store_detail_grey_search = 2131234293;

  public static int ic_store_detail_grey_search_revision = 2131234294;

  public static int ic_store_detail_head_collecation_done = 2131234295;

  public static int ic_store_detail_head_collecation_done_revision = 2131234296;

  public static int ic_store_detail_head_collecation_undone = 2131234297;

  public static int ic_store_detail_head_collecation_undone_revision = 2131234298;

  public static int ic_store_detail_head_collection_question = 2131234299;

  public static int ic_store_detail_head_collection_question_black = 2131234300;

  public static int ic_store_detail_head_collection_question_white = 2131234301;

  public static int ic_store_detail_header_discount_uion_label = 2131234302;

  public static int ic_store_detail_header_member_more_label = 2131234303;

  public static int ic_store_detail_header_member_simple_label = 2131234304;

  public static int ic_store_detail_header_member_simple_label_received = 2131234305;

  public static int ic_store_detail_header_member_simple_label_received_v1 = 2131234306;

  public static int ic_store_detail_header_member_simple_label_received_v2 = 2131234307;

  public static int ic_store_detail_header_member_simple_label_received_v3 = 2131234308;

  public static int ic_store_detail_header_member_simple_label_v1 = 2131234309;

  public static int ic_store_detail_header_member_simple_label_v2 = 2131234310;

  public static int ic_store_detail_header_member_simple_label_v3 = 2131234311;

  public static int ic_store_detail_member_red_received_split = 2131234312;

  public static int ic_store_detail_member_red_split = 2131234313;

  public static int ic_store_detail_member_red_swell_tip = 2131234314;

  public static int ic_store_detail_member_red_swell_tip_v2 = 2131234315;

  public static int ic_store_detail_member_red_swell_tip_v3 = 2131234316;

  public static int ic_store_detail_promotional_line = 2131234317;

  public static int ic_store_detail_quality_gold = 2131234318;

  public static int ic_store_detail_quality_silver = 2131234319;

  public static int ic_store_detail_quality_vigor = 2131234320;

  public static int ic_store_detail_red_collect = 2131234321;

  public static int ic_store_detail_red_swell_tip = 2131234322;

  public static int ic_store_detail_return_top = 2131234323;

  public static int ic_store_detail_search_revision = 2131234324;

  public static int ic_store_detail_share = 2131234325;

  public static int ic_store_detail_share_revision = 2131234326;

  public static int ic_store_detail_union_label = 2131234327;

  public static int ic_store_detail_voucher_buy_icon = 2131234328;

  public static int ic_store_detail_voucher_num_with = 2131234329;

  public static int ic_store_detail_voucher_purchased_icon = 2131234330;

  public static int ic_store_detail_white_collect = 2131234331;

  public static int ic_store_detail_white_collection_revision = 2131234332;

  public static int ic_store_detail_white_return = 2131234333;

  public static int ic_store_detail_white_revision_message = 2131234334;

  public static int ic_store_detail_white_revision_return = 2131234335;

  public static int ic_store_detail_white_search = 2131234336;

  public static int ic_store_detail_white_search_revision = 2131234337;

  public static int ic_store_detail_white_share = 2131234338;

  public static int ic_store_detail_white_share_revision = 2131234339;

  public static int ic_store_empty_star = 2131234340;

  public static int ic_store_eval_default_logo = 2131234341;

  public static int ic_store_eval_empty_icon = 2131234342;

  public static int ic_store_eval_header_rating_sel = 2131234343;

  public static int ic_store_eval_header_rating_un_sel = 2131234344;

  public static int ic_store_eval_item_rating_sel = 2131234345;

  public static int ic_store_eval_item_rating_un_sel = 2131234346;

  public static int ic_store_header_divine_label_split = 2131234347;

  public static int ic_store_header_union_label_split = 2131234348;

  public static int ic_store_home_collect_black = 2131234349;

  public static int ic_store_home_collect_red = 2131234350;

  public static int ic_store_home_collect_red_other = 2131234351;

  public static int ic_store_home_collect_white = 2131234352;

  public static int ic_store_home_search_black = 2131234353;

  public static int ic_store_home_search_white = 2131234354;

  public static int ic_store_home_tab_more = 2131234355;

  public static int ic_store_list_bought_label = 2131234356;

  public static int ic_store_list_divine_label = 2131234357;

  public static int ic_store_list_divine_label_new = 2131234358;

  public static int ic_store_list_divine_label_revision = 2131234359;

  public static int ic_store_list_divine_label_revision_en = 2131234360;

  public static int ic_store_list_divine_label_test = 2131234361;

  public static int ic_store_list_en_first_label_magic = 2131234362;

  public static int ic_store_list_en_first_label_member_default = 2131234363;

  public static int ic_store_list_en_first_label_member_v1 = 2131234364;

  public static int ic_store_list_en_first_label_member_v2 = 2131234365;

  public static int ic_store_list_en_first_label_member_v3 = 2131234366;

  public static int ic_store_list_en_first_label_new_user = 2131234367;

  public static int ic_store_list_en_first_label_partner_offer = 2131234368;

  public static int ic_store_list_en_first_label_take_self = 2131234369;

  public static int ic_store_list_en_rank = 2131234370;

  public static int ic_store_list_english_delivery_label_grey = 2131234371;

  public static int ic_store_list_english_delivery_label_red = 2131234372;

  public static int ic_store_list_free_delivery_fee = 2131234373;

  public static int ic_store_list_gold_rank = 2131234374;

  public static int ic_store_list_low_delivery_fee = 2131234375;

  public static int ic_store_list_member_label = 2131234376;

  public static int ic_store_list_member_label_en = 2131234377;

  public static int ic_store_list_member_label_new = 2131234378;

  public static int ic_store_list_member_label_test = 2131234379;

  public static int ic_store_list_member_label_v1 = 2131234380;

  public static int ic_store_list_member_label_v2 = 2131234381;

  public static int ic_store_list_member_label_v3 = 2131234382;

  public static int ic_store_list_new_customer_label = 2131234383;

  public static int ic_store_list_new_customer_label_en = 2131234384;

  public static int ic_store_list_new_customer_label_new = 2131234385;

  public static int ic_store_list_new_customer_label_revision = 2131234386;

  public static int ic_store_list_new_customer_label_test = 2131234387;

  public static int ic_store_list_popular_stores = 2131234388;

  public static int ic_store_list_rank = 2131234389;

  public static int ic_store_list_rank_new = 2131234390;

  public static int ic_store_list_rank_revision = 2131234391;

  public static int ic_store_list_rank_test = 2131234392;

  public static int ic_store_list_rank_test_group = 2131234393;

  public static int ic_store_list_repeat_customer = 2131234394;

  public static int ic_store_list_silver_rank = 2131234395;

  public static int ic_store_list_take_self_first_label = 2131234396;

  public static int ic_store_list_union_label = 2131234397;

  public static int ic_store_list_union_label_en = 2131234398;

  public static int ic_store_list_union_label_new = 2131234399;

  public static int ic_store_list_union_label_revision = 2131234400;

  public static int ic_store_list_union_label_test = 2131234401;

  public static int ic_store_list_vip_label_revision = 2131234402;

  public static int ic_store_location_mark = 2131234403;

  public static int ic_store_map_direction = 2131234404;

  public static int ic_store_member_divine_label = 2131234405;

  public static int ic_store_member_divine_label_v2 = 2131234406;

  public static int ic_store_member_divine_label_v3 = 2131234407;

  public static int ic_store_menu_buy = 2131234408;

  public static int ic_store_menu_discount = 2131234409;

  public static int ic_store_menu_hot_sale = 2131234410;

  public static int ic_store_menu_hot_sell_label = 2131234411;

  public static int ic_store_menu_kill_instantly = 2131234412;

  public static int ic_store_menu_like = 2131234413;

  public static int ic_store_menu_new = 2131234414;

  public static int ic_store_menu_newcomer = 2131234415;

  public static int ic_store_menu_recommend = 2131234416;

  public static int ic_store_menu_search = 2131234417;

  public static int ic_store_phone_flag = 2131234418;

  public static int ic_store_product_menu_must_order = 2131234419;

  public static int ic_store_promote_divine_red_label = 2131234420;

  public static int ic_store_red_list_received = 2131234421;

  public static int ic_store_red_list_swelled_tip = 2131234422;

  public static int ic_store_red_member = 2131234423;

  public static int ic_store_share_default = 2131234424;

  public static int ic_store_shop_car_icon = 2131234425;

  public static int ic_store_shop_car_newcomer_new_label = 2131234426;

  public static int ic_store_shop_car_newcomer_new_label_revision = 2131234427;

  public static int ic_store_shop_car_promote_tip_label = 2131234428;

  public static int ic_store_shop_car_shadow = 2131234429;

  public static int ic_store_shop_car_sku_tag_edit = 2131234430;

  public static int ic_store_star = 2131234431;

  public static int ic_store_star_revision = 2131234432;

  public static int ic_store_status_pick_up_label = 2131234433;

  public static int ic_store_status_pick_up_search_label = 2131234434;

  public static int ic_store_story_empty_logo = 2131234435;

  public static int ic_store_union_label_anim = 2131234436;

  public static int ic_store_voucher_list_bought_tip = 2131234437;

  public static int ic_stripe_ach_pay = 2131234438;

  public static int ic_success = 2131234439;

  public static int ic_switch_language_sel_new = 2131234440;

  public static int ic_tag_first = 2131234441;

  public static int ic_tag_new = 2131234442;

  public static int ic_tag_pickup = 2131234443;

  public static int ic_take_meal_navigation = 2131234444;

  public static int ic_take_meal_route_return = 2131234445;

  public static int ic_take_self_chinese_food = 2131234446;

  public static int ic_take_self_chinese_food_close = 2131234447;

  public static int ic_take_self_chinese_food_sel = 2131234448;

  public static int ic_take_self_map_user_mark = 2131234449;

  public static int ic_take_self_order_detail_map = 2131234450;

  public static int ic_take_self_shop_mark_juice_default = 2131234451;

  public static int ic_take_self_store_map = 2131234452;

  public static int ic_take_self_store_map_new = 2131234453;

  public static int ic_take_self_super_market = 2131234454;

  public static int ic_take_self_super_market_close = 2131234455;

  public static int ic_take_self_super_market_sel = 2131234456;

  public static int ic_take_self_tea = 2131234457;

  public static int ic_take_self_tea_close = 2131234458;

  public static int ic_take_self_tea_sel = 2131234459;

  /**
   * Holds 2131234460, one above ic_take_self_tea_sel and one below ic_task_center_member_label. By
   * value it sits among the ic_ta names, while its spelling would place it among the ic_c names.
   * When looking up this field, search for its number rather than scanning alphabetically.
   */
  public static int ic_calsatec_ui_switch = 2131234460;

  public static int ic_task_center_member_label = 2131234461;

  public static int ic_task_center_red_label = 2131234462;

  /**
   * Holds 2131234464, leaving 2131234463 unheld after ic_task_center_red_label at 2131234462.
   */
  public static int ic_tip_input_top = 2131234464;

  public static int ic_title_bar_delete = 2131234465;

  public static int ic_title_customer_service_black = 2131234466;

  public static int ic_title_message_black = 2131234467;

  public static int ic_title_message_white = 2131234468;

  public static int ic_title_red_packet = 2131234469;

  public static int ic_tobacco_alcohol_check_icon = 2131234470;

  public static int ic_tobacco_goods_label = 2131234471;

  /**
   * Holds 2131234473, leaving 2131234472 unheld after ic_tobacco_goods_label at 2131234471.
   */
  public static int ic_top_gray = 2131234473;

  public static int ic_top_triangle = 2131234474;

  public static int ic_triangle_top = 2131234475;

  public static int ic_un_sel_star_20 = 2131234476;

  public static int ic_un_sel_star_32 = 2131234477;

  /**
   * Holds 2131234479, leaving 2131234478 unheld after ic_un_sel_star_32 at 2131234477. The 53
   * fields from here to ic_voucher_used_flag rise by one, up to 2131234531.
   */
  public static int ic_union_checkout_red_label = 2131234479;

  public static int ic_union_checkout_red_version_label = 2131234480;

  public static int ic_union_item_member_red_swell_status = 2131234481;

  public static int ic_union_item_red_swell_status = 2131234482;

  public static int ic_union_item_red_swell_tip = 2131234483;

  public static int ic_union_item_save_red_bag_append = 2131234484;

  public static int ic_union_item_save_red_bag_append_mem = 2131234485;

  public static int ic_union_logo = 2131234486;

  public static int ic_union_member_coupon_benefit_decoration = 2131234487;

  public static int ic_union_member_coupon_multiply = 2131234488;

  public static int ic_union_member_coupon_notice = 2131234489;

  public static int ic_union_member_coupon_plus_badge = 2131234490;

  public static int ic_union_member_coupon_save_wallet_badge = 2131234491;

  public static int ic_union_member_coupon_vip_badge = 2131234492;

  public static int ic_union_member_coupon_vip_card = 2131234493;

  public static int ic_union_member_red_split = 2131234494;

  public static int ic_union_normal_red_split = 2131234495;

  public static int ic_union_page_title_white = 2131234496;

  public static int ic_union_page_top_red_tip = 2131234497;

  public static int ic_union_red_label = 2131234498;

  public static int ic_union_save_money_module_top_bg = 2131234499;

  public static int ic_union_save_money_red_anim = 2131234500;

  public static int ic_union_save_money_red_append = 2131234501;

  public static int ic_union_save_money_red_append_mem = 2131234502;

  public static int ic_union_save_money_red_split = 2131234503;

  public static int ic_up = 2131234504;

  public static int ic_up_999999_10 = 2131234505;

  public static int ic_up_update = 2131234506;

  public static int ic_update_bg = 2131234507;

  public static int ic_user_logo = 2131234508;

  public static int ic_venmo_pay = 2131234509;

  public static int ic_video_mute = 2131234510;

  public static int ic_video_pause = 2131234511;

  public static int ic_video_play = 2131234512;

  public static int ic_video_voice = 2131234513;

  public static int ic_vip_city_postion = 2131234514;

  public static int ic_vip_convert_success = 2131234515;

  public static int ic_vip_coupon_type_collect = 2131234516;

  public static int ic_vip_coupon_type_delivery = 2131234517;

  public static int ic_vip_coupon_type_delivery_free = 2131234518;

  public static int ic_vip_coupon_type_member_coupon_inflate = 2131234519;

  public static int ic_vip_coupon_type_money = 2131234520;

  public static int ic_vip_coupon_type_service_fee_reduce = 2131234521;

  public static int ic_vip_coupon_type_shop = 2131234522;

  public static int ic_vip_panda_logo = 2131234523;

  public static int ic_voucher_available = 2131234524;

  public static int ic_voucher_bg_flag = 2131234525;

  public static int ic_voucher_detail_service_tip = 2131234526;

  public static int ic_voucher_expired_flag = 2131234527;

  public static int ic_voucher_image_80_80 = 2131234528;

  public static int ic_voucher_pay_success = 2131234529;

  public static int ic_voucher_refunded_flag = 2131234530;

  public static int ic_voucher_used_flag = 2131234531;

  /**
   * Holds 2131234533, leaving 2131234532 unheld after ic_voucher_used_flag at 2131234531.
   */
  public static int ic_wechat_icon = 2131234533;

  public static int ic_white_phone = 2131234534;

  public static int ic_windcave_logo = 2131234535;

  public static int ic_woori_logo = 2131234536;

  public static int ic_wx_friends = 2131234537;

  public static int ic_wx_friends_circle = 2131234538;

  public static int ic_wx_pay_logo = 2131234539;

  public static int ic_yellow_notice = 2131234540;

  public static int icon_tag_zan_new = 2131234541;

  public static int icon_tag_zan_revision = 2131234542;

  /**
   * Holds 2131234544, leaving 2131234543 unheld after icon_tag_zan_revision at 2131234542.
   */
  public static int iv_union_page_title = 2131234544;

  /**
   * Holds 2131234546, one past the unheld 2131234545. From here twelve fields rise by one to
   * 2131234557.
   */
  public static int jpush_ic_action_cancle = 2131234546;

  public static int jpush_ic_action_close = 2131234547;

  public static int jpush_ic_action_close2 = 2131234548;

  public static int jpush_ic_richpush_actionbar_back = 2131234549;

  public static int jpush_ic_richpush_actionbar_divider = 2131234550;

  public static int jpush_richpush_btn_selector = 2131234551;

  public static int jpush_richpush_progressbar = 2131234552;

  public static int line_66ffac9c_dash_3 = 2131234553;

  public static int line_66ffd48c_dash_3 = 2131234554;

  public static int line_f25353_dash_2 = 2131234555;

  public static int line_ffd1c8_dash_4 = 2131234556;

  public static int line_vertical_cccccc_dash_2 = 2131234557;

  /**
   * Jumps to 2131234695. The 137 values from 2131234558 to 2131234694 are held by no field in this
   * class. This field and the next four rise by one to 2131234699.
   */
  public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131234695;

  public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131234696;

  public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131234697;

  public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131234698;

  public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131234699;

  /**
   * Holds 2131234741. The 41 values from 2131234700 to 2131234740 are held by no field in this
   * class.
   */
  public static int rb_new_user_coupon_progress = 2131234741;

  /**
   * Holds 2131234745, with 2131234742 to 2131234744 unheld. The select_ names that start here all
   * come before the selector_ names at 2131234762, because '_' sorts below 'o'.
   */
  public static int select_btn_normal_important = 2131234745;

  public static int select_easi_card_checkbox = 2131234746;

  public static int select_easi_card_lock = 2131234747;

  public static int select_home_tab_index = 2131234748;

  public static int select_hp_tab_textcolor = 2131234749;

  public static int select_invoice_date_tip = 2131234750;

  public static int select_invoice_history_reset = 2131234751;

  public static int select_invoice_select_all = 2131234752;

  public static int select_normal_bg = 2131234753;

  public static int select_open_vip_payment_tab = 2131234754;

  public static int select_open_vip_payment_tab_v2 = 2131234755;

  public static int select_open_vip_payment_tab_v3 = 2131234756;

  public static int select_order_voucher = 2131234757;

  public static int select_password_eye = 2131234758;

  public static int select_radio_check_18 = 2131234759;

  public static int select_select_language_item_text_color = 2131234760;

  public static int select_store_shop_icon = 2131234761;

  public static int selector_bg_ffdb00_gray_f1f1f1 = 2131234762;

  public static int selector_black_tick = 2131234763;

  public static int selector_card_press_bg = 2131234764;

  public static int selector_evaluate_checkbox = 2131234765;

  public static int selector_pickerview_btn = 2131234766;

  /**
   * Holds 2131234768, leaving 2131234767 unheld after selector_pickerview_btn. From here to the
   * last field of the src_ names, the values rise by one with no gap, ending at 2131235050.
   */
  public static int src_assets_arrowleft = 2131234768;

  public static int src_assets_close = 2131234769;

  public static int src_assets_closebold = 2131234770;

  public static int src_assets_dailydeals_buy_cn = 2131234771;

  public static int src_assets_dailydeals_buy_en = 2131234772;

  public static int src_assets_dailydeals_buy_fr = 2131234773;

  public static int src_assets_dailydeals_buy_jp = 2131234774;

  public static int src_assets_dailydeals_buy_kr = 2131234775;

  public static int src_assets_dailydeals_daily_deals_discount = 2131234776;

  public static int src_assets_dailydeals_daily_deals_empty = 2131234777;

  public static int src_assets_dailydeals_daily_deals_low_price = 2131234778;

  public static int src_assets_dailydeals_daily_deals_ranking_icon = 2131234779;

  public static int src_assets_dailydeals_daily_deals_shop_icon = 2131234780;

  public static int src_assets_dailydeals_flash_sale_progress_icon = 2131234781;

  public static int src_assets_icon_camera = 2131234782;

  public static int src_assets_icon_card = 2131234783;

  public static int src_assets_icon_cash_back_rate = 2131234784;

  public static int src_assets_icon_dialog_close = 2131234785;

  public static int src_assets_icon_feedback_close = 2131234786;

  public static int src_assets_icon_feedback_photo_delete = 2131234787;

  public static int src_assets_icon_feedback_success = 2131234788;

  public static int src_assets_icon_gift_card_dash_line = 2131234789;

  public static int src_assets_icon_gift_card_expiry_arrow = 2131234790;

  public static int src_assets_icon_info = 2131234791;

  public static int src_assets_icon_modal_close = 2131234792;

  public static int src_assets_icon_protocol_select = 2131234793;

  public static int src_assets_icon_protocol_select_disable = 2131234794;

  public static int src_assets_icon_question = 2131234795;

  public static int src_assets_icon_right_arrow1 = 2131234796;

  public static int src_assets_icon_right_arrow2 = 2131234797;

  public static int src_assets_icon_setting = 2131234798;

  public static int src_assets_ovetimecompensation_icon_merchant_default = 2131234799;

  public static int src_assets_ovetimecompensation_top_info_bg = 2131234800;

  public static int src_assets_ovetimecompensation_top_info_right_icon = 2131234801;

  public static int src_assets_ovetimecompensation_top_info_title_icon = 2131234802;

  public static int src_assets_ovetimecompensation_top_info_title_icon_en = 2131234803;

  public static int src_assets_ovetimecompensation_top_info_title_icon_fr = 2131234804;

  public static int src_assets_ovetimecompensation_top_info_title_icon_jp = 2131234805;

  public static int src_assets_ovetimecompensation_top_info_title_icon_kr = 2131234806;

  public static int src_assets_radio_checked = 2131234807;

  public static int src_assets_radio_uncheck = 2131234808;

  public static int src_assets_red_book_note_empty = 2131234809;

    /**
     * Still the same consecutive run: 2131234810 follows 2131234809 on the previous field. Only
     * the indentation and blank-line spacing change.
     */
    public static int src_assets_redpacket_logo_common = 2131234810;
    public static int src_assets_redpacket_logo_delivery = 2131234811;
    public static int src_assets_redpacket_logo_vip = 2131234812;
    public static int src_assets_redpacket_member_button_bg = 2131234813;
    public static int src_assets_redpacketexpiredoverlay = 2131234814;
    public static int src_assets_shop_default_bgimg = 2131234815;
    /**
     * The src_pages_ names start at 2131234816, after every src_assets_ name, because 'a' sorts
     * below 'p' at the first differing character.
     */
    public static int src_pages_member_assets_benefitsbig_v1 = 2131234816;
    public static int src_pages_member_assets_benefitsbig_v2 = 2131234817;
    public static int src_pages_member_assets_benefitsbig_v3 = 2131234818;
    /**
     * benefitsbigone_v1 (2131234819) follows benefitsbig_v3 (2131234818). After the shared
     * "benefitsbig", '_' sorts below 'o', so all three _v names come first.
     */
    public static int src_pages_member_assets_benefitsbigone_v1 = 2131234819;
    public static int src_pages_member_assets_benefitsbigone_v2 = 2131234820;
    public static int src_pages_member_assets_benefitsbigone_v3 = 2131234821;
    public static int src_pages_member_assets_benefitssmall_v1 = 2131234822;
    public static int src_pages_member_assets_benefitssmall_v2 = 2131234823;
    public static int src_pages_member_assets_benefitssmall_v3 = 2131234824;
    public static int src_pages_member_assets_cardbg_v1 = 2131234825;
    public static int src_pages_member_assets_cardbg_v2 = 2131234826;
    public static int src_pages_member_assets_cardbg_v3 = 2131234827;
    public static int src_pages_member_assets_cardicon_v1 = 2131234828;
    public static int src_pages_member_assets_cardicon_v2 = 2131234829;
    public static int src_pages_member_assets_cardicon_v3 = 2131234830;
    public static int src_pages_member_assets_collection_v1 = 2131234831;
    public static int src_pages_member_assets_collection_v2 = 2131234832;
    public static int src_pages_member_assets_collection_v3 = 2131234833;
    /**
     * coupon_expand (2131234834) precedes coupon_expandcard (2131234835) as its prefix. All the
     * coupon_ names come before coupondivide_v1 (2131234838) because '_' sorts below 'd'.
     */
    public static int src_pages_member_assets_coupon_expand = 2131234834;
    public static int src_pages_member_assets_coupon_expandcard = 2131234835;
    public static int src_pages_member_assets_coupon_used = 2131234836;
    public static int src_pages_member_assets_coupon_usedcard = 2131234837;
    public static int src_pages_member_assets_coupondivide_v1 = 2131234838;
    public static int src_pages_member_assets_coupondivide_v2 = 2131234839;
    public static int src_pages_member_assets_coupondivide_v3 = 2131234840;
    public static int src_pages_member_assets_couponpackage_memberredpacketbig = 2131234841;
    public static int src_pages_member_assets_couponpackage_memberredpacketconnector = 2131234842;
    public static int src_pages_member_assets_couponpackage_memberredpacketsmall = 2131234843;
    public static int src_pages_member_assets_couponpackage_purchasedbadge = 2131234844;
    public static int src_pages_member_assets_couponpackage_redpacketbig = 2131234845;
    public static int src_pages_member_assets_couponpackage_redpacketconnector = 2131234846;
    public static int src_pages_member_assets_couponpackage_redpacketsmall = 2131234847;
    public static int src_pages_member_assets_couponright_v1 = 2131234848;
    public static int src_pages_member_assets_couponright_v2 = 2131234849;
    public static int src_pages_member_assets_couponright_v3 = 2131234850;
    public static int src_pages_member_assets_diamond_v1 = 2131234851;
    public static int src_pages_member_assets_diamond_v2 = 2131234852;
    public static int src_pages_member_assets_diamond_v3 = 2131234853;
    public static int src_pages_member_assets_empty_bg = 2131234854;
    public static int src_pages_member_assets_expand_expandarrowbig = 2131234855;
    public static int src_pages_member_assets_expand_expandarrowbigmember = 2131234856;
    public static int src_pages_member_assets_expand_godticketexpand = 2131234857;
    public static int src_pages_member_assets_expand_godticketmembernormal = 2131234858;
    public static int src_pages_member_assets_expand_godticketnormal = 2131234859;
    public static int src_pages_member_assets_expand_membergodticketexpand = 2131234860;
    public static int src_pages_member_assets_expand_successbg = 2131234861;
    public static int src_pages_member_assets_expand_successbgmember = 2131234862;
    public static int src_pages_member_assets_expand_successclose = 2131234863;
    public static int src_pages_member_assets_expand_successusebtn = 2131234864;
    public static int src_pages_member_assets_id1098917_levelhero_collectred = 2131234865;
    public static int src_pages_member_assets_id1098917_levelhero_noredcard = 2131234866;
    public static int src_pages_member_assets_id1098917_levelhero_redbig = 2131234867;
    public static int src_pages_member_assets_id1098917_levelhero_redbuy = 2131234868;
    public static int src_pages_member_assets_id1098917_levelhero_redmid = 2131234869;
    public static int src_pages_member_assets_id1098917_levelhero_redsm = 2131234870;
    public static int src_pages_member_assets_id1098917_levelhero_redsmall = 2131234871;
    public static int src_pages_member_assets_id1098917_levelhero_v1bg = 2131234872;
    public static int src_pages_member_assets_id1098917_levelhero_v1interestsfasticon = 2131234873;
    public static int src_pages_member_assets_id1098917_levelhero_v1interestshearticon = 2131234874;
    public static int src_pages_member_assets_id1098917_levelhero_v1interestsridericon = 2131234875;
    public static int src_pages_member_assets_id1098917_levelhero_v1nored = 2131234876;
    public static int src_pages_member_assets_id1098917_levelhero_v1title = 2131234877;
    public static int src_pages_member_assets_id1098917_levelhero_v2bg = 2131234878;
    public static int src_pages_member_assets_id1098917_levelhero_v2title = 2131234879;
    public static int src_pages_member_assets_id1098917_levelhero_v3bg = 2131234880;
    public static int src_pages_member_assets_id1098917_levelhero_v3title = 2131234881;
    /**
     * Seventeen raibgicons_v1_ names hold 2131234882 to 2131234898. The v2 and v3 groups repeat
     * the same seventeen suffixes in the same order, so matching names differ by 17 from one level
     * to the next. For example, the deliveryfeecoupon fields hold 2131234882, 2131234899 and
     * 2131234916.
     */
    public static int src_pages_member_assets_id1098917_raibgicons_v1_deliveryfeecoupon = 2131234882;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_expandcoupon = 2131234883;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_expressdelivery = 2131234884;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_freedelivery = 2131234885;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_godticketseckill = 2131234886;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_memberday = 2131234887;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_memberspecialdish = 2131234888;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_nationwide = 2131234889;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_nothresholdcoupon = 2131234890;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_orderrebatecoupon = 2131234891;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_pfcoupon = 2131234892;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_prioritydispatch = 2131234893;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_qualityshopcoupon = 2131234894;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_qualitysupport = 2131234895;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_servicefeediscount = 2131234896;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_shopexclusivecoupon = 2131234897;
    public static int src_pages_member_assets_id1098917_raibgicons_v1_starrider = 2131234898;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_deliveryfeecoupon = 2131234899;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_expandcoupon = 2131234900;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_expressdelivery = 2131234901;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_freedelivery = 2131234902;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_godticketseckill = 2131234903;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_memberday = 2131234904;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_memberspecialdish = 2131234905;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_nationwide = 2131234906;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_nothresholdcoupon = 2131234907;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_orderrebatecoupon = 2131234908;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_pfcoupon = 2131234909;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_prioritydispatch = 2131234910;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_qualityshopcoupon = 2131234911;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_qualitysupport = 2131234912;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_servicefeediscount = 2131234913;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_shopexclusivecoupon = 2131234914;
    public static int src_pages_member_assets_id1098917_raibgicons_v2_starrider = 2131234915;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_deliveryfeecoupon = 2131234916;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_expandcoupon = 2131234917;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_expressdelivery = 2131234918;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_freedelivery = 2131234919;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_godticketseckill = 2131234920;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_memberday = 2131234921;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_memberspecialdish = 2131234922;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_nationwide = 2131234923;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_nothresholdcoupon = 2131234924;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_orderrebatecoupon = 2131234925;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_pfcoupon = 2131234926;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_prioritydispatch = 2131234927;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_qualityshopcoupon = 2131234928;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_qualitysupport = 2131234929;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_servicefeediscount = 2131234930;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_shopexclusivecoupon = 2131234931;
    public static int src_pages_member_assets_id1098917_raibgicons_v3_starrider = 2131234932;
    /**
     * The raismicons_ groups come after all raibgicons_ names ('b' sorts below 's') and keep the
     * seventeen-per-level layout. This v1 deliveryfeecoupon field holds 2131234933, which is 17
     * above the v3 raibgicons field of the same suffix (2131234916).
     */
    public static int src_pages_member_assets_id1098917_raismicons_v1_deliveryfeecoupon = 2131234933;
    public static int src_pages_member_assets_id1098917_raismicons_v1_expandcoupon = 2131234934;
    public static int src_pages_member_assets_id1098917_raismicons_v1_expressdelivery = 2131234935;
    public static int src_pages_member_assets_id1098917_raismicons_v1_freedelivery = 2131234936;
    public static int src_pages_member_assets_id1098917_raismicons_v1_godticketseckill = 2131234937;
    public static int src_pages_member_assets_id1098917_raismicons_v1_memberday = 2131234938;
    public static int src_pages_member_assets_id1098917_raismicons_v1_memberspecialdish = 2131234939;
    public static int src_pages_member_assets_id1098917_raismicons_v1_nationwide = 2131234940;
    public static int src_pages_member_assets_id1098917_raismicons_v1_nothresholdcoupon = 2131234941;
    public static int src_pages_member_assets_id1098917_raismicons_v1_orderrebatecoupon = 2131234942;
    public static int src_pages_member_assets_id1098917_raismicons_v1_pfcoupon = 2131234943;
    public static int src_pages_member_assets_id1098917_raismicons_v1_prioritydispatch = 2131234944;
    public static int src_pages_member_assets_id1098917_raismicons_v1_qualityshopcoupon = 2131234945;
    public static int src_pages_member_assets_id1098917_raismicons_v1_qualitysupport = 2131234946;
    public static int src_pages_member_assets_id1098917_raismicons_v1_servicefeediscount = 2131234947;
    public static int src_pages_member_assets_id1098917_raismicons_v1_shopexclusivecoupon = 2131234948;
    public static int src_pages_member_assets_id1098917_raismicons_v1_starrider = 2131234949;
    public static int src_pages_member_assets_id1098917_raismicons_v2_deliveryfeecoupon = 2131234950;
    public static int src_pages_member_assets_id1098917_raismicons_v2_expandcoupon = 2131234951;
    public static int src_pages_member_assets_id1098917_raismicons_v2_expressdelivery = 2131234952;
    public static int src_pages_member_assets_id1098917_raismicons_v2_freedelivery = 2131234953;
    public static int src_pages_member_assets_id1098917_raismicons_v2_godticketseckill = 2131234954;
    public static int src_pages_member_assets_id1098917_raismicons_v2_memberday = 2131234955;
    public static int src_pages_member_assets_id1098917_raismicons_v2_memberspecialdish = 2131234956;
    public static int src_pages_member_assets_id1098917_raismicons_v2_nationwide = 2131234957;
    public static int src_pages_member_assets_id1098917_raismicons_v2_nothresholdcoupon = 2131234958;
    public static int src_pages_member_assets_id1098917_raismicons_v2_orderrebatecoupon = 2131234959;
    public static int src_pages_member_assets_id1098917_raismicons_v2_pfcoupon = 2131234960;
    public static int src_pages_member_assets_id1098917_raismicons_v2_prioritydispatch = 2131234961;
    public static int src_pages_member_assets_id1098917_raismicons_v2_qualityshopcoupon = 2131234962;
    public static int src_pages_member_assets_id1098917_raismicons_v2_qualitysupport = 2131234963;
    public static int src_pages_member_assets_id1098917_raismicons_v2_servicefeediscount = 2131234964;
    public static int src_pages_member_assets_id1098917_raismicons_v2_shopexclusivecoupon = 2131234965;
    public static int src_pages_member_assets_id1098917_raismicons_v2_starrider = 2131234966;
    public static int src_pages_member_assets_id1098917_raismicons_v3_deliveryfeecoupon = 2131234967;
    public static int src_pages_member_assets_id1098917_raismicons_v3_expandcoupon = 2131234968;
    public static int src_pages_member_assets_id1098917_raismicons_v3_expressdelivery = 2131234969;
    public static int src_pages_member_assets_id1098917_raismicons_v3_freedelivery = 2131234970;
    public static int src_pages_member_assets_id1098917_raismicons_v3_godticketseckill = 2131234971;
    public static int src_pages_member_assets_id1098917_raismicons_v3_memberday = 2131234972;
    public static int src_pages_member_assets_id1098917_raismicons_v3_memberspecialdish = 2131234973;
    public static int src_pages_member_assets_id1098917_raismicons_v3_nationwide = 2131234974;
    public static int src_pages_member_assets_id1098917_raismicons_v3_nothresholdcoupon = 2131234975;
    public static int src_pages_member_assets_id1098917_raismicons_v3_orderrebatecoupon = 2131234976;
    public static int src_pages_member_assets_id1098917_raismicons_v3_pfcoupon = 2131234977;
    public static int src_pages_member_assets_id1098917_raismicons_v3_prioritydispatch = 2131234978;
    public static int src_pages_member_assets_id1098917_raismicons_v3_qualityshopcoupon = 2131234979;
    public static int src_pages_member_assets_id1098917_raismicons_v3_qualitysupport = 2131234980;
    public static int src_pages_member_assets_id1098917_raismicons_v3_servicefeediscount = 2131234981;
    public static int src_pages_member_assets_id1098917_raismicons_v3_shopexclusivecoupon = 2131234982;
    public static int src_pages_member_assets_id1098917_raismicons_v3_starrider = 2131234983;
    /**
     * Six serveicons_ fields hold 2131234984 to 2131234989. Unlike the groups above, they have no
     * _v1 to _v3 levels.
     */
    public static int src_pages_member_assets_id1098917_serveicons_memberday = 2131234984;
    public static int src_pages_member_assets_id1098917_serveicons_nationwide = 2131234985;
    public static int src_pages_member_assets_id1098917_serveicons_prioritydispatch = 2131234986;
    public static int src_pages_member_assets_id1098917_serveicons_qualitysupport = 2131234987;
    public static int src_pages_member_assets_id1098917_serveicons_shopredpacket = 2131234988;
    public static int src_pages_member_assets_id1098917_serveicons_starrider = 2131234989;
    public static int src_pages_member_assets_id1098917_upmodal_midline = 2131234990;
    public static int src_pages_member_assets_id1098917_upmodal_titletag = 2131234991;
    public static int src_pages_member_assets_id1098917_upmodal_v2bg = 2131234992;
    public static int src_pages_member_assets_id1098917_upmodal_v2title = 2131234993;
    public static int src_pages_member_assets_id1098917_upmodal_v3bg = 2131234994;
    public static int src_pages_member_assets_id1098917_upmodal_v3title = 2131234995;
    /**
     * Eighteen level_ fields hold 2131234996 to 2131235013, made of six two-letter segments, each
     * with _v1 to _v3. The next group repeats the same eighteen suffixes from 2131235014 to
     * 2131235031, so matching names in the two groups differ by 18.
     */
    public static int src_pages_member_assets_id1099973_level_cn_v1 = 2131234996;
    public static int src_pages_member_assets_id1099973_level_cn_v2 = 2131234997;
    public static int src_pages_member_assets_id1099973_level_cn_v3 = 2131234998;
    public static int src_pages_member_assets_id1099973_level_en_v1 = 2131234999;
    public static int src_pages_member_assets_id1099973_level_en_v2 = 2131235000;
    public static int src_pages_member_assets_id1099973_level_en_v3 = 2131235001;
    public static int src_pages_member_assets_id1099973_level_fr_v1 = 2131235002;
    public static int src_pages_member_assets_id1099973_level_fr_v2 = 2131235003;
    public static int src_pages_member_assets_id1099973_level_fr_v3 = 2131235004;
    public static int src_pages_member_assets_id1099973_level_jp_v1 = 2131235005;
    public static int src_pages_member_assets_id1099973_level_jp_v2 = 2131235006;
    public static int src_pages_member_assets_id1099973_level_jp_v3 = 2131235007;
    public static int src_pages_member_assets_id1099973_level_kr_v1 = 2131235008;
    public static int src_pages_member_assets_id1099973_level_kr_v2 = 2131235009;
    public static int src_pages_member_assets_id1099973_level_kr_v3 = 2131235010;
    public static int src_pages_member_assets_id1099973_level_tw_v1 = 2131235011;
    public static int src_pages_member_assets_id1099973_level_tw_v2 = 2131235012;
    public static int src_pages_member_assets_id1099973_level_tw_v3 = 2131235013;
    public static int src_pages_member_assets_id1100202_level_cn_v1 = 2131235014;
    public static int src_pages_member_assets_id1100202_level_cn_v2 = 2131235015;
    public static int src_pages_member_assets_id1100202_level_cn_v3 = 2131235016;
    public static int src_pages_member_assets_id1100202_level_en_v1 = 2131235017;
    public static int src_pages_member_assets_id1100202_level_en_v2 = 2131235018;
    public static int src_pages_member_assets_id1100202_level_en_v3 = 2131235019;
    public static int src_pages_member_assets_id1100202_level_fr_v1 = 2131235020;
    public static int src_pages_member_assets_id1100202_level_fr_v2 = 2131235021;
    public static int src_pages_member_assets_id1100202_level_fr_v3 = 2131235022;
    public static int src_pages_member_assets_id1100202_level_jp_v1 = 2131235023;
    public static int src_pages_member_assets_id1100202_level_jp_v2 = 2131235024;
    public static int src_pages_member_assets_id1100202_level_jp_v3 = 2131235025;
    public static int src_pages_member_assets_id1100202_level_kr_v1 = 2131235026;
    public static int src_pages_member_assets_id1100202_level_kr_v2 = 2131235027;
    public static int src_pages_member_assets_id1100202_level_kr_v3 = 2131235028;
    public static int src_pages_member_assets_id1100202_level_tw_v1 = 2131235029;
    public static int src_pages_member_assets_id1100202_level_tw_v2 = 2131235030;
    public static int src_pages_member_assets_id1100202_level_tw_v3 = 2131235031;
    /**
     * levelhero_viponly (2131235032) follows every level_ name because '_' sorts below 'h'.
     */
    public static int src_pages_member_assets_id1100202_levelhero_viponly = 2131235032;
    public static int src_pages_member_assets_infobg_v1 = 2131235033;
    public static int src_pages_member_assets_infobg_v2 = 2131235034;
    public static int src_pages_member_assets_infobg_v3 = 2131235035;
    public static int src_pages_member_assets_seckillbutton_v1 = 2131235036;
    public static int src_pages_member_assets_seckillbutton_v2 = 2131235037;
    public static int src_pages_member_assets_seckillbutton_v3 = 2131235038;
    public static int src_pages_member_assets_shop = 2131235039;
    public static int src_pages_member_assets_special_v1 = 2131235040;
    public static int src_pages_member_assets_special_v2 = 2131235041;
    public static int src_pages_member_assets_special_v3 = 2131235042;
    public static int src_pages_member_assets_update_close = 2131235043;
    public static int src_pages_member_assets_updatecondition_v1 = 2131235044;
    public static int src_pages_member_assets_updatecondition_v2 = 2131235045;
    public static int src_pages_member_assets_updatecondition_v3 = 2131235046;
    /**
     * The src_pages_memberspecial_ names start at 2131235047, after all src_pages_member_ names,
     * because '_' sorts below 's'.
     */
    public static int src_pages_memberspecial_assets_titletagicon = 2131235047;
    public static int src_pages_memberspecial_assets_v1bg = 2131235048;
    public static int src_pages_memberspecial_assets_v2bg = 2131235049;
    /**
     * Last field of the consecutive src_ run: 2131235050, which is 0x7f0810ea (2131230720 + 4330).
     */
    public static int src_pages_memberspecial_assets_v3bg = 2131235050;

    // Names the closure reads; the values are the linked ids, pinned in tools/res/stable-ids.txt.
    public static int bg_home_brand_recommend_red = 2131231536;
    /**
     * In this stretch, names and values both rise, from 2131231560 to bg_rect_4cbf5a_radius_4 at
     * 2131231869, but values are skipped along the way. Many of the skipped numbers are held by a
     * later stretch of this same block. For example, bg_home_flash_sale holds 2131231547, between
     * bg_home_brand_recommend_red (2131231536) and this field.
     */
    public static int bg_home_newcomer_red_dialog = 2131231560;
    public static int bg_home_newcomer_red_dialog_small = 2131231561;
    public static int bg_home_newcomer_red_dialog_top = 2131231562;
    public static int bg_home_newcomer_red_dialog_top_decoration = 2131231563;
    public static int bg_home_newcomer_red_right_content = 2131231565;
    public static int bg_home_newcomer_red_right_content_small = 2131231566;
    public static int bg_home_search_container_revision = 2131231578;
    public static int bg_home_second_floor_go_home = 2131231580;
    public static int bg_home_second_floor_go_home_unreceived = 2131231581;
    public static int bg_home_second_floor_go_home_unreceived_trans = 2131231582;
    public static int bg_home_second_member_red_right = 2131231583;
    /**
     * Holds 2131231585. The value just below it, 2131231584, belongs to
     * bg_home_sky_member_red_right further down this block, whose name also sorts between
     * bg_home_second_member_red_right (2131231583) and this one.
     */
    public static int bg_home_special_task = 2131231585;
    public static int bg_home_store_normal_english_label = 2131231590;
    public static int bg_home_store_revision_module = 2131231601;
    public static int bg_home_task_member_received_red = 2131231603;
    public static int bg_home_task_member_red = 2131231604;
    public static int bg_home_task_normal_recvied_red = 2131231605;
    public static int bg_home_task_normal_red = 2131231606;
    public static int bg_home_task_receive = 2131231607;
    public static int bg_home_task_view_rewards = 2131231608;
    public static int bg_home_topic_revision_module = 2131231611;
    public static int bg_item_store_product_menu_sel = 2131231627;
    public static int bg_item_store_product_menu_un_sel_next = 2131231628;
    public static int bg_item_store_product_menu_un_sel_pre = 2131231629;
    public static int bg_main_search_recommend_word = 2131231636;
    public static int bg_member_combined_benefit_coupon = 2131231705;
    public static int bg_member_combined_benefit_coupoon_count = 2131231708;
    public static int bg_member_combined_inflate_coupon = 2131231711;
    public static int bg_member_coupon_inflate_btn = 2131231715;
    public static int bg_member_coupon_inflate_btn_v2 = 2131231716;
    public static int bg_member_coupon_inflate_btn_v3 = 2131231717;
    public static int bg_member_price_label_default = 2131231730;
    public static int bg_member_price_label_v2 = 2131231731;
    public static int bg_member_price_label_v3 = 2131231732;
    public static int bg_member_red_use_btn = 2131231733;
    public static int bg_member_red_use_btn_v2 = 2131231734;
    public static int bg_member_red_use_btn_v3 = 2131231735;
    public static int bg_message_notify_tip_view = 2131231741;
    /**
     * bg_product_label_hot_store (2131231824) interleaves with fields listed later in this block.
     * bg_product_label_hot holds 2131231823, _new 2131231825 and _sign 2131231827. Together with
     * _new_store (2131231826) and _sign_store (2131231828), the six form one consecutive sequence
     * in name order.
     */
    public static int bg_product_label_hot_store = 2131231824;
    public static int bg_product_label_new_store = 2131231826;
    public static int bg_product_label_sign_store = 2131231828;
    /**
     * Part of the bg_rect_4cbf5a_ group, which is split across this block. bottom_radius_10 and
     * _12 hold 2131231864 and 2131231865 further down, this field holds 2131231866, and radius_16
     * and radius_4 hold 2131231868 and 2131231869. Taken together, the group's values follow the
     * text order of its names.
     */
    public static int bg_rect_4cbf5a_bottom_radius_6 = 2131231866;
    public static int bg_rect_4cbf5a_radius_4 = 2131231869;
    /**
     * Jumps to 2131233891, one above ic_member_benefit_icon_fast_delivery (0x7f080c62 =
     * 2131233890) in the hex stretch. Values in this stretch rise from here to
     * ic_store_card_list_member_tip_default at 2131234271.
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
    /**
     * Holds 2131233922. The previous field, ic_member_benefit_icon_store_member_coupon, holds
     * 2131233920, so 2131233921 falls between the two and is held by no field in this class.
     */
    public static int ic_member_benefit_icon_store_member_coupon_v2 = 2131233922;
    public static int ic_member_benefit_icon_store_member_coupon_v3 = 2131233923;
    public static int ic_member_benefit_icon_store_union_coupon = 2131233924;
    public static int ic_member_benefit_icon_store_union_coupon_v2 = 2131233925;
    public static int ic_member_benefit_icon_store_union_coupon_v3 = 2131233926;
    public static int ic_member_benefit_icon_universal = 2131233927;
    /**
     * Holds 2131233929, two above ic_member_benefit_icon_universal's 2131233927. No field in this
     * class holds 2131233928.
     */
    public static int ic_member_benefit_icon_universal_v2 = 2131233929;
    public static int ic_member_benefit_icon_universal_v3 = 2131233930;
    public static int ic_member_coupon_swell_arrow = 2131233938;
    public static int ic_member_coupon_swell_arrow_v2 = 2131233939;
    public static int ic_member_coupon_swell_arrow_v3 = 2131233940;
    public static int ic_my_red_packet_list_delivery_icon = 2131233981;
    public static int ic_new_product = 2131233984;
    public static int ic_order_create_total_tax_tip = 2131234024;
    public static int ic_pay_way_enable = 2131234098;
    public static int ic_pay_way_selected = 2131234099;
    public static int ic_pay_way_unenable_unselect = 2131234100;
    public static int ic_pay_way_unselected = 2131234101;
    public static int ic_paypal_logo = 2131234102;
    public static int ic_privacy_agree_scroll_tip_arrow = 2131234113;
    public static int ic_red_newcomer_label = 2131234144;
    public static int ic_right_arrow_e57f09_8 = 2131234169;
    public static int ic_secure_pay = 2131234223;
    public static int ic_secure_pay_en = 2131234224;
    public static int ic_shi_han_logo = 2131234238;
    public static int ic_signboard = 2131234246;
    public static int ic_sku_tag_add_blue_gray = 2131234249;
    public static int ic_special_task_member_label = 2131234254;
    public static int ic_special_task_member_month_revision = 2131234255;
    public static int ic_special_task_member_week_revision = 2131234256;
    public static int ic_star_666666_14 = 2131234263;
    /**
     * Holds 2131234271, one below ic_store_card_list_member_tip_v1 (2131234272) near the top of
     * the ic_store_ names. This field is the value the earlier run starts counting from.
     */
    public static int ic_store_card_list_member_tip_default = 2131234271;
    /**
     * The values drop here to 2131230952, below the first field of the class (2131231197).
     * m_base_btn_back_black, m_base_btn_back_white and m_base_en_btn_return_back hold 2131230952,
     * 2131230953 and 2131230954, though the third is listed near the end of this block.
     */
    public static int m_base_btn_back_black = 2131230952;
    public static int m_base_btn_back_white = 2131230953;
    /**
     * Holds 2131230761 (0x7f080029), below every value in the first decimal run. Its relative
     * bg_broder_cccccc_radius_12 holds 2131231299 in that run. The next fields rise again:
     * 2131230762, 2131230763, then 2131231547.
     */
    public static int bg_broder_cccccc_radius_2 = 2131230761;
    public static int bg_buy_member_benefit_inflate_oupon = 2131230762;
    public static int bg_buy_member_collect_coupon = 2131230763;
    /**
     * Holds 2131231547, one of the numbers the earlier stretch of this block skips, between
     * bg_home_brand_recommend_red (2131231536) and bg_home_newcomer_red_dialog (2131231560). From
     * here values rise to bg_rect_4cbf5a_radius_16 at 2131231868.
     */
    public static int bg_home_flash_sale = 2131231547;
    public static int bg_home_flow_tab = 2131231549;
    public static int bg_home_sky_member_red_right = 2131231584;
    public static int bg_home_store_red_style_label = 2131231599;
    public static int bg_hone_new_user_coupon_progress = 2131231612;
    public static int bg_map_selected_address_single = 2131231639;
    public static int bg_map_selected_address_with_top = 2131231640;
    public static int bg_market_bought_group = 2131231641;
    public static int bg_market_new_customer_group = 2131231651;
    public static int bg_market_normal_group = 2131231655;
    public static int bg_market_store_advert_item_goods_list = 2131231657;
    public static int bg_market_store_product_discount_value = 2131231660;
    public static int bg_market_store_topic_header_hot_sale = 2131231661;
    public static int bg_market_store_topic_header_promotion_sale = 2131231662;
    public static int bg_market_store_topic_item_hot_sale = 2131231663;
    public static int bg_market_store_topic_item_promotion_sale = 2131231664;
    public static int bg_marketing_coupon_inflate_max_hint = 2131231668;
    public static int bg_marketing_coupon_inflate_original = 2131231669;
    public static int bg_marketing_coupon_inflate_original_en = 2131231670;
    public static int bg_marketing_member_coupon_inflate_after = 2131231671;
    public static int bg_marketing_member_coupon_inflate_before = 2131231672;
    public static int bg_marketing_member_coupon_inflate_btn = 2131231673;
    public static int bg_marketing_member_coupon_inflate_original = 2131231674;
    public static int bg_marketing_member_coupon_inflate_original_en = 2131231675;
    public static int bg_member_benefit_icon_container_v1 = 2131231679;
    public static int bg_member_benefit_icon_container_v2 = 2131231680;
    public static int bg_member_benefit_icon_container_v3 = 2131231681;
    public static int bg_member_buy_item_bottom = 2131231691;
    public static int bg_member_buy_item_top = 2131231692;
    public static int bg_member_center_header = 2131231703;
    public static int bg_member_center_open_tip_header = 2131231704;
    public static int bg_member_dialog_content_v1 = 2131231720;
    public static int bg_member_dialog_content_v2 = 2131231721;
    public static int bg_member_dialog_content_v3 = 2131231722;
    public static int bg_new_user_coupon_active = 2131231745;
    public static int bg_new_user_coupon_inactive = 2131231746;
    public static int bg_open_vip_benefit_inflate_oupon = 2131231762;
    public static int bg_open_vip_normal_coupon = 2131231773;
    public static int bg_order_refund_red_packet_tip = 2131231791;
    public static int bg_order_refund_tip = 2131231792;
    public static int bg_order_voucher_item_detail = 2131231794;
    public static int bg_panda_pass_drive_traffic = 2131231810;
    public static int bg_panda_pass_drive_traffic_action = 2131231811;
    /**
     * The other half of the bg_product_label_ interleave: hot, new and sign hold 2131231823,
     * 2131231825 and 2131231827. Each is one below its _store counterpart listed earlier in this
     * block.
     */
    public static int bg_product_label_hot = 2131231823;
    public static int bg_product_label_new = 2131231825;
    public static int bg_product_label_sign = 2131231827;
    public static int bg_rb_spu = 2131231836;
    public static int bg_rebate_group_buy = 2131231838;
    public static int bg_recommend_product_label_hot = 2131231840;
    public static int bg_recommend_product_label_new = 2131231841;
    public static int bg_recommend_product_label_sign = 2131231842;
    public static int bg_rect_2752c41a_radius_2 = 2131231855;
    /**
     * bg_rect_4cbf5a_bottom_radius_10 (2131231864) and _12 (2131231865) sit just below
     * bg_rect_4cbf5a_bottom_radius_6 (2131231866), listed earlier in this block. Text order puts
     * 10 and 12 before 6.
     */
    public static int bg_rect_4cbf5a_bottom_radius_10 = 2131231864;
    public static int bg_rect_4cbf5a_bottom_radius_12 = 2131231865;
    public static int bg_rect_4cbf5a_radius_16 = 2131231868;
    /**
     * Drops to 2131230784 (0x7f080040). The bg_rect_fff9e2_ relatives with radius 2, 4 and 8 are
     * in the hex run at 0x7f080549 to 0x7f08054b (2131232073 to 2131232075), far from this one.
     */
    public static int bg_rect_fff9e2_radius_24 = 2131230784;
    /**
     * Holds 2131230877. The following fields rise through 2131230879 and 2131230892 to 2131230896
     * before the next jump.
     */
    public static int horizontal_divider = 2131230877;
    public static int ic_arrow_back_light_24dp = 2131230879;
    public static int ic_grey_696b6e_arrow_right_12 = 2131230892;
    public static int ic_group_search_discount_flag = 2131230893;
    public static int ic_group_search_voucher_flag = 2131230894;
    public static int ic_group_store_deduction_voucher = 2131230895;
    public static int ic_group_store_purchase_voucher = 2131230896;
    /**
     * Jumps to 2131233931, one above ic_member_benefit_icon_universal_v3 (2131233930) earlier in
     * this block. "icon" sorts before "inflate" because 'c' is below 'n'.
     */
    public static int ic_member_benefit_inflate_coupon = 2131233931;
    /**
     * Holds 2131233941, one above ic_member_coupon_swell_arrow_v3 (2131233940) earlier in this
     * block, because "coupon" sorts before "dialog".
     */
    public static int ic_member_dialog_title_tip_left = 2131233941;
    public static int ic_member_dialog_title_tip_right = 2131233942;
    public static int ic_member_dialog_update_vip_icon_v1 = 2131233943;
    public static int ic_member_dialog_update_vip_icon_v2 = 2131233944;
    public static int ic_member_dialog_update_vip_icon_v3 = 2131233945;
    public static int ic_member_dialog_vip_icon_v1 = 2131233946;
    public static int ic_member_dialog_vip_icon_v2 = 2131233947;
    public static int ic_member_dialog_vip_icon_v3 = 2131233948;
    public static int ic_merchant_member_discount_label = 2131233967;
    public static int ic_merchant_other_discount_test_label = 2131233968;
    public static int ic_merchant_score_new_label = 2131233970;
    public static int ic_network_error = 2131233983;
    public static int ic_none_table_ware = 2131233998;
    public static int ic_one_tap_login_icon = 2131233999;
    public static int ic_open_member_delivery_discount = 2131234000;
    public static int ic_open_member_monthly_save_tip_v1 = 2131234001;
    public static int ic_open_member_reward_collect = 2131234002;
    public static int ic_open_member_reward_coupon = 2131234003;
    public static int ic_open_member_reward_shop = 2131234004;
    public static int ic_order_again_buy_selected_normal = 2131234016;
    public static int ic_order_confirm_delivery_finish = 2131234021;
    public static int ic_order_contact_delivery = 2131234022;
    public static int ic_order_contact_store = 2131234023;
    public static int ic_order_default_map = 2131234026;
    public static int ic_order_detail_cancel = 2131234028;
    public static int ic_order_detail_edit = 2131234029;
    public static int ic_order_detail_fast_delivery = 2131234030;
    public static int ic_order_detail_pay_selected = 2131234034;
    public static int ic_order_detail_refund_red_packet = 2131234035;
    public static int ic_order_detail_user_head = 2131234036;
    public static int ic_order_details_discount = 2131234038;
    public static int ic_order_go_evaluat_selected = 2131234040;
    public static int ic_order_info_modify_location = 2131234041;
    public static int ic_order_info_modify_phone = 2131234042;
    public static int ic_order_info_modify_remark = 2131234043;
    public static int ic_order_list_shop_img = 2131234047;
    public static int ic_order_list_status_wait_shop_time_out = 2131234050;
    public static int ic_order_pay_success = 2131234055;
    public static int ic_order_refund = 2131234060;
    public static int ic_order_reminder = 2131234062;
    public static int ic_order_reward_delivery = 2131234063;
    public static int ic_order_see_evaluat = 2131234064;
    public static int ic_order_third_delivery_info = 2131234068;
    public static int ic_panda_pass_drive_traffic_deduction = 2131234077;
    public static int ic_pay_success = 2131234096;
    public static int ic_pin_rewrite = 2131234106;
    public static int ic_placehold_bargain_product_tab = 2131234107;
    public static int ic_placeholder_shortcut = 2131234108;
    public static int ic_qr_unionpay = 2131234118;
    public static int ic_question_16 = 2131234120;
    public static int ic_radio_checked_18 = 2131234124;
    public static int ic_radio_default_18 = 2131234125;
    public static int ic_radio_unable_18 = 2131234126;
    /**
     * ic_ranking_1 to ic_ranking_6 hold 2131234129 to 2131234134. With single digits, text order
     * and numeric order agree, so rank n holds 2131234128 + n.
     */
    public static int ic_ranking_1 = 2131234129;
    public static int ic_ranking_2 = 2131234130;
    public static int ic_ranking_3 = 2131234131;
    public static int ic_ranking_4 = 2131234132;
    public static int ic_ranking_5 = 2131234133;
    public static int ic_ranking_6 = 2131234134;
    public static int ic_rectangle_arrow_up = 2131234139;
    public static int ic_red_list_store_default_icon = 2131234143;
    public static int ic_refund_line_finish = 2131234147;
    public static int ic_refund_line_processing = 2131234149;
    public static int ic_refund_process_green = 2131234151;
    public static int ic_refund_success_gray = 2131234152;
    public static int ic_refund_success_green = 2131234153;
    public static int ic_remove_disable = 2131234154;
    public static int ic_remove_group_buy = 2131234155;
    public static int ic_request_after_sales = 2131234156;
    public static int ic_reward_label = 2131234158;
    public static int ic_right_arrow_9a9d9f_16 = 2131234168;
    public static int ic_robot_cs = 2131234177;
    public static int ic_robot_edit = 2131234178;
    public static int ic_robot_like = 2131234179;
    public static int ic_robot_password = 2131234181;
    public static int ic_robot_phone = 2131234183;
    public static int ic_robot_unlike = 2131234185;
    public static int ic_robot_warning = 2131234186;
    public static int ic_satisfy = 2131234193;
    public static int ic_save_money_red_label_checkout = 2131234195;
    public static int ic_save_money_red_label_mem = 2131234196;
    public static int ic_search_1a1a1a_20 = 2131234202;
    public static int ic_search_9a9d9f_16 = 2131234203;
    public static int ic_search_filter_price_asc = 2131234209;
    public static int ic_search_filter_price_desc = 2131234210;
    public static int ic_search_filter_price_normal = 2131234211;
    public static int ic_sel_collapse_expend = 2131234225;
    public static int ic_shop_defauld_image = 2131234242;
    public static int ic_shop_marker = 2131234244;
    public static int ic_shortcuts_search = 2131234245;
    public static int ic_sku_tag_group_limit = 2131234250;
    public static int ic_sku_tag_group_match = 2131234251;
    public static int ic_spell_empty_portrait = 2131234259;
    public static int ic_spell_unknown_portrait = 2131234260;
    /**
     * Holds 2131230954, completing the m_base trio whose first two members (2131230952 and
     * 2131230953) are listed near the start of this block.
     */
    public static int m_base_en_btn_return_back = 2131230954;
    /**
     * Holds 2131230883, a low value listed after the high-valued ic_ and m_base_ fields before it.
     * The values in this block do not rise continuously here.
     */
    public static int ic_black_close = 2131230883;
    /**
     * Holds 2131230898. That is above ic_group_store_purchase_voucher's 2131230896 in this block,
     * even though "ic_en_" sorts before "ic_gr". The numbers 2131230897 and 2131230880 to
     * 2131230882 are held by no field in this class.
     */
    public static int ic_en_black_close = 2131230898;
}
