/*
 * Builds fake social feed data. mockSocialStates creates 56 entries with a fixed layout and
 * randomized counts and flags. Each entry gets its own gallery from mockGalleryItems, which
 * returns one to nine alternating video and image items. Every call draws fresh random values, so
 * the results differ from call to call.
 */
package app.social.state;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.ivp.core.api.model.GalleryItem;
import com.welvidor.natives.ivp.ralsania.data.RalsaNia;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

@StabilityInferred(
   parameters = 0
)
public final class MockDataProvider {

   public static final int stability = 0;
   @NotNull
   public static final MockDataProvider INSTANCE = new MockDataProvider();


   public final ArrayList<GalleryItem> mockGalleryItems() {
	      List videos = CollectionsKt.listOf(new String[]{"https://media.example/sample/video-1.mp4", "https://media.example/sample/video-2.mp4", "https://media.example/sample/video-1.mp4", "https://media.example/sample/video-2.mp4", "https://media.example/sample/video-1.mp4", "https://media.example/sample/video-1.mp4", "https://media.example/sample/video-2.mp4", "https://media.example/sample/video-2.mp4", "https://media.example/sample/video-1.mp4"});
	      List images = CollectionsKt.listOf(new String[]{"https://media.example/sample/image-1.jpg", "https://media.example/sample/image-2.jpg", "https://media.example/sample/image-2.jpg", "https://media.example/sample/image-2.jpg", "https://media.example/sample/image-1.jpg", "https://media.example/sample/image-2.jpg", "https://media.example/sample/image-2.jpg", "https://media.example/sample/image-1.jpg", "https://media.example/sample/image-2.jpg"});
	      ArrayList list = new ArrayList();
	      Random random = new Random();
	      // nextInt(9) yields 0 to 8, and the loop runs through lastIndex inclusive, so the list
	      // holds 1 to 9 items; for example, lastIndex 2 gives a video, an image and a video. Both
	      // URL lists have nine entries, so index i never runs past either list.
	      int lastIndex = random.nextInt(9);
	      if(0 <= lastIndex) {
	         int i = 0;

	         while(true) {
	            String urlWithType;
	            // even positions take a video, odd ones an image
	            if(i % 2 == 0) {
	               urlWithType = (String)videos.get(i);
	            } else {
	               urlWithType = (String)images.get(i);
	            }

	            // The item's index is passed as the first field; videos get a time value of 5 and
	            // images get 0.
	            GalleryItem galleryItem = new GalleryItem(i, urlWithType, i % 2 == 0?5L:0L, 0L, "");
	            list.add(galleryItem);
	            if(i == lastIndex) {
	               break;
	            }

	            ++i;
	         }
	      }

	      return list;
	   
   }
   
   @NotNull
   public final List<RalsaNia> mockSocialStates() {
      ArrayList<RalsaNia> states = new ArrayList<>();
      for (int it = 0; it < 56; it++) {
         // For each entry, the age is 18 to 57, the gender label alternates with index parity, and
         // the days-ago label cycles 0, 1, 2. One count is the index times a random 0 to 199, so
         // it is always 0 for the first entry.
         states.add(new RalsaNia(0, 0, "https://media.example/sample/avatar-1.png", "nickname" + it, it % 2 == 0?"男":"女", (new Random()).nextInt(40) + 18, "火星" + it + "号", "nickname" + it + "balabala", "", 0, 0, false, this.mockGalleryItems(), it % 3 + "天前", (new Random()).nextBoolean(), it * (new Random()).nextInt(200), (new Random()).nextInt(1500), (new Random()).nextInt(5) - 1, false, false, 0, false, false, false, (new Random()).nextInt(3), (new Random()).nextInt(1), false, false, 0, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
      }

      return states;
   }
}
