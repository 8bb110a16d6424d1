/*
 * Binds a title and value pair into two TextViews that are found once per holder and reset on each
 * bind.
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

public class TxtItem3MedicalBinder extends ItemViewBinder<TxtItem, TxtItem3MedicalBinder.TxtItemHolder> {

    @NotNull
    @Override
    public TxtItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.inc_medical_txitem3, viewGroup, false);
        return new TxtItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull TxtItemHolder txtItemHolder, TxtItem txtItem) {
        txtItemHolder.title.setText(txtItem.getTitleContent());
        // The value must be non-null here, since its toString is called without a check; a Double
        // 12.0 is shown as 12.0.
        txtItemHolder.value.setText(txtItem.getValue().toString());
    }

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
