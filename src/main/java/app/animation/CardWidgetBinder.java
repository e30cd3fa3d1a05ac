/*
 * Carries one credit card editor widget in a final public field, set once in the constructor and
 * exposed through the CardWidgetMarker type.
 */
package app.animation;

import jp.alverex.androidapp.dalnenor.view.CreditCardEditorWidget;

public final class CardWidgetBinder implements CardWidgetMarker {

    public final CreditCardEditorWidget widget; // jp.alverex.androidapp.dalnenor.view.CreditCardEditorWidget

    public CardWidgetBinder(CreditCardEditorWidget widget) {
        this.widget = widget;
    }
}
