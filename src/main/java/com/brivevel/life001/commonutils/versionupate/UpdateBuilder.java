/*
 * Runs the update flow for one activity. check fetches the configured URL on a background thread
 * through a shared OkHttp client, parses the body and posts the result to onChecked on the main
 * thread. onChecked compares version codes and either opens the configured prompt or calls
 * download directly. download builds a fresh DownloadWorker from the configured class, relays its
 * events to the optional progress view and to the caller's callback, and may hand the finished
 * file to installApk. The callback fields are read when events arrive.
 */
package com.brivevel.life001.commonutils.versionupate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.brivevel.life001.commonutils.versionupate.base.CheckCallback;
import com.brivevel.life001.commonutils.versionupate.base.CheckNotifier;
import com.brivevel.life001.commonutils.versionupate.base.DownloadCallback;
import com.brivevel.life001.commonutils.versionupate.base.DownloadNotifier;
import com.brivevel.life001.commonutils.versionupate.base.DownloadWorker;
import com.brivevel.life001.commonutils.versionupate.base.InstallStrategy;
import com.brivevel.life001.commonutils.versionupate.base.UpdateStrategy;
import com.brivevel.life001.commonutils.versionupate.model.Update;
import com.brivevel.life001.commonutils.versionupate.util.SafeDialogHandle;
import com.torroria.rxpanda.interceptor.ServerInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One update check for an activity: asks {@link UpdateConfig#getUrl()}, reads the answer with the
 * configured parser, and when the published version is newer than the installed one reports it,
 * shows the prompt, downloads the file and hands it to the system installer.
 */
public class UpdateBuilder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * One client serves every builder, so its connections are pooled; connect and read each time
     * out after 15 seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new ServerInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private final Activity activity;
    /**
     * The shared singleton, not a copy, so settings changed later are seen by this builder.
     */
    private final UpdateConfig config = UpdateConfig.getConfig();
    private CheckCallback checkCallback;
    private DownloadCallback downloadCallback;
    private final InstallStrategy installStrategy = UpdateBuilder::installApk;

    private UpdateBuilder(Activity activity) {
        this.activity = activity;
    }

    public static UpdateBuilder create(Activity activity) {
        return new UpdateBuilder(activity);
    }

    public UpdateBuilder setCheckCallback(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
        return this;
    }

    public UpdateBuilder setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
        return this;
    }

    public CheckCallback getCheckCallback() {
        return checkCallback;
    }

    /** Starts the check on a worker thread; its outcome goes to the check callback on the main thread. */
    public void check() {
        // onCheckStart runs on the calling thread, before the request begins.
        if (checkCallback != null) {
            checkCallback.onCheckStart();
        }
        new Thread(() -> {
            try {
                Request request = new Request.Builder().url(config.getUrl()).get().build();
                String body;
                try (Response response = CLIENT.newCall(request).execute()) {
                    // A non-2xx status, a null URL, a parser exception and a network failure all
                    // end in the catch below and reach onCheckError on the main thread.
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException("版本检查失败: " + response.code());
                    }
                    ResponseBody responseBody = response.body();
                    // A missing body is passed to the parser as an empty string.
                    body = responseBody == null ? "" : responseBody.string();
                }
                // Without a parser the update is null, which onChecked reports as no update.
                Update update = config.getUpdateParser() == null ? null : config.getUpdateParser().parse(body);
                MAIN.post(() -> onChecked(update));
            } catch (Throwable t) {
                MAIN.post(() -> {
                    if (checkCallback != null) {
                        checkCallback.onCheckError(t);
                    }
                });
            }
        }, "update-check").start();
    }

    private void onChecked(Update update) {
        // Only a strictly higher code counts: with 12 installed, a published 12 gives noUpdate and
        // a published 13 goes on.
        if (update == null || update.getVersionCode() <= installedVersionCode()) {
            if (checkCallback != null) {
                checkCallback.noUpdate();
            }
            return;
        }
        if (checkCallback != null) {
            checkCallback.hasUpdate(update);
        }
        UpdateStrategy strategy = config.getUpdateStrategy();
        CheckNotifier notifier = config.getCheckNotifier();
        // The prompt needs both the strategy's consent and a notifier. Without either, the
        // download starts straight away with no prompt.
        if (strategy.isShowUpdateDialog(update) && notifier != null) {
            // The notifier keeps this builder and the update, so its buttons can call download or
            // report the cancel.
            notifier.setBuilder(this);
            notifier.setUpdate(update);
            Dialog dialog = notifier.create(activity);
            SafeDialogHandle.safeShowDialog(dialog);
        } else {
            download(update);
        }
    }

    /** Downloads the update's file (asked for by the prompt, or at once without one). */
    public void download(Update update) {
        UpdateStrategy strategy = config.getUpdateStrategy();
        DownloadNotifier notifier = config.getDownloadNotifier();
        // ui is the notifier's progress view. It is null when the strategy hides it or no notifier
        // is set.
        DownloadCallback ui = strategy.isShowDownloadDialog() && notifier != null ? notifier.create(update, activity) : null;
        File dir = new File(activity.getCacheDir(), "update");
        dir.mkdirs();
        // The name carries the version code, for example update_13.apk under cache/update, so a
        // second download of the same version targets the same file.
        File target = new File(dir, "update_" + update.getVersionCode() + ".apk");
        DownloadWorker worker;
        try {
            // Each download gets a new worker from the configured class, which needs a no-argument
            // constructor. Reflection failures reach the caller of download as
            // IllegalStateException.
            worker = config.getDownloadWorker().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        worker.setUrl(update.getUpdateUrl());
        worker.setTarget(target);
        // Each event goes to the progress view first and then to the caller's callback;
        // DownloadWorker posts these calls on the main thread.
        worker.setCallback(new DownloadCallback() {
            @Override
            public void onDownloadStart() {
                if (ui != null) ui.onDownloadStart();
                if (downloadCallback != null) downloadCallback.onDownloadStart();
            }

            @Override
            public void onDownloadComplete(File file) {
                if (ui != null) ui.onDownloadComplete(file);
                if (downloadCallback != null) downloadCallback.onDownloadComplete(file);
                // Installing follows only when the strategy asks for it; otherwise the callbacks
                // receive the file.
                if (strategy.isAutoInstall()) {
                    installStrategy.install(activity, file.getAbsolutePath(), update);
                }
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                if (ui != null) ui.onDownloadProgress(current, total);
                if (downloadCallback != null) downloadCallback.onDownloadProgress(current, total);
            }

            @Override
            public void onDownloadError(Throwable t) {
                if (ui != null) ui.onDownloadError(t);
                if (downloadCallback != null) downloadCallback.onDownloadError(t);
            }
        });
        new Thread(worker, "update-download").start();
    }

    private int installedVersionCode() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package reads as version 0, so any positive published code counts as
            // newer.
            return 0;
        }
    }

    /** Opens the system installer for the downloaded file. */
    private static void installApk(Context context, String path, Update update) {
        File file = new File(path);
        // Before Android N the installer reads a file URI from app storage, so the file is made
        // world-readable and its folder world-executable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            file.setReadable(true, false);
            File parent = file.getParentFile();
            if (parent != null) parent.setExecutable(true, false);
        }
        // From N on, a file URI handed to another app is refused, so a FileProvider content URI is
        // used. Its authority, the package name plus .provider, must match a provider the app
        // declares.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the start work from any Context, and the read grant lets the installer
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
