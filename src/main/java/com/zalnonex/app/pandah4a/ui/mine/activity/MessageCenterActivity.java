/*
 * Lists the user's messages page by page and marks a message as read before opening it. initView
 * sets the empty text, triggers autoRefresh and registers with MsgInitManager, and onDestroy
 * unregisters again. Each onReceiveMsgInit callback reloads page 1. Refresh asks for page 1 and
 * load-more takes its page number from RefreshLayoutUtils using mPagingData. Each success records
 * paging info and passes the list to bindData, which builds the adapter once and updates it
 * afterwards.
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
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.common.utils.jiguang.MsgInitManager;
import com.zalnonex.app.pandah4a.common.utils.jiguang.listener.IMsgInitListener;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.mine.MessageCenter;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.mine.adapter.MessageCenterRvAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MessageCenterActivity extends BaseActivity implements OnRefreshLoadMoreListener, IMsgInitListener
{
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Created on the first successful response and reused; RefreshLayoutUtils reads it to decide
     * the next page.
     */
    private PagingBaseModel mPagingData;
    /**
     * Found in findView; bindData attaches the adapter and layout manager to it the first time
     * data arrives.
     */
    private RecyclerView mRv;
    private MessageCenterRvAdapter mAdapter;

    @Override
    public void findView()
    {
        mRv = (RecyclerView) getView(R.id.recyclerView);
        mRefreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
    }

    @Override
    public void initView()
    {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_消息中心);
        initEmptyContent();

        mRefreshLayout.autoRefresh();
        // Pairs with unRegisterListener in onDestroy, so notifications stop once the screen is
        // gone.
        MsgInitManager.getInstance().registerListener(this);
    }

    @Override
    public void setListener()
    {
        setClickListener(R.id.titlebar_iv_return);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void getIntentParam(Bundle intentData)
    {

    }

    @Override
    public int getContentViewResId()
    {
        return R.layout.activity_message_center;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        MsgInitManager.getInstance().unRegisterListener(this);
    }


    /**
     * addToPrevIfNeed is true only for page 1 (see requestData); it is passed to the adapter's
     * notifyData and also controls the empty-layout check.
     */
    private void bindData(List<MessageCenter> dataList, boolean addToPrevIfNeed)
    {

        if (mAdapter == null) {
            mAdapter = new MessageCenterRvAdapter(dataList);
            mRv.setAdapter(mAdapter);
            mRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                // Attached only when the adapter is created, so one click handler serves every
                // later page.
                mAdapter.setOnItemClickListener(new MessageCenterRvAdapter.OnItemClickListener() {
                    @Override
                    public void onClickMessage(MessageCenter center, Runnable goDetailRunnable) {
                        // Opening the detail is deferred: the adapter's runnable is handed to
                        // requestMsgRead and runs only after the read request succeeds.
                        requestMsgRead(center.getMessageId(),goDetailRunnable);

                    }


                });
        } else {
            mAdapter.notifyData(dataList, addToPrevIfNeed);
        }

        // 数据为空时展示空布局
        setViewVisibility(R.id.empty_layout_empty, addToPrevIfNeed
                && (dataList == null || dataList.size() == 0));


    }

    private void initEmptyContent()
    {
        setTvText(R.id.empty_tv_title, R.string.暂无消息);
    }

    // ================================ 数据处理 ================================
    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        // The next page number is worked out by RefreshLayoutUtils from mPagingData rather than
        // from a counter kept here.
        RefreshLayoutUtils.loadMore(refreshLayout, mPagingData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage)
            {
                requestData(currentPage);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        requestData(1);
    }

    private void requestData(final int curPage) {
        PagingParam param = new PagingParam();
        param.setCurrentPage(curPage);
        App.getService().getUserService().messageCenter(param, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                // A response that arrives after destruction is dropped so that views and the
                // adapter are left alone.
                if (isDestroyed()) return;

                List<MessageCenter> list = JsonUtils.getList(element, MessageCenter.class);
                if (mPagingData == null) {
                    mPagingData = new PagingBaseModel();
                }
                // Records the page before binding, so finish below sees paging info that matches
                // this response.
                mPagingData.setPagingInfo(curPage, list);
                bindData(list, curPage == 1);

                RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // A failed request only stops the spinner; the current list and paging data stay
                // as they were.
                RefreshLayoutUtils.finish(mRefreshLayout);
            }
        });
    }

    private void requestMsgRead(long messageId, final Runnable goDetailPageRunnable) {
        App.getService().getUserService().messageRead(messageId, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                // The detail page opens only when marking the message as read succeeds; a failed
                // read leaves the user on the list.
                if(goDetailPageRunnable != null) goDetailPageRunnable.run();
            }

        });
    }

    /**
     * Each notification from MsgInitManager reloads from page 1, just like a manual refresh.
     */
    @Override
    public void onReceiveMsgInit()
    {
        // 初始化极光推送成功
        requestData(1);
    }
}
