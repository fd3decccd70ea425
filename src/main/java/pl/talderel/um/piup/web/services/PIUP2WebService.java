package pl.talderel.um.piup.web.services;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * Client-side service contract for both ports. The SOAP 1.2 and SOAP 1.1 ports both yield the same
 * PIUP2WebServiceSoap interface.
 */
public interface PIUP2WebService extends Service {
    public String getPIUP2WebServiceSoap12Address();

    /**
     * Builds a stub for the configured SOAP 1.2 address. It throws ServiceException if that
     * address is not a valid URL.
     */
    public PIUP2WebServiceSoap getPIUP2WebServiceSoap12() throws ServiceException;

    public PIUP2WebServiceSoap getPIUP2WebServiceSoap12(URL portAddress) throws ServiceException;

    public String getPIUP2WebServiceSoapAddress();

    public PIUP2WebServiceSoap getPIUP2WebServiceSoap() throws ServiceException;

    public PIUP2WebServiceSoap getPIUP2WebServiceSoap(URL portAddress) throws ServiceException;
}
