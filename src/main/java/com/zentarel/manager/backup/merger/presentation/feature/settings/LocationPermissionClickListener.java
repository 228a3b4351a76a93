/*
 * Sends a click to LocationPermissionDialog by type: 0 calls onAgreeClicked, 1 onCancelClicked, 2
 * onDeclineClicked, and any other value onAcceptClicked, so an unknown type lands on accept.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import android.view.View;

public final class LocationPermissionClickListener implements View.OnClickListener {
   public final LocationPermissionDialog dialog;
   public final int type;

   public LocationPermissionClickListener(LocationPermissionDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         this.dialog.onAgreeClicked(view);
         break;
      case 1:
         this.dialog.onCancelClicked(view);
         break;
      case 2:
         this.dialog.onDeclineClicked(view);
         break;
      default:
         this.dialog.onAcceptClicked(view);
      }

   }
}
