// Stand-in for the ncalendar library's CalendarUtil: lunar info of a date.
package f.i.p;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import f.i.k.a;
import f.i.k.b;

import org.joda.time.LocalDate;

public class c_2 {

    public static a a(LocalDate date) {
        Lunar lunar = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).getLunar();
        a result = new a();
        result.b = new b();
        result.b.g = lunar.getMonthInChinese() + "月";
        result.b.f = lunar.getDayInChinese();
        return result;
    }
}
