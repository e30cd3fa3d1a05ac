/*
 * Abstract base class with no members, extended by the three singleton constant classes.
 */
package app.constants2;

public abstract class BaseConstant {}
