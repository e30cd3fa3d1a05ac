/*
 * Lets the user pick a delivery location from one of three tabs: saved addresses, a city list and
 * a keyword search. Each tab is a fragment swapped into one container. On start it fetches the
 * user's current location from the server, builds the fragments from it and shows the delivery
 * tab. Each pick passes a country check against that location, and a different country raises a
 * confirm dialog that logs the user out. The final pick becomes an AddressBean, is written to
 * UserSession and is returned to the caller with result code 2028.
 */
package com.zalnonex.app.pandah4a.ui.account.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.FragmentUtils;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseFragment;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.json.JsonUtils;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import app.flags.LoginManager;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.common.utils.KeyboardUtils;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.model.common.HayaLocation;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.remote.service.home.HomeNavigator;
import com.zalnonex.app.pandah4a.ui.account.address.entity.AddOrEditAddressViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.entity.LocationCity;
import com.zalnonex.app.pandah4a.ui.account.address.entity.UserLocation;
import com.zalnonex.app.pandah4a.ui.account.address.fragment.AddressSearchFragment;
import com.zalnonex.app.pandah4a.ui.account.address.fragment.DeliveryAddressFragment;
import com.zalnonex.app.pandah4a.ui.account.address.fragment.LocationCityFragment;
import login.LoginHelper;
import com.zalnonex.app.pandah4a.ui.dialog.NormalDialogTwoBtn;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.LocationAddressBean;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.thread.handler.MainHandler;
import com.hungrypanda.waimai.R;

/**
 * 选择地址入口
 *
 */
