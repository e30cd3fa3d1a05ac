/*
 * Gives empty default bodies for all three Tangram view lifecycle callbacks, so implementing views
 * override only the ones they need.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * @description: 默认的TangramView生命周期
 */
public interface DefaultTangramViewLifeCycle extends ITangramViewLifeCycle {

    @Override
    default void cellInited(BaseCell cell) {

    }

    @Override
    default void postBindView(BaseCell cell) {

    }

    @Override
    default void postUnBindView(BaseCell cell) {

    }
}
