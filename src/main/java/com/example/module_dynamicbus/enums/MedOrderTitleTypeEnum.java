/*
 * Maps MultiMedicalType codes for order cards to the IMedicalItemData class built for each. Most
 * codes share MedOrderLargeTxtMedical; IMAGE uses MedOrderImgsItemMedical, NEW_LABEL
 * NewMedOrderLargeTxtMedical and VIDEO MedOrderDicomImgsItemMedical. The static lookups scan
 * values() in declaration order and return the first match or null, and the setters mutate a
 * constant for every later lookup.
 */
package com.example.module_dynamicbus.enums;

import android.text.TextUtils;

import com.example.module_dynamicbus.constact.MultiMedicalType;
import com.example.module_dynamicbus.entity.IMedicalItemData;
import com.example.module_dynamicbus.entity.MedOrderDicomImgsItemMedical;
import com.example.module_dynamicbus.entity.MedOrderImgsItemMedical;
import com.example.module_dynamicbus.entity.MedOrderLargeTxtMedical;
import com.example.module_dynamicbus.entity.NewMedOrderLargeTxtMedical;

public enum MedOrderTitleTypeEnum {
    /**
     * 文字按钮
     */
    SHORT_TEXT(MultiMedicalType.SHORT_TEXT, MedOrderLargeTxtMedical.class),
    LONG_TEXT(MultiMedicalType.LONG_TEXT, MedOrderLargeTxtMedical.class),
    /**
     * 数字按钮
     */
    NUMBER(MultiMedicalType.NUMBER, MedOrderLargeTxtMedical.class),
    SHORT_TEXT2(MultiMedicalType.SHORT_TEXT2, MedOrderLargeTxtMedical.class),
    /**
     * 下拉框按钮
     */
    DROP_DOWNLIST(MultiMedicalType.DROP_DOWNLIST, MedOrderLargeTxtMedical.class),
    /**
     * 问诊选项按钮     单选、多选、问诊目的
     */
    RADIO_BUTTON(MultiMedicalType.RADIO_BUTTON, MedOrderLargeTxtMedical.class),
    CHECK_BOX(MultiMedicalType.CHECK_BOX, MedOrderLargeTxtMedical.class),
    CONSULATION_PURPOSE(MultiMedicalType.CONSULATION_PURPOSE, MedOrderLargeTxtMedical.class),
    /**
     * 标签按钮
     */
    LABEL(MultiMedicalType.LABEL, MedOrderLargeTxtMedical.class),
    /**
     * The only constant here whose class extends MedicalUserFill rather than MedDetailsUserFill.
     */
    NEW_LABEL(MultiMedicalType.NEW_LABEL, NewMedOrderLargeTxtMedical.class),
    /**
     * 时间按钮
     */
    TIME_PICKER(MultiMedicalType.TIME_PICKER, MedOrderLargeTxtMedical.class),
    /**
     * 文件按钮
     */
    FILE(MultiMedicalType.FILE, MedOrderLargeTxtMedical.class),
    /**
     * 图片按钮
     */
    IMAGE(MultiMedicalType.IMAGE, MedOrderImgsItemMedical.class),

    DURATION(MultiMedicalType.DURATION, MedOrderLargeTxtMedical.class),

    /**
     * Last constant; with no CHAT_HISTORY or DK_SHORT_TEXT entry, codes 102 and 200 resolve to
     * null here.
     */
    VIDEO(MultiMedicalType.VIDEO, MedOrderDicomImgsItemMedical.class);


    /**
     * Class for this code; reverse lookup matches its simple name only.
     */
    private Class<? extends IMedicalItemData> desc;               // 描述
    /**
     * Boxed code compared with equals in every lookup.
     */
    private Integer value;                 // 值

    private MedOrderTitleTypeEnum(Integer value, Class<? extends IMedicalItemData> desc) {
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
     * 多种医嘱组合卡片类型转换
     */
    public static Class<? extends IMedicalItemData> getDesc(Integer value) {

        // Null and negative codes return null without scanning.
        if (null == value || value < 0) {
            return null;
        }

        // First match wins; for example getDesc(80) returns MedOrderLargeTxtMedical.class via
        // DURATION.
        for (MedOrderTitleTypeEnum c : MedOrderTitleTypeEnum.values()) {
            if (c.getValue().equals(value)) {
                return c.getDesc();
            }
        }

        return null;
    }

    /**
     * 根据类型的id获得枚举类型
     */
    public static MedOrderTitleTypeEnum getEnum(Integer medicalTitleType) {

        if (null == medicalTitleType || medicalTitleType < 0) {
            return null;
        }

        // Returns the constant itself, so callers read both code and class from one result.
        for (MedOrderTitleTypeEnum c : MedOrderTitleTypeEnum.values()) {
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

        for (MedOrderTitleTypeEnum c : MedOrderTitleTypeEnum.values()) {
            // Twelve constants share MedOrderLargeTxtMedical, so that name always matches
            // SHORT_TEXT first: getValue(getDesc(11).getSimpleName()) returns 10, not 11.
            if (c.getDesc().getSimpleName().equals(desc)) {
                return c.getValue();
            }
        }

        return null;
    }
}
