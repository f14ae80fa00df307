/*
 * Renders the landscape live-room top bar into a ComposeView from view-based code.
 * setLiveLandscapeTopBar checks the view's lifecycle, snapshots the model into a
 * LiveLandscapeTopBarUiState, and passes that snapshot, the showFullContent flag and the click
 * callbacks to LiveLandscapeJetpackTitleBar. The bar uses one of two layouts: a single TopAppBar
 * with the edge buttons inside it, or an optional bar with a separate row of edge buttons beneath
 * it. The title holds an anchor card and a stats chip, shown only while showFullContent is true
 * and a live bean exists. Every figure arrives as a ready-made string in the snapshot.
 */
package com.kh.redball.views.live

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Cast
import androidx.compose.material.icons.rounded.CloseFullscreen
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.kh.redball.R
import com.kh.redball.views.live.model.ModelActivityLiveLandscape
import com.cyvaro.baselibrary.base.baseLoadHead

/**
 * The three badge size pairs are the same today, but each is used separately: unjoined fan-club
 * image, joined level badge and VIP badge.
 */
private val FanClubBadgeWidth = 36.dp
private val FanClubBadgeHeight = 26.4.dp
private val FanClubJoinedBadgeWidth = 36.dp
private val FanClubJoinedBadgeHeight = 26.4.dp
private val VipBadgeWidth = 36.dp
private val VipBadgeHeight = 26.4.dp
/**
 * Negative x offsets pull the VIP badge left so it overlaps the fan-club badge before it. The
 * overlap is 5dp when no fan club is joined and 6dp when one is.
 */
private val VipBadgeOverlapOffsetNoFanClub = (-5).dp
private val VipBadgeOverlapOffsetJoinedFanClub = (-6).dp
/**
 * Also the width of the empty navigation slot in the relocated layout, so the title starts where
 * it would if a back button were there.
 */
private val LandscapeReturnPortraitTouchSize = 52.dp
private val LandscapeReturnPortraitIconSize = 28.dp
private val LandscapeReturnPortraitTopOffset = 8.dp
private val LandscapeTopBarExtraTopPadding = 4.dp

@OptIn(ExperimentalMaterial3Api::class)
fun ComposeView.setLiveLandscapeTopBar(
    model: ModelActivityLiveLandscape,
    showFullContent: State<Boolean>,
    relocateEdgeButtonsBelowTopBar: Boolean = false,
    onNavigationClick: () -> Unit,
    onCastClick: () -> Unit,
    onReturnPortraitClick: () -> Unit,
    onAnchorClick: () -> Unit,
    onFollowClick: () -> Unit,
    onFanClubClick: () -> Unit,
    onVipClick: () -> Unit
) {
    // Returns before touching the view if no lifecycle owner is found or the owner is already
    // destroyed. The strategy set next needs that owner to exist.
    if (!canUpdateLiveLandscapeTopBar()) return
    // The composition is disposed when the view tree's lifecycle is destroyed, not when the view
    // detaches. A later call to this function replaces the content through setContent.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        // Each callback is wrapped so the composables below always invoke the most recent lambda
        // passed in.
        val currentOnNavigationClick by rememberUpdatedState(onNavigationClick)
        val currentOnCastClick by rememberUpdatedState(onCastClick)
        val currentOnReturnPortraitClick by rememberUpdatedState(onReturnPortraitClick)
        val currentOnAnchorClick by rememberUpdatedState(onAnchorClick)
        val currentOnFollowClick by rememberUpdatedState(onFollowClick)
        val currentOnFanClubClick by rememberUpdatedState(onFanClubClick)
        val currentOnVipClick by rememberUpdatedState(onVipClick)
        // The first snapshot is read from model when this slot is first remembered.
        val uiState = remember { mutableStateOf(model.toLiveLandscapeTopBarUiState()) }
        // Keyed on model: while composed, every change of an observed model field rebuilds the
        // snapshot; the callbacks are removed when the composition leaves.
        DisposableEffect(model, LiveLandscapeTopBarEffect(model, uiState))
        // showFullContent.value is read inside the composition, so changing that State recomposes
        // the bar without a new setContent call.
        MaterialTheme(colorScheme = lightColorScheme()) {
            LiveLandscapeJetpackTitleBar(
                state = uiState.value,
                showFullContent = showFullContent.value,
                relocateEdgeButtonsBelowTopBar = relocateEdgeButtonsBelowTopBar,
                onNavigationClick = currentOnNavigationClick,
                onCastClick = currentOnCastClick,
                onReturnPortraitClick = currentOnReturnPortraitClick,
                onAnchorClick = currentOnAnchorClick,
                onFollowClick = currentOnFollowClick,
                onFanClubClick = currentOnFanClubClick,
                onVipClick = currentOnVipClick
            )
        }
    }
}

