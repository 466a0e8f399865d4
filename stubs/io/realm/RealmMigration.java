/* Stand-in (see Realm): steps an older stored schema up to the configured version. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
