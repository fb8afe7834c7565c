/*
 * Wraps Glide image requests behind a lazily created single instance, and every request starts
 * from the context returned by Utils.getContext(), never from the ImageView itself. Many methods
 * pair a URL, resource id or byte array with placeholder and error drawables: the square default
 * picId, the avatar default headPicId, or a caller-supplied id. They add a scaling, corner or blur
 * transform and hand the result to an ImageView. A few deliver results elsewhere: a blocking
 * Bitmap fetch, a cache-only preload, and a callback interface for screen-sized drawables.
 */
package com.brivevel.life001.commonutils.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivevel.life001.commonutils.http.GlideApp;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * glide图片加载工具类
 */
public class GlideUtil {
    private GlideUtil() {
    }

    /**
     * Creates the single instance on the first call, checking null again inside the class lock so
     * two threads racing past the first check still end with one instance.
     */
    public static GlideUtil getInstance() {
        if (imageLoadUtil == null) {
            synchronized (GlideUtil.class) {
                if (imageLoadUtil == null) {
                    imageLoadUtil = new GlideUtil();
                }
                return imageLoadUtil;
            }
        }
        return imageLoadUtil;
    }

    /**
     * Shared instance, null until the first getInstance call.
     */
    private static GlideUtil imageLoadUtil;
    //方块
    int picId = com.brivevel.life001.commonutils.R.drawable.placeholder_img_square;
    //默认头像
    int headPicId = com.brivevel.life001.commonutils.R.drawable.mine_default_head;

