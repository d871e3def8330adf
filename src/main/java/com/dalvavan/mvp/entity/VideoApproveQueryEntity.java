/*
 * Carries one nested record of a post id, a video cover URL, a video URL and an integer review
 * status, beside BaseErrorEntity's inherited fields. The outer object exposes that record only
 * through getData and setData, and neither level checks its values.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

public class VideoApproveQueryEntity extends BaseErrorEntity {


    /**
     * Null until set, so reading postsId or the URLs through getData() needs a null check first.
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        String postsId;
        String videoCoverUrl;
        /**
         * Kept as a raw int with no meaning attached here; when unset it reads 0, while the String
         * fields read null.
         */
        int videoReviewStatus;
        String videoUrl;

        public String getPostsId() {
            return postsId;
        }

        public void setPostsId(String postsId) {
            this.postsId = postsId;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }

        public int getVideoReviewStatus() {
            return videoReviewStatus;
        }

        public void setVideoReviewStatus(int videoReviewStatus) {
            this.videoReviewStatus = videoReviewStatus;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
