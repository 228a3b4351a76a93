/*
 * Adapts a no-argument Function0 to one of ten HomeActivity static methods picked by the stored
 * index, passing only the activity and returning whatever that method returns. Nothing is cached,
 * so every invoke calls the chosen method again.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import kotlin.jvm.functions.Function0;

public final class HomeActivityProvider implements Function0 {
    public final int index; public final HomeActivity activity;
    public HomeActivityProvider(HomeActivity activity, int index) { this.index = index; this.activity = activity; }

    @Override
    public final Object invoke() {
        // Indexes 0 to 8 map one to one onto the cases; 9 and any other value, including
        // negatives, fall through to openSyncSettings.
        switch (index) {
            case 0:  return HomeActivity.inflateBinding(activity);
            case 1:  return HomeActivity.createDialPadSheetBehavior(activity);
            case 2:  return HomeActivity.closeDialerSearchOnClick(activity);
            case 3:  return HomeActivity.openContactBackup(activity);
            case 4:  return HomeActivity.shareVisibleContactsOnClick(activity);
            case 5:  return HomeActivity.createDeleteContactsDialog(activity);
            case 6:  return HomeActivity.openContactAccounts(activity);
            case 7:  return HomeActivity.pickContactToDelete(activity);
            case 8:  return HomeActivity.navigateToSettings(activity);
            default: return HomeActivity.openSyncSettings(activity);
        }
    }
}
