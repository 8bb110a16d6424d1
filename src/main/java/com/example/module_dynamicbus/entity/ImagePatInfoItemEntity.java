package com.example.module_dynamicbus.entity;

/**
 * One element of the JSON array in a patient image row's content.
 */
public class ImagePatInfoItemEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
