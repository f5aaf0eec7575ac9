/*
 * Hosts three pages in one container. Each tab's click replaces the container's fragment with that
 * tab's page, gives the clicked tab one colour and gives the rest another. The fragments are
 * created once with the activity and reused on every switch.
 */
package talritix.ijayu.gmoc.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.base.BaseActivity;
import talritix.ijayu.gmoc.fragment.AlbumFragment;
import talritix.ijayu.gmoc.fragment.CalenderFrament;
import talritix.ijayu.gmoc.fragment.Dz2Fragment;

/**
 * Main screen: the tools, memo-calendar and album pages, one at a time, switched by tabs.
 */
public class LauncherActivity extends BaseActivity {

    private final Fragment[] pages = {new Dz2Fragment(), new CalenderFrament(), new AlbumFragment()};
    private final int[] tabIds = {R.id.tab_tools, R.id.tab_memo, R.id.tab_album};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        for (int i = 0; i < tabIds.length; i++) {
            // A copy of i for the lambda, which can only capture effectively final locals.
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showPage(index));
        }
        // The tools page shows first.
        showPage(0);
    }

    private void showPage(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, pages[index]).commit();
        for (int i = 0; i < tabIds.length; i++) {
            ((TextView) findViewById(tabIds[i])).setTextColor(i == index ? 0xFF1E88E5 : 0xFF757575);
        }
    }
}
