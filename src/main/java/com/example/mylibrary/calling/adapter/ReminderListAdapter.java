package com.example.mylibrary.calling.adapter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.calling.Receiver.ReminderReceiver;
import com.example.mylibrary.calling.fragments.NumberFragment;
import com.example.mylibrary.calling.fragments.ReminderFragmentCallback;
import com.example.mylibrary.calling.model.ReminderItem;
import com.example.mylibrary.databinding.ReminderListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The reminders of the after-call reminder tab; each row has a delete button.
 */
public final class ReminderListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final List<ReminderItem> items = new ArrayList<>();
    /** Leads back to the NumberFragment that owns the list; null disables the delete's clean-up. */
    public final ReminderFragmentCallback callback;

    public ReminderListAdapter(ReminderFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(ReminderListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.binding.deleteButton.setOnClickListener(view -> onDeleteClick(holder, this, view));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ReminderItem item = items.get(position);
        holder.binding.reminderTitle.setText(item.title);
        holder.binding.reminderTime.setText(DateUtils.formatDateTime(holder.itemView.getContext(), item.time,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL));
        holder.binding.reminderColor.setImageTintList(ColorStateList.valueOf(item.color));
    }

    /**
     * Deletes the row's reminder: from the list, its alarm, and its database row, then shows the
     * empty state if it was the last one (ViewClickDispatcher's case 6 stands for this).
     */
    public static void onDeleteClick(ItemViewHolder rowViewHolder, ReminderListAdapter reminderAdapter, View view) {
        // RecyclerView reports -1 when the holder is no longer bound to a position, so a click on
        // such a row does nothing.
        int position = rowViewHolder.getAdapterPosition();
        // Guards against a position past the end of the list, such as a second tap arriving after
        // this row was already removed.
        if (position == -1 || reminderAdapter.items.size() <= position) {
            return;
        }
        // The item is read before removal so its id is still available for cancelling the alarm
        // and deleting the database row below.
        ReminderItem reminderItem = reminderAdapter.items.get(position);
        reminderAdapter.items.remove(position);
        reminderAdapter.notifyItemRemoved(position);
        ReminderFragmentCallback callback = reminderAdapter.callback;
        if (callback == null) {
            return;
        }
        NumberFragment reminderFragment = callback.fragment;
        Context requireActivity = reminderFragment.requireActivity();
        try {
            // Cancelling only matches a PendingIntent created with the same request code, here the
            // reminder id, and an equivalent Intent for ReminderReceiver.
            PendingIntent broadcast = PendingIntent.getBroadcast(requireActivity, reminderItem.id,
                    new Intent(requireActivity, ReminderReceiver.class), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = requireActivity.getSystemService(AlarmManager.class);
            if (alarmManager != null) {
                alarmManager.cancel(broadcast);
                broadcast.cancel();
            }
        } catch (Exception e) {
            // A failed cancel is only logged, so the database row below is still deleted.
            Log.e("TAG", "deleteAlarmFromAlarmManager: ");
        }
        reminderFragment.reminderRepository.getWritableDatabase().delete("Reminder", "_id=?", new String[]{String.valueOf(reminderItem.id)});
        // This list has already had the item removed, so a size of 0 means the last reminder was
        // just deleted.
        if (reminderFragment.reminderAdapter.items.size() > 0) {
            reminderFragment.binding.group.setVisibility(View.GONE);
            reminderFragment.binding.icon.setVisibility(View.VISIBLE);
        } else {
            reminderFragment.binding.group.setVisibility(View.VISIBLE);
            reminderFragment.binding.icon.setVisibility(View.GONE);
        }
    }
}
