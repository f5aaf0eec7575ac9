/*
 * Entry screen that hands over to LauncherActivity after the policy check.
 */
package talritix.ijayu.gmoc.activity;

import android.content.Intent;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.base.BaseActivity;
import talritix.ijayu.gmoc.view.PolicyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        //检测隐私政策
        boolean hasPolicy = PolicyDialog.showIfNeeded(this, new PolicyDialog.PolicyDialogListener() {
            @Override
            public void onDisagree() {finish();}
            @Override
            public void onAgree() {
                startActivity(new Intent(context,LauncherActivity.class));
                finish();
            }
        });
        // When showIfNeeded returns false, the launcher opens at once. Otherwise navigation waits
        // for the dialog listener: agreeing opens the launcher and disagreeing only closes this
        // screen.
        if (!hasPolicy){
            startActivity(new Intent(StartActivity.this,LauncherActivity.class));
            finish();
        }
    }



}
