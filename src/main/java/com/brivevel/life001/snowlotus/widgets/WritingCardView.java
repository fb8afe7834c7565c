/*
 * Shows a looping loading indicator: five views fade in and out one after another, each starting
 * 111 ms after the one before. The five fades run as one AnimatorSet that restarts whenever it
 * ends. The set starts when the view is built, restarts on attach if it isn't running, and is
 * cancelled on detach, which ends the loop.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.brivevel.life001.tfpayment.R;

/**
 * 写卡动画 视图
 */
public class WritingCardView extends FrameLayout {
    private AnimatorSet animator;

    public WritingCardView(Context context) {
        super(context);
        init();
    }

    public WritingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WritingCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated without a parent, so its root's layout attributes aren't applied,
        // and addView gives it this container's default params.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_view_writing, null);
        addView(inflate);


        // The start delays grow in 111 ms steps. The set ends when its last child ends, at 444 +
        // 555 = 999 ms, so each cycle lasts about a second.
        Animator animator1 = createAnimator(inflate.findViewById(R.id.loading_1), 0, 333);
        Animator animator2 = createAnimator(inflate.findViewById(R.id.loading_2), 111, 444);
        Animator animator3 = createAnimator(inflate.findViewById(R.id.loading_3), 222, 555);
        Animator animator4 = createAnimator(inflate.findViewById(R.id.loading_4), 333, 555);
        Animator animator5 = createAnimator(inflate.findViewById(R.id.loading_5), 444, 555);


        animator = new AnimatorSet();
        animator.playTogether(animator1, animator2, animator3, animator4, animator5);

        // Restarting on end makes the cycle loop until the set is cancelled.
        animator.addListener(new AnimatorListenerAdapter() {
            // Set by cancel so that the end callback that follows a cancel doesn't restart the
            // loop; the end callback clears it so a later start loops again.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    cancelled = false;
                    return;
                }
                animation.start();
            }
        });

        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The constructor has already started the set, so this only restarts it after a detach
        // cancelled it.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        animator.cancel();
    }

    private Animator createAnimator(View view, long startOffset, long duration) {
        Animator animator1 = ObjectAnimator.ofFloat(view, "alpha", 0, 1, 0);
        animator1.setDuration(duration);
        animator1.setStartDelay(startOffset);
        animator1.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // Piecewise-linear timing: the first 111 ms of each fade cover half of the 0→1→0
                // alpha path, reaching full opacity, and the rest of the duration fades out. For
                // 555 ms, nv = 0.2, so input 0.2 maps to 0.5 (the peak) and input 0.6 maps to
                // 0.75.
                float nv = 111f / duration;
                float result = 0;
                if (input < nv) {
                    result = input / nv * 0.5f;
                } else {
                    result = (input - nv) / (1 - nv) * 0.5f + 0.5f;
                }
                return result;
            }
        });

        return animator1;
    }
}
