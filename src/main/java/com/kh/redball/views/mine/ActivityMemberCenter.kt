/*
 * Drives the member center screen from the model's observables. The horizontal package list reads
 * viewModel.packageList directly. Any change to that list or to selectedPackageId redraws every
 * row, which also repaints the highlight. The agreement checkbox is seeded from isAgreementChecked
 * and writes back to it, and the confirm button calls confirmPurchase. memberDetail redraws the
 * member card, and shouldDismiss turning true closes the screen.
 */
package com.kh.redball.views.mine

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanMemberPackageDetailData
import com.kh.redball.data.BeanMemberPackageItem
import com.kh.redball.databinding.ActivityMemberCenterBinding
import com.kh.redball.databinding.ItemMemberPackageBinding
import com.kh.redball.views.mine.model.ModelActivityMemberCenter
import com.cyvaro.baselibrary.base.baseClick

/**
 * 会员中心：会员卡、套餐列表、协议勾选与开通/续费
 */
class ActivityMemberCenter : MBaseActivity<ModelActivityMemberCenter, ActivityMemberCenterBinding>() {

    /**
     * This adapter holds no list of its own. Item count and rows come straight from
     * viewModel.packageList, so it must be notified whenever that list changes.
     */
    private val packageAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflating through the generated binding lets onBindViewHolder get it back from
            // itemView with DataBindingUtil.getBinding.
            val item = ItemMemberPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun getItemCount(): Int = viewModel.packageList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = DataBindingUtil.getBinding<ItemMemberPackageBinding>(holder.itemView)!!
            val bean: BeanMemberPackageItem = viewModel.packageList[position]
            item.tvTitle.text = bean.packageName ?: ""
            item.tvPrice.text = bean.formattedPrice
            item.tvMarketPrice.text = bean.formattedMarketPrice ?: ""
            item.tvDiscount.text = bean.discountDesc ?: ""
            item.tvSpecialOffer.text = bean.packageDesc ?: ""
            // The selected package is outlined by its background colour.
            item.rootLayout.setBackgroundColor(
                if (bean.packageId == viewModel.selectedPackageId.get()) Color.parseColor("#FFFFE9B0") else Color.WHITE
            )
            // The listener is set again on every bind, so a recycled row selects the package it
            // currently shows.
            item.root.baseClick { viewModel.selectPackage(bean.packageId) }
        }
    }

    override fun initView() {
        super.initView()
        binding.ivBack.baseClick { finish() }
        binding.rvPackages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPackages.adapter = packageAdapter
        // The checkbox is seeded before its listener is attached, so the initial value is not
        // echoed back to the model.
        binding.cbAgreement.isChecked = viewModel.isAgreementChecked.get() == true
        binding.cbAgreement.setOnCheckedChangeListener { _, checked -> viewModel.isAgreementChecked.set(checked) }
        binding.btnConfirm.baseClick { viewModel.confirmPurchase() }

        // Every kind of list change, even a single insert, triggers a full redraw.
        viewModel.packageList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<BeanMemberPackageItem>>() {
            override fun onChanged(sender: ObservableList<BeanMemberPackageItem>?) = refreshList()
            override fun onItemRangeChanged(sender: ObservableList<BeanMemberPackageItem>?, positionStart: Int, itemCount: Int) = refreshList()
            override fun onItemRangeInserted(sender: ObservableList<BeanMemberPackageItem>?, positionStart: Int, itemCount: Int) = refreshList()
            override fun onItemRangeMoved(sender: ObservableList<BeanMemberPackageItem>?, fromPosition: Int, toPosition: Int, itemCount: Int) = refreshList()
            override fun onItemRangeRemoved(sender: ObservableList<BeanMemberPackageItem>?, positionStart: Int, itemCount: Int) = refreshList()
        })
        viewModel.selectedPackageId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // A new selection redraws all rows, so the old highlight clears and the new one
            // appears.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = refreshList()
        })
        viewModel.memberDetail.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Drawing is posted to the UI thread, as with the list refresh, whichever thread
                // set the field.
                runOnUiThread { showMemberDetail(viewModel.memberDetail.get()) }
            }
        })
        viewModel.shouldDismiss.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only a true value closes the screen; false or null does nothing.
                if (viewModel.shouldDismiss.get() == true) runOnUiThread { finish() }
            }
        })
    }

    private fun refreshList() {
        // Posted to the UI thread because the callers are data callbacks; notifyDataSetChanged
        // rebinds every visible row.
        runOnUiThread { packageAdapter.notifyDataSetChanged() }
    }

    /**
     * 会员卡：昵称、状态与有效期，按钮文字随状态变为开通或续费
     */
    private fun showMemberDetail(detail: BeanMemberPackageDetailData?) {
        // A null detail shows an empty name and falls to the else branch, which draws the
        // not-yet-member card.
        binding.tvUserName.text = detail?.member?.displayName ?: ""
        when (detail?.memberStatus) {
            BeanMemberPackageDetailData.MemberStatus.ACTIVE -> {
                binding.tvCardSubtitle.text = "会员有效"
                // A missing end time still shows the 有效期至 prefix with nothing after it.
                binding.tvCardPeriod.text = "有效期至 ${detail.packageValidEndTime ?: ""}"
                binding.btnConfirm.text = "已开通"
            }
            BeanMemberPackageDetailData.MemberStatus.EXPIRED -> {
                binding.tvCardSubtitle.text = "会员已过期"
                binding.tvCardPeriod.text = detail.packageValidEndTime ?: ""
                binding.btnConfirm.text = "立即续费"
            }
            else -> {
                // Any other status, including null, shows the not-yet-member card with 立即开通.
                binding.tvCardSubtitle.text = "尚未开通会员"
                binding.tvCardPeriod.text = ""
                binding.btnConfirm.text = "立即开通"
            }
        }
    }
}
