/*
 * Marker subtype of BaseConstant with one shared static instance; its constructor stays public.
 */
package app.constants2;

public final class DefaultConstant extends BaseConstant {

    public DefaultConstant() {
    }

    public static final DefaultConstant instance = new DefaultConstant();
}
