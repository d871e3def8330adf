/*
 * Response model for a page of groups: data wraps a list of List entries, each with id, name,
 * cover, profile, join flag, member count and the users who joined last. The join flag, member
 * count and recent-joiner list have setters, so an entry can be changed in place without a new
 * response.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 星球列表
 */
public class AllStarEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        ArrayList<List> list;

        public ArrayList<List> getList() {
            return list;
        }

        /**
         * Named List, so inside this class it hides java.util.List; the fields use ArrayList
         * explicitly for that reason.
         */
        public static class List {
            String id;
            String name;
            String coverUrl;
            String profile;
            /**
             * 1 已加入，0 未加入
             */
            int isJoin;
            int starUserNum;
            ArrayList<JoinUser> lastJoinUserList;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getProfile() {
                return profile;
            }

            public int getIsJoin() {
                return isJoin;
            }

            /**
             * Changing isJoin does not adjust starUserNum or lastJoinUserList; a caller that flips
             * it updates those itself.
             */
            public void setIsJoin(int isJoin) {
                this.isJoin = isJoin;
            }

            public int getStarUserNum() {
                return starUserNum;
            }

            public void setStarUserNum(int starUserNum) {
                this.starUserNum = starUserNum;
            }

            public ArrayList<JoinUser> getLastJoinUserList() {
                return lastJoinUserList;
            }

            /**
             * Stores the caller's list reference as is, so later changes to that list show up
             * here.
             */
            public void setLastJoinUserList(ArrayList<JoinUser> lastJoinUserList) {
                this.lastJoinUserList = lastJoinUserList;
            }

            /**
             * 最近加入的成员
             */
            public static class JoinUser {
                String nickName;
                String fileUrl;

                public String getNickName() {
                    return nickName;
                }

                public String getFileUrl() {
                    return fileUrl;
                }
            }
        }
    }
}
