package com.example.module_dynamicbus.entity;

/**
 * One element of the JSON array in an image or file row's content.
 */
public class ImageItemEntity {
    private String url;
    private String name;
    private String type;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
