/*
 * Maps MultiMedicalType codes for medical record cards to IMedicalItemData classes, all of which,
 * as declared, extend MedicalUserFill. Short single-value codes share TxtItem, while long text and
 * check boxes use LargeTxtMedical, labels TagsItemMedical, new labels NewMedOrderLargeTxtMedical
 * and images ImgsItemMedical. Lookups scan values() in declaration order and return the first
 * match or null; the setters change a constant for every later lookup.
 */
package com.example.module_dynamicbus.enums;

import android.text.TextUtils;

import com.example.module_dynamicbus.constact.MultiMedicalType;
import com.example.module_dynamicbus.entity.IMedicalItemData;
import com.example.module_dynamicbus.entity.ImgsItemMedical;
import com.example.module_dynamicbus.entity.LargeTxtMedical;
import com.example.module_dynamicbus.entity.NewMedOrderLargeTxtMedical;
import com.example.module_dynamicbus.entity.TagsItemMedical;
import com.example.module_dynamicbus.entity.TxtItem;

public enum MedicalTitleTypeEnum {


    /**
     * 文字按钮
     */
    SHORT_TEXT(MultiMedicalType.SHORT_TEXT, TxtItem.class),
    LONG_TEXT(MultiMedicalType.LONG_TEXT, LargeTxtMedical.class),

    /**
     * 数字按钮
     */
    NUMBER(MultiMedicalType.NUMBER, TxtItem.class),

    SHORT_TEXT2(MultiMedicalType.SHORT_TEXT2, TxtItem.class),
    /**
     * 下拉框按钮
     */
    DROP_DOWNLIST(MultiMedicalType.DROP_DOWNLIST, TxtItem.class),
    /**
     * 问诊选项按钮     单选、多选、问诊目的
     */
    RADIO_BUTTON(MultiMedicalType.RADIO_BUTTON, TxtItem.class),
    /**
     * Unlike RADIO_BUTTON, multi-choice answers use the long-text class.
     */
    CHECK_BOX(MultiMedicalType.CHECK_BOX, LargeTxtMedical.class),
    CONSULATION_PURPOSE(MultiMedicalType.CONSULATION_PURPOSE, TxtItem.class),
    /**
     * 标签按钮
     */
    LABEL(MultiMedicalType.LABEL, TagsItemMedical.class),
    NEW_LABEL(MultiMedicalType.NEW_LABEL, NewMedOrderLargeTxtMedical.class),
    /**
     * 时间按钮
     */
    TIME_PICKER(MultiMedicalType.TIME_PICKER, TxtItem.class),
    /**
     * 文件按钮
     */
    FILE(MultiMedicalType.FILE, TxtItem.class),
    /**
     * 图片按钮
     */
    IMAGE(MultiMedicalType.IMAGE, ImgsItemMedical.class),

    /**
     * No VIDEO, DK_SHORT_TEXT or CHAT_HISTORY entry, so codes 101, 102 and 200 resolve to null
     * here.
     */
    DURATION(MultiMedicalType.DURATION, TxtItem.class);


    /**
     * Class for this code; reverse lookup matches its simple name only.
     */
    private Class<? extends IMedicalItemData> desc;               // 描述
    /**
     * Boxed code compared with equals in every lookup.
     */
    private Integer value;                 // 值

    private MedicalTitleTypeEnum(Integer value, Class<? extends IMedicalItemData> desc) {
        this.desc = desc;
        this.value = value;
    }

    public Class<? extends IMedicalItemData> getDesc() {
        return desc;
    }

    /**
     * Mutates the shared constant, so every later lookup sees the new class.
     */
    public void setDesc(Class<? extends IMedicalItemData> desc) {
        this.desc = desc;
    }


    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }


    /**
     * 卡片类型转换
     */
    public static Class<? extends IMedicalItemData> getDesc(Integer value) {

        // Null and negative codes return null without scanning.
        if (null == value || value < 0) {
            return null;
        }

        // For example getDesc(41) returns LargeTxtMedical.class via CHECK_BOX, and getDesc(70)
        // returns TxtItem.class via FILE.
        for (MedicalTitleTypeEnum c : MedicalTitleTypeEnum.values()) {
            if (c.getValue().equals(value)) {
                return c.getDesc();
            }
        }

        return null;
    }

    /**
     * 根据类型的id获得枚举类型
     */
    public static MedicalTitleTypeEnum getEnum(Integer medicalTitleType) {

        if (null == medicalTitleType || medicalTitleType < 0) {
            return null;
        }

        // Returns the first constant whose code equals the argument, or null.
        for (MedicalTitleTypeEnum c : MedicalTitleTypeEnum.values()) {
            if (c.getValue().equals(medicalTitleType)) {
                return c;
            }
        }

        return null;
    }

    public static Integer getValue(String desc) {

        // A null or zero-length name returns null.
        if (TextUtils.isEmpty(desc)) {
            return null;
        }

        for (MedicalTitleTypeEnum c : MedicalTitleTypeEnum.values()) {
            // Shared classes resolve to their first constant: "TxtItem" yields 10 (SHORT_TEXT) of
            // nine users, and "LargeTxtMedical" yields 11 rather than CHECK_BOX's 41.
            if (c.getDesc().getSimpleName().equals(desc)) {
                return c.getValue();
            }
        }

        return null;
    }
}
