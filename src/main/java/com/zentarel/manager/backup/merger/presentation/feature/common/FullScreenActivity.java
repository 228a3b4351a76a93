/*
 * Base activity that hides the status and navigation bars each time it resumes, while still
 * letting a swipe reveal them for a short time.
 */
package com.zentarel.manager.backup.merger.presentation.feature.common;

import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class FullScreenActivity extends AppCompatActivity {
  @Override
  public void onResume() {
    super.onResume();
    Window window = this.getWindow();
    View decorView = this.getWindow().getDecorView();
    // The insets controller picks the implementation matching the running API level.
    WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, decorView);

    // This is set before hiding, so a swipe shows the bars transiently over the content instead of
    // leaving the hidden state.
    insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    // Because this runs on every resume, the hidden state is applied again whenever the activity
    // returns to the foreground.
    insetsController.hide(WindowInsetsCompat.Type.systemBars());
  }
}
