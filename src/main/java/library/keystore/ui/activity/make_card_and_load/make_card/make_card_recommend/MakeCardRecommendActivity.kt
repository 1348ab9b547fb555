/*
 * Shows a recommendation screen from its layout; setup hooks do nothing and the back handler
 * closes it.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_recommend

import android.view.View

import library.keystore.R
import library.keystore.base.BaseActivity

class MakeCardRecommendActivity : BaseActivity() {


    override fun getLayout(): Int {
        return R.layout.activity_make_card_recommend
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun requestData() {
    }

    /**
     * The passed view is unused.
     */
    fun back(v:View){
        finish()
    }
}
