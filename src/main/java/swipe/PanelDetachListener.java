/*
 * Declares one callback that receives a non-null refresh layout.
 */
package swipe;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface PanelDetachListener {

    void onPanelDetached(@NonNull RefreshLayout header);
}
