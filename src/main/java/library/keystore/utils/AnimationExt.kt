/*
 * Starts the shared show or hide animation from Constant on a view, sets it to 300 ms, and changes
 * the view's visibility right away.
 */
package library.keystore.utils

import android.view.View

import base.app_base.Constant

/**
 * 显示动画
 */
fun animShow(mView: View) {
    Constant.SHOW_ANIM.duration = 300
    mView.startAnimation(Constant.SHOW_ANIM)
    mView.visibility = View.VISIBLE
}

/**
 * 隐藏动画
 */
fun animHide(mView: View) {
    Constant.HIDE_ANIM.duration = 300
    mView.startAnimation(Constant.HIDE_ANIM)
    mView.visibility = View.GONE
}
