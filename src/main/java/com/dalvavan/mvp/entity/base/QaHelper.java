/*
 * Static helpers that run actions on one row of a list of QaEntity.DataEntity.List shown by a
 * QaListAdapter: thumbs up, share, follow and delete. Each action builds a presenter, attaches an
 * anonymous view as its callback and sends a request, and on success calls update. update
 * refetches the post by id and then replaces, rebinds or removes the matching row in the same list
 * the adapter shows. The one static loading dialog is shown by zan, focus and delete, and is
 * closed by their error callbacks or by either of update's callbacks. goToUser opens a user home
 * screen, and getAuth stores an admin flag in preferences.
 */
package com.dalvavan.mvp.entity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.dalvavan.R;
import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.entity.QaDetailEntity;
import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.interactor.impl.CurrentStarUserInteractorImpl;
import com.dalvavan.mvp.interactor.impl.DeleteQaInteractorImpl;
import com.dalvavan.mvp.interactor.impl.FollowInteractorImpl;
import com.dalvavan.mvp.interactor.impl.QaDetailInteractorImpl;
import com.dalvavan.mvp.interactor.impl.ShareWithOtherInteractorImpl;
import com.dalvavan.mvp.interactor.impl.ThumbsUpInteractorImpl;
import com.dalvavan.mvp.presenter.impl.CurrentStarUserPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FollowPresenterImpl;
import com.dalvavan.mvp.presenter.impl.QaDetailPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ShareWithOtherPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ThumbsUpPresenterImpl;
import com.dalvavan.mvp.ui.activity.mine.UserHomeActivity;
import com.dalvavan.mvp.ui.adapter.QaListAdapter;
import com.dalvavan.mvp.view.CurrentStarUserView;
import com.dalvavan.mvp.view.DeleteQaView;
import com.dalvavan.mvp.view.FollowView;
import com.dalvavan.mvp.view.QaDetailView;
import com.dalvavan.mvp.view.ShareWithOtherView;
import com.dalvavan.mvp.view.ThumbsUpView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DialogUtils;
import com.dalvavan.utils.HtmlUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QaHelper {
    /**
     * Shared by all calls. It is created on first show with the Context passed at that moment, and
     * set to null on each dismiss. Because of that, two overlapping requests share one dialog, and
     * whichever finishes first closes it for both.
     */
    public static DialogUtils mLoadDialog;

    /**
     * 点赞
     */
    public static void zan(final List<QaEntity.DataEntity.List> dataSource, final int position, final QaListAdapter adapter, final Context context) {
        // Every way out of this flow closes the dialog: showErrorMsg here, or update's callbacks
        // after a success.
        showLoadingDialog(context);
        // Read before the request and captured by the callbacks, so update refreshes the post that
        // was at position when the user tapped, even if the list shifts before the response
        // arrives.
        final QaEntity.DataEntity.List entity = dataSource.get(position);
        ThumbsUpPresenterImpl presenter = new ThumbsUpPresenterImpl(new ThumbsUpInteractorImpl());
        presenter.attachView(new ThumbsUpView() {
            @Override
            public void showProgress(String reqType) {

            }

            @Override
            public void hideProgress(String reqType) {

            }

            @Override
            public void showErrorMsg(String reqType, String msg) {
                dismissLoadingDialog(context);
                ToastUtils.showShortSafe(msg);
            }

            @Override
            public void thumbsUpCompleted(BaseErrorEntity data) {
                // Success changes nothing locally; the row is refreshed only by refetching the
                // post.
                update(entity.getId(), dataSource, adapter, context);
            }
        });

        HashMap<String, Object> map = new HashMap<>();
        // The JSON body is {beAccountId, postsId}: the post's author account and the post id.
        map.put("beAccountId", entity.getAccountId());
        map.put("postsId", entity.getId());
        presenter.thumbsUp(createRequestBody(map));
    }

    /**
     * 分享
     */
    public static void share(final List<QaEntity.DataEntity.List> dataSource, int position, final QaListAdapter adapter, final Context context) {
        final QaEntity.DataEntity.List data = dataSource.get(position);
        String title = HtmlUtils.getTextFromHtml(data.getContent());
        String intentUrl = context.getString(R.string.qa_detail);
        if (data.getType() == 2) {
            intentUrl = context.getString(R.string.dynamic_detail);
        }
        String url = NetWorkConfigUtil.getH5UrlByCode(3007);

        HashMap<String, Object> map = new HashMap<>();
        map.put("postsId", data.getId());
        url = AppUtils.appendParams(url, map);

        ArrayList<Double> types = new ArrayList<>();
        types.add(2.0);
        types.add(3.0);

        HashMap<String, Object> map1 = new HashMap<>();
        // Same beAccountId/postsId pair as zan. share shows no loading dialog, so update's dismiss
        // does nothing here when mLoadDialog is null.
        map1.put("beAccountId", dataSource.get(position).getAccountId());
        map1.put("postsId", dataSource.get(position).getId());

        ShareWithOtherPresenterImpl presenter = new ShareWithOtherPresenterImpl(new ShareWithOtherInteractorImpl());
        presenter.attachView(new ShareWithOtherView() {
            @Override
            public void showProgress(String reqType) {

            }

            @Override
            public void hideProgress(String reqType) {

            }

            @Override
            public void showErrorMsg(String reqType, String msg) {

            }

            @Override
            public void shareWithOtherCompleted(BaseErrorEntity e) {
                // Refreshes this row from the server once the share call succeeds.
                update(data.getId(), dataSource, adapter, context);
            }
        });
        presenter.shareWithOther(createRequestBody(map1));
    }

    /**
     * 刷新数据
     */
    public static void update(final String id, final List<QaEntity.DataEntity.List> dataSource,
                              final QaListAdapter adapter, final Context context) {
        // Reconciles the caller's list with the server copy of one post. It needs dataSource and
        // adapter to be the same list and adapter the row came from.
        QaDetailPresenterImpl presenter = new QaDetailPresenterImpl(new QaDetailInteractorImpl());
        presenter.attachView(new QaDetailView() {
            @Override
            public void showProgress(String reqType) {

            }

            @Override
            public void hideProgress(String reqType) {

            }

            @Override
            public void showErrorMsg(String reqType, String msg) {
                // The server's "post does not exist" message means the post is gone, for example
                // after delete, so the row is removed instead of refreshed. Any other message
                // leaves the list untouched.
                if ("帖子不存在".equals(msg)) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        if (id.equals(dataSource.get(i).getId())) {
                            int pos = i;
                            // Adapter positions are one higher when a header takes position 0:
                            // list index 2 becomes adapter position 3.
                            if (adapter.isHeader(0)) {
                                pos = i + 1;
                            }
                            // The list is changed before notifying, so the adapter's data already
                            // matches the removal it is told about.
                            dataSource.remove(i);
                            adapter.notifyItemRemoved(pos);
                            // Rebinds the rows that moved up. With 10 items and index 3 removed,
                            // size becomes 9 and the range is 9 - 3 = 6 rows starting at pos.
                            adapter.notifyItemRangeChanged(pos, dataSource.size() - i);
                            // Stops at the first match, so at most one row with this id is
                            // removed.
                            break;
                        }
                    }
                }
                // Runs for every error, whether or not the message matched.
                dismissLoadingDialog(context);
            }

            @Override
            public void getQaDetailCompleted(QaDetailEntity data) {
                for (int i = 0; i < dataSource.size(); i++) {
                    if (id.equals(dataSource.get(i).getId())) {
                        //更新关注状态
                        if (dataSource.get(i).getFollowType() != data.getData().getFollowType()) {
                            // A changed follow state belongs to the author, not the post. So after
                            // this row is replaced, every row whose accountId matches, this one
                            // included, gets the new followType and the whole list is rebound.
                            // Following an author with three posts in the list updates all three.
                            // The comparison below requires each row's accountId to be non-null.
                            dataSource.set(i, data.getData());
                            for (int j = 0; j < dataSource.size(); j++) {
                                if (dataSource.get(j).getAccountId().equals(data.getData().getAccountId())) {
                                    dataSource.get(j).setFollowType(data.getData().getFollowType());
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Follow state is unchanged, so only this row's content differs and
                            // one item change notice is enough.
                            dataSource.set(i, data.getData());
                            int pos = i;
                            if (adapter.isHeader(0)) {
                                pos = i + 1;
                            }
                            adapter.notifyItemChanged(pos);
                        }
                        // Only the first row with this id is updated.
                        break;
                    }
                }
                // The dialog is closed even when no row matches the id.
                dismissLoadingDialog(context);
            }
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("postsId", id);
        presenter.getQaDetail(createRequestBody(map));
    }

    /**
     * 创建请求体
     */
    public static RequestBody createRequestBody(HashMap<String, Object> input) {
        // Serialises the map with a new Gson; the map keys become the JSON field names, so
        // {postsId: "42"} is sent as {"postsId":"42"}.
        String str = new Gson().toJson(input);
        // The body is sent as UTF-8 JSON, with the media type passed before the content string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        return body;
    }

    public static void showLoadingDialog(Context context) {
        // Reuses an open dialog, so a different context passed while one is showing is ignored.
        if (mLoadDialog == null) {
            mLoadDialog = DialogUtils.create(context);
        }
        mLoadDialog.showLoadingDialog();
    }

    public static void dismissLoadingDialog(Context context) {
        if (mLoadDialog != null) {
            // The cast requires context to be an Activity; a plain Context throws
            // ClassCastException. Skipping dismiss for a destroyed Activity avoids touching a
            // window that no longer exists.
            if (!((Activity) context).isDestroyed()) {
                mLoadDialog.dismiss();
            }
            // Cleared whether or not dismiss ran, so the next show builds a fresh dialog for the
            // current Activity.
            mLoadDialog = null;
        }
    }

    /**
     * 用户主页
     */
    public static void goToUser(Context content, String accountId) {
        // The account id travels under the "accountId" extra. No new-task flag is set, so content
        // should be an Activity.
        Intent intent = new Intent(content, UserHomeActivity.class);
        intent.putExtra("accountId", accountId);
        content.startActivity(intent);
    }

    /**
     * 关注
     */
    public static void focus(final List<QaEntity.DataEntity.List> dataSource, int position, final QaListAdapter adapter, final Context context) {
        // Same dialog contract as zan: the error callback here or update's callbacks close it.
        showLoadingDialog(context);
        final QaEntity.DataEntity.List entity = dataSource.get(position);
        FollowPresenterImpl presenter = new FollowPresenterImpl(new FollowInteractorImpl());
        presenter.attachView(new FollowView() {
            @Override
            public void showProgress(String reqType) {

            }

            @Override
            public void hideProgress(String reqType) {

            }


            @Override
            public void showErrorMsg(String reqType, String msg) {
                dismissLoadingDialog(context);
                ToastUtils.showShortSafe(msg);
            }

            @Override
            public void followCompleted(BaseErrorEntity data) {
                // The success toast comes first. The refresh then spreads the new follow state to
                // every row by the same author.
                TmToast.showSuccess(context, context.getString(R.string.focus_success));
                update(entity.getId(), dataSource, adapter, context);
            }
        });
        // follow takes the author's account id directly rather than a JSON body.
        presenter.follow(entity.getAccountId());
    }

    /**
     * 删除
     */
    public static void delete(final List<QaEntity.DataEntity.List> dataSource, int position, final QaListAdapter adapter,
                              final Context context) {
        // The row is captured before the request, so its id is still known when the delete
        // succeeds.
        showLoadingDialog(context);
        final QaEntity.DataEntity.List data = dataSource.get(position);

        DeleteQaPresenterImpl presenter = new DeleteQaPresenterImpl(new DeleteQaInteractorImpl());
        presenter.attachView(new DeleteQaView() {
            @Override
            public void showProgress(String reqType) {

            }

            @Override
            public void hideProgress(String reqType) {

            }

            @Override
            public void showErrorMsg(String reqType, String msg) {
                dismissLoadingDialog(context);
                ToastUtils.showShortSafe(msg);
            }

            @Override
            public void deleteQaCompleted(BaseErrorEntity d) {
                TmToast.showSuccess(context, context.getString(R.string.delete_success));
                // update removes the row only if the refetch fails with the "post does not exist"
                // message; a successful refetch just replaces the row.
                update(data.getId(), dataSource, adapter, context);
            }
        });
        presenter.beforeRequest();
        HashMap<String, Object> map = new HashMap<>();
        map.put("postsId", data.getId());
        presenter.deleteQa(createRequestBody(map));
    }

    /**
     * 获取星组织用户权限
     */
    public static void getAuth(final Context context) {
        // Shows no loading dialog; it only records under key_is_admin whether the current user is
        // an admin.
        CurrentStarUserPresenterImpl presenter = new CurrentStarUserPresenterImpl(new CurrentStarUserInteractorImpl());
        presenter.attachView(new CurrentStarUserView() {
            @Override
            public void showProgress(String reqType) {

            }

            @Override
            public void hideProgress(String reqType) {

            }

            @Override
            public void showErrorMsg(String reqType, String msg) {
                // Any error writes false, so a stored true from an earlier check does not survive
                // a failed check.
                PreferenceUtils.setPrefBoolean(context, "key_is_admin", false);
            }

            @Override
            public void getCurrentStarUserCompleted(PersonHomeEntity data) {
                if (data != null) {
                    // Role 1 stores true and any other role stores false; a null response leaves
                    // the stored flag as it was.
                    if (data.getData().getRole() == 1) {
                        PreferenceUtils.setPrefBoolean(context, "key_is_admin", true);
                    } else {
                        PreferenceUtils.setPrefBoolean(context, "key_is_admin", false);
                    }
                }
            }
        });
        presenter.getCurrentStarUser();
    }
}
