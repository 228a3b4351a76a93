package com.zentarel.manager.backup.merger.presentation.feature.common;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.v0;
import androidx.core.view.w0;
import androidx.core.view.y0;
import androidx.core.view.z0;

import com.google.firebase.platforminfo.c;
import com.jksol.io.tracker.emitter.Dispatcher;

/**
 * Subclasses that override onResume must call super, or the bars are not hidden on resume.
 */
public class FullScreenActivity extends AppCompatActivity {
  @Override
  public void onResume() {
    // Runs on every resume, so the bars are hidden again each time the activity returns to the
    // foreground.
    super.onResume();
    Window window = this.getWindow();
    View decorView = this.getWindow().getDecorView();
    c decorWrapper = new c(decorView);
    int sdkInt = Build.VERSION.SDK_INT;
    // Pick the insets controller implementation matching the running API level.
    Dispatcher insetsController;
    // Checks go from the highest level down so the first match wins; a lower threshold placed
    // first would also capture newer devices.
    if (sdkInt >= 35) {
      insetsController = new z0(window, decorWrapper);
    } else if (sdkInt >= 30) {
      insetsController = new y0(window, decorWrapper);
    } else if (sdkInt >= 26) {
      insetsController = new w0(window, decorWrapper);
    } else {
      insetsController = new v0(window, decorWrapper);
    }

    insetsController.setSystemBarsBehavior(2);
    insetsController.hideSystemBars();
  }
}
