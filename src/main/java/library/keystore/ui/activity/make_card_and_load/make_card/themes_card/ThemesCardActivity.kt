/*
 * Shows one of three themed card-offer screens, chosen by the "position" intent extra, and opens
 * the detail screen for the card the user taps. getLayout and initView pick the layout and its
 * three tappable frames. requestData asks ThemesCardPresenter for the card list, and the presenter
 * calls back showCardList, which copies the first three cards into each theme's list before
 * updateView fills in the chosen layout. onClick records which of the three slots was tapped, and
 * goMakeCard looks that slot up in the current theme's list and starts MakeCardDetailsActivity
 * with it.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.themes_card

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson

import java.util.ArrayList
import java.util.HashMap

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.MakeCardSelectBankListModel
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MLog
import library.keystore.ui.activity.make_card_and_load.make_card.make_card_detail.MakeCardDetailsActivity
import library.keystore.utils.showToast

class ThemesCardActivity : BaseActivity(),ThemesCardContract.View,View.OnClickListener {
    /**
     * Theme number from the "position" extra, which goMakeCard branches on; it is set only in
     * updateView, so it stays 0 until the first card list has arrived.
     */
    private var position = 0
    /**
     * Card last chosen by goMakeCard and handed to the detail screen as the "data" extra.
     */
    private var selectCard: MakeCardSelectBankListModel? = null
    /**
     * One list per theme. showCardList fills all three with the same cards, and updateView and
     * goMakeCard read only the list that matches position.
     */
    private val cardList1  = mutableListOf<MakeCardSelectBankListModel>()
    private val cardList2  = mutableListOf<MakeCardSelectBankListModel>()
    private val cardList3  = mutableListOf<MakeCardSelectBankListModel>()
    /**
     * Created on first use, which is the attachView call in initView.
     */
    private val mPresenter: ThemesCardPresenter by lazy { ThemesCardPresenter() }
    /**
     * Index, 0 to 2, of the tapped slot in the theme's list. onClick sets it before goMakeCard
     * reads it; a click on any other view keeps the previous value, which starts at 1.
     */
    private var cartPosition = 1
    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg.toString())
    }

    override fun showLoading() {
        // The !! throws if BaseActivity has not set promptDialog by the time the presenter starts
        // a request.
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    /**
     * Sends the logged-in user's id and brand id as request parameters, and the !! throws if no
     * user id is stored. initView must attach the presenter before this runs, because getCard
     * starts with checkViewAttached.
     */
    override fun requestData() {
        var map = HashMap<String,String>()
        map["userId"] = UserLoginModel.getInstance().id!!
        map["oBrandId"] = UserLoginModel.getInstance().obrandId.toString()
        mPresenter.getCard(map)
    }

    override fun showCardList(it: ArrayList<MakeCardSelectBankListModel>) {
        // Logs the whole response list as JSON.
        MLog.e("dd" , Gson().toJson(it))
        // Clearing first makes a second response replace the cards instead of appending to them.
        cardList1!!.clear()
        cardList2!!.clear()
        cardList3!!.clear()
        // every theme shows the same first three cards
        for(i in it.indices){
            // Only indices 0, 1 and 2 are copied into each list, so five cards give three per list
            // and the rest are ignored. Fewer than three leaves the lists short, so updateView
            // fills no card and goMakeCard opens only a card that is there.
            if(cardList1.size != 3 || cardList2.size != 3 || cardList3.size != 3){
                if(i < 3){
                    cardList1.add(it[i])
                    cardList2.add(it[i])
                    cardList3.add(it[i])
                }
            }
        }
        updateView()
    }

    /**
     * Fills the layout chosen in getLayout. Slots 1 to 3 get the name, description and image of
     * cards 0 to 2.
     */
    private fun updateView(){
        position = intent.getIntExtra("position" , 0)
        when(position){
            1->{
                // The four theme backgrounds load before the size check, so they show even when
                // fewer than three cards came back.
                Glide.with(this).load(R.mipmap.card1_bg1).into(findViewById(R.id.iv_bg1))
                Glide.with(this).load(R.mipmap.card1_bg2).into(findViewById(R.id.iv_bg2))
                Glide.with(this).load(R.mipmap.card1_bg3).into(findViewById(R.id.iv_bg3))
                Glide.with(this).load(R.mipmap.card1_bg4).into(findViewById(R.id.iv_bg4))
                // Returning here means index 2 is never read from a shorter list.
                if (cardList1.size < 3) return
                findViewById<TextView>(R.id.tv_bank_name1).text = cardList1[0].name
                findViewById<TextView>(R.id.tv_content1).text = cardList1[0].description
                Glide.with(this).load(cardList1[0].imgUrlPath).into(findViewById(R.id.iv_bank_img1))
                findViewById<TextView>(R.id.tv_bank_name2).text = cardList1[1].name
                findViewById<TextView>(R.id.tv_content2).text = cardList1[1].description
                Glide.with(this).load(cardList1[1].imgUrlPath).into(findViewById(R.id.iv_bank_img2))
                findViewById<TextView>(R.id.tv_bank_name3).text = cardList1[2].name
                findViewById<TextView>(R.id.tv_content3).text = cardList1[2].description
                Glide.with(this).load(cardList1[2].imgUrlPath).into(findViewById(R.id.iv_bank_img3))
            }
            2->{
                // This branch uses the ids ending in 2, and the next branch the ids ending in 3.
                // They must exist in the layout that getLayout inflates for that position.
                Glide.with(this).load(R.mipmap.card2_bg1).into(findViewById(R.id.iv_bg12))
                Glide.with(this).load(R.mipmap.card2_bg2).into(findViewById(R.id.iv_bg22))
                Glide.with(this).load(R.mipmap.card2_bg3).into(findViewById(R.id.iv_bg32))
                Glide.with(this).load(R.mipmap.card2_bg4).into(findViewById(R.id.iv_bg42))
                if (cardList2.size < 3) return
                findViewById<TextView>(R.id.tv_bank_name12).text = cardList2[0].name
                findViewById<TextView>(R.id.tv_content12).text = cardList2[0].description
                Glide.with(this).load(cardList2[0].imgUrlPath).into(findViewById(R.id.iv_bank_img12))
                findViewById<TextView>(R.id.tv_bank_name22).text = cardList2[1].name
                findViewById<TextView>(R.id.tv_content22).text = cardList2[1].description
                Glide.with(this).load(cardList2[1].imgUrlPath).into(findViewById(R.id.iv_bank_img22))
                findViewById<TextView>(R.id.tv_bank_name32).text = cardList2[2].name
                findViewById<TextView>(R.id.tv_content32).text = cardList2[2].description
                Glide.with(this).load(cardList2[2].imgUrlPath).into(findViewById(R.id.iv_bank_img32))
            }
            3->{
                Glide.with(this).load(R.mipmap.card3_bg1).into(findViewById(R.id.iv_bg13))
                Glide.with(this).load(R.mipmap.card3_bg2).into(findViewById(R.id.iv_bg23))
                Glide.with(this).load(R.mipmap.card3_bg3).into(findViewById(R.id.iv_bg33))
                Glide.with(this).load(R.mipmap.card3_bg4).into(findViewById(R.id.iv_bg43))
                if (cardList3.size < 3) return
                findViewById<TextView>(R.id.tv_bank_name13).text = cardList3[0].name
                findViewById<TextView>(R.id.tv_content13).text = cardList3[0].description
                Glide.with(this).load(cardList3[0].imgUrlPath).into(findViewById(R.id.iv_bank_img13))
                findViewById<TextView>(R.id.tv_bank_name23).text = cardList3[1].name
                findViewById<TextView>(R.id.tv_content23).text = cardList3[1].description
                Glide.with(this).load(cardList3[1].imgUrlPath).into(findViewById(R.id.iv_bank_img23))
                findViewById<TextView>(R.id.tv_bank_name33).text = cardList3[2].name
                findViewById<TextView>(R.id.tv_content33).text = cardList3[2].description
                Glide.with(this).load(cardList3[2].imgUrlPath).into(findViewById(R.id.iv_bank_img33))
            }
        }
    }

    override fun getLayout(): Int {
        // A missing or unknown position falls back to the first theme; for example, position 5
        // gives activity_theme_card1.
        return when(intent.getIntExtra("position" , 1)){
            1->R.layout.activity_theme_card1
            2->R.layout.activity_theme_card2
            3->R.layout.activity_theme_card3
            else->R.layout.activity_theme_card1
        }
    }

    /**
     * Attaches this view to the presenter and makes the activity the click listener for the three
     * frames of the chosen layout. This branch must match getLayout: findViewById returns null for
     * an id missing from the inflated layout, and setOnClickListener would then throw.
     */
    override fun initView() {
        mPresenter.attachView(this)
        when(intent.getIntExtra("position" , 1)){
            1->{
                findViewById<FrameLayout>(R.id.fl1).setOnClickListener(this)
                findViewById<FrameLayout>(R.id.fl2).setOnClickListener(this)
                findViewById<FrameLayout>(R.id.fl3).setOnClickListener(this)
            }
            2->{
                findViewById<FrameLayout>(R.id.fl21).setOnClickListener(this)
                findViewById<FrameLayout>(R.id.fl22).setOnClickListener(this)
                findViewById<FrameLayout>(R.id.fl23).setOnClickListener(this)
            }
            3->{
                findViewById<FrameLayout>(R.id.fl31).setOnClickListener(this)
                findViewById<FrameLayout>(R.id.fl32).setOnClickListener(this)
                findViewById<FrameLayout>(R.id.fl33).setOnClickListener(this)
            }
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        // Maps each layout's first, second and third frame to index 0, 1 and 2. For example, fl22
        // in theme 2 gives 1, the second card.
        when(v?.id){
            R.id.fl1->cartPosition = 0
            R.id.fl21->cartPosition = 0
            R.id.fl31->cartPosition = 0
            R.id.fl2->cartPosition = 1
            R.id.fl22->cartPosition = 1
            R.id.fl32->cartPosition = 1
            R.id.fl3->cartPosition = 2
            R.id.fl23->cartPosition = 2
            R.id.fl33->cartPosition = 2
        }
        goMakeCard()
    }

    /**
     * getOrNull returns null for an index past the end of the list. With only two cards, a tap on
     * the third slot returns without navigating.
     */
    private fun goMakeCard() {
        when(position){
            1->{
                selectCard = cardList1.getOrNull(cartPosition) ?: return
            }
            2->{
                selectCard = cardList2.getOrNull(cartPosition) ?: return
            }
            3->{
                selectCard = cardList3.getOrNull(cartPosition) ?: return
            }
        }
        var intent = Intent(this , MakeCardDetailsActivity::class.java)
        // The detail screen receives card_type 2 and the card under "data". The cast requires
        // MakeCardSelectBankListModel to be Parcelable.
        intent.putExtra("card_type" ,2)
        intent.putExtra("data", selectCard as Parcelable?)
        startActivity(intent)
    }

    /**
     * Only iv_back finishes the activity; any other view passed in is ignored.
     */
    fun back(v: View?){
        when(v?.id){
            R.id.iv_back->finish()
        }
    }

    /**
     * Releases the presenter's hold on this activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
