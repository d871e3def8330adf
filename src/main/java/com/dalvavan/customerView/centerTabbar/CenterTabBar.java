/*
 * A row of CenterTabBarItem tabs built from a list of titles, with one tab selected at a time as
 * tracked by position. setData and setTab rebuild every item through updateTab, which applies any
 * text size, hint colour and title colour set earlier. Those setters do not change existing items
 * until the next rebuild. A tap moves the selection through updateTabs and reports the title to
 * OnTabClickListener, and setTabText renames one tab in place.
 */
package com.dalvavan.customerView.centerTabbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalvavan.R;

import java.util.ArrayList;

public class CenterTabBar extends LinearLayout {
    LinearLayout mContainer;
    private int position = 0;
    /**
     * updateTab applies color only when it differs from this initial value, so items keep their
     * own title colour until setTitleColor is called.
     */
    private int color = 999999999;
    private int textSize;
    private String hintTextColor;

    private ArrayList<String> tabs= new ArrayList<>();

    private Context context;

    public CenterTabBar(Context context) {
        this(context, null);
    }

    public CenterTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_center_tabbar, this);
        this.context = context;
        ButterKnife.bind(this);
    }
    public interface OnTabClickListener {
        void onClick(String title);
    }
    private OnTabClickListener listener;

    public int getTabIndex() {
        return position;
    }
    public void setTab(String title) {
        // A title that is not in the list selects the first tab, and so does any title when the
        // list is empty.
        position = getPositionByTitle(title);
        Log.i("setTab", "title:"+title);
        Log.i("setTab", "position:"+position);
        updateTab();
    }

    /**
     * Returns the index of the first match, so with duplicate titles the earliest one wins. A null
     * or empty list gives 0.
     */
    private int getPositionByTitle(String title) {
        if (tabs != null && tabs.size() > 0) {
            for(int i=0;i<tabs.size();i++) {
                if (tabs.get(i).equals(title)) {
                    return i;
                }
            }   
        }
        return 0;
    }


    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /**
     * title的字体颜色
     */
    public void setTitleColor(int color) {
        Log.i("CenterTabBar", "color:"+color);
        this.color = color;
    }
    /**
     * hint的字体颜色
     */
    public void setHintTextColor(String color) {
        this.hintTextColor = color;
    }
    public void setContainerPadding(int margin) {
        mContainer.setPadding(margin, margin, margin, margin);
    }

    public void setData(ArrayList<String> data) {
        // The list is kept by reference, so setTabText later writes into the caller's list. The
        // selection resets to the first tab.
        this.tabs = data;
        this.position = 0;
        updateTab();
    }
    private void updateTab() {
        mContainer.removeAllViews();

        if(tabs != null && tabs.size() > 0) {
            for(int i=0;i<tabs.size();i++) {
                CenterTabBarItem barItem = new CenterTabBarItem(context);
                if (textSize > 0) {
                    barItem.setTextSize(textSize);
                }

                if (!TextUtils.isEmpty(hintTextColor)) {
                    barItem.setHintTextColor(hintTextColor);
                }
                Log.i("CenterTabBar", "color22:"+this.color);
                if (this.color != 999999999) {
                    barItem.setTitleColor(color);
                }

                barItem.setTitle(tabs.get(i));
                if (position == i) {
                    barItem.setIsSelect(true);
                } else {
                    barItem.setIsSelect(false);
                }
                // pos is a new copy on each iteration, so each click handler keeps its own index.
                int pos = i;
                barItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection moves only when a listener is set. Without one, a tap
                        // changes nothing.
                        if (listener != null) {
                            updateTabs(tabs.get(pos));
                            listener.onClick(tabs.get(pos));
                        }

                    }
                });
                mContainer.addView(barItem);
            }
        }
    }

    /**
     * Updates the selection without rebuilding the items. It relies on child i of mContainer
     * matching tabs entry i, as updateTab builds them.
     */
    private void updateTabs(String title) {
        position = tabs.indexOf(title);
        for(int i=0;i<mContainer.getChildCount();i++) {
            CenterTabBarItem item = (CenterTabBarItem) mContainer.getChildAt(i);
            if (position == i) {
                item.setIsSelect(true);
            } else {
                item.setIsSelect(false);
            }
        }
    }
    /**
     * 设置某个tab的文字
     */
    public void setTabText(int index, String content) {
        // An index outside the list throws IndexOutOfBoundsException. Only the matching child's
        // title changes, and the selection stays where it is.
        tabs.set(index, content);
        for(int i=0;i<mContainer.getChildCount();i++) {
            CenterTabBarItem item = (CenterTabBarItem) mContainer.getChildAt(i);
            if (index == i) {
                item.setTitle(content);
            }
        }
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
