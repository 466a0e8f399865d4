/*
 * Binds a client to a remote service that returns an ID string for three string arguments.
 * asInterface hands back the local implementation when the binder lives in the same process.
 * Otherwise it wraps the binder in OpenIdProxy, which writes the descriptor and the arguments into
 * a Parcel, sends transaction code 1 and reads back one string.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    String getOpenId(String str, String str2, String str3) throws RemoteException;

    public abstract class OpenIdStub extends Binder implements OpenIdService {
        /**
         * A null binder yields null instead of a proxy.
         */
        public static OpenIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface finds an object only when the service runs in this process,
            // which avoids marshalling.
            IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iin != null && (iin instanceof OpenIdService)) {
                return (OpenIdService) iin;
            }
            return new OpenIdProxy(obj);
        }


        public static class OpenIdProxy implements OpenIdService {
            public IBinder remote;

            public OpenIdProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public String getOpenId(String str, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The receiving side must read the same descriptor token and then the three
                    // strings in this exact order.
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    // Flag 0 makes the call synchronous, so it blocks until the reply parcel is
                    // filled.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows an exception that the remote side wrote into the reply before the
                    // result is read.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }

    }

}
