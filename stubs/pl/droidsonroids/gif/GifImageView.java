// Stand-in for android-gif-drawable (native library, not runnable here): an ImageView that shows a GIF given as android:src as a GifDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        int src = a.getResourceId(0, 0);
        a.recycle();
        if (src != 0 && isGif(src)) {
            setImageResource(src);
        }
    }

    /** A .gif resource becomes a GifDrawable; anything else loads as in ImageView. */
    @Override
    public void setImageResource(int resId) {
        if (isGif(resId)) {
            try {
                setImageDrawable(new GifDrawable(getResources(), resId));
                return;
            } catch (IOException | RuntimeException e) {
                // not decodable: left to the platform's loading below
            }
        }
        super.setImageResource(resId);
    }

    private boolean isGif(int resId) {
        try {
            TypedValue value = new TypedValue();
            getResources().getValue(resId, value, true);
            return value.string != null && value.string.toString().toLowerCase().endsWith(".gif");
        } catch (RuntimeException e) {
            return false;
        }
    }
}
