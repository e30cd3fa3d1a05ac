package app.resources3;

/**
 * Each field maps one drawable name to a distinct int id. No two fields in this class share a
 * value, and any new entry must keep it that way. Every member is static, so an instance of this
 * class carries no state.
 */
public final class DrawableIds {
  /**
   * These fields are not final, so they are not compile-time constants. They cannot serve as
   * switch case labels or annotation values. Every read fetches the current value at run time
   * instead of a copy inlined at compile time. Any class can assign to them, and such an
   * assignment is seen by every later reader in the process.
   */
  public static int bg_ripple_ffdb00_rect_25 = 2131232173;

  /**
   * Fields are listed in character order of their names, and the values rise in that same order.
   * That is why "_25" is followed by "_44" and then "_8".
   */
  public static int bg_ripple_ffdb00_rect_44 = 2131232174;

  public static int bg_ripple_ffdb00_rect_8 = 2131232175;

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

  public static int bg_ripple_radius_10 = 2131232193;

  /**
   * The character ordering puts radius_100 (2131232194) between radius_10 (2131232193) and
   * radius_12 (2131232195). A new entry belongs at its character-sorted position, not its numeric
   * one.
   */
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
   * Ids are not contiguous here. bg_title_pop is 2131232430 and this one is 2131232432. No caller
   * may compute an id as a base plus an index, or treat the next value as the neighbouring
   * drawable.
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

  public static int bg_white = 2131232462;

  public static int bg_white_bottom_radius_8 = 2131232463;

  public static int bg_white_top_radius_10 = 2131232464;

  public static int bg_white_top_radius_8 = 2131232465;

  /**
   * The values jump from 2131232465 to 2131232471 where the border_ names begin. Ids can be
   * compared only for equality, never for distance.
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
   * Another jump in value, from 2131232485 to 2131232538. Ordering by value still matches ordering
   * by name.
   */
  public static int btn_home_sky_red_received_default = 2131232538;

  public static int btn_new_user_coupon_receive = 2131232539;

  public static int card_amex = 2131232544;

  public static int card_maestro = 2131232545;

  public static int card_mastercard = 2131232546;

  /**
   * card_visa is 2131232548, two above card_mastercard at 2131232546. Counting fields from
   * card_amex does not yield these ids.
   */
  public static int card_visa = 2131232548;

  public static int div_coupon = 2131232601;

  public static int div_goods_tag_flow = 2131232602;

  public static int div_group_store_eval_score_flow = 2131232603;

  public static int div_search_recommend_words = 2131232604;

  public static int divider_product_sale_tag = 2131232606;

  public static int divider_search_flow_tag = 2131232607;

  /**
   * The ic_ names start at 2131232852, well above the last div/divider value of 2131232607. A
   * range check on values would not cleanly separate one name prefix from another.
   */
  public static int ic_1a1a1a_down_16 = 2131232852;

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

  /**
   * Last field in the class. Its value, 2131232880, is the largest here, and any entry added after
   * it in name order needs a value above this one to keep value order matching name order.
   */
  public static int ic_account_member_guide_v3 = 2131232880;
}
