/*
 * ApiObserver variant that passes null as its view host, for calls made without a view.
 */
package com.zalnonex.app.pandah4a.base.net.observer;

/**
 * 简单的 Api 监听器，不需要 ViewActionHost
 */
public abstract class SimpleObserver<T extends ApiResult> extends ApiObserver<T> {

    public SimpleObserver() {
        super(null);
    }
}
