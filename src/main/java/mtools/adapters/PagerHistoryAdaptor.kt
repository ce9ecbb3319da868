package mtools.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The pages of the history, in the order they are added, with their tab titles. */
class PagerHistoryAdaptor(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * add fills both lists together, so a page and its title share an index.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun add(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * Pages added after the adapter is attached need notifyDataSetChanged, or ViewPager throws
     * when the count changes.
     */
    override fun getCount(): Int = fragments.size

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
