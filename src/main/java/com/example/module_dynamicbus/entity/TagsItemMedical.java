/*
 * Empty marker subclass; MedicalTitleTypeEnum maps LABEL (50) to this class.
 */
package com.example.module_dynamicbus.entity;

import com.example.module_dynamicbus.MedicalUserFill;

public class TagsItemMedical extends MedicalUserFill implements IMedicalItemData {
}
