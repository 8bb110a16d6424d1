/*
 * Stand-in for the host app's common image loader, which no registry serves. It loads a file path
 * or a file or content URI into the view at once; a url it can't read shows the err image.
 */
package com.kangxin.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Pretty {
    private String url;
    private int placeholder;
    private int err;

    public static Pretty create() {
        return new Pretty();
    }

    public Pretty loadImage(String url) {
        this.url = url;
        return this;
    }

    public Pretty placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    public Pretty err(int resId) {
        this.err = resId;
        return this;
    }

    public void into(ImageView imageView) {
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        Bitmap bitmap = decode(imageView.getContext());
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (err != 0) {
            imageView.setImageResource(err);
        }
    }

    private Bitmap decode(Context context) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            return BitmapFactory.decodeFile(url);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
