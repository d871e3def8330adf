/*
 * Full-screen popup for choosing and ordering up to three preferred open-class categories. Chosen
 * entries sit in a draggable flow layout, and the rest sit in a flexbox below it, each with an add
 * icon. The checked flag on each allList entry marks which side it belongs to. Every add, remove
 * or finished drag saves the chosen ids in drag order under the per-account preference key and
 * posts OpenClassTypeChangedEvent, which the category bar listens for. While the popup is shown,
 * the host activity window is dimmed; it is restored on dismissal.
 */
package com.dalvavan.customerView.openClassType;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.dalvavan.R;
import com.dalvavan.event.OpenClassTypeChangedEvent;
import com.dalvavan.mvp.entity.AllCategoryEntity;
import com.dalvavan.mvp.entity.PreferenceCategoryEntity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

public class TypePopWindow extends PopupWindow {
    private View mMenuView;
    private Activity context;
    private FlexboxLayout mFlexContainer;
    private DragFlowLayout mDragLayout;
    ArrayList<AllCategoryEntity.DataEntity> allList = new ArrayList<>();
    /**
     * Marks each entry of allList as checked when its id appears in currentList, changing the
     * passed entries themselves. With ids a to e and current b, d, only b and d end up checked.
     */
    public TypePopWindow(Activity context, ArrayList<AllCategoryEntity.DataEntity> currentList, ArrayList<AllCategoryEntity.DataEntity> allList){
        super(context);
        this.context = context;
        for(int i = 0; i < allList.size(); i++){
            AllCategoryEntity.DataEntity dataEntity = allList.get(i);
            boolean isFind = false;
            for(int j = 0; j < currentList.size(); j++){
                if(dataEntity.getId().equals(currentList.get(j).getId())){
                    isFind = true;
                    break;
                }
            }
            if(isFind){
                dataEntity.setChecked(true);
            } else {
                dataEntity.setChecked(false);
            }
        }
        this.allList = allList;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_type_sort, null);
        mFlexContainer = (FlexboxLayout) mMenuView.findViewById(R.id.flex_container);
        mDragLayout = (DragFlowLayout) mMenuView.findViewById(R.id.drag_flowLayout);
        // initDrag must run before updateViews below, because updateViews saves the drag items at
        // once. In the other order the saved selection would be empty and written as null.
        initDrag(currentList);


