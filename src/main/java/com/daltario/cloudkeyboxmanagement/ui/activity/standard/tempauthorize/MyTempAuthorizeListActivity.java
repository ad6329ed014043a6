/*
 * Shows the logged-in user's temporary-key authorizations as a paged list with pull-to-refresh and
 * pull-up load-more. Both gestures set pageNo and a busy flag, then call getApplyList, which fills
 * one reusable Request and hands it to TempAuthorizePresenter. Results come back on the
 * IOnGetTempAuthorizeListResultListener callbacks. Page 1 replaces the accumulated list and later
 * pages append to it, and stopRefresh ends whichever indicator its flag marks. Tapping an item
 * opens the details screen for a result, and RESULT_OK from that screen triggers a fresh load.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize;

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
import com.daltario.cloudkeyboxmanagement.entity.TempAuthResult;
import com.daltario.cloudkeyboxmanagement.ui.App;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.presenter.TempAuthorizePresenter;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.tempauthorize.view.IOnGetTempAuthorizeListResultListener;
import com.daltario.cloudkeyboxmanagement.ui.adapter.TempAuthorizeListAdapter;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemClickListener;
import com.daltario.cloudkeyboxmanagement.ui.view.TSnackbarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：临时钥匙权限列表界面
 */
public class MyTempAuthorizeListActivity extends BaseActivity implements IOnGetTempAuthorizeListResultListener, IOnItemClickListener {
    /**
     * Nothing in this class assigns these views. They must be non-null before initEventAndData
     * runs.
     */
    Toolbar toolbar;
    TextView tvTitle;
    RecyclerView recyApplyList;
    XRefreshView xRefreshview;
    private static final String TAG = "MyTempAuthorizeListActivity";

    private LinearLayoutManager linearLayoutManager;
    private TempAuthorizePresenter tempAuthorizePresenter;//临时钥匙权限相关操作
    private TempAuthorizeListAdapter tempAuthorizeListAdapter;//临时钥匙权限列表适配器
    /**
     * Each flag blocks the other gesture while set, so a refresh and a load-more never run at the
     * same time.
     */
    private boolean isRefresh = false;//是否正在刷新
    private boolean isLoadMores = false;//是否正在加载更多
    private Login login;
    private Request applyListRequest;
    /**
     * One-based page index. It is reset to 1 on refresh, raised on load-more and lowered again if
     * that load fails.
     */
    private int pageNo = 1;
    private List<TempAuthResult> tempAuthResults = new ArrayList<>();//保存临时钥匙权限列表

