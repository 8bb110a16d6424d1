/*
 * Shows each record string in a text view and registers that view for child clicks. The custom
 * Holder looks the text view up once when the row is created, and convert reuses that reference on
 * every bind.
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

public class Sign2Adapter extends BaseQuickAdapter<Sign2Adapter.Data, Sign2Adapter.Holder> {
    public Sign2Adapter(@Nullable List<Data> data) {
        super(R.layout.worktable_orderdetails_sign2_item, data);
    }

    @Override
    protected void convert(@NotNull Holder helper, Data item) {
        // The strRecord field is read directly. A null record shows as empty text.
        helper.signText.setText(item.strRecord);
        // The id comes from the inflated text view, so child-click callbacks receive that same
        // view id.
        helper.addOnClickListener(helper.signText.getId());
    }

    /**
     * Declared static with a View constructor so that BaseQuickAdapter can build it from the
     * adapter's generic holder type.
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
         * Package-private and read directly by convert; the getter is not used there.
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
         * Returns this so a Data can be built and filled in one expression.
         */
        public Data setStrRecord(String strRecord) {
            this.strRecord = strRecord;
            return this;
        }
    }
}
