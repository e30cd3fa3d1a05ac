package app.resources3;

// Public integer identifiers of drawable resources, mostly store, voucher and union images.
public final class DrawableIds {

  /**
   * These fields are public static but not final. Each value is read at run time rather than
   * copied into the calling code, and a switch cannot use these names as case labels because they
   * are not constant expressions. An assignment anywhere in the program changes what every later
   * reader sees, including code that already ran its lookups with the old value.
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
   * No two fields here share a value, so a lookup from an id back to a name finds at most one
   * match. A duplicate would make two names yield the same image with no error.
   */
  public static int ic_store_coupon_dialog_voucher_title_tip = 2131234276;

  /**
   * All values shown lie between 2131234272 and 2131234809. That is positive and below
   * Integer.MAX_VALUE (2147483647), so they fit an int without sign change.
   */
  public static int ic_store_coupon_red_collection_split = 2131234277;

  public static int ic_store_coupon_red_split = 2131234278;

  public static int ic_store_detail_black_collect = 2131234279;

  public static int ic_store_detail_black_message = 2131234280;

  public static int ic_store_detail_black_return = 2131234281;

  public static int ic_store_detail_black_return_fresh = 2131234282;

  public static int ic_store_detail_black_share = 2131234283;

  public static int ic_store_detail_collected_revision = 2131234284;

  public static int ic_store_detail_collection_revision = 2131234285;

  /**
   * The _v1, _v2 and _v3 suffixes are three separate ids (2131234286, 2131234287, 2131234288).
   * Nothing in this class chooses among them; the caller must pick one explicitly.
   */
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

  /**
   * The plain "received" field and its _v1 to _v3 variants are four distinct ids, 2131234305
   * through 2131234308. Each variant must be referenced by its own name.
   */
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

  /**
   * The gold, silver and vigor fields are three adjacent ids, 2131234318 to 2131234320. They are
   * adjacent only by name order, not by any ranking the code enforces.
   */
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

  /**
   * The _sel and _un_sel pairs are distinct ids. For the header pair they are 2131234343 and
   * 2131234344. A caller toggling between states must hold both values.
   */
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

  /**
   * ic_store_list_gold_rank (2131234374) and ic_store_list_silver_rank (2131234395) are 21 apart,
   * so their positions carry no meaning to compute with.
   */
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

  /**
   * Only a _sel_new variant exists under this name. There is no plain ic_switch_language_sel field
   * in this class to fall back to.
   */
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

  public static int ic_calsatec_ui_switch = 2131234460;

  public static int ic_task_center_member_label = 2131234461;

  public static int ic_task_center_red_label = 2131234462;

  /**
   * Values are not contiguous. ic_task_center_red_label is 2131234462 and this field is
   * 2131234464, so 2131234463 has no field here. Never find a neighbouring image by adding or
   * subtracting an offset; always read the named field.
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
   * 2131234472 is skipped between ic_tobacco_goods_label (2131234471) and this field.
   */
  public static int ic_top_gray = 2131234473;

  public static int ic_top_triangle = 2131234474;

  public static int ic_triangle_top = 2131234475;

  /**
   * _20 and _32 are separate ids, 2131234476 and 2131234477. The suffix is part of the name only.
   */
  public static int ic_un_sel_star_20 = 2131234476;

  public static int ic_un_sel_star_32 = 2131234477;

  /**
   * 2131234478 is skipped between ic_un_sel_star_32 (2131234477) and this field.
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

  /**
   * The digits in this name are part of the identifier as it stands. The id itself is 2131234505.
   */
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
   * 2131234532 is skipped between ic_voucher_used_flag (2131234531) and this field.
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
   * 2131234543 is skipped after icon_tag_zan_revision (2131234542).
   */
  public static int iv_union_page_title = 2131234544;

  /**
   * 2131234545 is skipped between iv_union_page_title (2131234544) and this field.
   */
  public static int jpush_ic_action_cancle = 2131234546;

  public static int jpush_ic_action_close = 2131234547;

  public static int jpush_ic_action_close2 = 2131234548;

  public static int jpush_ic_richpush_actionbar_back = 2131234549;

  public static int jpush_ic_richpush_actionbar_divider = 2131234550;

  public static int jpush_richpush_btn_selector = 2131234551;

  public static int jpush_richpush_progressbar = 2131234552;

  /**
   * The colour-like and dash parts of these line_ names are name text only. The ids run 2131234553
   * to 2131234557 with no gaps.
   */
  public static int line_66ffac9c_dash_3 = 2131234553;

  public static int line_66ffd48c_dash_3 = 2131234554;

  public static int line_f25353_dash_2 = 2131234555;

  public static int line_ffd1c8_dash_4 = 2131234556;

  public static int line_vertical_cccccc_dash_2 = 2131234557;

  /**
   * The widest gap in this class is here. line_vertical_cccccc_dash_2 is 2131234557 and this field
   * is 2131234695, a jump of 138. Code that loops from one field's value to another's would pass
   * through 137 ids that no field here names.
   */
  public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131234695;

  public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131234696;

  public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131234697;

  public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131234698;

  public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131234699;

  /**
   * The values jump from 2131234699 to 2131234741 here, a gap of 42.
   */
  public static int rb_new_user_coupon_progress = 2131234741;

  /**
   * 2131234742 to 2131234744 are skipped between rb_new_user_coupon_progress (2131234741) and this
   * field.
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

  /**
   * The _18 suffix is part of the name as it stands. The id is 2131234759 and carries no size
   * value that code could read from it.
   */
  public static int select_radio_check_18 = 2131234759;

  public static int select_select_language_item_text_color = 2131234760;

  public static int select_store_shop_icon = 2131234761;

  public static int selector_bg_ffdb00_gray_f1f1f1 = 2131234762;

  public static int selector_black_tick = 2131234763;

  public static int selector_card_press_bg = 2131234764;

  public static int selector_evaluate_checkbox = 2131234765;

  public static int selector_pickerview_btn = 2131234766;

  /**
   * 2131234767 is skipped between selector_pickerview_btn (2131234766) and this field.
   */
  public static int src_assets_arrowleft = 2131234768;

  public static int src_assets_close = 2131234769;

  public static int src_assets_closebold = 2131234770;

  /**
   * The _cn, _en, _fr, _jp and _kr fields are five separate ids, 2131234771 through 2131234775.
   * Nothing here selects by language; the reader must choose the field.
   */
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

  /**
   * The base title icon (2131234802) has no suffix, while _en, _fr, _jp and _kr follow at
   * 2131234803 to 2131234806. Code that picks by suffix needs its own fallback to this field when
   * no suffix matches.
   */
  public static int src_assets_ovetimecompensation_top_info_title_icon = 2131234802;

  public static int src_assets_ovetimecompensation_top_info_title_icon_en = 2131234803;

  public static int src_assets_ovetimecompensation_top_info_title_icon_fr = 2131234804;

  public static int src_assets_ovetimecompensation_top_info_title_icon_jp = 2131234805;

  public static int src_assets_ovetimecompensation_top_info_title_icon_kr = 2131234806;

  public static int src_assets_radio_checked = 2131234807;

  public static int src_assets_radio_uncheck = 2131234808;

  public static int src_assets_red_book_note_empty = 2131234809;
}
