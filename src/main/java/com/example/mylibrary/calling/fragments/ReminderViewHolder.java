package com.example.mylibrary.calling.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.databinding.ReminderColorListItemBinding;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public final ReminderColorListItemBinding binding;
    public final ReminderColorAdapter adapter;

    /**
     * The root must be the RelativeLayout from reminder_color_list_item; taps on
     * binding.colorButton go to onColorClick with this holder.
     */
    public ReminderViewHolder(ReminderColorAdapter reminderAdapter2, ReminderColorListItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.adapter = reminderAdapter2;
        this.binding = itemBinding;
        ((FrameLayout) itemBinding.colorButton).setOnClickListener(view -> onColorClick(this, view));
    }

    /**
     * Picks this row's colour for the reminder being set (ClickRouter's case 8 stands for this).
     * Clicks are ignored while the holder's adapter position is -1 or lower.
     */
    public static void onColorClick(ReminderViewHolder viewHolder, View view) {
        if (viewHolder.getAdapterPosition() > -1) {
            viewHolder.adapter.fragment.colorIndex = viewHolder.getAdapterPosition();
            // Refreshes the whole list so the previously selected row redraws as well as the new
            // one.
            viewHolder.adapter.notifyDataSetChanged();
        }
    }
}
