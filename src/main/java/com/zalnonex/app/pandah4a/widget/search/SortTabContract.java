package com.zalnonex.app.pandah4a.widget.search;

/**
 * A sort tab's dropdown panel: shown when its tab is picked, hidden when another one is.
 */
public interface SortTabContract {

    void show();

    void hide();
}
