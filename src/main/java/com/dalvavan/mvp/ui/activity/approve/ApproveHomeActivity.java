/*
 * Displays a summary of pending work in six categories. Five of them come from
 * TaskListPresenterImpl and the star category comes from PendingListPresenterImpl. Each onResume
 * sends one one-item task request per entry in types, plus one pending-list request. The
 * presenters call back into getTaskListCompleted or getPendingListCompleted, which pick the first
 * item and a total and pass them to a category setter that fills the content text, the time text
 * and the count badge. The presenters must be injected in initInjector and attached in initViews
 * before onResume sends any request. Clicks open ApproveTaskActivity for a category, or a web page
 * for the star entry.
 */
package com.dalvavan.mvp.ui.activity.approve;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.mvp.entity.StarReportEntity;
import com.dalvavan.mvp.entity.TaskListEntity;
import com.dalvavan.mvp.presenter.impl.PendingListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TaskListPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.view.PendingListView;
import com.dalvavan.mvp.view.TaskListView;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.NetWorkConfigUtil;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * @description 审批系统的列表展示首页
 **/
public class ApproveHomeActivity extends BaseActivity implements TaskListView, PendingListView {
    TextView mMidText;
    @Inject
    TaskListPresenterImpl mTaskListPresenterImpl;
    @Inject
    PendingListPresenterImpl mPendingListPresenterImpl;
    /**
     * Each string is both the key getTask maps to a business category and a value matched by the
     * switch in getTaskListCompleted, so adding a category means extending both switches and
     * onClick.
     */
    private String[] types = {"approve", "train", "visit", "task", "zm"};

    TextView mApproveContent;
    TextView mApproveTime;
    TextView mTrainContent;
    TextView mTrainTime;
    TextView mVisitContent;
    TextView mVisitTime;
    TextView mTaskContent;
    TextView mTaskTime;
    TextView mZmContent;
    TextView mZmTime;
    LinearLayout mStarContainer;

    TextView mStarTime;
    TextView mStarRed;
    TextView mStarContent;