    @Override
    protected int getLayout() {
        // Domains 3 and 4 get the "longest" layout variant. The same test picks the header colour
        // below.
        if (App.getInstances().getDomainNoInteger() != 3 && App.getInstances().getDomainNoInteger() != 4) {
            return R.layout.fragment_temp_auth_list;
        } else {
            return R.layout.fragment_temp_auth_list_longest;
        }
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        tvTitle.setText(getString(R.string.temp_authorize));

        // The login is read once here. getApplyList dereferences it, so a null login would throw
        // on the first load.
        login = DataUtils.getInstances().getLogin();

        tempAuthorizeListAdapter = new TempAuthorizeListAdapter(MyTempAuthorizeListActivity.this);
        linearLayoutManager = new LinearLayoutManager(MyTempAuthorizeListActivity.this);

        recyApplyList.setAdapter(tempAuthorizeListAdapter);
        recyApplyList.setLayoutManager(linearLayoutManager);

        tempAuthorizeListAdapter.setOnItemClickListener(this);

        //设置可视状态控件
        initEmptyView();

        //刷新命令配置
        xRefreshview.setPullRefreshEnable(true);//是否可以下拉刷新
        // Automatic load-more is off, so the next page loads only on an explicit pull-up.
        xRefreshview.setAutoLoadMore(false);
        xRefreshview.setPullLoadEnable(true);//是否可以上拉加载
        xRefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                //刷新列表
                if (!isLoadMores) {
                    pageNo = 1;
                    isRefresh = true;

                    getApplyList();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                //加载更多
                if (!isRefresh) {
                    // Example: with pages 1 and 2 shown, pageNo goes from 2 to 3 before the
                    // request.
                    pageNo++;
                    isLoadMores = true;

                    getApplyList();
                }
            }
        });
        // This starts the first load through onRefresh, which asks for page 1.
        xRefreshview.startRefresh();

        //设置刷新控件下拉样式颜色
        if (App.getInstances().getDomainNoInteger() != 3 && App.getInstances().getDomainNoInteger() != 4) {
            xRefreshview.setHeaderViewColor(getResources().getColor(R.color.color_main_pager_background));
        } else {
            xRefreshview.setHeaderViewColor(getResources().getColor(R.color.color_main_pager_background_longest));
        }
    }

    /**
     * 访问网络获取钥匙权限列表
     */
    private void getApplyList() {
        // The presenter and the request are created lazily and reused. Each call overwrites all
        // four request fields, so nothing stale carries over.
        if (tempAuthorizePresenter == null) {
            tempAuthorizePresenter = new TempAuthorizePresenter(MyTempAuthorizeListActivity.this);
        }
        if (applyListRequest == null) {
            applyListRequest = new Request();
        }

        applyListRequest.setDeptID(login.getDeptID());
        applyListRequest.setLoginID(login.getLoginID());
        applyListRequest.setPageNo(pageNo);
        applyListRequest.setRowCount(Constant.PAGER_NUM);
        tempAuthorizePresenter.getTempKeyAuthList(applyListRequest, this);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(MyTempAuthorizeListActivity.this, TempAuthorizeDetailsActivity.class);
        intent.putExtra("TempAuthResult", tempAuthResults.get(position));
        // onActivityResult ignores the request code, so any started activity that returns
        // RESULT_OK causes a refresh.
        startActivityForResult(intent, 0);
    }

    /**
     * 刷新停止
     */
    private void stopRefresh() {
        // Returns early when the refresh view is gone, leaving the flags untouched.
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
        if (resultCode == RESULT_OK) {
            xRefreshview.startRefresh();
        }
    }

    /**
     * 设置空视图
     */
    private void initEmptyView() {
        View emptyView = View.inflate(MyTempAuthorizeListActivity.this, R.layout.view_empty, null);
        xRefreshview.setEmptyView(emptyView);

        emptyView.findViewById(R.id.btn_empty_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xRefreshview.startRefresh();
            }
        });
    }

    @Override
    public void onGetTempAuthorizeListListener(List<TempAuthResult> tempAuthResultList) {
        stopRefresh();

        // A refresh (pageNo 1) replaces the list, and a load-more appends. For example, a second
        // page of 10 rows after 10 gives 20.
        if (pageNo == 1) {
            tempAuthResults.clear();
        }

        tempAuthResults.addAll(tempAuthResultList);

        // The empty view depends on the accumulated list, so an empty later page keeps the rows
        // already shown.
        if (tempAuthResults.size() > 0) {
            xRefreshview.enableEmptyView(false);
        } else {
            xRefreshview.enableEmptyView(true);
        }

        // The adapter receives this same list, which keeps onItemClick's position index in line
        // with tempAuthResults.
        tempAuthorizeListAdapter.setDataList(tempAuthResults);
    }

    @Override
    public void onGetTempAuthorizeListFailedListener(String errorMsg) {
        // A failed load-more takes its page back, so the next one asks for it again.
        if (isLoadMores) {
            pageNo--;
        }
        // This must come after the decrement because stopRefresh clears isLoadMores, which the
        // check above reads. A failed refresh keeps the old rows.
        stopRefresh();
        new TSnackbarView(MyTempAuthorizeListActivity.this, errorMsg, true);
    }
}
