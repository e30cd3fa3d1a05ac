/*
 * Shows a bottom sheet that lists the countries from the countryList string array and hands the
 * tapped one back to the caller. initAdapter builds the RecyclerView and the adapter, and bindData
 * fills that adapter, so bindData needs countryAdapter to be set first. A tap looks up the string
 * at that position and dismisses the sheet with it under result code 2052.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.country;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Route(path = "/app/ui/other/setting/country/SelectCountryForPayDialogFragment")
public class SelectCountryForPayDialogFragment extends BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel> {

    /**
     * Created in initAdapter and read by bindData and the click handler, so it is null until
     * initAdapter runs.
     */
    private SelectCountryForPayAdapter countryAdapter;

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_fragment_select_country_for_pay;
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull @NotNull Bundle savedInstanceState) {
        RecyclerView recyclerViewCountry = getViews().findView(R.id.rv_select_country);
        countryAdapter = new SelectCountryForPayAdapter();
        recyclerViewCountry.setLayoutManager(new LinearLayoutManager(getActivityCtx()));
        recyclerViewCountry.addItemDecoration(new DividerItemDecoration(getActivityCtx(), DividerItemDecoration.VERTICAL));
        recyclerViewCountry.setAdapter(countryAdapter);
        countryAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onCountryItemClick(baseQuickAdapter, view, position));
    }

    @Override
    public void bindData(@NonNull @NotNull Bundle savedInstanceState) {
        String[] countryArray = getResources().getStringArray(R.array.countryList);
        // Arrays.asList wraps the resource array in a fixed-size list, so rows appear in the order
        // the array declares them.
        List<String> countryList = Arrays.asList(countryArray);
        countryAdapter.setList(countryList);
    }

    private void onCountryItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        String item = countryAdapter.getItem(position);
        // The tapped string goes back as the select_country extra, and the caller reads it by
        // matching result code 2052.
        dismissForResult(2052,new Intent().putExtra("select_country",item));
    }

}
