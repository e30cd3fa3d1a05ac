/*
 * Declares one callback that receives a non-null refresh layout.
 */
package swipe;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface PanelCreateListener {

    void onPanelCreated(@NonNull RefreshLayout header);
}
