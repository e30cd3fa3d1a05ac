package swipe;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import gu.f_2;

import hu.b_2;

/**
 * Reports a panel's move from one state to another.
 */
public interface PanelBindListener {

    /**
     * Restricted to the library and subclasses, and not meant for app code.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPanelBound(@NonNull f_2 header, @NonNull b_2 oldState, @NonNull b_2 newState);
}
