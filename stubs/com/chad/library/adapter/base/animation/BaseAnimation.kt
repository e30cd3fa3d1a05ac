// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): animation.BaseAnimation, the animators run when a row appears.
package com.chad.library.adapter.base.animation

import android.animation.Animator
import android.view.View

interface BaseAnimation {
    fun animators(view: View): Array<Animator>
}
