package net.sourceforge.stripes;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import javax.persistence.Id;

import net.sourceforge.stripes.controller.StripesFilter;

import org.hibernate.SessionFactory;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.persister.entity.EntityPersister;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Tells the entity classes Stripes binds by identifier and finds and reads their identifier: the
 * classes marked {@link EntityTypeFormatterEntityAnnotation}, whose identifier is the field marked
 * {@link EntityTypeConverterID} (or else the JPA {@link Id} field), and the other classes mapped
 * by the Hibernate 5 SessionFactory, whose identifier is the mapped one.
 */
final class EntityIds {

    /** Per class: whether it is such an entity (the answer does not change while running). */
    private static final Map<Class<?>, Boolean> ENTITIES = new ConcurrentHashMap<>();

    private EntityIds() {
    }

    /** The Hibernate 5 SessionFactory of the Spring root context. */
    static SessionFactory springSessionFactory() {
        // Throws when the servlet context has no Spring root context, or when that context has no
        // single SessionFactory bean.
        return WebApplicationContextUtils
                .getRequiredWebApplicationContext(StripesFilter.getConfiguration().getServletContext())
                .getBean(SessionFactory.class);
    }

    /**
     * Whether the class (a Hibernate proxy class too) or a superclass is marked as such an entity
     * or is mapped by the SessionFactory.
     */
    static boolean isEntity(Class<?> type, Supplier<SessionFactory> sessionFactory) {
        // Marked classes are answered without touching Spring, because the supplier is called only
        // when isMarked is false. Every other type asked about, String included, costs one lookup
        // in the Hibernate mapping, and the answer is cached per class. If the supplier throws,
        // nothing is cached and the next call asks again.
        return ENTITIES.computeIfAbsent(type, t -> isMarked(t) || mappedClass(sessionFactory.get(), t) != null);
    }

    private static boolean isMarked(Class<?> type) {
        // The marker is not @Inherited, so the superclasses are walked for it; this is how a
        // Hibernate proxy subclass of a marked class counts as marked.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(EntityTypeFormatterEntityAnnotation.class)) {
                return true;
            }
        }
        return false;
    }

    /** The class itself or the superclass of it (a proxy's) that the SessionFactory maps; null if none. */
    private static Class<?> mappedClass(SessionFactory sessionFactory, Class<?> type) {
        // Persisters are keyed by entity name, so a class is found only when its entity name is
        // its full class name, the Hibernate default.
        Map<String, EntityPersister> persisters = sessionFactory.unwrap(SessionFactoryImplementor.class)
                .getMetamodel().entityPersisters();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            if (persisters.containsKey(c.getName())) {
                return c;
            }
        }
        return null;
    }

    /** The type of the entity class's identifier. */
    static Class<?> idType(Class<?> type, Supplier<SessionFactory> sessionFactory) {
        Field field = idField(type);
        if (field != null) {
            return field.getType();
        }
        SessionFactory factory = sessionFactory.get();
        // mappedClass walks up from a proxy class to the class the persister is registered under.
        return factory.unwrap(SessionFactoryImplementor.class).getMetamodel()
                .entityPersister(mappedClass(factory, type)).getIdentifierType().getReturnedClass();
    }

    /** The identifier field of a class marked as an entity; null for the other mapped classes. */
    private static Field idField(Class<?> type) {
        // Unmarked classes return null, so callers fall back to the Hibernate mapping.
        if (!isMarked(type)) {
            return null;
        }
        Field jpaId = null;
        // Subclass fields are checked first. An EntityTypeConverterID field anywhere in the chain
        // wins over any @Id, and of several @Id fields the first one met is kept.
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
        // A marked class must name its identifier one way or the other.
        if (jpaId == null) {
            throw new IllegalArgumentException("No identifier field marked in " + type.getName());
        }
        return jpaId;
    }

    /**
     * The identifier of the entity: of a marked class read through its getter where there is one,
     * so a Hibernate proxy answers it without loading; of another mapped class as Hibernate maps it.
     */
    static Object idOf(Object entity, Supplier<SessionFactory> sessionFactory) {
        Field field = idField(entity.getClass());
        if (field == null) {
            return sessionFactory.get().getPersistenceUnitUtil().getIdentifier(entity);
        }
        // For example, "numer" gives "Numer", tried as getNumer() and then as isNumer().
        String suffix = Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
        try {
            for (String prefix : new String[] {"get", "is"}) {
                try {
                    Method getter = entity.getClass().getMethod(prefix + suffix);
                    return getter.invoke(entity);
                } catch (NoSuchMethodException e) {
                    // no such getter: try the next, then the field
                }
            }
            // Reached only when neither getter exists as a public method; setAccessible lets a
            // private field be read.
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
        // NumberFormatException and the failures of UUID.fromString and Enum.valueOf are all
        // IllegalArgumentExceptions, so "12a" for a Long, or "40000" for a Short (above 32767),
        // returns null instead of throwing.
        try {
            if (idType == String.class) {
                return text;
            }
            if (idType == UUID.class) {
                return UUID.fromString(text);
            }
            // Reads the constant name, which is what EntityTypeFormatter writes.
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
            // Any other type needs a public constructor taking the text; without one,
            // NoSuchMethodException ends in IllegalStateException below.
            return (Serializable) idType.getConstructor(String.class).newInstance(text);
        } catch (IllegalArgumentException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            // A constructor that rejects the text throws InvocationTargetException, so a
            // NumberFormatException from it, such as from new BigDecimal("x"), still means the
            // text is no identifier.
            if (e.getCause() instanceof IllegalArgumentException) {
                return null;
            }
            throw new IllegalStateException("Cannot read an identifier of type " + idType.getName(), e);
        }
    }
}
