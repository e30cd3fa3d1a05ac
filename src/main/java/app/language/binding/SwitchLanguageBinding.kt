/*
 * Gives SwitchLanguageActivity a switchLanguageBinding property, obtained through
 * ViewBindingHelper by inflating ActivitySwitchLanguageBinding without attaching it to the parent.
 */
package app.language.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnonex.app.pandah4a.databinding.ActivitySwitchLanguageBinding
import com.zalnonex.app.pandah4a.ui.other.setting.language.SwitchLanguageActivity
import com.ixrotix.panda.android.view.binding.ext.ViewBindingHelper

/**
 * The getter runs on every access; the lambda only describes the inflation, and getBindingHolder
 * decides when it runs.
 */
val SwitchLanguageActivity.switchLanguageBinding: ActivitySwitchLanguageBinding
    get() = ViewBindingHelper.instanceLazy.getBindingHolder(this) { inflater: LayoutInflater, parent: ViewGroup? ->
    ActivitySwitchLanguageBinding.inflate(inflater, parent, false)
}
