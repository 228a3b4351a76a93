/*
 * Receives an activity result through b and passes it to FeedbackActivity. Type 0 casts it to a
 * raw List for onImagesPicked; any other type casts it to androidx.activity.result.b for
 * showCompleteSheet.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import java.util.List;

public final class FeedbackResultCallback implements androidx.activity.result.c {
   public final FeedbackActivity activity;
   public final int type;

   public FeedbackResultCallback(FeedbackActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   public final void b(Object result) {
      switch(this.type) {
      case 0:
         FeedbackActivity.onImagesPicked(this.activity, (List)result);
         break;
      default:
         FeedbackActivity.showCompleteSheet(this.activity, (androidx.activity.result.b)result);
      }

   }
}
