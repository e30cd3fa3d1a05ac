package mapbox.expression

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.utils.TypeUtils
import mapbox.expression.unwrapFromLiteralArray

/**
 * An expression produces a value from a set of inputs.
 */
class Expression : Value {
    /**
     * Raw value held by a literal Expression, if any.
     */
    private var literalValue: Any? = null

    /**
     * Builds the Expression object based on the builder's operator and
     * arguments.
     *
     * @param builder An [ExpressionBuilder] to build the Expression with.
     */
    private constructor(builder: ExpressionBuilder) : super(builder.toValueList()) {
        // A literal's raw value comes from its first argument, so a literal builder with no
        // arguments throws NoSuchElementException here.
        if (builder.operator == "literal") {
            literalValue = builder.arguments.first().literalValue
        }
    }

    /**
     * Creates a literal Expression for a Double value.
     *
     * @param value a Double value.
     */
    private constructor(value: Double) : super(value) {
        literalValue = value
    }

    /**
     * Creates a literal Expression for a Long value.
     *
     * @param value a Long value.
     */
    private constructor(value: Long) : super(value) {
        literalValue = value
    }

    /**
     * Creates a literal Expression for a String value.
     *
     * @param value a String value.
     */
    private constructor(value: String) : super(value) {
        literalValue = value
    }

    /**
     * Creates a literal Expression for a Boolean value.
     *
     * @param value a Boolean value.
     */
    private constructor(value: Boolean) : super(value) {
        literalValue = value
    }

    /**
     * Elements are converted one by one with d_2.a.a for the underlying Value; literalValue keeps
     * the unconverted list.
     */
    constructor(value: List<Any>) : super(value.map { TypeUtils.wrapToValue(it) }){
        literalValue = value
    }

    /**
     * Creates a literal Expression for a HashMap value.
     *
     * @param value a HashMap value.
     */
    constructor(value: HashMap<String, Value>) : super(value) {
        // Values are used as given; objectLiteral converts a HashMap<String, Any> into this form
        // first.
        literalValue = value
    }

    /**
     * [ExpressionBuilder] builds an [.Expression] from a set of individual arguments.
     */
    abstract class ExpressionBuilder(
        /**
         * The first part of an [.Expression].
         *
         * @return a String
         */
        val operator: String
    ) {
        /**
         * The rest of the [.Expression]
         *
         * @return the list of arguments.
         */
        val arguments = ArrayList<Expression>()

        /**
         * Creates an [.Expression] from the builder.
         *
         * @return an Expression object.
         */
        open fun build(): Expression {
            // For match, arguments at odd indices except the last go through e_2.b. With five
            // arguments, indices 1 and 3 are converted and 0, 2 and 4 are not. The result comes
            // from a new builder, so this builder's arguments stay unchanged and build can be
            // called again.
            return if ("match" == operator) {
                val builder = OperatorBuilder("match")
                val arity = arguments.size
                for (i in 0 until arity) {
                    builder.addExpression(if (i % 2 == 1 && i != arity - 1) unwrapFromLiteralArray(arguments[i]) else arguments[i])
                }
                Expression(builder)
            } else {
                Expression(this)
            }
        }

        /**
         * Creates a list of [Value] from the [ExpressionBuilder].
         *
         * @return a list of Values.
         */
        fun toValueList(): List<Value> {
            val list = ArrayList<Value>()
            // The operator always comes first, followed by the arguments in the order they were
            // added, so each argument's position is its meaning.
            list.add(Value(operator))
            list.addAll(arguments)
            return list
        }
    }

    /**
     * [OperatorBuilder] extends [ExpressionBuilder]
     */
    open class OperatorBuilder(operator: String) : ExpressionBuilder(operator) {
        /**
         * Adds an [.Expression] to the [OperatorBuilder].
         *
         * @param expression an Expression to be added.
         * @return the OperatorBuilder to add in a fluent interface style.
         */
        fun addExpression(expression: Expression): OperatorBuilder {
            // Each add method appends to the end and returns this, so calls chain and their order
            // becomes the argument order.
            arguments.add(expression)
            return this
        }

        /**
         * Adds an `==` expression to the list of arguments.
         *
         * @param block fills the [Expression.OperatorBuilder] of the added expression.
         * @return the [OperatorBuilder] to add in a fluent interface style.
         */
        fun addEqual(block: (OperatorBuilder) -> Unit): OperatorBuilder {
            // block runs right away on a fresh builder, and the finished nested expression becomes
            // one argument here.
            arguments.add(equal(block))
            return this
        }

