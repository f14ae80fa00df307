/*
 * Binds one basketball match row in the score list: it reads the match from the view model's
 * basketball list by adapter position, totals each side's period scores, and, unless type is 0,
 * fills the two score rows with one cell per period. When type is 0, the score views are hidden
 * and the match time is shown instead. The team images, the collection icon and the row root each
 * get a click handler built from the fragment and this match. Tapping any row after the first
 * hides the fragment's search.
 */
package com.kh.redball.views.scope

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.databinding.FragmentScoreListItem2BasketballBinding
import com.kh.redball.views.scope.model.ModelFragmentScopeList
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px

/**
 * The type value sets the row mode: 0 shows the scheduled time with no scores, and any other value
 * shows the score cells and the total.
 */
class FragmentScoreListInitView4(
    private val fragment: FragmentScoreList,
    private val type: Int
) : BaseListClickListener<FragmentScoreListItem2BasketballBinding>() {
    override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentScoreListItem2BasketballBinding) {
        super.click(holder, itemBinding)
        // Requiring a position above 0 leaves the search alone for the first row, and also for
        // NO_POSITION (-1).
        if (holder.bindingAdapterPosition > 0) {
            fragment.hideSearch()
        }
    }

    override fun inject(
        holderBinding: BaseRecyclerAdapter.HolderBinding,
        itemBinding: FragmentScoreListItem2BasketballBinding,
        adapter: BaseRecyclerAdapter<*, *>
    ) {
        super.inject(holderBinding, itemBinding, adapter)
        // The row position indexes listBasketball directly, so the adapter's list must match it in
        // order and size; both casts throw if the view model or the item is of another type.
        val item = (fragment.viewModel as ModelFragmentScopeList).listBasketball[holderBinding.bindingAdapterPosition]
        val data = item as BasketballMatchVo
        val homeScore = data.homeScore
        val awayScore = data.awayScore
        // Adds the four quarters, overtimeScore and the three OT fields, with a missing side or
        // field counted as 0; quarters of 20, 25, 18 and 22 plus an overtimeScore of 8 give 93.
        val homeLastScore = sanitizeScore(homeScore?.firstScore) +
            sanitizeScore(homeScore?.secondScore) +
            sanitizeScore(homeScore?.threeScore) +
            sanitizeScore(homeScore?.fourScore) +
            sanitizeScore(homeScore?.overtimeScore) +
            sanitizeScore(homeScore?.firstOtScore) +
            sanitizeScore(homeScore?.secondOtScore) +
            sanitizeScore(homeScore?.nthOtScore)

        val awayLastScore = sanitizeScore(awayScore?.firstScore) +
            sanitizeScore(awayScore?.secondScore) +
            sanitizeScore(awayScore?.threeScore) +
            sanitizeScore(awayScore?.fourScore) +
            sanitizeScore(awayScore?.overtimeScore) +
            sanitizeScore(awayScore?.firstOtScore) +
            sanitizeScore(awayScore?.secondOtScore) +
            sanitizeScore(awayScore?.nthOtScore)

        // The cells are rebuilt on every bind because a recycled row still holds the cells added
        // for an earlier match.
        itemBinding.llAwayScore.removeAllViews()
        itemBinding.llHomeScore.removeAllViews()
        val awayScores = listOf(
            sanitizeScore(awayScore?.firstScore),
            sanitizeScore(awayScore?.secondScore),
            sanitizeScore(awayScore?.threeScore),
            sanitizeScore(awayScore?.fourScore)
        )
        val homeScores = listOf(
            sanitizeScore(homeScore?.firstScore),
            sanitizeScore(homeScore?.secondScore),
            sanitizeScore(homeScore?.threeScore),
            sanitizeScore(homeScore?.fourScore)
        )
        // Both sides' OT fields are checked together, so the away and home rows always get the
        // same column layout.
        val otScores = listOf(
            sanitizeScore(awayScore?.firstOtScore),
            sanitizeScore(awayScore?.secondOtScore),
            sanitizeScore(awayScore?.nthOtScore),
            sanitizeScore(homeScore?.firstOtScore),
            sanitizeScore(homeScore?.secondOtScore),
            sanitizeScore(homeScore?.nthOtScore)
        )
        // Show the individual overtime periods if any is set, otherwise the single overtime score
        val hasOt = otScores.any { it != 0 }
        // With hasOt, each row gets three extra cells even where some are 0; otherwise it gets one
        // overtime cell, which shows 0 when there was none. That makes 7 or 5 cells per row.
        val awayExtraScores = if (hasOt) {
            listOf(
                sanitizeScore(awayScore?.firstOtScore),
                sanitizeScore(awayScore?.secondOtScore),
                sanitizeScore(awayScore?.nthOtScore)
            )
        } else {
            listOf(sanitizeScore(awayScore?.overtimeScore))
        }
        val homeExtraScores = if (hasOt) {
            listOf(
                sanitizeScore(homeScore?.firstOtScore),
                sanitizeScore(homeScore?.secondOtScore),
                sanitizeScore(homeScore?.nthOtScore)
            )
        } else {
            listOf(sanitizeScore(homeScore?.overtimeScore))
        }
        // Both lists have the same length (4 + 3 or 4 + 1), so indexing homeAll with awayAll's
        // indices stays in range.
        val awayAll = awayScores + awayExtraScores
        val homeAll = homeScores + homeExtraScores
        // In type 0 no cells are added, and the earlier removeAllViews keeps stale cells from
        // showing.
        if (type != 0) {
            for (i in awayAll.indices) {
                itemBinding.llAwayScore.addView(TextView(fragment.requireContext()).apply {
                    text = awayAll[i].toString()
                    textSize = 11f
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginEnd = baseDp2px(6)
                    }
                })
                itemBinding.llHomeScore.addView(TextView(fragment.requireContext()).apply {
                    text = homeAll[i].toString()
                    textSize = 11f
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginEnd = baseDp2px(6)
                    }
                })
            }
        }

        // The total reads away-home, for example "93-88". It is empty in type 0, or when neither
        // side has a score object; if only one side has one, the other side shows 0.
        itemBinding.textView71.text =
            if (type == 0 || (data.homeScore == null && data.awayScore == null)) "" else "$awayLastScore-$homeLastScore"
        if (type == 0) {
            itemBinding.llAwayScore.visibility = View.GONE
            itemBinding.llHomeScore.visibility = View.GONE
            itemBinding.textView71.visibility = View.GONE
            itemBinding.textView7.visibility = View.VISIBLE
            // matchTimeFormat1 takes precedence, then matchTimeFormat, and an empty string is used
            // when both are null.
            itemBinding.textView7.text = data.matchTimeFormat1 ?: data.matchTimeFormat ?: ""
            itemBinding.textView104.visibility = View.VISIBLE
            itemBinding.textView21.visibility = View.GONE
        } else {
            itemBinding.textView21.visibility = View.VISIBLE
        }


        // The handlers are created anew on each bind and capture the current data, so taps on a
        // recycled row act on the match it now shows.
        itemBinding.imageView.baseClick(HomeTeamClick(fragment, data))

        itemBinding.imageView2.baseClick(AwayTeamClick(fragment, data))
        // Unlike the other handlers, the collection handler also receives the holder and the
        // adapter.
        itemBinding.ivCollection.baseClick(CollectMatchClick(fragment, data, holderBinding, adapter))
        itemBinding.clRoot.baseClick(MatchLiveClick(fragment, data))

    }

    /**
     * A null score counts as zero, both in the totals and in the cells.
     */
    private fun sanitizeScore(score: Int?): Int = score ?: 0

}
