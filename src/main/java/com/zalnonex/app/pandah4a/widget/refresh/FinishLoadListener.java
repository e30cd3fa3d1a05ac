/*
 * Callback pair for a finished load: a raw list on success, or failure.
 */
package com.zalnonex.app.pandah4a.widget.refresh;

import java.util.List;

public interface FinishLoadListener {

    void onSuccess(List data);

    void onFail();
}
