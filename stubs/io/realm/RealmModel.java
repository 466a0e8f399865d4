/* Stand-in (see Realm): the marker of a model class. */
package io.realm;

public interface RealmModel {
}
