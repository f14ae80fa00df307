/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.kh.redball.data

class Host
