/*
 * Toggles a container view and the city panel inside it together, and turns an address into
 * display text. A subclass must assign unOpenCityContainerView before the show and hide calls can
 * affect anything on screen.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper.city

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

open class BaseUnOpenCityHelper(
    val iBaseView: IBaseView<*>,
    val onClickListener: View.OnClickListener
) {
    /**
     * Null until a subclass assigns it.
     */
    open var unOpenCityContainerView: View? = null

    open fun hideAllUnOpenCityView() {
        ToolView.hideView(unOpenCityContainerView)
        displayUnOpenCityView(false)
    }

    open fun showAllUnOpenCityView() {
        ToolView.showView(unOpenCityContainerView)
        displayUnOpenCityView(true)
    }

    /**
     * The panel is looked up inside the container on every call. With no container, null is passed
     * to setVisibility.
     */
    private fun displayUnOpenCityView(isShow: Boolean) {
        ToolView.setVisibility(isShow, unOpenCityContainerView?.findViewById<ConstraintLayout>(R.id.cl_home_un_open_city))
    }

    /**
     * Prefers addLocation, then falls back to addCity, otherwise returns an empty string. For
     * example, a blank addLocation with addCity "Leeds" gives "Leeds", and a null address gives
     * "".
     */
    open fun getAddress(currentAddress: AddressBean?): String {
        var addressLocation = ""
        if (currentAddress != null) {
            if (ToolText.isNotEmpty2(currentAddress.addLocation)) {
                addressLocation = currentAddress.addLocation
            } else if (ToolText.isNotEmpty2(currentAddress.addCity)) {
                addressLocation = currentAddress.addCity
            }
        }
        return addressLocation
    }
}
