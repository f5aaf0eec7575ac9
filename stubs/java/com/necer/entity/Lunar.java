// Stand-in for the ncalendar library's lunar info: month and day as text.
package com.necer.entity;

public class Lunar {
    public String lunarMonthStr;
    public String lunarDayStr;
}
