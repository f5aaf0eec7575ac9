/*
 * Entry with a title, a drawable icon id and a url. It extends LitePalSupport for database storage
 * and is Serializable so it can travel in an Intent or Bundle. getData builds six fixed entries in
 * a new list on each call. These entries live only in memory until a caller saves them.
 */
package small.function.lib.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import talritix.ijayu.gmoc.R;

import org.litepal.crud.LitePalSupport;

public class SafariModel extends LitePalSupport implements Serializable {

    /**
     * Starts at 0 for entries built in code; LitePal maps this long id to the row's primary key.
     */
    private long id;

    private String title;

    private int icon;

    private String url;

    public SafariModel(String title, int icon, String url) {
        this.title = title;
        this.icon = icon;
        this.url = url;
    }

    /**
     * A fresh ArrayList each call, so callers may change it freely.
     */
    public static List<SafariModel> getData() {
        List<SafariModel> data = new ArrayList<>();
        data.add(new SafariModel("百度", R.drawable.icon_baidu, "https://www.baidu.com/"));
        data.add(new SafariModel("360搜索", R.drawable.icon_so360, "https://www.so.com/"));
        data.add(new SafariModel("新浪网", R.drawable.icon_sina, "https://search.sina.com.cn/"));
        data.add(new SafariModel("必应", R.drawable.icon_bing, "https://cn.bing.com/"));
        data.add(new SafariModel("搜狐网", R.drawable.icon_sohu, "https://www.sohu.com/"));
        data.add(new SafariModel("搜狗搜索", R.drawable.icon_sogou, "https://www.soso.com/index.html"));
        return data;
    }

    public int getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
