package com.zentarel.manager.backup.merger.presentation.feature.language;

import androidx.activity.w;

import com.zentarel.manager.backup.merger.domain.model.Language;

/**
 * One-argument callback for {@link LanguageSelectActivity}; {@code type} selects which handler runs.
 */
public final class LanguageSelectDelegate implements kotlin.jvm.functions.b {
    public final int type;
    public final LanguageSelectActivity activity;

    public LanguageSelectDelegate(LanguageSelectActivity languageSelectActivity, int i) {
        this.type = i;
        this.activity = languageSelectActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 casts the argument to Language. Every other type value casts it to w, and a
        // mismatched argument throws ClassCastException.
        switch (this.type) {
            case 0:
                return LanguageSelectActivity.onLanguageSelected$lambda$1(this.activity, (Language) obj);
            default:
                return LanguageSelectActivity.onBackPressedCallback$lambda$7(this.activity, (w) obj);
        }
    }
}
