/*
 * Shows each record string in a text view from the sign item layout and registers that view for
 * child clicks. The custom Holder finds the text view once when the row is created, and every bind
 * writes the record into it.
 */
package com.example.module_dynamicbus.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_dynamicbus.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SignAdapter extends BaseQuickAdapter<SignAdapter.Data, SignAdapter.Holder> {
    public SignAdapter(@Nullable List<Data> data) {
        super(R.layout.worktable_orderdetails_sign_item, data);
    }

    @Override
    protected void convert(@NotNull Holder helper, Data item) {
        // The field is read directly. A null record leaves the text view empty.
        helper.signText.setText(item.strRecord);
        // Child-click callbacks receive the id of this text view, so handlers must compare against
        // the same view id.
        helper.addOnClickListener(helper.signText.getId());
    }

    /**
     * Static with a View constructor so BaseQuickAdapter can create it from the generic holder
     * type.
     */
    public static class Holder extends BaseViewHolder {
        TextView signText;
        public Holder(View view) {
            super(view);
            signText = view.findViewById(R.id.byhim_sign_text);
        }
    }

    public static class Data {
        /**
         * Package-private and read directly by convert.
         */
        String strRecord;

        public Data() {
        }

        public Data(String strRecord) {
            this.strRecord = strRecord;
        }

        public String getStrRecord() {
            return strRecord;
        }

        /**
         * Returns this to allow chaining, for example new Data().setStrRecord(s).
         */
        public Data setStrRecord(String strRecord) {
            this.strRecord = strRecord;
            return this;
        }
    }
}
