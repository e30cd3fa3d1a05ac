/*
 * Shows a notice that the city isn't open, with a two-column grid of countries; tapping one
 * returns its coordinates to the caller. initView sets the grid and its spacing, and initAdapter
 * fills the adapter with a fixed list of seven countries. onViewClick reads the tapped country's
 * model from the view's tag and finishes with an AddressBean result. Back presses do nothing here.
 */
package com.zalnonex.app.pandah4a.ui.other.tip;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel;
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.ui.other.tip.entity.CountryTipForUnOpenModel;
import com.zalnonex.app.pandah4a.widget.decoration.GridSpacingItemDecoration;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市未开通弹窗页面
 */
@com.alibaba.android.arouter.facade.annotation.Route(extras = 1, path = "/app/ui/other/tip/CityUnOpenTipActivity")
public class CityUnOpenTipActivity extends BaseActivity<BaseViewParams, ActivityViewModel> {

    /**
     * Assigned by CityUnOpenTipActivity_ViewBinding, which throws if the layout lacks this id.
     */
    @BindView(R.id.rv_city_un_open_tip_content)
    RecyclerView rvContent;

    @Override
    protected Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull Bundle bundle) {
        rvContent.setAdapter(new CountryAdapter(getCountryList(), this, this));
    }

    @Override
    public void initView(@NonNull Bundle bundle) {
        // Two columns, the same span count given to the spacing decoration below; changing one
        // means changing both.
        rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        // 15dp is converted to pixels for both spacing arguments, so the gaps scale with screen
        // density.
        rvContent.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtils.dp2px(this, 15f), DimenUtils.dp2px(this, 15f)));
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_item_city_un_open_tip_country) {
            // 点击国家，携带坐标返回结果
            CountryTipForUnOpenModel model = (CountryTipForUnOpenModel) v.getTag(R.id.v_tag_object);
            AddressBean bean = new AddressBean(model.getLatitude(), model.getLongitude());

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The result is stored under the key "object", so a receiver must read that same key.
            bundle.putParcelable("object", bean);
            intent.putExtras(bundle);
            // Closes the screen through the navigator with result code 2030, which a caller has to
            // compare against.
            getNavi().finishWithResult(2030, intent);
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle bundle) {
        StatusBarHelper.setImmersive(this);

        // The light status bar is set only from Android M (API 23) up; older versions get only the
        // immersive setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarHelper.setLightStatusBar(getWindow(), true);
        }
    }

    /**
     * Left empty without calling super, so the back key doesn't close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_city_un_open_tip;
    }

    @Override
    public int getViewCode() {
        return 20025;
    }

    /**
     * 已开通国家列表数据
     *
     * @return 国家列表
     */
    private List<CountryTipForUnOpenModel> getCountryList() {
        // A capacity of 7 fits the seven entries added below, and this order is the order of the
        // grid.
        List<CountryTipForUnOpenModel> countryList = new ArrayList<>(7);
        // Each entry pairs a localized country name with two coordinate strings, which are handed
        // back as they are when the country is tapped.
        countryList.add(new CountryTipForUnOpenModel(getString(R.string.country_english), "-0.12775829999998223", "51.5073509"));
        countryList.add(new CountryTipForUnOpenModel(getString(R.string.country_us), "-122.4115089", "37.7940949"));
        countryList.add(new CountryTipForUnOpenModel(getString(R.string.country_au), "144.9630576", "-37.8136276"));
        countryList.add(new CountryTipForUnOpenModel(getString(R.string.country_new_zealand), "174.76333150000005", "-36.8484597"));
        countryList.add(new CountryTipForUnOpenModel(getString(R.string.country_italy), "9.189981999999986", "45.4642035"));
        countryList.add(new CountryTipForUnOpenModel(getString(R.string.country_france), "2.3522219000000177", "48.85661400000001"));
        countryList.add(new CountryTipForUnOpenModel(getString(R.string.country_canada), "-79.38318", "43.65323"));
        return countryList;
    }
}
