/*
 * Shows the member's home page: an avatar loaded with Glide and two rows of tags, medals and fan
 * clubs, built in code from the view model's medal wall. Pull to refresh asks the view model for
 * user info and the medal wall again. The member detail callback only reloads the avatar, while
 * the medal wall callback rebuilds both tag rows, re-evaluates all binding expressions and ends
 * the refresh animation. Each rebuild removes the previous tag views first, so repeated updates
 * replace rather than append.
 */
package com.kh.redball.views.mine

import android.graphics.Color
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import com.bumptech.glide.Glide
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.baseFormatImageAddress
import com.kh.redball.data.BeanFanClubInfoV2
import com.kh.redball.data.BeanMedalInfoV2
import com.kh.redball.databinding.ActivityMyHomePageBinding
import com.kh.redball.views.mine.model.ModelActivityMyHomePage
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity

/**
 * 我的主页 Activity
 */
@BaseTitle(title = "我的主页")
class ActivityMyHomePage : MBaseActivity<ModelActivityMyHomePage, ActivityMyHomePageBinding>() {

    override fun initView() {
        super.initView()

        // 编辑资料
        binding.tvEditProfile.baseClick {
            baseStartActivity(ActivityUserInfo::class.java)
        }

        // 查看全部粉丝团
        binding.tvViewAllFanClub.baseClick {
            baseStartActivity(ActivityAllFanClubs::class.java)
        }

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // Both requests go out together, but only the medal wall callback calls finishRefresh,
            // so the spinner stops when that data changes, not when user info arrives.
            viewModel.getUserInfo()
            viewModel.getMemberMedalWall()
        }

