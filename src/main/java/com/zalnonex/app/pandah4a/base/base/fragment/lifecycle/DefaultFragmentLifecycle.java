/*
 * Default fragment lifecycle steps driven through the IBaseView callbacks. onCreateView supplies
 * the root view, and onActivityCreated runs page setup in a fixed order that ends with data
 * binding and a no-network hook. The toolbar's default left click is wired to go back with a
 * result.
 */
package com.zalnonex.app.pandah4a.base.base.fragment.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.ixrotix.panda.android.lib.tool.ToolNet;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public class DefaultFragmentLifecycle implements IFragmentLifecycle {
    @Override
    public View onCreateView(IBaseView<?> baseView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view built in code wins. Only when createContentView returns null is the layout
        // resource inflated, with attachToRoot false so the fragment framework can attach it.
        View view = baseView.createContentView();
        if (view == null) {
            view = inflater.inflate(baseView.getContentViewResId(), container, false);
        }
        return view;
    }

    @Override
    public void onActivityCreated(IBaseView<?> baseView, Bundle savedInstanceState, Bundle intentExtras) {
        // The order is fixed: variables and views first, then toolbar, title bar, listeners and
        // adapter, and data last.
        baseView.initVariable(intentExtras);
        baseView.initView(intentExtras);

        // 头部Toolbar
        setToolbarExtEvent(baseView);

        // 标题栏
        baseView.showTitleBar(intentExtras);

        // 设置监听事件
        baseView.initListener(intentExtras);

        baseView.initAdapter(intentExtras);

        operateData(baseView, intentExtras);
    }

    /**
     * 操作页面数据
     */
    private void operateData(IBaseView<?> baseView, Bundle bundleArgs) {
        baseView.bindData(bundleArgs);
        // bindData always runs first; initOnNoNet is an extra call when the connection check
        // fails, not a replacement for binding.
        if (!ToolNet.isConnected(baseView.getActivityCtx())) {
            // 没有网络
            baseView.initOnNoNet(bundleArgs);
        }
    }

    @Override
    public void onDestroyView() {
    }

    private void setToolbarExtEvent(IBaseView<?> baseView) {
        ToolbarExt toolbarFactory = baseView.getToolbarExt();
        // Pages without a ToolbarExt skip the back-click wiring.
        if (toolbarFactory == null) {
            return;
        }
        toolbarFactory.setOnLeftViewDefaultClick(v -> baseView.getNavi().goBackWithResult());
    }
}
