/* Stand-in (see Realm): the base of the model classes; a stored (managed) object knows its Realm. */
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient Realm realm;

    /** Removes this stored object; it must be managed and a write transaction open. */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.checkInTransaction();
        realm.remove(this);
    }
}
