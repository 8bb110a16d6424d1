/*
 * Renders one key/value text row in the patient-detail list, formatting the value by the entry's
 * MultiMedicalType key type. onBindViewHolder branches on getKeyType. A numeric time value is
 * formatted as a date. Dropdown and checkbox values are JSON string arrays, which parseJson
 * decodes. A file entry shows a fixed string resource, and any other type shows its raw content.
 * The key label is written after the switch for every type. The private helpers setMultipleText
 * and parseJson serve only this bind step, and the holder caches the two text views they write to.
 */
package com.example.module_dynamicbus.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.constact.MultiMedicalType;
import com.example.module_dynamicbus.entity.MedOrderLargeTxtMedical;
import com.google.gson.reflect.TypeToken;
import com.kangxin.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

/**
 * 重构诊疗卡片-患者详情 相关信息
 */
public class MedPatInfoLargeTxtItemBinder extends ItemViewBinder<MedOrderLargeTxtMedical, MedPatInfoLargeTxtItemBinder.MedInfoLargeTxtHolder> {
    private static final String TAG = "MedPatInfoLargeTxtItemBinder";
    @NotNull
    @Override
    public MedInfoLargeTxtHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View medPatInfoLargeTxt = layoutInflater.inflate(R.layout.med_pat_details_largetxtitem, viewGroup,false);
        return new MedInfoLargeTxtHolder(medPatInfoLargeTxt);
    }

    @Override
    public void onBindViewHolder(@NotNull MedInfoLargeTxtHolder largeTxtHolder, MedOrderLargeTxtMedical medPatLargeTxtMedical) {
        switch (medPatLargeTxtMedical.getKeyType()){
            case MultiMedicalType.TIME_PICKER://时间
                // Only content that StringUtil.isNumeric accepts is parsed as milliseconds since
                // the epoch and formatted as year-month-day hour:minute. Other text, such as an
                // already formatted value, is shown unchanged. The emptiness test runs first, so
                // empty content never reaches Long.parseLong.
                if (!TextUtils.isEmpty(medPatLargeTxtMedical.getContent()) && StringUtil.isNumeric(medPatLargeTxtMedical.getContent())){
                    largeTxtHolder.largeValueView.setText(TimeUtils.millis2String(Long.parseLong(medPatLargeTxtMedical.getContent()), "yyyy-MM-dd HH:mm"));
                }else{
                    largeTxtHolder.largeValueView.setText(medPatLargeTxtMedical.getContent());
                }
                break;
            case MultiMedicalType.DURATION://下拉框
                // Dropdown entries are joined with no separator, e.g. ["A","B"] shows "AB". An
                // empty result empties the value.
                List<String> dropdownList = parseJson(medPatLargeTxtMedical.getContent());
                StringBuilder stringBuilder = new StringBuilder();
                for (String string : dropdownList) {
                    stringBuilder.append(string);
                }
                if(stringBuilder.toString().isEmpty()){
                    largeTxtHolder.largeValueView.setText("");
                }else{
                    largeTxtHolder.largeValueView.setText(stringBuilder);
                }
                break;
            case MultiMedicalType.CHECK_BOX://多选框
                // Checkbox selections are decoded from a JSON string array, then shown
                // comma-separated by setMultipleText.
                List<String> selectedList = parseJson(medPatLargeTxtMedical.getContent());
                setMultipleText(selectedList, largeTxtHolder.largeValueView);
                break;
            default:
                // FILE is tested with an if inside default rather than as its own case. File
                // entries get the fixed resource text, while every other type not listed above
                // falls through to its raw content.
                if(medPatLargeTxtMedical.getKeyType()==MultiMedicalType.FILE){
                    largeTxtHolder.largeValueView.setText(R.string.worktab_xml_qingdengludiannaoduanchakanhuoshangchuan);
                }else{
                    largeTxtHolder.largeValueView.setText(medPatLargeTxtMedical.getContent());
                }
                break;
        }

        // The label is written after the switch, so every key type gets its label whichever branch
        // ran.
        largeTxtHolder.largeLabelView.setText(medPatLargeTxtMedical.getKeyName());
    }

    static class MedInfoLargeTxtHolder extends RecyclerView.ViewHolder{
        private TextView largeLabelView,largeValueView;
        public MedInfoLargeTxtHolder(@NonNull View itemView) {
            super(itemView);
            // largeLabelView holds the key name and largeValueView holds the formatted value. Both
            // are looked up once per inflated row.
            largeLabelView = itemView.findViewById(R.id.largeLabel);
            largeValueView = itemView.findViewById(R.id.condition_result);
        }
    }

    //多选处理
    private void setMultipleText(List<String> stringList, TextView multipleContentTv){
        // Joins with commas, then trims the last one: ["A","B"] builds "A,B," and shows "A,B".
        // An empty list empties the text and returns before substring, which would otherwise get
        // an end index of -1.
        if(stringList.isEmpty()){
            multipleContentTv.setText("");
            return;
        }
        // The builder receives one trailing comma per entry, so for a non-empty list its length is
        // at least 2.
        StringBuilder select = new StringBuilder();
        for (String string : stringList) {
             select.append(string).append(",");
        }
        multipleContentTv.setText(select.substring(0,select.length() - 1));
    }

    /**
     * Decodes a JSON array of strings, e.g. ["A","B"] becomes a two-element list. Gson yields null
     * for null or blank input, and that is replaced by an empty list so both callers can iterate
     * without a null check. Malformed JSON is not caught here and propagates out of
     * GsonUtils.fromJson.
     */
    private List<String> parseJson(String jsonString){
        List<String> list = GsonUtils.fromJson(jsonString, new TypeToken<List<String>>() {}.getType());
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }
}
