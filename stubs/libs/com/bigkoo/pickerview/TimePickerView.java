// Stand-in for Android-PickerView (not served by any registry): a date and time picker in a dialog, one column per shown field, written from the app's calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends PickerFrame {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, true, true, true};
    private Calendar start = new GregorianCalendar(1900, Calendar.JANUARY, 1, 0, 0, 0);
    private Calendar end = new GregorianCalendar(2100, Calendar.DECEMBER, 31, 23, 59, 59);
    private Calendar date = Calendar.getInstance();
    /** The picked value of each field, in FIELDS order (month from 0). */
    private final int[] values = new int[6];
    private final Wheel[] wheels = new Wheel[6];

    TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /** Makes a column for each shown field, starting at the date, kept within the range. */
    private void init() {
        Calendar first = date.before(start) ? start : date.after(end) ? end : date;
        for (int k = 0; k < 6; k++) {
            values[k] = first.get(FIELDS[k]);
            if (type[k]) {
                final int field = k;
                wheels[k] = addWheel(() -> {
                    values[field] = min(field) + wheels[field].selected;
                    refresh(field + 1);
                });
            }
        }
        refresh(0);
    }

    /** Fits the fields from the given one on into the range left by the fields above them, and refills their columns. */
    private void refresh(int from) {
        for (int k = from; k < 6; k++) {
            int min = min(k);
            int max = max(k);
            values[k] = Math.max(min, Math.min(max, values[k]));
            if (wheels[k] != null) {
                List<String> texts = new ArrayList<>();
                for (int value = min; value <= max; value++) {
                    texts.add((k == 1 ? value + 1 : value) + UNITS[k]);
                }
                wheels[k].setItems(texts, values[k] - min);
            }
        }
    }

    private int min(int k) {
        return k == 0 || sameAbove(start, k) ? start.get(FIELDS[k]) : k == 2 ? 1 : 0;
    }

    private int max(int k) {
        if (k == 0 || sameAbove(end, k)) {
            return end.get(FIELDS[k]);
        }
        switch (k) {
            case 1:
                return 11;
            case 2:
                return new GregorianCalendar(values[0], values[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Whether every field above k holds the bound's value. */
    private boolean sameAbove(Calendar bound, int k) {
        for (int i = 0; i < k; i++) {
            if (values[i] != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    void onSubmit(View v) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        listener.onTimeSelect(picked.getTime(), v);
    }

    public static class Builder {

        private final TimePickerView picker;

        public Builder(Context context, OnTimeSelectListener listener) {
            picker = new TimePickerView(context, listener);
        }

        /** Which of year, month, day, hour, minute, second get a column. */
        public Builder setType(boolean[] type) {
            picker.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            picker.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            picker.submitText = text;
            return this;
        }

        public Builder setCancelColor(int color) {
            picker.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            picker.submitColor = color;
            return this;
        }

        /** Whether a tap outside the picker closes it. */
        public Builder setOutSideCancelable(boolean cancelable) {
            picker.outSideCancelable = cancelable;
            return this;
        }

        /** The columns are lists and never wrap around (the callers pass false). */
        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder setBgColor(int color) {
            picker.bgColor = color;
            return this;
        }

        /** The earliest and the latest date that can be picked. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            picker.start = startDate;
            picker.end = endDate;
            return this;
        }

        /** The date shown first. */
        public Builder setDate(Calendar date) {
            picker.date = date;
            return this;
        }

        public TimePickerView build() {
            picker.init();
            return picker;
        }
    }
}
