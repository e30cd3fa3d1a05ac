/*
 * Member city picker: it lists the cities loaded by CitySelectViewModel and returns the chosen one
 * along one of three paths. bindData requests the list. On each result it makes sure the header
 * and footer exist, shows the current city in the header, and replaces the adapter items. A tap
 * routes on viewParams.isMember and on whether MemberBenefitsActivity is in the activity stack,
 * sending the city back as Intent extras or as open-VIP params. A child result with code 2039
 * reloads the list.
 */
package com.zalnonex.app.pandah4a.ui.account.member.city

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.flags.ActivityStack
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitsActivity
import com.zalnonex.app.pandah4a.ui.account.member.benefit.base.BaseMemberBenefitsActivity
import com.zalnonex.app.pandah4a.ui.account.member.city.adapter.CitySelectAdapter
import com.zalnonex.app.pandah4a.ui.account.member.city.entity.CitySelectViewParams
import com.zalnonex.app.pandah4a.ui.account.member.city.entity.MemberCityBean
import com.zalnonex.app.pandah4a.ui.account.member.city.entity.MemberCityListBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipViewParams
import com.zalnonex.app.pandah4a.ui.account.member.open.base.BaseOpenVipActivity
import com.zalnonex.app.pandah4a.ui.account.member.trigger.VipPageRedirectionTrigger
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = CitySelectActivity.PATH, extras = 1)
class CitySelectActivity : BaseAnalyticsActivity<CitySelectViewParams, CitySelectViewModel>() {

    /** 页面名称  */
    override fun getScreenName(): String {
        return "会员城市选择"
    }

    /** 页面编码  */
    override fun getViewCode(): Int {
        return 20220
    }

    override fun getViewModelClass(): Class<CitySelectViewModel> {
        return CitySelectViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.actvitiy_city_select
    }

    /**
     * Set in initAdapter. Header, footer, click routing and list data all go through this one
     * adapter.
     */
    private lateinit var citySelectAdapter: CitySelectAdapter

    /**
     * Assigned only when the header is first added; bindData's observer reads it right after
     * ensureHeaderAndFooter.
     */
    private lateinit var citySelectHeaderView: View

    override fun initAdapter(argsBundle: Bundle) {
        citySelectAdapter = CitySelectAdapter()
        val rvCitySelect = views.getView<RecyclerView>(ViewIds.rv_city_select)
        rvCitySelect.adapter = citySelectAdapter
        citySelectAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> onCityItemClick(adapter, view, position) }
    }

    /**
     * The has-layout checks keep repeated list loads, such as reloads after code 2039, from
     * stacking duplicate headers or footers.
     */
    private fun ensureHeaderAndFooter() {
        if (!citySelectAdapter.hasHeaderLayout()) {
            citySelectHeaderView = layoutInflater.inflate(LayoutIds.item_recycler_header_member_city, null, false)
            citySelectAdapter.addHeaderView(citySelectHeaderView)
        }
        if (!citySelectAdapter.hasFooterLayout()) {
            val footerView = layoutInflater.inflate(LayoutIds.item_recycler_footer_member_city, null, false)
            citySelectAdapter.addFooterView(footerView)
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // bindData ignores its argument, so an empty Bundle is enough to trigger a fresh list
        // request.
        if (resultModel.resultCode == 2039) {
            bindData(Bundle())
        }
    }

    override fun bindData(argsBundle: Bundle) {
        val data = viewModel.loadCityList()
        // Each bindData call observes a new LiveData from a new request, so every reload adds its
        // own observer.
        data.observe(this) { cityListBean: MemberCityListBean ->
            ensureHeaderAndFooter()
            val currentCity = citySelectHeaderView.findViewById<TextView>(ViewIds.tv_current_city)
            // A null nowCity leaves the current city text empty.
            currentCity.text = cityListBean.nowCity?.cityName
            citySelectAdapter.setNewInstance(cityListBean.cityList)
        }
    }

    fun onCityItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from the adapter click, so the item is read from the list set by
        // setNewInstance.
        val bean = citySelectAdapter.getItem(position)
        // 判断是否为会员，走不同的返回路径
        if (viewParams.isMember) {
            // 会员进去的
            val anyActivity = ActivityStack.getInstance().containsActivity(
                MemberBenefitsActivity::class.java
            )
            // Pops back to the benefits route from getBenefitsPath with result code 2009 and the
            // city extras.
            if (anyActivity) {
                // 会员权益页在栈中时返回会员权益页
                navi.popToWithResult(BaseMemberBenefitsActivity.getBenefitsPath(), 2009, toCityResultIntent(bean))
            } else {
                // 剩余情况为从会员开通页返回开通选择城市
                navi.sendTrigger(VipPageRedirectionTrigger(BaseOpenVipActivity.getVipPagePath(), toOpenVipViewParams(bean)))
            }
        } else {
            // 非会员进来的
            navi.finishWithResult(2009, toCityResultIntent(bean))
        }
    }

    /**
     * The same four extras go out with code 2009, both to the benefits page and to a non-member
     * caller.
     */
    private fun toCityResultIntent(bean: MemberCityBean): Intent {
        val intent = Intent()
        intent.putExtra("now_city", bean.cityName)
        intent.putExtra("new_city_id", bean.cityId)
        intent.putExtra("address_config_id", bean.addressConfigId)
        intent.putExtra("memberCityId", bean.memberCityId)
        return intent
    }

    /**
     * Only addressConfigId is passed on to the open-VIP page; the city name and other ids are not.
     */
    private fun toOpenVipViewParams(bean: MemberCityBean): OpenVipViewParams {
        val openVipViewParams = OpenVipViewParams(bean.addressConfigId)
        return openVipViewParams
    }

    companion object {
        const val PATH = "/app/ui/account/member/city/CitySelectActivity"
    }
}
