/*
 * Supplies an ExpandableListView with transfer records, where each TransferRecoModel group owns
 * the TransferRecordListModel list at the same index in childArray. Group headers show the group's
 * nowRealName with its child count and an arrow picked from the expanded state. Child rows show a
 * record's posName, time and remarks. Group and child ids are their positions, and child rows are
 * reported as not selectable.
 */
package library.keystore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import library.keystore.R
import library.keystore.bean.TransferRecoModel
import library.keystore.bean.TransferRecordListModel

/**
 * childArray is read by group position, so it needs an inner list for every index of groupArray; a
 * null groupArray counts as zero groups.
 */
class TransferRecordAdapter(context: Context, private val groupArray: ArrayList<TransferRecoModel>?, private val childArray: ArrayList<ArrayList<TransferRecordListModel>>) : BaseExpandableListAdapter() {
    /**
     * Set once in init from the constructor's context, then used by both view builders.
     */
    private var inflate: LayoutInflater? = null

    init {
        this.inflate = LayoutInflater.from(context)
    }

    override fun getGroupCount(): Int {
        return if (groupArray != null) groupArray.size else 0
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // No bounds or null check here, so groupPosition must be a valid index into childArray.
        return childArray[groupPosition].size
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupArray!![groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return childArray[groupPosition][childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids are only unique within one group, because each group's children restart at 0.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = inflate!!.inflate(R.layout.item_group_transfer_record, parent, false)
        val holder = HeadViewHolder(view)
        view.tag = holder
        // The count comes from the child list, not the group model; for example, nowRealName "ABC"
        // with three records shows "ABC  (3台)".
        holder.tvName.text=groupArray!![groupPosition].nowRealName+"  ("+childArray[groupPosition].size.toString()+"台)"
        // The arrow is set on every build, so it follows the state the list passes in isExpanded.
        if (isExpanded) {
            holder.ivArrow.setImageResource(R.mipmap.transfer_record_down)
        } else {
            holder.ivArrow.setImageResource(R.mipmap.transfer_record_up)
        }
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = inflate!!.inflate(R.layout.item_child_transfer_record, parent, false)
        val holder = ChildViewHolder(view)
        view.tag = holder
        // All three texts come from the same record, childArray[groupPosition][childPosition].
        holder.tvName.text=childArray[groupPosition][childPosition].posName
        holder.tvTime.text=childArray[groupPosition][childPosition].time
        holder.tvPsam.text=childArray[groupPosition][childPosition].remarks
        return view

    }
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }
    /**
     * Looks up the header layout's views once and is stored as the view's tag.
     */
    class HeadViewHolder(convertView: View) {
        var tvName: TextView = convertView.findViewById(R.id.tv_name)
        var ivArrow: ImageView = convertView.findViewById(R.id.iv_arrow)
        var tvNum: TextView = convertView.findViewById(R.id.tv_num)
    }
    class ChildViewHolder(convertView: View) {
        var tvName: TextView = convertView.findViewById(R.id.tv_name)
        var tvPsam: TextView = convertView.findViewById(R.id.tv_psam)
        var tvTime: TextView = convertView.findViewById(R.id.tv_time)
    }
}
