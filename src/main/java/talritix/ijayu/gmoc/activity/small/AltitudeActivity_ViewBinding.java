/*
 * Binds an AltitudeActivity's fields to views found under the given root view, and attaches click
 * handlers to three of them. Each lookup goes through ButterKnife's Utils.findRequired* helpers,
 * which throw if the id is missing or the view has the wrong type, so the layout must hold every
 * id listed here. The search text, the center button and the image search button all forward
 * clicks to the activity's single onClick(View), which must tell them apart by view id. The
 * binding keeps references to those three views in its own fields.
 */
package talritix.ijayu.gmoc.activity.small;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import talritix.ijayu.gmoc.R;

public class AltitudeActivity_ViewBinding implements Unbinder {
    public AltitudeActivity_ViewBinding(final AltitudeActivity altitudeActivity, View view) {
        altitudeActivity.mMapView = Utils.findRequiredViewAsType(view, R.id.mapView, "field 'mMapView'", TextureMapView.class);
        altitudeActivity.tv_altitude = Utils.findRequiredViewAsType(view, R.id.tv_altitude, "field 'tv_altitude'", TextView.class);
        altitudeActivity.tv_longitude = Utils.findRequiredViewAsType(view, R.id.tv_longitude, "field 'tv_longitude'", TextView.class);
        altitudeActivity.tv_latitude = Utils.findRequiredViewAsType(view, R.id.tv_latitude, "field 'tv_latitude'", TextView.class);
        altitudeActivity.tv_location = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tv_location'", TextView.class);
        altitudeActivity.map_cl = Utils.findRequiredViewAsType(view, R.id.map_cl, "field 'map_cl'", ConstraintLayout.class);


        // The view is first looked up untyped so that one object can be cast into the field and
        // also get the listener. The description names both the field and the method, for the
        // error message thrown on a missing id.
        View view2 = Utils.findRequiredView(view, R.id.tv_search, "field 'tv_search' and method 'onClick'");
        altitudeActivity.tv_search = Utils.castView(view2, R.id.tv_search, "field 'tv_search'", TextView.class);
        this.tvSearchView = view2;
        // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs on the
        // main thread, so a fast double tap reaches onClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                altitudeActivity.onClick(view);
            }
        });
        // The field name img_roate differs from the id iv_rotate; the layout must contain the id,
        // not the field name.
        altitudeActivity.img_roate = Utils.findRequiredViewAsType(view, R.id.iv_rotate, "field 'img_roate'", ImageView.class);


        View view3 = Utils.findRequiredView(view, R.id.btn_to_center, "field 'btn_to_center' and method 'onClick'");
        altitudeActivity.btn_to_center = Utils.castView(view3, R.id.btn_to_center, "field 'btn_to_center'", ImageButton.class);
        this.btnToCenterView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                altitudeActivity.onClick(view);
            }
        });


        // The id igm_ss fills the searchBtn field, and clicks on it go to the same onClick as the
        // other two clickable views.
        View view4 = Utils.findRequiredView(view, R.id.igm_ss, "field 'searchBtn' and method 'onClick'");
        altitudeActivity.searchBtn = Utils.castView(view4, R.id.igm_ss, "field 'searchBtn'", QMUIAlphaImageButton.class);
        this.searchBtnView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                altitudeActivity.onClick(view);
            }
        });



        altitudeActivity.editText=Utils.findRequiredViewAsType(view,R.id.et_search,"field 'editText'", EditText.class);

        altitudeActivity.qibBack=Utils.findRequiredViewAsType(view, R.id.qib_back,"field 'qibBack'",QMUIAlphaImageButton.class);
    }

    /**
     * These hold the three views that were given click listeners in the constructor.
     */
    private View btnToCenterView;
    private View tvSearchView;
    private View searchBtnView;

    @Override
    public void unbind() {
    }
}
