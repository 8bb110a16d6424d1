/*
 * Empty marker subclass; MedicalTitleTypeEnum maps LONG_TEXT (11) and CHECK_BOX (41) here.
 */
package com.example.module_dynamicbus.entity;

import com.example.module_dynamicbus.MedicalUserFill;

public class LargeTxtMedical extends MedicalUserFill implements IMedicalItemData {
}
