/*
 * Builds an editable form row for each InputInfoListModel and passes every text edit, with the
 * item's id, to the mUpdataEdit callback. Because rows are reused, each bind first detaches the
 * watcher kept in the EditText's tag, then clears and refills the text, and only then attaches a
 * fresh watcher bound to the current item. That order keeps the adapter's own text changes from
 * reaching the callback.
 */
package library.keystore.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.InputInfoListModel
import library.keystore.utils.StringTool

class BILTextAdapter(layoutResId: Int, data: List<InputInfoListModel>?) :
        BaseQuickAdapter<InputInfoListModel,BaseViewHolder>(layoutResId,data) {

     interface updataEdit{
        fun updataEdit(id:Int,str:String?)
    }

    /**
     * Set by whoever owns the adapter; while it is null, edits are dropped.
     */
    var mUpdataEdit:updataEdit?=null

    override fun convert(helper: BaseViewHolder, item: InputInfoListModel) {
        helper.setText(R.id.tvTitle,if(StringTool.isNotNull(item.isKey))item.isKey else "")
        helper.getView<EditText>(R.id.etContent).hint = "请输入" + item.isKey
        (helper.getView<EditText>(R.id.etContent).getTag(R.id.etContent) as? TextWatcher)?.let {
            helper.getView<EditText>(R.id.etContent).removeTextChangedListener(it)
        }
        // Clearing only after the old watcher is removed stops a previous item's value from
        // showing, or from being reported under the wrong id.
        helper.setText(R.id.etContent,"")

        // SN fields get a scan button and are prefilled with the known SN
        if (item.isKey?.contains("SN") == true || item.isKey?.contains("sn") == true){
            helper.setGone(R.id.tv_scan,true)
            helper.addOnClickListener(R.id.tv_scan)
            if (StringTool.isNotNull(item.isSn)){
                helper.setText(R.id.etContent,item.isSn)
            }
        }else{
            helper.setGone(R.id.tv_scan,false)
        }
        // Only a key equal to 身份证有效期 shows the img_sfz_time icon; every other row hides it.
        if (StringTool.isNotNull(item.isKey) && item.isKey.equals("身份证有效期")){
            helper.setGone(R.id.img_sfz_time,true)
        }else{
            helper.setGone(R.id.img_sfz_time,false)
        }

        //edittext添加监听器
         val watcher = object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    mUpdataEdit?.updataEdit(item.id, s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        helper.getView<EditText>(R.id.etContent).addTextChangedListener(watcher)
        // Storing the watcher in the tag lets the next bind of this view find it and remove it.
        helper.getView<EditText>(R.id.etContent).setTag(R.id.etContent, watcher)
    }
}
