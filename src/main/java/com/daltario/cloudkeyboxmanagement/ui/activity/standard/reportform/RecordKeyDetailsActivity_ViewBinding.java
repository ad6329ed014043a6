/*
 * Connects RecordKeyDetailsActivity's view fields to the views in its layout, sends clicks on the
 * two photo images to the activity's onViewClicked, and undoes both on unbind. The constructor
 * looks up every view in source, casts it to the declared class and stores it in the target, so
 * each id must exist with a matching type or construction fails. The two clickable views are also
 * kept in this binder's own fields, which unbind uses to detach their listeners after clearing the
 * target's fields. unbind may run only once after construction.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.reportform;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltario.cloudkeyboxmanagement.R;

/**
 * T lets a subclass of the activity reuse this binding; the activity's view fields must be
 * non-private for these direct assignments to compile.
 */
public class RecordKeyDetailsActivity_ViewBinding<T extends RecordKeyDetailsActivity> implements Unbinder {
	/**
	 * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
	 */
	protected T target;

	/**
	 * Kept so unbind can remove the take-photo click listener, independently of the activity's
	 * ivTakePhoto field.
	 */
	private View view2131296519;

	/**
	 * Same role for the return-photo view.
	 */
	private View view2131296513;

	/**
	 * target is final so the anonymous click listeners below can capture it; source is the view
	 * tree searched for every id.
	 */
	public RecordKeyDetailsActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws IllegalStateException, quoting the description string,
		// when the id is missing or the view is not of the given class, so a layout that drops or
		// retypes any of these views fails here at bind time rather than later.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'tvBoxName'", TextView.class);
		target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tv_key_name, "field 'tvKeyName'", TextView.class);
		target.tvTakeOpenDoorTime = Utils.findRequiredViewAsType(source, R.id.tv_take_user_open_door_time, "field 'tvTakeOpenDoorTime'", TextView.class);
		target.tvTakeCloseDoorTime = Utils.findRequiredViewAsType(source, R.id.tv_take_user_close_door_time, "field 'tvTakeCloseDoorTime'", TextView.class);
		target.tvTakeTime = Utils.findRequiredViewAsType(source, R.id.tv_take_user_time, "field 'tvTakeTime'", TextView.class);
		target.tvTakeUser = Utils.findRequiredViewAsType(source, R.id.tv_take_user, "field 'tvTakeUser'", TextView.class);
		target.tvTakeAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_take_authentication, "field 'tvTakeAuthentication'", TextView.class);
		target.tvReturnOpenDoorTime = Utils.findRequiredViewAsType(source, R.id.tv_return_open_door_time, "field 'tvReturnOpenDoorTime'", TextView.class);
		target.tvReturnCloseDoorTime = Utils.findRequiredViewAsType(source, R.id.tv_return_close_door_time, "field 'tvReturnCloseDoorTime'", TextView.class);
		target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_user_time, "field 'tvReturnTime'", TextView.class);
		target.tvReturnUser = Utils.findRequiredViewAsType(source, R.id.tv_return_user, "field 'tvReturnUser'", TextView.class);
		target.tvReturnAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_return_authentication, "field 'tvReturnAuthentication'", TextView.class);
		target.linReturnMileage = Utils.findRequiredViewAsType(source, R.id.lin_return_mileage, "field 'linReturnMileage'", LinearLayout.class);
		target.tvReturnMileage = Utils.findRequiredViewAsType(source, R.id.tv_return_mileage, "field 'tvReturnMileage'", TextView.class);
		target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
		target.tvTakeOperationType = Utils.findRequiredViewAsType(source, R.id.tv_take_operation_type, "field 'tvTakeOperationType'", TextView.class);
		target.tvReturnOperationType = Utils.findRequiredViewAsType(source, R.id.tv_return_operation_type, "field 'tvReturnOperationType'", TextView.class);
		target.tvOperationTypeReturnOverTime = Utils.findRequiredViewAsType(source, R.id.tv_operation_type_return_over_time, "field 'tvOperationTypeReturnOverTime'", TextView.class);
		target.tvTakeOpenDoorOverTime = Utils.findRequiredViewAsType(source, R.id.tv_take_open_door_over_time, "field 'tvTakeOpenDoorOverTime'", TextView.class);
		target.tvReturnOpenDoorOverTime = Utils.findRequiredViewAsType(source, R.id.tv_return_open_door_over_time, "field 'tvReturnOpenDoorOverTime'", TextView.class);
		target.tv_key_title = Utils.findRequiredViewAsType(source, R.id.tv_key_title, "field 'tv_key_title'", TextView.class);
		target.tv_authentication_title = Utils.findRequiredViewAsType(source, R.id.tv_authentication_title, "field 'tv_authentication_title'", TextView.class);
		target.tv_take_user_title = Utils.findRequiredViewAsType(source, R.id.tv_take_user_title, "field 'tv_take_user_title'", TextView.class);
		// The class argument, not the field name, decides the cast: relaReturn is bound to
		// lin_return and must be a LinearLayout, while lin_take_time must be a RelativeLayout.
		target.relaReturn = Utils.findRequiredViewAsType(source, R.id.lin_return, "field 'relaReturn'", LinearLayout.class);
		target.lin_take_time = Utils.findRequiredViewAsType(source, R.id.lin_take_time, "field 'lin_take_time'", RelativeLayout.class);
		target.relaTakePhoto = Utils.findRequiredViewAsType(source, R.id.rela_take_photo, "field 'relaTakePhoto'", RelativeLayout.class);
		target.relaReturnPhoto = Utils.findRequiredViewAsType(source, R.id.rela_return_photo, "field 'relaReturnPhoto'", RelativeLayout.class);
		// Views that both fill a field and take a click are first found untyped so the same
		// instance gets the listener; castView then does the type check with its own description.
		view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'onViewClicked'");
		target.ivTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
		view2131296519 = view;
		// DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
		// is still pending on the main thread, so a fast double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Both photo views share onViewClicked, which receives the tapped view and must
				// tell them apart by it.
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_return_photo, "field 'ivReturnPhoto' and method 'onViewClicked'");
		target.ivReturnPhoto = Utils.castView(view, R.id.iv_return_photo, "field 'ivReturnPhoto'", ImageView.class);
		view2131296513 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// If any lookup from here on throws, these fields stay unset even though the photo
		// listeners are already attached.
		target.tvTakeApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_take_apply_reason, "field 'tvTakeApplyReason'", TextView.class);
		target.relaTakeApplyReason = Utils.findRequiredViewAsType(source, R.id.rela_take_apply_reason, "field 'relaTakeApplyReason'", RelativeLayout.class);
		target.tvTakeApprovalUser = Utils.findRequiredViewAsType(source, R.id.tv_take_approval_user, "field 'tvTakeApprovalUser'", TextView.class);
		target.relaTakeApprovalUser = Utils.findRequiredViewAsType(source, R.id.rela_take_approval_user, "field 'relaTakeApprovalUser'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws here instead of failing later on the nulled view fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Nulling the fields lets the bound views be released while the activity object still
		// exists; any later use of them throws NullPointerException.
		target.toolbar = null;
		target.tvBoxName = null;
		target.tvKeyName = null;
		target.tvTakeOpenDoorTime = null;
		target.tvTakeCloseDoorTime = null;
		target.tvTakeTime = null;
		target.tvTakeUser = null;
		target.tvTakeAuthentication = null;
		target.tvReturnOpenDoorTime = null;
		target.tvReturnCloseDoorTime = null;
		target.tvReturnTime = null;
		target.tvReturnUser = null;
		target.tvReturnAuthentication = null;
		target.linReturnMileage = null;
		target.tvReturnMileage = null;
		target.tvReason = null;
		target.tvTakeOperationType = null;
		target.tvReturnOperationType = null;
		target.tvOperationTypeReturnOverTime = null;
		target.tvTakeOpenDoorOverTime = null;
		target.tvReturnOpenDoorOverTime = null;
		target.tv_key_title = null;
		target.tv_authentication_title = null;
		target.tv_take_user_title = null;
		target.relaReturn = null;
		target.lin_take_time = null;
		target.relaTakePhoto = null;
		target.relaReturnPhoto = null;
		target.ivTakePhoto = null;
		target.ivReturnPhoto = null;
		target.tvTakeApplyReason = null;
		target.relaTakeApplyReason = null;
		target.tvTakeApprovalUser = null;
		target.relaTakeApprovalUser = null;

		// Each anonymous listener holds the captured target, so removing them cuts the link from
		// the views back to the activity.
		view2131296519.setOnClickListener(null);
		view2131296519 = null;
		view2131296513.setOnClickListener(null);
		view2131296513 = null;

		// Cleared last, so a repeat call is caught by the check at the top.
		this.target = null;
	}
}
