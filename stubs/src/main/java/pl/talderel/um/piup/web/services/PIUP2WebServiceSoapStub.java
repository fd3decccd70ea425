// Stand-in for the client stub generated (Axis 1.4, WSDL2Java) from the WSDL of the municipal
// PIUP2 web service (http://um.talderel.pl/piup/web/services/), SOAP 1.1 port: each operation is
// one document/literal call to the port's address, or to the address that the setting "piup.adres"
// names (AdresUslugi).
package pl.talderel.um.piup.web.services;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;

public class PIUP2WebServiceSoapStub extends org.apache.axis.client.Stub implements PIUP2WebServiceSoap {

    static final String NS = "http://um.talderel.pl/piup/web/services/";

    private static final Class<?>[] TYPY = {
        WeryfikujDaneOsoboweWeryfikuj.class,
        WeryfikujDaneOsoboweResponseWeryfikujResponse.class,
        PIUP_WynikWeryfikacji.class,
        PIUP_DaneOsobowe.class,
        PIUP_DaneOsoboweExt.class,
        EDGWeryfikujEDGWeryfikuj.class,
        DokumentyType.class,
        WpisType.class
    };

    public PIUP2WebServiceSoapStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        this.service = service != null ? service : new org.apache.axis.client.Service();
        this.cachedEndpoint = endpointURL;
    }

    /** The SOAP version of the port. */
    protected SOAPConstants wersjaSoap() {
        return SOAPConstants.SOAP11_CONSTANTS;
    }

    @Override
    public WeryfikujDaneOsoboweResponseWeryfikujResponse weryfikujDaneOsobowe(WeryfikujDaneOsoboweWeryfikuj weryfikuj) throws RemoteException {
        return wywolaj("weryfikujDaneOsobowe", "weryfikuj", weryfikuj, WeryfikujDaneOsoboweResponseWeryfikujResponse.class);
    }

    @Override
    public DokumentyType EDGWeryfikuj(EDGWeryfikujEDGWeryfikuj EDGWeryfikuj) throws RemoteException {
        return wywolaj("EDGWeryfikuj", "EDGWeryfikuj", EDGWeryfikuj, DokumentyType.class);
    }

    private <T> T wywolaj(String operacja, String parametr, Object argument, Class<T> klasaWyniku) throws RemoteException {
        Call call = nowyCall();
        call.setOperationName(new QName(NS, operacja));
        call.setUseSOAPAction(true);
        call.setSOAPActionURI(NS + operacja);
        call.addParameter(new QName(NS, parametr), typ(argument.getClass()), argument.getClass(), ParameterMode.IN);
        call.setReturnType(typ(klasaWyniku), klasaWyniku);
        setRequestHeaders(call);
        setAttachments(call);
        Object wynik = call.invoke(new Object[] {argument});
        if (wynik instanceof RemoteException) {
            throw (RemoteException) wynik;
        }
        extractAttachments(call);
        return klasaWyniku.cast(JavaUtils.convert(wynik, klasaWyniku));
    }

    private Call nowyCall() throws RemoteException {
        try {
            Call call = (Call) service.createCall();
            call.setTargetEndpointAddress(AdresUslugi.adres(cachedEndpoint));
            if (cachedUsername != null) {
                call.setUsername(cachedUsername);
            }
            if (cachedPassword != null) {
                call.setPassword(cachedPassword);
            }
            if (cachedTimeout != null) {
                call.setTimeout(cachedTimeout);
            }
            if (cachedPortName != null) {
                call.setPortName(cachedPortName);
            }
            Enumeration<Object> klucze = cachedProperties.keys();
            while (klucze.hasMoreElements()) {
                String klucz = (String) klucze.nextElement();
                call.setProperty(klucz, cachedProperties.get(klucz));
            }
            call.setEncodingStyle(null);
            call.setOperationStyle(Style.DOCUMENT);
            call.setOperationUse(Use.LITERAL);
            call.setSOAPVersion(wersjaSoap());
            for (Class<?> klasa : TYPY) {
                call.registerTypeMapping(klasa, typ(klasa),
                        new BeanSerializerFactory(klasa, typ(klasa)), new BeanDeserializerFactory(klasa, typ(klasa)));
            }
            call.registerTypeMapping(WpisType[].class, new QName(NS, "ArrayOfWpisType"),
                    new ArraySerializerFactory(typ(WpisType.class), new QName(NS, "Wpis")), new ArrayDeserializerFactory());
            return call;
        } catch (javax.xml.rpc.ServiceException e) {
            throw new AxisFault("Nie można utworzyć wywołania usługi PIUP2", e);
        }
    }

    /** The schema type of a bean of the service: its class name in the service's namespace. */
    private static QName typ(Class<?> klasa) {
        return new QName(NS, klasa.getSimpleName());
    }
}
