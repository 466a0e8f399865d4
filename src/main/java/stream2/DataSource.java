package stream2;

/**
 * 数据源
 */
public interface DataSource {

	/**
	 * seek指定偏移位置
	 * 
	 * @param pos
	 *            偏移位置
	 * @throws StreamException
	 *             流异常对象
	 */
	public void seek(long pos) throws StreamException;

	/**
	 * 关闭数据源
	 * 
	 * @throws StreamException
	 *             流异常对象
	 */
	public void close() throws StreamException;

	/**
	 * 获取数据源长度
	 * 
	 * @return 数据源长度
	 * @throws StreamException
	 *             流异常对象
	 */
	public long length() throws StreamException;

	/**
	 * 读取数据源
	 * 
	 * @param buffer
	 *            缓冲区
	 * @throws StreamException
	 *             流异常对象
	 */
	public int read(byte[] buffer) throws StreamException;

}
