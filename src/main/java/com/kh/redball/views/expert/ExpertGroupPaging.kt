package com.kh.redball.views.expert

/** 每页条数 */
const val EXPERT_GROUP_PAGE_SIZE = 32
