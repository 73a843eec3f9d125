/*
 * The picker edits the Calendar it was built with in place and hands that same object to the
 * listener, so the caller's instance changes as well. setListener must be called before a dialog
 * is confirmed. The static helpers parse and format strings in the US locale with a pattern the
 * caller gives, so a picker can open at a stored value and write the picked value back.
 */
package com.caltetor.core.ui.common;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Date and date-time pickers over the platform dialogs; the listener gets the picked Calendar. */
public class IMSDateTimePicker {
    public interface Listener {
        void onSelected(Calendar calendar);
    }

    private final Context context;
    private final Calendar calendar;
    private Listener listener;

    public IMSDateTimePicker(Context context, Calendar calendar) {
        this.context = context;
        this.calendar = calendar;
    }

    public IMSDateTimePicker setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void openDatePicker() {
        new DatePickerDialog(context, (view, year, month, day) -> {
            // Only the date fields change and hour and minute keep their earlier values; month is
            // zero-based, as Calendar expects.
            calendar.set(year, month, day);
            listener.onSelected(calendar);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void openDateTimePicker() {
        new DatePickerDialog(context, (view, year, month, day) -> {
            calendar.set(year, month, day);
            // The time dialog opens only after a date is confirmed, so cancelling it leaves the
            // new date set without calling the listener.
            new TimePickerDialog(context, (timeView, hour, minute) -> {
                // The dialog uses a 24-hour clock (the last argument is true), so the hour is 0 to
                // 23 and goes straight into HOUR_OF_DAY.
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                listener.onSelected(calendar);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Both getters share parse, so the date and date-time variants differ only in the pattern the
     * caller passes.
     */
    public static Calendar getDateCalender(String value, String format) {
        return parse(value, format);
    }

    public static Calendar getDateTimeCalender(String value, String format) {
        return parse(value, format);
    }

    public static String formatDate(Calendar calendar, String format) {
        return new SimpleDateFormat(format, Locale.US).format(calendar.getTime());
    }

    public static String formatDateTime(Calendar calendar, String format) {
        return new SimpleDateFormat(format, Locale.US).format(calendar.getTime());
    }

    private static Calendar parse(String value, String format) {
        Calendar calendar = Calendar.getInstance();
        try {
            // If the value does not fit the pattern, a ParseException leaves the calendar at the
            // current time instead of failing.
            calendar.setTime(new SimpleDateFormat(format, Locale.US).parse(value));
        } catch (ParseException e) {
            // an unreadable value opens at the current time
        }
        return calendar;
    }
}
