package com.example.module_dynamicbus.constact;

/**
 * Numeric card type codes shared by the three title type enums. Keep each value unique, because
 * enum lookups stop at the first match.
 */
public interface MultiMedicalType {

    /**文字按钮*/
     int SHORT_TEXT = 10;
     int LONG_TEXT = 11;
     int SHORT_TEXT2 = 12;


    /**数字按钮*/
     int NUMBER = 20;

    /**下拉框按钮*/
     int DROP_DOWNLIST = 30;
    /**问诊选项按钮*/
    //单选、多选、问诊目的
    int RADIO_BUTTON = 40;
    int CHECK_BOX = 41;
    int CONSULATION_PURPOSE = 42;
    /**标签按钮*/

    int LABEL = 50;
    int NEW_LABEL = 51;

    /**时间按钮*/
    int TIME_PICKER = 60;
    /**文件按钮*/
    int FILE = 70;           //文件
    /**图片按钮*/
    int IMAGE = 71;           //图片
    int DURATION = 80;           //就诊时长

    int VIDEO = 101;           //视频

    int DK_SHORT_TEXT = 102;



    /**聊天记录*/
    int CHAT_HISTORY = 200;


}
