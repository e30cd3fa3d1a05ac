/*
 * Holds two int ids keyed by name: 2132213760, and the next value.
 */
package app.resources3;

public final class TransitionIds {
    public static int transitions_main_search_hide_history = 2132213760;
    public static int transtiton_main_search_enter = 2132213761;
}
