/*
 * Turns a server response listing reward tasks into the page model a dialog shows. Each task
 * becomes an item model with its claim state, a highlight flag, its award divided by a cash ratio
 * and its first or last position. The page adds the summed award of the claimable tasks and the
 * minimum cash amount. A JSON literal kept in the class is parsed and mapped once, at class
 * initialization, through the same toPageModel path that live results take.
 */
package app.pelrotor;

import app.util.JsonUtils;

import com.welvidor.ivp.core.api.model.NewPelroTorBean;
import com.welvidor.ivp.core.api.model.NewPelroTorResponse;
import com.welvidor.natives.ivp.common.bean.HttpResult;
import com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorItemModel;
import com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorPageModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

public final class PelroTorPageMapper {

    /**
     * Six tasks, the first two with status 1 and the rest with status 0, so mapping it gives two
     * claimable items and puts the highlight on index 2.
     */
    @NotNull
    public static final String mockJson = "{\n" +
            "    \"cashRatio\": 1800,\n" +
            "    \"hasWithdraw\": 0,\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"awardNum\": 1080,\n" +
            "            \"awardType\": 1,\n" +
            "            \"desc\": \"上传本人头像（通过审核）\",\n" +
            "            \"hadNum\": 0,\n" +
            "            \"jump\": 1,\n" +
            "            \"needNum\": 1,\n" +
            "            \"status\": 1,\n" +
            "            \"taskId\": 12,\n" +
            "            \"title\": \"上传头像\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"awardNum\": 1080,\n" +
            "            \"awardType\": 1,\n" +
            "            \"desc\": \"完成真人认证\",\n" +
            "            \"hadNum\": 0,\n" +
            "            \"jump\": 5,\n" +
            "            \"needNum\": 1,\n" +
            "            \"status\": 1,\n" +
            "            \"taskId\": 13,\n" +
            "            \"title\": \"真人认证\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"awardNum\": 1080,\n" +
            "            \"awardType\": 1,\n" +
            "            \"desc\": \"上传自定义招呼（通过审核）\",\n" +
            "            \"hadNum\": 0,\n" +
            "            \"jump\": 5,\n" +
            "            \"needNum\": 1,\n" +
            "            \"status\": 0,\n" +
            "            \"taskId\": 14,\n" +
            "            \"title\": \"上传招呼\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"awardNum\": 1080,\n" +
            "            \"awardType\": 1,\n" +
            "            \"desc\": \"上传照片满4张并通过审核\",\n" +
            "            \"hadNum\": 0,\n" +
            "            \"jump\": 1,\n" +
            "            \"needNum\": 4,\n" +
            "            \"status\": 0,\n" +
            "            \"taskId\": 1,\n" +
            "            \"title\": \"完善相册\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"awardNum\": 1080,\n" +
            "            \"awardType\": 1,\n" +
            "            \"desc\": \"完成个人资料填写\",\n" +
            "            \"hadNum\": 0,\n" +
            "            \"jump\": 1,\n" +
            "            \"needNum\": 1,\n" +
            "            \"status\": 0,\n" +
            "            \"taskId\": 15,\n" +
            "            \"title\": \"完善资料\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"awardNum\": 1080,\n" +
            "            \"awardType\": 1,\n" +
            "            \"desc\": \"录制一段语音签名\",\n" +
            "            \"hadNum\": 0,\n" +
            "            \"jump\": 1,\n" +
            "            \"needNum\": 1,\n" +
            "            \"status\": 0,\n" +
            "            \"taskId\": 3,\n" +
            "            \"title\": \"语音签名\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"minCashAmount\": 6\n" +
            "}";

    /**
     * Built during class initialization, after mockJson; if parsing or mapping yields null,
     * requireNonNull throws and the class fails to load. The list here is non-empty, so
     * toPageModel returns a page.
     */
    @NotNull
    public static final NewPelroTorPageModel mockPage = Objects.requireNonNull(
            PelroTorPageMapper.toPageModel(
                    new HttpResult.Success<>(
                            Objects.requireNonNull(
                                    (NewPelroTorResponse) JsonUtils.fromJson(
                                            mockJson,
                                            NewPelroTorResponse.class
                                    )
                            )
                    )
            )
    );

