/*
 * Shows one application passed in the intent, then asks the presenter for its details and fills
 * three lists with one line of text per entry. When the screen is opened for approval and the
 * application is still pending, two buttons set the result to pass or reject, record the logged-in
 * user as approver and submit the whole application object. A successful approval returns
 * RESULT_OK and closes the screen; any failure only shows a snackbar.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.datamanager.DataUtils;
import com.daltario.cloudkeyboxmanagement.entity.Request;
import com.daltario.cloudkeyboxmanagement.entity.TempAndReserveDataList;
import com.daltario.cloudkeyboxmanagement.entity.TempDetails;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.presenter.ApplyPresenter;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnApprovalApplyListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.apply.view.IOnGetApplyDetailListener;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;
import com.daltario.cloudkeyboxmanagement.ui.view.TSnackbarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请详情；isApproval 为 true 且审批中时可审批（通过 / 不通过）
 */
public class ApplyDetailsActivity extends BaseActivity implements IOnGetApplyDetailListener, IOnApprovalApplyListener {
    Toolbar toolbar;
    TextView tvDepartment;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvState;
    TextView tvReason;
    Button btnConfirm;
    Button btnCancel;
    LinearLayout linBtn;
    RecyclerView recyApprovalList;
    RecyclerView recyKeyPremission;
    RecyclerView recyOperationLog;
    TextView tvMultiTakeReturn;
    RelativeLayout rela_temp_code;
    TextView tv_temp_code;

    private TempAndReserveDataList applyData;
    private ApplyPresenter applyPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_details;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        setToolBar(toolbar, getString(R.string.apply_details));
        // The code below reads this object with no null check, so the caller must supply the
        // "ApplyData" extra.
        applyData = (TempAndReserveDataList) getIntent().getSerializableExtra("ApplyData");
        // Defaults to false, which hides the approval buttons whatever the state.
        boolean isApproval = getIntent().getBooleanExtra("isApproval", false);

        tvDepartment.setText(applyData.getDeptName());
        tvStartTime.setText(applyData.getStartTime());
        tvEndTime.setText(applyData.getEndTime());
        // The application result doubles as an index into apply_state; for example, result 0 shows
        // the first entry.
        tvState.setText(getResources().getStringArray(R.array.apply_state)[applyData.getApplyResult()]);
        tvReason.setText(applyData.getApplyReason());
        tvMultiTakeReturn.setText(applyData.isKeyMultiTakeReturn() ? R.string.apply_yes : R.string.apply_no);
        // 有临时密码才显示
        rela_temp_code.setVisibility(TextUtils.isEmpty(applyData.getTempPassword()) ? View.GONE : View.VISIBLE);
        // Set even when the row is hidden, so the text matches the data either way.
        tv_temp_code.setText(applyData.getTempPassword());
        // 审批模式下，审批中的申请才可审批
        linBtn.setVisibility(isApproval && applyData.getApplyResult() == TempAndReserveDataList.APPROVAL_TYPE_ING ? View.VISIBLE : View.GONE);

        recyApprovalList.setLayoutManager(new LinearLayoutManager(this));
        recyKeyPremission.setLayoutManager(new LinearLayoutManager(this));
        recyOperationLog.setLayoutManager(new LinearLayoutManager(this));

        // The presenter is created before the request so the approval buttons can reuse it.
        applyPresenter = new ApplyPresenter(this);
        Request request = new Request();
        // Requires a saved login, because DataUtils returns null otherwise.
        request.setLoginID(DataUtils.getInstances().getLogin().getLoginID());
        request.setDataID(applyData.getDataID());
        // The lists have no adapter until the details arrive in the callback below.
        applyPresenter.getApplyDetails(request, this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm://通过
                approval(TempAndReserveDataList.APPROVAL_TYPE_PASS);
                break;
            case R.id.btn_cancel://不通过
                approval(TempAndReserveDataList.APPROVAL_TYPE_SHATDOWN);
                break;
        }
    }

    private void approval(int applyResult) {
        // The result is written into the held application object before sending, and the whole
        // object is what the presenter submits.
        applyData.setApplyResult(applyResult);
        // The approver is the current login ID, read from storage at click time.
        applyData.setApprovalUser(DataUtils.getInstances().getLogin().getLoginID());
        applyPresenter.approvalApply(applyData, this);
    }

    @Override
    public void onGetApplyDetailSuccessListener(TempDetails details) {
        String[] states = getResources().getStringArray(R.array.apply_state);
        List<String> approvals = new ArrayList<>();
        // Each approval result is also an index into apply_state, so approval lines use the same
        // wording as the state at the top.
        for (TempDetails.Approval approval : details.getApprovalList()) {
            approvals.add(approval.getApprovalName() + "  " + states[approval.getApprovalResult()] + "  " + approval.getApprovalTime());
        }
        List<String> keys = new ArrayList<>();
        for (TempDetails.KeyPremission key : details.getKeyList()) {
            // Example: box "A" and key "3" give the line "A · 3".
            keys.add(key.getBoxName() + " · " + key.getKeyName());
        }
        List<String> logs = new ArrayList<>();
        for (TempDetails.OperationLog log : details.getLogList()) {
            logs.add(log.getOperateTime() + "  " + log.getOperateContent());
        }
        // New adapters replace any earlier ones on each successful load.
        recyApprovalList.setAdapter(new TextAdapter(approvals));
        recyKeyPremission.setAdapter(new TextAdapter(keys));
        recyOperationLog.setAdapter(new TextAdapter(logs));
    }

    @Override
    public void onGetApplyDetailFailedListener(String msg) {
        // A failure leaves the screen open with the summary still shown.
        new TSnackbarView(this, msg, true);
    }

    @Override
    public void onApprovalSuccessListener() {
        // Tells the screen that started this one for a result that the approval succeeded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onApprovalFailedListener(String msg) {
        // A failed approval keeps the screen open so the buttons can be pressed again.
        new TSnackbarView(this, msg, true);
    }

    /**
     * 一行文字的列表
     */
    private static class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Kept as given, not copied, so the adapter shows the list it was handed.
         */
        private final List<String> lines;

        TextAdapter(List<String> lines) {
            this.lines = lines;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // The padding is in pixels, not dp, because setPadding takes pixel values.
            text.setPadding(0, 8, 0, 8);
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(lines.get(position));
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }
}
