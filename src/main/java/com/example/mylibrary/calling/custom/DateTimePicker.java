package com.example.mylibrary.calling.custom;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.mylibrary.R;

import com.aigestudio.wheelpicker.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Day, hour, minute and AM/PM wheels. A wheel position maps straight to a value, so getDate and
 * setDate must stay in step with the item lists built in initViews.
 */
public class DateTimePicker extends FrameLayout {
    public static final int INITIAL_STAGE = 0;
    public final Context context;
    public WheelPicker amPmWheel;
    public List amPmItems;
    public OnDateChangeListener dateChangeListener;
    public ArrayList dayItems;
    public WheelPicker dayWheel;
    public int daysForward = 30;
    public List hourItems;
    public WheelPicker hourWheel;
    public ArrayList minuteItems;
    public WheelPicker minuteWheel;
    public ConstraintLayout pickerLayout;
    public long savedDate = 0;

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        Log.d("DateTimePicker", "Initializing DateTimePicker");

        // Set layout parameters
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(params);

        // Inflate and add the picker layout
        pickerLayout = (ConstraintLayout) View.inflate(context, R.layout.date_time_picker, null);
        dayWheel = pickerLayout.findViewById(R.id.day_wheel);
        hourWheel = pickerLayout.findViewById(R.id.hour_wheel);
        minuteWheel = pickerLayout.findViewById(R.id.minute_wheel);
        amPmWheel = pickerLayout.findViewById(R.id.period_wheel);

        // Generate day items (next daysForward days)
        dayItems = buildDayItems();

        // Set hour items (1-12)
        hourItems = Arrays.asList("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12");

        // Generate minute items (00-55, step=5)
        ArrayList minutes = new ArrayList<>();
        // Twelve entries, so position p means minute p*5.
        for (int i = 0; i < 60; i += 5) {
            minutes.add(String.format(Locale.US, "%02d", i));
        }
        minuteItems = minutes;

        // Set AM/PM items
        amPmItems = Arrays.asList("AM", "PM");

        // Set data to wheels
        dayWheel.setData(dayItems);
        hourWheel.setData(hourItems);
        minuteWheel.setData(minuteItems);
        amPmWheel.setData(amPmItems);

        // Setup wheel change listeners
        dayWheel.setOnWheelChangeListener(new WheelListener(this));
        hourWheel.setOnWheelChangeListener(new WheelListener(this));
        minuteWheel.setOnWheelChangeListener(new WheelListener(this));
        amPmWheel.setOnWheelChangeListener(new WheelListener(this));

        addView(pickerLayout, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ));

        // Set layout listener
        getViewTreeObserver().addOnGlobalLayoutListener(new PickerLayoutListener(this, 0));
    }

    /**
     * The day is counted from now, so the same position read after midnight gives a day later.
     * Example: day 1, hour "03", minute "05", PM gives tomorrow at 15:05:00.
     */
    public long getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayWheel.getCurrentItemPosition());

        int hour = hourWheel.getCurrentItemPosition() + 1; // 1-12
        int minute = minuteWheel.getCurrentItemPosition() * 5; // 00,05,10,...55
        int amPm = amPmWheel.getCurrentItemPosition(); // 0 = AM, 1 = PM

        if (hour == 12) {
            calendar.set(Calendar.HOUR, 0); // 12 AM = 00, 12 PM = 12
        } else {
            calendar.set(Calendar.HOUR, hour);
        }
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.AM_PM, amPm);

        Log.d("DateTimePicker",
                "Selected date: " + new SimpleDateFormat("dd MM yyyy - hh:mm a", Locale.getDefault())
                        .format(calendar.getTime())
        );
        return calendar.getTimeInMillis();
    }

    public void setDate(long date) {
        // Kept so the layout listener can reapply it after the wheels are laid out; only values
        // above 0 are reapplied.
        savedDate = date;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        // Found by matching the formatDay label; the result is -1 when the date is outside the listed
        // days.
        int dayPosition = dayItems.indexOf(formatDay(context, date));
        // Hour 0 is shown as "12", the last entry of the hour wheel
        int hourPosition = calendar.get(Calendar.HOUR) == 0 ? 11 : calendar.get(Calendar.HOUR) - 1;
        // Minutes round down to the wheel's step: 37 gives position 7, shown as 35.
        int minutePosition = calendar.get(Calendar.MINUTE) / 5;
        int amPmPosition = calendar.get(Calendar.AM_PM) == Calendar.AM ? 0 : 1;

        dayWheel.setSelectedItemPosition(dayPosition);
        hourWheel.setSelectedItemPosition(hourPosition);
        minuteWheel.setSelectedItemPosition(minutePosition);
        amPmWheel.setSelectedItemPosition(amPmPosition);
    }

    /**
     * Rebuilds the day wheel's list, so the day list and its positions follow the new count.
     */
    public void setDaysForward(int daysForward) {
        this.daysForward = daysForward;
        dayItems = buildDayItems();
        dayWheel.setData(dayItems);
    }

    /** Today plus the next daysForward-1 days; the default of 30 gives positions 0 to 29. */
    private ArrayList buildDayItems() {
        ArrayList days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < daysForward; i++) {
            days.add(formatDay(context, calendar.getTimeInMillis()));
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return days;
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.dateChangeListener = listener;
    }

    /**
     * The day wheel's label, e.g. "Mon, Jan 5": unique over the days listed, so setDate can find a
     * date's position by its label.
     */
    public static String formatDay(Context context, long millis) {
        return DateUtils.formatDateTime(context, millis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL);
    }

    /**
     * Keeps savedDate in step with the wheels once one comes to rest, so the layout listener, which
     * reapplies savedDate, keeps the user's pick.
     */
    static final class WheelListener implements WheelPicker.OnWheelChangeListener {
        final DateTimePicker picker;

        WheelListener(DateTimePicker picker) {
            this.picker = picker;
        }

        @Override
        public void onWheelScrolled(int offset) {
        }

        @Override
        public void onWheelSelected(int position) {
            picker.savedDate = picker.getDate();
        }

        @Override
        public void onWheelScrollStateChanged(int state) {
        }
    }
}
