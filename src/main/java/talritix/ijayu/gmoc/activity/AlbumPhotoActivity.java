/*
 * Shows one album's photos in a three-column grid and adds new ones. A tap on the add button opens
 * the system content picker, and a returned image is copied into a folder named after the album
 * under the app's files directory. The grid is rebuilt from that folder when the page opens and
 * after each add.
 */
package talritix.ijayu.gmoc.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.base.BaseActivity;

/**
 * One album's photos. A picked image is copied into the app's own storage under the album.
 */
public class AlbumPhotoActivity extends BaseActivity {

    private File folder;
    private final BaseQuickAdapter<File, BaseViewHolder> adapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_photo) {
        @Override
        protected void convert(BaseViewHolder helper, File item) {
            ((ImageView) helper.getView(R.id.iv_photo)).setImageURI(Uri.fromFile(item));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_photo;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        // The intent's title names both the bar and the folder, so opening with the same title
        // shows the same photos again.
        folder = new File(getFilesDir(), "albums/" + title);
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_layout);
        findViewById(R.id.photo_btn_add).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        loadPhotos();
    }

    @Override
    protected void onOtherActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one the add button uses; a cancelled pick, or one without a URI,
        // changes nothing.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The folder is created on the first add; until then listFiles returns null.
        folder.mkdirs();
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // The file is named after the current time in milliseconds, and the picked bytes are
            // copied unchanged, whatever their format.
            Files.copy(in, new File(folder, System.currentTimeMillis() + ".jpg").toPath());
        } catch (IOException e) {
            // A failed copy is only logged; the grid is reloaded either way.
            e.printStackTrace();
        }
        loadPhotos();
    }

    private void loadPhotos() {
        File[] photos = folder.listFiles();
        adapter.setList(photos == null ? Arrays.asList() : Arrays.asList(photos));
    }
}
