package com.zentarel.manager.backup.merger.presentation.feature.language;

import com.zentarel.manager.backup.merger.domain.model.Language;

/**
 * One-argument callback for {@link LanguageSelectActivity}; {@code type} selects which handler runs.
 */
public final class LanguageSelectDelegate implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final LanguageSelectActivity activity;

    public LanguageSelectDelegate(LanguageSelectActivity languageSelectActivity, int i) {
        this.type = i;
        this.activity = languageSelectActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 casts the argument to Language, and a mismatched argument throws
        // ClassCastException. Every other type value ignores the argument.
        switch (this.type) {
            case 0:
                this.activity.getViewModel().updateLanguageList(((Language) obj).getLanguageCode()); return kotlin.Unit.INSTANCE;
            default:
                this.activity.selectLanguage(false); return kotlin.Unit.INSTANCE;
        }
    }
}
