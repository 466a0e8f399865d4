package picker;

/**
 * 联级滚轮滑动时的回调监听
 */
public interface CascadeListener<T> {
}
