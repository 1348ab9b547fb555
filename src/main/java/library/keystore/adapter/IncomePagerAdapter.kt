/*
 * Feeds a ViewPager a fixed list of prebuilt fragments and their tab titles, and resumes only the
 * current page. The title list sets the page count, so fragments must have at least as many
 * entries as there are titles.
 */
package library.keystore.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
class IncomePagerAdapter(mTitleArray: ArrayList<String>, private val fragments: List<Fragment>, fm: FragmentManager)
    : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mTitleArray: List<String> = mTitleArray

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return mTitleArray.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitleArray[position]
    }

    /**
     * FragmentPagerAdapter uses this ID to name and find its stored fragment, so each page is
     * keyed by its fragment's hash code instead of by its position.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }
}
