/*
 * Adapts a Function1 to one of two HomeActivity static handlers chosen by index: 0 forwards the
 * argument, cast to w, to onBackPressedCallback, and any other index forwards it as a String to
 * createGroupFromName.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import androidx.activity.w;

import kotlin.jvm.functions.Function1;

public final class HomeActivityCallback implements Function1 {
    public final int index; public final HomeActivity activity;
    public HomeActivityCallback(HomeActivity activity, int index) { this.index = index; this.activity = activity; }

    @Override
    public final Object invoke(Object p1) {
        // Any index other than 0 takes the default branch, so the argument must then be a String
        // or the cast throws ClassCastException.
        switch (index) {
            case 0:  return HomeActivity.onBackPressedCallback(activity, (w) p1);
            default: return HomeActivity.createGroupFromName(activity, (String) p1);
        }
    }
}
