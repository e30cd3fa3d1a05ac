package com.zalnonex.app.pandah4a.widget.refresh.content.api;

/**
 * 列表顶部刷新组件(接口)
 *
 */
public interface RefreshHeader extends RefreshComponent {}
