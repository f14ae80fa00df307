/*
 * Base fragment for data-bound screens that logs each fragment as it is constructed. Like the
 * activity base, getVType turns the binding type argument into a snake_case name.
 */
package com.kh.redball.base

import androidx.databinding.ViewDataBinding
import com.cyvaro.baselibrary.base.BaseFragmentForDataBinding
import com.cyvaro.baselibrary.base.BaseModel

open class MBaseFragment<T : BaseModel<V>, V : ViewDataBinding> : BaseFragmentForDataBinding<T, V>() {

    init {
        myBaseLog("open fragment ${javaClass.name}")
    }

    override fun getVType(): String {
        // Uses the same derivation as the activity. A direct subclass bound to FragmentHomeBinding
        // yields "fragment_home". If the type argument is missing, the !! throws.
        val bindingType = this::class.supertypes
            .firstOrNull()
            ?.arguments
            ?.get(1)!!
            .type!!
            .toString()

        val rawName = (bindingType.split(".").last().replace("Binding", ""))

        var convertedName = ""
        rawName.forEach { char ->
            if (char.isUpperCase()) {
                convertedName += "_${char.lowercaseChar()}"
            } else {
                convertedName += char
            }
        }
        if (convertedName.startsWith("_")) {
            convertedName = convertedName.substring(1)
        }
        return convertedName
    }

    override fun getBRmoduleId() = 12
}