    /**
     * Returns null only for an empty task list; otherwise it returns one item per task, in
     * response order.
     */
    @Nullable
    public static NewPelroTorPageModel toPageModel(@NotNull HttpResult.Success<NewPelroTorResponse> result) {
        NewPelroTorResponse data = result.getData();
        List<NewPelroTorBean> list = data.getList();
        if (list.isEmpty()) {
            return null;
        }

        // The highlighted item follows the last claimable task (or is the first item if none is claimable).
        int lightSplitIdx = -1;
        // Walks backward from the end; after previous() returns the element at index k,
        // nextIndex() is k, so the loop stops holding the index of the last claimable task.
        for (ListIterator<NewPelroTorBean> it = list.listIterator(list.size()); it.hasPrevious(); ) {
            if (isClaimable(it.previous().getStatus())) {
                lightSplitIdx = it.nextIndex();
                break;
            }
        }
        // When the last claimable task is already the final item, the index stays on it rather
        // than running past the end; with statuses 1,1,0,0,0,0 the last claimable is index 1 and
        // the highlight lands on 2.
        if (lightSplitIdx == -1) {
            lightSplitIdx = 0;
        } else if (lightSplitIdx != list.size() - 1) {
            lightSplitIdx += 1;
        }

        Integer cashRatio = data.getCashRatio();
        // A missing ratio falls back to 1800; a ratio of 0 makes each division give infinity or
        // NaN rather than throw, because computeRatio works in double.
        int ratio = cashRatio == null ? 1800 : cashRatio;

        List<NewPelroTorBean> claimable = new ArrayList<>();
        for (NewPelroTorBean item : list) {
            if (isClaimable(item.getStatus())) {
                claimable.add(item);
            }
        }
        // Raw awards of the claimable tasks only are summed, then divided once: two tasks of 1080
        // give 2160, and with ratio 1800 the page total is 1.2.
        int totalAward = 0;
        for (NewPelroTorBean item : claimable) {
            totalAward += item.getAwardNum();
        }

        // Sized to the list length, since collectionSizeOrDefault returns the size of any
        // Collection.
        List<NewPelroTorItemModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (Iterator<NewPelroTorBean> it = list.iterator(); it.hasNext(); ) {
            int i = index++;
            NewPelroTorBean task = it.next();
            // Arguments in order: task id, claimable, status exactly 2, title, description,
            // whether this is the highlighted index, award over ratio (1080 / 1800 = 0.6), first
            // position, last position, and the jump value passed through.
            items.add(new NewPelroTorItemModel(
                    task.getTaskId(),
                    isClaimable(task.getStatus()),
                    task.getStatus() == 2,
                    task.getTitle(),
                    task.getDesc(),
                    i == lightSplitIdx,
                    computeRatio(task.getAwardNum(), ratio),
                    i == 0,
                    i == list.size() - 1,
                    task.getJump()
            ));
        }

        return new NewPelroTorPageModel(
                computeRatio(totalAward, ratio),
                data.getMinCashAmount() == null ? 0 : data.getMinCashAmount(),
                items
        );
    }

    /**
     * Statuses 1 and 2 count as claimable, while 0 and any other value do not; status 2 also gets
     * its own flag in each item.
     */
    public static boolean isClaimable(int status) {
        return status == 1 || status == 2;
    }

    /**
     * Floating-point division keeps the fraction, so 1080 and 1800 give 0.6 rather than the 0 that
     * integer division would.
     */
    public static double computeRatio(int yuan, int ratio) {
        return (double) yuan / (double) ratio;
    }

    @NotNull
    public static NewPelroTorPageModel getMockPage() {
        return mockPage;
    }
}
