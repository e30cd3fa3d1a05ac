/*
 * Empty open base class that MathOps extends; it declares no members.
 */
package util.math

internal open class MathBase {
}
