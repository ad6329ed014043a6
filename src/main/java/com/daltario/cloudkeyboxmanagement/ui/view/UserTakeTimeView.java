/*
 * Shows a user's take-and-return time schedules in a vertical list grouped by weekday and by
 * calendar date, and allows editing and deleting them when the updata attribute is true. setDatas
 * splits incoming LoginSchedule records by type number, then setWeeksDatas and setDateData build a
 * group key and a record list for each group. Both append to allTime (key order) and hashMap (key
 * to records), which the adapter renders. The adapter's click and delete callbacks change those
 * lists in place and push them to the adapter again. getScheduleData flattens the groups back into
 * one list in allTime order.
 */
package com.daltario.cloudkeyboxmanagement.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.common.log.Trace;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.LoginSchedule;
import com.daltario.cloudkeyboxmanagement.entity.Week;
import com.daltario.cloudkeyboxmanagement.ui.adapter.UserTakeTimeWeekAdapter;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemTakeTimeWeekClickListener;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnTakeTimeWeekDeleteListener;
import com.daltario.cloudkeyboxmanagement.ui.listener.ISelectTimeListener;
import com.daltario.cloudkeyboxmanagement.ui.view.popup.PopupSelectTime;
import com.daltario.cloudkeyboxmanagement.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述: 用户取还时间view
 */

public class UserTakeTimeView extends LinearLayout implements IOnItemTakeTimeWeekClickListener, IOnTakeTimeWeekDeleteListener {

    private Context mContext;

    private RecyclerView recyTakeTimeWeek;

    private UserTakeTimeWeekAdapter userTakeTimeAdapter;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Reference weekday list, replaced in initView from DataUtils; its order fixes the order of
     * the weekday groups.
     */
    private List<Week> weeks = new ArrayList<>();

    private List<Week> weeksHaveTime = new ArrayList<>();

    private List<Week> datesTime = new ArrayList<>();//多个时间

    private List<Week> allTime = new ArrayList<>();//所有时间

    /**
     * Weekday groups only; these two collections are what the adapter shows before the first
     * setDatas call.
     */
    private HashMap<Week, List<LoginSchedule>> weekListHashMap = new HashMap<>();

    private HashMap<Week, List<LoginSchedule>> dateListHashMap = new HashMap<>();

    /**
     * Combined key-to-records map; each key in allTime must have an entry here, or getScheduleData
     * would add a null list.
     */
    private HashMap<Week, List<LoginSchedule>> hashMap = new HashMap<>();

    private List<LoginSchedule> weekLoginSchedules = new ArrayList<>();//星期的时间

    private List<LoginSchedule> dateLoginSchedules = new ArrayList<>();//日期的时间

    private PopupSelectTime popupSelectTime;

    /**
     * Read from the take_key_time_updata attribute, default false; only when true does the adapter
     * get the click and delete listeners, so the list stays read-only otherwise.
     */
    private boolean updata = false;

