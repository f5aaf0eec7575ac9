/*
 * Shows one scenic spot. start puts the DataModel into the intent as a serialized extra, and
 * initViews reads it back under the same key. The city becomes the bar title, and the spot's title
 * and text fill the page.
 */
package talritix.ijayu.gmoc.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.base.BaseActivity;
import talritix.ijayu.gmoc.entity.DataModel;

/** Shows one scenic spot's article. */
public class DetailArticleActivity extends BaseActivity {

    public static void start(Context context, DataModel model) {
        Intent starter = new Intent(context, DetailArticleActivity.class);
        starter.putExtra("model", model);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_article;
    }

    @Override
    protected void initViews() {
        // The page must be opened through start, because this model extra is required below.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(model.getCity());
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(model.getTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(model.getText());
    }
}
