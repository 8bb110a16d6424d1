/*
 * Holder for a top status item that implements IMedicalItemData directly instead of extending a
 * user-fill class. Four int fields and two strings are set through a constructor or the setters
 * and read back unchanged.
 */
package com.example.module_dynamicbus.entity;

public class TopStatusMedical implements IMedicalItemData{


    private int status;
    private int icon;
    private int topBg;
    private int fontColor;
    private String topTitle;
    private String topSubContent;

    /**
     * Leaves every int at 0 and both strings null until the setters run.
     */
    public TopStatusMedical() {
    }

    /**
     * Fills only the four ints; topTitle and topSubContent stay null until set separately.
     */
    public TopStatusMedical(int status, int icon, int topBg, int fontColor) {
        this.status = status;
        this.icon = icon;
        this.topBg = topBg;
        this.fontColor = fontColor;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getTopBg() {
        return topBg;
    }

    public void setTopBg(int topBg) {
        this.topBg = topBg;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getTopSubContent() {
        return topSubContent;
    }

    public void setTopSubContent(String topSubContent) {
        this.topSubContent = topSubContent;
    }
}
