// Stand-in for the app library's permission helper.
package f.h.a;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class i0 {
    /** True when every given permission is granted. */
    public static boolean f(Context ctx, String... perms) {
        for (String p : perms) {
            if (ContextCompat.checkSelfPermission(ctx, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
