/*
 * Builds and wires the app's dependency graph as a tree of nested components: a singleton
 * component made once from its Builder, and activity-retained, activity, fragment, view,
 * view-model and service components made through small builder classes, each holding its
 * ancestors. Long-lived services such as repositories, DAOs, dispatchers, Config and ad managers
 * live in SingletonCImpl as lazily created, cached providers whose SwitchingProvider picks a
 * factory call by an integer id. Lower components read those shared providers when injecting
 * activities, fragments, the receiver and the application, and build per-screen adapters fresh on
 * every call. View models come from a class-keyed map of providers, and the backup worker comes
 * from a map keyed by its class name. The singleton Builder must get an ApplicationContextModule
 * before build(), and every inner builder checks its required input before creating its component.
 */
package com.zentarel.manager.backup.merger.common.utils;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager;
import com.zentarel.manager.backup.merger.common.ads.GoogleMobileAdsConsentManager;
import com.zentarel.manager.backup.merger.data.database.ContactDao;
import com.zentarel.manager.backup.merger.data.database.DatabaseClient;
import com.zentarel.manager.backup.merger.data.database.ReminderDao;
import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactEditRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.FavoriteContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.LanguageRepository;
import com.zentarel.manager.backup.merger.domain.repository.MediaRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;
import com.zentarel.manager.backup.merger.domain.repository.QuickDialRepository;
import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository;
import com.zentarel.manager.backup.merger.presentation.di.AppModule;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideAdConsentManagerFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideAdmobAdManagerFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideConfigFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideContactAccountRepositoryFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideContactBackupRepositoryFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideContactDaoFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideContactFilterRepositoryFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideContactObserverFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideContactRepositoryFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideContactsFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideEditContactRepositoryFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideFavoriteContactRepositoryFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideLanguageRepositoryFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideLocationSDKFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideMediaRepositoryFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvidePermissionManagerFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideQuickDialRepositoryFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideReminderDaoFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideReminderRepositoryFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideRoomDatabaseClientFactory;
import com.zentarel.manager.backup.merger.presentation.di.AppModule_ProvideWorkManagerFactory;
import com.zentarel.manager.backup.merger.presentation.di.DispatcherModule;
import com.zentarel.manager.backup.merger.presentation.di.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.zentarel.manager.backup.merger.presentation.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.zentarel.manager.backup.merger.presentation.di.DispatcherModule_ProvidesMainDispatcherFactory;
import com.zentarel.manager.backup.merger.presentation.di.ScopeModule;
import com.zentarel.manager.backup.merger.presentation.feature.common.ContactAccountPickerFragment;
import com.zentarel.manager.backup.merger.presentation.feature.common.ContactAccountPickerFragment_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountPickerAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsActivity;
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonFieldActivity;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonFieldActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonFieldViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonFieldViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonFieldViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonFieldViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonMissingFieldViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonMissingFieldViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonMissingFieldViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonMissingFieldViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.ContactGroupFragment;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CustomMissingFieldActivity;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.RawContactAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.AddNewFieldOptionFragment;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsActivity;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsMoreOptionFragment;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactLinkUnlinkDialogFragment;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactLinkUnlinkDialogFragment_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.EditContactNameFragment;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.RawContactAccountAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactFragment;
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactFragment_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactsObserver;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ContactOptionsFragment;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ContactOptionsFragment_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ContactPreviewModeSelectorFragment;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ContactPreviewModeSelectorFragment_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.FavoriteContactAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.FavoritesFragment;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.FavoritesFragment_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavoriteContactViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavoriteContactViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavoriteContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavoriteContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavouriteContactActivity;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavouriteContactActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity;
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.home.HomePagerAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.home.RateUsDialog;
import com.zentarel.manager.backup.merger.presentation.feature.home.RateUsDialog_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.BackUpFileAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupActivity;
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageSelectActivity;
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageSelectActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.permission.AdPartnerAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.permission.PartnersDialogFragment;
import com.zentarel.manager.backup.merger.presentation.feature.permission.PartnersDialogFragment_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.permission.PermissionActivity;
import com.zentarel.manager.backup.merger.presentation.feature.permission.PermissionActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.ContactAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialSettingActivity;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialSettingActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.RawContactPickerFragment;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.RawContactPickerFragment_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ContactReminderReceiver;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ContactReminderReceiver_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderActivity;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderCompletionActivity;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderCompletionViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderCompletionViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderCompletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderCompletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewActivity;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackActivity;
import com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackImageAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackViewModel;
import com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackViewModel_HiltModules;
import com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zentarel.manager.backup.merger.presentation.feature.settings.LocationPermissionDialog;
import com.zentarel.manager.backup.merger.presentation.feature.settings.PrivacySettingActivity;
import com.zentarel.manager.backup.merger.presentation.feature.settings.PrivacySettingActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.settings.SettingsActivity;
import com.zentarel.manager.backup.merger.presentation.feature.settings.SettingsActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.settings.ThemeSelectionDialog;
import com.zentarel.manager.backup.merger.presentation.feature.settings.ThemeSelectionDialog_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.splash.OverlayPermissionActivity;
import com.zentarel.manager.backup.merger.presentation.feature.splash.OverlayPermissionActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.feature.splash.SplashActivity;
import com.zentarel.manager.backup.merger.presentation.feature.splash.SplashActivity_MembersInjector;
import com.zentarel.manager.backup.merger.presentation.worker.ContactBackupWorker;
import com.zentarel.manager.backup.merger.presentation.worker.ContactBackupWorker_AssistedFactory;
import com.example.onboardingsdk.locationSDK.LocationSDK;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import contacts.core.Contacts;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Entry point for the singleton graph. It holds only the static builder() method and the nested
 * builder and component classes, and the private constructor below stops anyone from creating it
 * directly.
 */
public final class DaggerContactApp_HiltComponents_SingletonC {

    private DaggerContactApp_HiltComponents_SingletonC() {
    }

    /**
     * Each call returns a new, empty Builder. Two graphs built from separate builders share no
     * instances, because each SingletonCImpl keeps its own cached providers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three module instances that build() needs. The setters may be called in any
     * order and more than once, and the last value wins. Only the application context module is
     * mandatory; the other two fall back to newly created defaults.
     */
    public static final class Builder {

        /**
         * Stays null unless appModule(...) is called; build() then puts a new AppModule here.
         */
        private AppModule appModule;

        /**
         * Has no default, so build() fails while this is still null. Every binding that needs a
         * Context reads it from this module.
         */
        private ApplicationContextModule applicationContextModule;

        /**
         * Stays null unless dispatcherModule(...) is called; build() then puts a new
         * DispatcherModule here.
         */
        private DispatcherModule dispatcherModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // Calling getClass() on a null argument throws NullPointerException. A null module is
            // therefore rejected at once, not quietly swapped for the default later in build().
            appModule.getClass();
            this.appModule = appModule;
            return this;
        }

        /**
         * Required before build(). The module it stores is the only source of the Context passed
         * to most AppModule factory calls in the singleton switch.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            applicationContextModule.getClass();
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        /**
         * Fills in defaults, checks the required module, then creates the singleton component.
         * Creating it only sets up lazy providers; no provided object is built until something
         * calls get().
         */
        public ContactApp_HiltComponents.SingletonC build() {
            // Example: a Builder given only applicationContextModule(m) reaches this point with
            // appModule still null, gets a new AppModule, and build() succeeds.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // Throws IllegalStateException naming ApplicationContextModule when
            // applicationContextModule(...) was never called, whatever the other two modules hold.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (dispatcherModule == null) {
                this.dispatcherModule = new DispatcherModule();
            }
            // The three modules are stored on the new component, and they are the only module
            // instances its factory calls ever receive.
            return new SingletonCImpl(appModule, applicationContextModule, dispatcherModule);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        @SuppressWarnings("InlineMeSuggester")
        public Builder scopeModule(ScopeModule scopeModule) {
            // Only the null check runs. The builder's state stays the same and this is returned,
            // so the call can sit in a setter chain without changing the built graph.
            scopeModule.getClass();
            return this;
        }

