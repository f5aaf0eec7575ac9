// Stand-in for the ncalendar library's BaseCalendar: a grid of this month's day cells.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class BaseCalendar extends LinearLayout {

    private final InnerPainter painter = new InnerPainter(this);
    private final List<TextView> cells = new ArrayList<>();
    /**
     * Only the current month is built, with no paging to other months as the ncalendar views
     * offer.
     */
    private final LocalDate first = new LocalDate().withDayOfMonth(1);
    private LocalDate checked = new LocalDate();
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int offset = first.getDayOfWeek() % 7; // Sunday first
        int days = first.dayOfMonth().getMaximumValue();
        LinearLayout row = null;
        for (int i = 0; i < (offset + days + 6) / 7 * 7; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (i >= offset && i < offset + days) {
                LocalDate date = first.plusDays(i - offset);
                cell.setTag(date);
                cell.setOnClickListener(v -> {
                    checked = date;
                    redraw();
                    report(DateChangeBehavior.CLICK);
                });
                cells.add(cell);
            }
        }
        redraw();
    }

    public void setCheckMode(CheckModel mode) {
        checked = mode == CheckModel.SINGLE_DEFAULT_CHECKED ? new LocalDate() : null;
        redraw();
    }

    public InnerPainter getCalendarPainter() {
        return painter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        post(() -> report(DateChangeBehavior.API));
    }

    public void redraw() {
        for (TextView cell : cells) {
            LocalDate date = (LocalDate) cell.getTag();
            painter.paint(cell, date);
            cell.setBackgroundColor(date.equals(checked) ? 0x4000AAFF : 0);
        }
    }

    private void report(DateChangeBehavior type) {
        listener.onCalendarChange(this, first.getYear(), first.getMonthOfYear(), checked, type);
    }
}
