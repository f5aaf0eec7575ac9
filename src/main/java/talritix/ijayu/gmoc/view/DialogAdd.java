/*
 * A dialog with a name field. Cancel just closes it. Confirm trims the input and does nothing
 * while it is empty; otherwise it closes the dialog and then passes the name to the listener.
 */
package talritix.ijayu.gmoc.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import talritix.ijayu.gmoc.R;

/** Asks for a new album's name. */
public class DialogAdd extends Dialog {

    public interface OnAddListener {
        void onAdd(String input);
    }

    private OnAddListener listener;

    public DialogAdd(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_add);
        EditText etName = findViewById(R.id.et_name);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String input = etName.getText().toString().trim();
            if (!input.isEmpty()) {
                dismiss();
                // The listener given to setOnAddListener is required by this point.
                listener.onAdd(input);
            }
        });
    }

    public void setOnAddListener(OnAddListener listener) {
        this.listener = listener;
    }
}
