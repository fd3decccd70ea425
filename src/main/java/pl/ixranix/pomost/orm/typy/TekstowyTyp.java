package pl.ixranix.pomost.orm.typy;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;

import org.hibernate.engine.spi.SharedSessionContractImplementor;

import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczen;

/**
 * An immutable value of a mapping file kept in a text column as its text form, for both session
 * factories, as {@link EnumTyp} does for enums; each value class has its subclass below, named in
 * the mapping's type attribute (e.g. pl.ixranix.pomost.orm.typy.TekstowyTyp$Uuid).
 */
public abstract class TekstowyTyp<T> implements net.sf.hibernate.UserType, org.hibernate.usertype.UserType {

    private final Class<T> klasa;
    private final Function<String, T> zTekstu;
    private final Function<T, String> doTekstu;

    protected TekstowyTyp(Class<T> klasa, Function<String, T> zTekstu, Function<T, String> doTekstu) {
        this.klasa = klasa;
        this.zTekstu = zTekstu;
        this.doTekstu = doTekstu;
    }

    @Override
    public int[] sqlTypes() {
        return new int[] {Types.VARCHAR};
    }

    @Override
    public Class returnedClass() {
        return klasa;
    }

    @Override
    public boolean equals(Object x, Object y) {
        // Values are compared by equals, not identity, as two reads of the same text give
        // different but equal objects.
        return Objects.equals(x, y);
    }

    @Override
    public int hashCode(Object x) {
        return x == null ? 0 : x.hashCode();
    }

    @Override
    public Object deepCopy(Object value) {
        return value;
    }

    @Override
    public boolean isMutable() {
        return false;
    }

    @Override
    public Object nullSafeGet(ResultSet rs, String[] names, Object owner) throws SQLException {
        String tekst = rs.getString(names[0]);
        // Trimmed before parsing, so a padded fixed-width column still parses; writing adds and
        // strips nothing. A null column gives null without calling the parser.
        return tekst == null ? null : zTekstu.apply(tekst.trim());
    }

    @Override
    public void nullSafeSet(PreparedStatement st, Object value, int index) throws SQLException {
        if (value == null) {
            st.setNull(index, Types.VARCHAR);
        } else {
            st.setString(index, doTekstu.apply(klasa.cast(value)));
        }
    }

    @Override
    public Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session, Object owner) throws SQLException {
        return nullSafeGet(rs, names, owner);
    }

    @Override
    public void nullSafeSet(PreparedStatement st, Object value, int index, SharedSessionContractImplementor session) throws SQLException {
        nullSafeSet(st, value, index);
    }

    @Override
    public Serializable disassemble(Object value) {
        // The value is cached as it is, so a value class that is not Serializable fails here with
        // ClassCastException.
        return (Serializable) value;
    }

    @Override
    public Object assemble(Serializable cached, Object owner) {
        return cached;
    }

    @Override
    public Object replace(Object original, Object target, Object owner) {
        return original;
    }

    public static class Uuid extends TekstowyTyp<UUID> {
        public Uuid() {
            // UUID.fromString throws IllegalArgumentException for text not in UUID form, which
            // surfaces while the row loads.
            super(UUID.class, UUID::fromString, UUID::toString);
        }
    }

    public static class AdresDoEdoreczenTyp extends TekstowyTyp<AdresDoEdoreczen> {
        public AdresDoEdoreczenTyp() {
            super(AdresDoEdoreczen.class, AdresDoEdoreczen::valueOf, AdresDoEdoreczen::value);
        }
    }

    /**
     * The devices of a benefit's telecare, as RodzajUrzadzeniaEnumSetAttributeConverter keeps them
     * (names joined with commas; an empty set as null). The set may change in place, so it is
     * copied for the dirty check.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static class UrzadzeniaTeleopieki extends TekstowyTyp<java.util.EnumSet> {
        private static final pl.ixranix.pomost.orm.konwertery.RodzajUrzadzeniaEnumSetAttributeConverter KONWERTER =
                new pl.ixranix.pomost.orm.konwertery.RodzajUrzadzeniaEnumSetAttributeConverter();

        public UrzadzeniaTeleopieki() {
            super(java.util.EnumSet.class, KONWERTER::convertToEntityAttribute, KONWERTER::convertToDatabaseColumn);
        }

        @Override
        public Object deepCopy(Object value) {
            // The clone is the snapshot Hibernate compares with, so adding or removing a device in
            // place marks the entity dirty; returning the same set would hide such changes.
            return value == null ? null : ((java.util.EnumSet) value).clone();
        }

        @Override
        public boolean isMutable() {
            return true;
        }
    }
}
