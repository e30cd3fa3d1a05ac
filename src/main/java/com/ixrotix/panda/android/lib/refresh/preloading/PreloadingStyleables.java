/*
 * Groups attribute sets as int arrays, each followed by int fields that give one entry's position
 * within that array. Each array lists its values in ascending order. Its index fields equal those
 * positions and run from 0 to length minus one with no gaps. An index field is a position only
 * within its own array, even where two arrays hold the same value. No field is final, so callers
 * read the current values rather than copies fixed at compile time. Inserting a value into an
 * array shifts every later entry, so each index field after it must rise by one.
 */
package com.ixrotix.panda.android.lib.refresh.preloading;

public final class PreloadingStyleables {
  /**
   * Eighteen entries, positions 0 to 17. The first eight values match the first eight of
   * ClassicsHeader, so those index fields agree between the two sets.
   */
  public static int[] ClassicsFooter = {
      2130970360, 2130970361, 2130970365, 2130970366, 2130970367, 2130970368,
      2130970369, 2130970370, 2130970390, 2130970403, 2130970406, 2130970407,
      2130970408, 2130970409, 2130970410, 2130970411, 2130970412, 2130970415
  };
  public static int ClassicsFooter_srlAccentColor = 0;
  public static int ClassicsFooter_srlClassicsSpinnerStyle = 1;
  public static int ClassicsFooter_srlDrawableArrow = 2;
  public static int ClassicsFooter_srlDrawableArrowSize = 3;
  public static int ClassicsFooter_srlDrawableMarginRight = 4;
  public static int ClassicsFooter_srlDrawableProgress = 5;
  public static int ClassicsFooter_srlDrawableProgressSize = 6;
  public static int ClassicsFooter_srlDrawableSize = 7;
  /**
   * From position 8 the two sets diverge. The footer holds 2130970390 at 8, while the header holds
   * it at 9 because ClassicsHeader has an extra entry at 8.
   */
  public static int ClassicsFooter_srlFinishDuration = 8;
  public static int ClassicsFooter_srlPrimaryColor = 9;
  public static int ClassicsFooter_srlTextFailed = 10;
  public static int ClassicsFooter_srlTextFinish = 11;
  public static int ClassicsFooter_srlTextLoading = 12;
  public static int ClassicsFooter_srlTextNothing = 13;
  /**
   * Pulling is 14 in both sets, holding 2130970410 each time. The header's extra entry at 8 moves
   * its later entries up by one, and the footer's extra 2130970409 at 13 does the same here.
   */
  public static int ClassicsFooter_srlTextPulling = 14;
  public static int ClassicsFooter_srlTextRefreshing = 15;
  public static int ClassicsFooter_srlTextRelease = 16;
  public static int ClassicsFooter_srlTextSizeTitle = 17;

  /**
   * Twenty-two entries, positions 0 to 21. Shared values sit at different positions after 7, so a
   * footer index reads the wrong entry here. For example, ClassicsFooter_srlTextNothing is 13, but
   * position 13 of this array holds 2130970408, which ClassicsHeader_srlTextLoading names.
   */
  public static int[] ClassicsHeader = {
      2130970360, 2130970361, 2130970365, 2130970366, 2130970367, 2130970368,
      2130970369, 2130970370, 2130970379, 2130970390, 2130970403, 2130970406,
      2130970407, 2130970408, 2130970410, 2130970411, 2130970412, 2130970413,
      2130970414, 2130970415, 2130970416, 2130970417
  };
  public static int ClassicsHeader_srlAccentColor = 0;
  public static int ClassicsHeader_srlClassicsSpinnerStyle = 1;
  public static int ClassicsHeader_srlDrawableArrow = 2;
  public static int ClassicsHeader_srlDrawableArrowSize = 3;
  public static int ClassicsHeader_srlDrawableMarginRight = 4;
  public static int ClassicsHeader_srlDrawableProgress = 5;
  public static int ClassicsHeader_srlDrawableProgressSize = 6;
  public static int ClassicsHeader_srlDrawableSize = 7;
  public static int ClassicsHeader_srlEnableLastTime = 8;
  public static int ClassicsHeader_srlFinishDuration = 9;
  public static int ClassicsHeader_srlPrimaryColor = 10;
  public static int ClassicsHeader_srlTextFailed = 11;
  public static int ClassicsHeader_srlTextFinish = 12;
  public static int ClassicsHeader_srlTextLoading = 13;
  public static int ClassicsHeader_srlTextPulling = 14;
  public static int ClassicsHeader_srlTextRefreshing = 15;
  public static int ClassicsHeader_srlTextRelease = 16;
  public static int ClassicsHeader_srlTextSecondary = 17;
  public static int ClassicsHeader_srlTextSizeTime = 18;
  public static int ClassicsHeader_srlTextSizeTitle = 19;
  public static int ClassicsHeader_srlTextTimeMarginTop = 20;
  public static int ClassicsHeader_srlTextUpdate = 21;

