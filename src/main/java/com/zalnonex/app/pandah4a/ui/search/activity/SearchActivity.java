/*
 * Search screen. It shows the keyword from the intent in the title bar field, a tag cloud of
 * recent searches read from StoreSearchUtils, and a tag cloud of hot keywords fetched from the
 * search service. Pressing the keyboard's search action or tapping any tag goes through search.
 * search rejects empty text, rebuilds the history tags and opens the result screen with the
 * keyword. History tags are rebuilt again on onUnFirstResume. They can be cleared after a confirm
 * dialog.
 */
package com.zalnonex.app.pandah4a.ui.search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.EditTextUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil;
import com.zalnonex.app.pandah4a.common.utils.StoreSearchUtils;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.search.model.Keyword;
import com.zalnonex.app.pandah4a.widget.WarpLinearLayout;
import com.white.lib.utils.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc:  搜索页
 */

public class SearchActivity extends BaseActivity {


    // data
    private StoreSearchUtils utils;
    /**
     * Initial search text. getIntentParam falls back to an empty string when the extra is absent.
     */
    private String mKeyword;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_search;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        mKeyword=bundle.getString("keyword","");
    }

    @Override
    public void findView() {

    }

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.setMargin(this, getView(R.id.search_include_titlebar));
        setTvText(R.id.titlebar_edit, mKeyword);
        // 本地存储工具类
        utils = StoreSearchUtils.getInstance(getApplicationContext());
        // 搜索记录
        initHistoryWll();
        // 热门关键字
        requestHotKeyword();
        // 搜索框监听
        settingEt();
        EditTextUtils.openKeyBroadDelay((EditText) getView(R.id.titlebar_edit));
    }

    /**
     * search
     *
     * @param keywords key word
     */
    private void search(String keywords) {
        if (TextUtils.isEmpty(keywords)) {
            ToastUtil.show(R.string.hint_请输入关键词);
            return;
        }
        // Rebuilds the tags from whatever StoreSearchUtils now holds; this method itself does not
        // save the keyword.
        initHistoryWll();
        ActivityJumpUtils.actSearchResult(getActivity(), keywords);
    }

    /**
     * 搜索框回车键监听
     */
    private void settingEt() {
        EditTextUtils.modifyEnter((EditText) getView(R.id.titlebar_edit), EditorInfo.IME_ACTION_SEARCH,
                new EditTextUtils.CallBack<String>() {
                    @Override
                    public void callBack(String data) {
                        search(data);
                    }
                });
    }

    /**
     * 历史记录
     */
    private void initHistoryWll() {
        // utils is null before initView sets it and after onDestroy clears it, so a call at those
        // times does nothing.
        if (utils != null) {
            // Requests VALUE_LOG_COUNT entries, which is 10.
            addTvToWll((WarpLinearLayout) getView(R.id.search_wll_history), utils.getList(VALUE_LOG_COUNT));
        }
    }

    /**
     * 热门搜索
     *
     * @param list keyword
     */
    private void initHotWll(List<Keyword> list) {
        // A null list counts as empty. The hot-search title is then hidden, and any earlier hot
        // tags are left in place because addTvToWll is skipped.
        int count = list == null ? 0 : list.size();
        getView(R.id.search_tv_hot_search).setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        if (count != 0) {
            List<String> ll = new ArrayList<>();
            for (int index = 0; index < count; index++) {
                ll.add(list.get(index).getKeywords());
            }
            addTvToWll((WarpLinearLayout) getView(R.id.search_wll_hot), ll);
        }
    }

    /**
     * 将关键字标签填入布局，点击标签即搜索
     */
    private void addTvToWll(WarpLinearLayout wll, List<String> list) {
        if (wll == null) {
            return;
        }
        // Clearing first makes repeated calls replace the tags instead of appending to them.
        wll.removeAllViews();
        int count = list == null ? 0 : list.size();
        LayoutInflater inflater = LayoutInflater.from(wll.getContext());
        for (int index = 0; index < count; index++) {
            // Each tag's listener captures its own keyWord, so tapping a tag searches that tag's
            // text.
            String keyWord = list.get(index);
            TextView tvLabel = (TextView) inflater
                    .inflate(R.layout.item_search_tv_label, wll, false);
            tvLabel.setText(keyWord);
            tvLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search(keyWord);
                }
            });
            wll.addView(tvLabel);
            AutoUtils.autoTextSize(tvLabel);
        }
    }

    /**
     * 热门关键字
     */
    private void requestHotKeyword() {
        // 数据请求
        App.getService().getSearchService().historyHot(new DefaultServiceListener() {
            @Override
            public void onSuccess(int requestId, JsonElement resultJson) {
                super.onSuccess(requestId, resultJson);
                // The response can arrive after the screen has closed; in that case the views are
                // left untouched.
                if(isDestroyed()){
                    return;
                }
                List<Keyword> keyWords = JsonUtils.getList(resultJson, Keyword.class);
                initHotWll(keyWords);
            }
        });
    }

    @Override
    public void onUnFirstResume() {
        super.onUnFirstResume();
        // Rebuilds the history tags on this resume hook, so entries stored while another screen
        // was on top show up.
        initHistoryWll();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras. Only mKeyword is updated here;
        // the title bar field keeps its current text.
        setIntent(intent);
        getIntentParam(intent.getExtras());
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_tv_cancel);
        setClickListener(R.id.search_iv_delete);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_tv_cancel:
                finish();
                break;
            case R.id.search_iv_delete:
                NormalDialogFactory.getNormalDialogTwoBtn()
                        .setContentText(R.string.dialog_content_clear_store_search_history)
                        .setRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog button can fire after onDestroy has nulled utils.
                                if (utils != null) {
                                    utils.clear();
                                    initHistoryWll();
                                }
                            }
                        }).show(getSupportFragmentManager());
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once the reference is dropped, a late initHistoryWll call from a pending callback does
        // nothing.
        utils = null;
    }

    /**
     * Number of history entries requested from StoreSearchUtils.
     */
    private final int VALUE_LOG_COUNT = 10;


}
