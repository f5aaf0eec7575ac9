// Stand-in for RxHttp's request base: a form request to domain + path.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class RxHttp {
    public static String domain = "http://policy.example/";

    final String path;
    final Map<String, Object> params = new LinkedHashMap<>();

    RxHttp(String path) {
        this.path = path;
    }

    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }
}
