/*
 * Implements c by routing each value delivered to b into one of six HomeActivity static result
 * handlers, chosen by the index fixed at construction, with the value cast to b.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import androidx.activity.result.b;
import androidx.activity.result.c;

public final class HomeActivityResultHandler implements c {
    public final int index; public final HomeActivity activity;
    public HomeActivityResultHandler(HomeActivity activity, int index) { this.index = index; this.activity = activity; }

    @Override
    public final void b(Object obj) {
        // Indexes 0 to 4 pick their own handler; every other index ends in
        // handlePickQuickDialResult, and each branch breaks so exactly one handler runs per call.
        switch (index) {
            case 0:  HomeActivity.handlePermissionSettingsResult(activity, (b) obj); break;
            case 1:  HomeActivity.handleRefreshContactsResult(activity, (b) obj); break;
            case 2:  HomeActivity.handleDeleteContactResult(activity, (b) obj); break;
            case 3:  HomeActivity.handleFavouriteContactResult(activity, (b) obj); break;
            case 4:  HomeActivity.finishAffinityOnResult(activity, (b) obj); break;
            default: HomeActivity.handlePickQuickDialResult(activity, (b) obj); break;
        }
    }
}
