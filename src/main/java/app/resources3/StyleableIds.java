/*
 * Pairs int arrays of ids with int index constants that point into them. Each index is named
 * <array>_<attribute>, and its value is the position of that attribute's id in the array with the
 * same prefix: for example, BaseRatingBar_srb_rating is 7, and BaseRatingBar[7] is 2130970353.
 * Every array lists its values in ascending order. Each index group runs from zero to the array
 * length minus one with no gaps. A lookup stays correct only while an index group and its array
 * change together.
 */
package app.resources3;

/**
 * The index fields and the array fields are static and not final, so readers see their run-time
 * values. Each array is one shared object, so a change to one element is seen by every reader of
 * that array.
 */
public final class StyleableIds {
    /**
     * These android_ indices do not follow the alphabetical order of the names; they follow the
     * ascending values in AddressRequiredEditText. So textSize is 0 because 16842901 is the
     * smallest entry, and hint is 4 because AddressRequiredEditText[4] is 16843088. Adding a
     * smaller value to the array would shift every later index by one.
     */
    public static int AddressRequiredEditText_android_background = 3;
    public static int AddressRequiredEditText_android_drawable = 6;
    public static int AddressRequiredEditText_android_hint = 4;
    public static int AddressRequiredEditText_android_maxLength = 5;
    public static int AddressRequiredEditText_android_textColor = 1;
    public static int AddressRequiredEditText_android_textColorHint = 2;
    public static int AddressRequiredEditText_android_textSize = 0;
    /**
     * A one-entry array accepts only index 0. The same holds for ClearEditText, CountDownView,
     * CustomSpaceTextView, LineFrameLayout, SkinTextAppearance and VerticalTextView, so any other
     * index on them throws ArrayIndexOutOfBoundsException.
     */
    public static int ArcImageView_arcHeight = 0;
    /**
     * Indices 0 to 12 cover all thirteen BaseRatingBar entries, whose values run without gaps from
     * 2130970346 to 2130970358. Each index therefore equals its value minus 2130970346:
     * srb_stepSize at 12 reads 2130970358.
     */
    public static int BaseRatingBar_srb_clearRatingEnabled = 0;
    public static int BaseRatingBar_srb_clickable = 1;
    public static int BaseRatingBar_srb_drawableEmpty = 2;
    public static int BaseRatingBar_srb_drawableFilled = 3;
    public static int BaseRatingBar_srb_isIndicator = 4;
    public static int BaseRatingBar_srb_minimumStars = 5;
    public static int BaseRatingBar_srb_numStars = 6;
    public static int BaseRatingBar_srb_rating = 7;
    public static int BaseRatingBar_srb_scrollable = 8;
    public static int BaseRatingBar_srb_starHeight = 9;
    public static int BaseRatingBar_srb_starPadding = 10;
    public static int BaseRatingBar_srb_starWidth = 11;
    public static int BaseRatingBar_srb_stepSize = 12;
    /**
     * These indices pick slots in CheckOutMoreButtonLayout only. title at 3 reads 2130970641, the
     * last of its four entries.
     */
    public static int CheckOutMoreButtonLayout_desc = 0;
    public static int CheckOutMoreButtonLayout_leftDrawable = 1;
    public static int CheckOutMoreButtonLayout_rightDrawable = 2;
    public static int CheckOutMoreButtonLayout_title = 3;
    /**
     * The two entries are 2130968760 at index 0 and 2130968761 at index 1, for border_color and
     * border_width.
     */
    public static int CircleImageView_border_color = 0;
    public static int CircleImageView_border_width = 1;
    /**
     * circleThickness at 0 reads 2130968902, endColor at 1 reads 2130969244 and startColor at 2
     * reads 2130970433, so name order and value order agree here.
     */
    public static int CircleLoadingView_circleThickness = 0;
    public static int CircleLoadingView_endColor = 1;
    public static int CircleLoadingView_startColor = 2;
    public static int ClearEditText_et_drawable_start = 0;
    /**
     * The first three indices hit the values 2130968578 to 2130968580 in a row, and then the
     * values jump. The index still rises by one each time, so taskBarWith at 13 reads
     * CollectOrderTaskView[13], which is 2130970540; the value can't be worked out from its
     * neighbors.
     */
    public static int CollectOrderTaskView_aboveFinishTextColor = 0;
    public static int CollectOrderTaskView_aboveTextSize = 1;
    public static int CollectOrderTaskView_aboveUnFinishTextColor = 2;
    public static int CollectOrderTaskView_belowTextColor = 3;
    public static int CollectOrderTaskView_belowTextSize = 4;
    public static int CollectOrderTaskView_markLineWidth = 5;
    public static int CollectOrderTaskView_progressColor = 6;
    public static int CollectOrderTaskView_progressRoundColor = 7;
    public static int CollectOrderTaskView_taskBarColor = 8;
    public static int CollectOrderTaskView_taskBarFinishEndColor = 9;
    public static int CollectOrderTaskView_taskBarFinishStartColor = 10;
    public static int CollectOrderTaskView_taskBarRoundColor = 11;
    public static int CollectOrderTaskView_taskBarRoundRadius = 12;
    public static int CollectOrderTaskView_taskBarWith = 13;
    /**
     * These indices belong to ConsecutiveScrollerLayout_Layout, a separate array of seven entries,
     * not to ConsecutiveScrollerLayout. The array prefix includes _Layout, so layout_scrollChild
     * at 6 reads 2130969608.
     */
    public static int ConsecutiveScrollerLayout_Layout_layout_align = 0;
    public static int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 1;
    public static int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 2;
    public static int ConsecutiveScrollerLayout_Layout_layout_isSink = 3;
    public static int ConsecutiveScrollerLayout_Layout_layout_isSticky = 4;
    public static int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 5;
    public static int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 6;
    /**
     * This group starts again at 0 for the nine-entry ConsecutiveScrollerLayout array:
     * stickyOffset at 8 reads 2130970466. Using layout_scrollChild's 6 here would read 2130970088
     * instead, which is a different entry.
     */
    public static int ConsecutiveScrollerLayout_adjustHeightOffset = 0;
    public static int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 1;
    public static int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 2;
    public static int ConsecutiveScrollerLayout_isPermanent = 3;
    public static int ConsecutiveScrollerLayout_overDragMaxDistanceOfBottom = 4;
    public static int ConsecutiveScrollerLayout_overDragMaxDistanceOfTop = 5;
    public static int ConsecutiveScrollerLayout_overDragMode = 6;
    public static int ConsecutiveScrollerLayout_overDragRate = 7;
    public static int ConsecutiveScrollerLayout_stickyOffset = 8;
    /**
     * The only entry: cd_text_size at 0 reads 2130968843.
     */
    public static int CountDownView_cd_text_size = 0;
    public static int CustomSpaceTextView_cp_style = 0;
    /**
     * The six DateTimePicker values have no gaps starting at 2130969152, so dt_themeColor at 5
     * reads 2130969157.
     */
    public static int DateTimePicker_dt_layout = 0;
    public static int DateTimePicker_dt_selectedTextBold = 1;
    public static int DateTimePicker_dt_showLabel = 2;
    public static int DateTimePicker_dt_textBold = 3;
    public static int DateTimePicker_dt_textSize = 4;
    public static int DateTimePicker_dt_themeColor = 5;
    /**
     * showDiscountType at 1 reads 2130970297. The values jump from 2130970292, but the indices
     * still rise by one.
     */
    public static int DynamicDiscountView_showAction = 0;
    public static int DynamicDiscountView_showDiscountType = 1;
    /**
     * epv_currency_size and epv_price_size take 0 and 1, for the values 2130969263 and 2130969264.
     */
    public static int EstimatedPriceView_epv_currency_size = 0;
    public static int EstimatedPriceView_epv_price_size = 1;
    /**
     * Eleven entries with indices 0 to 10. show_timeout at 10 reads 2130969893, the largest value
     * in ExoVideoPlaybackControlView.
     */
    public static int ExoVideoPlaybackControlView_auto_reload = 0;
    public static int ExoVideoPlaybackControlView_auto_reload_times_limit = 1;
    public static int ExoVideoPlaybackControlView_controller_background = 2;
    public static int ExoVideoPlaybackControlView_controller_display_mode = 3;
    public static int ExoVideoPlaybackControlView_controller_layout_id = 4;
    public static int ExoVideoPlaybackControlView_fastforward_increment = 5;
    public static int ExoVideoPlaybackControlView_is_always_show_controller = 6;
    public static int ExoVideoPlaybackControlView_repeat_toggle_modes = 7;
    public static int ExoVideoPlaybackControlView_rewind_increment = 8;
    public static int ExoVideoPlaybackControlView_show_shuffle_button = 9;
    public static int ExoVideoPlaybackControlView_show_timeout = 10;
    /**
     * flow at 2 reads 2130969337, and rtl at 7 reads 2130970226. An index of 8 or more is out of
     * bounds for this eight-entry array.
     */
    public static int FlowLayout_childSpacing = 0;
    public static int FlowLayout_childSpacingForLastRow = 1;
    public static int FlowLayout_flow = 2;
    public static int FlowLayout_itemSpacing = 3;
    public static int FlowLayout_lineSpacing = 4;
    public static int FlowLayout_maxRows = 5;
    public static int FlowLayout_rowSpacing = 6;
    public static int FlowLayout_rtl = 7;
    /**
     * viewHeight at 2 reads 2130970774, after the pair 2130969389 and 2130969390 at 0 and 1.
     */
    public static int GoodsCountControllerView_goodSkuText = 0;
    public static int GoodsCountControllerView_goodSkuTextSize = 1;
    public static int GoodsCountControllerView_viewHeight = 2;
    public static int ImageSwitchCrossFadeView_altSrc = 0;
    public static int ImageSwitchCrossFadeView_crossfade = 1;
    public static int LineFrameLayout_maxLines = 0;
    /**
     * As in AddressRequiredEditText, these android_ indices follow ascending value, not name:
     * textSize is 0 for 16842901, and drawable is 5 for 16843161. The value 16842901 sits at index
     * 0 here, in AddressRequiredEditText and in SkinTextAppearance, so any of the three arrays can
     * look up that id.
     */
    public static int MaxLinesTextCollapseTextView_android_drawable = 5;
    public static int MaxLinesTextCollapseTextView_android_drawablePadding = 4;
    public static int MaxLinesTextCollapseTextView_android_minLines = 3;
    public static int MaxLinesTextCollapseTextView_android_text = 2;
    public static int MaxLinesTextCollapseTextView_android_textColor = 1;
    public static int MaxLinesTextCollapseTextView_android_textSize = 0;
    /**
     * Five entries: rightTopTextEndColor at 3 reads 2130970200, and rightTopTextStartColor at 4
     * reads 2130970201.
     */
    public static int MemberBenefitsItemContainerView_backgroundEndColor = 0;
    public static int MemberBenefitsItemContainerView_backgroundStartColor = 1;
    public static int MemberBenefitsItemContainerView_backgroundStrokeColor = 2;
    public static int MemberBenefitsItemContainerView_rightTopTextEndColor = 3;
    public static int MemberBenefitsItemContainerView_rightTopTextStartColor = 4;
    /**
     * Eight values with no gaps starting at 2130968844, so cdt_width at 7 reads 2130968851.
     */
    public static int NewcomerTipCountDownTimeView_cdt_countdown_divide_color = 0;
    public static int NewcomerTipCountDownTimeView_cdt_countdown_text_background = 1;
    public static int NewcomerTipCountDownTimeView_cdt_countdown_text_color = 2;
    public static int NewcomerTipCountDownTimeView_cdt_height = 3;
    public static int NewcomerTipCountDownTimeView_cdt_hide_label = 4;
    public static int NewcomerTipCountDownTimeView_cdt_hint_color = 5;
    public static int NewcomerTipCountDownTimeView_cdt_textSize = 6;
    public static int NewcomerTipCountDownTimeView_cdt_width = 7;
    /**
     * num_autoAdd and num_autoReduce read 2130970074 and 2130970075.
     */
    public static int NormalNumView_num_autoAdd = 0;
    public static int NormalNumView_num_autoReduce = 1;
    /**
     * The largest group has 38 indices, 0 to 37, over values with no gaps starting at 2130970033,
     * so each index is its value minus 2130970033: np_value at 34 reads 2130970067. Most of these
     * indices are past the end of every other array, so they belong only with NumberPicker.
     */
    public static int NumberPicker_np_accessibilityDescriptionEnabled = 0;
    public static int NumberPicker_np_divider = 1;
    public static int NumberPicker_np_dividerColor = 2;
    public static int NumberPicker_np_dividerDistance = 3;
    public static int NumberPicker_np_dividerLength = 4;
    public static int NumberPicker_np_dividerThickness = 5;
    public static int NumberPicker_np_dividerType = 6;
    public static int NumberPicker_np_fadingEdgeEnabled = 7;
    public static int NumberPicker_np_fadingEdgeStrength = 8;
    public static int NumberPicker_np_formatter = 9;
    public static int NumberPicker_np_height = 10;
    public static int NumberPicker_np_hideWheelUntilFocused = 11;
    public static int NumberPicker_np_itemSpacing = 12;
    public static int NumberPicker_np_lineSpacingMultiplier = 13;
    public static int NumberPicker_np_max = 14;
    public static int NumberPicker_np_maxFlingVelocityCoefficient = 15;
    public static int NumberPicker_np_min = 16;
    public static int NumberPicker_np_order = 17;
    public static int NumberPicker_np_orientation = 18;
    public static int NumberPicker_np_scrollerEnabled = 19;
    public static int NumberPicker_np_selectedTextAlign = 20;
    public static int NumberPicker_np_selectedTextBold = 21;
    public static int NumberPicker_np_selectedTextColor = 22;
    public static int NumberPicker_np_selectedTextSize = 23;
    public static int NumberPicker_np_selectedTextStrikeThru = 24;
    public static int NumberPicker_np_selectedTextUnderline = 25;
    public static int NumberPicker_np_selectedTypeface = 26;
    public static int NumberPicker_np_textAlign = 27;
    public static int NumberPicker_np_textBold = 28;
    public static int NumberPicker_np_textColor = 29;
    public static int NumberPicker_np_textSize = 30;
    public static int NumberPicker_np_textStrikeThru = 31;
    public static int NumberPicker_np_textUnderline = 32;
    public static int NumberPicker_np_typeface = 33;
    public static int NumberPicker_np_value = 34;
    public static int NumberPicker_np_wheelItemCount = 35;
    public static int NumberPicker_np_width = 36;
    public static int NumberPicker_np_wrapSelectorWheel = 37;
    /**
     * This RatingBar group is separate from BaseRatingBar. starSize at 7 reads 2130970424, while
     * BaseRatingBar[7] is 2130970353, so mixing the two groups reads the wrong id without any
     * error.
     */
    public static int RatingBar_curProgress = 0;
    public static int RatingBar_isAllowOnTouch = 1;
    public static int RatingBar_maxProgress = 2;
    public static int RatingBar_starCount = 3;
    public static int RatingBar_starDistance = 4;
    public static int RatingBar_starEmpty = 5;
    public static int RatingBar_starFill = 6;
    public static int RatingBar_starSize = 7;
    /**
     * sb_track_color at 3 reads 2130970231, the last of four values in a row.
     */
    public static int RecyclerViewScrollBar_sb_radius = 0;
    public static int RecyclerViewScrollBar_sb_thumb_color = 1;
    public static int RecyclerViewScrollBar_sb_thumb_width = 2;
    public static int RecyclerViewScrollBar_sb_track_color = 3;
    /**
     * radius at 0 reads 2130970171, and type at 1 reads 2130970715.
     */
    public static int RoundImageView_radius = 0;
    public static int RoundImageView_type = 1;
    /**
     * allowHorizontalScroll at 0 reads 2130968638, and mode at 5 reads 2130969905.
     */
    public static int ScrollLayout_allowHorizontalScroll = 0;
    public static int ScrollLayout_exitOffset = 1;
    public static int ScrollLayout_isSupportExit = 2;
    public static int ScrollLayout_maxOffset = 3;
    public static int ScrollLayout_minOffset = 4;
    public static int ScrollLayout_mode = 5;
    /**
     * SkinTextAppearance holds only 16842901, so its one index is 0.
     */
    public static int SkinTextAppearance_android_textSize = 0;
    /**
     * The four values run from 2130970342 with no gaps, so spv_startColor at 3 reads 2130970345.
     */
    public static int SlashProgressView_spv_endColor = 0;
    public static int SlashProgressView_spv_inclination = 1;
    public static int SlashProgressView_spv_progress = 2;
    public static int SlashProgressView_spv_startColor = 3;
    /**
     * Twelve values with no gaps starting at 2130970724: umanoShadowHeight at 11 reads 2130970735.
     */
    public static int SlidingUpPanelLayout_umanoAnchorPoint = 0;
    public static int SlidingUpPanelLayout_umanoClipPanel = 1;
    public static int SlidingUpPanelLayout_umanoDragView = 2;
    public static int SlidingUpPanelLayout_umanoFadeColor = 3;
    public static int SlidingUpPanelLayout_umanoFlingVelocity = 4;
    public static int SlidingUpPanelLayout_umanoInitialState = 5;
    public static int SlidingUpPanelLayout_umanoOverlay = 6;
    public static int SlidingUpPanelLayout_umanoPanelHeight = 7;
    public static int SlidingUpPanelLayout_umanoParallaxOffset = 8;
    public static int SlidingUpPanelLayout_umanoScrollInterpolator = 9;
    public static int SlidingUpPanelLayout_umanoScrollableView = 10;
    public static int SlidingUpPanelLayout_umanoShadowHeight = 11;
    /**
     * space_width at 0 reads 2130970327. The other eight values run from 2130970425 with no gaps,
     * so star_width at 8 reads 2130970432.
     */
    public static int StarBarView_space_width = 0;
    public static int StarBarView_star_height = 1;
    public static int StarBarView_star_hollow = 2;
    public static int StarBarView_star_isIndicator = 3;
    public static int StarBarView_star_max = 4;
    public static int StarBarView_star_orientation = 5;
    public static int StarBarView_star_rating = 6;
    public static int StarBarView_star_solid = 7;
    public static int StarBarView_star_width = 8;
    /**
     * The end_ names take 0 to 4 over 2130969253 to 2130969257. The start_ names take 5 to 14 over
     * 2130970442 to 2130970451, so start_text at 6 reads 2130970443.
     */
    public static int StartAndEndTextView_end_text = 0;
    public static int StartAndEndTextView_end_text_bold = 1;
    public static int StartAndEndTextView_end_text_color = 2;
    public static int StartAndEndTextView_end_text_have_flag = 3;
    public static int StartAndEndTextView_end_text_size = 4;
    public static int StartAndEndTextView_start_sub_text = 5;
    public static int StartAndEndTextView_start_text = 6;
    public static int StartAndEndTextView_start_text_bold = 7;
    public static int StartAndEndTextView_start_text_color = 8;
    public static int StartAndEndTextView_start_text_end_drawable = 9;
    public static int StartAndEndTextView_start_text_flag_text = 10;
    public static int StartAndEndTextView_start_text_flag_text_size = 11;
    public static int StartAndEndTextView_start_text_have_flag = 12;
    public static int StartAndEndTextView_start_text_size = 13;
    public static int StartAndEndTextView_start_text_start_drawable = 14;
    /**
     * indicator_color at 0 reads 2130969449. The other two follow at 2130969454 and 2130969455.
     */
    public static int StoreGoodsIndicatorView_indicator_color = 0;
    public static int StoreGoodsIndicatorView_indicator_radius = 1;
    public static int StoreGoodsIndicatorView_indicator_selected_color = 2;
    /**
     * Sixteen values with no gaps starting at 2130970754: vciv_et_width at 15 reads 2130970769.
     */
    public static int VerificationCodeInputView_vciv_et_background = 0;
    public static int VerificationCodeInputView_vciv_et_cursor_color = 1;
    public static int VerificationCodeInputView_vciv_et_cursor_height = 2;
    public static int VerificationCodeInputView_vciv_et_cursor_width = 3;
    public static int VerificationCodeInputView_vciv_et_foucs_background = 4;
    public static int VerificationCodeInputView_vciv_et_height = 5;
    public static int VerificationCodeInputView_vciv_et_inputType = 6;
    public static int VerificationCodeInputView_vciv_et_number = 7;
    public static int VerificationCodeInputView_vciv_et_spacing = 8;
    public static int VerificationCodeInputView_vciv_et_text_color = 9;
    public static int VerificationCodeInputView_vciv_et_text_size = 10;
    public static int VerificationCodeInputView_vciv_et_underline_default_color = 11;
    public static int VerificationCodeInputView_vciv_et_underline_focus_color = 12;
    public static int VerificationCodeInputView_vciv_et_underline_height = 13;
    public static int VerificationCodeInputView_vciv_et_underline_show = 14;
    public static int VerificationCodeInputView_vciv_et_width = 15;
    /**
     * The only entry: shadowColor at 0 reads 2130970268.
     */
    public static int VerticalTextView_shadowColor = 0;
    /**
     * The array here is count_down_text_view, and the attribute part comes after that prefix.
     * countDownStroke at 12 reads 2130969070, the last of thirteen values that run from 2130969058
     * with no gaps.
     */
    public static int count_down_text_view_countDownColonBackgroundColor = 0;
    public static int count_down_text_view_countDownColonColor = 1;
    public static int count_down_text_view_countDownColonRectBorderStroke = 2;
    public static int count_down_text_view_countDownColonRectBorderStrokeColor = 3;
    public static int count_down_text_view_countDownColonSize = 4;
    public static int count_down_text_view_countDownColonStroke = 5;
    public static int count_down_text_view_countDownColor = 6;
    public static int count_down_text_view_countDownRectHeight = 7;
    public static int count_down_text_view_countDownRectRadius = 8;
    public static int count_down_text_view_countDownRectSpacing = 9;
    public static int count_down_text_view_countDownRectWidth = 10;
    public static int count_down_text_view_countDownSize = 11;
    public static int count_down_text_view_countDownStroke = 12;
    /**
     * The array is pickerview, and each attribute name itself starts with pickerview_, which gives
     * the doubled prefix. textSize at 4 reads 2130970126.
     */
    public static int pickerview_pickerview_dividerColor = 0;
    public static int pickerview_pickerview_gravity = 1;
    public static int pickerview_pickerview_textColorCenter = 2;
    public static int pickerview_pickerview_textColorOut = 3;
    public static int pickerview_pickerview_textSize = 4;
    /**
     * The index constants above are only positions, so each array's order must match its index
     * group. AddressRequiredEditText_android_maxLength is 5 because 16843104 is the sixth value
     * here.
     */
    public static int[] AddressRequiredEditText = {16842901, 16842904, 16842906, 16842964, 16843088, 16843104, 16843161};
    public static int[] ArcImageView = {2130968653};
    public static int[] BaseRatingBar = {2130970346, 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352, 2130970353, 2130970354, 2130970355, 2130970356, 2130970357, 2130970358};
    public static int[] CheckOutMoreButtonLayout = {2130969114, 2130969617, 2130970195, 2130970641};
    public static int[] CircleImageView = {2130968760, 2130968761};
    public static int[] CircleLoadingView = {2130968902, 2130969244, 2130970433};
    public static int[] ClearEditText = {2130969275};
    /**
     * Fourteen entries, with jumps after 2130968580 and after 2130968751. Each lookup depends on
     * position, not on the gap between values.
     */
    public static int[] CollectOrderTaskView = {2130968578, 2130968579, 2130968580, 2130968750, 2130968751, 2130969817, 2130970162, 2130970163, 2130970535, 2130970536, 2130970537, 2130970538, 2130970539, 2130970540};
    public static int[] ConsecutiveScrollerLayout = {2130968631, 2130968659, 2130969119, 2130969465, 2130970086, 2130970087, 2130970088, 2130970089, 2130970466};
    /**
     * Seven entries for the ConsecutiveScrollerLayout_Layout_ indices: 2130969528 at 0, then
     * 2130969595 to 2130969599 with no gaps, then 2130969608 at 6.
     */
    public static int[] ConsecutiveScrollerLayout_Layout = {2130969528, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969608};
    public static int[] CountDownView = {2130968843};
    public static int[] CustomSpaceTextView = {2130969079};
    public static int[] DateTimePicker = {2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157};
    public static int[] DynamicDiscountView = {2130970292, 2130970297};
    public static int[] EstimatedPriceView = {2130969263, 2130969264};
    public static int[] ExoVideoPlaybackControlView = {2130968663, 2130968664, 2130968985, 2130968986, 2130968987, 2130969228, 2130969349, 2130969793, 2130969797, 2130969891, 2130969893};
    public static int[] FlowLayout = {2130968878, 2130968879, 2130969337, 2130969490, 2130969631, 2130969884, 2130970225, 2130970226};
    public static int[] GoodsCountControllerView = {2130969389, 2130969390, 2130970774};
    public static int[] ImageSwitchCrossFadeView = {2130968642, 2130969080};
    public static int[] LineFrameLayout = {2130969880};
    /**
     * Six ascending values that MaxLinesTextCollapseTextView_android_text at 2 reads as 16843087.
     */
    public static int[] MaxLinesTextCollapseTextView = {16842901, 16842904, 16843087, 16843094, 16843121, 16843161};
    public static int[] MemberBenefitsItemContainerView = {2130968682, 2130968691, 2130968692, 2130970200, 2130970201};
    public static int[] NewcomerTipCountDownTimeView = {2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851};
    public static int[] NormalNumView = {2130970074, 2130970075};
    /**
     * NumberPicker[37] is 2130970070, which np_wrapSelectorWheel reads as the highest index.
     */
    public static int[] NumberPicker = {2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050, 2130970051, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056, 2130970057, 2130970058, 2130970059, 2130970060, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067, 2130970068, 2130970069, 2130970070};
    public static int[] RatingBar = {2130969081, 2130969459, 2130969883, 2130970420, 2130970421, 2130970422, 2130970423, 2130970424};
    public static int[] RecyclerViewScrollBar = {2130970228, 2130970229, 2130970230, 2130970231};
    public static int[] RoundImageView = {2130970171, 2130970715};
    public static int[] ScrollLayout = {2130968638, 2130969277, 2130969466, 2130969882, 2130969895, 2130969905};
    /**
     * A one-entry array that AddressRequiredEditText and MaxLinesTextCollapseTextView also have at
     * their index 0.
     */
    public static int[] SkinTextAppearance = {16842901};
    public static int[] SlashProgressView = {2130970342, 2130970343, 2130970344, 2130970345};
    public static int[] SlidingUpPanelLayout = {2130970724, 2130970725, 2130970726, 2130970727, 2130970728, 2130970729, 2130970730, 2130970731, 2130970732, 2130970733, 2130970734, 2130970735};
    public static int[] StarBarView = {2130970327, 2130970425, 2130970426, 2130970427, 2130970428, 2130970429, 2130970430, 2130970431, 2130970432};
    public static int[] StartAndEndTextView = {2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130970442, 2130970443, 2130970444, 2130970445, 2130970446, 2130970447, 2130970448, 2130970449, 2130970450, 2130970451};
    public static int[] StoreGoodsIndicatorView = {2130969449, 2130969454, 2130969455};
    public static int[] VerificationCodeInputView = {2130970754, 2130970755, 2130970756, 2130970757, 2130970758, 2130970759, 2130970760, 2130970761, 2130970762, 2130970763, 2130970764, 2130970765, 2130970766, 2130970767, 2130970768, 2130970769};
    public static int[] VerticalTextView = {2130970268};
    public static int[] count_down_text_view = {2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070};
    /**
     * Five values with no gaps starting at 2130970122, read by the pickerview_pickerview_ indices
     * 0 to 4.
     */
    public static int[] pickerview = {2130970122, 2130970123, 2130970124, 2130970125, 2130970126};
}
