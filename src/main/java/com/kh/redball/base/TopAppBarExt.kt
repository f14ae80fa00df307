/*
 * Installs a toolbar as the action bar with a string-resource title and an up arrow; showTitle
 * hides or shows both the standard title and, on CenteredTitleToolbar, the centred one.
 */
package com.kh.redball.base

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

fun AppCompatActivity.setupHeroTopAppBar(
    toolbar: Toolbar,
    @StringRes titleRes: Int,
    showTitle: Boolean = true
) {
    setSupportActionBar(toolbar)
    val titleText = getString(titleRes)
    title = titleText
    supportActionBar?.apply {
        title = titleText
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowTitleEnabled(showTitle)
    }
    if (toolbar is CenteredTitleToolbar) {
        toolbar.setTitleCentered(showTitle)
    }
}
