/*
 * Handles taps on NumberFragment's reminder screen, with the action picked by the type given at
 * construction: types 0 and 1 open the new-reminder input, type 2 closes it and returns to the
 * list, and any other type saves the typed reminder. Every path reads and writes the fragment's
 * binding views and its shared fields colorIndex, date, repeatOption and reminders, so the binding
 * must be set before a click arrives.
 */
package com.example.mylibrary.calling.fragments;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.calling.adapter.ReminderListAdapter;
import com.example.mylibrary.calling.custom.DateTimePicker;
import com.example.mylibrary.calling.model.ReminderItem;

public final class ReminderClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; 0 and 1 act the same, and any value other than 0, 1 or 2
     * saves a reminder.
     */
    public final int type;
    public final NumberFragment fragment;

    public ReminderClickListener(NumberFragment numberFragment, int i) {
        this.type = i;
        this.fragment = numberFragment;
    }

    @Override
    public final void onClick(View view) {
        NumberFragment numberFragment = this.fragment;
        switch (this.type) {
            case 0:
                ((Group) numberFragment.binding.group).setVisibility(8);
                ((LinearLayout) numberFragment.binding.inputLayout).setVisibility(0);
                ((ImageView) numberFragment.binding.icon).setVisibility(8);
                ((RecyclerView) numberFragment.binding.recyclerView).setVisibility(8);
                // Resets the colour choice to the first entry in colors, and the notify below
                // redraws the colour list so the selected indicator moves to row 0.
                numberFragment.colorIndex = 0;
                numberFragment.colorAdapter.notifyDataSetChanged();
                return;
            case 1:
                ((Group) numberFragment.binding.group).setVisibility(8);
                ((LinearLayout) numberFragment.binding.inputLayout).setVisibility(0);
                ((ImageView) numberFragment.binding.icon).setVisibility(8);
                ((RecyclerView) numberFragment.binding.recyclerView).setVisibility(8);
                numberFragment.colorIndex = 0;
                numberFragment.colorAdapter.notifyDataSetChanged();
                return;
            case 2:
                try {
                    // getActivity is null when the fragment is not attached; the keyboard is then
                    // left alone, but the view changes below still run.
                    Context activity = numberFragment.getActivity();
                    if (activity != null) {
                        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(((EditText) numberFragment.binding.titleInput).getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((LinearLayout) numberFragment.binding.inputLayout).setVisibility(8);
                ((ImageView) numberFragment.binding.icon).setVisibility(0);
                ((RecyclerView) numberFragment.binding.recyclerView).setVisibility(0);
                // The empty check reads reminders after refreshList has run; with no reminders the
                // group is shown in place of the icon, otherwise the group is hidden and the icon
                // shown.
                numberFragment.refreshList();
                if (numberFragment.reminders.isEmpty()) {
                    ((Group) numberFragment.binding.group).setVisibility(0);
                    ((ImageView) numberFragment.binding.icon).setVisibility(8);
                    return;
                }
                ((Group) numberFragment.binding.group).setVisibility(8);
                ((ImageView) numberFragment.binding.icon).setVisibility(0);
                return;
            default:
                String title = ((EditText) numberFragment.binding.titleInput).getText().toString();
                int codePoint = 0;
                // The reminder is saved only if the title has a non-whitespace character
                for (int i = 0; i < title.length(); i += Character.charCount(codePoint)) {
                    // The loop ends at the first non-whitespace code point, which saves and
                    // returns; an empty or all-whitespace title, say three spaces, runs the loop
                    // out and falls through to the toast.
                    codePoint = title.codePointAt(i);
                    if (!Character.isWhitespace(codePoint)) {
                        try {
                            Context activity2 = numberFragment.getActivity();
                            if (activity2 != null) {
                                ((InputMethodManager) activity2.getSystemService("input_method")).hideSoftInputFromWindow(((EditText) numberFragment.binding.titleInput).getWindowToken(), 0);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            // A date of 0 is replaced by the picker's current date, which is also
                            // stored back into the fragment's date field.
                            if (numberFragment.date == 0) {
                                numberFragment.date = ((DateTimePicker) numberFragment.binding.datePicker).getDate();
                            }
                            ReminderItem reminderItem = new ReminderItem();
                            reminderItem.title = title;
                            reminderItem.time = numberFragment.date;
                            // colorIndex must be a valid index into colors; it is 0 after the
                            // input opens and is changed by taps on the colour list.
                            reminderItem.color = numberFragment.colors[numberFragment.colorIndex];
                            reminderItem.repeat = numberFragment.repeatOption;
                            reminderItem.id = (int) numberFragment.reminderRepository.insert(reminderItem);
                            ReminderListAdapter reminderListAdapter = numberFragment.reminderAdapter;
                            reminderListAdapter.items.add(reminderItem);
                            // The item was appended, so its position is the last index: with 4
                            // items after the add, row 3 is announced as inserted.
                            reminderListAdapter.notifyItemInserted(reminderListAdapter.items.size() - 1);
                            numberFragment.refreshList();
                            // Scheduling comes after the insert, so the item passed already
                            // carries the id the repository returned.
                            numberFragment.scheduleReminder(reminderItem);
                            ((LinearLayout) numberFragment.binding.inputLayout).setVisibility(8);
                            ((ImageView) numberFragment.binding.icon).setVisibility(0);
                            ((RecyclerView) numberFragment.binding.recyclerView).setVisibility(0);
                            ((EditText) numberFragment.binding.titleInput).setText("");
                            return;
                        } catch (Exception e3) {
                            // A failure at any step stops here, so the steps after it, including
                            // closing the input and clearing the title, do not run.
                            e3.printStackTrace();
                            return;
                        }
                    }
                }
                // Reached only when no non-whitespace code point was found; nothing is saved and
                // the input stays open.
                Toast.makeText(numberFragment.requireActivity(), "A title must be added to set a reminder.", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
