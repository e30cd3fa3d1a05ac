/*
 * A single UI step that is applied to a base view, such as showing a loading indicator or a
 * message.
 */
package com.zalnonex.app.pandah4a.base.net.action;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import message.MessageHandler;

/**
 * An action is a MessageHandler too, so it travels in a view model's view-action LiveData and the
 * view runs it through showMessage.
 */
public interface IViewAction extends MessageHandler {
    void call(IBaseView<?> baseView);

    @Override
    default void showMessage(IBaseView<?> baseView) {
        call(baseView);
    }
}
