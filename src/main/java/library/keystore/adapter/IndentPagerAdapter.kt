package library.keystore.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import library.keystore.base.BaseFragment

@SuppressLint("WrongConstant")
class IndentPagerAdapter(private val mTitleArray: List<String>, private val fragments: List<Fragment>, fm: FragmentManager)
    : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    init {
        // Pages that the system restored with the screen are removed, so that the pager adds
        // these, which copy the host's new lists.
        fm.fragments.filter { it is BaseFragment && it !in fragments }.forEach { fm.beginTransaction().remove(it).commitNow() }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The count follows the fragments, so mTitleArray must have at least as many entries or
     * getPageTitle throws.
     */
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitleArray[position]
    }

    /**
     * This defers to the default, which reports every page as unchanged, so notifyDataSetChanged
     * does not recreate existing pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }
}
