/*
 * A full-screen popup for choosing which apps appear on the home screen. The top container shows
 * the current home list. Below it, auth, tool and platform sections list stored apps minus any
 * already on the home list. Each OnSortAppEvent from the bus adds or removes one app; the list is
 * then saved per account, a HomeAppUpdateEvent is posted and all four containers are rebuilt.
 * Showing through showAtLocation dims the host activity's window, and dismissal restores it and
 * cancels the bus subscription.
 */
package com.dalvavan.customerView.homeApp;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.dalvavan.R;
import com.dalvavan.common.Const;
import com.dalvavan.customerView.applicationCard.ApplicationCardContainer;
import com.dalvavan.event.HomeAppUpdateEvent;
import com.dalvavan.event.OnSortAppEvent;
import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TmToast;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

public class HomeAppPopWindow extends PopupWindow {

    private View mMenuView;

    private LinearLayout mCurrentContainer;
    private LinearLayout mScrollContainer;
    private ScrollView mScroll;
    private ApplicationCardContainer mAuthApp;
    private ApplicationCardContainer mToolApp;
    private ApplicationCardContainer mPlatformApp;
    private ApplicationCardContainer mCurrentApp;

    /**
     * Rebuilds replace the section lists instead of editing them.
     */
    private ArrayList<ApplicationListEntity.DataEntity> authAppList = new ArrayList<>();
    private ArrayList<ApplicationListEntity.DataEntity> toolAppList = new ArrayList<>();
    private ArrayList<ApplicationListEntity.DataEntity> platformAppList = new ArrayList<>();
    /**
     * The home list. The constructor swaps in the caller's list; add edits that same object in
     * place, while remove replaces it with a new one.
     */
    private ArrayList<ApplicationListEntity.DataEntity> currentList = new ArrayList<>();

    private Activity context;

    /**
     * The bus subscription for add and remove requests; the dismiss listener cancels it so a
     * closed popup stops reacting.
     */
    private Subscription mSortSubscription;

    public HomeAppPopWindow(final Activity context, ArrayList<ApplicationListEntity.DataEntity> currentList) {
        super(context);

        this.context = context;
        this.currentList = currentList;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_home_app, null);
        ImageView exitView = (ImageView) mMenuView.findViewById(R.id.iv_exit);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        mCurrentContainer = mMenuView.findViewById(R.id.ll_current_container);
        mScrollContainer = mMenuView.findViewById(R.id.ll_scroll_container);
        mScroll = mMenuView.findViewById(R.id.scrollView);

        mAuthApp = new ApplicationCardContainer(context, true);
        mAuthApp.setTitle(context.getString(R.string.auth_app));
        mAuthApp.setEditableAndDraggable(true, false);
        mScrollContainer.addView(mAuthApp);

        mToolApp = new ApplicationCardContainer(context, false);
        mToolApp.setTitle(context.getString(R.string.tools));
        mToolApp.setEditableAndDraggable(true, false);
        mScrollContainer.addView(mToolApp);

        mPlatformApp = new ApplicationCardContainer(context, false);
        mPlatformApp.setTitle(context.getString(R.string.platforms));
        mPlatformApp.setEditableAndDraggable(true, false);
        mScrollContainer.addView(mPlatformApp);

        mCurrentApp = new ApplicationCardContainer(context, false, false, 4);
        // The home section is the only container created draggable.
        mCurrentApp.setEditableAndDraggable(true, true);
        mCurrentContainer.addView(mCurrentApp);

        // Both run after currentList is set, since the sections filter against it.
        addCurrent();
        addScroll();

