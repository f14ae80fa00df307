/*
 * Builds a collection screen from a non-swipeable ViewPager2 holding one or two pages, chosen by
 * matchType, and mirrors the selected page into viewModel.chooseType. A login button opens
 * ActivityLogin. EventBus login and logout messages, handled on the main thread, set
 * viewModel.isLogin. registerEventBus is overridden to return true.
 */
package com.kh.redball.views.scope

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.databinding.FragmentScoreCollectionBinding
import com.kh.redball.views.login.ActivityLogin
import com.kh.redball.views.scope.model.ModelFragmentScopeCollection
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentScoreCollection(var matchType: Int = 0) : MBaseFragment<ModelFragmentScopeCollection, FragmentScoreCollectionBinding>(){

    override fun initView() {
        super.initView()
        viewModel.matchType = matchType
        // With matchType 0 there are two pages (matches, then teams), so chooseType can be 0 or 1.
        // Any other value gives only the match page, so chooseType stays 0.
        val fragmentList = if (matchType == 0) {
            listOf(
                FragmentScoreCollectionMatch(matchType),
                FragmentScoreCollectionBallTeam(matchType)
            )
        } else {
            // matchType != 0 时，只显示ScoreCollectionMatch，不显示ScoreCollectionBallTeam
            listOf(
                FragmentScoreCollectionMatch(matchType)
            )
        }
        binding.vpResult.offscreenPageLimit = 1
        binding.vpResult.isUserInputEnabled = false
        // The fragments are created up front in fragmentList, and createFragment returns those
        // same instances by position.
        binding.vpResult.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        baseClick(binding.stvLogin){
            baseStartActivity(ActivityLogin::class.java)
        }
        binding.vpResult.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With swiping disabled, this fires for programmatic page changes and for the
                // initial selection.
                viewModel.chooseType.set(position)
            }
        })
    }

    override fun initData() {
        super.initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage){
        // Any message other than LOGIN_SUCCESS or LOGOUT_SUCCESS leaves isLogin unchanged.
        if (message == MyMessage.LOGIN_SUCCESS)
            viewModel.isLogin.set(true)
        else if (message == MyMessage.LOGOUT_SUCCESS){
            viewModel.isLogin.set(false)
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

}
