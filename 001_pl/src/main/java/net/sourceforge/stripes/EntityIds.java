package net.sourceforge.stripes;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.UUID;

import javax.persistence.Id;

/**
 * Finds and reads the identifier of the entity classes marked
 * {@link EntityTypeFormatterEntityAnnotation}: the field marked {@link EntityTypeConverterID}, or
 * else the JPA {@link Id} field, declared in the class or a superclass.
 */
final class EntityIds {

    private EntityIds() {
    }

    /** Whether the class (a Hibernate proxy class too) or a superclass is marked as such an entity. */
    static boolean isEntity(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(EntityTypeFormatterEntityAnnotation.class)) {
                return true;
            }
        }
        return false;
    }

    /** The identifier field of the entity class. */
    static Field idField(Class<?> type) {
        Field jpaId = null;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(EntityTypeConverterID.class)) {
                    return field;
                }
                if (jpaId == null && field.isAnnotationPresent(Id.class)) {
                    jpaId = field;
                }
            }
        }
        if (jpaId == null) {
            throw new IllegalArgumentException("No identifier field marked in " + type.getName());
        }
        return jpaId;
    }

    /**
     * The identifier of the entity, read through its getter where there is one, so a Hibernate
     * proxy answers it without loading.
     */
    static Object idOf(Object entity) {
        Field field = idField(entity.getClass());
        String suffix = Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
        try {
            for (String prefix : new String[] {"get", "is"}) {
                try {
                    Method getter = entity.getClass().getMethod(prefix + suffix);
                    if (Modifier.isPublic(getter.getModifiers()) && getter.getParameterCount() == 0) {
                        return getter.invoke(entity);
                    }
                } catch (NoSuchMethodException e) {
                    // no such getter: try the next, then the field
                }
            }
            field.setAccessible(true);
            return field.get(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the identifier of " + entity.getClass().getName(), e);
        }
    }

    /**
     * The identifier of the given type written in the text, as the formatter writes it; null when
     * the text is no such identifier.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Serializable parse(String text, Class<?> idType) {
        try {
            if (idType == String.class) {
                return text;
            }
            if (idType == UUID.class) {
                return UUID.fromString(text);
            }
            if (idType.isEnum()) {
                return Enum.valueOf((Class<? extends Enum>) idType, text);
            }
            if (idType == Integer.class || idType == int.class) {
                return Integer.valueOf(text);
            }
            if (idType == Long.class || idType == long.class) {
                return Long.valueOf(text);
            }
            if (idType == Short.class || idType == short.class) {
                return Short.valueOf(text);
            }
            return (Serializable) idType.getConstructor(String.class).newInstance(text);
        } catch (IllegalArgumentException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            if (e.getCause() instanceof IllegalArgumentException) {
                return null;
            }
            throw new IllegalStateException("Cannot read an identifier of type " + idType.getName(), e);
        }
    }
}
