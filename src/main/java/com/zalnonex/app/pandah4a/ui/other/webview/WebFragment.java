/*
 * Web fragment that shows a url under a title bar, with zoom support. newInstance stores the url
 * and title both in fields and in the arguments bundle. initSubViews prefers the arguments, so the
 * values survive a re-created fragment whose fields start empty, then passes them with the
 * layout's view ids to the base. onBindComplete turns on pinch zoom while hiding the on-screen
 * zoom buttons.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.base.fragment.BaseWebFragment;
import com.hungrypanda.waimai.R;

@Deprecated
public class WebFragment extends BaseWebFragment<BaseViewParams, FragmentViewModel> {

    private String    url3;
    private String    title;

    private static final String ARG_URL = "web_fragment_url";
    private static final String ARG_TITLE = "web_fragment_title";

    /**
     * The url and title are kept in the arguments and read later by initSubViews.
     */
    public static WebFragment newInstance(String url, String title) {
        WebFragment webFragment = new WebFragment();
        webFragment.url3 = url;
        webFragment.title = title;
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        webFragment.setArguments(args);
        return webFragment;
    }

    @Override
    public void onBindComplete() {
        // Assumes the web view is already bound at this point; a null here would throw.
        WebSettings webSettings = getWebView().getSettings();
        // 可以缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        // 隐藏原生缩放控件
        webSettings.setDisplayZoomControls(false);
    }

    @Override
    public void initSubViews() {
        Bundle args = getArguments();
        // Overwrites the fields only when the url key is present; otherwise the values set
        // directly by newInstance are used.
        if (args != null && args.containsKey(ARG_URL)) {
            url3 = args.getString(ARG_URL);
            title = args.getString(ARG_TITLE);
        }
        setUrl(url3);
        setDefaultTitle(title);
        setTitleViewId(R.id.titlebar_tv_title);
        setWebViewId(R.id.web_webView);
        setProgressBarId(R.id.web_pb);
        setLoadingViewId(R.id.web_pb_loading);
        setCloseViewId(R.id.titlebar_iv_return);
        setBackViewId(R.id.titlebar_iv_close);
        setLoadingDrawable(R.drawable.pb_loading_after6);
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_web;
    }

    @Override
    public int getViewCode() {
        return 20040;
    }

}
