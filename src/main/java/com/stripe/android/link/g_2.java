/*
 * Holds a table of public static int constants, one per named animation or interpolator, which
 * other code reads by field name. The fields are not final, so any class can reassign a value at
 * run time. The values are all distinct and rise in the same order as the alphabetically sorted
 * names, with gaps between some groups.
 */
package com.stripe.android.link;

public final class g_2 {
    /**
     * The abc_ group covers fade, popup, slide and tooltip transitions and uses twelve consecutive
     * values.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    /**
     * The checkbox and radio button transition names use twelve consecutive values that begin
     * after a gap from the abc_ group.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771994;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771995;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771996;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771997;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771998;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771999;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130772000;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130772001;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772002;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772003;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772004;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772005;
    /**
     * The design_ bottom sheet and snackbar entries take four consecutive values.
     */
    public static int design_bottom_sheet_slide_in = 2130772016;
    public static int design_bottom_sheet_slide_out = 2130772017;
    public static int design_snackbar_in = 2130772018;
    public static int design_snackbar_out = 2130772019;
    public static int fragment_fast_out_extra_slow_in = 2130772029;
    /**
     * The four linear_indeterminate interpolator entries follow fragment_fast_out_extra_slow_in
     * directly, with no gap.
     */
    public static int linear_indeterminate_line1_head_interpolator = 2130772030;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772031;
    public static int linear_indeterminate_line2_head_interpolator = 2130772032;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772033;
    /**
     * These are the m3_ and mtrl_ entries, and a gap separates the last m3_ value from the first
     * mtrl_ value.
     */
    public static int m3_bottom_sheet_slide_in = 2130772034;
    public static int m3_bottom_sheet_slide_out = 2130772035;
    public static int m3_motion_fade_enter = 2130772036;
    public static int m3_motion_fade_exit = 2130772037;
    public static int mtrl_bottom_sheet_slide_in = 2130772042;
    public static int mtrl_bottom_sheet_slide_out = 2130772043;
    public static int mtrl_card_lowers_interpolator = 2130772044;
    /**
     * slide_down and slide_up are not adjacent, because a gap of five lies between their values.
     */
    public static int slide_down = 2130772086;
    public static int slide_up = 2130772091;
    /**
     * The stripe_ entries take six consecutive values right after slide_up.
     */
    public static int stripe_3ds2_challenge_transition_slide_in = 2130772092;
    public static int stripe_3ds2_challenge_transition_slide_out = 2130772093;
    public static int stripe_card_widget_progress_fade_in = 2130772094;
    public static int stripe_card_widget_progress_fade_out = 2130772095;
    public static int stripe_paymentsheet_transition_fade_in = 2130772096;
    public static int stripe_paymentsheet_transition_fade_out = 2130772097;
}
