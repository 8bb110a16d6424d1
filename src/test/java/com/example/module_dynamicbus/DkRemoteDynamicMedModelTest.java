/*
 * Checks DkRemoteDynamicMedModel with the order details adapter: MedDetailsUserFill entries go in
 * through loadList, and the tests read the rows the model builds from them. Rows are shown in the
 * model's own order, not the input order, and a fill whose type has no row is dropped. Taps on
 * file and image rows post DynamicbusEvent events, which the tests read from events, and the chat
 * row opens an activity through an Intent. setStatus and setInfo act on rows already shown.
 */
package com.example.module_dynamicbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.entity.MedOrderLargeTxtMedical;
import com.example.module_dynamicbus.event.DynamicbusEvent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import me.drakeet.multitype.Items;

public class DkRemoteDynamicMedModelTest extends RowsTestBase {
    /**
     * Five files: four with a type that picks an icon, and one with no type whose url is loaded as
     * an image.
     */
    private static final String FILES = "[{\"url\":\"/a.pdf\",\"name\":\"a.pdf\",\"type\":\"pdf\"},"
            + "{\"url\":\"/b.xls\",\"name\":\"b.xls\",\"type\":\"xls\"},"
            + "{\"url\":\"/c.pptx\",\"name\":\"c.pptx\",\"type\":\"pptx\"},"
            + "{\"url\":\"/d.doc\",\"name\":\"d.doc\",\"type\":\"doc\"},"
            + "{\"url\":\"/e.jpg\",\"name\":\"e.jpg\"}]";

    /**
     * Builds a model bound to recyclerView and loads the fills in one step; each call makes a new
     * model on the same view.
     */
    private DkRemoteDynamicMedModel load(MedDetailsUserFill... fills) {
        DkRemoteDynamicMedModel model = new DkRemoteDynamicMedModel.Builder().regDkOrderDetailsAdapter(recyclerView).create();
        model.loadList(new ArrayList<>(Arrays.asList(fills)));
        return model;
    }

    @Test
    public void showsOrderDetailsAndPostsTheirTaps() {
        DkRemoteDynamicMedModel model = load(
                new MedDetailsUserFill(200, "聊天记录", ""),
                new MedDetailsUserFill(101, "影像", "[{\"imguid\":\"1\"},{\"imguid\":\"2\"}]"),
                new MedDetailsUserFill(71, "资料", FILES),
                new MedDetailsUserFill(102, "标签", "[\"发热\",\"咳嗽\"]"),
                new MedDetailsUserFill(11, "主诉", "头痛"));
        model.setStatus(true);
        model.setInfo("admin1", "group9");

        // Input types 200, 101, 71, 102, 11 come out as 102, 11, 71, 101, 200.
        View tags = row(0);
        assertEquals("标签", text(tags, R.id.patient_name_title));
        ViewGroup labels = tags.findViewById(R.id.diagno_result_labels);
        // One label per element of the JSON string array.
        assertEquals(2, labels.getChildCount());
        assertEquals("咳嗽", childText(labels, 1));

        assertEquals("头痛", text(row(1), R.id.patient_name));

        View files = row(2);
        RecyclerView fileList = files.findViewById(R.id.med_info_recycler_view);
        assertEquals(5, fileList.getChildCount());
        assertEquals("a.pdf", text(fileList.getChildAt(0), R.id.tv_name));
        // The fourth file is tapped, yet the event holds the whole FILES string.
        fileList.getChildAt(3).performClick();
        assertEquals(FILES, ((DynamicbusEvent.newImageDataJumpEvent) events.get(0)).getContent());

        View video = row(3);
        assertEquals("共2张", text(video, R.id.data_img_totalnum));
        video.findViewById(R.id.upload_data_imgs).performClick();
        DynamicbusEvent.newVideoDataJumpEvent videoEvent = (DynamicbusEvent.newVideoDataJumpEvent) events.get(1);
        // The video event carries the parsed entries, so the second imguid reads "2".
        assertEquals("2", videoEvent.getContent().get(1).getImguid());

        View chat = row(4);
        assertTrue(shown(chat, R.id.rlFindChatHistory));
        chat.findViewById(R.id.rlFindChatHistory).performClick();
        // The link builds a VIEW intent whose data carries setInfo's second argument as targetId
        // and its first as viewid.
        Intent intent = nextStartedActivity();
        assertEquals("android.intent.action.VIEW.DkImHistoryChatActivity", intent.getAction());
        assertEquals("group9", intent.getData().getQueryParameter("targetId"));
        assertEquals("admin1", intent.getData().getQueryParameter("viewid"));
    }

    /**
     * The label container's children are TextViews themselves, so the text is read without a
     * lookup by id.
     */
    private static String childText(ViewGroup group, int child) {
        return ((TextView) group.getChildAt(child)).getText().toString();
    }

