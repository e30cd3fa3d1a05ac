/*
 * Shows an address search screen that opens the keyboard on its search field and hosts an
 * AddressSearchFragment, which bindData adds before any typing can reach it. Each text change goes
 * through the watcher: non-empty text runs a search centred on the coordinates of the address
 * saved in UserSession, and empty text makes the fragment show its history again. When the
 * fragment reports a chosen LocationAddressBean, the activity turns it into a SearchLocationModel
 * and finishes with that model as its result. The back arrow and the cancel button both close the
 * screen without a result.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import watcher.SimpleTextWatcher;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.ui.account.address.entity.SearchLocationModel;
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation;
import com.zalnonex.app.pandah4a.ui.account.address.fragment.AddressSearchFragment;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.LocationAddressBean;
import com.ixrotix.panda.android.lib.tool.KeyboardUtils;
import com.hungrypanda.waimai.R;

@Route(path = "/app/ui/account/address/search/SearchAddressActivity", extras = 1)
public class SearchAddressActivity extends BaseActivity<BaseViewParams, ActivityViewModel> {

    /**
     * onTextChanged's count is the number of characters this edit inserted, not the field length.
     * The field length is checked instead, so clearSearchResults runs only when the field is empty.
     */
    private final TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                clearSearchResults();
            } else {
                searchAddress();
            }
        }
    };
    /**
     * Stays null until addSearchFragment runs from bindData. searchAddress and clearSearchResults
     * check it first, so text changes before then do nothing.
     */
    private AddressSearchFragment addressSearchFragment;

    @Override
    protected Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20101;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        addSearchFragment();
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Both ids lead to onViewClick. There they close the screen the same way, with no result
        // set.
        getViews().setClickListeners(R.id.titlebar_iv_return, R.id.tv_btn_cancel);

        getViews().setTextWatcher(R.id.et_address_search, textWatcher);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Puts focus on the search field and raises the soft keyboard, so the user can type as
        // soon as the screen opens.
        KeyboardUtils.showSoftInput(this, (EditText) findViewById(R.id.et_address_search));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View v) {

        int vId = v.getId();

        if (vId == R.id.titlebar_iv_return || vId == R.id.tv_btn_cancel) {

            getNavi().finish();

        }
    }

    public void searchAddress() {

        if (addressSearchFragment != null) {
            // The saved address JSON is parsed again on every keystroke. If fastjson gives null,
            // for example because nothing is saved, no search is made and the results already
            // shown stay.
            AddressBean addressBean = JSON.parseObject(UserSession.getInstance().getAddressJson(), AddressBean.class);
            if (addressBean != null) {
                String searchLon = String.valueOf(addressBean.getAddLongitude());
                String searchLat = String.valueOf(addressBean.getAddLatitude());

                // The query is the raw field text with no trimming, so text made only of spaces
                // still passes the isEmpty check and is searched.
                String adsName = getViews().getText(R.id.et_address_search).toString();
                if (!TextUtils.isEmpty(adsName)
                        && !TextUtils.isEmpty(searchLon)
                        && !TextUtils.isEmpty(searchLat)) {
                    // The fragment takes its arguments in this order: longitude, latitude, then
                    // query text.
                    addressSearchFragment.search(searchLon, searchLat, adsName);
                }
            }
        }
    }

    public void clearSearchResults() {

        if (addressSearchFragment != null) {
            // An emptied field does not just clear the list; refreshHistory puts the history back
            // in place of the search results.
            addressSearchFragment.refreshHistory();
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        getViews().setText(R.id.titlebar_tv_title, R.string.选择地址);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_search_address;
    }

    /**
     * The fragment listener calls this method. The result is finished with code 2013 and holds the
     * model under the key "object", so the caller has to read it by that code and key.
     */
    private void returnSelectedLocation(LocationAddressBean addressBean) {

        SearchLocationModel location = new SearchLocationModel();
        location.setLocation(convertToGoogleLocation(addressBean));
        location.setPlaceId(addressBean.getPlaceId());
        Intent bundle = new Intent();
        Bundle bundleT = new Bundle();
        bundleT.putSerializable("object", location);
        bundle.putExtras(bundleT);
        getNavi().finishWithResult(2013, bundle);
    }

    @NonNull
    private GoogleLocation convertToGoogleLocation(LocationAddressBean addressBean) {
        GoogleLocation location = new GoogleLocation();
        GoogleLocation.Geometry geometry = new GoogleLocation.Geometry();
        GoogleLocation.Location lo = new GoogleLocation.Location();
        lo.setLng(addressBean.getLng());
        lo.setLat(addressBean.getLat());

        geometry.setLocation(lo);
        location.setGeometry(geometry);
        location.setFormatted_address(addressBean.getAddressName());
        return location;
    }


    private void addSearchFragment() {
        // Because of the null check, each activity instance adds at most one fragment and
        // registers one listener.
        if (addressSearchFragment == null) {
            addressSearchFragment = new AddressSearchFragment();
            addressSearchFragment.setOnAddressSelectedListener((this::returnSelectedLocation));

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_address_container, addressSearchFragment)
                    .show(addressSearchFragment)
                    .commit();
        }
    }
}
