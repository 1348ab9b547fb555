/*
 * Pages a two-tab view with fixed titles. Each page is built by SheBeiSyFragment.newInstance from
 * the same list and the page position.
 */
package library.keystore.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import library.keystore.bean.Data;
import library.keystore.ui.activity.SheBeiSyFragment;

public class SheBeiCommonFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by position in getPageTitle, so its length must match getCount.
     */
    private String[] titles = {"文字版","视频版"};
    private ArrayList<Data> arrayList;

    public SheBeiCommonFragmentAdapter(FragmentManager fm,ArrayList<Data> arrayList) {
        super(fm);
        this.arrayList = arrayList;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the page exists yet.
     */
    @Override
    public Fragment getItem(int position) {

        /**
         * 初始化碎片
         */
        return SheBeiSyFragment.newInstance(arrayList, position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        // Fixed to the two titles; changing one requires changing the other.
        return 2;
    }
}
