/*
 * These tests check the three title-type enums. Each maps a numeric code to an entity class or to
 * a constant, and maps a class's simple name back to a code. Codes and names they do not hold give
 * null rather than an exception. The last test checks that the filterPatInfo helpers of both order
 * objects drop the fills of type 12 and keep the rest.
 */
package com.example.module_dynamicbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.module_dynamicbus.entity.MedOrderImgsItemMedical;
import com.example.module_dynamicbus.entity.MedOrderLargeTxtMedical;
import com.example.module_dynamicbus.entity.TagsItemMedical;
import com.example.module_dynamicbus.enums.DkMedOrderTitleTypeEnum;
import com.example.module_dynamicbus.enums.MedOrderTitleTypeEnum;
import com.example.module_dynamicbus.enums.MedicalTitleTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TypeRulesTest {

    @Test
    public void medicalTitleTypes() {
        assertEquals(TagsItemMedical.class, MedicalTitleTypeEnum.getDesc(50));
        // Unknown, null and negative codes all give null from getDesc.
        assertNull(MedicalTitleTypeEnum.getDesc(101));
        assertNull(MedicalTitleTypeEnum.getDesc(null));
        assertNull(MedicalTitleTypeEnum.getDesc(-1));
        assertEquals(MedicalTitleTypeEnum.DURATION, MedicalTitleTypeEnum.getEnum(80));
        assertNull(MedicalTitleTypeEnum.getEnum(-10));
        // getValue takes the class's simple name as a string, not a Class.
        assertEquals(Integer.valueOf(50), MedicalTitleTypeEnum.getValue("TagsItemMedical"));
        assertNull(MedicalTitleTypeEnum.getValue("Unknown"));
        assertNull(MedicalTitleTypeEnum.getValue(""));
    }

    @Test
    public void orderTitleTypes() {
        assertEquals(MedOrderLargeTxtMedical.class, MedOrderTitleTypeEnum.getDesc(41));
        assertEquals(MedOrderTitleTypeEnum.VIDEO, MedOrderTitleTypeEnum.getEnum(101));
        // VIDEO is 101, and the next code up is not defined.
        assertNull(MedOrderTitleTypeEnum.getEnum(102));
        assertEquals(Integer.valueOf(71), MedOrderTitleTypeEnum.getValue("MedOrderImgsItemMedical"));
        assertNull(MedOrderTitleTypeEnum.getValue("Unknown"));
    }

    @Test
    public void dkOrderTitleTypes() {
        // Code 70 maps to MedOrderImgsItemMedical, yet getValue of that name gives 71. So 70 →
        // class → 71 does not round-trip, and the name lookup returns 71 in both order enums.
        assertEquals(MedOrderImgsItemMedical.class, DkMedOrderTitleTypeEnum.getDesc(70));
        assertNull(DkMedOrderTitleTypeEnum.getDesc(10));
        assertEquals(DkMedOrderTitleTypeEnum.CHAT_HISTORY, DkMedOrderTitleTypeEnum.getEnum(200));
        assertEquals(Integer.valueOf(71), DkMedOrderTitleTypeEnum.getValue("MedOrderImgsItemMedical"));
        assertNull(DkMedOrderTitleTypeEnum.getValue(null));
    }

    @Test
    public void patientInfoFiltersDropType12() {
        // MedicalUserFill takes its type as the third argument, while MedDetailsUserFill below
        // takes it first. In each list one fill has type 12 and the other does not.
        List<MedicalUserFill> fills = DynamicOrder.INSTANCE.filterPatInfo(Arrays.asList(
                new MedicalUserFill("姓名", "张三", 10), new MedicalUserFill("身份证", "1", 12)));
        assertEquals(1, fills.size());
        // The surviving fill is the non-12 one, found by its title.
        assertEquals("姓名", fills.get(0).getTitleContent());

        List<MedDetailsUserFill> details = MedInfoDynamicOrder.INSTANCE.filterPatInfo(Arrays.asList(
                new MedDetailsUserFill(12, "身份证", "1"), new MedDetailsUserFill(11, "主诉", "头痛")));
        assertEquals(1, details.size());
        assertEquals("主诉", details.get(0).getKeyName());
    }
}
