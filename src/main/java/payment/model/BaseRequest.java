/*
 * Abstract request: subclasses supply the provider and the request path.
 */
package payment.model;

public abstract class BaseRequest{
    public BaseRequest(){}

    public abstract PaymentProvider getRequest();

    public abstract String getPath();

}
