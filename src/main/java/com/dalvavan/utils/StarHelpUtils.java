/*
 * Refreshes one star entry in a list through StarContentPresenterImpl and keeps the adapter in
 * step. It also manages a shared loading dialog and builds JSON request bodies. update attaches an
 * anonymous view and then requests content for starId. On success, matching rows get the join
 * state, recent users and user count. On error, the first matching row is removed. Both callbacks
 * close the dialog held in mLoadDialog, so showLoadingDialog must come before update for a dialog
 * to appear at all. Adapter positions shift by one when adapter.isHeader(0) is true.
 */
package com.dalvavan.utils;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.dalvavan.mvp.entity.AllStarEntity;
import com.dalvavan.mvp.entity.StarContentEntity;
import com.dalvavan.mvp.interactor.impl.StarContentInteractorImpl;
import com.dalvavan.mvp.presenter.impl.StarContentPresenterImpl;
import com.dalvavan.mvp.ui.adapter.AllStarListAdapter;
import com.dalvavan.mvp.view.StarContentView;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StarHelpUtils {
    /**
     * There is a single shared dialog. It is set back to null after dismissal, so the next show
     * creates a new one bound to the context it is given.
     */
    public static DialogUtils mLoadDialog;

    /**
     * 更新明星saas信息
     *
     * @param starId
     * @param dataSource
     * @param adapter
     * @param context
     */
    public static void update(String starId, List<AllStarEntity.DataEntity.List> dataSource, AllStarListAdapter adapter, Context context) {
        // A new presenter is created for every call and is not kept after the callbacks run.
        StarContentPresenterImpl starContentPresenter = new StarContentPresenterImpl(new StarContentInteractorImpl());
        starContentPresenter.attachView(new StarContentView() {

            @Override
            public void showProgress(String reqType) {

            }

            @Override
            public void getStarContentCompleted(StarContentEntity data) {
                for (int i = 0; i < dataSource.size(); i++) {
                    // Every row with an equal id is updated, since the loop does not stop. With a
                    // header at position 0, data index 2 maps to adapter position 3.
                    if (starId.equals(dataSource.get(i).getId())) {
                        AllStarEntity.DataEntity.List entity = dataSource.get(i);
                        entity.setIsJoin(data.getData().getIsJoin());
                        entity.setLastJoinUserList(data.getData().getLastJoinUserList());
                        entity.setStarUserNum(data.getData().getStarUserNum());
                        dataSource.set(i, entity);
                        adapter.notifyItemChanged(adapter.isHeader(0) ? i + 1 : i);
                    }
                }
                StarHelpUtils.dismissLoadingDialog(context);
            }

            @Override
            public void showErrorMsg(String reqType, String message) {
                for (int i = 0; i < dataSource.size(); i++) {
                    if (starId.equals(dataSource.get(i).getId())) {


                        // The position is computed before removal. For example, with a header and
                        // i = 2, position 3 is removed, and the range starting there refreshes the
                        // dataSource.size() - i rows that shifted up.
                        int position = adapter.isHeader(0) ? i + 1 : i;
                        dataSource.remove(i);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, dataSource.size() - i);
                        // The loop stops after the first match, which also avoids walking indices
                        // that moved after remove.
                        break;
                    }
                }
                StarHelpUtils.dismissLoadingDialog(context);
            }

            @Override
            public void hideProgress(String reqType) {

            }
        });
        // The request is sent only after the view is attached, so the callbacks have a target.
        starContentPresenter.getStarContent(starId);
    }


    /**
     * 显示更新加载弹框
     *
     * @param context
     */
    public static void showLoadingDialog(Context context) {
        // An existing dialog is reused, so repeated calls do not stack new dialogs.
        if (mLoadDialog == null) {
            mLoadDialog = DialogUtils.create(context);
        }
        mLoadDialog.showLoadingDialog();

    }

    /**
     * 关闭更新加载弹框
     *
     * @param context
     */
    public static void dismissLoadingDialog(Context context) {
        if (mLoadDialog != null) {
            // The context must be an Activity because of this cast. Dismissal is skipped for a
            // destroyed activity, but the reference is cleared either way.
            if (!((Activity) context).isDestroyed()) {
                mLoadDialog.dismiss();
            }
            mLoadDialog = null;
        }
    }

    /**
     * 封装请求提
     *
     * @param requestMap
     * @return
     */
    public static RequestBody createRequestBody(HashMap<String, Object> requestMap) {
        Gson gson = new Gson();
        String json = gson.toJson(requestMap);
        // Gson serializes the map into the JSON text of the body; for example, a map holding id=5
        // becomes {"id":5}.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

}
