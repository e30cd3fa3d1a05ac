package link.di;

import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.LinkPaymentLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * On its own this is not cached. Every get() derives a new configuration from the args. The
 * injector wraps it in DoubleCheck, so it runs once per component.
 */
public final class LinkConfigurationFactory implements Factory<LinkPaymentLauncher.Configuration> {
    private final Provider<LinkActivityContract.Args> argsProvider;

    /**
     * Creates a factory for the [LinkPaymentLauncher.Configuration].
     *
     * @param argsProvider provider of the arguments from which the configuration can be derived
     */
    public static LinkConfigurationFactory create(Provider<LinkActivityContract.Args> argsProvider) {
        return new LinkConfigurationFactory(argsProvider);
    }

    /**
     * Creates a [LinkPaymentLauncher.Configuration] instance.
     *
     * @param args arguments from which the configuration can be derived
     */
    public static LinkPaymentLauncher.Configuration provideConfiguration(LinkActivityContract.Args args) {
        // Throws NullPointerException if creation returns null, instead of handing null to
        // consumers.
        return Preconditions.checkNotNullFromProvides(ChargeStatusFetcher.factory.create(args));
    }

    @Override
    public LinkPaymentLauncher.Configuration get() {
        return provideConfiguration(argsProvider.get());
    }

    public LinkConfigurationFactory(Provider<LinkActivityContract.Args> argsProvider) {
        this.argsProvider = argsProvider;
    }
}
