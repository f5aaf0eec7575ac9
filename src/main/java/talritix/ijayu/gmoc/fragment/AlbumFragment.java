/*
 * Lists stored albums in a three-column grid and gates album creation and opening behind a single
 * password kept in preferences. Clicking an add button or an album records the choice in
 * pendingAction and selectedAlbum and calls showAdThenContinue; handlePendingAction then acts on
 * that choice once onAdFinished runs. Adding first asks for a password when none is stored, then
 * asks for a folder name and saves a new AlbumModel unless that name already exists. Album rows
 * are read from LitePal on a background thread by loadAlbums and handed to the adapter on the UI
 * thread, and a long press deletes a row after confirmation.
 */
package talritix.ijayu.gmoc.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import app.flashlight.PreferenceStore;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.adapter.AlbumAdapter;
import talritix.ijayu.gmoc.activity.AlbumPhotoActivity;
import talritix.ijayu.gmoc.ad.AdFragment;
import talritix.ijayu.gmoc.decoration.GridSpacingItemDecoration;
import talritix.ijayu.gmoc.util.DateUtils;
import talritix.ijayu.gmoc.entity.AlbumModel;
import talritix.ijayu.gmoc.view.DialogAdd;

/**
 * 加密相册页面：新建相册、删除相册，以及设置、校验、修改相册密码
 */
