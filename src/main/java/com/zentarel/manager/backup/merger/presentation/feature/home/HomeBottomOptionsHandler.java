/*
 * Adapts one Function1 to three HomeActivity handlers picked by index. Indexes 0 and 1 pass the
 * more-options binding, the activity and the clicked View to onMoreOptionsClick or
 * onMoreOptionsInfoClick. Any other index passes the activity, the stored label and the String
 * argument to handleNameInput.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import android.view.View;

import com.zentarel.manager.backup.merger.databinding.LayoutHomeBottomMoreOptionsBinding;

import kotlin.jvm.functions.Function1;

public final class HomeBottomOptionsHandler implements Function1 {
    public final int index;

    // The more-options binding, or the label string when index is 2
    public final Object binding;

    public final HomeActivity activity;

    /**
     * Use only with index 0 or 1: any other index reaches the default branch, which casts the
     * binding to String and throws ClassCastException.
     */
    public HomeBottomOptionsHandler(LayoutHomeBottomMoreOptionsBinding binding, HomeActivity activity, int index) { this.index = index; this.binding = binding; this.activity = activity; }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0: {
                HomeActivity homeActivity = activity;
                View it = (View) p1;
                return HomeActivity.onMoreOptionsClick((LayoutHomeBottomMoreOptionsBinding) binding, homeActivity, it);
            }
            case 1: {
                HomeActivity homeActivity2 = activity;
                View it2 = (View) p1;
                return HomeActivity.onMoreOptionsInfoClick((LayoutHomeBottomMoreOptionsBinding) binding, homeActivity2, it2);
            }
            default: {
                String label = (String) binding;
                String name = (String) p1;
                return HomeActivity$setFlows$8.handleNameInput(activity, label, name);
            }
        }
    }

    /**
     * Fixes the index at 2 so the label stored in binding reaches the default branch.
     */
    public HomeBottomOptionsHandler(HomeActivity activity, String label) { this.index = 2; this.activity = activity; this.binding = label; }
}
