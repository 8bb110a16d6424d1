/*
 * Empty marker subclass; MedOrderTitleTypeEnum maps twelve codes here, DkMedOrderTitleTypeEnum
 * LONG_TEXT.
 */
package com.example.module_dynamicbus.entity;

import com.example.module_dynamicbus.MedDetailsUserFill;

public class MedOrderLargeTxtMedical extends MedDetailsUserFill implements IMedicalItemData {
}
