/*
 * Wraps the long-click handlers of two list adapters in one listener: type 0 forwards to
 * BackUpFileAdapter with its view holder, and any other value forwards to ReminderAdapter. The
 * handler's boolean is returned, and it tells Android whether the long click was consumed.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

import android.view.View;

import androidx.recyclerview.widget.G0;
import androidx.recyclerview.widget.f0;

import com.zentarel.manager.backup.merger.domain.model.BackUp;
import com.zentarel.manager.backup.merger.domain.model.ReminderItem;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderAdapter;

public final class MultiLongClickListener implements View.OnLongClickListener {
  // Selects which long-click handler this instance forwards to.
  public final int type;
  public final f0 owner;
  public final Object item;
  public final G0 holder;

  public MultiLongClickListener(f0 adapter, Object backup, G0 o, int i) {
    type = i;
    owner = adapter;
    item = backup;
    holder = o;
  }

  @Override
  public final boolean onLongClick(View view) {
    switch (type) {
      case 0:
        return BackUpFileAdapter.onItemLongClick((BackUpFileAdapter)owner, (BackUp)item, (BackUpFileAdapter.BackUpFileViewHolder)holder, view);
      default:
        // Unlike case 0, the holder is passed on without a cast to an adapter-specific view holder
        // type.
        return ReminderAdapter.handleItemLongClick((ReminderAdapter)owner, (ReminderItem)item, holder, view);
    }
  }
}
