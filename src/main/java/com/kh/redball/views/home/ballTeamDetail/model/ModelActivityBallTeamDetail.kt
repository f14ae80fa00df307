/*
 * Loads a basketball team's detail for `id` and shows it as a toolbar title and a five-tab pager.
 * `initData` starts `getDetail`, which fetches inside `baseLaunch`, fills the observable fields
 * and then, on the main thread, builds the pager. `collection` flips `isCollection` only after the
 * server reports success. `id` must be assigned before `initData` runs, because both calls send
 * it.
 */
package com.kh.redball.views.home.ballTeamDetail.model

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BasketballTeamVo
import com.kh.redball.databinding.ActivityBallTeamDetailBinding
import com.kh.redball.views.home.ballTeamDetail.FragmentBest
import com.kh.redball.views.home.ballTeamDetail.FragmentData
import com.kh.redball.views.home.ballTeamDetail.FragmentLineUpBasketball
import com.kh.redball.views.home.ballTeamDetail.FragmentTeamBaseInfoBasketball
import com.kh.redball.views.home.ballTeamDetail.FragmentTeamMatchBasketball
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelActivityBallTeamDetail : MBaseModel<ActivityBallTeamDetailBinding>() {
    var bean = ObservableField<BasketballTeamVo>()
    var isCollection = ObservableField(false)
    /**
     * Stays 0 and is sent as-is if the caller never assigns it.
     */
    var id = 0
    override fun initData() {
        super.initData()
        getDetail()
    }

    fun getDetail() {
        baseLaunch({
            val data = MyNetworkV2.getBasketballTeamDetail(id.toLong())
            // Only a `collectFlag` of exactly 1 counts as collected; any other value gives false.
            isCollection.set(data.collectFlag == 1)
            bean.set(data)
            withContext(Dispatchers.Main) {
                // The title uses `shortNameZh` first, then `nameZh`, then an empty string.
                binding.ctbar.title =bean.get()!!.shortNameZh?:bean.get()!!.nameZh?:""
                // Each successful load builds fresh fragments, all given the same id, and list
                // order is tab order. Calling `getDetail` again replaces the whole adapter.
                val fragmentList = listOf(
                    FragmentTeamBaseInfoBasketball(id),
                    FragmentTeamMatchBasketball(id),
                    FragmentLineUpBasketball(id),
                    FragmentData(id),
                    FragmentBest(id)
                )
                binding.vpMain.adapter = object :
                    FragmentStateAdapter(mActivity) {
                    override fun getItemCount(): Int {
                        return fragmentList.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return fragmentList[position]
                    }
                }
            }
        })

    }

    fun collection() {
        baseLaunch({
            baseLoadingShow()
            val result = MyNetworkV2.collectBasketballTeam(id.toLong())
            baseLoadingDismiss()
            if (result)
                // Inverts the stored flag, and a null flag counts as not collected, so it becomes
                // true.
                isCollection.set(isCollection.get() != true)
        })
    }
}
