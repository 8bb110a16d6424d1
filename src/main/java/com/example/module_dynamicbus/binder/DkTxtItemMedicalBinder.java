/*
 * Shows a MedOrderLargeTxtMedical entry as a key-name label and a value text in a MultiType list,
 * using the inc_medical_txitem_dk layout. The holder finds both TextViews once. Each bind then
 * sets the label and either the content or a hint built from the key name.
 */
package com.example.module_dynamicbus.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.entity.MedOrderLargeTxtMedical;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class DkTxtItemMedicalBinder extends ItemViewBinder<MedOrderLargeTxtMedical, DkTxtItemMedicalBinder.TxtItemHolder> {
    @NotNull
    @Override
    public TxtItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.inc_medical_txitem_dk, viewGroup, false);
        return new TxtItemHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull TxtItemHolder txtItemHolder, @NonNull MedOrderLargeTxtMedical txtItem) {
        txtItemHolder.patLabelView.setText(txtItem.getKeyName());

        // Null and empty content take the else branch. The text must be cleared there because
        // holders are reused and a hint only shows while the text is empty. Example: key name "X"
        // with content "" shows the prefix followed by "X".
        if (null != txtItem.getContent() && !txtItem.getContent().isEmpty()) {
            txtItemHolder.patValueView.setText(txtItem.getContent());
        } else {
            txtItemHolder.patValueView.setText("");
            txtItemHolder.patValueView.setHint("暂无" + txtItem.getKeyName());
        }

    }

    /**
     * Finds the two TextViews by id once per created row, so each bind only sets their text.
     */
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
