/*
 * Holds a reminder list row's view binding so a RecyclerView adapter can reach the row's child
 * views through its fields.
 */
package com.example.mylibrary.calling.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.databinding.ReminderListItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ReminderListItemBinding binding;

    public ItemViewHolder(ReminderListItemBinding binding) {
        // The binding's root LinearLayout becomes itemView.
        super(binding.getRoot());
        this.binding = binding;
    }
}
