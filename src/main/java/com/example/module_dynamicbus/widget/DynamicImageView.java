/*
 * Rebuilds this LinearLayout's children from a list of urls: one square ImageView per url, each
 * loaded through Pretty with the same drawable as placeholder and error image.
 */
package com.example.module_dynamicbus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.module_dynamicbus.R;
import com.kangxin.common.Pretty;

import java.util.List;

/**
 * A row of images, one per url of the list given to updateImage.
 */
public class DynamicImageView extends LinearLayout {

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateImage(List<String> urls) {
        // Clearing first means a rebind shows only the new urls; urls must not be null.
        removeAllViews();
        // 80 dp in pixels, e.g. 160 px at density 2.0.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (String url : urls) {
            ImageView imageView = new ImageView(getContext());
            addView(imageView, new LayoutParams(size, size));
            Pretty.create().loadImage(url)
                    .placeholder(R.drawable.ic_placeshow_dyimg)
                    .err(R.drawable.ic_placeshow_dyimg)
                    .into(imageView);
        }
    }
}
