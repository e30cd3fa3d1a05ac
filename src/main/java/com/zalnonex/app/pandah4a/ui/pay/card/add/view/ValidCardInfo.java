/*
 * Callback a card view may run instead of its own validation rule.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.view;

@FunctionalInterface
public interface ValidCardInfo {

    /**
     * 校验
     *
     * @return true 通过
     */
    boolean check();
}
