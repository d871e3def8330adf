/*
 * Response whose data splits member entries into two lists, followList and beFollowList. Both
 * reuse the GroupMemberListEntity member type, so the same member class serves group lists and
 * follow lists.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 群组查看是否关注列表实体，此接口同时返回“我关注了谁”与“谁关注了我”
 */

public class FollowBeFollowEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        ArrayList<GroupMemberListEntity.DataEntity.List> beFollowList;

        /**
         * Unlike HotTeacherEntity.getData, these getters do no null check, so either list may come
         * back null until its setter runs.
         */
        public ArrayList<GroupMemberListEntity.DataEntity.List> getBeFollowList() {
            return beFollowList;
        }

        public void setBeFollowList(ArrayList<GroupMemberListEntity.DataEntity.List> beFollowList) {
            this.beFollowList = beFollowList;
        }

        public ArrayList<GroupMemberListEntity.DataEntity.List> getFollowList() {
            return followList;
        }

        public void setFollowList(ArrayList<GroupMemberListEntity.DataEntity.List> followList) {
            this.followList = followList;
        }

        ArrayList<GroupMemberListEntity.DataEntity.List> followList;
    }
}
