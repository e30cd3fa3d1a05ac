/*
 * Holds integer resource IDs as public static fields, one per named resource, with no methods and
 * no shared state beyond the fields themselves. Every value keeps 0x7f06 in its top 16 bits, so
 * the low 16 bits are the entry number within that one type. The values climb in the same
 * character order as the field names. Because the fields are not final, they are not compile-time
 * constants: callers read the current value at run time, and an assignment anywhere in the program
 * changes what every later reader sees.
 */
package com.stripe.android.camera;

/**
 * Has no declared constructor, so Java supplies a public no-argument one; nothing needs an
 * instance, since every field is static and read through the class name.
 */
public final class w_2 {

    // aapt resource value: 0x7f060000
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;

    // aapt resource value: 0x7f060001
    public static int abc_background_cache_hint_selector_material_light = 2131099649;

    // aapt resource value: 0x7f060002
    public static int abc_btn_colored_borderless_text_material = 2131099650;

    // aapt resource value: 0x7f060003
    public static int abc_btn_colored_text_material = 2131099651;

    // aapt resource value: 0x7f060004
    public static int abc_color_highlight_material = 2131099652;

    // aapt resource value: 0x7f060005
    public static int abc_decor_view_status_guard = 2131099653;

    // aapt resource value: 0x7f060006
    public static int abc_decor_view_status_guard_light = 2131099654;

    // aapt resource value: 0x7f060007
    public static int abc_hint_foreground_material_dark = 2131099655;

    // aapt resource value: 0x7f060008
    public static int abc_hint_foreground_material_light = 2131099656;

    // aapt resource value: 0x7f060009
    public static int abc_primary_text_disable_only_material_dark = 2131099657;

    // aapt resource value: 0x7f06000a
    public static int abc_primary_text_disable_only_material_light = 2131099658;

    // aapt resource value: 0x7f06000b
    public static int abc_primary_text_material_dark = 2131099659;

    // aapt resource value: 0x7f06000c
    public static int abc_primary_text_material_light = 2131099660;

    // aapt resource value: 0x7f06000d
    public static int abc_search_url_text = 2131099661;

    // aapt resource value: 0x7f06000e
    public static int abc_search_url_text_normal = 2131099662;

    // aapt resource value: 0x7f06000f
    public static int abc_search_url_text_pressed = 2131099663;

    // aapt resource value: 0x7f060010
    public static int abc_search_url_text_selected = 2131099664;

    // aapt resource value: 0x7f060011
    public static int abc_secondary_text_material_dark = 2131099665;

    // aapt resource value: 0x7f060012
    public static int abc_secondary_text_material_light = 2131099666;

    // aapt resource value: 0x7f060013
    public static int abc_tint_btn_checkable = 2131099667;

    // aapt resource value: 0x7f060014
    public static int abc_tint_default = 2131099668;

    // aapt resource value: 0x7f060015
    public static int abc_tint_edittext = 2131099669;

    // aapt resource value: 0x7f060016
    public static int abc_tint_seek_thumb = 2131099670;

    // aapt resource value: 0x7f060017
    public static int abc_tint_spinner = 2131099671;

    // aapt resource value: 0x7f060018
    public static int abc_tint_switch_track = 2131099672;

    // aapt resource value: 0x7f060019
    public static int accent_material_dark = 2131099673;

    // aapt resource value: 0x7f06001a
    public static int accent_material_light = 2131099674;

    /**
     * The entry number is the value minus the type base: 2131099691 minus 2131099648 gives 43,
     * that is 0x7f06002b; the next field is one higher at entry 44.
     */
    public static int androidx_core_ripple_material_light = 2131099691;

    public static int androidx_core_secondary_text_default_material_light = 2131099692;

    /**
     * Each _dark field sits one below its _light partner because "dark" sorts before "light":
     * 2131099693 here, 2131099694 on the next field.
     */
    public static int background_floating_material_dark = 2131099693;

    public static int background_floating_material_light = 2131099694;

    public static int background_material_dark = 2131099695;

    public static int background_material_light = 2131099696;

    public static int bright_foreground_disabled_material_dark = 2131099705;

    public static int bright_foreground_disabled_material_light = 2131099706;

    public static int bright_foreground_inverse_material_dark = 2131099707;

    public static int bright_foreground_inverse_material_light = 2131099708;

    public static int bright_foreground_material_dark = 2131099709;

    public static int bright_foreground_material_light = 2131099710;

    public static int browser_actions_bg_grey = 2131099711;

    public static int browser_actions_divider_color = 2131099712;

    public static int browser_actions_text_color = 2131099713;

    public static int browser_actions_title_color = 2131099714;

    public static int button_material_dark = 2131099750;

    public static int button_material_light = 2131099751;

    /**
     * The values step from 2131099751 on button_material_light to 2131100597 here, so IDs rise
     * with the names but are not evenly spaced, and no field's value can be computed from
     * another's by adding an offset.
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

    public static int material_blue_grey_800 = 2131101123;

    public static int material_blue_grey_900 = 2131101124;

    public static int material_blue_grey_950 = 2131101125;

    public static int material_deep_teal_200 = 2131101127;

    public static int material_deep_teal_500 = 2131101128;

    public static int material_grey_100 = 2131101203;

    public static int material_grey_300 = 2131101204;

    /**
     * material_grey_50 gets 2131101205, between material_grey_300 (2131101204) and
     * material_grey_600 (2131101206), because the character '5' sorts after '3' and before '6';
     * the numeric order of the suffixes is not the ID order.
     */
    public static int material_grey_50 = 2131101205;

    public static int material_grey_600 = 2131101206;

    public static int material_grey_800 = 2131101207;

    public static int material_grey_850 = 2131101208;

    public static int material_grey_900 = 2131101209;

    public static int notification_action_color_filter = 2131101353;

    public static int notification_icon_bg_color = 2131101354;

    /**
     * primary_dark_material_dark (2131101363) comes before primary_material_dark (2131101365)
     * because "dark" sorts before "material" at the first word where the two names differ.
     */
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

    /**
     * The one camelCase name still follows plain character order: "stripeN" sorts after
     * "secondary_" and before "switch_", so it gets 2131101411, entry 0x6e3, between 2131101378
     * and 2131101489.
     */
    public static int stripeNotFoundBackground = 2131101411;

    public static int switch_thumb_disabled_material_dark = 2131101489;

    public static int switch_thumb_disabled_material_light = 2131101490;

    public static int switch_thumb_material_dark = 2131101491;

    public static int switch_thumb_material_light = 2131101492;

    public static int switch_thumb_normal_material_dark = 2131101493;

    public static int switch_thumb_normal_material_light = 2131101494;

    public static int tooltip_background_dark = 2131101504;

    /**
     * This is the last and highest field: 2131101505 is 0x7f060741, entry 1857, still inside the
     * 0x7f06 type, whose IDs can go no higher than 2131165183 (0x7f06ffff).
     */
    public static int tooltip_background_light = 2131101505;
}
