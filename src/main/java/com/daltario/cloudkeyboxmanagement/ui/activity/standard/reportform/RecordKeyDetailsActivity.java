/*
 * Shows the details of one key record received in the launching intent: box, key, taking user,
 * verifier, door times, reasons, approval, photo and, for key types other than 2, the return
 * section. getLayout picks one of two layouts by domain number. initEventAndData reads the
 * RecordKey extra into recordKey and fills the bound views, showing or hiding rows by numeric type
 * codes and flags. Taps on either photo go through onViewClicked to showImg, which opens
 * PlayMediaActivity; recordKey is the state both paths share.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.reportform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daltario.cloudkeyboxmanagement.R;
import com.daltario.cloudkeyboxmanagement.entity.MediaEntity;
import com.daltario.cloudkeyboxmanagement.entity.RecordKey;
import com.daltario.cloudkeyboxmanagement.ui.App;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.base.BaseActivity;
import com.daltario.cloudkeyboxmanagement.utils.UrlUtils;
import com.daltario.cloudkeyboxmanagement.utils.glide.GlideImgManager;

/**
 * 钥匙记录详情
 */

public class RecordKeyDetailsActivity extends BaseActivity {

    private static final String TAG = RecordKeyDetailsActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_key_title)
    TextView tv_key_title;
    @BindView(R.id.tv_key_name)
    TextView tvKeyName;
    @BindView(R.id.tv_take_user_title)
    TextView tv_take_user_title;
    @BindView(R.id.tv_take_user)
    TextView tvTakeUser;
    @BindView(R.id.tv_authentication_title)
    TextView tv_authentication_title;
    @BindView(R.id.tv_take_authentication)
    TextView tvTakeAuthentication;
    @BindView(R.id.tv_take_user_open_door_time)
    TextView tvTakeOpenDoorTime;
    @BindView(R.id.tv_take_user_close_door_time)
    TextView tvTakeCloseDoorTime;
    @BindView(R.id.tv_take_user_time)
    TextView tvTakeTime;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.lin_take_time)
    RelativeLayout lin_take_time;
    @BindView(R.id.rela_take_photo)
    RelativeLayout relaTakePhoto;
    @BindView(R.id.tv_return_user)
    TextView tvReturnUser;
    @BindView(R.id.tv_return_open_door_time)
    TextView tvReturnOpenDoorTime;
    @BindView(R.id.tv_return_close_door_time)
    TextView tvReturnCloseDoorTime;
    @BindView(R.id.lin_return_mileage)
    LinearLayout linReturnMileage;
    @BindView(R.id.tv_return_mileage)
    TextView tvReturnMileage;
    @BindView(R.id.tv_return_user_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_return_operation_type)
    TextView tvReturnOperationType;
    @BindView(R.id.tv_operation_type_return_over_time)
    TextView tvOperationTypeReturnOverTime;
    @BindView(R.id.tv_return_authentication)
    TextView tvReturnAuthentication;
    @BindView(R.id.tv_return_open_door_over_time)
    TextView tvReturnOpenDoorOverTime;
    @BindView(R.id.iv_return_photo)
    ImageView ivReturnPhoto;
    @BindView(R.id.rela_return_photo)
    RelativeLayout relaReturnPhoto;
    /**
     * LinearLayout holding the return section; it is hidden when the key type is 2 or the return
     * record type is 2.
     */
    @BindView(R.id.lin_return)
    LinearLayout relaReturn;
    @BindView(R.id.tv_take_operation_type)
    TextView tvTakeOperationType;
    @BindView(R.id.tv_take_open_door_over_time)
    TextView tvTakeOpenDoorOverTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_take_apply_reason)
    TextView tvTakeApplyReason;
    @BindView(R.id.rela_take_apply_reason)
    RelativeLayout relaTakeApplyReason;
    @BindView(R.id.tv_take_approval_user)
    TextView tvTakeApprovalUser;
    @BindView(R.id.rela_take_approval_user)
    RelativeLayout relaTakeApprovalUser;
    @BindView(R.id.tv_box_name)
    TextView tvBoxName;

    /**
     * Set from the intent in initEventAndData and read again by onViewClicked when a photo is
     * tapped; stays null when the extra is absent.
     */
    private RecordKey recordKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        // Domain numbers 3 and 4 select the longest layout, and any other value selects the
        // default one. For example, 3 gives activity_record_key_details_longest and 1 gives
        // activity_record_key_details. Every @BindView ID above is required, so both layouts must
        // contain all of them or binding throws.
        if (App.getInstances().getDomainNoInteger() == 3 || App.getInstances().getDomainNoInteger() == 4) {
            return R.layout.activity_record_key_details_longest;
        }
        return R.layout.activity_record_key_details;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        //toolbar设置，状态栏设置
        setToolBar(toolbar,"");
        // The caller must put a Serializable RecordKey under the key "RecordKey"; an object of
        // another type fails the cast with ClassCastException. When the extra is absent, the
        // method returns right after the toolbar setup and every view keeps its layout content.
        recordKey = (RecordKey) getIntent().getSerializableExtra("RecordKey");
        if (recordKey == null) {
            return;
        }
        tvBoxName.setText(recordKey.getBoxName());
        // The key text is the number, a spaced dash and the name, so key number 12 with name Car
        // gives "12 - Car". String concatenation turns a null part into "null".
        tvKeyName.setText(recordKey.getKeyNo() + " - " + recordKey.getKeyName());

        tvTakeOpenDoorTime.setText(recordKey.getKeyTakeDoorOpenTime());
        tvTakeCloseDoorTime.setText(recordKey.getKeyTakeDoorCloseTime());
        tvTakeTime.setText(recordKey.getKeyTakeTime());
        // The verifier name is shown only when it is non-empty and not the literal text "null";
        // otherwise the view keeps what the layout put there.
        if (!TextUtils.isEmpty(recordKey.getTakeKeyVerifyLoginName()) && !recordKey.getTakeKeyVerifyLoginName().equals("null")) {
            tvTakeAuthentication.setText(recordKey.getTakeKeyVerifyLoginName());
        }

        tvTakeUser.setText(recordKey.getTakeKeyLoginName());
        // Appending an empty string makes the argument a String, so a null reason is displayed as
        // the text "null".
        tvReason.setText(recordKey.getKeyTakeReason() + "");
        // This row and the approval user row below follow the same rule: visible with the value
        // when non-empty, GONE when null or empty.
        if (!TextUtils.isEmpty(recordKey.getKeyTakeApplyReason())) {
            relaTakeApplyReason.setVisibility(View.VISIBLE);
            tvTakeApplyReason.setText(recordKey.getKeyTakeApplyReason() + "");
        } else {
            relaTakeApplyReason.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(recordKey.getKeyTakeApprovalUser())) {
            relaTakeApprovalUser.setVisibility(View.VISIBLE);
            tvTakeApprovalUser.setText(recordKey.getKeyTakeApprovalUser() + "");
        } else {
            relaTakeApprovalUser.setVisibility(View.GONE);
        }

        // For take record types 1 and 2, the label text depends on whether the key type is 2, and
        // both use the abnormal background. Type 3 shows the remote-take label on the normal
        // background, and any other code hides the label. For example, type 2 with key type 2
        // shows operation_type_open_door_urgent, while type 2 with key type 1 shows
        // operation_type_take_urgent.
        switch (recordKey.getKeyTakeRecordType()) {
            case 1://违规操作
                if (recordKey.getKeyType() == 2) {
                    tvTakeOperationType.setText(getString(R.string.operation_type_open_door_illegals));
                } else {
                    tvTakeOperationType.setText(getString(R.string.operation_type_take_illegals));
                }

                tvTakeOperationType.setBackgroundResource(R.drawable.shape_item_key_record_abnormal_bg);
                tvTakeOperationType.setVisibility(View.VISIBLE);
                break;
            case 2://紧急取
                if (recordKey.getKeyType() == 2) {
                    tvTakeOperationType.setText(getString(R.string.operation_type_open_door_urgent));
                } else {
                    tvTakeOperationType.setText(getString(R.string.operation_type_take_urgent));
                }

                tvTakeOperationType.setBackgroundResource(R.drawable.shape_item_key_record_abnormal_bg);
                tvTakeOperationType.setVisibility(View.VISIBLE);
                break;
            case 3://远程取
                tvTakeOperationType.setText(getString(R.string.remote_take));
                tvTakeOperationType.setBackgroundResource(R.drawable.shape_item_key_record_normal_bg);
                tvTakeOperationType.setVisibility(View.VISIBLE);
                break;
            default:
                tvTakeOperationType.setVisibility(View.GONE);
                break;
        }
        if(recordKey.isKeyTakeIsOverTimeCloseDoor()) {
            tvTakeOpenDoorOverTime.setVisibility(View.VISIBLE);
        }else{
            tvTakeOpenDoorOverTime.setVisibility(View.GONE);
        }

        // The photo URL is UrlUtils.getMediaUrl() joined directly to the file name, with no
        // separator added here. With no file name, the whole photo row is hidden and nothing is
        // loaded.
        if (TextUtils.isEmpty(recordKey.getKeyTakeFileName())) {
            relaTakePhoto.setVisibility(View.GONE);
        } else {
            relaTakePhoto.setVisibility(View.VISIBLE);
            GlideImgManager.getLoadImgCache(this, UrlUtils.getMediaUrl() + recordKey.getKeyTakeFileName(), ivTakePhoto, null);
        }

        // Key type 2 swaps the key, verifier and user titles to the door strings and hides both
        // the take-time row and the entire return section, so none of the return fields are
        // filled.
        if (recordKey.getKeyType() == 2) {
            relaReturn.setVisibility(View.GONE);
            tv_key_title.setText(getString(R.string.record_key_details_door));
            tv_authentication_title.setText(getString(R.string.record_key_details_door_authentication));
            tv_take_user_title.setText(getString(R.string.record_key_details_door_user));
            lin_take_time.setVisibility(View.GONE);
        } else {
            // Return record type 2 shows the operation_type_return_no label on the commonly
            // background, hides the over-time-return marker and the return section, and skips
            // filling the return values.
            if (recordKey.getKeyReturnRecordType() == 2) {
                tvReturnOperationType.setVisibility(View.VISIBLE);
                tvOperationTypeReturnOverTime.setVisibility(View.GONE);
                tvReturnOperationType.setText(getString(R.string.operation_type_return_no));
                tvReturnOperationType.setBackgroundResource(R.drawable.shape_item_key_record_commonly_bg);
                relaReturn.setVisibility(View.GONE);
            } else {
                tvReturnOpenDoorTime.setText(recordKey.getKeyReturnDoorOpenTime());
                tvReturnCloseDoorTime.setText(recordKey.getKeyReturnDoorCloseTime());
                tvReturnTime.setText(recordKey.getKeyReturnTime());
                if (!TextUtils.isEmpty(recordKey.getKeyReturnVerifyLoginName()) && !recordKey.getKeyReturnVerifyLoginName().equals("null")) {
                    tvReturnAuthentication.setText(recordKey.getKeyReturnVerifyLoginName());
                }
                // The mileage row appears only for usage type 1 and shows the mileage, a space and
                // the unit string, so 120 becomes "120 " followed by the unit text.
                if (1 == recordKey.getUsageType()) {
                    linReturnMileage.setVisibility(View.VISIBLE);
                    tvReturnMileage.setText(recordKey.getMileage() + " " + getString(R.string.record_key_mileage_unit));
                } else {
                    linReturnMileage.setVisibility(View.GONE);
                }
                tvReturnUser.setText(recordKey.getKeyReturnLoginName());
                // Type 2 was handled above, so here 1 shows the illegal-return label on the
                // abnormal background, 3 shows the remote-return label on the normal background,
                // and any other code hides the label.
                if (recordKey.getKeyReturnRecordType() == 1) {
                    tvReturnOperationType.setVisibility(View.VISIBLE);
                    tvReturnOperationType.setText(getString(R.string.operation_type_return_illegals));
                    tvReturnOperationType.setBackgroundResource(R.drawable.shape_item_key_record_abnormal_bg);
                } else if (recordKey.getKeyReturnRecordType() == 3) {
                    tvReturnOperationType.setVisibility(View.VISIBLE);
                    tvReturnOperationType.setText(getString(R.string.remote_return));
                    tvReturnOperationType.setBackgroundResource(R.drawable.shape_item_key_record_normal_bg);
                }else{
                    tvReturnOperationType.setVisibility(View.GONE);
                }

                // The over-time-return and over-time-door markers each follow their own flag,
                // independent of the return record type.
                if (recordKey.isOverTimeReturn()) {
                    tvOperationTypeReturnOverTime.setVisibility(View.VISIBLE);
                } else {
                    tvOperationTypeReturnOverTime.setVisibility(View.GONE);
                }

                if(recordKey.isKeyReturnIsOverTimeCloseDoor()) {
                    tvReturnOpenDoorOverTime.setVisibility(View.VISIBLE);
                }else{
                    tvReturnOpenDoorOverTime.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(recordKey.getKeyReturnFileName())) {
                    relaReturnPhoto.setVisibility(View.GONE);
                } else {
                    relaReturnPhoto.setVisibility(View.VISIBLE);
                    GlideImgManager.getLoadImgCache(this, UrlUtils.getMediaUrl() + recordKey.getKeyReturnFileName(), ivReturnPhoto, null);
                }
            }
        }
    }

    @OnClick({R.id.iv_return_photo, R.id.iv_take_photo})
    public void onViewClicked(View view) {
        // Both photo views route here, and the tapped view's ID decides whether the return or the
        // take file type and name are passed on.
        switch (view.getId()) {
            case R.id.iv_return_photo: {
                showImg(recordKey.getKeyReturnFileType(), recordKey.getKeyReturnFileName());
                break;
            }
            case R.id.iv_take_photo: {
                showImg(recordKey.getKeyTakeFileType(), recordKey.getKeyTakeFileName());
                break;
            }
        }
    }

    /**
     * 播放视频/放大显示图片
     *
     * @param type     media type
     * @param fileName media file name
     */
    public void showImg(int type, String fileName) {
        // A null or empty file name opens nothing, matching the photo row that initEventAndData
        // hides in that case.
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        Intent intent = new Intent(this, PlayMediaActivity.class);
        // The viewer gets the same full URL the thumbnail was loaded from, with the file type
        // passed through unchanged.
        intent.putExtra("MediaEntity", new MediaEntity(type, UrlUtils.getMediaUrl() + fileName, false, true));
        startActivity(intent);
    }
}
