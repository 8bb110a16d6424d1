/*
 * Shows a LargeTxtMedical entry in the inc_large_txt_item2 layout as a title ending in a
 * full-width colon, with the value's toString text beside it. No type handling is done, so a list
 * shows in its toString form.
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

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class LargeTxtCardItem2Binder extends ItemViewBinder<LargeTxtMedical, LargeTxtCardItem2Binder.TxtItemHolder> {
    @NotNull
    @Override
    public TxtItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.inc_large_txt_item2, viewGroup, false);
        return new TxtItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull TxtItemHolder txtItemHolder, LargeTxtMedical txtItem) {
        // The colon is added to the title text. Example: title "X" shows as "X：". getValue() must
        // not be null here, because toString is called on it directly.
        txtItemHolder.title.setText(txtItem.getTitleContent() + "：");
        txtItemHolder.value.setText(txtItem.getValue().toString());
    }


    /**
     * Finds the title and value TextViews by id once per created row.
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
