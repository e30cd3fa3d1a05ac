/*
 * Shows the user's membership purchase history in a list, opened through the router path on the
 * class. initAdapter creates the adapter and attaches it to the RecyclerView, and bindData then
 * observes the ViewModel's record LiveData and fills that adapter, so the adapter must exist
 * before the first value arrives. The title bar setup and the back click are handled apart from
 * this data flow.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.record;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper;
import com.zalnonex.app.pandah4a.ui.pay.member.record.adapter.MemberBuyRecordAdapter;
import com.zalnonex.app.pandah4a.ui.pay.member.record.entity.MemberBuyRecordBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 开通会员的购买记录
 */
@Route(path = "/app/ui/pay/member/record/MemberBuyRecordActivity")
public class MemberBuyRecordActivity extends BaseActivity<DefaultViewParams, MemberBuyRecordViewModel> {

    private MemberBuyRecordAdapter recordAdapter;

    @Override
    protected Class<MemberBuyRecordViewModel> getViewModelClass() {
        return MemberBuyRecordViewModel.class;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The observer can run more than once, because the ViewModel posts both a cached and a
        // network result. Each time, a non-empty list replaces the adapter's data; otherwise the
        // empty-record layout is set instead.
        getViewModel().getMemberBuyRecord().observe(this, (MemberBuyRecordBean recordBean) -> {
            if (CollectionUtils.isNotEmpty(recordBean.getBuyRecordList())) {
                recordAdapter.setList(recordBean.getBuyRecordList());
            } else {
                recordAdapter.setEmptyView(R.layout.layout_empty_member_reocrd);
            }
        });

        // Records one browse event each time bindData runs, whether or not the request succeeds.
        EventTracker.getInstance().trackEvent("member_payment_records_browse", null);
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        RecyclerView recyclerView = getViews().findView(R.id.rv_member_buy_record);
        recordAdapter = new MemberBuyRecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recordAdapter);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setClickListener(R.id.iv_title_left);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                processBack();
                break;
            default:
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // Makes the status bar translucent with dark icons and sizes the v_status_bar placeholder
        // to the bar's height, so the title row sits below it.
        StatusBarHelper.setTranslucent(this);
        StatusBarHelper.setLightMode(this);
        StatusBarHelper.setStatusBarHeight(getViews().findView(R.id.v_status_bar));
        getViews().setText(R.id.tv_title_center, R.string.open_member_buy_record);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_member_buy_record;
    }

    @Override
    public int getViewCode() {
        return 20116;
    }
}
