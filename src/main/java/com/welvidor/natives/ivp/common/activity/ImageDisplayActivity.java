package com.welvidor.natives.ivp.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.image.ImageLoader;

/**
 * Shows one image full screen, loaded from the "photo" url extra. The view carries the
 * "transition_name" the chat pages open it with.
 */
public class ImageDisplayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setTransitionName("transition_name");
        setContentView(imageView);
        ImageLoader.loadImage(this, imageView, getIntent().getStringExtra("photo"));
    }
}
