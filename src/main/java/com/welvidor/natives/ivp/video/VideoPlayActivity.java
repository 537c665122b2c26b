package com.welvidor.natives.ivp.video;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.profile.VideoPlayFragment;

import com.welvidor.natives.ivp.sdk.R;

/**
 * Full-screen player for the url in the video_url extra; VideoPlayFragment shows its toolbar here
 * and finishes this activity from it.
 */
public final class VideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        if (savedInstanceState == null) {
            String url = getIntent().getStringExtra(VideoPlayFragment.ARG_VIDEO_URL);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.video_container, VideoPlayFragment.Companion.newInstance(url, 0))
                    .commit();
        }
    }
}
