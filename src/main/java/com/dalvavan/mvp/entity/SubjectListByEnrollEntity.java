/*
 * Carries an enrollment's subjects as a bare ArrayList of entries, each holding only a subject
 * name and a mobile number as plain strings.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 报名下的受试者列表
 */
public class SubjectListByEnrollEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public static class DataEntity {
        String subjectName;
        String mobile;

        public String getSubjectName() {
            return subjectName;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
