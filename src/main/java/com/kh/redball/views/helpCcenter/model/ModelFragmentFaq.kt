/*
 * Loads the FAQ guide list page by page into an observable list, which getDataList hands to the
 * base model. getListData clears the list on page 1 and appends on later pages. It notifies the
 * refresh listener after every attempt, whether the load worked or failed.
 */
package com.kh.redball.views.helpCcenter.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanProtocolDetailV2
import com.kh.redball.databinding.FragmentFaqBinding
import com.cyvaro.baselibrary.base.baseLoadingDismiss

class ModelFragmentFaq : MBaseModel<FragmentFaqBinding>(){//Faq

    var list = ObservableArrayList<BeanProtocolDetailV2.BeanGuideV2>()

    override suspend fun getListData() {
        super.getListData()
        try {
            // guideType:
            // - 0: FAQ 列表
            // - 1: manual 使用
            val response = MyNetworkV2.getGuideList(0, 20, page)
            if (page == 1) {
                list.clear()
            }
            list.addAll(response.rows)
            // Paging stops when a page comes back empty or the list holds every row the server
            // reports; for example, a total of 45 ends after page 3 (20 + 20 + 5).
            loadOver.set(response.rows.isEmpty() || list.size >= response.total)
        } catch (e: Exception) {
            e.printStackTrace()
            baseLoadingDismiss()
            // After a failed load-more, the page counter steps back so the failed page number is
            // not kept; page 1 is never lowered.
            if (page > 1) {
                page--
            }
            loadOver.set(true)
        } finally {
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }

    override fun onPageDown() {
        super.onPageDown()
    }

    override fun onPageUp() {
        super.onPageUp()
    }

    override fun getDataList(): ObservableArrayList<*> {
        return list
    }
}