/**
 * INITIALIZED is the lowest state above DESTROYED, so this returns false only when no owner is
 * found or its lifecycle is destroyed.
 */
private fun ComposeView.canUpdateLiveLandscapeTopBar(): Boolean {
    val lifecycleOwner = findViewTreeLifecycleOwner() ?: return false
    return lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
}

/**
 * Builds an immutable snapshot in which each stat prefers the model's own string field. A null or
 * blank field falls back to the live bean and finally to "0".
 */
internal fun ModelActivityLiveLandscape.toLiveLandscapeTopBarUiState(): LiveLandscapeTopBarUiState {
    val live = beanLive.get()
    val anchorInfo = live?.anchorInfo
    val authUser = live?.authUser
    return LiveLandscapeTopBarUiState(
        hasLiveInfo = live != null,
        anchorName = anchorInfo?.anchorName.orEmpty(),
        anchorAvatar = anchorInfo?.anchorAvatar.orEmpty(),
        fansCount = fansCount.get().orEmpty().ifBlank {
            anchorInfo?.fansCount?.toString() ?: live?.fansCount?.toString() ?: "0"
        },
        popularityRank = popularityRank.get().orEmpty().ifBlank {
            live?.effectivePopularityRank?.toString() ?: "0"
        },
        heatValue = heatValue.get().orEmpty().ifBlank { live?.heatValue?.toString() ?: "0" },
        onlineCount = onlineCount.get().orEmpty().ifBlank { live?.onlineCount?.toString() ?: "0" },
        isFollowed = followStatus.get() ?: false,
        hasJoinedFanClub = hasJoinedFanClub.get() ?: false,
        fanClubLevelName = fanClubLevelName.get(),
        fansGroupStatus = fansGroupStatus.get(),
        vipLevelCode = authUser?.vipLevelCode,
        canCast = ActivityLiveLandscape.liveStreamAllowsLiveCast(live)
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LiveLandscapeJetpackTitleBar(
    state: LiveLandscapeTopBarUiState,
    showFullContent: Boolean,
    relocateEdgeButtonsBelowTopBar: Boolean,
    onNavigationClick: () -> Unit,
    onCastClick: () -> Unit,
    onReturnPortraitClick: () -> Unit,
    onAnchorClick: () -> Unit,
    onFollowClick: () -> Unit,
    onFanClubClick: () -> Unit,
    onVipClick: () -> Unit
) {
    // Delegates fully to the relocated layout and returns, so the single-bar layout below is never
    // also drawn.
    if (relocateEdgeButtonsBelowTopBar) {
        LiveLandscapeJetpackTitleBarWithRelocatedEdgeButtons(
            state = state,
            showFullContent = showFullContent,
            onNavigationClick = onNavigationClick,
            onCastClick = onCastClick,
            onReturnPortraitClick = onReturnPortraitClick,
            onAnchorClick = onAnchorClick,
            onFollowClick = onFollowClick,
            onFanClubClick = onFanClubClick,
            onVipClick = onVipClick
        )
        return
    }

    // Zero window insets stop TopAppBar from adding status-bar padding; only the fixed 4dp extra
    // top padding applies.
    TopAppBar(
        modifier = Modifier.padding(top = LandscapeTopBarExtraTopPadding),
        title = {
            LiveLandscapeTopBarTitleContent(
                state = state,
                showFullContent = showFullContent,
                onAnchorClick = onAnchorClick,
                onFollowClick = onFollowClick,
                onFanClubClick = onFanClubClick,
                onVipClick = onVipClick
            )
        },
        navigationIcon = {
            LandscapeReturnPortraitIconButton(
                onClick = onNavigationClick,
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack
            )
        },
        actions = {
            if (showFullContent) {
                if (state.canCast) {
                    IconButton(onClick = onCastClick) {
                        Icon(
                            imageVector = Icons.Rounded.Cast,
                            contentDescription = "手机投屏",
                            tint = Color.White
                        )
                    }
                }
            }
            LandscapeReturnPortraitIconButton(
                onClick = onReturnPortraitClick,
                imageVector = Icons.Rounded.CloseFullscreen
            )
        },
        colors = liveLandscapeTopAppBarColors(),
        windowInsets = WindowInsets(0, 0, 0, 0)
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LiveLandscapeJetpackTitleBarWithRelocatedEdgeButtons(
    state: LiveLandscapeTopBarUiState,
    showFullContent: Boolean,
    onNavigationClick: () -> Unit,
    onCastClick: () -> Unit,
    onReturnPortraitClick: () -> Unit,
    onAnchorClick: () -> Unit,
    onFollowClick: () -> Unit,
    onFanClubClick: () -> Unit,
    onVipClick: () -> Unit
) {
    Column(modifier = Modifier.padding(top = LandscapeTopBarExtraTopPadding)) {
        // The whole top bar is skipped when it would show nothing: no full content, or neither a
        // title nor a cast button to show.
        if (showFullContent && (state.hasLiveInfo || state.canCast)) {
            TopAppBar(
                title = {
                    LiveLandscapeTopBarTitleContent(
                        state = state,
                        showFullContent = showFullContent,
                        onAnchorClick = onAnchorClick,
                        onFollowClick = onFollowClick,
                        onFanClubClick = onFanClubClick,
                        onVipClick = onVipClick
                    )
                },
                navigationIcon = {
                    Box(modifier = Modifier.width(LandscapeReturnPortraitTouchSize))
                },
                actions = {
                    if (state.canCast) {
                        IconButton(onClick = onCastClick) {
                            Icon(
                                imageVector = Icons.Rounded.Cast,
                                contentDescription = "手机投屏",
                                tint = Color.White
                            )
                        }
                    }
                },
                colors = liveLandscapeTopAppBarColors(),
                windowInsets = WindowInsets(0, 0, 0, 0)
            )
        }

        // SpaceBetween puts back at the start edge and return-to-portrait at the end edge, under
        // the optional bar. Their top offset is turned off because they already sit below it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LandscapeReturnPortraitIconButton(
                onClick = onNavigationClick,
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                applyTopOffset = false
            )
            LandscapeReturnPortraitIconButton(
                onClick = onReturnPortraitClick,
                imageVector = Icons.Rounded.CloseFullscreen,
                applyTopOffset = false
            )
        }
    }
}

@Composable
private fun LiveLandscapeTopBarTitleContent(
    state: LiveLandscapeTopBarUiState,
    showFullContent: Boolean,
    onAnchorClick: () -> Unit,
    onFollowClick: () -> Unit,
    onFanClubClick: () -> Unit,
    onVipClick: () -> Unit
) {
    // Without full content or a live bean the title slot stays empty, but the bar's icons still
    // show.
    if (showFullContent && state.hasLiveInfo) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The width caps (330dp card, 300dp chip) keep both pieces on one line in landscape.
            // Text inside each piece ellipsizes once its cap is reached.
            AnchorInfoCard(
                state = state,
                modifier = Modifier.widthIn(max = 330.dp),
                onAnchorClick = onAnchorClick,
                onFollowClick = onFollowClick,
                onFanClubClick = onFanClubClick,
                onVipClick = onVipClick
            )
            Spacer(modifier = Modifier.width(8.dp))
            LiveStatsChip(
                state = state,
                modifier = Modifier.widthIn(max = 300.dp)
            )
        }
    }
}

