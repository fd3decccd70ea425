package pl.ixranix.pomost.module.system.otm.form;

import com.google.common.base.Throwables;

import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Explicit bean descriptors. Introspection sees only the properties listed here, so a form
 * property that is missing cannot be bound.
 */
public class ObslugaWywiadowOtmFormBeanInfo extends SimpleBeanInfo
{
    
    @Override
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        try
        {
            return new PropertyDescriptor[]
            {
                new PropertyDescriptor("class", ObslugaWywiadowOtmForm.class, "getClass", null),
                new IndexedPropertyDescriptor("dopasowanie", ObslugaWywiadowOtmForm.class, null, null, null, "setDopasowanie"),
                new PropertyDescriptor("multipartRequestHandler", ObslugaWywiadowOtmForm.class, "getMultipartRequestHandler", "setMultipartRequestHandler"),
                new PropertyDescriptor("mutable", ObslugaWywiadowOtmForm.class, "isMutable", "setMutable"),
                new PropertyDescriptor("nazwa", ObslugaWywiadowOtmForm.class, "getNazwa", "setNazwa"),
                new PropertyDescriptor("osoba", ObslugaWywiadowOtmForm.class, "getOsoba", "setOsoba"),
                new PropertyDescriptor("osobySD", ObslugaWywiadowOtmForm.class, "getOsobySD", "setOsobySD"),
                new PropertyDescriptor("otmWywiadHistoria", ObslugaWywiadowOtmForm.class, "getOtmWywiadHistoria", "setOtmWywiadHistoria"),
                new PropertyDescriptor("page", ObslugaWywiadowOtmForm.class, "getPage", "setPage"),
                new PropertyDescriptor("resultValueMap", ObslugaWywiadowOtmForm.class, "getResultValueMap", null),
                new PropertyDescriptor("servlet", ObslugaWywiadowOtmForm.class, null, "setServlet"),
                new PropertyDescriptor("servletWrapper", ObslugaWywiadowOtmForm.class, "getServletWrapper", null),
                new PropertyDescriptor("szukanieWywiadowIlePokazac", ObslugaWywiadowOtmForm.class, "getSzukanieWywiadowIlePokazac", "setSzukanieWywiadowIlePokazac"),
                new PropertyDescriptor("validatorResults", ObslugaWywiadowOtmForm.class, "getValidatorResults", "setValidatorResults"),
                new PropertyDescriptor("wywiad1", ObslugaWywiadowOtmForm.class, "getWywiad1", "setWywiad1"),
                new PropertyDescriptor("wywiad1v4", ObslugaWywiadowOtmForm.class, "getWywiad1v4", "setWywiad1v4"),
                new PropertyDescriptor("wywiad3", ObslugaWywiadowOtmForm.class, "getWywiad3", "setWywiad3"),
                new PropertyDescriptor("wywiad3v4", ObslugaWywiadowOtmForm.class, "getWywiad3v4", "setWywiad3v4"),
                new PropertyDescriptor("wywiad5", ObslugaWywiadowOtmForm.class, "getWywiad5", "setWywiad5"),
                new PropertyDescriptor("wywiad5v4", ObslugaWywiadowOtmForm.class, "getWywiad5v4", "setWywiad5v4"),
                new PropertyDescriptor("wywiad6", ObslugaWywiadowOtmForm.class, "getWywiad6", "setWywiad6"),
                new PropertyDescriptor("wywiad6v4", ObslugaWywiadowOtmForm.class, "getWywiad6v4", "setWywiad6v4"),
                new PropertyDescriptor("wywiad7", ObslugaWywiadowOtmForm.class, "getWywiad7", "setWywiad7"),
                new PropertyDescriptor("wywiad7v4", ObslugaWywiadowOtmForm.class, "getWywiad7v4", "setWywiad7v4"),
                new PropertyDescriptor("wywiadOgolny", ObslugaWywiadowOtmForm.class, "getWywiadOgolny", "setWywiadOgolny") 
            };
        }
        catch (IntrospectionException e)
        {
            // IntrospectionException means a listed method name does not match the form. It is
            // rethrown unchecked, so a renamed accessor makes this fail at runtime.
            throw Throwables.propagate(e);
        }
    }
}
