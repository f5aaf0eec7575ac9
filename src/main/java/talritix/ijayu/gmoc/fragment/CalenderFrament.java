/*
 * Shows a month calendar and the memo records saved for the selected day, newest first. Changing
 * the day updates selectedDate, its lunar text and the heading, then reloads the list, and days
 * holding records get a red label. Adding or opening a record stores the choice in pendingAction
 * or pendingRecord and calls showAdThenContinue; handlePendingAction opens the memo editor once
 * onAdFinished runs. Records are read from LitePal on the UI thread.
 */
package talritix.ijayu.gmoc.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.entity.Lunar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;
import com.necer.utils.CalendarUtil;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.litepal.LitePal;

import talritix.ijayu.gmoc.R;
import talritix.ijayu.gmoc.adapter.RecordAdapter;
import talritix.ijayu.gmoc.activity.MemoEditActivity;
import talritix.ijayu.gmoc.ad.AdFragment;
import talritix.ijayu.gmoc.entity.RecordModel;

public class CalenderFrament extends AdFragment {

    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;


    /**
     * Formatted as yyyy-MM-dd, the same text the records' date column is matched against.
     */
    private String selectedDate;
    /**
     * Lunar month text followed by lunar day text, passed to the editor for new memos.
     */
    private String lunarDate;
    private int pendingAction = -1;
    private RecordAdapter adapter;
    private RecordModel pendingRecord;

    /**
     * 加载所选日期备忘录
     */
    private void loadRecordsForDate() {
        // Exact string match on date, newest id first; an empty result shows the empty view.
        List<RecordModel> records = LitePal.order("id desc").where("date=?", selectedDate).find(RecordModel.class);
        adapter.setList(records);
    }


    /**
     * 把有备忘录的日期标成红色的“备忘录”
     */
    private void markRecordDates() {
        // Runs only from initView, so labels show the records present at that time. Keys are
        // dates, so several records on one day give one label; the painter receives the growing
        // maps on each pass and the last pass holds every date.
        List<RecordModel> records = LitePal.findAll(RecordModel.class);
        if (records.size() > 0) {
            Map<String, String> lunarTextMap = new HashMap<>();
            Map<String, Integer> lunarColorMap = new HashMap<>();
            for (RecordModel record : records) {
                InnerPainter painter = miui10Calendar.getCalendarPainter();
                lunarTextMap.put(record.getDate(), "备忘录");
                painter.setReplaceLunarStrMap(lunarTextMap);
                lunarColorMap.put(record.getDate(), Color.RED);
                painter.setReplaceLunarColorMap(lunarColorMap);
            }
        }
    }

    /**
     * -1 with a record opens it for editing; 1 starts a new memo for the selected day. Both fields
     * are cleared afterwards so a later ad completion does nothing.
     */
    private void handlePendingAction() {
        if (pendingAction == -1) {
            if (pendingRecord != null) {
                MemoEditActivity.startEdit(context, pendingRecord);
            }
        } else if (pendingAction == 1) {
            MemoEditActivity.startNew(context, selectedDate, lunarDate);
        }
        pendingRecord = null;
        pendingAction = -1;
    }

    private void onAddClick(View v) {
        pendingAction = 1;
        showAdThenContinue();
    }

    /**
     * pendingAction is left alone; it starts at -1 and handlePendingAction resets it, which routes
     * this click to the edit path.
     */
    private void onRecordClick(BaseQuickAdapter baseAdapter, View view, int position) {
        pendingRecord = adapter.getItem(position);
        showAdThenContinue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calender;
    }


    @Override
    protected void initView() {
        topBar.setTitle("影视记录");
        // These fixed dates get point markers whatever records are stored.
        List<String> list = Arrays.asList("2018-10-01", "2018-11-19", "2018-11-20", "2018-05-23", "2019-01-01", "2018-12-23");
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        miui10Calendar.getCalendarPainter().setPointList(list);
        // Seeds lunarDate and selectedDate with today so adding and loading work before any day
        // change.
        Lunar lunarInfo = CalendarUtil.getCalendarDate(new LocalDate()).lunar;
        lunarDate = lunarInfo.lunarMonthStr + lunarInfo.lunarDayStr;
        selectedDate = new LocalDate().toString("yyyy-MM-dd");
        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                if (localDate != null) {
                    Lunar lunarInfo = CalendarUtil.getCalendarDate(localDate).lunar;
                    lunarDate = lunarInfo.lunarMonthStr + lunarInfo.lunarDayStr;
                    tvDate.setText(localDate.toString("yyyy年MM月dd日"));
                    selectedDate = localDate.toString("yyyy-MM-dd");
                    loadRecordsForDate();
                } else {
                    tvDate.setText("");
                }
            }
        });
        qibAdd.setOnClickListener(this::onAddClick);
        // 1.初始化recyclerview
        rv.setLayoutManager(new LinearLayoutManager(context));
        // 2.初始化Adapter
        adapter = new RecordAdapter();
        //3.设置adapter
        rv.setAdapter(adapter);
        //设置列表监听
        adapter.setOnItemClickListener(this::onRecordClick);
        // 设置空布局
        adapter.setEmptyView(R.layout.empty_view);
        loadRecordsForDate();
        markRecordDates();
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Runs handlePendingAction on a later UI loop pass instead of inside the ad callback.
        topBar.post(this::handlePendingAction);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads so edits made in the memo editor appear; the red labels are not refreshed here.
        loadRecordsForDate();
    }

}
