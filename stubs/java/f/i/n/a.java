// Stand-in for the ncalendar library's OnCalendarChangedListener.
package f.i.n;

import com.necer.calendar.BaseCalendar;

import f.i.l.e_2;

import org.joda.time.LocalDate;

public interface a {
    void a(BaseCalendar calendar, int year, int month, LocalDate localDate, e_2 type);
}
