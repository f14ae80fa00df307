/*
 * Runtime class annotation carrying a title string, readable through reflection.
 */
package com.cyvaro.baselibrary.base

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseTitle(val title: String)
