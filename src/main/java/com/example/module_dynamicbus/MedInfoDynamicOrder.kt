/*
 * Arranges detail entries by keyType into a leading band followed by IMAGE, VIDEO and CHAT_HISTORY
 * groups, and separately drops SHORT_TEXT2 entries. Each group comes from its own filter pass over
 * the input, so order inside a group follows the input. The groups are joined into a fresh list
 * and the input is left untouched.
 */
package com.example.module_dynamicbus

import com.example.module_dynamicbus.constact.MultiMedicalType

object MedInfoDynamicOrder {

    /**
     * 按keyType分组排序：
     * 顶部：10、11、12、20、30、40、41、42、50、51、60、70、80、102（保持原顺序）
     * 然后 71，然后 101，最后 200
     * 其他类型不会出现在结果中
     */
    fun orderDynamic(medicalList: ArrayList<MedDetailsUserFill>): ArrayList<MedDetailsUserFill> {

        val resultList = arrayListOf<MedDetailsUserFill>()

        // keyList is rebuilt for each element; a keyType found neither here nor in the three later
        // groups does not appear in the result.
        val upList = medicalList.filter {
            val keyList = listOf(
                MultiMedicalType.SHORT_TEXT, MultiMedicalType.LONG_TEXT, MultiMedicalType.SHORT_TEXT2,
                MultiMedicalType.NUMBER, MultiMedicalType.DROP_DOWNLIST, MultiMedicalType.RADIO_BUTTON,
                MultiMedicalType.CHECK_BOX, MultiMedicalType.CONSULATION_PURPOSE, MultiMedicalType.LABEL,
                MultiMedicalType.NEW_LABEL, MultiMedicalType.TIME_PICKER, MultiMedicalType.FILE,
                MultiMedicalType.DURATION, MultiMedicalType.DK_SHORT_TEXT
            )
            keyList.contains(it.keyType)
        }

        val image = medicalList.filter {
            it.keyType == MultiMedicalType.IMAGE
        }
        val chat = medicalList.filter {
            it.keyType == MultiMedicalType.CHAT_HISTORY
        }
        val video = medicalList.filter {
            it.keyType == MultiMedicalType.VIDEO
        }.sortedBy { it.keyType }

        // VIDEO is appended before CHAT_HISTORY even though chat is filtered first, giving the
        // order: leading band, IMAGE, VIDEO, CHAT_HISTORY.
        resultList.addAll(upList)
        resultList.addAll(image)
        resultList.addAll(video)
        resultList.addAll(chat)

        return resultList
    }

    /**
     * Returns a new list; for example, keyTypes [SHORT_TEXT, SHORT_TEXT2, IMAGE] become
     * [SHORT_TEXT, IMAGE].
     */
    fun filterPatInfo(medicalList: List<MedDetailsUserFill>): List<MedDetailsUserFill> {
        return medicalList.filter {
            it.keyType != MultiMedicalType.SHORT_TEXT2
        }
    }
}
