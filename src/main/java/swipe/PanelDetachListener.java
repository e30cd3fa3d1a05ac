package swipe;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.widget.refresh.content.api.RefreshLayout;

/**
 * Called when a panel is detached from the given header.
 */
public interface PanelDetachListener {

    void onPanelDetached(@NonNull RefreshLayout header);
}