@Route(path = "/app/ui/account/address/SelectAddressActivity", extras = 1)
public class SelectAddressActivity
    extends BaseActivity<BaseViewParams, SelectAddressViewModel> {
    /**
     * Created in initFragments, or in loadUserLocation's onFailure when the location request
     * fails; while it is null, isSearchUnavailable reports true and searches are dropped.
     */
    private AddressSearchFragment addressSearchFragment;

    /**
     * Values for tabState and previousTab; switchTab maps each one to one of the three fragments.
     */
    private static final int STATE_DELIVERY = 0;
    private static final int STATE_CITY = 1;
    private static final int STATE_SEARCH = 2;

    /**
     * Same value as Android's EditorInfo.IME_ACTION_SEARCH, compared with the action id sent by
     * the keyboard's action key.
     */
    private static final int IME_ACTION_SEARCH = 3;
    private TextView locationTextView;

    /**
     * Both are created together in initFragments from the fetched location. If the location
     * request fails they stay null, and switching to their tabs then leaves the container
     * unchanged.
     */
    private DeliveryAddressFragment deliveryAddressFragment;
    private LocationCityFragment locationCityFragment;

    /**
     * The fragment now in sa_frameLayout, as returned by FragmentUtils.switchFragment; it is
     * passed back on the next switch so the outgoing fragment can be replaced.
     */
    private Fragment currentFragment;

    /**
     * Set by selectCity; while non-null, its coordinates take precedence over userLocation for
     * keyword searches.
     */
    private LocationCity.Item selectedCityItem; // 选择的城市对象

    private int tabState; // 当前浏览的tab

    /**
     * The tab shown before the last switchTab call. Cancel, and the location button while
     * searching, return to it. Only one step is kept: going back from search to delivery sets this
     * to search.
     */
    private int previousTab;

    private EditText searchEditText;

    /**
     * Server-side location loaded in loadUserLocation. Its country is the reference for every
     * cross-country check, and its coordinates are the second choice for searches.
     */
    private UserLocation userLocation;

    @Override
    protected Class<SelectAddressViewModel> getViewModelClass() {
        return SelectAddressViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_select_address;
    }

    @Override
    public int getViewCode() {
        return 20096;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // The edit text itself is registered for clicks so that tapping it moves to the search
        // tab.
        registerClickListeners(R.id.titlebar_iv_return, R.id.titlebar_layout_location, R.id.titlebar_et, R.id.titlebar_tv_cancel,
                R.id.titlebar_tv_add);
        // searchEditText must already have been set by initView when this runs, or these calls
        // fail on null.
        searchEditText.addTextChangedListener(textWatcher);

        // Returning false leaves the editor's default handling in place after the search is
        // scheduled; an empty field starts no search.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == IME_ACTION_SEARCH) {
                if (StringUtils.isNotEmpty(searchEditText.getText().toString())) {
                    scheduleSearch();
                }
            }
            return false;
        });
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // Starting tab; nothing is shown in the container until the location request succeeds and
        // switches to it.
        tabState = STATE_DELIVERY;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        searchEditText = (EditText) findView(R.id.titlebar_et);
        locationTextView = (TextView) findView(R.id.titlebar_tv_location);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fragment references are dropped after the base teardown; callbacks that null-check
        // them, such as handleActivityResult, then do nothing.
        deliveryAddressFragment = null;
        locationCityFragment = null;
        addressSearchFragment = null;
        currentFragment = null;
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_return:
                goBack();
                break;
            case R.id.titlebar_tv_add:
                // Adding an address needs a logged-in user; otherwise the login screen opens and
                // the add screen is not started.
                if (LoginManager.getInstance().isLogin()) {
                    getNavi().navigate("/app/ui/account/address/add/AddOrEditAddressActivity",
                            new AddOrEditAddressViewParams(1));
                } else {
                    LoginHelper.navigateToLogin(this);
                }
                break;
            case R.id.titlebar_tv_cancel:
                // Cancel returns to whichever tab was shown before the current one.
                switchTab(previousTab);
                break;
            case R.id.titlebar_et:
                if (tabState != STATE_SEARCH) {
                    switchTab(STATE_SEARCH); // 如果当前不在搜索界面则跳到搜索界面
                }
                break;
            case R.id.titlebar_layout_location:
                // Toggles between the delivery and city tabs and leaves search for the previous
                // tab. Example: delivery, tap, city; tap again, delivery; from search opened on
                // city, tap, city.
                switch (tabState) {
                    case STATE_DELIVERY:
                        switchTab(STATE_CITY);
                        break;
                    case STATE_CITY:
                        switchTab(STATE_DELIVERY);
                        break;
                    case STATE_SEARCH:
                        switchTab(previousTab);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel resultModel) {
        // Only result code 2013 reloads the saved-address list from its first page; other results
        // are ignored.
        if (resultModel.getResultCode() == 2013) {
            if (deliveryAddressFragment != null) {
                deliveryAddressFragment.loadFirstPage();
            }
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The fragments are built only after the location arrives, so the screen shows just the
        // loading box until then.
        loadUserLocation();
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        setViewText(R.id.titlebar_tv_title, R.string.titlebar_选择收货地址);
    }

    private final TextWatcher textWatcher = new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only an empty field shows the history; any remaining text is searched.
            if (s.length() == 0) {
                resetSearch();
                return;
            }
            // Each change that leaves text schedules its own search with the full current text.
            scheduleSearch();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * True when the search fragment can't take a query yet: it is not created, its tab is not
     * shown, or it is detached or has no context. As a side effect it switches to the search tab
     * when another tab is showing, so a later retry can find it ready.
     */
    private boolean isSearchUnavailable() {
        if (addressSearchFragment == null) {
            return true;
        }
        if (tabState != STATE_SEARCH) {
            switchTab(STATE_SEARCH);
            return true;
        }
        return addressSearchFragment.isDetached() ||
            addressSearchFragment.getContext() == null;
    }

    @NonNull
    private HayaLocation toHayaLocation(LocationAddressBean LocationAddressBean) {
        HayaLocation hayaLocation = new HayaLocation();
        hayaLocation.setLng(LocationAddressBean.getLng());
        hayaLocation.setLat(LocationAddressBean.getLat());
        hayaLocation.setCountry(LocationAddressBean.getCountry());
        hayaLocation.setAddressName(LocationAddressBean.getAddressName());
        return hayaLocation;
    }

    /**
     * Picking a search result finishes the screen with it at once, unless both countries are known
     * and differ. In that case a dialog the user can't dismiss asks first. Only its left button is
     * overridden here: it logs out and returns the location stored on the dialog.
     */
    private void setupSearchCallback() {
        addressSearchFragment.setOnAddressSelectedListener(new AddressSearchFragment.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(LocationAddressBean LocationAddressBean) {
                HayaLocation hayaLocation = toHayaLocation(LocationAddressBean);

                if (userLocation != null) {
                    // A null country on either side skips the dialog and returns the pick
                    // directly.
                    if (userLocation.getCountry() != null && hayaLocation.getCountry() != null) {
                        // 跨国家
                        if (!hayaLocation.getCountry().equals(userLocation.getCountry())) {
                            NormalDialogTwoBtn twoBtn = new NormalDialogTwoBtn();
                            twoBtn.setLeftButtonText(R.string.yes);
                            twoBtn.setRightButtonText(R.string.no);
                            twoBtn.setHayaLocation(hayaLocation);
                            twoBtn.setDismissible(false);
                            twoBtn.setContentRes(R.string.change_address_logout_tip);
                            twoBtn.setCallback(new NormalDialogTwoBtn.EmptyButtonCallback() {
                                @Override
                                public void onLeftClick() {
                                    super.onLeftClick();
                                    LoginManager.getInstance().logout();
                                    returnHayaLocation(twoBtn.getHayaLocation());
                                }

                            });
                            twoBtn.showDialog(getSupportFragmentManager());
                        } else {
                            // 不跨国家，直接选择
                            returnHayaLocation(hayaLocation);
                        }
                    } else {
                        // 直接选择
                        returnHayaLocation(hayaLocation);
                    }
                } else {
                    // 直接选择
                    returnHayaLocation(hayaLocation);
                }
            }
        });
    }

    /**
     * If any of the three fragments is missing, all three are created again, so a search fragment
     * made in onFailure is replaced. Listeners are attached right after creation.
     */
    private void initFragments(UserLocation location) {
        if (deliveryAddressFragment == null || locationCityFragment == null || addressSearchFragment == null) {
            deliveryAddressFragment = DeliveryAddressFragment.newInstance(location);
            locationCityFragment = LocationCityFragment.newInstance(location);

            addressSearchFragment = new AddressSearchFragment();
            setupFragmentCallbacks();
        }
    }

    /**
     * When search isn't ready, one retry is posted on the main thread 100 ms later.
     * searchByKeyword checks again and drops the query if it still isn't ready. The check itself
     * may already have switched to the search tab.
     */
    public void scheduleSearch() {
        if (isSearchUnavailable()) { // 搜索未准备好
            MainHandler.getInstance().postDelayed(() -> searchByKeyword(), 100);
        } else {
            searchByKeyword();
        }
    }

    /**
     * Clearing the field refreshes the history only when the search tab is shown and attached.
     * From another tab the check switches to search and returns without refreshing.
     */
    public void resetSearch() {
        if (addressSearchFragment != null) {
            if (isSearchUnavailable()) {
                return;
            }

            addressSearchFragment.refreshHistory();
        }
    }

    private void searchByKeyword() {
        // The delayed retry can run after the activity has closed, so the lifecycle is checked
        // before anything else.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        if (isSearchUnavailable()) {
            return;
        }

        // 优先使用用户选择的城市，其次用定位城市，伦敦兜底
        String currentLongitude;
        String currentLatitude;
        if (selectedCityItem != null) {
            currentLongitude = selectedCityItem.getLongitude();
            currentLatitude = selectedCityItem.getLatitude();
        } else if (userLocation != null) {
            currentLongitude = userLocation.getLongitude();
            currentLatitude = userLocation.getLatitude();
        } else {
            // 伦敦默认坐标
            currentLongitude = "-0.1277583";
            currentLatitude = "51.5073509";
        }

        String keyword = null;
        if (searchEditText != null) {
            keyword = searchEditText.getText().toString();
        }

        // An empty keyword or an empty coordinate string, for example a city item with no
        // longitude, ends the call without searching.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(currentLongitude) || TextUtils.isEmpty(currentLatitude)) {
            return;
        }
        addressSearchFragment.search(currentLongitude, currentLatitude, keyword);
    }

    /**
     * Shows loading, then fetches the user's position. On success it stores the position, shows
     * its city, builds the fragments and opens the delivery tab. On failure only the search
     * fragment is made, so the delivery and city tabs stay empty.
     */
    private void loadUserLocation() {
        getMsgBox().showLoading();
        /*
         * 获取用户经纬度信息
         */
        ApiClient.getInstance().getAddressService().getUserLocation(new ResponseCallback() {
            @Override
            public void onSuccess(int dataCode, JsonElement data) {
                // A response after destruction is ignored without hiding the loading box.
                if (isDestroyed()) {
                    return;
                }
                getMsgBox().hideLoading();

                // The parsed location must be non-null here; its current-position city is shown in
                // the title bar.
                UserLocation location = JsonUtils.fromJson(data, UserLocation.class);
                setLocationText(location.getCurrentPositionCity());
                userLocation = location;

                // userLocation is already set, so any pick made from these fragments has a
                // reference country.
                initFragments(location);

                // 预先展示首页TAB
                switchTab(STATE_DELIVERY);
            }

            @Override
            public void onFailure() {
                getMsgBox().hideLoading();
                addressSearchFragment = new AddressSearchFragment();
                setupSearchCallback();
            }
        });
    }

    /**
     * Shared exit for every pick. It saves the bean's city name in the session, though only
     * convertAddress(DeliveryAddress) sets a city. It then sends the view model request, stores
     * the country through HomeNavigator and returns the bean under key "object" with result code
     * 2028.
     */
    private void finishWithAddress(AddressBean addressBean) {
        UserSession userSession = UserSession.getInstance();
        userSession.setCityName(addressBean.getAddCity());
        userSession.save();

        // The request is not awaited; backWithResult follows straight after sending it.
        getViewModel().loadData();
        HomeNavigator.saveCountry(addressBean.getAddCountry());

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", addressBean);
        intent.putExtras(bundle);

        getNavi().backWithResult(2028, intent);
    }

    /**
     * Unlike the delivery and located-position paths, this one leaves the session address id
     * unchanged.
     */
    private void returnHayaLocation(HayaLocation hayaLocation) {
        AddressBean address = new AddressBean();
        address.setAddCountry(hayaLocation.getCountry());
        address.setAddLatitude(hayaLocation.getLat());
        address.setAddLongitude(hayaLocation.getLng());
        address.setAddLocation(hayaLocation.getAddressName());
        finishWithAddress(address);
    }

    private void returnDeliveryAddress(DeliveryAddress deliveryAddress) {
        // The saved address id goes into the session before the result is built.
        newUserAddress(deliveryAddress);
        finishWithAddress(convertAddress(deliveryAddress));
    }

    private void returnUserLocation(UserLocation userLocation) {
        newUserAddress(userLocation);
        finishWithAddress(convertAddress(userLocation));
    }

    private void newUserAddress(DeliveryAddress deliveryAddress) {
        UserSession userSession = UserSession.getInstance();
        // The id is cast to int, so a value outside the int range is not stored unchanged.
        userSession.setAddressId((int) deliveryAddress.getAddressId());
        userSession.save();
    }

    /**
     * Picking a located position rather than a saved address resets the session address id to 0.
     */
    private void newUserAddress(UserLocation userLocation) {
        UserSession userSession = UserSession.getInstance();
        userSession.setAddressId(0);
        userSession.save();
    }

    @NonNull
    private AddressBean convertAddress(DeliveryAddress deliveryAddress) {
        AddressBean address = new AddressBean();
        address.setAddCountry(deliveryAddress.getAddCountry());
        address.setAddLatitude(deliveryAddress.getAddLatitude());
        address.setAddLongitude(deliveryAddress.getAddLongitude());
        address.setAddLocation(deliveryAddress.getAddLocation());
        address.setAddCity(deliveryAddress.getAddCity());
        address.setAddPostCode(deliveryAddress.getAddPostCode());
        return address;
    }

    @NonNull
    private AddressBean convertAddress(UserLocation userLocation) {
        AddressBean address = new AddressBean();
        address.setAddCountry(userLocation.getCountry());
        address.setAddLatitude(userLocation.getLatitude());
        address.setAddLongitude(userLocation.getLongitude());
        address.setAddLocation(userLocation.getCurrentPosition());
        return address;
    }

    /**
     * Records the outgoing tab, sets the cancel button and keyboard for the new tab, then swaps
     * the container to the matching fragment. When that fragment is still null, the container and
     * currentFragment stay as they were, though tabState and previousTab have already changed.
     */
    private void switchTab(int newState) {
        previousTab = tabState;
        tabState = newState;
        BaseFragment newFragment = null;
        switch (tabState) {
            case STATE_CITY:
                setSearchMode(false);
                newFragment = locationCityFragment;
                break;
            case STATE_DELIVERY:
                setSearchMode(false);
                newFragment = deliveryAddressFragment;
                break;
            case STATE_SEARCH:
                setSearchMode(true);
                newFragment = addressSearchFragment;
                break;
            default:
                break;
        }
        if (newFragment != null) {
            currentFragment =
                FragmentUtils.switchFragment(getSupportFragmentManager(), currentFragment, newFragment, R.id.sa_frameLayout);
        }
    }

    private void setLocationText(String address) {
        if (locationTextView != null) {
            locationTextView.setText(address);
        }
    }

    /**
     * Gives the delivery list and the city list the same country check used for search results. It
     * needs deliveryAddressFragment and locationCityFragment to be non-null, as initFragments
     * ensures before calling it.
     */
    private void setupFragmentCallbacks() {
        deliveryAddressFragment.setListener(new DeliveryAddressFragment.OnAddressActionListener() {
            @Override
            public void onLocationSelected(UserLocation userLocation) {
                if (SelectAddressActivity.this.userLocation != null) {
                    if (SelectAddressActivity.this.userLocation.getCountry() != null) {
                        // 跨国家
                        if (!userLocation.getCountry().equals(SelectAddressActivity.this.userLocation.getCountry())) {
                            NormalDialogTwoBtn twoBtn = new NormalDialogTwoBtn();
                            twoBtn.setLeftButtonText(R.string.yes);
                            twoBtn.setRightButtonText(R.string.no);
                            twoBtn.setUserLocation(userLocation);
                            twoBtn.setDismissible(false);
                            twoBtn.setContentRes(R.string.change_address_logout_tip);
                            twoBtn.setCallback(new NormalDialogTwoBtn.EmptyButtonCallback() {
                                @Override
                                public void onLeftClick() {
                                    super.onLeftClick();
                                    LoginManager.getInstance().logout();
                                    // Returns the location stored on the dialog, which is the same
                                    // object that was picked.
                                    returnUserLocation(twoBtn.getUserLocation());
                                }

                            });
                            twoBtn.showDialog(getSupportFragmentManager());
                        } else {
                            // 不跨国家，直接选择
                            returnUserLocation(userLocation);
                        }
                    } else {
                        returnUserLocation(userLocation);
                    }
                } else {
                    returnUserLocation(userLocation);
                }
            }

            @Override
            public void onAddressSelected(DeliveryAddress deliveryAddress) {
                if (SelectAddressActivity.this.userLocation != null) {
                    if (SelectAddressActivity.this.userLocation.getCountry() != null) {
                        // 跨国家
                        if (!deliveryAddress.getAddCountry().equals(SelectAddressActivity.this.userLocation.getCountry())) {
                            NormalDialogTwoBtn twoBtn = new NormalDialogTwoBtn();
                            twoBtn.setLeftButtonText(R.string.yes);
                            twoBtn.setRightButtonText(R.string.no);
                            twoBtn.setDeliveryAddress(deliveryAddress);
                            twoBtn.setDismissible(false);
                            twoBtn.setContentRes(R.string.change_address_logout_tip);
                            twoBtn.setCallback(new NormalDialogTwoBtn.EmptyButtonCallback() {
                                @Override
                                public void onLeftClick() {
                                    super.onLeftClick();
                                    LoginManager.getInstance().logout();
                                    returnDeliveryAddress(twoBtn.getDeliveryAddress());
                                }

                            });
                            twoBtn.showDialog(getSupportFragmentManager());
                        } else {
                            // 不跨国家，直接选择
                            returnDeliveryAddress(deliveryAddress);
                        }
                    } else {
                        returnDeliveryAddress(deliveryAddress);
                    }
                } else {
                    returnDeliveryAddress(deliveryAddress);
                }
            }
        });

        // Picking a located position in the city list finishes like the delivery tab. Picking a
        // city only narrows the search area, through selectCity.
        locationCityFragment.setSelectListener(new LocationCityFragment.OnCitySelectListener() {
            @Override
            public void onAddressSelected(UserLocation userLocation) {
                if (SelectAddressActivity.this.userLocation != null) {
                    if (SelectAddressActivity.this.userLocation.getCountry() != null) {
                        // 跨国家
                        if (!userLocation.getCountry().equals(SelectAddressActivity.this.userLocation.getCountry())) {
                            NormalDialogTwoBtn twoBtn = new NormalDialogTwoBtn();
                            twoBtn.setLeftButtonText(R.string.yes);
                            twoBtn.setRightButtonText(R.string.no);
                            twoBtn.setUserLocation(userLocation);
                            twoBtn.setDismissible(false);
                            twoBtn.setContentRes(R.string.change_address_logout_tip);
                            twoBtn.setCallback(new NormalDialogTwoBtn.EmptyButtonCallback() {
                                @Override
                                public void onLeftClick() {
                                    super.onLeftClick();
                                    LoginManager.getInstance().logout();
                                    returnUserLocation(twoBtn.getUserLocation());
                                }

                            });
                            twoBtn.showDialog(getSupportFragmentManager());
                        } else {
                            // 不跨国家，直接选择
                            returnUserLocation(userLocation);
                        }
                    } else {
                        returnUserLocation(userLocation);
                    }
                } else {
                    returnUserLocation(userLocation);
                }

            }

            @Override
            public void onCitySelected(LocationCity.Item cityItem) {
                selectCity(cityItem);
            }
        });

        // 地址选择之后的回调
        setupSearchCallback();
    }

    /**
     * The cancel button is visible and the keyboard raised only in search mode; leaving search
     * hides both.
     */
    private void setSearchMode(boolean on) {
        findView(R.id.titlebar_tv_cancel).setVisibility(on ? View.VISIBLE : View.GONE);
        if (on) {
            KeyboardUtils.showKeyboard(searchEditText);
        } else {
            KeyboardUtils.closeKeyboard(getApplicationContext(), searchEditText);
        }
    }

    /**
     * Stores the city as the search area, returns to the delivery tab and shows the city name.
     * When its country differs from a known reference country, a dialog is also shown. Its right
     * button logs out and finishes with an address built from the city; its left button only runs
     * the base handler.
     */
    private void selectCity(LocationCity.Item cityItem) {
        if (userLocation != null) {
            if (userLocation.getCountry() != null) {
                // 跨国家
                if (!cityItem.getCountry().equals(userLocation.getCountry())) {
                    NormalDialogTwoBtn twoBtn = new NormalDialogTwoBtn();
                    twoBtn.setLeftButtonText(R.string.yes);
                    twoBtn.setRightButtonText(R.string.no);
                    twoBtn.setCityItem(cityItem);
                    twoBtn.setDismissible(false);
                    twoBtn.setContentRes(R.string.change_address_logout_tip);
                    twoBtn.setCallback(new NormalDialogTwoBtn.EmptyButtonCallback() {
                        @Override
                        public void onLeftClick() {
                            super.onLeftClick();
                        }

                        @Override
                        public void onRightClick() {

                            super.onRightClick();
                            LoginManager.getInstance().logout();
                            selectedCityItem = twoBtn.getCityItem();
                            twoBtn.dismiss();

                            // Built from the city alone: its name is the address line, plus its
                            // coordinates and country; no city field or postcode is set.
                            AddressBean address = new AddressBean();
                            address.setAddLocation(twoBtn.getCityItem().getCityName());
                            address.setAddLongitude(twoBtn.getCityItem().getLongitude());
                            address.setAddLatitude(twoBtn.getCityItem().getLatitude());
                            address.setAddCountry(twoBtn.getCityItem().getCountry());
                            finishWithAddress(address);
                        }
                    });
                    twoBtn.showDialog(getSupportFragmentManager());
                }

            }
        }

        // These three steps run whether or not the dialog was shown above.
        selectedCityItem = cityItem;
        switchTab(STATE_DELIVERY);
        setLocationText(cityItem.getCityName());
    }

}
