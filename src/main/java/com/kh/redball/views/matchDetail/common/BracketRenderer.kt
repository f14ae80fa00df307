/*
 * Builds a tournament bracket inside a LinearLayout. Each inner list of `data` becomes one row
 * container, and each match-up in it is inflated from `bang_team` and filled with team names,
 * logos, score, connector lines and labels. Callers pass accessor functions through the
 * presentation classes, so any match-up and team types can be drawn, and per-row flags are looked
 * up by row index. `render` waits for the container to be measured and derives sizes from its
 * width, then `bindMatchUpView` fills each item, using `resolveWinnerIndex` to pick the
 * highlighted side and `applyLineView` to configure each `BracketLineView`.
 */
package com.kh.redball.views.matchDetail.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.kh.redball.R
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseLoadSquare
import com.cyvaro.baselibrary.base.baseShow
import kotlin.math.roundToInt

object BracketRenderer {

    /**
     * Per-row settings: element i of each list applies to `data[i]`. A missing entry reads as
     * false, or as an empty label and not third place.
     */
    data class RowPresentation(
        val turnMap: List<Boolean> = emptyList(),
        val roundInfoList: List<Pair<String, Boolean>> = emptyList(),
        val lastRoundFlags: List<Boolean> = emptyList()
    )

    /**
     * Accessors for a team's display name and logo source. Their results go straight to the
     * TextView and `baseLoadSquare`, so either may be null.
     */
    data class TeamPresentation<TTeam>(
        val getTeamName: (TTeam) -> String?,
        val getTeamLogo: (TTeam) -> String?
    )

    /**
     * Accessors that read a match-up. A null team or winner id is turned into 0, and 0 is treated
     * as "no team yet". Of the parent list, only whether it is null or empty is used.
     */
    data class MatchUpPresentation<TMatchUp>(
        val getMatchUpId: (TMatchUp) -> Long?,
        val getHomeTeamId: (TMatchUp) -> Long?,
        val getAwayTeamId: (TMatchUp) -> Long?,
        val getWinnerTeamId: (TMatchUp) -> Long?,
        val getHomeScore: (TMatchUp) -> Int?,
        val getAwayScore: (TMatchUp) -> Int?,
        val getParentIdList: (TMatchUp) -> List<Long?>?,
        val getChildrenIdList: (TMatchUp) -> List<Long?>?
    )

    /**
     * Fallbacks: `tbdTeamName` is used when a team id is 0, `missingTeamName` when the id is
     * non-zero but absent from `teamMap`, and the default logo in both cases.
     */
    data class RenderOptions(
        @DrawableRes val defaultTeamLogoResId: Int,
        val tbdTeamName: String,
        val missingTeamName: String
    )

    /**
     * Clears the container first, so a repeated call replaces the bracket instead of appending to
     * it. `retryCount` is only advanced by the posted re-render below.
     */
    fun <TMatchUp, TTeam> render(
        fragment: Fragment,
        linearLayout: LinearLayout,
        data: List<List<TMatchUp>>,
        teamMap: Map<Long, TTeam>,
        teamPresentation: TeamPresentation<TTeam>,
        matchUpPresentation: MatchUpPresentation<TMatchUp>,
        rowPresentation: RowPresentation,
        renderOptions: RenderOptions,
        retryCount: Int = 0
    ) {
        linearLayout.removeAllViews()
        /**
         * With no rows the container stays empty and its visibility is left unchanged.
         */
        if (data.isEmpty()) return

        // Not measured yet: retry after layout, a few times at most
        if (linearLayout.measuredWidth == 0 && retryCount < 3) {
            // The posted call runs on a later main-thread pass. Once `retryCount` reaches 3 the
            // check fails and rendering goes ahead even if the width is still 0.
            linearLayout.post {
                render(
                    fragment = fragment,
                    linearLayout = linearLayout,
                    data = data,
                    teamMap = teamMap,
                    teamPresentation = teamPresentation,
                    matchUpPresentation = matchUpPresentation,
                    rowPresentation = rowPresentation,
                    renderOptions = renderOptions,
                    retryCount = retryCount + 1
                )
            }
            return
        }

        /**
         * Falls back to the screen width when the retries ran out unmeasured.
         */
        val totalWidth = if (linearLayout.measuredWidth > 0) {
            linearLayout.measuredWidth
        } else {
            fragment.resources.displayMetrics.widthPixels
        }
        /**
         * One eighth of the width, used as the margin unit for short rows. For example, 1080 px
         * gives 135 px.
         */
        val teamViewWidth = totalWidth / 4 / 2

        data.forEachIndexed { index, rowData ->
            val verticalLinearLayout = LinearLayout(fragment.requireContext())
            verticalLinearLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Fewer match-ups in a row do not simply mean bigger logos: 2 gives 24dp, 4 gives
            // 19dp, and any other count, including 1, gives 32dp.
            val logoSizeDp = when (rowData.size) {
                2 -> 24
                4 -> 19
                else -> 32
            }
            // For example, 24dp at density 3 is 72 px, which also sets the connector inset in
            // `bindMatchUpView`.
            val logoSizePx = convertDpToPx(fragment, logoSizeDp.toFloat())
            val isTurn = rowPresentation.turnMap.getOrNull(index) ?: false
            val (matchLabel, isThirdPlace) = rowPresentation.roundInfoList.getOrNull(index)
                ?: ("" to false)
            val isLastRound = rowPresentation.lastRoundFlags.getOrNull(index) ?: false

            // Each match-up gets a newly inflated view with no parent, so its layout params come
            // only from the explicit assignment at the end of `bindMatchUpView`.
            rowData.forEach { matchUp ->
                val itemView = fragment.layoutInflater.inflate(R.layout.bang_team, null)
                bindMatchUpView(
                    view = itemView,
                    isTurn = isTurn,
                    isThirdPlace = isThirdPlace,
                    isLastRound = isLastRound,
                    matchLabel = matchLabel,
                    rowSize = rowData.size,
                    rowWidth = teamViewWidth,
                    iconSizePx = logoSizePx,
                    teamMap = teamMap,
                    teamPresentation = teamPresentation,
                    matchUp = matchUp,
                    matchUpPresentation = matchUpPresentation,
                    renderOptions = renderOptions
                )
                verticalLinearLayout.addView(itemView)
            }

            linearLayout.addView(verticalLinearLayout)
        }

        /**
         * The container is shown only after all rows are added, then re-laid out and redrawn.
         */
        linearLayout.visibility = View.VISIBLE
        linearLayout.requestLayout()
        linearLayout.invalidate()
    }

