// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the injectors of its Link and PaymentSheet view models).
// The Link screens' dependency graph (Stripe's LinkPaymentLauncher subcomponent, under the name
// the tree gives it).
package link.di

interface LinkSubcomponent {

    interface LinkSubcomponentBuilder
}
