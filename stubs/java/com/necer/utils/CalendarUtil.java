// Stand-in for the ncalendar library's CalendarUtil: lunar info of a date.
package com.necer.utils;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

public class CalendarUtil {

    public static CalendarDate getCalendarDate(LocalDate date) {
        com.nlf.calendar.Lunar lunar = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).getLunar();
        // Fills only the lunar month and day strings; ncalendar's CalendarDate also carries fields
        // such as holidays and solar terms.
        CalendarDate result = new CalendarDate();
        result.lunar = new Lunar();
        result.lunar.lunarMonthStr = lunar.getMonthInChinese() + "月";
        result.lunar.lunarDayStr = lunar.getDayInChinese();
        return result;
    }
}
