/*
 * Declares the one method a component implements to fill HomeActivity's injected fields.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
