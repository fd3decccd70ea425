package pl.talderel.um.piup.web.services;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote operations of the PIUP2 service. Each call may throw RemoteException.
 */
public interface PIUP2WebServiceSoap extends Remote {
    public WeryfikujDaneOsoboweResponseWeryfikujResponse weryfikujDaneOsobowe(WeryfikujDaneOsoboweWeryfikuj weryfikuj) throws RemoteException;
    public DokumentyType EDGWeryfikuj(EDGWeryfikujEDGWeryfikuj EDGWeryfikuj) throws RemoteException;
}