@SuppressLint("all")
public class AlbumFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.album_btn_add)
    ImageView album_btn_add;

    /**
     * Replaced as a whole on each loadAlbums run and passed to the adapter as its list.
     */
    private List<AlbumModel> albums = new ArrayList<>();

    private List<String> data = new ArrayList<>();
    private AlbumAdapter adapter;
    private List<AlbumModel> sortedAlbums;


    // 广告结束后待执行的操作
    private AlbumModel selectedAlbum;
    /**
     * An album click does not set this and relies on it being -1, the value it starts with and
     * gets back at the end of each handlePendingAction.
     */
    private int pendingAction = -1; // -1打开选中的相册 1新建相册


    private String prefsName = "AlbumPrivate";
    /**
     * Preference key holding the album password, stored trimmed; an empty or missing value is read
     * as no password set.
     */
    private String passwordKey = "AlbumPrivate_Password";
    private PreferenceStore prefs;
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    protected void initView() {
        // 初始化顶部栏
        topBar.setTitle("加密相册");
        topBar.addRightImageButton(R.mipmap.player_btn_add, R.id.top_bar_right_image).setOnClickListener(this::onTopBarAddClick);
        // 接入回调
        album_btn_add.setOnClickListener(this::onAddClick);
        // Must be built before any click handler reads passwordKey.
        prefs = new PreferenceStore(context, prefsName);
        // 用LayoutManager设置RecyclerView
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // 设置间距
        rv.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 10)));
        // 适配器
        adapter = new AlbumAdapter();
        rv.setAdapter(adapter);
        // 长按删除
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        //接入监听
        adapter.setOnItemClickListener(this::onItemClick);
        // 设置空布局
        adapter.setEmptyView(R.layout.empty_layout);
        // First fill of the grid; onResume loads again each time the fragment returns.
        loadAlbums();
    }

    /**
     * Shows a confirm dialog; on delete it removes the row by id from LitePal, drops it from the
     * adapter and then reloads the full list from the database. The item is looked up by position
     * at the moment the delete action is tapped. Returns true to mark the long press as handled.
     */
    private boolean onItemLongClick(BaseQuickAdapter baseAdapter, View view, int position) {
// 弹窗提示
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("提示信息：")
                .setMessage("删除后，本相册下的数据会清空，确定要删除本相册吗？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "删除", 2, (dialog, index) -> {
                    //删除数据库数据
                    AlbumModel albumModel = adapter.getItem(position);
                    LitePal.delete(AlbumModel.class, albumModel.getId());
                    //刷新Ui
                    adapter.remove(albumModel);
                    //刷新数据
                    loadAlbums();
                    Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                })
                .show();
        return true;
    }

    /**
     * 相册点击：已设置密码时先校验密码
     */
    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Kept so handlePendingAction can open this album after the password check and the ad
        // step.
        selectedAlbum = adapter.getItem(position);
        // The value read here is the stored password; when it is empty no dialog opens and the
        // click does nothing further.
        String count = prefs.getString(passwordKey, "");
        if (!count.isEmpty())
            showCheckPasswordDialog(count);
    }

    /**
     * 顶部添加按钮点击
     */
    private void onTopBarAddClick(View v) {
        // Value 1 routes handlePendingAction to the add flow.
        pendingAction = 1;
        showAdThenContinue();
    }

    /**
     * 悬空添加按钮点击
     */
    private void onAddClick(View v) {
        // Starts the same add flow as the top bar button.
        pendingAction = 1;
        showAdThenContinue();
    }

    /**
     * The dialog ignores back presses and outside touches, so it closes only through its cancel
     * button or a successful save in onSetPasswordSure.
     */
    private void showSetPasswordDialog() {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_set_password);
        dialog.findViewById(R.id.qtv_set_password_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        EditText et_set_password1 = dialog.findViewById(R.id.et_set_password1);
        EditText et_set_password2 = dialog.findViewById(R.id.et_set_password2);
        dialog.findViewById(R.id.qtv_set_password_sure).setOnClickListener(v -> {
            onSetPasswordSure(et_set_password1, et_set_password2, dialog, v);
        });

        dialog.show();
    }

    /**
     * Ends in exactly one toast: empty first entry, match, or mismatch. The match compares raw
     * text but stores the trimmed first entry, so "ab " twice saves "ab", while "ab" and "ab " are
     * rejected. An entry of only spaces passes the empty check and is saved as an empty string,
     * which the fragment reads as no password.
     */
    private void onSetPasswordSure(EditText et_set_password1, EditText et_set_password2, Dialog dialog, View v) {
        String s1 = et_set_password1.getText().toString();
        String s2 = et_set_password2.getText().toString();
        String msg = null;
        if (s1.isEmpty()) {
            msg = "请输入密码！";
        } else if (s1.equals(s2)) {
            prefs.putString(passwordKey, s1.trim());
            msg = "密码设置成功~";
            dialog.dismiss();
        } else {
            msg = "两次输入的密码不一致！";
        }
        showToast(msg);
    }

    /**
     * pwd is the stored password read when the album was clicked; the dialog's three fields are
     * old, new and confirm.
     */
    private void showUpdatePasswordDialog(String pwd) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_update_password);
        dialog.findViewById(R.id.qtv_update_password_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        EditText et_update_password1 = dialog.findViewById(R.id.et_update_password);
        EditText et_update_password2 = dialog.findViewById(R.id.et_update_password1);
        EditText et_update_password3 = dialog.findViewById(R.id.et_update_password2);
        dialog.findViewById(R.id.qtv_update_password_sure).setOnClickListener(v -> {
            onResetPasswordSure(et_update_password1, et_update_password2, pwd, et_update_password3, dialog, v);
        });

        dialog.show();
    }

    /**
     * Checks run in order: old entry present, trimmed old equals pwd, new entry present, trimmed
     * new equals trimmed confirm; the first failing step sets the toast. Only a full pass
     * overwrites the stored password and closes the dialog. Example: with pwd "1234", old "1234",
     * new "5678 " and confirm "5678" saves "5678".
     */
    private void onResetPasswordSure(EditText et_update_password1, EditText et_update_password2, String pwd, EditText et_update_password3, Dialog dialog, View v) {
        //老密码
        String s1 = et_update_password1.getText().toString();
        //新密码
        String s2 = et_update_password2.getText().toString();
        //新密码确认
        String s3 = et_update_password3.getText().toString();
        //验证结果信息
        String msg = null;
        if (s1.isEmpty()) {
            msg = "请输入老密码！";
        } else {
            if (!s1.trim().equals(pwd)) {
                msg = "密码不正确！";
            } else {
                if (s2.isEmpty()) {
                    msg = "请输入新密码！";
                } else {
                    if (s2.trim().equals(s3.trim())) {
                        prefs.putString(passwordKey, s2.trim());
                        msg = "密码重置成功~";
                        dialog.dismiss();
                    } else {
                        msg = "两次输入的密码不一致！";
                    }
                }
            }
        }
        showToast(msg);
    }

    /**
     * Opened from an album click; its update button swaps this dialog for the change-password
     * dialog, passing the same stored password.
     */
    private void showCheckPasswordDialog(String pwd) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_album_private_check_password);
        dialog.findViewById(R.id.qtv_check_password_update).setOnClickListener(v -> {
            onUpdatePasswordClick(dialog, pwd, v);
        });
        dialog.findViewById(R.id.qtv_check_password_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        EditText et_check_password = dialog.findViewById(R.id.et_check_password);
        dialog.findViewById(R.id.qtv_check_password_sure).setOnClickListener(v -> {
            onCheckPasswordSure(et_check_password, pwd, dialog, v);
        });

        dialog.show();
    }

    /**
     * A trimmed match closes the dialog and starts the ad step that ends with handlePendingAction
     * opening selectedAlbum; the early return skips the toast. Empty or wrong input keeps the
     * dialog open and shows a toast.
     */
    private void onCheckPasswordSure(EditText et_check_password, String pwd, Dialog dialog, View v) {
        String password = et_check_password.getText().toString();
        String msg = null;
        if (password.isEmpty()) {
            msg = "请输入密码！";
        } else {
            if (password.trim().equals(pwd)) {
                dialog.dismiss();
                // 进入相册详情
                showAdThenContinue();
                return;
            } else {
                msg = "密码不正确！";
            }
        }
        showToast(msg);
    }

    /**
     * The check dialog is closed first so only the update dialog is left on screen.
     */
    private void onUpdatePasswordClick(Dialog dialog, String pwd, View v) {
        dialog.dismiss();
        showUpdatePasswordDialog(pwd);
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posting onto the RecyclerView's queue runs handlePendingAction on a later UI loop pass
        // instead of inside the ad callback.
        rv.post(this::handlePendingAction);
    }

    /**
     * With -1 it opens selectedAlbum in AlbumPhotoActivity, passing its folder name as "title";
     * with 1 it runs the add flow. Both fields are cleared at the end so a later ad completion
     * does not repeat the action.
     */
    private void handlePendingAction() {
        if (pendingAction == -1) {
            //来自列表跳转
            if (null != selectedAlbum) {
                intent = new Intent(context, AlbumPhotoActivity.class);
                intent.putExtra("title", selectedAlbum.getFolderName());
                startActivity(intent);
            }
        } else if (pendingAction == 1) {
            //来自添加按钮
            String pwd = prefs.getString(passwordKey, "");
            if (pwd.isEmpty()) {
                showSetPasswordDialog();//设置密码
            } else {
                DialogAdd dialog = new DialogAdd(context);
                dialog.setOnAddListener(new DialogAdd.OnAddListener() {
                    @Override
                    public void onAdd(String input) {
                        // Names are matched exactly against folderName; a match only shows a toast
                        // and saves nothing, and the reload below runs either way.
                        List<AlbumModel> models = LitePal.where("folderName=?", input).find(AlbumModel.class);
                        if (models.size() > 0) {
                            showToast("相册已存在");
                        } else {
                            AlbumModel albumModel = new AlbumModel();
                            albumModel.setFolderName(input);
                            albumModel.setTime(DateUtils.getCurrentTime());
                            albumModel.save();
                        }
                        loadAlbums();
                    }
                });
                dialog.show();
            }
        }
        pendingAction = -1;
        selectedAlbum = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the fragment so albums changed on other screens appear.
        loadAlbums();
    }


    /**
     * Queries run off the UI thread and only setList is sent back through runOnUiThread. Each call
     * starts its own thread, so overlapping calls can finish in any order and the last to finish
     * sets the list.
     */
    private void loadAlbums() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                albums = LitePal.findAll(AlbumModel.class);
                sortedAlbums = LitePal.order("id desc").find(AlbumModel.class);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 显示相册列表
                        adapter.setList(albums);
                    }
                });
            }
        }).start();
    }


}
