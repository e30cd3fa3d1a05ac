package createlifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * The creation steps of a fragment or dialog fragment page (BaseMvvmFragment, BaseMvvmDialogFragment): builds its view,
 * runs the page's init steps once the view and params are in place, and hears when the view goes.
 */
public interface CreateLifecycle {

    /**
     * @return the page's root view, or null when the page gives none
     */
    @Nullable
    View createView(@NonNull IBaseView<?> baseView, @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                    @Nullable Bundle savedInstanceState);

    /**
     * Runs the page's init steps; arguments are the page's arguments (never null).
     */
    void initialize(@NonNull IBaseView<?> baseView, @Nullable Bundle savedInstanceState, @NonNull Bundle arguments);

    /**
     * 同 {@link #initialize(IBaseView, Bundle, Bundle)}
     */
    default void initView(@NonNull IBaseView<?> baseView, @Nullable Bundle savedInstanceState, @NonNull Bundle arguments) {
        initialize(baseView, savedInstanceState, arguments);
    }

    void onDestroyView();
}
