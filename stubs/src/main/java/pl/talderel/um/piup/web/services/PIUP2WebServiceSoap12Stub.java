// Stand-in for the client stub generated (Axis 1.4, WSDL2Java) from the WSDL of the municipal
// PIUP2 web service (http://um.talderel.pl/piup/web/services/), SOAP 1.2 port: the same calls as
// the SOAP 1.1 port, sent as SOAP 1.2.
package pl.talderel.um.piup.web.services;

import java.net.URL;

import org.apache.axis.AxisFault;
import org.apache.axis.soap.SOAPConstants;

public class PIUP2WebServiceSoap12Stub extends PIUP2WebServiceSoapStub {

    public PIUP2WebServiceSoap12Stub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super(endpointURL, service);
    }

    @Override
    protected SOAPConstants wersjaSoap() {
        return SOAPConstants.SOAP12_CONSTANTS;
    }
}
