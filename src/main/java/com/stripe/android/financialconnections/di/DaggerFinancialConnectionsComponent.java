/*
 * Wires the object graph for the native Financial Connections flow. A Builder collects the
 * Application, the sheet configuration, the native args and an optional synchronize response, and
 * build creates one FinancialConnectionsComponentImpl. Its initialize chains factory providers
 * together and wraps most of them in DoubleCheck, so each such object is made once per component.
 * The component injects the activity, builds the top-level view model and hands out one builder
 * per screen. Each screen subcomponent supplies only its own module, takes everything else from
 * the parent's provider fields, and constructs fresh use cases on every viewModel call.
 */
package com.stripe.android.financialconnections.di;

import android.app.Application;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.StripeRequestExecutor;
import com.stripe.android.financialconnections.FinancialConnectionsSheet.Configuration;
import com.stripe.android.financialconnections.analytics.AnalyticsTracker;
import com.stripe.android.financialconnections.domain.AccountPickerFetchUseCase;
import com.stripe.android.financialconnections.domain.AccountPickerSelectUseCase;
import com.stripe.android.financialconnections.domain.ConsentFetchUseCase;
import com.stripe.android.financialconnections.domain.ConsentSubmitUseCase;
import com.stripe.android.financialconnections.domain.FlowStateHolder;
import com.stripe.android.financialconnections.domain.FlowStateHolder_Factory;
import com.stripe.android.financialconnections.domain.InstitutionPickerUseCase;
import com.stripe.android.financialconnections.domain.InstitutionsFetchUseCase;
import com.stripe.android.financialconnections.domain.InstitutionsSearchUseCase;
import com.stripe.android.financialconnections.domain.ManifestMarkUseCase;
import com.stripe.android.financialconnections.domain.ManifestUseCase;
import com.stripe.android.financialconnections.domain.NavigationUseCase;
import com.stripe.android.financialconnections.domain.PartnerAuthFetchUseCase;
import com.stripe.android.financialconnections.domain.PartnerAuthRequestUseCase;
import com.stripe.android.financialconnections.domain.PartnerAuthSessionUseCase;
import com.stripe.android.financialconnections.domain.PartnerAuthStoreUseCase;
import com.stripe.android.financialconnections.domain.PartnerAuthSubmitUseCase;
import com.stripe.android.financialconnections.domain.ResetUseCase;
import com.stripe.android.financialconnections.domain.SessionFactory;
import com.stripe.android.financialconnections.domain.SessionUseCase;
import com.stripe.android.financialconnections.domain.StateUseCase;
import com.stripe.android.financialconnections.domain.SynchronizeUseCase;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerModule;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerSubcomponent;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentModule;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentSubcomponent;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel;
import com.stripe.android.financialconnections.features.consent.ConsentModule;
import com.stripe.android.financialconnections.features.consent.ConsentSubcomponent;
import com.stripe.android.financialconnections.features.consent.ConsentViewModel;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerModule;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerSubcomponent;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryModule;
import com.stripe.android.financialconnections.features.manualentry.ManualEntrySubcomponent;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessModule;
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessSubcomponent;
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessViewModel;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthModule;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthSubcomponent;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;
import com.stripe.android.financialconnections.features.reset.ResetModule;
import com.stripe.android.financialconnections.features.reset.ResetSubcomponent;
import com.stripe.android.financialconnections.features.reset.ResetViewModel;
import com.stripe.android.financialconnections.features.success.SuccessModule;
import com.stripe.android.financialconnections.features.success.SuccessSubcomponent;
import com.stripe.android.financialconnections.features.success.SuccessViewModel;
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse;
import com.stripe.android.financialconnections.navigation.NavigationManager;
import com.stripe.android.financialconnections.network.ApiService;
import com.stripe.android.financialconnections.network.ApiServiceFactory;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeArgs;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import com.stripe.android.financialconnections.repository.ManifestRepository;
import com.stripe.android.financialconnections.repository.RepositoryFactory;
import com.stripe.android.financialconnections.repository.SessionDataSource;
import com.stripe.android.financialconnections.repository.SessionRepository;
import com.stripe.android.financialconnections.repository.SessionStore;
import com.stripe.android.financialconnections.repository.SynchronizeRepository;
import com.stripe.android.financialconnections.ui.ActivityFieldInjector;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.stripe.android.financialconnections.utils.FormAnalyticsHelper;
import com.stripe.android.uicore.image.ImageLoader;

import core.FormAnalyticsRequestFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.di.ConfigProvider;
import app.di.CoroutineDispatchers;
import app.di.IoCoroutineContextProvider;
import app.di.LocaleProvider;
import app.di.ViewModule;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlinx.serialization.json.Json;

/**
 * Holds no state; the only way in is builder(), and each builder produces a separate graph with
 * its own cached objects.
 */
public final class DaggerFinancialConnectionsComponent {
  public static FinancialConnectionsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins; nothing is
   * built until build, which checks that the three required values were given.
   */
  private static final class Builder implements FinancialConnectionsComponent.Builder {
    private Application application;

