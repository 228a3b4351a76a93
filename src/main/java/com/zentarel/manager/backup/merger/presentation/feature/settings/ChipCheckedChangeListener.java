/*
 * Routes a compound button's checked change to one of three handlers, chosen by the type fixed at
 * construction. The callback must be of the class that the chosen case casts it to, or
 * onCheckedChanged throws ClassCastException.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.gms.internal.location.V;
import com.google.android.material.chip.Chip;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final KeyEvent.Callback callback;
   public final int type;

   public ChipCheckedChangeListener(KeyEvent.Callback callback, int type) {
      this.type = type;
      this.callback = callback;
   }

   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch(this.type) {
      case 0:
         PrivacySettingActivity.onLocationSwitchChanged((PrivacySettingActivity)this.callback, button, isChecked);
         break;
      case 1:
         SettingsActivity.onAfterCallSwitchChanged((SettingsActivity)this.callback, button, isChecked);
         break;
      default:
         // Any type other than 0 or 1 treats the callback as a Chip. If chip.j is set, the result
         // of group.a (on check) or group.j (on uncheck) decides whether group.h runs. chip.i, if
         // set, then gets the same event either way.
         Chip chip = (Chip)this.callback;
         com.google.android.material.internal.f checkedListener = chip.j;
         if (checkedListener != null) {
            androidx.sqlite.db.b group = (androidx.sqlite.db.b)((V)checkedListener).b_3;
            boolean changed;
            if (isChecked) {
               changed = group.a(chip);
            } else {
               changed = group.j(chip, group.b_3);
            }

            if (changed) {
               group.h();
            }
         }

         CompoundButton.OnCheckedChangeListener listener = chip.i;
         if (listener != null) {
            listener.onCheckedChanged(button, isChecked);
         }
      }

   }
}
