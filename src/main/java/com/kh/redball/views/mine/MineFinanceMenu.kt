/*
 * Renders a rounded surface with four tappable finance cells (coin balance, purchase count, coupon
 * count and a recharge icon), separated by thin dividers. MineFinanceMenu turns an optional count
 * bean into FinanceMenuItem values with fallback text. It passes them to AdaptiveFinanceMenuRow, a
 * custom Layout that reads each cell's natural width and asks resolveCellWidths for exact pixel
 * widths that fill a bounded row. The width helpers share one contract: given a positive pixel
 * budget, they return an IntArray whose entries add up to it, with normalizeWidthSum absorbing
 * rounding drift. observeAsComposeState separately bridges a data binding ObservableField into
 * Compose state.
 */
package com.kh.redball.views.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.data.BeanMemberHomeCountV2
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Joined with a cell's list index to form its layoutId; the measure block finds each cell again by
 * the same key, so both sides must keep this prefix.
 */
private const val CELL_PREFIX = "finance_cell_"

/**
 * Divider ids use the index of the cell to their left, so dividers run from 0 to lastIndex - 1.
 */
private const val DIVIDER_PREFIX = "finance_divider_"

/**
 * Fixed height of the top slot, shared by the value text and the wallet icon, so the titles line
 * up across cells whether a cell shows a number or an icon.
 */
private val FinanceTopContentHeight = 19.dp

private val FinanceTitleSpacing = 6.dp

/**
 * Builds a light color scheme from app color resources rather than the ambient theme. When
 * homeCount or one of its fields is null, the cell shows "0.00" for the coin balance and "0" for
 * the counts. The recharge cell's empty value is never drawn, because FinanceMenuCell shows the
 * icon instead of the value whenever iconResId is set.
 */
@Composable
fun MineFinanceMenu(
    homeCount: BeanMemberHomeCountV2?,
    onCoinClick: () -> Unit,
    onBuyHistoryClick: () -> Unit,
    onCouponClick: () -> Unit,
    onRechargeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val surface = colorResource(R.color.md_theme_light_surface)
    val onSurface = colorResource(R.color.md_theme_light_on_surface)
    val outlineVariant = colorResource(R.color.md_theme_light_outline_variant)
    val colorScheme = lightColorScheme(
        primary = onSurface,
        surface = surface,
        onSurface = onSurface
    )

    val coinTitle = stringResource(R.string.my_red_coin)
    val buyHistoryTitle = stringResource(R.string.buy_history)
    val couponTitle = stringResource(R.string.coupon)
    val rechargeTitle = stringResource(R.string.recharge_now)

    val items = listOf(
        FinanceMenuItem(
            value = homeCount?.redCoinBalanceYuanFormatted ?: "0.00",
            title = coinTitle,
            minWidthDp = 68f,
            onClick = onCoinClick
        ),
        FinanceMenuItem(
            value = homeCount?.formattedBuyCount ?: "0",
            title = buyHistoryTitle,
            minWidthDp = 68f,
            onClick = onBuyHistoryClick
        ),
        FinanceMenuItem(
            value = homeCount?.couponCount?.toString() ?: "0",
            title = couponTitle,
            minWidthDp = 68f,
            onClick = onCouponClick
        ),
        FinanceMenuItem(
            value = "",
            title = rechargeTitle,
            iconResId = R.drawable.ic_wallet,
            minWidthDp = 78f,
            onClick = onRechargeClick
        )
    )

    MaterialTheme(colorScheme = colorScheme) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(5.dp),
            color = surface
        ) {
            AdaptiveFinanceMenuRow(
                items = items,
                dividerColor = outlineVariant,
                textColor = onSurface
            )
        }
    }
}

@Composable
fun <T> ObservableField<T>.observeAsComposeState(): State<T?> {
    // Keyed on the field, so a different ObservableField gets fresh state seeded with its current
    // value rather than keeping the old one.
    val state = remember(this) { mutableStateOf(get()) }
    // The callback is registered once per field and removed on dispose or when the key changes, so
    // a field that outlives the composition does not keep updating dead state.
    DisposableEffect(this) {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The result type is nullable because get() on an ObservableField may return null.
                state.value = get()
            }
        }
        addOnPropertyChangedCallback(callback)
        onDispose { removeOnPropertyChangedCallback(callback) }
    }
    return state
}

