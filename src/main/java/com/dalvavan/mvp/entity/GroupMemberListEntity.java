/*
 * Models a group member list response: UpperBaseEntity plus Data, whose list holds one List entry
 * per member. Each entry mixes data fields such as ids, nickname, phone, file url and identity
 * name with state such as selection, disabled, section index and top text. FollowBeFollowEntity
 * and GroupUserInfoEntity reuse this List type, so changing it affects all three.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

import java.util.ArrayList;

/**
 * 群组成员列表
 */

public class GroupMemberListEntity extends UpperBaseEntity {
    DataEntity Data;

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity data) {
        Data = data;
    }

    public static class DataEntity {
        /**
         * May be null; getList performs no fallback to an empty list.
         */
        ArrayList<List> list;

        public ArrayList<List> getList() {
            return list;
        }

        public void setList(ArrayList<List> list) {
            this.list = list;
        }

        /**
         * Inside DataEntity the name List means this class, not java.util.List, which is why
         * ArrayList<List> holds members.
         */
        public static class List {
            String accountId; //	string
            String fileUrl;//	string
            String identityName;//	string
            String nickName;//	string
            String phone;//	string
            String starAccountId;//	string
            /**
             * The fields from here down carry no type comment; the primitives default to false or
             * 0 and topText to null until their setters run.
             */
            boolean isTopShow;
            int sectionIndex;
            boolean isSelected;
            boolean isDisabled;
            String topText;
            int topCheckStatus;

            public String getTopText() {
                return topText;
            }

            public void setTopText(String topText) {
                this.topText = topText;
            }

            /**
             * topCheckStatus is an int code stored unchanged; the class gives no meaning to its
             * values.
             */
            public int getTopCheckStatus() {
                return topCheckStatus;
            }

            public void setTopCheckStatus(int topCheckStatus) {
                this.topCheckStatus = topCheckStatus;
            }

            /**
             * Getter and setter drop the is prefix, so bean-style tools see this property as
             * topShow, not isTopShow.
             */
            public boolean isTopShow() {
                return isTopShow;
            }

            public void setTopShow(boolean topShow) {
                isTopShow = topShow;
            }

            /**
             * Same naming pattern for disabled and, below, selected: the field keeps the is
             * prefix, the accessors do not.
             */
            public boolean isDisabled() {
                return isDisabled;
            }

            public void setDisabled(boolean disabled) {
                isDisabled = disabled;
            }

            public int getSectionIndex() {
                return sectionIndex;
            }

            public void setSectionIndex(int sectionIndex) {
                this.sectionIndex = sectionIndex;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * accountId and starAccountId are separate strings; neither setter validates or links
             * the other.
             */
            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getIdentityName() {
                return identityName;
            }

            public void setIdentityName(String identityName) {
                this.identityName = identityName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getStarAccountId() {
                return starAccountId;
            }

            public void setStarAccountId(String starAccountId) {
                this.starAccountId = starAccountId;
            }
        }
    }
}
