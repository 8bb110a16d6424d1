/*
 * Checks binders that a host registers itself on a MultiTypeAdapter, without any model. Each test
 * puts entities or fills in an adapter, sets it on the shared recyclerView, registers the binders,
 * then reads the bound rows and their taps. Read-only order rows post DynamicbusEvent events on
 * taps, while the patient-info image grid starts MulitImageShowActivity. The rebound tests bind
 * rows once, swap the items and call notifyDataSetChanged so the same views are bound again,
 * checking that the old content is cleared.
 */
package com.example.module_dynamicbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.binder.DkLookMedHisImgsItemBinder;
import com.example.module_dynamicbus.binder.DkLookMedOrderInfoImgsItemBinder;
import com.example.module_dynamicbus.binder.DkTxtItemLookBinder;
import com.example.module_dynamicbus.binder.ImgsItemBinder;
import com.example.module_dynamicbus.binder.LargeTxtItemBinder;
import com.example.module_dynamicbus.binder.TagsItemMedicalBinder;
import com.example.module_dynamicbus.binder.TxtItemMedicalBinder;
import com.example.module_dynamicbus.entity.ImgsItemMedical;
import com.example.module_dynamicbus.entity.LargeTxtMedical;
import com.example.module_dynamicbus.entity.MedOrderDicomImgsItemMedical;
import com.example.module_dynamicbus.entity.MedOrderImgsItemMedical;
import com.example.module_dynamicbus.entity.MedOrderLargeTxtMedical;
import com.example.module_dynamicbus.entity.TagsItemMedical;
import com.example.module_dynamicbus.entity.TxtItem;
import com.example.module_dynamicbus.event.DynamicbusEvent;
import com.kangxin.common.byh.activity.MulitImageShowActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/** Binders that a host registers on its own MultiTypeAdapter. */
public class CallerBindersTest extends RowsTestBase {
    /**
     * Two file entries with url and name, used as the content of the type 71 row.
     */
    private static final String FILES = "[{\"url\":\"/a.png\",\"name\":\"a.png\"},{\"url\":\"/b.png\",\"name\":\"b.png\"}]";

    /**
     * Items are set and the adapter attached before any binder is registered; registration still
     * has to come before the first row is read, as MultiTypeAdapter finds each item's binder by
     * its class when RecyclerView asks for view types.
     */
    private MultiTypeAdapter adapter(Object... rows) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setItems(new Items(Arrays.asList(rows)));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    private MultiTypeAdapter dkLookAdapter(Object... rows) {
        MultiTypeAdapter adapter = adapter(rows);
        adapter.register(MedOrderLargeTxtMedical.class, new DkTxtItemLookBinder());
        adapter.register(MedOrderImgsItemMedical.class, new DkLookMedOrderInfoImgsItemBinder());
        adapter.register(MedOrderDicomImgsItemMedical.class, new DkLookMedHisImgsItemBinder());
        return adapter;
    }

    /**
     * Returns the same object with its own static type, so a filled entity goes straight into
     * adapter(...) as a row and can still be used through its own methods.
     */
    private static <T extends MedicalUserFill> T fill(T fill, String title, Object value) {
        fill.setTitleContent(title);
        fill.setValue(value);
        return fill;
    }

    @Test
    public void readOnlyDkRowsShowTheirContent() {
        // Each entity is built with its type, title and content; row i shows the i-th entity,
        // since nothing sorts here.
        dkLookAdapter(entity(MedOrderLargeTxtMedical.class, 11, "主诉", "头痛"),
                entity(MedOrderImgsItemMedical.class, 71, "资料", FILES),
                entity(MedOrderDicomImgsItemMedical.class, 101, "影像", "[{\"imguid\":\"1\"},{\"imguid\":\"2\"}]"));

        assertEquals("头痛", text(row(0), R.id.patient_name));
        RecyclerView files = row(1).findViewById(R.id.med_info_recycler_view);
        assertEquals("b.png", text(files.getChildAt(1), R.id.tv_name));
        // Tapping any file posts the whole JSON string, not just the tapped entry.
        files.getChildAt(1).performClick();
        assertEquals(FILES, ((DynamicbusEvent.newImageDataJumpEvent) events.get(0)).getContent());
        View video = row(2);
        assertEquals("影像", text(video, R.id.upload_data_label));
        // The count is the number of elements in the content array: two.
        assertEquals("共2张", text(video, R.id.data_img_totalnum));
        video.findViewById(R.id.upload_data_imgs).performClick();
        // This event carries the parsed list rather than the JSON text.
        assertEquals(2, ((DynamicbusEvent.newVideoDataJumpEvent) events.get(1)).getContent().size());
    }

