package com.example.mylibrary.calling.adapter;

import android.widget.LinearLayout;

import androidx.appcompat.widget.u;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final u binding;

    public ItemViewHolder(u binding) {
        // The binding's a_4 view must be a LinearLayout; it becomes itemView.
        super((LinearLayout) binding.a_4);
        this.binding = binding;
    }
}
