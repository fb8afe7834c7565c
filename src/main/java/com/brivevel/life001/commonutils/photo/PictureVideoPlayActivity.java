/*
 * Shows one video full screen with the system playback controls, taking its source from the
 * launching intent and closing at once when none is given. The play button appears when playback
 * completes and replays the video on tap. onPause and onResume keep the playback position in
 * position, so the video continues where it stopped.
 */
package com.brivevel.life001.commonutils.photo;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.brivevel.life001.commonutils.databinding.PictureActivityVideoPlayBinding;

/**
 * Plays the video at the extra "video_path" (a file path or a URL) with the system controls; the
 * play button starts it again after it ends.
 */
public class PictureVideoPlayActivity extends AppCompatActivity {
    private PictureActivityVideoPlayBinding binding;
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        binding = PictureActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String videoPath = getIntent().getStringExtra("video_path");
        binding.pictureLeftBack.setOnClickListener(v -> finish());
        // An absent or empty extra ends the activity before any VideoView setup, so the later
        // steps can assume a non-empty path.
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        binding.videoView.setMediaController(new MediaController(this));
        // Strings starting with "http" (so also "https") or "content" are parsed as URIs; anything
        // else, such as /sdcard/a.mp4, is wrapped as a file URI.
        binding.videoView.setVideoURI(videoPath.startsWith("http") || videoPath.startsWith("content")
                ? Uri.parse(videoPath) : Uri.fromFile(new java.io.File(videoPath)));
        binding.videoView.setOnCompletionListener(mp -> binding.ivPlay.setVisibility(View.VISIBLE));
        binding.videoView.setOnPreparedListener(mp -> binding.ivPlay.setVisibility(View.GONE));
        binding.ivPlay.setOnClickListener(v -> {
            binding.ivPlay.setVisibility(View.GONE);
            binding.videoView.start();
        });
        binding.videoView.start();
    }

    @Override
    protected void onPause() {
        position = binding.videoView.getCurrentPosition();
        binding.videoView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // position is still 0 on the first resume, so only the start in onCreate runs then; after
        // a pause at 12000 ms the video seeks back there and plays.
        if (position > 0) {
            binding.videoView.seekTo(position);
            binding.videoView.start();
        }
        super.onResume();
    }
}
