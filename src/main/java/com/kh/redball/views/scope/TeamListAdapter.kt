/*
 * Binds team entries from the parent fragment's observable listTeams to rows of the given layout
 * and sends row taps to TeamItemClickListener.
 */
package com.kh.redball.views.scope

import com.kh.redball.data.FootballTeamVo
import com.kh.redball.databinding.TeamCollectionItemBinding
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class TeamListAdapter(
    layoutId: Int,
    list: androidx.databinding.ObservableArrayList<FootballTeamVo>,
    itemClickListener: TeamItemClickListener
) : BaseRecyclerAdapter<FootballTeamVo, TeamCollectionItemBinding>(layoutId, list, itemClick = itemClickListener)
