/*
 * Fetches the member medal wall when the screen initializes and holds it in an observable field.
 * getFanClubList reads the fan club list back from that field.
 */
package com.kh.redball.views.mine.model

import android.util.Log
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanFanClubInfoV2
import com.kh.redball.data.BeanMemberMedalWallV2
import com.kh.redball.databinding.ActivityAllFanClubsBinding
import com.cyvaro.baselibrary.base.baseLaunch

class ModelActivityAllFanClubs : MBaseModel<ActivityAllFanClubsBinding>() {

    var beanMemberMedalWallV2: ObservableField<BeanMemberMedalWallV2> = ObservableField()

    override fun initData() {
        super.initData()
        getMemberMedalWall()
    }

    fun getMemberMedalWall() {
        baseLaunch {
            try {
                val res = MyNetworkV2.getMemberMedalWall()
                beanMemberMedalWallV2.set(res)
                val fanClubList = res.fanClubList
                // A null list is logged as zero entries.
                Log.d("ModelAllFanClubs", "获取粉丝团列表成功, 共${fanClubList?.size ?: 0}个")
            } catch (e: Exception) {
                Log.e("ModelAllFanClubs", "获取粉丝团列表失败: ${e.message}", e)
                // Clearing the field on failure means getFanClubList returns null both before a
                // load finishes and after a failed one.
                beanMemberMedalWallV2.set(null)
            }
        }
    }

    fun getFanClubList(): List<BeanFanClubInfoV2>? {
        return beanMemberMedalWallV2.get()?.fanClubList
    }
}
