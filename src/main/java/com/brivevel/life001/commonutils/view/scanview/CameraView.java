/*
 * Shows a live camera preview on a surface and hands each NV21 frame to a registered callback. The
 * surface callbacks drive the camera's lifetime: creation opens and configures it, a size change
 * starts the preview, and destruction stops and releases it. Configuration picks a preview size
 * close to the view's rotated aspect ratio and stores the size the camera actually applied, which
 * each frame callback reports along with the view's size. Frames also trigger autofocus at most
 * once per interval, and the torch can be toggled while the camera is open.
 */
package com.brivevel.life001.commonutils.view.scanview;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import java.util.regex.Pattern;

public class CameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "ScanView";
    /**
     * Null until the surface is created and again after it is destroyed; the preview, focus and
     * torch calls all depend on it.
     */
    private Camera mCamera;
    /**
     * Preview size applied by the camera, set in initCameraParameters and read on every frame.
     */
    private Point previewSize;
    private CameraFrameCallback frameCallback;
    /**
     * Milliseconds between autofocus requests made from onPreviewFrame.
     */
    private static final int AUTO_FOCUS_INTERVAL = 6000;
    /**
     * Time of the last autofocus request; starting at 0 makes the first frame request focus at
     * once.
     */
    private long autoFocusTimestamp = 0;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering this view as the holder's callback is what lets the surface lifecycle open,
        // start and release the camera.
        holder = getHolder();
        // 注册回调方法
        holder.addCallback(this);
    }

    /**
     * 根据给定的宽高比例寻找最接近的相机预览分辨率
     */
    private Point getBestPreviewSizeValue(CharSequence supportedPictureSizes, int w, int h) {
        // Fallback is the view size swapped into width-by-height camera order; the second pass
        // only replaces it with narrower sizes.
        Point ret = new Point(h, w);
        int minDiff = Integer.MAX_VALUE;
        int best_w = 0;
        int best_h = 0;
        // Input is a comma-separated list of WIDTHxHEIGHT entries; entries without an x or with
        // unparsable numbers are skipped.
        String[] splits = Pattern.compile(",").split(supportedPictureSizes);
        for (String ratioSizeStr : splits) {
            ratioSizeStr = ratioSizeStr.trim();
            int dimPosition = ratioSizeStr.indexOf('x');
            if (dimPosition >= 0) {
                try {
                    int w2 = Integer.parseInt(ratioSizeStr.substring(0, dimPosition));
                    int h2 = Integer.parseInt(ratioSizeStr.substring(dimPosition + 1));

                    // First pass picks the nearest size by summed width and height distance from
                    // the unswapped view size; an exact match ends the search.
                    int newDiff = Math.abs(w2 - w) + Math.abs(h2 - h);
                    if (newDiff == 0) {
                        best_w = w2;
                        best_h = h2;
                        break;
                    } else if (newDiff < minDiff) {
                        minDiff = newDiff;
                        best_w = w2;
                        best_h = h2;
                    }
                } catch (NumberFormatException nfe) {
                    continue;
                }
            }
        }
        String[] splits2 = Pattern.compile(",").split(supportedPictureSizes);
        for (String ratioSizeStr : splits2) {
            ratioSizeStr = ratioSizeStr.trim();
            Log.i(TAG, "camear.preSize:" + ratioSizeStr);
            int dimPosition = ratioSizeStr.indexOf('x');
            if (dimPosition >= 0) {
                try {
                    int w2 = Integer.parseInt(ratioSizeStr.substring(0, dimPosition));
                    int h2 = Integer.parseInt(ratioSizeStr.substring(dimPosition + 1));
                    // Second pass keeps the narrowest size wider than 480 whose swapped ratio
                    // h2/w2 is within 0.1 of the view's w/h. For a 1080x1920 view and sizes
                    // 1920x1080, 1280x720, 640x480 it ends at 1280x720: 1920 is not below the
                    // starting 1920, and 640x480 gives 0.75.
                    float newRatio = 1.0f * w / h;
                    float targetRatio = 1.0f * h2 / w2;
                    if (Math.abs(newRatio - targetRatio) < 0.1F && w2 > 480 && ret.x > w2) {
                        ret.set(w2, h2);
                    }

                } catch (NumberFormatException nfe) {
                    continue;
                }
            }
        }

        float wantRatio = 1.0f * w / h;
        float newRatio = 1.0f * ret.y / ret.x;
        float ratio = 1.0f * best_h / best_w;
        // The first-pass pick wins only if its ratio is closer to the wanted one; in the example
        // both give 0.5625, so 1280x720 stays. If no entry parsed, best_w is 0, ratio is NaN, the
        // comparison is false and the swapped view size is returned.
        if (Math.abs(wantRatio - newRatio) > Math.abs(wantRatio - ratio)) {
            ret.set(best_w, best_h);
        }
        Log.e(TAG, "camear.bestSize:" + ret.x + "    " + ret.y);

        return ret;
    }

    private SurfaceHolder holder;
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // 开启相机
        if (mCamera == null){
            try {
                // The camera is configured before this view is attached as the frame receiver and
                // preview surface.
                mCamera = Camera.open();
                initCameraParameters(mCamera);
                mCamera.setPreviewCallback(this);
                mCamera.setPreviewDisplay(holder);

            } catch (Exception e) {
                e.printStackTrace();
                ((Activity)getContext()).finish();
                Toast.makeText(getContext(), "相机调用异常,请检查权限是否开启！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Log.d(TAG, "surfaceChanged...");
        try{
            // If opening failed, mCamera is null here and the exception is only logged.
            mCamera.startPreview();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Log.d(TAG, "surfaceDestroyed...");
        try{
            if (mCamera != null){
                // Clearing the frame callback first keeps frames from reaching onPreviewFrame
                // after release; nulling mCamera lets the next surfaceCreated reopen it.
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.lock();
                mCamera.release();
                mCamera = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        if (System.currentTimeMillis() > autoFocusTimestamp + AUTO_FOCUS_INTERVAL) {
            autoFocusTimestamp = System.currentTimeMillis();
            doAutoFocus();
        }

        if (frameCallback != null) {
            // Frame bytes come with the camera preview size and the view size so the receiver can
            // map between the two.
            frameCallback.onCameraFrameCallback(bytes, previewSize.x, previewSize.y, getWidth(), getHeight());
        }
    }

    void initCameraParameters(Camera camera) {

        Camera.Parameters parameters = camera.getParameters();
        // NV21 is the byte layout onPreviewFrame then receives.
        parameters.setPreviewFormat(ImageFormat.NV21);

        // 支持的分辨率集合
        CharSequence previewSizeValueString = parameters.get("preview-size-values");
        if (previewSizeValueString == null) {
            // Falls back to the singular key when the list key is absent.
            previewSizeValueString = parameters.get("preview-size-value");
        }
        // 设置相机的分辨率
        previewSize = getBestPreviewSizeValue(previewSizeValueString, getWidth(), getHeight());
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.x, previewSize.y);
        }
        // 根据当前屏幕旋转90度
        camera.setDisplayOrientation(90);
        camera.setParameters(parameters);
        // 读取相机实际采用的预览尺寸
        Camera.Size cameraSize = camera.getParameters().getPreviewSize();
        // The size read back, not the one requested, is what every frame callback reports.
        previewSize = new Point(cameraSize.width, cameraSize.height);
    }

    public void openOrCloseFlashLight() {
        // Toggles between torch and off; needs an open camera, since mCamera is null before
        // surfaceCreated and after surfaceDestroyed.
        Camera.Parameters parameters = mCamera.getParameters();
        if (!"torch".equals(parameters.getFlashMode())) {
            parameters.setFlashMode("torch");
        } else {
            parameters.setFlashMode("off");
        }
        mCamera.setParameters(parameters);
    }

    /**
     * 触发一次自动对焦，对焦结束后取消对焦
     */
    private void doAutoFocus() {
        // Called from onPreviewFrame on the interval; cancelling in the callback ends each focus
        // cycle so the next request starts afresh.
        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                if (camera != null) {
                    camera.cancelAutoFocus();
                }
            }
        });
    }

    /**
     * Implemented by the frame consumer; yuv is NV21 at width by height in camera order, while the
     * display sizes are the view's.
     */
    public interface CameraFrameCallback {
        void onCameraFrameCallback(byte[] yuv, int width, int height, int displayWidth, int displayHeight);
    }

    public void setFrameCallback(CameraFrameCallback frameCallback) {
        // May be set or replaced at any time; frames arriving while it is null are dropped.
        this.frameCallback = frameCallback;
    }

}
