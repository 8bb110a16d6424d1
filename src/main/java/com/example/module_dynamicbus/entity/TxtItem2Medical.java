/*
 * MedicalUserFill subclass whose one declared constructor forwards a title and value upward, so no
 * no-argument constructor exists.
 */
package com.example.module_dynamicbus.entity;

import com.example.module_dynamicbus.MedicalUserFill;

public class TxtItem2Medical extends MedicalUserFill implements IMedicalItemData {

    public TxtItem2Medical(String titleContent, Object value) {
        super(titleContent, value);
    }
}