        //设置弹出窗体可获得焦点
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.headerTakerStyle);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Touches are compared with the top of pop_layout. With that top at 300px, an
                // ACTION_UP at y=120 closes the popup, while y=450 does not.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        preDismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root view.
                return true;
            }
        });

        exitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // This runs on any dismissal, including the exit button, restoring the window
                // before the subscription is dropped.
                preDismiss();
                RxBus.cancelSubscription(mSortSubscription);
            }
        });

        mSortSubscription = RxBus.getInstance().toObservable(OnSortAppEvent.class).
                subscribe(new Action1<OnSortAppEvent>() {
                    @Override
                    public void call(OnSortAppEvent onDismissEvent) {
                        // Only the first entry of the event's list is used: type 0 adds it, type 1
                        // removes it, and other types are ignored.
                        ArrayList<ApplicationListEntity.DataEntity> list = onDismissEvent.getSortedList();
                        switch (onDismissEvent.getType()) {
                            case 0:
                                if (list != null && list.size() > 0) {
                                    ApplicationListEntity.DataEntity data = list.get(0);
                                    add(data);
                                }
                                break;
                            case 1:
                                if (list != null && list.size() > 0) {
                                    ApplicationListEntity.DataEntity data = list.get(0);
                                    remove(data);
                                }
                                break;
                            default:
                                break;
                        }

                    }
                });

    }


    private void remove(ApplicationListEntity.DataEntity data) {
        // Builds a new list of home apps whose id differs from data's, so duplicates of that id go
        // too; removing B from [A,B,C] gives [A,C].
        ArrayList<ApplicationListEntity.DataEntity> tmp = new ArrayList<>();
        if (currentList != null) {
            for (int i = 0; i < currentList.size(); i++) {
                if (!data.getAppId().equals(currentList.get(i).getAppId())) {
                    tmp.add(currentList.get(i));
                }
            }
        }
        updateData(tmp);
        save();
        TmToast.showSuccess(context, context.getString(R.string.remove_from_home));
    }

    private void add(ApplicationListEntity.DataEntity data) {
        // The oldest entry at index 0 is evicted to stay within the limit: with a limit of 4,
        // [A,B,C,D] plus E becomes [B,C,D,E].
        if (currentList.size() < Const.MAX_HOME_APP_COUNT) {
            currentList.add(data);
        } else {
            currentList.remove(0);
            currentList.add(data);
        }
        // Passing the same list back through updateData still rebuilds every container.
        updateData(currentList);
        save();
        TmToast.showSuccess(context, context.getString(R.string.add_to_home));
    }

    private void save() {
        ApplicationListEntity entiry = new ApplicationListEntity();
        entiry.setData(currentList);
        // The account id prefix gives each account its own home list, and listeners learn of the
        // change through HomeAppUpdateEvent.
        PreferenceUtils.setPrefObject(context, AppUtils.getAccountId() + "_key_home_apps", entiry);
        RxBus.getInstance().post(new HomeAppUpdateEvent());
    }

    public void updateData(ArrayList<ApplicationListEntity.DataEntity> data) {
        // Sections are rebuilt too, so an app leaving the home list shows up again in its section,
        // and one added to it is hidden there.
        currentList = data;
        Log.i("OnSortAppEvent", "4444:" + data.size());
        addCurrent();
        addScroll();
    }

    private void addCurrent() {
        mCurrentApp.setDataSource(currentList);
    }

    private void addScroll() {

        setAuthApp();
        setToolApp();
        setPlatFormApp();
    }

    private ArrayList<ApplicationListEntity.DataEntity> removeExistFromCurrentList(ArrayList<ApplicationListEntity.DataEntity> list) {
        // The nested scan keeps, in order, the entries whose appId matches nothing in currentList:
        // [A,B,C] against a home list of [B] gives [A,C]. A null input gives an empty list.
        ArrayList<ApplicationListEntity.DataEntity> tmp = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ApplicationListEntity.DataEntity data = list.get(i);
                String id = data.getAppId();
                boolean isExist = false;
                if (currentList != null) {
                    for (int j = 0; j < currentList.size(); j++) {
                        if (id.equals(currentList.get(j).getAppId())) {
                            isExist = true;
                            break;
                        }
                    }
                }
                if (!isExist) {
                    tmp.add(data);
                }
            }
        }
        return tmp;
    }

    private void setAuthApp() {
        ApplicationListEntity entity = PreferenceUtils.getPrefObject(context, "key_auth_apps", ApplicationListEntity.class);
        // If nothing is stored, authAppList keeps what the previous rebuild left, unlike the tool
        // and platform lists, which start empty each time.
        if (entity != null && entity.getData() != null) {
            authAppList = removeExistFromCurrentList(entity.getData());
        }

        mAuthApp.setDataSource(authAppList);
        mAuthApp.setDisable();
        mAuthApp.setEditableAndDraggable(true, false);
    }

    private void setToolApp() {
        // Starts empty on each call; only all-apps entries with appType 3 are kept, then filtered
        // against the home list.
        toolAppList = new ArrayList<>();
        ApplicationListEntity entity = PreferenceUtils.getPrefObject(context, "key_all_apps", ApplicationListEntity.class);
        if (entity != null && entity.getData() != null) {
            for (int i = 0; i < entity.getData().size(); i++) {
                if (entity.getData().get(i).getAppType() == 3) {
                    toolAppList.add(entity.getData().get(i));
                }
            }
        }

        toolAppList = removeExistFromCurrentList(toolAppList);

        mToolApp.setDataSource(toolAppList);
        mToolApp.setDisable();
        mToolApp.setEditableAndDraggable(true, false);
    }

    private void setPlatFormApp() {
        // Same as the tool section, but for appType 2.
        platformAppList = new ArrayList<>();
        ApplicationListEntity entity = PreferenceUtils.getPrefObject(context, "key_all_apps", ApplicationListEntity.class);
        if (entity != null && entity.getData() != null) {
            for (int i = 0; i < entity.getData().size(); i++) {
                if (entity.getData().get(i).getAppType() == 2) {
                    platformAppList.add(entity.getData().get(i));
                }
            }
        }
        platformAppList = removeExistFromCurrentList(platformAppList);
        mPlatformApp.setDataSource(platformAppList);
        mPlatformApp.setDisable();
        mPlatformApp.setEditableAndDraggable(true, false);
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    private void preShow() {
        Window dialogWindow = context.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Lowers the whole activity window's opacity to 0.4 and requests dimming behind it while
        // the popup is up.
        lp.alpha = 0.4f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setAttributes(lp);
    }

    private void preDismiss() {
        //当PopupWindow消失时，恢复其为原来的颜色
        Window dialogWindow = context.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Alpha 1 and clearing the dim flag undo preShow before the popup closes.
        lp.alpha = 1f;
        dialogWindow.setAttributes(lp);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dimming happens only through this entry point; other show methods leave the window
        // unchanged.
        preShow();
        super.showAtLocation(parent, gravity, x, y);
    }

}
