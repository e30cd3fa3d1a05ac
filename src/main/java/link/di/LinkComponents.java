/*
 * Builds the Link payment flow's object graph as a tree of Dagger components. An application-level
 * component is built from twelve required inputs. An activity-level component is keyed by
 * LinkActivityContract.Args, and account-level and form-level components are created on demand.
 * ApplicationComponent sets up its providers once in initialize; most are wrapped in DoubleCheck,
 * so each yields one shared instance for that component's life, and every child component reads
 * them through its applicationComponent reference. The usual order is builder(), the setters,
 * build(), then getSubcomponentBuilder().args(...).build() for an activity. The activity component
 * fills view-model factories either with a finished view model or with a provider of account
 * builders, and each of those builders needs a LinkAccount before it can produce account-scoped
 * view models.
 */
package link.di;

import android.content.Context;

import app.di.ConfigProvider;
import app.di.LocaleProvider;
import app.di.ViewModule;

import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.model.Navigator;
import com.stripe.android.link.model.Navigator_Factory;
import com.stripe.android.link.ui.cardedit.CardEditViewModel;
import com.stripe.android.link.ui.inline.InlineSignupViewModel;
import com.stripe.android.link.ui.paymentmethod.PaymentMethodViewModel;
import com.stripe.android.link.ui.signup.SignUpViewModel;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.networking.o_2;
import com.stripe.android.ui.core.elements.h1_2;
import com.stripe.android.uicore.elements.IdentifierSpec;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import error.ErrorReporter;

import form.di.FormArgumentsFactory;
import form.di.FormSubcomponent;
import form.model.FormArguments;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import link.analytics.FormAnalyticsRequestFactory;
import link.form.FormController;
import link.form.FormControllerFactory;

public final class LinkComponents {

    /**
     * Each call returns a fresh builder with nothing set; all twelve setters must be called before
     * build(), or build() throws.
     */
    public static ComboContentHelpersKt.Builder builder() {
        return new ApplicationComponentBuilder();
    }

    /**
     * Handed out by ApplicationComponent.getSubcomponentBuilder; it keeps the parent component, so
     * every activity component built from it reads the same singleton providers.
     */
    private static final class ActivityComponentBuilder implements BaseProductFinder.Builder {
        private final ApplicationComponent applicationComponent;

        /**
         * Stays null until args(...) is called; build() rejects that state through
         * checkBuilderRequirement with an IllegalStateException.
         */
        private LinkActivityContract.Args args;

        private ActivityComponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityComponentBuilder args(LinkActivityContract.Args args) {
            // Null is rejected here with a NullPointerException, so a missing value at build() can
            // only mean this setter was never called.
            this.args = Preconditions.checkNotNull(args);
            return this;
        }

        @Override
        public BaseProductFinder build() {
            // Each build() returns a new ActivityComponent; two builds with the same args give two
            // components that still share the parent's singletons.
            Preconditions.checkBuilderRequirement(args, LinkActivityContract.Args.class);
            return new ActivityComponent(applicationComponent, args);
        }
    }

    /**
     * Builder for the {@link ApplicationComponent}.
     */
    private static final class ApplicationComponentBuilder implements ComboContentHelpersKt.Builder {
        /**
         * Each input stays null until its setter runs; build() checks all twelve before anything
         * is constructed.
         */
        private CoroutineContext workContext;

        private CoroutineContext uiContext;

        private Boolean isPaymentIntent;

        private o_2 stripeRepository;

        private Function0<String> publishableKey;

        private Function0<String> stripeAccountId;

        private Set<String> requiredKeys;

        private LinkPaymentLauncher.Configuration configuration;

        private Context context;

        private com.stripe.android.networking.j_2 stripeClient;

        private com.stripe.android.core.networking.c_2 connectionProvider;

        private com.stripe.android.ui.core.forms.resources.g_2<com.stripe.android.uicore.address.a_2> resources;

        private ApplicationComponentBuilder() {}

        @Override
        public ApplicationComponentBuilder configuration(LinkPaymentLauncher.Configuration configuration) {
            this.configuration = Preconditions.checkNotNull(configuration);
            return this;
        }

