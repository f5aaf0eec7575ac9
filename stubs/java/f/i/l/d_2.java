// Stand-in for the ncalendar library's check mode.
package f.i.l;

public enum d_2 {
    SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED
}
