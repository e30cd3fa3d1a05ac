package mapbox.expression

import com.mapbox.bindgen.Value

/**
 * A `match` label must be a plain value or a plain array of values, not a `literal` expression:
 * a ["literal", [a, b]] label is given back as the array [a, b]; any other expression as it is.
 */
internal fun unwrapFromLiteralArray(expression: Expression): Expression {
    val parts = expression.contents as? List<*> ?: return expression
    if (parts.size != 2 || (parts[0] as? Value)?.contents != "literal") return expression
    val values = (parts[1] as? Value)?.contents as? List<*> ?: return expression
    return Expression(values.filterNotNull())
}
