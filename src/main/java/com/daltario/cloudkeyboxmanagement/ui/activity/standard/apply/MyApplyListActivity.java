/*
 * Lists the logged-in user's own applications page by page, with pull-down refresh and pull-up
 * load-more, and opens ApplyDetailsActivity for a tapped row. Both gestures go through
 * getApplyList, which fills one reused Request with the login ID, page and row count and hands it
 * to ApplyPresenter. The answer comes back in onGetApplyListSuccessListener or
 * onGetApplyListFailedListener. isRefresh, isLoadMores and pageNo are shared by the refresh
 * listener and these callbacks. A RESULT_OK from the details screen reloads from page 1, so
 * changes made there show up in the list.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.common.Constant;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.Login;
import com.daltario.cloudkeyboxmanagement.entity.Request;
import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;
import com.daltario.cloudkeyboxmanagement.ui.App;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.presenter.ApplyPresenter;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnGetApplyListResultListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;
import com.daltario.cloudkeyboxmanagement.ui.adapter.ApplyListAdapter;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemClickListener;
import com.daltario.cloudkeyboxmanagement.ui.view.TSnackbarView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * desc: My Apply List
 */

public class MyApplyListActivity extends BaseActivity implements IOnGetApplyListResultListener, IOnItemClickListener {
    private static final String TAG = "MyApplyListActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy_apply_list)
    RecyclerView recyApplyList;
    @BindView(R.id.xRefreshview)
    XRefreshView xRefreshview;

    private Login login;
    private LinearLayoutManager linearLayoutManager;
    private ApplyListAdapter applyListAdapter;
    private ApplyPresenter applyPresenter;
    private Request applyListRequest;
    /**
     * Holds all rows loaded so far, in display order. onItemClick indexes it with the adapter
     * position, so the adapter must show this list unchanged.
     */
    private List<TempAndReserveDataList> tempAndReserveDataListList;

    /**
     * Only one of these flags is set at a time: each gesture starts a request only while the other
     * flag is clear, and stopRefresh clears them.
     */
    private boolean isRefresh = false;
    private boolean isLoadMores = false;
    /**
     * The next page to request, starting at 1; refresh resets it and load-more raises it.
     */
    private int pageNo = 1;

    public MyApplyListActivity() {
        tempAndReserveDataListList = new ArrayList<>();
    }

    @Override
    protected int getLayout() {
        // Domain numbers 3 and 4 get the _longest layout; the same test picks the header colour
        // further down.
        if (App.getInstances().getDomainNoInteger() == 3 || App.getInstances().getDomainNoInteger() == 4) {
            return R.layout.fragment_appointment_list_longest;
        }
        return R.layout.fragment_appointment_list;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        tvTitle.setText(getString(R.string.my_apply));
        login = DataUtils.getInstances().getLogin();

        applyListAdapter = new ApplyListAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);

        recyApplyList.setAdapter(applyListAdapter);
        recyApplyList.setLayoutManager(linearLayoutManager);
        applyListAdapter.setOnItemClickListener(this);

        initEmptyView();
        xRefreshview.setPullRefreshEnable(true);
        xRefreshview.setAutoLoadMore(false);
        xRefreshview.setPullLoadEnable(true);
        xRefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                if (!isLoadMores) {
                    pageNo = 1;
                    isRefresh = true;
                    getApplyList();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // A load-more during a refresh is skipped, so pageNo is raised only when no page-1
                // reload is still pending.
                if (!isRefresh) {
                    pageNo++;
                    isLoadMores = true;
                    getApplyList();
                }
            }
        });
        // Triggers the first load through the refresh listener when the screen opens.
        xRefreshview.startRefresh();
        if (App.getInstances().getDomainNoInteger() == 3 || App.getInstances().getDomainNoInteger() == 4) {
            xRefreshview.setHeaderViewColor(getResources().getColor(R.color.color_main_pager_background_longest));
        } else {
            xRefreshview.setHeaderViewColor(getResources().getColor(R.color.color_main_pager_background));
        }
    }

    private void getApplyList() {
        if (applyPresenter == null) {
            applyPresenter = new ApplyPresenter(this);
        }
        if (applyListRequest == null) {
            applyListRequest = new Request();
        }
        // The same object is sent on every call, with only the login ID, page and row count
        // updated here.
        applyListRequest.setLoginID(login.getLoginID());
        applyListRequest.setPageNo(pageNo);
        applyListRequest.setRowCount(Constant.PAGER_NUM);
        applyPresenter.getApplyList(applyListRequest, this);
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, ApplyDetailsActivity.class);
        // Passes the tapped row to the details screen under "ApplyData", with isApproval set to
        // false for rows from this list.
        intent.putExtra("ApplyData", tempAndReserveDataListList.get(position));
        intent.putExtra("isApproval", false);
        // Started for a result so that onActivityResult can reload the list when the details
        // screen returns RESULT_OK.
        startActivityForResult(intent, 0);
    }

    /**
     * 停止刷新
     */
    private void stopRefresh() {
        // Skips the UI work when the refresh view is no longer bound.
        if (xRefreshview == null) {
            return;
        }
        if (isLoadMores) {
            isLoadMores = false;
            xRefreshview.stopLoadMore();
        }
        if (isRefresh) {
            isRefresh = false;
            xRefreshview.stopRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            xRefreshview.startRefresh();
        }
    }

    /**
     * 初始化emptyview
     */
    private void initEmptyView() {
        View emptyView = View.inflate(this, R.layout.view_empty, null);
        xRefreshview.setEmptyView(emptyView);
        // The empty view's reload button restarts a page-1 load.
        emptyView.findViewById(R.id.btn_empty_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xRefreshview.startRefresh();
            }
        });
    }

    @Override
    public void onGetApplyListSuccessListener(List<TempAndReserveDataList> tempAndReserveDataLists) {
        stopRefresh();
        // Page 1 replaces the list; later pages are appended with no check for rows already
        // present.
        if (pageNo == 1) {
            tempAndReserveDataListList.clear();
        }
        tempAndReserveDataListList.addAll(tempAndReserveDataLists);
        // The empty view shows only when no loaded page has produced any row.
        if (tempAndReserveDataListList.size() <= 0) {
            xRefreshview.enableEmptyView(true);
        } else {
            xRefreshview.enableEmptyView(false);
        }
        applyListAdapter.setDataList(tempAndReserveDataListList);
    }

    @Override
    public void onGetApplyListFailedListener(String respondMsg) {
        // Stops the spinner and keeps the rows that were already shown. A failed load-more takes
        // its page back, so the next one asks for it again.
        if (isLoadMores) {
            pageNo--;
        }
        stopRefresh();
        new TSnackbarView(this, respondMsg, true);
    }
}
