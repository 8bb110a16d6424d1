/*
 * Empty marker subclass; DkMedOrderTitleTypeEnum maps CHAT_HISTORY (200) to this class.
 */
package com.example.module_dynamicbus.entity;

import com.example.module_dynamicbus.MedDetailsUserFill;

public class ChatHistoryDicomImgsItemMedical extends MedDetailsUserFill implements IMedicalItemData {
}
