/*
 * Routes a click on one quick dial row to one of two adapter callbacks, chosen by the kind fixed
 * at construction. Each callback is read from the adapter at click time, so a callback set or
 * cleared after the listener is built still takes effect.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

import android.view.View;

import com.zentarel.manager.backup.merger.domain.model.QuickDial;

public final class QuickDialClickListener implements View.OnClickListener {
    // 0 handles the pick action, any other value the remove action
    public final int kind;
    public final QuickDialAdapter adapter;
    public final QuickDial quickDial;

    public QuickDialClickListener(QuickDialAdapter quickDialAdapter, QuickDial quickDial, int i) {
        this.kind = i;
        this.adapter = quickDialAdapter;
        this.quickDial = quickDial;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A null callback makes the click a no-op rather than an error.
                if (this.adapter.getQuickDialPickCallback() != null) this.adapter.getQuickDialPickCallback().invoke(this.quickDial);
                return;
            default:
                // The remove callback receives only the quick dial's id, not the whole QuickDial.
                if (this.adapter.getQuickDialRemovePickCallback() != null) this.adapter.getQuickDialRemovePickCallback().invoke(this.quickDial.getId());
                return;
        }
    }
}
