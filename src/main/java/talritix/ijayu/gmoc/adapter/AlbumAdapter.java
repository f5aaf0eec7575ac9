/*
 * Binds each album to an item_album row, showing its folder name and its time string as stored.
 */
package talritix.ijayu.gmoc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.entity.AlbumModel;

public class AlbumAdapter extends BaseQuickAdapter<AlbumModel, BaseViewHolder> {

    public AlbumAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumModel item) {
        helper.setText(R.id.tv_name, item.getFolderName());
        helper.setText(R.id.tv_time, item.getTime());
    }
}