    /**
     * Blocks the calling thread for at most 200 ms waiting for the URL decoded as a square Bitmap,
     * center-cropped to imgWidth by imgWidth pixels; a slower load ends in TimeoutException and a
     * failed one in ExecutionException, both thrown to the caller.
     */
    public Bitmap loadUrlgetBitmap(String url, int imgWidth) throws InterruptedException, ExecutionException, TimeoutException {
        return GlideApp.with(Utils.getContext())
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                .centerCrop()
                .override(imgWidth,imgWidth))
                .submit()
                .get(200, TimeUnit.MILLISECONDS);

    }

    /**
     * 获取圆角图
     *
     * @param imageView
     * @param imgPath
     * @param corner
     */
    public void loadUrlRadius6dp(final ImageView imageView, String imgPath, int corner) {

        // The corner argument is used as the placeholder and error resource id, not as a radius;
        // the radius is fixed at 6 dp inside setResource.
        GlideApp.with(Utils.getContext())
                .asBitmap()
                .load(imgPath)
                .apply(new RequestOptions()
                        .placeholder(corner)
                        .error(corner)
                        .dontAnimate())
                .into(new BitmapImageViewTarget(imageView) {
                    // Replaces the target's default of setting the bitmap directly: each decoded
                    // bitmap is wrapped in a RoundedBitmapDrawable so corners are drawn rounded,
                    // while placeholder and error drawables take Glide's other path and stay
                    // unrounded.
                    @Override
                    protected void setResource(Bitmap resource) {
                        final int radius = SizeUtils.dp2px(6f);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(Utils.getContext().getResources(), resource);
                        //设置圆角半径
                        circularBitmapDrawable.setCornerRadius(radius);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }

    /**
     * 获取圆角图
     *
     * @param imageView
     * @param imgPath
     * @param corner
     */
    public void loadUrlRadius4dp(final ImageView imageView, String imgPath, int corner) {

        // Same flow as loadUrlRadius6dp with a 4 dp radius; corner again selects the placeholder
        // and error resource.
        GlideApp.with(Utils.getContext())
                .asBitmap()
                .load(imgPath)
                .apply(new RequestOptions()
                        .placeholder(corner)
                        .error(corner)
                        .dontAnimate())
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        final int radius = SizeUtils.dp2px(4f);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(Utils.getContext().getResources(), resource);
                        //设置圆角半径
                        circularBitmapDrawable.setCornerRadius(radius);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }

    /**
     * Center-crops with picId shown while loading and on failure; dontAnimate makes the image
     * replace the placeholder without a fade.
     */
    public void loadImgUrl(ImageView imageView, String url) {
        Glide.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions().centerCrop().placeholder(picId).error(picId).dontAnimate())
                .into(imageView);
    }


    /**
     * 加载图片
     *
     * @param imageView
     * @param url
     */
    public void loadImgUrl(final ImageView imageView, String url, int pic) {
        // As the two-argument overload, but the caller chooses the placeholder and error resource.
        Glide.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions().centerCrop().placeholder(pic).error(pic).dontAnimate())
                .into(imageView);
    }

    public void loadUrlWithRadius(final ImageView imageView, String url, int radius) {
        // transform is set on the builder after apply, so the image is center-cropped first and
        // its corners are then rounded by radius passed through SizeUtils.dp2px.
        Glide.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(picId).error(picId).dontAnimate()).transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius)))
                .into(imageView);
    }

    public void loadUrlWithRadius(final ImageView imageView, String url, int radius, int defaultImId) {
        // Only RoundedCorners is set, with no CenterCrop, so corners are rounded on the image at
        // its decoded aspect; defaultImId serves as both placeholder and error image.
        Glide.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(defaultImId).error(defaultImId).dontAnimate().transform(new RoundedCorners(SizeUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param url
     */
    public void loadUrlCenterCrop(final ImageView imageView, String url) {
        // Unlike loadImgUrl, dontAnimate is not set, so Glide's default transition stays.
        GlideApp.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(picId).error(picId).centerCrop())
                .into(imageView);
    }

    public void loadUrlNoDefault(final ImageView imageView, String url) {
        // Loads with no options: no placeholder, error image or scaling mode.
        GlideApp.with(Utils.getContext())
                .load(url)
                .into(imageView);
    }

    public void loadUrltoCache(String url, int thumbnailSize) {
        // Warms the cache: the request runs at thumbnailSize by thumbnailSize with no view, and
        // the returned future is dropped, so the caller never sees the result or a failure.
        GlideApp.with(Utils.getContext())
                .load(url)
                .submit(thumbnailSize, thumbnailSize);
    }

    /**
     * Overload taking a drawable resource id as the model instead of a URL.
     */
    public void loadUrlNoDefault(final ImageView imageView, int url) {
        GlideApp.with(Utils.getContext())
                .load(url)
                .into(imageView);
    }

    /**
     * @param imageView
     * @param url
     */
    public void loadUrlNormal(final ImageView imageView, String url) {
        // Keeps the default scaling and transition, with picId for both placeholder and error.
        GlideApp.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(picId)
                .error(picId)) //错误展示默认图片
                .into(imageView);
    }


    /**
     * @param imageView
     * @param url
     */
    public void loadUrl(final ImageView imageView, String url) {
        // centerCrop is set on the builder after the placeholder options are applied, so both take
        // effect.
        GlideApp.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(picId)
                .error(picId)) //错误展示默认图片
                .centerCrop()
                .into(imageView);
    }

    public void loadUrlNoHolder(final ImageView imageView, String url) {
        GlideApp.with(Utils.getContext())
                .load(url)
                .centerCrop()
                .into(imageView);
    }

    /**
     * round is used directly as pixels, unlike loadUrlWithRadius and loadUrlRound, which convert
     * it from dp first.
     */
    public void loadRoundCorner(final ImageView imageView, String url, int round) {
        GlideApp.with(Utils.getContext())
                .load(url)
                .transform(new RoundedCorners(round))
                .apply(new RequestOptions().placeholder(picId)
                .error(picId)) //错误展示默认图片
                .into(imageView);
    }

    public void loadRoundCornerNoCache(final ImageView imageView, String url, int round) {
        // Skips both the memory and the disk cache, so every call fetches the image again and a
        // URL whose content changes always shows the current image.
        GlideApp.with(Utils.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 不使用磁盘缓存
                .skipMemoryCache(true)
                .transform(new RoundedCorners(round))
                .apply(new RequestOptions().placeholder(picId)
                .error(picId)) //错误展示默认图片
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param pic
     */
    public void loadUrl(final ImageView imageView, int pic) {
        // Overload for a drawable resource id; picId still covers placeholder and error.
        GlideApp.with(Utils.getContext())
                .load(pic)
                .apply(new RequestOptions().placeholder(picId)
                .error(picId)) //错误展示默认图片
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param imageView
     * @param pic
     */
    public void loadUrl(final ImageView imageView, byte[] pic) {
        // Overload decoding image bytes already held in memory.
        GlideApp.with(Utils.getContext())
                .load(pic)
                .apply(new RequestOptions().placeholder(picId)
                .error(picId)) //错误展示默认图片
                .into(imageView);
    }

    /**
     * 加载自定义占位图
     *
     * @param imageView
     * @param url
     * @param id
     */
    public void loadUrl(final ImageView imageView, String url, int id) {
        GlideApp.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions().dontAnimate().placeholder(id).error(id))
                .into(imageView);
    }

    public void loadUrlNotCache(final ImageView imageView, String path, int errId) {
        int pic = errId;
        // Same cache bypass as loadRoundCornerNoCache, but without rounding and with errId as
        // placeholder and error image.
        GlideApp.with(Utils.getContext())
                .load(path)
                .apply(new RequestOptions().dontAnimate().skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(pic).error(pic))
                .into(imageView);
    }


    /**
     * 加载图片
     *
     * @param imageView
     * @param url
     */
    public void loadUrlGS(final ImageView imageView, String url, int id) {
        // BlurTransformation downsamples by a sampling factor of 4 and then blurs with radius 25,
        // which reduces the blur's work; id covers placeholder and error.
        GlideApp.with(Utils.getContext())
                .load(url)
                .apply(RequestOptions
                        .bitmapTransform(new BlurTransformation(25, 4))
                        .dontAnimate()
                        .placeholder(id)
                        .error(id))
                .into(imageView);
    }

    public void loadUrlCrossFade(final ImageView imageView, String url) {
        // Cross-fades into the loaded drawable, with no placeholder or error image.
        GlideApp.with(Utils.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public void loadUrlCrossFade(final ImageView imageView, String url, int pic) {
        // pic is set as the placeholder only, not as the error image.
        GlideApp.with(Utils.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().placeholder(pic))
                .into(imageView);
    }

    public void loadUrlGif(final ImageView imageView, int id) {
        // Decodes the resource id as an animated GIF; DiskCacheStrategy.RESOURCE keeps the
        // decoded, transformed result on disk rather than the source data.
        GlideApp.with(Utils.getContext())
                .asGif()
                .load(id)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop())
                .into(imageView);
    }

    public void loadUrlFitCenter(final ImageView imageView, String url) {
        // fitCenter scales the whole image to fit inside the view without cropping, unlike the
        // center-crop loaders.
        GlideApp.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(picId).error(picId)
                        .fitCenter())
                .into(imageView);
    }

    public void loadUrlSource(final ImageView imageView, String imgPath, int id) {
        // asBitmap decodes a single frame, so animated images show as a still; id is the
        // placeholder only, and the disk cache keeps the decoded result.
        GlideApp.with(Utils.getContext())
                .asBitmap()
                .load(imgPath)
                .apply(new RequestOptions()
                        .placeholder(id)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    public void loadUrlSourceCenterCrop(final ImageView imageView, String imgPath, int id) {
        // Same as loadUrlSource, plus center crop.
        GlideApp.with(Utils.getContext())
                .asBitmap()
                .load(imgPath)
                .apply(new RequestOptions()
                        .placeholder(id)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerCrop())
                .into(imageView);
    }

    public void loadUrlRound(final ImageView imageView, String url, int round) {
        // Converts round from dp to pixels with the system display density and truncates: round 5
        // at density 2.75 gives 13.75, stored as 13.
        int holdDegree = (int) (Resources.getSystem().getDisplayMetrics().density * round);
        GlideApp.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(holdDegree)))
                .into(imageView);
    }

    /**
     * 加载头像
     *
     * @param imageView
     * @param url
     */
    public void loadUrlHeadImage(final ImageView imageView, String url) {
        // Uses the default avatar headPicId, not picId, for both placeholder and error.
        GlideApp.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(headPicId).error(headPicId))
                .into(imageView);
    }

    /**
     * 加载图片，不使用动画
     *
     * @param imageView
     * @param url
     */
    public void loadUrlDontAnimate(final ImageView imageView, String url) {
        GlideApp.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(picId).error(picId).dontAnimate())
                .into(imageView);
    }

    public void loadUrlDontAnimate(final ImageView imageView, String url, int pic) {
        GlideApp.with(Utils.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(pic).error(pic).dontAnimate())
                .into(imageView);
    }

    /**
     * 加载结果回调接口
     */
    public interface GlideUtilSimpleTarget {

        /**
         * Receives the loaded drawable once the request completes.
         */
        void onResourceReady(Drawable resource);

        /**
         * Called without the error drawable, so callers only learn that the load failed.
         */
        void onLoadFailed();
    }

    public void loadUrlSimpleTarget(String url, GlideUtilSimpleTarget target) {
        // Sizes the target to the full system screen in pixels, so with no view to measure, Glide
        // still downsamples the image to at most screen size, for example 1080 by 2340.
        int w = Resources.getSystem().getDisplayMetrics().widthPixels;
        int h = Resources.getSystem().getDisplayMetrics().heightPixels;
        GlideApp.with(Utils.getContext())
                .load(url)
                .into(new SimpleTarget<Drawable>(w, h) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        target.onResourceReady(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Lets the base target run its own failure handling before notifying the
                        // caller.
                        super.onLoadFailed(errorDrawable);
                        target.onLoadFailed();
                    }
                });
    }

}
