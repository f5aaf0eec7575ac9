/*
 * Fills Dz2Fragment's five bound view fields, the banner container and the four tile images, from
 * the inflated layout by id. Butter Knife's findRequiredViewAsType throws with the quoted field
 * description when any id is missing or belongs to another view type.
 */
package talritix.ijayu.gmoc.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import talritix.ijayu.gmoc.R;

public class Dz2Fragment_ViewBinding implements Unbinder {

    public Dz2Fragment_ViewBinding(Dz2Fragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'",
                FrameLayout.class);
        target.dz2_img1 = Utils.findRequiredViewAsType(source, R.id.dz2_img1, "field 'dz2_img1'",
                ImageView.class);
        target.dz2_img2 = Utils.findRequiredViewAsType(source, R.id.dz2_img2, "field 'dz2_img2'",
                ImageView.class);
        target.dz2_img3 = Utils.findRequiredViewAsType(source, R.id.dz2_img3, "field 'dz2_img3'",
                ImageView.class);
        target.dz2_img4 = Utils.findRequiredViewAsType(source, R.id.dz2_img4, "field 'dz2_img4'",
                ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
