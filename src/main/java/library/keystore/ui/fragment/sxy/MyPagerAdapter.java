/*
 * Feeds a ViewPager from a list that the caller replaces as a whole. setFragments copies the given
 * list and then notifies the pager, which calls getCount and getItem again.
 */
package library.keystore.ui.fragment.sxy;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in the order given to setFragments. Tab titles are set by
 * the caller on its TabLayout.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page reaches resumed; pages
        // off screen stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the pager until
     * setFragments runs again.
     */
    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
