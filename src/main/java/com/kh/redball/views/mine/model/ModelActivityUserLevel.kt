/*
 * Drives the member-level screen. initData fetches the member detail through MyNetworkV2 and turns
 * it into the observable progress, amount and hint fields that the layout binds to. getListData
 * pages the statement list into list, using the page, pageSize, loadOver and
 * refreshOrLoadingMoreListener members inherited from MBaseModel. The upgrade-explanation HTML is
 * fetched once, cached and shown in a PopInviteRule popup. Amounts arrive in cents and are shown
 * in yuan with two decimals.
 */
package com.kh.redball.views.mine.model

import android.app.Activity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.data.BeanStatementV2
import com.kh.redball.databinding.ActivityUserLevelBinding
import com.kh.redball.pops.PopInviteRule
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import com.cyvaro.douniu.base.BasePageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description: 会员等级业务逻辑类
 */
class ModelActivityUserLevel : MBaseModel<ActivityUserLevelBinding>() {
    /**
     * The config key is sent when fetching the upgrade-explanation HTML, and the title text is
     * passed to the popup.
     */
    companion object {
        // 升级说明系统配置key
        private const val MEMBERSHIP_UPGRADE_CONFIG_KEY = "membership_upgrade"
        private const val MEMBERSHIP_UPGRADE_TITLE_TEXT = "升级说明"
    }

    // 是否正在加载流水列表
    private var isLoading = false
    // 升级说明系统配置内容缓存，避免重复请求
    private var membershipUpgradeHtml: String? = null

    // 会员详情对象
    var beanMemberDetailV2: ObservableField<BeanMemberDetailV2> = ObservableField()

    // 等级进度百分比（0-100）
    var levelProgress: ObservableField<Float> = ObservableField(0f)

    // 距离下一等级的进度百分比（0-100）
    var levelProgressRemaining: ObservableField<Float> = ObservableField(100f)

    // 消费进度文字，格式："当前消费/升级所需" 例如："1234.56/12345.67"
    var consumptionProgressText: ObservableField<String> = ObservableField("0/0")

    // 距离下级升级还需消费的金额（元为单位）
    var remainingConsumptionForUpgrade: ObservableField<Float> = ObservableField(0f)

    // 当前等级代码
    var currentLevelCode: ObservableField<String> = ObservableField("0")

    // 升级提示文字，例如："还需消费1234.56红币升级"
    val upgradeHintText: ObservableField<String> = ObservableField("")

    // 当前累计消费文字，格式："0.00"
    val currentConsumptionText: ObservableField<String> = ObservableField("0.00")

    /**
     * This is the same instance that getDataList returns. Page 1 replaces its contents and later
     * pages append to it.
     */
    var list = ObservableArrayList<BeanStatementV2>()

    /**
     * Recomputed after each successful page and mirrored into loadOver as its inverse.
     */
    private var hasMoreData: Boolean = true