/**
 * Transparent containers, including the scrolled one, let the video show through. White applies to
 * the icons and title text inside the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun liveLandscapeTopAppBarColors(): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    containerColor = Color.Transparent,
    scrolledContainerColor = Color.Transparent,
    navigationIconContentColor = Color.White,
    titleContentColor = Color.White,
    actionIconContentColor = Color.White
)

@Composable
private fun AnchorInfoCard(
    state: LiveLandscapeTopBarUiState,
    modifier: Modifier,
    onAnchorClick: () -> Unit,
    onFollowClick: () -> Unit,
    onFanClubClick: () -> Unit,
    onVipClick: () -> Unit
) {
    // Modifier order matters here. The clip comes before background and clickable, so the ripple
    // stays inside the 21dp-radius pill, and padding comes after clickable so the padded edges are
    // clickable too.
    Row(
        modifier = modifier
            .height(42.dp)
            .clip(RoundedCornerShape(21.dp))
            .background(Color(0x66000000))
            .clickable(onClick = onAnchorClick)
            .padding(start = 4.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The ImageView is created once by the factory. The update block calls baseLoadHead with
        // the current avatar string when it first runs and again when the card recomposes with a
        // new state.
        AndroidView(
            factory = { context -> ImageView(context) },
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape),
            update = { imageView ->
                baseLoadHead(state.anchorAvatar, imageView)
            }
        )
        Spacer(modifier = Modifier.width(7.dp))
        // Name and fans lines get at least 64dp and at most 118dp, so a short name does not shrink
        // the card and a long one ellipsizes.
        Column(
            modifier = Modifier.widthIn(min = 64.dp, max = 118.dp),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            Text(
                text = state.anchorName,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = compactTextStyle(12)
            )
            Text(
                text = "粉丝 ${state.fansCount}",
                color = Color(0xCCFFFFFF),
                fontSize = 9.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = compactTextStyle(9)
            )
        }
        Spacer(modifier = Modifier.width(6.dp))
        // Fan-club and VIP badges replace the follow pill only after following, so the VIP badge
        // is never shown to a non-follower.
        if (state.isFollowed) {
            FanClubActions(
                state = state,
                onFanClubClick = onFanClubClick,
                onVipClick = onVipClick
            )
        } else {
            FollowPill(onClick = onFollowClick)
        }
    }
}

@Composable
private fun FollowPill(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(26.dp)
            .width(62.dp)
            .clip(RoundedCornerShape(13.dp))
            .background(Color(0xFFFF3333))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "关注",
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            style = compactTextStyle(12)
        )
    }
}

@Composable
private fun FanClubActions(
    state: LiveLandscapeTopBarUiState,
    onFanClubClick: () -> Unit,
    onVipClick: () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A joined member sees a level badge; anyone else sees a join image of the same size that
        // uses the same callback.
        if (state.hasJoinedFanClub) {
            FanClubLevelBadge(
                levelName = state.fanClubLevelName.orEmpty(),
                fansGroupStatus = state.fansGroupStatus,
                onClick = onFanClubClick
            )
        } else {
            Image(
                painter = painterResource(id = R.mipmap.ic_follow_add),
                contentDescription = "加入粉丝团",
                modifier = Modifier
                    .size(width = FanClubBadgeWidth, height = FanClubBadgeHeight)
                    .clickable(onClick = onFanClubClick),
                contentScale = ContentScale.FillBounds
            )
        }

        // offset moves the drawn badge without changing its measured size, so the row still
        // reserves the full 36dp. It comes before clickable, so the touch area moves with the
        // image.
        Box(
            modifier = Modifier
                .size(width = VipBadgeWidth, height = VipBadgeHeight)
                .offset(
                    x = if (state.hasJoinedFanClub) {
                        VipBadgeOverlapOffsetJoinedFanClub
                    } else {
                        VipBadgeOverlapOffsetNoFanClub
                    }
                )
                .clickable(onClick = onVipClick),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = vipBadgeRes(state.vipLevelCode)),
                contentDescription = "VIP",
                modifier = Modifier.size(width = VipBadgeWidth, height = VipBadgeHeight),
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable
private fun FanClubLevelBadge(
    levelName: String,
    fansGroupStatus: String?,
    onClick: () -> Unit
) {
    // Background, heart icon and level text are stacked and centered on top of each other in one
    // Box.
    Box(
        modifier = Modifier
            .size(width = FanClubJoinedBadgeWidth, height = FanClubJoinedBadgeHeight)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.mipmap.bg_fan_level_heart),
            contentDescription = null,
            modifier = Modifier.size(width = FanClubJoinedBadgeWidth, height = FanClubJoinedBadgeHeight),
            contentScale = ContentScale.FillBounds
        )
        Image(
            painter = painterResource(
                id = if (fansGroupStatus == "2") {
                    R.drawable.ic_fan_level_heart_gray
                } else {
                    R.mipmap.ic_fan_level_heart
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
        // TextOverflow.Clip cuts a level name that is too long at the badge edge, with no
        // ellipsis.
        Text(
            text = levelName,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Clip,
            maxLines = 1,
            style = compactTextStyle(9)
        )
    }
}

@Composable
private fun LiveStatsChip(
    state: LiveLandscapeTopBarUiState,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .height(28.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0x33000000))
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Example: popularityRank "3", heatValue "1.2w" and onlineCount "0" give three single-line
        // labels spaced 10dp apart, each ellipsized if the 300dp cap is reached.
        StatText(text = "人气榜：第${state.popularityRank}名")
        StatText(text = "热度 ${state.heatValue}")
        StatText(text = "在线 ${state.onlineCount}")
    }
}

@Composable
private fun StatText(
    text: String
) {
    Text(
        text = text,
        color = Color.White,
        fontSize = 10.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = compactTextStyle(10)
    )
}

/**
 * Treats a blank or zero code as having no VIP. Example: "` 3 `" loses its backticks and spaces,
 * becomes "3" and gets the badge; null becomes "" and "0" stays "0", so both get the no-VIP image.
 */
