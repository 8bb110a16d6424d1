/*
 * Shows a LargeTxtMedical entry as a title and a text value, turning the shape of the value into
 * display text. onBindViewHolder first writes the value's toString text. It then overwrites that
 * text for strings and non-empty lists. A list of Strings is joined with two spaces. A list of
 * Gson LinkedTreeMap objects goes to parseMultitypeValues, which keeps only the names of selected
 * entries.
 */
package com.example.module_dynamicbus.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.entity.LargeTxtMedical;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class LargeTxt2ItemBinder extends ItemViewBinder<LargeTxtMedical, LargeTxt2ItemBinder.TxtItemHolder> {
    @NotNull
    @Override
    public TxtItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.inc_medical_largetxtitem2, viewGroup, false);
        return new TxtItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull TxtItemHolder txtItemHolder, LargeTxtMedical txtItem) {
        txtItemHolder.title.setText(txtItem.getTitleContent());
        // This toString text stays for values that are neither lists nor strings, and for empty
        // lists. For example, an empty list shows "[]". A null value empties the view.
        if (null != txtItem.getValue()) {
            txtItemHolder.value.setText(txtItem.getValue().toString());
        } else {
            txtItemHolder.value.setText("");
        }

        // Second pass over the same value. Only the first element is checked, and its type decides
        // how the whole list is read.
        Object largeObj = txtItem.getValue();
        if (null != largeObj) {
            if (largeObj instanceof ArrayList) {
                ArrayList<Object> largeList = ((ArrayList) largeObj);
                if (!largeList.isEmpty()) {
                    Object eleObj = largeList.get(0);
                    StringBuilder valueBuilder = new StringBuilder();
                    // Example: ["a","b"] gives "a  b  ", with two spaces after the last part as
                    // well.
                    if (eleObj instanceof String) {
                        ArrayList<String> strLargeList = (ArrayList) largeObj;
                        for (String value : strLargeList) {
                            valueBuilder.append(value);
                            valueBuilder.append("  ");
                        }
                    } else if (eleObj instanceof LinkedTreeMap) {
                        parseMultitypeValues(largeList, valueBuilder);
                    }
                    txtItemHolder.value.setText(valueBuilder);
                }
            } else if (largeObj instanceof String) {
                txtItemHolder.value.setText(largeObj.toString());
            }
        }
    }

    /**
     * Appends the name of each map whose "isSelected" is Boolean true, followed by two spaces.
     * Example: [{name:A,isSelected:true},{name:B,isSelected:false}] gives "A  ". Entries without a
     * Boolean flag or with a null name are skipped. An element that is not a LinkedTreeMap throws
     * ClassCastException at the cast.
     */
    private void parseMultitypeValues(ArrayList<Object> largeList, StringBuilder valueBuilder) {
        for (Object multiSelectObj : largeList) {
            LinkedTreeMap<Object, Object> linkedTreeMap = (LinkedTreeMap) multiSelectObj;
            Object isSelObj = linkedTreeMap.get("isSelected");
            if (isSelObj instanceof Boolean) {
                boolean isSelected = (boolean) isSelObj;
                if (isSelected) {
                    Object nameObj = linkedTreeMap.get("name");
                    if (null != nameObj) {
                        valueBuilder.append(nameObj);
                        valueBuilder.append("  ");
                    }
                }
            }
        }
    }


    /**
     * Holds the title and value TextViews, found once by id per created row.
     */
    static class TxtItemHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView value;

        public TxtItemHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textTitle);
            value = itemView.findViewById(R.id.textValue);
        }
    }
}