    TextView mTrainRed;
    TextView mApproveRed;
    TextView mVisitRed;
    TextView mTaskRed;
    TextView mZmRed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_home;
    }

    @Override
    public void initInjector() {
        // mActivityComponent comes from BaseActivity; this call fills the two @Inject presenter
        // fields, which initViews then uses.
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mMidText.setText(R.string.to_do);
        // Attaching registers this activity as the view both presenters report results and
        // progress to.
        mTaskListPresenterImpl.attachView(this);
        mPendingListPresenterImpl.attachView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showProgress(String reqType) {
    }

    /**
     * getTaskListCompleted takes the first row when the list is non-empty and otherwise passes
     * null, which each setter turns into the empty message with a hidden badge; for example an
     * empty approve list with total 0 shows message_is_empty and hides mApproveRed.
     */
    @Override
    public void getTaskListCompleted(TaskListEntity data) {
        if (data != null && data.getData() != null) {
            TaskListEntity.DataEntity.Row row = null;
            TaskListEntity.DataEntity data1 = data.getData();
            if (data1 != null && data.getData().getRows() != null && data.getData().getRows().size() > 0) {
                // Only the first row is shown, which matches the pageSize of 1 that getTask
                // requests.
                row = data.getData().getRows().get(0);
            }
            String taskType = data.getData().getTaskType();
            // Each response updates only the views of its own category, so the five concurrent
            // requests can complete in any order; a task type outside the five cases leaves every
            // view untouched.
            switch (taskType) {
                case "approve":
                    setApproveData(row, data.getData().getTotal());
                    break;
                case "train":
                    setTrainData(row, data.getData().getTotal());
                    break;
                case "visit":
                    setVisitData(row, data.getData().getTotal());
                    break;
                case "task":
                    setTaskData(row, data.getData().getTotal());
                    break;
                case "zm":
                    setZmData(row, data.getData().getTotal());
                    break;
            }
        }
    }

    @Override
    public void hideProgress(String reqType) {
        // Both the finished and the failed path close the loading dialog, so it never outlives a
        // request.
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(String reqType, String msg) {
        dismissLoadingDialog();
    }

    /**
     * 请求各类待办数据
     **/
    private void getData() {
        // Sends one request per category, each with its own callback routing, rather than a single
        // combined request.
        for (int i = 0; i < types.length; i++) {
            getTask(types[i]);
        }
    }

    /**
     * getTask translates the screen's category key into the server's businessCategory; a type
     * outside the five cases sends the initial str unchanged.
     */
    private void getTask(String type) {
        HashMap<String,Object> params = new HashMap<>();
        String str = "";
        switch (type) {
            case "approve":
                str = "AUDIT";
                break;
            case "train":
                str = "TRAIN";
                break;
            case "visit":
                str = "VISIT";
                break;
            case "task":
                str = "TASK";
                break;
            case "zm":
                str = "subject-zm";
                break;

        }
        // pageNum 0 with pageSize 1 asks for just one item plus the total, which is all the
        // summary row displays.
        params.put("pageNum", 0);
        params.put("pageSize", 1);
        params.put("userHandleStatus", "0,1,2,3,4");
        params.put("tenantId", "");
        params.put("startTime", "2020-7-1");
        params.put("businessCategory", str);
        params.put("status", "0,1");
        // type travels with the request so the result can be routed back to the matching setter.
        mTaskListPresenterImpl.getTaskList(params, type);
    }

    /**
     * 设置审批数据
     **/
    public void setApproveData(TaskListEntity.DataEntity.Row row, int total) {
        if (row == null) {
            mApproveContent.setText(R.string.message_is_empty);
            mApproveTime.setText("");
            mApproveRed.setVisibility(View.GONE);
        } else {
            mApproveContent.setText(getContent(row));
            mApproveTime.setText(getDate(row));
            mApproveRed.setVisibility(View.VISIBLE);
            // Appending "" turns the int into text; passing the int straight to setText would make
            // Android treat it as a string resource id.
            mApproveRed.setText(total + "");
        }
    }

    /**
     * 培训
     **/
    public void setTrainData(TaskListEntity.DataEntity.Row row, int total) {
        if (row == null) {
            mTrainContent.setText(R.string.message_is_empty);
            mTrainTime.setText("");
            mTrainRed.setVisibility(View.GONE);
        } else {
            mTrainContent.setText(getContent(row));
            mTrainTime.setText(getDate(row));
            mTrainRed.setVisibility(View.VISIBLE);
            mTrainRed.setText(total + "");
        }
    }

    /**
     * 外访数据
     **/
    public void setVisitData(TaskListEntity.DataEntity.Row row, int total) {
        if (row == null) {
            mVisitContent.setText(R.string.message_is_empty);
            mVisitTime.setText("");
            mVisitRed.setVisibility(View.GONE);
        } else {
            mVisitContent.setText(getContent(row));
            mVisitTime.setText(getDate(row));
            mVisitRed.setVisibility(View.VISIBLE);
            mVisitRed.setText(total + "");
        }
    }

    /**
     * 任务数据
     **/
    public void setTaskData(TaskListEntity.DataEntity.Row row, int total) {
        if (row == null) {
            mTaskContent.setText(R.string.message_is_empty);
            mTaskTime.setText("");
            mTaskRed.setVisibility(View.GONE);
        } else {
            mTaskContent.setText(getContent(row));
            mTaskTime.setText(getDate(row));
            mTaskRed.setVisibility(View.VISIBLE);
            mTaskRed.setText(total + "");
        }
    }

    /**
     * zm数据，不显示数量
     **/
    public void setZmData(TaskListEntity.DataEntity.Row row, int total) {
        if (row == null) {
            mZmContent.setText(R.string.message_is_empty);
            mZmTime.setText("");
            mZmRed.setVisibility(View.GONE);
        } else {
            mZmContent.setText(getContent(row));
            mZmTime.setText(getDate(row));
            mZmRed.setVisibility(View.INVISIBLE);
        }
    }

    private String getContent(TaskListEntity.DataEntity.Row row) {
        return row.getTaskTitle();
    }

    private String getDate(TaskListEntity.DataEntity.Row row) {
        // assignTime is read as epoch milliseconds by Date(long) and formatted to hour and minute
        // with a leading space, for example " 14:05".
        return DateUtils.getTimeByFormat(new Date(row.getAssignTime()), " HH:mm");
    }

    /**
     * Any missing level or an empty list calls setStarData(null, 0), which hides the whole star
     * container rather than showing an empty message.
     */
    @Override
    public void getPendingListCompleted(StarReportEntity data) {
        if (data != null && data.getData() != null && data.getData().getList() != null
                && data.getData().getList().size() > 0) {
            StarReportEntity.DataEntity.List list = data.getData().getList().get(0);
            setStarData(list, data.getData().getTotal());
        } else {
            setStarData(null, 0);
        }
    }

    /**
     * 设置五星数据
     **/
    public void setStarData(StarReportEntity.DataEntity.List pendingEntity, int total) {
        if (pendingEntity == null) {
            mStarContainer.setVisibility(View.GONE);
            mStarContent.setText(R.string.message_is_empty);
            mStarTime.setText("");
            mStarRed.setVisibility(View.GONE);
        } else {
            mStarContainer.setVisibility(View.VISIBLE);
            mStarTime.setText(DateUtils.getTimeByFormat(new Date(pendingEntity.getCreateTime()), " HH:mm"));
            mStarRed.setVisibility(View.VISIBLE);
            mStarRed.setText(total + "");

            if (pendingEntity.getIsAppeal() == 1) {   //说明是申诉
                // An appeal with an empty beAccountId gets the content appeal text; one naming an
                // account gets the user appeal text.
                if (TextUtils.isEmpty(pendingEntity.getBeAccountId())) {
                    mStarContent.setText(getString(R.string.content_appeal));
                } else {
                    mStarContent.setText(getString(R.string.user_appeal));
                }
            } else {
                if (pendingEntity.getStarOwnerApply() != null) {  //主理人申请
                    // Owner apply type 0 means an application and any other value a release.
                    if (pendingEntity.getStarOwnerApply().getType() == 0) {
                        mStarContent.setText((getString(R.string.star_owner_apply)));//主理人申请
                    } else {
                        mStarContent.setText((getString(R.string.star_owner_relieved))); //主理人解除
                    }
                } else { //投诉
                    if (pendingEntity.getReportNickNames() != null && pendingEntity.getReportNickNames().size() > 0) {
                        mStarContent.setText(String.format(getString(R.string.message_report),
                                pendingEntity.getReportNickNames().size(), getString(pendingEntity.getType() == 1 ? R.string.content : R.string.user)));
                    } else {
                        // When none of the cases matches, mStarContent keeps whatever text it held
                        // before this call.
                        if (pendingEntity.getType() == 4 && pendingEntity.getTmsAttestation() != null) {
                            if (pendingEntity.getTmsAttestation().getAuthType() == 1) {
                                mStarContent.setText((getString(R.string.institution_owner_relieved)));
                            } else if (pendingEntity.getTmsAttestation().getAuthType() == 2) {
                                mStarContent.setText((getString(R.string.user_owner_relieved)));
                            } else {
                                mStarContent.setText((getString(R.string.doctor_owner_relieved)));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取五星的待办
     **/
    private void getPendingList() {
        // This body goes through BaseActivity's createRequestBody, unlike the task requests, which
        // pass the raw map to their presenter.
        HashMap<String,Object> params = new HashMap<>();
        params.put("pageNum", 0);
        params.put("pageSize", 1);
        params.put("status", 0);
        mPendingListPresenterImpl.getPendingList(createRequestBody(params));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Running both loads in onResume refreshes the counts every time the screen returns to the
        // foreground, including after coming back from ApproveTaskActivity.
        getData();
        getPendingList();
    }

    public void onClick(View view) {
        // The intent is built before the switch because five of the cases share it; the back case
        // finishes without using it.
        Intent intent = new Intent(this, ApproveTaskActivity.class);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_approve:
                // The taskType extra reuses the same strings as types, so ApproveTaskActivity
                // receives the category key the summary uses.
                intent.putExtra("taskType", "approve");
                startActivity(intent);
                break;
            case R.id.ll_train:
                intent.putExtra("taskType", "train");
                startActivity(intent);
                break;
            case R.id.ll_visit:
                intent.putExtra("taskType", "visit");
                startActivity(intent);
                break;
            case R.id.ll_task:
                intent.putExtra("taskType", "task");
                startActivity(intent);
                break;
            case R.id.ll_zm:
                intent.putExtra("taskType", "zm");
                startActivity(intent);
                break;
            case R.id.ll_star:
                // The star entry opens a web page whose URL NetWorkConfigUtil looks up by code,
                // not a native screen.
                String url2 = NetWorkConfigUtil.getH5UrlByCode(3009);
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("url", url2);
                startActivity(intent2);
                break;
        }
    }


}
