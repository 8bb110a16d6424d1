/*
 * Binds a title-and-text row from a JSON string array. The title gets a full-width colon, and the
 * array entries are joined with semicolons. A value that cannot be parsed shows a fixed
 * placeholder instead of blank text. The holder finds its two TextViews once, and onBindViewHolder
 * overwrites both on every bind, so reused rows carry nothing over.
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

public class NewMedOrderLargeTxtMedicalBinder extends ItemViewBinder<NewMedOrderLargeTxtMedical, NewMedOrderLargeTxtMedicalBinder.TxtItemHolder> {

    @NotNull
    @Override
    public TxtItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.inc_new_medical_record_item, viewGroup, false);
        return new TxtItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull TxtItemHolder txtItemHolder, NewMedOrderLargeTxtMedical txtItem) {
        txtItemHolder.title.setText(txtItem.getTitleContent()+"：");
        try {
            // A null value fails at toString inside the try, so it also falls to the placeholder.
            List<String> list = GsonUtils.fromJson(txtItem.getValue().toString(),new TypeToken<List<String>>(){}.getType());
            StringBuilder sb = new StringBuilder();
            for (String s : list) {
                // For ["x","y","z"] the text is x;y;z;, with a semicolon after the last entry too.
                sb.append(s+";");
            }
            txtItemHolder.value.setText(sb);
        } catch (Exception ignored) {
                // The placeholder is set explicitly because a reused row would otherwise keep the
                // previous item's joined text.
                txtItemHolder.value.setText("暂无");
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
