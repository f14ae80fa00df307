/*
 * Builds a match-detail top bar in Jetpack Compose and mounts it into a ComposeView, so view-based
 * screens can use it. setMatchDetailTopBar passes every argument unchanged to MatchDetailTopBar.
 * That function picks colors from useLightContent and uses isCloseAction to choose between a
 * centered title block and a compact anchor panel. CompactAnchorInfo draws the avatar through a
 * wrapped ImageView, then the name, follow or fan-club/VIP badges, and a fans line. None of these
 * functions keeps state of its own: every tap is forwarded to a caller lambda, and showing new
 * values means calling setMatchDetailTopBar again.
 */
package com.kh.redball.views.matchLiveDetail

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.kh.redball.R
import com.cyvaro.baselibrary.base.baseLoadHead

/**
 * Each call replaces the view's whole content, so callers must pass the complete current state
 * every time, not only what changed. With the default fansGroupStatus of "0", CompactAnchorInfo
 * treats the anchor as having no fan group.
 */
fun ComposeView.setMatchDetailTopBar(
    title: String,
    subtitle: String,
    anchorAvatar: String,
    anchorName: String,
    anchorFansCount: String,
    isFollow: Boolean = false,
    fansGroupStatus: String = "0",
    fansGroupLevelName: String = "",
    vipLevelCode: String = "",
    isCollected: Boolean,
    isCloseAction: Boolean,
    useLightContent: Boolean,
    onNavigationClick: () -> Unit,
    onActionClick: () -> Unit,
    onAnchorInfoClick: () -> Unit,
    onFollowClick: () -> Unit = {},
    onFanClubClick: () -> Unit = {},
    onVipClick: () -> Unit = {},
) {
    // Composition is disposed when the view tree's lifecycle owner is destroyed, not when the view
    // detaches, so the bar survives detach and re-attach. For this to work, the view must sit in a
    // view tree that provides a LifecycleOwner.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
    // A repeated call swaps in new content for the existing composition instead of stacking a
    // second bar.
    setContent {
        MatchDetailTopBar(
            title = title,
            subtitle = subtitle,
            anchorAvatar = anchorAvatar,
            anchorName = anchorName,
            anchorFansCount = anchorFansCount,
            isFollow = isFollow,
            fansGroupStatus = fansGroupStatus,
            fansGroupLevelName = fansGroupLevelName,
            vipLevelCode = vipLevelCode,
            isCollected = isCollected,
            isCloseAction = isCloseAction,
            useLightContent = useLightContent,
            onNavigationClick = onNavigationClick,
            onActionClick = onActionClick,
            onAnchorInfoClick = onAnchorInfoClick,
            onFollowClick = onFollowClick,
            onFanClubClick = onFanClubClick,
            onVipClick = onVipClick,
        )
    }
}

/**
 * Lays out three overlapping layers in one full-size Box: a left row with the back button and
 * optional anchor panel, a centered title block, and a right action button. isCloseAction decides
 * between the title and the anchor panel.
 */
