package spm

import android.view.View
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm

/** The dotted SPM string of these params (see ToolSpm.createSpmItemValue). */
fun SpmParams.toSpmString(): String = ToolSpm.createSpmItemValue(this)

/** Writes the SPM string of these params on each view as its SPM tag. */
fun SpmParams.bindSpm(vararg views: View?) {
    ToolSpm.setSpmValue2View(this, *views)
}

/** Same as [bindSpm]. */
fun SpmParams.bindSpmCode(vararg views: View?) {
    ToolSpm.setSpmValue2View(this, *views)
}
