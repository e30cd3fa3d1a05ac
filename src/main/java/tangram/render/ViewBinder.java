/*
 * Contract for binding a ViewTarget to an Android View.
 */
package tangram.render;

import android.view.View;

import app.touch.ViewTarget;

public interface ViewBinder {

    void bind(ViewTarget target, View view);
}