        // propertyId is ignored, so any change notification from the field reloads the avatar.
        viewModel.beanMemberDetailV2.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                loadAvatar()
            }
        })

        viewModel.beanMemberMedalWallV2.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                populateMedalTags()
                populateFanClubTags()
                // invalidateAll makes the layout re-evaluate all its binding expressions, not only
                // those tied to the medal wall.
                notifyDataBindingChanged()
                finishRefresh()
            }
        })
    }

    override fun initData() {
        super.initData()
    }

    /**
     * 使用 Glide 加载头像
     */
    private fun loadAvatar() {
        val userInfo = viewModel.beanMemberDetailV2.get()
        val ava = userInfo?.formattedAvatar
        // A null or empty avatar skips the load, so whatever image the view already shows stays in
        // place.
        if (!ava.isNullOrEmpty()) {
            // CircleCrop trims the image to a circle; the launcher icon shows while loading and
            // when the load fails.
            com.bumptech.glide.Glide.with(this)
                .load(ava)
                .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(binding.ivAvatar)
        }
    }

    /**
     * 填充勋章标签（数据来自 BeanMemberMedalWallV2.medalList）
     */
    private fun populateMedalTags() {
        val medalWall = viewModel.beanMemberMedalWallV2.get()
        val medalList = medalWall?.medalList

        // 清除旧内容
        binding.layoutMedals.removeAllViews()

        if (medalList.isNullOrEmpty()) {
            return
        }

        // 创建水平滚动容器
        val scrollView = HorizontalScrollView(this)
        scrollView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        scrollView.isHorizontalScrollBarEnabled = false

        val linearLayout = LinearLayout(this)
        // The inner row uses wrap_content width so it can grow wider than the screen inside the
        // scroll view.
        linearLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.HORIZONTAL
        scrollView.addView(linearLayout)

        binding.layoutMedals.addView(scrollView)

        medalList.forEach { medal ->
            val tagView = createMedalTagView(medal)
            linearLayout.addView(tagView)
        }
    }

    /**
     * 填充粉丝团标签（数据来自 BeanMemberMedalWallV2.fanClubList）
     */
    private fun populateFanClubTags() {
        val medalWall = viewModel.beanMemberMedalWallV2.get()
        val fanClubList = medalWall?.fanClubList

        // 清除旧内容
        binding.layoutFanClubs.removeAllViews()

        if (fanClubList.isNullOrEmpty()) {
            return
        }

        fanClubList.forEach { fanClub ->
            val tagView = createFanClubCardView(fanClub)
            binding.layoutFanClubs.addView(tagView)
        }
    }

    /**
     * 创建粉丝团标签：[等级icon + 等级名] [专家名]
     */
    private fun createFanClubCardView(fanClub: BeanFanClubInfoV2): View {
        // The card is a fixed 16dp tall and centers its children vertically, so the 14dp icon
        // square leaves about 1dp above and below.
        val horizontalMargin = dpToPx(8f)
        val container = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER_VERTICAL
            setPadding(dpToPx(8f), 0, dpToPx(4f), 0)
            setBackgroundResource(R.drawable.bg_fan_club_tag)
            minimumHeight = dpToPx(16f)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(16f)
            ).apply {
                rightMargin = horizontalMargin
            }
        }

        // 等级 icon + 等级名（ImageView + TextView 叠加）
        val iconContainer = android.widget.FrameLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(dpToPx(14f), dpToPx(14f))
        }

        // 等级 icon 图片
        val clubLevelIcon = ImageView(this).apply {
            layoutParams = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // A null icon is passed on as an empty string; Glide only runs when the formatted address
        // is non-empty, otherwise the icon view stays blank.
        val iconUrl = baseFormatImageAddress(fanClub.clubLevelIcon ?: "")
        if (iconUrl.isNotEmpty()) {
            Glide.with(this@ActivityMyHomePage).load(iconUrl).into(clubLevelIcon)
        }
        iconContainer.addView(clubLevelIcon)

        // 等级名文字（覆盖在 icon 上）
        val clubLevelNameTv = TextView(this).apply {
            text = fanClub.clubLevelName ?: ""
            // setTextSize with one float argument is in sp, so the 8sp label follows the system
            // font scale.
            setTextSize(8f)
            setTextColor(Color.WHITE)
            gravity = android.view.Gravity.CENTER
            layoutParams = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
        iconContainer.addView(clubLevelNameTv)

        container.addView(iconContainer)

        // 专家名
        val expertNameTv = TextView(this).apply {
            text = fanClub.expertName ?: ""
            setTextSize(10f)
            setTextColor(Color.WHITE)
            setPadding(dpToPx(2f), 0, 0, 0)
            // The expert name stays on one line and is cut with an ellipsis at the end.
            maxLines = 1
            ellipsize = android.text.TextUtils.TruncateAt.END
        }
        container.addView(expertNameTv)

        return container
    }

    private fun createMedalTagView(medal: BeanMedalInfoV2): View {
        val horizontalMargin = dpToPx(8f)
        val verticalPadding = dpToPx(4f)
        val horizontalPadding = dpToPx(8f)

        // 创建胶囊容器
        val container = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER_VERTICAL
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            setBackgroundResource(R.drawable.bg_tag_capsule)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                rightMargin = horizontalMargin
            }
            layoutParams = params
        }

        // 图标
        val icon = ImageView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                dpToPx(18f),
                dpToPx(18f)
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // 加载图标
        val iconUrl = baseFormatImageAddress(medal.icon)
        if (iconUrl.isNotEmpty()) {
            Glide.with(this@ActivityMyHomePage).load(iconUrl).into(icon)
        }
        container.addView(icon)

        // 名称
        val nameText = TextView(this).apply {
            text = medal.name
            setTextSize(12f)
            setTextColor(Color.parseColor("#FF6B35"))
            setPadding(dpToPx(4f), 0, 0, 0)
        }
        container.addView(nameText)

        return container
    }

    /**
     * 完成下拉刷新
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
    }

    /**
     * 通知 DataBinding 数据已变化
     */
    private fun notifyDataBindingChanged() {
        binding.invalidateAll()
    }

    /**
     * dp 转 px
     */
    private fun dpToPx(dp: Float): Int {
        val density = resources.displayMetrics.density
        // toInt truncates toward zero: 14dp at density 2.75 gives 38.5 and becomes 38 px, while
        // 8dp gives exactly 22.
        return (dp * density).toInt()
    }
}