    public UserTakeTimeView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public UserTakeTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The attribute is read before initView because initView passes updata to the adapter; the
        // one-argument constructor leaves it false.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.take_key_time);
        updata = mTypedArray.getBoolean(R.styleable.take_key_time_updata, false);
        mTypedArray.recycle();
        initView();
    }

    public UserTakeTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.take_key_time);
        updata = mTypedArray.getBoolean(R.styleable.take_key_time_updata, false);
        mTypedArray.recycle();
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_user_take_time, this);
        recyTakeTimeWeek = inflate.findViewById(R.id.recy_take_time_week);
        weeks = DataUtils.getInstances().getWeeks(mContext);
        userTakeTimeAdapter = new UserTakeTimeWeekAdapter(mContext);
        userTakeTimeAdapter.setIsUpdata(updata);
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyTakeTimeWeek.setLayoutManager(linearLayoutManager);
        userTakeTimeAdapter.setScheduleList(weeksHaveTime, weekListHashMap);
        if (updata) {
            userTakeTimeAdapter.setOnItemClickListener(this);
            userTakeTimeAdapter.setOnDeleteListener(this);
        }
        recyTakeTimeWeek.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, mContext.getResources().getColor(R.color.color_gray)));
        recyTakeTimeWeek.setAdapter(userTakeTimeAdapter);
    }

    /**
     * Rebuilds all groups from scratch; type 2 records go to weekday grouping, type 3 to date
     * grouping, and any other type is dropped. For example, types 2, 3, 2 give two weekday records
     * and one date record.
     */
    public void setDatas(List<LoginSchedule> loginScheduleList) {
        weekLoginSchedules.clear();
        dateLoginSchedules.clear();
        allTime.clear();
        hashMap.clear();
        for (int i = 0; i < loginScheduleList.size(); i++) {
            if (loginScheduleList.get(i).getTypeNo() == 2) {
                weekLoginSchedules.add(loginScheduleList.get(i));
            }
        }
        for (int i = 0; i < loginScheduleList.size(); i++) {
            if (loginScheduleList.get(i).getTypeNo() == 3) {
                dateLoginSchedules.add(loginScheduleList.get(i));
            }
        }
        // Weekday groups are appended to allTime first, so they always precede date groups in the
        // list and in getScheduleData.
        setWeeksDatas();
        setDateData();
        userTakeTimeAdapter.setScheduleList(allTime, hashMap);
    }

    /**
     * For each weekday in weeks, collects records whose getScheduleWeekday equals its getWeekId;
     * weekdays with no match get no group. Records on ids 1, 1 and 3 give two groups, of sizes 2
     * and 1.
     */
    public void setWeeksDatas() {
        weekListHashMap.clear();
        weeksHaveTime.clear();
        for (int i = 0; i < weeks.size(); i++) {
            List<LoginSchedule> loginSchedules = new ArrayList<>();
            for (int j = 0; j < weekLoginSchedules.size(); j++) {
                if (weekLoginSchedules.get(j).getScheduleWeekday() == weeks.get(i).getWeekId()) {
                    loginSchedules.add(weekLoginSchedules.get(j));
                }
            }
            if (loginSchedules.size() > 0) {
                weekListHashMap.put(weeks.get(i), loginSchedules);
                weeksHaveTime.add(weeks.get(i));
            }
        }
        allTime.addAll(weeksHaveTime);
        hashMap.putAll(weekListHashMap);
    }

    /**
     * Consumes dateLoginSchedules: it takes the first remaining record, makes a key Week with id
     * -1 and that record's date string as name, and moves every other record whose date parses to
     * the same millisecond under date_format into the same group. Three records on two distinct
     * dates yield groups of 2 and 1, and the source list ends empty.
     */
    public void setDateData() {
        datesTime.clear();
        dateListHashMap.clear();
        while (dateLoginSchedules.size() > 0) {
            if (dateLoginSchedules.size() == 0) {
                return;
            }
            List<LoginSchedule> loginSchedules = new ArrayList<>();
            Week week = new Week(-1, dateLoginSchedules.get(0).getScheduleDate(), 1);
            loginSchedules.add(dateLoginSchedules.get(0));
            dateLoginSchedules.remove(0);
            for (int i = 0; i < dateLoginSchedules.size(); i++) {
                if (TimeUtils.stringDateToMillisecond(week.getWeekName(), mContext.getString(R.string.date_format)) == TimeUtils.stringDateToMillisecond(dateLoginSchedules.get(i).getScheduleDate(), mContext.getString(R.string.date_format))) {
                    loginSchedules.add(dateLoginSchedules.get(i));
                    dateLoginSchedules.remove(i);
                    // Steps back after removal so the element shifted into this index is still
                    // compared.
                    i--;
                }
            }
            datesTime.add(week);
            dateListHashMap.put(week, loginSchedules);
        }
        allTime.addAll(datesTime);
        hashMap.putAll(dateListHashMap);
    }

    /**
     * Gathers the records group by group in allTime order; the records are the same objects edited
     * by the popup.
     */
    public List<LoginSchedule> getScheduleData() {
        List<LoginSchedule> schedules = new ArrayList<>();
        for (int i = 0; i < allTime.size(); i++) {
            schedules.addAll(hashMap.get(allTime.get(i)));
        }
        Trace.e("取还时间schedules----" + schedules.size());
        return schedules;
    }

    /**
     * Position is the index inside the clicked group's list; start and end times must be
     * "hour:minute" integers, since Integer.valueOf throws on anything else.
     */
    @Override
    public void onItemClick(final Week week, final int position) {
        final LoginSchedule schedule = hashMap.get(week).get(position);
        String[] startTimes = schedule.getStartTime().split(":");
        String[] endTimes = schedule.getEndTime().split(":");
        popupSelectTime = new PopupSelectTime(mContext, recyTakeTimeWeek).selectTime().setSelectListener(new ISelectTimeListener() {
            @Override
            public void selectTime(String startTime, String endTime) {
                // Edits the stored record itself, so the change shows in later getScheduleData
                // results without a rebuild.
                hashMap.get(week).get(position).setStartTime(startTime);
                hashMap.get(week).get(position).setEndTime(endTime);
                userTakeTimeAdapter.setScheduleList(allTime, hashMap);
                popupSelectTime = null;
            }
        });
        if (popupSelectTime.isShowing())
            return;
        popupSelectTime.setCurrentHourMinute(Integer.valueOf(startTimes[0]), Integer.valueOf(startTimes[1]), Integer.valueOf(endTimes[0]), Integer.valueOf(endTimes[1]));
        popupSelectTime.show();
    }

    @Override
    public void setOnDeleteListener(Week week, int position) {
        // An emptied group is dropped from both hashMap and allTime, keeping every allTime key
        // present in hashMap.
        hashMap.get(week).remove(position);
        if (hashMap.get(week).size() == 0) {
            hashMap.remove(week);
            allTime.remove(week);
        }
        // The returned list is discarded; the call only logs the current count.
        getScheduleData();
        userTakeTimeAdapter.setScheduleList(allTime, hashMap);

    }
}
