package com.ixrotix.panda.android.lib.toolbar;

/**
 * The ToolbarExt styleable of this library's R under the name the toolbar views read it by.
 */
public final class StyleableRes {

    private StyleableRes() {
    }

    public static final int[] ToolbarExt = R.styleable.ToolbarExt;

    public static final int ToolbarExt_fillStatusBar = R.styleable.ToolbarExt_fillStatusBar;
    public static final int ToolbarExt_titleBarColor = R.styleable.ToolbarExt_titleBarColor;
    public static final int ToolbarExt_titleBarHeight = R.styleable.ToolbarExt_titleBarHeight;
    public static final int ToolbarExt_statusBarColor = R.styleable.ToolbarExt_statusBarColor;
    public static final int ToolbarExt_bottomLineColor = R.styleable.ToolbarExt_bottomLineColor;
    public static final int ToolbarExt_showBottomLine = R.styleable.ToolbarExt_showBottomLine;
    public static final int ToolbarExt_bottomShadowHeight = R.styleable.ToolbarExt_bottomShadowHeight;
    public static final int ToolbarExt_leftType = R.styleable.ToolbarExt_leftType;
    public static final int ToolbarExt_leftText = R.styleable.ToolbarExt_leftText;
    public static final int ToolbarExt_leftTextColor = R.styleable.ToolbarExt_leftTextColor;
    public static final int ToolbarExt_leftTextSize = R.styleable.ToolbarExt_leftTextSize;
    public static final int ToolbarExt_leftDrawable = R.styleable.ToolbarExt_leftDrawable;
    public static final int ToolbarExt_leftDrawablePadding = R.styleable.ToolbarExt_leftDrawablePadding;
    public static final int ToolbarExt_leftImageResource = R.styleable.ToolbarExt_leftImageResource;
    public static final int ToolbarExt_leftCustomView = R.styleable.ToolbarExt_leftCustomView;
    public static final int ToolbarExt_leftViewPadding = R.styleable.ToolbarExt_leftViewPadding;
    public static final int ToolbarExt_leftViewMarginStart = R.styleable.ToolbarExt_leftViewMarginStart;
    public static final int ToolbarExt_centerType = R.styleable.ToolbarExt_centerType;
    public static final int ToolbarExt_centerText = R.styleable.ToolbarExt_centerText;
    public static final int ToolbarExt_centerTextColor = R.styleable.ToolbarExt_centerTextColor;
    public static final int ToolbarExt_centerTextSize = R.styleable.ToolbarExt_centerTextSize;
    public static final int ToolbarExt_centerTextMarquee = R.styleable.ToolbarExt_centerTextMarquee;
    public static final int ToolbarExt_centerTypeFace = R.styleable.ToolbarExt_centerTypeFace;
    public static final int ToolbarExt_centerCustomView = R.styleable.ToolbarExt_centerCustomView;
    public static final int ToolbarExt_rightType = R.styleable.ToolbarExt_rightType;
    public static final int ToolbarExt_rightText = R.styleable.ToolbarExt_rightText;
    public static final int ToolbarExt_rightTextColor = R.styleable.ToolbarExt_rightTextColor;
    public static final int ToolbarExt_rightTextSize = R.styleable.ToolbarExt_rightTextSize;
    public static final int ToolbarExt_rightImageResource = R.styleable.ToolbarExt_rightImageResource;
    public static final int ToolbarExt_rightCustomView = R.styleable.ToolbarExt_rightCustomView;
    public static final int ToolbarExt_rightViewPadding = R.styleable.ToolbarExt_rightViewPadding;
}