  /**
   * Five entries. The three android_ names take positions 0 to 2, and the unprefixed alpha and
   * lStar take 3 and 4, each with its own value and index.
   */
  public static int[] ColorStateListItem = {
      16843173, 16843551, 16844359, 2130968640, 2130969504
  };
  public static int ColorStateListItem_android_color = 0;
  public static int ColorStateListItem_android_alpha = 1;
  public static int ColorStateListItem_android_lStar = 2;
  public static int ColorStateListItem_alpha = 3;
  public static int ColorStateListItem_lStar = 4;

  public static int[] CoordinatorLayout = {
      2130969503, 2130970461
  };
  public static int CoordinatorLayout_keylines = 0;
  public static int CoordinatorLayout_statusBarBackground = 1;

  /**
   * Seven entries. The smallest value comes first, so android_layout_gravity takes position 0,
   * ahead of the six layout_ entries at 1 to 6.
   */
  public static int[] CoordinatorLayout_Layout = {
      16842931, 2130969530, 2130969531, 2130969532, 2130969581, 2130969594, 2130969600
  };
  public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
  public static int CoordinatorLayout_Layout_layout_anchor = 1;
  public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
  public static int CoordinatorLayout_Layout_layout_behavior = 3;
  public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
  public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
  public static int CoordinatorLayout_Layout_layout_keyline = 6;

  /**
   * The eight values rise in steps of one from 2130969359, so index i holds 2130969359 + i. For
   * example, fontProviderFetchTimeout is 4 and holds 2130969363.
   */
  public static int[] FontFamily = {
      2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
      2130969364, 2130969365, 2130969366
  };
  public static int FontFamily_fontProviderAuthority = 0;
  public static int FontFamily_fontProviderCerts = 1;
  public static int FontFamily_fontProviderFallbackQuery = 2;
  public static int FontFamily_fontProviderFetchStrategy = 3;
  public static int FontFamily_fontProviderFetchTimeout = 4;
  public static int FontFamily_fontProviderPackage = 5;
  public static int FontFamily_fontProviderQuery = 6;
  public static int FontFamily_fontProviderSystemFontFamily = 7;

