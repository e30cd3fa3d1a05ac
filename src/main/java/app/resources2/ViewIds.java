/*
 * Holds the largest of the three tables of named int identifiers: one non-final public static int
 * per name, assigned by the static initializer at class initialization and read at run time rather
 * than copied into callers. Every value is distinct and rises strictly with declaration order,
 * which is the character order of the names, putting upper-case names first and _10 before _2. The
 * static block assigns fields in a different order, which has no effect because each line stores a
 * literal. Values run from 2131361808 to 2131368293, all below the smallest LayoutIds value.
 */
package app.resources2;

/**
 * Final, with no instance fields; code uses it only through its static members.
 */
public final class ViewIds {
  /**
   * The four upper-case names come first because upper-case letters sort before lower-case ones,
   * and their values follow that order: NO_DEBUG is 2131361808, below SHOW_ALL at 2131361811,
   * although the static block assigns it last.
   */
  public static int NO_DEBUG;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are consecutive, 2131361811 to 2131361813; no field in
   * this table holds 2131361809 or 2131361810.
   */
  public static int SHOW_ALL;

  public static int SHOW_PATH;

  public static int SHOW_PROGRESS;

  /**
   * accelerate at 2131361852 opens the lower-case names; no field here holds a value between it
   * and SHOW_PROGRESS.
   */
  public static int accelerate;

  /**
   * Holds 2131361854; the custom actions start four above it at 2131361858.
   */
  public static int accessibility_action_clickable_span;

  /**
   * The 32 custom action ids, suffixes 0 to 31, are ordered by the text of their names, not by the
   * number: _0 is 2131361858, _1 is 2131361859, _10 through _19 take 2131361860 to 2131361869, and
   * _2 only comes at 2131361870. An id for suffix n therefore cannot be computed as _0 plus n; for
   * n equal to 2 that sum gives 2131361860, which is _10.
   */
  public static int accessibility_custom_action_0;

  public static int accessibility_custom_action_1;

  public static int accessibility_custom_action_10;

  public static int accessibility_custom_action_11;

  public static int accessibility_custom_action_12;

  public static int accessibility_custom_action_13;

  public static int accessibility_custom_action_14;

  public static int accessibility_custom_action_15;

  public static int accessibility_custom_action_16;

  public static int accessibility_custom_action_17;

  public static int accessibility_custom_action_18;

  public static int accessibility_custom_action_19;

  /**
   * _2 at 2131361870 is followed by _20 through _29 at 2131361871 to 2131361880, then _3 at
   * 2131361881.
   */
  public static int accessibility_custom_action_2;

  public static int accessibility_custom_action_20;

  public static int accessibility_custom_action_21;

  public static int accessibility_custom_action_22;

  public static int accessibility_custom_action_23;

  public static int accessibility_custom_action_24;

  public static int accessibility_custom_action_25;

  public static int accessibility_custom_action_26;

  public static int accessibility_custom_action_27;

  public static int accessibility_custom_action_28;

  public static int accessibility_custom_action_29;

  public static int accessibility_custom_action_3;

  /**
   * _30 and _31 are 2131361882 and 2131361883, so the highest suffix does not hold the highest
   * value; _9 at 2131361889 is the largest of the group.
   */
  public static int accessibility_custom_action_30;

  public static int accessibility_custom_action_31;

  public static int accessibility_custom_action_4;

  public static int accessibility_custom_action_5;

  public static int accessibility_custom_action_6;

  public static int accessibility_custom_action_7;

  public static int accessibility_custom_action_8;

  public static int accessibility_custom_action_9;

  /**
   * action0 at 2131361901 comes first because the digit sorts before the underscore, and
   * action_bar through action_bar_title follow as the unbroken run 2131361906 to 2131361912.
   */
  public static int action0;

  public static int action_bar;

  public static int action_bar_activity_content;

  public static int action_bar_container;

  public static int action_bar_root;

  public static int action_bar_spinner;

  public static int action_bar_subtitle;

  public static int action_bar_title;

  /**
   * From action_container to activity_chooser_view_content the values cover 2131361922 to
   * 2131361935, with 2131361925 and 2131361932 held by no field here.
   */
  public static int action_container;

  public static int action_context_bar;

  public static int action_divider;

  public static int action_image;

  public static int action_menu_divider;

  public static int action_menu_presenter;

  public static int action_mode_bar;

  public static int action_mode_bar_stub;

  public static int action_mode_close_button;

  public static int action_text;

  public static int actions;

