package com.welvidor.natives.ivp.common.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding2.ActivityImageDisplayBinding;
import app.image.ImageLoader;

import com.welvidor.natives.ivp.sdk.R;

/**
 * Shows one image full screen, loaded from the "photo" url extra; a tap closes it. The image
 * carries the "transition_name" the chat pages open it with.
 */
public class ImageDisplayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageDisplayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_image_display);
        ImageLoader.loadImage(this, binding.imageDisplay, getIntent().getStringExtra("photo"));
        binding.rootImageDisplay.setOnClickListener(view -> supportFinishAfterTransition());
        binding.imageDisplay.setOnClickListener(view -> supportFinishAfterTransition());
    }
}
