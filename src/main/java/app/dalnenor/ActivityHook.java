package app.dalnenor;

import androidx.activity.ComponentActivity;

import t70.c_2;

/**
 * Implementations must also provide resolve and dispose from LifecycleHook.
 */
public interface ActivityHook extends LifecycleHook {

    Object fetch(c_2 continuation);

    void attach(ComponentActivity composeActivity);

    void detach(ComponentActivity composeActivity);


}
