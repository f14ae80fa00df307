/*
 * Describes one gift as parsed from JSON, exposing full icon and effect URLs through
 * baseFormatImageAddress and a yuan price string derived from giftPrice in fen. Three observable
 * flags for selection, sending and disabling special-effect sends are kept out of serialization by
 * @Transient. Each flag starts null and is created as false by either its getter or its init
 * method, whichever runs first, so the two may be called in any order.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * V2 礼物数据模型
 */
data class BeanLiveGiftV2(
    /** 礼物ID */
    @SerializedName("giftId") val giftId: Long,
    
    /** 礼物名称 */
    @SerializedName("giftName") val giftName: String,
    
    /** 礼物图标（相对路径） */
    @SerializedName("giftIcon") val giftIcon: String,
    
    /** 礼物动画（相对路径） */
    @SerializedName("giftEffect") val giftEffect: String,
    
    /** 礼物价格（分） */
    @SerializedName("giftPrice") val giftPrice: Double,
    
    /** 是否显示特效 */
    @SerializedName("showSpecialEffect") val showSpecialEffect: String = "0"
) {
    /** 完整的礼物图标URL */
    val formattedGiftIcon: String
        get() = baseFormatImageAddress(giftIcon)
    
    /** 完整的礼物动画URL */
    val formattedGiftEffect: String
        get() = baseFormatImageAddress(giftEffect)
    
    /** 格式化价格显示 (转换为元并保留两位小数) */
    val formattedPrice: String
        get() {
            // Zero or negative prices show as "0" without dividing.
            if (giftPrice <= 0) return "0"
            val yuan = giftPrice / 100.0
            // Whole yuan amounts lose their decimals: 1000 fen gives "10", while 1050 fen gives
            // "10.50".
            return if (yuan == yuan.toInt().toDouble()) {
                yuan.toInt().toString()
            } else {
                String.format("%.2f", yuan)
            }
        }
    
    // ========== 以下字段不参与 JSON 序列化，运行时动态添加 ==========
    
    /** 选中状态（内部使用） */
    @Transient
    private var _choose: ObservableField<Boolean>? = null
    
    /**
     * Once created, every read returns the same instance, so bindings and writers share one flag.
     */
    val choose: ObservableField<Boolean>
        get() {
            if (_choose == null) {
                _choose = ObservableField(false)
            }
            return _choose!!
        }
    
    /** 初始化 choose 字段 */
    fun initChooseField() {
        // Does nothing if the flag already exists, so its current state is kept.
        if (_choose == null) {
            _choose = ObservableField(false)
        }
    }
    
    /** 是否正在发送中（内部使用，不参与 JSON 序列化） */
    @Transient
    private var _isSending: ObservableField<Boolean>? = null
    
    /**
     * Same lazy creation as choose, starting at false.
     */
    val isSending: ObservableField<Boolean>
        get() {
            if (_isSending == null) {
                _isSending = ObservableField(false)
            }
            return _isSending!!
        }
    
    /** 初始化 isSending 字段 */
    fun initSendingField() {
        if (_isSending == null) {
            _isSending = ObservableField(false)
        }
    }
    
    /** 特效礼物发送是否禁用（内部使用，不参与 JSON 序列化） */
    @Transient
    private var _isSpecialEffectSendDisabled: ObservableField<Boolean>? = null
    
    val isSpecialEffectSendDisabled: ObservableField<Boolean>
        get() {
            if (_isSpecialEffectSendDisabled == null) {
                _isSpecialEffectSendDisabled = ObservableField(false)
            }
            return _isSpecialEffectSendDisabled!!
        }
    
    /** 初始化 isSpecialEffectSendDisabled 字段 */
    fun initSpecialEffectSendDisabledField() {
        if (_isSpecialEffectSendDisabled == null) {
            _isSpecialEffectSendDisabled = ObservableField(false)
        }
    }
}