        ImageView exitView = (ImageView) mMenuView.findViewById(R.id.iv_exit);
        setContentView(mMenuView);
        //设置弹出窗口的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗口的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗口可获得焦点
        setFocusable(true);
        // 设置弹出窗口的动画
        setAnimationStyle(R.style.headerTakerStyle);
        //实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗口的背景
        setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            // Touches are measured against the top edge of pop_layout: a finger lifted above it
            // closes the popup. Returning true consumes every touch on the content view.
            public boolean onTouch(View v, MotionEvent event) {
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
        updateViews();

        exitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Restores the host window however the popup closes, including the exit button, which
        // calls dismiss directly.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                preDismiss();
            }
        });
    }

    /**
     * Lowers the alpha of the host activity window to 0.4 and sets the dim-behind flag; preDismiss
     * sets alpha back to 1 and clears the flag.
     */
    private void preShow(){
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    private void preDismiss(){
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1;
        window.setAttributes(params);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The window is dimmed before the popup appears, on this show path only.
        preShow();
        super.showAtLocation(parent, gravity, x, y);
    }

    private void initDrag(ArrayList<AllCategoryEntity.DataEntity> currentList) {
        mDragLayout.setHasStatusBar(false);
        mDragLayout.setOnDragStateChangeListener(new DragFlowLayout.OnDragStateChangeListener() {
            @Override
            public void onDragStateChange(DragFlowLayout flowLayout, int dragState) {
                // A drag state of 3 saves the reordered items; other states are ignored.
                switch (dragState) {
                    case 3:
                        saveLocal();
                        break;
                }
            }
        });
        mDragLayout.setDragAdapter(new DragAdapter<AllCategoryEntity.DataEntity>() {
            @Override
            public void onBindData(View view, int orientaion, final AllCategoryEntity.DataEntity model) {
                // The tag carries the model so getData can map an item view back to its entry. The
                // item's icon removes that entry from the chosen set.
                view.setTag(model);
                ((TextView) view.findViewById(R.id.tv_name)).setText(model.getProductCategoryName());

                ImageView icon = (ImageView) view.findViewById(R.id.iv_icon);
                icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remove(model);
                    }
                });
            }

            @Override
            public AllCategoryEntity.DataEntity getData(View itemView) {
                return (AllCategoryEntity.DataEntity) itemView.getTag();
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_type;
            }
        });
        mDragLayout.getDragItemManager().addItems(currentList);

    }

    private void sort(){

    }

    /**
     * The flag is cleared on every allList entry that has the same id.
     */
    private void remove(AllCategoryEntity.DataEntity entity){
        // Dropping the entry from the drag layout first means updateViews saves a selection
        // without it, and the entry reappears among the unchosen ones.
        mDragLayout.getDragItemManager().removeItem(entity);
        for(int i = 0; i < allList.size(); i++){
            if(entity.getId().equals(allList.get(i).getId())){
                allList.get(i).setChecked(false);
            }
        }
        updateViews();
    }

    private void add(AllCategoryEntity.DataEntity entity){
        // The entry is checked when its id occurs in allList, which holds for entries taken from
        // the flexbox. updateViews then drops it from the flexbox and saves the larger selection.
        mDragLayout.getDragItemManager().addItem(entity);
        for(int i = 0; i < allList.size(); i++){
            if(entity.getId().equals(allList.get(i).getId())){
                entity.setChecked(true);
            }
        }
        updateViews();
    }

    /**
     * Stores the ids in the drag layout's current order, and that order becomes the order of
     * entries in the bar. An empty drag layout writes null under the same key instead of an empty
     * list.
     */
    private void saveLocal(){
        List<AllCategoryEntity.DataEntity> temp = mDragLayout.getDragItemManager().getItems();
        if(temp != null && temp.size() > 0) {
            ArrayList<String> datas = new ArrayList<>();
            for (int i = 0; i < temp.size(); i++) {
                datas.add(temp.get(i).getId());
                Log.i("saveLocal", "name:" + temp.get(i).getProductCategoryName());
            }

            PreferenceCategoryEntity entity = new PreferenceCategoryEntity();

            entity.setData(datas);
            PreferenceUtils.setPrefObject(context, "key_open_class_local_category_" + AppUtils.getAccountId(), entity);
        } else {
            PreferenceUtils.setPrefObject(context, "key_open_class_local_category_" + AppUtils.getAccountId(), null);
        }
        // Posted on every save, including the first one from the constructor, so the bar rereads
        // the stored ids each time.
        RxBus.getInstance().post(new OpenClassTypeChangedEvent());
    }

    private void updateViews(){
        // Saving first keeps the stored selection in step with every redraw of the flexbox.
        saveLocal();
        ArrayList<String> ids = new ArrayList<>();
        mFlexContainer.removeAllViews();
        // Checked entries are counted first. At three or more, the add icons below are hidden so
        // no fourth category can be added: three checked out of eight leaves five chips without an
        // add icon.
        for(int i = 0; i < allList.size(); i++){
            if(allList.get(i).isChecked()){
                ids.add(allList.get(i).getId());
            }
        }
        for(int i = 0; i < allList.size(); i++){
            if(!allList.get(i).isChecked()){
                final AllCategoryEntity.DataEntity entity = allList.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.item_type, null);
                TextView t = (TextView)view.findViewById(R.id.tv_name);
                t.setText(entity.getProductCategoryName());
                ImageView img = (ImageView)view.findViewById(R.id.iv_icon);
                img.setImageResource(R.drawable.ico_app_add);
                if(ids.size() >= 3){
                    img.setVisibility(View.GONE);
                }
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        add(entity);
                    }
                });
                mFlexContainer.addView(view);
                // The layout params are read after addView, since only then are they the
                // FlexboxLayout params the cast expects.
                FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) view.getLayoutParams();
                params.bottomMargin = (int)DimenUtil.dp2px(12F);
                params.rightMargin = (int)DimenUtil.dp2px(15F);
            }
        }
    }
}
