/*
 * Checks DynamicMedModel with each adapter its Builder can register: card, medical record card,
 * record detail and order. loadList sorts the fills before building rows, while loadListNoSort
 * keeps their order; addItem, updateList, updateForPosition and removeAll change the rows
 * afterwards. Several tests bind rows, call removeAll and load fills with null or unparsable
 * values, so the same views are bound again and must drop what they showed.
 */
package com.example.module_dynamicbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.entity.TxtItem;
import com.example.module_dynamicbus.entity.TxtItem2Medical;
import com.example.module_dynamicbus.widget.DynamicImageView;
import com.kangxin.common.byh.activity.MulitImageShowActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;

public class DynamicMedModelTest extends RowsTestBase {
    /**
     * Six image urls; the card row shows a count of all six, while the thumbnails are checked only
     * up to data_img4.
     */
    private static final List<String> IMAGES = Arrays.asList("/1.jpg", "/2.jpg", "/3.jpg", "/4.jpg", "/5.jpg", "/6.jpg");

    private static ArrayList<MedicalUserFill> fills(MedicalUserFill... fills) {
        return new ArrayList<>(Arrays.asList(fills));
    }

    /**
     * An option in the form the type 41 fill takes: a map with name and isSelected; only selected
     * names are shown.
     */
    private static Map<String, Object> option(String name, boolean selected) {
        Map<String, Object> option = new HashMap<>();
        option.put("name", name);
        option.put("isSelected", selected);
        return option;
    }

    @Test
    public void cardFormSortsFillsAndShowsThem() {
        DynamicMedModel model = new DynamicMedModel.Builder().regCardAdapter(recyclerView).create();
        model.loadList(fills(
                new MedicalUserFill("图片", IMAGES, 71),
                new MedicalUserFill("症状", Arrays.asList(option("咳嗽", true), option("发热", false), option("乏力", true)), 41),
                new MedicalUserFill("附件", "a.doc", 70),
                new MedicalUserFill("既往史", Arrays.asList("高血压", "糖尿病"), 11),
                new MedicalUserFill("标签", "过敏", 50),
                new MedicalUserFill("姓名", "张三", 10)));

        // Six fills give five rows: the type 70 fill is dropped, and the rest are sorted as 10,
        // 50, 11, 41, 71.
        assertEquals(5, rowCount());
        assertEquals("姓名", text(row(0), R.id.label_name));
        assertEquals("张三", text(row(0), R.id.value_txt));
        RecyclerView tags = row(1).findViewById(R.id.worktable_signrv);
        assertEquals(1, tags.getChildCount());
        // A single string value becomes one tag.
        assertEquals("过敏", text(tags.getChildAt(0), R.id.byhim_sign_text));
        assertEquals("高血压  糖尿病  ", text(row(2), R.id.condition_result));
        // Only options with isSelected true are listed, each followed by two spaces.
        assertEquals("咳嗽  乏力  ", text(row(3), R.id.condition_result));

        View images = row(4);
        // The count covers all six urls, and the fourth slot loads the fourth url.
        assertEquals("共6张", text(images, R.id.data_img_totalnum));
        assertEquals("/4.jpg", loadedPath(images.findViewById(R.id.data_img4)));
        images.findViewById(R.id.upload_data_imgs).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(MulitImageShowActivity.class.getName(), intent.getComponent().getClassName());
        // A tap on the strip opens the viewer with every url.
        assertEquals(IMAGES, intent.getStringArrayListExtra("images"));
    }

