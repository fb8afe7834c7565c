/*
 * Builds pre-styled NormalDialog pop-ups for the app. Each factory creates a dialog, applies the
 * same hidden title, white background, corner radius 10, centred 14sp message, divider and 15sp
 * button text through one chained call, then attaches click handlers. None of the factories calls
 * show(), so the caller shows the returned dialog. The methods differ only in width scale, button
 * count and labels, and which caller callback each button runs. In the two-button variants, the
 * wrapped handlers dismiss the dialog before running the caller's callback.
 */
package com.brivevel.life001.commonutils.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.brivevel.life001.commonutils.R;

/**
 * <p>描述：弹出框统一工具类</p>
 */
public class DialogUtil {

    /**
     * <p>描述：两个按钮的dialog</p>
     */
    public static NormalDialog createConfirmDialog(Context context, String message, String rightButtonName, final OnBtnClickL listener) {
        // Declared final so the click lambdas below can capture it and dismiss this same instance.
        final NormalDialog dialog = new NormalDialog(context);
        // Each setter returns the dialog, so the whole style, content and handler setup is one
        // expression; the left button is fixed to "取消" and only dismisses.
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#FFFFFF"))//
                .cornerRadius(10) //
                .content(message)//
                .contentGravity(Gravity.CENTER)
                .contentTextSize(14)
                .contentTextColor(ContextCompat.getColor(context, R.color.Color2323))
                .dividerColor(Color.parseColor("#D8D8D8"))//
                .btnTextSize(15f, 15f)//
                .btnTextColor(Color.parseColor("#216EC6"), Color.parseColor("#216EC6"))//
                .btnPressColor(Color.parseColor("#90216EC6"))
                .widthScale(0.75f)
                .btnText("取消", rightButtonName)//
                .dismissAnim(null)//
                .setOnBtnClickL(
                        dialog::dismiss,
                        () -> {
                            // Dismissing first means the dialog is already closed when the
                            // callback runs, whatever the callback does next.
                            dialog.dismiss();
                            // The listener is only dereferenced on click, so passing null is not
                            // caught here and fails at click time instead.
                            listener.onBtnClick();
                        });
        // Returned unshown; the caller decides when to display it.
        return dialog;
    }


    /**
     * <p>描述：两个按钮的dialog</p>
     */
    public static NormalDialog createConfirmDialog(Context context, String message, String rightButtonName, final OnBtnClickL listener, final OnBtnClickL secondListener) {
        // Same look as the three-argument overload, except the width scale is 0.85 instead of 0.75
        // and the cancel button also reports back to the caller.
        final NormalDialog dialog = new NormalDialog(context);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#FFFFFF"))//
                .cornerRadius(10) //
                .content(message)//
                .contentGravity(Gravity.CENTER)
                .contentTextSize(14)
                .contentTextColor(ContextCompat.getColor(context, R.color.Color2323))
                .dividerColor(Color.parseColor("#D8D8D8"))//
                .btnTextSize(15f, 15f)//
                .btnTextColor(Color.parseColor("#216EC6"), Color.parseColor("#216EC6"))//
                .btnPressColor(Color.parseColor("#90216EC6"))
                .widthScale(0.85f)
                .btnText("取消", rightButtonName)//
                .dismissAnim(null)//
                .setOnBtnClickL(() -> {
                            // Left ("取消") button: close, then notify the first listener.
                            dialog.dismiss();
                            listener.onBtnClick();
                        },
                        () -> {
                            // Right button (labelled rightButtonName): close, then notify
                            // secondListener.
                            dialog.dismiss();
                            secondListener.onBtnClick();
                        });
        // Returned unshown, like the other factories.
        return dialog;
    }

    /**
     * <p>描述：两个按钮的dialog</p>
     */
    public static NormalDialog createDialog(Context context, String message, String leftButtonName, String rightButtonName, final OnBtnClickL listener, final OnBtnClickL secondListener) {
        // Both labels come from the caller, and the left label is drawn in a separate grey while
        // the right keeps the blue used elsewhere.
        final NormalDialog dialog = new NormalDialog(context);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#FFFFFF"))//
                .cornerRadius(10) //
                .content(message)//
                .contentGravity(Gravity.CENTER)
                .contentTextSize(14)
                .contentTextColor(ContextCompat.getColor(context, R.color.Color2323))
                .dividerColor(Color.parseColor("#D8D8D8"))//
                .btnTextSize(15f, 15f)//
                .btnTextColor(Color.parseColor("#808080"), Color.parseColor("#216EC6"))//
                .btnPressColor(Color.parseColor("#90216EC6"))
                .widthScale(0.85f)
                .btnText(leftButtonName, rightButtonName)
                .dismissAnim(null)//
                .setOnBtnClickL(() -> {
                            // Parameter order is crossed here: the left button (leftButtonName)
                            // runs secondListener, not listener.
                            dialog.dismiss();
                            secondListener.onBtnClick();
                        },
                        () -> {
                            // The right button (rightButtonName) runs the first listener argument.
                            dialog.dismiss();
                            listener.onBtnClick();
                        });
        return dialog;
    }

