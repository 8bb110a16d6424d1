/*
 * Empty marker subclass; MedicalTitleTypeEnum maps nine short-value codes, SHORT_TEXT first, here.
 */
package com.example.module_dynamicbus.entity;

import com.example.module_dynamicbus.MedicalUserFill;

public class TxtItem extends MedicalUserFill implements IMedicalItemData {
}
