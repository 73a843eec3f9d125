/*
 * Shows a list of selectable values in a RecyclerView, one row per item whose textProcessor gives
 * non-null text, so items mapped to null are hidden. Tapping a row hands that same item to
 * dialogSelectCallBack.onSelect.
 */
package com.caltetor.core.ui.common.dialog

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltetor.core.databinding.ItemSelectValueBinding

class DialogItemAdapter<R>(val items: List<R>,
                           val textProcessor: (R) -> String?,
                           private val dialogSelectCallBack: DialogSelectCallBack<R>): RecyclerView.Adapter<DialogItemAdapter.DialogViewHolder<R>>() {
    class DialogViewHolder<R>(val itemSelectValueBinding: ItemSelectValueBinding): RecyclerView.ViewHolder(itemSelectValueBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogViewHolder<R> {
        val binding = ItemSelectValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DialogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DialogViewHolder<R>, position: Int) {
        // Positions count only the items with text, as getItemCount does.
        val item = items.filter { textProcessor(it) != null }[position]
        Log.i("DialogItemAdapter", "onBindViewHolder: ${item!!::class.java.simpleName}")
        holder.itemSelectValueBinding.item.text = textProcessor(item)
        holder.itemSelectValueBinding.item.setOnClickListener {
            dialogSelectCallBack.onSelect(item)
        }
    }

    /**
     * The full list is filtered on every call, so textProcessor runs once per item each time; for
     * items [a, b, c] where b maps to null, the count is 2 and positions 0 and 1 bind a and c.
     */
    override fun getItemCount(): Int {
        return items.filter {
            textProcessor(it) != null
        }.size
    }

}
