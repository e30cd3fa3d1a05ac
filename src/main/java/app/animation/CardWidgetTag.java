/*
 * Empty marker interface; CardWidgetHolder implements it to carry one widget.
 */
package app.animation;

public interface CardWidgetTag {
}
