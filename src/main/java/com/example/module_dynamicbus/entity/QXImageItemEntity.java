/*
 * Plain bean holding six string fields for one image item, each with a matching getter and setter.
 * Nothing is validated or derived: every field starts null and is returned exactly as last set.
 */
package com.example.module_dynamicbus.entity;

/**
 * With no declared constructor, only the implicit no-argument one exists, so instances are built
 * empty and then filled through the setters.
 */
public class QXImageItemEntity {
    private String imguid;
    private String modality;
    private String srsuid;
    private String pid;
    private String accessno;
    private String stuuid;

    public String getImguid() {
        return imguid;
    }

    public void setImguid(String imguid) {
        this.imguid = imguid;
    }

    public String getModality() {
        return modality;
    }

    public void setModality(String modality) {
        this.modality = modality;
    }

    public String getSrsuid() {
        return srsuid;
    }

    public void setSrsuid(String srsuid) {
        this.srsuid = srsuid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getAccessno() {
        return accessno;
    }

    public void setAccessno(String accessno) {
        this.accessno = accessno;
    }

    public String getStuuid() {
        return stuuid;
    }

    public void setStuuid(String stuuid) {
        this.stuuid = stuuid;
    }
}
