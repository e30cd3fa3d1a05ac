/*
 * Wraps one credit card editor widget in a final public field, set once, and exposes it through
 * the CardWidgetTag type.
 */
package app.animation;

import jp.alverex.androidapp.dalnenor.view.CreditCardEditorWidget;

public final class CardWidgetHolder implements CardWidgetTag {
    public final CreditCardEditorWidget widget; // jp.alverex.androidapp.dalnenor.view.CreditCardEditorWidget

    public CardWidgetHolder(CreditCardEditorWidget widget) {
        this.widget = widget;
    }
}
