/*
 * Builds the Link dependency graph by hand. LinkComponentBuilderImpl collects six required inputs
 * and constructs LinkComponentImpl, whose initialize wires Providers in dependency order and
 * memoizes many of them with DoubleCheck, so one component shares one navigator, account manager,
 * form helper and the like. The inject methods fill view-model factories either with a ready view
 * model or with a provider of LinkSubcomponent builders. That subcomponent is built once a
 * LinkAccount is set and creates the account-bound view models, while FormComponentBuilder makes
 * per-form components that draw on the parent's form resources and context.
 */
package link.di;

import android.content.Context;
import android.content.res.Resources;

import analytics.FormAnalyticsRequestFactory;

import app.di.ConfigProvider;
import app.di.CoroutineDispatchers;
import app.di.IoCoroutineContextProvider;
import app.di.LocaleProvider;
import app.di.MainCoroutineContextProvider;
import app.di.ViewModule;

import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.model.Navigator;
import com.stripe.android.link.model.Navigator_Factory;
import com.stripe.android.link.ui.cardedit.CardEditViewModel;
import com.stripe.android.link.ui.paymentmethod.PaymentMethodViewModel;
import com.stripe.android.link.ui.signup.SignUpViewModel;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.ui.core.elements.h1_2;
import com.stripe.android.uicore.elements.IdentifierSpec;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import errors.ErrorReporter;
import formarguments.FormArguments;
import formcomponent.FormArgumentsFactory;
import formcomponent.FormComponent;
import formhelper.FormHelper;
import formhelper.FormHelperFactory;
import resources.ResourcesFactory;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * The class which performs dependency injection to provide link components.
 */
public final class LinkInjector {
    /**
     * Creates a link component builder.
     *
     * @return a link component builder
     */
    public static LinkComponent.LinkComponentBuilder builder() {
        // Each call returns a new, empty builder, so every built component gets its own set of
        // memoized providers and shares no instances with other components.
        return new LinkComponentBuilderImpl();
    }

    /**
     * Per-form builder bound to one LinkComponentImpl. Setters that use checkNotNull reject null
     * with NullPointerException at call time; build then requires those five values to have been
     * set.
     */
    private static final class FormComponentBuilder implements FormComponent.Builder {
        private final LinkComponentImpl linkComponent;

        private h1_2 formArguments;

        private Map<IdentifierSpec, String> initialValues;

        private Map<IdentifierSpec, String> currentValues;

        private Set<IdentifierSpec> hiddenIdentifiers;

        private CoroutineScope coroutineScope;

        private StripeIntent stripeIntent;

        private String merchantName;

        @Override
        public FormComponentBuilder setFormArguments(h1_2 formArguments) {
            this.formArguments = Preconditions.checkNotNull(formArguments);
            return this;
        }

        @Override
        public FormComponentBuilder setInitialValues(Map<IdentifierSpec, String> initialValues) {
            this.initialValues = Preconditions.checkNotNull(initialValues);
            return this;
        }

        @Override
        public FormComponentBuilder setCurrentValues(Map<IdentifierSpec, String> currentValues) {
            // Unlike most setters, there is no null check here, and build does not require this
            // value, so a null or unset map is passed on to FormArgumentsFactory as is.
            this.currentValues = currentValues;
            return this;
        }

        @Override
        public FormComponentBuilder setHiddenIdentifiers(Set<IdentifierSpec> hiddenIdentifiers) {
            this.hiddenIdentifiers = Preconditions.checkNotNull(hiddenIdentifiers);
            return this;
        }

        @Override
        public FormComponentBuilder setMerchantName(String merchantName) {
            this.merchantName = Preconditions.checkNotNull(merchantName);
            return this;
        }

        @Override
        public FormComponentBuilder setStripeIntent(StripeIntent stripeIntent) {
            // Optional like currentValues: it is not null-checked and not required by build, so
            // the form arguments may receive a null intent.
            this.stripeIntent = stripeIntent;
            return this;
        }

        @Override
        public FormComponentBuilder setCoroutineScope(CoroutineScope coroutineScope) {
            this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
            return this;
        }

