/*
 * Empty MedDetailsUserFill subclass tagged as IMedicalItemData, adding no fields or methods.
 */
package com.example.module_dynamicbus.entity;

import com.example.module_dynamicbus.MedDetailsUserFill;

public class TagsItem2MedOrder extends MedDetailsUserFill implements IMedicalItemData {
}
