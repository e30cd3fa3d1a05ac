/*
 * Final MathOps subclass; its private constructor prevents creation from outside the class.
 */
package util.math

internal class MathOpsHolder private constructor() : MathOps()
