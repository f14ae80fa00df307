/*
 * Keeps expertListForBinding, a list of BeanExpertV2 rows, in step with the view model's
 * followList and shows it through a recycler adapter. Any change to followList rebuilds the whole
 * row list on the main thread through updateExpertListForBinding. Clicks and bindings map a row
 * back to its member by the key expertId, else id, which is the same key toBeanExpertV2 writes
 * into the row. From that member they set the avatar, open the expert home page or cancel the
 * follow.
 */
package com.kh.redball.views.mine

import android.os.Looper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.data.BeanFollowMemberV2
import com.kh.redball.databinding.ActivityMyFollowBinding
import com.kh.redball.databinding.FragmentSearchExpertResultItemBinding
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.mine.model.ModelActivityMyFollow
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseStartActivity

@BaseTitle(title = "我的关注")
class ActivityMyFollow : MBaseActivity<ModelActivityMyFollow, ActivityMyFollowBinding>() {
    /**
     * Backing list of the adapter; only updateExpertListForBinding rewrites it, and its order
     * always matches followList.
     */
    private val expertListForBinding = ObservableArrayList<BeanExpertV2>()

    override fun canLoadMore(): Boolean = true

    /**
     * If expertId is null, the key falls back to id, then to "". Rows with neither key never match
     * a member later, so they get no avatar, no click target and no cancel handler. solutionCount
     * and fansCount are always 0 here.
     */
    private fun toBeanExpertV2(member: BeanFollowMemberV2): BeanExpertV2 =
        BeanExpertV2(
            expertId = member.expertId ?: member.id?.toString() ?: "",
            nickName = member.nickName,
            avatar = member.avatar ?: "",
            introduce = member.introduce ?: "",
            tag = member.tag ?: "",
            solutionCount = 0,
            fansCount = 0,
            whetherFollow = member.whetherFollow,
            liveId = null
        )

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        // All five callbacks ignore the changed range and rebuild every row, so appending one page
        // of members remaps the whole list.
        viewModel.followList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<BeanFollowMemberV2>>() {
            override fun onChanged(sender: ObservableList<BeanFollowMemberV2>) = updateExpertListForBinding()
            override fun onItemRangeChanged(sender: ObservableList<BeanFollowMemberV2>, positionStart: Int, itemCount: Int) = updateExpertListForBinding()
            override fun onItemRangeInserted(sender: ObservableList<BeanFollowMemberV2>, positionStart: Int, itemCount: Int) = updateExpertListForBinding()
            override fun onItemRangeMoved(sender: ObservableList<BeanFollowMemberV2>, fromPosition: Int, toPosition: Int, itemCount: Int) = updateExpertListForBinding()
            override fun onItemRangeRemoved(sender: ObservableList<BeanFollowMemberV2>, positionStart: Int, itemCount: Int) = updateExpertListForBinding()
        })
        // Covers members already in followList before the callback was registered, since the
        // callback only fires on later changes.
        updateExpertListForBinding()

        binding.rcList.adapter = object : BaseRecyclerAdapter<BeanExpertV2, FragmentSearchExpertResultItemBinding>(
            R.layout.fragment_search_expert_result_item,
            expertListForBinding,
            itemClick = object : BaseListClickListener<FragmentSearchExpertResultItemBinding>() {
                override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentSearchExpertResultItemBinding) {
                    super.click(holder, itemBinding)
                    val position = holder.bindingAdapterPosition
                    // bindingAdapterPosition is negative while the row is detached from the
                    // adapter's data, and the list may have shrunk since layout, so both ends are
                    // checked before indexing.
                    if (position < 0 || position >= expertListForBinding.size) return
                    val expert = expertListForBinding[position]
                    // A member with expertId null and id "42" matches the row keyed "42"; a member
                    // with neither key has a null key, which never equals the row's "" key, so the
                    // click does nothing.
                    val member = viewModel.followList.find { (it.expertId ?: it.id) == expert.expertId } ?: return
                    val expertId = member.expertId ?: member.id ?: return
                    if (expertId.isNotEmpty()) {
                        baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to expertId))
                    }
                }

                override fun inject(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentSearchExpertResultItemBinding) {
                    super.inject(holder, itemBinding)
                    val position = holder.bindingAdapterPosition
                    if (position < 0 || position >= expertListForBinding.size) return
                    val expert = expertListForBinding[position]
                    // With duplicate keys the first matching member wins, so every such row shows
                    // that member's avatar and cancels that member.
                    val memberIndex = viewModel.followList.indexOfFirst { (it.expertId ?: it.id) == expert.expertId }
                    if (memberIndex >= 0) {
                        val m = viewModel.followList[memberIndex]
                        itemBinding.ivHead.setAvatarImage(m.formattedAvatar)
                        itemBinding.ivHead.setLiveStatus(false)
                        // The handler carries the member's index in followList as found when the
                        // row was bound, not the row position.
                        itemBinding.stvCancelFollow.setOnClickListener { viewModel.cancelFollow(memberIndex) }
                    }
                }
            }
        ) {}
    }

    private fun updateExpertListForBinding() {
        // The rows feed the adapter, whose updates have to happen on the main thread, so calls
        // from another thread are posted there with runOnUiThread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // clear then addAll sends one removal and then one insertion to the list's observers.
            expertListForBinding.clear()
            expertListForBinding.addAll(viewModel.followList.map { toBeanExpertV2(it) })
        } else {
            runOnUiThread {
                expertListForBinding.clear()
                expertListForBinding.addAll(viewModel.followList.map { toBeanExpertV2(it) })
            }
        }
    }
}