        @Override
        public ApplicationComponentBuilder context(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public ApplicationComponentBuilder isPaymentIntent(boolean isPaymentIntent) {
            // The boolean is autoboxed before the check, so this check cannot fail; the Boolean
            // field is null only when the setter is never called, which build() catches.
            this.isPaymentIntent = Preconditions.checkNotNull(isPaymentIntent);
            return this;
        }

        @Override
        public ApplicationComponentBuilder workContext(CoroutineContext workContext) {
            this.workContext = Preconditions.checkNotNull(workContext);
            return this;
        }

        @Override
        public ApplicationComponentBuilder stripeClient(com.stripe.android.networking.j_2 stripeClient) {
            this.stripeClient = Preconditions.checkNotNull(stripeClient);
            return this;
        }

        @Override
        public ApplicationComponentBuilder requiredKeys(Set<String> requiredKeys) {
            this.requiredKeys = Preconditions.checkNotNull(requiredKeys);
            return this;
        }

        @Override
        public ApplicationComponentBuilder stripeRepository(o_2 stripeRepository) {
            this.stripeRepository = Preconditions.checkNotNull(stripeRepository);
            return this;
        }

        @Override
        public ApplicationComponentBuilder uiContext(CoroutineContext uiContext) {
            this.uiContext = Preconditions.checkNotNull(uiContext);
            return this;
        }

        @Override
        public ApplicationComponentBuilder connectionProvider(com.stripe.android.core.networking.c_2 connectionProvider) {
            this.connectionProvider = Preconditions.checkNotNull(connectionProvider);
            return this;
        }

        @Override
        public ApplicationComponentBuilder publishableKey(Function0<String> publishableKey) {
            this.publishableKey = Preconditions.checkNotNull(publishableKey);
            return this;
        }

        @Override
        public ApplicationComponentBuilder stripeAccountId(Function0<String> stripeAccountId) {
            this.stripeAccountId = Preconditions.checkNotNull(stripeAccountId);
            return this;
        }

        @Override
        public ApplicationComponentBuilder resources(com.stripe.android.ui.core.forms.resources.g_2<com.stripe.android.uicore.address.a_2> resources) {
            this.resources = Preconditions.checkNotNull(resources);
            return this;
        }

        @Override
        public ComboContentHelpersKt build() {
            // The checks run in this order, so if several inputs are missing the exception names
            // the first absent one here, e.g. configuration before context.
            Preconditions.checkBuilderRequirement(configuration, LinkPaymentLauncher.Configuration.class);
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(workContext, CoroutineContext.class);
            Preconditions.checkBuilderRequirement(uiContext, CoroutineContext.class);
            Preconditions.checkBuilderRequirement(stripeClient, com.stripe.android.networking.j_2.class);
            Preconditions.checkBuilderRequirement(connectionProvider, com.stripe.android.core.networking.c_2.class);
            Preconditions.checkBuilderRequirement(stripeRepository, o_2.class);
            Preconditions.checkBuilderRequirement(resources, com.stripe.android.ui.core.forms.resources.g_2.class);
            Preconditions.checkBuilderRequirement(isPaymentIntent, Boolean.class);
            Preconditions.checkBuilderRequirement(publishableKey, Function0.class);
            Preconditions.checkBuilderRequirement(stripeAccountId, Function0.class);
            Preconditions.checkBuilderRequirement(requiredKeys, Set.class);
            // A new ViewModule is made per ApplicationComponent, so values that ConfigProvider and
            // LocaleProvider derive from it are scoped to this component. DoubleCheck-wrapped
            // values are created only on their first get().
            return new ApplicationComponent(new ViewModule(), configuration, context, workContext, uiContext, stripeClient, connectionProvider, stripeRepository, resources, isPaymentIntent, publishableKey, stripeAccountId, requiredKeys);
        }
    }

    /**
     * Activity-scope component: it holds the launch args and two builder providers, and fills the
     * view-model factories passed to its inject methods.
     */
    private static final class ActivityComponent extends BaseProductFinder {
        private final ApplicationComponent applicationComponent;

        private final LinkActivityContract.Args args;

