/*
 * Contract for building the set of animators applied to a given view.
 */
package app.animation2

import android.animation.Animator
import android.view.View

public interface ViewAnimationProvider {
    public fun createAnimators(view: View): Array<Animator>
}
