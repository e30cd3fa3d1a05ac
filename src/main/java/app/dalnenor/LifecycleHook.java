package app.dalnenor;

import pay.model.CardData;

import t70.c_2;

/**
 * Both methods must be provided by every hook implementation.
 */
public interface LifecycleHook {

    /**
     * Returns a plain Object, so callers cast the result themselves.
     */
    Object resolve(CardData cardData, c_2 continuation);

    void dispose();

}
