/*
 * Empty MedicalUserFill subclass; MedOrderTitleTypeEnum and MedicalTitleTypeEnum map NEW_LABEL
 * (51) here.
 */
package com.example.module_dynamicbus.entity;

import com.example.module_dynamicbus.MedicalUserFill;

public class NewMedOrderLargeTxtMedical extends MedicalUserFill implements IMedicalItemData {
}
