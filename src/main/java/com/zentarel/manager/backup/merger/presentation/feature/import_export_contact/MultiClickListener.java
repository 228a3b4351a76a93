/*
 * Merges several click handlers into one View.OnClickListener, with type deciding how owner, item
 * and extra are cast and used. Types 0 to 2 forward to adapter or activity handlers together with
 * the clicked view. Any other value dismisses a dialog and opens the app details settings screen
 * for a package.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.O;
import androidx.recyclerview.widget.G0;

import com.zentarel.manager.backup.merger.domain.model.BackUp;
import com.zentarel.manager.backup.merger.domain.model.ReminderItem;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderAdapter;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewActivity;
import com.example.onboardingsdk.fragments.OnboardingFragment;
import com.google.android.material.timepicker.i;

import java.util.Calendar;

public final class MultiClickListener implements View.OnClickListener {
  // Selects which click handler this instance forwards to.
  public final int type;
  public final Object owner;
  public final Object item;
  public final Object extra;

  public MultiClickListener(Object obj, Object obj2, Object obj3, int i) {
    type = i;
    owner = obj;
    item = obj2;
    extra = obj3;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        // Each branch casts the three captured objects to fixed types, so the constructor's
        // argument order must match the type or a ClassCastException follows on click.
        BackUpFileAdapter.onItemClick((BackUpFileAdapter)owner, (BackUp)item, (BackUpFileAdapter.BackUpFileViewHolder)extra, view);
        break;
      case 1:
        ReminderAdapter.handleItemClick((ReminderAdapter)owner, (ReminderItem)item, (G0)extra, view);
        break;
      case 2:
        ReminderPreviewActivity.onTimeSet((ReminderPreviewActivity)owner, (Calendar)item, (i)extra, view);
        break;
      default:
        ((Dialog)owner).dismiss();
        final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", ((O)extra).getPackageName(), null));
        ((OnboardingFragment)item).startActivityForResult(intent, 1003, null);
        break;
    }
  }
}
