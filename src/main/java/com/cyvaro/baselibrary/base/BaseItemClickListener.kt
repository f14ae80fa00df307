/*
 * Adapter click callback with four no-op overloads; subclasses override only the ones they use.
 */
package com.cyvaro.baselibrary.base

/**
 * des  适配器的各种 点击类型接口
 */
abstract class BaseItemClickListener {

    open fun onItemClick(position: Int) {}

    open fun onItemClick(position: Int, type: Int) {}

    open fun onItemClick(item: Any) {}

    open fun onItemClick(position: Int, type: Int, item: Any) {}
}