    /**
     * Expects the inflated view to contain every id looked up below. The toggled blocks are hidden
     * or shown on each call, so their final state depends only on this match-up and row.
     */
    private fun <TMatchUp, TTeam> bindMatchUpView(
        view: View,
        isTurn: Boolean,
        isThirdPlace: Boolean,
        isLastRound: Boolean,
        matchLabel: String,
        rowSize: Int,
        rowWidth: Int,
        iconSizePx: Int,
        teamMap: Map<Long, TTeam>,
        teamPresentation: TeamPresentation<TTeam>,
        matchUp: TMatchUp,
        matchUpPresentation: MatchUpPresentation<TMatchUp>,
        renderOptions: RenderOptions
    ) {
        val ivTeam1 = view.findViewById<ImageView>(R.id.iv_team1)
        val tvTeam1 = view.findViewById<TextView>(R.id.tv_team1)
        val ivTeam2 = view.findViewById<ImageView>(R.id.iv_team2)
        val tvTeam2 = view.findViewById<TextView>(R.id.tv_team2)
        val tvScore = view.findViewById<TextView>(R.id.textView81)
        val tvThirdPlaceLabel = view.findViewById<TextView>(R.id.tv_third_place_label)
        val llTop = view.findViewById<LinearLayout>(R.id.ll_top)
        val llDown = view.findViewById<LinearLayout>(R.id.ll_down)
        val topLeftWin = view.findViewById<LinearLayout>(R.id.top_left_win)
        val topRightWin = view.findViewById<LinearLayout>(R.id.top_right_win)
        val downLeftWin = view.findViewById<LinearLayout>(R.id.down_left_win)
        val downRightWin = view.findViewById<LinearLayout>(R.id.down_right_win)
        val ivTopLeftLine = view.findViewById<BracketLineView>(R.id.iv_top_left_line)
        val ivTopRightLine = view.findViewById<BracketLineView>(R.id.iv_top_right_line)
        val ivDownLeftLine = view.findViewById<BracketLineView>(R.id.iv_down_left_line)
        val ivDownRightLine = view.findViewById<BracketLineView>(R.id.iv_down_right_line)

        // A null id is mapped to 0, so 0 means "no team" for lookups, names and the score.
        val homeId = matchUpPresentation.getHomeTeamId(matchUp) ?: 0L
        val awayId = matchUpPresentation.getAwayTeamId(matchUp) ?: 0L
        val homeTeam = if (homeId != 0L) teamMap[homeId] else null
        val awayTeam = if (awayId != 0L) teamMap[awayId] else null
        val winnerTeamId = matchUpPresentation.getWinnerTeamId(matchUp) ?: 0L
        // 0 means home won, 1 means away won, and -1 means no winner is known.
        val winnerIndex = resolveWinnerIndex(matchUp, matchUpPresentation, homeId, awayId, winnerTeamId)
        val hasParents = !matchUpPresentation.getParentIdList(matchUp).isNullOrEmpty()

        // A match-up in the last round with no parents draws no connector block. Otherwise
        // `isTurn` selects the top block, and the bottom block is used in every other case.
        if (!hasParents && isLastRound) {
            baseHide(llTop)
            baseHide(llDown)
        } else if (isTurn) {
            baseShow(llTop)
            baseHide(llDown)
        } else {
            baseHide(llTop)
            baseShow(llDown)
        }

        when {
            // There are three cases per side: id 0 shows the TBD name, a known team shows its own
            // name and logo, and an unknown id shows the missing name.
            homeId == 0L -> {
                tvTeam1.text = renderOptions.tbdTeamName
                baseLoadSquare(renderOptions.defaultTeamLogoResId, ivTeam1)
            }
            homeTeam != null -> {
                tvTeam1.text = teamPresentation.getTeamName(homeTeam)
                baseLoadSquare(teamPresentation.getTeamLogo(homeTeam), ivTeam1)
            }
            else -> {
                tvTeam1.text = renderOptions.missingTeamName
                baseLoadSquare(renderOptions.defaultTeamLogoResId, ivTeam1)
            }
        }

        when {
            awayId == 0L -> {
                tvTeam2.text = renderOptions.tbdTeamName
                baseLoadSquare(renderOptions.defaultTeamLogoResId, ivTeam2)
            }
            awayTeam != null -> {
                tvTeam2.text = teamPresentation.getTeamName(awayTeam)
                baseLoadSquare(teamPresentation.getTeamLogo(awayTeam), ivTeam2)
            }
            else -> {
                tvTeam2.text = renderOptions.missingTeamName
                baseLoadSquare(renderOptions.defaultTeamLogoResId, ivTeam2)
            }
        }

        // The score appears only when both teams are set. A null score shows as 0, for example
        // "0-0".
        if (homeId != 0L && awayId != 0L) {
            val homeScore = matchUpPresentation.getHomeScore(matchUp) ?: 0
            val awayScore = matchUpPresentation.getAwayScore(matchUp) ?: 0
            tvScore.text = "$homeScore-$awayScore"
            baseShow(tvScore)
        } else {
            baseHide(tvScore)
        }

        // All four winner blocks are hidden first, and the branch below shows only the pair for
        // this match-up.
        baseHide(topLeftWin)
        baseHide(topRightWin)
        baseHide(downLeftWin)
        baseHide(downRightWin)

        // Connectors are drawn only for match-ups with parents. The winning side gets
        // `red_status2` and the other gets gray, so with -1 both are gray. The left line folds
        // unless away won, and the right folds only when away won. For example, with -1 the left
        // line folds and the right does not.
        if (hasParents) {
            val outerLeftRes = if (winnerIndex == 0) R.color.red_status2 else R.color.gray
            val outerRightRes = if (winnerIndex == 1) R.color.red_status2 else R.color.gray
            val outerLeftFold = winnerIndex != 1
            val outerRightFold = winnerIndex == 1
            // Half the logo size, for example 72 px gives 36f.
            val outerConnectorWidthPx = iconSizePx / 2f

            // The top pair is anchored at TOP and the bottom pair at BOTTOM, matching the block
            // chosen earlier.
            if (isTurn) {
                baseShow(topLeftWin)
                baseShow(topRightWin)
                applyLineView(
                    ivTopLeftLine,
                    BracketLineView.Edge.LEFT,
                    BracketLineView.VerticalAlignment.TOP,
                    outerLeftRes,
                    outerConnectorWidthPx,
                    outerLeftFold,
                    hasParents
                )
                applyLineView(
                    ivTopRightLine,
                    BracketLineView.Edge.RIGHT,
                    BracketLineView.VerticalAlignment.TOP,
                    outerRightRes,
                    outerConnectorWidthPx,
                    outerRightFold,
                    hasParents
                )
            } else {
                baseShow(downLeftWin)
                baseShow(downRightWin)
                applyLineView(
                    ivDownLeftLine,
                    BracketLineView.Edge.LEFT,
                    BracketLineView.VerticalAlignment.BOTTOM,
                    outerLeftRes,
                    outerConnectorWidthPx,
                    outerLeftFold,
                    hasParents
                )
                applyLineView(
                    ivDownRightLine,
                    BracketLineView.Edge.RIGHT,
                    BracketLineView.VerticalAlignment.BOTTOM,
                    outerRightRes,
                    outerConnectorWidthPx,
                    outerRightFold,
                    hasParents
                )
            }
        }

        // The label shows only in the last round and only when it is non-empty, so a missing row
        // entry hides it.
        if (isLastRound && matchLabel.isNotEmpty()) {
            tvThirdPlaceLabel.text = matchLabel
            tvThirdPlaceLabel.visibility = View.VISIBLE
        } else {
            tvThirdPlaceLabel.visibility = View.GONE
        }

        // No else branch is needed, because the view was just inflated by `render` and carries no
        // earlier background or padding.
        if (isThirdPlace) {
            val backgroundDrawable = GradientDrawable().apply {
                setColor(Color.parseColor("#F5F5F5"))
                cornerRadius = convertDpToPxFromFloat(view.context, 8f).toFloat()
            }
            view.background = backgroundDrawable
            val padding = convertDpToPxFromFloat(view.context, 12f)
            val paddingVertical = convertDpToPxFromFloat(view.context, 8f)
            view.setPadding(padding, paddingVertical, padding, paddingVertical)
        }

        // Width 0 with weight 1 shares the row width equally among the match-ups in the row.
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f
        // Rows with fewer match-ups get wider side margins so they line up under the bracket
        val marginSize = when (rowSize) {
            // For example, with `rowWidth` 135, a 72 px icon and density 3: 135 - 36 - 24 gives 75
            // px on each side for two match-ups, while one match-up gives 270 - 36 - 24 = 210 px.
            // Larger rows get no side margin.
            2 -> rowWidth - iconSizePx / 2 - convertDpToPxFromFloat(view.context, 8f)
            1 -> rowWidth * 2 - iconSizePx / 2 - convertDpToPxFromFloat(view.context, 8f)
            else -> 0
        }
        val marginTop = convertDpToPxFromFloat(view.context, 4f)
        val marginBottom = convertDpToPxFromFloat(view.context, 4f)
        layoutParams.setMargins(marginSize, marginTop, marginSize, marginBottom)
        // These resize the logo views' existing layout params in place, before the view is first
        // laid out.
        ivTeam1.layoutParams.width = iconSizePx
        ivTeam1.layoutParams.height = iconSizePx
        ivTeam2.layoutParams.width = iconSizePx
        ivTeam2.layoutParams.height = iconSizePx
        view.layoutParams = layoutParams
    }

