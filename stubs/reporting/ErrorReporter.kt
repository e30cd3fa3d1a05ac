// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories and injectors of its Link and PaymentSheet parts).
// The SDK's error reporter (Stripe's ErrorReporter, under the name the tree gives it): it keeps
// nothing and sends nothing.
package reporting

class ErrorReporter