    @Test
    public void reboundCardRowsShowOnlyTheirOwnValues() {
        DynamicMedModel model = new DynamicMedModel.Builder().regCardAdapter(recyclerView).create();
        model.loadList(fills(new MedicalUserFill("标签", "过敏", 50),
                new MedicalUserFill("既往史", Arrays.asList("高血压"), 11),
                new MedicalUserFill("图片", Arrays.asList("/1.jpg"), 71)));
        row(0);
        // The rows are rebuilt on the views bound above, now with null values.
        model.removeAll();
        model.loadList(fills(new MedicalUserFill("标签", null, 50),
                new MedicalUserFill("既往史", null, 11),
                new MedicalUserFill("图片", IMAGES, 71)));
        assertEquals(0, ((RecyclerView) row(0).findViewById(R.id.worktable_signrv)).getChildCount());
        assertEquals("", text(row(1), R.id.condition_result));
        // The image strip is shown again for a full list.
        assertTrue(shown(row(2), R.id.right_show_imgs));
        assertTrue(shown(row(2), R.id.data_img2));

        model.removeAll();
        model.loadList(fills(new MedicalUserFill("图片", null, 71)));
        // A null image list hides the strip.
        assertFalse(shown(row(0), R.id.upload_data_imgs));
    }

    /** Sorted: 姓名 (10), 诊断 and 处方 (51), 主诉 (11); 处方's value is no JSON array. */
    private static ArrayList<MedicalUserFill> recordFills() {
        // The 处方 value 无 is no JSON array, which each record adapter handles its own way.
        return fills(new MedicalUserFill("主诉", "头痛", 11),
                new MedicalUserFill("诊断", "[\"感冒\",\"发热\"]", 51),
                new MedicalUserFill("处方", "无", 51),
                new MedicalUserFill("姓名", "张三", 10));
    }

    @Test
    public void medicalRecordCardJoinsTheJsonArrayOrShowsNone() {
        DynamicMedModel model = new DynamicMedModel.Builder().regMedicalRecordCardAdapter(recyclerView).create();
        model.loadList(recordFills());

        assertEquals("张三", text(row(0), R.id.value_txt));
        // The title gets a full-width colon appended.
        assertEquals("诊断：", text(row(1), R.id.textTitle));
        // The JSON array is joined with a semicolon after each element.
        assertEquals("感冒;发热;", text(row(1), R.id.textValue));
        // A value that is no JSON array shows 暂无 on the card.
        assertEquals("暂无", text(row(2), R.id.textValue));
        assertEquals("主诉：", text(row(3), R.id.textTitle));
        assertEquals("头痛", text(row(3), R.id.textValue));
    }

    @Test
    public void medicalRecordDetailShowsTheSameFills() {
        DynamicMedModel model = new DynamicMedModel.Builder().regMedicalRecordCardDetailAdapter(recyclerView).create();
        model.loadList(recordFills());

        // On the detail view, the type 10 row's title has no colon, unlike 主诉 below.
        assertEquals("姓名", text(row(0), R.id.textTitle));
        assertEquals("张三", text(row(0), R.id.textValue));
        assertEquals("感冒;发热;", text(row(1), R.id.textValue));
        // Here the unparsable value shows as empty text instead of 暂无.
        assertEquals("", text(row(2), R.id.textValue));
        assertEquals("主诉：", text(row(3), R.id.textTitle));
        assertEquals("头痛", text(row(3), R.id.textValue));
    }

    @Test
    public void reboundRecordDetailDropsTheValueThatCantBeParsed() {
        DynamicMedModel model = new DynamicMedModel.Builder().regMedicalRecordCardDetailAdapter(recyclerView).create();
        model.loadList(fills(new MedicalUserFill("诊断", "[\"感冒\"]", 51)));
        row(0);
        model.removeAll();
        model.loadList(fills(new MedicalUserFill("处方", "无", 51)));
        // The value parsed at the first binding must not stay on the reused view.
        assertEquals("", text(row(0), R.id.textValue));
    }

