/*
 * A compound input that inflates an edit text, a counter and an underline, then caps the text
 * length and keeps the counter current. Setters chain builder-style. show() must come after
 * setType and setLength: it writes the first counter value, installs the length filter and
 * attaches the watcher. Later limit changes therefore reach the watcher but not the filter.
 * SINGULAR mode shows the characters remaining; PERCENTAGE mode shows used over the limit.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivevel.life001.commonutils.R;

/**
 * 带文本框的输入框
 */
public class CountEditText extends RelativeLayout{
    private EditText etContent;
    private TextView tvNum;
    private View vLine;
    public final static String SINGULAR = "Singular";  //单数
    public final static String PERCENTAGE = "Percentage";  //百分比
    /**
     * Counter mode. Any string other than the two constants leaves the counter text untouched.
     */
    private String TYPES =SINGULAR;
    /**
     * Length limit, default 100, used by the filter, the watcher and the counter.
     */
    private int MaxNum=100;

    public CountEditText(Context context) {
        this(context,null);
    }

    public CountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.fj_edittext_count,this,true);
        etContent = findViewById(R.id.etContent);

        tvNum = findViewById(R.id.tvNum);

        vLine = findViewById(R.id.vLine);
    }

    public CountEditText show(){
        if(TYPES.equals(SINGULAR)){
            // SINGULAR starts at the full limit, for example 100, while PERCENTAGE starts at
            // 0/100.
            tvNum.setText(String.valueOf(MaxNum));
        }else if(TYPES.equals(PERCENTAGE)){
            tvNum.setText("0"+"/"+MaxNum);
        }
        // Replaces any filters set earlier through setFilters.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxNum)});
        etContent.addTextChangedListener(mTextWatcher);
        return this;
    }
    public CountEditText setText(String text){
        // Text set before show() is neither limited nor counted, because the filter and the
        // watcher are not installed yet.
        etContent.setText(text);
        return this;
    }

    public CountEditText setLineColor(String color){
        vLine.setBackgroundColor(Color.parseColor(color));
        return this;
    }
    public CountEditText setType(String type){
        this.TYPES=type;
        return this;
    }
    public CountEditText setLength(int LENGTH) {
        this.MaxNum=LENGTH;
        return this;
    }
    public CountEditText setEtHint(String hint) {
        etContent.setHint(hint);
        return this;
    }
    public CountEditText setEtMinHeight(int minHeight) {
        etContent.setMinHeight(minHeight);
        return this;
    }
    public String getText(){
        return etContent.getText().toString();
    }
     private TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;
        public void afterTextChanged(Editable s) {
            editStart = etContent.getSelectionStart();
            editEnd = etContent.getSelectionEnd();
            // The watcher detaches itself while deleting, so its own edits don't re-enter
            // afterTextChanged.
            etContent.removeTextChangedListener(mTextWatcher);
            // Removes the character before the cursor one at a time until the text fits. For
            // example, with limit 5 and cursor after "abcdef", one pass deletes "f".
            while (calculateLength(s.toString()) > MaxNum) { // 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(editStart-1, editEnd);
                editStart--;
                editEnd--;
            }
            etContent.addTextChangedListener(mTextWatcher);
            setLeftCount();
        }
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {}
        public void onTextChanged(CharSequence s, int start, int before, int count){}
    };
    public void setFilters(InputFilter[] filters){
        etContent.setFilters(filters);
    }
    private void setLeftCount() {
        if(TYPES.equals(SINGULAR)){
            tvNum.setText(String.valueOf((MaxNum - getInputCount())));
        }else if(TYPES.equals(PERCENTAGE)){
            long inputCount = getInputCount();
            // This works out to the input count, so 30 characters with limit 100 shows 30/100.
            tvNum.setText(MaxNum-(MaxNum-inputCount)+ "/" + MaxNum);
        }
    }

    private long getInputCount() {
        return calculateLength(etContent.getText().toString());
    }

    /**
     * 统计字符个数，每个字符记1个
     */
    public static long calculateLength(CharSequence c) {
        // Counts UTF-16 units, so an emoji stored as a surrogate pair counts as 2.
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp > 0) {
                len++;
            } else {
                len+=1;
            }
        }
        return Math.round(len);
    }
}
