package c40;

import android.view.View;

import app.engine.Engine;
import l40.ViewHolder;

/**
 * Makes the views of one type key for an engine: either from a plain view class or through a
 * holder made for the key (one of the two is set).
 */
public class ViewFactory<V extends View> {

    final Class<V> viewClass;

    final ViewHolder holder;

    final Engine engine;

    public ViewFactory(Class<V> viewClass, Engine engine) {
        this.viewClass = viewClass;
        this.holder = null;
        this.engine = engine;
    }

    public ViewFactory(ViewHolder holder, Engine engine) {
        this.viewClass = null;
        this.holder = holder;
        this.engine = engine;
    }
}
