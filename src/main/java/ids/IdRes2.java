/*
 * Holds a flat table of int identifiers under fixed names, for other code to read by field; it has
 * no methods.
 */
package ids;

/**
 * Each field is public static but not final, so none is a compile-time constant: they cannot serve
 * as switch case labels, and any code may overwrite one at run time for every reader.
 */
public final class IdRes2 {
    /**
     * This entry sits first although its value, 0x7f0a1910, is higher than every field but the
     * four near the end, so field order carries no meaning and entries must be found by name.
     */
    public static  int view_binding_ext_tag=0x7f0a1910;
    public static  int accessibility_action_clickable_span=0x7f0a003e;
    /**
     * The series 0 to 31 is listed in text order (0, 1, 10 ... 19, 2, 20 ...), and the values
     * climb by one in that order, so suffix n is not 0x7f0a0042 plus n; for example _2 is
     * 0x7f0a004e, not 0x7f0a0044.
     */
    public static  int accessibility_custom_action_0=0x7f0a0042;
    public static  int accessibility_custom_action_1=0x7f0a0043;
    public static  int accessibility_custom_action_10=0x7f0a0044;
    public static  int accessibility_custom_action_11=0x7f0a0045;
    public static  int accessibility_custom_action_12=0x7f0a0046;
    public static  int accessibility_custom_action_13=0x7f0a0047;
    public static  int accessibility_custom_action_14=0x7f0a0048;
    public static  int accessibility_custom_action_15=0x7f0a0049;
    public static  int accessibility_custom_action_16=0x7f0a004a;
    public static  int accessibility_custom_action_17=0x7f0a004b;
    public static  int accessibility_custom_action_18=0x7f0a004c;
    public static  int accessibility_custom_action_19=0x7f0a004d;
    public static  int accessibility_custom_action_2=0x7f0a004e;
    public static  int accessibility_custom_action_20=0x7f0a004f;
    public static  int accessibility_custom_action_21=0x7f0a0050;
    public static  int accessibility_custom_action_22=0x7f0a0051;
    public static  int accessibility_custom_action_23=0x7f0a0052;
    public static  int accessibility_custom_action_24=0x7f0a0053;
    public static  int accessibility_custom_action_25=0x7f0a0054;
    public static  int accessibility_custom_action_26=0x7f0a0055;
    public static  int accessibility_custom_action_27=0x7f0a0056;
    public static  int accessibility_custom_action_28=0x7f0a0057;
    public static  int accessibility_custom_action_29=0x7f0a0058;
    /**
     * The block stays contiguous: _9 closes it at 0x7f0a0061, which is 0x7f0a0042 plus 31, for 32
     * values in all.
     */
    public static  int accessibility_custom_action_3=0x7f0a0059;
    public static  int accessibility_custom_action_30=0x7f0a005a;
    public static  int accessibility_custom_action_31=0x7f0a005b;
    public static  int accessibility_custom_action_4=0x7f0a005c;
    public static  int accessibility_custom_action_5=0x7f0a005d;
    public static  int accessibility_custom_action_6=0x7f0a005e;
    public static  int accessibility_custom_action_7=0x7f0a005f;
    public static  int accessibility_custom_action_8=0x7f0a0060;
    public static  int accessibility_custom_action_9=0x7f0a0061;
    /**
     * Past the numbered series the values are no longer contiguous (0x7f0a0082 then 0x7f0a0084),
     * so no entry can be computed from a neighbour.
     */
    public static  int action_container=0x7f0a0082;
    public static  int action_divider=0x7f0a0084;
    public static  int action_image=0x7f0a0086;
    public static  int action_text=0x7f0a008d;
    public static  int actions=0x7f0a008e;
    public static  int async=0x7f0a00ca;
    public static  int blocking=0x7f0a0123;
    public static  int chronometer=0x7f0a01e9;
    public static  int dialog_button=0x7f0a0444;
    public static  int forever=0x7f0a05d3;
    public static  int fragment_container_view_tag=0x7f0a05da;
    public static  int icon=0x7f0a06b5;
    public static  int icon_group=0x7f0a06b6;
    public static  int info=0x7f0a06cf;
    public static  int italic=0x7f0a06d9;
    public static  int line1=0x7f0a09e3;
    public static  int line3=0x7f0a09e4;
    public static  int normal=0x7f0a0b2a;
    public static  int notification_background=0x7f0a0b2c;
    public static  int notification_main_column=0x7f0a0b2d;
    public static  int notification_main_column_container=0x7f0a0b2e;
    public static  int right_icon=0x7f0a0bf4;
    public static  int right_side=0x7f0a0bf8;
    public static  int special_effects_controller_view_tag=0x7f0a0d6f;
    /**
     * The tag_ entries are close in value but not dense: 0x7f0a0de3 is followed by 0x7f0a0dea.
     */
    public static  int tag_accessibility_actions=0x7f0a0de0;
    public static  int tag_accessibility_clickable_spans=0x7f0a0de1;
    public static  int tag_accessibility_heading=0x7f0a0de2;
    public static  int tag_accessibility_pane_title=0x7f0a0de3;
    public static  int tag_screen_reader_focusable=0x7f0a0dea;
    public static  int tag_transition_group=0x7f0a0ded;
    public static  int tag_unhandled_key_event_manager=0x7f0a0dee;
    public static  int tag_unhandled_key_listeners=0x7f0a0def;
    public static  int text=0x7f0a0e03;
    public static  int text2=0x7f0a0e04;
    public static  int time=0x7f0a0e21;
    public static  int title=0x7f0a0e23;
    /**
     * Listed before the view_tree_ names, yet its value, 0x7f0a1920, is the largest in the table.
     */
    public static  int visible_removing_fragment_view_tag=0x7f0a1920;
    public static  int view_tree_lifecycle_owner=0x7f0a191a;
    public static  int view_tree_saved_state_registry_owner=0x7f0a191c;
    public static  int view_tree_view_model_store_owner=0x7f0a191d;
}