@Composable
private fun AdaptiveFinanceMenuRow(
    items: List<FinanceMenuItem>,
    dividerColor: Color,
    textColor: Color,
) {
    Layout(
        content = {
            items.forEachIndexed { index, item ->
                FinanceMenuCell(
                    item = item,
                    textColor = textColor,
                    modifier = Modifier.layoutId(CELL_PREFIX + index),
                )
                // Only gaps between cells get a divider, so n items produce n - 1 dividers,
                // matching dividerTotalWidthPx below.
                if (index < items.lastIndex) {
                    Box(
                        modifier = Modifier
                            .layoutId(DIVIDER_PREFIX + index)
                            .width(1.dp)
                            .background(dividerColor),
                    )
                }
            }
        },
    ) { measurables, constraints ->
        val maxWidth = constraints.maxWidth
        // With an infinite max width, such as inside a horizontal scroll, there is no budget to
        // share, and each cell keeps its desired width.
        val hasBoundedWidth = maxWidth != Constraints.Infinity
        val dividerWidthPx = 1.dp.roundToPx()
        val dividerTotalWidthPx = (items.size - 1).coerceAtLeast(0) * dividerWidthPx
        val cellsWidthBudgetPx =
            if (hasBoundedWidth) {
                (maxWidth - dividerTotalWidthPx).coerceAtLeast(0)
            } else {
                // This value only fills the unbounded branch; resolveCellWidths is never called
                // with it.
                Int.MAX_VALUE
            }

        val minWidthsPx = items.map { it.minWidthDp.dp.roundToPx() }
        val cellMeasurables =
            items.indices.map { index ->
                measurables.first { it.layoutId == CELL_PREFIX + index }
            }
        // A cell's desired width is the larger of its minimum and what its content needs on one
        // line. For example, a 68dp minimum and a 90px intrinsic width at density 1 give 90px.
        val desiredCellWidthsPx =
            cellMeasurables.mapIndexed { index, measurable ->
                max(
                    minWidthsPx[index],
                    measurable.maxIntrinsicWidth(constraints.maxHeight),
                )
            }
        val cellWidthsPx =
            if (hasBoundedWidth) {
                resolveCellWidths(
                    availableWidthPx = cellsWidthBudgetPx,
                    minWidthsPx = minWidthsPx,
                    desiredWidthsPx = desiredCellWidthsPx,
                )
            } else {
                // In an unbounded row, cells get exactly their desired widths, and the row width
                // becomes their sum plus the dividers.
                desiredCellWidthsPx.toIntArray()
            }

        // Each cell is measured with min and max width equal to its resolved width, so a cell
        // narrower than its content ellipsizes its text rather than growing.
        val cellPlaceables =
            cellMeasurables.mapIndexed { index, measurable ->
                measurable.measure(
                    constraints.copy(
                        minWidth = cellWidthsPx[index],
                        maxWidth = cellWidthsPx[index],
                    ),
                )
            }

        val contentHeight = cellPlaceables.maxOfOrNull { it.height } ?: 0
        // Subtracting 20dp, the sum of the 10dp top and bottom padding in FinanceMenuCell, makes
        // the divider span roughly the content area; a short row clamps it to 0.
        val dividerHeight = (contentHeight - 20.dp.roundToPx()).coerceAtLeast(0)
        val dividerPlaceables =
            (0 until items.lastIndex).map { index ->
                measurables
                    .first { it.layoutId == DIVIDER_PREFIX + index }
                    .measure(Constraints.fixed(dividerWidthPx, dividerHeight))
            }
        val rowWidth =
            if (hasBoundedWidth) {
                // A bounded row always takes the full max width, because the resolved cell widths
                // plus dividers are meant to add up to it.
                constraints.maxWidth
            } else {
                cellWidthsPx.sum() + dividerTotalWidthPx
            }
        // The tallest cell sets the height, clamped into the incoming min and max height range.
        val rowHeight = if (constraints.maxHeight != Constraints.Infinity) {
            contentHeight
                .coerceAtLeast(constraints.minHeight)
                .coerceAtMost(constraints.maxHeight)
        } else {
            contentHeight.coerceAtLeast(constraints.minHeight)
        }

        layout(rowWidth, rowHeight) {
            var x = 0
            cellPlaceables.forEachIndexed { index, placeable ->
                placeable.placeRelative(
                    x = x,
                    y = (rowHeight - placeable.height) / 2,
                )
                x += placeable.width

                if (index < dividerPlaceables.size) {
                    val divider = dividerPlaceables[index]
                    // placeRelative mirrors x in right-to-left layouts, so the cell order flips
                    // without extra code.
                    divider.placeRelative(
                        x = x,
                        y = (rowHeight - divider.height) / 2,
                    )
                    x += divider.width
                }
            }
        }
    }
}

