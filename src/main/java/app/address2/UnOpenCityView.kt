/*
 * Shows a city-choice panel inside a given root view group for when the current address is not in
 * an open city. updateCityState is the entry point. For an unopened city it runs the caller's
 * callback, inflates the panel once, shows it and sets the address text; for an open city it hides
 * the panel. Inflation fills a city grid from CityLocationRepository. Tapping a grid item stores
 * that city's coordinates, calls the startup and platform helpers, and posts a new address on a
 * shared LiveData.
 */
package app.address2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.AppStartupHelper
import app.address3.CityLocationRepository
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.qualalix.AppPreferences
import app.flags.LiveDataCache
import app.fresh.util.PlatformInfoLoader
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.StatusBarUtil
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.ui.other.start.address.adapter.AddressAuthorizationAdapter
import com.zalnonex.app.pandah4a.ui.other.start.address.entity.CityLocationModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.widget.decoration.GridSpacingItemDecoration
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

class UnOpenCityView(
    iBaseView: BaseView<*>,
    private val rootView: ViewGroup,
    onClickListener: View.OnClickListener
) : BaseAddressView(iBaseView, onClickListener) {

    /**
     * The repository and adapter are each built on first access rather than at construction.
     */
    private val helperLazy = lazy { createHelper(iBaseView) }
    private val adapterLazy = lazy { createAdapter() }

    private val helper: CityLocationRepository
        get() = helperLazy.value

    private val adapter: AddressAuthorizationAdapter
        get() = adapterLazy.value

    private fun createHelper(baseView: BaseView<*>): CityLocationRepository {
        return CityLocationRepository(baseView.activityCtx)
    }

    private fun createAdapter(): AddressAuthorizationAdapter {
        return AddressAuthorizationAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                selectCity(position)
            }
        }
    }

    /**
     * Reads the tapped item from the adapter's current data, so position indexes the filtered list
     * set by bindCityList. The new AddressBean (latitude, then longitude) is posted on
     * event_key_home_address_changed only after the stored location is updated and the helpers are
     * called.
     */
    private fun selectCity(position: Int) {
        baseView.getMsgBox().showLoading()
        val item = adapter.data[position]
        AppPreferences.getInstance().setSelectedLocation(
            LocationModel(item.longitude, item.latitude)
        )
        AppStartupHelper.onCountryChanged(item.countryName)
        PlatformInfoLoader.refreshPlatformInfo()
        AppStartupHelper.reportLocationNotice(item.longitude, item.latitude)

        val liveData = LiveDataCache.getInstance().getLiveData<AddressBean>(
            "event_key_home_address_changed"
        )
        liveData.value = AddressBean(item.latitude, item.longitude)
    }

    /**
     * Later calls return early because contentView stays set, so the layout is added to rootView
     * only once, filling it in both directions.
     */
    private fun inflateView() {
        if (contentView != null) {
            return
        }

        contentView = LayoutInflater.from(baseView.getActivityCtx()).inflate(
            LayoutIds.layout_home_city_un_open,
            null
        )
        rootView.addView(
            contentView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        contentView?.let { view ->
            if (baseView is HomeFragment) {
                val addressView = view.findViewById<View>(ViewIds.tv_home_city_un_open_address)
                val marginLayoutParams =
                    addressView.layoutParams as ViewGroup.MarginLayoutParams
                val statusBarHeight = StatusBarUtil.getStatusBarHeight(baseView.activityCtx)
                marginLayoutParams.topMargin = statusBarHeight
                addressView.layoutParams = marginLayoutParams
            }

            ViewUtils.setOnClickListenerByIds(
                view,
                clickListener,
                ViewIds.tv_home_city_un_open_address,
                ViewIds.tv_home_city_un_open_change
            )
            bindCityList()
        }
    }

    private fun setAddressText(addressText: String) {
        val addressView = contentView?.findViewById<TextView>(ViewIds.tv_home_city_un_open_address)
        addressView?.text = addressText
    }

    private fun bindCityList() {
        if (contentView == null) {
            return
        }
        // With no authorization data from the repository, the label, button text and grid keep
        // whatever the layout defines.
        val resource = helper.findAddressAuthorization() ?: return

        contentView?.findViewById<TextView>(ViewIds.tv_city_label)?.let {
            it.text = resource.cityLabel
        }
        contentView?.findViewById<TextView>(ViewIds.tv_home_city_un_open_change)?.let {
            it.text = resource.entryAddress
        }

        contentView?.findViewById<RecyclerView>(ViewIds.rv_city)?.run {
            isNestedScrollingEnabled = false
            // Three columns, matching the span count given to the spacing decoration below; change
            // both together.
            layoutManager = GridLayoutManager(baseView.activityCtx, 3)
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    20f.dpToPx(),
                    12f.dpToPx(),
                )
            )
            adapter = this@UnOpenCityView.adapter
            val list = ArrayList<CityLocationModel>()
            // Ids that findCityLocation cannot resolve are skipped, so the grid may hold fewer
            // entries than cityList.
            resource.cityList.forEach { id ->
                helper.findCityLocation(id)?.let {
                    list.add(it)
                }
            }
            this@UnOpenCityView.adapter.setList(list)
        }
    }

    @MainThread
    fun updateCityState(isOpenCity: Boolean, addressBean: AddressBean?, upOpenCityCallback: Runnable) {
        // The text is computed before the branch and applied after it, so it is set even when
        // hiding. Before the first inflation, setAddressText finds no view and does nothing.
        val addressText = getDisplayAddress(addressBean)
        if (isOpenCity) {
            hide()
        } else {
            upOpenCityCallback.run()
            inflateView()
            show()
        }
        setAddressText(addressText)
    }
}
