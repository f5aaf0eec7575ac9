// Stand-in for RxHttp's request base (l.f.i.o): a form request to domain + path.
package l.f.i;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class o {
    public static String domain = "http://policy.example/";

    final String path;
    final Map<String, Object> params = new LinkedHashMap<>();

    o(String path) {
        this.path = path;
    }

    public static q n(String path) {
        return new q(path);
    }

    public o d(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
