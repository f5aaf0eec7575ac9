/*
 * Checks two model classes. The built-in search sites survive a save and reload through LitePal.
 * SettingsBean comes back equal after a Parcel round trip whether its integer list holds items, is
 * empty or is null.
 */
package talritix.ijayu.gmoc;

import static org.junit.Assert.*;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;

import small.function.lib.model.SafariModel;
import small.function.lib.model.SettingsBean;

public class ModelTest extends AppTest {

    @Test
    public void searchSitesAreStoredAndReadBack() {
        for (SafariModel m : SafariModel.getData()) m.save();
        List<SafariModel> all = LitePal.findAll(SafariModel.class);
        // Six sites are expected. The sixth one loaded has id 6 because ids count from 1 in save
        // order.
        assertEquals(6, all.size());
        SafariModel m = all.get(5);
        assertEquals(6, m.getId());
        assertEquals("搜狗搜索", m.getTitle());
        assertEquals(R.drawable.icon_sogou, m.getIcon());
        assertEquals("https://www.soso.com/index.html", m.getUrl());
    }

    @Test
    public void settingsKeepAListAnEmptyListOrNoListThroughAParcel() {
        for (ArrayList<Integer> list : Arrays.asList(new ArrayList<>(Arrays.asList(3, 1)), new ArrayList<Integer>(), null)) {
            SettingsBean s = new SettingsBean(1, 2, 3, 4, 5, list, 6, 7);
            Parcel p = Parcel.obtain();
            s.writeToParcel(p, 0);
            // Reading starts at the current position, so the parcel must be rewound to 0 after
            // writing or the read would start past the data.
            p.setDataPosition(0);
            assertEquals(s, SettingsBean.CREATOR.createFromParcel(p));
        }
    }
}
