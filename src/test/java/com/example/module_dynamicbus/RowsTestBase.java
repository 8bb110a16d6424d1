/*
 * Before each test this sets up a Robolectric Activity whose only content is a vertical
 * RecyclerView. It also registers the test on the default EventBus, so posted events collect in
 * events until the after-test hook unregisters it. Subclasses give the list an adapter, then call
 * row or rowCount, which force a measure and layout pass so that bound child views exist to
 * inspect. The static helpers read text, hints, visibility and images from those children, and
 * nextStartedActivity reads launched intents through the activity's shadow.
 */
package com.example.module_dynamicbus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView in an Activity, as a host shows the module's rows, and the EventBus events that
 * the rows post.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RowsTestBase {
    protected Activity activity;
    protected RecyclerView recyclerView;
    protected final List<Object> events = new ArrayList<>();

    @Before
    public void showRecyclerView() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
        // The default bus is process-wide, so registering the test instance makes it receive
        // events posted by any code in the module, not only by the rows under test.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopEvents() {
        // Without this the singleton bus would keep every earlier test instance registered and
        // keep filling their lists.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the bus's default event inheritance, every posted class is a subtype of Object, so this
     * single subscriber records each event of any type in posting order.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    /** Lays the list out and returns the shown row at position. */
    protected View row(int position) {
        // The exact width of 1080 px fixes the row width. The AT_MOST height of 20000 px lets the
        // list take the height of all its rows, so rows lower down are laid out too rather than
        // left off screen.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        recyclerView.layout(0, 0, 1080, recyclerView.getMeasuredHeight());
        // Gives null when position has no laid-out child, for example past the last item or beyond
        // the 20000 px height.
        return recyclerView.getLayoutManager().findViewByPosition(position);
    }

    protected int rowCount() {
        row(0);
        // This equals the adapter's item count only while all rows fit in the 20000 px laid out by
        // row.
        return recyclerView.getChildCount();
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static String hint(View row, int id) {
        return ((TextView) row.findViewById(id)).getHint().toString();
    }

    protected static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected Intent nextStartedActivity() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A detail entity as the remote models make it from a fill. */
    protected static <T> T entity(Class<T> type, int keyType, String keyName, String content) {
        Gson gson = new Gson();
        // The Gson round trip copies the fill's fields into type by matching JSON field names.
        // Fields of type with no matching name keep their defaults.
        return gson.fromJson(gson.toJson(new MedDetailsUserFill(keyType, keyName, content)), type);
    }

    protected static int drawableRes(ImageView imageView) {
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }

    /** The file that the image shown in imageView was decoded from. */
    protected static String loadedPath(ImageView imageView) {
        // This throws if the view holds no drawable or a drawable that is not a BitmapDrawable,
        // such as a resource image. The path is known only for bitmaps decoded from a file.
        return shadowOf(((BitmapDrawable) imageView.getDrawable()).getBitmap()).getCreatedFromPath();
    }
}
