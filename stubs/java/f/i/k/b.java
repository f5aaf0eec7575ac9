// Stand-in for the ncalendar library's lunar info: g = month text, f = day text.
package f.i.k;

public class b {
    public String g;
    public String f;
}
