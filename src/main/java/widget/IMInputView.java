package widget;

/**
 * Marks a view as an IM input bar.
 */
public interface IMInputView {
}
