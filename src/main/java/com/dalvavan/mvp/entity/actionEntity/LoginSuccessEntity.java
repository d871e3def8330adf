package com.dalvavan.mvp.entity.actionEntity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 登录创建返回
 */
public class LoginSuccessEntity extends BaseErrorEntity {
}
