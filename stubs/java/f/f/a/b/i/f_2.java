// Stand-in for the picker library's province entity (read from city.json).
package f.f.a.b.i;

public class f_2 {
    private String name;
    public b[] cities;

    public String c() {
        return name;
    }
}
