// Stand-in for the ncalendar library's Miui10Calendar.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui10Calendar extends BaseCalendar {

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
