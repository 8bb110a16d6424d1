/*
 * Checks RemoteDynamicMedModel with its order details and patient details adapters, which build
 * the same rows from MedDetailsUserFill entries and differ in the view ids holding each row's key
 * and value. Shared helpers run one scenario against a model from either Builder method, and the
 * tests pass in the ids to read. Rows come out sorted and a type with no row is dropped. Image
 * taps open MulitImageShowActivity, and video taps post DynamicbusEvent.VideoDataJumpEvent.
 */
package com.example.module_dynamicbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.entity.MedOrderLargeTxtMedical;
import com.example.module_dynamicbus.event.DynamicbusEvent;
import com.kangxin.common.byh.activity.MulitImageShowActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import me.drakeet.multitype.Items;

public class RemoteDynamicMedModelTest extends RowsTestBase {
    /**
     * One video entry, passed on as this raw JSON string when its row is tapped.
     */
    private static final String VIDEO = "[{\"imguid\":\"7\"}]";

    private static ArrayList<MedDetailsUserFill> fills(MedDetailsUserFill... fills) {
        return new ArrayList<>(Arrays.asList(fills));
    }

    /** Loads the fills of every row type and checks the rows that the binders show. */
    private void showsDetails(RemoteDynamicMedModel model, int keyId, int valueId) {
        model.loadList(fills(
                new MedDetailsUserFill(101, "视频", VIDEO),
                new MedDetailsUserFill(101, "录像", "[]"),
                new MedDetailsUserFill(71, "图片", "[{\"url\":\"/a.jpg\"},{\"url\":\"/b.jpg\"}]"),
                new MedDetailsUserFill(60, "就诊时间", "1700000000000"),
                new MedDetailsUserFill(80, "时长", "[\"30\",\"分钟\"]"),
                new MedDetailsUserFill(41, "症状", "[\"发热\",\"咳嗽\"]"),
                new MedDetailsUserFill(70, "文件", "[]"),
                new MedDetailsUserFill(13, "未列出", "x"),
                new MedDetailsUserFill(10, "姓名", "张三")));

        // Nine fills give eight rows, since type 13 has none; they come out as 60, 80, 41, 70, 10,
        // 71, then both 101 fills in input order.
        assertEquals(8, rowCount());

        assertEquals("就诊时间", text(row(0), keyId));
        // The content is epoch milliseconds shown as yyyy-MM-dd HH:mm; the expected text is
        // formatted the same way in the default time zone, so the test does not depend on which
        // zone that is.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1700000000000L)), text(row(0), valueId));
        // Type 80 array elements are joined with no separator, giving 30分钟, while type 41 joins
        // them with commas.
        assertEquals("30分钟", text(row(1), valueId));
        assertEquals("发热,咳嗽", text(row(2), valueId));
        // Type 70 shows this fixed text whatever its content.
        assertEquals("请登录电脑端查看或上传", text(row(3), valueId));
        assertEquals("张三", text(row(4), valueId));

        RecyclerView grid = row(5).findViewById(R.id.med_info_recycler_view);
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(1).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(MulitImageShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList("/a.jpg", "/b.jpg"), intent.getStringArrayListExtra("images"));
        // The viewer gets every url and the index of the tapped one.
        assertEquals(1, intent.getIntExtra("position", -1));

        View video = row(6);
        // A video with entries hides the remark and posts the raw content on a tap; the empty one
        // shows the remark and hides the image.
        assertFalse(shown(video, R.id.upImgsLabel_remarks));
        video.findViewById(R.id.img_data_img).performClick();
        assertEquals(VIDEO, ((DynamicbusEvent.VideoDataJumpEvent) events.get(0)).getContent());
        assertTrue(shown(row(7), R.id.upImgsLabel_remarks));
        assertFalse(shown(row(7), R.id.img_data_img));
    }

