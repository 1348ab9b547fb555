/*
 * Supplies a ViewPager with a fixed list of order fragments and their tab titles, matched by
 * index.
 */
package library.keystore.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
class MyOrderAdapter(private val mTitleArray: Array<String>, private val fragments: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm,1) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
    override fun getPageTitle(position: Int): CharSequence {
        return mTitleArray[position]
    }



    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }
}
