/*
 * Overlays a city picker on rootView when the current city is not open, and hides it otherwise.
 * The overlay is inflated once and filled with a label, change text and a three-column city grid
 * built from AddressAuthorizationHelper page data. The address line is refreshed on every call.
 * Tapping a city stores its coordinates, runs the country, fresh-platform and notice updates, and
 * posts an address-changed event.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.start.address.AddressAuthorizationHelper
import com.zalnonex.app.pandah4a.ui.other.start.address.adapter.AddressAuthorizationAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.widget.decoration.GridSpacingItemDecoration
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

class UnOpenCityHelper(
    iBaseView: IBaseView<*>,
    private val rootView: ViewGroup,
    onClickListener: View.OnClickListener
) : BaseUnOpenCityHelper(iBaseView, onClickListener) {

    /**
     * Built on first use, which is in showViews, with the activity context.
     */
    private val addressAuthorizationHelper: AddressAuthorizationHelper by lazy {
        AddressAuthorizationHelper(iBaseView.activityCtx)
    }

    /**
     * Item clicks pass the adapter position to clickCity, which indexes the same list set in
     * showViews.
     */
    private val cityAdapter: AddressAuthorizationAdapter by lazy {
        AddressAuthorizationAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                clickCity(position)
            }
        }
    }

    /**
     * The address is computed before branching, and showAddress runs in both cases. If the city is
     * open before the overlay was ever inflated, there is no view yet to set. The callback runs
     * before inflation and showing.
     */
    fun showUnOpenCity(isCityOpen: Boolean, currentAddress: AddressBean?, upOpenCityCallback: Runnable) {
        val address = getAddress(currentAddress)
        if (isCityOpen) {
            hideAllUnOpenCityView()
        } else {
            upOpenCityCallback.run()
            initUnOpenCityContainerView()
            showAllUnOpenCityView()
        }
        showAddress(address)
    }

    /**
     * Inflation, listeners and grid setup happen only on the first call. Later shows reuse the
     * view, so the page data is never reloaded.
     */
    private fun initUnOpenCityContainerView() {
        if (unOpenCityContainerView == null) {
            unOpenCityContainerView = LayoutInflater.from(iBaseView.activityCtx).inflate(R.layout.layout_home_city_un_open, null)
            // Filling both dimensions makes the overlay cover the whole of rootView.
            rootView.addView(unOpenCityContainerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            unOpenCityContainerView?.apply {
                // On the home page, keep the address bar below the status bar
                if (iBaseView is HomeFragment) {
                    val tvHomeCityUnOpenAddress = findViewById<View>(R.id.tv_home_city_un_open_address)
                    val layoutParams = tvHomeCityUnOpenAddress.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(iBaseView.activityCtx)
                    tvHomeCityUnOpenAddress.layoutParams = layoutParams
                }

                // The address and change views share the caller's listener, which must tell them
                // apart by view id.
                ToolView.setOnClickListener(
                    this,
                    onClickListener,
                    R.id.tv_home_city_un_open_address,
                    R.id.tv_home_city_un_open_change
                )
                showViews()
            }
        }
    }

    private fun showViews() {
        if (unOpenCityContainerView == null) {
            return
        }
        val pageData = addressAuthorizationHelper.createPageData()
        // When there is no page data, the label, change text and grid keep whatever the layout
        // defines.
        if (pageData != null) {
            unOpenCityContainerView?.findViewById<TextView?>(R.id.tv_city_label)?.text = pageData.cityLabel
            unOpenCityContainerView?.findViewById<TextView?>(R.id.tv_home_city_un_open_change)?.text = pageData.entryAddress
            unOpenCityContainerView?.findViewById<RecyclerView?>(R.id.rv_city)?.apply {
                isNestedScrollingEnabled = false
                // Three columns, matching the span count given to the spacing decoration. The
                // decoration is added once because this method runs only during the one-time
                // inflation.
                layoutManager = GridLayoutManager(iBaseView.activityCtx, 3)
                addItemDecoration(GridSpacingItemDecoration(3, ToolSize.dp2px(20F), ToolSize.dp2px(12F)))
                adapter = cityAdapter
                // Entries for which createCityLocation returns null are dropped, so adapter
                // positions count only the cities that mapped.
                cityAdapter.setList(
                    pageData.cityList
                        .mapNotNull { addressAuthorizationHelper.createCityLocation(it) }
                )
            }
        }
    }

    private fun showAddress(addressLocation: String) {
        unOpenCityContainerView?.findViewById<TextView?>(R.id.tv_home_city_un_open_address)?.text = addressLocation
    }

    private fun clickCity(position: Int) {
        iBaseView.msgBox.showLoading()
        val cityModel = cityAdapter.data[position]
        // The coordinates are stored in UserConfig before the business calls that follow.
        UserConfig.getInstance().cityLocation = LocationModel(cityModel.longitude, cityModel.latitude)
        BusinessCommon.doThings4ChangeCountry(cityModel.countryName)
        BusinessFreshCommon.refreshFreshPlatformInfo()
        BusinessCommon.requestLocationNotice(cityModel.longitude, cityModel.latitude)
        // AddressBean takes latitude first, while LocationModel above takes longitude first.
        GlobalLiveDataManager.getInstance().with<AddressBean>("event_key_home_address_changed").value = AddressBean(cityModel.latitude, cityModel.longitude)
    }
}
