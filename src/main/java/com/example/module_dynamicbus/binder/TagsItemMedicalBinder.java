/*
 * Shows a labelled row whose value appears as tags in a nested RecyclerView with a wrapping
 * FlexboxLayoutManager. On each bind the old SignAdapter is removed first. An ArrayList value then
 * becomes one tag per string, and any other non-null value becomes one tag from its string form.
 * The holder configures the nested list once, so binds only swap adapters.
 */
package com.example.module_dynamicbus.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.adapter.SignAdapter;
import com.example.module_dynamicbus.entity.TagsItemMedical;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class TagsItemMedicalBinder extends ItemViewBinder<TagsItemMedical, TagsItemMedicalBinder.TagsItemHolder> {

    @NotNull
    @Override
    public TagsItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.inc_medical_tagsitem, viewGroup, false);
        return new TagsItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull TagsItemHolder tagsItemHolder, TagsItemMedical tagsItem) {
        tagsItemHolder.tagsLabelView.setText(tagsItem.getTitleContent());
        Object value = tagsItem.getValue();
        // Cleared first, so a null value or an empty list shows no tags of a reused row.
        tagsItemHolder.tagsCyclerView.setAdapter(null);
        if (value!=null) {
            // Only ArrayList is matched, so another List type, such as one from
            // Collections.singletonList, goes to the else branch and shows as a single tag of its
            // toString text, like [a].
            if (value instanceof ArrayList) {
                List<SignAdapter.Data> dataList = new ArrayList<>();
                List<String> labelStrList = (List<String>) value;
                // Each string becomes one SignAdapter.Data, so an ArrayList of "A" and "B" gives
                // two tags in that order.
                for (String str : labelStrList) {
                        dataList.add(new SignAdapter.Data(str));
                }
                // An empty list sets no adapter, so the cleared list stays empty.
                if (!labelStrList.isEmpty()) {
                    tagsItemHolder.tagsCyclerView.setAdapter(new SignAdapter(dataList));
                }
            } else {
                // A single value, such as a string or a number, becomes a one-element tag list.
                tagsItemHolder.tagsCyclerView.setAdapter(new SignAdapter(Collections.singletonList(new SignAdapter.Data(value.toString()))));
            }
        }
    }

    static class TagsItemHolder extends RecyclerView.ViewHolder {
        private TextView tagsLabelView;
        private RecyclerView tagsCyclerView;

        public TagsItemHolder(@NonNull View itemView) {
            super(itemView);
            tagsLabelView = itemView.findViewById(R.id.zhenduan_tips);
            tagsCyclerView = itemView.findViewById(R.id.worktable_signrv);
            // Nested scrolling is off so the tag list does not start nested scrolls within the
            // outer list.
            tagsCyclerView.setNestedScrollingEnabled(false);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(itemView.getContext());
            // Tags run in rows and wrap to a new line when one fills, and the tags on each line
            // are stretched to the same height.
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            tagsCyclerView.setLayoutManager(layoutManager);
        }
    }

}
