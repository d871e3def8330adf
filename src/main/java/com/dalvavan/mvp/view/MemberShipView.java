/*
 * View contract whose getMemberShipCompleted hands a MemberShipEntity to its implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.MemberShipEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface MemberShipView extends BaseView {
    void getMemberShipCompleted(MemberShipEntity entity);
}
