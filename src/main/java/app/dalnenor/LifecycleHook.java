/*
 * Contract for a suspending resolve step on card data and a dispose call.
 */
package app.dalnenor;

import pay.model.CardData;

import kotlin.coroutines.Continuation;

public interface LifecycleHook {

    Object resolve(CardData cardData, Continuation<Object> continuation);

    void dispose();

}
