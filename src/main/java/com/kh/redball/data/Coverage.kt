/*
 * Empty class with no properties; instances carry no state and compare by identity.
 */
package com.kh.redball.data

class Coverage
