/*
 * Turns MedDetailsUserFill records into typed rows for a RecyclerView driven by a
 * MultiTypeAdapter. The Builder creates one adapter and one Items list, binds them together,
 * registers a binder per entity class, attaches the adapter to the RecyclerView, and create hands
 * both lists and the history binder to the model. loadList orders the fills, converts each into
 * the entity class its keyType maps to, and redraws. setStatus and setInfo push display state into
 * the shared history binder.
 */
package com.example.module_dynamicbus;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.binder.BQTxtItemMedicalBinder;
import com.example.module_dynamicbus.binder.DkHistoryTxtItemMedicalBinder;
import com.example.module_dynamicbus.binder.DkMedHisImgsItemBinder;
import com.example.module_dynamicbus.binder.DkMedOrderInfoImgsItemBinder;
import com.example.module_dynamicbus.binder.DkTxtItemMedicalBinder;
import com.example.module_dynamicbus.entity.BQMedOrderLargeTxtMedical;
import com.example.module_dynamicbus.entity.ChatHistoryDicomImgsItemMedical;
import com.example.module_dynamicbus.entity.MedOrderDicomImgsItemMedical;
import com.example.module_dynamicbus.entity.MedOrderImgsItemMedical;
import com.example.module_dynamicbus.entity.MedOrderLargeTxtMedical;
import com.example.module_dynamicbus.enums.DkMedOrderTitleTypeEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DkRemoteDynamicMedModel {
    private static final String TAG = "RemoteDynamicMedModel";
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;

    private DkRemoteDynamicMedModel() {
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
        private DkHistoryTxtItemMedicalBinder dkHistoryTxtItemMedicalBinder;

        public Builder() {
            this.mMultiTypeAdapter = new MultiTypeAdapter();
            this.mItems = new Items();
            // The adapter reads from this same Items instance that the model later fills, so rows
            // the model adds appear after a notify call without setting items on the adapter
            // again.
            mMultiTypeAdapter.setItems(mItems);
        }

        /**
         * Call this before create so the history binder exists; otherwise create copies a null
         * binder and setInfo does nothing.
         */
        public Builder regDkOrderDetailsAdapter(RecyclerView recyclerView) {
            mMultiTypeAdapter.register(MedOrderLargeTxtMedical.class, new DkTxtItemMedicalBinder());
            mMultiTypeAdapter.register(MedOrderImgsItemMedical.class, new DkMedOrderInfoImgsItemBinder());
            mMultiTypeAdapter.register(BQMedOrderLargeTxtMedical.class, new BQTxtItemMedicalBinder());
            mMultiTypeAdapter.register(MedOrderDicomImgsItemMedical.class, new DkMedHisImgsItemBinder());
            // Each model gets its own history binder, so its status and names reach its own rows.
            dkHistoryTxtItemMedicalBinder = new DkHistoryTxtItemMedicalBinder();
            mMultiTypeAdapter.register(ChatHistoryDicomImgsItemMedical.class, dkHistoryTxtItemMedicalBinder);
            recyclerView.setAdapter(mMultiTypeAdapter);
            return this;
        }

        public DkRemoteDynamicMedModel create() {
            DkRemoteDynamicMedModel model = new DkRemoteDynamicMedModel();
            model.setItems(mItems);
            model.setMultiTypeAdapter(mMultiTypeAdapter);
            model.dkHistoryTxtItemMedicalBinder = dkHistoryTxtItemMedicalBinder;
            return model;
        }
    }

    /**
     * 聊天记录时管理员或用户状态
     */
    public boolean mStatus = false;
    /**
     * This is the binder instance the adapter uses for ChatHistoryDicomImgsItemMedical rows, so
     * writing its fields changes how those rows draw on their next bind.
     */
    public DkHistoryTxtItemMedicalBinder dkHistoryTxtItemMedicalBinder;
    /**
     * Besides storing the flag, copies it into this model's history binder and redraws every row
     * when an adapter is present.
     */
    public void setStatus(boolean status) {
        mStatus = status;
        // After create the adapter is never null, so this branch always runs and needs the binder
        // made in regDkOrderDetailsAdapter.
        if (mMultiTypeAdapter != null) {
            dkHistoryTxtItemMedicalBinder.mStatus = status;
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only sets the binder's names and does not notify, so rows already on screen keep the old
     * names until the next refresh.
     */
    public void setInfo(String admin, String peer) {
        if (dkHistoryTxtItemMedicalBinder != null) {
            dkHistoryTxtItemMedicalBinder.admin = admin;
            dkHistoryTxtItemMedicalBinder.peer = peer;
        }
    }

    /**
     * 刷新列表
     */
    public void loadList(List<MedDetailsUserFill> userFills) {
        // A null list leaves the current rows in place, whereas a non-null list first clears them.
        if (userFills == null) {
            return;
        }
        mItems.clear();
        // The cast needs the caller to pass an ArrayList; any other List type fails here with
        // ClassCastException.
        List<MedDetailsUserFill> orderedFills = MedInfoDynamicOrder.INSTANCE.orderDynamic((ArrayList<MedDetailsUserFill>) userFills);

        if (orderedFills != null && orderedFills.size() > 0) {
            for (MedDetailsUserFill userFill : orderedFills) {
                // A fill is dropped when getDesc returns null for its keyType, so there can be
                // fewer rows than fills.
                Class medicalClass= DkMedOrderTitleTypeEnum.getDesc(userFill.getKeyType());
                Gson gson = new Gson();
                // Serializing the fill and parsing it back as the target class copies each JSON
                // field whose name matches a field there; fields the target lacks are ignored.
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
        // Appends to the rows already present instead of replacing them.
        mItems.addAll(items);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新指定位置item
     */
    public void updateForPosition(int position) {
        mMultiTypeAdapter.notifyItemChanged(position);
    }

    /**
     * 添加一行数据
     */
    public void addItem(Object item) {
        // Changes only the list; call updateList or updateForPosition afterwards so the adapter
        // shows the new row.
        mItems.add(item);
    }

    /**
     * 在指定位置添加一行数据
     */
    public void addItem(int position, Object item) {
        // position must lie between 0 and the current size, as with ArrayList.add.
        mItems.add(position, item);
    }
}
