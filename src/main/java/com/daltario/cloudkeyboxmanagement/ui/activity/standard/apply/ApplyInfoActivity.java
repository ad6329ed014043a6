/*
 * Shows a paged list of apply records for one key, taken from the WebSocketReceveKey passed in the
 * "Key" extra, with pull-down refresh and pull-up load-more. Both gestures go through
 * getApplyList, which fills one reused RequestApplyInfo with the key's box and key numbers, the
 * login's department and the current page. It hands that request to ApplyPresenter, and the answer
 * comes back in onGetApplyInfoSuccessListener or onGetApplyInfoFailedListener. isRefresh,
 * isLoadMores and pageNo are shared by the refresh listener and these callbacks: each gesture sets
 * its flag before the request, and stopRefresh clears it when the answer arrives.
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
import com.daltario.cloudkeyboxmanagement.entity.RequestApplyInfo;
import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;
import com.daltario.cloudkeyboxmanagement.entity.WebSocketReceveKey;
import com.daltario.cloudkeyboxmanagement.ui.App;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.presenter.ApplyPresenter;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnGetApplyInfoResultListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;
import com.daltario.cloudkeyboxmanagement.ui.adapter.ApplyInfoAdapter;
import com.daltario.cloudkeyboxmanagement.ui.listener.IOnItemClickListener;
import com.daltario.cloudkeyboxmanagement.ui.view.TSnackbarView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * desc: Apply Info
 */

public class ApplyInfoActivity extends BaseActivity implements IOnGetApplyInfoResultListener, IOnItemClickListener {
    private static final String TAG = "ApplyInfoActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy_apply_ino)
    RecyclerView recyApplyIno;
    @BindView(R.id.xRefreshview)
    XRefreshView xRefreshview;

    private Login login;
    private LinearLayoutManager linearLayoutManager;
    private ApplyInfoAdapter applyInfoAdapter;
    private ApplyPresenter applyPresenter;
    private RequestApplyInfo applyListRequest;
    private WebSocketReceveKey key;
    /**
     * Holds the rows shown so far across all loaded pages; the adapter is given this same list.
     */
    private List<TempAndReserveDataList> tempAndReserveDataListList;

    /**
     * Only one of these flags is true at a time, because each gesture starts a request only while
     * the other flag is clear.
     */
    private boolean isRefresh = false;
    private boolean isLoadMores = false;
    /**
     * The page to request, counted from 1; refresh resets it to 1 and load-more raises it before
     * the request.
     */
    private int pageNo = 1;

    public ApplyInfoActivity() {
        tempAndReserveDataListList = new ArrayList<>();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_apply_info;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        setToolBar(toolbar, "");
        tvTitle.setText(getString(R.string.apply_info));
        login = DataUtils.getInstances().getLogin();

        // The caller must put the key under "Key"; it is read again on every request, not only
        // here.
        key = (WebSocketReceveKey) getIntent().getSerializableExtra("Key");
        applyInfoAdapter = new ApplyInfoAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);

        recyApplyIno.setAdapter(applyInfoAdapter);
        recyApplyIno.setLayoutManager(linearLayoutManager);
        applyInfoAdapter.setOnItemClickListener(this);

        initEmptyView();
        xRefreshview.setPullRefreshEnable(true);
        xRefreshview.setAutoLoadMore(false);
        xRefreshview.setPullLoadEnable(true);
        xRefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                // A refresh that arrives during a load-more is ignored, so the answers for two
                // different pages cannot mix.
                if (!isLoadMores) {
                    pageNo = 1;
                    isRefresh = true;
                    getApplyList();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                if (!isRefresh) {
                    pageNo++;
                    isLoadMores = true;
                    getApplyList();
                }
            }
        });
        // Starts the first load through the refresh listener; nothing else fetches data when the
        // screen opens.
        xRefreshview.startRefresh();
        // Domain numbers 3 and 4 get the _longest header colour; every other domain gets the
        // default one.
        if (App.getInstances().getDomainNoInteger() == 3 || App.getInstances().getDomainNoInteger() == 4) {
            xRefreshview.setHeaderViewColor(getResources().getColor(R.color.color_main_pager_background_longest));
        } else {
            xRefreshview.setHeaderViewColor(getResources().getColor(R.color.color_main_pager_background));
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    private void getApplyList() {
        if (applyPresenter == null) {
            applyPresenter = new ApplyPresenter(this);
        }
        if (applyListRequest == null) {
            applyListRequest = new RequestApplyInfo();
        }
        // The same request object is changed and sent again on each call, so only the fields set
        // here differ between requests.
        applyListRequest.setBoxNo(key.getBoxNo());
        applyListRequest.setKeyNo(key.getKeyNo());
        applyListRequest.setDeptID(login.getDeptID());
        applyListRequest.setPageNo(pageNo);
        applyListRequest.setRowCount(Constant.PAGER_NUM);
        applyPresenter.getApplyInfo(applyListRequest, this);
    }

    /**
     * 停止刷新
     */
    private void stopRefresh() {
        // Guards against an answer that arrives when the refresh view is no longer bound.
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
            // A RESULT_OK from a started activity reloads the list from page 1.
            xRefreshview.startRefresh();
        }
    }

    /**
     * 初始化emptyview
     */
    private void initEmptyView() {
        View emptyView = View.inflate(this, R.layout.view_empty, null);
        xRefreshview.setEmptyView(emptyView);
        // The reload button on the empty view starts a fresh page-1 load.
        emptyView.findViewById(R.id.btn_empty_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xRefreshview.startRefresh();
            }
        });
    }

    @Override
    public void onGetApplyInfoSuccessListener(List<TempAndReserveDataList> tempAndReserveDataLists) {
        stopRefresh();
        // Page 1 replaces what is shown; later pages are appended after it.
        if (pageNo == 1) {
            tempAndReserveDataListList.clear();
        }

        // Drops records whose apply result is APPROVAL_TYPE_SHATDOWN, and it removes them from the
        // list the presenter passed in. After a removal, the next record slides into index i, so i
        // is stepped back to test that record. For [S, S, X], the loop removes at 0, rechecks 0,
        // removes again and keeps X. A filtered page can therefore add fewer than
        // Constant.PAGER_NUM rows.
        for (int i = 0; i < tempAndReserveDataLists.size(); i++) {
            if (tempAndReserveDataLists.get(i).getApplyResult() == TempAndReserveDataList.APPROVAL_TYPE_SHATDOWN) {
                tempAndReserveDataLists.remove(i);
                if (tempAndReserveDataLists.size() > 0) {
                    i--;
                }
            }
        }
        tempAndReserveDataListList.addAll(tempAndReserveDataLists);
        // The empty view depends on the whole accumulated list, so an empty later page leaves the
        // earlier rows visible.
        if (tempAndReserveDataListList.size() <= 0) {
            xRefreshview.enableEmptyView(true);
        } else {
            xRefreshview.enableEmptyView(false);
        }
        applyInfoAdapter.setDataList(tempAndReserveDataListList);
    }

    @Override
    public void onGetApplyInfoFailedListener(String respondMsg) {
        // Stops the spinner and leaves the current list as it is. A failed load-more takes its
        // page back, so the next one asks for it again.
        if (isLoadMores) {
            pageNo--;
        }
        stopRefresh();
        new TSnackbarView(this, respondMsg, true);
    }
}
