// Stand-in for the picker library's address-picked listener.
package f.f.a.b;

import f.f.a.b.i.b;
import f.f.a.b.i.c_2;
import f.f.a.b.i.f_2;

public interface h {
    void a(f_2 province, b city, c_2 county);
}
