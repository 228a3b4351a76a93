/*
 * Sends a click on a view to one of two actions of LanguageSelectActivity, picked by the integer
 * given at construction.
 */
package com.zentarel.manager.backup.merger.presentation.feature.language;

import android.view.View;

/**
 * Click listener for {@link LanguageSelectActivity}; {@code type} selects which handler runs.
 */
public final class LanguageSelectClickListener implements View.OnClickListener {
    public final int type;
    public final LanguageSelectActivity activity;

    public LanguageSelectClickListener(LanguageSelectActivity languageSelectActivity, int i) {
        this.type = i;
        this.activity = languageSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched. Any other value, including negatives, goes to the back dispatcher,
        // which runs its registered callbacks or the activity's default back handling.
        switch (this.type) {
            case 0:
                this.activity.selectLanguage(true);
                break;
            default:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
