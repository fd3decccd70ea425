package pl.talderel.um.piup.web.services;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

/**
 * Convenience wrapper that lazily builds the SOAP 1.1 stub and keeps its endpoint in sync with
 * _endpoint.
 */
public class PIUP2WebServiceSoapProxy implements PIUP2WebServiceSoap {
  private String _endpoint = null;
  private PIUP2WebServiceSoap pIUP2WebServiceSoap = null;
  
  public PIUP2WebServiceSoapProxy() {
    _initPIUP2WebServiceSoapProxy();
  }
  
  public PIUP2WebServiceSoapProxy(String endpoint) {
    _endpoint = endpoint;
    _initPIUP2WebServiceSoapProxy();
  }
  
  /**
   * A ServiceException is swallowed, leaving the stub null. The next call then retries
   * initialisation.
   */
  private void _initPIUP2WebServiceSoapProxy() {
    try {
      pIUP2WebServiceSoap = (new PIUP2WebServiceLocator()).getPIUP2WebServiceSoap();
      if (pIUP2WebServiceSoap != null) {
        // An explicit endpoint overrides the stub's default address. Without one, the stub's
        // address is read back into _endpoint.
        if (_endpoint != null)
          ((Stub)pIUP2WebServiceSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((Stub)pIUP2WebServiceSoap)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * Takes effect at once if the stub exists. Otherwise it is applied when the stub is next
   * initialised.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (pIUP2WebServiceSoap != null)
      ((Stub)pIUP2WebServiceSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public PIUP2WebServiceSoap getPIUP2WebServiceSoap() {
    if (pIUP2WebServiceSoap == null)
      _initPIUP2WebServiceSoapProxy();
    return pIUP2WebServiceSoap;
  }
  
  /**
   * If initialisation fails again, the call below throws NullPointerException.
   */
  public WeryfikujDaneOsoboweResponseWeryfikujResponse weryfikujDaneOsobowe(WeryfikujDaneOsoboweWeryfikuj weryfikuj) throws RemoteException{
    if (pIUP2WebServiceSoap == null)
      _initPIUP2WebServiceSoapProxy();
    return pIUP2WebServiceSoap.weryfikujDaneOsobowe(weryfikuj);
  }
  
  public DokumentyType EDGWeryfikuj(EDGWeryfikujEDGWeryfikuj EDGWeryfikuj) throws RemoteException{
    if (pIUP2WebServiceSoap == null)
      _initPIUP2WebServiceSoapProxy();
    return pIUP2WebServiceSoap.EDGWeryfikuj(EDGWeryfikuj);
  }
  
  
}
