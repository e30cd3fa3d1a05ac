/*
 * Integer layout resource id for the image guard dialog fragment.
 */
package app.dialog;

public final class ImageGuardLayoutIds {
    public static int dialog_fragment_image_guard = 2131558728;
}
