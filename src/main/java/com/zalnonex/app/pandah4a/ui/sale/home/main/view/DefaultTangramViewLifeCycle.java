package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import listener.CellListener;

import tangram.TangramCell;

/**
 * @description: 默认的TangramView生命周期
 */
public interface DefaultTangramViewLifeCycle extends CellListener {

    /**
     * Empty defaults, so a view overrides only the callbacks it needs.
     */
    @Override
    default void cellInited(TangramCell cell) {

    }

    @Override
    default void postBindView(TangramCell cell) {

    }

    @Override
    default void postUnBindView(TangramCell cell) {

    }
}
