/*
 * Click listener bound to a single BottomSheetDialog and an integer type chosen at construction.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import android.view.View;

public final class FeedbackDialogClickListener implements View.OnClickListener {
   public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
   public final int type;

   /**
    * Any int is accepted, including values with no case of their own. The dialog is not checked
    * for null, so a null one fails on the first click.
    */
   public FeedbackDialogClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   /**
    * Type 0 is FeedbackActivity's submit button; every value dismisses the dialog.
    */
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         this.dialog.dismiss();
         break;
      default:
         this.dialog.dismiss();
      }

   }
}