    @Test
    public void orderFormKeepsTheOrderAndTakesAddedRows() {
        DynamicMedModel model = new DynamicMedModel.Builder().regOrderAdapter(recyclerView).create();
        // loadListNoSort keeps the order given: 71, 50, 11, 10.
        model.loadListNoSort(fills(
                new MedicalUserFill("图片", Arrays.asList("/a.jpg", "/b.jpg"), 71),
                new MedicalUserFill("标签", Arrays.asList("甲", "乙"), 50),
                new MedicalUserFill("既往史", Arrays.asList("高血压", "糖尿病"), 11),
                new MedicalUserFill("姓名", "张三", 10)));
        TxtItem2Medical doctor = new TxtItem2Medical("医生", "李四");
        model.addItem(new TxtItem2Medical("备注", "无"));
        // addItem appends, while the indexed form inserts, here at the front, so the six rows run
        // 医生, the four fills, then 备注.
        model.addItem(0, doctor);
        // The tests call updateList() after addItem before reading rows.
        model.updateList();
        doctor.setValue("王五");
        // The doctor item was changed in place after being added; updateForPosition(0) rebinds
        // that row so it shows 王五.
        model.updateForPosition(0);

        assertEquals(6, rowCount());
        assertEquals("医生", text(row(0), R.id.label_txt));
        assertEquals("王五", text(row(0), R.id.value_txt));
        DynamicImageView images = row(1).findViewById(R.id.imageValue);
        // One ImageView per url, each loading its own path.
        assertEquals(2, images.getChildCount());
        assertEquals("/b.jpg", loadedPath((ImageView) images.getChildAt(1)));
        ViewGroup tags = row(2).findViewById(R.id.textValue);
        assertEquals(2, tags.getChildCount());
        // Each tag is its own child view of textValue.
        assertEquals("乙", text(tags.getChildAt(1), R.id.textMsg));
        assertEquals("高血压  糖尿病  ", text(row(3), R.id.textValue));
        assertEquals("张三", text(row(4), R.id.textValue));
        assertEquals("无", text(row(5), R.id.value_txt));
    }

    @Test
    public void reboundOrderRowsDropThePreviousValues() {
        DynamicMedModel model = new DynamicMedModel.Builder().regOrderAdapter(recyclerView).create();
        model.loadListNoSort(fills(new MedicalUserFill("图片", Arrays.asList("/a.jpg"), 71),
                new MedicalUserFill("标签", Arrays.asList("甲"), 50),
                new MedicalUserFill("既往史", "高血压", 11)));
        model.addItem(new TxtItem2Medical("医生", "李四"));
        model.updateList();
        row(0);
        model.removeAll();
        model.loadListNoSort(fills(new MedicalUserFill("图片", null, 71),
                new MedicalUserFill("过敏史", null, 50),
                new MedicalUserFill("既往史", null, 11)));
        model.addItem(new TxtItem2Medical("医生", null));
        model.updateList();

        assertEquals(0, ((ViewGroup) row(0).findViewById(R.id.imageValue)).getChildCount());
        // The title comes from the new fill, while the tag list is empty for its null value.
        assertEquals("过敏史", text(row(1), R.id.textTitle));
        assertEquals(0, ((ViewGroup) row(1).findViewById(R.id.textValue)).getChildCount());
        assertEquals("", text(row(2), R.id.textValue));
        assertEquals("", text(row(3), R.id.value_txt));
    }

    @Test
    public void updateListAppendsNullKeepsAndRemoveAllEmpties() {
        DynamicMedModel model = new DynamicMedModel.Builder().regCardAdapter(recyclerView).create();
        model.loadList(fills(new MedicalUserFill("姓名", "张三", 10), new MedicalUserFill("性别", "男", 10)));
        // A null load leaves the two rows in place.
        model.loadList(null);
        TxtItem age = new TxtItem();
        age.setTitleContent("年龄");
        age.setValue("30");
        Items items = new Items();
        items.add(age);
        model.updateList(items);
        // updateList(items) appends, giving three rows.
        assertEquals(3, rowCount());
        assertEquals("30", text(row(2), R.id.value_txt));

        model.removeAll();
        assertEquals(0, rowCount());
    }
}
