/*
 * Loads delivery addresses page by page from AddressApi and publishes them through LiveData
 * together with their page number. Each page is parsed from JSON into DeliveryAddress objects,
 * with in-range entries moved ahead of out-of-range ones. The class also deletes addresses. Page
 * loads go through requestAddressList, which raises the requesting flag that canRequest reads. The
 * request's onLastCall lowers that flag, signals finishedLiveData and hides the view's loading
 * box, whether the call succeeded or not. The LiveData fields are created lazily by their getters,
 * so callers should use the getters rather than the fields.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.list.dialog.entity.AddressListModel;
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.AddressListViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import app.api2.AddressApi;

import app.shortcut.AppState;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListViewModel extends BaseActivityViewModel<AddressListViewParams> {

    /**
     * Last page number whose request succeeded. It stays 0 until a load succeeds, and a failed
     * request leaves it unchanged.
     */
    private int page;

    private MutableLiveData<AddressListModel> addressListLiveData;
    private MutableLiveData<Long> deletedIdLiveData;
    private MutableLiveData<Boolean> finishedLiveData;

    /**
     * True from requestAddressList until that page's request has finished (either way).
     */
    private boolean requesting;

    public AddressListViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Reorders the list in place and returns the same instance. Entries whose getInRange() is not
     * 0 go first, and each group keeps its original relative order. Example: inRange values 0, 1,
     * 0, 2 for A, B, C, D become B, D, A, C.
     */
    @NonNull
    private List<DeliveryAddress> sortInRangeFirst(@NonNull List<DeliveryAddress> list) {
        List<DeliveryAddress> listInRange = new ArrayList<>(list.size());
        List<DeliveryAddress> listOutRange = new ArrayList<>(list.size());
        for (DeliveryAddress address : list) {
            if (address.getInRange() == 0) {
                listOutRange.add(address);
            } else {
                listInRange.add(address);
            }
        }

        list.clear();
        list.addAll(listInRange);
        list.addAll(listOutRange);

        return list;
    }

    /**
     * Returns null for a null or empty source, or when JsonUtils yields no list; otherwise it
     * returns the parsed list sorted by sortInRangeFirst.
     */
    @Nullable
    private List<DeliveryAddress> parseAddressJson(@Nullable String source) {
        if (StringUtils.isEmptyOrNull(source)) {
            return null;
        }

        List<DeliveryAddress> list = JsonUtils.parseList(source, DeliveryAddress.class);

        if (list == null) {
            return null;
        }

        return sortInRangeFirst(list);
    }

    /**
     * On success it publishes the deleted id. If AppState's cached address has the same id, it
     * clears that cache so the cache no longer holds the removed address.
     */
    public void deleteAddress(long addressId) {
        api().request(AddressApi.editAddressType(addressId))
                .subscribe(new LoadingObserver<StringRemoteBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull StringRemoteBean baseRemoteModel) {
                        getDeletedIdLiveData().setValue(addressId);

                        AppState appState = AppState.instance;
                        if (appState.getAddressCache() != null &&
                            appState.getAddressCache().getAddressId() == addressId) {
                            appState.setAddressCache(null);
                        }
                    }
                });
    }

    @NonNull
    public MutableLiveData<AddressListModel> getAddressListLiveData() {
        if (addressListLiveData == null) {
            addressListLiveData = new MutableLiveData<>();
        }

        return addressListLiveData;
    }

    public int getPage() {
        return page;
    }

    @NonNull
    public MutableLiveData<Long> getDeletedIdLiveData() {
        if (deletedIdLiveData == null) {
            deletedIdLiveData = new MutableLiveData<>();
        }

        return deletedIdLiveData;
    }

    public MutableLiveData<Boolean> getFinishedLiveData() {
        if (finishedLiveData == null) {
            finishedLiveData = new MutableLiveData<>();
        }

        return finishedLiveData;
    }

    /**
     * Requests 15 addresses for the given page. Calling this directly does not set requesting,
     * though onLastCall still clears it.
     */
    public void loadAddresses(int page) {
        api().request(AddressApi.getDeliveryAddress(page, 15))
                .subscribe(new ApiObserver<StringRemoteBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull StringRemoteBean baseRemoteModel) {

                        // result may be null (see parseAddressJson), and the model is still
                        // posted, so observers must handle a null list.
                        List<DeliveryAddress> result = parseAddressJson(baseRemoteModel.getResult());

                        // page is updated only on success and just before posting, so getPage
                        // matches the model that observers receive.
                        AddressListViewModel.this.page = page;

                        getAddressListLiveData()
                                .setValue(new AddressListModel(result, page));
                    }

                    // Runs after success or failure, so requesting is cleared and the view's
                    // loading is hidden even on errors. finishedLiveData is only set to true in
                    // this class, so observers react to each set rather than to its value.
                    @Override
                    protected void onLastCall(boolean success, @Nullable StringRemoteBean baseRemoteModel,
                                              @Nullable Throwable throwable) {
                        requesting = false;
                        getFinishedLiveData().setValue(true);
                        callView(v -> v.getMsgBox().hideLoading());
                    }
                });
    }

    /**
     * Loads the given page (as loadAddresses); no new page is asked for while it is on its way
     * ({@link #canRequest()}).
     */
    public void requestAddressList(int page) {
        requesting = true;
        loadAddresses(page);
    }

    /**
     * Whether no page request is on its way.
     */
    public boolean canRequest() {
        return !requesting;
    }

    /**
     * 同 {@link #getPage()}: the last page loaded.
     */
    public int getPageNo() {
        return getPage();
    }

    /**
     * 同 {@link #getFinishedLiveData()}: set each time a page request has finished.
     */
    public MutableLiveData<Boolean> getLoadingLiveData() {
        return getFinishedLiveData();
    }

    /**
     * 同 {@link #getDeletedIdLiveData()}: the id of each address deleted.
     */
    @NonNull
    public MutableLiveData<Long> getDeleteAddressLiveData() {
        return getDeletedIdLiveData();
    }
}
