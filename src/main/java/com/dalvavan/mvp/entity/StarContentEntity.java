/*
 * Group detail: getData gives one DataEntity with a name, a cover, a profile, role and join codes,
 * a member count, recent joiners, topics and linked apps. All fields are read-only through
 * getters, and the three lists come back as the stored objects.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 星组织详情
 */
public class StarContentEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        String id;
        String name;
        String coverUrl;
        String profile;
        /**
         * role and isJoin are int codes; nothing here maps them to meanings, so callers compare
         * numbers.
         */
        int role;
        int isJoin;
        int starUserNum;
        /**
         * The element type comes from AllStarEntity's nested JoinUser, so this list changes shape
         * whenever that class does.
         */
        ArrayList<AllStarEntity.DataEntity.List.JoinUser> lastJoinUserList;
        ArrayList<Topic> topicList;
        ArrayList<App> appList;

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

        public int getRole() {
            return role;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public int getStarUserNum() {
            return starUserNum;
        }

        public ArrayList<AllStarEntity.DataEntity.List.JoinUser> getLastJoinUserList() {
            return lastJoinUserList;
        }

        public ArrayList<Topic> getTopicList() {
            return topicList;
        }

        public ArrayList<App> getAppList() {
            return appList;
        }

        /**
         * 话题
         */
        public static class Topic {
            /**
             * Has the same fields as QaEntity's Topic but is a separate class, so the two are not
             * assignable to each other.
             */
            String topicId;
            String topicName;

            public String getTopicId() {
                return topicId;
            }

            public String getTopicName() {
                return topicName;
            }
        }

        /**
         * 星组织关联的应用
         */
        public static class App {
            /**
             * appId, appName and icon are read-only, and an App holds no link back to the group
             * that lists it.
             */
            String appId;
            String appName;
            String icon;

            public String getAppId() {
                return appId;
            }

            public String getAppName() {
                return appName;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
