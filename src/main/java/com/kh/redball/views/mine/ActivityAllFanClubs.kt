/*
 * Lists the user's fan clubs as plain text rows, rebuilt whenever the model's medal-wall field
 * changes. initView registers the callback. Each change clears the list container, toggles the
 * empty label and adds one clickable row per club. Tapping a row opens FanClubDetailBottomSheet. A
 * successful exit there asks the model to reload the medal wall, which fires the callback again
 * and redraws the rows.
 */
package com.kh.redball.views.mine

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanFanClubInfoV2
import com.kh.redball.databinding.ActivityAllFanClubsBinding
import com.kh.redball.views.mine.model.ModelActivityAllFanClubs
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick

/**
 * 我的全部粉丝团：每行一个粉丝团，点开详情（可退出）
 */
@BaseTitle(title = "我的粉丝团")
class ActivityAllFanClubs : MBaseActivity<ModelActivityAllFanClubs, ActivityAllFanClubsBinding>() {

    override fun initView() {
        super.initView()
        viewModel.beanMemberMedalWallV2.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The rebuild is posted to the UI thread, whichever thread set the field; a null
                // list counts as empty and shows the empty label.
                runOnUiThread { showFanClubs(viewModel.getFanClubList().orEmpty()) }
            }
        })
    }

    private fun showFanClubs(list: List<BeanFanClubInfoV2>) {
        // Clearing first stops rows from piling up across repeated updates.
        binding.layoutFanClubList.removeAllViews()
        binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        list.forEach { fanClub ->
            val row = TextView(this).apply {
                text = "${fanClub.expertName.orEmpty()}  ${fanClub.clubLevelName.orEmpty()}"
                setTextColor(Color.parseColor("#FF333333"))
                textSize = 15f
                gravity = Gravity.CENTER_VERTICAL
                // 14dp converted to pixels, e.g. 42px at density 3.
                val padding = (14 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            row.baseClick {
                FanClubDetailBottomSheet.show(supportFragmentManager, fanClub,
                    object : FanClubDetailBottomSheet.OnExitSuccessListener {
                        override fun onExitSuccess() {
                            // Reloading the medal wall removes the club the user just left,
                            // because the callback registered in initView redraws the list.
                            viewModel.getMemberMedalWall()
                        }
                    })
            }
            binding.layoutFanClubList.addView(row)
        }
    }
}
