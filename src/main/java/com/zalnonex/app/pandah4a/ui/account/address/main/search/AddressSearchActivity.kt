/*
 * Builds an address search screen whose top search bar is drawn in Compose, while the results list
 * comes from a SearchAddressByGoogleFragment hosted in a FragmentContainerView that is embedded
 * through AndroidView. The typed text lives in Compose state and is pushed to the fragment's
 * searchAddress when the keyboard's search or done action fires or the search button is tapped.
 * The fragment is added once, in a posted callback after its container view exists, or found again
 * by tag if the fragment manager already holds it; either way the activity keeps it in
 * searchFragment. When the fragment reports a selected AddressBean, the activity hides the
 * keyboard and finishes with an Intent carrying that address.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.search

import address.AddressSelectListener
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import widget.customSpaceTextString
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.util3.StatusBarUtil
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.select.search.SearchAddressByGoogleFragment
import com.zalnonex.app.pandah4a.ui.account.address.select.search.entity.SearchAddressByGoogleViewParams
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 功能描述：地址搜索页（Compose UI，包裹 SearchAddressByGoogleFragment）
 *
 * 协作规则：
 * - 搜索输入交给 SearchAddressByGoogleFragment 处理
 * - 本组件只负责把选中的 AddressBean 通过 Intent 返回给上游
 */
