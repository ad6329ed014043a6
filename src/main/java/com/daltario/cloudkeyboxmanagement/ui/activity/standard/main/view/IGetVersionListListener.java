/*
 * Single callback for VersionTask: updata is null on its failure paths but set on success even
 * when checkDone is false.
 */
package com.daltario.cloudkeyboxmanagement.ui.activity.standard.main.view;

import com.daltario.cloudkeyboxmanagement.entity.Version;

/**
 * 版本检查结果：checkDone 为 true 表示有新版本，inspectionMsg 为检查失败时的提示
 */
public interface IGetVersionListListener {
    void updataDone(boolean checkDone, Version updata, String inspectionMsg);
}