  public static int activity_chooser_view_content;

  public static int add;

  public static int alertTitle;

  public static int aligned;

  public static int always;

  /**
   * animateToEnd and animateToStart are adjacent, 2131361979 and 2131361980, as are autoComplete,
   * autoCompleteToEnd and autoCompleteToStart at 2131362005 to 2131362007.
   */
  public static int animateToEnd;

  public static int animateToStart;

  public static int asConfigured;

  public static int async;

  public static int autoComplete;

  public static int autoCompleteToEnd;

  public static int autoCompleteToStart;

  public static int baseline;

  public static int blocking;

  public static int bottom;

  public static int bounce;

  public static int buttonPanel;

  public static int cancel_action;

  public static int center;

  public static int chain;

  public static int checkbox;

  public static int checked;

  public static int chronometer;

  /**
   * content jumps to 2131362752 from chronometer at 2131362281, a gap of 471 with no field in it.
   */
  public static int content;

  public static int contentPanel;

  public static int controllerWrapper;

  public static int cos;

  public static int custom;

  public static int customPanel;

  public static int decelerate;

  public static int decelerateAndComplete;

  public static int decor_content_parent;

  public static int default_activity_button;

  public static int deltaRelative;

  public static int dialog_button;

  /**
   * The six drag fields run from 2131362903 to 2131362908 in the character order of their
   * suffixes: Down, End, Left, Right, Start, Up.
   */
  public static int dragDown;

  public static int dragEnd;

  public static int dragLeft;

  public static int dragRight;

  public static int dragStart;

  public static int dragUp;

  /**
   * easeIn, easeInOut and easeOut are 2131362912 to 2131362914.
   */
  public static int easeIn;

  public static int easeInOut;

  public static int easeOut;

  public static int edit_query;

  public static int end;

  public static int end_padder;

  /**
   * The exo_ fields from here to exo_track_selection_view cover 2131363021 to 2131363096; the only
   * value in that span without a field is 2131363078, between exo_player_progress and
   * exo_player_progress_landscape.
   */
  public static int exo_ad_overlay;

  public static int exo_artwork;

  public static int exo_buffering;

  public static int exo_content_frame;

  public static int exo_controller;

  public static int exo_controller_placeholder;

  public static int exo_duration;

  public static int exo_error_message;

  public static int exo_ffwd;

  public static int exo_next;

  public static int exo_overlay;

  public static int exo_pause;

  public static int exo_play;

  /**
   * The exo_player_ names sort just after exo_play because a name that extends a shorter one sorts
   * after it, so exo_play is 2131363033 and exo_player_artwork is 2131363034.
   */
  public static int exo_player_artwork;

  public static int exo_player_audio_abandon;

  public static int exo_player_audio_abandon_portrait;

  public static int exo_player_audio_play;

  public static int exo_player_audio_play_portrait;

  public static int exo_player_battery_landscape;

  public static int exo_player_center_btn_finish;

  public static int exo_player_center_error;

  public static int exo_player_center_error_retry_btn;

  public static int exo_player_center_info_wrapper;

  public static int exo_player_center_layout_finish;

  public static int exo_player_center_text;

  public static int exo_player_content_frame;

  public static int exo_player_controller;

  public static int exo_player_controller_back;

  public static int exo_player_controller_back_landscape;

  public static int exo_player_controller_bottom;

  public static int exo_player_controller_bottom_custom_view_landscape;

  public static int exo_player_controller_bottom_landscape;

  public static int exo_player_controller_bottom_portrait;

  public static int exo_player_controller_placeholder;

  public static int exo_player_controller_top;

  public static int exo_player_controller_top_custom_view;

  public static int exo_player_controller_top_custom_view_landscape;

  public static int exo_player_controller_top_landscape;

  public static int exo_player_current_quality_landscape;

  public static int exo_player_duration;

  public static int exo_player_enter_fullscreen;

  public static int exo_player_exit_fullscreen;

  public static int exo_player_iv_mongolian_layer_bottom;

  public static int exo_player_iv_mongolian_layer_top;

  public static int exo_player_loading;

  public static int exo_player_next_landscape;

  public static int exo_player_overlay;

  public static int exo_player_pause;

  public static int exo_player_pause_landscape;

  public static int exo_player_pause_portrait;

  public static int exo_player_play;

  public static int exo_player_play_landscape;

  public static int exo_player_play_portrait;

  public static int exo_player_play_wrapper_landscape;

  public static int exo_player_position;

