/*
 * Shows a MedOrderLargeTxtMedical entry as a label above an input field in a MultiType list.
 * onCreateViewHolder inflates the row, and the holder finds both views once; onBindViewHolder then
 * fills them for each item. The label gets the key name. The field gets either the content or a
 * hint made of a fixed prefix and the key name.
 */
package com.example.module_dynamicbus.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.entity.MedOrderLargeTxtMedical;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class DkTxtItemLookBinder extends ItemViewBinder<MedOrderLargeTxtMedical, DkTxtItemLookBinder.TxtItemHolder> {
    @NotNull
    @Override
    public TxtItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.inc_look_txitem_dk, viewGroup, false);
        return new TxtItemHolder(view);
    }

    /**
     * Holders are reused for different items, so both branches set the field's text. A row that
     * showed content before cannot keep it when it is bound to an empty item.
     */
    @Override
    protected void onBindViewHolder(@NonNull TxtItemHolder txtItemHolder, @NonNull MedOrderLargeTxtMedical txtItem) {
        txtItemHolder.patLabelView.setText(txtItem.getKeyName());

        // Null and empty content both take the hint branch, which empties the field so that the
        // hint shows.
        if (null != txtItem.getContent() && !txtItem.getContent().isEmpty()) {
            txtItemHolder.patValueView.setText(txtItem.getContent());
        } else {
            txtItemHolder.patValueView.setText("");
            txtItemHolder.patValueView.setHint("暂无" + txtItem.getKeyName());
        }

    }

    /**
     * Finds the label and field by id once per row, so a bind does not search the view tree again.
     */
    static class TxtItemHolder extends RecyclerView.ViewHolder {
        private TextView patLabelView;
        /**
         * Typed as EditText, so the content and the hint go into an input field rather than a
         * plain label.
         */
        private EditText patValueView;

        public TxtItemHolder(@NonNull View itemView) {
            super(itemView);
            patLabelView = itemView.findViewById(R.id.patient_name_title);
            patValueView = itemView.findViewById(R.id.patient_name);
        }
    }
}
