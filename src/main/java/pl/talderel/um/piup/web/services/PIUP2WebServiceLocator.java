package pl.talderel.um.piup.web.services;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

/**
 * Locator with one mutable endpoint address and port name per port. Changes apply only to stubs
 * created after the change.
 */
public class PIUP2WebServiceLocator extends Service implements PIUP2WebService {

    public PIUP2WebServiceLocator() {
    }


    /**
     * Passes the Axis engine configuration to the base service, so stubs use its handlers and
     * transports.
     */
    public PIUP2WebServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public PIUP2WebServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for PIUP2WebServiceSoap12
    private String PIUP2WebServiceSoap12_address = "https://piup.example/PIUP2WebService/PIUP2WebService.asmx";

    public String getPIUP2WebServiceSoap12Address() {
        return PIUP2WebServiceSoap12_address;
    }

    // The WSDD service name defaults to the port name.
    private String PIUP2WebServiceSoap12WSDDServiceName = "PIUP2WebServiceSoap12";

    public String getPIUP2WebServiceSoap12WSDDServiceName() {
        return PIUP2WebServiceSoap12WSDDServiceName;
    }

    public void setPIUP2WebServiceSoap12WSDDServiceName(String name) {
        PIUP2WebServiceSoap12WSDDServiceName = name;
    }

    /**
     * An address that cannot be parsed becomes a ServiceException, not a null result.
     */
    public PIUP2WebServiceSoap getPIUP2WebServiceSoap12() throws ServiceException {
        URL endpoint;
        try {
            endpoint = new URL(PIUP2WebServiceSoap12_address);
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getPIUP2WebServiceSoap12(endpoint);
    }

    /**
     * Returns null, not an exception, when stub creation raises AxisFault. Callers must check for
     * null.
     */
    public PIUP2WebServiceSoap getPIUP2WebServiceSoap12(URL portAddress) throws ServiceException {
        try {
            PIUP2WebServiceSoap12Stub _stub = new PIUP2WebServiceSoap12Stub(portAddress, this);
            _stub.setPortName(getPIUP2WebServiceSoap12WSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    /**
     * Accepts any string without checking it. A malformed value only fails on the next
     * getPIUP2WebServiceSoap12() call.
     */
    public void setPIUP2WebServiceSoap12EndpointAddress(String address) {
        PIUP2WebServiceSoap12_address = address;
    }


    // Use to get a proxy class for PIUP2WebServiceSoap
    private String PIUP2WebServiceSoap_address = "https://piup.example/PIUP2WebService/PIUP2WebService.asmx";

    public String getPIUP2WebServiceSoapAddress() {
        return PIUP2WebServiceSoap_address;
    }

    // The WSDD service name defaults to the port name.
    private String PIUP2WebServiceSoapWSDDServiceName = "PIUP2WebServiceSoap";

    public String getPIUP2WebServiceSoapWSDDServiceName() {
        return PIUP2WebServiceSoapWSDDServiceName;
    }

    public void setPIUP2WebServiceSoapWSDDServiceName(String name) {
        PIUP2WebServiceSoapWSDDServiceName = name;
    }

    /**
     * Same flow as the SOAP 1.2 getter, but builds the SOAP 1.1 stub from its own address field.
     */
    public PIUP2WebServiceSoap getPIUP2WebServiceSoap() throws ServiceException {
        URL endpoint;
        try {
            endpoint = new URL(PIUP2WebServiceSoap_address);
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getPIUP2WebServiceSoap(endpoint);
    }

    public PIUP2WebServiceSoap getPIUP2WebServiceSoap(URL portAddress) throws ServiceException {
        try {
            PIUP2WebServiceSoapStub _stub = new PIUP2WebServiceSoapStub(portAddress, this);
            _stub.setPortName(getPIUP2WebServiceSoapWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    /**
     * Accepts any string without checking it. A malformed value only fails when the next stub is
     * built.
     */
    public void setPIUP2WebServiceSoapEndpointAddress(String address) {
        PIUP2WebServiceSoap_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // Any failure here, including a malformed address, is rethrown wrapped in a
        // ServiceException.
        try {
            // Any interface assignable to PIUP2WebServiceSoap is answered here with the SOAP 1.2
            // stub.
            if (PIUP2WebServiceSoap.class.isAssignableFrom(serviceEndpointInterface)) {
                PIUP2WebServiceSoap12Stub _stub = new PIUP2WebServiceSoap12Stub(new URL(PIUP2WebServiceSoap12_address), this);
                _stub.setPortName(getPIUP2WebServiceSoap12WSDDServiceName());
                return _stub;
            }
            if (PIUP2WebServiceSoap.class.isAssignableFrom(serviceEndpointInterface)) {
                PIUP2WebServiceSoapStub _stub = new PIUP2WebServiceSoapStub(new URL(PIUP2WebServiceSoap_address), this);
                _stub.setPortName(getPIUP2WebServiceSoapWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        // Reached only when the interface matches neither branch. A null interface is reported by
        // name as "null".
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // Without a port name, the stub is chosen by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        // Only the local part is compared, so the namespace of the given QName is ignored.
        String inputPortName = portName.getLocalPart();
        if ("PIUP2WebServiceSoap12".equals(inputPortName)) {
            return getPIUP2WebServiceSoap12();
        }
        else if ("PIUP2WebServiceSoap".equals(inputPortName)) {
            return getPIUP2WebServiceSoap();
        }
        else  {
            // For an unknown port name, the stub is chosen by interface and then relabelled with
            // the caller's QName.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://um.talderel.pl/piup/web/services/", "PIUP2WebService");
    }

    /**
     * Filled lazily on first use and never refreshed afterwards.
     */
    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://um.talderel.pl/piup/web/services/", "PIUP2WebServiceSoap12"));
            ports.add(new QName("http://um.talderel.pl/piup/web/services/", "PIUP2WebServiceSoap"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// Port names must match exactly and are case-sensitive. Any other name throws a ServiceException.
if ("PIUP2WebServiceSoap12".equals(portName)) {
            setPIUP2WebServiceSoap12EndpointAddress(address);
        }
        else 
if ("PIUP2WebServiceSoap".equals(portName)) {
            setPIUP2WebServiceSoapEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // Only the local part of the QName selects the port. A null QName throws
        // NullPointerException here.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
