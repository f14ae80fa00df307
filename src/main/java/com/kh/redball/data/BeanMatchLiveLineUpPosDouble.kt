/*
 * Pairs a home and an away player entry, and either side may be null.
 */
package com.kh.redball.data

class BeanMatchLiveLineUpPosDouble {
    var home: BeanMatchLiveLineUpPos? = null
    var away: BeanMatchLiveLineUpPos? = null
}
