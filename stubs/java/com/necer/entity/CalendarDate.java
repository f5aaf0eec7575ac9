// Stand-in for the ncalendar library's calendar date: holds the lunar info.
package com.necer.entity;

public class CalendarDate {
    public Lunar lunar;
}
