/*
 * Shows one row per entry in the fragment's colors array, tinting each row's icon with that colour
 * and showing the selected indicator only on the row at the fragment's colorIndex. Rows are
 * ReminderViewHolder instances whose views are looked up by id when created; the adapter keeps no
 * state of its own and reads colors and colorIndex from the fragment on each call.
 */
package com.example.mylibrary.calling.fragments;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.example.mylibrary.R;
import com.example.mylibrary.databinding.ReminderColorListItemBinding;

public final class ReminderColorAdapter extends RecyclerView.Adapter {
    public final NumberFragment fragment;

    public ReminderColorAdapter(NumberFragment numberFragment) {
        this.fragment = numberFragment;
    }

    @Override
    public final int getItemCount() {
        int[] colors = this.fragment.colors;
        // A null colors array gives an empty list rather than a crash.
        if (colors != null) {
            return colors.length;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ReminderViewHolder reminderViewHolder = (ReminderViewHolder) holder;
        ((ImageView) reminderViewHolder.binding.colorIcon).setImageTintList(ColorStateList.valueOf(this.fragment.colors[i]));
        // Every bound row sets the indicator explicitly, since a recycled row keeps the visibility
        // it had at its previous position.
        if (i == this.fragment.colorIndex) {
            ((FrameLayout) reminderViewHolder.binding.selectedIndicator).setVisibility(0);
        } else {
            ((FrameLayout) reminderViewHolder.binding.selectedIndicator).setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reminder_color_list_item, viewGroup, false);
        // i2 holds the id being checked, so the exception below names the first view not found;
        // color_button_image must exist but is not kept in the binding.
        int i2 = R.id.colorIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.colorIcon);
        if (imageView != null) {
            i2 = R.id.color_button;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.color_button);
            if (frameLayout != null) {
                i2 = R.id.color_button_image;
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.color_button_image)) != null) {
                    i2 = R.id.selectedIndicator;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.selectedIndicator);
                    if (frameLayout2 != null) {
                        return new ReminderViewHolder(this, new ReminderColorListItemBinding((RelativeLayout) inflate, imageView, frameLayout, frameLayout2));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
