/*
 * Declares the Dagger Hilt component tree for the app as abstract nested types. SingletonC is the
 * root; its builders lead to ActivityRetainedC and ServiceC. ActivityRetainedC leads to ActivityC,
 * which hands out builders for FragmentC, ViewC and ViewModelC, while FragmentC leads to
 * ViewWithFragmentC. Each component takes on the injector interfaces of the classes it serves, so
 * one component instance can inject any listed activity or fragment. Each Builder takes the
 * Android object that seeds its component, and then build() returns the component.
 */
package com.zentarel.manager.backup.merger.common.utils;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.zentarel.manager.backup.merger.presentation.feature.common.ContactAccountPickerFragment_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonFieldActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.ContactGroupFragment_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CustomMissingFieldActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.AddNewFieldOptionFragment_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsMoreOptionFragment_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactLinkUnlinkDialogFragment_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.EditContactNameFragment_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactFragment_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ContactOptionsFragment_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ContactPreviewModeSelectorFragment_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.FavoritesFragment_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavouriteContactActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.home.RateUsDialog_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.import_export_contact.ContactBackupActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageSelectActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.permission.PartnersDialogFragment_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.permission.PermissionActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialSettingActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.RawContactPickerFragment_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.BootCompletedReceiver;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ContactReminderReceiver_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderCompletionActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.settings.LocationPermissionDialog_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.settings.PrivacySettingActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.settings.SettingsActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.settings.ThemeSelectionDialog_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.splash.OverlayPermissionActivity_GeneratedInjector;
import com.zentarel.manager.backup.merger.presentation.feature.splash.SplashActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

/**
 * Only a namespace for the nested component, builder and binding types; nothing here holds state.
 */
public final class ContactApp_HiltComponents {
  /**
   * Private, so the holder itself cannot be instantiated from outside.
   */
  private ContactApp_HiltComponents() {
  }

  /**
   * Each bind method takes one specific Builder and returns it as the general Hilt builder type it
   * extends, letting that builder stand where the general type is asked for.
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Same pairing for services: ServiceC.Builder offered as ServiceComponentBuilder.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Pairing for views created inside a fragment.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Pairing for views whose builder comes from ActivityC.
   */
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Pairing for fragments, matching the FragmentComponentBuilder type ActivityC returns.
   */
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Pairing for activities, matching the return type of
   * ActivityRetainedC.activityComponentBuilder.
   */
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Pairing for the retained component, matching the return type of
   * SingletonC.retainedComponentBuilder.
   */
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component for views whose builder FragmentC supplies; it exposes no members beyond its Hilt
   * interfaces.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Call view() with the target view first, then build().
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * Returns the builder type, so the call chains straight into build().
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Sits between the app and each activity: it is the source of ActivityC builders and of the
   * retained lifecycle object.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Overrides the entry point ActivityComponentManager uses to obtain an activity builder.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Lifecycle handle of this retained component, reached through the Hilt wrapper entry point it
     * implements.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Seeded with a SavedStateHandleHolder before build().
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * Returns the builder so build() can follow in the same chain.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
    }
  }

  /**
   * Component for views whose builder ActivityC.viewComponentBuilder supplies.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Takes the view first, then build().
     */
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-level component: it implements one injector interface per listed fragment or dialog,
   * so a single FragmentC can inject any of them, plus the Hilt entry point for view model
   * factories.
   */
  public abstract static class FragmentC implements ContactAccountPickerFragment_GeneratedInjector,
      ContactGroupFragment_GeneratedInjector,
      AddNewFieldOptionFragment_GeneratedInjector,
      ContactDetailsMoreOptionFragment_GeneratedInjector,
      ContactLinkUnlinkDialogFragment_GeneratedInjector,
      EditContactNameFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector,
      ContactOptionsFragment_GeneratedInjector,
      ContactPreviewModeSelectorFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      RateUsDialog_GeneratedInjector,
      PartnersDialogFragment_GeneratedInjector,
      RawContactPickerFragment_GeneratedInjector,
      LocationPermissionDialog_GeneratedInjector,
      ThemeSelectionDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    /**
     * Supplies the view model factory support DefaultViewModelFactories needs for a fragment.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Next level down: the builder for views created with this fragment.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * Takes the fragment first, then build().
     */
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Component backing view models; HiltViewModelFactory reads its two maps through the entry point
   * it implements.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Raw map for view models built with assisted injection; its key and value types are not
     * checked here.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Raw map of view model providers; entries and types are not checked at compile time here.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Needs both a SavedStateHandle and a ViewModelLifecycle before build().
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * Saved state handed to the view model this component serves.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      /**
       * Lifecycle handle for the view model this component serves.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Activity-level component: it implements one injector interface per listed activity, plus the
   * entry points Hilt uses to reach view model factories and fragment builders.
   */
  public abstract static class ActivityC implements ContactAccountsActivity_GeneratedInjector,
      CommonFieldActivity_GeneratedInjector,
      CustomMissingFieldActivity_GeneratedInjector,
      ContactDetailsActivity_GeneratedInjector,
      EditFavouriteContactActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      ContactBackupActivity_GeneratedInjector,
      LanguageSelectActivity_GeneratedInjector,
      PermissionActivity_GeneratedInjector,
      PickContactActivity_GeneratedInjector,
      QuickDialSettingActivity_GeneratedInjector,
      ReminderActivity_GeneratedInjector,
      ReminderCompletionActivity_GeneratedInjector,
      ReminderPreviewActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      PrivacySettingActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      OverlayPermissionActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Entry point FragmentComponentManager uses to start a FragmentC.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Same factory hook as FragmentC's, here for activities.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Source of ViewModelC builders for this activity's view models.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Raw map of view model keys for this activity.
     */
    public abstract Map getViewModelKeys();

    /**
     * Builder for ViewC, for views tied to this activity without a fragment.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * Takes the activity first, then build().
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Service-level component whose builder SingletonC hands out.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Takes the service first, then build().
     */
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root, application-wide component: it injects ContactApp and ContactReminderReceiver. It also
   * serves the ContactApp.HiltWorkerFactoryEntryPoint,
   * BootCompletedReceiver.ReminderRepositoryEntryPoint and FragmentGetContextFix lookups, plus the
   * retained builder entry point.
   */
  public abstract static class SingletonC implements ContactApp.HiltWorkerFactoryEntryPoint,
      ContactApp_GeneratedInjector,
      ContactReminderReceiver_GeneratedInjector,
      BootCompletedReceiver.ReminderRepositoryEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Boolean flag values read through FragmentGetContextFix's entry point.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * Starting point of the activity side of the tree; overrides the wrapper entry point's builder
     * accessor.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Starting point for ServiceC; services do not go through the retained component.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
