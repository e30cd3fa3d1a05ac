/*
 * Empty marker interface; CardWidgetBinder implements it to carry one widget.
 */
package app.animation;

public interface CardWidgetMarker {
}