    private Configuration configuration;

    private FinancialConnectionsSheetNativeArgs args;

    /**
     * Stays null when synchronizeResponse is never called; build accepts that, and the component
     * turns it into a nullable provider.
     */
    private SynchronizeSessionResponse synchronizeResponse;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException in the setter, so a null fails at once instead of
      // later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder configuration(Configuration configuration) {
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public Builder args(FinancialConnectionsSheetNativeArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder synchronizeResponse(SynchronizeSessionResponse synchronizeResponse) {
      // No null check here, unlike the other setters: passing null has the same effect as never
      // calling this method.
      this.synchronizeResponse = synchronizeResponse;
      return this;
    }

    @Override
    public FinancialConnectionsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class of a value that was
      // never set; the checks run in this order, so with both application and args missing the
      // error names Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(args, FinancialConnectionsSheetNativeArgs.class);
      Preconditions.checkBuilderRequirement(configuration, Configuration.class);
      // Fresh module and dispatcher objects are made on every build, so two components share none
      // of them; the builder's values go into the constructor as they are.
      return new FinancialConnectionsComponentImpl(new FinancialConnectionsModule(), new ViewModule(), new CoroutineDispatchers(), synchronizeResponse, application, args, configuration);
    }
  }

  /**
   * The subcomponent classes nested here read these private fields directly, which Java permits
   * for nested classes, so every screen sees the parent's cached providers.
   */
  private static final class FinancialConnectionsComponentImpl implements FinancialConnectionsComponent {
    /**
     * Kept as a plain field alongside configurationProvider because the use-case constructors
     * below take the Configuration directly.
     */
    private final Configuration configuration;

    /**
     * Read only by viewModel() for the top-level view model.
     */
    private final FinancialConnectionsSheetNativeArgs args;

    /**
     * Alias of this, handed to every subcomponent builder and to the top-level view model.
     */
    private final FinancialConnectionsComponentImpl component = this;

    /**
     * This and the provider fields below are null until initialize runs from the constructor; they
     * are assigned once there and never changed afterwards.
     */
    private Provider<Application> applicationProvider;

    private Provider<Boolean> flagProvider;

    private Provider<FormAnalyticsRequestFactory> formAnalyticsRequestFactoryProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<NavigationManager> navigatorProvider;

    private Provider<FlowStateHolder> stateHolderProvider;

    private Provider<CoroutineContext> ioCoroutineContextProvider;

    private Provider<StripeRequestExecutor> stripeRequestExecutorProvider;

    private Provider<Json> jsonProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<Configuration> configurationProvider;

    private Provider<String> publishableKeyProvider;

    private Provider<String> stripeAccountIdProvider;

    private Provider<ApiRequest.Options> apiOptionsProvider;

    private Provider<ApiRequest.Factory> apiRequestFactoryProvider;

    private Provider<SessionDataSource> sessionDataSourceProvider;

    private Provider<SessionStore> sessionStoreProvider;

    private Provider<Locale> localeProvider;

    private Provider<SynchronizeSessionResponse> synchronizeResponseProvider;

    private Provider<SessionRepository> sessionRepositoryProvider;

    private Provider<String> applicationStringProvider;

    private Provider<SessionUseCase> sessionUseCaseProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<SynchronizeRepository> synchronizeRepositoryProvider;

    private Provider<ManifestRepository> manifestRepositoryProvider;

    private FinancialConnectionsComponentImpl(FinancialConnectionsModule financialConnectionsModule,
        ViewModule viewModule, CoroutineDispatchers coroutineDispatchers,
        SynchronizeSessionResponse synchronizeResponseParam, Application applicationParam,
        FinancialConnectionsSheetNativeArgs argsParam, Configuration configurationParam) {
      this.configuration = configurationParam;
      this.args = argsParam;
      // Runs last in the constructor, after configuration and args are stored, so every provider
      // field is set before the constructor returns and any method can use it.
      initialize(financialConnectionsModule, viewModule, coroutineDispatchers, synchronizeResponseParam, applicationParam, argsParam, configurationParam);
    }

