package com.example.mylibrary.calling.custom;

/**
 * Listener that DateTimePicker keeps (setOnDateChangeListener). Its callers call no method on it:
 * the reminder form reads the picked date with DateTimePicker.getDate when it saves.
 */
public interface OnDateChangeListener {
}
