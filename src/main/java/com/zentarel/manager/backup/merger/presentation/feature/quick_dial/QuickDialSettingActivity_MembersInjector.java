/*
 * Fills QuickDialSettingActivity's quickDialAdapter and permissionManager fields from two
 * providers. injectMembers asks each provider for a value on every call and hands it to a static
 * setter that writes the field directly; the setters can also be used alone to set one field. Both
 * create overloads keep the adapter provider first and the permission provider second.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class QuickDialSettingActivity_MembersInjector implements MembersInjector<QuickDialSettingActivity> {
  private final Provider<QuickDialAdapter> quickDialAdapterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public QuickDialSettingActivity_MembersInjector(
      Provider<QuickDialAdapter> quickDialAdapterProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.quickDialAdapterProvider = quickDialAdapterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<QuickDialSettingActivity> create(
      javax.inject.Provider<QuickDialAdapter> quickDialAdapterProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider) {
    return new QuickDialSettingActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(quickDialAdapterProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider));
  }

  public static MembersInjector<QuickDialSettingActivity> create(
      Provider<QuickDialAdapter> quickDialAdapterProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new QuickDialSettingActivity_MembersInjector(quickDialAdapterProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(QuickDialSettingActivity instance) {
    injectQuickDialAdapter(instance, quickDialAdapterProvider.get());
    // The adapter is assigned before the permission manager is requested, so if
    // permissionManagerProvider throws, the activity is left with only its adapter set.
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectQuickDialAdapter(QuickDialSettingActivity instance,
      QuickDialAdapter quickDialAdapter) {
    // Field writes from another class mean both fields must not be private in
    // QuickDialSettingActivity.
    instance.quickDialAdapter = quickDialAdapter;
  }

  public static void injectPermissionManager(QuickDialSettingActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