    /**
     * Assigns the providers in dependency order: each create call captures the provider objects
     * passed to it at that moment, so a provider referenced before its own assignment would be
     * captured as null and throw NullPointerException on the first get, not here.
     */
    private void initialize(final FinancialConnectionsModule financialConnectionsModule,
        final ViewModule viewModule, final CoroutineDispatchers coroutineDispatchers,
        final SynchronizeSessionResponse synchronizeResponseParam,
        final Application applicationParam,
        final FinancialConnectionsSheetNativeArgs argsParam,
        final Configuration configurationParam) {
      // InstanceFactory.create wraps the value as a provider that always returns that same object;
      // it rejects null, which the builder has already ruled out.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck calls the wrapped factory on the first get, stores the result and returns that
      // stored object from then on, locking for concurrent first calls; the cache lives in this
      // component, so another component gets its own flag.
      this.flagProvider = DoubleCheck.provider(BooleanFactory.getInstance());
      // Needs flagProvider, so it must follow the flag provider's assignment; being cached, the
      // same FormAnalyticsRequestFactory reaches the activity, the request executor, the
      // repositories and every view model.
      this.formAnalyticsRequestFactoryProvider = DoubleCheck.provider(ConfigProvider.create(viewModule, flagProvider));
      // The ImageLoader comes from the module instance with the Application; it is cached and read
      // only by the activity injection.
      this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderFactory.create(financialConnectionsModule, applicationProvider));
      // The NavigationManager is made by the module and cached, so the activity and every screen
      // navigate through one instance.
      this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(financialConnectionsModule));
      // One FlowStateHolder per component: the top-level view model and the reset, success, manual
      // entry, manual entry success and partner-auth screens all receive this same object.
      this.stateHolderProvider = DoubleCheck.provider(FlowStateHolder_Factory.getInstance());
      // The IO coroutine context comes from the CoroutineDispatchers made in build, and the
      // request executor below is built with it.
      this.ioCoroutineContextProvider = DoubleCheck.provider(IoCoroutineContextProvider.create(coroutineDispatchers));
      this.stripeRequestExecutorProvider = DoubleCheck.provider(StripeRequestExecutorFactory.create(ioCoroutineContextProvider, formAnalyticsRequestFactoryProvider));
      // One Json per component, handed to the API service.
      this.jsonProvider = DoubleCheck.provider(JsonFactory.getInstance());
      // Not wrapped in DoubleCheck here, so each get returns whatever ApiServiceFactory returns;
      // the repositories that take it are cached, which limits how often it is read.
      this.apiServiceProvider = ApiServiceFactory.create(stripeRequestExecutorProvider, jsonProvider);
      // The same Configuration as the field, as a provider for the factories that need one.
      this.configurationProvider = InstanceFactory.create(configurationParam);
      // Publishable key: ConfigurationStringFactory throws on null, so this value is never null.
      this.publishableKeyProvider = DoubleCheck.provider(ConfigurationStringFactory.create(configurationProvider));
      // The account id may be null; NullableConfigurationStringFactory passes null through, so
      // readers must allow for it.
      this.stripeAccountIdProvider = DoubleCheck.provider(NullableConfigurationStringFactory.create(configurationProvider));
      // Combines the key and the account id, in that order, into one cached ApiRequest.Options
      // shared by the data source and all three repositories.
      this.apiOptionsProvider = DoubleCheck.provider(ApiOptionsFactory.create(publishableKeyProvider, stripeAccountIdProvider));
      // Cached request factory shared by the data source and the three repositories.
      this.apiRequestFactoryProvider = DoubleCheck.provider(ApiRequestFactory_Factory.getInstance());
      // The data source provider is not cached itself, but the SessionStore below is, so in this
      // component the data source is requested only when the store is first built.
      this.sessionDataSourceProvider = RepositoryFactory.create(apiServiceProvider, apiOptionsProvider, apiRequestFactoryProvider);
      this.sessionStoreProvider = DoubleCheck.provider(SessionStoreFactory.create(sessionDataSourceProvider));
      // The Locale comes from ViewModule and is cached, so the session repository, the analytics
      // tracker and the account picker all get the object read at first use.
      this.localeProvider = DoubleCheck.provider(LocaleProvider.create(viewModule));
      // The synchronize response is optional and may be null.
      this.synchronizeResponseProvider = InstanceFactory.createNullable(synchronizeResponseParam);
      // The one SessionRepository for this component, built with the nullable synchronize
      // response; since it is cached, the response given to the builder is consumed once, when the
      // repository is first needed.
      this.sessionRepositoryProvider = DoubleCheck.provider(SynchronizeSessionRepositoryFactory.create(financialConnectionsModule, apiServiceProvider, apiRequestFactoryProvider, apiOptionsProvider, localeProvider, formAnalyticsRequestFactoryProvider, synchronizeResponseProvider));
      // Cached, so the Application is read for this string only once per component.
      this.applicationStringProvider = DoubleCheck.provider(ApplicationStringFactory.create(applicationProvider));
      // Not cached, and read only by the analytics tracker below; view models get their
      // SessionUseCase from sessionUseCase(), which constructs one directly instead.
      this.sessionUseCaseProvider = SessionFactory.create(sessionRepositoryProvider, configurationProvider, applicationStringProvider);
      // Comes after the session objects because it needs the session use case, locale and request
      // executor defined above; cached, so all screens report through one tracker.
      this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(applicationProvider, formAnalyticsRequestFactoryProvider, sessionUseCaseProvider, localeProvider, configurationProvider, stripeRequestExecutorProvider));
      // The synchronize and manifest repositories share the cached service, options and request
      // factory but take them in different argument orders, so keep each call matched to its own
      // factory's constructor.
      this.synchronizeRepositoryProvider = DoubleCheck.provider(SynchronizeRepositoryFactory.create(financialConnectionsModule, apiServiceProvider, apiRequestFactoryProvider, apiOptionsProvider));
      this.manifestRepositoryProvider = DoubleCheck.provider(ManifestRepositoryFactory.create(financialConnectionsModule, apiServiceProvider, apiOptionsProvider, apiRequestFactoryProvider, formAnalyticsRequestFactoryProvider));
    }

    @Override
    public void injectActivity(FinancialConnectionsSheetNativeActivity activity) {
      // Calling this again on the same activity assigns the very same cached objects again.
      injectFinancialConnectionsSheetNativeActivity(activity);
    }

    @Override
    public ResetSubcomponent.Builder resetSubcomponentBuilder() {
      // Each call returns a new builder bound to this component; a ResetModule must be given
      // before build, or build throws.
      return new ResetSubcomponentBuilder(component);
    }

    @Override
    public FinancialConnectionsSheetNativeViewModel viewModel() {
      // Every call builds a new view model with a new FormAnalyticsHelper, SynchronizeUseCase and
      // StateUseCase, while the holder, tracker, request factory and application string are the
      // cached ones; the component itself goes in as the first argument.
      return new FinancialConnectionsSheetNativeViewModel(component, stateHolderProvider.get(), formAnalyticsHelper(), synchronizeUseCase(), analyticsTrackerProvider.get(), formAnalyticsRequestFactoryProvider.get(), applicationStringProvider.get(), args);
    }

    @Override
    public AttachPaymentSubcomponent.Builder attachPaymentSubcomponentBuilder() {
      // Same pattern as the reset builder: one new builder per call, holding only the parent
      // reference until a module is set.
      return new AttachPaymentSubcomponentBuilder(component);
    }

    @Override
    public AccountPickerSubcomponent.Builder accountPickerSubcomponentBuilder() {
      return new AccountPickerComponentBuilder(component);
    }

    @Override
    public PartnerAuthSubcomponent.Builder partnerAuthSubcomponentBuilder() {
      return new PartnerAuthSubcomponentBuilder(component);
    }

    @Override
    public SuccessSubcomponent.Builder successSubcomponentBuilder() {
      return new SuccessSubcomponentBuilder(component);
    }

    @Override
    public ManualEntrySubcomponent.Builder manualEntrySubcomponentBuilder() {
      return new ManualEntrySubcomponentBuilder(component);
    }

    @Override
    public ConsentSubcomponent.Builder consentSubcomponentBuilder() {
      return new ConsentSubcomponentBuilder(component);
    }

    @Override
    public InstitutionPickerSubcomponent.Builder institutionPickerSubcomponentBuilder() {
      // The subcomponent from this builder reads both the synchronize and the session repositories
      // of this component.
      return new InstitutionPickerSubcomponentBuilder(component);
    }

    @Override
    public ManualEntrySuccessSubcomponent.Builder manualEntrySuccessSubcomponentBuilder() {
      return new ManualEntrySuccessSubcomponentBuilder(component);
    }

    /**
     * Fills three activity fields from cached providers. The activity therefore gets the same
     * NavigationManager, request factory and ImageLoader that view models from this component receive.
     */
    private FinancialConnectionsSheetNativeActivity injectFinancialConnectionsSheetNativeActivity(
        FinancialConnectionsSheetNativeActivity instance) {
      ActivityFieldInjector.injectNavigator(instance, navigatorProvider.get());
      ActivityFieldInjector.injectEventHandler(instance, formAnalyticsRequestFactoryProvider.get());
      ActivityFieldInjector.injectImageLoader(instance, imageLoaderProvider.get());
      return instance;
    }

    /**
     * A new StateUseCase per call around the one cached SessionStore.
     */
    private StateUseCase stateUseCase() {
      return new StateUseCase(sessionStoreProvider.get());
    }

    /**
     * Builds a SessionUseCase directly rather than through sessionUseCaseProvider; each call
     * yields a new object, but all of them wrap the same cached repository, configuration and
     * application string.
     */
    private SessionUseCase sessionUseCase() {
      return new SessionUseCase(sessionRepositoryProvider.get(), configuration, applicationStringProvider.get());
    }

    /**
     * Also calls stateUseCase(), so each call makes two new objects, a SynchronizeUseCase and a
     * StateUseCase, both holding the same SessionStore; two screens calling this get four objects
     * over one store.
     */
    private SynchronizeUseCase synchronizeUseCase() {
      return new SynchronizeUseCase(sessionStoreProvider.get(), stateUseCase(), configuration);
    }

    /**
     * A new helper on each call, wrapping the shared FormAnalyticsRequestFactory.
     */
    private FormAnalyticsHelper formAnalyticsHelper() {
      return new FormAnalyticsHelper(formAnalyticsRequestFactoryProvider.get());
    }

    /**
     * Every screen builder below follows this shape: it holds the parent component, accepts one
     * non-null module, and build refuses to run without it.
     */
    private static final class ResetSubcomponentBuilder implements ResetSubcomponent.Builder {
      private final FinancialConnectionsComponentImpl component;

      private ResetModule module;

      private ResetSubcomponentBuilder(FinancialConnectionsComponentImpl component) {
        this.component = component;
      }

      @Override
      public ResetSubcomponentBuilder module(ResetModule module) {
        // checkNotNull throws NullPointerException on null; a later call replaces an earlier
        // module.
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public ResetSubcomponent build() {
        // Throws IllegalStateException naming ResetModule when module was never set, so a
        // subcomponent never exists without its module.
        Preconditions.checkBuilderRequirement(module, ResetModule.class);
        return new ResetSubcomponentImpl(component, module);
      }
    }

    /**
     * A screen-level component that owns only its module and reads everything else from the
     * parent's providers. Opening the reset screen twice, for example, yields two ResetUseCase and
     * two NavigationUseCase objects but one shared NavigationManager and FlowStateHolder.
     */
    private static final class ResetSubcomponentImpl implements ResetSubcomponent {
      private final FinancialConnectionsComponentImpl component;

      private final ResetSubcomponentImpl subcomponent = this;

      private final ResetModule module;

      private ResetSubcomponentImpl(FinancialConnectionsComponentImpl component, ResetModule module) {
        this.component = component;
        this.module = module;
      }

      @Override
      public ResetViewModel viewModel() {
        // The module is passed straight through; resetUseCase and navigationUseCase are built
        // fresh for this view model, and the rest are the parent's cached objects.
        return new ResetViewModel(module, resetUseCase(), component.stateHolderProvider.get(), component.analyticsTrackerProvider.get(), navigationUseCase(), component.formAnalyticsRequestFactoryProvider.get());
      }

      private ResetUseCase resetUseCase() {
        // Wraps the parent's cached SessionRepository and its Configuration field.
        return new ResetUseCase(component.sessionRepositoryProvider.get(), component.configuration);
      }

      private NavigationUseCase navigationUseCase() {
        return new NavigationUseCase(component.navigatorProvider.get(), component.formAnalyticsRequestFactoryProvider.get());
      }
    }

    private static final class AttachPaymentSubcomponentBuilder implements AttachPaymentSubcomponent.Builder {
      private final FinancialConnectionsComponentImpl component;

      private AttachPaymentModule module;

      private AttachPaymentSubcomponentBuilder(FinancialConnectionsComponentImpl component) {
        this.component = component;
      }

      @Override
      public AttachPaymentSubcomponentBuilder module(AttachPaymentModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public AttachPaymentSubcomponent build() {
        Preconditions.checkBuilderRequirement(module, AttachPaymentModule.class);
        return new AttachPaymentSubcomponentImpl(component, module);
      }
    }

    /**
     * Builds the attach-payment view model; its two manifest use cases are distinct objects over
     * one cached ManifestRepository.
     */
    private static final class AttachPaymentSubcomponentImpl implements AttachPaymentSubcomponent {
      private final FinancialConnectionsComponentImpl component;

      private final AttachPaymentSubcomponentImpl subcomponent = this;

      private final AttachPaymentModule module;

      private AttachPaymentSubcomponentImpl(FinancialConnectionsComponentImpl component,
          AttachPaymentModule moduleParam) {
        this.component = component;
        this.module = moduleParam;
      }

      @Override
      public AttachPaymentViewModel viewModel() {
        // The NavigationManager is passed twice, directly and inside the new NavigationUseCase,
        // and both are the same cached instance; ManifestMarkUseCase, ManifestUseCase,
        // SessionUseCase and NavigationUseCase are fresh per call.
        return new AttachPaymentViewModel(module, manifestMarkUseCase(), component.analyticsTrackerProvider.get(), manifestUseCase(), component.navigatorProvider.get(), component.sessionUseCase(), navigationUseCase(), component.formAnalyticsRequestFactoryProvider.get());
      }

      private ManifestUseCase manifestUseCase() {
        // Separate from manifestMarkUseCase below, though both wrap the same cached
        // ManifestRepository and Configuration.
        return new ManifestUseCase(component.manifestRepositoryProvider.get(), component.configuration);
      }

      private ManifestMarkUseCase manifestMarkUseCase() {
        return new ManifestMarkUseCase(component.manifestRepositoryProvider.get(), component.configuration);
      }

      private NavigationUseCase navigationUseCase() {
        return new NavigationUseCase(component.navigatorProvider.get(), component.formAnalyticsRequestFactoryProvider.get());
      }
    }

    private static final class SuccessSubcomponentBuilder implements SuccessSubcomponent.Builder {
      private final FinancialConnectionsComponentImpl component;

      private SuccessModule module;

      private SuccessSubcomponentBuilder(FinancialConnectionsComponentImpl component) {
        this.component = component;
      }

      @Override
      public SuccessSubcomponentBuilder module(SuccessModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public SuccessSubcomponent build() {
        Preconditions.checkBuilderRequirement(module, SuccessModule.class);
        return new SuccessSubcomponentImpl(component, module);
      }
    }

    private static final class SuccessSubcomponentImpl implements SuccessSubcomponent {
      private final FinancialConnectionsComponentImpl component;

      private final SuccessSubcomponentImpl subcomponent = this;

      private final SuccessModule module;

      private SuccessSubcomponentImpl(FinancialConnectionsComponentImpl component,
          SuccessModule moduleParam) {
        this.component = component;
        this.module = moduleParam;
      }

      @Override
      public SuccessViewModel viewModel() {
        // Four new objects per call: a ManifestUseCase, a SessionUseCase, and from
        // synchronizeUseCase both a SynchronizeUseCase and its StateUseCase; the other five
        // arguments are the module or cached objects.
        return new SuccessViewModel(module, manifestUseCase(), component.sessionUseCase(), component.analyticsTrackerProvider.get(), component.formAnalyticsRequestFactoryProvider.get(), component.navigatorProvider.get(), component.synchronizeUseCase(), component.stateHolderProvider.get());
      }

      private ManifestUseCase manifestUseCase() {
        // A different ManifestUseCase object from the attach-payment screen's, over the same
        // repository.
        return new ManifestUseCase(component.manifestRepositoryProvider.get(), component.configuration);
      }
    }

    private static final class PartnerAuthSubcomponentBuilder implements PartnerAuthSubcomponent.Builder {
      private final FinancialConnectionsComponentImpl component;

      private PartnerAuthModule module;

      private PartnerAuthSubcomponentBuilder(FinancialConnectionsComponentImpl component) {
        this.component = component;
      }

      @Override
      public PartnerAuthSubcomponentBuilder module(PartnerAuthModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public PartnerAuthSubcomponent build() {
        Preconditions.checkBuilderRequirement(module, PartnerAuthModule.class);
        return new PartnerAuthSubcomponentImpl(component, module);
      }
    }

    /**
     * Partner-auth screen: its five PartnerAuth use cases each read the parent's session
     * repository or session store, and fetch and submit also take the shared flow state holder.
     */
    private static final class PartnerAuthSubcomponentImpl implements PartnerAuthSubcomponent {
      private final FinancialConnectionsComponentImpl component;

      private final PartnerAuthSubcomponentImpl subcomponent = this;

      private final PartnerAuthModule module;

      private PartnerAuthSubcomponentImpl(FinancialConnectionsComponentImpl component,
          PartnerAuthModule moduleParam) {
        this.component = component;
        this.module = moduleParam;
      }

      @Override
      public PartnerAuthViewModel viewModel() {
        // Eight new objects per call, namely the five PartnerAuth use cases, a
        // FormAnalyticsHelper, a SessionUseCase and a NavigationUseCase; the module goes last
        // here, unlike the screens that pass it first.
        return new PartnerAuthViewModel(partnerAuthSubmitUseCase(), partnerAuthRequestUseCase(), partnerAuthFetchUseCase(), component.analyticsTrackerProvider.get(), component.applicationStringProvider.get(), component.formAnalyticsHelper(), partnerAuthSessionUseCase(), component.sessionUseCase(), navigationUseCase(), component.navigatorProvider.get(), partnerAuthStoreUseCase(), component.formAnalyticsRequestFactoryProvider.get(), module);
      }

      private PartnerAuthFetchUseCase partnerAuthFetchUseCase() {
        // Fetch and submit receive the very same FlowStateHolder and SessionRepository instances.
        return new PartnerAuthFetchUseCase(component.stateHolderProvider.get(), component.sessionRepositoryProvider.get(), component.configuration);
      }

      private PartnerAuthSubmitUseCase partnerAuthSubmitUseCase() {
        return new PartnerAuthSubmitUseCase(component.stateHolderProvider.get(), component.sessionRepositoryProvider.get(), component.configuration);
      }

      private PartnerAuthRequestUseCase partnerAuthRequestUseCase() {
        // Takes the cached application string too, like the consent submit use case.
        return new PartnerAuthRequestUseCase(component.sessionRepositoryProvider.get(), component.configuration, component.applicationStringProvider.get());
      }

      private PartnerAuthSessionUseCase partnerAuthSessionUseCase() {
        // Also gets the request factory, unlike the fetch and submit use cases.
        return new PartnerAuthSessionUseCase(component.sessionRepositoryProvider.get(), component.formAnalyticsRequestFactoryProvider.get(), component.configuration);
      }

      private NavigationUseCase navigationUseCase() {
        return new NavigationUseCase(component.navigatorProvider.get(), component.formAnalyticsRequestFactoryProvider.get());
      }

      private PartnerAuthStoreUseCase partnerAuthStoreUseCase() {
        // Reads the same SessionStore that the parent's stateUseCase and synchronizeUseCase wrap.
        return new PartnerAuthStoreUseCase(component.sessionStoreProvider.get(), component.configuration);
      }
    }

    private static final class ManualEntrySuccessSubcomponentBuilder implements ManualEntrySuccessSubcomponent.Builder {
      private final FinancialConnectionsComponentImpl component;

      private ManualEntrySuccessModule module;

      private ManualEntrySuccessSubcomponentBuilder(FinancialConnectionsComponentImpl component) {
        this.component = component;
      }

      @Override
      public ManualEntrySuccessSubcomponentBuilder module(ManualEntrySuccessModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public ManualEntrySuccessSubcomponent build() {
        Preconditions.checkBuilderRequirement(module, ManualEntrySuccessModule.class);
        return new ManualEntrySuccessSubcomponentImpl(component, module);
      }
    }

    /**
     * The only screen with no use case method of its own; everything besides the module comes from
     * the parent.
     */
    private static final class ManualEntrySuccessSubcomponentImpl implements ManualEntrySuccessSubcomponent {
      private final FinancialConnectionsComponentImpl component;

      private final ManualEntrySuccessSubcomponentImpl subcomponent = this;

      private final ManualEntrySuccessModule module;

      private ManualEntrySuccessSubcomponentImpl(FinancialConnectionsComponentImpl component,
          ManualEntrySuccessModule moduleParam) {
        this.component = component;
        this.module = moduleParam;
      }

      @Override
      public ManualEntrySuccessViewModel viewModel() {
        // One call makes a new SynchronizeUseCase and StateUseCase pair; the holder, tracker and
        // request factory are the shared ones.
        return new ManualEntrySuccessViewModel(module, component.synchronizeUseCase(), component.analyticsTrackerProvider.get(), component.stateHolderProvider.get(), component.formAnalyticsRequestFactoryProvider.get());
      }
    }

    private static final class ManualEntrySubcomponentBuilder implements ManualEntrySubcomponent.Builder {
      private final FinancialConnectionsComponentImpl component;

      private ManualEntryModule module;

      private ManualEntrySubcomponentBuilder(FinancialConnectionsComponentImpl component) {
        this.component = component;
      }

      @Override
      public ManualEntrySubcomponentBuilder module(ManualEntryModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public ManualEntrySubcomponent build() {
        Preconditions.checkBuilderRequirement(module, ManualEntryModule.class);
        return new ManualEntrySubcomponentImpl(component, module);
      }
    }

    private static final class ManualEntrySubcomponentImpl implements ManualEntrySubcomponent {
      private final FinancialConnectionsComponentImpl component;

      private final ManualEntrySubcomponentImpl subcomponent = this;

      private final ManualEntryModule module;

      private ManualEntrySubcomponentImpl(FinancialConnectionsComponentImpl component,
          ManualEntryModule moduleParam) {
        this.component = component;
        this.module = moduleParam;
      }

      @Override
      public ManualEntryViewModel viewModel() {
        // Shares the parent's FlowStateHolder with the reset and partner-auth screens;
        // ManifestMarkUseCase, SessionUseCase and NavigationUseCase are new per call.
        return new ManualEntryViewModel(module, component.stateHolderProvider.get(), manifestMarkUseCase(), component.analyticsTrackerProvider.get(), component.sessionUseCase(), navigationUseCase(), component.formAnalyticsRequestFactoryProvider.get());
      }

      private ManifestMarkUseCase manifestMarkUseCase() {
        return new ManifestMarkUseCase(component.manifestRepositoryProvider.get(), component.configuration);
      }

      private NavigationUseCase navigationUseCase() {
        return new NavigationUseCase(component.navigatorProvider.get(), component.formAnalyticsRequestFactoryProvider.get());
      }
    }

    private static final class AccountPickerComponentBuilder implements AccountPickerSubcomponent.Builder {
      private final FinancialConnectionsComponentImpl component;

      private AccountPickerModule module;

      private AccountPickerComponentBuilder(FinancialConnectionsComponentImpl component) {
        this.component = component;
      }

      @Override
      public AccountPickerComponentBuilder module(AccountPickerModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public AccountPickerSubcomponent build() {
        // Without a module this throws IllegalStateException naming AccountPickerModule.
        Preconditions.checkBuilderRequirement(module, AccountPickerModule.class);
        return new AccountPickerSubcomponentImpl(component, module);
      }
    }

    private static final class AccountPickerSubcomponentImpl implements AccountPickerSubcomponent {
      private final FinancialConnectionsComponentImpl component;

      private final AccountPickerSubcomponentImpl subcomponent = this;

      private final AccountPickerModule module;

      private AccountPickerSubcomponentImpl(FinancialConnectionsComponentImpl component,
          AccountPickerModule moduleParam) {
        this.component = component;
        this.module = moduleParam;
      }

      @Override
      public AccountPickerViewModel viewModel() {
        // Receives the same cached Locale object the session repository and tracker got; the
        // select and fetch use cases are separate objects over one ManifestRepository.
        return new AccountPickerViewModel(module, component.analyticsTrackerProvider.get(), accountPickerSelectUseCase(), component.sessionUseCase(), navigationUseCase(), component.localeProvider.get(), component.navigatorProvider.get(), component.formAnalyticsRequestFactoryProvider.get(), accountPickerFetchUseCase());
      }

      private AccountPickerSelectUseCase accountPickerSelectUseCase() {
        return new AccountPickerSelectUseCase(component.manifestRepositoryProvider.get(), component.configuration);
      }

      private NavigationUseCase navigationUseCase() {
        return new NavigationUseCase(component.navigatorProvider.get(), component.formAnalyticsRequestFactoryProvider.get());
      }

      private AccountPickerFetchUseCase accountPickerFetchUseCase() {
        return new AccountPickerFetchUseCase(component.manifestRepositoryProvider.get(), component.configuration);
      }
    }

    private static final class InstitutionPickerSubcomponentBuilder implements InstitutionPickerSubcomponent.Builder {
      private final FinancialConnectionsComponentImpl component;

      private InstitutionPickerModule module;

      private InstitutionPickerSubcomponentBuilder(FinancialConnectionsComponentImpl component) {
        this.component = component;
      }

      @Override
      public InstitutionPickerSubcomponentBuilder module(InstitutionPickerModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public InstitutionPickerSubcomponent build() {
        Preconditions.checkBuilderRequirement(module, InstitutionPickerModule.class);
        return new InstitutionPickerSubcomponentImpl(component, module);
      }
    }

    private static final class InstitutionPickerSubcomponentImpl implements InstitutionPickerSubcomponent {
      private final FinancialConnectionsComponentImpl component;

      private final InstitutionPickerSubcomponentImpl subcomponent = this;

      private final InstitutionPickerModule module;

      private InstitutionPickerSubcomponentImpl(FinancialConnectionsComponentImpl component,
          InstitutionPickerModule moduleParam) {
        this.component = component;
        this.module = moduleParam;
      }

      @Override
      public InstitutionPickerViewModel viewModel() {
        // Configuration goes first and the module last; search and fetch read the cached
        // synchronize repository, while institutionPickerUseCase reads the session repository.
        return new InstitutionPickerViewModel(component.configuration, institutionsSearchUseCase(), institutionsFetchUseCase(), component.sessionUseCase(), component.analyticsTrackerProvider.get(), component.navigatorProvider.get(), institutionPickerUseCase(), component.formAnalyticsRequestFactoryProvider.get(), module);
      }

      private InstitutionsSearchUseCase institutionsSearchUseCase() {
        return new InstitutionsSearchUseCase(component.synchronizeRepositoryProvider.get());
      }

      private InstitutionsFetchUseCase institutionsFetchUseCase() {
        return new InstitutionsFetchUseCase(component.synchronizeRepositoryProvider.get());
      }

      private InstitutionPickerUseCase institutionPickerUseCase() {
        return new InstitutionPickerUseCase(component.sessionRepositoryProvider.get());
      }
    }

    private static final class ConsentSubcomponentBuilder implements ConsentSubcomponent.Builder {
      private final FinancialConnectionsComponentImpl component;

      private ConsentModule module;

      private ConsentSubcomponentBuilder(FinancialConnectionsComponentImpl component) {
        this.component = component;
      }

      @Override
      public ConsentSubcomponentBuilder module(ConsentModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public ConsentSubcomponent build() {
        Preconditions.checkBuilderRequirement(module, ConsentModule.class);
        return new ConsentSubcomponentImpl(component, module);
      }
    }

    private static final class ConsentSubcomponentImpl implements ConsentSubcomponent {
      private final FinancialConnectionsComponentImpl component;

      private final ConsentSubcomponentImpl subcomponent = this;

      private final ConsentModule module;

      private ConsentSubcomponentImpl(FinancialConnectionsComponentImpl component,
          ConsentModule moduleParam) {
        this.component = component;
        this.module = moduleParam;
      }

      @Override
      public ConsentViewModel viewModel() {
        // Fetch, navigation and submit use cases and a FormAnalyticsHelper are fresh per call; the
        // navigator, tracker and request factory are the parent's cached objects.
        return new ConsentViewModel(module, consentFetchUseCase(), navigationUseCase(), consentSubmitUseCase(), component.navigatorProvider.get(), component.analyticsTrackerProvider.get(), component.formAnalyticsHelper(), component.formAnalyticsRequestFactoryProvider.get());
      }

      private ConsentFetchUseCase consentFetchUseCase() {
        return new ConsentFetchUseCase(component.sessionRepositoryProvider.get(), component.configuration);
      }

      private NavigationUseCase navigationUseCase() {
        return new NavigationUseCase(component.navigatorProvider.get(), component.formAnalyticsRequestFactoryProvider.get());
      }

      private ConsentSubmitUseCase consentSubmitUseCase() {
        // Gets the cached application string, the same value passed to the top-level view model
        // and the partner-auth screen.
        return new ConsentSubmitUseCase(component.sessionRepositoryProvider.get(), component.configuration, component.applicationStringProvider.get());
      }
    }
  }
}
