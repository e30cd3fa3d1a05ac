/*
 * Declares an empty final class with no members.
 */
package app.shortcut;

public final class Placeholder {}
