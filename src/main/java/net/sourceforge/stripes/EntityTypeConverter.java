package net.sourceforge.stripes;

import java.io.Serializable;
import java.util.Collection;
import java.util.Locale;

import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.TypeConverter;
import net.sourceforge.stripes.validation.ValidationError;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Binds an action bean property of an entity class (marked {@link EntityTypeFormatterEntityAnnotation}
 * or mapped by Hibernate) from the identifier posted for it ({@link EntityTypeFormatter} writes it):
 * the entity is read by that identifier through the Hibernate 5 SessionFactory of the Spring root
 * context. An identifier that names no entity binds null (the beans build a new one then, as
 * EdycjaWydrukuActionBean does for a decision without a saved printout); text that is no identifier
 * is refused with a validation error.
 */
public class EntityTypeConverter implements TypeConverter<Object> {

    /**
     * Null means the Spring SessionFactory is looked up on every use.
     */
    private final SessionFactory sessionFactory;

    /** Stripes creates the converter this way; the SessionFactory is taken from Spring. */
    public EntityTypeConverter() {
        // Stripes needs a public no-argument constructor.
        this(null);
    }

    /**
     * Conversions by this instance use the given factory instead of Spring's.
     */
    EntityTypeConverter(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /** Whether properties of the type are bound by this converter. */
    public static boolean handles(Class<?> type) {
        return EntityIds.isEntity(type, EntityIds::springSessionFactory);
    }

    /**
     * Identifiers are read the same way in every locale.
     */
    @Override
    public void setLocale(Locale locale) {
    }

    @Override
    public Object convert(String input, Class<? extends Object> targetType, Collection<ValidationError> errors) {
        // The identifier type is resolved before the text is read, so a marked class with no
        // identifier field throws here instead of adding a validation error.
        Serializable id = EntityIds.parse(input.trim(), EntityIds.idType(targetType, this::sessionFactory));
        if (id == null) {
            // In Stripes messages, {1} is the value entered.
            errors.add(new SimpleError("Niepoprawny identyfikator {1}."));
            return null;
        }
        // A well-formed identifier with no row binds null without an error.
        return load(targetType, id);
    }

    /**
     * Reads the entity in the session bound to the current transaction, or, outside one, in a
     * session of its own.
     */
    private Object load(Class<?> type, Serializable id) {
        SessionFactory factory = sessionFactory();
        // True when Spring has bound this factory to the current thread's transaction; the entity
        // then stays attached to that session.
        if (TransactionSynchronizationManager.hasResource(factory)) {
            return factory.getCurrentSession().get(type, id);
        }
        // The session is closed on return, so the entity comes back detached and its lazy
        // associations can no longer load.
        try (Session session = factory.openSession()) {
            return session.get(type, id);
        }
    }

    private SessionFactory sessionFactory() {
        if (sessionFactory != null) {
            return sessionFactory;
        }
        return EntityIds.springSessionFactory();
    }
}