    @Test
    public void showsOrderDetails() {
        showsDetails(new RemoteDynamicMedModel.Builder().regOrderDetailsAdapter(recyclerView).create(),
                R.id.main_suit_key, R.id.main_suit_value);
    }

    @Test
    public void showsPatientDetails() {
        showsDetails(new RemoteDynamicMedModel.Builder().regPatDetailsAdapter(recyclerView).create(),
                R.id.largeLabel, R.id.condition_result);
    }

    /** Rows that showed content are rebound to fills without it. */
    private void reboundRowsDropThePreviousContent(RemoteDynamicMedModel model, int valueId) {
        // Binds the rows once with content through row(0), then reloads the same types with empty,
        // blank or null content so those views are bound again.
        model.loadList(fills(new MedDetailsUserFill(80, "时长", "[\"30\"]"),
                new MedDetailsUserFill(41, "症状", "[\"发热\"]"),
                new MedDetailsUserFill(71, "图片", "[{\"url\":\"/a.jpg\"}]")));
        row(0);
        model.loadList(fills(new MedDetailsUserFill(80, "时长", "[]"),
                new MedDetailsUserFill(41, "症状", ""),
                new MedDetailsUserFill(71, "图片", null)));
        // Empty array, empty text and null content each leave nothing behind.
        assertEquals("", text(row(0), valueId));
        assertEquals("", text(row(1), valueId));
        assertEquals(0, ((RecyclerView) row(2).findViewById(R.id.med_info_recycler_view)).getChildCount());
    }

    @Test
    public void reboundDetailRowsDropThePreviousContent() {
        reboundRowsDropThePreviousContent(new RemoteDynamicMedModel.Builder().regOrderDetailsAdapter(recyclerView).create(),
                R.id.main_suit_value);
        reboundRowsDropThePreviousContent(new RemoteDynamicMedModel.Builder().regPatDetailsAdapter(recyclerView).create(),
                R.id.condition_result);
    }

    @Test
    public void textThatIsNoTimeOrListShowsAsItIs() {
        RemoteDynamicMedModel order = new RemoteDynamicMedModel.Builder().regOrderDetailsAdapter(recyclerView).create();
        order.loadList(fills(new MedDetailsUserFill(60, "就诊时间", "明天"), new MedDetailsUserFill(41, "症状", "")));
        // Text that parses as neither a time nor a list is shown unchanged, and empty text stays
        // empty.
        assertEquals("明天", text(row(0), R.id.main_suit_value));
        assertEquals("", text(row(1), R.id.main_suit_value));

        RemoteDynamicMedModel patient = new RemoteDynamicMedModel.Builder().regPatDetailsAdapter(recyclerView).create();
        patient.loadList(fills(new MedDetailsUserFill(60, "就诊时间", "明天"), new MedDetailsUserFill(80, "时长", "")));
        assertEquals("明天", text(row(0), R.id.condition_result));
        assertEquals("", text(row(1), R.id.condition_result));
    }

    @Test
    public void loadListReplacesUpdateListAppendsAndNullKeepsTheRows() {
        RemoteDynamicMedModel model = new RemoteDynamicMedModel.Builder().regOrderDetailsAdapter(recyclerView).create();
        model.loadList(fills(new MedDetailsUserFill(10, "姓名", "张三"), new MedDetailsUserFill(10, "性别", "男")));
        model.loadList(fills(new MedDetailsUserFill(10, "姓名", "李四")));
        // A null load keeps the single row left by the second load.
        model.loadList(null);
        Items items = new Items();
        items.add(entity(MedOrderLargeTxtMedical.class, 10, "年龄", "30"));
        model.updateList(items);
        assertEquals(2, rowCount());
        assertEquals("李四", text(row(0), R.id.main_suit_value));
        assertEquals("30", text(row(1), R.id.main_suit_value));

        // With only a type 13 fill, the rows are replaced with none.
        model.loadList(fills(new MedDetailsUserFill(13, "未列出", "x")));
        assertEquals(0, rowCount());
    }
}
