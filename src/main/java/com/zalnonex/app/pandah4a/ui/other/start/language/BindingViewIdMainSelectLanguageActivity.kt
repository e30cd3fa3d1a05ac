/*
 * Extension getters that give SelectLanguageActivity typed access to the views of its
 * ActivitySelectLanguageBinding. Every getter goes through getHolder, which asks
 * DefaultViewBindingFactory for the activity's binding holder and supplies a lambda that inflates
 * the layout. Each TextView getter is therefore just a field read on that one binding.
 */
package com.zalnonex.app.pandah4a.ui.other.start.language

import android.widget.TextView

import com.zalnonex.app.pandah4a.databinding.ActivitySelectLanguageBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Returns this activity's binding. The lambda inflates with attachToParent set to false, and the
 * factory result is cast, so a holder of any other type would throw ClassCastException.
 */
fun SelectLanguageActivity.getHolder():
    ActivitySelectLanguageBinding
{
    return DefaultViewBindingFactory.getInstance().getBindingHolder(this) {
        layoutInflater, parent ->
        return@getBindingHolder ActivitySelectLanguageBinding
            .inflate(layoutInflater,parent,false)
    }
}


fun SelectLanguageActivity.getTvChinese():
    TextView =
    getHolder().tvChinese




fun SelectLanguageActivity.getTvEnglish():
    TextView =
    getHolder().tvEnglish




fun SelectLanguageActivity.getTvFrance():
    TextView =
    getHolder().tvFrance




fun SelectLanguageActivity.getTvJapan():
    TextView =
    getHolder().tvJapan




fun SelectLanguageActivity.getTvKorea():
    TextView =
    getHolder().tvKorea




fun SelectLanguageActivity.getTvSelectLanguageCommit():
    TextView =
    getHolder().tvSelectLanguageCommit




fun SelectLanguageActivity.getTvSelectLanguageTitle():
    TextView =
    getHolder().tvSelectLanguageTitle




fun SelectLanguageActivity.getTvSubtitle():
    TextView =
    getHolder().tvSubtitle




fun SelectLanguageActivity.getTvTip():
    TextView =
    getHolder().tvTip




fun SelectLanguageActivity.getTvTraditionalChinese
            ():
    TextView =
    getHolder().tvTraditionalChinese
