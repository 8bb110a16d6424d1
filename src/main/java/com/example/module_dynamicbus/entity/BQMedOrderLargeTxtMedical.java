/*
 * Empty marker subclass; DkMedOrderTitleTypeEnum maps DK_SHORT_TEXT (102) to this class.
 */
package com.example.module_dynamicbus.entity;

import com.example.module_dynamicbus.MedDetailsUserFill;

public class BQMedOrderLargeTxtMedical extends MedDetailsUserFill implements IMedicalItemData {
}