@Composable
private fun MatchDetailTopBar(
    title: String,
    subtitle: String,
    anchorAvatar: String,
    anchorName: String,
    anchorFansCount: String,
    isFollow: Boolean = false,
    fansGroupStatus: String = "0",
    fansGroupLevelName: String = "",
    vipLevelCode: String = "",
    isCollected: Boolean,
    isCloseAction: Boolean,
    useLightContent: Boolean,
    onNavigationClick: () -> Unit,
    onActionClick: () -> Unit,
    onAnchorInfoClick: () -> Unit,
    onFollowClick: () -> Unit = {},
    onFanClubClick: () -> Unit = {},
    onVipClick: () -> Unit = {},
) {
    val contentColor = if (useLightContent) Color.White else Color(0XFF111111)
    // Color(Long) reads the value as ARGB. 0xCCFFFFFF is white at alpha 0xCC (about 80% opacity),
    // so on dark backgrounds the subtitle reads dimmer than the title.
    val subTitleColor = Color(if (useLightContent) 0XCCFFFFFF else 0XFF666666)
    val iconColor = if (useLightContent) Color.White else Color(0XFF333333)
    // One non-blank field is enough. For example, a fans count alone still shows the panel, with
    // an empty name and an avatar load for a blank URL.
    val hasAnchorInfo = anchorAvatar.isNotBlank() ||
            anchorName.isNotBlank() || anchorFansCount.isNotBlank()
    // In close mode the title is hidden, and the panel appears only if anchor data exists. Close
    // mode with no anchor data therefore shows just the two icon buttons.
    val showCompactAnchorInfo = isCloseAction && hasAnchorInfo
    val showMatchTitle = !isCloseAction
    // Horizontal inset that keeps the centered title clear of the side rows that overlap it in the
    // Box.
    val titleSidePadding = if (showCompactAnchorInfo) 136.dp else 82.dp

    // Material defaults, such as ripples, come from a fixed light scheme. The explicit colors
    // above carry the light or dark content choice.
    MaterialTheme(colorScheme = lightColorScheme()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Aligned to the start edge, so the anchor panel grows rightward from the back button.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // 48.dp gives a standard touch target around the smaller icon.
                IconButton(
                    modifier = Modifier.size(48.dp),
                    onClick = onNavigationClick
                ) {
                    // The helper's result is called here, inside the button's content, with the
                    // shared icon color.
                    MatchDetailBackIcon(actionColor = iconColor)()
                }

                // Shares the row with the back button, so the panel sits directly to its right.
                if (showCompactAnchorInfo) {
                    CompactAnchorInfo(
                        avatarUrl = anchorAvatar,
                        anchorName = anchorName,
                        anchorFansCount = anchorFansCount,
                        isFollow = isFollow,
                        fansGroupStatus = fansGroupStatus,
                        fansGroupLevelName = fansGroupLevelName,
                        vipLevelCode = vipLevelCode,
                        contentColor = contentColor,
                        subTitleColor = subTitleColor,
                        onClick = onAnchorInfoClick,
                        onFollowClick = onFollowClick,
                        onFanClubClick = onFanClubClick,
                        onVipClick = onVipClick,
                    )
                }
            }

            if (showMatchTitle) {
                // Padding is applied before widthIn, so the text gets at most 220.dp inside the
                // insets. With the 82.dp insets, a 360.dp bar leaves 360 - 164 = 196.dp for text,
                // while on a 411.dp bar the text is capped at 220.dp.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = titleSidePadding)
                        .widthIn(max = 220.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // One line with an ellipsis keeps the title from pushing the bar taller.
                    Text(
                        text = title,
                        color = contentColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = subtitle,
                        color = subTitleColor,
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // The same onActionClick fires in both modes, so the caller must read its own
            // isCloseAction to tell close from collect.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                IconButton(
                    modifier = Modifier.size(48.dp),
                    onClick = onActionClick
                ) {
                    // Whether the icon shows close or collected/uncollected depends on the two
                    // flags; the result is invoked like the back icon's.
                    MatchDetailCloseOrCollectIcon(
                        isCloseAction = isCloseAction,
                        isCollected = isCollected,
                        actionColor = iconColor
                    )()
                }
            }
        }
    }
}

/**
 * Clickable anchor summary: a round avatar beside two stacked lines. The first line holds the name
 * plus either a follow button or the fan-club and VIP badges; the second shows the fans count.
 * Every interactive piece reports through its own lambda.
 */