private fun vipBadgeRes(vipLevelCode: String?): Int {
    val code = vipLevelCode
        ?.replace("`", "")
        ?.trim()
        .orEmpty()
    return if (code.isNotEmpty() && code != "0") {
        R.mipmap.ic_fanclub_badge
    } else {
        R.mipmap.ic_fanclub_badge_no
    }
}

/**
 * includeFontPadding=false drops the extra font padding Android adds, so 9–12sp text fits the
 * 26–42dp pills without clipping. Callers pass the same size as Text's own fontSize, so the two
 * agree.
 */
private fun compactTextStyle(fontSizeSp: Int) = TextStyle(
    fontSize = fontSizeSp.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

@Composable
private fun LandscapeReturnPortraitIconButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    applyTopOffset: Boolean = true
) {
    // A 52dp touch target around a 28dp icon. The optional 8dp downward offset moves only the
    // drawn position, not the space the bar reserves.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(LandscapeReturnPortraitTouchSize)
            .then(if (applyTopOffset) Modifier.offset(y = LandscapeReturnPortraitTopOffset) else Modifier)
    ) {
        // No tint is given here, so the icon color comes from the surrounding content color: white
        // inside the TopAppBar, whatever is current in the relocated row.
        Icon(
            imageVector = imageVector,
            contentDescription = "返回竖屏",
            modifier = Modifier.size(LandscapeReturnPortraitIconSize)
        )
    }
}
