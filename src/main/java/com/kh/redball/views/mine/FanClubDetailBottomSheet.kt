/*
 * Bottom sheet that shows a fan club's title, days joined, intimacy and level, with an exit button
 * that opens FanClubQuitDialog and, on confirm, calls MyNetworkV2.quitFanGroup. Callers go through
 * show, which packs the name, id and level into the arguments and attaches the exit listener;
 * onViewCreated reads them back. On a successful quit the sheet dismisses itself and then notifies
 * the listener. The binding exists only from onCreateView until onDestroyView.
 */
package com.kh.redball.views.mine

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanFanClubInfoV2
import com.kh.redball.databinding.FragmentFanClubDetailBottomSheetBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import kotlin.math.absoluteValue

class FanClubDetailBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentFanClubDetailBottomSheetBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Set only in show and kept outside the arguments Bundle, so it is null in a sheet that the
     * fragment manager recreates.
     */
    private var onExitSuccessListener: OnExitSuccessListener? = null
    
    interface OnExitSuccessListener {
        fun onExitSuccess()
    }

    override fun getTheme(): Int {
        return R.style.FanClubDetailBottomSheetTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // 设置 Bottom Sheet 行为
        dialog.setDismissWithAnimation(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFanClubDetailBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // A missing or blank name falls back to the default text.
        val expertName = arguments?.getString(ARG_EXPERT_NAME)
            ?.takeIf { it.isNotBlank() } ?: "粉丝团"
        val expertId = arguments?.getString(ARG_EXPERT_ID).orEmpty()
        val clubLevel = arguments?.getString(ARG_CLUB_LEVEL).orEmpty()
        // 入团天数、亲密度及默认等级由专家ID的哈希值推算
        val seed = expertId.hashCode().absoluteValue
        val joinedDays = (seed % 365) + 1
        val intimacy = (seed % 999) + 1
        // A non-blank level from the arguments wins over the derived one.
        val level = clubLevel.ifBlank { ((seed % 20) + 1).toString() }
        
        // 设置标题
        binding.tvTitle.text = "${expertName}的粉丝团"
        binding.tvJoinDays.text = "已入团${joinedDays}天"
        binding.tvIntimacy.text = "${intimacy}亲密度"
        binding.tvLevelOverlay.text = level

        // 退出按钮
        binding.btnExit.setOnClickListener {
            // 显示退出粉丝团确认弹窗
            val dialog = FanClubQuitDialog(requireContext())
            dialog.setOnCancelListener {
                // 关闭弹窗
                dialog.dismiss()
            }
            dialog.setOnConfirmListener {
                // An empty id skips the network call and only closes the confirm dialog.
                if (expertId.isEmpty()) {
                    showToastShort("参数错误")
                    dialog.dismiss()
                } else {
                    // The loading indicator is shown before the request, and the finally block
                    // hides it whether the call succeeds, fails with a server message, or throws.
                    baseLaunch {
                        baseLoadingShow()
                        try {
                            val result = MyNetworkV2.quitFanGroup(expertId)
                            // The server message is shown on success and on failure alike, and the
                            // confirm dialog closes in both cases.
                            showToastShort(result.message.orEmpty())
                            dialog.dismiss()
                            if (result.success) {
                                // Dismissing with state loss allowed lets the sheet close even
                                // after its state has been saved; the listener runs after that.
                                dismissAllowingStateLoss()
                                onExitSuccessListener?.onExitSuccess()
                            }
                        } catch (_: Exception) {
                            showToastShort("退出粉丝团失败")
                            dialog.dismiss()
                        } finally {
                            baseLoadingDismiss()
                        }
                    }
                }
            }
            dialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until onCreateView runs again.
        _binding = null
    }

    companion object {
        /**
         * Used both to add the sheet and to look for one already showing.
         */
        private const val TAG = "FanClubDetailBottomSheet"
        private const val ARG_EXPERT_NAME = "expert_name"
        private const val ARG_EXPERT_ID = "expert_id"
        private const val ARG_CLUB_LEVEL = "club_level"

        /**
         * Null fields in the bean are stored as empty strings, which onViewCreated treats as
         * missing.
         */
        private fun newInstance(fanClub: BeanFanClubInfoV2): FanClubDetailBottomSheet {
            return FanClubDetailBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_EXPERT_NAME, fanClub.expertName.orEmpty())
                    putString(ARG_EXPERT_ID, fanClub.expertId.orEmpty())
                    putString(ARG_CLUB_LEVEL, fanClub.clubLevelName.orEmpty())
                }
            }
        }

        @JvmOverloads
        fun show(
            fragmentManager: FragmentManager,
            fanClub: BeanFanClubInfoV2,
            listener: OnExitSuccessListener? = null
        ) {
            // If a sheet with this tag is already in the manager, the call does nothing, so
            // repeated taps do not stack sheets and the new listener is not used.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            newInstance(fanClub).apply {
                // The listener is set before show, so it is in place before the user can press
                // exit.
                this.onExitSuccessListener = listener
            }.show(fragmentManager, TAG)
        }
    }
}
