/*
 * Supplier of a primitive boolean, allowed to throw checked exceptions.
 */
package app.function2;

public interface ThrowingBooleanSupplier {

    boolean getAsBoolean() throws Exception;

}
