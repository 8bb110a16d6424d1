package com.example.module_dynamicbus.binder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.module_dynamicbus.R
import com.example.module_dynamicbus.entity.MedOrderDicomImgsItemMedical
import com.example.module_dynamicbus.entity.QXImageItemEntity
import com.example.module_dynamicbus.event.DynamicbusEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kangxin.common.Pretty

import me.drakeet.multitype.ItemViewBinder

import org.greenrobot.eventbus.EventBus

class DkMedHisImgsItemBinder :
    ItemViewBinder<MedOrderDicomImgsItemMedical, DkMedHisImgsItemBinder.ImgsItemHolder>() {
    var mStatus = false
    var admin = ""
    var peer = ""

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ImgsItemHolder {
        val root = layoutInflater.inflate(R.layout.dk_medhis_imgsitem, viewGroup, false)
        return ImgsItemHolder(root)
    }

    override fun onBindViewHolder(imgsItemHolder: ImgsItemHolder, imgsItemMedical: MedOrderDicomImgsItemMedical) {
        imgsItemHolder.apply {
            bindVideoRow(imgsItemMedical, upload_data_label, upload_data_imgs, data_img_totalnum, upload_data_label_)
        }
    }

    /**
     * Loads the first URL into data_img1 only when exactly one URL is given. Any other count,
     * including zero, leaves the image as it was.
     */
    private fun showUploadImgs(imgsItemHolder: ImgsItemHolder, imgDatas: List<String>) {
        imgsItemHolder.apply {
            when (imgDatas.size) {
                1 -> Pretty.create().loadImage(imgDatas[0])
                    .placeholder(R.drawable.ic_placeshow_dyimg)
                    .err(R.drawable.ic_placeshow_dyimg)
                    .into(data_img1)
                else -> {
                }
            }
        }
    }


    class ImgsItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val upload_data_label: TextView = itemView.findViewById(R.id.upload_data_label)
        val upload_data_imgs: LinearLayout = itemView.findViewById(R.id.upload_data_imgs)
        val data_img1: ImageView = itemView.findViewById(R.id.data_img1)
        val data_img_totalnum: TextView = itemView.findViewById(R.id.data_img_totalnum)
        val upload_data_label_: TextView = itemView.findViewById(R.id.upload_data_label_)

    }

    /**
     * 开启会话
     */
    fun startConversation(context: Context?, targetId: String?, viewid: String?) {

        // A null context makes this call do nothing, so no screen is started.
        context?.let {
            it.startActivity(
                getImIntentDk(
                    context,
                    targetId, viewid
                )
            )
        }

    }

    fun getImIntentDk(context: Context, targetId: String?, viewid: String?): Intent? {
        val processName = context.applicationInfo.processName

        // 构建会话页面的URI
        val uri = Uri.parse("rong://$processName").buildUpon()
                .appendPath("conversation")
                // 设置会话类型
                .appendPath("GROUP")
                // 设置会话ID
                .appendQueryParameter("targetId", targetId)
                // 设置会话标题
                .appendQueryParameter("title", "图文记录")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("viewid", viewid) //自定义uri extra
                .appendQueryParameter("REMOTE_CONSU_TYPE", "3")
                .build()
        // 创建会话页面的Intent
        val intent = Intent("android.intent.action.VIEW.DkImHistoryChatActivity", uri)
        // startConversation accepts any Context, and starting an activity from a non-Activity
        // context needs NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    companion object {
        private const val TAG = "ImgsItemBinder"

        /**
         * Binds a video row's views. The read-only DkLookMedHisImgsItemBinder has the same views
         * and binds them here too.
         */
        internal fun bindVideoRow(imgsItemMedical: MedOrderDicomImgsItemMedical, upload_data_label: TextView,
                                  upload_data_imgs: LinearLayout, data_img_totalnum: TextView, upload_data_label_: TextView) {
            upload_data_label.text = imgsItemMedical.keyName
            // An empty content string skips parsing and shows the same empty state as a parsed
            // list with no entries.
            if(imgsItemMedical.content.isNotEmpty()){
                // The anonymous TypeToken keeps the generic element type, so Gson fills the list
                // with QXImageItemEntity objects instead of generic maps.
                val imageItemEntities: ArrayList<QXImageItemEntity> = Gson().fromJson<ArrayList<QXImageItemEntity>>(imgsItemMedical.content, object :
                    TypeToken<ArrayList<QXImageItemEntity>>(){}.type)
                if(imageItemEntities.size != 0) {

                    // Three entries give the text 共3张. Both branches set all three visibilities
                    // because rows are recycled; without this, a reused view could show the count
                    // and the placeholder together.
                    data_img_totalnum.text = "共" + imageItemEntities.size + "张"
                    data_img_totalnum.visibility = View.VISIBLE
                    upload_data_label_.visibility = View.GONE
                    upload_data_imgs.visibility = View.VISIBLE
                    // Each bind with entries replaces the listener with one that captures this
                    // item's list. In the empty branches the strip is GONE, so a listener left
                    // from an earlier item cannot receive taps.
                    upload_data_imgs.setOnClickListener {
                        EventBus.getDefault().post(DynamicbusEvent. newVideoDataJumpEvent(imageItemEntities))
                    }

                }else{
                    data_img_totalnum.visibility = View.GONE
                    upload_data_label_.visibility = View.VISIBLE
                    upload_data_imgs.visibility = View.GONE
                    // 暂无 plus keyName is set as a hint, not as text, so it appears only while the
                    // TextView's text is empty.
                    upload_data_label_.hint = "暂无"+imgsItemMedical.keyName
                }
            }else{
                data_img_totalnum.visibility = View.GONE
                upload_data_label_.visibility = View.VISIBLE
                upload_data_imgs.visibility = View.GONE
                upload_data_label_.hint = "暂无"+imgsItemMedical.keyName
            }
        }
    }
}