    /**
     * Resolves the color resource against the line view's context and passes each setting to the
     * `BracketLineView`. The outer fold follows `hasParents`, which is true at every call here.
     */
    private fun applyLineView(
        lineView: BracketLineView,
        edge: BracketLineView.Edge,
        verticalAlignment: BracketLineView.VerticalAlignment,
        @ColorRes colorRes: Int,
        outerInsetPx: Float,
        hasInnerFold: Boolean,
        shouldDrawOuterFold: Boolean
    ) {
        val color = ContextCompat.getColor(lineView.context, colorRes)
        lineView.setEdge(edge)
        lineView.setVerticalAlignment(verticalAlignment)
        lineView.setOuterInsetPx(outerInsetPx)
        lineView.setHasInnerFold(hasInnerFold)
        lineView.setHasOuterFold(shouldDrawOuterFold)
        lineView.setLineColor(color)
    }

    /**
     * An explicit winner id decides when it matches either team. A non-zero id that matches
     * neither falls through to the score comparison.
     */
    private fun <TMatchUp> resolveWinnerIndex(
        matchUp: TMatchUp,
        matchUpPresentation: MatchUpPresentation<TMatchUp>,
        homeId: Long,
        awayId: Long,
        winnerTeamId: Long
    ): Int {
        if (winnerTeamId != 0L) {
            if (winnerTeamId == homeId) return 0
            if (winnerTeamId == awayId) return 1
        }

        // If either score is null, the result is -1.
        val homeScore = matchUpPresentation.getHomeScore(matchUp)
        val awayScore = matchUpPresentation.getAwayScore(matchUp)
        return if (homeScore != null && awayScore != null) {
            when {
                // Returns -1 for 0-0, for a missing team on either side, or for a tie. For
                // example, with both ids set, 2-1 gives 0 and 1-3 gives 1.
                homeScore == 0 && awayScore == 0 -> -1
                homeId != 0L && awayId == 0L -> -1
                homeId == 0L && awayId != 0L -> -1
                homeId == 0L || awayId == 0L -> -1
                homeScore == awayScore -> -1
                homeScore > awayScore -> 0
                else -> 1
            }
        } else {
            -1
        }
    }

    /**
     * Rounds to the nearest pixel, for example 19dp at density 2.625 is 49.875, which becomes 50.
     */
    private fun convertDpToPx(fragment: Fragment, dp: Float): Int {
        val density = fragment.resources.displayMetrics.density
        return (dp * density).roundToInt()
    }

    /**
     * Same conversion as `convertDpToPx`, but reads density from a Context, so it can be used from
     * inside `bindMatchUpView`.
     */
    private fun convertDpToPxFromFloat(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).roundToInt()
    }
}
