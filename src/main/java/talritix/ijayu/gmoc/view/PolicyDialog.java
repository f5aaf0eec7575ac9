/*
 * Shows the agreement and privacy dialog until the user agrees once. An agreed flag in private
 * preferences skips it, the message carries two tappable titles that open the privacy page, and
 * the buttons report agree or disagree to the listener. Only agreeing stores the flag, so a
 * disagree brings the dialog back on the next call.
 */
package talritix.ijayu.gmoc.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import talritix.ijayu.gmoc.activity.PrivacyActivity;

/**
 * First-run dialog for the user agreement and the privacy policy. Agreeing is remembered.
 */
public class PolicyDialog {

    public interface PolicyDialogListener {
        void onAgree();

        void onDisagree();
    }

    /** Shows the dialog unless it was agreed before; returns whether it showed. */
    public static boolean showIfNeeded(Activity activity, PolicyDialogListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences("policy", Context.MODE_PRIVATE);
        if (prefs.getBoolean("agreed", false)) {
            return false;
        }
        String text = "欢迎使用！请您仔细阅读《用户协议》和《隐私政策》，同意后开始使用。";
        SpannableString content = new SpannableString(text);
        // The agreement title opens the privacy page with type 1, and the policy title opens it
        // with type 0.
        link(content, text, "《用户协议》", 1);
        link(content, text, "《隐私政策》", 0);
        TextView message = new TextView(activity);
        message.setPadding(48, 32, 48, 0);
        message.setText(content);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // The dialog is not cancelable, so back or an outside tap cannot close it without an
        // answer.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // apply writes in the background, while the listener runs at once.
                    prefs.edit().putBoolean("agreed", true).apply();
                    listener.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onDisagree())
                .show();
        return true;
    }

    private static void link(SpannableString content, String text, String name, int type) {
        // Each name occurs once in the text, so indexOf marks exactly that span.
        int start = text.indexOf(name);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(widget.getContext(), type);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
