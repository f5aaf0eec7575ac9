package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.function.lib.LayoutIds;
import app.function.lib.ViewIds;

/**
 * Shows each Integer item as an image resource on the row view ViewIds.d.
 */
public class ImageResourceAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageResourceAdapter() {
        super(LayoutIds.f);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The item must be a valid resource id.
        helper.setImageResource(ViewIds.d, item);
    }
}
