package org.hibernate.transform;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * Like {@link AliasToBeanResultTransformer}, but an alias may be a dotted path ("aktywnosc.czas"):
 * the value goes to the property at the end of the path and the beans on the way are created with
 * their no-argument constructors. Null values are skipped, so a nested bean is created only when
 * at least one of its values is present.
 */
public class AliasToBeanNestedResultTransformer extends AliasedTupleSubsetResultTransformer {

    private static final long serialVersionUID = 1L;

    private final Class<?> resultClass;

    public AliasToBeanNestedResultTransformer(Class<?> resultClass) {
        this.resultClass = resultClass;
    }

    @Override
    public Object transformTuple(Object[] tuple, String[] aliases) {
        final Object wynik;
        try {
            // A new result is made for each row; the class needs an accessible no-argument
            // constructor.
            wynik = resultClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Nie można utworzyć " + resultClass.getName(), e);
        }
        BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(wynik);
        // Creates the intermediate beans of a dotted path, such as "aktywnosc" in
        // "aktywnosc.czas", on their first write.
        bean.setAutoGrowNestedPaths(true);
        for (int i = 0; i < aliases.length; i++) {
            // Unaliased columns and null values are skipped, so their properties keep their
            // defaults; a primitive stays 0.
            if (aliases[i] != null && tuple[i] != null) {
                bean.setPropertyValue(aliases[i], tuple[i]);
            }
        }
        return wynik;
    }

    @Override
    public boolean isTransformedValueATupleElement(String[] aliases, int tupleLength) {
        // The result is a bean built from the whole row, not one of its elements.
        return false;
    }
}
