/*
 * Lets the user choose a delivery location from one of three fragments that share a single frame:
 * saved addresses (status 0), a city list (status 1) and keyword search (status 2). On start it
 * asks the address service for the user's current location, and only when that reply arrives does
 * it create the fragments and show status 0. Before then, switching pages only updates the status
 * fields. Each final choice is wrapped in a HomeLocation and returned as the serializable extra
 * "object" with result code 20001, and the activity then finishes. If the chosen country differs
 * from the located country, a yes/no dialog comes first, and "yes" clears the token, points the
 * service base URL at the new country and rewrites the stored country before returning.
 */
package com.zalnonex.app.pandah4a.ui.address;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.EditTextUtils;
import com.zalnonex.app.pandah4a.common.utils.FragmentUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.CountryUtils;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.entity.LocationCity;
import com.zalnonex.app.pandah4a.ui.account.address.entity.UserLocation;
import com.zalnonex.app.pandah4a.model.common.HayaLocation;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.address.fragment.AddressSearchFragment;
import com.zalnonex.app.pandah4a.ui.address.fragment.DeliveryAddressFragment;
import com.zalnonex.app.pandah4a.ui.address.fragment.LocationCityFragment;
import com.zalnonex.app.pandah4a.ui.dialog.NormalDialogTwoBtn;

/**
 * 功能描述 : 选择收货地址
 */
public class SelectAddressActivity extends BaseActivity {
    /**
     * City name shown in the title bar; it starts as the located city and is replaced when a city
     * with a matching country is picked from the list.
     */
    private TextView mTvCityLocation;
    private EditText mEdit;
    /**
     * City picked from the list when its country matches or is unknown; while set, searchAddress
     * takes coordinates from it instead of from mUserCurLocation.
     */
    private LocationCity.Item mCurSelectCity;
    /**
     * Location returned by the service. Its country is the reference each selection is compared
     * with; while it or its country is null, every selection is returned with no dialog.
     */
    private UserLocation mUserCurLocation;
    /**
     * Visible page: 0 saved addresses, 1 city list, 2 search. mOldStatus holds the page before the
     * last switch, e.g. 0 then tapping the edit box gives old 0 and status 2, so cancel returns to
     * 0.
     */
    private int mStatus;
    private int mOldStatus;
    private DeliveryAddressFragment mDeliveryAddressFragment;
    private LocationCityFragment mLocationCityFragment;
    private AddressSearchFragment mAddressSearchFragment;
    private Fragment mCurrentFragment;
    /**
     * Store of the chosen country; on a confirmed country switch it is cleared with delete and
     * refilled with insert.
     */
    private CountryUtils countryUtils;
    /**
     * Static, so one value is shared by every instance and outlives this activity; the
     * country-switch dialogs write it.
     */
    private static boolean isfinsh = false;

    @Override
    public int getContentViewResId() {
        // The layout must provide every titlebar id used below and the frame sa_frameLayout that
        // hosts the fragments.
        return R.layout.activity_select_address;
    }

    /**
     * Nothing is read from the launching intent.
     */
    @Override
    public void getIntentParam(Bundle bundle) {
    }

    @Override
    public void findView() {
        mEdit = (EditText) this.getView(R.id.titlebar_et);
        mTvCityLocation = (TextView) this.getView(R.id.titlebar_tv_location);
    }

