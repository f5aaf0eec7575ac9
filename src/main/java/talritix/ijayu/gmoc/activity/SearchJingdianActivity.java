/*
 * Lists DataModel cards in a two-column grid and opens DetailArticleActivity for the tapped card.
 * The title and type come from the intent set by start. initViews posts loadData, which fills the
 * list from CityUtil only when type is 1. The adapter receives the list half a second later and
 * shows the empty view when nothing was loaded.
 */
package talritix.ijayu.gmoc.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.ad.AdActivity;
import talritix.ijayu.gmoc.adapter.DataModelAdapter;
import talritix.ijayu.gmoc.decoration.GridSpacingItemDecoration;
import talritix.ijayu.gmoc.util.CityUtil;
import talritix.ijayu.gmoc.entity.DataModel;

public class SearchJingdianActivity extends AdActivity {
    // members
    private List<DataModel> items = new ArrayList<>();

    private DataModelAdapter adapter;

    private DataModel selectedItem;

    // ui
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv)
    RecyclerView rv;

    // other
    private String title;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    public static void start(Context context, String title, int type) {
        Intent starter = new Intent(context, SearchJingdianActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        title = getIntent().getStringExtra("title");
        // A missing extra becomes -1, which, like every value but 1, leaves the list empty.
        type = getIntent().getIntExtra("type", -1);

        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Both spacing values are given in dp and converted to pixels for the current screen
        // density.
        rv.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(baseContext, 10), QMUIDisplayHelper.dp2px(baseContext, 5)));
        adapter = new DataModelAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClicked);
        adapter.setEmptyView(R.layout.empty_view);

        scheduleLoad();
    }

    // back button click listener
    private void onBackClicked(View v) {
        finish();
    }

    // item click listener
    private void onItemClicked(BaseQuickAdapter quickAdapter, View v, int pos) {
        selectedItem = adapter.getItem(pos);
        DetailArticleActivity.start(baseContext, selectedItem);
    }

    private void refreshAdapter() {
        adapter.setList(items);
    }


    /**
     * When type is 1, the title becomes "<title>的生成结果" and items is replaced by CityUtil's list
     * for that title.
     */
    private void loadData() {
        if (type == 1) {
            topBar.setTitle(title + "的生成结果");
            items = CityUtil.getDataByTitle(title);
        }
        // The adapter is handed the list 500 ms after this, whether or not it was filled.
        topBar.postDelayed(this::refreshAdapter, 500);
    }

    private void scheduleLoad() {
        // Posting defers loading until after initViews has returned and the current UI message is
        // done.
        topBar.post(this::loadData);
    }
}
