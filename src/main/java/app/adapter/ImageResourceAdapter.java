package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talritix.ijayu.gmoc.R;

/**
 * Shows each Integer item as an image resource on the row view R.id.iv_color.
 */
public class ImageResourceAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageResourceAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The item must be a valid resource id.
        helper.setImageResource(R.id.iv_color, item);
    }
}
