/*
 * Models a paged to-do list: data holds a total count, rows of tasks, and a taskType string
 * written through setTaskType, the only setter among these entities. Each row keeps its extra
 * details as raw text in bizExtMap. BizExitMap, with its nested Body and Form types, is the shape
 * that text is read into, so no field links a row to a BizExitMap. Unset numbers read as 0 and
 * unset references read as null.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 待办列表
 */
public class TaskListEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * total is a separate field, not computed from rows, so the two agree only as far as the
         * data put into them does.
         */
        int total;
        ArrayList<Row> rows;
        /**
         * 请求时的待办类型，由 TaskListInteractorImpl 在返回后填入
         */
        String taskType;

        public int getTotal() {
            return total;
        }

        public ArrayList<Row> getRows() {
            return rows;
        }

        public String getTaskType() {
            return taskType;
        }

        /**
         * Performs no checks: any string passed in, null included, is what getTaskType later
         * returns.
         */
        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        /**
         * 一条待办；bizExtMap 是 JSON 字符串，按 BizExitMap 解析
         */
        public static class Row {
            String appId;
            String tenantId;
            String businessCategory;
            String taskTitle;
            String taskDesc;
            /**
             * Stored as a string, not a BizExitMap, so changing BizExitMap's fields affects only
             * the code that reads this text into it; null when unset.
             */
            String bizExtMap;
            long assignTime;

            public String getAppId() {
                return appId;
            }

            public String getTenantId() {
                return tenantId;
            }

            public String getBusinessCategory() {
                return businessCategory;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public String getBizExtMap() {
                return bizExtMap;
            }

            public long getAssignTime() {
                return assignTime;
            }

            /**
             * Target shape for a row's bizExtMap text: ids for the record, project, site, course
             * and course plan, an extra task type, and a Body.
             */
            public static class BizExitMap {
                String id;
                String projectId;
                String siteId;
                String taskExtraType;
                String courseId;
                String employeeCoursePlanId;
                Body body;

                public String getId() {
                    return id;
                }

                public String getProjectId() {
                    return projectId;
                }

                public String getSiteId() {
                    return siteId;
                }

                public String getTaskExtraType() {
                    return taskExtraType;
                }

                public String getCourseId() {
                    return courseId;
                }

                public String getEmployeeCoursePlanId() {
                    return employeeCoursePlanId;
                }

                public Body getBody() {
                    return body;
                }

                public static class Body {
                    String type;
                    String title;
                    String content;
                    String status;
                    String appTaskDealUrl;
                    /**
                     * Form entries are key/value string pairs kept in insertion order by the
                     * ArrayList; duplicate keys remain separate entries, since nothing here merges
                     * them.
                     */
                    ArrayList<Form> form;

                    public String getType() {
                        return type;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getContent() {
                        return content;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public String getAppTaskDealUrl() {
                        return appTaskDealUrl;
                    }

                    public ArrayList<Form> getForm() {
                        return form;
                    }

                    /**
                     * 表单中的一项
                     */
                    public static class Form {
                        String key;
                        String value;

                        public String getKey() {
                            return key;
                        }

                        public String getValue() {
                            return value;
                        }
                    }
                }
            }
        }
    }
}
