/*
 * Empty marker subclass; MedicalTitleTypeEnum maps IMAGE (71) to this class.
 */
package com.example.module_dynamicbus.entity;

import com.example.module_dynamicbus.MedicalUserFill;

public class ImgsItemMedical extends MedicalUserFill implements IMedicalItemData {
}
