/*
 * Backs the odds detail screen for one match, showing one company's odds in a list whose three
 * column titles depend on the chosen odds kind. setIndex stores the kind (0, 1 or 2), swaps the
 * titles to match and calls getData. getData maps the kind to a type code, requests that company's
 * odds for matchId and refills indexNumberList. nowCompany and matchId should be set before
 * getData runs, and initData loads nothing itself.
 */
package com.kh.redball.views.matchLiveDetail.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.FootballMatchOddsVo
import com.kh.redball.databinding.ActivityIndexNumberDetailBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow

class ModelActivityIndexNumberDetail : MBaseModel<ActivityIndexNumberDetailBinding>() {

    var matchId: Int = 0
    var type: Int = 0
    var ballType: Int = 0

    /**
     * When no company is chosen, getData sends company id 0.
     */
    var nowCompany: BeanCountry? = null

    //指数列表
    var indexNumberList: ObservableArrayList<FootballMatchOddsVo> = ObservableArrayList()
    //国家列表
    var listLeft: ObservableArrayList<BeanCountry> = ObservableArrayList()

    //当前选项
    var selectionIndex = 0
    var leftIndex = 0

    //当前标题
    var title1 = ObservableField("主胜")
    var title2 = ObservableField("平局")
    var title3 = ObservableField("客胜")

    override fun initData() {
        super.initData()
    }

    //设置选项卡
    fun setIndex(index: Int) {
        selectionIndex = index
        // Indexes outside 0..2 keep the current titles but still refetch.
        when (index) {
            0 -> {
                title1.set("主胜")
                title2.set("平局")
                title3.set("客胜")
            }
            1 -> {
                title1.set("主队")
                title2.set("指数")
                title3.set("客队")
            }
            2 -> {
                title1.set("大球")
                title2.set("指数")
                title3.set("小球")
            }
        }
        getData()
    }

    //公司赔率数据
    fun getData() {
        baseLaunch({
            baseLoadingShow()
            loadOver.set(false)
            // Example: selectionIndex 1 requests "asia", while any value other than 0 or 1, such
            // as 2, requests "bs".
            val typeText = when (selectionIndex) {
                0 -> "eu"
                1 -> "asia"
                else -> "bs"
            }
            val companyId = nowCompany?.id?.toLong() ?: 0L
            val data = MyNetworkV2.getMatchOddsCompanyOdds(companyId, matchId.toLong(), typeText, 1, 50)
            // The list is cleared before the null check, so a response without rows leaves it
            // empty.
            indexNumberList.clear()
            data?.rows?.let {
                indexNumberList.addAll(it)
            }
            baseLoadingDismiss()
            loadOver.set(true)
        }, {
            baseLoadingDismiss()
            loadOver.set(true)
        })
    }

}
