package com.example.mylibrary.calling.fragments;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.o;

import com.zentarel.manager.backup.merger.presentation.feature.contact_group.ClickRouter;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public final o binding;
    public final ReminderAdapter2 adapter;

    /**
     * The root must be the RelativeLayout from reminder_color_list_item; taps on binding.d go to
     * ClickRouter with code 8 and this holder.
     */
    public ReminderViewHolder(ReminderAdapter2 reminderAdapter2, o itemBinding) {
        super((RelativeLayout) itemBinding.b_3);
        this.adapter = reminderAdapter2;
        this.binding = itemBinding;
        ((FrameLayout) itemBinding.d).setOnClickListener(new ClickRouter(8, this));
    }
}
