/*
 * Binds a row whose only live view is a chat-history entry; the bound item itself is not read. The
 * entry's visibility comes from the binder's mStatus field. A tap opens a group conversation
 * screen through a custom VIEW action and a URI built from peer and admin. Set these public fields
 * on the binder before rows are bound and tapped.
 */
package com.example.module_dynamicbus.binder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.entity.ChatHistoryDicomImgsItemMedical;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class DkHistoryTxtItemMedicalBinder extends ItemViewBinder<ChatHistoryDicomImgsItemMedical, DkHistoryTxtItemMedicalBinder.TxtItemHolder> {
    /**
     * mStatus is read at bind time. peer and admin are read only when the entry is clicked, so
     * changes made after binding still affect the next click.
     */
    public boolean mStatus;
    public String peer;
    public String admin;
    @NotNull
    @Override
    public TxtItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.inc_history_medical_txitem_dk,viewGroup,false);
        return new TxtItemHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull TxtItemHolder txtItemHolder, @NonNull ChatHistoryDicomImgsItemMedical txtItem) {
        // Both branches set visibility, so a recycled holder never keeps the previous row's state.
        if(mStatus){
            txtItemHolder.chatHistoryView.setVisibility(View.VISIBLE);
        }else {
            txtItemHolder.chatHistoryView.setVisibility(View.GONE);
        }
        txtItemHolder.chatHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the clicked view's context, and reads peer and admin at click time rather
                // than at bind time.
                startConversation(v.getContext(),peer,admin);
            }
        });
    }
    static class TxtItemHolder extends RecyclerView.ViewHolder{
       private RelativeLayout chatHistoryView ;
        public TxtItemHolder(@NonNull View itemView) {
            super(itemView);
            chatHistoryView = itemView.findViewById(R.id.rlFindChatHistory);
        }
    }


    /**
     * Starts the intent built by getImIntentDk. The intent carries FLAG_ACTIVITY_NEW_TASK, so the
     * call also works with a context that is not an Activity.
     */
    public void startConversation(Context context, String targetId, String viewid) {

        context.startActivity(getImIntentDk(context, targetId, viewid));
    }

    public Intent getImIntentDk(Context context, String targetId, String viewid) {

        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().processName).buildUpon()
                .appendPath("conversation").appendPath("GROUP")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", "图文记录").appendQueryParameter("targetId", targetId)
                .appendQueryParameter("viewid", viewid)
                .appendQueryParameter("REMOTE_CONSU_TYPE", "3")
                .build();
        // Only an activity whose intent filter declares this exact action and accepts this URI can
        // receive it. With no such activity, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW.DkImHistoryChatActivity", uri);
        // setFlags replaces all flags with this single one instead of adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }
}
