/*
 * Empty marker subclass; order enums map IMAGE here, and DkMedOrderTitleTypeEnum also FILE.
 */
package com.example.module_dynamicbus.entity;

import com.example.module_dynamicbus.MedDetailsUserFill;

public class MedOrderImgsItemMedical extends MedDetailsUserFill implements IMedicalItemData {
}
