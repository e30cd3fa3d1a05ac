package swipe;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.zalnonex.app.pandah4a.widget.refresh.content.api.RefreshLayout;

import com.zalnonex.app.pandah4a.widget.refresh.content.constant.RefreshState;

/**
 * Reports a panel's move from one state to another.
 */
public interface PanelBindListener {

    /**
     * Restricted to the library and subclasses, and not meant for app code.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPanelBound(@NonNull RefreshLayout header, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
