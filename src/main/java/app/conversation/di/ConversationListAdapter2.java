/*
 * Binds ConversationItem rows to a list through BaseListAdapter, inflating one layout for every
 * row.
 */
package app.conversation.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.rongim.R;

import chatmedia.BaseListAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class ConversationListAdapter2 extends BaseListAdapter<ConversationItem> {
   public static final int $stable = 0;

   @Override
   public int getItemLayout(int position) {
      // The position is ignored, so preset rows and ordinary conversations share this layout.
      return R.layout.item_conversation_list;
   }

   public ConversationListAdapter2(@NotNull ArrayList<ConversationItem> list) {
      super(list);
   }

   public ConversationListAdapter2() {
      // Starts from a new empty ArrayList handed to the superclass.
      this(new ArrayList<ConversationItem>());
   }
}
