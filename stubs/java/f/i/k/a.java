// Stand-in for the ncalendar library's calendar date: holds the lunar info.
package f.i.k;

public class a {
    public b b;
}
