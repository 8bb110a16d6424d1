/*
 * Shows how a host puts the card form on screen: an Activity holds a RecyclerView with a linear
 * layout manager, DynamicMedModel's builder registers its card binders on that view, and loadList
 * hands it four fills. The view is then measured and laid out by hand so its rows exist. Each
 * laid-out row is walked depth-first to print every TextView text it holds.
 */
package com.example.module_dynamicbus.example;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.DynamicMedModel;
import com.example.module_dynamicbus.MedicalUserFill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The host's part of a card form: a RecyclerView in an Activity, the model's card binders on it,
 * a few fills loaded, and the texts of each shown row printed.
 * Run it with: mvn -q test -Pexample
 */
@RunWith(RobolectricTestRunner.class)
public class CardFormExample {

    @Test
    public void showCardForm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        // Without a layout manager, RecyclerView lays out no children, so the loop below would
        // print nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);

        DynamicMedModel model = new DynamicMedModel.Builder().regCardAdapter(recyclerView).create();
        model.loadList(new ArrayList<>(Arrays.asList(
                new MedicalUserFill("既往史", Arrays.asList("高血压", "糖尿病"), 11),
                new MedicalUserFill("检查图片", Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"), 71),
                new MedicalUserFill("姓名", "张三", 10),
                new MedicalUserFill("诊断", "上呼吸道感染", 50))));

        // Width is fixed at 1080 px and height may grow up to 4000 px, so rows that fall below
        // that height are not laid out and are not printed.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recyclerView.layout(0, 0, 1080, recyclerView.getMeasuredHeight());
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            appendTexts(recyclerView.getChildAt(i), texts);
            System.out.println("row " + i + ":" + texts);
        }
    }

    /**
     * TextView is checked first, so its text is taken whole, and any other leaf, such as an
     * ImageView, adds nothing.
     */
    private static void appendTexts(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendTexts(group.getChildAt(i), texts);
            }
        }
    }
}
