/*
 * Hosts the address add/edit screen as a Compose layout with two fragment containers: the top
 * container (id 800001) holds the map fragment tagged "TOP", and the bottom one (id 800002)
 * switches between the query list ("QUERY_LIST") and the address detail ("ADDRESS_DETAIL"). The
 * view model's validLiveData drives that switch: true shows the detail and false shows the list,
 * through the observer set in bindData. The cached fragment fields are only fallbacks, because
 * lookups check the fragment manager by tag first. When Compose has not yet attached the
 * containers, onResume removes fragments whose container is gone and re-adds them on a later
 * frame.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.compose.StatusBar
import com.zalnonex.app.pandah4a.ui.account.address.add.english.entity.EnAddEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.main.detail.AddEditAddressFragment
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.SelectedAddressModel
import com.zalnonex.app.pandah4a.ui.account.address.main.query.AddressQueryListFragment
import com.zalnonex.app.pandah4a.ui.account.address.main.query.entity.AddressQueryListViewParams
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.alibaba.android.arouter.facade.annotation.Route
import widget.customSpaceTextString
import app.util3.StatusBarUtil
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

@Route(path = AddressMainActivity.PATH)
class AddressMainActivity : BaseAnalyticsActivity<AddressMainViewParams, AddressMainViewModel>() {

    /**
     * Cached instance, replaced by any fragment the manager already holds under "QUERY_LIST" and
     * cleared when the bottom container is missing.
     */
    private var queryListFragment: AddressQueryListFragment? = null
    /**
     * Holds either the English or the standard add/edit fragment, so code that needs
     * AddEditAddressFragment must check its type.
     */
    private var detailFragment: Fragment? = null

    companion object {
        const val PATH = "/app/ui/account/address/main/AddressMainActivity"
    }

    /**
     * Pixel value from computeStatusBarHeight; the dp size and the map height below are both
     * derived from it.
     */
    private val screenHeightPx: Int by lazy {
        computeStatusBarHeight()
    }

    /**
     * Sets the height of the top container and, minus 20, the bottom container's top padding while
     * the list shows.
     */
    private val screenHeightDp: Int by lazy {
        computeScreenHeightDp()
    }

    /**
     * Worked example at density 3 with screenHeightPx 1080: (1080 - 360) / 2 - 60 = 300 px.
     */
    val mapHeight: Int by lazy {
        computeMapHeight()
    }

    private fun computeStatusBarHeight() =
        ScreenUtils.getScreenWidth(this)

    private fun computeScreenHeightDp(): Int {
        return DensityUtils.pxToDp(screenHeightPx)
    }

    private fun computeMapHeight(): Int {
        return (screenHeightPx - DensityUtils.dpToPx(120f)) / 2 - DensityUtils.dpToPx(20f)
    }


    /**
     * Copies the input type, address id, shop id and checkout product ids from the activity's own
     * params into the fragment's params.
     */
    private fun buildAddEditFragment(): Fragment {
        val param = AddEditAddressViewParams(
            viewParams.inputType,
            viewParams.addressId,
            viewParams.shopId
        )
        param.checkoutProductIdList = viewParams.checkoutProductIdList
        return navi.buildFragment(
            "/app/ui/account/address/main/detail/AddEditAddressFragment",
            param)
    }

    private fun buildEnAddEditFragment(): Fragment {
        return navi.buildFragment(
            "/app/ui/account/address/main/detail/EnAddEditAddressFragment",
            EnAddEditAddressViewParams(viewParams.deliveryAddress))
    }

    /**
     * Checks the fragment manager first, so an instance restored after recreation is reused rather
     * than duplicated. A new fragment is chosen once: the English variant when the view model
     * reports a delivery address, otherwise the standard one.
     */
    private fun getOrCreateDetailFragment(): Fragment {
        val existing = supportFragmentManager.findFragmentByTag("ADDRESS_DETAIL")
        if (existing != null) {
            detailFragment = existing
            return existing
        }
        if (detailFragment == null) {
            detailFragment = if (viewModel.hasDeliveryAddress()) {
                buildEnAddEditFragment()
            } else {
                buildAddEditFragment()
            }
        }
        return detailFragment!!
    }

    private fun getOrCreateQueryListFragment(): AddressQueryListFragment {
        val existing = supportFragmentManager.findFragmentByTag("QUERY_LIST")
        // The type check means a tagged fragment of another class falls through to the cache or a
        // new build.
        if (existing is AddressQueryListFragment) {
            queryListFragment = existing
            return existing
        }
        if (queryListFragment == null) {
            queryListFragment = navi.buildFragment(
                "/app/ui/account/address/main/query/AddressQueryListFragment",
                AddressQueryListViewParams()) as AddressQueryListFragment
        }
        return queryListFragment!!
    }

    /**
     * Returns false when either container is not yet in the view tree, so onResume can retry on a
     * later frame.
     */
    private fun syncBottomPanel(): Boolean {
        if (findViewById<View?>(800001) == null) return false
        if (findViewById<View?>(800002) == null) return false

        // TOP: 地图
        if (supportFragmentManager.findFragmentByTag("TOP") == null) {
            val fragment: Fragment = navi.buildFragment("/app/ui/account/address/main/map/AddressEditMapFragment")
            supportFragmentManager.beginTransaction()
                .add(800001, fragment, "TOP")
                .commitAllowingStateLoss()
        }

        // A null value means no state has been published yet, so edit mode decides which panel
        // comes first.
        val validLiveData = viewModel.validLiveData.value ?: viewModel.isEditMode()
        if (validLiveData) {
            showAddressDetail()
        } else {
            showQueryList()
        }
        return true
    }

    /**
     * Drops fragments whose container view is no longer attached, so they are not left tied to a
     * missing id.
     */
    private fun removeStaleFragments(): Boolean {
        val transaction = supportFragmentManager.beginTransaction()
        var modified = false

        // The map fragment is removed only when its own container is missing.
        val topExists = findViewById<View?>(800001) != null
        val oldTop = if (!topExists) {
            supportFragmentManager.findFragmentByTag("TOP")
        } else null
        if (oldTop != null) {
            transaction.remove(oldTop)
            modified = true
        }

        val bottomExists = findViewById<View?>(800002) != null
        if (!bottomExists) {
            supportFragmentManager.findFragmentByTag("QUERY_LIST")?.let {
                transaction.remove(it)
                modified = true
            }
            supportFragmentManager.findFragmentByTag("ADDRESS_DETAIL")?.let {
                transaction.remove(it)
                modified = true
            }
            // The caches are cleared even when nothing was tagged, so the next lookups build new
            // fragments.
            detailFragment = null
            queryListFragment = null
        }

        if (modified) {
            // Commits synchronously, so the tag lookups in syncBottomPanel already see the
            // removals.
            transaction.commitNowAllowingStateLoss()
        }
        return modified
    }

    override fun bindData(argsBundle: Bundle) {
        // Only sets the loading flag; clearing it is left to other code.
        viewModel.loadingLiveData.value = true

        // The single place that turns validLiveData changes into panel switches, including the
        // values posted from renderContent and onHandleBackPressed.
        viewModel.validLiveData.observe(this) { valid ->
            if (valid) {
                showAddressDetail()
            } else {
                showQueryList()
            }
        }

    }

    override fun createComposeView(): Boolean {
        setContent {
            AppComposeTheme {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(colorResource(id = R.color.c_f1f1f1))
                ) {
                    renderTitle()
                    renderContent()
                }
            }
        }
        // Returning true reports that the content was built in Compose.
        return true
    }

    @Composable
    private fun renderTitle() {
        // The default of false keeps the search action hidden until a value arrives.
        val validLiveData = viewModel.validLiveData.observeAsState(false)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.background(colorResource(R.color.c_ffffff))
        ) {
            StatusBar()
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.m_base_btn_back_black),
                    contentDescription = "",
                    modifier = Modifier
                        .size(
                            width = 48.dp,
                            height = 44.dp
                        )
                        .clickable { onBackPressedDispatcher.onBackPressed() }
                        .padding(horizontal = 12.dp,
                            vertical = 10.dp)
                )

                // A missing delivery address counts as id 0.
                val addressId = viewParams.deliveryAddress?.addressId ?: 0L
                // Example: inputType 1 with no delivery address gives id 0, so the add title
                // shows; inputType 2 always gets the edit title.
                Text(
                    text = stringResource(
                        if (viewParams.inputType != 2 && addressId <= 0L) {
                            R.string.address_add //添加地址
                        } else {
                            R.string.address_edit //编辑地址
                        }
                    ),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.theme_font),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                )

                // The search action appears in the title only while the detail panel shows,
                // because the list has its own search bar.
                if (validLiveData.value) {
                    Text(
                        text = stringResource(R.string.search),
                        modifier = Modifier
                            .align(alignment = Alignment.CenterEnd)
                            .padding(end = 16.dp)
                            .clickable { openSearchPage() },
                        color = colorResource(R.color.theme_font),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }

    @Composable
    private fun renderContent() {
        // Has no initial value, so checks below compare with true and treat null like false.
        val validLiveData = viewModel.validLiveData.observeAsState()

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The factory assigns the container id that the map fragment's add transaction
            // targets.
            AndroidView(
                factory = { context ->
                    FragmentContainerView(context).apply {
                        id = 800001
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(screenHeightDp.dp),
                update = {
                    if (supportFragmentManager.findFragmentByTag("TOP") == null) {
                        val fragment: Fragment = navi.buildFragment("/app/ui/account/address/main/map/AddressEditMapFragment")
                        supportFragmentManager.beginTransaction()
                            .add(800001, fragment, "TOP")
                            .commitAllowingStateLoss()
                    }
                }
            )

            // BOTTOM: 查询列表或详情
            AndroidView(
                factory = { context ->
                    FragmentContainerView(context).apply {
                        id = 800002
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = (if (validLiveData.value == true) 120 else screenHeightDp - 20).dp),
                update = {
                    if (supportFragmentManager.findFragmentByTag("ADDRESS_DETAIL") == null) {
                        viewModel.validLiveData.postValue(viewModel.isEditMode())
                    }
                }
            )

            // Shown over the top of the map only while the list panel is active.
            if (validLiveData.value != true) {
                renderSearchBar(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp,
                            vertical = 8.dp)
                        .align(Alignment.TopCenter)
                )
            }
        }
    }

    @Composable
    private fun renderSearchBar(modifier: Modifier = Modifier) {
        // The click is set before the padding, so the whole rounded bar, padding included, opens
        // the search page.
        Row(
            modifier = modifier
                .height(36.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(Color.White)
                .clickable { openSearchPage() }
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_search_9a9d9f_16),
                contentDescription = "Search",
                modifier = Modifier.size(16.dp),
                tint = colorResource(R.color.c_999999)
            )
            customSpaceTextString(
                stringResource(R.string.search_addres_hint),
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(R.color.c_999999),
                textSize = 14.sp,
            )
        }
    }

    /**
     * Slides the detail in from the right. The second pair of animations applies when the
     * transaction is popped from the back stack.
     */
    fun showAddressDetail() {
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(
            com.hyphenate.easeui.R.anim.slide_in_from_right, com.hyphenate.easeui.R.anim.slide_out_to_left,
            com.hyphenate.easeui.R.anim.slide_in_from_left, com.hyphenate.easeui.R.anim.slide_out_to_right
        )

        // hide 查询列表
        val qf = getOrCreateQueryListFragment()
        // The list may have just been built and not yet added, and hiding a fragment that was
        // never added is skipped.
        if (qf.isAdded) {
            ft.hide(qf)
        }

        // add 详情
        val df = getOrCreateDetailFragment()
        // Adding only when the tag is absent keeps repeated calls from stacking detail fragments
        // in the same container.
        if (supportFragmentManager.findFragmentByTag("ADDRESS_DETAIL") == null) {
            ft.add(800002, df, "ADDRESS_DETAIL")
        }
        ft.show(df)
        // A plain commit can throw if state has already been saved, unlike the allowing-state-loss
        // commits used for the map.
        ft.commit()
    }

    fun showQueryList() {
        val ft = supportFragmentManager.beginTransaction()
        // Mirrors showAddressDetail with the directions reversed, so the list slides in from the
        // left.
        ft.setCustomAnimations(
            com.hyphenate.easeui.R.anim.slide_in_from_left, com.hyphenate.easeui.R.anim.slide_out_to_right,
            com.hyphenate.easeui.R.anim.slide_in_from_right, com.hyphenate.easeui.R.anim.slide_out_to_left
        )

        // hide 详情
        val df = getOrCreateDetailFragment()
        if (df.isAdded) {
            ft.hide(df)
        }

        // add 查询列表
        val qf = getOrCreateQueryListFragment()
        if (supportFragmentManager.findFragmentByTag("QUERY_LIST") == null) {
            ft.add(800002, qf, "QUERY_LIST")
        }
        ft.show(qf)
        ft.commit()
    }

    private fun openSearchPage() {
        navi.openPage("/app/ui/account/address/main/search/AddressSearchActivity")
    }

    override fun onResume() {
        // Runs before super.onResume so the stale fragments are gone before the fragments resume
        // with the activity.
        val removed = removeStaleFragments()

        super.onResume()

        if (removed) {
            // Waits a frame for Compose to attach the containers and tries one more frame if they
            // are still missing; after that it stops.
            window.decorView.post {
                if (!syncBottomPanel()) {
                    window.decorView.post { syncBottomPanel() }
                }
            }
        }
    }

    override fun getViewModelClass(): Class<AddressMainViewModel> = AddressMainViewModel::class.java

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
    }

    override fun isNeedTrackView(): Boolean = false

    override fun getScreenName(): String = "地址主页面"

    override fun getViewCode(): Int = 20261

    override fun onHandleBackPressed() {
        // When the list is showing and a current address exists, back returns to the detail with
        // that address selected instead of closing the screen.
        val currentAddress = viewModel.currentAddressLiveData.value
        if (currentAddress != null && viewModel.validLiveData.value == false) {
            viewModel.validLiveData.postValue(true)
            viewModel.selectedAddressLiveData.postValue(currentAddress)
            return
        }

        super.onHandleBackPressed()
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        when (resultModel.resultCode) {
            // The area code reaches the detail only when it is the standard
            // AddEditAddressFragment; the English variant ignores it.
            ResultCodeConst.COUNTRY_CODE_SELECT_RETURN -> {
                resultModel.resultIntent?.let {
                    getOrCreateDetailFragment().takeIf { it is AddEditAddressFragment }
                        ?.let { (it as AddEditAddressFragment).setAreaCode(resultModel.resultIntent?.getStringExtra("code")) }
                }
            }

            // A picked address is stored as the map choice and the selection. If the detail was
            // showing, the view switches to the list, which then reloads for the picked
            // coordinates.
            ResultCodeConst.SELECT_ADDRESS_RETURN -> {
                val data = resultModel.resultIntent?.getParcelableExtra<AddressBean>("key_select_address")
                if (data != null) {
                    viewModel.setMapChooseAddress(data)
                    viewModel.selectedAddressLiveData.value = SelectedAddressModel(data)
                    if (viewModel.validLiveData.value == true) {
                        viewModel.validLiveData.value = false
                    }
                    // A missing longitude or latitude is sent as 0.0.
                    viewModel.requestAddressList(data.longitude?.toDouble() ?: 0.0, data.latitude?.toDouble() ?: 0.0, true)
                }
            }
        }
    }
}
