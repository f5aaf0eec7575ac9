/*
 * Fills CalenderFrament's five bound view fields, the calendar, date label, add button, record
 * list and top bar, from the inflated layout by id. Butter Knife's findRequiredViewAsType throws,
 * naming the quoted field, when an id is absent or its view has a different type, so the layout
 * has to contain all five.
 */
package talritix.ijayu.gmoc.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import talritix.ijayu.gmoc.R;

public class CalenderFrament_ViewBinding implements Unbinder {

    public CalenderFrament_ViewBinding(CalenderFrament target, View source) {
        target.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'",
                Miui10Calendar.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'",
                TextView.class);
        target.qibAdd = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qibAdd'",
                QMUIAlphaImageButton.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
                RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'",
                QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
