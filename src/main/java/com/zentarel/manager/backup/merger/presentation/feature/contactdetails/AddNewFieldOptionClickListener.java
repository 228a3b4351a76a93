package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import android.view.View;

// Forwards the click to the option handler chosen by kind.
public final class AddNewFieldOptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener instance always runs the same option handler.
     */
    public final int kind;
    public final AddNewFieldOptionFragment fragment;
    public AddNewFieldOptionClickListener(AddNewFieldOptionFragment addNewFieldOptionFragment, int i) {
        this.kind = i;
        this.fragment = addNewFieldOptionFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind n runs lambda$n for n from 0 to 10. Kind 11 and every other value, including
        // negatives, run lambda$11.
        switch (this.kind) {
            case 0:
                AddNewFieldOptionFragment.onCreateView$lambda$0(this.fragment, view);
                break;
            case 1:
                AddNewFieldOptionFragment.onCreateView$lambda$1(this.fragment, view);
                break;
            case 2:
                AddNewFieldOptionFragment.onCreateView$lambda$2(this.fragment, view);
                break;
            case 3:
                AddNewFieldOptionFragment.onCreateView$lambda$3(this.fragment, view);
                break;
            case 4:
                AddNewFieldOptionFragment.onCreateView$lambda$4(this.fragment, view);
                break;
            case 5:
                AddNewFieldOptionFragment.onCreateView$lambda$5(this.fragment, view);
                break;
            case 6:
                AddNewFieldOptionFragment.onCreateView$lambda$6(this.fragment, view);
                break;
            case 7:
                AddNewFieldOptionFragment.onCreateView$lambda$7(this.fragment, view);
                break;
            case 8:
                AddNewFieldOptionFragment.onCreateView$lambda$8(this.fragment, view);
                break;
            case 9:
                AddNewFieldOptionFragment.onCreateView$lambda$9(this.fragment, view);
                break;
            case 10:
                AddNewFieldOptionFragment.onCreateView$lambda$10(this.fragment, view);
                break;
            default:
                // The default branch is the only path to lambda$11. lambda$12 is not reached from
                // this listener.
                AddNewFieldOptionFragment.onCreateView$lambda$11(this.fragment, view);
                break;
        }
    }
}
