/*
 * Robolectric checks of the album feature, driven through the UI. The first check sets a password,
 * adds an album twice, opens it with wrong and right passwords, changes the password and deletes
 * the album by long press. The second adds a photo through a faked picker and confirms the photo
 * is still there after a reopen.
 */
package talritix.ijayu.gmoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import talritix.ijayu.gmoc.activity.AlbumPhotoActivity;
import talritix.ijayu.gmoc.activity.LauncherActivity;

public class AlbumTest extends AppTest {

    /**
     * The dialog that the last tap opened, used by fill and ok.
     */
    private Dialog d;

    private void tap(View v) {
        click(v);
        d = ShadowDialog.getLatestDialog();
    }

    private void fill(int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    private void ok(int id, String toast) {
        click(d.findViewById(id));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Settles pending work, then measures the list and lays it out at 1000 by 1000 so its children
     * exist for lookup.
     */
    private static RecyclerView grid(Activity a) throws Exception {
        settle();
        RecyclerView rv = a.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        return rv;
    }

    private static String albums(Activity a) throws Exception {
        RecyclerView rv = grid(a);
        TextView name = rv.getChildAt(0).findViewById(R.id.tv_name);
        // A first child without tv_name, such as the empty layout, gives ""; otherwise the result
        // is the first album's name and the item count, as in "旅行 1".
        return name == null ? "" : name.getText() + " " + rv.getAdapter().getItemCount();
    }

    private static String title(Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topBar)).getTitleView().getText().toString();
    }

    @Test
    public void passwordAlbumsOpenChangeDelete() throws Exception {
        LauncherActivity main = open(LauncherActivity.class, null);
        click(main.findViewById(R.id.tab_album));
        View add = main.findViewById(R.id.album_btn_add);
        tap(add);
        // The password is tried empty, then mismatched, then matching. The trailing space in "12 "
        // is accepted, and "12" later opens the album.
        ok(R.id.qtv_set_password_sure, "请输入密码！");
        fill(R.id.et_set_password1, "12");
        fill(R.id.et_set_password2, "13");
        ok(R.id.qtv_set_password_sure, "两次输入的密码不一致！");
        fill(R.id.et_set_password1, "12 ");
        fill(R.id.et_set_password2, "12 ");
        ok(R.id.qtv_set_password_sure, "密码设置成功~");
        assertFalse(d.isShowing());
        // The same name is added twice: the list still holds one album, and the second try leaves
        // the already-exists toast.
        for (int i = 0; i < 2; i++) {
            tap(add);
            fill(R.id.et_name, "旅行");
            click(d.findViewById(R.id.tv_sure));
            assertEquals("旅行 1", albums(main));
        }
        assertEquals("相册已存在", ShadowToast.getTextOfLatestToast());

        // Tapping the album asks for the password. A wrong one gives a toast, and the right one
        // opens the album page titled with the album's name.
        tap(grid(main).getChildAt(0));
        fill(R.id.et_check_password, "1");
        ok(R.id.qtv_check_password_sure, "密码不正确！");
        fill(R.id.et_check_password, "12");
        click(d.findViewById(R.id.qtv_check_password_sure));
        assertEquals("旅行", title(next(main)));

        tap(grid(main).getChildAt(0));
        // The change dialog opens from the check dialog and needs the current password before it
        // accepts the new one.
        tap(d.findViewById(R.id.qtv_check_password_update));
        fill(R.id.et_update_password, "13");
        ok(R.id.qtv_update_password_sure, "密码不正确！");
        fill(R.id.et_update_password, "12");
        fill(R.id.et_update_password1, "34 ");
        fill(R.id.et_update_password2, "34 ");
        ok(R.id.qtv_update_password_sure, "密码重置成功~");
        tap(grid(main).getChildAt(0));
        fill(R.id.et_check_password, "34");
        click(d.findViewById(R.id.qtv_check_password_sure));
        assertEquals("旅行", title(next(main)));

        assertTrue(grid(main).getChildAt(0).performLongClick()); // consumed, so no click follows
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, "删除", View.FIND_VIEWS_WITH_TEXT);
        click(found.get(found.size() - 1)); // the message also holds 删除; the action comes last
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", albums(main));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addPhoto() throws Exception {
        Intent in = new Intent().putExtra("title", "旅行");
        AlbumPhotoActivity a = open(AlbumPhotoActivity.class, in);
        File pic = new File(a.getCacheDir(), "p.png");
        // NATIVE graphics mode makes compress write a real 2 by 2 PNG for the picker to return.
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(a.findViewById(R.id.photo_btn_add));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picker's answer is faked with the file's URI, under the request the activity
        // started.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        assertEquals(1, grid(a).getChildCount());
        // A fresh activity with the same title lists the copied file from storage, so the photo
        // outlives the first page.
        RecyclerView again = grid(open(AlbumPhotoActivity.class, in));
        assertEquals(1, again.getChildCount());
        assertEquals(1, again.getAdapter().getItemCount());
    }
}
