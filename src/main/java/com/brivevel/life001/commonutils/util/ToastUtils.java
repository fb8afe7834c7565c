/*
 * Shows short, centred toasts with a custom layout that holds the message and, for the success,
 * warning and error kinds, an animated icon path in its own colour. Calls from other threads are
 * posted to the main looper, so the shared sToast is only read and written on the main thread.
 * Each new toast cancels the previous one before it shows.
 */
package com.brivevel.life001.commonutils.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brivevel.life001.commonutils.databinding.ToastLayoutBinding;

/**
 * App toasts in the toast_layout view: a plain one, and success, warning and error ones whose
 * icon (a tick, an exclamation mark or a cross) is drawn by the PathView. Callable from any
 * thread; a new toast replaces the one still showing.
 */
public class ToastUtils {

    /**
     * Kind codes passed from the public methods to show. Only NORMAL hides the icon; any other
     * value draws one.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_SUCCESS = 1;
    private static final int TYPE_WARNING = 2;
    private static final int TYPE_ERROR = 3;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void showShortToast(String msg) {
        show(msg, TYPE_NORMAL);
    }

    public static void showSuccessToast(String msg) {
        show(msg, TYPE_SUCCESS);
    }

    public static void showWarningToast(String msg) {
        show(msg, TYPE_WARNING);
    }

    public static void showErrorToast(String msg) {
        show(msg, TYPE_ERROR);
    }

    /**
     * An empty message shows nothing.
     */
    private static void show(final String msg, final int type) {
        if (TextUtils.isEmpty(msg)) return;
        // On the main thread the toast is built at once. From any other thread it is posted, so
        // the layout inflation and sToast stay on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(msg, type);
        } else {
            MAIN_HANDLER.post(() -> showNow(msg, type));
        }
    }

    private static void showNow(String msg, int type) {
        Context context = Utils.getContext();
        // Cancelling the toast still on screen stops the new message from queueing behind it.
        if (sToast != null) sToast.cancel();
        // makeText supplies the duration; its default view is swapped for the inflated layout
        // below.
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(context));
        binding.toastMessage.setText(msg);
        if (type == TYPE_NORMAL) {
            binding.pathview.setVisibility(View.GONE);
        } else {
            // The icon box and the path share one pixel size, so the path fractions land inside
            // the view. With a size of 72, the tick runs from (10.8, 36) to (30.24, 54) to (61.2,
            // 18).
            int size = SizeUtils.dp2px(24);
            ViewGroup.LayoutParams lp = binding.pathview.getLayoutParams();
            lp.width = size;
            lp.height = size;
            binding.pathview.setLayoutParams(lp);
            binding.pathview.setVisibility(View.VISIBLE);
            binding.pathview.setPath(iconPath(type, size));
            binding.pathview.setPathColor(iconColor(type));
            binding.pathview.setPathWidth(SizeUtils.dp2px(2));
            binding.pathview.getPathAnimator().delay(50).duration(400).start();
        }
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        sToast = toast;
        toast.show();
    }

    private static int iconColor(int type) {
        switch (type) {
            case TYPE_SUCCESS:
                return Color.parseColor("#4CD964");
            case TYPE_WARNING:
                return Color.parseColor("#FFB400");
            default:
                // TYPE_ERROR and any unknown kind share this colour.
                return Color.parseColor("#F2624C");
        }
    }

    /**
     * The icon inside a size x size box: a tick, an exclamation mark or a cross.
     */
    private static Path iconPath(int type, int size) {
        float s = size;
        Path path = new Path();
        switch (type) {
            case TYPE_SUCCESS:
                path.moveTo(s * 0.15f, s * 0.5f);
                path.lineTo(s * 0.42f, s * 0.75f);
                path.lineTo(s * 0.85f, s * 0.25f);
                break;
            case TYPE_WARNING:
                // The exclamation mark is two strokes: a bar from 10% to 65% of the height, then
                // moveTo starts a separate dot from 80% to 90%.
                path.moveTo(s * 0.5f, s * 0.1f);
                path.lineTo(s * 0.5f, s * 0.65f);
                path.moveTo(s * 0.5f, s * 0.8f);
                path.lineTo(s * 0.5f, s * 0.9f);
                break;
            default:
                // Two crossing diagonals between the 20% and 80% corners.
                path.moveTo(s * 0.2f, s * 0.2f);
                path.lineTo(s * 0.8f, s * 0.8f);
                path.moveTo(s * 0.8f, s * 0.2f);
                path.lineTo(s * 0.2f, s * 0.8f);
                break;
        }
        return path;
    }
}
