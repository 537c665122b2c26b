/*
 * Binds each Privilege's icon, title and description into a grid cell and reports clicks with the
 * cell and its current position. The list starts as a copy of the constructor's data, or empty
 * when that is null. setData replaces the list wholesale.
 */
package privilege

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.MemberPrivilegeItemBinding

/**
 * The privilege grid of the membership page; a click reports the item's position.
 */
class PrivilegeAdapter(data: List<Privilege>? = null) : RecyclerView.Adapter<PrivilegeAdapter.ViewHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private val items = ArrayList<Privilege>(data.orEmpty())
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setData(data: List<Privilege>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, so it reflects any later setData, and a caller can map a
     * clicked position back to its Privilege.
     */
    fun getData(): List<Privilege> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MemberPrivilegeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.privilegeIcon.setImageResource(item.icon)
        holder.binding.privilegeTitle.text = item.title
        holder.binding.privilegeDesc.text = item.desc
        // The listener is read at click time, so one set after binding still receives the click.
        holder.binding.root.setOnClickListener { onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: MemberPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
