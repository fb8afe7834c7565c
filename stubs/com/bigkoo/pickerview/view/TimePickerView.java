// Stand-in for Android-PickerView 4.x (not served): wheels for year, month, day, hour, minute and second, kept within the allowed date range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Six wheels run from year to second, and each list in values matches the adapter of its wheel.
 * Turning a wheel rebuilds the month and day wheels after it from the start and end dates, and a
 * previous choice outside the new range is clamped.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearStart(2100);
        for (int i = 0; i < 6; i++) {
            values.add(new ArrayList<>());
            wheels[i] = addWheel();
            // The labels are fixed Chinese text here, while the library takes them from the label
            // settings in its options.
            wheels[i].setLabel(LABELS[i]);
            wheels[i].setVisibility(options.type != null && i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            final int field = i;
            wheels[i].setOnItemSelectedListener(index -> refill(field + 1));
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] wanted = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            fill(i, wanted[i]);
        }
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    /** The chosen value of a wheel (year, month 1-12, day, hour, minute, second). */
    private int chosen(int field) {
        List<Integer> list = values.get(field);
        return list.isEmpty() ? 0 : list.get(wheels[field].getCurrentItem());
    }

    /** Whether all wheels before this field sit on the first (or last) date of the range. */
    private boolean atBound(int field, Calendar bound) {
        return (field < 1 || chosen(0) == bound.get(Calendar.YEAR))
                && (field < 2 || chosen(1) == bound.get(Calendar.MONTH) + 1);
    }

    /** Rebuilds the rows of one wheel from the wheels before it and selects the wanted value (clamped). */
    private void fill(int field, int wanted) {
        int min;
        int max;
        switch (field) {
            case 0:
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
                break;
            case 1:
                min = atBound(1, start) ? start.get(Calendar.MONTH) + 1 : 1;
                max = atBound(1, end) ? end.get(Calendar.MONTH) + 1 : 12;
                break;
            case 2:
                Calendar month = yearStart(chosen(0));
                month.set(Calendar.MONTH, chosen(1) - 1);
                min = atBound(2, start) ? start.get(Calendar.DAY_OF_MONTH) : 1;
                max = atBound(2, end) ? end.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case 3:
                min = 0;
                max = 23;
                break;
            default:
                min = 0;
                max = 59;
                break;
        }
        if (max < min) {
            max = min;
        }
        List<Integer> list = new ArrayList<>();
        for (int v = min; v <= max; v++) {
            list.add(v);
        }
        values.set(field, list);
        wheels[field].setAdapter(new ArrayWheelAdapter<>(list));
        wheels[field].setCurrentItem(Math.max(min, Math.min(max, wanted)) - min);
    }

    /** After a wheel turns, the month and day wheels after it follow the new range. */
    private void refill(int fromField) {
        for (int field = fromField; field <= 2; field++) {
            fill(field, chosen(field));
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(chosen(0), chosen(1) - 1, chosen(2), chosen(3), chosen(4), chosen(5));
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), submitView);
    }
}
