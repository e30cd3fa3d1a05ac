/*
 * Declares an activity-bound hook. It adds a suspending fetch to the lifecycle contract, plus
 * attach and detach calls that take a ComponentActivity.
 */
package app.dalnenor;

import androidx.activity.ComponentActivity;

import kotlin.coroutines.Continuation;

public interface ActivityHook extends LifecycleHook {

    Object fetch(Continuation<Object> continuation);

    void attach(ComponentActivity composeActivity);

    void detach(ComponentActivity composeActivity);


}
