/*
 * Final class with no members, so it declares nothing at all.
 */
package app.constants2;

public final class ConstantsHolder {}
