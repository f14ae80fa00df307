/*
 * Turns an advert config item into a navigation action and reports whether one was started.
 * navigate picks one route in a fixed order: a non-empty link type decides everything; otherwise
 * an expert id opens the expert home screen; otherwise the link URL is normalized and opened in a
 * browser. Link types lead to an in-app screen, a web URL or a WeChat mini program, and each path
 * returns false when a field it needs is empty or unrecognised.
 */
package com.kh.redball.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.kh.redball.data.BeanAdvertConfigItem
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.ActivityPlanDetail
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort

object AdvertNavigator {

    fun navigate(activity: Activity, ad: BeanAdvertConfigItem): Boolean {
        val linkType = ad.normalizedLinkType
        // A non-empty link type is final: an unknown type returns false here and does not fall
        // back to the expert id or the URL.
        if (linkType.isNotEmpty()) {
            return navigateByLinkType(activity, ad, linkType)
        }

        val expertId = ad.normalizedExpertId
        if (expertId.isNotEmpty()) {
            baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to expertId))
            return true
        }

        val normalizedUrl = normalizeWebUrl(ad.normalizedLinkUrl)
        if (normalizedUrl.isEmpty()) {
            return false
        }
        return openBrowser(activity, normalizedUrl)
    }

    private fun navigateByLinkType(
        activity: Activity,
        ad: BeanAdvertConfigItem,
        linkType: String
    ): Boolean {
        // The type strings are matched exactly, so a value that differs only in case goes to the
        // else branch.
        return when (linkType) {
            "APP" -> navigateToApp(activity, ad)
            "H5" -> navigateToH5(activity, ad)
            "MINI" -> navigateToMiniProgram(activity, ad)
            else -> false
        }
    }

    private fun navigateToApp(activity: Activity, ad: BeanAdvertConfigItem): Boolean {
        val linkUrl = ad.normalizedLinkUrl
        val linkValue = ad.normalizedLinkValue
        if (linkUrl.isEmpty() || linkValue.isEmpty()) {
            return false
        }

        // For APP links the URL field names the target screen and the value field carries that
        // screen's id, so both must be non-empty.
        return when (linkUrl) {
            "expert" -> {
                baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to linkValue))
                true
            }

            "solution" -> {
                baseStartActivity(ActivityPlanDetail::class.java, mapOf("solutionId" to linkValue))
                true
            }

            else -> false
        }
    }

    private fun navigateToH5(activity: Activity, ad: BeanAdvertConfigItem): Boolean {
        val normalizedUrl = normalizeWebUrl(ad.normalizedLinkUrl)
        if (normalizedUrl.isEmpty()) {
            return false
        }
        return openBrowser(activity, normalizedUrl)
    }

    private fun navigateToMiniProgram(activity: Activity, ad: BeanAdvertConfigItem): Boolean {
        val appId = ad.normalizedLinkValue
        if (appId.isEmpty()) {
            return false
        }

        val pagePath = ad.normalizedLinkUrl.ifEmpty { "/" }
        // 1: test build, 2: preview build, anything else: release build
        val programType = when (ad.normalizedMiniProgramType) {
            1 -> 1
            2 -> 2
            else -> 0
        }

        // Only a Failure result counts as failure and shows its message; every other result type
        // is treated as a successful launch.
        return when (val result = WeChatMiniProgramLauncher.launchMiniProgram(
            activity,
            appId,
            pagePath,
            programType
        )) {
            is WeChatMiniProgramLaunchResult.Failure -> {
                showToastShort(result.message)
                false
            }

            else -> true
        }
    }

    private fun openBrowser(activity: Activity, url: String): Boolean {
        // Any exception from starting the view intent, such as no app being able to handle it, is
        // caught, a toast is shown and false is returned.
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: Exception) {
            showToastShort("打开失败")
            false
        }
    }

    private fun normalizeWebUrl(url: String): String {
        // Backticks anywhere in the text are removed before trimming, and a lone dash counts as no
        // URL.
        val raw = url.replace("`", "").trim()
        if (raw.isEmpty()) return ""
        if (raw == "-") return ""

        val normalized = when {
            raw.startsWith("http://", ignoreCase = true) || raw.startsWith("https://", ignoreCase = true) -> raw
            raw.startsWith("//") -> "https:$raw"
            raw.contains(".") && !raw.contains(" ") -> "https://$raw"
            else -> ""
        }
        return normalized
    }
}
