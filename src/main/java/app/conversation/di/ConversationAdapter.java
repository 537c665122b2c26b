package app.conversation.di;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.session.ImIdHelper;
import app.util.MemberUtils;
import app.util.ThemeColor;
import app.util.UrlUtilsKt;

import com.welvidor.ivp.core.api.model.MessagePrefix;
import com.welvidor.rongim.R;
import com.welvidor.rongim.message.RichMessageGenerator;

import im.shield.ShieldStore;

import app.image.ImageLoader;

import java.util.Objects;

import app.adapter.OnItemClickListener;
import listener.OnItemContextMenuListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.call.RelationshipLabelKt;

import emotion.SymbolTextUtils;

/**
 * Lists conversations, diffed by IM user id. Listeners can be set or replaced at any time, because
 * clicks read the fields when they fire.
 */
@StabilityInferred(parameters = 0)
public final class ConversationAdapter extends ListAdapter<ConversationItem, ConversationAdapter.ConversationViewHolder> {
   @Nullable
   public OnItemContextMenuListener contextMenuListener;
   @Nullable
   public OnItemClickListener itemClickListener;
   public static final int $stable = 8;

   @Override
   @NotNull
   public ConversationAdapter.ConversationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      return ConversationAdapter.ConversationViewHolder.CREATOR.create(parent);
   }

   @Override
   public void onBindViewHolder(@NotNull final ConversationAdapter.ConversationViewHolder holder, int position) {
      // The position is read when the click happens, not captured at bind, so rows moved by a diff
      // report their current position. Once the row is gone it can be RecyclerView.NO_POSITION,
      // which is passed on as is.
      holder.itemView.setOnClickListener(view -> {
         OnItemClickListener listener = itemClickListener;
         if (listener != null) {
            listener.onItemClick(view, holder.getBindingAdapterPosition());
         }
      });
      holder.itemView.setOnCreateContextMenuListener((menu, view, menuInfo) -> {
         OnItemContextMenuListener listener = contextMenuListener;
         if (listener != null) {
            listener.onContextMenu(menu, view, menuInfo, holder.getBindingAdapterPosition());
         }
      });
      ConversationItem item = getItem(position);
      holder.bind(item);
   }

   public final void setItemClickListener(@NotNull OnItemClickListener listener) {
      this.itemClickListener = listener;
   }

   public final void setContextMenuListener(@NotNull OnItemContextMenuListener listener) {
      this.contextMenuListener = listener;
   }

   public ConversationAdapter(@NotNull ConversationAdapter.ConversationDiffCallback callback) {
      super(callback);
   }

   public ConversationAdapter() {
      this(new ConversationAdapter.ConversationDiffCallback());
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class ConversationDiffCallback extends DiffUtil.ItemCallback<ConversationItem> {
      public static final int $stable = 0;

      @Override
      public boolean areItemsTheSame(@NotNull ConversationItem oldItem, @NotNull ConversationItem newItem) {
         // Two items are the same row when their IM user ids are equal. A change in any other
         // field only rebinds that row.
         return Objects.equals(oldItem.getUser().getImUserId(), newItem.getUser().getImUserId());
      }

      @Override
      public boolean areContentsTheSame(@NotNull ConversationItem oldItem, @NotNull ConversationItem newItem) {
         return Objects.equals(oldItem, newItem);
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class ConversationViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public static final ConversationAdapter.ConversationViewHolder.ConversationViewHolderFactory CREATOR = new ConversationAdapter.ConversationViewHolder.ConversationViewHolderFactory();
      public static final int $stable = 0;

      public final void bind(@NotNull ConversationItem info) {
         ConstraintLayout root = (ConstraintLayout)this.itemView.findViewById(R.id.root);
         boolean highlighted = info.isHighlighted();
         String background = !highlighted ? "#00000000" : "#FFF6FA";
         root.setBackgroundColor(Color.parseColor(background));
         ImageView icon = (ImageView)this.itemView.findViewById(R.id.iv_item_conversation_avatar);
         String avatar = info.getUser().getAvatar();
         // The id is narrowed to int for the system or notice check, so ids beyond the int range
         // wrap.
         int uid = (int)info.getUser().getId();
         ImIdHelper idHelper = ImIdHelper.INSTANCE;
         // System and notice accounts always show their built-in icon. Otherwise an empty avatar
         // falls back to the user's icon resource, as the fixed entries use.
         if (idHelper.isSystemOrNoticeId(uid)) {
            icon.setImageResource(idHelper.getUserIconRes(String.valueOf(uid)));
         } else if (avatar.length() == 0) {
            icon.setImageResource(info.getUser().getIcon());
         } else {
            Context context = icon.getContext();
            ImageLoader.loadImage(context, icon, UrlUtilsKt.normalizeUrl(avatar), R.drawable.ivp_common_default_avatar_80);
         }

         View memberTag = this.itemView.findViewById(R.id.member_tag);
         MemberUtils.showVipTag((ImageView)memberTag, info.getUser().getVipType());
         boolean isOperator = info.isOperator();
         // A shielded user gets the shield mark and never the gift icon.
         boolean isShielded = ShieldStore.INSTANCE.isShielded(info.getUser().getImUserId());
         ImageView ivShield = (ImageView)this.itemView.findViewById(R.id.iv_item_conversation_shield);
         ivShield.setVisibility(isShielded ? 0 : 8);
         ImageView wxGiftIcon = (ImageView)this.itemView.findViewById(R.id.wx_gift_icon);
         wxGiftIcon.setVisibility(info.getUser().getHasWxGift() && !isShielded ? 0 : 8);
         TextView tvNick = (TextView)this.itemView.findViewById(R.id.tv_item_conversation_nick);
         // The remark, when set, replaces the nickname.
         CharSequence remark = info.getRemark();
         boolean noRemark = remark == null || remark.length() == 0;
         tvNick.setText(noRemark ? info.getUser().getNickname() : info.getRemark());
         if (MemberUtils.isVip(info.getUser().getVipType())) {
            tvNick.setTextColor(ThemeColor.getPrimaryColor());
         } else {
            TypedValue typedValue = new TypedValue();
            tvNick.getContext().getTheme().resolveAttribute(R.attr.im_text_primary, typedValue, true);
            tvNick.setTextColor(typedValue.data);
         }

         View officialTag = this.itemView.findViewById(R.id.official_tag);
         officialTag.setVisibility(idHelper.isSystemOrNoticeId(uid) ? 0 : 8);
         TextView operatorTag = (TextView)this.itemView.findViewById(R.id.operator_tag);
         operatorTag.setVisibility(info.isOperator() ? 0 : 8);
         TextView tvIntimate = (TextView)this.itemView.findViewById(R.id.tv_item_conversation_intimate);
         // The relationship label shows for friends or intimates, but never for operators.
         boolean hideIntimate = !info.isFriend() && !info.isIntimate() || isOperator;
         tvIntimate.setVisibility(hideIntimate ? 8 : 0);
         RelationshipLabelKt.bindRelationshipLabel(tvIntimate, info.isIntimate(), info.isFriend());
         int highlightColor = Color.parseColor("#F83B8C");
         int secondaryColor = ContextCompat.getColor(this.itemView.getContext(), R.color.im_text_secondary);
         String content = info.getContent();
         TextView tvDesc = (TextView)this.itemView.findViewById(R.id.tv_item_conversation_desc);
         // The description line shows only when the content is longer than the six-character
         // prefix.
         tvDesc.setVisibility(content.length() > 0 && content.length() > 6 ? 0 : 8);
         CharSequence desc;
         // Content shorter than the prefix leaves the text color from the last bind. The line is
         // hidden then, so that color is not seen.
         if (content.length() < 6) {
            desc = "";
         } else if (!info.getUser().isAlias() && info.getUnreadCount() > 0 && !ConversationEntries.isPresetType(info.getUser().getId()) && !idHelper.isSystemOrNoticeId(uid)) {
            // Unread messages from ordinary users show the reply reward hint instead of the content.
            tvDesc.setTextColor(highlightColor);
            desc = "[月老牵线回复奖励]";
         } else {
            tvDesc.setTextColor(info.getUnreadCount() > 0 ? highlightColor : secondaryColor);
            // The content starts with a six-character message type prefix.
            String prefix = content.substring(0, 6);
            String body = kotlin.text.StringsKt.removePrefix(content, prefix);
            // A video prefix on an item flagged isVideo gets the rich video description instead of
            // the stripped body.
            if (Objects.equals(prefix, MessagePrefix.VIDEO.getValue()) && info.isVideo()) {
               desc = RichMessageGenerator.INSTANCE.generateVideoMessageDesc().create();
            } else {
               desc = SymbolTextUtils.parseEmotionText(tvDesc.getContext().getResources(), body);
            }
         }

         tvDesc.setText(desc);
         TextView tvTime = (TextView)this.itemView.findViewById(R.id.tv_item_conversation_time);
         tvTime.setVisibility(info.getTime().length() > 0 ? 0 : 8);
         tvTime.setText(info.getTime());
         TextView tvCount = (TextView)this.itemView.findViewById(R.id.tv_item_conversation_count);
         // Example: 3 unread shows "3". At 0 the badge is hidden, though its text is still set to
         // "0".
         tvCount.setVisibility(info.getUnreadCount() > 0 ? 0 : 8);
         tvCount.setText(String.valueOf(info.getUnreadCount()));
      }

      public ConversationViewHolder(@NotNull View itemView) {
         super(itemView);
      }

      public static final class ConversationViewHolderFactory {
         public ConversationViewHolderFactory() {
         }

         @NotNull
         public final ConversationAdapter.ConversationViewHolder create(@NotNull ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.item_conversation_list1, parent, false);
            return new ConversationAdapter.ConversationViewHolder(view);
         }
      }
   }
}
