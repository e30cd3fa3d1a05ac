/*
 * Lets the user search for places near the cached address and returns the one they choose. Each
 * edit of the search field goes to the view model, which debounces it and posts a
 * keyword-plus-address model back through LiveData. onSearchParamsChanged then asks the embedded
 * fragment to search nearby. Tapping a result reaches returnSelectedLocation through the
 * fragment's listener, and the screen ends with that place in the result intent. The cancel button
 * and the title bar arrow both leave through processBack.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import watcher.SimpleTextWatcher;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.LocationAddressBean;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.SearchParamsModel;
import com.ixrotix.panda.android.lib.tool.KeyboardUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;

@Route(path = "/app/ui/sale/point/search/PointSearchAddressActivity")
public class PointSearchAddressActivity extends BaseActivity<BaseViewParams, PointSearchAddressViewModel> {

    /**
     * Created in addPointFragment. Accepted searches are forwarded to it, and the chosen place
     * comes back through its listener.
     */
    private PointSearchFragment pointFragment;


    /**
     * Runs on every edit with the whole current text, so each keystroke restarts the view model's
     * 200 ms wait. Clearing the field still posts a model, but its empty keyword is then ignored.
     */
    private final TextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            getViewModel().search(s.toString());
        }
    };

    @Override
    protected Class<PointSearchAddressViewModel> getViewModelClass() {
        return PointSearchAddressViewModel.class;
    }

    @Override
    public void bindData(@NonNull Bundle bundle) {
        // The fragment is created before the observer is attached because onSearchParamsChanged
        // calls pointFragment without a null check.
        addPointFragment();
        getViewModel().getSearchResult().observe(this, this::onSearchParamsChanged);

    }

    @Override
    public void initListener(@NonNull Bundle bundle) {
        getViews().setOnClickListener(R.id.titlebar_iv_return, R.id.btn_cancel);
        getViews().setTextWatcher(R.id.et_address_search, searchWatcher);

        EditText editText = getViews().getView(R.id.et_address_search);
        // No key action is checked, so one search key press calls search for both its down and its
        // up event. The second call cancels the first one's pending task, so only one model is
        // posted. Other keys return false so the field still handles them.
        editText.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                getViewModel().search(editText.getText().toString());
                KeyboardUtils.hideSoftInput(view);
                return true;
            }

            return false;
        });
    }

    @Override
    public void onViewClick(View v) {

        int id = v.getId();
        if (id == R.id.btn_cancel || id == R.id.titlebar_iv_return) {
            processBack();
        }
    }

    @Override
    public int getViewCode() {
        return 20041;
    }

    private void addPointFragment() {
        pointFragment = new PointSearchFragment();
        pointFragment.setOnAddressSelectedListener(this::returnSelectedLocation);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_point_container, pointFragment)
                .show(pointFragment)
                .commit();
    }

    private void returnSelectedLocation(LocationAddressBean data) {
        Intent intent = new Intent();
        // Callers read the chosen place from the "object" extra.
        intent.putExtra("object", data);
        getNavi().finishWithResult(2032, intent);
    }


    public void onSearchParamsChanged(@NonNull SearchParamsModel searchParamsModel) {
        AddressBean addressBean = searchParamsModel.getAddressBean();
        // An empty keyword, or a cached address without latitude or longitude, leaves the current
        // list unchanged.
        if (StringUtils.isNotEmpty(searchParamsModel.getKeyword())
                && addressBean != null
                && StringUtils.isNotEmpty(addressBean.getAddLatitude())
                && StringUtils.isNotEmpty(addressBean.getAddLongitude())) {
            // Longitude is passed before latitude to match the parameter order of searchNearby.
            pointFragment.searchNearby(addressBean.getAddLongitude(), addressBean.getAddLatitude(), searchParamsModel.getKeyword());
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle bundle) {
        getViews().setText(R.id.titlebar_tv_title, R.string.选择地址);
        getViews().getOptionalView(R.id.m_base_status_bar).ifPresent(f -> f.setBackgroundResource(R.color.background));
    }

    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_search_address;
    }
}