    @Override
    public void initView() {
        // Status starts at the saved-address page, but that page is only attached once
        // requestUserLocation gets its reply.
        mStatus = 0;
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_选择收货地址);
        countryUtils = CountryUtils.getInstance(getBaseContext());
        // Asynchronous; initFragment and selectFragment(0) run in its success callback.
        requestUserLocation();
    }


    @Override
    public void setListener() {
        this.getView(R.id.titlebar_iv_return).setOnClickListener(this);
        this.getView(R.id.titlebar_layout_location).setOnClickListener(this);
        // Tapping the edit box is what switches to the search page; typing alone does not.
        this.getView(R.id.titlebar_et).setOnClickListener(this);
        this.getView(R.id.titlebar_tv_cancel).setOnClickListener(this);
        this.getView(R.id.titlebar_tv_add).setOnClickListener(this);
        // Every text change, including clearing the box, runs a search or shows the empty list
        // through textWatcher.
        mEdit.addTextChangedListener(textWatcher);
    }

    private void initFragment(UserLocation userLocation) {
        // All three fragments are built together whenever any is missing; otherwise the existing
        // ones are kept, so a repeated location reply does not rebuild them or reset their
        // listeners.
        if (mDeliveryAddressFragment == null || mLocationCityFragment == null || mAddressSearchFragment == null) {
            mDeliveryAddressFragment = DeliveryAddressFragment.getInstance(userLocation);
            mLocationCityFragment = LocationCityFragment.getInstance(userLocation);
            mAddressSearchFragment = new AddressSearchFragment();
            // Must follow creation, because setFragmentListener dereferences all three fragments.
            setFragmentListener();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                // 点击返回键
                finish();
                break;
            case R.id.titlebar_layout_location:
                // 点击城市定位位置，切换城市列表
                switch (mStatus) {
                    case 0:
                        selectFragment(1);
                        break;
                    case 1:
                        selectFragment(0);
                        break;
                    case 2:
                        selectFragment(mOldStatus);
                        break;
                    default:
                }
                break;
            case R.id.titlebar_et:
                // 点击输入框，进入搜索
                if (mStatus != 2) {
                    selectFragment(2);
                }
                break;
            case R.id.titlebar_tv_cancel:
                // 点击titlebar上的取消按钮
                selectFragment(mOldStatus);
                break;
            case R.id.titlebar_tv_add:
                // 点击添加按钮进入到添加地址页面
                ActivityJumpUtils.actNewAddressOfAdd(getActivity());
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 102 with result 20001 reloads the saved-address list; 20001 is also the
        // code this activity sets in resultData.
        if (requestCode == 102 && resultCode == 20001 && mDeliveryAddressFragment != null) {
            mDeliveryAddressFragment.requestUserLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // References are dropped so the fragments are not held after the activity is destroyed.
        mDeliveryAddressFragment = null;
        mLocationCityFragment = null;
        mAddressSearchFragment = null;
        mCurrentFragment = null;
    }

    /**
     * 功能描述: 获取当前用户定位信息
     */
    private void requestUserLocation() {
        App.getService().getAddressService().userLocation(new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                // The reply can arrive after the user has left; setting text or running fragment
                // transactions on a destroyed activity would fail.
                if (isDestroyed()) {
                    return;
                }
                // Kept in mUserCurLocation so the selection handlers can compare countries and
                // searchAddress can fall back to its coordinates.
                UserLocation userLocation = JsonUtils.fromJson(data, UserLocation.class);
                setCityName(userLocation.getCurrentPositionCity());
                mUserCurLocation = userLocation;
                // Must come before selectFragment(0), which skips the switch while the fragment is
                // still null.
                initFragment(userLocation);
                selectFragment(0);
            }
        });
    }

    private void setCityName(String cityName) {
        if (mTvCityLocation != null) {
            mTvCityLocation.setText(cityName);
        }
    }

    /**
     * 功能描述: fragment替换
     *
     * @param status 显示fragment
     */
    private void selectFragment(int status) {
        BaseFragment frag = null;
        // Both status fields change even when the target fragment is still null, so page toggles
        // keep their state before the location reply arrives.
        mOldStatus = mStatus;
        mStatus = status;
        // Pages 0 and 1 hide the cancel button and keyboard; page 2 shows cancel and opens the
        // keyboard.
        switch (status) {
            case 0:
                setSearchView(false);
                frag = mDeliveryAddressFragment;
                break;
            case 1:
                setSearchView(false);
                frag = mLocationCityFragment;
                break;
            case 2:
                setSearchView(true);
                frag = mAddressSearchFragment;
                break;
            default:
        }
        if (frag != null) {
            // FragmentUtils returns the fragment now shown; it is stored so the next switch knows
            // which fragment to replace.
            mCurrentFragment = FragmentUtils.selectFragment(this, mCurrentFragment, frag, R.id.sa_frameLayout);
        }
    }

    /**
     * 功能描述: fragment对应业务处理
     */
    private void setFragmentListener() {
        // Each handler below follows one pattern: if the located country is known and differs from
        // the selection's country, a confirm dialog is shown; otherwise the selection is returned
        // at once.
        mDeliveryAddressFragment.setOnFragClickListener(new DeliveryAddressFragment.OnFragClickListener() {
            @Override
            public void onSelectAddress(DeliveryAddress deliveryAddress) {
                // Example: located country X and address country Y gives the dialog; address
                // country X, or no located country, goes straight to resultData.
                if (mUserCurLocation != null) {
                    if (mUserCurLocation.getCountry() != null) {
                        if (!deliveryAddress.getAddCountry().equals(mUserCurLocation.getCountry())) {
                            NormalDialogTwoBtn normalDialog = new NormalDialogTwoBtn();
                            normalDialog.setLeftBtnText(R.string.yes);
                            normalDialog.setRightBtnText(R.string.no);
                            normalDialog.setDeliveryAddress(deliveryAddress);
                            // Touching outside does not close the dialog, so it stays until one of
                            // its buttons is pressed.
                            normalDialog.setCanceledOnTouchOutside(false);
                            normalDialog.setContentText("所选城市超出范围当前登陆将会退出");
                            normalDialog.setRightBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            normalDialog.setLeftBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Order on "yes": token cleared, base URL switched to the new
                                    // country, stored country replaced, then the result is
                                    // returned and the activity finishes.
                                    requestLogout();
                                    // The address is read back from the dialog, which was given
                                    // the same deliveryAddress before being shown.
                                    App.getService().setBaseUrl(normalDialog.getDeliveryAddress().getAddCountry());
                                    countryUtils.delete();
                                    countryUtils.insert(normalDialog.getDeliveryAddress().getAddCountry());
                                    // Same result as resultData(DeliveryAddress), built directly
                                    // from the dialog's copy.
                                    resultData(new HomeLocation(normalDialog.getDeliveryAddress()));
                                }
                            });
                            normalDialog.show(getSupportFragmentManager());
                        } else {
                            resultData(deliveryAddress);
                        }
                    } else {
                        resultData(deliveryAddress);
                    }
                } else {
                    resultData(deliveryAddress);
                }
            }

            @Override
            public void onSelectCurAddress(UserLocation userLocation) {
                if (mUserCurLocation != null) {
                    if (mUserCurLocation.getCountry() != null) {
                        if (!userLocation.getCountry().equals(mUserCurLocation.getCountry())) {
                            NormalDialogTwoBtn normalDialog = new NormalDialogTwoBtn();
                            normalDialog.setLeftBtnText(R.string.yes);
                            normalDialog.setRightBtnText(R.string.no);
                            normalDialog.setUserLocation(userLocation);
                            normalDialog.setCanceledOnTouchOutside(false);
                            normalDialog.setContentText("所选城市超出范围当前登陆将会退出");
                            normalDialog.setRightBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            normalDialog.setLeftBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestLogout();
                                    // The dialog was given userLocation, so its country is the new
                                    // country used here.
                                    App.getService().setBaseUrl(normalDialog.getUserLocation().getCountry());
                                    countryUtils.delete();
                                    countryUtils.insert(normalDialog.getUserLocation().getCountry());
                                    resultData(new HomeLocation(normalDialog.getUserLocation()));
                                }
                            });
                            normalDialog.show(getSupportFragmentManager());
                        } else {
                            resultData(userLocation);
                        }
                    } else {
                        resultData(userLocation);
                    }
                } else {
                    resultData(userLocation);
                }
            }
        });
        mLocationCityFragment.setOnFragClickListener(new LocationCityFragment.OnFragClickListener() {
            @Override
            public void onSelectUserLocation(UserLocation userLocation) {
                if (mUserCurLocation != null) {
                    if (mUserCurLocation.getCountry() != null) {
                        if (!userLocation.getCountry().equals(mUserCurLocation.getCountry())) {
                            NormalDialogTwoBtn normalDialog = new NormalDialogTwoBtn();
                            normalDialog.setLeftBtnText(R.string.yes);
                            normalDialog.setRightBtnText(R.string.no);
                            normalDialog.setUserLocation(userLocation);
                            normalDialog.setCanceledOnTouchOutside(false);
                            normalDialog.setContentText("所选城市超出范围当前登陆将会退出");
                            normalDialog.setRightBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            normalDialog.setLeftBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isfinsh = true;
                                    requestLogout();
                                    App.getService().setBaseUrl(normalDialog.getUserLocation().getCountry());
                                    countryUtils.delete();
                                    countryUtils.insert(normalDialog.getUserLocation().getCountry());
                                    resultData(new HomeLocation(normalDialog.getUserLocation()));
                                }
                            });
                            normalDialog.show(getSupportFragmentManager());
                        } else {
                            resultData(userLocation);
                        }
                    } else {
                        resultData(userLocation);
                    }
                } else {
                    resultData(userLocation);
                }
            }

            @Override
            public void onSelectCity(LocationCity.Item item) {
                // 选择城市，选择当前列表中城市信息
                updateCity(item);
            }
        });
        mAddressSearchFragment.setOnFragClickListener(new AddressSearchFragment.OnFragClickListener() {
            @Override
            public void onItemClick(HayaLocation hayaLocation) {
                if (mUserCurLocation != null) {
                    // A search result with no country is treated like a same-country pick and
                    // returned without a dialog.
                    if (mUserCurLocation.getCountry() != null && hayaLocation.getCountry() != null) {
                        if (!hayaLocation.getCountry().equals(mUserCurLocation.getCountry())) {
                            NormalDialogTwoBtn normalDialog = new NormalDialogTwoBtn();
                            normalDialog.setLeftBtnText(R.string.yes);
                            normalDialog.setRightBtnText(R.string.no);
                            normalDialog.setHayaLocation(hayaLocation);
                            normalDialog.setCanceledOnTouchOutside(false);
                            normalDialog.setContentText("所选城市超出范围当前登陆将会退出");
                            normalDialog.setRightBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            normalDialog.setLeftBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestLogout();
                                    App.getService().setBaseUrl(normalDialog.getHayaLocation().getCountry());
                                    countryUtils.delete();
                                    countryUtils.insert(normalDialog.getHayaLocation().getCountry());
                                    resultData(new HomeLocation(normalDialog.getHayaLocation()));
                                }
                            });
                            normalDialog.show(getSupportFragmentManager());
                        } else {
                            resultData(hayaLocation);
                        }
                    } else {
                        resultData(hayaLocation);
                    }
                } else {
                    resultData(hayaLocation);
                }
            }
        });
    }

    /**
     * Logout here only sets the app's token info to null; no request is sent.
     */
    private void requestLogout() {
        App.setTokenInfo(null);
    }

    /**
     * 功能描述: 更新城市
     *
     * @param item 显示城市信息
     */
    private void updateCity(LocationCity.Item item) {
        // Unlike the other handlers, a matching or unknown country does not finish the activity:
        // the city becomes the search reference and the address page is shown again.
        if (mUserCurLocation != null) {
            if (mUserCurLocation.getCountry() != null) {
                // The dialog does not block, so the method returns after showing it. The new city
                // is applied only by "yes"; choosing "no" keeps the previous one.
                if (!item.getCountry().equals(mUserCurLocation.getCountry())) {
                    NormalDialogTwoBtn normalDialog = new NormalDialogTwoBtn();
                    normalDialog.setLeftBtnText(R.string.yes);
                    normalDialog.setRightBtnText(R.string.no);
                    normalDialog.setCityItem(item);
                    normalDialog.setCanceledOnTouchOutside(false);
                    normalDialog.setContentText("所选城市超出范围当前登陆将会退出");
                    normalDialog.setRightBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isfinsh = false;
                        }
                    });
                    normalDialog.setLeftBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isfinsh = true;
                            requestLogout();
                            // Stored before returning, although resultData finishes the activity
                            // right after.
                            mCurSelectCity = normalDialog.getCityItem();
                            App.getService().setBaseUrl(normalDialog.getCityItem().getCountry());
                            countryUtils.delete();
                            countryUtils.insert(normalDialog.getCityItem().getCountry());
                            // The dialog is dismissed explicitly here, before resultData finishes
                            // the activity.
                            normalDialog.dismiss();
                            resultData(new HomeLocation(normalDialog.getCityItem()));
                        }
                    });
                    normalDialog.show(getSupportFragmentManager());
                    return;
                }
            }
        }
        // Reached when the country matches or is unknown; search coordinates then
        // come from this city instead of the user's location.
        mCurSelectCity = item;
        // Returns to the saved-address page with the title showing the new city.
        selectFragment(0);
        setCityName(item.getCityName());
    }

    /**
     * 功能描述: 设置取消键状态和软键盘
     *
     * @param visibility 显示
     */
    private void setSearchView(boolean visibility) {
        // Cancel is shown only in search mode, where it leads back to the previous page.
        this.getView(R.id.titlebar_tv_cancel).setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (visibility) {
            EditTextUtils.openKeyBroad(mEdit);
        } else {
            EditTextUtils.hideKeyBroad(getApplicationContext(), mEdit);
        }
    }

    /**
     * 功能描述: 地址搜索
     */
    public void searchAddress() {
        // Does nothing until the fragments exist, i.e. until the location reply has arrived.
        if (mAddressSearchFragment != null) {
            String lng = "", lat = "";
            // Coordinates come from the list city first, then the user's location; with neither,
            // both stay empty and no search runs.
            if (mCurSelectCity != null) {
                lng = mCurSelectCity.getLongitude();
                lat = mCurSelectCity.getLatitude();
            } else {
                if (mUserCurLocation != null) {
                    lng = mUserCurLocation.getLongitude();
                    lat = mUserCurLocation.getLatitude();
                }
            }
            String keyWord = null;
            if (mEdit != null) {
                keyWord = mEdit.getText().toString();
            }
            LogUtils.logFormat(this, "searchAddress", "lng:" + lng + "|lat:" + lat + "|keyword:" + keyWord);
            // All three values must be non-empty, e.g. the keyword "a" with no known coordinates
            // only logs and sends nothing.
            if (!TextUtils.isEmpty(keyWord) && !TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                mAddressSearchFragment.searchAddress(lng, lat, keyWord);
            }
        }
    }

    /**
     * 功能描述: 输入为空时显示空列表
     */
    public void searchHistory() {
        // Called for an empty box, so clearing the text clears the previous results.
        if (mAddressSearchFragment != null) {
            mAddressSearchFragment.showEmptyList();
        }
    }

    /**
     * 功能描述: 结果数据封装
     *
     * @param deliveryAddress   地址信息
     */
    private void resultData( DeliveryAddress deliveryAddress) {
        // Each typed overload wraps its source in a HomeLocation and shares the one return path
        // below.
        resultData(new HomeLocation(deliveryAddress));
    }

    /**
     * 功能描述: 结果数据封装
     *
     * @param userLocation 用户定位
     */
    private void resultData(UserLocation userLocation) {
        resultData(new HomeLocation(userLocation));
    }

    /**
     * 功能描述: 结果数据封装
     *
     * @param hayaLocation 数据源
     */
    private void resultData(HayaLocation hayaLocation) {
        resultData(new HomeLocation(hayaLocation));
    }

    /**
     * 功能描述: 结果数据封装
     *
     * @param homeLocation 数据源
     */
    private void resultData(HomeLocation homeLocation) {
        // The HomeLocation is sent as the serializable extra "object"; callers read it from the
        // result intent.
        Intent intent = new Intent();
        BundleUtils bundleUtils = BundleUtils.getInstance();
        bundleUtils.putSerializable("object", homeLocation);
        Bundle bundle = bundleUtils.getBundle();
        intent.putExtras(bundle);
        // 20001 is the success code this activity returns and also the code it checks in
        // onActivityResult.
        setResult(20001, intent);
        finish();
    }

    /**
     * Created as a field initializer, so it already exists when setListener registers it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // An empty field shows the empty list; any remaining text is searched.
            if (charSequence.length() == 0) {
                searchHistory();
            } else {
                // searchAddress reads the keyword from mEdit itself rather than from charSequence.
                searchAddress();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