    /**
     * The isLoading guard drops any call made while a request is still running, so overlapping
     * load-more triggers cannot fetch or append the same page twice.
     */
    override suspend fun getListData() {
        if (isLoading) return
        isLoading = true

        try {
            // The rows are cast to BeanStatementV2 without a check, and null rows add nothing.
            val result: BasePageResponse<*> = MyNetworkV2.getStatementList(pageSize, page)
            if (result.code == 200) {
                // 如果是第一页，清空原有数据
                if (page == 1) {
                    list.clear()
                }
                
                // 添加新数据
                @Suppress("UNCHECKED_CAST")
                (result.rows as List<BeanStatementV2>?)?.let { list.addAll(it) }
                
                // 判断是否还有更多数据
                val currentTotal = page * pageSize
                // For example, page 3 with pageSize 10 gives 30, so more data is expected if total
                // is 35 and none if total is 30.
                hasMoreData = currentTotal < result.total
                
                // 更新"数据已全部加载"标志
                loadOver.set(!hasMoreData)
                
            } else {
                // 恢复页码
                if (page > 1) {
                    // On a non-200 code the page counter is stepped back by one, but never below
                    // 1, and loading is marked over.
                    page = page - 1
                }
                loadOver.set(true)
            }
        } catch (e: Exception) {
            // 发生异常，恢复页码
            if (page > 1) {
                page = page - 1
            }
            loadOver.set(true)
            // An exception is handled the same way as a non-200 code: the page is stepped back and
            // loading is marked over.
            e.printStackTrace()
        } finally {
            // Runs on success, error code and exception alike, so the flag never stays stuck and
            // the listener always hears that loading ended.
            isLoading = false
            // 通知加载结束
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }

    override fun getDataList(): ObservableArrayList<*> {
        return list
    }

    /**
     * The base setup runs first, and then the member detail request starts.
     */
    override fun initData() {
        super.initData()
        getMemberDetail()
    }

    /**
     * 显示升级说明富文本弹窗
     */
    fun showMembershipUpgradeSummary() {
        // A cached non-empty HTML string is shown without any request. A null or empty cache falls
        // through to a fresh fetch.
        membershipUpgradeHtml?.takeIf { it.isNotEmpty() }?.let {
            showMembershipUpgradePopup(it)
            return
        }

        baseLaunch {
            baseLoadingShow()
            try {
                // The cache is written only on success, so a failed fetch leaves it unchanged and
                // the next tap tries again. The toast shows the exception message, or a fallback
                // when the message is null.
                val html = MyNetworkV2.getSystemConfigContent(MEMBERSHIP_UPGRADE_CONFIG_KEY)
                membershipUpgradeHtml = html
                // The popup is created on the Main dispatcher.
                withContext(Dispatchers.Main) {
                    showMembershipUpgradePopup(html)
                }
            } catch (e: Exception) {
                showToastShort(e.message ?: "获取升级说明失败，请稍后重试")
            } finally {
                // The loading indicator is dismissed on both the success and failure paths.
                baseLoadingDismiss()
            }
        }
    }

    /**
     * 展示升级说明弹窗
     */
    private fun showMembershipUpgradePopup(htmlText: String) {
        PopInviteRule(mActivity as Activity, htmlText, MEMBERSHIP_UPGRADE_TITLE_TEXT).show()
    }

    /**
     * 获取用户的等级信息（V2版本）
     */
    fun getMemberDetail() {
        // Every derived field is computed from the result of this request.
        baseLaunch {
            try {
                // 获取会员详细信息（包含等级信息）
                val memberDetail = MyNetworkV2.getMemberDetailWithLevel()
                beanMemberDetailV2.set(memberDetail)
                
                updateCalculatedFields(memberDetail)
                
                // ObservableField.set notifies only when the value changes, so this forces
                // bindings to refresh even if an equal detail object was set.
                beanMemberDetailV2.notifyChange()
            } catch (e: Exception) {
                // On failure the detail is cleared and the derived fields go back to their
                // defaults, so stale numbers are not left on screen.
                beanMemberDetailV2.set(null)
                resetCalculatedFields()
                e.printStackTrace()
            }
        }
    }

    /**
     * 空实现，不执行任何操作
     */
    fun getUserLevelInfo() {
        baseLaunch {
        }
    }

    /**
     * 更新计算字段
     */
    private fun updateCalculatedFields(memberDetail: BeanMemberDetailV2) {
        // 更新当前累计消费显示（金额单位：分）
        val totalConsumption = memberDetail.totalConsumption?.toInt() ?: 0
        // For example, 123456 cents becomes 1234.56, shown as "1234.56". toInt drops any fraction
        // of a cent.
        val currentConsumptionInYuan = totalConsumption / 100f
        currentConsumptionText.set(String.format("%.2f", currentConsumptionInYuan))
        
        // 更新当前等级代码
        currentLevelCode.set(memberDetail.levelCode ?: "0")
        
        // A positive threshold produces a progress display. Zero, a negative value or a null field
        // all produce the same max-level display.
        memberDetail.nextUpgradeGrowth?.let { nextUpgradeGrowth ->
            if (nextUpgradeGrowth.toInt() > 0) {
                // 升级所需消费转换为元（金额单位：分）
                val requiredConsumptionInYuan = nextUpgradeGrowth.toInt() / 100f
                
                // 计算升级进度百分比
                val progress = if (requiredConsumptionInYuan > 0) {
                    (currentConsumptionInYuan / requiredConsumptionInYuan * 100).coerceIn(0f, 100f)
                } else {
                    0f
                }
                // For example, 1234.56 of 5000.00 gives about 24.69% progress and 75.31%
                // remaining. coerceIn caps progress at 100 once spending exceeds the threshold.
                levelProgress.set(progress)

                // 计算剩余进度
                levelProgressRemaining.set(100f - progress)

                // 更新消费提示文字
                val currentConsumptionStr = String.format("%.2f", currentConsumptionInYuan)
                val requiredConsumptionStr = String.format("%.2f", requiredConsumptionInYuan)
                // With the figures above, this reads "1234.56/5000.00".
                consumptionProgressText.set("$currentConsumptionStr/$requiredConsumptionStr")

                // 计算距离升级还需消费的金额（元）
                val remainingConsumption = (requiredConsumptionInYuan - currentConsumptionInYuan).coerceAtLeast(0f)
                // With the figures above, this is 3765.44. It is clamped to 0 when spending
                // already exceeds the threshold.
                remainingConsumptionForUpgrade.set(remainingConsumption)

                // 更新升级提示文字：还需消费xx红币升级
                val remainingConsumptionStr = String.format("%.2f", remainingConsumption)
                upgradeHintText.set("还需消费${remainingConsumptionStr}红币升级")
            } else {
                // 如果没有升级要求，表示已达到最高等级
                levelProgress.set(100f)
                levelProgressRemaining.set(0f)
                val currentConsumptionStr = String.format("%.2f", currentConsumptionInYuan)
                // At the maximum level the required part of the text is replaced by "已满级".
                consumptionProgressText.set("$currentConsumptionStr/已满级")
                remainingConsumptionForUpgrade.set(0f)
                upgradeHintText.set("已达到最高等级")
            }
        } ?: run {
            // 如果没有升级要求字段，设置为已满级
            levelProgress.set(100f)
            levelProgressRemaining.set(0f)
            val currentConsumptionStr = String.format("%.2f", currentConsumptionInYuan)
            consumptionProgressText.set("$currentConsumptionStr/已满级")
            remainingConsumptionForUpgrade.set(0f)
            upgradeHintText.set("已达到最高等级")
        }
    }

    /**
     * 重置计算字段
     */
    private fun resetCalculatedFields() {
        // Restores the same values the fields are initialized with.
        levelProgress.set(0f)
        levelProgressRemaining.set(100f)
        consumptionProgressText.set("0/0")
        remainingConsumptionForUpgrade.set(0f)
        currentLevelCode.set("0")
        upgradeHintText.set("")
        currentConsumptionText.set("0.00")
    }


}
