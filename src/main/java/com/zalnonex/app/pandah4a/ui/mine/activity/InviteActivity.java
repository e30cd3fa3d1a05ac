/*
 * Shows an invitation screen whose first contents come from an InviteModel passed as JSON in the
 * intent, then pages through invite records from the user service. getIntentParam parses the extra
 * and initView builds the adapter from it. Refresh and load-more move the currentPage counter and
 * request that page. Each success replaces inviteModel, records paging info in mPagingData and
 * pushes header and list data into the adapter. A failure steps the counter back for a failed
 * load-more and shows the empty layout with an expired-page message.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.mine.InviteModel;
import com.zalnonex.app.pandah4a.model.redpacket.InviteNewUser;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.mine.adapter.InviteRvAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class InviteActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    SmartRefreshLayout mRefreshLayout;
    InviteRvAdapter inviteRvAdapter;
    InviteModel inviteModel;
    InviteNewUser inviteNewUser;
    /**
     * Page counter owned by this screen: onLoadMore raises it before requesting, onRefresh resets
     * it to 1, and a failed load-more may lower it again.
     */
    int currentPage = 1;
    PagingBaseModel mPagingData;

    @Override
    public void findView() {
        mRefreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
        mRefreshLayout.setPrimaryColorsId(R.color.ysf_red_e64340);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        super.findView();
    }

    @Override
    public void initView() {
        // Passing false keeps the empty layout hidden for the intent data, because the visibility
        // test in initRvAdapter requires isFirstPage.
        initRvAdapter(inviteModel, false);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
    }

    @Override
    public void getIntentParam(Bundle intentData) {
        // Reads the string extra under the key "InviteModel"; the parsed model must be in place
        // before initView uses it.
        inviteModel = JsonUtils.fromJson(BundleUtils.getString(getIntent(), "InviteModel", ""), InviteModel.class);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_red_remmand;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            default:
                break;
        }
    }

    public void initRvAdapter(InviteModel inviteModel, boolean isFirstPage) {
        if (inviteRvAdapter == null) {
            // The adapter receives both the header model and its invite list; setActivity is
            // called only once, when the adapter is created.
            inviteRvAdapter = new InviteRvAdapter(inviteModel, inviteModel.getInviteList());
            inviteRvAdapter.setActivity(getActivity());
            RecyclerView rv = (RecyclerView) getView(R.id.recyclerView);
            if (rv != null) {
                    rv.setAdapter(inviteRvAdapter);
                    rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            }
        } else {
            //更新头数据
            inviteRvAdapter.notifyData(this.inviteModel);
            inviteRvAdapter.notifyData(inviteModel.getInviteList(), isFirstPage);
        }
        // The empty layout is shown only for page 1 with no entries; for example, page 2 returning
        // zero invites leaves the earlier rows visible.
        setViewVisibility(R.id.empty_layout_empty, isFirstPage
                && (inviteModel == null || inviteModel.getInviteList().size() == 0));
        // Forces a full redraw after both the create path and the update path.
        inviteRvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves up before the request; if that page fails, onUnSuccessFinish steps it
        // back so the same page is asked for again.
        currentPage++;
        requestData(currentPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        requestData(currentPage);
    }



    private void requestData(final int curPage) {
        PagingParam param = new PagingParam();
        param.setCurrentPage(curPage);
        App.getService().getUserService().getInvite(param, new DefaultServiceListener() {
            @Override
            public boolean onOther(int errCode, JsonElement object) {
                return super.onOther(errCode, object);
            }

            @Override
            public void onSuccess(int code, JsonElement element, JsonElement data) {
                super.onSuccess(code, element, data);
                if (isDestroyed()) return;
                // Each response replaces inviteModel as a whole, including the header fields that
                // notifyData reads.
                inviteModel = JsonUtils.fromJson(element, InviteModel.class);
                inviteNewUser = inviteModel.getInviteNewUser();

                // Created lazily on the first success and reused afterwards, so the paging info
                // always reflects the latest page.
                if (mPagingData == null) {
                    mPagingData = new PagingBaseModel();
                }
                mPagingData.setPagingInfo(curPage, inviteModel.getInviteList());
                initRvAdapter(inviteModel, curPage == 1);
                RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // Rolls back only if the counter still equals the failed page; for example, if
                // load-more for page 3 fails, currentPage goes from 3 to 2, but if a refresh has
                // already reset it to 1, it is left alone.
                if (curPage > 1 && currentPage == curPage) {
                    currentPage = curPage - 1;
                }
                // Every failure, including a failed load-more, reveals the empty layout and the
                // title bar and shows the "page has expired" text.
                setViewVisibility(R.id.empty_layout_empty, true);
                setViewVisibility(R.id.titlebar, true);
                setTvText(R.id.empty_tv_title, "页面已失效");
                RefreshLayoutUtils.finish(mRefreshLayout);


            }
        });
    }
}
