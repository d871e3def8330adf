package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

public class ZmTagEntity extends UpperBaseEntity {
}
