/*
 * Marks which entry in the imported rowVoiceList is chosen, by matching each entry's id against
 * id.
 */
package com.kh.redball.views.mine.model

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.rowVoiceList
import com.kh.redball.databinding.ActivityChooseVoiceBinding

class ModelActivityChooseVioce :
    MBaseModel<ActivityChooseVoiceBinding>() {

    /**
     * Set this before initData runs. With the default 0, only entries whose id is 0 are marked
     * chosen.
     */
    var id = 0

    override fun initData() {
        super.initData()
        getContent()
    }

    private fun getContent() {
        for (pp in rowVoiceList) {
            if (id == pp.id) {
                pp.choose.set(true)
            } else {
                pp.choose.set(false)
            }
        }
    }
}
