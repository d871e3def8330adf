/*
 * Delivers account info list results to the view, typed as a GroupMemberListEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.GroupMemberListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AccountInfoListView extends BaseView {
    void getAccountInfoListCompleted(GroupMemberListEntity entity);
}