        /**
         * Alias for this, so the anonymous Provider classes in initialize can pass the enclosing
         * component; inside them a plain this would be the Provider.
         */
        private final ActivityComponent activityComponent = this;

        /**
         * Each get() returns a new AccountComponentBuilder; the receiver must call
         * linkAccount(...) and then build(), because build() throws while no account is set.
         */
        private Provider<LinkSubcomponent.LinkSubcomponentBuilder> navigatorComponentProvider;

        /**
         * Each get() yields a new FormComponentBuilder tied to this activity and its parent;
         * passed as-is to PaymentMethodViewModel and CardEditViewModel so they can request form
         * builders later.
         */
        private Provider<FormSubcomponent.Builder> formComponentProvider;

        private ActivityComponent(ApplicationComponent applicationComponent,
                                  LinkActivityContract.Args args) {

            this.applicationComponent = applicationComponent;
            this.args = args;
            initialize(args);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final LinkActivityContract.Args args) {
            this.navigatorComponentProvider = new Provider<LinkSubcomponent.LinkSubcomponentBuilder>() {
                @Override
                public LinkSubcomponent.LinkSubcomponentBuilder get() {
                    return new AccountComponentBuilder(applicationComponent, activityComponent);
                }
            };
            this.formComponentProvider = new Provider<FormSubcomponent.Builder>() {
                @Override
                public FormSubcomponent.Builder get() {
                    return new FormComponentBuilder(applicationComponent, activityComponent);
                }
            };
        }

        private LinkActivityViewModel.Factory injectLinkActivityFactory(
                LinkActivityViewModel.Factory instance) {
            // A complete LinkActivityViewModel is built now, at injection time, and passed along
            // with the factory; the returned factory is the same object that came in.
            com.stripe.android.link.b_2.a(instance, createLinkActivityViewModel());
            return instance;
        }

        private CardEditViewModel.Factory injectCardEditFactory(
                CardEditViewModel.Factory instance) {
            // Unlike the LinkActivity and SignUp factories, this one receives the provider of
            // account builders rather than a view model, because CardEditViewModel needs a
            // LinkAccount and is only constructed inside AccountComponent.
            com.stripe.android.link.ui.cardedit.b_2.a(instance,
                    navigatorComponentProvider);
            return instance;
        }

        private PaymentMethodViewModel.Factory injectPaymentMethodFactory(
                PaymentMethodViewModel.Factory instance) {
            // Same pattern as card edit: the PaymentMethodViewModel is made later by
            // AccountComponent.createPaymentMethodViewModel once an account is supplied.
            com.stripe.android.link.ui.paymentmethod.b_2.a(instance,
                    navigatorComponentProvider);
            return instance;
        }

        private SignUpViewModel.Factory injectSignUpFactory(
                SignUpViewModel.Factory instance) {
            com.stripe.android.link.ui.signup.c_2.a(instance, createSignUpViewModel());
            return instance;
        }

        private VerificationViewModel.Factory injectVerificationFactory(
                VerificationViewModel.Factory instance) {
            // Delegates to the parent's factory method, so this verification view model uses no
            // activity args and matches what
            // ApplicationComponent.injectVerificationViewModelFactory builds.
            com.stripe.android.link.ui.verification.c_2.a(instance,
                    applicationComponent.createVerificationViewModel());
            return instance;
        }

        private WalletViewModel.Factory injectWalletFactory(
                WalletViewModel.Factory instance) {
            // The wallet factory also goes through an account builder; its view model comes from
            // AccountComponent.createWalletViewModel.
            com.stripe.android.link.ui.wallet.k_2.a(instance,
                    navigatorComponentProvider);
            return instance;
        }

        /**
         * Builds a new view model per call, but the account-status object, Navigator and
         * FormController come from DoubleCheck providers, so every view model in one application
         * component shares those same three instances.
         */
        private LinkActivityViewModel createLinkActivityViewModel() {
            return new LinkActivityViewModel(
                    args,
                    applicationComponent.accountStatusProvider.get(),
                    applicationComponent.navigatorProvider.get(),
                    applicationComponent.formComponentBuilderProvider2.get());
        }

