package com.selmerix.anumerology.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selmerix.anumerology.ui.report.BusinessFragment
import com.selmerix.anumerology.ui.report.CareerFragment
import com.selmerix.anumerology.ui.report.ChartFragment
import com.selmerix.anumerology.ui.report.HealthFragment
import com.selmerix.anumerology.ui.report.LifeDirectionFragment
import com.selmerix.anumerology.ui.report.QualityFragment
import com.selmerix.anumerology.ui.report.YearlyFragment

class ReportViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Keys must stay contiguous from 0, because the item count is the map size. Each lambda builds
     * a new fragment, since FragmentStateAdapter expects a fresh instance on every call.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { ChartFragment() },
        1 to { QualityFragment() },
        2 to { BusinessFragment() },
        3 to { CareerFragment() },
        4 to { HealthFragment() },
        5 to { LifeDirectionFragment() },
        6 to { YearlyFragment() },
    )

    override fun getItemCount(): Int = tabFragmentsCreators.size

    override fun createFragment(position: Int): Fragment {
        // A position with no key throws rather than returning null.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
