/*
 * A post feed: getData then getList yields posts, each carrying author data, text, counts, flags,
 * media lists, links, topics, mentions, optional live or course details, and up to two nested
 * posts of the same type. Only the follow state, the like state, the like and share counts and
 * lastItem have setters, so those are the fields code can change in place; everything else is
 * read-only once filled. The nested types StarLocation, StarVideo, Link, Topic and StarAt are
 * plain read-only records.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 动态 / 问答列表
 */
public class QaEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * List is the nested post class, not java.util.List, so importing java.util.List into this
         * file would clash with it.
         */
        ArrayList<List> list;

        public ArrayList<List> getList() {
            return list;
        }

        /**
         * 一条帖子；associatePosts（被评论的帖子）与 associateComment（被回复的评论）也是这一结构
         */
        public static class List {
            String id;
            String accountId;
            String nickName;
            String fileUrl;
            String content;
            /**
             * type is an int code; this class gives its values no meaning, so branching on it
             * happens in callers.
             */
            int type;
            long createTime;
            int identifyLabel;
            int principalLabel;
            int memberShipLabel;
            /**
             * followType is an int and has a setter, so code can change it in place on an existing
             * post.
             */
            int followType;
            /**
             * Nothing links isThumbsUp to thumbsUpQuantity: each setter changes only its own
             * field. A caller updating one must update the other itself, for example moving the
             * count from 12 to 13.
             */
            int isThumbsUp;
            int thumbsUpQuantity;
            /**
             * commentQuantity has no setter, unlike the like and share counts, so it only changes
             * when a new object is filled.
             */
            int commentQuantity;
            int shareQuantity;
            /**
             * isPersonalTop, isFeatured, isHide and isDeleted are ints, not booleans, so test them
             * against numbers.
             */
            int isPersonalTop;
            int isFeatured;
            int isHide;
            int isDeleted;
            String starBodyId;
            String starBodyName;
            /**
             * starLocation is a nested object that stays null when unset, so check getStarLocation
             * before calling getLocationName.
             */
            StarLocation starLocation;
            /**
             * Each media and tag list is a separate ArrayList returned as the stored object. Any
             * of them may be null if unset, so check before iterating.
             */
            ArrayList<String> pictureUrlList;
            ArrayList<StarVideo> starVideoList;
            ArrayList<Link> postsLinkList;
            ArrayList<Topic> topicList;
            ArrayList<StarAt> starAtList;
            /**
             * associatePosts and associateComment use this same class, so a post can nest another
             * post that nests another. The type sets no depth limit, and null means none was set.
             */
            List associatePosts;
            List associateComment;
            /**
             * isShowProduct is an int. The live, product and course fields after it are plain
             * strings and ints held side by side, and nothing here ties them to isShowProduct.
             */
            int isShowProduct;
            String liveId;
            String liveName;
            String liveCoverUrl;
            String productId;
            /**
             * This productType and the one in Link are separate ints: this one belongs to the
             * post, and Link's belongs to each link.
             */
            int productType;
            String openCourseName;
            String coverUrl;
            /**
             * markTimePoint is text, not a number, so any time arithmetic needs parsing first.
             */
            String markTimePoint;
            String itemCourseId;
            /**
             * 本地标记：列表最后一页的最后一条
             */
            boolean lastItem;

            public String getId() {
                return id;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getContent() {
                return content;
            }

            public int getType() {
                return type;
            }

            public long getCreateTime() {
                return createTime;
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

            public int getFollowType() {
                return followType;
            }

            public void setFollowType(int followType) {
                this.followType = followType;
            }

            public int getIsThumbsUp() {
                return isThumbsUp;
            }

            public void setIsThumbsUp(int isThumbsUp) {
                this.isThumbsUp = isThumbsUp;
            }

            public int getThumbsUpQuantity() {
                return thumbsUpQuantity;
            }

            public void setThumbsUpQuantity(int thumbsUpQuantity) {
                this.thumbsUpQuantity = thumbsUpQuantity;
            }

            public int getCommentQuantity() {
                return commentQuantity;
            }

            public int getShareQuantity() {
                return shareQuantity;
            }

            public void setShareQuantity(int shareQuantity) {
                this.shareQuantity = shareQuantity;
            }

            public int getIsPersonalTop() {
                return isPersonalTop;
            }

            public int getIsFeatured() {
                return isFeatured;
            }

            public int getIsHide() {
                return isHide;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public String getStarBodyId() {
                return starBodyId;
            }

            public String getStarBodyName() {
                return starBodyName;
            }

            public StarLocation getStarLocation() {
                return starLocation;
            }

            public ArrayList<String> getPictureUrlList() {
                return pictureUrlList;
            }

            public ArrayList<StarVideo> getStarVideoList() {
                return starVideoList;
            }

            public ArrayList<Link> getPostsLinkList() {
                return postsLinkList;
            }

            public ArrayList<Topic> getTopicList() {
                return topicList;
            }

            public ArrayList<StarAt> getStarAtList() {
                return starAtList;
            }

            /**
             * Returns the nested post itself, so changes made through its setters are also seen
             * through this post.
             */
            public List getAssociatePosts() {
                return associatePosts;
            }

            public List getAssociateComment() {
                return associateComment;
            }

            public int getIsShowProduct() {
                return isShowProduct;
            }

            public String getLiveId() {
                return liveId;
            }

            public String getLiveName() {
                return liveName;
            }

            public String getLiveCoverUrl() {
                return liveCoverUrl;
            }

            public String getProductId() {
                return productId;
            }

            public int getProductType() {
                return productType;
            }

            public String getOpenCourseName() {
                return openCourseName;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getMarkTimePoint() {
                return markTimePoint;
            }

            public String getItemCourseId() {
                return itemCourseId;
            }

            public boolean isLastItem() {
                return lastItem;
            }

            /**
             * No data fills lastItem; code marks it through this setter, and it stays false
             * otherwise.
             */
            public void setLastItem(boolean lastItem) {
                this.lastItem = lastItem;
            }

            /**
             * 发布位置
             */
            public static class StarLocation {
                /**
                 * Only the place name is kept; no coordinates are held here.
                 */
                String locationName;

                public String getLocationName() {
                    return locationName;
                }
            }

            /**
             * 帖子视频
             */
            public static class StarVideo {
                /**
                 * videoUrl and videoCoverUrl pair one clip with its cover image.
                 */
                String videoUrl;
                String videoCoverUrl;

                public String getVideoUrl() {
                    return videoUrl;
                }

                public String getVideoCoverUrl() {
                    return videoCoverUrl;
                }
            }

            /**
             * 帖子链接
             */
            public static class Link {
                String linkId;
                String linkName;
                String linkUrl;
                String linkCoverUrl;
                String linkAudioUrl;
                /**
                 * linkType and productType are int codes that this class gives no meaning.
                 * linkAudioUrl sits beside linkUrl as a second address.
                 */
                int linkType;
                int productType;

                public String getLinkId() {
                    return linkId;
                }

                public String getLinkName() {
                    return linkName;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public String getLinkCoverUrl() {
                    return linkCoverUrl;
                }

                public String getLinkAudioUrl() {
                    return linkAudioUrl;
                }

                public int getLinkType() {
                    return linkType;
                }

                public int getProductType() {
                    return productType;
                }
            }

            /**
             * 话题
             */
            public static class Topic {
                /**
                 * Has the same two fields as StarContentEntity's Topic but is a distinct type, so
                 * one cannot be passed where the other is expected.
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
             * @ 的用户
             */
            public static class StarAt {
                String beAccountId;
                String beName;

                public String getBeAccountId() {
                    return beAccountId;
                }

                public String getBeName() {
                    return beName;
                }
            }
        }
    }
}
