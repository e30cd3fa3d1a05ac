/*
 * Configures the shared web fragment base to show a page under a title bar. initSubViews passes
 * the url and default title from its two fields to the base. It also passes the layout's view ids
 * for the title, web view, progress bar, loading view and close button, plus the loading drawable.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.zalnonex.app.pandah4a.base.fragment.BaseWebFragment;
import com.hungrypanda.waimai.R;

public class AlphaWebFragment extends BaseWebFragment<BaseViewParams, FragmentViewModel> {
    private String title;
    private String url2;

    /**
     * Every id passed here must exist in fragment_web_alpha, the layout returned by
     * getContentViewResId.
     */
    @Override
    public void initSubViews() {
        setUrl(url2);
        setDefaultTitle(title);
        setTitleViewId(R.id.titlebar_tv_title);
        setWebViewId(R.id.web_webView);
        setProgressBarId(R.id.web_pb);
        setLoadingViewId(R.id.web_pb_loading);
        setCloseViewId(R.id.titlebar_iv_return);
        setLoadingDrawable(R.drawable.pb_loading_after6);
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_web_alpha;
    }

    @Override
    public int getViewCode() {
        return 20036;
    }
}
