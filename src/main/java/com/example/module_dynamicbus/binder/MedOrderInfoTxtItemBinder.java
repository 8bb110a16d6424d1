/*
 * Renders one key/value text row whose value formatting depends on the entry's key type from
 * MultiMedicalType. onBindViewHolder branches on getKeyType. A time value that is numeric is
 * formatted as a date. Dropdown and checkbox values arrive as JSON string arrays, which parseJson
 * decodes. A file entry shows a fixed string resource instead of its content. Every other type
 * shows the content as is. The key label is set after the switch for every type, and the two
 * private helpers are used only during binding.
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
 * 诊疗工作台-通用文本
 */
public class MedOrderInfoTxtItemBinder extends ItemViewBinder<MedOrderLargeTxtMedical, MedOrderInfoTxtItemBinder.MedInfoTxtHolder> {
    private static final String TAG = "MedOrderInfoTxtItemBinder";


    @NotNull
    @Override
    public MedInfoTxtHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View mainSuitTxt = layoutInflater.inflate(R.layout.med_order_details_txitem, viewGroup,false);
        return new MedInfoTxtHolder(mainSuitTxt);
    }

    @Override
    public void onBindViewHolder(@NotNull MedInfoTxtHolder medInfoTxtHolder, MedOrderLargeTxtMedical medInfoTxtMedical) {
        switch (medInfoTxtMedical.getKeyType()){
            case MultiMedicalType.TIME_PICKER://时间
                // Only content that StringUtil.isNumeric accepts is parsed as milliseconds since
                // the epoch and formatted as year-month-day hour:minute. Anything else, such as a
                // value that is already formatted text, is shown unchanged. The emptiness test
                // comes first, so empty content never reaches Long.parseLong.
                if (!TextUtils.isEmpty(medInfoTxtMedical.getContent()) && StringUtil.isNumeric(medInfoTxtMedical.getContent())){
                    medInfoTxtHolder.medLabelValueTv.setText(TimeUtils.millis2String(Long.parseLong(medInfoTxtMedical.getContent()), "yyyy-MM-dd HH:mm"));
                }else{
                    medInfoTxtHolder.medLabelValueTv.setText(medInfoTxtMedical.getContent());
                }
                break;
            case MultiMedicalType.DURATION://下拉框
                // Dropdown entries are joined with no separator, e.g. ["A","B"] shows "AB". An
                // empty result empties the value.
                List<String> dropdownList = parseJson(medInfoTxtMedical.getContent());
                StringBuilder stringBuilder = new StringBuilder();
                for (String string : dropdownList) {
                    stringBuilder.append(string);
                }
                if(stringBuilder.toString().isEmpty()){
                    medInfoTxtHolder.medLabelValueTv.setText("");
                }else{
                    medInfoTxtHolder.medLabelValueTv.setText(stringBuilder);
                }
                break;
            case MultiMedicalType.CHECK_BOX://多选框
                // Checkbox selections are decoded from a JSON string array and handed to
                // setMultipleText to be shown comma-separated.
                List<String> selectedList = parseJson(medInfoTxtMedical.getContent());
                setMultipleText(selectedList, medInfoTxtHolder.medLabelValueTv);
                break;
            default:
                // FILE is tested with an if inside default rather than as its own case. File
                // entries get the fixed resource text, while every other type not listed above
                // shows its raw content.
                if(medInfoTxtMedical.getKeyType()==MultiMedicalType.FILE){
                    medInfoTxtHolder.medLabelValueTv.setText(R.string.worktab_xml_qingdengludiannaoduanchakanhuoshangchuan);
                }else{
                    medInfoTxtHolder.medLabelValueTv.setText(medInfoTxtMedical.getContent());
                }
                break;
        }
        // The label is set after the switch, so every key type gets its label whichever branch
        // ran.
        medInfoTxtHolder.medLabelKeyTv.setText(medInfoTxtMedical.getKeyName());
    }

    static class MedInfoTxtHolder extends RecyclerView.ViewHolder{
        private TextView medLabelKeyTv,medLabelValueTv;
        public MedInfoTxtHolder(@NonNull View itemView) {
            super(itemView);
            // Both text views are cached once per inflated row. medLabelKeyTv holds the key name
            // and medLabelValueTv holds the formatted value.
            medLabelKeyTv = itemView.findViewById(R.id.main_suit_key);
            medLabelValueTv = itemView.findViewById(R.id.main_suit_value);
        }
    }

    /**
     * Joins with commas, then trims the last one: ["A","B"] builds "A,B," and shows "A,B". The
     * empty check empties the text and returns before substring, which would otherwise get an end
     * index of -1.
     */
    private void setMultipleText(List<String> listString, TextView textView){
        if(listString.isEmpty()){
            textView.setText("");
            return;
        }
        // The builder starts empty and receives one trailing comma per entry. The final length is
        // therefore at least 2 whenever the list is non-empty.
        StringBuilder select = new StringBuilder();
        for (String string : listString) {
            select.append(string).append(",");
        }
        textView.setText(select.substring(0,select.length() - 1));
    }

    /**
     * Decodes a JSON array of strings, e.g. ["A","B"] becomes a two-element list. Gson gives null
     * for null or blank input, and that result becomes an empty list so both callers can loop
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
