// Stand-in for the picker library's city entity (read from city.json).
package f.f.a.b.i;

public class b {
    private String name;

    public String c() {
        return name;
    }
}
