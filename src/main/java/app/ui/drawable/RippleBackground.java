/*
 * Builds a view background from one GradientDrawable, optionally wrapped in a RippleDrawable whose
 * ripple color follows the view's pressed, focused or activated state. The Builder creates and
 * configures the gradient, build passes that same instance to RippleBackground, and applyTo
 * installs it on a view.
 */
package app.ui.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import org.jetbrains.annotations.NotNull;

public class RippleBackground {

    /**
     * This is the Builder's instance, not a copy, so Builder setters called after build still
     * change this background.
     */
    private GradientDrawable drawable;

    private boolean rippleEnabled;

    public RippleBackground(@NonNull Builder b) {
        this.drawable = b.getDrawable();
        this.rippleEnabled = b.isRippleEnabled();
    }

    @NotNull
    private RippleDrawable createRippleDrawable() {
        // ColorStateList takes the first state set that matches, so the empty set must stay last
        // as the fallback for every other state.
        int[][] states = {
            new int[]{android.R.attr.state_pressed},
            new int[]{android.R.attr.state_focused},
            new int[]{android.R.attr.state_activated},
            new int[]{}
        };
        int[] colors = {
                Color.parseColor("#cccccc"),
                Color.parseColor("#cccccc"),
                Color.parseColor("#cccccc"),
                Color.parseColor("#ffffff")
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        // With a null mask the ripple is bounded by the gradient content layer. Each applyTo call
        // creates a new RippleDrawable.
        return new RippleDrawable(colorStateList, drawable, null);
    }

    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    public void applyTo(@NonNull View v) {
        // The tracking hook gets this class and the view before the background is replaced.
        TrackInstrument.trackViewOnClick(getClass(), v);
        if (rippleEnabled) {
            v.setBackground(createRippleDrawable());
        } else {
            v.setBackground(drawable);
        }
    }

    public static class Builder {

        private Context context;

        private GradientDrawable drawable;

        private boolean rippleEnabled;

        public Builder(@NonNull Context context) {
            this.context = context;
            this.drawable = new GradientDrawable();
        }

        public RippleBackground build() {
            return new RippleBackground(this);
        }

        public GradientDrawable getDrawable() {
            return drawable;
        }

        public boolean isRippleEnabled() {
            return rippleEnabled;
        }

        /**
         * Takes a color resource id, which is resolved against the builder's context; a packed
         * color int does not work here.
         */
        public Builder setBackgroundColor(@ColorRes int color) {
            this.drawable.setColor(ContextCompat.getColor(context, color));
            return this;
        }

        /**
         * The radius goes through dpToPx before it is set, so callers pass the unit dpToPx
         * converts from, not raw pixels.
         */
        public Builder setCornerRadius(@Dimension int radius) {
            this.drawable.setCornerRadius(DimenUtilsKt.dpToPx(radius));
            return this;
        }

        public Builder setRippleEnabled(boolean rippleEnabled) {
            this.rippleEnabled = rippleEnabled;
            return this;
        }


    }


}
