/*
 * Stand-in for the host app's image viewer, which no registry serves. It shows the image at
 * "position" of the "images" url list that the binders start it with.
 */
package com.kangxin.common.byh.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.kangxin.common.Pretty;

import java.util.ArrayList;

public class MulitImageShowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        int position = getIntent().getIntExtra("position", 0);
        if (images != null && position < images.size()) {
            Pretty.create().loadImage(images.get(position)).into(imageView);
        }
    }
}