        /**
         * Adds a `feature-state` expression to the list of arguments.
         *
         * @param block fills the [Expression.OperatorBuilder] of the added expression.
         * @return the [OperatorBuilder] to add in a fluent interface style.
         */
        fun addFeatureState(block: (OperatorBuilder) -> Unit): OperatorBuilder {
            arguments.add(featureState(block))
            return this
        }

        /**
         * Adds a `get` expression to the list of arguments.
         *
         * @param key the property key to retrieve from.
         * @return the [OperatorBuilder] to add in a fluent interface style.
         */
        fun addGet(key: String): OperatorBuilder {
            arguments.add(getByKey(key))
            return this
        }

        /**
         * Adds a literal Double value to the `OperatorBuilder`.
         *
         * @param value a Double value.
         * @return an `OperatorBuilder` object to add to in a fluent interface style.
         */
        fun addDouble(value: Double): OperatorBuilder {
            arguments.add(doubleLiteral(value))
            return this
        }

        /**
         * Adds a long to the [OperatorBuilder].
         *
         * @param value a long value to be added to the `OperatorBuilder`
         * @return an `OperatorBuilder` object to add to in a fluent interface style.
         */
        fun addLong(value: Long): OperatorBuilder {
            arguments.add(longLiteral(value))
            return this
        }

        /**
         * Adds a literal String value to the `OperatorBuilder`.
         *
         * @param value a String value.
         * @return an `OperatorBuilder` object to add to in a fluent interface style.
         */
        fun addString(value: String): OperatorBuilder {
            arguments.add(stringLiteral(value))
            return this
        }

        /**
         * Adds an Expression.literal array value to the [OperatorBuilder].
         *
         * @param value a List of Objects.
         * @return the [OperatorBuilder] to add in a fluent interface style.
         */
        fun addArray(value: List<Any>): OperatorBuilder {
            arguments.add(arrayLiteral(value))
            return this
        }

        /**
         * Adds a `number` expression to the list of arguments.
         *
         * @param block fills the [Expression.OperatorBuilder] of the added expression.
         * @return the [OperatorBuilder] to add in a fluent interface style.
         */
        fun addNumber(block: (OperatorBuilder) -> Unit): OperatorBuilder {
            arguments.add(number(block))
            return this
        }

        /**
         * Adds a `case` expression to the list of arguments.
         *
         * @param block fills the [Expression.OperatorBuilder] of the added expression.
         * @return the [OperatorBuilder] to add in a fluent interface style.
         */
        fun addCase(block: (OperatorBuilder) -> Unit): OperatorBuilder {
            arguments.add(caseWhen(block))
            return this
        }

        /**
         * Adds a `to-color` expression to the list of arguments.
         *
         * @param block fills the [Expression.OperatorBuilder] of the added expression.
         * @return the [OperatorBuilder] to add in a fluent interface style.
         */
        fun addToColor(block: (OperatorBuilder) -> Unit): OperatorBuilder {
            arguments.add(toColor(block))
            return this
        }

        /**
         * Adds a `typeof` expression to the list of arguments.
         *
         * @param block fills the [Expression.OperatorBuilder] of the added expression.
         * @return the [OperatorBuilder] to add in a fluent interface style.
         */
        fun addTypeOf(block: (OperatorBuilder) -> Unit): OperatorBuilder {
            arguments.add(typeOf(block))
            return this
        }
    }

    /**
     * Builder for the `image` operator.
     */
    class ImageBuilder : OperatorBuilder("image")

