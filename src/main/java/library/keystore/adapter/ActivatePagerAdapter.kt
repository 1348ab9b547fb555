/*
 * Backs a titled ViewPager with a fixed list of fragments and takes page titles by the same index,
 * so mTitleArray needs at least as many entries as fragments. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed and the others stop at
 * started.
 */
package library.keystore.adapter

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 机具激活-posPager适配器
 */
@SuppressLint("WrongConstant")
class ActivatePagerAdapter(private var mTitleArray: MutableList<String>, private var fragments: MutableList<out Fragment>, fm: FragmentManager)
    : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitleArray[position]
    }

    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }

}
