/*
 * A serializable record holding one field's title, value and display ints, which DynamicMedModel
 * copies by field name into an entity class chosen from titleType.
 */
package com.example.module_dynamicbus;

import java.io.Serializable;

public class MedicalUserFill implements Serializable {
    private String titleContent;// 标题
    /**
     * Declared as Object, so Gson writes it by its runtime type, and the target class decides how
     * it is read back.
     */
    private Object value;// 值
    private int sort;// 排序
    private int inputType;// 显示类型
    private int isCard;// 是否为卡片
    /**
     * DynamicMedModel.loadList passes this to MedicalTitleTypeEnum.getDesc; when that returns
     * null, the fill is left out of the list.
     */
    private int titleType;// 标题类型
    private int isNull; // 是否可空
    private String keywords;

    /**
     * The int fields not set here stay at 0.
     */
    public MedicalUserFill(String titleContent, Object value, int titleType) {
        this.titleContent = titleContent;
        this.value = value;
        this.titleType = titleType;
    }

    /**
     * keywords is left out of this text.
     */
    @Override
    public String toString() {
        return "MedicalUserFill{" +
                "titleContent='" + titleContent + '\'' +
                ", value=" + value +
                ", sort=" + sort +
                ", inputType=" + inputType +
                ", isCard=" + isCard +
                ", titleType=" + titleType +
                ", isNull=" + isNull +
                '}';
    }

    public MedicalUserFill() {
    }

    public MedicalUserFill(String titleContent, Object value) {
        this.titleContent = titleContent;
        this.value = value;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getIsCard() {
        return isCard;
    }

    public void setIsCard(int isCard) {
        this.isCard = isCard;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public int getIsNull() {
        return isNull;
    }

    public void setIsNull(int isNull) {
        this.isNull = isNull;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
