/*
 * Rearranges a list of form entries into fixed bands chosen by titleType, and separately removes
 * one titleType from a list. orderDynamic makes one filter pass over the input for each band, then
 * joins the bands in a set order into a new list. filterPatInfo is independent of it, and neither
 * method changes the list it is given.
 */
package com.example.module_dynamicbus

import com.example.module_dynamicbus.constact.MultiMedicalType

object DynamicOrder {

    /**
     * 按titleType分组排序：
     * 顶部：10、40、12、60、80（保持原顺序）
     * 中间：50、51，然后 11，然后 42
     * 底部：41、71（按titleType升序）
     * 其他类型不会出现在结果中
     */
    fun orderDynamic(medicalList: ArrayList<MedicalUserFill>): ArrayList<MedicalUserFill> {

        val resultList = arrayListOf<MedicalUserFill>()

        // Entries keep their input order within this band, and the type list is rebuilt for each
        // element checked.
        val upList = medicalList.filter {
            listOf(
                MultiMedicalType.SHORT_TEXT, MultiMedicalType.RADIO_BUTTON, MultiMedicalType.SHORT_TEXT2,
                MultiMedicalType.TIME_PICKER, MultiMedicalType.DURATION
            ).contains(it.titleType)
        }
        val middleList1 = medicalList.filter {
            it.titleType == MultiMedicalType.LABEL || it.titleType == MultiMedicalType.NEW_LABEL
        }
        val middleList2 = medicalList.filter {
            it.titleType == MultiMedicalType.LONG_TEXT
        }
        val middleList3 = medicalList.filter {
            it.titleType == MultiMedicalType.CONSULATION_PURPOSE
        }
        // sortedBy is stable, so CHECK_BOX and IMAGE entries end up grouped by ascending titleType
        // value while equal types keep their input order.
        val downList = medicalList.filter {
            it.titleType == MultiMedicalType.CHECK_BOX || it.titleType == MultiMedicalType.IMAGE
        }
            .sortedBy { it.titleType }

        // The append order sets the final layout; an entry matching no band is dropped, so an
        // empty or fully unmatched input gives an empty list.
        resultList.addAll(upList)
        resultList.addAll(middleList1)
        resultList.addAll(middleList2)
        resultList.addAll(middleList3)
        resultList.addAll(downList)
        return resultList
    }

    /**
     * Returns a new list in which SHORT_TEXT2 entries are the only ones removed.
     */
    fun filterPatInfo(medicalList: List<MedicalUserFill>): List<MedicalUserFill> {
        return medicalList.filter {
            it.titleType != MultiMedicalType.SHORT_TEXT2
        }
    }
}
