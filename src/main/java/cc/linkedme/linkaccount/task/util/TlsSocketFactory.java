/*
 * Wraps another SSLSocketFactory so that every SSLSocket it creates comes back inside
 * NoSslv3SSLSocket. That wrapper intercepts one call: a request to enable SSLv3 alone is rewritten
 * to the socket's currently enabled protocols minus SSLv3. All other socket calls go through
 * ForwardingSSLSocket to the wrapped socket. Cipher suite queries on the factory go straight to
 * the wrapped factory.
 */
package cc.linkedme.linkaccount.task.util;

import cc.linkedme.linkaccount.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
  /**
   * The factory that actually builds sockets; it is read by every method here and never reassigned
   * after construction.
   */
  public final SSLSocketFactory delegate;

  public TlsSocketFactory() {
    // With no argument, the platform's default HTTPS socket factory is wrapped.
    this.delegate = HttpsURLConnection.getDefaultSSLSocketFactory();
  }

  public TlsSocketFactory(SSLSocketFactory delegate) {
    this.delegate = delegate;
  }


  /**
   * Non-SSL sockets are returned as they are; only SSLSocket instances get the protocol filter.
   */
  private Socket wrapSocket(Socket socket) {
    if (socket instanceof SSLSocket) {
      socket = new NoSslv3SSLSocket((SSLSocket) socket);
    }
    return socket;
  }

  /**
   * Suites are reported exactly as the wrapped factory reports them.
   */
  @Override
  public String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  /**
   * This overload layers TLS over an existing socket s, passes autoClose through, and wraps the
   * result like the others.
   */
  @Override
  public Socket createSocket(Socket s, String host, int port, boolean autoClose)
      throws IOException {
    return wrapSocket(delegate.createSocket(s, host, port, autoClose));
  }

  /**
   * Each createSocket overload calls the wrapped factory with the same arguments and then applies
   * wrapSocket.
   */
  @Override
  public Socket createSocket(String host, int port) throws IOException {
    return wrapSocket(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
      throws IOException {
    return wrapSocket(delegate.createSocket(host, port, localHost, localPort));
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    return wrapSocket(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
      throws IOException {
    return wrapSocket(delegate.createSocket(address, port, localAddress, localPort));
  }

  /**
   * As an inner class, each instance belongs to a TlsSocketFactory; it relies on
   * ForwardingSSLSocket for everything except setEnabledProtocols.
   */
  public class NoSslv3SSLSocket extends TlsSocketFactory.ForwardingSSLSocket {
    public NoSslv3SSLSocket(SSLSocket delegate) {
      super(delegate);
    }

    @Override
    public void setEnabledProtocols(String[] protocols) {
      // Only a non-null array holding exactly "SSLv3" triggers the rewrite. Any other list,
      // including one that mixes SSLv3 with other protocols, passes through untouched.
      if (protocols != null && protocols.length == 1 && "SSLv3".equals(protocols[0])) {
        // Starts from what the wrapped socket has enabled now, not from what the caller asked for.
        List<String> enabledProtocols =
            new ArrayList<String>(Arrays.asList(delegate.getEnabledProtocols()));
        // With two or more protocols enabled, SSLv3 is dropped, so TLSv1 and SSLv3 become just
        // TLSv1. With one or none, the list is kept as it stands, so a socket with only SSLv3
        // enabled keeps it.
        if (enabledProtocols.size() > 1) {
          enabledProtocols.remove("SSLv3");
          Logger.info("Removed SSLv3 from enabled protocols.");
        } else {
          Logger.info("SSL stuck with protocol available for enabledProtocols.");
        }
        // The rewritten list replaces the caller's argument before it reaches the wrapped socket.
        protocols = enabledProtocols.toArray((new String[enabledProtocols.size()]));
      }
      super.setEnabledProtocols(protocols);
    }
  }

  /**
   * Every method overridden here calls the same method on delegate and returns its result, so the
   * state these methods read and change lives in the wrapped socket. SSLSocket methods not
   * overridden here act on this object itself.
   */
  public class ForwardingSSLSocket extends SSLSocket {
    public final SSLSocket delegate;

    public ForwardingSSLSocket(SSLSocket delegate) {
      this.delegate = delegate;
    }

    /**
     * Listeners are registered on the wrapped socket, so handshake events name that socket as
     * their source.
     */
    public void addHandshakeCompletedListener(HandshakeCompletedListener listener) {
      delegate.addHandshakeCompletedListener(listener);
    }

    public void bind(SocketAddress localAddr) throws IOException {
      delegate.bind(localAddr);
    }

    /**
     * Closing the wrapper closes the wrapped socket and, with it, its streams.
     */
    public synchronized void close() throws IOException {
      delegate.close();
    }

    public void connect(SocketAddress remoteAddr) throws IOException {
      delegate.connect(remoteAddr);
    }

    public void connect(SocketAddress remoteAddr, int timeout) throws IOException {
      delegate.connect(remoteAddr, timeout);
    }

    /**
     * Equality is decided by the wrapped socket's equals, given the argument as passed.
     */
    public boolean equals(Object obj) {
      return delegate.equals(obj);
    }

    public SocketChannel getChannel() {
      return delegate.getChannel();
    }

    public boolean getEnableSessionCreation() {
      return delegate.getEnableSessionCreation();
    }

    public String[] getEnabledCipherSuites() {
      return delegate.getEnabledCipherSuites();
    }

    public String[] getEnabledProtocols() {
      return delegate.getEnabledProtocols();
    }

    public InetAddress getInetAddress() {
      return delegate.getInetAddress();
    }

    /**
     * Streams come straight from the wrapped socket, so reads and writes do not pass through this
     * class.
     */
    public InputStream getInputStream() throws IOException {
      return delegate.getInputStream();
    }

    public boolean getKeepAlive() throws SocketException {
      return delegate.getKeepAlive();
    }

    public InetAddress getLocalAddress() {
      return delegate.getLocalAddress();
    }

    public int getLocalPort() {
      return delegate.getLocalPort();
    }

    public SocketAddress getLocalSocketAddress() {
      return delegate.getLocalSocketAddress();
    }

    public boolean getNeedClientAuth() {
      return delegate.getNeedClientAuth();
    }

    public boolean getOOBInline() throws SocketException {
      return delegate.getOOBInline();
    }

    public OutputStream getOutputStream() throws IOException {
      return delegate.getOutputStream();
    }

    public int getPort() {
      return delegate.getPort();
    }

    public synchronized int getReceiveBufferSize() throws SocketException {
      return delegate.getReceiveBufferSize();
    }

    public SocketAddress getRemoteSocketAddress() {
      return delegate.getRemoteSocketAddress();
    }

    public boolean getReuseAddress() throws SocketException {
      return delegate.getReuseAddress();
    }

    public synchronized int getSendBufferSize() throws SocketException {
      return delegate.getSendBufferSize();
    }

    /**
     * The session, and with it the negotiated protocol and suite, belongs to the wrapped socket.
     */
    public SSLSession getSession() {
      return delegate.getSession();
    }

    public int getSoLinger() throws SocketException {
      return delegate.getSoLinger();
    }

    public synchronized int getSoTimeout() throws SocketException {
      return delegate.getSoTimeout();
    }

    public String[] getSupportedCipherSuites() {
      return delegate.getSupportedCipherSuites();
    }

    public String[] getSupportedProtocols() {
      return delegate.getSupportedProtocols();
    }

    public boolean getTcpNoDelay() throws SocketException {
      return delegate.getTcpNoDelay();
    }

    public int getTrafficClass() throws SocketException {
      return delegate.getTrafficClass();
    }

    public boolean getUseClientMode() {
      return delegate.getUseClientMode();
    }

    public boolean getWantClientAuth() {
      return delegate.getWantClientAuth();
    }

    public boolean isBound() {
      return delegate.isBound();
    }

    public boolean isClosed() {
      return delegate.isClosed();
    }

    public boolean isConnected() {
      return delegate.isConnected();
    }

    public boolean isInputShutdown() {
      return delegate.isInputShutdown();
    }

    public boolean isOutputShutdown() {
      return delegate.isOutputShutdown();
    }

    public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) {
      delegate.removeHandshakeCompletedListener(listener);
    }

    public void sendUrgentData(int value) throws IOException {
      delegate.sendUrgentData(value);
    }

    public void setEnableSessionCreation(boolean flag) {
      delegate.setEnableSessionCreation(flag);
    }

    public void setEnabledCipherSuites(String[] suites) {
      delegate.setEnabledCipherSuites(suites);
    }

    /**
     * This is where NoSslv3SSLSocket's rewritten list finally reaches the wrapped socket.
     */
    public void setEnabledProtocols(String[] protocols) {
      delegate.setEnabledProtocols(protocols);
    }

    public void setKeepAlive(boolean keepAlive) throws SocketException {
      delegate.setKeepAlive(keepAlive);
    }

    public void setNeedClientAuth(boolean need) {
      delegate.setNeedClientAuth(need);
    }

    public void setOOBInline(boolean oobinline) throws SocketException {
      delegate.setOOBInline(oobinline);
    }

    public void setPerformancePreferences(int connectionTime, int latency, int bandwidth) {
      delegate.setPerformancePreferences(connectionTime, latency, bandwidth);
    }

    public synchronized void setReceiveBufferSize(int size) throws SocketException {
      delegate.setReceiveBufferSize(size);
    }

    public void setReuseAddress(boolean reuse) throws SocketException {
      delegate.setReuseAddress(reuse);
    }

    public synchronized void setSendBufferSize(int size) throws SocketException {
      delegate.setSendBufferSize(size);
    }

    public void setSoLinger(boolean on, int timeout) throws SocketException {
      delegate.setSoLinger(on, timeout);
    }

    /**
     * Like the other buffer-size and timeout accessors here, this is synchronized on the wrapper,
     * so threads sharing one wrapper make these calls one at a time.
     */
    public synchronized void setSoTimeout(int timeout) throws SocketException {
      delegate.setSoTimeout(timeout);
    }

    public void setTcpNoDelay(boolean on) throws SocketException {
      delegate.setTcpNoDelay(on);
    }

    public void setTrafficClass(int value) throws SocketException {
      delegate.setTrafficClass(value);
    }

    public void setUseClientMode(boolean mode) {
      delegate.setUseClientMode(mode);
    }

    public void setWantClientAuth(boolean want) {
      delegate.setWantClientAuth(want);
    }

    public void shutdownInput() throws IOException {
      delegate.shutdownInput();
    }

    public void shutdownOutput() throws IOException {
      delegate.shutdownOutput();
    }

    /**
     * The handshake runs on the wrapped socket with whatever protocols are enabled there,
     * including any list rewritten above.
     */
    public void startHandshake() throws IOException {
      delegate.startHandshake();
    }

    /**
     * The string form is the wrapped socket's, so logs show the underlying socket.
     */
    public String toString() {
      return delegate.toString();
    }
  }
}
