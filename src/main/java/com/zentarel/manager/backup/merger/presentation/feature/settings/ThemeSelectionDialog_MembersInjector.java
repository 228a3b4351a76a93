package com.zentarel.manager.backup.merger.presentation.feature.settings;

import com.zentarel.manager.backup.merger.common.utils.Config;

import dagger.a;

/**
 * Sets only the dialog's config field, which must stay non-private for the direct assignment.
 */
public final class ThemeSelectionDialog_MembersInjector implements a {
   private final dagger.internal.d configProvider;

   public ThemeSelectionDialog_MembersInjector(dagger.internal.d configProvider) {
      this.configProvider = configProvider;
   }

   public static a create(dagger.internal.d configProvider) {
      return new ThemeSelectionDialog_MembersInjector(configProvider);
   }

   public static a create(javax.inject.a configProvider) {
      return new ThemeSelectionDialog_MembersInjector(com.bumptech.glide.d.g(configProvider));
   }

   public static void injectConfig(ThemeSelectionDialog dialog, Config config) {
      dialog.config = config;
   }

   /**
    * Any instance that is not a ThemeSelectionDialog throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((ThemeSelectionDialog)instance);
   }

   public void injectMembers(ThemeSelectionDialog dialog) {
      injectConfig(dialog, (Config)this.configProvider.get());
   }
}
