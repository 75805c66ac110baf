/*
 * Feeds a ViewPager2 with the report's tab pages, one per entry in a map from page-index constants
 * to fragment factories. The pager asks for getItemCount first and then calls createFragment with
 * positions below that count, each call producing a new instance. Saving and restoring page state
 * is left to FragmentStateAdapter.
 */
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
import com.selmerix.anumerology.utils.BUSINESS_PAGE_INDEX
import com.selmerix.anumerology.utils.CAREER_PAGE_INDEX
import com.selmerix.anumerology.utils.CHART_PAGE_INDEX
import com.selmerix.anumerology.utils.HEALTH_PAGE_INDEX
import com.selmerix.anumerology.utils.LIFE_DIRECTION_PAGE_INDEX
import com.selmerix.anumerology.utils.QUALITY_PAGE_INDEX
import com.selmerix.anumerology.utils.YEARLY_PAGE_INDEX

/**
 * Passing the host fragment ties the pages to its child FragmentManager and its lifecycle.
 */
class ReportViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Keys must stay contiguous from CHART_PAGE_INDEX at 0, because the item count is the map size. Each lambda builds
     * a new fragment, since FragmentStateAdapter expects a fresh instance on every call.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        CHART_PAGE_INDEX to { ChartFragment() },
        QUALITY_PAGE_INDEX to { QualityFragment() },
        BUSINESS_PAGE_INDEX to { BusinessFragment() },
        CAREER_PAGE_INDEX to { CareerFragment() },
        HEALTH_PAGE_INDEX to { HealthFragment() },
        LIFE_DIRECTION_PAGE_INDEX to { LifeDirectionFragment() },
        YEARLY_PAGE_INDEX to { YearlyFragment() },
    )

    /**
     * With the seven entries below, the pager shows seven pages, whatever the constants' values.
     */
    override fun getItemCount(): Int = tabFragmentsCreators.size

    override fun createFragment(position: Int): Fragment {
        // A position with no matching key throws IndexOutOfBoundsException with no message.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