        @Override
        public FormComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type. The
            // checks run in this order, so if both initialValues and merchantName are unset, the
            // Map check fails first and the merchantName gap is not reported.
            Preconditions.checkBuilderRequirement(formArguments, h1_2.class);
            Preconditions.checkBuilderRequirement(initialValues, Map.class);
            Preconditions.checkBuilderRequirement(hiddenIdentifiers, Set.class);
            Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
            Preconditions.checkBuilderRequirement(merchantName, String.class);
            // Each build creates a separate FormComponentImpl. Only the parent component's
            // providers are shared between forms.
            return new FormComponentImpl(
                linkComponent,
                formArguments,
                initialValues,
                currentValues,
                hiddenIdentifiers,
                coroutineScope,
                stripeIntent,
                merchantName
            );
        }

        private FormComponentBuilder(LinkComponentImpl linkComponent) {
            this.linkComponent = linkComponent;
        }
    }

    /**
     * Form-scoped component holding the values from one FormComponentBuilder together with its
     * parent LinkComponentImpl. The parent supplies the form resources and the Android context.
     */
    private static final class FormComponentImpl implements FormComponent {
        private final Map<IdentifierSpec, String> currentValues;

        private final Set<IdentifierSpec> hiddenIdentifiers;

        private final StripeIntent stripeIntent;

        private final CoroutineScope coroutineScope;

        private final h1_2 formArguments;

        private final String merchantName;

        private final LinkComponentImpl linkComponent;

        private final FormComponentImpl selfComponent = this;

        private final Map<IdentifierSpec, String> initialValues;

        @Override
        public com.stripe.android.ui.core.e_2 getFormDelegate() {
            // A new delegate is built on every call. formResourcesProvider is memoized with
            // DoubleCheck in the parent, so all delegates of one link component get the same
            // resources object.
            return new com.stripe.android.ui.core.e_2(
                formArguments,
                linkComponent.formResourcesProvider.get(),
                buildFormArguments(),
                coroutineScope
            );
        }

        /**
         * Builds a fresh FormArguments on each call. The parent's form resources and context are
         * combined here with this component's values, including the optional stripeIntent and
         * currentValues, which may be null.
         */
        private FormArguments buildFormArguments() {
            return FormArgumentsFactory.newFormArguments(
                linkComponent.formResourcesProvider.get(),
                linkComponent.context,
                merchantName,
                stripeIntent,
                initialValues,
                currentValues,
                hiddenIdentifiers
            );
        }

        private FormComponentImpl(
            LinkComponentImpl linkComponent,
            h1_2 formArguments,
            Map<IdentifierSpec, String> initialValues,
            Map<IdentifierSpec, String> currentValues,
            Set<IdentifierSpec> hiddenIdentifiers,
            CoroutineScope coroutineScope,
            StripeIntent stripeIntent,
            String merchantName
        ) {
            this.linkComponent = linkComponent;
            this.formArguments = formArguments;
            this.merchantName = merchantName;
            this.stripeIntent = stripeIntent;
            this.initialValues = initialValues;
            this.currentValues = currentValues;
            this.hiddenIdentifiers = hiddenIdentifiers;
            this.coroutineScope = coroutineScope;
        }
    }

    /**
     * Builder for the account-bound subcomponent. It can only build after setLinkAccount has
     * stored a non-null account.
     */
    private static final class LinkSubcomponentBuilderImpl implements LinkSubcomponent.LinkSubcomponentBuilder {
        private final LinkComponentImpl linkComponent;

        private LinkAccount linkAccount;

        @Override
        public LinkSubcomponentBuilderImpl setLinkAccount(LinkAccount linkAccount) {
            this.linkAccount = Preconditions.checkNotNull(linkAccount);
            return this;
        }

        @Override
        public LinkSubcomponent build() {
            // Throws IllegalStateException if setLinkAccount was never called, because the field
            // stays null until then.
            Preconditions.checkBuilderRequirement(linkAccount, LinkAccount.class);
            return new LinkSubcomponentImpl(linkComponent, linkAccount);
        }

        private LinkSubcomponentBuilderImpl(LinkComponentImpl linkComponent) {
            this.linkComponent = linkComponent;
        }
    }

    /**
     * Account-scoped component: each create method returns a new view model that joins this
     * account with the parent's shared, memoized managers, navigator and form helper.
     */
    private static final class LinkSubcomponentImpl implements LinkSubcomponent {
        private final LinkAccount linkAccount;

        private final LinkComponentImpl linkComponent;

        private final LinkSubcomponentImpl selfComponent = this;

        @Override
        public PaymentMethodViewModel createPaymentMethodViewModel() {
            // The view model receives formBuilderProvider itself rather than a builder. Each get()
            // on it yields a new FormComponentBuilder bound to the parent component.
            return new PaymentMethodViewModel(
                linkComponent.args,
                linkAccount,
                linkComponent.linkAccountManagerProvider.get(),
                linkComponent.navigatorProvider.get(),
                linkComponent.formHelperProvider.get(),
                linkComponent.analyticsConfigProvider.get(),
                linkComponent.formBuilderProvider
            );
        }

        @Override
        public WalletViewModel createWalletViewModel() {
            // Built from the account-scoped component but given no LinkAccount. It only gets the
            // args and the parent's shared objects.
            return new WalletViewModel(
                linkComponent.args,
                linkComponent.linkAccountManagerProvider.get(),
                linkComponent.navigatorProvider.get(),
                linkComponent.formHelperProvider.get(),
                linkComponent.analyticsConfigProvider.get()
            );
        }

        @Override
        public CardEditViewModel createCardEditViewModel() {
            // Gets the same account and formBuilderProvider as PaymentMethodViewModel, plus the
            // analytics config, but no form helper.
            return new CardEditViewModel(
                linkAccount,
                linkComponent.linkAccountManagerProvider.get(),
                linkComponent.navigatorProvider.get(),
                linkComponent.analyticsConfigProvider.get(),
                linkComponent.args,
                linkComponent.formBuilderProvider
            );
        }

        private LinkSubcomponentImpl(LinkComponentImpl linkComponent, LinkAccount linkAccount) {
            this.linkComponent = linkComponent;
            this.linkAccount = linkAccount;
        }
    }

    /**
     * Root builder. Every one of its six inputs is required by build, and each setter rejects null
     * immediately.
     */
    private static final class LinkComponentBuilderImpl implements LinkComponent.LinkComponentBuilder {
        private Context context;

        private LinkActivityContract.Args args;

        private Set<String> productUsage;

        private Boolean enableLogging;

        private Function0<String> publishableKey;

        private Function0<String> stripeAccountId;

        @Override
        public LinkComponentBuilderImpl setContext(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public LinkComponentBuilderImpl setEnableLogging(boolean enableLogging) {
            // The primitive is autoboxed, so checkNotNull cannot fail here. The field is a Boolean
            // so that build can tell "never set" (null) apart from false.
            this.enableLogging = Preconditions.checkNotNull(enableLogging);
            return this;
        }

        @Override
        public LinkComponentBuilderImpl setProductUsage(Set<String> productUsage) {
            this.productUsage = Preconditions.checkNotNull(productUsage);
            return this;
        }

        @Override
        public LinkComponentBuilderImpl setPublishableKey(Function0<String> publishableKey) {
            this.publishableKey = Preconditions.checkNotNull(publishableKey);
            return this;
        }

        @Override
        public LinkComponentBuilderImpl setArgs(LinkActivityContract.Args args) {
            this.args = Preconditions.checkNotNull(args);
            return this;
        }

        @Override
        public LinkComponentBuilderImpl setStripeAccountId(Function0<String> stripeAccountId) {
            this.stripeAccountId = Preconditions.checkNotNull(stripeAccountId);
            return this;
        }

        @Override
        public LinkComponent build() {
            // Fails with IllegalStateException on the first unset input in this order. For
            // example, with only args missing, all five earlier checks pass and the args check
            // throws.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(enableLogging, Boolean.class);
            Preconditions.checkBuilderRequirement(publishableKey, Function0.class);
            Preconditions.checkBuilderRequirement(stripeAccountId, Function0.class);
            Preconditions.checkBuilderRequirement(productUsage, Set.class);
            Preconditions.checkBuilderRequirement(args, LinkActivityContract.Args.class);
            // Fresh CoroutineDispatchers and ViewModule instances are made for each component.
            // They are handed to initialize and are not stored as fields.
            return new LinkComponentImpl(
                new CoroutineDispatchers(),
                new ViewModule(),
                context,
                enableLogging,
                publishableKey,
                stripeAccountId,
                productUsage,
                args
            );
        }
    }

    /**
     * Root component. All Provider fields are assigned once in initialize, and the inject methods
     * read them afterward. args and context are also kept as plain fields for direct reads by the
     * nested components and the view model builders.
     */
    private static final class LinkComponentImpl extends LinkComponent {
        private Provider<FormComponent.Builder> formBuilderProvider;

        private Provider<LinkActivityContract.Args> argsProvider;

        private Provider<LinkSubcomponent.LinkSubcomponentBuilder> subcomponentBuilderProvider;

        private Provider<com.stripe.android.networking.j_2> requestExecutorProvider;

        private Provider<com.stripe.android.payments.paymentlauncher.h_2> paymentLauncherProvider;

        private Provider<com.stripe.android.ui.core.forms.resources.a_2> formResourcesProvider;

        private Provider<Context> contextProvider;

        private Provider<com.stripe.android.link.account.c_2> linkAccountProvider;

        private Provider<ErrorReporter> linkEventsProvider;

        private Provider<FormHelper> formHelperProvider;

        private Provider<com.stripe.android.link.repositories.a_2> linkRepositoryProvider;

        private Provider<Function0<String>> publishableKeyProvider;

        private Provider<Boolean> enableLoggingProvider;

        private Provider<Locale> localeProvider;

        private Provider<Navigator> navigatorProvider;

        private Provider<Set<String>> productUsageProvider;

        private Provider<Function0<String>> stripeAccountIdProvider;

        /**
         * Read directly by the view model builders and LinkSubcomponentImpl, next to the
         * argsProvider wrapper that initialize creates from the same value.
         */
        private final LinkActivityContract.Args args;

        private Provider<com.stripe.android.link.analytics.a_2> analyticsProvider;

        private Provider<com.stripe.android.link.account.e_2> linkAccountManagerProvider;

        /**
         * Read directly by FormComponentImpl.buildFormArguments, while providers in the graph get
         * the same object through contextProvider.
         */
        private final Context context;

        private Provider<com.stripe.android.core.networking.j_2> networkRequestProvider;

        private Provider<CoroutineContext> workContextProvider;

        private Provider<com.stripe.android.link.account.a_2> accountManagerProvider;

        private Provider<com.stripe.android.link.analytics.d_2> analyticsTrackerProvider;

        private Provider<CoroutineContext> paymentLauncherContextProvider;

        private Provider<com.stripe.android.networking.l_2> stripeRepositoryProvider;

        /**
         * Captured by the anonymous builder providers in initialize, so every builder they create
         * points back at this component.
         */
        private final LinkComponentImpl selfComponent = this;

        private Provider<FormAnalyticsRequestFactory> analyticsConfigProvider;

        private Provider<LinkPaymentLauncher.Configuration> configurationProvider;

        private Provider<Resources> resourcesProvider;

        /**
         * Kept as a field because paymentLauncherProvider is derived from it right after it is
         * assigned.
         */
        private com.stripe.android.payments.paymentlauncher.j_2 paymentLauncherFactory;

        /**
         * Each inject overload delegates to a private helper. The helper returns the factory, but
         * the return value is not used here.
         */
        @Override
        public void inject(LinkActivityViewModel.Factory factory) {
            injectLinkActivityViewModelFactory(factory);
        }

        @Override
        public void inject(CardEditViewModel.Factory factory) {
            injectCardEditViewModelFactory(factory);
        }

        @Override
        public void inject(PaymentMethodViewModel.Factory factory) {
            injectPaymentMethodViewModelFactory(factory);
        }

        @Override
        public void inject(SignUpViewModel.Factory factory) {
            injectSignUpViewModelFactory(factory);
        }

        @Override
        public void inject(VerificationViewModel.Factory factory) {
            injectVerificationViewModelFactory(factory);
        }

        @Override
        public void inject(WalletViewModel.Factory factory) {
            injectWalletViewModelFactory(factory);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
            final CoroutineDispatchers dispatchers,
            final ViewModule viewModule,
            Context context,
            Boolean enableLogging,
            Function0<String> publishableKey,
            Function0<String> stripeAccountId,
            Set<String> productUsage,
            LinkActivityContract.Args args
        ) {
            // InstanceFactory wraps the given value as a provider. DoubleCheck makes the
            // configuration be computed on the first get() and cached for this component.
            this.argsProvider = InstanceFactory.create(args);
            this.configurationProvider = DoubleCheck.provider(
                LinkConfigurationFactory.create(
                    argsProvider
                )
            );

            this.publishableKeyProvider = InstanceFactory.create(publishableKey);
            this.stripeAccountIdProvider = InstanceFactory.create(stripeAccountId);
            this.contextProvider = InstanceFactory.create(context);
            // The IO work context is memoized and passed to most network, repository, analytics
            // and form-resource factories below.
            this.workContextProvider = DoubleCheck.provider(
                IoCoroutineContextProvider.create(
                    dispatchers
                )
            );

            this.productUsageProvider = InstanceFactory.create(productUsage);
            // No DoubleCheck wrapper is added here, unlike the many memoized providers nearby.
            this.requestExecutorProvider = com.stripe.android.networking.k_2.a(
                contextProvider,
                publishableKeyProvider,
                productUsageProvider
            );

            this.enableLoggingProvider = InstanceFactory.create(enableLogging);
            // Memoized analytics config, built from viewModule and the logging flag. It is shared
            // by the network, repository and event providers and is also passed straight to
            // several view models.
            this.analyticsConfigProvider = DoubleCheck.provider(
                ConfigProvider.create(
                    viewModule,
                    enableLoggingProvider
                )
            );

            this.networkRequestProvider = com.stripe.android.core.networking.k_2.a(
                analyticsConfigProvider,
                workContextProvider
            );
            // Depends on the request executor, network request and analytics config providers, so
            // it must come after all three.
            this.stripeRepositoryProvider = com.stripe.android.networking.m_2.a(
                contextProvider,
                publishableKeyProvider,
                workContextProvider,
                productUsageProvider,
                requestExecutorProvider,
                (Provider) networkRequestProvider,
                analyticsConfigProvider
            );
            // Wraps FormRepositoryFactory in DoubleCheck, so one ErrorReporter is created per
            // component and reused by the link repository.
            this.linkEventsProvider = DoubleCheck.provider(
                FormRepositoryFactory.create(
                    analyticsConfigProvider,
                    workContextProvider
                )
            );
            this.localeProvider = DoubleCheck.provider(
                LocaleProvider.create(
                    viewModule
                )
            );
            // Memoized repository built from the key suppliers, the Stripe repository, the events
            // reporter, the work context and the locale. All of these must already be set above.
            this.linkRepositoryProvider = DoubleCheck.provider(
                com.stripe.android.link.repositories.b_2.a(
                    publishableKeyProvider,
                    stripeAccountIdProvider,
                    (Provider) stripeRepositoryProvider,
                    linkEventsProvider,
                    workContextProvider,
                    localeProvider
                )
            );
            this.linkAccountProvider = DoubleCheck.provider(
                com.stripe.android.link.account.d_2.a(
                    contextProvider
                )
            );
            this.accountManagerProvider = DoubleCheck.provider(
                com.stripe.android.link.account.b_2.a(
                    linkAccountProvider
                )
            );
            this.analyticsProvider = com.stripe.android.link.analytics.b_2.a(
                (Provider) networkRequestProvider,
                requestExecutorProvider,
                workContextProvider,
                analyticsConfigProvider
            );
            // DoubleCheck is applied on top of analyticsProvider, so the tracker object handed to
            // the account manager and the view models is created once per component.
            this.analyticsTrackerProvider = DoubleCheck.provider(
                (Provider) analyticsProvider
            );
            // Needs the configuration, the link repository, the account manager and the tracker,
            // which is why it comes after all of them. It is memoized, so every view model of this
            // component shares one instance.
            this.linkAccountManagerProvider = DoubleCheck.provider(
                com.stripe.android.link.account.f_2.a(
                    configurationProvider,
                    (Provider) linkRepositoryProvider,
                    accountManagerProvider,
                    analyticsTrackerProvider
                )
            );
            // A single Navigator per component, shared by the activity view model and every screen
            // view model.
            this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());
            // A main-thread context kept apart from workContextProvider. Both are passed to the
            // payment launcher factory.
            this.paymentLauncherContextProvider = DoubleCheck.provider(
                MainCoroutineContextProvider.create(
                    dispatchers
                )
            );
            this.paymentLauncherFactory = com.stripe.android.payments.paymentlauncher.j_2.a(
                contextProvider,
                enableLoggingProvider,
                workContextProvider,
                paymentLauncherContextProvider,
                (Provider) stripeRepositoryProvider,
                requestExecutorProvider,
                productUsageProvider
            );
            // Derived from the payment launcher factory assigned just above. formHelperProvider
            // uses it next, so these two lines must stay in this order.
            this.paymentLauncherProvider = com.stripe.android.payments.paymentlauncher.i_2.b(
                paymentLauncherFactory
            );
            // Memoized form helper, shared by LinkActivityViewModel, WalletViewModel and
            // PaymentMethodViewModel.
            this.formHelperProvider = DoubleCheck.provider(
                FormHelperFactory.create(
                    paymentLauncherProvider,
                    publishableKeyProvider,
                    stripeAccountIdProvider
                )
            );
            // Not memoized: each get() returns a new FormComponentBuilder bound to this component
            // through selfComponent.
            this.formBuilderProvider = new Provider<FormComponent.Builder>() {
                @Override
                public FormComponent.Builder get() {
                    return new FormComponentBuilder(
                        selfComponent
                    );
                }
            };
            // Likewise unscoped: each get() gives a new subcomponent builder, so each screen can
            // bind its own LinkAccount.
            this.subcomponentBuilderProvider = new Provider<LinkSubcomponent.LinkSubcomponentBuilder>() {
                @Override
                public LinkSubcomponent.LinkSubcomponentBuilder get() {
                    return new LinkSubcomponentBuilderImpl(
                        selfComponent
                    );
                }
            };
            this.resourcesProvider = DoubleCheck.provider(
                ResourcesFactory.create(
                    contextProvider
                )
            );
            // Assigned last. It is only read through get() by FormComponentImpl, which can only be
            // created after this constructor finishes.
            this.formResourcesProvider = DoubleCheck.provider(
                com.stripe.android.ui.core.forms.resources.b_2.a(
                    resourcesProvider,
                    workContextProvider,
                    localeProvider
                )
            );
        }

        /**
         * Builds a new LinkActivityViewModel on each injection. Its dependencies come from
         * memoized providers and are shared.
         */
        private LinkActivityViewModel.Factory injectLinkActivityViewModelFactory(LinkActivityViewModel.Factory factory) {
            com.stripe.android.link.b_2.a(factory, linkActivityViewModel());
            return factory;
        }

        private SignUpViewModel.Factory injectSignUpViewModelFactory(SignUpViewModel.Factory factory) {
            com.stripe.android.link.ui.signup.c_2.a(factory, signUpViewModel());
            return factory;
        }

        private VerificationViewModel.Factory injectVerificationViewModelFactory(VerificationViewModel.Factory factory) {
            com.stripe.android.link.ui.verification.c_2.a(factory, verificationViewModel());
            return factory;
        }

        private WalletViewModel.Factory injectWalletViewModelFactory(WalletViewModel.Factory factory) {
            // The wallet, payment method and card edit factories receive the subcomponent builder
            // provider instead of a view model, because those view models are created by
            // LinkSubcomponentImpl once a LinkAccount is set.
            com.stripe.android.link.ui.wallet.k_2.a(factory, subcomponentBuilderProvider);
            return factory;
        }

        private PaymentMethodViewModel.Factory injectPaymentMethodViewModelFactory(PaymentMethodViewModel.Factory factory) {
            com.stripe.android.link.ui.paymentmethod.b_2.a(factory, subcomponentBuilderProvider);
            return factory;
        }

        private CardEditViewModel.Factory injectCardEditViewModelFactory(CardEditViewModel.Factory factory) {
            com.stripe.android.link.ui.cardedit.b_2.a(factory, subcomponentBuilderProvider);
            return factory;
        }

        private LinkActivityViewModel linkActivityViewModel() {
            return new LinkActivityViewModel(
                args,
                linkAccountManagerProvider.get(),
                navigatorProvider.get(),
                formHelperProvider.get()
            );
        }

        private SignUpViewModel signUpViewModel() {
            // Unlike the activity view model, this one receives the analytics tracker and config
            // but no form helper.
            return new SignUpViewModel(
                args,
                linkAccountManagerProvider.get(),
                analyticsTrackerProvider.get(),
                navigatorProvider.get(),
                analyticsConfigProvider.get()
            );
        }

        private VerificationViewModel verificationViewModel() {
            // The only view model here built without args; it uses only shared managers, the
            // tracker, the navigator and the config.
            return new VerificationViewModel(
                linkAccountManagerProvider.get(),
                analyticsTrackerProvider.get(),
                navigatorProvider.get(),
                analyticsConfigProvider.get()
            );
        }

        private LinkComponentImpl(
            CoroutineDispatchers dispatchers,
            ViewModule viewModule,
            Context context,
            Boolean enableLogging,
            Function0<String> publishableKey,
            Function0<String> stripeAccountId,
            Set<String> productUsage,
            LinkActivityContract.Args args
        ) {
            // The final fields args and context are assigned before initialize runs, so they are
            // set before any provider in the graph is created.
            this.args = args;
            this.context = context;
            initialize(
                dispatchers,
                viewModule,
                context,
                enableLogging,
                publishableKey,
                stripeAccountId,
                productUsage,
                args
            );
        }
    }
}
