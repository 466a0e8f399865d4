/* Stand-in (see Realm): one stored class: its fields, their types, attributes and nullability. */
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    private final String className;
    private final Map<String, Class<?>> types = new LinkedHashMap<>();
    private final Map<String, Set<FieldAttribute>> attributes = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (types.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        // Any field type is accepted in this stub, while Realm throws IllegalArgumentException for
        // a type it cannot store.
        types.put(fieldName, fieldType);
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        set.addAll(Arrays.asList(attributes));
        if (fieldType.isPrimitive()) {
            set.add(FieldAttribute.REQUIRED);
        }
        this.attributes.put(fieldName, set);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (types.remove(fieldName) == null) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        attributes.remove(fieldName);
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        Set<FieldAttribute> set = attributes.get(fieldName);
        if (set == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        if (required) {
            set.add(FieldAttribute.REQUIRED);
        } else {
            set.remove(FieldAttribute.REQUIRED);
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return types.containsKey(fieldName);
    }

    public boolean isRequired(String fieldName) {
        Set<FieldAttribute> set = attributes.get(fieldName);
        // A field that does not exist gives false in this stub, where Realm throws
        // IllegalArgumentException.
        return set != null && set.contains(FieldAttribute.REQUIRED);
    }
}
