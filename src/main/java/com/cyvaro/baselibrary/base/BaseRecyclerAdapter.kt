/*
 * Inflates one data-binding layout per row and binds each item to a single binding variable, plus
 * any extra variables from variableMap. When the constructor's list is an ObservableArrayList, a
 * callback turns each list change into the matching notify call. Each notify is posted to the UI
 * thread of baseTopActivity(), so callers only edit the list. Row clicks and view setup go to
 * itemClick, whose click and inject methods receive the holder and the row binding.
 */
package com.cyvaro.baselibrary.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.cyvaro.baselibrary.R

open class BaseRecyclerAdapter<T, B>(
    var layoutId: Int,
    dataList: List<T>,
    var variableMap: Map<Int, Any>? = null,
    var itemClick: BaseListClickListener<B>? = null
) :
    RecyclerView.Adapter<BaseRecyclerAdapter.HolderBinding>() {
    /**
     * Only the constructor's list is observed; assigning a new list here registers no callback.
     * getItemCount treats null as an empty list.
     */
    var dataList: List<T>? = dataList

    companion object {
        /**
         * Binding variable id that each row's item is set to; it starts at 1, and the companion
         * init or setVariableValue can replace it.
         */
        var defaultVariableValue = 1
        fun setVariableValue(value: Int) {
            defaultVariableValue = value
        }

        init {
            try {
                // Reads the model field of a BR class by reflection; any failure is ignored and
                // the value stays as it was.
                defaultVariableValue =
                    Class.forName("com.kh.redball.BR").getField("model").getInt(null)
            } catch (e: Exception) {

            }

        }
    }

    init {
        if (dataList is ObservableArrayList<*>) {
            dataList.addOnListChangedCallback(object :
                ObservableList.OnListChangedCallback<ObservableArrayList<T>>() {
                override fun onChanged(sender: ObservableArrayList<T>?) {
                    // Each notify goes through the top activity's runOnUiThread, so list edits
                    // made on any thread reach the adapter on the UI thread.
                    baseTopActivity().runOnUiThread { notifyDataSetChanged() }

                }

                override fun onItemRangeRemoved(
                    sender: ObservableArrayList<T>?,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    baseTopActivity().runOnUiThread {
                        notifyItemRangeRemoved(
                            positionStart,
                            itemCount
                        )
                    }

                }

                override fun onItemRangeMoved(
                    sender: ObservableArrayList<T>?,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) {
                    baseTopActivity().runOnUiThread {
                        // Only a single-item move maps onto notifyItemMoved; a block of several
                        // items falls back to a full refresh.
                        if (itemCount == 1) {
                            notifyItemMoved(fromPosition, toPosition)
                        } else {
                            notifyDataSetChanged()
                        }

                    }
                }

                override fun onItemRangeInserted(
                    sender: ObservableArrayList<T>?,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    baseTopActivity().runOnUiThread {
                        notifyItemRangeInserted(
                            positionStart,
                            itemCount
                        )
                    }
                }

                override fun onItemRangeChanged(
                    sender: ObservableArrayList<T>?,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    baseTopActivity().runOnUiThread { notifyItemRangeChanged(positionStart, itemCount) }
                }
            })
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HolderBinding {
        // The inflater is built from BaseActivityStackManager.nowActivity rather than from the
        // parent's context.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(BaseActivityStackManager.nowActivity),
            layoutId,
            parent, false
        )!!
        return HolderBinding(binding.root, binding)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: HolderBinding,
        position: Int
    ) {
        val binding = holder.binding
        // The listener is typed by the item's binding class, which is the class this layout
        // inflates to.
        @Suppress("UNCHECKED_CAST")
        val itemBinding = binding as B
        // A position at or past the list size binds nothing, and that row keeps its previous
        // content.
        if (position < this.dataList?.size ?: 0) {
            binding.setVariable(defaultVariableValue, dataList!![position])
            this.variableMap?.map {
                binding.setVariable(it.key, it.value)
            }
            // A view with id base_rootView inside the row takes the click when present; otherwise
            // the whole row does.
            if (binding.root.findViewById<View>(R.id.base_rootView) != null) {
                binding.root.findViewById<View>(R.id.base_rootView).setOnClickListener {
                    this.itemClick?.click(holder, itemBinding)
                }
            } else {
                binding.root.setOnClickListener { this.itemClick?.click(holder, itemBinding) }
            }
            // itemClick gets three inject calls on each bind: one with the root view, one with the
            // typed binding, and one with the binding plus this adapter.
            this.itemClick?.inject(holder, binding.root)
            this.itemClick?.inject(holder, itemBinding)
            itemClick?.inject(holder, itemBinding, this)
            // Applies the variables now instead of on the next frame, so the row shows the new
            // item at once.
            binding.executePendingBindings()
        }
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set variables without inflating again.
     */
    class HolderBinding(view: View, var binding: ViewDataBinding) :
        RecyclerView.ViewHolder(view)


}
