/* Stand-in (see Realm): a query over one model class, equality conditions joined by AND. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        Field field = null;
        for (Field f : Realm.fields(clazz)) {
            // Only a field of the class itself is matched, so a dotted path into a linked object,
            // which Realm's queries accept, fails here with IllegalArgumentException.
            if (f.getName().equals(fieldName)) {
                field = f;
            }
        }
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /** The first stored object that matches, or null. */
    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        // These results hold the matches found at this moment and stay as they are, unlike Realm's
        // results, which update as the store changes.
        return new RealmResults<>(realm, find());
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (RealmModel row : realm.rows(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                match = Realm.same(Realm.read(fields.get(i), row), values.get(i));
            }
            if (match) {
                found.add(clazz.cast(row));
            }
        }
        return found;
    }
}
