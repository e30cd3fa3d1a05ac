package app.viewport

/**
 * A move of the map's viewport from one status to another, handed to the viewport transition
 * listeners together with the previous and the new status.
 */
interface ViewportTransition
