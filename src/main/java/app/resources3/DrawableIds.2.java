package app.resources3;

// Drawable resource ids, declared as public static ints.
public final class DrawableIds {
    /**
     * The fields are not final, so none is a compile-time constant. Callers read the stored value
     * at run time instead of having it folded in, and no field here can serve as a switch case
     * label. Assigning to a field changes the id that every later reader gets.
     */
    public static int bg_rect_59f7f8fb_radius_8 = 0x7f08047f;
    public static int bg_rect_5e3e13_radius_45 = 0x7f080480;
    public static int bg_rect_666666_radius_10 = 0x7f080481;
    /**
     * Fields follow the plain character order of their names, and the ids rise with that order. So
     * radius_10 (0x7f080481) comes before radius_4 (0x7f080482), because '1' sorts before '4'.
     * Reordering by numeric radius would pair names with the wrong values.
     */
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
    public static int bg_rect_e6e7ec_solid_radius_2 = 0x7f0804b0;
    public static int bg_rect_e6e7ec_stroke_radius_2 = 0x7f0804b1;
    public static int bg_rect_e8e8e8_radius_24 = 0x7f0804b2;
    public static int bg_rect_e8e8e8_radius_4 = 0x7f0804b3;
    public static int bg_rect_e8e8e8_radius_6 = 0x7f0804b4;
    public static int bg_rect_e8e8e8_radius_8 = 0x7f0804b5;
    public static int bg_rect_e8e8e8_raduis_23 = 0x7f0804b6;
    /**
     * In character order 'r' sorts before 't', so bg_rect_e8e8e8_raduis_23 (0x7f0804b6) comes
     * before bg_rect_e8e8e8_transparent_radius_24 (0x7f0804b7).
     */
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
     * Digits sort before letters, so radius_8 (0x7f0804e8) comes before radius_bottom_8
     * (0x7f0804e9).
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
     * The ids run consecutively up to 0x7f080516 and then resume at 0x7f080518. No field in this
     * class holds 0x7f080517. Code must therefore not compute an id by adding an offset to a
     * neighbouring field; it should read the named field.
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
    public static int bg_rect_ffffff_radius_0 = 0x7f08055b;
    public static int bg_rect_ffffff_radius_10 = 0x7f08055c;
    public static int bg_rect_ffffff_radius_102 = 0x7f08055d;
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
     * '_' (0x5F) sorts before 's' (0x73), so every bg_rect_ name precedes bg_rects_. That is why
     * this field follows bg_rect_white_top_radius_12 (0x7f080593) with 0x7f080594.
     */
    public static int bg_rects_f25353_radius_2 = 0x7f080594;
    /**
     * 'c' sorts before 'd', so bg_rects_ precedes bg_red_, and the ids continue one apart across
     * that boundary.
     */
    public static int bg_red_left_radius_30 = 0x7f080595;
    public static int bg_red_list_urge_type = 0x7f080596;
    public static int bg_red_list_urge_type_en = 0x7f080597;
    public static int bg_refund_recommend_flag = 0x7f080598;
    public static int bg_relate_goods = 0x7f080599;
    public static int bg_relate_goods_indicator_focus = 0x7f08059a;
    public static int bg_ring_49c000_width_2 = 0x7f08059b;
    public static int bg_ring_ffffff_width_2 = 0x7f08059c;
    /**
     * The bg_ripple_ group continues the same ordering: 1a1a1a_rect_10 (0x7f08059d) comes before
     * 1a1a1a_rect_8 (0x7f08059e), because '1' sorts before '8'.
     */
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
    public static int bg_ripple_ffa000_rect_10 = 0x7f0805ac;
}
