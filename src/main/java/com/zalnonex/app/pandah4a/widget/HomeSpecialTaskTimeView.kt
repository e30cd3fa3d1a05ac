package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.R

class HomeSpecialTaskTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * -1 means no time value has been set yet.
     */
    private var hours: Int = -1
    private var minutes: Int = -1
    private var seconds: Int = -1

    init {
        initViews()
    }

    private fun initViews() {
        // The layout is inflated straight into this view as its parent.
        View.inflate(context, R.layout.layout_home_special_task_time, this)
    }

}
