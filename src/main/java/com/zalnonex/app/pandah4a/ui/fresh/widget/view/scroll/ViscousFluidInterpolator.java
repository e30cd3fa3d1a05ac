/*
 * Maps animation progress from 0 to 1 into eased progress, using either a quadratic ease-out or an
 * exponential viscous-fluid curve, depending on the mode given at construction.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view.scroll;

import android.view.animation.Interpolator;

public class ViscousFluidInterpolator implements Interpolator {

    public static int MODE_QUADRATIC = 1;
    public static int MODE_EXPONENTIAL = 0;
    /**
     * Dividing by the curve's raw value at input 1 stretches the output so that input 1 maps to 1.
     */
    private static final float scaleFactor = 1f / viscousFluid(1);
    private static final float offset = 1f - scaleFactor * viscousFluid(1);
    private int mode;

    /**
     * @param mode quadratic or exponential
     */
    public ViscousFluidInterpolator(int mode) {
        this.mode = mode;
    }

    private static float viscousFluid(float x) {
        final float VISCOUS_FLUID_SCALE = 8.0f;
        x *= VISCOUS_FLUID_SCALE;
        // Inputs below one eighth use x minus (1 - e^-x); at scaled 1 this gives 1/e, where the
        // other branch starts, so the curve stays continuous.
        if (x < 1.0f) {
            x -= (1.0f - (float) Math.exp(-x));
        } else {
            float start = 0.36787945f;// 1 / e
            x = 1.0f - (float) Math.exp(1.0f - x);
            x = start + x * (1.0f - start);
        }
        return x;
    }

    @Override
    public float getInterpolation(float x) {
        // For example, input 0.5 gives 1 - 0.25 = 0.75.
        if (mode == MODE_QUADRATIC)
            return 1.0f - (1.0f - x) * (1.0f - x);
        else {
            x = scaleFactor * viscousFluid(x);
            if (x > 0) {
                return x + offset;
            }
            return x;
        }
    }
}
