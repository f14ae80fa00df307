/*
 * Shows a basketball team's base info: it mirrors the team detail held by the activity's shared
 * view model into this fragment's own view model, starts the recent-match, honor and transfer
 * loads, and binds two recycler lists. The callback that copies the activity's bean is kept in a
 * field so it can be removed before being registered again and again in onDestroyView. Glory rows
 * rebuild a flexbox of season chips every time they bind. Taps on links open the transfer list or
 * the match detail screen, which requires login.
 */
package com.kh.redball.views.home.ballTeamDetail

import android.graphics.Color
import android.view.Gravity
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexboxLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.BasketballPlayerTransferVo
import com.kh.redball.data.BasketballTeamHonorVo
import com.kh.redball.databinding.FragmentTeamBaseInfoBasketballBinding
import com.kh.redball.databinding.FragmentTeamBaseInfoGloryItemBasketballBinding
import com.kh.redball.databinding.FragmentTeamBaseInfoTransferItemBasketballBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelActivityBallTeamDetail
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamBaseInfoBasketball
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseStartActivity

/**
 * teanId is copied into viewModel.id during initView, and the loads and the transfer screen read
 * it from there.
 */
class FragmentTeamBaseInfoBasketball(val teanId: Int) :
    MBaseFragment<ModelFragmentTeamBaseInfoBasketball, FragmentTeamBaseInfoBasketballBinding>() {

    /**
     * Holds the callback registered on the activity's bean so it can be removed later; null while
     * nothing is registered.
     */
    private var detailObserver: Observable.OnPropertyChangedCallback? = null

    override fun initView() {
        super.initView()
        viewModel.id = teanId
        binding.rcTurn.adapter = object :
            BaseRecyclerAdapter<BasketballPlayerTransferVo, FragmentTeamBaseInfoTransferItemBasketballBinding>(
                R.layout.fragment_team_base_info_transfer_item_basketball,
                viewModel.transferList
            ) {}
        val actVM =
            ViewModelProvider(requireActivity()).get(ModelActivityBallTeamDetail::class.java)
        // Removes a callback left by an earlier initView on this same fragment instance, so
        // recreating the view never leaves two callbacks copying the bean.
        detailObserver?.let {
            actVM.bean.removeOnPropertyChangedCallback(it)
        }
        // Keep this fragment's team detail in sync with the activity's
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.bean.set(actVM.bean.get())
            }

        }
        detailObserver = callback
        actVM.bean.addOnPropertyChangedCallback(callback)
        // The initial copy is needed because the callback only fires on later changes to the
        // activity's bean.
        viewModel.bean.set(actVM.bean.get())

        viewModel.loadRecentMatch()
        viewModel.loadTeamHonor()
        binding.llMore.baseClick {
            // Opens ActivityTransfer with a fixed type of 1 and the team id held in the view
            // model.
            baseStartActivity(ActivityTransfer::class.java, mapOf("type" to 1, "id" to viewModel.id))
        }
        viewModel.loadTeamPlayerTransfers()
        binding.llMatch.baseClick {
            // The tap does nothing until the recent match has loaded; matchId is narrowed to Int
            // for the extra.
            val vo = viewModel.recentMatch.get() ?: return@baseClick
            baseStartActivityNeedLogin(
                ActivityMatchLiveDetailBasketball::class.java,
                mapOf("id" to vo.matchId.toInt())
            )
        }
        binding.rcGlory.adapter = object :
            BaseRecyclerAdapter<BasketballTeamHonorVo, FragmentTeamBaseInfoGloryItemBasketballBinding>(
                R.layout.fragment_team_base_info_glory_item_basketball,
                viewModel.gloryList,
                null,
                object : BaseListClickListener<FragmentTeamBaseInfoGloryItemBasketballBinding>() {
                    override fun inject(
                        holderBinding: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentTeamBaseInfoGloryItemBasketballBinding,
                        adapter: BaseRecyclerAdapter<*, *>
                    ) {
                        super.inject(holderBinding, itemBinding, adapter)
                        // A recycled item view still holds the chips from the row it showed
                        // before, so they are cleared first or they would pile up.
                        itemBinding.flexboxLayout2.removeAllViews()
                        // The row is read through bindingAdapterPosition, and a null seasonList
                        // leaves the flexbox empty.
                        viewModel.gloryList[holderBinding.bindingAdapterPosition].seasonList?.forEach {
                            val view = SuperTextView(requireContext())
                            val params = FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                            )
                            // Top and end margins of 10dp put gaps between chips as the flexbox
                            // wraps them.
                            params.setMargins(0, 10.baseDp2px(), 10.baseDp2px(), 0)
                            view.gravity = Gravity.CENTER
                            view.setPadding(
                                10.baseDp2px(),
                                5.baseDp2px(),
                                10.baseDp2px(),
                                5.baseDp2px()
                            )
                            view.layoutParams = params
                            view.text = it
                            view.setTextColor(Color.parseColor("#8F8F8F"))
                            view.setTextSize(12f)
                            view.corner = 2.5f.baseDp2px()
                            view.solid = Color.parseColor("#F0F0F0")
                            itemBinding.flexboxLayout2.addView(view)
                        }
                    }
                }
            ) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity can be null once the fragment is detached, and any exception from the
        // lookup is swallowed so teardown continues.
        activity?.let {
            try {
                if (detailObserver != null) {
                    ViewModelProvider(it).get(ModelActivityBallTeamDetail::class.java)
                        .bean.removeOnPropertyChangedCallback(detailObserver!!)
                    // Clearing the field makes a later onDestroyView skip the removal.
                    detailObserver = null
                }
            } catch (e: Exception) {

            }
        }
    }
}
