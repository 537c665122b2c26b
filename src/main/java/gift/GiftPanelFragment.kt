package gift

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.DialogCallGiftBinding
import app.gift.GiftData
import app.session.ImIdHelper
import com.chuliao.chuliao.R
import com.google.android.material.tabs.TabLayoutMediator
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.rongim.conversation.ConversationFragment
import com.welvidor.rongim.gift.SocialGift
import recharge.showRechargeDialog

/**
 * The gift panel under a chat's input bar (dialog_call_gift): the social gifts and the store's on
 * two pages, the balance with its recharge button, and the send button. It shares the chat's
 * GiftData, which sends the picked gift to the chat's target.
 */
class GiftPanelFragment : Fragment() {

    private var binding: DialogCallGiftBinding? = null
    private lateinit var giftData: GiftData
    private val pages = GiftPages()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val chat = requireParentFragment() as ConversationFragment
        giftData = ViewModelProvider(chat, GiftData.provideFactory(chat.giftVMFactory, chat, chat.arguments))[GiftData::class.java]
        return DialogCallGiftBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setGiftData(giftData)
        bindGiftPages(this, binding, giftData, pages)
        giftData.rechargeEvent.observe(viewLifecycleOwner) {
            if (it) {
                showRechargeDialog(parentFragmentManager)
            }
        }
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Loads the gifts (and the peer's WeChat gift) and the balance again, as the panel opens. */
    fun refresh() {
        if (!::giftData.isInitialized) {
            return
        }
        val target = requireArguments().getParcelable<IMUser>("target_user") ?: return
        giftData.loadGiftList(ImIdHelper.INSTANCE.stripEtpPrefix(target.imUserId).toIntOrNull() ?: 0, target.hasWxGift)
        giftData.refreshAmount()
    }

    companion object {
        fun newInstance(target: IMUser, fromNearby: Boolean, roomId: String) = GiftPanelFragment().apply {
            arguments = Bundle().apply {
                putParcelable("target_user", target)
                putBoolean("from_nearby", fromNearby)
                putString("roomId", roomId)
            }
        }
    }
}

/** Fills a gift panel's pager and tabs from its GiftData and keeps the picked gift marked. */
fun bindGiftPages(owner: Fragment, binding: DialogCallGiftBinding, giftData: GiftData, pages: GiftPages) {
    pages.onPick = { giftData.selectGift(it) }
    binding.viewpager2ImGift.adapter = pages
    TabLayoutMediator(binding.tabLayout, binding.viewpager2ImGift) { tab, position ->
        tab.text = owner.getString(if (position == 0) R.string.gift_tab_gift else R.string.gift_tab_store)
    }.attach()
    giftData.giftListLive.observe(owner.viewLifecycleOwner) { state ->
        pages.lists = listOf(state.socialGifts, state.storeGifts)
        val picked = giftData.selectedGift
        if (picked == null) {
            state.socialGifts.firstOrNull { it.selected }?.let { giftData.selectGift(it) }
        } else {
            // A reload (the panel shown again, the store updated) keeps the pick on the new list's gift.
            pages.lists.flatten().firstOrNull { it.store == picked.store && it.giftSn == picked.giftSn }?.let { giftData.selectGift(it) }
        }
        pages.notifyDataSetChanged()
    }
    // A held gift's count went down with the send: its cell shows the new count.
    giftData.sendResultLive.observe(owner.viewLifecycleOwner) { pages.notifyDataSetChanged() }
    giftData.selectedLive.observe(owner.viewLifecycleOwner) { picked ->
        pages.lists.flatten().forEach { it.selected = it === picked }
        pages.notifyDataSetChanged()
    }
}

/** The pager's pages: a grid of gifts each, a gift's name and price on a cell marked when picked. */
class GiftPages : RecyclerView.Adapter<GiftPages.Page>() {
    var lists: List<List<SocialGift>> = listOf(emptyList(), emptyList())
    var onPick: (SocialGift) -> Unit = {}

    class Page(val grid: RecyclerView) : RecyclerView.ViewHolder(grid)

    override fun getItemCount() = lists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val grid = RecyclerView(parent.context)
        grid.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        grid.layoutManager = GridLayoutManager(parent.context, 4)
        return Page(grid)
    }

    override fun onBindViewHolder(holder: Page, position: Int) {
        val gifts = lists[position]
        holder.grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = gifts.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                TextView(parent.context).apply {
                    gravity = Gravity.CENTER
                    setTextColor(Color.WHITE)
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160)
                }) {}

            override fun onBindViewHolder(cell: RecyclerView.ViewHolder, index: Int) {
                val gift = gifts[index]
                val text = cell.itemView as TextView
                text.text = if (gift.store) "${gift.giftName}\n×${gift.stuffNum}" else "${gift.giftName}\n${gift.price}"
                text.setBackgroundColor(if (gift.selected) Color.parseColor("#FFFF3B6B") else Color.TRANSPARENT)
                text.setOnClickListener { onPick(gift) }
            }
        }
    }
}
