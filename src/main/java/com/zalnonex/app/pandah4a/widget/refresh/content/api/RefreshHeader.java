package com.zalnonex.app.pandah4a.widget.refresh.content.api;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

/**
 * 列表顶部刷新组件(接口)
 *
 */
public interface RefreshHeader extends RefreshComponent {}
