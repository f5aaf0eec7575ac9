// Stand-in for the ncalendar library's painter: marks, colours and texts per date.
package com.necer.painter;

import android.graphics.Color;
import android.widget.TextView;

import com.necer.calendar.BaseCalendar;

import com.necer.entity.Lunar;
import com.necer.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class InnerPainter {

    private final BaseCalendar calendar;
    private List<String> points = new ArrayList<>();
    private Map<String, Integer> colors = new HashMap<>();
    private Map<String, String> texts = new HashMap<>();

    public InnerPainter(BaseCalendar calendar) {
        this.calendar = calendar;
    }

    public void setPointList(List<String> dates) {
        points = dates;
        calendar.redraw();
    }

    public void setReplaceLunarColorMap(Map<String, Integer> colorMap) {
        colors = colorMap;
        calendar.redraw();
    }

    public void setReplaceLunarStrMap(Map<String, String> textMap) {
        texts = textMap;
        calendar.redraw();
    }

    /**
     * Writes the day, a dot for listed dates and the lunar text into a TextView, whereas
     * ncalendar's painters draw each date onto a Canvas.
     */
    public void paint(TextView cell, LocalDate date) {
        String key = date.toString();
        String text = texts.get(key);
        if (text == null) {
            Lunar lunar = CalendarUtil.getCalendarDate(date).lunar;
            text = lunar.lunarDayStr.equals("初一") ? lunar.lunarMonthStr : lunar.lunarDayStr;
        }
        cell.setText(date.getDayOfMonth() + (points.contains(key) ? "•" : "") + "\n" + text);
        Integer color = colors.get(key);
        cell.setTextColor(color != null ? color : Color.BLACK);
    }
}
