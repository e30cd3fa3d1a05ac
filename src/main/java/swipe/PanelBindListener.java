/*
 * Declares one callback that receives a refresh layout with its previous and new refresh states.
 * Its use is restricted to the library, its group and subclasses.
 */
package swipe;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface PanelBindListener {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPanelBound(@NonNull RefreshLayout header, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
