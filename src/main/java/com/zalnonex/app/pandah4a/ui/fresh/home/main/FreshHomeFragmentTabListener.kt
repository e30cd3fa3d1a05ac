/*
 * Styles the custom TextView tabs of the recommendation strip: a selected tab becomes bold with
 * the flow-tab background, and an unselected one returns to the default typeface with its
 * background cleared. Tabs without a TextView custom view are left alone.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import res.R

class FreshHomeFragmentTabListener internal constructor() : TabLayout.OnTabSelectedListener {
    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? TextView)?.apply {
            paint?.typeface = Typeface.DEFAULT_BOLD
        }
        (tab?.customView as? TextView)?.setBackgroundResource(R.drawable.bg_home_flow_tab)
        // Reports the selection to Sensors Data analytics after styling; null tabs are still
        // passed through.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? TextView)?.apply {
            paint?.typeface = Typeface.DEFAULT
        }
        (tab?.customView as? TextView)?.setBackgroundResource(0)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
