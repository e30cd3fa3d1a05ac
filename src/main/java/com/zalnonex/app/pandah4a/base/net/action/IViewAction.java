/*
 * A single UI step that is applied to a base view, such as showing a loading indicator or a
 * message.
 */
package com.zalnonex.app.pandah4a.base.net.action;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public interface IViewAction {
    void call(IBaseView<?> baseView);
}
