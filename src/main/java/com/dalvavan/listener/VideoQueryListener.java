/*
 * Delivers the data part of a video approval query result.
 */
package com.dalvavan.listener;

import com.dalvavan.mvp.entity.VideoApproveQueryEntity;

public interface VideoQueryListener {
  void onVideoQuery(VideoApproveQueryEntity.DataEntity data);
}
