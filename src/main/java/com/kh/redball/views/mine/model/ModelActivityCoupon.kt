/*
 * Binds the coupon screen with no behavior beyond MBaseModel's own.
 */
package com.kh.redball.views.mine.model

import com.kh.redball.base.MBaseModel
import com.kh.redball.databinding.ActivityCouponBinding

class ModelActivityCoupon :
    MBaseModel<ActivityCouponBinding>()
