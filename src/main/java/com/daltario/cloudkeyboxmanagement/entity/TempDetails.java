/*
 * Detail of one application as three lists decoded from the server: the approvers, the keys
 * granted and the operation log. Each nested class is read-only, and ApplyDetailsActivity turns
 * every entry into one line of text.
 */
package com.daltario.cloudkeyboxmanagement.entity;

import java.util.List;

/**
 * 申请详情：审批人、钥匙权限、操作记录
 */
public class TempDetails {
    private List<Approval> approvalList;
    private List<KeyPremission> keyList;
    private List<OperationLog> logList;

    public List<Approval> getApprovalList() {
        return approvalList;
    }

    public List<KeyPremission> getKeyList() {
        return keyList;
    }

    public List<OperationLog> getLogList() {
        return logList;
    }

    public static class Approval {
        private String approvalName;
        private int approvalResult; // 见 TempAndReserveDataList.APPROVAL_TYPE_*
        private String approvalTime;

        public String getApprovalName() {
            return approvalName;
        }

        /**
         * ApplyDetailsActivity uses this value as an index into the apply_state string array.
         */
        public int getApprovalResult() {
            return approvalResult;
        }

        public String getApprovalTime() {
            return approvalTime;
        }
    }

    public static class KeyPremission {
        private String boxName;
        private String keyName;

        public String getBoxName() {
            return boxName;
        }

        public String getKeyName() {
            return keyName;
        }
    }

    public static class OperationLog {
        /**
         * Shown before the content, with two spaces between them.
         */
        private String operateTime;
        private String operateContent;

        public String getOperateTime() {
            return operateTime;
        }

        public String getOperateContent() {
            return operateContent;
        }
    }
}
