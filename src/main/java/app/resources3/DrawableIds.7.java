package app.resources3;

// Integer resource identifiers for drawable images.
public final class DrawableIds {
    /**
     * Every value is exactly one more than the field above it, and the fields run in
     * character-code order of their names. So the 241 fields hold 2131234810 through 2131235050
     * (2131235050 - 2131234810 = 240) with no gaps and no duplicates. A name inserted in sorted
     * order would have no free number between its neighbours unless every later value moved up by
     * one.
     */
    public static int src_assets_redpacket_logo_common = 2131234810;
    public static int src_assets_redpacket_logo_delivery = 2131234811;
    public static int src_assets_redpacket_logo_vip = 2131234812;
    public static int src_assets_redpacket_member_button_bg = 2131234813;
    /**
     * This name sorts after redpacket_member_button_bg because '_' (0x5F) comes before every
     * lowercase letter. The ordering is by character code, not by word.
     */
    public static int src_assets_redpacketexpiredoverlay = 2131234814;
    public static int src_assets_shop_default_bgimg = 2131234815;
    /**
     * Each v1/v2/v3 triple takes three consecutive values, so tier n is the v1 value plus n - 1.
     * For example, benefitsbig_v1 is 2131234816 and benefitsbig_v3 is 2131234818.
     */
    public static int src_pages_member_assets_benefitsbig_v1 = 2131234816;
    public static int src_pages_member_assets_benefitsbig_v2 = 2131234817;
    public static int src_pages_member_assets_benefitsbig_v3 = 2131234818;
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
     * The four coupon_* names come before coupondivide_* because '_' sorts before 'd'. They hold
     * 2131234834 to 2131234837.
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
    /**
     * This levelhero group holds 17 values, 2131234865 to 2131234881. It has more v1 names than v2
     * or v3 names, so its tiers do not sit a fixed distance apart the way the icon groups below
     * do.
     */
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
     * There are 17 suffixes per tier, in the same order in every tier, so the same suffix is 17
     * apart from one tier to the next. deliveryfeecoupon is 2131234882 for v1, 2131234899 for v2
     * and 2131234916 for v3. Adding or dropping one suffix in only one tier would break that
     * stride.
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
     * This group has the same 17-by-3 layout as raibgicons and starts 51 values after it, one full
     * group of 3 × 17. A raismicons field is therefore its raibgicons counterpart plus 51, e.g.
     * v1_deliveryfeecoupon: 2131234882 + 51 = 2131234933.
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
     * serveicons has only six suffixes and no tier part. Its values are not at a fixed offset from
     * the same suffixes in the raibgicons or raismicons groups.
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
     * The level_* names form 6 codes × 3 tiers = 18 values, ordered by code first and tier second.
     * Within one code the tiers are consecutive. Across codes the same tier steps by 3, e.g. cn_v1
     * is 2131234996 and en_v1 is 2131234999.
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
    /**
     * This prefix repeats the 18-value level layout of the one above, starting exactly 18 later.
     * cn_v1 is 2131235014 = 2131234996 + 18, and every matching field keeps that same difference
     * of 18.
     */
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
     * levelhero_viponly sorts after level_tw_v3 because '_' comes before 'h'. That gives this
     * prefix 19 fields, not the 18 of the one above, so any distance past this point between the
     * two prefixes is one larger.
     */
    public static int src_pages_member_assets_id1100202_levelhero_viponly = 2131235032;
    public static int src_pages_member_assets_infobg_v1 = 2131235033;
    public static int src_pages_member_assets_infobg_v2 = 2131235034;
    public static int src_pages_member_assets_infobg_v3 = 2131235035;
    /**
     * As with the other tiered names, seckillbutton_v1 to v3 are consecutive: 2131235036,
     * 2131235037 and 2131235038.
     */
    public static int src_pages_member_assets_seckillbutton_v1 = 2131235036;
    public static int src_pages_member_assets_seckillbutton_v2 = 2131235037;
    public static int src_pages_member_assets_seckillbutton_v3 = 2131235038;
    public static int src_pages_member_assets_shop = 2131235039;
    public static int src_pages_member_assets_special_v1 = 2131235040;
    public static int src_pages_member_assets_special_v2 = 2131235041;
    public static int src_pages_member_assets_special_v3 = 2131235042;
    /**
     * update_close comes before updatecondition_* because '_' sorts before 'c'. Its value,
     * 2131235043, therefore sits directly below updatecondition_v1's value of 2131235044.
     */
    public static int src_pages_member_assets_update_close = 2131235043;
    public static int src_pages_member_assets_updatecondition_v1 = 2131235044;
    public static int src_pages_member_assets_updatecondition_v2 = 2131235045;
    public static int src_pages_member_assets_updatecondition_v3 = 2131235046;
    /**
     * memberspecial sorts after every member_ name because '_' comes before 's'. That puts these
     * four at the very end, 2131235047 to 2131235050, rather than next to the member names they
     * resemble.
     */
    public static int src_pages_memberspecial_assets_titletagicon = 2131235047;
    /**
     * The v1bg, v2bg and v3bg names keep the tier in the middle of the name rather than as a _vN
     * suffix. They are still consecutive, 2131235048 to 2131235050, because 'v1' through 'v3' sort
     * in number order.
     */
    public static int src_pages_memberspecial_assets_v1bg = 2131235048;
    public static int src_pages_memberspecial_assets_v2bg = 2131235049;
    public static int src_pages_memberspecial_assets_v3bg = 2131235050;
}
