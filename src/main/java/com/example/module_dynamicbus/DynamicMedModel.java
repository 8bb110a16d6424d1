/*
 * Converts MedicalUserFill records into typed rows for a RecyclerView through a MultiTypeAdapter.
 * The Builder creates an adapter bound to one Items list, and a reg method registers one set of
 * binders and attaches the adapter to the given RecyclerView. create then gives both to the model.
 * loadList, and loadListNoSort when the caller's order is kept, map each fill's titleType to an
 * entity class, copy the fill into it through Gson and append it. removeAll empties the rows.
 */
package com.example.module_dynamicbus;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.binder.ImgsItem2Binder;
import com.example.module_dynamicbus.binder.LargeTxt2ItemBinder;
import com.example.module_dynamicbus.binder.LargeTxtCardItem2Binder;
import com.example.module_dynamicbus.binder.LargeTxtCardItem3Binder;
import com.example.module_dynamicbus.binder.LargeTxtCardItemBinder;
import com.example.module_dynamicbus.binder.MedHisImgsItemBinder;
import com.example.module_dynamicbus.binder.NewMedOrderLargeTxtMedical2Binder;
import com.example.module_dynamicbus.binder.NewMedOrderLargeTxtMedicalBinder;
import com.example.module_dynamicbus.binder.TagsItemMedInfoBinder;
import com.example.module_dynamicbus.binder.TagsItemMedical2Binder;
import com.example.module_dynamicbus.binder.TxtItem2MedicalBinder;
import com.example.module_dynamicbus.binder.TxtItem3MedicalBinder;
import com.example.module_dynamicbus.binder.TxtItemCardBinder;
import com.example.module_dynamicbus.entity.ImgsItemMedical;
import com.example.module_dynamicbus.entity.LargeTxtMedical;
import com.example.module_dynamicbus.entity.NewMedOrderLargeTxtMedical;
import com.example.module_dynamicbus.entity.TagsItemMedical;
import com.example.module_dynamicbus.entity.TxtItem;
import com.example.module_dynamicbus.entity.TxtItem2Medical;
import com.example.module_dynamicbus.enums.MedicalTitleTypeEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DynamicMedModel {
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;

    private DynamicMedModel() {
    }

    private void setMultiTypeAdapter(MultiTypeAdapter multiTypeAdapter) {
        this.mMultiTypeAdapter = multiTypeAdapter;
    }

    private void setItems(Items items) {
        this.mItems = items;
    }

    public static class Builder {
        private MultiTypeAdapter mMultiTypeAdapter;
        private Items mItems;

        public Builder() {
            this.mMultiTypeAdapter = new MultiTypeAdapter();
            this.mItems = new Items();
            // The model later fills this same Items instance, so the adapter sees its rows without
            // items being set again.
            mMultiTypeAdapter.setItems(mItems);
        }

        /**
         * Each reg method registers a binder for TxtItem and picks other binders for the shared
         * entity classes, so the methods are alternative layouts for the same data.
         */
        public Builder regCardAdapter(RecyclerView recyclerView) {
            mMultiTypeAdapter.register(TxtItem.class, new TxtItemCardBinder());
            mMultiTypeAdapter.register(LargeTxtMedical.class, new LargeTxtCardItemBinder());
            mMultiTypeAdapter.register(ImgsItemMedical.class, new MedHisImgsItemBinder());
            mMultiTypeAdapter.register(TagsItemMedical.class, new TagsItemMedInfoBinder());
            recyclerView.setAdapter(mMultiTypeAdapter);
            return this;
        }

        public Builder regMedicalRecordCardAdapter(RecyclerView recyclerView) {
            mMultiTypeAdapter.register(TxtItem.class, new TxtItemCardBinder());
            mMultiTypeAdapter.register(LargeTxtMedical.class, new LargeTxtCardItem2Binder());
            mMultiTypeAdapter.register(NewMedOrderLargeTxtMedical.class, new NewMedOrderLargeTxtMedicalBinder());
            recyclerView.setAdapter(mMultiTypeAdapter);
            return this;
        }

        public Builder regMedicalRecordCardDetailAdapter(RecyclerView recyclerView) {
            mMultiTypeAdapter.register(TxtItem.class, new TxtItem3MedicalBinder());
            mMultiTypeAdapter.register(LargeTxtMedical.class, new LargeTxtCardItem3Binder());
            mMultiTypeAdapter.register(NewMedOrderLargeTxtMedical.class, new NewMedOrderLargeTxtMedical2Binder());
            recyclerView.setAdapter(mMultiTypeAdapter);
            return this;
        }

        /**
         * This is the only set that registers TxtItem2Medical; with another set, objects of that
         * class have no binder.
         */
        public Builder regOrderAdapter(RecyclerView recyclerView) {
            mMultiTypeAdapter.register(TxtItem.class, new TxtItem3MedicalBinder());
            mMultiTypeAdapter.register(ImgsItemMedical.class, new ImgsItem2Binder());
            mMultiTypeAdapter.register(LargeTxtMedical.class, new LargeTxt2ItemBinder());
            mMultiTypeAdapter.register(TagsItemMedical.class, new TagsItemMedical2Binder());
            mMultiTypeAdapter.register(TxtItem2Medical.class, new TxtItem2MedicalBinder());
            recyclerView.setAdapter(mMultiTypeAdapter);
            return this;
        }

        public DynamicMedModel create() {
            DynamicMedModel model = new DynamicMedModel();
            model.setItems(mItems);
            model.setMultiTypeAdapter(mMultiTypeAdapter);
            return model;
        }
    }

    /**
     * Keeps the caller's order, and skips the ArrayList cast that the sorted path needs.
     */
    public void loadListNoSort(List<MedicalUserFill> userFills) {
        loadList(userFills, false);
    }

    public void loadList(List<MedicalUserFill> userFills) {
        loadList(userFills, true);
    }

    /**
     * 刷新列表
     */
    private void loadList(List<MedicalUserFill> userFills, boolean orderByTagSort) {
        if (userFills == null) {
            return;
        }

        List<MedicalUserFill> orderedFills;
        if (orderByTagSort) {
            // The cast requires an ArrayList when sorting is on; any other List fails with
            // ClassCastException.
            orderedFills = DynamicOrder.INSTANCE.orderDynamic((ArrayList<MedicalUserFill>) userFills);
        } else {
            orderedFills = userFills;
        }

        if (orderedFills != null && orderedFills.size() > 0) {
            for (MedicalUserFill userFill : orderedFills) {
                // A fill whose titleType makes getDesc return null is skipped. For example, three
                // fills with one unmapped type give two rows.
                Class medicalClass= MedicalTitleTypeEnum.getDesc(userFill.getTitleType());
                Gson gson = new Gson();
                // The JSON round trip copies the fields of the fill into the target class by
                // matching name, and drops those the target class does not declare.
                String fillJson = gson.toJson(userFill);
                if (medicalClass != null)  {
                    Object object = gson.fromJson(fillJson, medicalClass);
                    mItems.add(object);
                }
            }
        } else {
            // An empty or null result returns without notifying, so existing rows stay unchanged
            // on screen.
            return;
        }


        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新列表
     */
    public void updateList() {
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新列表
     */
    public void updateList(Items items) {
        // Appends to the current rows and then redraws the whole list.
        mItems.addAll(items);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新指定位置item
     */
    public void updateForPosition(int position) {
        // Rebinds only the row at this index, which must match the current position in mItems.
        mMultiTypeAdapter.notifyItemChanged(position);
    }

    /**
     * 添加一行数据
     */
    public void addItem(Object item) {
        // Does not notify; follow with updateList so the row appears.
        mItems.add(item);
    }

    public void removeAll() {
        // Clearing and then notifying in this order keeps the adapter from binding positions that
        // are gone.
        mItems.clear();
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 在指定位置添加一行数据
     */
    public void addItem(int position, Object item) {
        // position must be from 0 to the current size, as ArrayList.add requires.
        mItems.add(position, item);
    }
}