        /**
         * Example: injecting two SignUpViewModel.Factory objects gives two SignUpViewModel
         * instances that share one Navigator, one analytics object and one account-status object,
         * because each read goes through a memoized provider.
         */
        private SignUpViewModel createSignUpViewModel() {
            return new SignUpViewModel(
                    args,
                    applicationComponent.accountStatusProvider.get(),
                    applicationComponent.analyticsProvider.get(),
                    applicationComponent.navigatorProvider.get(),
                    applicationComponent.linkEventsProvider.get());
        }

        /**
         * The public inject methods forward to the private helpers; every call builds fresh view
         * models, so a later call never reuses one made for an earlier factory.
         */
        @Override
        public void injectLinkActivityViewModelFactory(
                LinkActivityViewModel.Factory viewModelFactory) {
            injectLinkActivityFactory(viewModelFactory);
        }

        @Override
        public void injectSignUpViewModelFactory(SignUpViewModel.Factory viewModelFactory) {
            injectSignUpFactory(viewModelFactory);
        }

        @Override
        public void injectCardEditViewModelFactory(CardEditViewModel.Factory viewModelFactory) {
            injectCardEditFactory(viewModelFactory);
        }

        @Override
        public void injectPaymentMethodViewModelFactory(
                PaymentMethodViewModel.Factory viewModelFactory) {
            injectPaymentMethodFactory(viewModelFactory);
        }

        @Override
        public void injectWalletViewModelFactory(WalletViewModel.Factory viewModelFactory) {
            injectWalletFactory(viewModelFactory);
        }

        @Override
        public void injectVerificationViewModelFactory(
                VerificationViewModel.Factory viewModelFactory) {
            injectVerificationFactory(viewModelFactory);
        }
    }

    /**
     * Root component: it owns all shared providers, wires them once in the constructor, and
     * exposes the configuration, the account-status singleton, analytics and a builder for
     * activity components.
     */
    private static final class ApplicationComponent extends ComboContentHelpersKt {
        private final LinkPaymentLauncher.Configuration configuration;

        private final com.stripe.android.ui.core.forms.resources.g_2<com.stripe.android.uicore.address.a_2> resources;

        private final Context context;

        /**
         * Self-reference passed by getSubcomponentBuilder so each child builder receives this root
         * component.
         */
        private final ApplicationComponent applicationComponent = this;

        /**
         * Providers made with InstanceFactory return the exact object given to the builder; those
         * wrapped in DoubleCheck create their value on the first get() and return that same value
         * afterwards.
         */
        private Provider<LinkPaymentLauncher.Configuration> configurationProvider;

        private Provider<Function0<String>> publishableKeyProvider;

        private Provider<Function0<String>> stripeAccountIdProvider;

        private Provider<o_2> stripeRepositoryProvider;

        private Provider<Boolean> isPaymentIntentProvider;

        private Provider<FormAnalyticsRequestFactory> linkEventsProvider;

        private Provider<CoroutineContext> workContextProvider;

        private Provider<ErrorReporter> linkRequestProvider;

        private Provider<com.stripe.android.link.repositories.a_2> linkRepositoryProvider;

        private Provider<Locale> localeProvider;

        private Provider<Context> applicationContextProvider;

        private Provider<com.stripe.android.link.account.c_2> linkAccountManagerProvider;

        private Provider<com.stripe.android.link.account.a_2> accountManagerProvider;

        private Provider<com.stripe.android.core.networking.c_2> connectionProvider2;

        private Provider<com.stripe.android.networking.j_2> stripeClientProvider;

        /**
         * Not memoized by itself; consumers read analyticsProvider instead, which wraps this
         * provider in DoubleCheck so only one tracker is created.
         */
        private Provider<com.stripe.android.link.analytics.a_2> analyticsTrackerProvider;

        private Provider<com.stripe.android.link.analytics.d_2> analyticsProvider;

        private Provider<com.stripe.android.link.account.e_2> accountStatusProvider;

        private Provider<Navigator> navigatorProvider;

        private Provider<CoroutineContext> uiContextProvider;

        private Provider<Set<String>> requiredKeysProvider;

        private Provider<com.stripe.android.payments.paymentlauncher.h_2> paymentLauncherComponentProvider;

