// Stand-in for the RxHttp library (not served here): the Java Type of a reified Kotlin type,
// generic arguments kept. A primitive at the top level is boxed (Int gives java.lang.Integer),
// as a parsed value is always an object.
@file:JvmName("TypeUtil")

package rxhttp.wrapper.utils

import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> javaTypeOf(): Type = boxed(typeOf<T>().javaType)

fun boxed(type: Type): Type =
    if (type is Class<*> && type.isPrimitive) type.kotlin.javaObjectType else type
