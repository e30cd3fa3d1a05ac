package swipe;

import androidx.annotation.NonNull;

import gu.f_2;

/**
 * Called when a panel is detached from the given header.
 */
public interface PanelDetachListener {

    void onPanelDetached(@NonNull f_2 header);
}
