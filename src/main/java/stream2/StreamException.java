package stream2;

/**
 * 流异常
 */
public class StreamException extends Exception {

	/**
	 * 构造函数
	 * 
	 * @param s
	 *            异常描述信息
	 */
	public StreamException(String s) {
		// The version suffix is appended to every message, so log searches should match on the
		// text before it.
		super(s + ". Version: 2.7.1");
	}

	/**
	 * 构造函数
	 * 
	 * @param s
	 *            异常描述信息
	 * @param throwable
	 *            异常数据对象
	 */
	public StreamException(String s, Throwable throwable) {
		super(s + ". Version: 2.7.1", throwable);
	}

}
