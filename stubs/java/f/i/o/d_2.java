// Stand-in for the ncalendar library's painter: marks, colours and texts per date.
package f.i.o;

import android.graphics.Color;
import android.widget.TextView;

import com.necer.calendar.BaseCalendar;

import f.i.k.b;
import f.i.p.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class d_2 {

    private final BaseCalendar calendar;
    private List<String> points = new ArrayList<>();
    private Map<String, Integer> colors = new HashMap<>();
    private Map<String, String> texts = new HashMap<>();

    public d_2(BaseCalendar calendar) {
        this.calendar = calendar;
    }

    public void m(List<String> dates) {
        points = dates;
        calendar.redraw();
    }

    public void n(Map<String, Integer> colorMap) {
        colors = colorMap;
        calendar.redraw();
    }

    public void o(Map<String, String> textMap) {
        texts = textMap;
        calendar.redraw();
    }

    public void paint(TextView cell, LocalDate date) {
        String key = date.toString();
        String text = texts.get(key);
        if (text == null) {
            b lunar = c_2.a(date).b;
            text = lunar.f.equals("初一") ? lunar.g : lunar.f;
        }
        cell.setText(date.getDayOfMonth() + (points.contains(key) ? "•" : "") + "\n" + text);
        Integer color = colors.get(key);
        cell.setTextColor(color != null ? color : Color.BLACK);
    }
}