  public static int exo_player_position_duration_landscape;

  /**
   * exo_player_progress is 2131363077, and the next field, exo_player_progress_landscape, is
   * 2131363079.
   */
  public static int exo_player_progress;

  public static int exo_player_progress_landscape;

  public static int exo_player_quality_container;

  public static int exo_player_quality_selector;

  public static int exo_player_shutter;

  public static int exo_player_speed;

  public static int exo_player_subtitles;

  public static int exo_player_time_landscape;

  public static int exo_player_video_name;

  public static int exo_player_video_name_landscape;

  /**
   * After the exo_player_ block the shorter exo_ names resume, from exo_position at 2131363088 to
   * exo_track_selection_view at 2131363096.
   */
  public static int exo_position;

  public static int exo_prev;

  public static int exo_progress;

  public static int exo_repeat_toggle;

  public static int exo_rew;

  public static int exo_shuffle;

  public static int exo_shutter;

  public static int exo_subtitles;

  public static int exo_track_selection_view;

  /**
   * Holds 2131363097, one above the last exo_ value.
   */
  public static int expand_activities_button;

  public static int expanded_menu;

  public static int fill;

  public static int fit;

  public static int fixed_height;

  public static int fixed_width;

  public static int flip;

  public static int forever;

  /**
   * gone at 2131363375, invisible at 2131363540 and visible at 2131368223 lie far apart, since
   * values follow the character order of the names rather than any grouping by use.
   */
  public static int gone;

  public static int group_divider;

  public static int guideline;

  public static int home;

  public static int honorRequest;

  public static int icon;

  public static int icon_group;

  public static int ignore;

  public static int ignoreRequest;

  public static int image;

  public static int info;

  public static int invisible;

  public static int italic;

  /**
   * jumpToEnd at 2131364233 is 688 above italic at 2131363545; no field holds a value between
   * them.
   */
  public static int jumpToEnd;

  public static int jumpToStart;

  public static int layout;

  public static int left;

  /**
   * line1 and line3 are 2131364323 and 2131364324, adjacent, and no line2 field exists in this
   * table.
   */
  public static int line1;

  public static int line3;

  public static int linear;

  public static int listMode;

  public static int list_item;

  public static int media_actions;

  public static int message;

  public static int middle;

  public static int motion_base;

  public static int multiply;

  public static int never;

  public static int none;

  public static int normal;

  /**
   * The three notification_ fields are consecutive, 2131364652 to 2131364654.
   */
  public static int notification_background;

  public static int notification_main_column;

  public static int notification_main_column_container;

  public static int off;

  public static int on;

  public static int packed;

  /**
   * parent, parentPanel and parentRelative are 2131364724 to 2131364726, and path and pathRelative
   * follow at 2131364730 and 2131364731.
   */
  public static int parent;

  public static int parentPanel;

  public static int parentRelative;

  public static int path;

  public static int pathRelative;

  public static int percent;

  public static int position;

  public static int postLayout;

  public static int progress_circular;

  public static int progress_horizontal;

  public static int radio;

  public static int rectangles;

  public static int reverseSawtooth;

  public static int right;

  public static int right_icon;

  public static int right_side;

  /**
   * sawtooth at 2131365112 is 256 above right_side at 2131364856.
   */
  public static int sawtooth;

  public static int screen;

  public static int scrollIndicatorDown;

  public static int scrollIndicatorUp;

  public static int scrollView;

  /**
   * The search_ fields hold 2131365126 to 2131365134 one apart, then search_voice_btn jumps to
   * 2131365138.
   */
  public static int search_badge;

  public static int search_bar;

  public static int search_button;

  public static int search_close_btn;

  public static int search_edit_frame;

  public static int search_go_btn;

  public static int search_mag_icon;

  public static int search_plate;

  public static int search_src_text;

  public static int search_voice_btn;

  public static int select_dialog_listview;

  public static int shortcut;

  public static int sin;

  public static int spacer;

  public static int spline;

  public static int split_action_bar;

  public static int spread;

  public static int spread_inside;

  public static int square;

  /**
   * src_atop, src_in and src_over are 2131365245 to 2131365247.
   */
  public static int src_atop;

  public static int src_in;

  public static int src_over;

  public static int standard;

  public static int start;

  public static int startHorizontal;

  public static int startVertical;

  public static int staticLayout;

  public static int staticPostLayout;

  public static int status_bar_latest_event_content;

  public static int stop;

  public static int submenuarrow;

  public static int submit_area;

