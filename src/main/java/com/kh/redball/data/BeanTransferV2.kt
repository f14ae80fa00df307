/*
 * Immutable value pairing a name with an isOut flag; both are required, with no defaults.
 */
package com.kh.redball.data

/**
 * As a data class, equality compares both name and isOut.
 */
data class BeanTransferV2(val name:String,val isOut:Boolean)
