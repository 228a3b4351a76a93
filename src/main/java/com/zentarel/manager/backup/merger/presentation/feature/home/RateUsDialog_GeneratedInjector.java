/*
 * Declares one method, injectRateUsDialog, taking the RateUsDialog instance to inject.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

public interface RateUsDialog_GeneratedInjector {
  void injectRateUsDialog(RateUsDialog rateUsDialog);
}
