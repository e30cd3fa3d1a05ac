/*
 * Empty abstract base for payment models. It holds no state.
 */
package payment.model;

public abstract class BaseModel{

    public BaseModel(){}

}
