/*
 * Marker subtype of BaseConstant with one shared static instance; its constructor stays public.
 */
package app.constants2;

public final class NullConstant extends BaseConstant {

    public NullConstant() {
    }

    public static final NullConstant instance = new NullConstant();

}