        private com.stripe.android.payments.paymentlauncher.j_2 paymentLauncherComponent;

        /**
         * DoubleCheck-wrapped, so LinkActivityViewModel, WalletViewModel and
         * PaymentMethodViewModel all receive the same FormController.
         */
        private Provider<FormController> formComponentBuilderProvider2;

        private ApplicationComponent(ViewModule viewModule,
                                     LinkPaymentLauncher.Configuration configuration,
                                     Context context,
                                     CoroutineContext workContext,
                                     CoroutineContext uiContext,
                                     com.stripe.android.networking.j_2 stripeClient,
                                     com.stripe.android.core.networking.c_2 connectionProvider,
                                     o_2 stripeRepository,
                                     com.stripe.android.ui.core.forms.resources.g_2<com.stripe.android.uicore.address.a_2> resources,
                                     Boolean isPaymentIntent,
                                     Function0<String> publishableKey,
                                     Function0<String> stripeAccountId,
                                     Set<String> requiredKeys) {

            // configuration, resources and context are also kept as plain fields, because
            // getConfiguration, createInlineSignupViewModel and FormComponent read them directly
            // rather than through providers.
            this.configuration = configuration;
            this.resources = resources;
            this.context = context;
            initialize(viewModule, configuration, context, workContext, uiContext, stripeClient,
                    connectionProvider, stripeRepository, resources, isPaymentIntent, publishableKey,
                    stripeAccountId, requiredKeys);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final ViewModule viewModule,
                                final LinkPaymentLauncher.Configuration configuration,
                                final Context context,
                                final CoroutineContext workContext,
                                final CoroutineContext uiContext,
                                final com.stripe.android.networking.j_2 stripeClient,
                                final com.stripe.android.core.networking.c_2 connectionProvider,
                                final o_2 stripeRepository,
                                final com.stripe.android.ui.core.forms.resources.g_2<com.stripe.android.uicore.address.a_2> resources,
                                final Boolean isPaymentIntent,
                                final Function0<String> publishableKey,
                                final Function0<String> stripeAccountId,
                                final Set<String> requiredKeys) {
            // Order matters: each factory call below captures provider fields that must already be
            // assigned, and moving a line above the lines it depends on would hand a still-null
            // field to the factory.
            this.configurationProvider = InstanceFactory.create(configuration);
            this.publishableKeyProvider = InstanceFactory.create(publishableKey);
            this.stripeAccountIdProvider = InstanceFactory.create(stripeAccountId);
            this.stripeRepositoryProvider = InstanceFactory.create(stripeRepository);
            this.isPaymentIntentProvider = InstanceFactory.create(isPaymentIntent);
            // Depends only on the ViewModule and isPaymentIntent; it is reused below by
            // linkRequestProvider, the analytics tracker and several view models.
            this.linkEventsProvider = DoubleCheck.provider(ConfigProvider.create(viewModule, isPaymentIntentProvider));
            this.workContextProvider = InstanceFactory.create(workContext);
            this.linkRequestProvider = DoubleCheck.provider(FormRepositoryFactory.create(linkEventsProvider, workContextProvider));
            this.localeProvider = DoubleCheck.provider(LocaleProvider.create(viewModule));
            // Combines the key and account-id providers, the stripeRepository input,
            // linkRequestProvider, the work context and the locale, so all six must be assigned
            // before this line.
            this.linkRepositoryProvider = DoubleCheck.provider(com.stripe.android.link.repositories.b_2.a(publishableKeyProvider, stripeAccountIdProvider, stripeRepositoryProvider, linkRequestProvider, workContextProvider, localeProvider));
            this.applicationContextProvider = InstanceFactory.create(context);
            this.linkAccountManagerProvider = DoubleCheck.provider(com.stripe.android.link.account.d_2.a(applicationContextProvider));
            this.accountManagerProvider = DoubleCheck.provider(com.stripe.android.link.account.b_2.a(linkAccountManagerProvider));
            this.connectionProvider2 = InstanceFactory.create(connectionProvider);
            this.stripeClientProvider = InstanceFactory.create(stripeClient);
            this.analyticsTrackerProvider = com.stripe.android.link.analytics.b_2.a(connectionProvider2, stripeClientProvider, workContextProvider, linkEventsProvider);
            // The raw-type cast adapts the tracker provider to the declared field type;
            // DoubleCheck makes the first tracker created the one every caller sees.
            this.analyticsProvider = DoubleCheck.provider((Provider) analyticsTrackerProvider);
            // Needs configuration, the repository, the account manager and analytics, so it comes
            // after all four; the repository provider is passed as a raw Provider.
            this.accountStatusProvider = DoubleCheck.provider(com.stripe.android.link.account.f_2.a(configurationProvider, (Provider) linkRepositoryProvider, accountManagerProvider, analyticsProvider));
            // Navigator takes no inputs; DoubleCheck gives one Navigator per ApplicationComponent,
            // shared by every view model that receives navigatorProvider.get().
            this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());
            this.uiContextProvider = InstanceFactory.create(uiContext);
            this.requiredKeysProvider = InstanceFactory.create(requiredKeys);
            // Takes seven providers; uiContextProvider and requiredKeysProvider are created on the
            // two lines just above because this call is their only use.
            this.paymentLauncherComponentProvider = com.stripe.android.payments.paymentlauncher.i_2.b(paymentLauncherComponent = com.stripe.android.payments.paymentlauncher.j_2.a(applicationContextProvider, isPaymentIntentProvider, workContextProvider, uiContextProvider, stripeRepositoryProvider, stripeClientProvider, requiredKeysProvider));
            // Depends on paymentLauncherComponentProvider from the previous line plus the key and
            // account-id providers.
            this.formComponentBuilderProvider2 = DoubleCheck.provider(FormControllerFactory.create(paymentLauncherComponentProvider, publishableKeyProvider, stripeAccountIdProvider));
        }

