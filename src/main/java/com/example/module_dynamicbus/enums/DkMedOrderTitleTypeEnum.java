/*
 * Maps MultiMedicalType codes for custom image, long text, file, special short text, video and
 * chat-history cards to the IMedicalItemData class built for each. Each constant pairs an Integer
 * code with a class; getDesc(Integer) and getEnum scan values() in declaration order and return
 * the first match, or null for null, negative or unknown codes. getValue(String) goes the other
 * way by class simple name. The setters change a constant for the whole process, so every later
 * lookup sees the change.
 */
package com.example.module_dynamicbus.enums;

import android.text.TextUtils;

import com.example.module_dynamicbus.constact.MultiMedicalType;
import com.example.module_dynamicbus.entity.BQMedOrderLargeTxtMedical;
import com.example.module_dynamicbus.entity.ChatHistoryDicomImgsItemMedical;
import com.example.module_dynamicbus.entity.IMedicalItemData;
import com.example.module_dynamicbus.entity.MedOrderDicomImgsItemMedical;
import com.example.module_dynamicbus.entity.MedOrderImgsItemMedical;
import com.example.module_dynamicbus.entity.MedOrderLargeTxtMedical;

/**
 * 就诊里自定义的图片、字符串、文件、视频、聊天记录卡片类型
 */
public enum DkMedOrderTitleTypeEnum {
    IMAGE(MultiMedicalType.IMAGE, MedOrderImgsItemMedical.class),              //图片
    LONG_TEXT(MultiMedicalType.LONG_TEXT, MedOrderLargeTxtMedical.class),       //字符串
    FILE(MultiMedicalType.FILE, MedOrderImgsItemMedical.class),                 //文件
    DK_SHORT_TEXT(MultiMedicalType.DK_SHORT_TEXT, BQMedOrderLargeTxtMedical.class),  //特殊的 SHORT_TEXT
    VIDEO(MultiMedicalType.VIDEO, MedOrderDicomImgsItemMedical.class),                 //视频
    CHAT_HISTORY(MultiMedicalType.CHAT_HISTORY, ChatHistoryDicomImgsItemMedical.class),                 //聊天记录
    ;



    /**
     * Class for this code; getValue(String) compares only its getSimpleName().
     */
    private Class<? extends IMedicalItemData> desc;               // 描述
    /**
     * Boxed code, so lookups compare with equals; == could fail for values like 200 outside the
     * small-integer cache.
     */
    private Integer value;                 // 值

    private DkMedOrderTitleTypeEnum(Integer value, Class<? extends IMedicalItemData> desc) {
        this.desc = desc;
        this.value = value;
    }

    public Class<? extends IMedicalItemData> getDesc() {
        return desc;
    }

    /**
     * Enum constants are singletons, so this rewrites the mapping seen by every later getDesc or
     * getValue call.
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

        // Null or negative codes return at once; all declared codes are positive, so they would
        // find nothing anyway.
        if (null == value || value < 0) {
            return null;
        }

        // For example getDesc(101) returns MedOrderDicomImgsItemMedical.class via VIDEO, while
        // getDesc(10) returns null because SHORT_TEXT has no constant here.
        for (DkMedOrderTitleTypeEnum c : DkMedOrderTitleTypeEnum.values()) {
            if (c.getValue().equals(value)) {
                return c.getDesc();
            }
        }

        return null;
    }

    /**
     * 根据类型的id获得枚举类型
     */
    public static DkMedOrderTitleTypeEnum getEnum(Integer medicalTitleType) {

        if (null == medicalTitleType || medicalTitleType < 0) {
            return null;
        }

        // For example getEnum(102) returns DK_SHORT_TEXT and getEnum(20) returns null.
        for (DkMedOrderTitleTypeEnum c : DkMedOrderTitleTypeEnum.values()) {
            if (c.getValue().equals(medicalTitleType)) {
                return c;
            }
        }

        return null;
    }

    public static Integer getValue(String desc) {

        // A null or zero-length name returns null before the scan.
        if (TextUtils.isEmpty(desc)) {
            return null;
        }

        for (DkMedOrderTitleTypeEnum c : DkMedOrderTitleTypeEnum.values()) {
            // IMAGE (71) and FILE (70) share MedOrderImgsItemMedical, so that name yields 71
            // because IMAGE is declared first.
            if (c.getDesc().getSimpleName().equals(desc)) {
                return c.getValue();
            }
        }

        return null;
    }
}