  public static int surface_view;

  public static int tabMode;

  /**
   * The tag_ fields are not one run: the four tag_accessibility_ names are 2131365344 to
   * 2131365347, tag_screen_reader_focusable is 2131365354, and the last three are 2131365357 to
   * 2131365359.
   */
  public static int tag_accessibility_actions;

  public static int tag_accessibility_clickable_spans;

  public static int tag_accessibility_heading;

  public static int tag_accessibility_pane_title;

  public static int tag_screen_reader_focusable;

  public static int tag_transition_group;

  public static int tag_unhandled_key_event_manager;

  public static int tag_unhandled_key_listeners;

  public static int text;

  public static int text2;

  public static int textSpacerNoButtons;

  public static int textSpacerNoTitle;

  public static int texture_view;

  public static int time;

  public static int title;

  public static int titleDividerNoCustom;

  public static int title_template;

  public static int top;

  public static int topPanel;

  public static int triangle;

  /**
   * unchecked at 2131367670 is 2191 above triangle at 2131365479, the widest gap between
   * neighbouring values in this table.
   */
  public static int unchecked;

  public static int uniform;

  public static int up;

  public static int visible;

  public static int when_playing;

  public static int wrap;

  public static int wrap_content;

  /**
   * Holds 2131368293, the largest value here and still 190107 below the smallest LayoutIds value.
   */
  public static int zoom;