        /**
         * Fills an InlineSignupViewModel.Factory with a view model built at call time; inline
         * signup is served at application scope and needs no activity args.
         */
        private InlineSignupViewModel.Factory injectInlineSignupFactory(
                InlineSignupViewModel.Factory instance) {
            com.stripe.android.link.ui.inline.a_2.a(instance,
                    createInlineSignupViewModel());
            return instance;
        }

        private VerificationViewModel.Factory injectVerificationFactory(
                VerificationViewModel.Factory instance) {
            com.stripe.android.link.ui.verification.c_2.a(instance,
                    createVerificationViewModel());
            return instance;
        }

        /**
         * Uses the plain configuration field rather than configurationProvider; both hold the same
         * object.
         */
        private InlineSignupViewModel createInlineSignupViewModel() {
            return new InlineSignupViewModel(
                    configuration,
                    accountStatusProvider.get(),
                    analyticsProvider.get(),
                    linkEventsProvider.get());
        }

        /**
         * Also called from ActivityComponent.injectVerificationFactory, so both scopes build
         * verification view models the same way.
         */
        private VerificationViewModel createVerificationViewModel() {
            return new VerificationViewModel(
                    accountStatusProvider.get(),
                    analyticsProvider.get(),
                    navigatorProvider.get(),
                    linkEventsProvider.get());
        }

        @Override
        public LinkPaymentLauncher.Configuration getConfiguration() {
            return configuration;
        }

        /**
         * Returns the memoized account-status object, so repeated calls give the same instance
         * that every view model receives.
         */
        @Override
        public com.stripe.android.link.account.e_2 getAccountManager() {
            return accountStatusProvider.get();
        }

        /**
         * A new builder per call; the activity components it builds are independent apart from
         * sharing this component's singletons.
         */
        @Override
        public BaseProductFinder.Builder getSubcomponentBuilder() {
            return new ActivityComponentBuilder(applicationComponent);
        }

        @Override
        public com.stripe.android.link.analytics.d_2 getAnalyticsTracker() {
            return analyticsProvider.get();
        }

        @Override
        public void injectInlineSignupViewModelFactory(
                InlineSignupViewModel.Factory viewModelFactory) {
            injectInlineSignupFactory(viewModelFactory);
        }

        @Override
        public void injectVerificationViewModelFactory(
                VerificationViewModel.Factory viewModelFactory) {
            injectVerificationFactory(viewModelFactory);
        }
    }

