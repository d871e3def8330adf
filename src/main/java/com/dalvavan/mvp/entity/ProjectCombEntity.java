/*
 * Holds one project record. The outer object inherits from BaseErrorEntity and keeps a DataEntity
 * with two string lists, a list of institutions and a BaseInfo with the project's display fields.
 * The institution entries reuse ProjectListEntity.DataEntity.List.Institution, so a change to that
 * class changes the shape of this one too. All fields start null or 0 and are read and written
 * without checks.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class ProjectCombEntity extends BaseErrorEntity {


    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {


        ArrayList<String> diseaseTagNameList;
        /**
         * Typed with the nested Institution class from ProjectListEntity rather than a class of
         * its own, so both entities share one institution shape.
         */
        ArrayList<ProjectListEntity.DataEntity.List.Institution> institutionList;
        BaseInfo projectBaseInfo;
        ArrayList<String> selectTagNameList;

        public ArrayList<ProjectListEntity.DataEntity.List.Institution> getInstitutionList() {
            return institutionList;
        }

        public void setInstitutionList(ArrayList<ProjectListEntity.DataEntity.List.Institution> institutionList) {
            this.institutionList = institutionList;
        }

        public ArrayList<String> getDiseaseTagNameList() {
            return diseaseTagNameList;
        }

        public void setDiseaseTagNameList(ArrayList<String> diseaseTagNameList) {
            this.diseaseTagNameList = diseaseTagNameList;
        }




        public ArrayList<String> getSelectTagNameList() {
            return selectTagNameList;
        }

        public void setSelectTagNameList(ArrayList<String> selectTagNameList) {
            this.selectTagNameList = selectTagNameList;
        }

        public BaseInfo getProjectBaseInfo() {
            return projectBaseInfo;
        }

        public void setProjectBaseInfo(BaseInfo projectBaseInfo) {
            this.projectBaseInfo = projectBaseInfo;
        }


        /**
         * Carries the same color, testTageName, projectName and projectPicUrl fields as
         * ProjectListEntity's list item, but with id in place of projectId.
         */
        public static class BaseInfo {

            int color;

            public int getColor() {
                return color;
            }

            public void setColor(int color) {
                this.color = color;
            }

            /**
             * Declared after getColor and setColor. Placement inside the class body does not
             * matter to Java.
             */
            String testTageName;
            String projectName;
            String projectPicUrl;
            String id;

            public String getTestTageName() {
                return testTageName;
            }

            public void setTestTageName(String testTageName) {
                this.testTageName = testTageName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectPicUrl() {
                return projectPicUrl;
            }

            public void setProjectPicUrl(String projectPicUrl) {
                this.projectPicUrl = projectPicUrl;
            }
        }
    }


}
