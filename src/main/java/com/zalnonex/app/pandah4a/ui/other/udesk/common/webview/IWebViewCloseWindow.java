/*
 * Callback that lets web view code ask its host to close the activity.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk.common.webview;

public interface IWebViewCloseWindow {
    void closeActivity();
}
