/*
 * Maps color names to fixed int identifiers in public static fields that other code reads by name.
 * The list is sorted by name, and values rise in the same order, mostly by one, with gaps between
 * groups. Because the fields are static but not final, they are not compile-time constants. They
 * can't be case labels or annotation arguments, and any assignment to one changes what every
 * reader sees.
 */
package com.ixrotix.panda.android.lib.toolbar;

public final class ToolbarColors {
    /**
     * The abc_ block runs without a gap from 2131099648 up to accent_material_light at 2131099674,
     * so its 27 entries each sit one above the line before.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    /**
     * In this class every name ending in _dark has a value exactly one below its _light twin. For
     * example, abc_background_cache_hint_selector_material_dark is 2131099648 and the light one is
     * 2131099649.
     */
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    /**
     * A jump follows here: accent_material_light is 2131099674, but
     * androidx_core_ripple_material_light is 2131099691, a gap of 17.
     */
    public static int androidx_core_ripple_material_light = 2131099691;
    public static int androidx_core_secondary_text_default_material_light = 2131099692;
    public static int background_floating_material_dark = 2131099693;
    public static int background_floating_material_light = 2131099694;
    public static int background_material_dark = 2131099695;
    public static int background_material_light = 2131099696;
    /**
     * The bright_foreground entries run from 2131099705 to 2131099710, six consecutive values in
     * dark and light pairs.
     */
    public static int bright_foreground_disabled_material_dark = 2131099705;
    public static int bright_foreground_disabled_material_light = 2131099706;
    public static int bright_foreground_inverse_material_dark = 2131099707;
    public static int bright_foreground_inverse_material_light = 2131099708;
    public static int bright_foreground_material_dark = 2131099709;
    public static int bright_foreground_material_light = 2131099710;
    /**
     * The button pair, 2131099750 and 2131099751, sits well above bright_foreground_material_light
     * at 2131099710, so the groups are not adjacent.
     */
    public static int button_material_dark = 2131099750;
    public static int button_material_light = 2131099751;
    /**
     * The c_ entries are spread out: c_333333 is 2131099817 and c_402f2f2f is 2131099835, 18
     * apart, and c_666666 is another 46 higher at 2131099881.
     */
    public static int c_333333 = 2131099817;
    public static int c_402f2f2f = 2131099835;
    public static int c_666666 = 2131099881;
    public static int c_999999 = 2131099950;
    public static int c_d8d8d8 = 2131100051;
    public static int c_ff000000 = 2131100243;
    public static int c_ff5c5c = 2131100274;
    public static int c_ffffffff = 2131100467;
    /**
     * The dim_foreground entries restart much higher, at 2131100597, after c_ffffffff at
     * 2131100467.
     */
    public static int dim_foreground_disabled_material_dark = 2131100597;
    public static int dim_foreground_disabled_material_light = 2131100598;
    public static int dim_foreground_material_dark = 2131100599;
    public static int dim_foreground_material_light = 2131100600;
    public static int error_color_material_dark = 2131100645;
    public static int error_color_material_light = 2131100646;
    public static int foreground_material_dark = 2131100652;
    public static int foreground_material_light = 2131100653;
    public static int highlighted_text_material_dark = 2131100659;
    public static int highlighted_text_material_light = 2131100660;
    /**
     * The three blue_grey entries are consecutive, then one value is skipped before deep_teal,
     * going from 2131101125 to 2131101127.
     */
    public static int material_blue_grey_800 = 2131101123;
    public static int material_blue_grey_900 = 2131101124;
    public static int material_blue_grey_950 = 2131101125;
    public static int material_deep_teal_200 = 2131101127;
    public static int material_deep_teal_500 = 2131101128;
    /**
     * The grey block runs from 2131101203 to 2131101209. grey_50 sits after grey_300 because names
     * sort as text, and its value 2131101205 follows that order.
     */
    public static int material_grey_100 = 2131101203;
    public static int material_grey_300 = 2131101204;
    public static int material_grey_50 = 2131101205;
    public static int material_grey_600 = 2131101206;
    public static int material_grey_800 = 2131101207;
    public static int material_grey_850 = 2131101208;
    public static int material_grey_900 = 2131101209;
    /**
     * The two notification_ colors are consecutive, 2131101353 and 2131101354, and they precede
     * the primary_ group at 2131101363.
     */
    public static int notification_action_color_filter = 2131101353;
    public static int notification_icon_bg_color = 2131101354;
    public static int primary_dark_material_dark = 2131101363;
    public static int primary_dark_material_light = 2131101364;
    public static int primary_material_dark = 2131101365;
    public static int primary_material_light = 2131101366;
    public static int primary_text_default_material_dark = 2131101367;
    public static int primary_text_default_material_light = 2131101368;
    public static int primary_text_disabled_material_dark = 2131101369;
    public static int primary_text_disabled_material_light = 2131101370;
    public static int ripple_material_dark = 2131101373;
    public static int ripple_material_light = 2131101374;
    public static int secondary_text_default_material_dark = 2131101375;
    public static int secondary_text_default_material_light = 2131101376;
    public static int secondary_text_disabled_material_dark = 2131101377;
    public static int secondary_text_disabled_material_light = 2131101378;
    public static int switch_thumb_disabled_material_dark = 2131101489;
    public static int switch_thumb_disabled_material_light = 2131101490;
    public static int switch_thumb_material_dark = 2131101491;
    public static int switch_thumb_material_light = 2131101492;
    public static int switch_thumb_normal_material_dark = 2131101493;
    public static int switch_thumb_normal_material_light = 2131101494;
    /**
     * toolbar_ex_text_selector is 2131101503, just below the tooltip pair at 2131101504 and
     * 2131101505, which hold the largest values in the class.
     */
    public static int toolbar_ex_text_selector = 2131101503;
    public static int tooltip_background_dark = 2131101504;
    public static int tooltip_background_light = 2131101505;
}
