/*
 * A search bar view that inflates its own layout, binds its child views with Butter Knife and
 * reports input to two optional listeners. Each text change switches the bar between two looks and
 * passes the text to the change listener. Empty text shows the search icon, hides the delete
 * button and uses no left margin. Any other text hides the icon, shows the delete button and uses
 * a 12dp margin. The keyboard's search action sends the current text to the confirm listener, and
 * the delete button sends it an empty string.
 */
package com.dalvavan.customerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.utils.DimenUtil;

/**
 * describe: 聊天搜索栏
 */
public class CommonSearchBar extends LinearLayout {

    EditText mSearch;
    ImageView mDelete;
    ImageView mSearchIcon;
    LinearLayout mContainer;
    LinearLayout mSearchContainer;
    private Activity context;
    private boolean cancelEnable = false;
    private OnSearchConfirmListener listener;
    private OnSearchTextChangeListener mTextChangeListener;

    public CommonSearchBar(Context context) {
        this(context, null);
    }

    public CommonSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_chat_search_bar, this);
        // The context is cast to Activity, so this view must be created with an Activity context.
        // The activity is used later to get the input method service.
        this.context = (Activity) context;
        // Binding must run before the listeners below are attached, because it is what fills
        // mSearch, mDelete and the other view fields.
        ButterKnife.bind(this);
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    mDelete.setVisibility(INVISIBLE);
                    // Marks the container as selected only while there is text, so a state-aware
                    // background can change with it.
                    mSearchContainer.setSelected(false);
                    mSearchIcon.setVisibility(VISIBLE);
                    setEditMargin(0);
                } else {
                    mDelete.setVisibility(VISIBLE);
                    mSearchContainer.setSelected(true);
                    mSearchIcon.setVisibility(GONE);
                    setEditMargin(12);
                }
                if (null != mTextChangeListener) {
                    mTextChangeListener.OnTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Any other action
                // returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击输入法的搜索按钮 隐藏输入法
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if (listener != null) listener.OnSearchConfirm(mSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Click target for the delete icon, wired by the generated binder.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_delete) {
            // Clearing the text fires the watcher above, which restores the empty look and sends
            // an empty string to the change listener.
            mSearch.setText("");
            // The confirm listener also receives an empty string, and the keyboard is hidden only
            // when that listener is set.
            if (listener != null) {
                listener.OnSearchConfirm("");
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSearch.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void setEditMargin(int margin) {
        // The cast assumes mSearch sits directly in a LinearLayout. The margin passes through
        // DimenUtil.dp2px before it is applied.
        LinearLayout.LayoutParams params = (LayoutParams) mSearch.getLayoutParams();
        params.leftMargin = (int) DimenUtil.dp2px(margin);
        mSearch.setLayoutParams(params);
    }

    public void setHint(String hint) {
        mSearch.setHint(hint);
    }

    public void setCancelEnable(boolean enable) {
        this.cancelEnable = enable;
    }

    /**
     * Color.parseColor accepts strings such as "#FFFFFF" and throws IllegalArgumentException on a
     * string it cannot parse.
     */
    public void setBackGroundColor(String color) {
        mContainer.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * The int is used as a background resource id, not as a color value.
     */
    public void setSearchBacGround(int color) {
        mSearchContainer.setBackgroundResource(color);
    }

    public void setOnSearchConfirmListener(OnSearchConfirmListener listener) {
        this.listener = listener;
    }

    public void setOnSearchTextChangeListener(OnSearchTextChangeListener mTextChangeListener) {
        this.mTextChangeListener = mTextChangeListener;
    }

    public void setDeleteImgResource(int resId) {
        mDelete.setImageResource(resId);
    }


    public interface OnSearchConfirmListener {
        void OnSearchConfirm(String input);
    }

    public interface OnSearchTextChangeListener {
        void OnTextChange(String input);
    }
}
