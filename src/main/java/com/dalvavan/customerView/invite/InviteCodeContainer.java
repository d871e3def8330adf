/*
 * Shows a six-character code as six boxes fed from one hidden input. The constructor adds the
 * boxes to the bound row and sets the input's keyboard type and filters, then attaches a watcher.
 * After every edit, typing, pasting or deleting, updateBoxes copies the text into the boxes one
 * character each and selects the next empty box. getInput returns the text only once it is full.
 */
package com.dalvavan.customerView.invite;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.utils.DimenUtil;

/**
 * Six boxes for an invite code of letters and digits. The characters are typed into one hidden
 * input, turned to capitals and shown one per box; the box waiting for the next one is
 * highlighted.
 */
public class InviteCodeContainer extends FrameLayout {

    /**
     * The box count, the length filter and the completeness check in getInput all use this value,
     * so changing it changes all three together.
     */
    private static final int LENGTH = 6;

    @BindView(R.id.ll_code_boxes)
    LinearLayout mBoxes;
    @BindView(R.id.et_code_input)
    EditText mInput;

    public InviteCodeContainer(Context context) {
        this(context, null);
    }

    public InviteCodeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_code_box_container, this);
        ButterKnife.bind(this);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(context.getResources().getColor(R.color.text_main));
            box.setBackgroundResource(R.drawable.selector_code_box_bac);
            // Width 0 with weight 1 gives all six boxes equal widths, and every box but the first
            // gets a 6dp left margin, so five gaps in all.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) DimenUtil.dp2px(44), 1);
            if (i > 0) {
                params.leftMargin = (int) DimenUtil.dp2px(6);
            }
            mBoxes.addView(box, params);
        }
        // CAP_CHARACTERS only asks the keyboard for capitals; the AllCaps filter below enforces
        // them whatever the keyboard sends.
        mInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Filters run in array order: text is upper-cased and then cut to six, so pasting
        // "abcdefgh" leaves "ABCDEF".
        mInput.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(LENGTH)});
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after deletions too, so the boxes and the highlight follow a backspace.
                updateBoxes();
            }
        });
        // With empty input this selects box 0, so the first box is highlighted before anything is
        // typed.
        updateBoxes();
    }

    private void updateBoxes() {
        String input = mInput.getText().toString();
        for (int i = 0; i < LENGTH; i++) {
            // Relies on the six boxes added in the constructor being the row's children 0 to 5.
            TextView box = (TextView) mBoxes.getChildAt(i);
            box.setText(i < input.length() ? String.valueOf(input.charAt(i)) : "");
            // With "AB" typed, boxes 0 and 1 show A and B and box 2 is selected; at six characters
            // i never equals the length, so no box is selected.
            box.setSelected(i == input.length());
        }
    }

    /**
     * The code once all six characters are in, otherwise "".
     */
    public String getInput() {
        String input = mInput.getText().toString();
        // The length filter caps the text at six, so only a complete code passes; "ABC" gives "".
        return input.length() == LENGTH ? input : "";
    }
}