        /**
         * Optional like appModule. When supplied, this instance backs all three dispatcher
         * bindings, ids 5, 7 and 8 in the singleton switch.
         */
        public Builder dispatcherModule(DispatcherModule dispatcherModule) {
            dispatcherModule.getClass();
            this.dispatcherModule = dispatcherModule;
            return this;
        }
    }

    /**
     * Creates one activity-retained component for a SavedStateHandleHolder.
     * SingletonCImpl.retainedComponentBuilder() hands it out, and it links the new component to
     * the singleton so retained-scope code can reach the shared providers.
     */
    public static final class ActivityRetainedCBuilder implements ContactApp_HiltComponents.ActivityRetainedC.Builder {

        private final SingletonCImpl singletonCImpl;

        /**
         * Must be set before build(); it has no default.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            savedStateHandleHolder.getClass();
            this.savedStateHandleHolder = savedStateHandleHolder;
            return this;
        }

        @Override
        public ContactApp_HiltComponents.ActivityRetainedC build() {
            // Throws IllegalStateException when savedStateHandleHolder(...) was not called before
            // build().
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Builds an activity component for one Activity instance. It places the component under both
     * the singleton and the activity-retained component so injection can draw on either.
     */
    public static final class ActivityCBuilder implements ContactApp_HiltComponents.ActivityC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The activity becomes the constructor argument of every adapter that the activity
         * component and its fragment components create.
         */
        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            activity.getClass();
            this.activity = activity;
            return this;
        }

        @Override
        public ContactApp_HiltComponents.ActivityC build() {
            // Fails with IllegalStateException if activity(...) was skipped; a null activity is
            // already rejected inside activity(...) by the getClass() call.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Builds a fragment component under an existing activity component.
     * ActivityCImpl.fragmentComponentBuilder() returns it, so a fragment always shares its host
     * activity's component and that component's retained parent.
     */
    public static final class FragmentCBuilder implements ContactApp_HiltComponents.FragmentC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            fragment.getClass();
            this.fragment = fragment;
            return this;
        }

        @Override
        public ContactApp_HiltComponents.FragmentC build() {
            // Throws IllegalStateException when fragment(...) was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Builds a view component tied to a fragment and carries all four ancestor components. It is
     * created only by FragmentCImpl.viewWithFragmentComponentBuilder().
     */
    public static final class ViewWithFragmentCBuilder implements ContactApp_HiltComponents.ViewWithFragmentC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                                         ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                                         FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            view.getClass();
            this.view = view;
            return this;
        }

        @Override
        public ContactApp_HiltComponents.ViewWithFragmentC build() {
            // Requires a non-null view and throws IllegalStateException otherwise.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Builds a view component whose nearest parent is an activity, not a fragment. It is created
     * by ActivityCImpl.viewComponentBuilder().
     */
    public static final class ViewCBuilder implements ContactApp_HiltComponents.ViewC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                             ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            view.getClass();
            this.view = view;
            return this;
        }

        @Override
        public ContactApp_HiltComponents.ViewC build() {
            // Same rule as the fragment-view builder: a missing view throws IllegalStateException.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Builds one ViewModelCImpl per view-model request. Its parent is the activity-retained
     * component, not the activity component, so view models get no Activity instance.
     */
    public static final class ViewModelCBuilder implements ContactApp_HiltComponents.ViewModelC.Builder {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Each view-model component gets its own handle. The switch in ViewModelCImpl passes it to
         * the view models whose constructors take one.
         */
        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                                  ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            handle.getClass();
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            viewModelLifecycle.getClass();
            this.viewModelLifecycle = viewModelLifecycle;
            return this;
        }

        /**
         * Both inputs are mandatory. The two checks run in order, so when both are missing the
         * error names SavedStateHandle.
         */
        @Override
        public ContactApp_HiltComponents.ViewModelC build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Builds a service component that links only to the singleton. Services get no activity-level
     * bindings such as adapters.
     */
    public static final class ServiceCBuilder implements ContactApp_HiltComponents.ServiceC.Builder {

        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            service.getClass();
            this.service = service;
            return this;
        }

        @Override
        public ContactApp_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Owns every application-wide binding. Each provider field is assigned once in initialize()
     * and wraps a SwitchingProvider, so an object is created on its first get() and the same
     * instance comes back afterwards. It also injects fields into the application and the reminder
     * receiver, and it gives out builders for retained and service components.
     */
    public static final class SingletonCImpl extends ContactApp_HiltComponents.SingletonC {

        /**
         * Self-reference, so nested providers and builders can be handed this singleton component
         * through one uniform field name.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Read by every SwitchingProvider case that needs a Context, through
         * ApplicationContextModule_ProvideContextFactory.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Source of the three CoroutineDispatcher bindings, which all come from one module
         * instance.
         */
        private final DispatcherModule dispatcherModule;

        /**
         * Passed as the first argument to every AppModule factory call in the switch.
         */
        private final AppModule appModule;

        /**
         * Provider fields are null until initialize() fills them during construction. The
         * constructor is private and calls initialize() before it returns, so outside code never
         * sees them unset.
         */
        private Provider<Config> provideConfigProvider;

        private Provider<AdmobAdManager> provideAdmobAdManagerProvider;

        private Provider<GoogleMobileAdsConsentManager> provideAdConsentManagerProvider;

        private Provider<ContactFilterRepository> provideContactFilterRepositoryProvider;

        private Provider<ContactAccountRepository> provideContactAccountRepositoryProvider;

        private Provider<WorkManager> provideWorkManagerProvider;

        private Provider<ContactsObserver> provideContactObserverProvider;

        private Provider<ContactRepository> provideContactRepositoryProvider;

        private Provider<ContactEditRepository> provideEditContactRepositoryProvider;

        private Provider<MediaRepository> provideMediaRepositoryProvider;

        private Provider<ContactDao> provideContactDaoProvider;

        private Provider<FavoriteContactRepository> provideFavoriteContactRepositoryProvider;

        private Provider<QuickDialRepository> provideQuickDialRepositoryProvider;

        private Provider<LanguageRepository> provideLanguageRepositoryProvider;

        private Provider<ReminderRepository> provideReminderRepositoryProvider;

        private Provider<LocationSDK> provideLocationSDKProvider;

        private Provider<ReminderDao> provideReminderDaoProvider;

        private Provider<PermissionManager> providePermissionManagerProvider;

        private Provider<Contacts> provideContactsProvider;

        private Provider<DatabaseClient> provideRoomDatabaseClientProvider;

        /**
         * Three fields share the CoroutineDispatcher type and differ only by the id their
         * SwitchingProvider switches on: 5 here, 7 for the default one, 8 for the main one.
         * Swapping one for another would compile but hand out the wrong dispatcher.
         */
        private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

        /**
         * Unlike the fields around it, initialize() wraps this one in SingleCheck. SingleCheck
         * also caches, but without locking, so concurrent first calls may each create an anonymous
         * factory.
         */
        private Provider<ContactBackupWorker_AssistedFactory> contactBackupWorker_AssistedFactoryProvider;

        private Provider<ContactBackupRepository> provideContactBackupRepositoryProvider;

        private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

        private Provider<CoroutineDispatcher> providesMainDispatcherProvider;

        /**
         * Stores the modules before initialize() runs, so every switch case can read them once
         * providers start being asked for values.
         */
        private SingletonCImpl(AppModule appModuleParam,
                               ApplicationContextModule applicationContextModuleParam,
                               DispatcherModule dispatcherModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            this.dispatcherModule = dispatcherModuleParam;
            this.appModule = appModuleParam;
            // Providers must exist before the constructor returns, since the public accessors call
            // get() on them without null checks.
            initialize(appModuleParam, applicationContextModuleParam, dispatcherModuleParam);

        }

        /**
         * Only wires provider objects; no binding is created here, because neither constructing a
         * SwitchingProvider nor calling DoubleCheck.provider calls get(). That is why the
         * assignment order is free: a case such as id 1 reads its dependency fields only when its
         * get() first runs, and by then every field is set.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final AppModule appModuleParam,
                                final ApplicationContextModule applicationContextModuleParam,
                                final DispatcherModule dispatcherModuleParam) {
            // DoubleCheck keeps the first result and uses double-checked locking. These bindings
            // therefore stay single per application even when several threads ask for them first
            // at the same time.
            this.providePermissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(singletonCImpl, 2));
            this.provideContactsProvider = DoubleCheck.provider(new SwitchingProvider<Contacts>(singletonCImpl, 3));
            this.provideConfigProvider = DoubleCheck.provider(new SwitchingProvider<Config>(singletonCImpl, 4));
            this.providesIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 5));
            // The worker factory and several view models ask for id 1, and all of them get the one
            // cached backup repository.
            this.provideContactBackupRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContactBackupRepository>(singletonCImpl, 1));
            Provider<ContactBackupWorker_AssistedFactory> workerFactoryProvider = new SwitchingProvider<ContactBackupWorker_AssistedFactory>(singletonCImpl, 0);
            // Wrap in a single-check provider unless it already caches its value.
            if (!(workerFactoryProvider instanceof SingleCheck) && !(workerFactoryProvider instanceof DoubleCheck)) {
                // A freshly built SwitchingProvider is neither a SingleCheck nor a DoubleCheck, so
                // this branch runs every time and the field ends up holding a SingleCheck.
                workerFactoryProvider = SingleCheck.provider(workerFactoryProvider);
            }
            // The field's declared type is the plain Provider interface, so whichever wrapper ends
            // up here fits it.
            this.contactBackupWorker_AssistedFactoryProvider = workerFactoryProvider;
            this.provideLocationSDKProvider = DoubleCheck.provider(new SwitchingProvider<LocationSDK>(singletonCImpl, 6));
            this.providesDefaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 7));
            this.providesMainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 8));
            // The single DatabaseClient at id 10 backs both ReminderDao (id 9) and ContactDao (id
            // 21); each of their cases calls get() on this field.
            this.provideRoomDatabaseClientProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseClient>(singletonCImpl, 10));
            this.provideReminderDaoProvider = DoubleCheck.provider(new SwitchingProvider<ReminderDao>(singletonCImpl, 9));
            this.provideAdmobAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdmobAdManager>(singletonCImpl, 11));
            this.provideAdConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider<GoogleMobileAdsConsentManager>(singletonCImpl, 12));
            this.provideContactFilterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContactFilterRepository>(singletonCImpl, 13));
            this.provideContactAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContactAccountRepository>(singletonCImpl, 14));
            this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 15));
            // ContactRepository at id 16 reads this observer provider inside its case, so the
            // repository and every other holder share one ContactsObserver.
            this.provideContactObserverProvider = DoubleCheck.provider(new SwitchingProvider<ContactsObserver>(singletonCImpl, 17));
            this.provideContactRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContactRepository>(singletonCImpl, 16));
            this.provideEditContactRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContactEditRepository>(singletonCImpl, 18));
            this.provideMediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaRepository>(singletonCImpl, 19));
            this.provideContactDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContactDao>(singletonCImpl, 21));
            // The first get() here builds a long chain. Arguments are evaluated left to right, so
            // the IO dispatcher comes first, then ContactDao, which builds DatabaseClient first.
            // ContactRepository follows, which builds Contacts, ContactsObserver,
            // PermissionManager and Config as needed. The repository itself is created last.
            this.provideFavoriteContactRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteContactRepository>(singletonCImpl, 20));
            this.provideQuickDialRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<QuickDialRepository>(singletonCImpl, 22));
            this.provideLanguageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LanguageRepository>(singletonCImpl, 23));
            this.provideReminderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReminderRepository>(singletonCImpl, 24));
        }

        /**
         * Public entry that hands off to the private helper, which sets the application's
         * LocationSDK and Config fields.
         */
        @Override
        public void injectContactApp(ContactApp contactApp) {
            injectContactApp2(contactApp);
        }

        /**
         * The receiver has no component of its own here, so the singleton injects it directly with
         * two dispatchers and the ReminderDao.
         */
        @Override
        public void injectContactReminderReceiver(
                ContactReminderReceiver contactReminderReceiver) {
            injectContactReminderReceiver2(contactReminderReceiver);
        }

        /**
         * Returns an empty immutable set, so no binding adds a value to this flag.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Each call returns a new builder tied to this singleton. The caller must give it a
         * SavedStateHandleHolder before build().
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Each call returns a new service builder; services are parented straight to the
         * singleton.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Hands out the cached ReminderRepository. The first call may also create ReminderDao and
         * DatabaseClient, along with the context and dispatchers they need.
         */
        @Override
        public ReminderRepository reminderRepository() {
            return provideReminderRepositoryProvider.get();
        }

        /**
         * Creates a new HiltWorkerFactory on each call. The map inside points at the same
         * SingleCheck provider, though, so the assisted factory object is reused. Lookups go by
         * worker class name, and only the ContactBackupWorker entry exists; any other name finds
         * nothing in this map.
         */
        @Override
        public HiltWorkerFactory workerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(getMapOfStringAndProviderOfWorkerAssistedFactoryOf());
        }

        /**
         * Both values come from cached providers, so injecting again hands over the same
         * instances.
         */
        private ContactApp injectContactApp2(ContactApp instance) {
            // The first call creates LocationSDK through AppModule, using the application context.
            ContactApp_MembersInjector.injectLocationSDK(instance, provideLocationSDKProvider.get());
            ContactApp_MembersInjector.injectConfig(instance, provideConfigProvider.get());
            return instance;
        }

        /**
         * All three values come from cached singleton providers, so every receiver instance sees
         * the same DAO and dispatchers. The DAO lookup may build DatabaseClient first if nothing
         * has asked for it yet.
         */
        private ContactReminderReceiver injectContactReminderReceiver2(
                ContactReminderReceiver instance) {
            ContactReminderReceiver_MembersInjector.injectDefaultDispatcher(instance, providesDefaultDispatcherProvider.get());
            ContactReminderReceiver_MembersInjector.injectMainDispatcher(instance, providesMainDispatcherProvider.get());
            ContactReminderReceiver_MembersInjector.injectReminderDao(instance, provideReminderDaoProvider.get());
            return instance;
        }

        /**
         * Builds a one-entry immutable map from a worker class name to the provider of that
         * worker's assisted factory.
         */
        private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> getMapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            // The key is a string literal that must equal ContactBackupWorker's fully qualified
            // class name. Renaming or moving that class without changing this string leaves the
            // worker unmapped. The raw javax.inject.Provider cast lets the typed provider be
            // stored under the map's wildcard value type.
            return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of(
                    "com.zentarel.manager.backup.merger.presentation.worker.ContactBackupWorker",
                    (javax.inject.Provider) contactBackupWorker_AssistedFactoryProvider);
        }

        /**
         * One Provider class serves every singleton binding by branching on id, so no separate
         * class per binding is needed. It caches nothing itself; caching comes from the
         * DoubleCheck or SingleCheck wrapper that initialize() places around each instance.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            /**
             * Set at construction and must match a case in get(). Ids 0 to 24 are handled, and any
             * other value throws.
             */
            private final int id;

            private SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            /**
             * Each call builds a new object for its id. Dependencies are resolved through the
             * singleton's cached provider fields, so they are shared even though this method never
             * caches.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The unchecked cast to T is correct only when the id matches the type its field
                // declares; for example, id 3 must sit behind Provider<Contacts>. A mismatch would
                // surface as ClassCastException where the value is used.
                switch (id) {
                    // Returns a new anonymous factory. The repository is fetched when create()
                    // runs, not here, so building the factory creates nothing else.
                    case 0: // com.zentarel.manager.backup.merger.presentation.worker.ContactBackupWorker_AssistedFactory
                        return (T) new ContactBackupWorker_AssistedFactory() {

                            @Override
                            public ContactBackupWorker create(
                                    Context appContext,
                                    WorkerParameters params) {
                                // Each create() makes a new worker but passes the same cached
                                // ContactBackupRepository. The Context and WorkerParameters come
                                // from the caller and change with each worker run.
                                return new ContactBackupWorker(
                                        appContext,
                                        params,
                                        singletonCImpl.provideContactBackupRepositoryProvider.get()
                                );
                            }
                        };
                    // Traced first request: ids 2, 3 and 4 resolve in that order, then the
                    // context, then id 5 for the IO dispatcher, and only then does the AppModule
                    // factory run. Each of those dependencies stays cached for later bindings that
                    // need it.
                    case 1: { // com.zentarel.manager.backup.merger.domain.repository.ContactBackupRepository
                        PermissionManager permissionManager = singletonCImpl.providePermissionManagerProvider.get();
                        Contacts contacts = singletonCImpl.provideContactsProvider.get();
                        Config config = singletonCImpl.provideConfigProvider.get();
                        // The application context comes from the module handed to the Builder; no
                        // Activity context is used at singleton scope.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        // Throws NullPointerException if the module returns null, before the
                        // factory sees the value. The same check comes before every factory call
                        // here that takes a Context.
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideContactBackupRepositoryFactory.provideContactBackupRepository(
                                singletonCImpl.appModule,
                                permissionManager,
                                contacts,
                                config,
                                context,
                                singletonCImpl.providesIoDispatcherProvider.get()
                        );
                    }
                    // Needs only the application context. The result is shared by repositories,
                    // activities and fragments through the cached field.
                    case 2: { // com.zentarel.manager.backup.merger.domain.repository.PermissionManager
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvidePermissionManagerFactory.providePermissionManager(
                                singletonCImpl.appModule,
                                context
                        );
                    }
                    // Needs only the application context. Repositories for contacts, accounts,
                    // favourites, filtering and editing, and ContactDetailAdapter, all share the
                    // one Contacts instance.
                    case 3: { // contacts.core.Contacts
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideContactsFactory.provideContacts(
                                singletonCImpl.appModule,
                                context
                        );
                    }
                    // Config is the most widely injected value here: activities, fragments, the
                    // application, repositories and FavoriteContactAdapter all read this cached
                    // instance.
                    case 4: { // com.zentarel.manager.backup.merger.common.utils.Config
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideConfigFactory.provideConfig(
                                singletonCImpl.appModule,
                                context
                        );
                    }
                    // Ids 5, 7 and 8 all return CoroutineDispatcher; this one calls the IO
                    // factory, which is the dispatcher most repositories and several view models
                    // take.
                    case 5: // kotlinx.coroutines.CoroutineDispatcher
                        return (T) DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(
                                singletonCImpl.dispatcherModule
                        );
                    case 6: { // com.example.onboardingsdk.locationSDK.LocationSDK
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideLocationSDKFactory.provideLocationSDK(
                                singletonCImpl.appModule,
                                context
                        );
                    }
                    // The default dispatcher, passed to the contact filter and edit repositories
                    // and to the reminder receiver.
                    case 7: // kotlinx.coroutines.CoroutineDispatcher
                        return (T) DispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(
                                singletonCImpl.dispatcherModule
                        );
                    // The main dispatcher, passed to the reminder repository, the reminder
                    // receiver and HomeActivity.
                    case 8: // kotlinx.coroutines.CoroutineDispatcher
                        return (T) DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(
                                singletonCImpl.dispatcherModule
                        );
                    // The DAO comes from the cached DatabaseClient at id 10, so the first request
                    // for it also forces the client to be created if it does not exist yet.
                    case 9: // com.zentarel.manager.backup.merger.data.database.ReminderDao
                        return (T) AppModule_ProvideReminderDaoFactory.provideReminderDao(
                                singletonCImpl.appModule,
                                singletonCImpl.provideRoomDatabaseClientProvider.get()
                        );
                    // Also pulls the IO dispatcher. This client is the shared source of both
                    // ReminderDao and ContactDao.
                    case 10: { // com.zentarel.manager.backup.merger.data.database.DatabaseClient
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideRoomDatabaseClientFactory.provideRoomDatabaseClient(
                                singletonCImpl.appModule,
                                context,
                                singletonCImpl.providesIoDispatcherProvider.get()
                        );
                    }
                    // The only AppModule factory call in this switch that takes nothing besides
                    // the module.
                    case 11: // com.zentarel.manager.backup.merger.common.ads.AdmobAdManager
                        return (T) AppModule_ProvideAdmobAdManagerFactory.provideAdmobAdManager(
                                singletonCImpl.appModule
                        );
                    case 12: { // com.zentarel.manager.backup.merger.common.ads.GoogleMobileAdsConsentManager
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideAdConsentManagerFactory.provideAdConsentManager(
                                singletonCImpl.appModule,
                                context
                        );
                    }
                    // Takes both the IO and default dispatchers plus Contacts, PermissionManager
                    // and Config. Arguments are evaluated left to right, so those providers
                    // resolve in that order.
                    case 13: { // com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideContactFilterRepositoryFactory.provideContactFilterRepository(
                                singletonCImpl.appModule,
                                context,
                                singletonCImpl.providesIoDispatcherProvider.get(),
                                singletonCImpl.providesDefaultDispatcherProvider.get(),
                                singletonCImpl.provideContactsProvider.get(),
                                singletonCImpl.providePermissionManagerProvider.get(),
                                singletonCImpl.provideConfigProvider.get()
                        );
                    }
                    // Resolves dependencies into locals first and the context last. The factory
                    // then receives them in its declared order: permission manager, contacts,
                    // config, dispatcher, context.
                    case 14: { // com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository
                        PermissionManager permissionManager = singletonCImpl.providePermissionManagerProvider.get();
                        Contacts contacts = singletonCImpl.provideContactsProvider.get();
                        Config config = singletonCImpl.provideConfigProvider.get();
                        CoroutineDispatcher ioDispatcher = singletonCImpl.providesIoDispatcherProvider.get();
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideContactAccountRepositoryFactory.provideContactAccountRepository(
                                singletonCImpl.appModule,
                                permissionManager,
                                contacts,
                                config,
                                ioDispatcher,
                                context
                        );
                    }
                    // WorkManager is taken only by ContactBackupViewModel, which gets this cached
                    // instance.
                    case 15: { // androidx.work.WorkManager
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideWorkManagerFactory.provideWorkManager(
                                singletonCImpl.appModule,
                                context
                        );
                    }
                    // Pulls ContactsObserver (id 17) from its own cached provider, so the observer
                    // is not rebuilt for each repository request.
                    case 16: { // com.zentarel.manager.backup.merger.domain.repository.ContactRepository
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideContactRepositoryFactory.provideContactRepository(
                                singletonCImpl.appModule,
                                context,
                                singletonCImpl.providesIoDispatcherProvider.get(),
                                singletonCImpl.provideContactsProvider.get(),
                                singletonCImpl.provideContactObserverProvider.get(),
                                singletonCImpl.providePermissionManagerProvider.get(),
                                singletonCImpl.provideConfigProvider.get()
                        );
                    }
                    case 17: { // com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactsObserver
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideContactObserverFactory.provideContactObserver(
                                singletonCImpl.appModule,
                                context
                        );
                    }
                    case 18: { // com.zentarel.manager.backup.merger.domain.repository.ContactEditRepository
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideEditContactRepositoryFactory.provideEditContactRepository(
                                singletonCImpl.appModule,
                                context,
                                singletonCImpl.providesIoDispatcherProvider.get(),
                                singletonCImpl.providesDefaultDispatcherProvider.get(),
                                singletonCImpl.provideContactsProvider.get(),
                                singletonCImpl.providePermissionManagerProvider.get()
                        );
                    }
                    // Needs only the application context; it is shared by ContactDetailsViewModel
                    // and FeedbackViewModel.
                    case 19: { // com.zentarel.manager.backup.merger.domain.repository.MediaRepository
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideMediaRepositoryFactory.provideMediaRepository(
                                singletonCImpl.appModule,
                                context
                        );
                    }
                    // Depends on ContactDao and on the full ContactRepository, so a first request
                    // may create the database client, the DAO, the observer and the contact
                    // repository before this repository exists.
                    case 20: { // com.zentarel.manager.backup.merger.domain.repository.FavoriteContactRepository
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideFavoriteContactRepositoryFactory.provideFavoriteContactRepository(
                                singletonCImpl.appModule,
                                context,
                                singletonCImpl.providesIoDispatcherProvider.get(),
                                singletonCImpl.provideContactDaoProvider.get(),
                                singletonCImpl.provideContactRepositoryProvider.get(),
                                singletonCImpl.providePermissionManagerProvider.get(),
                                singletonCImpl.provideContactsProvider.get()
                        );
                    }
                    // Shares the DatabaseClient with ReminderDao, so both DAOs come from the same
                    // client.
                    case 21: // com.zentarel.manager.backup.merger.data.database.ContactDao
                        return (T) AppModule_ProvideContactDaoFactory.provideContactDao(
                                singletonCImpl.appModule,
                                singletonCImpl.provideRoomDatabaseClientProvider.get()
                        );
                    // Takes no Context; it builds only on ContactDao and the IO dispatcher.
                    case 22: // com.zentarel.manager.backup.merger.domain.repository.QuickDialRepository
                        return (T) AppModule_ProvideQuickDialRepositoryFactory.provideQuickDialRepository(
                                singletonCImpl.appModule,
                                singletonCImpl.provideContactDaoProvider.get(),
                                singletonCImpl.providesIoDispatcherProvider.get()
                        );
                    // Depends only on Config, so it can be created without any database or
                    // contacts access.
                    case 23: // com.zentarel.manager.backup.merger.domain.repository.LanguageRepository
                        return (T) AppModule_ProvideLanguageRepositoryFactory.provideLanguageRepository(
                                singletonCImpl.appModule,
                                singletonCImpl.provideConfigProvider.get()
                        );
                    // Resolves ReminderDao (id 9), which may in turn create DatabaseClient (id 10)
                    // the first time it is needed.
                    case 24: { // com.zentarel.manager.backup.merger.domain.repository.ReminderRepository
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) AppModule_ProvideReminderRepositoryFactory.provideReminderRepository(
                                singletonCImpl.appModule,
                                context,
                                singletonCImpl.provideReminderDaoProvider.get(),
                                singletonCImpl.providesIoDispatcherProvider.get(),
                                singletonCImpl.providesMainDispatcherProvider.get()
                        );
                    }
                    default:
                        // Reached only for an id with no case, and the AssertionError carries that
                        // id. A new binding needs both a case here and a matching field assignment
                        // in initialize().
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One per retained activity scope, which Hilt keeps across configuration changes of the
     * activity. It owns the retained lifecycle object and gives out activity builders that point
     * back to it, so view models created under it share this parent.
     */
    public static final class ActivityRetainedCImpl extends ContactApp_HiltComponents.ActivityRetainedC {

        private final SingletonCImpl singletonCImpl;

        /**
         * Self-reference that is passed to the activity builders and to this component's
         * SwitchingProvider.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Created on first use, then cached for this retained component only, not for the whole
         * application.
         */
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                                      SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;
            initialize(savedStateHandleHolderParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // The DoubleCheck wrapper makes getActivityRetainedLifecycle() return the same
            // RetainedLifecycleImpl for as long as this component lives.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * Each call returns a new builder tied to this retained component and to the singleton.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Same id-switching scheme as the singleton provider, with id 0 as its only case.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            private SwitchingProvider(SingletonCImpl singletonCImpl,
                                      ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle
                        // A new lifecycle object on each call; caching comes from the DoubleCheck
                        // wrapper set up in initialize().
                        return (T) new RetainedLifecycleImpl();
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-activity component. It injects each known activity type with singleton services and with
     * adapters built around the Activity instance, and it supplies the view-model factory inputs
     * that both activities and their fragments use.
     */
    public static final class ActivityCImpl extends ContactApp_HiltComponents.ActivityC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        /**
         * The constructor argument of every adapter built here and, through FragmentCImpl, of
         * fragment adapters too, so fragment adapters also receive the host activity.
         */
        private final Activity activity;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activityParam;

        }

        @Override
        public void injectContactAccountsActivity(ContactAccountsActivity contactAccountsActivity) {
            injectContactAccountsActivity2(contactAccountsActivity);
        }

        @Override
        public void injectCommonFieldActivity(CommonFieldActivity commonFieldActivity) {
            injectCommonFieldActivity2(commonFieldActivity);
        }

        /**
         * The body is empty, so nothing is set on this activity; the call only fulfils the
         * component interface.
         */
        @Override
        public void injectCustomMissingFieldActivity(
                CustomMissingFieldActivity customMissingFieldActivity) {
        }

        @Override
        public void injectContactDetailsActivity(ContactDetailsActivity contactDetailsActivity) {
            injectContactDetailsActivity2(contactDetailsActivity);
        }

        @Override
        public void injectEditFavouriteContactActivity(
                EditFavouriteContactActivity editFavouriteContactActivity) {
            injectEditFavouriteContactActivity2(editFavouriteContactActivity);
        }

        @Override
        public void injectContactBackupActivity(ContactBackupActivity contactBackupActivity) {
            injectContactBackupActivity2(contactBackupActivity);
        }

        @Override
        public void injectSettingsActivity(SettingsActivity settingsActivity) {
            injectSettingsActivity2(settingsActivity);
        }

        @Override
        public void injectPrivacySettingActivity(PrivacySettingActivity privacySettingActivity) {
            injectPrivacySettingActivity2(privacySettingActivity);
        }

        @Override
        public void injectLanguageSelectActivity(LanguageSelectActivity languageSelectActivity) {
            injectLanguageSelectActivity2(languageSelectActivity);
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            injectSplashActivity2(splashActivity);
        }

        @Override
        public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
            injectFeedbackActivity2(feedbackActivity);
        }

        @Override
        public void injectQuickDialSettingActivity(
                QuickDialSettingActivity quickDialSettingActivity) {
            injectQuickDialSettingActivity2(quickDialSettingActivity);
        }

        @Override
        public void injectPickContactActivity(PickContactActivity pickContactActivity) {
            injectPickContactActivity2(pickContactActivity);
        }

        @Override
        public void injectReminderActivity(ReminderActivity reminderActivity) {
            injectReminderActivity2(reminderActivity);
        }

        @Override
        public void injectOverlayPermissionActivity(
                OverlayPermissionActivity overlayPermissionActivity) {
            injectOverlayPermissionActivity2(overlayPermissionActivity);
        }

        /**
         * Nothing is injected into ReminderPreviewActivity; the body is empty.
         */
        @Override
        public void injectReminderPreviewActivity(ReminderPreviewActivity reminderPreviewActivity) {
        }

        /**
         * Also empty: ReminderCompletionActivity gets no injected fields.
         */
        @Override
        public void injectReminderCompletionActivity(
                ReminderCompletionActivity reminderCompletionActivity) {
        }

        @Override
        public void injectPermissionActivity(PermissionActivity permissionActivity) {
            injectPermissionActivity2(permissionActivity);
        }

        @Override
        public void injectHomeActivity(HomeActivity homeActivity) {
            injectHomeActivity2(homeActivity);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Pairs the view-model key set with a new ViewModelCBuilder. Each call returns a new
         * factory object, but all of them place view models under the same retained component.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
            // A builder is created here even if no view model is ever requested; creating it
            // allocates nothing else.
            ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // The expected size of 14 matches the fourteen puts below. Adding a view model needs a
            // put here and a matching one in ViewModelCImpl.getHiltViewModelMap under the same key
            // name.
            ImmutableMap.Builder<String, Boolean> mapBuilder = ImmutableMap.builderWithExpectedSize(14);
            // Keys are class names held as strings; LazyClassKeyMap later matches Class lookups
            // against these names.
            mapBuilder.put(CommonFieldViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    CommonFieldViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(CommonMissingFieldViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    CommonMissingFieldViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(ContactAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    ContactAccountsViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(ContactBackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    ContactBackupViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(ContactDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    ContactDetailsViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(EditFavoriteContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    EditFavoriteContactViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    FeedbackViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    HomeViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    LanguageViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(PickContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    PickContactViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(QuickDialViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    QuickDialViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(ReminderCompletionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    ReminderCompletionViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(ReminderPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    ReminderPreviewViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(ReminderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                    ReminderViewModel_HiltModules.KeyModule.provide());
            // buildOrThrow throws IllegalArgumentException if two puts use the same key name.
            ImmutableMap<String, Boolean> keysByName = mapBuilder.buildOrThrow();
            // Wraps the name-keyed map so callers can look entries up by Class.
            return LazyClassKeyMap.of(keysByName);
        }

        /**
         * Returns its own new builder for callers that ask for the view-model component builder
         * directly, apart from the factory path above.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Each inject helper below sets fields in a fixed order and returns the same instance it
         * received.
         */
        private ContactAccountsActivity injectContactAccountsActivity2(
                ContactAccountsActivity instance) {
            // A new adapter each time the activity is injected, built around this component's
            // activity.
            ContactAccountsActivity_MembersInjector.injectContactAccountAdapter(instance, contactAccountsAdapter());
            ContactAccountsActivity_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            return instance;
        }

        private CommonFieldActivity injectCommonFieldActivity2(CommonFieldActivity instance) {
            // RawContactAdapter is new per injection and takes only the activity.
            CommonFieldActivity_MembersInjector.injectRawContactAdapter(instance, rawContactAdapter());
            return instance;
        }

        private ContactDetailsActivity injectContactDetailsActivity2(ContactDetailsActivity instance) {
            ContactDetailsActivity_MembersInjector.injectContactDetailAdapter(instance, contactDetailAdapter());
            // The dispatcher and permission manager are the singleton's cached instances, while
            // the adapter above is new.
            ContactDetailsActivity_MembersInjector.injectIoDispatcher(instance, singletonCImpl.providesIoDispatcherProvider.get());
            ContactDetailsActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            return instance;
        }

        private EditFavouriteContactActivity injectEditFavouriteContactActivity2(
                EditFavouriteContactActivity instance) {
            EditFavouriteContactActivity_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            return instance;
        }

        private ContactBackupActivity injectContactBackupActivity2(ContactBackupActivity instance) {
            // BackUpFileAdapter takes no arguments, so it is built inline rather than through a
            // helper method.
            ContactBackupActivity_MembersInjector.injectBackUpFileAdapter(instance, new BackUpFileAdapter());
            return instance;
        }

        private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
            SettingsActivity_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            SettingsActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            return instance;
        }

        private PrivacySettingActivity injectPrivacySettingActivity2(PrivacySettingActivity instance) {
            // PrivacySettingActivity and PermissionActivity both read the one cached LocationSDK
            // that the application also holds.
            PrivacySettingActivity_MembersInjector.injectLocationSDK(instance, singletonCImpl.provideLocationSDKProvider.get());
            PrivacySettingActivity_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            PrivacySettingActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            return instance;
        }

        private LanguageSelectActivity injectLanguageSelectActivity2(LanguageSelectActivity instance) {
            LanguageSelectActivity_MembersInjector.injectLanguageAdapter(instance, languageAdapter());
            LanguageSelectActivity_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            // The ad manager is the same cached instance that SplashActivity, HomeActivity and
            // ContactFragment receive.
            LanguageSelectActivity_MembersInjector.injectAdmobAdManager(instance, singletonCImpl.provideAdmobAdManagerProvider.get());
            LanguageSelectActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            return instance;
        }

        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            SplashActivity_MembersInjector.injectAdmobAdManager(instance, singletonCImpl.provideAdmobAdManagerProvider.get());
            SplashActivity_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            SplashActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            return instance;
        }

        private PermissionActivity injectPermissionActivity2(PermissionActivity instance) {
            PermissionActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            PermissionActivity_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            PermissionActivity_MembersInjector.injectLocationSDK(instance, singletonCImpl.provideLocationSDKProvider.get());
            return instance;
        }

        /**
         * HomeActivity takes the most values of any activity here. Its two adapters are new on
         * each injection; the other five come from singleton caches.
         */
        private HomeActivity injectHomeActivity2(HomeActivity instance) {
            HomeActivity_MembersInjector.injectHomePagerAdapter(instance, homePagerAdapter());
            HomeActivity_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            HomeActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            // Separate from the ContactAdapter that ContactFragment gets: contactAdapter() builds
            // a new instance on every call, so the activity and its fragment never share one.
            HomeActivity_MembersInjector.injectContactAdapter(instance, contactAdapter());
            HomeActivity_MembersInjector.injectAdmobAdManager(instance, singletonCImpl.provideAdmobAdManagerProvider.get());
            HomeActivity_MembersInjector.injectMainDispatcher(instance, singletonCImpl.providesMainDispatcherProvider.get());
            // The consent manager is created on first use with the application context, then
            // cached; HomeActivity is its only consumer here.
            HomeActivity_MembersInjector.injectAdsConsentManager(instance, singletonCImpl.provideAdConsentManagerProvider.get());
            return instance;
        }

        private QuickDialSettingActivity injectQuickDialSettingActivity2(
                QuickDialSettingActivity instance) {
            QuickDialSettingActivity_MembersInjector.injectQuickDialAdapter(instance, quickDialAdapter());
            QuickDialSettingActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            return instance;
        }

        private PickContactActivity injectPickContactActivity2(PickContactActivity instance) {
            PickContactActivity_MembersInjector.injectContactAdapter(instance, contactAdapter());
            return instance;
        }

        private ReminderActivity injectReminderActivity2(ReminderActivity instance) {
            ReminderActivity_MembersInjector.injectReminderAdapter(instance, reminderAdapter());
            return instance;
        }

        private OverlayPermissionActivity injectOverlayPermissionActivity2(
                OverlayPermissionActivity instance) {
            OverlayPermissionActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            OverlayPermissionActivity_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            return instance;
        }

        private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
            FeedbackActivity_MembersInjector.injectFeedbackImageAdapter(instance, feedbackImageAdapter());
            FeedbackActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            return instance;
        }

        /**
         * Creates a fresh adapter on each call; HomeActivity, PickContactActivity and
         * ContactFragment each call this helper.
         */
        private ContactAdapter contactAdapter() {
            return new ContactAdapter(activity);
        }

        /**
         * Needs the IO dispatcher and Contacts as well as the activity. RawContactPickerFragment
         * also uses it through activityCImpl, getting its own new instance.
         */
        private ContactDetailAdapter contactDetailAdapter() {
            return new ContactDetailAdapter(activity, singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.provideContactsProvider.get());
        }

        private ContactAccountsAdapter contactAccountsAdapter() {
            return new ContactAccountsAdapter(activity);
        }

        private RawContactAdapter rawContactAdapter() {
            return new RawContactAdapter(activity);
        }

        private ReminderAdapter reminderAdapter() {
            return new ReminderAdapter(activity);
        }

        private HomePagerAdapter homePagerAdapter() {
            return new HomePagerAdapter(activity);
        }

        private LanguageAdapter languageAdapter() {
            return new LanguageAdapter(activity);
        }

        private FeedbackImageAdapter feedbackImageAdapter() {
            return new FeedbackImageAdapter(activity);
        }

        private QuickDialAdapter quickDialAdapter() {
            return new QuickDialAdapter(activity);
        }
    }

    /**
     * Per-fragment component under an activity. It injects fragments with singleton services and
     * with adapters built on the host activity, and forwards view-model factory requests to the
     * activity component.
     */
    public static final class FragmentCImpl extends ContactApp_HiltComponents.FragmentC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                              Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        /**
         * Nothing is injected into this fragment; the other empty bodies in this class work the
         * same way.
         */
        @Override
        public void injectAddNewFieldOptionFragment(
                AddNewFieldOptionFragment addNewFieldOptionFragment) {
        }

        @Override
        public void injectEditContactNameFragment(EditContactNameFragment editContactNameFragment) {
        }

        @Override
        public void injectContactGroupFragment(ContactGroupFragment contactGroupFragment) {
        }

        @Override
        public void injectContactDetailsMoreOptionFragment(
                ContactDetailsMoreOptionFragment contactDetailsMoreOptionFragment) {
        }

        @Override
        public void injectRateUsDialog(RateUsDialog rateUsDialog) {
            injectRateUsDialog2(rateUsDialog);
        }

        @Override
        public void injectPartnersDialogFragment(PartnersDialogFragment partnersDialogFragment) {
            injectPartnersDialogFragment2(partnersDialogFragment);
        }

        @Override
        public void injectContactLinkUnlinkDialogFragment(
                ContactLinkUnlinkDialogFragment contactLinkUnlinkDialogFragment) {
            injectContactLinkUnlinkDialogFragment2(contactLinkUnlinkDialogFragment);
        }

        @Override
        public void injectContactAccountPickerFragment(
                ContactAccountPickerFragment contactAccountPickerFragment) {
            injectContactAccountPickerFragment2(contactAccountPickerFragment);
        }

        @Override
        public void injectThemeSelectionDialog(ThemeSelectionDialog themeSelectionDialog) {
            injectThemeSelectionDialog2(themeSelectionDialog);
        }

        @Override
        public void injectRawContactPickerFragment(RawContactPickerFragment rawContactPickerFragment) {
            injectRawContactPickerFragment2(rawContactPickerFragment);
        }

        @Override
        public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
            injectFavoritesFragment2(favoritesFragment);
        }

        @Override
        public void injectContactPreviewModeSelectorFragment(
                ContactPreviewModeSelectorFragment contactPreviewModeSelectorFragment) {
            injectContactPreviewModeSelectorFragment2(contactPreviewModeSelectorFragment);
        }

        @Override
        public void injectContactOptionsFragment(ContactOptionsFragment contactOptionsFragment) {
            injectContactOptionsFragment2(contactOptionsFragment);
        }

        @Override
        public void injectContactFragment(ContactFragment contactFragment) {
            injectContactFragment2(contactFragment);
        }

        /**
         * Empty: LocationPermissionDialog receives no injected fields.
         */
        @Override
        public void injectLocationPermissionDialog(LocationPermissionDialog locationPermissionDialog) {
        }

        /**
         * Hands off to the activity component, so fragment view models use the host activity's key
         * set and its retained-component parent.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * The only place that creates a view-with-fragment builder; it records this fragment
         * component as the parent.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        private RateUsDialog injectRateUsDialog2(RateUsDialog instance) {
            RateUsDialog_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            return instance;
        }

        private PartnersDialogFragment injectPartnersDialogFragment2(PartnersDialogFragment instance) {
            // The partner adapter is built on the host activity and is new each time the dialog is
            // injected.
            PartnersDialogFragment_MembersInjector.injectAdPartnerAdapter(instance, adPartnerAdapter());
            return instance;
        }

        private ContactLinkUnlinkDialogFragment injectContactLinkUnlinkDialogFragment2(
                ContactLinkUnlinkDialogFragment instance) {
            ContactLinkUnlinkDialogFragment_MembersInjector.injectRawContactAccountAdapter(instance, rawContactAccountAdapter());
            return instance;
        }

        private ThemeSelectionDialog injectThemeSelectionDialog2(ThemeSelectionDialog instance) {
            ThemeSelectionDialog_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            return instance;
        }

        private ContactAccountPickerFragment injectContactAccountPickerFragment2(
                ContactAccountPickerFragment instance) {
            ContactAccountPickerFragment_MembersInjector.injectContactAccountAdapter(instance, contactAccountPickerAdapter());
            return instance;
        }

        private RawContactPickerFragment injectRawContactPickerFragment2(
                RawContactPickerFragment instance) {
            // Uses the activity component's helper, so this adapter gets the activity, IO
            // dispatcher and Contacts. It is a new instance, separate from the one
            // ContactDetailsActivity holds.
            RawContactPickerFragment_MembersInjector.injectContactDetailAdapter(instance, activityCImpl.contactDetailAdapter());
            return instance;
        }

        private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
            FavoritesFragment_MembersInjector.injectFavoriteContactAdapter(instance, favoriteContactAdapter());
            FavoritesFragment_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            FavoritesFragment_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            return instance;
        }

        private ContactPreviewModeSelectorFragment injectContactPreviewModeSelectorFragment2(
                ContactPreviewModeSelectorFragment instance) {
            ContactPreviewModeSelectorFragment_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            return instance;
        }

        private ContactOptionsFragment injectContactOptionsFragment2(ContactOptionsFragment instance) {
            ContactOptionsFragment_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            return instance;
        }

        private ContactFragment injectContactFragment2(ContactFragment instance) {
            // Same helper that HomeActivity uses, which yields a separate adapter instance for
            // this fragment.
            ContactFragment_MembersInjector.injectContactAdapter(instance, activityCImpl.contactAdapter());
            ContactFragment_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
            ContactFragment_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
            ContactFragment_MembersInjector.injectAdmobAdManager(instance, singletonCImpl.provideAdmobAdManagerProvider.get());
            return instance;
        }

        /**
         * Also takes the cached Config. The Activity argument is the host activity, not the
         * fragment.
         */
        private FavoriteContactAdapter favoriteContactAdapter() {
            return new FavoriteContactAdapter(activityCImpl.activity, singletonCImpl.provideConfigProvider.get());
        }

        private AdPartnerAdapter adPartnerAdapter() {
            return new AdPartnerAdapter(activityCImpl.activity);
        }

        private RawContactAccountAdapter rawContactAccountAdapter() {
            return new RawContactAccountAdapter(activityCImpl.activity);
        }

        private ContactAccountPickerAdapter contactAccountPickerAdapter() {
            return new ContactAccountPickerAdapter(activityCImpl.activity);
        }
    }

    /**
     * View component under a fragment. It keeps its four ancestor components and offers no
     * injections of its own.
     */
    public static final class ViewWithFragmentCImpl extends ContactApp_HiltComponents.ViewWithFragmentC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                                      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                                      FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }

    /**
     * View component under an activity. It keeps its three ancestor components and offers no
     * injections of its own.
     */
    public static final class ViewCImpl extends ContactApp_HiltComponents.ViewC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl,
                          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                          View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }
    }

    /**
     * One component per created view model. It keeps the SavedStateHandle handed to its builder
     * and maps each supported view-model class to a provider that builds it from singleton
     * services.
     */
    public static final class ViewModelCImpl extends ContactApp_HiltComponents.ViewModelC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Passed to six of the fourteen view models: CommonField, ContactDetails, Language,
         * PickContact, ReminderCompletion and ReminderPreview.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Unlike the singleton providers, these are not wrapped in DoubleCheck, so each get()
         * builds a new view model.
         */
        private Provider<CommonFieldViewModel> commonFieldViewModelProvider;

        private Provider<CommonMissingFieldViewModel> commonMissingFieldViewModelProvider;

        private Provider<ContactAccountsViewModel> contactAccountsViewModelProvider;

        private Provider<ContactBackupViewModel> contactBackupViewModelProvider;

        private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

        private Provider<EditFavoriteContactViewModel> editFavoriteContactViewModelProvider;

        private Provider<FeedbackViewModel> feedbackViewModelProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<LanguageViewModel> languageViewModelProvider;

        private Provider<PickContactViewModel> pickContactViewModelProvider;

        private Provider<QuickDialViewModel> quickDialViewModelProvider;

        private Provider<ReminderCompletionViewModel> reminderCompletionViewModelProvider;

        private Provider<ReminderPreviewViewModel> reminderPreviewViewModelProvider;

        private Provider<ReminderViewModel> reminderViewModelProvider;

        /**
         * Stores the handle before initialize(); the providers read it only when their get() runs.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                               ActivityRetainedCImpl activityRetainedCImpl,
                               SavedStateHandle savedStateHandleParam,
                               ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;

            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Returns a Class-keyed map of all fourteen view-model providers. The key names must agree
         * with those in ActivityCImpl.getViewModelKeys() so both maps describe the same set of
         * classes.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // The raw builder type lets Provider<SomeViewModel> values go into a map declared over
            // Provider<ViewModel>.
            ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(14);
            mapBuilder.put(CommonFieldViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    commonFieldViewModelProvider);
            mapBuilder.put(CommonMissingFieldViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    commonMissingFieldViewModelProvider);
            mapBuilder.put(ContactAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    contactAccountsViewModelProvider);
            mapBuilder.put(ContactBackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    contactBackupViewModelProvider);
            mapBuilder.put(ContactDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    contactDetailsViewModelProvider);
            mapBuilder.put(EditFavoriteContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    editFavoriteContactViewModelProvider);
            mapBuilder.put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, feedbackViewModelProvider);
            mapBuilder.put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider);
            mapBuilder.put(LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, languageViewModelProvider);
            mapBuilder.put(PickContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    pickContactViewModelProvider);
            mapBuilder.put(QuickDialViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    quickDialViewModelProvider);
            mapBuilder.put(ReminderCompletionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    reminderCompletionViewModelProvider);
            mapBuilder.put(ReminderPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
                    reminderPreviewViewModelProvider);
            mapBuilder.put(ReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, reminderViewModelProvider);
            // buildOrThrow rejects a repeated key name with IllegalArgumentException.
            ImmutableMap providersByName = mapBuilder.buildOrThrow();
            return LazyClassKeyMap.of(providersByName);
        }

        /**
         * Empty: no view model here is built through an assisted factory.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        /**
         * Assigns fourteen providers with ids 0 to 13, and each id must match its case in
         * SwitchingProvider.get().
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam,
                                final ViewModelLifecycle viewModelLifecycleParam) {
            this.commonFieldViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.commonMissingFieldViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.contactAccountsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.contactBackupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.contactDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.editFavoriteContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.pickContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.quickDialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.reminderCompletionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.reminderPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.reminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
        }

        /**
         * Id-switching provider for view models. It reaches singleton bindings through
         * singletonCImpl and the handle for this view model through viewModelCImpl.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            private SwitchingProvider(SingletonCImpl singletonCImpl,
                                      ActivityRetainedCImpl activityRetainedCImpl,
                                      ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * Builds a new view model on each call. Repository arguments come from singleton
             * caches, so every view model shares the same repositories.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    // Takes this component's saved state handle and the shared filter repository.
                    case 0: // com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonFieldViewModel
                        return (T) new CommonFieldViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideContactFilterRepositoryProvider.get());
                    case 1: // com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonMissingFieldViewModel
                        return (T) new CommonMissingFieldViewModel(singletonCImpl.provideContactFilterRepositoryProvider.get());
                    case 2: // com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsViewModel
                        return (T) new ContactAccountsViewModel(singletonCImpl.provideContactAccountRepositoryProvider.get());
                    // Example: the first ContactBackupViewModel triggers singleton ids 1, 14, 15
                    // and 5; a later one reuses all four cached objects.
                    case 3: // com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupViewModel
                        return (T) new ContactBackupViewModel(singletonCImpl.provideContactBackupRepositoryProvider.get(), singletonCImpl.provideContactAccountRepositoryProvider.get(), singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());
                    case 4: // com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsViewModel
                        return (T) new ContactDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideContactRepositoryProvider.get(), singletonCImpl.provideEditContactRepositoryProvider.get(), singletonCImpl.provideMediaRepositoryProvider.get(), singletonCImpl.provideContactAccountRepositoryProvider.get());
                    case 5: // com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavoriteContactViewModel
                        return (T) new EditFavoriteContactViewModel(singletonCImpl.provideContactRepositoryProvider.get(), singletonCImpl.provideFavoriteContactRepositoryProvider.get());
                    case 6: // com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackViewModel
                        return (T) new FeedbackViewModel(singletonCImpl.provideMediaRepositoryProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());
                    // Takes seven singleton services, more than any other view model here, so it
                    // can trigger the creation of most repositories the first time it is built.
                    case 7: // com.zentarel.manager.backup.merger.presentation.feature.home.HomeViewModel
                        return (T) new HomeViewModel(singletonCImpl.provideContactRepositoryProvider.get(), singletonCImpl.provideFavoriteContactRepositoryProvider.get(), singletonCImpl.provideContactBackupRepositoryProvider.get(), singletonCImpl.provideQuickDialRepositoryProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.provideContactAccountRepositoryProvider.get(), singletonCImpl.provideContactFilterRepositoryProvider.get());
                    case 8: // com.zentarel.manager.backup.merger.presentation.feature.language.LanguageViewModel
                        return (T) new LanguageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLanguageRepositoryProvider.get());
                    case 9: // com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactViewModel
                        return (T) new PickContactViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideContactRepositoryProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());
                    case 10: // com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialViewModel
                        return (T) new QuickDialViewModel(singletonCImpl.provideQuickDialRepositoryProvider.get(), singletonCImpl.provideContactRepositoryProvider.get());
                    case 11: // com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderCompletionViewModel
                        return (T) new ReminderCompletionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideReminderRepositoryProvider.get(), singletonCImpl.provideContactRepositoryProvider.get());
                    case 12: // com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewViewModel
                        return (T) new ReminderPreviewViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideReminderRepositoryProvider.get(), singletonCImpl.provideContactRepositoryProvider.get());
                    case 13: // com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderViewModel
                        return (T) new ReminderViewModel(singletonCImpl.provideReminderRepositoryProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());
                    default:
                        // An id without a case throws AssertionError carrying that id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service component linked only to the singleton; it keeps that reference and offers no
     * bindings of its own.
     */
    public static final class ServiceCImpl extends ContactApp_HiltComponents.ServiceC {

        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }
    }
}
