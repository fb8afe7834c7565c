/*
 * Keeps at most one radio button checked among all radio buttons found anywhere in its subtree.
 * attachButtons walks the tree after inflation and each directly added child, gives buttons
 * without an id a generated one, and installs one shared listener. The checked button is tracked
 * by id in mCheckedId and found again with findViewById. A user's check reaches setCheckedId
 * through that listener, which unchecks the previous button and notifies the group's listener.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Radio group whose radio buttons may sit at any depth inside it (for example each in its own row
 * with an icon): checking one unchecks the others and tells the listener.
 */
public class MutilRadioGroup extends LinearLayout {

    private int mCheckedId = View.NO_ID;
    /**
     * Raised while this class changes a button's checked state itself, so the shared child
     * listener ignores those changes instead of calling setCheckedId a second time.
     */
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = (buttonView, isChecked) -> {
        if (mProtectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(buttonView.getId());
    };

    public MutilRadioGroup(Context context) {
        this(context, null);
    }

    public MutilRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachButtons(this);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only direct children trigger this, so buttons added later inside an already attached
        // group are not reached.
        attachButtons(child);
    }

    private void attachButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            if (button.isChecked()) {
                mProtectFromCheckedChange = true;
                // When several buttons arrive already checked, each earlier one is unchecked and
                // the last one found wins.
                if (mCheckedId != View.NO_ID && mCheckedId != button.getId()) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                mCheckedId = button.getId();
            }
            button.setOnCheckedChangeListener(mChildListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachButtons(group.getChildAt(i));
            }
        }
    }

    /** Checks the radio button with this id and unchecks the others. */
    public void check(int id) {
        // Checking the button that is already checked does nothing and fires no callback.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        // check with NO_ID skips this step, only clears the current button, and then reports NO_ID
        // to the listener.
        if (id != View.NO_ID) {
            mProtectFromCheckedChange = true;
            setCheckedStateForView(id, true);
            mProtectFromCheckedChange = false;
        }
        setCheckedId(id);
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    private void setCheckedId(int id) {
        if (mCheckedId != View.NO_ID && mCheckedId != id) {
            mProtectFromCheckedChange = true;
            setCheckedStateForView(mCheckedId, false);
            mProtectFromCheckedChange = false;
        }
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            ((RadioButton) checkedView).setChecked(checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    /** Told which radio button became checked. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MutilRadioGroup group, int checkedId);
    }
}
