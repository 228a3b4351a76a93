/*
 * Click listener whose kind picks the call. Kind 0 treats first as a Function1 and second as an h
 * and calls invokeDialogOption. Any other kind treats first as an l and second as a HomeActivity
 * and calls requestContactPermission.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import android.view.View;

import androidx.appcompat.app.l;

import kotlin.jvm.functions.Function1;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first, second;

    public HomeClickListener(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }

    @Override
    public final void onClick(View it) {
        // The casts happen only at click time, so arguments that do not match the kind fail then,
        // not at construction.
        switch (kind) {
            case 0: HomeActivity.invokeDialogOption((Function1) first, (com.google.android.material.bottomsheet.h) second, it); break;
            default: HomeActivity.requestContactPermission((l) first, (HomeActivity) second, it); break;
        }
    }
}
