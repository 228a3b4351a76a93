/*
 * Global layout listener for DateTimePicker whose behavior depends on stage. Stage 0 reapplies the
 * picker's savedDate to the wheels whenever it is positive, so a date set or picked earlier is
 * restored after layout; any other stage registers a new stage-0 listener on the picker's view
 * tree.
 */
package com.example.mylibrary.calling.custom;

import android.view.ViewTreeObserver;

public final class PickerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int stage;
    public final DateTimePicker picker;

    public PickerLayoutListener(DateTimePicker picker, int stage) {
        this.stage = stage;
        this.picker = picker;
    }

    @Override
    public final void onGlobalLayout() {
        DateTimePicker picker = this.picker;
        switch (this.stage) {
            case 0: {
                int i = DateTimePicker.INITIAL_STAGE;
                picker.getViewTreeObserver().removeOnGlobalLayoutListener(new PickerLayoutListener(picker, 1));
                if (picker.savedDate > 0) {
                    picker.setDate(picker.savedDate);
                }
                return;
            }
            default: {
                int i = DateTimePicker.INITIAL_STAGE;
                picker.getViewTreeObserver().addOnGlobalLayoutListener(new PickerLayoutListener(picker, 0));
                return;
            }
        }
    }
}