@Composable
private fun CompactAnchorInfo(
    avatarUrl: String,
    anchorName: String,
    anchorFansCount: String,
    isFollow: Boolean,
    fansGroupStatus: String,
    fansGroupLevelName: String,
    vipLevelCode: String,
    contentColor: Color,
    subTitleColor: Color,
    onClick: () -> Unit,
    onFollowClick: () -> Unit,
    onFanClubClick: () -> Unit,
    onVipClick: () -> Unit,
) {
    // A blank status or "0" counts as no fan group, while "1" or "2" counts as having one.
    val hasFansGroup = fansGroupStatus.isNotBlank() && fansGroupStatus != "0"

    // Taps on the whole row go to onClick. The inner clickables consume their own taps, so tapping
    // a badge or the follow button does not also fire onClick.
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // baseLoadHead takes an ImageView, so the avatar is hosted as a classic view. factory
        // creates it once, and update reapplies avatarUrl on first composition and whenever the
        // URL changes. RoundedCornerShape(50) on a 28.dp square clips it to a circle.
        AndroidView(
            modifier = Modifier
                .size(28.dp)
                .clip(RoundedCornerShape(50)),
            factory = {
                ImageView(it).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            },
            update = { imageView ->
                avatarUrl.baseLoadHead(imageView)
            }
        )
        Spacer(modifier = Modifier.width(6.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A line height equal to the font size, plus no font padding, keeps the two
                // stacked lines tight enough for a short bar.
                Text(
                    text = anchorName,
                    color = contentColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        lineHeight = 12.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false
                        )
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A user who does not follow sees only the follow button. A follower sees a
                // fan-club badge, chosen by hasFansGroup, followed by the VIP badge.
                if (isFollow) {
                    if (!hasFansGroup) {
                        // With no fan group, the join image is shown; tapping it still goes to
                        // onFanClubClick, the same as the level badge.
                        Image(
                            modifier = Modifier
                                .size(width = 30.dp, height = 21.9.dp)
                                .clickable(onClick = onFanClubClick),
                            painter = painterResource(R.mipmap.ic_follow_add),
                            contentDescription = "加入粉丝团",
                            contentScale = ContentScale.FillBounds
                        )
                    } else {
                        // Stacks three centered layers: a background, a heart, and the level name
                        // drawn on top. The 29.dp box is what takes the tap.
                        Box(
                            modifier = Modifier
                                .size(29.dp)
                                .clickable(onClick = onFanClubClick),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                modifier = Modifier.size(width = 29.dp, height = 22.dp),
                                painter = painterResource(R.mipmap.bg_fan_level_heart),
                                contentDescription = null,
                                contentScale = ContentScale.FillBounds
                            )
                            // A status of "2" selects the gray drawable; every other status that
                            // reaches here ("1", for example) uses the colored mipmap.
                            Image(
                                modifier = Modifier.size(14.dp),
                                painter = painterResource(
                                    if (fansGroupStatus == "2") R.drawable.ic_fan_level_heart_gray
                                    else R.mipmap.ic_fan_level_heart
                                ),
                                contentDescription = null,
                            )
                            Text(
                                text = fansGroupLevelName,
                                color = Color.White,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                            )
                        }
                    }
                    // Shown to every follower, with or without a fan group. The -4.3.dp offset
                    // only shifts drawing, so the row still reserves the full 29.dp and the badge
                    // overlaps its left neighbour slightly. A code that is non-blank and not "0"
                    // selects ic_fanclub_badge; otherwise it falls back to ic_fanclub_badge_no,
                    // and onVipClick fires either way.
                    Image(
                        modifier = Modifier
                            .size(width = 29.dp, height = 29.dp)
                            .offset(x = (-4.3).dp)
                            .clickable(onClick = onVipClick),
                        painter = painterResource(
                            if (vipLevelCode.isNotBlank() && vipLevelCode != "0")
                                R.mipmap.ic_fanclub_badge
                            else R.mipmap.ic_fanclub_badge_no
                        ),
                        contentDescription = "VIP",
                    )
                } else {
                    // clickable comes after padding, so only the text inside the 8.dp horizontal
                    // padding takes taps, while the red background also covers the padding.
                    Text(
                        modifier = Modifier
                            .background(
                                color = Color(0XFFFF3333),
                                shape = RoundedCornerShape(13.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 0.dp)
                            .clickable(onClick = onFollowClick),
                        text = "+ 关注",
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            // A blank count yields empty text, but the Text stays composed and keeps its line. Any
            // other value gets the literal prefix, for example "1200" becomes "粉丝 1200".
            Text(
                text = if (anchorFansCount.isBlank()) "" else "粉丝 $anchorFansCount",
                color = subTitleColor,
                fontSize = 10.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    lineHeight = 10.sp,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    )
                )
            )
        }
    }
}
