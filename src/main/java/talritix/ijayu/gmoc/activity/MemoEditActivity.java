/*
 * Edits one memo passed in the intent. startNew builds an unsaved record for a date and hands it
 * to startEdit, which serializes it into the extra that initViews reads. The text field starts
 * with the memo's text. Saving copies the field back into the record, stores it through LitePal
 * and closes the page.
 */
package talritix.ijayu.gmoc.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.base.BaseActivity;
import talritix.ijayu.gmoc.entity.RecordModel;

/** Writes a new memo for a date, or edits one; saving closes the page. */
public class MemoEditActivity extends BaseActivity {

    /** New memo for the date. */
    public static void startNew(Context context, String date, String lunarDate) {
        RecordModel record = new RecordModel();
        record.setDate(date);
        record.setLunarDate(lunarDate);
        startEdit(context, record);
    }

    /** Edit the memo. */
    public static void startEdit(Context context, RecordModel record) {
        Intent starter = new Intent(context, MemoEditActivity.class);
        starter.putExtra("record", record);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memo_edit;
    }

    @Override
    protected void initViews() {
        RecordModel record = (RecordModel) getIntent().getSerializableExtra("record");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        // A record with id 0, as startNew makes, gets the new-memo title; any other id gets the
        // edit title.
        topBar.setTitle(record.getId() == 0 ? "新建备忘录" : "编辑备忘录");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_date)).setText(record.getDate() + " " + record.getLunarDate());
        EditText etContent = findViewById(R.id.et_content);
        etContent.setText(record.getText());
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // The edited text goes into the record before save, so the stored row holds it.
            record.setText(etContent.getText().toString());
            record.save();
            finish();
        });
    }
}
