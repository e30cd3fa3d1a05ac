/*
 * Loads one page of stores for the red packet screen and turns it into adapter rows, split into
 * stores whose out-of-range flag is 0 and those whose flag is 1. Each request sends the page
 * number plus the city name and store category id from the view params. On success handleResponse
 * posts page 1 to the first page LiveData and any other page to the next page LiveData; on failure
 * the page number goes to the error LiveData. Page 1 gets a title tip row before each non-empty
 * section, while later pages add only an out-of-range title, and only when the previously posted
 * page had no out-of-range store. buildClickTrackParams turns a clicked store row into a position
 * within its section for tracking.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance;

import app.api2.RedPacketApi;

import spm.SpmUtils;
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Predicate;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplianceStoreContainerDateBean;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplianceStoreViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.TitleTipBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class RedApplianceStoreViewModel extends BaseActivityViewModel<RedApplianceStoreViewParams> {

    private MutableLiveData<List<BaseItemBinderModel>> firstPageData;
    private MutableLiveData<List<BaseItemBinderModel>> nextPageData;
    private MutableLiveData<Integer> errorPage;

    public RedApplianceStoreViewModel(SavedStateHandle stateHandle) {
        super(stateHandle);
    }

    /**
     * Created on first access; the view model posts through these same getters, so it and the
     * screen share one instance of each LiveData.
     */
    public MutableLiveData<Integer> getErrorLiveData() {
        if (null == errorPage) {
            errorPage = new MutableLiveData<>();
        }
        return errorPage;
    }

    public MutableLiveData<List<BaseItemBinderModel>> getFirstPageLiveData() {
        if (null == firstPageData) {
            firstPageData = new MutableLiveData<>();
        }
        return firstPageData;
    }

    public MutableLiveData<List<BaseItemBinderModel>> getNextPageLiveData() {
        if (null == nextPageData) {
            nextPageData = new MutableLiveData<>();
        }
        return nextPageData;
    }

    public void loadStores(int page) {
        // The page argument is captured by the observer below, so each outcome is tagged with the
        // page it asked for.
        api()
                .request(RedPacketApi.getRedShopList(
                        page,
                        getViewParams().getCityName(),
                        getViewParams().getStoreCategoryId()))
                .subscribe(new ApiObserver<RedApplianceStoreContainerDateBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull RedApplianceStoreContainerDateBean body) {
                        handleResponse(body, page);
                    }

                    @Override
                    protected void onFailure(@NonNull RedApplianceStoreContainerDateBean body) {
                        // A failed response and a thrown error both report only the page number,
                        // so the screen cannot tell them apart.
                        getErrorLiveData().setValue(page);
                    }

                    @Override
                    protected void onErrors(Throwable throwable) {
                        getErrorLiveData().setValue(page);
                    }

                    @Override
                    protected void onLastCall(boolean success, @Nullable RedApplianceStoreContainerDateBean data, @Nullable Throwable throwable) {
                        // Runs after either outcome and hides the loading view the screen supplies
                        // through getMsgBox.
                        callView(view -> view.getMsgBox().hideLoading());
                    }
                });
    }

    private void handleResponse(@NonNull RedApplianceStoreContainerDateBean data, int page) {
        List<RecommendStoreBean> sourceList = data.getShopList();
        // A null or empty shop list is posted as an empty list to the LiveData that matches the
        // page, so the screen can end refresh or load more.
        if (CollectionUtils.isEmpty(sourceList)) {
            postEmptyList(page);
            return;
        }

        // Any page other than 1 is treated as a following page, including values below 1.
        if (page == 1) {
            buildFirstPage(sourceList);
            return;
        }

        buildNextPage(sourceList, page);
    }

    private void postEmptyList(int page) {
        if (page == 1) {
            getFirstPageLiveData().setValue(Collections.emptyList());
            return;
        }
        getNextPageLiveData().setValue(Collections.emptyList());
    }

    /**
     * Build page 1 data (with tips)
     * */
    private void buildFirstPage(@NonNull List<RecommendStoreBean> source) {
        List<BaseItemBinderModel> dataList = new ArrayList<>();

        // In-range stores come first, and a section and its title are left out when no store falls
        // in it; stores whose flag is neither 0 nor 1 appear in neither list.
        List<RecommendStoreBinderModel> inRangeList = toInRangeModels(source);
        if (CollectionUtils.isNotEmpty(inRangeList)) {
            dataList.add(new TitleTipBinderModel(R.string.red_appliance_store_in_of_range));
            dataList.addAll(inRangeList);
        }

        List<RecommendStoreBinderModel> outOfRangeList = toOutOfRangeModels(source);
        if (CollectionUtils.isNotEmpty(outOfRangeList)) {
            dataList.add(new TitleTipBinderModel(R.string.red_appliance_store_out_of_range));
            dataList.addAll(outOfRangeList);
        }

        getFirstPageLiveData().setValue(dataList);
    }

    private void buildNextPage(@NonNull List<RecommendStoreBean> source, int page) {
        List<BaseItemBinderModel> dataList = new ArrayList<>();
        // Later in-range stores are added without a title; only page 1 gets the in-range title.
        List<RecommendStoreBinderModel> inRangeList = toInRangeModels(source);
        if (CollectionUtils.isNotEmpty(inRangeList)) {
            dataList.addAll(inRangeList);
        }

        List<RecommendStoreBinderModel> outOfRangeList = toOutOfRangeModels(source);
        // With no out-of-range stores the page is posted as it is, which is an empty list when the
        // page held only stores with other flag values.
        if (!CollectionUtils.isNotEmpty(outOfRangeList)) {
            getNextPageLiveData().setValue(dataList);
            return;
        }

        // Append out-of-range title if absent
        if (!hasOutOfRangeItem(getPageLiveData(page))) {
            // Example: page 2 checks the first page rows, and if those held only in-range stores
            // its first out-of-range store gets the title. Page 3 checks only the page 2 rows
            // still held by the next page LiveData, not the whole list shown.
            dataList.add(new TitleTipBinderModel(R.string.red_appliance_store_out_of_range));
        }

        dataList.addAll(outOfRangeList);
        getNextPageLiveData().setValue(dataList);
    }

    private List<BaseItemBinderModel> getPageLiveData(int page) {
        // Page 2 reads the first page LiveData; any later page reads the next page LiveData, whose
        // value is still the previous page's rows because this page has not been posted yet.
        return page == 2
                ? getFirstPageLiveData().getValue()
                : getNextPageLiveData().getValue();
    }

    private List<RecommendStoreBinderModel> toInRangeModels(@NonNull List<RecommendStoreBean> beans) {
        return filterAndWrap(beans, RedApplianceStoreViewModel::isInRangeBean);
    }

    private List<RecommendStoreBinderModel> toOutOfRangeModels(@NonNull List<RecommendStoreBean> beans) {
        return filterAndWrap(beans, RedApplianceStoreViewModel::isOutOfRangeBean);
    }

    private List<RecommendStoreBinderModel> filterAndWrap(
            @NonNull List<RecommendStoreBean> beans,
            @NonNull Predicate<RecommendStoreBean> predicate
    ) {
        // Keeps the source order and wraps each matching bean in a new store row.
        return beans.stream()
                .filter(predicate::test)
                .map(RecommendStoreBinderModel::new)
                .collect(Collectors.toList());
    }

    /**
     * If there is at least one in-of-range store in the current dataset, return true.
     * */
    public boolean hasInRangeStore(@NonNull List<?> items) {
        // Accepts any list and skips rows that are not stores, such as title tips; an empty list
        // gives false.
        return items.stream()
                .filter(RedApplianceStoreViewModel::isRecommendObject)
                .map(RedApplianceStoreViewModel::castRecommendObject)
                .anyMatch(RedApplianceStoreViewModel::isInRangeModel);
    }

    private boolean hasOutOfRangeItem(@Nullable List<BaseItemBinderModel> items) {
        // A null value, as before any page was posted, counts as having no out-of-range store, so
        // the title is added.
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }

        return items.stream()
                .filter(RedApplianceStoreViewModel::isRecommendItem)
                .map(RedApplianceStoreViewModel::castRecommendItem)
                .anyMatch(RedApplianceStoreViewModel::isOutOfRangeModel);
    }

    private static boolean isRecommendItem(BaseItemBinderModel item) {
        return item instanceof RecommendStoreBinderModel;
    }

    private static RecommendStoreBinderModel castRecommendItem(BaseItemBinderModel item) {
        return (RecommendStoreBinderModel) item;
    }

    private static boolean isInRangeModel(RecommendStoreBinderModel recommendStore) {
        // Flag 0 means in range and 1 out of range; these helpers compare exact values, so any
        // other value matches neither.
        return recommendStore.getStoreBean().getOutOfRange() == 0;
    }

    private static boolean isRecommendBinder(Object item) {
        return item instanceof RecommendStoreBinderModel;
    }

    private static RecommendStoreBinderModel castRecommendBinder(Object item) {
        return (RecommendStoreBinderModel) item;
    }

    private static boolean isOutOfRangeBinder(RecommendStoreBinderModel recommendStore) {
        return recommendStore.getStoreBean().getOutOfRange() == 1;
    }

    private static boolean isInRangeBean(RecommendStoreBean bean) {
        return bean.getOutOfRange() == 0;
    }

    private static boolean isOutOfRangeBean(RecommendStoreBean bean) {
        return bean.getOutOfRange() == 1;
    }

    private static boolean isRecommendObject(Object candidate) {
        return candidate instanceof RecommendStoreBinderModel;
    }

    private static RecommendStoreBinderModel castRecommendObject(Object candidate) {
        return (RecommendStoreBinderModel) candidate;
    }

    private static boolean isOutOfRangeModel(RecommendStoreBinderModel recommendStore) {
        return recommendStore.getStoreBean().getOutOfRange() == 1;
    }

    /**
     * Calculate the index for data reporting.
     *
     * <p>Index rules:
     * <ul>
     *     <li>1. For in-of-range models, index starts from 0.
     *     <li>2. For out-of-range models, index starts from 0.
     * </ul>
     *
     * */
    public String buildClickTrackParams(String pageName, BaseItemBinderModel binderModel, @NonNull List<?> dataList) {
        // Rows that are not stores produce an empty string.
        if (binderModel instanceof RecommendStoreBinderModel) {
            RecommendStoreBinderModel recommendBinder = (RecommendStoreBinderModel) binderModel;
            SpmParams builder;
            String isLeft = "0";
            if (recommendBinder.getStoreBean().getOutOfRange() == 0) {
                // In-range stores use module 0 and subtract 1 for the title tip at the head of the
                // first page list. With [in title, s1, s2, out title, o1], s1 at index 1 reports 0
                // and s2 reports 1.
                builder = new SpmParams(pageName)
                        .setModule(isLeft)
                        .setPosition(dataList.indexOf(binderModel) - 1);
                return SpmUtils.build(builder);
            }

            // Out-of-range stores use module 1 when the list also holds an in-range store, and
            // module 0 when it does not.
            if (hasInRangeStore(dataList)) {
                isLeft = "1";
            }

            // Index of the first out-of-range store, so positions count from it and the title
            // before it is not counted: in the list above o1 at index 4 reports 4 minus 4, which
            // is 0.
            int startOutOfRangeIndex = dataList.indexOf(
                    dataList.stream()
                            .filter(RedApplianceStoreViewModel::isRecommendBinder)
                            .map(RedApplianceStoreViewModel::castRecommendBinder)
                            .filter(RedApplianceStoreViewModel::isOutOfRangeBinder)
                            .findFirst()
                            .orElse(null)
            );

            int position = dataList.indexOf(binderModel);
            builder = new SpmParams(pageName)
                    .setModule(isLeft)
                    .setPosition(position - startOutOfRangeIndex);
            return SpmUtils.build(builder);
        }
        return "";
    }
}
