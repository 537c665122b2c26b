/*
 * Shows a full-size page per Privilege in a pager with a tab indicator, opened on a chosen page.
 * newInstance stores the list and the start position in the fragment arguments, and onCreateView
 * reads them back to build the pager. This lets the dialog be rebuilt from its arguments alone.
 */
package privilege

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.MemberPrivilegeDetailBinding
import app.databinding3.MemberPrivilegeDetailFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Pages through the privileges in detail, opening on the one clicked.
 */
class PrivilegeDialog : DialogFragment() {

    companion object {
        private const val ARG_PRIVILEGES = "privileges"
        private const val ARG_POSITION = "position"

        /**
         * The list must be an ArrayList of Serializable Privilege to fit in the Bundle, and
         * position is an index into that list.
         */
        fun newInstance(privileges: ArrayList<Privilege>, position: Int): PrivilegeDialog {
            return PrivilegeDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PRIVILEGES, privileges)
                    putInt(ARG_POSITION, position)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        val binding = MemberPrivilegeDetailBinding.inflate(inflater, container, false)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val privileges = requireArguments().getSerializable(ARG_PRIVILEGES) as ArrayList<Privilege>
        binding.privilegeDetailPager.adapter = PageAdapter(privileges)
        // An empty tab configurator gives one blank tab per page, so the TabLayout serves only as
        // a page indicator.
        TabLayoutMediator(binding.indicator, binding.privilegeDetailPager) { _, _ -> }.attach()
        // Jumps without animation once the adapter is in place, e.g. position 2 opens straight on
        // the third privilege.
        binding.privilegeDetailPager.setCurrentItem(requireArguments().getInt(ARG_POSITION), false)
        // Lets the close button work even after the host's state was saved.
        binding.close.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    private class PageAdapter(private val items: List<Privilege>) : RecyclerView.Adapter<PageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val binding = MemberPrivilegeDetailFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // ViewPager2 requires each page to fill it, so the inflated root's params are replaced
            // with MATCH_PARENT in both directions.
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return PageHolder(binding)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val item = items[position]
            holder.binding.sampleGraph.setImageResource(item.icon)
            holder.binding.title.text = item.title
            holder.binding.desc.text = item.desc
        }

        override fun getItemCount(): Int = items.size
    }

    private class PageHolder(val binding: MemberPrivilegeDetailFragmentBinding) : RecyclerView.ViewHolder(binding.root)
}
