/*
 * Shows a labelled row whose value appears as one tag in a nested RecyclerView laid out by a
 * FlexboxLayoutManager. The holder sets up the nested list once, with wrapping rows and nested
 * scrolling off. Each bind then swaps in a fresh Sign2Adapter built from the value's string form,
 * or removes the adapter when there is no value.
 */
package com.example.module_dynamicbus.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.adapter.Sign2Adapter;
import com.example.module_dynamicbus.entity.TagsItemMedical;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.Collections;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class TagsItemMedInfoBinder extends ItemViewBinder<TagsItemMedical, TagsItemMedInfoBinder.TagsItemHolder> {

    @NotNull
    @Override
    public TagsItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.inc_medinfo_tagsitem, viewGroup, false);
        return new TagsItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull TagsItemHolder tagsItemHolder, TagsItemMedical tagsItem) {
        tagsItemHolder.tagsLabelView.setText(tagsItem.getTitleContent());
        Object value = tagsItem.getValue();
        // A null value shows no tag.
        if (value!=null) {
                // Whatever the value's type, it becomes exactly one tag, so a list value shows as
                // its single toString text rather than as separate tags.
                tagsItemHolder.tagsCyclerView.setAdapter(new Sign2Adapter(Collections.singletonList(new Sign2Adapter.Data(value.toString()))));
        } else {
            // Removing the adapter clears the tag a reused holder showed for its previous item.
            tagsItemHolder.tagsCyclerView.setAdapter(null);
        }
    }

    static class TagsItemHolder extends RecyclerView.ViewHolder {
        private TextView tagsLabelView;
        private RecyclerView tagsCyclerView;

        public TagsItemHolder(@NonNull View itemView) {
            super(itemView);
            tagsLabelView = itemView.findViewById(R.id.zhenduan_tips);
            tagsCyclerView = itemView.findViewById(R.id.worktable_signrv);
            // With nested scrolling off, the tag list does not start nested scrolls inside the
            // outer list.
            tagsCyclerView.setNestedScrollingEnabled(false);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(itemView.getContext());
            // Wrapping lets tags flow left to right and start a new line when the row is full, and
            // STRETCH gives the tags on one line the same height.
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            tagsCyclerView.setLayoutManager(layoutManager);
        }
    }
}
