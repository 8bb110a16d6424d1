/*
 * Binds a label and value pair into a card layout. The holder caches the two TextViews, and both
 * are overwritten on each bind, so reused cards show only the current item.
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

public class TxtItemCardBinder extends ItemViewBinder<TxtItem, TxtItemCardBinder.TxtItemHolder> {

    @NotNull
    @Override
    public TxtItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.card_medical_txitem, viewGroup, false);
        return new TxtItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull TxtItemHolder txtItemHolder, TxtItem txtItem) {
        txtItemHolder.patLabelView.setText(txtItem.getTitleContent());
        // toString is called on the value directly, so binding needs a non-null value; a list
        // value shows in its bracketed toString form.
        txtItemHolder.patValueView.setText(txtItem.getValue().toString());
    }

    static class TxtItemHolder extends RecyclerView.ViewHolder {
        private TextView patLabelView;
        private TextView patValueView;

        public TxtItemHolder(@NonNull View itemView) {
            super(itemView);
            patLabelView = itemView.findViewById(R.id.label_name);
            patValueView = itemView.findViewById(R.id.value_txt);
        }
    }

}
