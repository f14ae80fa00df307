package com.kh.redball.data
