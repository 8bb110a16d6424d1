/*
 * Shows an ImgsItemMedical entry as a title and a DynamicImageView. onCreateViewHolder inflates
 * inc_medical_imgsitem2, and the holder looks up both views once. onBindViewHolder sets the title
 * and hands the image view either the entry's list or an empty list.
 */
package com.example.module_dynamicbus.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.entity.ImgsItemMedical;
import com.example.module_dynamicbus.widget.DynamicImageView;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class ImgsItem2Binder extends ItemViewBinder<ImgsItemMedical, ImgsItem2Binder.ImgsItem2Holder> {
    @NotNull
    @Override
    public ImgsItem2Holder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.inc_medical_imgsitem2, viewGroup, false);
        return new ImgsItem2Holder(view);
    }

    /**
     * updateImage is called on every bind, including for items without images, so a reused holder
     * is always given this item's list.
     */
    @Override
    public void onBindViewHolder(@NotNull ImgsItem2Holder imgsItemHolder, ImgsItemMedical imgsItemMedical) {
        imgsItemHolder.title.setText(imgsItemMedical.getTitleContent());

        Object value = imgsItemMedical.getValue();
        // Only a non-empty List reaches updateImage, passed as a raw List with no check on its
        // element types. Null, an empty list or any other type empties the image view.
        if (value instanceof List && !((List) value).isEmpty()) {
            imgsItemHolder.value.updateImage((List) value);
        } else {
            imgsItemHolder.value.updateImage(Collections.emptyList());
        }
    }


    /**
     * Holds the title view and the image view, found once by id when the row is created.
     */
    static class ImgsItem2Holder extends RecyclerView.ViewHolder {
        private TextView title;
        private DynamicImageView value;

        public ImgsItem2Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.imageTitle);
            value = itemView.findViewById(R.id.imageValue);
        }
    }
}
