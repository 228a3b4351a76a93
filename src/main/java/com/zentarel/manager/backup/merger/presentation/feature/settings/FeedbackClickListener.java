/*
 * Forwards a click to FeedbackActivity by type: 0 calls onPickImageClick, 1 calls onBackClick, and
 * any other value calls onSendClick, so an out-of-range type falls through to sending.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
   public final FeedbackActivity activity;
   public final int type;

   public FeedbackClickListener(FeedbackActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         FeedbackActivity.onPickImageClick(this.activity, view);
         break;
      case 1:
         FeedbackActivity.onBackClick(this.activity, view);
         break;
      default:
         FeedbackActivity.onSendClick(this.activity, view);
      }

   }
}
