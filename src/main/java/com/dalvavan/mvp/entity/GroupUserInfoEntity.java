/*
 * Response with its own Code and Message and a Data list of GroupMemberListEntity member entries,
 * returned by getData without a null fallback, so an absent list reads as null.
 */
package com.dalvavan.mvp.entity;

import java.util.ArrayList;

public class GroupUserInfoEntity {
    String Code;
    ArrayList<GroupMemberListEntity.DataEntity.List> Data;
    String Message;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public ArrayList<GroupMemberListEntity.DataEntity.List> getData() {
        return Data;
    }

    public void setData(ArrayList<GroupMemberListEntity.DataEntity.List> data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
