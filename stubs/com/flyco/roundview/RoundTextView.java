/*
 * Stand-in for a rounded TextView library that no registry serves: its delegate draws a rounded,
 * stroked background, with sizes in dp.
 */
package com.flyco.roundview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class RoundTextView extends TextView {
    private final Delegate delegate = new Delegate();

    public RoundTextView(Context context) {
        super(context);
        setBackground(delegate.background);
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public class Delegate {
        private final GradientDrawable background = new GradientDrawable();
        private int strokeColor;
        private int strokeWidth;

        public void setBackgroundColor(int color) {
            background.setColor(color);
        }

        public void setCornerRadius(int dp) {
            background.setCornerRadius(px(dp));
        }

        public void setStrokeColor(int color) {
            strokeColor = color;
            background.setStroke((int) px(strokeWidth), strokeColor);
        }

        public void setStrokeWidth(int dp) {
            strokeWidth = dp;
            background.setStroke((int) px(strokeWidth), strokeColor);
        }

        /**
         * Sizes are not rounded here: the int cast truncates, so a 1 dp stroke at density 1.5
         * gives 1 px, where the library's dp conversion rounds it to 2 px.
         */
        private float px(int dp) {
            return dp * getResources().getDisplayMetrics().density;
        }
    }
}
