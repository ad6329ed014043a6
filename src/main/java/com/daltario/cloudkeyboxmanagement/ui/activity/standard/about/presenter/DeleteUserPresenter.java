/*
 * Thin layer between a screen and DeleteUserTask: it keeps the Context given at construction and
 * passes it along with each deletion request.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.about.presenter;

import android.content.Context;

import com.daltario.cloudkeyboxmanagement.entity.RequestDeleteUser;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.about.model.DeleteUserTask;
import com.daltario.cloudkeyboxmanagement.ui.activity.standard.about.view.IOnDeleteUserListener;

/**
 * 注销账号
 */
public class DeleteUserPresenter {
    private Context context;
    private DeleteUserTask deleteUserTask;

    public DeleteUserPresenter(Context context) {
        this.context = context;
        deleteUserTask = new DeleteUserTask();
    }

    public void deleteUser(RequestDeleteUser requestDeleteUser, IOnDeleteUserListener onDeleteUserListener) {
        // The same task instance serves every call; results reach the listener on the main thread.
        deleteUserTask.deleteUser(context, requestDeleteUser, onDeleteUserListener);
    }
}
