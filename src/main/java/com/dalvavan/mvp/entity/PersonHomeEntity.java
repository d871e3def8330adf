/*
 * Holds a nested set of profile fields as a tree of plain holders. The outer object inherits from
 * BaseErrorEntity and keeps one DataEntity. That DataEntity carries flat profile fields plus an
 * ExtraInfo with counts and lists and a BaseInfo with personal details, and ExtraInfo in turn
 * holds StarBody items. Most getters return their field unchanged, so unset Strings and nested
 * objects come back null. Three BaseInfo getters instead turn a null or empty value into an empty
 * string using TextUtils.isEmpty.
 */
package com.dalvavan.mvp.entity;

import android.text.TextUtils;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class PersonHomeEntity extends BaseErrorEntity {

    /**
     * Null until set. getData() then returns null, so callers must check it before reading any
     * nested field.
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances exist without an outer PersonHomeEntity.
     */
    public static class DataEntity {

        ExtraInfo extraInfo;
        String backgroundImageUrl;//背景图
        /**
         * extraInfo and baseInfo are separate objects that both start null, so getExtraInfo() and
         * getBaseInfo() need null checks before their own getters are used.
         */
        BaseInfo baseInfo;
        /**
         * Stored as a raw int with no check in the setter. An unset value reads 0.
         */
        int role;
        String accountId;
        String nickName;
        String userAuthName;//真实姓名
        String personalProfile;//个人简介
        String lecturerId;
        String preferenceName;
        int identifyLabel;

        public String getUserAuthName() {
            return userAuthName;
        }

        public void setUserAuthName(String userAuthName) {
            this.userAuthName = userAuthName;
        }

        public BaseInfo getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfo baseInfo) {
            this.baseInfo = baseInfo;
        }

        public ExtraInfo getExtraInfo() {
            return extraInfo;
        }

        public void setExtraInfo(ExtraInfo extraInfo) {
            this.extraInfo = extraInfo;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        public void setBackgroundImageUrl(String backgroundImageUrl) {
            this.backgroundImageUrl = backgroundImageUrl;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public int getIdentifyLabel() {
            return identifyLabel;
        }

        public void setIdentifyLabel(int identifyLabel) {
            this.identifyLabel = identifyLabel;
        }


        public String getLecturerId() {
            return lecturerId;
        }

        public void setLecturerId(String lecturerId) {
            this.lecturerId = lecturerId;
        }

        public String getPreferenceName() {
            return preferenceName;
        }

        public void setPreferenceName(String preferenceName) {
            this.preferenceName = preferenceName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPersonalProfile() {
            return personalProfile;
        }

        public void setPersonalProfile(String personalProfile) {
            this.personalProfile = personalProfile;
        }


        /**
         * Counts and display flags, plus two lists. Every int reads 0 and both lists read null if
         * never set.
         */
        public static class ExtraInfo {

            int thumbsUpNum;
            int fansNum;
            int accountFollowNum;
            int joinStarNum;
            int followType;
            int principalLabel;
            /**
             * getStarBodyList and getBadgeList return these very ArrayLists, not copies, so edits
             * made through them change this object.
             */
            ArrayList<StarBody> starBodyList;
            ArrayList<String> badgeList;
            int memberShipLabel;
            String fileUrl;

            public int getPrincipalLabel() {
                return principalLabel;
            }

            public void setPrincipalLabel(int principalLabel) {
                this.principalLabel = principalLabel;
            }

            public int getJoinStarNum() {
                return joinStarNum;
            }

            public void setJoinStarNum(int joinStarNum) {
                this.joinStarNum = joinStarNum;
            }


            public int getFollowType() {
                return followType;
            }

            public void setFollowType(int followType) {
                this.followType = followType;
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

            public int getThumbsUpNum() {
                return thumbsUpNum;
            }

            public void setThumbsUpNum(int thumbsUpNum) {
                this.thumbsUpNum = thumbsUpNum;
            }

            public int getFansNum() {
                return fansNum;
            }

            public void setFansNum(int fansNum) {
                this.fansNum = fansNum;
            }

            public int getAccountFollowNum() {
                return accountFollowNum;
            }

            public void setAccountFollowNum(int accountFollowNum) {
                this.accountFollowNum = accountFollowNum;
            }

            public ArrayList<StarBody> getStarBodyList() {
                return starBodyList;
            }

            public void setStarBodyList(ArrayList<StarBody> starBodyList) {
                this.starBodyList = starBodyList;
            }



            public ArrayList<String> getBadgeList() {
                return badgeList;
            }

            public void setBadgeList(ArrayList<String> badgeList) {
                this.badgeList = badgeList;
            }



            /**
             * One entry of starBodyList, made of four Strings with plain accessors.
             */
            public static class StarBody {

                String badge;
                String coverUrl;
                String id;//星球的id
                String name;

                public String getBadge() {
                    return badge;
                }

                public void setBadge(String badge) {
                    this.badge = badge;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Personal details. Unlike the other holders in this file, three of its getters map
         * missing text to an empty string.
         */
        public static class BaseInfo {

            String graduated;
            String gender;
            String id;
            String accountId;
            String identityId;
            String location;

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getBirth() {
                return birth;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            /**
             * Declared after its accessors above. Java lets a field appear anywhere in the class
             * body, so getBirth and setBirth still refer to it.
             */
            String birth;
            /**
             * Int flags with no range check. Both read 0 when never set.
             */
            int showIdentity;
            int showGraduated;

            public int getShowIdentity() {
                return showIdentity;
            }

            public void setShowIdentity(int showIdentity) {
                this.showIdentity = showIdentity;
            }

            public int getShowGraduated() {
                return showGraduated;
            }

            public void setShowGraduated(int showGraduated) {
                this.showGraduated = showGraduated;
            }

            /**
             * TextUtils.isEmpty is true for null and for a zero-length string, so either case
             * comes back as "" and callers never get null here. A single space " " has length 1,
             * so it is not empty and is returned unchanged.
             */
            public String getGender() {
                 if(TextUtils.isEmpty(gender)){
                    return "";
                }else {

                    return gender;
                }
            }

            /**
             * Stores the value as given, null included. The mapping to "" happens only on read, so
             * the field itself can still hold null.
             */
            public void setGender(String gender) {
                this.gender = gender;
            }

            /**
             * Follows the same null-or-empty-to-"" rule as getGender.
             */
            public String getGraduated() {
                 if(TextUtils.isEmpty(graduated)){
                    return "";
                }else {
                    return graduated;
                }
            }

            public void setGraduated(String graduated) {
                this.graduated = graduated;
            }


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            /**
             * Follows the same rule again. getId and getAccountId do not apply it, so those two
             * can still return null.
             */
            public String getIdentityId() {
                 if(TextUtils.isEmpty(identityId)){
                    return "";
                }else {

                    return identityId;
                }
            }

            public void setIdentityId(String identityId) {
                this.identityId = identityId;
            }
        }
    }
}