@Route(path = AddressSearchActivity.PATH)
class AddressSearchActivity : BaseAnalyticsActivity<BaseViewParams, ActivityViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/address/main/search/AddressSearchActivity"

        // 搜索结果返回请求码
        private const val REQUEST_CODE_SEARCH_ADDRESS = 2028

        // Fragment 容器根视图 ID
        private const val FRAGMENT_CONTAINER_ID = 200001

        // Fragment 固定标签，避免重复挂载
        private const val SEARCH_FRAGMENT_TAG = "SEARCH_FRAGMENT"
    }

    // 搜索能力由 SearchAddressByGoogleFragment 承接，当前 Activity 只做返回值透传
    private var searchFragment: SearchAddressByGoogleFragment? = null

    override fun isNeedTrackView(): Boolean = false

    override fun getViewCode(): Int = 20257

    override fun getScreenName(): String = "地址搜索"

    override fun getViewModelClass(): Class<ActivityViewModel> = ActivityViewModel::class.java

    /**
     * 使用 Compose 构建页面内容
     */
    override fun createComposeView(): Boolean {
        // The whole screen is a Compose tree, and the method returns true once setContent has
        // installed it.
        setContent {
            AppComposeTheme {
                addressSearchContent()
            }
        }
        return true
    }

    /**
     * Only applies the default status bar style and ignores argsBundle; no separate title bar is
     * drawn, because the Compose search bar occupies the top of the screen.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
    }

    /**
     * 顶部 + 列表区布局
     */
    @Composable
    private fun addressSearchContent() {
        Column(modifier = Modifier.fillMaxSize()) {
            // 顶部 Compose 搜索栏
            searchBar()
            // 下方列表区（Android Fragment）
            searchResultList()
        }
    }

    /**
     * 纯 Compose 搜索栏：输入框垂直居中，无 Material 轮廓线。
     */
    @Composable
    private fun searchBar() {
        // Held with remember rather than rememberSaveable, so the text survives recomposition but
        // is reset if the activity is recreated.
        var text by remember { mutableStateOf("") }
        // The 44dp height minus 4dp of vertical padding on each side leaves exactly 36dp, which
        // matches the height of the Row inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(colorResource(ResourceIds.c_ffffff))
                .padding(horizontal = 12.dp, vertical = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 输入框区域：灰色圆角，搜索图标与输入合一
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(36.dp)
                        .background(
                            color = colorResource(ResourceIds.c_f1f1f1),
                            shape = RoundedCornerShape(18.dp)
                        )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(36.dp)
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(DrawableIds.ic_search_9a9d9f_16),
                            contentDescription = "Search",
                            modifier = Modifier.size(16.dp),
                            tint = colorResource(ResourceIds.c_999999)
                        )
                        // Both onSearch and onDone forward the same current text, so either
                        // keyboard action starts a search. The safe call means the action does
                        // nothing if the fragment has not yet been bound.
                        BasicTextField(
                            value = text,
                            onValueChange = { text = it },
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 4.dp),
                            textStyle = TextStyle(
                                color = colorResource(ResourceIds.c_333333),
                                fontSize = 14.sp
                            ),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            keyboardActions = KeyboardActions(
                                onSearch = { searchFragment?.searchAddress(text) },
                                onDone = { searchFragment?.searchAddress(text) }
                            ),
                            singleLine = true,
                            maxLines = 1,
                            cursorBrush = SolidColor(colorResource(ResourceIds.theme_font)),
                            decorationBox = { innerTextField ->
                                Box(contentAlignment = Alignment.CenterStart) {
                                    // The decoration box must call innerTextField exactly once;
                                    // wrapping it in a CenterStart Box keeps the text vertically
                                    // centred in the 36dp field.
                                    innerTextField()
                                }
                            }
                        )
                    }
                }

                // 右侧主题字体搜索按钮
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .clickable { searchFragment?.searchAddress(text) },
                    contentAlignment = Alignment.Center
                ) {
                    // The tap target is the 32dp-high Box around this label, which sends the
                    // current text to the fragment in the same way as the keyboard actions.
                    customSpaceTextString(
                        text = stringResource(StringIds.search),
                        modifier = Modifier.padding(horizontal = 12.dp),
                        color = colorResource(ResourceIds.theme_font),
                        fontSize = 15.sp
                    )
                }
            }
        }
    }

    /**
     * 列表区布局
     *
     * 复用 SearchAddressByGoogleFragment。
     */
    @Composable
    private fun searchResultList() {
        // White area with 12dp rounded top corners that fills the rest of the Column below the
        // search bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(ResourceIds.c_ffffff),
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The factory creates the container view and update attaches the fragment; update
            // reads no Compose state, so it is not driven by typing in the search bar.
            AndroidView(
                factory = { context ->
                    FragmentContainerView(context).apply {
                        // A fixed ID is needed because the fragment transaction in
                        // showSearchFragment finds its container by this same ID.
                        id = FRAGMENT_CONTAINER_ID
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    // 等容器视图挂载后再添加 Fragment
                    view.post {
                        // Posting delays the fragment work until the container has been attached
                        // to the window, so the add transaction can find a view with
                        // FRAGMENT_CONTAINER_ID.
                        val fm = supportFragmentManager
                        val existing = fm.findFragmentByTag(SEARCH_FRAGMENT_TAG)
                        // The tag check prevents a second copy. After the activity is recreated,
                        // the fragment manager already holds the tagged fragment, so the code only
                        // rebinds it and restores the reference and callback.
                        if (existing == null) {
                            showSearchFragment()
                        } else if (searchFragment == null && existing is SearchAddressByGoogleFragment) {
                            bindSearchFragment(existing)
                        }
                    }
                }
            )
        }
    }

    private fun showSearchFragment() {
        // The cast throws ClassCastException if the created object is not a
        // SearchAddressByGoogleFragment.
        val fragment = navi.createFragmentWithParams(
            "/app/ui/account/address/select/search/SearchAddressByGoogleFragment",
            SearchAddressByGoogleViewParams(3)
        ) as SearchAddressByGoogleFragment
        // Binding happens before the commit, so the reference and callback are already in place
        // when the transaction later runs.
        bindSearchFragment(fragment)
        // commitAllowingStateLoss does not throw if the activity's state has already been saved,
        // but the add may then be lost on restore; the tag lookup above will add it again in that
        // case.
        supportFragmentManager.beginTransaction()
            .add(FRAGMENT_CONTAINER_ID, fragment, SEARCH_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    private fun bindSearchFragment(fragment: SearchAddressByGoogleFragment) {
        // This reference is read by the search bar and button; until it is set, their calls do
        // nothing.
        searchFragment = fragment
        // The listener is set again on every bind, so a restored fragment reports to this activity
        // instance.
        fragment.addressSelectCallBack = (object : AddressSelectListener {
            override fun onAddressSelected(addressInfo: AddressBean) {
                // The keyboard is hidden before finishing so it does not stay visible over the
                // next screen.
                InputMethodHelper.hideSoftInput(this@AddressSearchActivity)
                // The request code and the selected AddressBean, stored under key_select_address,
                // are handed to navi.finishWithIntent; the caller reads the address from this key.
                navi.finishWithIntent(REQUEST_CODE_SEARCH_ADDRESS, Intent().apply {
                    putExtra("key_select_address", addressInfo)
                })
            }
        })
    }
}
