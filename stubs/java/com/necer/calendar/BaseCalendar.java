// Stand-in for the ncalendar library's BaseCalendar: a grid of this month's day cells.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import f.i.l.d_2;
import f.i.l.e_2;
import f.i.n.a;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class BaseCalendar extends LinearLayout {

    private final f.i.o.d_2 painter = new f.i.o.d_2(this);
    private final List<TextView> cells = new ArrayList<>();
    private final LocalDate first = new LocalDate().withDayOfMonth(1);
    private LocalDate checked = new LocalDate();
    private a listener;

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
                    report(e_2.CLICK);
                });
                cells.add(cell);
            }
        }
        redraw();
    }

    public void setCheckMode(d_2 mode) {
        checked = mode == d_2.SINGLE_DEFAULT_CHECKED ? new LocalDate() : null;
        redraw();
    }

    public f.i.o.d_2 getCalendarPainter() {
        return painter;
    }

    public void setOnCalendarChangedListener(a listener) {
        this.listener = listener;
        post(() -> report(e_2.API));
    }

    public void redraw() {
        for (TextView cell : cells) {
            LocalDate date = (LocalDate) cell.getTag();
            painter.paint(cell, date);
            cell.setBackgroundColor(date.equals(checked) ? 0x4000AAFF : 0);
        }
    }

    private void report(e_2 type) {
        listener.a(this, first.getYear(), first.getMonthOfYear(), checked, type);
    }
}
