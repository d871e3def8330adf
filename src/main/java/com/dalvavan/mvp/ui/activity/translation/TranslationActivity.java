/*
 * Translation screen where the user types text, picks a domain tab ("common" or "pv") and a
 * language direction, then sends the text to the injected presenter. initViews depends on
 * initInjector having already filled the presenter field, and it builds two bottom result views,
 * of which setBottom shows only the one matching type. The field type is sent as the request's
 * domain and also selects which bottom view receives the joined sentences in translationCompleted.
 * languageType starts as "auto" and is replaced on the first translation by the detected
 * direction, so that direction sticks until the user picks another.
 */
package com.dalvavan.mvp.ui.activity.translation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.customerView.translation.TranslationBottomView;
import com.dalvavan.listener.LanguageSelectListener;
import com.dalvavan.mvp.entity.TranslationEntity;
import com.dalvavan.mvp.presenter.impl.TranslationPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.view.TranslationView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.PopUtils;
import com.dalvavan.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class TranslationActivity extends BaseActivity implements TranslationView {


    /**
     * Bound fields are package-visible because the binder in this package assigns them directly.
     */
    TextView mTvCommon;

    TextView mTvPv;

    View mBarCommon;

    View mBarPv;

    EditText mEtInput;

    ImageView mClear;

    TextView mCount;

    TextView mTvTranslation;

    LinearLayout mBottomContainer;

    /**
     * Both bottom views are built once and swapped into the container, so each keeps its own last
     * result across tab switches.
     */
    private TranslationBottomView mBottomPv;
    private TranslationBottomView mBottomCommon;
    LinearLayout mShiftContainer;

    TextView mTvShift;


    /**
     * Upper limit on input length; longer text is cut back to this many characters by the text
     * watcher.
     */
    private final int MAX_COUNT = 20000;

    @Inject
    TranslationPresenterImpl mTranslationPresenterImpl;


    /**
     * Also sent as the request's "domain" value.
     */
    private String type = "common";  //common or pv
    private String languageType = "auto";//chinese english auto


    @Override
    public int getLayoutId() {
        return R.layout.activity_translation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mIsStatusTranslucent = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mBottomCommon = new TranslationBottomView(this);
        mBottomPv = new TranslationBottomView(this);
        // Attached before any click handler can start a request.
        mTranslationPresenterImpl.attachView(this);
        // type starts as "common", so the common result view is shown first.
        setBottom();
        mClear.setVisibility(View.GONE);
        mCount.setText(0 + "/" + MAX_COUNT);
        mTvTranslation.setEnabled(false);
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, pasting to 20005 characters calls setText with the first 20000;
                // setText runs this watcher again with length 20000, so that call's else branch
                // updates the counter to "20000/20000", and setSelection then puts the cursor at
                // the end.
                if (s.length() > MAX_COUNT) {
                    mEtInput.setText(s.subSequence(0, MAX_COUNT));
                    mEtInput.setSelection(mEtInput.getText().length());
                } else {
                    // Empty input hides the clear button and disables translate, so an empty
                    // string is not sent.
                    if (TextUtils.isEmpty(s)) {
                        mClear.setVisibility(View.GONE);
                        mTvTranslation.setEnabled(false);
                    } else {
                        mTvTranslation.setEnabled(true);
                        mClear.setVisibility(View.VISIBLE);
                    }
                    mCount.setText(s.length() + "/" + MAX_COUNT);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Single handler for every bound clickable view, chosen by view id; the tab cases restyle both
     * tab labels and bars, then swap the bottom view.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_pv:
                type = "pv";
                mTvPv.setTextSize(20);
                mTvPv.getPaint().setFakeBoldText(true);
                mTvCommon.setTextSize(15);
                mTvCommon.getPaint().setFakeBoldText(false);
                mBarCommon.setVisibility(View.GONE);
                mBarPv.setVisibility(View.VISIBLE);
                setBottom();
                break;
            case R.id.rl_common:
                type = "common";
                mTvCommon.setTextSize(20);
                mTvCommon.getPaint().setFakeBoldText(true);
                mTvPv.setTextSize(15);
                mTvPv.getPaint().setFakeBoldText(false);
                mBarCommon.setVisibility(View.VISIBLE);
                mBarPv.setVisibility(View.GONE);
                setBottom();
                break;
            case R.id.iv_clear:
                mEtInput.setText("");
                break;
            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_translation:
                // The keyboard is hidden before the request so it does not cover the loading
                // dialog or the result.
                AppUtils.hideKeyBoard(this, mEtInput);
                mTranslationPresenterImpl.beforeRequest();
                HashMap<String,Object> map = new HashMap<>();
                // With "auto", the direction is chosen from the text and then stored: if
                // AppUtils.isContainChinese reports Chinese in the text, it becomes
                // chinese->english; otherwise, for example with "hello", it becomes
                // english->chinese.
                if(languageType.equals("auto")){
                    if(AppUtils.isContainChinese(mEtInput.getText().toString())){
                        languageType = "chinese";
                        mTvShift.setText(getString(R.string.chinese)+"->"+getString(R.string.english));
                        map.put("from_lang","chinese");
                        map.put("to_lang","english");
                    }else{
                        languageType = "english";
                        mTvShift.setText(getString(R.string.english)+"->"+getString(R.string.chinese));
                        map.put("from_lang","english");
                        map.put("to_lang","chinese");
                    }
                }else if(languageType.equals("chinese")){
                    map.put("from_lang","chinese");
                    map.put("to_lang","english");
                }else{
                    map.put("from_lang","english");
                    map.put("to_lang","chinese");
                }
                map.put("content",mEtInput.getText().toString());
                map.put("domain",type);

                // The map holds from_lang, to_lang, content and domain, and is passed to the
                // presenter after createRequestBody converts it.
                mTranslationPresenterImpl.translation(createRequestBody(map));
                break;
            case R.id.ll_lang_shift_container:
                AppUtils.hideKeyBoard(this, mEtInput);
                PopUtils.showLanguageListPop(this, new LanguageSelectListener() {
                    @Override
                    public void onSelectLanguage(String type) {
                        // Stored even when no case below matches, in which case the label keeps
                        // its old text.
                        languageType = type;
                        switch (type) {
                            case "chinese":
                                mTvShift.setText(getString(R.string.chinese) + "->" + getString(R.string.english));
                                break;
                            case "auto":
                                mTvShift.setText(R.string.auto_lang);
                                break;
                            case "english":
                                mTvShift.setText(getString(R.string.english) + "->" + getString(R.string.chinese));
                                break;
                        }
                    }
                });
                break;
        }
    }

    private void setBottom() {
        // Cleared first so the container holds only one bottom view, and the view being added is
        // detached from any earlier parent.
        mBottomContainer.removeAllViews();
        if (type.equals("common")) {
            mBottomContainer.addView(mBottomCommon);
        } else {
            mBottomContainer.addView(mBottomPv);
        }
    }

    @Override
    public void showProgress(String reqType) {
        showLoadingDialog();
    }

    @Override
    public void hideProgress(String reqType) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(String reqType, String msg) {
        ToastUtils.showShortSafe(msg);
    }

    @Override
    public void translationCompleted(TranslationEntity data) {
        // Null or empty data is ignored, leaving the previous result on screen.
        if(data!=null&&data.getData()!=null&&data.getData().size()>0){
            String str ="";
            // Sentences are joined with no separator, so "Hello." and "World." become
            // "Hello.World.".
            for(int i=0;i<data.getData().size();i++){
               str= str+data.getData().get(i).getTrans_sentence();
            }
            // The result goes to the tab selected when the reply arrives, which may differ from
            // the tab used for the request.
            if(type.equals("common")){
                mBottomCommon.setResult(str);
            }else{
                mBottomPv.setResult(str);
            }
        }
    }

    private String getResult(){
        return "";
    }
}
