/*
 * Binds a title plus a flow of tag views through a TagFlowLayout. A list value becomes one tag per
 * element, and any other non-null value becomes a single tag from its string form. A new
 * TagAdapter is created on each bind, and it inflates one tag layout per string when the flow
 * layout asks for it.
 */
package com.example.module_dynamicbus.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.entity.TagsItemMedical;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class TagsItemMedical2Binder extends ItemViewBinder<TagsItemMedical, TagsItemMedical2Binder.TagsItem2Holder> {
    @NotNull
    @Override
    public TagsItem2Holder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.inc_medical_tagsitem2, viewGroup, false);
        return new TagsItem2Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull TagsItem2Holder tagsItemHolder, TagsItemMedical tagsItem) {
        Object value = tagsItem.getValue();
        tagsItemHolder.title.setText(tagsItem.getTitleContent());
        // A null value shows the title and no tags.
        if (value == null) {
            // Removing the child views drops the tags a reused holder showed, and returning early
            // skips building an adapter.
            tagsItemHolder.tagFlowLayout.removeAllViews();
            return;
        }
        List<String> labelStrList;
        if (value instanceof List ) {
            // Any List is taken as is, so ["a","b"] gives two tags; its elements are handed to
            // getView as strings.
            labelStrList = (List<String>) value;
        } else {
            // A single value, such as the number 3, becomes one tag reading its toString text.
            labelStrList = Collections.singletonList(value.toString());
        }
        tagsItemHolder.tagFlowLayout.setAdapter(new TagAdapter<String>(labelStrList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Passing the parent without attaching lets the tag layout's own layout parameters
                // apply to each returned view.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inc_medical_tagsitem2_tag_item, parent, false);
                TextView textView = view.findViewById(R.id.textMsg);
                textView.setText(s);
                return view;
            }
        });
    }

    static class TagsItem2Holder extends RecyclerView.ViewHolder {

        private TextView title;
        private TagFlowLayout tagFlowLayout;

        public TagsItem2Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textTitle);
            tagFlowLayout = itemView.findViewById(R.id.textValue);
        }
    }

}
