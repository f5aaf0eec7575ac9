/*
 * Binds each memo to an item_record row: its text, and its date and lunar date joined by one
 * space, the same format the edit page shows.
 */
package talritix.ijayu.gmoc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.entity.RecordModel;

public class RecordAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordModel item) {
        helper.setText(R.id.tv_text, item.getText());
        helper.setText(R.id.tv_date, item.getDate() + " " + item.getLunarDate());
    }
}