    /**
     * Each helper below fills a new OperatorBuilder through block and builds it before returning;
     * nothing is shared between calls.
     */
    companion object {

        /**
         * Equal comparison between two inputs (String and String, Number and Number, etc).
         *
         * @param block fills the [Expression.OperatorBuilder] of the expression.
         * @return the expression that compares two Inputs.
         */

        fun equal(block: (OperatorBuilder) -> Unit): Expression {
            val operatorBuilder = OperatorBuilder("==")
            block(operatorBuilder)
            return operatorBuilder.build()
        }

        /**
         * Builds a `feature-state` expression.
         *
         * @param block fills the [Expression.OperatorBuilder] of the expression.
         * @return the `feature-state` expression.
         */

        fun featureState(block: (OperatorBuilder) -> Unit): Expression {
            val operatorBuilder = OperatorBuilder("feature-state")
            block(operatorBuilder)
            return operatorBuilder.build()
        }

        /**
         * Locate a value from a Feature property.
         *
         * @param key The property we retrieve data from.
         * @return the feature property value.
         */

        fun getByKey(key: String): Expression {
            // The key is wrapped as a string literal, giving get with one argument, for example
            // get followed by "name".
            return get(stringLiteral(key))
        }

        /**
         * Builds a `get` expression from the given arguments.
         *
         * @param expressions the arguments of the `get` operator.
         * @return the feature property value.
         */

        fun get(vararg expressions: Expression): Expression {
            // Arguments are added as given and their count is not checked, so an empty call yields
            // an expression holding only the operator.
            val operatorBuilder = OperatorBuilder("get")
            for (exp in expressions) {
                operatorBuilder.addExpression(exp)
            }
            return operatorBuilder.build()
        }

        /**
         * Creates a literal value for a Double value.
         *
         * @param value a Double value.
         * @return a literal Expression for a Double value.
         */
        fun doubleLiteral(value: Double): Expression {
            // The scalar constructors are private; these functions are how code outside the class
            // gets scalar literals.
            return Expression(value)
        }

        /**
         * Creates a literal value for a Long value.
         *
         * @param value a Long value.
         * @return a literal Expression for a Long value.
         */
        fun longLiteral(value: Long): Expression {
            return Expression(value)
        }

        /**
         * Creates a literal value for a String value.
         *
         * @param value a String value.
         * @return a literal Expression for a String value.
         */
        fun stringLiteral(value: String): Expression {
            return Expression(value)
        }

        /**
         * Creates a literal value for a Boolean value.
         *
         * @param value a Boolean value.
         * @return a literal Expression fora Boolean value.
         */
        fun boolLiteral(value: Boolean): Expression {
            return Expression(value)
        }

        /**
         * Creates a literal value for a HashMap value.
         *
         * @param value a HashMap value.
         * @return a literal Expression fora HashMap value.
         */
        fun objectLiteral(value: HashMap<String, Any>): Expression {
            // Each value is converted with d_2.a.a, then the map is wrapped in a literal operator.
            // Through the literal constructor, the result's literalValue is the converted map.
            val hashMap = HashMap<String, Value>()
            for ((key, value1) in value.entries) {
                hashMap[key] = TypeUtils.wrapToValue(value1)
            }
            return OperatorBuilder("literal").addExpression(Expression(hashMap)).build()
        }

        /**
         * Creates a literal list value.
         *
         * @param value a List of Values.
         * @return a literal Expression.
         */
        fun arrayLiteral(value: List<Any>): Expression {
            // Wrapped in a literal operator like objectLiteral; the result's literalValue is the
            // original, unconverted list.
            return OperatorBuilder("literal").addExpression(Expression(value)).build()
        }

        /**
         * Builds a `match` expression. Every odd argument except the last one is passed
         * through [e_2.b] before it is added.
         *
         * @param block fills the [Expression.OperatorBuilder] of the expression.
         * @return the `match` expression.
         */

        fun match(block: (OperatorBuilder) -> Unit): Expression {
            // The odd-index conversion happens in build, so block adds plain expressions.
            val operatorBuilder = OperatorBuilder("match")
            block(operatorBuilder)
            return operatorBuilder.build()
        }

        /**
         * Builds a `number` expression.
         *
         * @param block fills the [Expression.OperatorBuilder] of the expression.
         * @return the Expression that produces a number.
         */

        fun number(block: (OperatorBuilder) -> Unit): Expression {
            val operatorBuilder = OperatorBuilder("number")
            block(operatorBuilder)
            return operatorBuilder.build()
        }

        /**
         * Builds an `rgba` expression from red, green, blue and alpha components.
         *
         * @param block fills the [Expression.OperatorBuilder] of the expression.
         * @return A Expression for the specified RGBA value.
         */

        fun rgba(block: (OperatorBuilder) -> Unit): Expression {
            val operatorBuilder = OperatorBuilder("rgba")
            block(operatorBuilder)
            return operatorBuilder.build()
        }

        /**
         * Builds a `case` expression.
         *
         * @param block fills the [Expression.OperatorBuilder] of the expression.
         * @return the Expression that produces a case value.
         */

        fun caseWhen(block: (OperatorBuilder) -> Unit): Expression {
            val operatorBuilder = OperatorBuilder("case")
            block(operatorBuilder)
            return operatorBuilder.build()
        }

        /**
         * Builds a `to-color` expression.
         *
         * @param block fills the [Expression.OperatorBuilder] of the expression.
         * @return the Expression that produces a Color Expression.
         */

        fun toColor(block: (OperatorBuilder) -> Unit): Expression {
            val operatorBuilder = OperatorBuilder("to-color")
            block(operatorBuilder)
            return operatorBuilder.build()
        }

        /**
         * Builds a `typeof` expression.
         *
         * @param block fills the [Expression.OperatorBuilder] of the expression.
         * @return the Expression that produces a String describing the type of a given value.
         */

        fun typeOf(block: (OperatorBuilder) -> Unit): Expression {
            val operatorBuilder = OperatorBuilder("typeof")
            block(operatorBuilder)
            return operatorBuilder.build()
        }
    }
}
