/*
 * Response model for a follow or fan list: data wraps list, and each entry has an account id, a
 * nickname, a file address, a profile, the follow relation and three int labels. Only followType
 * has a setter, so an entry can be changed in place after a follow or unfollow.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 关注 / 粉丝列表
 */
public class FollowEntity extends BaseErrorEntity {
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
         * Named List, hiding java.util.List inside this class.
         */
        public static class List {
            String accountId;
            String nickName;
            String fileUrl;
            String personalProfile;
            /**
             * 0 未关注，1 已关注，2 对方关注我，3 互相关注
             */
            int followType;
            /**
             * identifyLabel, principalLabel and memberShipLabel are int labels read through
             * getters only.
             */
            int identifyLabel;
            int principalLabel;
            int memberShipLabel;

            public String getAccountId() {
                return accountId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getPersonalProfile() {
                return personalProfile;
            }

            public int getFollowType() {
                return followType;
            }

            /**
             * Changes only this entry's relation; values follow the 0 to 3 codes listed above, and
             * nothing here checks the range.
             */
            public void setFollowType(int followType) {
                this.followType = followType;
            }

            public int getIdentifyLabel() {
                return identifyLabel;
            }

            public int getPrincipalLabel() {
                return principalLabel;
            }

            public int getMemberShipLabel() {
                return memberShipLabel;
            }
        }
    }
}
