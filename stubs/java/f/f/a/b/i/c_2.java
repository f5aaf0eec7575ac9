// Stand-in for the picker library's county entity; city.json has no counties, so its name is empty.
package f.f.a.b.i;

public class c_2 {
    public String c() {
        return "";
    }
}
