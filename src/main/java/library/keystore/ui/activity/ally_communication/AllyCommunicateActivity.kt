/*
 * Shows the current user's upline and a letter-indexed list of the user's contacts. initView
 * attaches the presenter and gives the role list a three-column grid. requestData asks the
 * presenter for data using the user id, selectRole and roleId, and the presenter calls
 * showAllyCommunicate on success. The loading, warning and error callbacks are empty, so a failed
 * request leaves the screen unchanged.
 */
package library.keystore.ui.activity.ally_communication

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import library.keystore.R
import library.keystore.adapter.AllyCommunicateAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.FriendsTelListModel
import library.keystore.bean.FriendsTelModel
import library.keystore.bean.FriendsTelParentUserModel
import library.keystore.bean.UserLoginModel
import library.keystore.utils.StringTool
import library.keystore.utils.showToast
import me.yokeyword.indexablerv.IndexableAdapter
import me.yokeyword.indexablerv.IndexableLayout

class AllyCommunicateActivity : BaseActivity(), AllyCommunicateContract.View {

    private val mPresenter: AllyCommunicatePresenter by lazy {
        AllyCommunicatePresenter()
    }

    /**
     * Sent as the card argument in string form, so the default sends "0".
     */
    private var selectRole = 0
    private var roleId = ""

    override fun getLayout(): Int {
        return R.layout.activity_ally_communication;
    }

    override fun initData() {

    }

    override fun requestData() {
        // The user id is force-unwrapped, so this throws if no user id is set.
        mPresenter.getAllyCommunicate(UserLoginModel.getInstance().id!!,selectRole.toString(),roleId)
    }

    override fun initView() {
        mPresenter.attachView(this)
        var recyclerViewRole = findViewById<RecyclerView>(R.id.recyclerView_role)
        recyclerViewRole.layoutManager = GridLayoutManager(this,3)
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {

    }

    override fun showWarn(msg: String) {
    }

    override fun showError(errorMsg: String, errorCode: Int) {
    }

    /**
     * Finishes the activity only for iv_back. Any other view, or null, is ignored.
     */
    fun back(v: View?) {
        when(v?.id){
            R.id.iv_back -> finish()
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }


    private var adapter: AllyCommunicateAdapter? = null
    private var parentUser: FriendsTelParentUserModel? = null
    /**
     * Later responses clear and refill myData and then only call notifyDataSetChanged, without
     * passing the list to setDatas again. myDataCache keeps a second copy of the same entries.
     */
    private val myData = ArrayList<FriendsTelListModel>()
    private val myDataCache = ArrayList<FriendsTelListModel>()
    override fun showAllyCommunicate(it: FriendsTelModel) {
        parentUser = it.parentUser
        // parentUser is force-unwrapped, so a response without a parent user throws here.
        findViewById<TextView>(R.id.tv_teacher_name).text = if (StringTool.isNotNull(parentUser!!.realName)) parentUser!!.realName else "未实名"
        findViewById<TextView>(R.id.tv_teacher_level).text = parentUser!!.reserve
        // A null or empty user list leaves the previous entries and the adapter untouched.
        if (it.userList != null && it.userList!!.size > 0) {
            myData.clear();myDataCache.clear()
            myData.addAll(it.userList!!);myDataCache.addAll(it.userList!!)
            // The adapter and its click listener are created only on the first non-empty response.
            if (adapter == null) {
                adapter = AllyCommunicateAdapter(this)
                // 设置索引列表的Adapter
                findViewById<IndexableLayout>(R.id.indexLayout_ally_communicate).setAdapter(adapter!!)
                adapter!!.setDatas(myData)
                // 添加点击事件
                adapter!!.setOnItemContentClickListener(object : IndexableAdapter.OnItemContentClickListener<FriendsTelListModel> {
                    override fun onItemClick(v: View?, originalPosition: Int, currentPosition: Int, entity: FriendsTelListModel?) {
                        // A negative originalPosition is handled as a header item. Its entity is
                        // force-unwrapped to read remarks for the toast.
                        if (originalPosition >= 0) {
                            showToast("  当前位置:$currentPosition")
                        } else {
                            showToast("选中Header:" + entity!!.remarks + "  当前位置:" + currentPosition)
                        }
                    }
                })
            } else {
                adapter!!.notifyDataSetChanged()
            }
        }
    }

}
