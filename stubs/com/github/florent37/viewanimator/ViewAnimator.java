// Stand-in for ViewAnimator (com.github.florent37:viewanimator, not served): a builder that animates view
// properties together for a duration.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    private final List<Animator> animators = new ArrayList<>();
    private final View[] views;
    private long duration = 3000;

    private ViewAnimator(View... views) {
        this.views = views;
    }

    public static ViewAnimator animate(View... views) {
        return new ViewAnimator(views);
    }

    public ViewAnimator property(String propertyName, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, propertyName, values));
        }
        return this;
    }

    public ViewAnimator translationX(float... x) {
        return property("translationX", x);
    }

    public ViewAnimator translationY(float... y) {
        return property("translationY", y);
    }

    public ViewAnimator alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public ViewAnimator scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    public ViewAnimator rotation(float... rotation) {
        return property("rotation", rotation);
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.start();
        return this;
    }
}
