package com.example.mylibrary.calling.fragments;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mylibrary.calling.Common.ReminderRepository;
import com.example.mylibrary.calling.Receiver.ReminderReceiver;
import com.example.mylibrary.calling.adapter.ReminderListAdapter;
import com.example.mylibrary.calling.model.ReminderItem;
import com.example.mylibrary.databinding.FragmentNumberBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The after-call reminder tab: lists the reminders and sets one for the caller's number (title,
 * time from the DateTimePicker, colour from the palette). ReminderClickListener handles its buttons.
 */
public class NumberFragment extends Fragment {
    /** The caller's number, set by ContactPagerAdapter; it goes with the reminder's alarm. */
    public String phoneNumber;
    public FragmentNumberBinding binding;
    /** The palette that ReminderColorAdapter shows. */
    public int[] colors = {0xFF1E6FD9, 0xFF2E7D32, 0xFFE53935, 0xFF8E24AA, 0xFFFB8C00, 0xFF00897B};
    /** Position of the picked colour in colors. */
    public int colorIndex;
    public int repeatOption;
    /** The time of the reminder being set; 0 means "read it from the picker when saving". */
    public long date;
    public ReminderColorAdapter colorAdapter;
    public ReminderListAdapter reminderAdapter;
    public List<ReminderItem> reminders = new ArrayList<>();
    public ReminderRepository reminderRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNumberBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        reminderRepository = new ReminderRepository(context);
        ReminderFragmentCallback callback = new ReminderFragmentCallback(this);
        colorAdapter = new ReminderColorAdapter(this);
        binding.colorList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.colorList.setAdapter(colorAdapter);
        reminderAdapter = new ReminderListAdapter(callback);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(reminderAdapter);
        binding.datePicker.setOnDateChangeListener(callback);
        binding.icon.setOnClickListener(new ReminderClickListener(this, 0));
        binding.addButton.setOnClickListener(new ReminderClickListener(this, 1));
        binding.cancelButton.setOnClickListener(new ReminderClickListener(this, 2));
        binding.saveButton.setOnClickListener(new ReminderClickListener(this, 3));
        refreshList();
        // The empty state shows only when there is no reminder; the add icon goes with the list.
        boolean empty = reminders.isEmpty();
        binding.group.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.icon.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Reloads reminders from the database and shows them. */
    public void refreshList() {
        reminders = reminderRepository.getAll();
        reminderAdapter.items.clear();
        reminderAdapter.items.addAll(reminders);
        reminderAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the reminder's alarm: ReminderReceiver gets it at item.time, with the request code
     * item.id that ReminderListAdapter.onDeleteClick cancels by.
     */
    public void scheduleReminder(ReminderItem item) {
        Context context = requireContext();
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.putExtra(ReminderReceiver.EXTRA_ID, item.id);
        intent.putExtra(ReminderReceiver.EXTRA_TITLE, item.title);
        intent.putExtra(ReminderReceiver.EXTRA_NUMBER, phoneNumber);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, item.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        if (alarmManager != null) {
            // Without the exact-alarm permission (API 31+) the alarm may fire a little late.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, item.time, pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, item.time, pendingIntent);
            }
        }
        // The next reminder reads its time from the picker again.
        date = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (reminderRepository != null) {
            reminderRepository.close();
        }
    }
}
