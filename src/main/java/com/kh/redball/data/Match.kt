/*
 * Declares an empty Match class with no properties or behaviour.
 */
package com.kh.redball.data

class Match
