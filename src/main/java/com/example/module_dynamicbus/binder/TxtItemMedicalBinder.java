/*
 * Binds a label and value row, with one special case: an item keyed patientAge that holds a Double
 * is shown as a whole number followed by an age unit. Every other item shows its value's toString
 * text.
 */
package com.example.module_dynamicbus.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.entity.TxtItem;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class TxtItemMedicalBinder extends ItemViewBinder<TxtItem, TxtItemMedicalBinder.TxtItemHolder> {

    @NotNull
    @Override
    public TxtItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.inc_medical_txitem, viewGroup, false);
        return new TxtItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull TxtItemHolder txtItemHolder, TxtItem txtItem) {
        txtItemHolder.patLabelView.setText(txtItem.getTitleContent());
        // Both checks must pass, so a patientAge value that is a String or an Integer takes the
        // plain toString branch instead.
        if ("patientAge".equals(txtItem.getKeywords()) && txtItem.getValue() instanceof Double) {
            Double value = (Double) txtItem.getValue();
            // intValue truncates, so 42.7 shows as 42 with the unit, and 42.0 drops the trailing
            // .0.
            txtItemHolder.patValueView.setText(value.intValue() + "岁");
        } else {
            // This branch needs a non-null value, since toString is called on it directly.
            txtItemHolder.patValueView.setText(txtItem.getValue().toString());
        }
    }

    static class TxtItemHolder extends RecyclerView.ViewHolder {
        private TextView patLabelView;
        private TextView patValueView;

        public TxtItemHolder(@NonNull View itemView) {
            super(itemView);
            patLabelView = itemView.findViewById(R.id.patient_name_title);
            patValueView = itemView.findViewById(R.id.patient_name);
        }
    }

}
