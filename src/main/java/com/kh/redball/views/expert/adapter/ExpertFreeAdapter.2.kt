package com.kh.redball.views.expert.adapter

/**
 * The two view type values must differ to tell rows apart.
 */
private const val TYPE_PLAN = 0
private const val TYPE_AD = 1
