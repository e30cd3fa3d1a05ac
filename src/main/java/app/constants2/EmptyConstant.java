/*
 * Marker subtype of BaseConstant with one shared static instance; its constructor stays public.
 */
package app.constants2;

public final class EmptyConstant extends BaseConstant {

    public EmptyConstant() {

    }

    public static final EmptyConstant instance = new EmptyConstant();
}
