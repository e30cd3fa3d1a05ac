package com.zalnonex.app.pandah4a.base.common.view.msgbox;

import app.base.LoadingView;

/**
 * A page's message box: its loading indicator, toasts and messages (a page returns one from
 * getMsgBox()).
 */
public interface MessageBox extends LoadingView {
}
