/*
 * Wraps a list of message items in two layers: the outer object inherits from BaseErrorEntity and
 * holds one DataEntity, which holds an ArrayList of the nested List item class. Reaching an item
 * takes getData().getList().get(i). No field has an initializer, so data and list both stay null
 * until set, and each step needs a null check. Every item is a flat set of Strings, ints and one
 * long, read and written only through plain getters and setters with no checks or conversions.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class MessageEntity extends BaseErrorEntity {

    /**
     * Package-private, like every field here, so code in the same package can assign it without
     * the setter. It is null until set.
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an outer MessageEntity instance.
     */
    public static class DataEntity {
        /**
         * Inside this class the name List means the nested item class below, not java.util.List,
         * so code here that needs the interface must write its full name.
         */
        ArrayList<List> list;

        /**
         * Hands back the same ArrayList, not a copy, so adding to or clearing the result changes
         * this object's list.
         */
        public ArrayList<List> getList() {
            return list;
        }

        public void setList(ArrayList<List> list) {
            this.list = list;
        }

        /**
         * One message item. Its int fields read 0 and its String fields read null when never
         * assigned, so the getters alone cannot tell a real 0 from an absent value.
         */
        public static class List {

            int type;
            String nickName;
            String fileUrl;
            String associateContent;
            String content;
            /**
             * Kept as a long, so values above 2,147,483,647 fit without overflow.
             */
            long createTime;
            int followType;
            String accountId;
            String postsId;
            String id;
            /**
             * These label and flag fields are plain ints. No setter checks their range, so any int
             * passed in is stored as is.
             */
            int identifyLabel;
            int memberShipLabel;
            int associateContentIsHide;
            int associateContentIsDeleted;
            int contentIsDeleted;
            int contentIsHide;
            int  principalLabel;

            public int getPrincipalLabel() {
                return principalLabel;
            }

            public void setPrincipalLabel(int principalLabel) {
                this.principalLabel = principalLabel;
            }

            public int getContentIsDeleted() {
                return contentIsDeleted;
            }

            public void setContentIsDeleted(int contentIsDeleted) {
                this.contentIsDeleted = contentIsDeleted;
            }

            public int getContentIsHide() {
                return contentIsHide;
            }

            public void setContentIsHide(int contentIsHide) {
                this.contentIsHide = contentIsHide;
            }

            public int getAssociateContentIsHide() {
                return associateContentIsHide;
            }

            public void setAssociateContentIsHide(int associateContentIsHide) {
                this.associateContentIsHide = associateContentIsHide;
            }

            public int getAssociateContentIsDeleted() {
                return associateContentIsDeleted;
            }

            public void setAssociateContentIsDeleted(int associateContentIsDeleted) {
                this.associateContentIsDeleted = associateContentIsDeleted;
            }

            public int getMemberShipLabel() {
                return memberShipLabel;
            }

            public void setMemberShipLabel(int memberShipLabel) {
                this.memberShipLabel = memberShipLabel;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getAssociateContent() {
                return associateContent;
            }

            public void setAssociateContent(String associateContent) {
                this.associateContent = associateContent;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getFollowType() {
                return followType;
            }

            public void setFollowType(int followType) {
                this.followType = followType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIdentifyLabel() {
                return identifyLabel;
            }

            public void setIdentifyLabel(int identifyLabel) {
                this.identifyLabel = identifyLabel;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPostsId() {
                return postsId;
            }

            public void setPostsId(String postsId) {
                this.postsId = postsId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
