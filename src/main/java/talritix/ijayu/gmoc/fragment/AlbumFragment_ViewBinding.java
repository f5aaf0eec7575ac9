/*
 * Fills AlbumFragment's three bound view fields from the inflated layout by id. Each lookup uses
 * Butter Knife's findRequiredViewAsType, which throws with the quoted field description when the
 * id is missing or its view has another type.
 */
package talritix.ijayu.gmoc.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import talritix.ijayu.gmoc.R;

public class AlbumFragment_ViewBinding implements Unbinder {

    public AlbumFragment_ViewBinding(AlbumFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
                RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'",
                QMUITopBarLayout.class);
        target.album_btn_add = Utils.findRequiredViewAsType(source, R.id.album_btn_add, "field 'album_btn_add'",
                ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
