/*
 * Wires the US bank account form's object graph. The builder needs an Application and an instance
 * id before build() succeeds. inject gives a USBankAccountFormViewModel.Factory a provider of form
 * subcomponent builders; each subcomponent takes a SavedStateHandle and form args and creates a
 * view model, building a fresh StripeRepository from the parent component on every call. The
 * coroutine context and analytics factory are cached once per component, while context,
 * publishable key and string set come from the module anew each time.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach.di;

import core.FormAnalyticsRequestFactory;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.networking.StripeClient;
import com.stripe.android.networking.ApiRequestOptions;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModelFactoryInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.di.ConfigProvider;
import app.di.CoroutineDispatchers;
import app.di.IoCoroutineContextProvider;
import app.di.ViewModule;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class DaggerUSBankAccountComponent {
  public static USBankAccountComponent.Builder builder() {
    return new USBankAccountComponentBuilder();
  }

  private static final class USBankAccountComponentBuilder implements USBankAccountComponent.Builder {
    private Application application;

    private String instanceId;

    @Override
    public USBankAccountComponentBuilder setApplication(Application application) {
      // Rejects null at once with a NullPointerException, so build() only has to detect a setter
      // that was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public USBankAccountComponentBuilder setInstanceId(String instanceId) {
      this.instanceId = Preconditions.checkNotNull(instanceId);
      return this;
    }

    @Override
    public USBankAccountComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was skipped;
      // the application is checked, and so reported, first.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(instanceId, String.class);
      // Each built component gets its own new module instances, so no module state is shared
      // between components.
      return new USBankAccountComponentImpl(new CoroutineDispatchers(),
          new USBankAccountDataModule(), new ViewModule(), application, instanceId);
    }
  }

  private static final class USBankAccountComponentImpl implements USBankAccountComponent {
    private final USBankAccountDataModule module;

    private final Application application;

    private final USBankAccountComponentImpl componentImpl = this;

    private Provider<USBankAccountFormSubcomponent.Builder> formSubcomponentBuilderProvider;

    private Provider<CoroutineContext> coroutineContextProvider;

    private Provider<Boolean> booleanProvider;

    private Provider<FormAnalyticsRequestFactory> analyticsProvider;

    private Provider<Application> applicationProvider;

    private Provider<Context> contextProvider;

    private Provider<PaymentConfiguration> paymentConfigurationProvider;

    private USBankAccountComponentImpl(CoroutineDispatchers coroutineDispatchers,
        USBankAccountDataModule module, ViewModule viewModule, Application application,
        String instanceId) {
      this.module = module;
      this.application = application;
      initialize(coroutineDispatchers, module, viewModule, application, instanceId);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoroutineDispatchers coroutineDispatchers,
        final USBankAccountDataModule module, ViewModule viewModule, Application application,
        final String instanceId) {
      // A new builder is returned on every get(), so each form gets its own subcomponent bound to
      // this component.
      this.formSubcomponentBuilderProvider = new Provider<USBankAccountFormSubcomponent.Builder>() {
        @Override
        public USBankAccountFormSubcomponent.Builder get() {
          return new USBankAccountFormSubcomponentBuilder(componentImpl);
        }
      };
      // DoubleCheck caches the first result, so every repository built by this component shares
      // one coroutine context.
      this.coroutineContextProvider = DoubleCheck.provider(IoCoroutineContextProvider.create(coroutineDispatchers));
      // Not cached: each get() calls the module's provideBoolean again.
      this.booleanProvider = BooleanProviderFactory.create(module);
      // Cached once per component, so the boolean is read only when analytics is first resolved.
      this.analyticsProvider = DoubleCheck.provider(ConfigProvider.create(viewModule, booleanProvider));
      this.applicationProvider = InstanceFactory.create(application);
      this.contextProvider = ContextFactory.create(module, applicationProvider);
      // Neither context nor payment configuration is cached, so every get() asks the module again;
      // the view model receives this provider itself rather than a resolved configuration.
      this.paymentConfigurationProvider = PaymentConfigurationFactory.create(module, contextProvider);
    }

    @Override
    public void inject(USBankAccountFormViewModel.Factory factory) {
      injectFactory(factory);
    }

    /**
     * Calls the module directly rather than through contextProvider, so each call runs
     * provideContext again on the stored application.
     */
    private Context getContext() {
      return ContextFactory.provideContext(module, application);
    }

    private Function0<String> getPublishableKeyProvider() {
      return PublishableKeyFactory.providePublishableKey(module, getContext());
    }

    /**
     * Reaches the context twice (once here and once inside getPublishableKeyProvider), so the
     * module's context method runs twice per options object.
     */
    private ApiRequestOptions createRequestOptions() {
      return new ApiRequestOptions(getContext(), getPublishableKeyProvider(), StringSetFactory.provideStringSet(module));
    }

    /**
     * Combines the cached analytics factory and coroutine context, so every client from this
     * component shares those two instances.
     */
    private StripeClient buildNetworkingCore() {
      return new StripeClient(analyticsProvider.get(), coroutineContextProvider.get());
    }

    /**
     * Builds a new repository on every call; tracing one call, getContext runs four times
     * (directly, via the key, and twice through the request options), the key and string set twice
     * each, while coroutine context and analytics come from the shared caches.
     */
    private StripeRepository createStripeRepository() {
      return new StripeRepository(getContext(), getPublishableKeyProvider(), coroutineContextProvider.get(), StringSetFactory.provideStringSet(module), createRequestOptions(), buildNetworkingCore(), analyticsProvider.get());
    }

    private USBankAccountFormViewModel.Factory injectFactory(
        USBankAccountFormViewModel.Factory instance) {
      USBankAccountFormViewModelFactoryInjector.injectViewModelProvider(instance, formSubcomponentBuilderProvider);
      return instance;
    }
  }

  private static final class USBankAccountFormSubcomponentBuilder implements USBankAccountFormSubcomponent.Builder {
    private final USBankAccountComponentImpl componentImpl;

    private SavedStateHandle savedStateHandle;

    private USBankAccountFormViewModel.Args formArgs;

    private USBankAccountFormSubcomponentBuilder(USBankAccountComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public USBankAccountFormSubcomponentBuilder setSavedStateHandle(
        SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public USBankAccountFormSubcomponentBuilder setFormArgs(USBankAccountFormViewModel.Args formArgs) {
      this.formArgs = Preconditions.checkNotNull(formArgs);
      return this;
    }

    @Override
    public USBankAccountFormSubcomponent build() {
      // Throws IllegalStateException if either setter was skipped, checking the saved state handle
      // first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(formArgs, USBankAccountFormViewModel.Args.class);
      return new USBankAccountFormSubcomponentImpl(componentImpl, savedStateHandle, formArgs);
    }
  }

  private static final class USBankAccountFormSubcomponentImpl implements USBankAccountFormSubcomponent {
    private final USBankAccountComponentImpl componentImpl;

    private final USBankAccountFormViewModel.Args formArgs;

    private final SavedStateHandle savedStateHandle;

    private final USBankAccountFormSubcomponentImpl self = this;

    private USBankAccountFormSubcomponentImpl(USBankAccountComponentImpl componentImpl,
        SavedStateHandle savedStateHandle, USBankAccountFormViewModel.Args formArgs) {
      this.componentImpl = componentImpl;
      this.formArgs = formArgs;
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public USBankAccountFormViewModel createViewModel() {
      // Each call yields a new view model and a new repository; the payment configuration goes in
      // as a provider, so the module is asked for it only when the view model resolves it.
      return new USBankAccountFormViewModel(formArgs, componentImpl.application, componentImpl.createStripeRepository(), componentImpl.paymentConfigurationProvider, savedStateHandle);
    }
  }
}
