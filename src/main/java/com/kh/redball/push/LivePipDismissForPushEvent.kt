/*
 * Declares an empty marker class with no fields or behaviour.
 */
package com.kh.redball.push

class LivePipDismissForPushEvent
