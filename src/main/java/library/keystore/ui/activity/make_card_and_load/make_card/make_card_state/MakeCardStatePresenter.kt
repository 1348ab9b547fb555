package library.keystore.ui.activity.make_card_and_load.make_card.make_card_state

import library.keystore.base.BasePresenter

class MakeCardStatePresenter:BasePresenter<MakeCardStateContract.View>() ,MakeCardStateContract.Presenter{
    /**
     * The model is created on first use, so an unused presenter never builds one.
     */
    private val mModel by lazy {
        MakeCardStateModel()
    }

    override fun getCardUserList(time:String?) {

    }


}
