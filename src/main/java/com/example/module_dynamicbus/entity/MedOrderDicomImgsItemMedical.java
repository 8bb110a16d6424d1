/*
 * Empty marker subclass; both order enums map VIDEO (101) to this class.
 */
package com.example.module_dynamicbus.entity;

import com.example.module_dynamicbus.MedDetailsUserFill;

public class MedOrderDicomImgsItemMedical extends MedDetailsUserFill implements IMedicalItemData {
}