  /**
   * Ten entries, with each font attribute present twice: the five android_ names take 0 to 4 and
   * the five unprefixed names take 5 to 9. For example, android_fontWeight is 1 while fontWeight
   * is 8.
   */
  public static int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969357,
      2130969367, 2130969368, 2130969369, 2130970714
  };
  public static int FontFamilyFont_android_font = 0;
  public static int FontFamilyFont_android_fontWeight = 1;
  public static int FontFamilyFont_android_fontStyle = 2;
  public static int FontFamilyFont_android_ttcIndex = 3;
  public static int FontFamilyFont_android_fontVariationSettings = 4;
  public static int FontFamilyFont_font = 5;
  public static int FontFamilyFont_fontStyle = 6;
  public static int FontFamilyFont_fontVariationSettings = 7;
  public static int FontFamilyFont_fontWeight = 8;
  public static int FontFamilyFont_ttcIndex = 9;

  /**
   * Twelve entries, 0 to 11. Positions follow the ascending values, not the field names, which is
   * why endColor is 1 but endX is 10.
   */
  public static int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
      16843265, 16843275, 16844048, 16844049, 16844050, 16844051
  };
  public static int GradientColor_android_startColor = 0;
  public static int GradientColor_android_endColor = 1;
  public static int GradientColor_android_type = 2;
  public static int GradientColor_android_centerX = 3;
  public static int GradientColor_android_centerY = 4;
  public static int GradientColor_android_gradientRadius = 5;
  public static int GradientColor_android_tileMode = 6;
  public static int GradientColor_android_centerColor = 7;
  public static int GradientColor_android_startX = 8;
  public static int GradientColor_android_startY = 9;
  public static int GradientColor_android_endX = 10;
  public static int GradientColor_android_endY = 11;

  /**
   * Two entries. The first value, 16843173, is also position 0 of ColorStateListItem, but each set
   * still keeps its own index fields.
   */
  public static int[] GradientColorItem = {16843173, 16844052};
  public static int GradientColorItem_android_color = 0;
  public static int GradientColorItem_android_offset = 1;

  /**
   * Twelve entries, 0 to 11. Three android_ names take 0 to 2, and the five fastScroll entries at
   * 3 to 7 hold the consecutive values 2130969310 to 2130969314.
   */
  public static int[] RecyclerView = {
      16842948, 16842987, 16842993, 2130969310, 2130969311, 2130969312,
      2130969313, 2130969314, 2130969527, 2130970191, 2130970328, 2130970418
  };
  public static int RecyclerView_android_orientation = 0;
  public static int RecyclerView_android_clipToPadding = 1;
  public static int RecyclerView_android_descendantFocusability = 2;
  public static int RecyclerView_fastScrollEnabled = 3;
  public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
  public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
  public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
  public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
  public static int RecyclerView_layoutManager = 8;
  public static int RecyclerView_reverseLayout = 9;
  public static int RecyclerView_spanCount = 10;
  public static int RecyclerView_stackFromEnd = 11;

  /**
   * Thirty-seven entries, positions 0 to 36. Two android_ values come first, so the srl indices
   * here differ from those in the Classics sets. For example, srlAccentColor is 2 here but 0
   * there, and srlPrimaryColor is 35 here but 9 in ClassicsFooter, though both point to
   * 2130970403.
   */
  public static int[] SmartRefreshLayout = {
      16842986, 16842987, 2130970360, 2130970362, 2130970363, 2130970364,
      2130970371, 2130970372, 2130970373, 2130970374, 2130970375, 2130970376,
      2130970377, 2130970380, 2130970381, 2130970382, 2130970383, 2130970384,
      2130970385, 2130970386, 2130970387, 2130970388, 2130970389, 2130970391,
      2130970392, 2130970393, 2130970394, 2130970395, 2130970396, 2130970397,
      2130970398, 2130970399, 2130970400, 2130970401, 2130970402, 2130970403,
      2130970404
  };
  public static int SmartRefreshLayout_android_clipChildren = 0;
  public static int SmartRefreshLayout_android_clipToPadding = 1;
  public static int SmartRefreshLayout_srlAccentColor = 2;
  public static int SmartRefreshLayout_srlDisableContentWhenLoading = 3;
  public static int SmartRefreshLayout_srlDisableContentWhenRefresh = 4;
  public static int SmartRefreshLayout_srlDragRate = 5;
  public static int SmartRefreshLayout_srlEnableAutoLoadMore = 6;
  public static int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 7;
  public static int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8;
  public static int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9;
  public static int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 10;
  public static int SmartRefreshLayout_srlEnableFooterTranslationContent = 11;
  public static int SmartRefreshLayout_srlEnableHeaderTranslationContent = 12;
  public static int SmartRefreshLayout_srlEnableLoadMore = 13;
  public static int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 14;
  public static int SmartRefreshLayout_srlEnableNestedScrolling = 15;
  public static int SmartRefreshLayout_srlEnableOverScrollBounce = 16;
  public static int SmartRefreshLayout_srlEnableOverScrollDrag = 17;
  public static int SmartRefreshLayout_srlEnablePreviewInEditMode = 18;
  public static int SmartRefreshLayout_srlEnablePureScrollMode = 19;
  public static int SmartRefreshLayout_srlEnableRefresh = 20;
  public static int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 21;
  public static int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 22;
  public static int SmartRefreshLayout_srlFixedFooterViewId = 23;
  public static int SmartRefreshLayout_srlFixedHeaderViewId = 24;
  public static int SmartRefreshLayout_srlFooterHeight = 25;
  public static int SmartRefreshLayout_srlFooterInsetStart = 26;
  public static int SmartRefreshLayout_srlFooterMaxDragRate = 27;
  public static int SmartRefreshLayout_srlFooterTranslationViewId = 28;
  public static int SmartRefreshLayout_srlFooterTriggerRate = 29;
  public static int SmartRefreshLayout_srlHeaderHeight = 30;
  public static int SmartRefreshLayout_srlHeaderInsetStart = 31;
  public static int SmartRefreshLayout_srlHeaderMaxDragRate = 32;
  public static int SmartRefreshLayout_srlHeaderTranslationViewId = 33;
  public static int SmartRefreshLayout_srlHeaderTriggerRate = 34;
  public static int SmartRefreshLayout_srlPrimaryColor = 35;
  /**
   * This is the last position. A new value larger than every current entry would be appended at
   * 37, while a smaller one would shift each index from its position onward.
   */
  public static int SmartRefreshLayout_srlReboundDuration = 36;

  /**
   * A single-entry set, so its only index, pre_load_num, is 0; its value appears in no other array
   * here.
   */
  public static int[] SmartRefreshLayout4PreLoad = {
      2130970149
  };
  public static int SmartRefreshLayout4PreLoad_pre_load_num = 0;

  /**
   * Two entries, indices 0 and 1, kept separate from SmartRefreshLayout's 37-entry set, so these
   * indices cannot be used with that array.
   */
  public static int[] SmartRefreshLayout_Layout = {
      2130969612, 2130969613
  };
  public static int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0;
  public static int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 1;
}
