package swipe;

import androidx.annotation.NonNull;

import gu.f_2;

/**
 * Called once a panel exists for the given header.
 */
public interface PanelCreateListener {

    void onPanelCreated(@NonNull f_2 header);
}
