/*
 * Shows a LargeTxtMedical entry as a label and a value text in the inc_card_largetxtitem layout.
 * onBindViewHolder clears the value and then fills it according to the value's type. A String is
 * shown as it is. A list of Strings is joined with two spaces. A list of Gson LinkedTreeMap
 * objects goes to parseMultitypeValues, which keeps only the names of selected entries.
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

public class LargeTxtCardItemBinder extends ItemViewBinder<LargeTxtMedical, LargeTxtCardItemBinder.LargeTxtHolder> {
    private static final String TAG = "LargeTxtItemBinder";

    @NotNull
    @Override
    public LargeTxtHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.inc_card_largetxtitem, viewGroup, false);
        return new LargeTxtHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull LargeTxtHolder largeTxtHolder, LargeTxtMedical largeTxtMedical) {
        largeTxtHolder.largeLabelView.setText(largeTxtMedical.getTitleContent());
        Object largeObj = largeTxtMedical.getValue();
        // Null, an empty list and any other type leave the value view empty.
        largeTxtHolder.largeValueView.setText("");
        if (null != largeObj) {
            // Only the first element is checked, and its type decides how the whole list is read.
            // A later element of another type fails at its cast.
            if (largeObj instanceof ArrayList) {
                ArrayList<Object> largeList = ((ArrayList) largeObj);
                if (!largeList.isEmpty()) {
                    Object eleObj = largeList.get(0);
                    StringBuilder valueBuilder = new StringBuilder();
                    // Example: ["a","b"] gives "a  b  ", with two spaces after the last part too.
                    if (eleObj instanceof String) {
                        ArrayList<String> strLargeList = (ArrayList) largeObj;
                        for (String value : strLargeList) {
                            valueBuilder.append(value);
                            valueBuilder.append("  ");
                        }
                    } else if (eleObj instanceof LinkedTreeMap) {
                        parseMultitypeValues(largeList, valueBuilder);
                    }
                    largeTxtHolder.largeValueView.setText(valueBuilder);
                }
            } else if (largeObj instanceof String) {
                largeTxtHolder.largeValueView.setText(largeObj.toString());
            }
        }
    }

    /**
     * Appends the name of every map whose "isSelected" is Boolean true, each followed by two
     * spaces. Example: [{name:A,isSelected:true},{name:B,isSelected:false}] gives "A  ". A missing
     * or non-Boolean flag, or a null name, skips the entry. An element that is not a LinkedTreeMap
     * throws ClassCastException.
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
     * Holds the label and value TextViews, found once by id when the row is created.
     */
    static class LargeTxtHolder extends RecyclerView.ViewHolder {
        private TextView largeLabelView;
        private TextView largeValueView;

        public LargeTxtHolder(@NonNull View itemView) {
            super(itemView);
            largeLabelView = itemView.findViewById(R.id.largeLabel);
            largeValueView = itemView.findViewById(R.id.condition_result);
        }
    }
}
