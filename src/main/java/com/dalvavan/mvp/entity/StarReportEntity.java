/*
 * Models a star-organisation to-do response: data holds a total and a list of items, each with a
 * type, an appeal flag, the target account id, a creation time, reporter nicknames and two nested
 * records. Fields are only read through getters, and any field left unset keeps Java's default,
 * which is 0 for numbers and null for references.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 星组织待办（投诉、申诉、主理人申请、认证解除）
 */
public class StarReportEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        int total;
        /**
         * Inside DataEntity, the name List means the nested class below, not java.util.List, so
         * this is a list of to-do items; the interface would need its full name here.
         */
        ArrayList<List> list;

        public int getTotal() {
            return total;
        }

        public ArrayList<List> getList() {
            return list;
        }

        public static class List {
            int type;
            int isAppeal;
            String beAccountId;
            long createTime;
            ArrayList<String> reportNickNames;
            /**
             * Both nested records stay null when unset, so check them before reading their type
             * fields.
             */
            StarOwnerApply starOwnerApply;
            TmsAttestation tmsAttestation;

            public int getType() {
                return type;
            }

            public int getIsAppeal() {
                return isAppeal;
            }

            public String getBeAccountId() {
                return beAccountId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public ArrayList<String> getReportNickNames() {
                return reportNickNames;
            }

            public StarOwnerApply getStarOwnerApply() {
                return starOwnerApply;
            }

            public TmsAttestation getTmsAttestation() {
                return tmsAttestation;
            }

            /**
             * 主理人申请：type 0 申请，其他为解除
             */
            public static class StarOwnerApply {
                int type;

                public int getType() {
                    return type;
                }
            }

            /**
             * 认证解除：authType 1 机构，2 用户，其他为医生
             */
            public static class TmsAttestation {
                int authType;

                public int getAuthType() {
                    return authType;
                }
            }
        }
    }
}
