/*
 * Binds a label and a value text view for each item, showing the value through toString. The
 * holder caches both views, so binds only set text.
 */
package com.example.module_dynamicbus.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.entity.TxtItem2Medical;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class TxtItem2MedicalBinder extends ItemViewBinder<TxtItem2Medical, TxtItem2MedicalBinder.TxtItem2Holder> {

    @NotNull
    @Override
    public TxtItem2Holder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.inc_medical_txitem2, viewGroup, false);
        return new TxtItem2Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull TxtItem2Holder txtItem2Holder, TxtItem2Medical txtItem2Medical) {
        txtItem2Holder.labelTxtView.setText(txtItem2Medical.getTitleContent());
        // A null value empties the view, so a reused row keeps no text from the previous one.
        if (txtItem2Medical.getValue()!=null) {
            // Any value type is shown through toString, so a Double 5.0 reads as 5.0 and a list
            // shows in its bracketed form.
            txtItem2Holder.valueTxtView.setText(txtItem2Medical.getValue().toString());
        } else {
            txtItem2Holder.valueTxtView.setText("");
        }
    }

    static class TxtItem2Holder extends RecyclerView.ViewHolder {
        private TextView labelTxtView;
        private TextView valueTxtView;

        public TxtItem2Holder(@NonNull View itemView) {
            super(itemView);
            labelTxtView = itemView.findViewById(R.id.label_txt);
            valueTxtView = itemView.findViewById(R.id.value_txt);
        }
    }

}