  static {
    // Assignments here do not follow declaration order: SHOW_ALL, SHOW_PATH and SHOW_PROGRESS come
    // before NO_DEBUG, and the custom actions go by suffix number. Each line only stores a literal
    // and reads nothing, so the order has no effect; each declared field needs its own line, since
    // one left out would read as the int default 0.
    SHOW_ALL=2131361811;
    SHOW_PATH=2131361812;
    SHOW_PROGRESS=2131361813;
    // Assigned after the SHOW_ fields yet holds the lowest value of the table, 2131361808.
    NO_DEBUG=2131361808;
    accelerate=2131361852;
    accessibility_action_clickable_span=2131361854;
    accessibility_custom_action_0=2131361858;
    accessibility_custom_action_1=2131361859;
    accessibility_custom_action_2=2131361870;
    accessibility_custom_action_3=2131361881;
    accessibility_custom_action_4=2131361884;
    accessibility_custom_action_5=2131361885;
    accessibility_custom_action_6=2131361886;
    accessibility_custom_action_7=2131361887;
    accessibility_custom_action_8=2131361888;
    accessibility_custom_action_9=2131361889;
    // Comes after _9, whose value 2131361889 is larger than any of the next ten lines, so values
    // in this block drop back to 2131361860 here.
    accessibility_custom_action_10=2131361860;
    accessibility_custom_action_11=2131361861;
    accessibility_custom_action_12=2131361862;
    accessibility_custom_action_13=2131361863;
    accessibility_custom_action_14=2131361864;
    accessibility_custom_action_15=2131361865;
    accessibility_custom_action_16=2131361866;
    accessibility_custom_action_17=2131361867;
    accessibility_custom_action_18=2131361868;
    accessibility_custom_action_19=2131361869;
    accessibility_custom_action_20=2131361871;
    accessibility_custom_action_21=2131361872;
    accessibility_custom_action_22=2131361873;
    accessibility_custom_action_23=2131361874;
    accessibility_custom_action_24=2131361875;
    accessibility_custom_action_25=2131361876;
    accessibility_custom_action_26=2131361877;
    accessibility_custom_action_27=2131361878;
    accessibility_custom_action_28=2131361879;
    accessibility_custom_action_29=2131361880;
    accessibility_custom_action_30=2131361882;
    accessibility_custom_action_31=2131361883;
    action0=2131361901;
    action_bar=2131361906;
    action_bar_activity_content=2131361907;
    action_bar_container=2131361908;
    action_bar_root=2131361909;
    action_bar_spinner=2131361910;
    action_bar_subtitle=2131361911;
    action_bar_title=2131361912;
    action_container=2131361922;
    action_context_bar=2131361923;
    action_divider=2131361924;
    action_image=2131361926;
    action_menu_divider=2131361927;
    action_menu_presenter=2131361928;
    action_mode_bar=2131361929;
    action_mode_bar_stub=2131361930;
    action_mode_close_button=2131361931;
    action_text=2131361933;
    actions=2131361934;
    activity_chooser_view_content=2131361935;
    add=2131361936;
    alertTitle=2131361957;
    aligned=2131361961;
    always=2131361970;
    animateToEnd=2131361979;
    animateToStart=2131361980;
    asConfigured=2131361992;
    async=2131361994;
    autoComplete=2131362005;
    autoCompleteToEnd=2131362006;
    autoCompleteToStart=2131362007;
    baseline=2131362072;
    blocking=2131362083;
    bottom=2131362087;
    bounce=2131362091;
    buttonPanel=2131362197;
    cancel_action=2131362211;
    center=2131362250;
    chain=2131362262;
    checkbox=2131362276;
    checked=2131362277;
    chronometer=2131362281;
    content=2131362752;
    contentPanel=2131362753;
    controllerWrapper=2131362757;
    cos=2131362759;
    custom=2131362810;
    customPanel=2131362811;
    decelerate=2131362866;
    decelerateAndComplete=2131362867;
    decor_content_parent=2131362868;
    default_activity_button=2131362870;
    deltaRelative=2131362873;
    dialog_button=2131362884;
    dragDown=2131362903;
    dragEnd=2131362904;
    dragLeft=2131362905;
    dragRight=2131362906;
    dragStart=2131362907;
    dragUp=2131362908;
    easeIn=2131362912;
    easeInOut=2131362913;
    easeOut=2131362914;
    edit_query=2131362919;
    end=2131362943;
    end_padder=2131362945;
    // Start of the exo_ assignments, one apart from 2131363021 except for the step from
    // exo_player_progress to exo_player_progress_landscape.
    exo_ad_overlay=2131363021;
    exo_artwork=2131363022;
    exo_buffering=2131363023;
    exo_content_frame=2131363024;
    exo_controller=2131363025;
    exo_controller_placeholder=2131363026;
    exo_duration=2131363027;
    exo_error_message=2131363028;
    exo_ffwd=2131363029;
    exo_next=2131363030;
    exo_overlay=2131363031;
    exo_pause=2131363032;
    exo_play=2131363033;
    exo_player_artwork=2131363034;
    exo_player_audio_abandon=2131363035;
    exo_player_audio_abandon_portrait=2131363036;
    exo_player_audio_play=2131363037;
    exo_player_audio_play_portrait=2131363038;
    exo_player_battery_landscape=2131363039;
    exo_player_center_btn_finish=2131363040;
    exo_player_center_error=2131363041;
    exo_player_center_error_retry_btn=2131363042;
    exo_player_center_info_wrapper=2131363043;
    exo_player_center_layout_finish=2131363044;
    exo_player_center_text=2131363045;
    exo_player_content_frame=2131363046;
    exo_player_controller=2131363047;
    exo_player_controller_back=2131363048;
    exo_player_controller_back_landscape=2131363049;
    exo_player_controller_bottom=2131363050;
    exo_player_controller_bottom_custom_view_landscape=2131363051;
    exo_player_controller_bottom_landscape=2131363052;
    exo_player_controller_bottom_portrait=2131363053;
    exo_player_controller_placeholder=2131363054;
    exo_player_controller_top=2131363055;
    exo_player_controller_top_custom_view=2131363056;
    exo_player_controller_top_custom_view_landscape=2131363057;
    exo_player_controller_top_landscape=2131363058;
    exo_player_current_quality_landscape=2131363059;
    exo_player_duration=2131363060;
    exo_player_enter_fullscreen=2131363061;
    exo_player_exit_fullscreen=2131363062;
    exo_player_iv_mongolian_layer_bottom=2131363063;
    exo_player_iv_mongolian_layer_top=2131363064;
    exo_player_loading=2131363065;
    exo_player_next_landscape=2131363066;
    exo_player_overlay=2131363067;
    exo_player_pause=2131363068;
    exo_player_pause_landscape=2131363069;
    exo_player_pause_portrait=2131363070;
    exo_player_play=2131363071;
    exo_player_play_landscape=2131363072;
    exo_player_play_portrait=2131363073;
    exo_player_play_wrapper_landscape=2131363074;
    exo_player_position=2131363075;
    exo_player_position_duration_landscape=2131363076;
    exo_player_progress=2131363077;
    // Steps by two from the line above, leaving 2131363078 unassigned in this table.
    exo_player_progress_landscape=2131363079;
    exo_player_quality_container=2131363080;
    exo_player_quality_selector=2131363081;
    exo_player_shutter=2131363082;
    exo_player_speed=2131363083;
    exo_player_subtitles=2131363084;
    exo_player_time_landscape=2131363085;
    exo_player_video_name=2131363086;
    exo_player_video_name_landscape=2131363087;
    exo_position=2131363088;
    exo_prev=2131363089;
    exo_progress=2131363090;
    exo_repeat_toggle=2131363091;
    exo_rew=2131363092;
    exo_shuffle=2131363093;
    exo_shutter=2131363094;
    exo_subtitles=2131363095;
    exo_track_selection_view=2131363096;
    expand_activities_button=2131363097;
    expanded_menu=2131363103;
    fill=2131363115;
    fit=2131363127;
    fixed_height=2131363139;
    fixed_width=2131363140;
    flip=2131363275;
    forever=2131363283;
    gone=2131363375;
    group_divider=2131363397;
    guideline=2131363452;
    home=2131363476;
    honorRequest=2131363478;
    icon=2131363509;
    icon_group=2131363510;
    ignore=2131363518;
    ignoreRequest=2131363519;
    image=2131363520;
    info=2131363535;
    invisible=2131363540;
    italic=2131363545;
    jumpToEnd=2131364233;
    jumpToStart=2131364234;
    layout=2131364282;
    left=2131364311;
    line1=2131364323;
    line3=2131364324;
    linear=2131364325;
    listMode=2131364327;
    list_item=2131364330;
    media_actions=2131364516;
    message=2131364519;
    middle=2131364522;
    motion_base=2131364563;
    multiply=2131364590;
    never=2131364638;
    none=2131364649;
    normal=2131364650;
    notification_background=2131364652;
    notification_main_column=2131364653;
    notification_main_column_container=2131364654;
    off=2131364688;
    on=2131364692;
    packed=2131364718;
    parent=2131364724;
    parentPanel=2131364725;
    parentRelative=2131364726;
    path=2131364730;
    pathRelative=2131364731;
    percent=2131364777;
    position=2131364788;
    postLayout=2131364789;
    progress_circular=2131364813;
    progress_horizontal=2131364814;
    radio=2131364819;
    rectangles=2131364837;
    reverseSawtooth=2131364845;
    right=2131364850;
    right_icon=2131364852;
    right_side=2131364856;
    sawtooth=2131365112;
    screen=2131365118;
    scrollIndicatorDown=2131365120;
    scrollIndicatorUp=2131365121;
    scrollView=2131365122;
    search_badge=2131365126;
    search_bar=2131365127;
    search_button=2131365128;
    search_close_btn=2131365129;
    search_edit_frame=2131365130;
    search_go_btn=2131365131;
    search_mag_icon=2131365132;
    search_plate=2131365133;
    search_src_text=2131365134;
    search_voice_btn=2131365138;
    select_dialog_listview=2131365141;
    shortcut=2131365187;
    sin=2131365196;
    spacer=2131365230;
    spline=2131365238;
    split_action_bar=2131365239;
    spread=2131365240;
    spread_inside=2131365241;
    square=2131365243;
    src_atop=2131365245;
    src_in=2131365246;
    src_over=2131365247;
    standard=2131365294;
    start=2131365299;
    startHorizontal=2131365300;
    startVertical=2131365302;
    staticLayout=2131365309;
    staticPostLayout=2131365310;
    status_bar_latest_event_content=2131365311;
    stop=2131365312;
    submenuarrow=2131365326;
    submit_area=2131365328;
    surface_view=2131365331;
    tabMode=2131365341;
    tag_accessibility_actions=2131365344;
    tag_accessibility_clickable_spans=2131365345;
    tag_accessibility_heading=2131365346;
    tag_accessibility_pane_title=2131365347;
    tag_screen_reader_focusable=2131365354;
    tag_transition_group=2131365357;
    tag_unhandled_key_event_manager=2131365358;
    tag_unhandled_key_listeners=2131365359;
    text=2131365379;
    text2=2131365380;
    textSpacerNoButtons=2131365386;
    textSpacerNoTitle=2131365387;
    texture_view=2131365408;
    time=2131365409;
    title=2131365411;
    titleDividerNoCustom=2131365412;
    title_template=2131365416;
    top=2131365461;
    topPanel=2131365462;
    triangle=2131365479;
    // unchecked begins the last group of values at 2131367670; uniform and up follow at 2131367672
    // and 2131367678.
    unchecked=2131367670;
    uniform=2131367672;
    up=2131367678;
    visible=2131368223;
    when_playing=2131368260;
    wrap=2131368274;
    wrap_content=2131368275;
    zoom=2131368293;
  }
}
