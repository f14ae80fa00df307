/*
 * Supplies the parent's prebuilt child fragments to its ViewPager2, so page count and order follow
 * childFragments.
 */
package com.kh.redball.views.scope

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TeamPagerAdapter(private val team: FragmentScoreCollectionBallTeam) : FragmentStateAdapter(team) {
    override fun getItemCount(): Int = team.childFragments.size
    /**
     * Returns the existing instances rather than new ones, so the parent's index-based casts reach
     * the pages on screen.
     */
    override fun createFragment(position: Int): Fragment = team.childFragments[position]
}
