/*
 * Assigns TempActivity's six view fields from the given root view. Each lookup fails with an error
 * naming the field if its id is missing or of the wrong type. It attaches no listeners, and unbind
 * does nothing.
 */
package talritix.ijayu.gmoc.activity.small;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import small.function.lib.view.Thermograph;

import talritix.ijayu.gmoc.R;

public class TempActivity_ViewBinding implements Unbinder {
    public TempActivity_ViewBinding(TempActivity tempActivity, View view) {
        tempActivity.tvWd = Utils.findRequiredViewAsType(view, R.id.tv_wd, "field 'tvWd'", TextView.class);
        tempActivity.tv_sd = Utils.findRequiredViewAsType(view, R.id.tv_sd, "field 'tv_sd'", TextView.class);
        // The tv_fd field takes the view whose id is tv_sfd.
        tempActivity.tv_fd = Utils.findRequiredViewAsType(view, R.id.tv_sfd, "field 'tv_fd'", TextView.class);
        tempActivity.tempView = Utils.findRequiredViewAsType(view, R.id.temp_view, "field 'tempView'", Thermograph.class);
        tempActivity.tvLocation = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        tempActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
