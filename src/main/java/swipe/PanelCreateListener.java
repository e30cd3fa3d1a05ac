package swipe;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.widget.refresh.content.api.RefreshLayout;

/**
 * Called once a panel exists for the given header.
 */
public interface PanelCreateListener {

    void onPanelCreated(@NonNull RefreshLayout header);
}
