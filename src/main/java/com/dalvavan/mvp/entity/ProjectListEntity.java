/*
 * Holds a list of project items. The outer object inherits from BaseErrorEntity, its DataEntity
 * keeps an ArrayList of the nested List class, and each item holds project fields, two string
 * lists and a list of Institution entries. Each item also carries two booleans, isSelect and
 * isFavorite, which start false and change only through their setters. ProjectCombEntity reuses
 * the Institution class declared here, so edits to it reach that entity too.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class ProjectListEntity extends BaseErrorEntity {


    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Inside DataEntity the name List means the nested item class, not java.util.List, so code
         * here that needs the interface must use its full name.
         */
        ArrayList<List> list;

        /**
         * Returns the stored ArrayList itself, or null when nothing was set.
         */
        public ArrayList<List> getList() {
            return list;
        }

        public void setList(ArrayList<List> list) {
            this.list = list;
        }

        public static class List {


            /**
             * Both flags default to false and change only through setSelect and setFavorite.
             */
            boolean isSelect;
            boolean isFavorite;

            public boolean isFavorite() {
                return isFavorite;
            }

            public void setFavorite(boolean favorite) {
                isFavorite = favorite;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }


            /**
             * These lists start null, not empty, so callers must check before iterating.
             */
            ArrayList<Institution> institutionList;
            ArrayList<String> selectTagNameList;
            /**
             * Plain int with no range check. It reads 0 when never set.
             */
            int color;
            String testTageName;
            String projectPicUrl;
            String projectName;
            String projectId;
            public String getTestTageName() {
                return testTageName;
            }

            public void setTestTageName(String testTageName) {
                this.testTageName = testTageName;
            }


            public ArrayList<Institution> getInstitutionList() {
                return institutionList;
            }

            public void setInstitutionList(ArrayList<Institution> institutionList) {
                this.institutionList = institutionList;
            }



            public ArrayList<String> getSelectTagNameList() {
                return selectTagNameList;
            }

            public void setSelectTagNameList(ArrayList<String> selectTagNameList) {
                this.selectTagNameList = selectTagNameList;
            }

            public int getColor() {
                return color;
            }

            public void setColor(int color) {
                this.color = color;
            }

            public String getProjectPicUrl() {
                return projectPicUrl;
            }

            public void setProjectPicUrl(String projectPicUrl) {
                this.projectPicUrl = projectPicUrl;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public ArrayList<String> getDiseaseTagNameList() {
                return diseaseTagNameList;
            }

            public void setDiseaseTagNameList(ArrayList<String> diseaseTagNameList) {
                this.diseaseTagNameList = diseaseTagNameList;
            }
            /**
             * Declared after its accessors. Java resolves fields anywhere in the class body, so
             * the getter and setter above use it.
             */
            ArrayList<String> diseaseTagNameList;

            public String getLocationArea() {
                return locationArea;
            }

            public void setLocationArea(String locationArea) {
                this.locationArea = locationArea;
            }

            /**
             * Likewise declared after getLocationArea and setLocationArea, which still refer to
             * it.
             */
            String locationArea;

            /**
             * One institution entry: six Strings with plain accessors. It is also the element type
             * of ProjectCombEntity.DataEntity's institutionList.
             */
            public static class Institution {


                String institutionProvinceName;
                String institutionCityName;
                String institutionName;
                String institutionLevelName;
                String primeResearcherName;
                String logoUrl;

                public String getInstitutionProvinceName() {
                    return institutionProvinceName;
                }

                public void setInstitutionProvinceName(String institutionProvinceName) {
                    this.institutionProvinceName = institutionProvinceName;
                }

                public String getInstitutionCityName() {
                    return institutionCityName;
                }

                public void setInstitutionCityName(String institutionCityName) {
                    this.institutionCityName = institutionCityName;
                }

                public String getInstitutionName() {
                    return institutionName;
                }

                public void setInstitutionName(String institutionName) {
                    this.institutionName = institutionName;
                }

                public String getInstitutionLevelName() {
                    return institutionLevelName;
                }

                public void setInstitutionLevelName(String institutionLevelName) {
                    this.institutionLevelName = institutionLevelName;
                }

                public String getPrimeResearcherName() {
                    return primeResearcherName;
                }

                public void setPrimeResearcherName(String primeResearcherName) {
                    this.primeResearcherName = primeResearcherName;
                }

                public String getLogoUrl() {
                    return logoUrl;
                }

                public void setLogoUrl(String logoUrl) {
                    this.logoUrl = logoUrl;
                }
            }
        }
    }
}
