/*
 * Declares a separate activity type that adds nothing to ActivityLiveLandscape's inherited
 * behavior.
 */
package com.kh.redball.views.live

class ActivityLiveLandscapeMatchDetail : ActivityLiveLandscape()
