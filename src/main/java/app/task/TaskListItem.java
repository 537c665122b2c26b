/*
 * Models the rows of the task list. An abstract base has two final subclasses: a title row holding
 * a string, and a task row holding a TaskBean plus top/bottom flags. The adapter reads those flags
 * for corner rounding and the divider. Both subclasses define value equality over all their
 * fields, with matching hash codes. Two separately built rows with the same contents therefore
 * compare equal.
 */
package app.task;

import com.welvidor.ivp.core.api.model.TaskBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TaskListItem {

    public TaskListItem() {}

    /**
     * Two title rows are equal exactly when their titles are equal. The title must be non-null
     * because equals and hashCode call methods on it.
     */
    public static final class TaskTitleItem extends TaskListItem {
        @NotNull
        private final String title;

        public TaskTitleItem(@NotNull String title) {
            super();
            this.title = title;
        }

        @NotNull
        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TaskTitleItem)) {
                return false;
            }
            TaskTitleItem other = (TaskTitleItem) o;
            return title.equals(other.title);
        }

        @Override
        public int hashCode() {
            return title.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "TaskTitle(title=" + title + ")";
        }
    }

    /**
     * A task row paired with its position in a group. Equality requires the same bean and the same
     * two flags.
     */
    public static final class TaskItem extends TaskListItem {
        @NotNull
        private final TaskBean taskBean;
        /**
         * When set, the adapter rounds the upper corners of this row's background.
         */
        private final boolean top;
        /**
         * When set, the adapter rounds the lower corners and hides the divider under the row.
         */
        private final boolean bottom;

        public TaskItem(@NotNull TaskBean taskBean, boolean top, boolean bottom) {
            super();
            this.taskBean = taskBean;
            this.top = top;
            this.bottom = bottom;
        }

        @NotNull
        public final TaskBean getTaskBean() {
            return taskBean;
        }

        public final boolean isTop() {
            return top;
        }

        public final boolean isBottom() {
            return bottom;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TaskItem)) {
                return false;
            }
            TaskItem other = (TaskItem) o;
            // Bean equality is delegated to TaskBean.equals and checked before the cheaper flag
            // comparisons.
            if (!taskBean.equals(other.taskBean)) {
                return false;
            }
            if (top != other.top) {
                return false;
            }
            return bottom == other.bottom;
        }

        @Override
        public int hashCode() {
            // The bean hash and the two flags are mixed with multiplier 31. Example: bean hash h,
            // top true, bottom false gives (31h + 1) * 31 + 0 = 961h + 31. The hash uses the same
            // fields as equals, so equal rows hash alike.
            int result = taskBean.hashCode() * 31;
            result = (result + (top ? 1 : 0)) * 31;
            return result + (bottom ? 1 : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "TaskItem(taskBean=" + taskBean + ", top=" + top + ", bottom=" + bottom + ")";
        }
    }
}
