/*
 * Shows a static "about" screen with Jetpack Compose: a full-size white column holding a title row
 * whose back action calls processBack, followed by a centred app icon. The activity is registered
 * with ARouter under PATH. Its analytics overrides return a fixed screen name and view code.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.about

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.util3.StatusBarUtil
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.compose.Title
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @describe 关于我们,Compose写法
 */
@Route(path = AboutComposeActivity.PATH, extras = 1)
class AboutComposeActivity : BaseAnalyticsActivity<BaseViewParams, AboutViewModel>() {
    companion object {
        const val PATH = "/app/ui/other/setting/about/AboutComposeActivity"
    }

    override fun createComposeView(): Boolean {
        // Compose content replaces any view-based layout. The override always returns true after
        // setting it.
        setContent {
            AppComposeTheme {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(colorResource(id = ResourceIds.c_ffffff)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The Title composable draws the visible title and delegates its left (back)
                    // click to processBack.
                    Title(titleStringRes = StringIds.hm_msg_about, onLeftClick = { processBack() })
                    ShowContentImg()
                }
            }
        }
        return true
    }

    override fun getScreenName(): String {
        // Fixed screen name, the same label as the class description.
        return "关于我们"
    }

    override fun getViewCode(): Int {
        return 20181
    }

    /**
     * Only the class object is returned; nothing shown here reads state from this ViewModel.
     */
    override fun getViewModelClass(): Class<AboutViewModel> {
        return AboutViewModel::class.java
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // Only the status bar style is applied here; the title bar itself comes from the Compose
        // Title above.
        StatusBarUtil.setDefaultWindowStatusBar(this)
    }

    @Composable
    fun ShowContentImg() {
        // The column's CenterHorizontally alignment centres the icon. The 192dp top padding pushes
        // it down the screen, and its height is fixed at 150dp.
        Image(
            painter = painterResource(id = DrawableIds.ic_about_app_icon),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 192.dp)
                .height(150.dp)
        )
    }
}
