/*
 * A link handler: matches tests a URL, and open acts on it.
 */
package link.intercept;

import android.app.Activity;

public interface LinkHandler {

    void open(Activity activity);

    boolean matches(String url);

}
