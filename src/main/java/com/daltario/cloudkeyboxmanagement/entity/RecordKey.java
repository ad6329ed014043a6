/*
 * Full detail of one key take-and-return record as decoded from the server, with matching groups
 * of fields for the take side and the return side. The int codes keyType, usageType and the two
 * record types decide which parts apply, as the field comments describe. The file-type fields are
 * compared against MediaEntity.TYPE_VIDEO. The class is read-only: every field has a getter and
 * none has a setter.
 */
package com.daltario.cloudkeyboxmanagement.entity;

import java.io.Serializable;

/**
 * 钥匙记录（取/还钥匙详情）
 */
public class RecordKey implements Serializable {
    private String boxName;
    private int keyNo;
    private String keyName;
    /**
     * 钥匙类型，2 为门（只开门，无归还）
     */
    private int keyType;
    /**
     * 用途，1 为车辆（归还时记录里程）
     */
    private int usageType;
    private String takeKeyLoginName;
    private String takeKeyVerifyLoginName;
    /**
     * Times stay as the server's text; nothing in this class parses them.
     */
    private String keyTakeTime;
    private String keyTakeDoorOpenTime;
    private String keyTakeDoorCloseTime;
    private boolean keyTakeIsOverTimeCloseDoor;
    /**
     * 取钥匙操作类型：1 违规，2 紧急，3 远程
     */
    private int keyTakeRecordType;
    private String keyTakeReason;
    private String keyTakeApplyReason;
    private String keyTakeApprovalUser;
    private String keyTakeFileName;
    /**
     * 取钥匙照片/视频类型（MediaEntity.TYPE_VIDEO 为视频）
     */
    private int keyTakeFileType;
    /**
     * The return-side fields mirror the take-side ones above; for keyType 2 there is no return, so
     * they may stay null.
     */
    private String keyReturnLoginName;
    private String keyReturnVerifyLoginName;
    private String keyReturnTime;
    private String keyReturnDoorOpenTime;
    private String keyReturnDoorCloseTime;
    private boolean keyReturnIsOverTimeCloseDoor;
    /**
     * 还钥匙操作类型：1 违规，2 未归还，3 远程
     */
    private int keyReturnRecordType;
    private boolean overTimeReturn;
    /**
     * Only meaningful when usageType is 1, per the usageType comment; otherwise it stays 0 unless
     * the server sends a value.
     */
    private int mileage;
    private String keyReturnFileName;
    /**
     * Compared with MediaEntity.TYPE_VIDEO in the same way as keyTakeFileType.
     */
    private int keyReturnFileType;

    public String getBoxName() {
        return boxName;
    }

    public int getKeyNo() {
        return keyNo;
    }

    public String getKeyName() {
        return keyName;
    }

    public int getKeyType() {
        return keyType;
    }

    public int getUsageType() {
        return usageType;
    }

    public String getTakeKeyLoginName() {
        return takeKeyLoginName;
    }

    public String getTakeKeyVerifyLoginName() {
        return takeKeyVerifyLoginName;
    }

    public String getKeyTakeTime() {
        return keyTakeTime;
    }

    public String getKeyTakeDoorOpenTime() {
        return keyTakeDoorOpenTime;
    }

    public String getKeyTakeDoorCloseTime() {
        return keyTakeDoorCloseTime;
    }

    public boolean isKeyTakeIsOverTimeCloseDoor() {
        return keyTakeIsOverTimeCloseDoor;
    }

    public int getKeyTakeRecordType() {
        return keyTakeRecordType;
    }

    public String getKeyTakeReason() {
        return keyTakeReason;
    }

    public String getKeyTakeApplyReason() {
        return keyTakeApplyReason;
    }

    public String getKeyTakeApprovalUser() {
        return keyTakeApprovalUser;
    }

    public String getKeyTakeFileName() {
        return keyTakeFileName;
    }

    public int getKeyTakeFileType() {
        return keyTakeFileType;
    }

    public String getKeyReturnLoginName() {
        return keyReturnLoginName;
    }

    public String getKeyReturnVerifyLoginName() {
        return keyReturnVerifyLoginName;
    }

    public String getKeyReturnTime() {
        return keyReturnTime;
    }

    public String getKeyReturnDoorOpenTime() {
        return keyReturnDoorOpenTime;
    }

    public String getKeyReturnDoorCloseTime() {
        return keyReturnDoorCloseTime;
    }

    public boolean isKeyReturnIsOverTimeCloseDoor() {
        return keyReturnIsOverTimeCloseDoor;
    }

    public int getKeyReturnRecordType() {
        return keyReturnRecordType;
    }

    public boolean isOverTimeReturn() {
        return overTimeReturn;
    }

    public int getMileage() {
        return mileage;
    }

    public String getKeyReturnFileName() {
        return keyReturnFileName;
    }

    public int getKeyReturnFileType() {
        return keyReturnFileType;
    }
}
