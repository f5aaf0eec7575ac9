// Stand-in for the ncalendar library's date change type.
package f.i.l;

public enum e_2 {
    API, CLICK
}
