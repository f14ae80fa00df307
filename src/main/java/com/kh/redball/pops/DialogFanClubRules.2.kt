package com.kh.redball.pops

/**
 * Log tag for this file; private, so each file keeps its own.
 */
private const val TAG = "DialogFanClubRules"
