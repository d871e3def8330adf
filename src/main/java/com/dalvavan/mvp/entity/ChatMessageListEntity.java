/*
 * Response wrapper extending UpperBaseEntity with a nested, field-less Data entry.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

public class ChatMessageListEntity extends UpperBaseEntity {
    DataEntity Data;

    public static class DataEntity {

    }
}
