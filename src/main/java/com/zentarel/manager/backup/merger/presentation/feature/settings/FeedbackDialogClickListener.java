package com.zentarel.manager.backup.merger.presentation.feature.settings;

import android.view.View;

public final class FeedbackDialogClickListener implements View.OnClickListener {
   public final com.google.android.material.bottomsheet.h dialog;
   public final int type;

   public FeedbackDialogClickListener(com.google.android.material.bottomsheet.h dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   /**
    * Type 0 goes through FeedbackActivity.onDismissClick. Every other value dismisses the dialog
    * directly.
    */
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         FeedbackActivity.onDismissClick(this.dialog, view);
         break;
      default:
         this.dialog.dismiss();
      }

   }
}