    /**
     * Builder returned by ActivityComponent's navigatorComponentProvider; it collects the one
     * required input, a LinkAccount.
     */
    private static final class AccountComponentBuilder implements LinkSubcomponent.LinkSubcomponentBuilder {
        private final ApplicationComponent applicationComponent;

        private final ActivityComponent activityComponent;

        private LinkAccount linkAccount;

        private AccountComponentBuilder(ApplicationComponent applicationComponent,
                                        ActivityComponent activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AccountComponentBuilder linkAccount(LinkAccount linkAccount) {
            this.linkAccount = Preconditions.checkNotNull(linkAccount);
            return this;
        }

        @Override
        public LinkSubcomponent build() {
            Preconditions.checkBuilderRequirement(linkAccount, LinkAccount.class);
            // The account component keeps the activity component so its view models can read the
            // launch args and the form-builder provider.
            return new AccountComponent(applicationComponent, activityComponent, linkAccount);
        }
    }

    /**
     * Account scope: each create method returns a new view model that combines the activity's
     * args, this LinkAccount where needed, and the root component's shared singletons.
     */
    private static final class AccountComponent implements LinkSubcomponent {
        private final ApplicationComponent applicationComponent;

        private final ActivityComponent activityComponent;

        private final LinkAccount linkAccount;

        private final AccountComponent accountComponent = this;

        private AccountComponent(ApplicationComponent applicationComponent,
                                 ActivityComponent activityComponent, LinkAccount linkAccount) {

            this.applicationComponent = applicationComponent;
            this.activityComponent = activityComponent;
            this.linkAccount = linkAccount;

        }

        @Override
        public WalletViewModel createWalletViewModel() {
            // Reads activityComponent.args directly; a new WalletViewModel is made per call, but
            // its Navigator, FormController and account-status object are shared.
            return new WalletViewModel(
                    activityComponent.args,
                    applicationComponent.accountStatusProvider.get(),
                    applicationComponent.navigatorProvider.get(),
                    applicationComponent.formComponentBuilderProvider2.get(),
                    applicationComponent.linkEventsProvider.get());
        }

        @Override
        public PaymentMethodViewModel createPaymentMethodViewModel() {
            // Example: two calls for the same account give two PaymentMethodViewModel instances
            // that share one Navigator and FormController; each also gets formComponentProvider to
            // request its own form builders.
            return new PaymentMethodViewModel(
                    activityComponent.args,
                    linkAccount,
                    applicationComponent.accountStatusProvider.get(),
                    applicationComponent.navigatorProvider.get(),
                    applicationComponent.formComponentBuilderProvider2.get(),
                    applicationComponent.linkEventsProvider.get(),
                    activityComponent.formComponentProvider);
        }

        @Override
        public CardEditViewModel createCardEditViewModel() {
            // Takes the payment-method inputs minus the FormController, with args placed after the
            // analytics value; the argument order must match the constructor's.
            return new CardEditViewModel(
                    linkAccount,
                    applicationComponent.accountStatusProvider.get(),
                    applicationComponent.navigatorProvider.get(),
                    applicationComponent.linkEventsProvider.get(),
                    activityComponent.args,
                    activityComponent.formComponentProvider);
        }
    }

    /**
     * Collects per-form inputs; build() requires five of them, while currentValues and
     * stripeIntent may stay null.
     */
    private static final class FormComponentBuilder implements FormSubcomponent.Builder {
        private final ApplicationComponent applicationComponent;

        private final ActivityComponent activityComponent;

        private h1_2 formSpec;

        private CoroutineScope coroutineScope;

        private String publishableKey;

        private StripeIntent stripeIntent;

        private Map<IdentifierSpec, String> initialValues;

        private Map<IdentifierSpec, String> currentValues;

        private Set<IdentifierSpec> hiddenIdentifiers;

