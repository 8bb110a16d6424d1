package com.example.module_dynamicbus;

import java.io.Serializable;

/**
 * One detail entry of an order or a patient. Its field names are the JSON keys used when the
 * remote models convert it into an entity, so renaming a field changes which entity field it fills.
 */
public class MedDetailsUserFill implements Serializable {
    private int keyType;// 类型
    private String keyName;// 名称
    private String content;// 内容

    public MedDetailsUserFill() {
    }

    public MedDetailsUserFill(int keyType, String keyName, String content) {
        this.keyType = keyType;
        this.keyName = keyName;
        this.content = content;
    }

    public int getKeyType() {
        return keyType;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getContent() {
        return content;
    }
}