@Composable
private fun FinanceMenuCell(
    item: FinanceMenuItem,
    textColor: Color,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .widthIn(min = item.minWidthDp.dp)
            .clickable(
                role = Role.Button,
                onClick = item.onClick
            )
            .padding(horizontal = 8.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.height(FinanceTopContentHeight),
            contentAlignment = Alignment.Center
        ) {
            // The icon takes priority; value is ignored whenever iconResId is set.
            if (item.iconResId != null) {
                Image(
                    painter = painterResource(id = item.iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(FinanceTopContentHeight)
                )
            } else {
                Text(
                    text = item.value,
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        Spacer(modifier = Modifier.height(FinanceTitleSpacing))

        Text(
            text = item.title,
            color = textColor,
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// Cells wider than their fair share get their desired width; the rest share what is left evenly.
private fun resolveCellWidths(
    availableWidthPx: Int,
    minWidthsPx: List<Int>,
    desiredWidthsPx: List<Int>,
): IntArray {
    val itemCount = minWidthsPx.size
    if (itemCount == 0) return IntArray(0)
    // A zero or negative budget gives all cells width 0 rather than a negative size.
    if (availableWidthPx <= 0) return IntArray(itemCount)

    val totalMinWidthPx = minWidthsPx.sum()
    // When even the minimum widths do not fit, every cell shrinks in proportion to its minimum.
    // For example, 200px with minimums [68,68,68,78] (sum 282) gives [48,48,48,56].
    if (availableWidthPx <= totalMinWidthPx) {
        return distributeByRatio(
            totalWidth = availableWidthPx,
            weights = minWidthsPx,
        )
    }

    val equalWidthPx = availableWidthPx / itemCount
    // When no cell wants more than an equal share, the cells split the budget evenly. For example,
    // 400px and desired [90,80,70,100] give [100,100,100,100].
    if (desiredWidthsPx.all { it <= equalWidthPx }) {
        return distributeEvenly(
            totalWidth = availableWidthPx,
            count = itemCount,
        )
    }

    val cellWidthsPx = IntArray(itemCount)
    val flexibleIndices = desiredWidthsPx.indices.toMutableSet()
    var remainingAvailableWidthPx = availableWidthPx

    // Each pass gives every cell that wants more than the current fair share its full desired
    // width, then recomputes the share for the others. Worked case: 400px, desired [150,80,70,100]
    // and minimums [68,68,68,78]. Share 100 fixes 150; share 83 fixes 100; share 75 fixes 80;
    // share 70 fixes nothing, leaving 70 for the last cell.
    while (flexibleIndices.isNotEmpty()) {
        val fairShare = remainingAvailableWidthPx / flexibleIndices.size
        val saturatedIndices = flexibleIndices.filter { desiredWidthsPx[it] > fairShare }
        if (saturatedIndices.isEmpty()) break

        saturatedIndices.forEach { index ->
            cellWidthsPx[index] = desiredWidthsPx[index]
            remainingAvailableWidthPx -= desiredWidthsPx[index]
            flexibleIndices.remove(index)
        }

        val remainingMinWidthPx = flexibleIndices.sumOf { minWidthsPx[it] }
        // If the fixed cells leave the others less than their minimums, the greedy result is
        // dropped, and the proportional fallback restarts from the full budget.
        if (remainingAvailableWidthPx < remainingMinWidthPx) {
            return distributeDesiredWithinAvailable(
                availableWidthPx = availableWidthPx,
                minWidthsPx = minWidthsPx,
                desiredWidthsPx = desiredWidthsPx,
            )
        }
    }

    // The loop may also end with an empty set when every cell was fixed. In that case the widths
    // sum to the desired total, and the check below decides whether to keep them.
    if (flexibleIndices.isNotEmpty()) {
        val remainingWidths = distributeEvenly(
            totalWidth = remainingAvailableWidthPx,
            count = flexibleIndices.size,
        )
        var remainingIndex = 0
        flexibleIndices.forEach { index ->
            cellWidthsPx[index] = remainingWidths[remainingIndex]
            remainingIndex++
        }
    }

    // A sum that differs from the budget, for example when fixed cells together exceed it, hands
    // the whole budget to the fallback so the row is filled exactly.
    if (cellWidthsPx.sum() != availableWidthPx) {
        return distributeDesiredWithinAvailable(
            availableWidthPx = availableWidthPx,
            minWidthsPx = minWidthsPx,
            desiredWidthsPx = desiredWidthsPx,
        )
    }
    return cellWidthsPx
}

// Starts from the minimum widths and spreads the spare width in proportion to each cell's wish for more.
private fun distributeDesiredWithinAvailable(
    availableWidthPx: Int,
    minWidthsPx: List<Int>,
    desiredWidthsPx: List<Int>,
): IntArray {
    val itemCount = minWidthsPx.size
    val totalMinWidthPx = minWidthsPx.sum()
    if (availableWidthPx <= totalMinWidthPx) {
        return distributeByRatio(
            totalWidth = availableWidthPx,
            weights = minWidthsPx,
        )
    }

    // Worked case: 300px, minimums [68,68,68,78] (sum 282) and desired [150,80,70,100]. The spare
    // 18px is split by extra wish [82,12,2,22] of 118 into [13,2,0,3], giving [81,70,68,81].
    val result = minWidthsPx.toIntArray()
    val remainingAvailableWidthPx = availableWidthPx - totalMinWidthPx
    val desiredExtraWidths = desiredWidthsPx.mapIndexed { index, desiredWidth ->
        (desiredWidth - minWidthsPx[index]).coerceAtLeast(0)
    }
    val totalDesiredExtraWidthPx = desiredExtraWidths.sum()

    if (totalDesiredExtraWidthPx > 0) {
        desiredExtraWidths.forEachIndexed { index, desiredExtraWidth ->
            val extra = remainingAvailableWidthPx *
                (desiredExtraWidth.toFloat() / totalDesiredExtraWidthPx)
            result[index] += extra.roundToInt()
        }
    } else {
        // When no cell wants more than its minimum, the spare width is split evenly instead.
        distributeEvenly(remainingAvailableWidthPx, itemCount).forEachIndexed { index, extra ->
            result[index] += extra
        }
    }

    // Rounding each share separately can miss the budget by a pixel or more, and this corrects it.
    normalizeWidthSum(result, availableWidthPx)
    return result
}

private fun distributeEvenly(totalWidth: Int, count: Int): IntArray {
    if (count <= 0) return IntArray(0)
    val base = totalWidth / count
    val remainder = totalWidth % count
    // The remainder pixels go to the leading cells. For example, 10 over 3 gives [4,3,3].
    return IntArray(count) { index -> base + if (index < remainder) 1 else 0 }
}

private fun distributeByRatio(totalWidth: Int, weights: List<Int>): IntArray {
    // If all weights are zero, the divisor becomes the count, so every share rounds to 0, and
    // normalizeWidthSum then deals the total out one pixel per cell in turn.
    val weightSum = weights.sum().takeIf { it > 0 } ?: weights.size
    val result = IntArray(weights.size) { index ->
        (totalWidth * (weights[index].toFloat() / weightSum)).roundToInt()
    }
    normalizeWidthSum(result, totalWidth)
    return result
}

// Corrects rounding drift one pixel at a time so the widths add up to the target.
private fun normalizeWidthSum(widths: IntArray, targetWidth: Int) {
    if (widths.isEmpty()) return
    var difference = targetWidth - widths.sum()
    var index = 0
    while (difference != 0 && widths.isNotEmpty()) {
        val step = if (difference > 0) 1 else -1
        // A pixel is never taken from a cell already at 0, so no width goes negative; the index
        // wraps around until the difference reaches zero.
        if (widths[index] + step >= 0) {
            widths[index] += step
            difference -= step
        }
        index = (index + 1) % widths.size
    }
}
