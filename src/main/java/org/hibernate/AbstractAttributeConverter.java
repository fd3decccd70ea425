package org.hibernate;

import java.util.function.Function;

import javax.persistence.AttributeConverter;

/**
 * JPA attribute converter made of two functions: entity value to column value and back.
 */
public abstract class AbstractAttributeConverter<X, Y> implements AttributeConverter<X, Y> {

    private final Function<X, Y> doBazy;
    private final Function<Y, X> zBazy;

    /**
     * Nulls reach the functions unchanged, so each function must handle null itself, as the
     * subclasses do.
     */
    protected AbstractAttributeConverter(Function<X, Y> doBazy, Function<Y, X> zBazy) {
        this.doBazy = doBazy;
        this.zBazy = zBazy;
    }

    @Override
    public Y convertToDatabaseColumn(X attribute) {
        return doBazy.apply(attribute);
    }

    @Override
    public X convertToEntityAttribute(Y dbData) {
        return zBazy.apply(dbData);
    }
}
