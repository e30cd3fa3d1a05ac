/*
 * Builds view backgrounds in code. BackgroundBuilder creates one GradientDrawable, and each setter
 * shapes or colours it in place, turning dp corner sizes into pixels and colour resource ids into
 * colours through its Context. build() hands that drawable to a ViewBackground, whose into() sets
 * it on a view directly, or inside a ripple when openRipple(true) was set. setSelector instead
 * combines two caller-supplied drawables into a state list.
 */
package com.zalnonex.app.pandah4a.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixrotix.panda.android.lib.tool.ToolSize;

public class ViewBackground {
    private GradientDrawable drawable;
    private boolean isOpenRipple;

    public ViewBackground(BackgroundBuilder builder) {
        // Stores the builder's drawable by reference, so builder setters called after build()
        // still change this background.
        this.drawable = builder.getDrawable();
        this.isOpenRipple = builder.isOpenRipple();
    }

    public static BackgroundBuilder with(Context context) {
        return new BackgroundBuilder(context);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * The ripple is rebuilt on each call, while the plain path sets this same drawable instance on
     * every view passed in.
     */
    public void into(View view) {
        if (isOpenRipple) {
            view.setBackground(getRippleDrawable());
        } else {
            view.setBackground(drawable);
        }
    }

    /**
     * Ignores this instance's drawable. State codes 0 to 5 select selected, pressed, checked,
     * enabled, focused and checkable, and any other code leaves only the normal drawable.
     */
    public void setSelector(@NonNull View view, int state, @NonNull Drawable drawableNormal, @NonNull Drawable drawableExt) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        switch (state) {
            //选中
            case 0:
                stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawableExt);
                break;
            //按下
            case 1:
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawableExt);
                break;
            //checked
            case 2:
                stateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawableExt);
                break;
            //是否可用
            case 3:
                stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, drawableExt);
                break;

            case 4:
                stateListDrawable.addState(new int[]{android.R.attr.state_focused}, drawableExt);
                break;

            case 5:
                stateListDrawable.addState(new int[]{android.R.attr.state_checkable}, drawableExt);
                break;
            default:
        }
        // StateListDrawable uses the first entry whose states match, and the empty set matches
        // everything, so this entry must come last or drawableExt would never show.
        stateListDrawable.addState(new int[]{}, drawableNormal);
        view.setBackground(stateListDrawable);
    }

    private RippleDrawable getRippleDrawable() {
        // Pressed, focused and activated take the grey ripple colour, and the empty last row is
        // the white fallback; rows are checked in order, so the fallback must stay last.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_activated},
                new int[]{}
        };

        int[] colors = new int[]{
                Color.parseColor("#cccccc"),
                Color.parseColor("#cccccc"),
                Color.parseColor("#cccccc"),
                Color.parseColor("#ffffff")
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        // The built GradientDrawable becomes the content under the ripple, and no separate mask
        // layer is given.
        return new RippleDrawable(colorStateList, drawable, null);
    }

    public static class BackgroundBuilder {
        /**
         * Used only to resolve colour resource ids into colour values.
         */
        private Context context;
        private GradientDrawable drawable;
        private boolean isOpenRipple;

        public Context getContext() {
            return context;
        }

        public GradientDrawable getDrawable() {
            return drawable;
        }

        public boolean isOpenRipple() {
            return isOpenRipple;
        }

        public BackgroundBuilder(Context context) {
            this.context = context;
            this.drawable = new GradientDrawable();
        }

        public BackgroundBuilder setCornerRadius(int radius) {
            // The radius is given in dp, converted to pixels and applied to all four corners.
            drawable.setCornerRadius(ToolSize.dp2px(radius));
            return this;
        }

        public BackgroundBuilder setCornerRadius(int topLTr, int topRTr, int bottomLBr, int bottomRBr) {
            drawable.setShape(GradientDrawable.RECTANGLE);
            //top-left, top-right, bottom-right, bottom-left，必须是8个参数,一个半径值对应2个数组元素 (数组元素的单位为像素值)
            float[] radius = new float[]{
                    ToolSize.dp2px(topLTr), ToolSize.dp2px(topLTr),
                    ToolSize.dp2px(topRTr), ToolSize.dp2px(topRTr),
                    ToolSize.dp2px(bottomRBr), ToolSize.dp2px(bottomRBr),
                    ToolSize.dp2px(bottomLBr), ToolSize.dp2px(bottomLBr)
            };
            // Parameters arrive as top-left, top-right, bottom-left, bottom-right, so the bottom
            // pair is swapped to fit the array's clockwise order.
            drawable.setCornerRadii(radius);
            return this;
        }

        public BackgroundBuilder setColor(@ColorRes int color) {
            // Takes a colour resource id, not a colour value, and resolves it through the
            // builder's Context.
            drawable.setColor(ContextCompat.getColor(context, color));
            return this;
        }

        public BackgroundBuilder setGradientColor(@ColorRes int startColor, @ColorRes int endColor) {
            int[] colorsList = new int[]{
                    ContextCompat.getColor(context, startColor),
                    ContextCompat.getColor(context, endColor)
            };
            // Two colours give a two-stop gradient whose direction is set with
            // setGradientColorOrientation.
            drawable.setColors(colorsList);
            return this;
        }

        public BackgroundBuilder setGradientColor(@ColorRes int startColor, @ColorRes int centerColor, @ColorRes int endColor) {
            int[] colorsList = new int[]{
                    ContextCompat.getColor(context, startColor),
                    ContextCompat.getColor(context, centerColor),
                    ContextCompat.getColor(context, endColor)
            };
            drawable.setColors(colorsList);
            return this;
        }


        public BackgroundBuilder setGradientColorOrientation(GradientDrawable.Orientation orientation) {
            drawable.setOrientation(orientation);
            return this;
        }

        public BackgroundBuilder setStroke(int widthDp, @ColorRes int color) {
            drawable.setStroke(ToolSize.dp2px(widthDp), ContextCompat.getColor(context, color));
            return this;
        }

        public BackgroundBuilder openRipple(boolean isRipple) {
            // Only read when the ViewBackground is constructed, so it must be set before build().
            this.isOpenRipple = isRipple;
            return this;
        }

        public ViewBackground build() {
            return new ViewBackground(this);
        }
    }
}
