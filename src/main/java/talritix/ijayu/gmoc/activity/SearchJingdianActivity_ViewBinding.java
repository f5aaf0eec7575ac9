/*
 * Finds the grid and top bar by id in the given root view and stores them in
 * SearchJingdianActivity's fields; unbind does nothing, so both fields stay set.
 */
package talritix.ijayu.gmoc.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import talritix.ijayu.gmoc.R;

public class SearchJingdianActivity_ViewBinding implements Unbinder {
  public SearchJingdianActivity_ViewBinding(SearchJingdianActivity target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