    @Test
    public void readOnlyDkRowsShowHintsForEmptyContent() {
        dkLookAdapter(entity(MedOrderLargeTxtMedical.class, 11, "主诉", ""),
                entity(MedOrderImgsItemMedical.class, 71, "资料", "[]"),
                entity(MedOrderDicomImgsItemMedical.class, 101, "影像", "[]"));

        // Empty text or an empty array shows a hint made from 暂无 and the title, and the image
        // control is hidden.
        assertEquals("暂无主诉", hint(row(0), R.id.patient_name));
        assertEquals("暂无资料", hint(row(1), R.id.isShow));
        assertFalse(shown(row(1), R.id.iv_isShow));
        assertEquals("暂无影像", hint(row(2), R.id.upload_data_label_));
        assertFalse(shown(row(2), R.id.upload_data_imgs));
    }

    @Test
    public void reboundReadOnlyDkRowsDropThePreviousContent() {
        MultiTypeAdapter adapter = dkLookAdapter(entity(MedOrderLargeTxtMedical.class, 11, "主诉", "头痛"),
                entity(MedOrderImgsItemMedical.class, 71, "资料", FILES));
        // Binds the rows once with content, so the notifyDataSetChanged below rebinds those views
        // with empty values.
        row(0);
        adapter.setItems(new Items(Arrays.asList(entity(MedOrderLargeTxtMedical.class, 11, "主诉", ""),
                entity(MedOrderImgsItemMedical.class, 71, "资料", "[]"))));
        adapter.notifyDataSetChanged();

        assertEquals("", text(row(0), R.id.patient_name));
        View files = row(1);
        assertEquals(0, ((RecyclerView) files.findViewById(R.id.med_info_recycler_view)).getChildCount());
        files.performClick();
        // With an empty file list, a tap on the row posts no event.
        assertTrue(events.isEmpty());
    }

    @Test
    public void patientInfoRowsShowTheirValues() {
        TxtItem age = fill(new TxtItem(), "年龄", 35.0);
        // With the patientAge keyword, the Double 35.0 shows as 35岁, without its decimal part.
        age.setKeywords("patientAge");
        ArrayList<String> images = new ArrayList<>(Arrays.asList("/1.jpg", "/2.jpg", "/3.jpg", "/4.jpg"));
        MultiTypeAdapter adapter = adapter(age,
                fill(new LargeTxtMedical(), "既往史", new ArrayList<>(Arrays.asList("高血压", "糖尿病"))),
                fill(new ImgsItemMedical(), "图片", images),
                fill(new TagsItemMedical(), "诊断", new ArrayList<>(Arrays.asList("感冒", "发热", "咳嗽"))));
        adapter.register(TxtItem.class, new TxtItemMedicalBinder());
        adapter.register(LargeTxtMedical.class, new LargeTxtItemBinder());
        adapter.register(ImgsItemMedical.class, new ImgsItemBinder());
        adapter.register(TagsItemMedical.class, new TagsItemMedicalBinder());

        assertEquals("35岁", text(row(0), R.id.patient_name));
        // Each list item is followed by two spaces, the last one too.
        assertEquals("高血压  糖尿病  ", text(row(1), R.id.condition_result));
        RecyclerView grid = row(2).findViewById(R.id.worktable_imgrv);
        // Three columns, so four images give two grid rows; tapping the fourth opens the viewer at
        // position 3 with the whole list.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(4, grid.getChildCount());
        grid.getChildAt(3).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(MulitImageShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(images, intent.getStringArrayListExtra("images"));
        assertEquals(3, intent.getIntExtra("position", -1));
        // One tag view per string in the list.
        RecyclerView tags = row(3).findViewById(R.id.worktable_signrv);
        assertEquals(3, tags.getChildCount());
        assertEquals("咳嗽", text(tags.getChildAt(2), R.id.byhim_sign_text));
    }

    @Test
    public void reboundPatientInfoRowsDropThePreviousValues() {
        MultiTypeAdapter adapter = adapter(fill(new LargeTxtMedical(), "既往史", new ArrayList<>(Arrays.asList("高血压"))),
                fill(new ImgsItemMedical(), "图片", new ArrayList<>(Arrays.asList("/1.jpg"))),
                fill(new TagsItemMedical(), "诊断", new ArrayList<>(Arrays.asList("感冒"))));
        adapter.register(LargeTxtMedical.class, new LargeTxtItemBinder());
        adapter.register(ImgsItemMedical.class, new ImgsItemBinder());
        adapter.register(TagsItemMedical.class, new TagsItemMedicalBinder());
        row(0);
        // A null list and an empty list must both clear what the first binding showed.
        adapter.setItems(new Items(Arrays.asList(fill(new LargeTxtMedical(), "既往史", null),
                fill(new ImgsItemMedical(), "图片", null),
                fill(new TagsItemMedical(), "诊断", new ArrayList<>()))));
        adapter.notifyDataSetChanged();

        assertEquals("", text(row(0), R.id.condition_result));
        assertEquals(0, ((RecyclerView) row(1).findViewById(R.id.worktable_imgrv)).getChildCount());
        assertEquals(0, ((RecyclerView) row(2).findViewById(R.id.worktable_signrv)).getChildCount());
    }
}
