package app.banner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The scheme tabs of one play type on the home page: a pager of list pages, each with its title.
 * Pages can be inserted and removed while shown (the "关注" page), so each page keeps its own id
 * and a moved page is not rebuilt.
 */
public class SchemePagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public SchemePagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void insertFragment(int index, Fragment fragment, String title) {
        fragments.add(index, fragment);
        titles.add(index, title);
    }

    public void removeFragment(int index) {
        fragments.remove(index);
        titles.remove(index);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /** The position of the page titled {@code title}, or -1. */
    public int indexOfTitle(String title) {
        return titles.indexOf(title);
    }

    public boolean containsTitle(String title) {
        return titles.contains(title);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment f : fragments) {
            if (System.identityHashCode(f) == itemId) {
                return true;
            }
        }
        return false;
    }
}
