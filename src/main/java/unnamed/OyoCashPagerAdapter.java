/*
 * Feeds a ViewPager with cash pages and their tab titles, kept in two parallel lists that addPage
 * grows together. Each page must also be an OyoCashScreen, which getPages relies on to hand them
 * back as screens.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet cash tabs: one transactions page a tab, titled.
 */
public class OyoCashPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public OyoCashPagerAdapter(FragmentManager fragmentManager) {
        // Only the shown page reaches resumed, and the others stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public <T extends Fragment & OyoCashScreen> void addPage(T page, String title) {
        pages.add(page);
        titles.add(title);
        // Tells the pager the count changed so the new tab appears.
        notifyDataSetChanged();
    }

    public List<OyoCashScreen> getPages() {
        List<OyoCashScreen> screens = new ArrayList<>();
        for (Fragment page : pages) {
            screens.add((OyoCashScreen) page);
        }
        return screens;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
