/*
 * Binds a title-and-text row in a multitype RecyclerView list. The title gets a full-width colon
 * appended, and the value, read as a JSON array of strings, is joined into one line.
 * onCreateViewHolder inflates the row layout once per holder, and the holder caches its two
 * TextViews. onBindViewHolder then refills both views for each item, including reused rows.
 */
package com.example.module_dynamicbus.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.entity.NewMedOrderLargeTxtMedical;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class NewMedOrderLargeTxtMedical2Binder extends ItemViewBinder<NewMedOrderLargeTxtMedical, NewMedOrderLargeTxtMedical2Binder.TxtItemHolder> {

    @NotNull
    @Override
    public TxtItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.inc_new_medical_record_item2, viewGroup, false);
        return new TxtItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull TxtItemHolder txtItemHolder, NewMedOrderLargeTxtMedical txtItem) {
        txtItemHolder.title.setText(txtItem.getTitleContent()+"：");
        try {
            // The value's toString text is parsed as JSON, so a null value or text that is not a
            // JSON string array ends in the catch.
            List<String> list = GsonUtils.fromJson(txtItem.getValue().toString(),new TypeToken<List<String>>(){}.getType());
            StringBuilder sb = new StringBuilder();
            // Each entry is followed by a semicolon, the last one included: ["a","b"] becomes
            // a;b;.
            for (String s : list) {
                sb.append(s+";");
            }
            txtItemHolder.value.setText(sb);
        } catch (Exception ignored) {
            // value text is emptied when the content cannot be parsed
            txtItemHolder.value.setText("");
        }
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
