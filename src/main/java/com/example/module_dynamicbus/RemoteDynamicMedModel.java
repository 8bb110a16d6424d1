/*
 * Builds RecyclerView rows from MedDetailsUserFill records through a MultiTypeAdapter. The Builder
 * binds one adapter to one Items list, and one of two reg methods registers binders for the same
 * three entity classes before attaching the adapter. regOrderDetailsAdapter uses the order-info
 * binders and regPatDetailsAdapter the patient-info binders. loadList clears the rows, orders the
 * fills, maps each keyType to an entity class through MedOrderTitleTypeEnum, copies the fill into
 * that class with Gson and redraws.
 */
package com.example.module_dynamicbus;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.binder.MedOrderInfoDicomImgsItemBinder;
import com.example.module_dynamicbus.binder.MedOrderInfoImgsItemBinder;
import com.example.module_dynamicbus.binder.MedOrderInfoTxtItemBinder;
import com.example.module_dynamicbus.binder.MedPatInfoDicomImgsItemBinder;
import com.example.module_dynamicbus.binder.MedPatInfoImgsItemBinder;
import com.example.module_dynamicbus.binder.MedPatInfoLargeTxtItemBinder;
import com.example.module_dynamicbus.entity.MedOrderDicomImgsItemMedical;
import com.example.module_dynamicbus.entity.MedOrderImgsItemMedical;
import com.example.module_dynamicbus.entity.MedOrderLargeTxtMedical;
import com.example.module_dynamicbus.enums.MedOrderTitleTypeEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RemoteDynamicMedModel {
    private static final String TAG = "RemoteDynamicMedModel";
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;

    private RemoteDynamicMedModel() {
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
            // The model later fills this same Items instance, so the adapter sees its contents
            // after a notify call.
            mMultiTypeAdapter.setItems(mItems);
        }

        public Builder regOrderDetailsAdapter(RecyclerView recyclerView) {
            mMultiTypeAdapter.register(MedOrderLargeTxtMedical.class, new MedOrderInfoTxtItemBinder());
            mMultiTypeAdapter.register(MedOrderImgsItemMedical.class, new MedOrderInfoImgsItemBinder());
            mMultiTypeAdapter.register(MedOrderDicomImgsItemMedical.class, new MedOrderInfoDicomImgsItemBinder());

            recyclerView.setAdapter(mMultiTypeAdapter);
            return this;
        }

        public Builder regPatDetailsAdapter(RecyclerView recyclerView) {
            mMultiTypeAdapter.register(MedOrderLargeTxtMedical.class, new MedPatInfoLargeTxtItemBinder());
            mMultiTypeAdapter.register(MedOrderImgsItemMedical.class, new MedPatInfoImgsItemBinder());
            mMultiTypeAdapter.register(MedOrderDicomImgsItemMedical.class, new MedPatInfoDicomImgsItemBinder());

            recyclerView.setAdapter(mMultiTypeAdapter);
            return this;
        }

        public RemoteDynamicMedModel create() {
            RemoteDynamicMedModel model = new RemoteDynamicMedModel();
            model.setItems(mItems);
            model.setMultiTypeAdapter(mMultiTypeAdapter);
            return model;
        }
    }

    /**
     * 刷新列表
     */
    public void loadList(List<MedDetailsUserFill> userFills) {
        // A null list keeps the current rows; any other list replaces them.
        if (userFills == null) {
            return;
        }

        mItems.clear();

        // The cast requires an ArrayList; passing another List type throws ClassCastException.
        List<MedDetailsUserFill> orderedFills = MedInfoDynamicOrder.INSTANCE.orderDynamic((ArrayList<MedDetailsUserFill>) userFills);

        if (orderedFills != null && orderedFills.size() > 0) {
            for (MedDetailsUserFill userFill : orderedFills) {
                // getDesc returning null drops the fill, so three fills with one unmapped keyType
                // give two rows.
                Class medicalClass= MedOrderTitleTypeEnum.getDesc(userFill.getKeyType());
                Gson gson = new Gson();
                // Serializing and parsing back as the target class copies fields that share a name
                // and ignores the rest.
                String fillJson = gson.toJson(userFill);
                if (medicalClass != null)  {
                    Object object = gson.fromJson(fillJson, medicalClass);
                    Log.i(TAG, "medicalClass:----" + object.getClass().getSimpleName());
                    mItems.add(object);
                }
            }
        } else {
            // Nothing is left to show, so the cleared rows must go from the screen too.
            mMultiTypeAdapter.notifyDataSetChanged();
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
        // Appends to the current rows rather than replacing them.
        mItems.addAll(items);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新指定位置item
     */
    public void updateForPosition(int position) {
        // The index must match the row's current position in mItems.
        mMultiTypeAdapter.notifyItemChanged(position);
    }

    /**
     * 添加一行数据
     */
    public void addItem(Object item) {
        // No notify happens here; call updateList afterwards so the row appears.
        mItems.add(item);
    }

    /**
     * 在指定位置添加一行数据
     */
    public void addItem(int position, Object item) {
        // position must be from 0 to the current size, as ArrayList.add requires.
        mItems.add(position, item);
    }
}
