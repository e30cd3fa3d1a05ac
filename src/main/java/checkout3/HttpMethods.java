package checkout3;

/**
 * The HTTP method name for JsonHttpRequest's method code: 2 posts the JSON body, any other code is
 * a GET.
 */
final class HttpMethods {

    private HttpMethods() {
    }

    static String methodName(int method) {
        return method == 2 ? "POST" : "GET";
    }
}
