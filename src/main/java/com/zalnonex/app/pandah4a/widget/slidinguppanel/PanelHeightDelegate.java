/*
 * Single-method supplier of a panel height, read whenever the caller asks for it.
 */
package com.zalnonex.app.pandah4a.widget.slidinguppanel;

public interface PanelHeightDelegate {

    int getPanelHeight();

}