    /**
     * <p>描述：点击左侧按钮时回调，右侧按钮无回调</p>
     */
    public static NormalDialog createCancelClickDialog(Context context, String message, String rightButtonName, OnBtnClickL listener) {
        final NormalDialog dialog = new NormalDialog(context);
        // The caller's text goes on the left button and a fixed "确定" goes on the right; the
        // listener is passed directly, not wrapped, so nothing here dismisses the dialog on the
        // left click unless the listener does it.
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#FFFFFF"))//背景色
                .cornerRadius(10) //圆角
                .content(message)//
                .contentGravity(Gravity.CENTER)// 内容居中
                .contentTextSize(14)//内容字体大小
                .contentTextColor(ContextCompat.getColor(context, R.color.Color2323))//内容字体颜色
                .dividerColor(Color.parseColor("#D8D8D8"))//分隔线颜色
                .btnTextSize(15f, 15f)//按钮字体15sp
                .btnTextColor(Color.parseColor("#216EC6"), Color.parseColor("#216EC6"))//字体颜色
                .btnPressColor(Color.parseColor("#90216EC6"))
                .widthScale(0.85f)//宽度缩放比例
                .btnText(rightButtonName, "确定")
                .dismissAnim(null)//
                .setOnBtnClickL(listener,
                        null);
        // The right button gets null as its handler, so no caller code runs for it.
        return dialog;
    }

    /**
     * <p>描述：只有一个按钮的dialog</p>
     */
    public static NormalDialog createNoticeDialog(Context context, String message, String rightButtonName) {
        // Single-button notice whose button only closes the dialog; no result is reported to the
        // caller.
        final NormalDialog dialog = new NormalDialog(context);
        // Unlike the other factories, the background, divider, text and press colours come from
        // color resources or Color.WHITE rather than parsed hex strings, and btnNum(1) limits the
        // dialog to the one label passed to btnText.
        dialog.isTitleShow(false)
                .bgColor(Color.WHITE)
                .cornerRadius(10) //
                .content(message)
                .btnNum(1)
                .contentGravity(Gravity.CENTER)
                .contentTextSize(14)
                .contentTextColor(ContextCompat.getColor(context, R.color.Color2323))
                .dividerColor(ContextCompat.getColor(context, R.color.ColorD8D8))
                .btnTextSize(15f)
                .btnTextColor(ContextCompat.getColor(context, R.color.Color216E), ContextCompat.getColor(context, R.color.Color216E))
                .btnPressColor(ContextCompat.getColor(context, R.color.white_click))
                .widthScale(0.85f)
                .btnText(rightButtonName)
                .dismissAnim(null)//
                .setOnBtnClickL(dialog::dismiss);
        // Returned unshown; the caller must show it.
        return dialog;
    }

    /**
     * <p>描述：失去登录态的弹出框</p>
     */
    public static NormalDialog createLoginTimeOutDialog(Context context) {
        // Takes no message or callback: the text and the "确认" label are fixed.
        final NormalDialog dialog = new NormalDialog(context);
        // The single button only dismisses, so any follow-up after the user confirms has to be
        // arranged by the caller.
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#FFFFFF"))//
                .cornerRadius(10) //
                .content("当前登录账号已在另一台设备上登录，需重新登录账号")//
                .contentGravity(Gravity.CENTER)
                .contentTextSize(14)
                .contentTextColor(ContextCompat.getColor(context, R.color.Color2323))
                .dividerColor(Color.parseColor("#D8D8D8"))//
                .btnTextSize(15f, 15f)//
                .btnTextColor(Color.parseColor("#216EC6"), Color.parseColor("#216EC6"))//
                .btnPressColor(Color.parseColor("#90216EC6"))
                .widthScale(0.85f)
                .btnNum(1)
                .btnText("确认")
                .dismissAnim(null)//
                .setOnBtnClickL(dialog::dismiss);
        // Returned unshown, like the other factories.
        return dialog;
    }

}