        private FormComponentBuilder(ApplicationComponent applicationComponent,
                                     ActivityComponent activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FormComponentBuilder formResources(h1_2 formSpec) {
            this.formSpec = Preconditions.checkNotNull(formSpec);
            return this;
        }

        @Override
        public FormComponentBuilder initialValues(
                Map<IdentifierSpec, String> initialValues) {
            this.initialValues = Preconditions.checkNotNull(initialValues);
            return this;
        }

        @Override
        public FormComponentBuilder publishableKey(String publishableKey) {
            this.publishableKey = Preconditions.checkNotNull(publishableKey);
            return this;
        }

        @Override
        public FormComponentBuilder currentValues(
                Map<IdentifierSpec, String> currentValues) {
            // No null check here, unlike most setters: null is accepted and later forwarded to
            // FormArgumentsFactory unchanged.
            this.currentValues = currentValues;
            return this;
        }

        @Override
        public FormComponentBuilder stripeIntent(StripeIntent stripeIntent) {
            // Also optional: a null stripeIntent passes through this setter and through build().
            this.stripeIntent = stripeIntent;
            return this;
        }

        @Override
        public FormComponentBuilder coroutineScope(CoroutineScope coroutineScope) {
            this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
            return this;
        }

        @Override
        public FormComponentBuilder hiddenIdentifiers(Set<IdentifierSpec> hiddenIdentifiers) {
            this.hiddenIdentifiers = Preconditions.checkNotNull(hiddenIdentifiers);
            return this;
        }

        @Override
        public FormSubcomponent build() {
            // Checks formSpec, initialValues, hiddenIdentifiers, coroutineScope and publishableKey
            // in this order; the IllegalStateException names the first one missing.
            Preconditions.checkBuilderRequirement(formSpec, h1_2.class);
            Preconditions.checkBuilderRequirement(initialValues, Map.class);
            Preconditions.checkBuilderRequirement(hiddenIdentifiers, Set.class);
            Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
            Preconditions.checkBuilderRequirement(publishableKey, String.class);
            return new FormComponent(applicationComponent, activityComponent, formSpec, initialValues, currentValues, hiddenIdentifiers, coroutineScope, stripeIntent, publishableKey);
        }
    }

    /**
     * Form scope: it holds the per-form values and combines them with the root component's
     * resources and context each time a session is requested.
     */
    private static final class FormComponent implements FormSubcomponent {
        private final ApplicationComponent applicationComponent;

        private final ActivityComponent activityComponent;

        private final String publishableKey;

        private final StripeIntent stripeIntent;

        private final h1_2 formSpec;

        private final CoroutineScope coroutineScope;

        private final Set<IdentifierSpec> hiddenIdentifiers;

        private final Map<IdentifierSpec, String> currentValues;

        private final FormComponent formComponent = this;

        private final Map<IdentifierSpec, String> initialValues;

        private FormComponent(ApplicationComponent applicationComponent,
                              ActivityComponent activityComponent, h1_2 formSpec,
                              Map<IdentifierSpec, String> initialValues,
                              Map<IdentifierSpec, String> currentValues,
                              Set<IdentifierSpec> hiddenIdentifiers, CoroutineScope coroutineScope,
                              StripeIntent stripeIntent, String publishableKey) {

            this.applicationComponent = applicationComponent;
            this.activityComponent = activityComponent;
            this.formSpec = formSpec;
            this.initialValues = initialValues;
            this.currentValues = currentValues;
            this.hiddenIdentifiers = hiddenIdentifiers;
            this.coroutineScope = coroutineScope;
            this.stripeIntent = stripeIntent;
            this.publishableKey = publishableKey;

        }

        /**
         * Built anew on each call from the root component's resources and context plus this form's
         * values; a null currentValues or stripeIntent is passed on as-is.
         */
        private FormArguments getFormArguments() {
            return FormArgumentsFactory.create(applicationComponent.resources, applicationComponent.context, publishableKey, stripeIntent, initialValues, currentValues, hiddenIdentifiers);
        }

        @Override
        public com.stripe.android.ui.core.e_2 elementsSession() {
            // Each call constructs a new instance; formSpec, resources and coroutineScope are
            // reused, but getFormArguments runs again, so every instance gets its own
            // FormArguments.
            return new com.stripe.android.ui.core.e_2(formSpec, applicationComponent.resources, getFormArguments(), coroutineScope);
        }
    }
}
