/*
 * Full-screen popup listing three language keys, auto, chinese and english, and passing the tapped
 * key to a LanguageSelectListener. The constructor inflates alert_tenant_list and fills its
 * RecyclerView through LanguageListAdapter. It wires three ways out: the exit icon, a tap above
 * pop_layout, and selecting a language. showAtLocation dims the owning activity's window before
 * showing. preDismiss restores the window and is reached from the dismiss listener and from the
 * outside tap.
 */
package com.dalvavan.customerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvavan.R;
import com.dalvavan.listener.LanguageSelectListener;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.ui.adapter.LanguageListAdapter;

import java.util.ArrayList;
import java.util.List;

public class TranslationPopWindow extends PopupWindow {
    private View mMenuView;
    private Activity context;
    private LinearLayoutManager layoutManager;
    private LanguageListAdapter mAdapter;

    public TranslationPopWindow(Activity context, final LanguageSelectListener callback) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_tenant_list, null);

        ImageView iv_exit = (ImageView) mMenuView.findViewById(R.id.iv_exit);

        layoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = (RecyclerView) mMenuView.findViewById(R.id.recycle);
        recyclerView.setLayoutManager(layoutManager);
        // The list is final so the click handler can map the adapter position back to its key;
        // positions follow the add order, 0 auto, 1 chinese, 2 english.
        final List<String> languageList = new ArrayList<>();
        languageList.add("auto");
        languageList.add("chinese");
        languageList.add("english");
        mAdapter = new LanguageListAdapter(languageList, context);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // With a null callback, a tap neither reports nor dismisses, so the window stays
                // open.
                if (callback != null) {
                    callback.onSelectLanguage(languageList.get(position));
                    dismiss();
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.headerTakerStyle);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // A release above the top of pop_layout counts as outside the content and closes
                // the window. For example, with pop_layout's top at 600px, lifting a finger at y
                // 300 dismisses and y 700 does not. Returning true consumes every touch on the
                // root view.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        preDismiss();
                    }
                }
                return true;
            }
        });

        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TranslationPopWindow.this.dismiss();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                preDismiss();
            }
        });
    }

    private void preShow() {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The 0.4 alpha and FLAG_DIM_BEHIND stay on the activity window until preDismiss sets
        // alpha back to 1 and clears the flag.
        lp.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    /**
     * Shared by the outside-tap handler and the dismiss listener, so the activity window is
     * restored on both of those paths.
     */
    private void preDismiss() {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dimming is done only in this overload, before the popup appears; other PopupWindow show
        // methods are not overridden and show without it.
        preShow();
        super.showAtLocation(parent, gravity, x, y);
    }
}