    @Test
    public void emptyContentShowsTheHints() {
        load(new MedDetailsUserFill(102, "标签", "[]"),
                new MedDetailsUserFill(11, "主诉", ""),
                new MedDetailsUserFill(71, "资料", "[]"),
                new MedDetailsUserFill(101, "影像", "[]"));
        // An empty array or empty text shows 暂无 plus the title as hint, with no labels, and the
        // file list and image control are hidden.
        assertEquals("暂无标签", hint(row(0), R.id.patient_name));
        assertEquals(0, ((ViewGroup) row(0).findViewById(R.id.diagno_result_labels)).getChildCount());
        assertEquals("暂无主诉", hint(row(1), R.id.patient_name));
        View files = row(2);
        assertEquals("暂无资料", hint(files, R.id.isShow));
        assertFalse(shown(files, R.id.med_info_recycler_view));
        View video = row(3);
        assertEquals("暂无影像", hint(video, R.id.upload_data_label_));
        assertFalse(shown(video, R.id.upload_data_imgs));
    }

    @Test
    public void reboundRowsShowOnlyTheirOwnContent() {
        DkRemoteDynamicMedModel model = load(new MedDetailsUserFill(102, "标签", "[\"发热\"]"),
                new MedDetailsUserFill(11, "主诉", "头痛"),
                new MedDetailsUserFill(71, "资料", FILES));
        row(0);
        // Rebinding the rows of the first load to empty content must leave no labels, no text, and
        // a file row whose tap posts nothing.
        model.loadList(new ArrayList<>(Arrays.asList(new MedDetailsUserFill(102, "标签", "[]"),
                new MedDetailsUserFill(11, "主诉", ""),
                new MedDetailsUserFill(71, "资料", "[]"))));
        assertEquals(0, ((ViewGroup) row(0).findViewById(R.id.diagno_result_labels)).getChildCount());
        assertEquals("", text(row(1), R.id.patient_name));
        row(2).performClick();
        assertTrue(events.isEmpty());

        model.loadList(new ArrayList<>(Arrays.asList(new MedDetailsUserFill(102, "标签", "[\"发热\"]"),
                new MedDetailsUserFill(71, "资料", FILES))));
        // Going back to content must clear the hint set by the empty binding and show the file
        // list again.
        assertNull(((TextView) row(0).findViewById(R.id.patient_name)).getHint());
        assertTrue(shown(row(1), R.id.med_info_recycler_view));
    }

    @Test
    public void filesShowTheIconOfTheirType() {
        load(new MedDetailsUserFill(71, "资料", FILES));
        RecyclerView fileList = row(0).findViewById(R.id.med_info_recycler_view);
        // Expected icons for pdf, xls, pptx and doc in that order; the fifth file, with no type,
        // loads its url instead.
        int[] icons = {R.drawable.ic_img_pdf, R.drawable.ic_img_x, R.drawable.ic_img_ppt, R.drawable.ic_img_word};
        for (int i = 0; i < icons.length; i++) {
            assertEquals(icons[i], drawableRes(fileList.getChildAt(i).findViewById(R.id.worktable_imgit)));
        }
        ImageView image = fileList.getChildAt(4).findViewById(R.id.worktable_imgit);
        assertEquals("/e.jpg", loadedPath(image));
    }

    @Test
    public void chatHistoryLinkShowsOnlyAfterSetStatus() {
        DkRemoteDynamicMedModel model = load(new MedDetailsUserFill(200, "聊天记录", ""));
        // Before setStatus(true) the link is hidden; the call updates the row already shown, with
        // no reload.
        assertFalse(shown(row(0), R.id.rlFindChatHistory));
        model.setStatus(true);
        assertTrue(shown(row(0), R.id.rlFindChatHistory));
    }

    @Test
    public void loadListReplacesAndUpdateListAppends() {
        DkRemoteDynamicMedModel model = load(new MedDetailsUserFill(11, "主诉", "头痛"),
                new MedDetailsUserFill(11, "现病史", "三天"));
        model.loadList(new ArrayList<>(Arrays.asList(new MedDetailsUserFill(11, "诊断", "感冒"))));
        Items items = new Items();
        items.add(entity(MedOrderLargeTxtMedical.class, 11, "医嘱", "休息"));
        model.updateList(items);
        // loadList dropped the two earlier rows, and updateList appended the entity after the one
        // left.
        assertEquals(2, rowCount());
        assertEquals("感冒", text(row(0), R.id.patient_name));
        assertEquals("休息", text(row(1), R.id.patient_name));

        model.loadList(new ArrayList<>(Arrays.asList(new MedDetailsUserFill(13, "未列出", "x"))));
        // A load whose only fill has type 13 replaces everything with no rows.
        assertEquals(0, rowCount());
    }
}
