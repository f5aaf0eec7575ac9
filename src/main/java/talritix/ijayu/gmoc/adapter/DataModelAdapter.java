/*
 * Binds each scenic spot to an item_data_model row with its title and full text; the row does not
 * show the city.
 */
package talritix.ijayu.gmoc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.entity.DataModel;

public class DataModelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public DataModelAdapter() {
        super(R.layout.item_data_model);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_text, item.getText());
    }
}
